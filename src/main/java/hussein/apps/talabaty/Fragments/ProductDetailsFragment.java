/*
 * Shows one product's details screen (names, unit prices, an image slider, a collapsible
 * description, related products and a favorite toggle) and starts an order from it. onCreateView
 * reads the arguments before binding views. If they carry a full Product the screen is filled at
 * once; otherwise a one-image placeholder is shown while the product is fetched by id over a
 * Volley POST, and setUpViews fills the screen when the reply arrives. The order button asks the
 * server whether the product can be ordered and branches on the HTTP status code. Favorite changes
 * are posted to the server and mirrored in GaldaLorApp.FAVS_HASHMAP, and most taps append a JSON
 * record to Logger.
 */
package hussein.apps.talabaty.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.IndicatorConfiguration;
import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.Page;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.ybq.android.spinkit.SpinKitView;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyCustomDialog;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.ProductUnitsAdapter;
import hussein.apps.talabaty.Adapter.RelatedProductsAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.ProductImage;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.DividerItemDecorator;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.PicassoLoader;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.ActivitySharedViewModel;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailsFragment extends Fragment {

    @BindView(R.id.productImageScroll)
    RelativeLayout productImageScroll;
    @BindView(R.id.productNameTextView)
    TextView productNameTextView;
    @BindView(R.id.productArabicNameTextView)
    TextView productArabicNameTextView;
    @BindView(R.id.productPriceTextView)
    TextView productPriceTextView;
    @BindView(R.id.productPricesRecyclerView)
    protected RecyclerView productPricesRecyclerView;
    @BindView(R.id.indicator_default_circle)
    InfiniteIndicator productImagesScrollGallery;
    @BindView(R.id.productDescriptionTextView)
    TextView productDescriptionTextView;
    @BindView(R.id.showLessTextView)
    TextView showLessTextView;
    @BindView(R.id.showMoreTextView)
    TextView showMoreTextView;
    @BindView(R.id.relatedProductsRecyclerView)
    RecyclerView relatedProductsRecyclerView;
    @BindView(R.id.spin_kit)
    protected SpinKitView progressBar;
    @BindView(R.id.orderButton)
    TextView orderButton;
    @BindView(R.id.relatedProductsLayout)
    LinearLayout relatedProductsLayout;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog;
    RelatedProductsAdapter relatedProductsAdapter;
    ProgressDialog loading;
    /**
     * Defaults to true, can be overridden by the argument of the same name, and is always
     * forwarded to the order screen.
     */
    boolean isShowDialogAfterTomorrow = true;
    /**
     * Root view kept so Navigation.findNavController can be called from click handlers after
     * onCreateView returns.
     */
    View view;
    @BindView(R.id.zoomImageView)
    protected ImageView zoomImageView;
    @BindView(R.id.mNestedScroll)
    SaveScrollNestedScrollViewer mNestedScroll;
    /**
     * When true, the orders tab is reached by a local broadcast plus finishing the activity, and
     * HomeActivity is never cast or touched; when false, HomeActivity is assumed to be the host.
     */
    boolean detailsHost = false;
    /**
     * Static, so it is shared by every instance: onPause saves the scroll position here and the
     * next bind restores it, even for a different product.
     */
    private static Parcelable myScrollViewerInstanceState;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Debounce flag shared by the zoom icon and the slider page click; it is cleared on a click
     * and set again 1000 ms later.
     */
    private boolean openImageFirstClick = true;
    private boolean orderButtonFirstClick = true;
    @BindView(R.id.buttonFavorite)
    ToggleButton buttonFavorite;
    /**
     * Set to -1 when the argument is absent, then overwritten by the product's category once a
     * Product is known.
     */
    long category_id;
    @BindView(R.id.vsFav)
    ViewSwitcher vsFav;
    @BindView(R.id.linToggle)
    LinearLayout linToggle;
    String walletOrderDate;
    String walletTotal;
    String scheduleOrderDate;
    private String searchText;
    private Product product;
    private String source;
    /**
     * Localized AM/PM suffixes, loaded at bind time and used by getLastOrderData callers.
     */
    private static String am;
    private static String pm;
    @BindView(R.id.lastOrderTimeTextView)
    TextView lastOrderTimeTextView;
    /**
     * 0 means no offer; a nonzero value is added to user logs and forwarded to the next screen.
     */
    long offer_id;
    @BindView(R.id.offerLabelTextView)
    TextView offerLabelTextView;
    /**
     * Captured in onAttach; analytics events and category navigation use it instead of
     * getActivity().
     */
    Activity activity;

    /**
     * False after onCreate and true after onDestroyView, so onResume can tell when the view was
     * rebuilt while the fragment instance was kept on the back stack.
     */
    private boolean mIsRestoredFromBackstack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsRestoredFromBackstack = false;
    }

    /**
     * 0 until an argument or the Product supplies an id.
     */
    private long product_id = 0;
    ActivitySharedViewModel model;


    /**
     * Converts a 24-hour "HH:mm" string to 12-hour text with localized suffixes. For example,
     * "14:30" parses, formats as "02:30 PM", and "PM" is replaced by pm. If parsing fails the
     * exception is only printed and an empty string is returned.
     */
    public static String getLastOrderData(String local, String am, String pm) {
        Log.w("last_time", String.valueOf(local));
        String time = "";

        try {
            // Change the pattern for SimpleDateFormat and get hourse order as String with template
            SimpleDateFormat datetime = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // Locale.ENGLISH makes the marker literally "AM" or "PM", which the replacements below
            // depend on.
            time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(datetime.parse(local));
        } catch (Exception e) {
            e.printStackTrace();
        }
// Replace after get hours in String
        if (time.contains("AM")) {
            time = time.replace("AM", am);
        }
        if (time.contains("PM")) {
            time = time.replace("PM", pm);
        }

        return time;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_product_details, container, false);
        // Must run before initializeViews, because setupProductData reads product and product_id,
        // which are set here.
        getExtraData();
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        return view;
    }


    /**
     * Reads navigation arguments into fields; with no bundle every field keeps its default. A
     * "product_id" argument overrides the id taken from a "product" argument, because it is read
     * afterwards.
     */
    private void getExtraData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("detailsHost")) {
            detailsHost = getArguments().getBoolean("detailsHost");
        }
        category_id = bundle.getLong("category_id", -1);
        searchText = bundle.getString("search_text");
        source = bundle.getString("source");
        walletOrderDate = bundle.getString("wallet_order_date");
        walletTotal = bundle.getString("wallet_total");
        //from different source so need to get product id
        if (bundle.containsKey("product")) {
            // The product is stored as a Serializable, so the screen can be filled without a
            // network call.
            product = (Product) bundle.getSerializable("product");
            product_id = product.getId();
            category_id = product.getCategoryid();
        }
        if (bundle.containsKey("product_id")) {
            product_id = bundle.getLong("product_id");
        }
        if (bundle.containsKey("order_date")) {
            scheduleOrderDate = bundle.getString("order_date");
        }
        if (bundle.containsKey("offer_id")) {
            offer_id = bundle.getLong("offer_id");
        }
        if (bundle.containsKey("isShowDialogAfterTomorrow")) {
            isShowDialogAfterTomorrow = bundle.getBoolean("isShowDialogAfterTomorrow");
        }

    }


    /**
     * Binds views, restores the shared scroll position, sizes the image area, fills the product
     * data and decides whether the favorite toggle is usable. ButterKnife.bind must come first,
     * since every later step uses bound views.
     */
    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        if (myScrollViewerInstanceState != null) {
            mNestedScroll.onRestoreInstanceState(myScrollViewerInstanceState);
        }
        am = getActivity().getResources().getString(R.string._am);
        pm = getActivity().getResources().getString(R.string._pm);
        updateImageContainerHeightDynamically();
        setupRelatedProductsRecyclerView();
        Utils.hideKeyboard(getActivity());
        setupProductData();
        // With both profile id and address id equal to 0 there is no usable session, so the toggle
        // is hidden and no click listener is attached.
        if (GaldaLorApp.getInstance().getSession().getProfileId() == 0 && GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            linToggle.setVisibility(View.GONE);
        } else {
            addFavoriteToggleLintier();
        }


        // Scoped to the activity, so it is the same ViewModel instance other fragments of that
        // activity get.
        model = new ViewModelProvider(getActivity()).get(ActivitySharedViewModel.class);
    }

    /**
     * The whole row acts as the toggle. The checked state flips immediately, before the server
     * answers. For example, a checked button becomes unchecked and sends is_favorite 0.
     */
    private void addFavoriteToggleLintier() {
        linToggle.setOnClickListener(v -> {
            boolean isFavoriteNow = buttonFavorite.isChecked();
            buttonFavorite.setChecked(!isFavoriteNow);
            if (!isFavoriteNow) {
                AddRemoveFavoriteConnection(1, product_id);
            } else {
                AddRemoveFavoriteConnection(0, product_id);
            }
        });
    }

    /**
     * Builds the favorite user-log record. The product id comes from the Product object when one
     * is loaded; otherwise the productId argument is logged as a string.
     */
    private void saveAddRemoveFavorite(Boolean addtofav, Product product, Long productId) {
        JSONObject userLog = new JSONObject();
        try {
            //TAB
            userLog.put("current_tab", getCurrentTab());
            //VIEW
            userLog.put("current_view", "product_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            // ACTION
            if (addtofav)
                userLog.put("action", "addToFavourites");
            else
                userLog.put("action", "removeFromFavourites");
            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
                userLog.put("selected_date", scheduleOrderDate);
            }
            if (searchText != null && !searchText.isEmpty()) {
                userLog.put("search_keyword", searchText);
            }
            if (product != null)
                userLog.put("product_id", product.getId());
            else
                userLog.put("product_id", String.valueOf(productId));
            if (offer_id != 0) {
                userLog.put("offer_id", offer_id);
            }
            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the favorite change as POST form fields. The ViewSwitcher flips to its other child
     * when the request starts and flips back once on success or once on error, so every request
     * ends on the child it started from.
     */
    public void AddRemoveFavoriteConnection(int isFavorite, long product_id) {
        vsFav.showNext();
        String urlcutomerphone = URls.BASE_URL + URls.CREATEUSERFAVORITES;
        Log.w("url", urlcutomerphone);
        CustomStringRequest checkPhoneRequest = new CustomStringRequest(Request.Method.POST, urlcutomerphone,
                response -> {
                    vsFav.showNext();
                    Log.w("response", response);
                    onCreateFavoritesSuccess(response, isFavorite);
                }, error -> {
            // The dialog's title and body text are chosen from the Volley error type, either a
            // network error or a server error.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton
                    .errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error), VolleySingleton
                    .errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            vsFav.showNext();
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", String.valueOf(product_id));
                params.put("is_favorite", String.valueOf(isFavorite));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(checkPhoneRequest);
    }

    /**
     * Parses the reply with Gson, excluding final, transient and static fields. Only when status
     * is true does it toast, log, update the shared favorites map and fire analytics. A false
     * status only shows a generic error toast.
     */
    private void onCreateFavoritesSuccess(String response, int isFavorite) {
        if (response != null) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            CreateFavoriteResponse createFavoriteResponse = gson.fromJson(response, CreateFavoriteResponse.class);
            if (createFavoriteResponse.isStatus()) {
                // Toasts are skipped when the activity is gone or finishing, because the reply can
                // arrive after the user has left.
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), createFavoriteResponse.getMessage(), Toast.LENGTH_LONG).show();
                saveAddRemoveFavorite(isFavorite == 1, product, product_id);
                if (product != null) {
                    // The shared map is keyed by product id, and setUpFavView prefers it over the
                    // product's own isFavorite, so the new state survives this screen.
                    GaldaLorApp.FAVS_HASHMAP.put(product.getId(), isFavorite == 1);
                    fireAddToFaveEvent(String.valueOf(product.getId()));

                } else {
                    fireAddToFaveEvent(String.valueOf(product_id));
                    GaldaLorApp.FAVS_HASHMAP.put(product_id, isFavorite == 1);
                }
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the same AddToFave payload, made of user log id and product id pairs, to three
     * analytics implementations through one ClientAnalyticsEvents call.
     */
    private void fireAddToFaveEvent(String productId) {
        List iClientAnalyticsList = new ArrayList<>();
        iClientAnalyticsList.add(new BranchIOEventImp(activity));
        iClientAnalyticsList.add(new FaceBookEventImp(activity));
        iClientAnalyticsList.add(new FireBaseEventImp(activity));
        List myOrderList = new ArrayList<>();
        myOrderList.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        myOrderList.add(new Pair<>("product_id", productId));
        new ClientAnalyticsEvents(iClientAnalyticsList).fireEvents(new AnalyticsData.AddToFave(myOrderList));
    }

    private void setupRelatedProductsRecyclerView() {
        // Horizontal, non-reversed list. The layout manager is kept in a field.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        relatedProductsRecyclerView.setLayoutManager(linearLayoutManager);
        relatedProductsRecyclerView.setHasFixedSize(true);
    }

    /**
     * Sets the image area to 55% of the screen width; for example, a width of 1080 px gives a
     * height of 594 px.
     */
    private void updateImageContainerHeightDynamically() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = (int) (displaymetrics.widthPixels * 0.55);
        productImageScroll.getLayoutParams().height = height;
    }

    /**
     * Chooses between the two data paths: a full Product from the arguments fills the views
     * directly, while an id alone triggers a network fetch.
     */
    private void setupProductData() {
        List<Unit> units = new ArrayList<>();
        if (product != null) {
            //from hosting activity with product object to display
            Unit unit = product.getUnit();
            List<ProductImage> images = product.getImages();
            category_id = product.getCategoryid();
            setUpViews(unit, images, product);
        } else {
            //from different sources with product id
            ProductImage productImage = new ProductImage(1, product_id, "", 0);
            List<ProductImage> images1 = new ArrayList<>();
            images1.add(productImage);
            showProductImages(images1);
            getProductDetails(product_id);
        }
    }

    /**
     * Fills every product view. It returns early on a null product, so a failed or empty fetch
     * leaves the placeholder screen. It runs once per argument product, or once per successful
     * fetch.
     */
    private void setUpViews(Unit unit, List<ProductImage> images, Product product) {
        if (product == null) {
            return;
        }
        setUpFavView();
        productNameTextView.setText(product.getName());
        productArabicNameTextView.setText(product.getArabicname());
        lastOrderTimeTextView.setText(product.getLastTimeLabel());
        // Prices are shown per unit through the recycler, so the single price text is hidden.
        productPriceTextView.setVisibility(View.GONE);
        productPricesRecyclerView.setVisibility(View.VISIBLE);
        setupPricesRecyclerView(unit);

        showProductImages(images);
        handleDescriptionAppearance(product.getProductdescription());
        // The show more / show less controls are computed only when related products exist.
        // Otherwise they keep their layout defaults.
        if (product.getRelatedProducts() != null && product.getRelatedProducts().size() > 0) {
            relatedProductsLayout.setVisibility(View.VISIBLE);
            setupRelatedProductsData(product);
            handleDescriptionLength();
        } else {
            relatedProductsLayout.setVisibility(View.GONE);
        }
        if (product.getUnit() != null) {
            Unit unit1 = product.getUnit();
            // The label is shown if either language variant is non-empty. The session language
            // then picks the text: "en" uses the English label, "ar" uses the Arabic label with
            // its digits passed through Utils.replaceEnglishNumbers. Any other language leaves the
            // view visible with unchanged text.
            if ((unit1.getOffer_label() != null && !unit1.getOffer_label().isEmpty()) || (unit1.getOffer_label_ar() != null && !unit1.getOffer_label_ar().isEmpty())) {
                offerLabelTextView.setVisibility(View.VISIBLE);
                if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
                    offerLabelTextView.setText(unit1.getOffer_label());
                } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
                    offerLabelTextView.setText(Utils.replaceEnglishNumbers(unit1.getOffer_label_ar()));
                }

            } else {
                offerLabelTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the toggle from the shared favorites map when it has this product, otherwise from the
     * product's isFavorite value (1 means checked). It also runs on every onResume, so changes
     * made on other screens show up.
     */
    private void setUpFavView() {
        if (product != null) {
            if (GaldaLorApp.FAVS_HASHMAP.containsKey(product.getId())) {
                Boolean isFavorite = GaldaLorApp.FAVS_HASHMAP.get(product.getId());
                buttonFavorite.setChecked(isFavorite);
            } else {
                buttonFavorite.setChecked(product.getIsFavorite() == 1);
            }
        }
    }

    private void getProductDetails(long product_id) {
        // Kept in a field, not a local, so onDestroyView can dismiss it if the reply never
        // arrives.
        loading = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.PRODUCT_DETAILS;
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            loading.dismiss();
            Log.w("productDetails", response);
            onCheckProductDetailsSuccess(response);

        }, error -> {
            // Shares the toast-and-dismiss error handling with the order check.
            checkProductError(error, loading);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product_id));
                return params;
            }


        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    /**
     * On a true status, replaces the product field with the fetched one, so ordering and favorite
     * logging later use the full object.
     */
    private void onCheckProductDetailsSuccess(String response) {
        if (response != null) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            ProductDetailsResponse productDetailsResponse = gson.fromJson(response, ProductDetailsResponse.class);
            if (productDetailsResponse.isStatus()) {
                product = productDetailsResponse.getProduct();
                category_id = product.getCategoryid();
                setUpViews(productDetailsResponse.getProduct().getUnit(), productDetailsResponse.getProduct().getImages(), productDetailsResponse.getProduct());
            } else {
                if (getActivity() != null && !getActivity().isFinishing())
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on recreation from saved state is the slider's progress spinner hidden right away.
        if (savedInstanceState != null) {
            //Hide the proccessbar
            progressBar.setVisibility(View.GONE);
        }
    }

    private void setupRelatedProductsData(Product product) {
        relatedProductsAdapter = new RelatedProductsAdapter(getActivity(), product.getRelatedProducts());
        relatedProductsRecyclerView.setAdapter(relatedProductsAdapter);
        // A related-product tap opens another instance of this screen for that product.
        relatedProductsAdapter.setOnItemClickListener(this::openProductDetailsFragment);
    }


    private void handleDescriptionAppearance(String description) {
        // Null, empty and whitespace-only descriptions hide the view. Anything else is rendered as
        // HTML.
        if (description != null && !description.isEmpty() && !description.trim().equals("")) {
            productDescriptionTextView.setVisibility(View.VISIBLE);
            productDescriptionTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            productDescriptionTextView.setText(Html.fromHtml(description));
        } else {
            productDescriptionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Expands the description to all its lines, swaps the two toggle labels and logs the tap with
     * the current product_id.
     */
    @OnClick(R.id.showMoreTextView)
    public void showMore() {
        productDescriptionTextView.setSingleLine(false);
        productDescriptionTextView.setEllipsize(null);
        showMoreTextView.setVisibility(View.GONE);
        showLessTextView.setVisibility(View.VISIBLE);
        saveShowMoreUserLog(product_id);
    }

    /**
     * Collapses back to one ellipsized line, the same state handleDescriptionLength sets for long
     * text.
     */
    @OnClick(R.id.showLessTextView)
    public void showLess() {
        productDescriptionTextView.setMaxLines(1);
        productDescriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
        showLessTextView.setVisibility(View.GONE);
        showMoreTextView.setVisibility(View.VISIBLE);
        saveShowLessUserLog(product_id);
    }


    @OnClick(R.id.orderButton)
    public void order() {
        // Does nothing until a product is loaded. The flag blocks repeat taps for 1000 ms, and the
        // Handler re-enables it on the thread that created it.
        if (orderButtonFirstClick && product != null) {
            //prevent multiple click on the order button
            orderButtonFirstClick = false;
            checkProductInUserOrdersConnection(String.valueOf(product.getId()), category_id);
            new Handler().postDelayed(() -> orderButtonFirstClick = true, 1000);
        }
    }


    @OnClick(R.id.zoomImageView)
    public void zoomImage() {
        //prevent multiple click on the image zoom in icon
        if (openImageFirstClick) {
            openImageFirstClick = false;
            openImagesFragment();
            //wait before capturing the next click
            new Handler().postDelayed(() -> openImageFirstClick = true, 1000);
        }

    }

    //check number of lines in description;
    private void handleDescriptionLength() {
        //handle visibility of showLess and showMore
        productDescriptionTextView.post(() -> {
            // Runs in post(), after layout, so the line count reflects the wrapped text. For
            // example, a description that wraps to 3 lines is cut to 1 ellipsized line with show
            // more visible.
            if (productDescriptionTextView.getLineCount() > 1) {
                productDescriptionTextView.setMaxLines(1);
                productDescriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
                showMoreTextView.setVisibility(View.VISIBLE);
                showLessTextView.setVisibility(View.GONE);
            } else {
                productDescriptionTextView.setEllipsize(null);
                showMoreTextView.setVisibility(View.GONE);
                showLessTextView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The adapter receives one Unit, and the list scrolls horizontally with divider decorations
     * between items.
     */
    private void setupPricesRecyclerView(Unit unit) {
        productPricesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        productPricesRecyclerView.addItemDecoration(new DividerItemDecorator(getActivity(), RecyclerView.HORIZONTAL));
        ProductUnitsAdapter productUnitsAdapter = new ProductUnitsAdapter(getActivity(), unit);
        productPricesRecyclerView.setAdapter(productUnitsAdapter);
    }

    /**
     * Turns each image path into a slider Page, in list order. PicassoLoader is given the progress
     * spinner. Looping is off, and auto-scroll pauses while the slider is touched.
     */
    private void showProductImages(List<ProductImage> images) {
        ArrayList<Page> pageList = new ArrayList<>(images.size());
        for (ProductImage productImage : images) {
            pageList.add(new Page(productImage.getImage()));
        }
        int COUNT = pageList.size();
        IndicatorConfiguration configuration = new IndicatorConfiguration.Builder()
                .imageLoader(new PicassoLoader(progressBar))
                .isStopWhileTouch(true)
                .direction(Gravity.START)
                .isLoop(false)
                .onPageClickListener((position, page) -> {
                    // Uses the same debounce flag as the zoom icon, so the two cannot open two
                    // full-screen dialogs within one second.
                    if (openImageFirstClick) {
                        //prevent multiple click on the page inside image slider to open the full screen image slider
                        openImageFirstClick = false;
                        openImagesFragment();
                        //wait before capturing the next click
                        new Handler().postDelayed(() -> openImageFirstClick = true, 1000);
                    }
                })
                .position(IndicatorConfiguration.IndicatorPosition.Center_Bottom).build();
        productImagesScrollGallery.init(configuration);
        productImagesScrollGallery.notifyDataChange(pageList);
    }

    /**
     * Opens the full-screen image dialog with the product id and the product, which is still null
     * while the fetch is pending.
     */
    private void openImagesFragment() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        DialogFragment imageFragment = new FullScreenImageDialogFragment();
        Bundle bundle = new Bundle();
        if (product == null) {
            bundle.putLong("product_id", product_id);
        } else {
            bundle.putLong("product_id", product.getId());
        }
        bundle.putSerializable("product", product);
        imageFragment.setArguments(bundle);
        imageFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Asks the server whether this product may be ordered. The connectivity check runs only while
     * the activity is alive, and an offline device gets a dialog and no request.
     */
    private void checkProductInUserOrdersConnection(String product_id, long categoryId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.title_network_error)
                        , getResources().getString(R.string.no_internet_connection));
                return;
            }
        }

        // A one-element array, because the lambdas and the anonymous class can only capture
        // effectively final locals but must share a mutable status code.
        final int[] mStatusCode = {0};

        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.CHECK_PRODUCT_IN_USER_ORDERS;
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            //hiding the progressbar after completion
            progressDialog.dismiss();
            Log.w("response", response);
            onCheckProductSuccess(response, mStatusCode[0], product_id, categoryId);
        }, error -> {
            checkProductError(error, progressDialog);
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response != null) {
                    // parseNetworkResponse runs before the success listener, so the status code is
                    // stored before onCheckProductSuccess reads it.
                    mStatusCode[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", product_id);
                params.put("source", source);
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }


        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    /**
     * Shared by the details fetch and the order check: toasts a network or server message chosen
     * from the error type, then dismisses the given dialog.
     */
    private void checkProductError(VolleyError error, ProgressDialog progressDialog) {
        Toast.makeText(getActivity(), VolleySingleton
                .errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Reads "message" first; if the key is missing, a JSONException is printed and no branch runs.
     * On Volley's success path only 2xx codes arrive, and codes other than 200 to 203 do nothing.
     */
    private void onCheckProductSuccess(String response, int mStatusCode, String productId, long categoryId) {
        if (response != null) {
            try {
                JSONObject myObject = new JSONObject(response);
                String errorString = myObject.getString("message");
                switch (mStatusCode) {
                    case 200:
                        openCreateOrderFragment();
                        break;
                    case 201:
                        //product already ordered
                        openProductAlreadyOrderedDialog(errorString);
                        break;
                    case 202:
                        //user not active in the system
                        Utils.showUnActiveAccountDialog(requireContext());
                        break;
                    case 203:
                        //product not available in user address
                        productNotAvailable(errorString, Long.parseLong(productId), categoryId);
                        break;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Offers three choices: skip, view orders, or order again anyway, which goes to the same order
     * screen as status 200.
     */
    private void openProductAlreadyOrderedDialog(String error) {
        dialog = new LovelyCustomDialog(getActivity())
                .setView(R.layout.dialog_product_already_ordered)
                .setTopColorRes(R.color.dialog_header_color)
                .setTitle(R.string.already_ordered)
                .setMessage(error)
                .setIcon(R.drawable.ic_error_outline)
                .setListener(R.id.smallDialogSkipTextView, v -> dialog.dismiss())
                .setListener(R.id.viewOrderTextView, v -> {
                    dialog.dismiss();
                    // Outside a separate host, the orders tab is picked on HomeActivity's bottom
                    // navigation. Inside one, the tab id is broadcast locally and this activity
                    // finishes.
                    if (!detailsHost) {
                        ((HomeActivity) requireActivity()).bottomNavigationView.setSelectedItemId(R.id.orders);
                    } else {
                        Intent intent = new Intent("selectedTabId");
                        //send selected tab id
                        intent.putExtra("selectedTabId", R.id.orders);
                        LocalBroadcastManager.getInstance(GaldaLorApp.getInstance()).sendBroadcast(intent);
                        getActivity().finish();
                    }
                })
                .setListener(R.id.createOrderTextView, v -> {
                    //from dialog
                    dialog.dismiss();
                    openCreateOrderFragment();
                }).show();
    }

    /**
     * Collects every context value into a bundle and navigates to the order screen with it.
     * offer_id is included only when source is "offers", and order_date only when non-empty.
     */
    private void openCreateOrderFragment() {
        Fragment createOrderFragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putLong("product_id", product.getId());
        bundle.putString("source", source);
        bundle.putString("calling_fragment", "product_details");
        bundle.putString("wallet_order_date", walletOrderDate);
        bundle.putString("wallet_total", walletTotal);
        bundle.putString("search_text", searchText);
        bundle.putLong("category_id", category_id);
        bundle.putBoolean("detailsHost", detailsHost);
        if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
            bundle.putString("order_date", scheduleOrderDate);
        }
        if (searchText != null && !searchText.isEmpty()) {
            bundle.putString("search_text", searchText);
        }
        if (source.equals("offers")) {
            bundle.putLong("offer_id", offer_id);
        }
        bundle.putBoolean("isShowDialogAfterTomorrow", isShowDialogAfterTomorrow);

        createOrderFragment.setArguments(bundle);
        // The log is written before navigating, so it records the tap even if the transition does
        // not complete.
        saveCreateOrderUserLog();
        Navigation.findNavController(view).navigate(R.id.action_productDetailsFragment_to_createOrderFragment, bundle);
    }

    /**
     * Order-button log record. It reads source and product directly, so both are expected to be
     * set when the order screen opens.
     */
    private void saveCreateOrderUserLog() {
        JSONObject userLog = new JSONObject();
        try {
            //TAB
            userLog.put("current_tab", getCurrentTab());
            //VIEW
            userLog.put("current_view", "product_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            // ACTION
            userLog.put("action", "order_button");
            if (source.equals("offers")) {
                userLog.put("offer_id", offer_id);
            }
            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
                userLog.put("selected_date", scheduleOrderDate);
            }
            if (searchText != null && !searchText.isEmpty()) {
                userLog.put("search_keyword", searchText);
            }
            userLog.put("product_id", product.getId());
            if (offer_id != 0) {
                userLog.put("offer_id", offer_id);
            }
            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps source to the analytics tab name. For example, "search" maps to "shop", and "offers"
     * and "explore_search" map to "explore". Any unlisted source keeps the default "shop".
     */
    private String getCurrentTab() {
//        shop, offers, search, explore_search, orders, wallet,
        String currentTab = "shop";
        switch (source) {
            case "orders":
                currentTab = "orders";
                break;
            case "wallet":
                currentTab = "wallet";
                break;
            case "search":
                currentTab = "shop";
                break;
            case "offers":
            case "explore_search":
                currentTab = "explore";
                break;
        }
        return currentTab;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The keyboard is hidden on attach as well as in initializeViews.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        if (activity != null) {
            Utils.hideKeyboard(activity);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Puts the logo back on the activity toolbar each time this fragment becomes visible
        // again.
        if (!hidden) {
            if (getActivity() != null)
                Utils.setToolbarLogoTitle((Toolbar) getActivity().findViewById(R.id.toolbar), R.drawable.galdalor_logo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts slider auto-scroll, which onPause stops.
        if (productImagesScrollGallery != null) {
            productImagesScrollGallery.start();
        }
        // The progress spinner is hidden after a back-stack return, since the slider may not
        // reload images to hide it.
        if (mIsRestoredFromBackstack) {
            //If Fragment is restored from backstack and viewModel still set to null
            progressBar.setVisibility(View.GONE);
        }
        setUpFavView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes into the static field shared by every instance, which the next initializeViews
        // reads.
        myScrollViewerInstanceState = mNestedScroll.onSaveInstanceState();
        if (productImagesScrollGallery != null) {
            productImagesScrollGallery.stop();
        }
        // Tells HomeActivity which screen is current for its own logging. This is skipped in a
        // separate host, where the activity is not a HomeActivity.
        if (getActivity() != null && !detailsHost) {
            ((HomeActivity) getActivity()).currentView = "product_view";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsRestoredFromBackstack = true;
        // Dismisses a details-loading dialog that is still showing when the view goes away.
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Logs the tap, then opens this screen again through the global action. The bundle carries
     * only the id, so the new instance fetches details over the network. Source becomes
     * "similarProducts", and date, search text and offer are carried over when set.
     */
    private void openProductDetailsFragment(Product itemProduct) {
        saveRelatedProductsUserLog(itemProduct.getId());
        Fragment productFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", itemProduct.getId());
        bundle.putBoolean("detailsHost", detailsHost);
        // Throws if LoggerOrderSource has no instance, before anything is put into the bundle.
        Objects.requireNonNull(LoggerOrderSource.getInstance());
        bundle.putString("source", "similarProducts");
        if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
            bundle.putString("order_date", scheduleOrderDate);
        }
        if (searchText != null && !searchText.isEmpty()) {
            bundle.putString("search_text", searchText);
        }
        if (offer_id != 0) {
            bundle.putLong("offer_id", offer_id);
        }
        productFragment.setArguments(bundle);
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment, bundle);
    }

    /**
     * Related-product log record. The product id is that of the tapped item, not the one currently
     * shown.
     */
    private void saveRelatedProductsUserLog(long productId) {
        JSONObject userLog = new JSONObject();
        try {
            //TAB
            userLog.put("current_tab", getCurrentTab());
            //VIEW
            userLog.put("current_view", "product_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            // ACTION
            userLog.put("action", "related_products_list");
            userLog.put("product_id", productId);
            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
                userLog.put("selected_date", scheduleOrderDate);
            }
            if (offer_id != 0) {
                userLog.put("offer_id", offer_id);
            }
            if (searchText != null && !searchText.isEmpty()) {
                userLog.put("search_keyword", searchText);
            }

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Show-more log record, with the same optional date, offer and search fields as the other
     * logs.
     */
    private void saveShowMoreUserLog(long productId) {
        JSONObject userLog = new JSONObject();
        try {
            //TAB
            userLog.put("current_tab", getCurrentTab());
            //VIEW
            userLog.put("current_view", "product_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            // ACTION
            userLog.put("action", "show_more_button");
            userLog.put("product_id", productId);
            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
                userLog.put("selected_date", scheduleOrderDate);
            }
            if (offer_id != 0) {
                userLog.put("offer_id", offer_id);
            }
            if (searchText != null && !searchText.isEmpty()) {
                userLog.put("search_keyword", searchText);
            }

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Show-less log record, built exactly like the show-more one except for the action name.
     */
    private void saveShowLessUserLog(long productId) {
        JSONObject userLog = new JSONObject();
        try {
            //TAB
            userLog.put("current_tab", getCurrentTab());
            //VIEW
            userLog.put("current_view", "product_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            // ACTION
            userLog.put("action", "show_less_button");
            userLog.put("product_id", productId);
            if (scheduleOrderDate != null && !scheduleOrderDate.isEmpty()) {
                userLog.put("selected_date", scheduleOrderDate);
            }
            if (offer_id != 0) {
                userLog.put("offer_id", offer_id);
            }
            if (searchText != null && !searchText.isEmpty()) {
                userLog.put("search_keyword", searchText);
            }

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Titleless dialog showing the server's message. The positive button opens products of the
     * same category, and the negative button only closes it.
     */
    void productNotAvailable(String errorString, long productId, long categoryId) {
        LovelyStandardDialog dialogError = new LovelyStandardDialog(getActivity(),
                LovelyStandardDialog.ButtonLayout.VERTICAL)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setMessage(errorString)
                .setCancelable(true);
        dialogError.configureTitleView(textView -> textView.setVisibility(View.GONE));
        dialogError.setPositiveButton(R.string.show_similar_products, v -> {
            openProductsFragment(categoryId);
        }).setNegativeButton(R.string.cancel, v -> {
        }).show();
    }

    /**
     * Delegates to NotificationUtils with this screen's NavController, so the category opens in
     * the same navigation graph.
     */
    private void openProductsFragment(long categoryId) {
        NotificationUtils.getInstance().openRelatedCategoryType(activity, categoryId, Navigation.findNavController(view));

    }
}
