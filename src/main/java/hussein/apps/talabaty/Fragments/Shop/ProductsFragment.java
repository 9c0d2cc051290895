/*
 * Shows one shop category's products as a list, with routes to product details, a notify-me
 * request for out-of-stock items and a fast-charge dialog. initializeViews reads the arguments,
 * wires toolbar and back-key navigation to SubSubCategoryFragment and posts the products request.
 * The parsed reply is kept in productsResponse, and the list is drawn only when an
 * UPDATE_PRODUCTS_DATA event arrives through EventBus and setData runs. The id and
 * isShowNotificationsSettings fields carry a pending notify-me request across a trip to the system
 * notification settings.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.shop.ProductsAdapter;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.ProductsResponseData;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.DividerItemDecorator;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's ClickListener: item taps, notify taps and fast-charge requests come back
 * here, while the favourite and list-snapshot callbacks do nothing.
 */
public class ProductsFragment extends BaseFragment implements ProductsAdapter.ClickListener {


    private static final String TAG = "ProductsFragment";
    @BindView(R.id.EmptyProductsImageView)
    ImageView EmptyProductsImageView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Last parsed products reply, written by onCheckProductsSuccess and read by setData; it stays
     * null until a request succeeds and parses.
     */
    hussein.apps.talabaty.ModelApi.ProductsResponse productsResponse;
    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private LinearLayoutManager linearLayoutManager;
    private ProductsAdapter productsAdapter;
    private long categoryId;
    private boolean isParentFromAds;
    private boolean isFromAds;
    /**
     * Static, so shared by every instance: onCreate sets it true, backButtonClick sets it false,
     * and onViewCreated skips initializeViews (binding and loading) while it is false.
     */
    static boolean preventCallingApiTwice = true;
    /**
     * Copied from the 'order_date' argument and handed to product details only when it is
     * non-empty.
     */
    private String orderDate;
    /**
     * Product waiting for a notify-me request, or -1 for none; set before either dialog opens so
     * onResume can send it after a visit to settings.
     */
    long id = -1;
    /**
     * Set when the user leaves for notification settings from the enable-notifications dialog;
     * onResume reads and clears it.
     */
    Boolean isShowNotificationsSettings = false;

    public ProductsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preventCallingApiTwice = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // The fragment name is recorded globally only when the app has not flagged a back-stack
        // clear.
        if (!GaldaLorApp.getInstance().CLEARBACKSTACK) {
            ((GaldaLorApp) requireActivity().getApplication()).FRAGMENT_NAME = TAG;
        }
        toolbar = requireActivity().findViewById(R.id.toolbar);
        Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString((R.string.shop_title)));
        ((HomeActivity) getActivity()).currentView = "product_list";
        // Clearing this session flag keeps onResultReceived from reacting to a CHANGE_TAB event
        // until something sets it again.
        GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When a back navigation has cleared the static flag, the view is left unbound and no
        // products request is sent.
        if (preventCallingApiTwice) {
            initializeViews(view);
        }
    }

    private void initializeViews(View view) {

        // Must run before anything touches the @BindView fields, because the request callbacks and
        // setData use progress_bar, the error layout and the empty image.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(requireActivity(), 1);
        recyclerView.addItemDecoration(dividerItemDecorator);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag acts: it calls createFastOrder with nulls, the same
                // call onResultReceived makes on a tab change.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (productsAdapter != null) {
                            productsAdapter.createFastOrder(null, null);
                        }
                        break;
                }
            }
        });

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing category gives -1, and then no request is sent here or from the try-again
            // button.
            categoryId = bundle.getLong("category_id", -1);
            isParentFromAds = bundle.getBoolean("isFromAds", false);
            // isFromAds is true for any 'source' key whatever its value, while isParentFromAds
            // comes from the boolean 'isFromAds' key.
            isFromAds = bundle.containsKey("source");
            if (!GaldaLorApp.getInstance().CLEARBACKSTACK) {
                GaldaLorApp.getInstance().CATEGORY_ID = categoryId;
            }
            if(bundle.containsKey("order_date")) {
                orderDate = bundle.getString("order_date");
            }
            Log.w("isparent", "prod" + isParentFromAds);
            if (isParentFromAds || isFromAds) {
                GaldaLorApp.getInstance().FRAGMENT_NAME = "";
            }
            // Toolbar back handling is installed only when not opened from a notification, not
            // from ads and with a sub-category recorded; with ads or no sub-category the global
            // fragment name is cleared instead.
            if(!NotificationUtils.isFromNotification) {
                if (isFromAds || GaldaLorApp.getInstance().SUB_CATEGORY_ID == -1) {
                    GaldaLorApp.getInstance().FRAGMENT_NAME = "";

                } else {
                    toolbar.setNavigationOnClickListener(v -> {
                        backButtonClick();
                    });
                }
            }


            if (categoryId != -1) {
                getProductsListById(categoryId);
            }
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        if (categoryId != -1) {
            getProductsListById(categoryId);
        }
    }

    /**
     * Both arguments are View visibility constants, e.g. (GONE, VISIBLE) hides the list and shows
     * the empty image.
     */
    private void showEmptyProductsLayout(int showRecyclerView, int showEmptyProductsIV) {
        recyclerView.setVisibility(showRecyclerView);
        EmptyProductsImageView.setVisibility(showEmptyProductsIV);
    }

    /**
     * Returns to SubSubCategoryFragment for the stored SUB_CATEGORY_ID without animation. Clearing
     * the static flag first means a ProductsFragment view created before the next onCreate skips
     * setup.
     */
    public void backButtonClick() {
        preventCallingApiTwice = false;
        Fragment fragment = new SubSubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("category_id", GaldaLorApp.getInstance().SUB_CATEGORY_ID);
        fragment.setArguments(bundle);
        GaldaLorApp.getInstance().FRAGMENT_NAME = "SubSubCategoryFragment";
        Utils.backToFragmentNoAnimation(getActivity(), fragment, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Highlights the shop icon in the activity's bottom bar and resets the other four icons to
        // their plain images.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "product_list";
            ImageView shopImageViewBottomNavigationBar = getActivity().findViewById(R.id.shopOptionBottomNavigation);
            ImageView expressImageViewBottomNavigationBar = getActivity().findViewById(R.id.homeOptionBottomNavigation);
            ImageView walletImageViewBottomNavigationBar = getActivity().findViewById(R.id.walletOptionBottomNavigation);
            ImageView scheduleImageViewBottomNavigationBar = getActivity().findViewById(R.id.scheduleOptionBottomNavigation);
            ImageView talbatyImageViewBottomNavigationBar = getActivity().findViewById(R.id.ordersOptionBottomNavigation);
            shopImageViewBottomNavigationBar.setImageResource(R.drawable.selected_shop_bottom_navigation);
            scheduleImageViewBottomNavigationBar.setImageResource(R.drawable.schedule_bottom_navigation);
            expressImageViewBottomNavigationBar.setImageResource(R.drawable.home_bottom_navigation);
            talbatyImageViewBottomNavigationBar.setImageResource(R.drawable.orders_bottom_navigation);
            walletImageViewBottomNavigationBar.setImageResource(R.drawable.wallet);
        }
        // Re-installed on every resume, so the key listener is present whenever this view is
        // shown, except when opened from a notification.
        if(!NotificationUtils.isFromNotification) {
            handleBackClicks();
        }

        // A notify-me request that waited for the user to enable notifications in settings is sent
        // on return. id is reset to -1 so it is sent only once. The settings flag is cleared as
        // well.
        if(isShowNotificationsSettings) {
            // The flag is cleared even when no product is pending, so a later resume does not act
            // on it.
            isShowNotificationsSettings = false;
            if (id != -1) {
                callNotifyMe(id);
                id = -1;
            }
        }
    }

    private void handleBackClicks() {
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused, or it receives no key events and the
        // listener below never runs.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Uses the same condition as the toolbar listener; back is handled only on ACTION_UP,
            // and returning false otherwise leaves ACTION_DOWN and other keys to the system.
            if (!isFromAds && GaldaLorApp.getInstance().SUB_CATEGORY_ID != -1) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backButtonClick();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onItemClick(long productId, int productOptionsCount, int isOutOfStock, Product productModel) {
        // Only a product with exactly one option and an out-of-stock value of 1 gets notify-me;
        // e.g. options 1, out-of-stock 1 opens a dialog, while options 2 opens details even if out
        // of stock.
        if (productOptionsCount == 1 && isOutOfStock ==  1) {

            // With notifications on, the dialog's button sends the request directly; with them
            // off, id stays pending for onResume after the settings trip.
            if (Utils.areNotificationsEnabled(requireContext())) {
                id = productId;
                showNotifyMeDialog(getString(R.string.unavailable_product_notify), productId);
            } else {
                id = productId;
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
            }
        } else {
            openProductDetailsFragment(productId, productModel);
        }
    }

    private void showEnableNotificationsDialog(String dialogMsg) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(dialogMsg)
                .setCancelable(true)
                .configureTitleView(titleTextView -> titleTextView.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.settings), v -> {
                    // Set before leaving the app so the onResume that runs on return knows to send
                    // the pending id.
                    isShowNotificationsSettings = true;
                    Utils.openAppNotifications(requireContext());
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    private void showNotifyMeDialog(String dialogMsg, long id) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(dialogMsg)
                .setCancelable(true)
                .configureTitleView(titleTextView -> titleTextView.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me), v -> {
                    callNotifyMe(id);
                })
                .setNegativeButton(android.R.string.cancel, v -> {
                })
                .show();
    }

    /**
     * Same split as onItemClick, except that with notifications enabled the request is sent at
     * once without a confirmation dialog.
     */
    @Override
    public void onNotifyClick(long id) {
        if (Utils.areNotificationsEnabled(requireContext())) {
            this.id = id;
            callNotifyMe(id);
        } else {
            this.id = id;
            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
        }
    }

    @Override
    public void openFastCharge(String balance_warning_note) {
        openFastChargeDialog(balance_warning_note);

    }

    /**
     * Shows FastChargeDialog through the parent fragment manager under the tag
     * 'app_tutorial_dialog'.
     */
    void openFastChargeDialog(String balance_warning_note) {
        FastChargeDialog fastChargeDialog = new FastChargeDialog();
        fastChargeDialog.show(getParentFragmentManager(), "app_tutorial_dialog");
    }



    private void callNotifyMe(long id) {
        // Logged before the request is sent, so the log entry exists whether the request succeeds
        // or fails.
        saveNotifyMeUserLog(id);
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    // The progress dialog is dismissed on both the success and error paths, so it
                    // never stays on screen after a reply.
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
                // The id comes from the method argument captured by the request, not from the id
                // field, which onResume may reset meanwhile.
                params.put("product_id", String.valueOf(id));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "shop_notifyMe");
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onCheckNotifySuccess(String response) {
        // A reply that is not JSON or lacks 'message' only prints a stack trace; no toast is
        // shown.
        try {
            JSONObject jsonObject = new JSONObject(response);
            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }


    private void openProductDetailsFragment(long productId, Product productModel) {
        Log.w(TAG, "openProductDetailsFragment: ");
        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "shop");
        bundle.putLong("product_id", productId);
        bundle.putSerializable("product", productModel);
        bundle.putLong("category_id", categoryId);
        // order_date is forwarded only when present and non-empty, so details receives no key at
        // all otherwise.
        if(orderDate!=null&&!orderDate.isEmpty()) {
            bundle.putString("order_date", orderDate);
        }
        productDetailsFragment.setArguments(bundle);
        Utils.replaceFragmentWithAnimation(getContext(), productDetailsFragment, true);
        // Logged after the transaction is started, with the product id stored as a number.
        saveUserLog(productId);
    }

    @Override
    public void onAddToFav(long id) {
    }

    @Override
    public void onRemoveFromFav(long id, Integer status) {

    }

    @Override
    public void onGetCurrentList(List<Product> list) {

    }

    private void saveUserLog(long productId) {
        JSONObject userLogMainObject = new JSONObject();
        try {
            userLogMainObject.put("current_tab", "shop");
            userLogMainObject.put("current_view", "product_list");
            userLogMainObject.put("timestamp", Utils.getCurrentTimeStamp());
            userLogMainObject.put("action", "select_product");
            userLogMainObject.put("product_id", productId);

            Logger.getInstance().addUserLog(userLogMainObject);
            Log.w("userLogAction", userLogMainObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void saveNotifyMeUserLog(long productId) {
        JSONObject userLogMainObject = new JSONObject();
        try {
            userLogMainObject.put("current_tab", "shop");
            userLogMainObject.put("current_view", "product_list");
            userLogMainObject.put("timestamp", Utils.getCurrentTimeStamp());
            userLogMainObject.put("action", "notifyMe");
            // Unlike saveUserLog, the product id is stored here as a string.
            userLogMainObject.put("product_id", String.valueOf(productId));

            Logger.getInstance().addUserLog(userLogMainObject);
            Log.w("userLogAction", userLogMainObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getProductsListById(long categoryId) {
        // One-element array so the inner class can write the status code to a captured local,
        // which must be effectively final.
        final int[] mStatusCode = {0};
        String url = URls.BASE_URL + URls.PRODUCTS;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    // Success hides the retry layout and stores the parsed reply but does not hide
                    // the progress bar or draw the list; setData does both.
                    internetConnectionErrorLayout.setVisibility(View.GONE);
                    Log.w("ProductsList", response);
                    onCheckProductsSuccess(response);
                }, error -> {
            // Failure shows the retry layout, toasts a no-internet or server error text and hides
            // the progress bar.
            internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            checkQuantityError(error);
            progress_bar.setVisibility(View.GONE);
        }) {
            @Override
            protected Response<String> parseNetworkResponse(
                    NetworkResponse response) {
                // Records the HTTP status before the default parsing builds the string response.
                if (response != null) {
                    mStatusCode[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(categoryId));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onCheckProductsSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Gson skips final, transient and static fields and keeps nulls when mapping; a
                // JSON syntax error leaves the previous productsResponse in place.
                productsResponse = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls()
                        .create().fromJson(jsonObject.toString(), hussein.apps.talabaty.ModelApi.ProductsResponse.class);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void checkQuantityError(VolleyError error) {
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    public void showProductsList(ProductsResponseData productsResponseData) {
        // Change animations are disabled only when the first product's id is nonzero and banners
        // exist. The next line runs regardless and removes the item animator outright. get(0)
        // needs a non-empty list, which setData guarantees.
        if (productsResponseData.getProducts().get(0).getId() != 0)

            if (productsResponseData.getBanners() != null && productsResponseData.getBanners().size() > 0)
                ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);

        // A new adapter is built on every call, replacing any earlier one along with its state.
        productsAdapter = new ProductsAdapter(getActivity(), this, productsResponseData.getProducts(), false, false, 0);
        recyclerView.setAdapter(productsAdapter);

        // Scrolls to the top 200 ms later through a Handler on the calling thread's looper.
        new android.os.Handler().postDelayed(
                () -> recyclerView.scrollToPosition(0),
                200);
        productsAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so events posted while the fragment is stopped are
        // not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // This method is called when we catch an events from (successful EventBus.getDefault().post(eventObject);) by Event Bus Greenrobot
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        // A tab change acts only while the session flag is set; clearing it makes one flagged tab
        // change trigger createFastOrder at most once.
        if (event.getEventType().equals(MessageEvent.CHANGE_TAB) && GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
            if (productsAdapter != null) {
                productsAdapter.createFastOrder(null, null);
            }
        }
        if (MessageEvent.UPDATE_PRODUCTS_DATA.equals(event.getEventType())) {
            setData();
        }
    }

    private void setData() {
        // With no parsed reply or a false status nothing changes, so the progress bar stays
        // visible.
        if (productsResponse != null && productsResponse.isStatus()) {
            if (productsResponse.getData().getProducts().size() > 0) {
                progress_bar.setVisibility(View.GONE);
                showEmptyProductsLayout(View.VISIBLE, View.GONE);
                showProductsList(productsResponse.getData());
            } else {
                progress_bar.setVisibility(View.GONE);
                showEmptyProductsLayout(View.GONE, View.VISIBLE);
            }
        }
    }
}
