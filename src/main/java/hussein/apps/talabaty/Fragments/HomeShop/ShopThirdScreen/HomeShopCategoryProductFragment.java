/*
 * Shows a shop category's products in a 3-column grid that pages in more items on scroll, with a
 * row of parent-category tabs, an optional row of child-category tabs and a banner slider above
 * the grid. initializeViews calls getExtraData, which either loads one category id straight away
 * or builds the parent tabs and then calls getCategoryProduct for product-type categories or
 * getChildCategories for the rest. getChildCategories builds the child tabs and then calls
 * getCategoryProduct for the chosen child. Each product response goes to onGetChildProducts, which
 * appends the page to allProducts and attaches a scroll listener that calls loadMoreDate for the
 * next page. The fields next_page_url, isLoading, currentCategoryId and the two prevent flags are
 * shared by these steps, and the flags make the tab listeners ignore selections until a product
 * page has arrived.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.ChildType;
import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.DetailsHostActivity;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Fragments.Shop.BaseFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.homeshop.ChildProductData;
import hussein.apps.talabaty.ModelApi.homeshop.HomeShopDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.EndlessRecyclerOnScrollListener;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product grid for one shop category. A top tab row holds the parent categories and a second row
 * holds the child categories. Product pages are loaded on scroll, and a banner slider sits above
 * the grid. The chosen tabs are kept in GaldaLorApp.parentPosition and
 * GaldaLorApp.childPosition, so they outlive this fragment.
 */
public class HomeShopCategoryProductFragment extends BaseFragment implements HomeShopProductAdapter.ClickListener, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    private static final String TAG = "HomeShopDetailsFragment";
    /**
     * Set when a product page arrives, so loadMoreDate can ask for the next page of the same
     * category.
     */
    String currentCategoryId;
    /**
     * The child-tab listener acts only while this is true. A product response sets it true, and
     * both a child-category response and a handled child-tab selection set it false, so tab
     * selections made by code before the next product page are ignored.
     */
    boolean preventTabDoubleSelections = false;
    /**
     * The parent-tab listener acts only while this is true. It is set true by child-category and
     * product responses and false by getExtraData and after a handled parent-tab selection.
     */
    boolean preventParentTabDoubleSelections = false;
    @BindView(R.id.rvCategoriesProducts)
    RecyclerView rvCategoriesProducts;
    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.tabsCats)
    TabLayout tabsCats;
    @BindView(R.id.lastOrderTimeTextView)
    AppCompatTextView lastOrderTimeTextView;
    @BindView(R.id.lastOrderTimeLayout)
    ConstraintLayout lastOrderTimeLayout;
    @BindView(R.id.cardBanners)
    CardView cardBanners;
    @BindView(R.id.tabs)
    TabLayout tabsLayout;
    /**
     * Parent categories from the arguments, in the same order as the parent tabs, so
     * GaldaLorApp.parentPosition indexes both. It stays null when the fragment is opened with a
     * category_id.
     */
    List<Category> categoryList;
    Category category, parentCategory;
    /**
     * child_type of the selected category. It picks between loading products directly and loading
     * child tabs, and it is sent as the child_type parameter only when it equals
     * ChildType.products or ChildType.offerProducts.
     */
    String childType;
    /**
     * Null means the next getCategoryProduct call fetches a first page: the progress dialog is
     * shown and the banners are rebuilt. Otherwise it holds the next-page text from the last
     * response, which is appended to the request URL after "?".
     */
    String next_page_url;
    GridLayoutManager layoutManager;
    /**
     * Banner ids already logged as viewed, so saveAdsHeaderLogScroll logs each banner once. It is
     * created in initializeViews.
     */
    Set<Integer> uniqueset;
    /**
     * The latest product-page request. Tab changes cancel it before starting a new one.
     * getChildCategories uses its own local request and never assigns this field.
     */
    StringRequest stringRequest;
    @BindView(R.id.sliderRelativeLayout)
    RelativeLayout sliderRelativeLayout;
    @BindView(R.id.ivComeSoon)
    ImageView ivComeSoon;
    @BindView(R.id.linLoadMore)
    LinearLayout linLoadMore;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    private HomeShopProductAdapter homeShopProductAdapter;
    private ProgressDialog progressDialog;
    /**
     * Product banners followed by category banners, rebuilt on each first product page.
     * onPageSelected reads banner ids from it by slide position.
     */
    private List<BannersItem> allBanners = new ArrayList<>();
    private List<BannersItem> categoryBanners = new ArrayList<>();
    private List<BannersItem> productBanners = new ArrayList<>();
    long nextSelectedId = -1;
    /**
     * One list shared by every adapter that setAllProductsAdapter creates, so clearing or
     * appending here changes what any of them shows.
     */
    ArrayList<Product> allProducts = new ArrayList<>();
    /**
     * True from loadMoreDate until the product response arrives. While true, the span lookup makes
     * the last grid position fill the whole row.
     */
    boolean isLoading = false;
    /**
     * Recomputed from each response as per_page / 2. The endless-scroll listener and the
     * first-page fill check use it.
     */
    private int visibleThreshold = 5;
    /**
     * Holds the id of the last half-hidden, held product that opened the notify-me dialog.
     */
    long id = -1;
    Product notifyMeOfferProductsItem = null;
    /**
     * Set true when the user presses the settings button of the enable-notifications dialog.
     */
    Boolean isShowNotificationsSettings = false;

    /**
     * Uses the default page transformer, the description animation and a 3000 ms auto-cycle
     * interval.
     */
    private void setupSlider() {
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderLayout.setDuration(3000);
    }

    /**
     * Makes the slider about one third of the screen width tall, minus the _10sdp dimension. For
     * example, a width of 1080 px gives (int) 356.4 = 356 px before the margin is subtracted.
     * Without an activity the metrics keep their default zero width.
     */
    private void updateSliderDimentions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        int width = displayMetrics.widthPixels;
        sliderRelativeLayout.getLayoutParams().height = ((int) ((width) * (0.33))) - (int) (getResources().getDimension(R.dimen._10sdp));
    }

    /**
     * Rebuilds every slide from the given list. A null or empty list hides the banner card. Each
     * slide stores its banner fields in a Bundle under the keys that onSliderClick reads back.
     */
    private void showBannersList(List<BannersItem> banners) {
        sliderLayout.removeAllSliders();
        if (banners != null && banners.size() != 0) {
            cardBanners.setVisibility(View.VISIBLE);
            // The slider reports page changes to onPageSelected, which logs banner views.
            sliderLayout.addOnPageChangeListener(this);

            for (BannersItem interestItem : banners) {
                DefaultSliderView textSliderView = new DefaultSliderView(getActivity());
                textSliderView.description((String) null)
                        .image(interestItem.getImage())
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);
                // Type, destination id, banner id and url are always stored. Description, video
                // link, image url and category name are stored only when present, so onSliderClick
                // gets null for the missing ones.
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putString("type", interestItem.getType());
                textSliderView.getBundle().putLong("destination_id", interestItem.getTypeItemId());
                textSliderView.getBundle().putInt("banner_id", interestItem.getId());
                textSliderView.getBundle().putString("url", interestItem.getTypeItem());

                if (interestItem.getDescription() != null) {
                    textSliderView.getBundle().putString("description", interestItem.getDescription().toString());
                }
                if (interestItem.getTypeItem() != null) {
                    // The same type item as "url" is kept as "video_link" for the video branch of
                    // onSliderClick.
                    textSliderView.getBundle().putString("video_link", interestItem.getTypeItem());
                }
                if (interestItem.getImage() != null) {
                    textSliderView.getBundle().putString("image_url", interestItem.getImage());
                }
                if (interestItem.getCategory() != null)
                    textSliderView.getBundle().putString("category_name", interestItem.getCategory().getName());

                sliderLayout.addSlider(textSliderView);
                // Runs inside the loop, so with exactly one banner it stops auto-cycling and sets
                // a transformer that does nothing, leaving the single slide still.
                if (banners.size() < 2) {
                    sliderLayout.stopAutoCycle();
                    sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                        @Override
                        protected void onTransform(View page, float position) {

                        }

                    });
                }
            }
        } else {
            cardBanners.setVisibility(View.GONE);
        }


    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated through BaseFragment's getPersistentView.
        View view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_home_shop_category_product);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hasInitializedRootView makes initializeViews run only the first time. The toolbar title
        // below is set again on every call when a parent category is known.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true;
            if (getActivity() != null && isAdded()) {
                initializeViews(view);
            }
        }
        if (parentCategory != null) {
            ((HomeActivity) requireActivity()).toolbar.setTitle(parentCategory.getName());
        }
    }

    /**
     * The order matters. The progress dialog and the ButterKnife bindings must exist before
     * getExtraData, because getExtraData touches the tabs and may show the dialog. The product
     * request it queues answers later on the main thread, by which time the adapter and uniqueset
     * below exist.
     */
    private void initializeViews(View v) {
        progressDialog = Utils.getProgressDialogSpinner(getActivity());
        ButterKnife.bind(this, v);
        updateSliderDimentions();
        getExtraData();
        // Reads categoryList at parentPosition when getExtraData has filled it. A direct
        // category_id leaves categoryList unset, so the category field is passed instead.
        setAllProductsAdapter(categoryList != null ? categoryList.get(GaldaLorApp.parentPosition) : category);
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
        uniqueset = new HashSet<>();

        setupSlider();
    }

    /**
     * Takes one of two paths. A positive category_id loads that category's products with no parent
     * tabs. Otherwise the arguments must contain categoryList, and the parent tabs, the listener
     * and the first load are set up from it.
     */
    private void getExtraData() {
        Bundle data = getArguments();
        if (data != null) {
            if (data.getLong("category_id", 0) > 0) {
                getCategoryProduct(String.valueOf(data.getLong("category_id", 0)));
            } else {
                // A stored position other than 0 wins over the argument. For example, stored 2
                // with argument 4 stays 2, while stored 0 with argument 4 becomes 4.
                if (GaldaLorApp.parentPosition == 0) {
                    GaldaLorApp.parentPosition = data.getInt("position");
                }
                if (data.containsKey("nextSelectedId")) {
                    nextSelectedId = data.getLong("nextSelectedId");
                }
                category = (Category) data.getSerializable("category");
                if (data.containsKey("parentCategory")) {
                    parentCategory = (Category) data.getSerializable("parentCategory");
                }
                categoryList = (List<Category>) data.getSerializable("categoryList");
                setUpCategoriesSelector(categoryList);
                // Starts false, so tab selections made while the tabs are built are ignored until
                // a response sets the flag.
                preventParentTabDoubleSelections = false;
                tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        Log.i("TAG", "onTabSelected: " + tab.getPosition());
                        // A handled selection stores the new parent position, hides the last-order
                        // label, logs the choice, resets the child position to 0 and cancels the
                        // pending product request. It then loads products directly or fetches
                        // child tabs, depending on childType.
                        if (preventParentTabDoubleSelections) {
                            GaldaLorApp.parentPosition = tab.getPosition();
                            setupLastOrderTime(null);
                            saveUserLog(categoryList.get(tab.getPosition()));
                            GaldaLorApp.childPosition = 0;
                            childType = (categoryList.get(tab.getPosition()).getChild_type());
                            if (stringRequest != null) {
                                stringRequest.cancel();
                            }
                            if (childType.equals(ChildType.products.name()) || childType.equals(ChildType.offerProducts.name())) {
                                setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
                                // clearAll also resets next_page_url, so the following
                                // getCategoryProduct asks for a first page.
                                clearAll();
                                getCategoryProduct(String.valueOf(categoryList.get(tab.getPosition()).getId()));
                                tabsCats.setVisibility(View.GONE);
                            } else {
                                setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
                                clearAll();
                                getChildCategories(String.valueOf(categoryList.get(tab.getPosition()).getId()));
                                tabsCats.setVisibility(View.VISIBLE);
                            }
                            preventParentTabDoubleSelections = false;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        Log.i("TAG", "onTabUnselected: " + tab.getPosition());
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        Log.i("TAG", "onTabReselected: " + tab.getPosition());

                    }
                });
                // The parent tab is selected 200 ms after the tabs are added. The listener handles
                // this selection only if a response has set the flag in the meantime.
                tabsLayout.postDelayed(() -> {
                    if (tabsLayout.getTabAt(GaldaLorApp.parentPosition) != null) {
                        Objects.requireNonNull(tabsLayout.getTabAt(GaldaLorApp.parentPosition)).select();
                    }
                }, 200);
                // The first load follows the same rule as the listener: products and offerProducts
                // load the grid directly and hide the child tabs, and any other type fetches child
                // categories.
                childType = (categoryList.get(GaldaLorApp.parentPosition).getChild_type());
                if (childType.equals(ChildType.products.name()) || childType.equals(ChildType.offerProducts.name())) {
                    setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
                    clearAll();
                    getCategoryProduct(String.valueOf(categoryList.get(GaldaLorApp.parentPosition).getId()));
                    tabsCats.setVisibility(View.GONE);
                } else {
                    tabsCats.setVisibility(View.VISIBLE);
                    getChildCategories(String.valueOf(categoryList.get(GaldaLorApp.parentPosition).getId()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // HomeActivity records that the shop view is shown.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "shop";
        }
        // Registration is undone in onPause, so events reach onResultReceived only while the
        // fragment is resumed.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns without doing anything if the fragment has no view or the observer is no longer
     * alive. dispatchOnGlobalLayout runs the pending layout listeners at once. The one-shot
     * listener added next removes itself on the next layout, then scrolls to and selects tabIndex.
     */
    private void scrollToTabAfterLayout(final int tabIndex, final TabLayout mTabLayout) {
        final View v = getView();
        if (null == v) return;
        final ViewTreeObserver vto = mTabLayout.getViewTreeObserver();
        if (null == vto || !vto.isAlive()) return;
        vto.dispatchOnGlobalLayout();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final ViewTreeObserver obs = vto;
                if (null == obs) return;
                obs.removeOnGlobalLayoutListener(this);
                mTabLayout.setSmoothScrollingEnabled(true);
                mTabLayout.setScrollPosition(tabIndex, 0f, true);
                if (mTabLayout.getTabAt(tabIndex) != null) {
                    // This selection goes through the child-tab listener, which acts only if
                    // preventTabDoubleSelections is true by then.
                    Objects.requireNonNull(mTabLayout.getTabAt(tabIndex)).select();
                }
            }
        });
    }

    /**
     * Tabs are rebuilt in list order, each with its own inflated view, so a tab's position is the
     * index of its category.
     */
    private void setUpCategoriesSelector(List<Category> categories) {
        tabsLayout.removeAllTabs();
        for (int i = 0; i < categories.size(); i++) {
            TabLayout.Tab tab = tabsLayout.newTab();
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_category, null);
            TextView tvCategoryName = v.findViewById(R.id.tvCategoryName);
            tvCategoryName.setText(categories.get(i).getName());

            tab.setCustomView(v);
            tabsLayout.addTab(tab);
        }
    }


    /**
     * Creates a fresh adapter and clears the grid, then POSTs category_id to the categories
     * endpoint. A successful answer leaves the progress dialog up. The product request started
     * from onGetChildCategories dismisses it. On error the flipper shows its second child, and the
     * dialog title and text report either a missing connection or a server error.
     */
    public void getChildCategories(String category_id) {

        setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
        clearAll();
        String url = URls.BASE_URL + URls.CATEGORIES;
        Log.w("url", url);
        progressDialog.show();
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            mViewFlipper.setDisplayedChild(0);
            Log.w("response", response);
            onGetChildCategories(response);
        }, error -> {
            mViewFlipper.setDisplayedChild(1);
            progressDialog.dismiss();
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error,
                            R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error,
                            R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(category_id));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Needs homeShopProductAdapter to be set. Resetting next_page_url makes the next product
     * request a first page.
     */
    private void clearAll() {
        allProducts.clear();
        homeShopProductAdapter.notifyDataSetChanged();
        next_page_url = null;
    }

    private void onGetChildCategories(String response) {
        // Checked because the response can arrive after the fragment is detached.
        if (isAdded()) {
            preventTabDoubleSelections = false;
            preventParentTabDoubleSelections = true;
            // Gson skips final, transient and static fields of the response classes.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
            HomeShopDetailsResponse homeShopResponse = gson.fromJson(response, HomeShopDetailsResponse.class);
            // Only the category banners are shown at this point. The first product page later
            // shows them after its own banners.
            categoryBanners.clear();
            if (homeShopResponse.isStatus()) {
                if (homeShopResponse.getData() != null && homeShopResponse.getData() != null) {
                    categoryBanners.addAll(homeShopResponse.getData().getBanners());
                    showBannersList(categoryBanners);
                }
            }
            if (homeShopResponse.isStatus()) {
                if (homeShopResponse.getData() != null && homeShopResponse.getData().getCategories() != null) {
                    // A child whose id equals nextSelectedId becomes the current child. For
                    // example, id 57 among children [12, 57, 90] gives position 1. With no match,
                    // the stored GaldaLorApp.childPosition is kept.
                    int childPosition = getChildPosition(nextSelectedId, homeShopResponse.getData().getCategories());
                    if (childPosition != -1) {
                        GaldaLorApp.childPosition = childPosition;
                    }
                    if (isAdded()) {
                        setUpChildCategoriesSelector(homeShopResponse.getData().getCategories());
                    }
                    // A listener is added on every child-category response, replacing the earlier
                    // ones on tabsCats.
                    tabsCats.clearOnTabSelectedListeners();
                    tabsCats.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            if (preventTabDoubleSelections) {
                                Log.i("TAG", "onTabSelectedCats: " + tab.getPosition());
                                if (homeShopProductAdapter != null) {
                                    homeShopProductAdapter.createFastOrder(null);
                                }
                                clearAll();
                                setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
                                GaldaLorApp.childPosition = tab.getPosition();
                                saveUserLog(homeShopResponse.getData().getCategories().get(GaldaLorApp.childPosition));
                                childType = String.valueOf(homeShopResponse.getData().getCategories().get(tab.getPosition()).getChild_type());
                                FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
                                stringRequest.cancel();
                                setupLastOrderTime(homeShopResponse.getData().getCategories().get(tab.getPosition()).getLastOrderTimeLable());
                                getCategoryProduct(String.valueOf(homeShopResponse.getData().getCategories().get(tab.getPosition()).getId()));
                                preventTabDoubleSelections = false;
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            Log.i("TAG", "onTabUnselected: " + tab.getPosition());
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            Log.i("TAG", "onTabReselected: " + tab.getPosition());

                        }
                    });
                    // GaldaLorApp.childPosition must be within this response's category list. The
                    // first child load happens here, and the matching tab is selected 200 ms
                    // later.
                    childType = String.valueOf(homeShopResponse.getData().getCategories().get(GaldaLorApp.childPosition).getChild_type());
                    clearAll();
                    setAllProductsAdapter(categoryList.get(GaldaLorApp.parentPosition));
                    getCategoryProduct(String.valueOf(homeShopResponse.getData().getCategories().get(GaldaLorApp.childPosition).getId()));
                    if (tabsCats.getTabAt(GaldaLorApp.childPosition) != null) {
                        new Handler().postDelayed(() -> Objects.requireNonNull(tabsCats.getTabAt(GaldaLorApp.childPosition)).select(), 200);

                    }
                    // Hidden here; onGetChildProducts shows it again if the chosen child has no
                    // products.
                    ivComeSoon.setVisibility(View.GONE);
                    tabsCats.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A null or empty label hides the last-order row.
     */
    private void setupLastOrderTime(String lastOrderTimeLable) {
        if (lastOrderTimeLable != null && !lastOrderTimeLable.isEmpty()) {
            lastOrderTimeLayout.setVisibility(View.VISIBLE);
            lastOrderTimeTextView.setText(lastOrderTimeLable);
        } else {
            lastOrderTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the index of the first category whose id equals nextSelectedId, or -1 when none
     * matches or the list is empty.
     */
    private int getChildPosition(long nextSelectedId, List<Category> categories) {
        int position = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == nextSelectedId) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void setUpChildCategoriesSelector(List<Category> categories) {
        tabsCats.removeAllTabs();
        for (int i = 0; i < categories.size(); i++) {
            TabLayout.Tab tab = tabsCats.newTab();
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_child_category, null);
            TextView tvCategoryName = v.findViewById(R.id.tvCategoryName);
            tvCategoryName.setText(categories.get(i).getName());

            tab.setCustomView(v);
            tabsCats.addTab(tab);

        }
        // Scrolling waits for layout, because the new tabs have no position until they are laid
        // out.
        scrollToTabAfterLayout(GaldaLorApp.childPosition, tabsCats);
    }

    /**
     * The dialog is shown only for a first page, so loading later pages does not block the screen.
     * A success dismisses it, clears isLoading, removes the loading footer when products exist and
     * records the category id. It then hands the body to onGetChildProducts and sets both prevent
     * flags true so the tab listeners react again. An error shows the flipper's second child.
     */
    public void getCategoryProduct(String category_id) {
        if (next_page_url == null) {
            progressDialog.show();
        }
        String url = URls.BASE_URL + URls.CATEGORY_PRODUCTS + "?" + next_page_url;
        Log.w("url", url);
        stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            mViewFlipper.setDisplayedChild(0);
            progressDialog.dismiss();
            Log.w("categoryProducts", response);
            isLoading = false;
            // The footer added by loadMoreDate is removed only when the list already has products.
            if (!allProducts.isEmpty())
                homeShopProductAdapter.removeLoadingFooter();
            currentCategoryId = category_id;
            onGetChildProducts(response);
            preventTabDoubleSelections = true;
            preventParentTabDoubleSelections = true;
        }, error -> {
            mViewFlipper.setDisplayedChild(1);
            progressDialog.dismiss();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(category_id));
                // The child_type parameter is sent only for products and offerProducts, and
                // category_id is always sent.
                if (childType != null && !childType.isEmpty() && (childType.equals(ChildType.offerProducts.name()) || childType.equals(ChildType.products.name())))
                    params.put("child_type", childType);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Each call makes a new adapter bound to the shared allProducts and the given category, plus a
     * new 3-column grid manager. Setting the adapter to null first detaches the previous one.
     */
    private void setAllProductsAdapter(Category category) {

        homeShopProductAdapter = new HomeShopProductAdapter(getActivity(), allProducts, category);
        layoutManager = new GridLayoutManager(requireContext(), 3);
        rvCategoriesProducts.setLayoutManager(layoutManager);
        homeShopProductAdapter.setOnItemClickListener(this);
        rvCategoriesProducts.setAdapter(null);
        rvCategoriesProducts.setAdapter(homeShopProductAdapter);
        RecyclerView.ItemAnimator animator = rvCategoriesProducts.getItemAnimator();
        // Turning off change animations makes the notifyDataSetChanged refreshes redraw items
        // without the change fade.
        if (animator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        homeShopProductAdapter.notifyDataSetChanged();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While a page is loading, the last position takes all 3 columns. For example,
                // with 10 entries and isLoading true, position 9 spans 3 and the others span 1.
                if (position == allProducts.size() - 1 && isLoading) {
                    return 3;
                }
                return 1;

            }
        });

    }

    /**
     * Parses one product page. It updates the paging threshold, rebuilds the banners on a first
     * page, and then either shows the empty image or appends the items and wires the scrolling.
     */
    private void onGetChildProducts(String response) {
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
        ChildProductData childProductData = gson.fromJson(response, ChildProductData.class);
        if (childProductData.getData() != null) {
            // per_page must be numeric text. Integer division halves it, so "20" gives 10 and "15"
            // gives 7.
            visibleThreshold = Integer.parseInt(childProductData.getData().getCategoryProductDataObject().getPer_page()) / 2;
            // next_page_url still holds the value from before this response, so a null here means
            // a first page.
            if (childProductData.getData() != null && next_page_url == null) {
                productBanners.clear();
                productBanners.addAll(childProductData.getData().getBanners());
                allBanners.clear();
                allBanners.addAll(productBanners);
                allBanners.addAll(categoryBanners);
                showBannersList(allBanners);
            }
            if (childProductData.isStatus()) {
                if (childProductData.getData().getCategoryProductDataObject().getItems().isEmpty()) {
                    ivComeSoon.setVisibility(View.VISIBLE);
                    rvCategoriesProducts.setVisibility(View.GONE);
                } else {
                    rvCategoriesProducts.setVisibility(View.VISIBLE);
                    ivComeSoon.setVisibility(View.GONE);
                    for (Product product : childProductData.getData().getCategoryProductDataObject().getItems()) {
                        product.setGrid(true);
                    }
                    // A missing previous-page url marks a first page, so the list is cleared
                    // before the items are appended.
                    String next_page = childProductData.getData().getCategoryProductDataObject().getPrev_page_url();
                    if (next_page == null) {
                        clearAll();
                    }
                    next_page_url = childProductData.getData().getCategoryProductDataObject().getNext_page_url();
                    FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(childProductData.getData().getCategoryProductDataObject().getItems());


                    allProducts.addAll(childProductData.getData().getCategoryProductDataObject().getItems());
                    homeShopProductAdapter.notifyDataSetChanged();
                    // Another listener is attached on each non-empty page. loadMoreDate's
                    // isLoading check lets only the first of them start a request while one is
                    // pending.
                    rvCategoriesProducts.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, visibleThreshold) {
                        @Override
                        public void onLoadMore(int current_page) {
                            loadMoreDate();
                        }
                    });
                    // On a first page, after 100 ms, the next page is requested when the loaded
                    // items do not fill the grid enough to scroll. For example, with 12 items, 12
                    // visible children, first visible 0 and threshold 10, 12 - 12 = 0 <= 10 loads
                    // more. With 40 items, 28 <= 10 does not.
                    if (next_page == null) {
                        new Handler().postDelayed(() -> {
                            //to check if the RecyclerView Wrap Content or not(Means that may be all items on it not completely visable).
                            int totalItemCount = rvCategoriesProducts.getChildCount();
                            if (layoutManager.getItemCount() - totalItemCount <= layoutManager.findFirstVisibleItemPosition() + visibleThreshold) {
                                // the last item in the view is visible
                                loadMoreDate();
                            }
                        }, 100);
                    }
                }
            }
        }
    }


    /**
     * Does nothing without a next page or while a page is loading. Otherwise it appends the
     * loading footer and requests the next page of currentCategoryId.
     */
    private void loadMoreDate() {
        if (next_page_url != null && !isLoading) {
            isLoading = true;
            //note:isLoading is reset to false when the response arrives
            //add loader
            homeShopProductAdapter.addLoadingFooter();
            getCategoryProduct(currentCategoryId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. UPDATE_PRODUCTS_DATA redraws the grid. CHANGE_TAB resets the fast
     * order only when the session flag is set, and clears that flag first so the reset happens
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        if (event.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            if (homeShopProductAdapter != null) {
                homeShopProductAdapter.notifyDataSetChanged();
            }
        }
        if (event.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (homeShopProductAdapter != null) {
                    homeShopProductAdapter.createFastOrder(null);
                }
            }
        }
    }

    @Override
    public void onItemClick(Product product) {
        // Products with both halfhidden and hold equal to 1 are not opened. They offer the
        // notify-me dialog when notifications are enabled, and a prompt to enable notifications
        // otherwise.
        if (product.getHalfhidden() == 1 && product.getHold() == 1) {
            if (Utils.areNotificationsEnabled(requireContext())) {
                id = product.getId();
                showNotifyMeDialog(getString(R.string.unavailable_product_notify), product.getId());
            } else {
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
            }
        } else {
            openProductDetailsFragment(product);
        }
    }




    private void openProductDetailsFragment(Product product) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        // fixThirdScreen chooses between starting DetailsHostActivity with the bundle and
        // detailsHost true, and navigating to the details destination in this nav graph. Both
        // bundles carry the same product fields, with the price added only when the product has a
        // unit.
        if (GaldaLorApp.fixThirdScreen) {
            bundle.putString("source", getOrderSource());
            bundle.putLong("product_id", product.getId());
            bundle.putLong("product_id", product.getId());
            bundle.putString("product_name", product.getName());
            bundle.putString("product_arabic_name", product.getArabicname());
            bundle.putString("product_description", product.getProductdescription());
            bundle.putString("product_image", product.getImage());
            bundle.putSerializable("product", product);
            if (product.getUnit() != null) {
                bundle.putDouble("product_price", product.getUnit().getPrice());
            }
            bundle.putBoolean("detailsHost", true);
            Intent intent = new Intent(getActivity(), DetailsHostActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            fragment = new ProductDetailsFragment();
            bundle.putString("source", getOrderSource());
            bundle.putLong("product_id", product.getId());
            bundle.putLong("product_id", product.getId());
            bundle.putString("product_name", product.getName());
            bundle.putString("product_arabic_name", product.getArabicname());
            bundle.putString("product_description", product.getProductdescription());
            bundle.putString("product_image", product.getImage());
            bundle.putSerializable("product", product);
            if (product.getUnit() != null) {
                bundle.putDouble("product_price", product.getUnit().getPrice());
            }
            fragment.setArguments(bundle);
            Navigation.findNavController(requireView()).navigate(R.id.action_homeShopCategoryProductFragment_to_productDetailsFragment, bundle);
        }
        // The click is logged after either path.
        saveOpenProductUserLog(product);
    }

    private void saveOpenProductUserLog(Product product) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "new_explore");
            jsonObject.put("current_view", "product_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "click_on_product");
            // The product id is written under both offer_id and product_id.
            jsonObject.put("offer_id", product.getId());
            jsonObject.put("product_id", product.getId());
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The title view is hidden. Notify me calls callNotifyMe with the given id, and cancel only
     * closes the dialog.
     */
    private void showNotifyMeDialog(String messageText, long productId) {
        LovelyStandardDialog dialog;
        dialog = new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(messageText)
                .setCancelable(true);

        dialog.configureTitleView(param -> param.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), v -> {
                    callNotifyMe(productId);
                })
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    @Override
    public void onNotifyClick(Product product) {
        // With notifications enabled the product is remembered and the request is sent at once.
        // Otherwise the user is prompted to open the settings.
        if (Utils.areNotificationsEnabled(requireContext())) {
            this.notifyMeOfferProductsItem = product;
            callNotifyMe(this.notifyMeOfferProductsItem.getId());

        } else {
            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
        }
    }

    @Override
    public void openFastCharge(String productName) {
        openFastChargeDialog(productName);
    }

    @Override
    public void onSeeAllClick(Category category) {
    }


    /**
     * Shows a FastChargeDialog through the parent fragment manager under the tag
     * app_tutorial_dialog.
     */
    void openFastChargeDialog(String productName) {
        FastChargeDialog fastChargeDialog = new FastChargeDialog();
        DialogFragment dialogFragment;

        dialogFragment = fastChargeDialog;
        dialogFragment.show(getParentFragmentManager(), "app_tutorial_dialog");
    }

    /**
     * The settings button records that settings were opened, then opens the app's notification
     * settings.
     */
    private void showEnableNotificationsDialog(String messageText) {
        LovelyStandardDialog dialog = new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(messageText)
                .setCancelable(true);

        dialog.configureTitleView(param -> param.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.settings), v -> {
                    isShowNotificationsSettings = true;
                    Utils.openAppNotifications(requireContext());
                })
                .setNegativeButton(android.R.string.cancel, v -> {

                })
                .show();
    }

    private void saveNotifyMeUserLog(long uniqueId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "new_explore");
            jsonObject.put("current_view", "product_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "notifyMe");
            // The product id is logged as a string here, while the other logs store numbers.
            jsonObject.put("product_id", String.valueOf(uniqueId));
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the request first, then POSTs the product id, the session's profile and user ids, and a
     * fixed source. A success toasts the server's message, and a failure toasts a connection or
     * server error text.
     */
    private void callNotifyMe(long productId) {

        saveNotifyMeUserLog(productId);
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onCheckNotifySuccess(response);
        }, error -> {
            onCheckNotifyFail(error);
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(productId));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "new_explore_notifyMe");
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onCheckNotifySuccess(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            // If the body has no "message" field or is not JSON, the JSONException is only printed
            // and no toast is shown.
            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        String type = slider.getBundle().getString("type");
        String url = slider.getBundle().getString("url", "");
        long destId = slider.getBundle().getLong("destination_id", -1);
        int bannerId = slider.getBundle().getInt("banner_id", -1);
        String description = slider.getBundle().getString("description");
        String video_link = slider.getBundle().getString("video_link");
        String image_url = slider.getBundle().getString("image_url");
        String categoryName = slider.getBundle().getString("category_name");

        saveAdsHeaderLogClick(bannerId);

        if (getActivity() != null) {
            Utils.resetShopBackValues(getActivity());
        }
        if (type != null && type.equals("category")) {
            saveAdsHeaderLogWithCatId(destId, bannerId);
        }
        if (type != null && type.equals("product")) {
            saveAdsHeaderLogWithProductId(destId, bannerId);
        }
        NavController navController = NavHostFragment.findNavController(this);
        // Branches are tried in order: video with a link, then image, then browser with a url,
        // then any other type with a destination id. A video without a link falls through to the
        // destination branch.
        if ("video".equals(type) && video_link != null && !video_link.isEmpty()) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, video_link, description, type, categoryName);
        } else if ("image".equals(type)) {
            NotificationUtils.getInstance().openRecipeDetailsFragment(navController, image_url, description, type, categoryName);
        } else if ("browser".equals(type) && url != null && !url.isEmpty()) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(intent);
        } else {
            if (type != null && destId != -1)
                NotificationUtils.getInstance().openDestinationFragment(getActivity(), this, type, destId);
        }
    }

    private void saveAdsHeaderLogClick(int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveAdsHeaderLogWithCatId(long category_id, int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("category_id", category_id);
            jsonObject.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveAdsHeaderLogWithProductId(long product_id, int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "clickOnBanner");
            jsonObject.put("product_id", product_id);
            jsonObject.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void saveAdsHeaderLogScroll(int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "explore");
            jsonObject.put("current_view", "Explore_Banners");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "viewBanner");
            jsonObject.put("banner_id", bannerId);
            // The JSON is always built, but it is logged only the first time a banner id is seen.
            if (!uniqueset.contains(bannerId)) {
                uniqueset.add(bannerId);
                Logger.getInstance().addUserLog(jsonObject);
                Log.w("userLogAction", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs a parent or child category selection with its id.
     */
    private void saveUserLog(Category category) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "shop");
            jsonObject.put("current_view", "category_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_category");
            jsonObject.put("category_id", category.getId());
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the end of allBanners are skipped, so a slide index never reads outside
        // the list.
        if (position < allBanners.size()) {
            saveAdsHeaderLogScroll(allBanners.get(position).getId());
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Passed as "source" in the product-details bundle.
     */
    private String getOrderSource() {
        return LoggerOrderSource.getInstance().currentTab("explore", "", false);
    }

}
