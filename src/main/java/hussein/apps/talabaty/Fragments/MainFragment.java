/*
 * Runs the home offers screen. onCreateView binds the views, sizes and configures the banner
 * slider, and sends a GET request for the offers. The parsed OffersResponse is kept in the offers
 * field and read again by later handlers. Banners fill the slider. Each promotion category gets a
 * ViewProvider that builds a three-column product grid; these grids are the pages of a ViewPager
 * with custom tabs. EventBus events, received between onStart and onStop, handle notify-me,
 * favorite toggles, fast orders and the redrawing of the category tabs. Most user actions also
 * write a JSON entry through Logger.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerUtils;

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
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.BannersItem;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.MessageFavoritePojo;
import hussein.apps.talabaty.Model.OfferProductsItem;
import hussein.apps.talabaty.Model.OffersResponse;
import hussein.apps.talabaty.Model.PromotionOfferCategoriesItem;
import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.Scroll.ViewTypeItem;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.scrollable.ScrollableLayout;
import ru.noties.vt.Holder;
import ru.noties.vt.ViewTypesAdapter;

/**
 * Serves as the banner click listener, a process lifecycle observer for the fast order on going to
 * the background, and the slider's page-change listener for banner view logging.
 */
public class MainFragment extends BottomNavigationBaseFragment implements
        BaseSliderView.OnSliderClickListener, LifecycleObserver, ViewPagerEx.OnPageChangeListener {

    @BindView(R.id.mainFragmentLayout)
    LinearLayout mainFragmentLayout;

    @BindView(R.id.slider)
    SliderLayout sliderLayout;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;

    /**
     * Holds the banner ids already logged as viewed, so saveAdsHeaderLogScroll writes at most one
     * view entry per banner id. It is created at the end of setUpData.
     */
    Set<Integer> uniqueset;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Set in each category ViewProvider's initializer during the showCategoryOffersList loop, so
     * after the loop it holds the last category's adapter. CHANGE_TAB, TOGGLE_FAV_CLICK and
     * onMoveToBackground use it.
     */
    ViewTypesAdapter<Product> mAdapter;
    /**
     * Replaced once per category in showCategoryOffersList, so it ends up as the item renderer
     * registered on the last category's adapter.
     */
    ViewTypeItem viewTypeItem;
    /**
     * Parsed offers payload. onPageSelected, onSliderClick and the UPDATE_PRODUCTS_DATA handler
     * dereference it, so it must be set by onGetOffersSuccess before those run.
     */
    private OffersResponse offers;
    /**
     * Product waiting for a notify-me request while the user visits the notification settings.
     * onResume sends it and then clears it.
     */
    Product notifyMeOfferProductsItem = null;
    /**
     * Points to the most recent grid inflated by any ViewProvider.provide call.
     */
    private RecyclerView recyclerView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.tabs)
    TabLayout tabsLayout;
    @BindView(R.id.sliderRelativeLayout)
    RelativeLayout sliderRelativeLayout;

    /**
     * Becomes true when the user presses the settings button in the enable-notifications dialog.
     * Together with a stored product, it lets onResume send the pending notify-me request.
     */
    Boolean isShowNotificationsSettings = false;
    /**
     * ViewPager adapter with one page per promotion category. It stays null until
     * showCategoryOffersList runs, and the page listener checks for that.
     */
    Adapter adapter;
    /**
     * Category whose tab is selected first. When the argument is absent it keeps the long default
     * of 0.
     */
    private long offerCategoryID;

    public interface AdapterProvider {

        void setAdapter(ViewTypesAdapter<OfferProductsItem> adapter);
    }

    /**
     * Supplies the page view for one category. Adapter.instantiateItem calls provide with the
     * pager as parent each time the page has to be built.
     */
    public interface ViewProvider {

        View provide(ViewGroup parent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into options-menu callbacks from the host activity.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Views are bound only while attached, because initializeViews needs the activity's
        // toolbar and calls requireNonNull on getActivity.
        if (isAdded()) {
            initializeViews(view);

        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Restores the home toolbar logo and bottom-navigation highlight, for example after
            // returning from a details screen.
            selectHomeIcon();
            ((HomeActivity) getActivity()).currentView = "offers_list";
            // Both conditions come from the enable-notifications flow. Clearing the product right
            // after sending stops later resumes from sending it again.
            if (isShowNotificationsSettings && notifyMeOfferProductsItem != null) {
                callNotifyMe(notifyMeOfferProductsItem);
                notifyMeOfferProductsItem = null;
            }
        }
    }

    private void initializeViews(View view) {
        // Must run first: every step in setUpData uses fields injected by this bind.
        ButterKnife.bind(this, view);
        Utils.setToolbarLogoTitle(Objects.requireNonNull(getActivity()).
                findViewById(R.id.toolbar), R.drawable.galdalor_logo);
        ((HomeActivity) getActivity()).currentView = "offers_list";
        // Starts sizing, slider setup and the offers request once the views are bound.
        setUpData();


    }

    /**
     * The slider height is set before the first layout pass. The offers request is only queued
     * here, and its results arrive later through the listeners. offerCategoryID and uniqueset are
     * read only by those later callbacks.
     */
    private void setUpData() {
        updateSliderDimentions();
        setupSlider();
        getOffersConnection();
        setupScrollable();
        getExtraData();
        uniqueset = new HashSet<>();
    }

    /**
     * Sends a POST with product_id and is_favorite, where 1 adds and 0 removes. The progress
     * dialog is dismissed on both success and error. On error, VolleySingleton picks the title and
     * body strings, network or server, from the kind of failure.
     */
    public void AddRemoveFavoriteConnection(final int isAddToFavorite, final long productId) {
        final ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.CREATEUSERFAVORITES;
        Log.w("url", url);
        CustomStringRequest customRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    dialog.dismiss();
                    Log.w("response", response);
                    onCreateFavoritesSuccess(response, isAddToFavorite, String.valueOf(productId));
                }, error -> {
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.
                            errorMessageStringResource(error,
                                    R.string.title_network_error,
                                    R.string.title_server_error),
                    VolleySingleton.
                            errorMessageStringResource(error,
                                    R.string.no_internet_connection,
                                    R.string.server_error)
            );
            dialog.dismiss();
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(productId));
                params.put("is_favorite", String.valueOf(isAddToFavorite));
                return params;
            }
        };
        // The request runs asynchronously, so this method returns before the server answers.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customRequest);
    }

    /**
     * The first argument is the raw response body. It is parsed with Gson, skipping final,
     * transient and static fields. A true status fires the analytics event, for adds only, and
     * toasts the server message; a false status toasts a generic error. Toasts are skipped while
     * the activity is gone or finishing.
     */
    private void onCreateFavoritesSuccess(String errorMessage, int isAddToFavorite, String productId) {
        if (errorMessage != null) {
            Gson gson = new GsonBuilder().
                    excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).
                    serializeNulls().
                    create();
            CreateFavoriteResponse createFavoriteResponse = gson.fromJson(errorMessage, CreateFavoriteResponse.class);
            if (createFavoriteResponse.isStatus()) {
                // fire the add-to-favorite analytics event
                if (isAddToFavorite == 1) {
                    fireAddToFaveEvent(productId);
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), createFavoriteResponse.getMessage(), Toast.LENGTH_LONG).show();
                }

            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Builds one event carrying user_id and product_id pairs and hands it to ClientAnalyticsEvents
     * together with three analytics implementations. All three receive the same AddToFave data.
     */
    private void fireAddToFaveEvent(String productId) {
        List implementations = new ArrayList<>();

        implementations.add(new BranchIOEventImp(requireActivity()));
        implementations.add(new FaceBookEventImp(requireActivity()));
        implementations.add(new FireBaseEventImp(requireActivity()));
        List<Pair<String, String>> eventData = new ArrayList<>();
        eventData.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        eventData.add(new Pair<>("product_id", productId));

        ClientAnalyticsEvents clientAnalyticsEvents = new ClientAnalyticsEvents(implementations);
        clientAnalyticsEvents.fireEvents(new AnalyticsData.AddToFave(eventData));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Event delivery is active only between onStart and onStop. These two calls must stay
        // paired, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The user-log entry is written before the request is sent, so it is recorded even when the
     * request later fails. The POST carries product, profile and user ids plus a fixed source tag.
     */
    private void callNotifyMe(final Product item) {
        saveNotifyMeUserLog(item);
        final ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    dialog.dismiss();
                    Log.w("response", response);
                    onCheckNotifySuccess(response, item);
                }, error -> {
            dialog.dismiss();
            onCheckNotifyFail(error, item);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(item.getId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "explore_notifyMe");
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    /**
     * Toasts the message field from the JSON reply. A reply without that field, or one that is not
     * JSON, is only printed as a stack trace, so the user sees nothing.
     */
    private void onCheckNotifySuccess(String response, Product product) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short toast; VolleySingleton picks the no-connection or server-error string from the
     * kind of failure.
     */
    private void onCheckNotifyFail(VolleyError error, Product product) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error),
                Toast.LENGTH_SHORT).show();
    }

    private void getExtraData() {
        // Without this argument, offerCategoryID stays 0 and only a category whose id matches 0
        // would be preselected.
        if (getArguments() != null && getArguments().containsKey("offer_category_id")) {
            offerCategoryID = getArguments().getLong("offer_category_id");
        }
    }

    private void updateSliderDimentions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The slider height is 66 percent of the screen width. For example, a width of 1080 px
        // gives 712.8, which the cast truncates to 712 px.
        double height = displayMetrics.widthPixels * 0.66;
        // The layout params are changed in place during onCreateView, before the first layout, so
        // the new height is used on the first pass.
        sliderRelativeLayout.getLayoutParams().height = (int) height;
    }


    /**
     * pagerView tracks whichever page the ViewPager is currently showing. ScrollableLayout asks it
     * whether that page can still scroll in the given direction, and hands any leftover fling
     * velocity to it.
     */
    private void setupScrollable() {
        final ViewPagerUtils.CurrentView pagerView = ViewPagerUtils.currentView(viewPager);
        scrollableLayout.setCanScrollVerticallyDelegate(direction -> {
            final View view = pagerView.currentView();
            // With no page yet, for example before the offers arrive, this reports no inner
            // scrolling.
            return view != null && view.canScrollVertically(direction);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires once per selection, so one swipe writes one
                // select_category log entry.
                if (adapter != null) {
                    PromotionOfferCategoriesItem item = adapter.getItem(position);
                    // The id of the newly selected category goes to the user log.
                    saveUserTabsChanges(item.getId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scrollableLayout.setOnFlingOverListener((velocityY, duration) -> {
            final View view = pagerView.currentView();
            // The cast holds because every page comes from ViewProvider.provide, which inflates a
            // RecyclerView. The fling velocity is used directly as the scroll distance in pixels.
            if (view != null) {
                ((RecyclerView) view).smoothScrollBy(0, velocityY);
            }
        });
    }

    private void setupSlider() {
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Time between automatic slide changes, in milliseconds.
        sliderLayout.setDuration(3000);
    }

    private void getOffersConnection() {
        // Stays visible until a later step hides it: the error branch here, the banners-only
        // branch, or the UPDATE_PRODUCTS_DATA handler.
        progressBar.setVisibility(View.VISIBLE);
        String url = URls.BASE_URL + URls.OFFERS_URL;
        final CustomStringRequest customRequest = new CustomStringRequest(Request.Method.GET,
                url,
                response -> {
                    Log.w("responseOffers", response);
                    onGetOffersSuccess(response);
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    // On failure the content area is hidden and the retry layout is shown.
                    // tryAgainButtonClick hides that layout and sends the request again.
                    internetConnectionErrorLayout.setVisibility(View.VISIBLE);
                    scrollableLayout.setVisibility(View.GONE);
                }
        );
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customRequest);
    }


    /**
     * Chooses the display from the parsed payload. Banners with no categories show the slider at
     * once and hide the progress bar. Categories present, with or without banners, hide the header
     * and leave the progress bar up; the tabs are then drawn by the UPDATE_PRODUCTS_DATA handler.
     * For example, 3 banners and 0 categories take the first branch, while 0 banners and 4
     * categories take the last.
     */
    private void onGetOffersSuccess(String offersResponse) {
        if (offersResponse != null) {
            Gson gson = new GsonBuilder().
                    excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).
                    serializeNulls().
                    create();
            // Kept in the field so that slider, click and event handlers can reach the same data
            // later.
            offers = gson.fromJson(offersResponse, OffersResponse.class);
            if (offers.getBanners() != null && offers.getBanners().size() > 0) {
                if (offers.getPromotionOfferCategories() == null || offers.getPromotionOfferCategories().size() == 0) {
                    progressBar.setVisibility(View.GONE);
                    scrollableLayout.setVisibility(View.VISIBLE);
                    showAdsList(new ArrayList<>(offers.getBanners()));
                }else {
                    mainFragmentLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    getProductsListAndCallTowmorrowOrders(offers);
                }
            }else {
                mainFragmentLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getProductsListAndCallTowmorrowOrders(offers);
            }
        }
    }

    private void getProductsListAndCallTowmorrowOrders(OffersResponse offersResponse) {
        List<Product> productsIds = new ArrayList<>();
        List<PromotionOfferCategoriesItem> categories = offersResponse.getPromotionOfferCategories();
        // Returns at once when the payload has no category list, so the loop never sees null.
        if (categories == null) return;
        for (PromotionOfferCategoriesItem item : categories){
            List<Product> products = item.getOfferProducts();
            productsIds.addAll(products);
        }
    }

    /**
     * Runs on the main thread. Each event type is checked separately. CHANGE_TAB acts only while
     * the session flag is set, and clears it before building the order, so one flag produces one
     * fast order. NOTIFY_ME_CLICK sends at once when notifications are enabled, otherwise it
     * stores the product and prompts. TOGGLE_FAV_CLICK sends the favorite change and refreshes the
     * grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent eventType) {
        if (eventType.getEventType().equals(MessageEvent.CHANGE_TAB) && GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
            // Needs viewTypeItem and mAdapter, which exist only after showCategoryOffersList has
            // run.
            viewTypeItem.createFastOrder(mAdapter, null, null);
        }
        if (eventType.getEventType().equals(MessageEvent.NOTIFY_ME_CLICK)) {
            Product item = eventType.getItem();
            if (Utils.areNotificationsEnabled(requireContext())) {
                callNotifyMe(item);
            } else {
                notifyMeOfferProductsItem = item;
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
            }
        }
        if (eventType.getEventType().equals(MessageEvent.TOGGLE_FAV_CLICK)) {
            MessageFavoritePojo messageFavoritePojo = eventType.getMessageFavoritePojo();
            AddRemoveFavoriteConnection(messageFavoritePojo.isAddToFav() ? 1 : 0, messageFavoritePojo.getProductId());
            mAdapter.notifyDataSetChanged();
        }
        if (eventType.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            // UPDATE_PRODUCTS_DATA needs offers already parsed. With no categories there are no
            // tabs to build, so the screen is left unchanged.
            if (offers.getPromotionOfferCategories() == null || offers.getPromotionOfferCategories().size() == 0) {
                return;
            }
            if (offers.getBanners() != null && offers.getBanners().size() > 0) {
                showAdsList(new ArrayList<>(offers.getBanners()));
            }else {
                mainFragmentLayout.setVisibility(View.GONE);
            }
            // Rebuilds every category page and the tabs, then swaps the progress bar for the
            // content.
            showCategoryOffersList(offers, 0);
            progressBar.setVisibility(View.GONE);
            internetConnectionErrorLayout.setVisibility(View.GONE);
            scrollableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called through ProcessLifecycleOwner when the whole app goes to the background, not when
     * this fragment stops. A fast order is built only if the session asks for one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (GaldaLorApp.getInstance().getSession().getIsCreateOrderInBackground()) {
            viewTypeItem.createFastOrder(mAdapter, null, null);
        }
    }

    /**
     * Adds the process observer; adding the same observer again has no effect. Resets both
     * fast-order session flags. Each category then gets its own item renderer and its own product
     * adapter. The pager adapter must be set after every ViewProvider exists, because
     * instantiateItem calls getViewProvider.
     */
    private void showCategoryOffersList(OffersResponse offersResponse, int position) {
        if (getActivity() != null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(false);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
            for (PromotionOfferCategoriesItem item : offersResponse.getPromotionOfferCategories()) {
                viewTypeItem = new ViewTypeItem(getActivity());
                item.setViewProvider(new ViewProvider() {

                    final LayoutInflater inflater = LayoutInflater.from(getActivity());
                    final ViewTypesAdapter<Product> adapter = ViewTypesAdapter.builder(Product.class)
                            .register(Product.class, viewTypeItem)
                            .registerOnClickListener((notifyMeOfferProductsItem, holder) -> {
                                // Both guards stop a fragment transaction or dialog from starting
                                // when the host cannot take one or this fragment is not resumed.
                                if (!HomeActivity.isTransactionSafe)
                                    return;
                                if (!isResumed() || isRemoving()) {
                                    return;
                                }
                                // A product with halfhidden and hold both equal to 1 goes into the
                                // notify-me flow. Any other combination opens the details screen.
                                if (notifyMeOfferProductsItem.getHalfhidden() == 1 && notifyMeOfferProductsItem.getHold() == 1) {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        if (Utils.areNotificationsEnabled(requireContext())) {
                                            // Stores the product, which onResume re-sends if the
                                            // settings flag is set.
                                            MainFragment.this.notifyMeOfferProductsItem = notifyMeOfferProductsItem;
                                            showNotifyMeDialog(getString(R.string.unavailable_product_notify), notifyMeOfferProductsItem);
                                        }else {
                                            // With notifications off, the settings prompt is shown
                                            // instead.
                                            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
                                        }
                                    }
                                } else {
                                    openProductDetailsFragment(notifyMeOfferProductsItem, holder);
                                }
                            })
                            .build(Objects.requireNonNull(getActivity()));

                    {
                        // Runs while this anonymous ViewProvider is being constructed, once per
                        // category, before any page is displayed. Every product gets the adapter,
                        // but only the visible subset becomes the adapter's items.
                        mAdapter = adapter;
                        List<Product> items = item.getOfferProducts();
                        for (Product product : items) {
                            product.setAdapter(adapter);
                        }
                        final List<Product> visibleProducts = PromotionOfferCategoriesItem.getVisibleProducts(items);
                        adapter.setItems(visibleProducts);
                    }

                    @Override
                    public View provide(ViewGroup parent) {
                        // A new grid is inflated each time the pager builds this page. The adapter
                        // is created once per category, so its items survive pages being destroyed
                        // and rebuilt.
                        recyclerView = (RecyclerView) inflater.inflate(R.layout.view_pager_recycler_view, parent, false);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        recyclerView.setHasFixedSize(true);
                        ((SimpleItemAnimator) (Objects.requireNonNull(recyclerView.getItemAnimator()))).setSupportsChangeAnimations(false);
                        // Change animations are turned off and then the animator is removed
                        // altogether, so notifyDataSetChanged redraws items without any animation.
                        recyclerView.setItemAnimator(null);
                        recyclerView.setAdapter(adapter);
                        return recyclerView;
                    }
                });
            }

            adapter = new Adapter(getActivity(), offersResponse.getPromotionOfferCategories());
            viewPager.setAdapter(adapter);
            // Creates one tab per page. The custom tab views are applied afterwards, because the
            // tabs only exist once this call has run.
            tabsLayout.setupWithViewPager(viewPager);

            // The tab count and the category list come from the same list, so index i is valid in
            // the selector loop.
            setUpCategoriesSelector(offersResponse.getPromotionOfferCategories());
            int categoryIndex = PromotionOfferCategoriesItem.getCategoryIndex(offersResponse.getPromotionOfferCategories(), offerCategoryID);
            // A -1 index, meaning no matching category, leaves the pager on its current page.
            if (categoryIndex != -1) {
                viewPager.setCurrentItem(categoryIndex);
            }
        }
    }

    private void setUpCategoriesSelector(List<PromotionOfferCategoriesItem> offerCategories) {
        for (int i = 0; i < tabsLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabsLayout.getTabAt(i);
            // Inflated with a null parent, so the root's layout params from XML are not applied.
            // Each tab gets a circular category image, falling back to the app icon on error, and
            // the category name.
            View selectedTab = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_item, null);
            ImageView imageView = selectedTab.findViewById(R.id.categoryImageView);
            Picasso.with(getContext()).load(offerCategories.get(i).getOfferCategory().getImage())
                    .transform(new CircleTransform())
                    .error(R.drawable.app_icon).into(imageView);
            TextView categoryName = selectedTab.findViewById(R.id.tvCategoryName);
            categoryName.setText(offerCategories.get(i).getOfferCategory().getName());
            tab.setCustomView(selectedTab);
        }
    }

    /**
     * The dialog has no title. Notify me sends the request for the given product; cancel and
     * outside taps only close the dialog.
     */
    private void showNotifyMeDialog(String message, Product item) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(view -> {
                    view.setVisibility(View.GONE);
                })
                .setPositiveButton(getString(R.string.notify_me), view -> {
                    callNotifyMe(item);
                })
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();

    }

    /**
     * The settings button sets the flag before leaving the app, so onResume can send the stored
     * product once the user comes back.
     */
    private void showEnableNotificationsDialog(String message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true)
                .configureTitleView(view -> {
                    view.setVisibility(View.GONE);
                })
                .setPositiveButton(getString(R.string.settings), view -> {
                    isShowNotificationsSettings = true;
                    Utils.openAppNotifications(requireContext());
                })
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();

    }

    private void openProductDetailsFragment(Product notifyMeOfferProductsItem, Holder holder) {
        Fragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "offers");
        // Both offer_id and product_id hold the product id. product_price is added only when the
        // product has a unit.
        bundle.putLong("offer_id", notifyMeOfferProductsItem.getId());
        bundle.putLong("product_id", notifyMeOfferProductsItem.getId());
        bundle.putString("product_name", notifyMeOfferProductsItem.getName());
        bundle.putString("product_arabic_name", notifyMeOfferProductsItem.getArabicname());
        bundle.putString("product_description", notifyMeOfferProductsItem.getProductdescription());
        bundle.putString("product_image", notifyMeOfferProductsItem.getImage());
        bundle.putSerializable("product", notifyMeOfferProductsItem);
        if (notifyMeOfferProductsItem.getUnit() != null) {
            bundle.putDouble("product_price", notifyMeOfferProductsItem.getUnit().getPrice());
        }
        productDetailsFragment.setArguments(bundle);
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The details fragment is added on top, and this one is hidden rather than replaced.
        // Popping the back stack shows it again, and onHiddenChanged then restores the toolbar and
        // navigation.
        fragmentTransaction.add(R.id.fragmentContainer, productDetailsFragment);
        fragmentTransaction.hide(this);

        fragmentTransaction.addToBackStack(MainFragment.class.getName());
        fragmentTransaction.commit();

        // The log entry is written after the commit, so it is also written when the commit is
        // carried out later.
        saveOpenProductUserLog(notifyMeOfferProductsItem);
    }

    /**
     * Records a product tap in the offers list. offer_id and product_id both carry the product id.
     */
    private void saveOpenProductUserLog(Product notifyMeOfferProductsItem) {
        JSONObject openOfferProducts = new JSONObject();
        try {
            openOfferProducts.put("current_tab", "explore");
            openOfferProducts.put("current_view", "offers_list");
            openOfferProducts.put("timestamp", Utils.getCurrentTimeStamp());
            openOfferProducts.put("action", "click_on_product");
            openOfferProducts.put("offer_id", notifyMeOfferProductsItem.getId());
            openOfferProducts.put("product_id", notifyMeOfferProductsItem.getId());
            Logger.getInstance().addUserLog(openOfferProducts);
            Log.w("userLogAction", openOfferProducts.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as the open-product entry, apart from the notifyMe action.
     */
    private void saveNotifyMeUserLog(Product notifyMeOfferProductsItem) {
        JSONObject openOfferProducts = new JSONObject();
        try {
            openOfferProducts.put("current_tab", "explore");
            openOfferProducts.put("current_view", "offers_list");
            openOfferProducts.put("timestamp", Utils.getCurrentTimeStamp());
            openOfferProducts.put("action", "notifyMe");
            openOfferProducts.put("offer_id", notifyMeOfferProductsItem.getId());
            openOfferProducts.put("product_id", notifyMeOfferProductsItem.getId());
            Logger.getInstance().addUserLog(openOfferProducts);
            Log.w("userLogAction", openOfferProducts.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showAdsList(List<BannersItem> offersResponse) {
        // Old slides are cleared first, so calling this twice (from onGetOffersSuccess and from
        // UPDATE_PRODUCTS_DATA) does not duplicate banners.
        sliderLayout.removeAllSliders();
        if (offersResponse != null && offersResponse.size() != 0) {
            mainFragmentLayout.setVisibility(View.VISIBLE);
            // Added here and removed in onPause.
            sliderLayout.addOnPageChangeListener(this);
            for (BannersItem slider : offersResponse) {
                DefaultSliderView sliderView = new DefaultSliderView(getActivity());

                sliderView.description(null)
                        .image(slider.getImage())
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);

                // for call to different type items...
                sliderView.bundle(new Bundle());
                // The bundle carries the click target that onSliderClick reads back: type,
                // destination id, url string and banner id.
                sliderView.getBundle().putString("type", slider.getType());
                sliderView.getBundle().putLong("destination_id", slider.getTypeItemId());
                sliderView.getBundle().putString("url", slider.getTypeItem());
                sliderView.getBundle().putInt("banner_id", slider.getId());
                sliderLayout.addSlider(sliderView);
                // With exactly one banner, auto-cycling stops and a transformer that does nothing
                // replaces the default page animation.
                if (offersResponse.size() < 2) {
                    sliderLayout.stopAutoCycle();
                    sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                        @Override
                        protected void onTransform(View view, float position) {

                        }
                    });
                }
            }
        }else {
            // An empty or null banner list hides the whole header block.
            mainFragmentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Positions outside the banner list are ignored. Each banner is logged as viewed only on its
     * first selection, through uniqueset.
     */
    @Override
    public void onPageSelected(int position) {
        if (position < offers.getBanners().size()) {
            saveAdsHeaderLogScroll(offers.getBanners().get(position).getId());
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * A click is always logged. Category and product banners also write a second entry carrying
     * their target id. Nothing navigates when the type is missing or the destination id is absent,
     * which reads back as -1. offer switches to the matching tab, and product loads details from
     * the server.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        String type = slider.getBundle().getString("type");
        // A browser banner with an empty url fails its branch test and falls through to the final
        // else.
        String url = slider.getBundle().getString("url", "");
        long destinationId = slider.getBundle().getLong("destination_id", -1);
        final int bannerId = slider.getBundle().getInt("banner_id", -1);
        saveAdsHeaderLogClick(bannerId);
        if (getActivity() != null) {
            Utils.resetShopBackValues(getActivity());
        }
        if (type != null && type.equals("category")) {
            saveAdsHeaderLogWithCatId(destinationId, bannerId);
        }
        if (type != null && type.equals("product")) {
            saveAdsHeaderLogWithProductId(destinationId, bannerId);
        }
        if (type == null || destinationId == -1) {
            return;
        }
        if (type.equals("offer")) {
            int categoryIndex = PromotionOfferCategoriesItem.getCategoryIndex(offers.getPromotionOfferCategories(), destinationId);
            if (categoryIndex != -1) {
                viewPager.setCurrentItem(categoryIndex);
            }
        } else if (type.equals("product")) {

            if (getActivity() != null && !getActivity().isFinishing()) {
                handleProductTypeNotifications(getActivity(), this, type, destinationId);
            }
        } else if (type.equals("browser") && url != null && !url.isEmpty()) {
            // for external url except deep links
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(openUrlIntent);
        } else {
            // Every other type, including category, goes to NotificationUtils with the destination
            // id.
            NotificationUtils.getInstance().openDestinationFragment(getActivity(), this, type, destinationId);
        }
    }

    private void handleProductTypeNotifications(FragmentActivity activity, MainFragment mainFragment, String type, long productId) {
        // Forwards to getProductDetails, which loads the product before opening its screen.
        getProductDetails(activity, productId, mainFragment);
    }

    /**
     * POSTs the product id and passes the reply to onCheckProductDetailsSuccess. The request is
     * queued only while the activity is alive and not finishing.
     */
    private void getProductDetails(final Context context, final long product_id, MainFragment mainFragment) {
        final ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.PRODUCT_DETAILS;
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    dialog.dismiss();
                    Log.w("productDetails", response);
                    onCheckProductDetailsSuccess(context, response, mainFragment);
                }, error -> checkProductError(error, dialog)) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product_id));
                return params;
            }
        };
        if (getActivity() != null && !getActivity().isFinishing()) {
            VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
        }
    }

    private void onCheckProductDetailsSuccess(Context context, String response, MainFragment mainFragment) {
        if (response != null) {
            Gson gson = new GsonBuilder().
                    excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).
                    serializeNulls().
                    create();
            ProductDetailsResponse productDetailsResponse = gson.fromJson(response, ProductDetailsResponse.class);
            // With status true, a details fragment is built and added on top of this one. With
            // status false, the server message is shown.
            if (productDetailsResponse.isStatus()) {
                Product product = productDetailsResponse.getProduct();
                Fragment productDetailsFragment = getProductDetailsFragment(product.getId(), product);
                // The same guards as the product click: if the host cannot take a transaction now,
                // nothing opens and nothing is retried.
                if (HomeActivity.isTransactionSafe && isResumed() && !isRemoving()) {
                    final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.fragmentContainer, productDetailsFragment);
                    fragmentTransaction.hide(this);
                    fragmentTransaction.addToBackStack(MainFragment.class.getName());
                    fragmentTransaction.commit();
                }
            } else {
                Toast.makeText(getContext(), productDetailsResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The toast is skipped while the activity is gone or finishing, but the dialog is always
     * dismissed.
     */
    private void checkProductError(VolleyError error, ProgressDialog dialog) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * Gives the details screen only the id, the product and a product_details source tag, unlike
     * the fuller bundle built for taps in the offers list.
     */
    private Fragment getProductDetailsFragment(long product_id, Product product) {
        Fragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", product_id);
        bundle.putSerializable("product", product);
        bundle.putString("source", "product_details");
        productDetailsFragment.setArguments(bundle);
        return productDetailsFragment;
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        // Hides the error layout and sends the offers request again, which shows the progress bar.
        internetConnectionErrorLayout.setVisibility(View.GONE);
        getOffersConnection();
    }


    /**
     * Written in addition to the plain click entry from saveAdsHeaderLogClick, so one
     * product-banner click produces two clickOnBanner entries.
     */
    private void saveAdsHeaderLogWithProductId(long destinationId, int bannerId) {
        JSONObject openAdsProductEventLog = new JSONObject();
        try {
            openAdsProductEventLog.put("current_tab", "explore");
            openAdsProductEventLog.put("current_view", "Explore_Banners");
            openAdsProductEventLog.put("timestamp", Utils.getCurrentTimeStamp());
            openAdsProductEventLog.put("action", "clickOnBanner");
            openAdsProductEventLog.put("product_id", destinationId);
            openAdsProductEventLog.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(openAdsProductEventLog);
            Log.w("userLogAction", openAdsProductEventLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written in addition to the plain click entry, so one category-banner click produces two
     * clickOnBanner entries.
     */
    private void saveAdsHeaderLogWithCatId(long destinationId, int bannerId) {
        JSONObject openAdsCategoryEventLog = new JSONObject();
        try {
            openAdsCategoryEventLog.put("current_tab", "explore");
            openAdsCategoryEventLog.put("current_view", "Explore_Banners");
            openAdsCategoryEventLog.put("timestamp", Utils.getCurrentTimeStamp());
            openAdsCategoryEventLog.put("action", "clickOnBanner");
            openAdsCategoryEventLog.put("category_id", destinationId);
            openAdsCategoryEventLog.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(openAdsCategoryEventLog);
            Log.w("userLogAction", openAdsCategoryEventLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written for every banner click, whatever its type and whether it navigates or not.
     */
    private void saveAdsHeaderLogClick(int bannerId) {
        JSONObject openAdsCategoryEventLog = new JSONObject();
        try {
            openAdsCategoryEventLog.put("current_tab", "explore");
            openAdsCategoryEventLog.put("current_view", "Explore_Banners");
            openAdsCategoryEventLog.put("timestamp", Utils.getCurrentTimeStamp());
            openAdsCategoryEventLog.put("action", "clickOnBanner");
            openAdsCategoryEventLog.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(openAdsCategoryEventLog);
            Log.w("userLogAction", openAdsCategoryEventLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry is built on every call, but it is logged only the first time a given banner id is
     * seen.
     */
    private void saveAdsHeaderLogScroll(int bannerId) {
        JSONObject openAdsCategoryEventLog = new JSONObject();
        try {
            openAdsCategoryEventLog.put("current_tab", "explore");
            openAdsCategoryEventLog.put("current_view", "Explore_Banners");
            openAdsCategoryEventLog.put("timestamp", Utils.getCurrentTimeStamp());
            openAdsCategoryEventLog.put("action", "viewBanner");
            openAdsCategoryEventLog.put("banner_id", bannerId);
            if (!uniqueset.contains(bannerId)) {
                uniqueset.add(bannerId);
                Logger.getInstance().addUserLog(openAdsCategoryEventLog);
                Log.w("userLogAction", openAdsCategoryEventLog.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is called from onPageSelected, so the logged category is the newly selected one.
     */
    private void saveUserTabsChanges(int categoryId) {
        // Records the newly selected category tab.
        JSONObject openAdsCategoryEventLog = new JSONObject();
        try {
            openAdsCategoryEventLog.put("current_tab", "explore");
            openAdsCategoryEventLog.put("current_view", "explore_tabs_category");
            openAdsCategoryEventLog.put("timestamp", Utils.getCurrentTimeStamp());
            openAdsCategoryEventLog.put("action", "select_category");
            openAdsCategoryEventLog.put("category_id", categoryId);
            Logger.getInstance().addUserLog(openAdsCategoryEventLog);
            Log.w("userLogAction", openAdsCategoryEventLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // currentView is set on both hide and show. The navigation icons are refreshed only when
        // this fragment becomes visible.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "offers_list";
        }

        if (!hidden && getActivity() != null) {
            selectHomeIcon();
        }
    }

    /**
     * Sets the home icon to its selected drawable and the shop, schedule, orders and wallet icons
     * to their normal ones. All five views must exist in the activity layout.
     */
    private void selectHomeIcon() {
        Utils.setToolbarLogoTitle(Objects.requireNonNull(getActivity()).
                findViewById(R.id.toolbar), R.drawable.galdalor_logo);
        ImageView shop = getActivity().findViewById(R.id.shopOptionBottomNavigation);
        ImageView home = getActivity().findViewById(R.id.homeOptionBottomNavigation);
        ImageView wallet = getActivity().findViewById(R.id.walletOptionBottomNavigation);
        ImageView schedule = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
        ImageView orders = getActivity().findViewById(R.id.ordersOptionBottomNavigation);

        shop.setImageResource(R.drawable.shop_bottom_navigation);
        schedule.setImageResource(R.drawable.schedule_bottom_navigation);
        home.setImageResource(R.drawable.selected_home_bottom_navigation);
        orders.setImageResource(R.drawable.orders_bottom_navigation);
        wallet.setImageResource(R.drawable.wallet);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner view logging while paused.
        sliderLayout.removeOnPageChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Removes the process observer that showCategoryOffersList added, so onMoveToBackground no
        // longer runs after this fragment is destroyed.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    /**
     * Pager adapter with one page per category. It builds page views through each category's
     * ViewProvider, and each page object is the view itself.
     */
    class Adapter extends PagerAdapter {

        private final List<PromotionOfferCategoriesItem> mItems;
        private Context mContext;

        Adapter(Context context, List<PromotionOfferCategoriesItem> items) {

            mItems = items;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager.
            return mItems != null ? mItems.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view is created by the category's ViewProvider and added to the pager
            // container.
            final View view = mItems.get(position).getViewProvider().provide(container);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the view it added.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                // Removes the page view when the pager drops the page.
                container.removeView((View) object);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the category image string. setUpCategoriesSelector then replaces each tab
            // with a custom view.
            return mItems.get(position).getOfferCategory().getImage();
        }

        PromotionOfferCategoriesItem getItem(int position) {
            // Used by the page-selection listener to find the category id to log.
            return mItems.get(position);
        }
    }
}
