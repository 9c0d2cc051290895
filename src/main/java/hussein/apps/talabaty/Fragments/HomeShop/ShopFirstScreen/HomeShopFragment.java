/*
 * Shows the shop's home screen: a banner slider, a horizontal row of recommended products and a
 * vertical list of category sections, all filled from one HomeShopResponse. A view model's merged
 * LiveData drives a ViewFlipper through loading, content and error states, and on success setData
 * copies the response into the two field lists that the adapters were built on. Taps on banners,
 * products and categories go through the Navigation component, and most of them also send a JSON
 * user log through Logger. The notify-me flow can leave the app for system notification settings,
 * keeping the pending product id and finishing the request in onResume. EventBus is registered
 * from onResume to onPause so the lists can redraw when product data or the tab changes.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.ChildType;
import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopCategoryAdapter;
import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopSectionAdapter;
import hussein.apps.talabaty.Fragments.BottomNavigationBaseFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Fragments.Shop.di.Injection;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.homeshop.HomeShopResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.SeeAllClickLisenter;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeShopFragment extends BottomNavigationBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener,
        HomeShopProductAdapter.ClickListener,
        HomeShopCategoryAdapter.ClickListener, SeeAllClickLisenter {
    /**
     * Third-level categories whose parent id equals this value go to the details screen instead of
     * the category product screen; see onItemClick(int, Category, ...).
     */
    private static final long RECIPE_ID = 75;
    private static final String TAG = "HomeShopFragment";
    /**
     * Adds horizontal gaps between items, doubling the outer gap before the first item and after
     * the last one. The sides are mirrored when the session language is not "en". For example,
     * with space = 7px in "en", the first item gets left 14 and right 7, middle items get right 7,
     * and the last gets right 14; a single item gets 14 on both sides.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int itemCount = state.getItemCount();
            // The last-item case is tested first, so a one-item list gets both outer edges doubled
            // through the nested position == 0 check.
            boolean isLastItem = position == itemCount - 1;
            // Only the exact value "en" takes this branch; every other language value takes the
            // mirrored one below, which swaps left and right.
            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                if (isLastItem) {
                    outRect.right = 2 * space;
                    if (position == 0) {
                        outRect.left = 2 * space;
                    }
                } else {
                    if (position == 0) {
                        outRect.left = 2 * space;
                        outRect.right = space;
                    } else {
                        outRect.right = space;
                    }
                }
            } else {
                if (isLastItem) {
                    outRect.left = 2 * space;
                    if (position == 0) {
                        outRect.right = 2 * space;
                    }
                } else {
                    if (position == 0) {
                        outRect.right = 2 * space;
                        outRect.left = space;
                    } else {
                        outRect.left = space;
                    }
                }
            }

        }
    }
    @BindView(R.id.mNestedScroll)
    SaveScrollNestedScrollViewer mNestedScroll;
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.rvSections)
    RecyclerView rvSections;
    @BindView(R.id.rvRecommended)
    RecyclerView rvRecommended;
    @BindView(R.id.sliderRelativeLayout)
    RelativeLayout sliderRelativeLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.linRecommended)
    LinearLayout linRecommended;
    /**
     * Static, so the scroll state outlives this fragment instance: onPause writes it and the next
     * onCreateView restores it.
     */
    private static Parcelable myScrollViewerInstanceState;
    HomeShopResponse homeShopResponse;
    private HomeShopSectionAdapter homeShopSectionAdapter;
    private LinearLayoutManager linearLayoutManagerHorizontal;
    private boolean setUpSeeAllItem = true;
    private HomeShopProductAdapter homeShopProductAdapter;
    ArrayList<Category> sectionsList = new ArrayList<>();
    ArrayList<Product> recommendedList = new ArrayList<>();
    /**
     * Ids of banners already logged as viewed. initializeViews recreates it, so each banner is
     * logged at most once per created view.
     */
    Set<Integer> uniqueset;
    /**
     * Product id waiting for a notify-me request after the user returns from notification
     * settings; -1 means nothing is pending.
     */
    long id = -1;
    /**
     * Set when the user taps Settings in the enable-notifications dialog, and cleared by onResume
     * the next time the fragment resumes.
     */
    Boolean isShowNotificationsSettings = false;
    Product notifyMeOfferProductsItem = null;
    HomeShopFragViewModel vm;
    /**
     * Maps each Resource status to a ViewFlipper child (1 loading, 0 content, 2 error) and keeps
     * the swipe-refresh spinner in step with it.
     */
    final Observer<Resource<HomeShopResponse>> observer = (resource) -> {
        switch (resource.getStatus()) {
            case LOADING:
                mViewFlipper.setDisplayedChild(1);
                mSwipeRefreshLayout.setRefreshing(true);
                break;
            case SUCCESS:
                mViewFlipper.setDisplayedChild(0);
                mSwipeRefreshLayout.setRefreshing(false);
                setData(resource.getData());
                // The fast-order singleton is contacted only after a successful load, once setData
                // has filled the lists.
                FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
                break;
            case ERROR:
                mViewFlipper.setDisplayedChild(2);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_shop, container, false);
        ButterKnife.bind(this, rootView);
        // The scroll state is restored before any data arrives, onto the freshly inflated scroll
        // view.
        if (myScrollViewerInstanceState != null) {
            mNestedScroll.onRestoreInstanceState(myScrollViewerInstanceState);
        }
        // Starts on the loading child until the observer reports a status.
        mViewFlipper.setDisplayedChild(1);
        HomeShopViewModelFactory viewModelFactory = new HomeShopViewModelFactory(Injection.getInstance().provideHomeShopRepository(getActivity()));
        // The view model is scoped to this fragment, so it and its LiveData outlive view
        // recreation while the fragment instance stays.
        vm = new ViewModelProvider(this, viewModelFactory).get(HomeShopFragViewModel.class);
        // Observation and slider setup need an attached activity, but the adapters are built
        // either way.
        if (getActivity() != null && isAdded()) {
            initializeViews();

        }
        // LiveData delivers to an observer only once the view lifecycle is started, so these
        // adapters exist before setData can run.
        setAdapters();
        return rootView;
    }

    @OnClick(R.id.try_again_btn)
    public void tryAgainButtonClick() {
        // Starts a new load; its states come back through the same observer.
        vm.getExplore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events arrive only while the
        // fragment is resumed.
        EventBus.getDefault().register(this);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Runs on return from the settings screen. The flag is consumed first so a later
            // resume does not repeat the request, and id is reset after the call for the same
            // reason.
            if (isShowNotificationsSettings) {
                isShowNotificationsSettings = false;
                if (id != -1) {
                    callNotifyMe(id);
                    id = -1;
                }

            }
        }

    }


    private void initializeViews() {
        updateSliderDimentions();
        setupSlider();
        uniqueset = new HashSet<>();
        // LiveData rejects one observer object registered with two different owners. Removing it
        // first lets a new view lifecycle owner observe again when the view is recreated.
        vm.liveDataMerger.removeObserver(observer);
        vm.liveDataMerger.observe(getViewLifecycleOwner(), observer);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange);

    }

    /**
     * Makes the slider's height half the screen width minus 20sdp; for example, a width of 1080px
     * and a 40px padding give 540 - 40 = 500px.
     */
    private void updateSliderDimentions() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        }
        int padding = (int) getResources().getDimension(R.dimen._20sdp);
        sliderRelativeLayout.getLayoutParams().height = (int) (displaymetrics.widthPixels * 0.5) - padding;
    }

    private void setupSlider() {

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Each banner is shown for 3000 ms before auto-cycling moves on.
        sliderLayout.setDuration(3000);

    }

    /**
     * Rebuilds the slider from scratch; the removeAllSliders call keeps a refresh from stacking
     * duplicate banners.
     */
    private void showAdsList(List<BannersItem> bannersItemList) {
        sliderLayout.removeAllSliders();
        if (bannersItemList != null && bannersItemList.size() != 0) {
            sliderLayout.addOnPageChangeListener(this);
            for (BannersItem bannersItem : bannersItemList) {
                DefaultSliderView sliderView = new DefaultSliderView(getActivity());
                sliderView.description(null).image(bannersItem.getImage()).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);
                // Each slider carries its banner's fields in a bundle, and onSliderClick reads
                // them back by these same keys.
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putString("type", bannersItem.getType());
                sliderView.getBundle().putLong("destination_id", bannersItem.getTypeItemId());
                // The banner's type item is stored under both "url" and "video_link", because
                // onSliderClick uses it as a browser address or as a video link depending on the
                // type.
                sliderView.getBundle().putString("url", bannersItem.getTypeItem());
                sliderView.getBundle().putInt("banner_id", bannersItem.getId());
                if (bannersItem.getDescription() != null) {
                    sliderView.getBundle().putString("description", bannersItem.getDescription().toString());
                }
                if (bannersItem.getTypeItem() != null) {
                    sliderView.getBundle().putString("video_link", bannersItem.getTypeItem());
                }
                if (bannersItem.getImage() != null) {
                    sliderView.getBundle().putString("image_url", bannersItem.getImage());
                }
                if (bannersItem.getCategory() != null) {
                    sliderView.getBundle().putString("category_name", bannersItem.getCategory().getName());

                }
                sliderLayout.addSlider(sliderView);
                // True only when the list has exactly one banner.
                if (bannersItemList.size() < 2) {
                    // a single banner neither cycles nor animates
                    sliderLayout.stopAutoCycle();
                    sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                        @Override
                        protected void onTransform(View view, float v) {

                        }
                    });

                }

            }
        }
    }

    /**
     * Binds the adapters to the field lists recommendedList and sectionsList. setData refills
     * those same list objects in place and notifies, so the fields must not be reassigned to new
     * lists.
     */
    private void setAdapters() {

        homeShopProductAdapter = new HomeShopProductAdapter(getActivity(), recommendedList);
        homeShopProductAdapter.setOnItemClickListener(this);
        linearLayoutManagerHorizontal = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvRecommended.setLayoutManager(linearLayoutManagerHorizontal);
        rvRecommended.setAdapter(homeShopProductAdapter);
        homeShopProductAdapter.notifyDataSetChanged();
        // Converts 7dp to pixels; at density 3.0 this gives 21px, so the outer gaps become 42px.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                7, getResources().getDisplayMetrics());
        rvRecommended.addItemDecoration(new SpacesItemDecoration(space));

        // This fragment is passed as each of the adapter's three listener arguments, and it
        // implements the product, category and see-all click interfaces.
        homeShopSectionAdapter = new HomeShopSectionAdapter(getActivity(), sectionsList, this, this, this);
        rvSections.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvSections.setHasFixedSize(true);
        // Turning off change animations stops rows from cross-fading when items are rebound after
        // notifications.
        RecyclerView.ItemAnimator itemAnimator = rvSections.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        rvSections.setAdapter(homeShopSectionAdapter);

    }

    /**
     * Acts only when the response status is true. Banners are replaced only when the list is
     * non-empty, so an empty banner list leaves the earlier sliders in place.
     */
    private void setData(HomeShopResponse response) {
        homeShopResponse = response;
        if (homeShopResponse.isStatus()) {
            if (homeShopResponse.getData() != null && homeShopResponse.getData().getBanners().size() > 0) {
                showAdsList(homeShopResponse.getData().getBanners());
            }
            if (homeShopResponse.getData() != null && homeShopResponse.getData().getRecommended().size() > 0) {
                recommendedList.clear();
                recommendedList.addAll(homeShopResponse.getData().getRecommended());
                // The fast-order singleton gets the fresh list before the adapter redraws it.
                FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(recommendedList);
                homeShopProductAdapter.notifyDataSetChanged();
            } else {
                // Nothing in this class makes the recommended row visible again once it is hidden.
                linRecommended.setVisibility(View.GONE);
            }
            // Sections are replaced only when categories is non-null; a null keeps the previous
            // sections.
            if (homeShopResponse.getData() != null && homeShopResponse.getData().getCategories() != null) {
                sectionsList.clear();
                sectionsList.addAll(homeShopResponse.getData().getCategories());
                homeShopSectionAdapter.notifyDataSetChanged();
            }

            // placeholder item appended to paged sections to show a "see all" cell
            Product product = new Product();
            // The id -1 marks the placeholder, and the check below uses it to tell whether a
            // section already ends with one.
            product.setId(-1);
            product.setSeeAll(true);
            // Appends the shared placeholder to every section whose product page has a next page
            // URL. For example, a section with 10 items and a next URL ends with 11, the last
            // being the see-all cell. The last-item id test stops a second placeholder from being
            // added when the same section objects are processed again.
            for (int i = 0; i < sectionsList.size(); i++) {
                if (sectionsList.get(i).getChildProductResponse() != null
                        && sectionsList.get(i).getChildProductResponse() != null
                        && sectionsList.get(i).getChildProductResponse().getNext_page_url() != null) {
                    if (sectionsList.get(i).getChildProductResponse().getItems().get(sectionsList.get(i).getChildProductResponse().getItems().size() - 1).getId() != -1)
                        sectionsList.get(i).getChildProductResponse().getItems().add(sectionsList.get(i).getChildProductResponse().getItems().size(), product);

                }
            }
            // Notifies again because the placeholder loop changed item lists after the earlier
            // notify.
            homeShopSectionAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Saved here so the scroll position survives leaving the screen and comes back in
        // onCreateView.
        myScrollViewerInstanceState = mNestedScroll.onSaveInstanceState();
    }

    /**
     * Delivered on the main thread, so adapters can be notified directly. Product updates re-sync
     * the recommended list with the fast-order singleton and redraw both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        if (event.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            if (homeShopProductAdapter != null) {
                FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(recommendedList);
                homeShopProductAdapter.notifyDataSetChanged();
            }
            if (homeShopSectionAdapter != null) {
                homeShopSectionAdapter.notifyDataSetChanged();
            }
        }

        if (event.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            // The session flag is cleared before use, so a tab change starts a fast order at most
            // once per setting. Both the recommended adapter and the section adapter's inner
            // product adapter are asked to create it.
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (homeShopProductAdapter != null) {
                    homeShopProductAdapter.createFastOrder(null);
                }
                if (homeShopSectionAdapter != null && homeShopSectionAdapter.homeShopProductAdapter != null) {
                    homeShopSectionAdapter.homeShopProductAdapter.createFastOrder(null);
                }
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // The bounds check keeps out page positions beyond the current banner list;
        // saveAdsHeaderLogScroll then logs each banner view only once.
        if (position < homeShopResponse.getData().getBanners().size()) {
            saveAdsHeaderLogScroll(homeShopResponse.getData().getBanners().get(position).getId());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads the banner fields back from the slider bundle, using defaults for missing keys, and
     * logs the click. Category and product banners also get a log with the destination id. It then
     * chooses where to go: a video needs a non-empty link, an image always opens, and a browser
     * banner needs a non-empty URL. Any other non-null type, including category and product, is
     * passed to openDestinationFragment.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        String type = slider.getBundle().getString("type");
        String url = slider.getBundle().getString("url", "");
        long destination_id = slider.getBundle().getLong("destination_id", -1);
        int bannerId = slider.getBundle().getInt("banner_id", -1);
        String description = slider.getBundle().getString("description", "");
        String video_link = slider.getBundle().getString("video_link", "");
        String image_url = slider.getBundle().getString("image_url", "");
        String category_name = slider.getBundle().getString("category_name", "");
        saveAdsHeaderLogClick(bannerId);
        if (getActivity() != null) {
            Utils.resetShopBackValues(getActivity());
        }

        if (type != null && type.equals("category")) {
            saveAdsHeaderLogWithCatId(destination_id, bannerId);
        }
        if (type != null && type.equals("product")) {
            saveAdsHeaderLogWithProductId(destination_id, bannerId);
        }
        NavController navController = NavHostFragment.findNavController(this);
        // type is read without a default, so a bundle with no "type" opens nothing.
        if ("video".equals(type) && video_link != null && !video_link.isEmpty()) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, video_link, description, type, category_name);

        } else if ("image".equals(type)) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, image_url, description, type, category_name);

        } else if ("browser".equals(type) && (url != null && !url.isEmpty())) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(browserIntent);
        } else if (type != null) {
            NotificationUtils.getInstance().openDestinationFragment(getActivity(), this, type, destination_id);
        }
    }


    /**
     * This and the following banner logs share the explore tab and Explore_Banners view fields. A
     * JSONException is only printed, and the log entry is then skipped.
     */
    private void saveAdsHeaderLogWithProductId(long id, int bannerId) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "explore");
            userLogAction.put("current_view", "Explore_Banners");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "clickOnBanner");
            userLogAction.put("product_id", id);
            userLogAction.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveAdsHeaderLogWithCatId(long id, int bannerId) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "explore");
            userLogAction.put("current_view", "Explore_Banners");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "clickOnBanner");
            userLogAction.put("category_id", id);
            userLogAction.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveAdsHeaderLogClick(int bannerId) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "explore");
            userLogAction.put("current_view", "Explore_Banners");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "clickOnBanner");
            userLogAction.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveAdsHeaderLogScroll(int id) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "explore");
            userLogAction.put("current_view", "Explore_Banners");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "viewBanner");
            userLogAction.put("banner_id", id);
            // Only the first view of each banner id is sent to Logger; the JSON object is built
            // every time either way.
            if (!uniqueset.contains(id)) {
                uniqueset.add(id);
                Logger.getInstance().addUserLog(userLogAction);
                Log.w("userLogAction", userLogAction.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A product with both halfhidden and hold equal to 1 goes to the notify-me flow instead of its
     * details. If notifications are off, the id is kept and the user is sent toward settings, and
     * onResume finishes the request when they return.
     */
    @Override
    public void onItemClick(Product product) {
        if (product.getHalfhidden() == 1 && product.getHold() == 1) {
            if (Utils.areNotificationsEnabled(requireContext())) {
                showNotifyMeDialog(getString(R.string.unavailable_product_notify), product.getId());

            } else {
                id = product.getId();
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));

            }
        } else {
            openProductDetailsFragment(product);
        }
    }


    /**
     * Passes the product to the details screen through the navigation action's bundle, both as
     * separate fields and as the whole serialized object, then logs the open.
     */
    private void openProductDetailsFragment(Product product) {
        Fragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", getOrderSource());
        bundle.putLong("product_id", product.getId());
        bundle.putLong("product_id", product.getId());
        bundle.putString("product_name", product.getName());
        bundle.putString("product_arabic_name", product.getArabicname());
        bundle.putString("product_description", product.getProductdescription());
        bundle.putString("product_image", product.getImage());
        bundle.putSerializable("product", product);

        // With no unit, the price key is left out and the receiver gets whatever default it reads.
        if (product.getUnit() != null) {
            bundle.putDouble("product_price", product.getUnit().getPrice());
        }
        productDetailsFragment.setArguments(bundle);
        Navigation.findNavController(requireView()).navigate(R.id.action_homeShopScreen_to_productDetailsFragment, bundle);
        saveOpenProductUserLog(product);

    }

    /**
     * The positive button sends the request for the given id; cancelling does nothing. The title
     * view is hidden so only the message shows.
     */
    private void showNotifyMeDialog(String Message, long id) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(Message)
                .setPositiveButton(getString(R.string.notify_me), view ->
                        callNotifyMe(id))
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .setCancelable(true)
                .configureTitleView(view -> view.setVisibility(View.GONE)).show();

    }


    /**
     * Logs the notify-me action, then posts a form request to the notify-me endpoint. Both
     * callbacks dismiss the progress dialog: on success before the toast, on error after it.
     */
    private void callNotifyMe(long id) {
        saveNotifyMeUserLog(id);
        ProgressDialog pd = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest notifyMeRequest = new CustomStringRequest(Request.Method.POST, url,
                response1 -> {
                    pd.dismiss();
                    Log.w("response", response1);
                    onCheckNotifySuccess(response1);

                },
                error -> {
                    onCheckNotifyFail(error);
                    pd.dismiss();


                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(id));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "new_explore_notifyMe");
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(notifyMeRequest);
    }

    /**
     * Shows the server's "message" field as a toast; a body that is not JSON, or has no such key,
     * only prints the exception.
     */
    private void onCheckNotifySuccess(String response) {
        try {
            JSONObject rootObj = new JSONObject(response);
            Toast.makeText(getActivity(), rootObj.getString("message"), Toast.LENGTH_SHORT).show();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        // VolleySingleton picks one of the two given string resources based on the error.
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    private void showEnableNotificationsDialog(String Message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(Message)
                .setPositiveButton(getString(R.string.settings), view -> {
                            // The flag is set before settings open, so the next onResume sends the
                            // pending request for the saved id.
                            isShowNotificationsSettings = true;
                            Utils.openAppNotifications(requireContext());

                        }
                )
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .setCancelable(true)
                .configureTitleView(view -> view.setVisibility(View.GONE)).show();

    }

    /**
     * Unlike the banner logs, this uses the new_explore tab and stores the product id as a string.
     */
    private void saveNotifyMeUserLog(long id) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "new_explore");
            userLogAction.put("current_view", "product_list");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "notifyMe");
            userLogAction.put("product_id", String.valueOf(id));
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveOpenProductUserLog(Product product) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "new_explore");
            userLogAction.put("current_view", "product_list");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "click_on_product");
            // offer_id and product_id both carry the product's id.
            userLogAction.put("offer_id", product.getId());
            userLogAction.put("product_id", product.getId());


            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onItemClick, the request goes out without a confirmation dialog when notifications
     * are enabled. Otherwise the id is kept and the settings prompt is shown.
     */
    @Override
    public void onNotifyClick(Product item) {
        if (Utils.areNotificationsEnabled(requireContext())) {
            notifyMeOfferProductsItem = item;
            callNotifyMe(item.getId());

        } else {
            id = item.getId();
            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
        }
    }

    /**
     * Second-level categories open the details screen. Third-level ones open it only when their
     * parent id is RECIPE_ID, and all others open the category product screen.
     */
    @Override
    public void onItemClick(int position, Category category, List<Category> categoryList, Category parentCategory) {
        if (category.getChild_type().equals(ChildType.secondLevel.name())) {
            getHomeShopDetailsFragment(position, category, categoryList, parentCategory);
        } else if (category.getChild_type().equals(ChildType.thirdLevel.name())) {
            if (category.getParentId() == RECIPE_ID) {
                getHomeShopDetailsFragment(position, category, categoryList, parentCategory);
            } else {
                getHomeShopCategoryFragment(position, category, categoryList, parentCategory);
            }
        } else {
            getHomeShopCategoryFragment(position, category, categoryList, parentCategory);

        }
    }

    private void getHomeShopDetailsFragment(int position, Category category, List<Category> categoryList, Category
            parentCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putSerializable("parentCategory", parentCategory);
        bundle.putSerializable("categoryList", (Serializable) categoryList);
        bundle.putInt("position", position);
        Navigation.findNavController(requireView()).navigate(R.id.action_homeShopScreen_to_homeShopDetailsScreen, bundle);
    }

    /**
     * Resets the app-wide child and parent positions to 0 before opening the category product
     * screen; the details path leaves them unchanged.
     */
    private void getHomeShopCategoryFragment(int position, Category category, List<Category> categoryList, Category
            parentCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putSerializable("parentCategory", parentCategory);
        bundle.putSerializable("categoryList", (Serializable) categoryList);
        bundle.putInt("position", position);
        GaldaLorApp.childPosition = 0;
        GaldaLorApp.parentPosition = 0;
        Navigation.findNavController(requireView()).navigate(R.id.action_homeShopScreen_to_homeShopCategoryProductFragment, bundle);

    }


    /**
     * A lone category is sent as its own parent and as a one-element list at position 0, so the
     * category product screen gets the same bundle shape as a section tap.
     */
    @Override
    public void onItemClick(Category category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putSerializable("parentCategory", category);
        ArrayList<Category> categoryArrayList = new ArrayList<>();
        categoryArrayList.add(category);
        bundle.putSerializable("categoryList", categoryArrayList);
        bundle.putInt("position", 0);
        GaldaLorApp.childPosition = 0;
        GaldaLorApp.parentPosition = 0;
        Navigation.findNavController(requireView()).navigate(R.id.action_homeShopScreen_to_homeShopCategoryProductFragment, bundle);
        saveUserLog(0, category);
    }

    /**
     * Builds the same bundle and navigation as onItemClick(Category), then logs the selection.
     */
    @Override
    public void onSeeAllClick(Category category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putSerializable("parentCategory", category);
        ArrayList<Category> categoryArrayList = new ArrayList<>();
        categoryArrayList.add(category);
        bundle.putSerializable("categoryList", categoryArrayList);
        bundle.putInt("position", 0);
        GaldaLorApp.childPosition = 0;
        GaldaLorApp.parentPosition = 0;
        Navigation.findNavController(requireView()).navigate(R.id.action_homeShopScreen_to_homeShopCategoryProductFragment, bundle);
        saveUserLog(0, category);
    }

    @Override
    public void openFastCharge(String source) {
        openFastChargeDialog(source);
    }

    /**
     * The position argument is not written into the log; only the category id is.
     */
    private void saveUserLog(int position, Category category) {
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "shop");
            userLogAction.put("current_view", "category_list");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "select_category");
            userLogAction.put("category_id", category.getId());
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        vm.getExplore();

    }

    private String getOrderSource() {
        // Tags product opens from this screen with the explore tab for ordering.
        return LoggerOrderSource.getInstance().currentTab("explore", "", false);
    }

    /**
     * Shows the fast-charge dialog through the parent fragment manager under a fixed tag.
     */
    void openFastChargeDialog(String source) {
        FastChargeDialog fragment = new FastChargeDialog();
        fragment.show(getParentFragmentManager(), "app_tutorial_dialog");
    }
}
