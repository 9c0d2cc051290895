/*
 * Shows the user's scheduled orders as a paged, sectioned list and lets them open an order to
 * recreate it, change its quantity or cancel it. A view model's LiveData drives a ViewFlipper
 * between list, loading, error and empty children. reload() resets the adapter and paging state
 * and asks the view model for the first page; an endless-scroll listener then requests each
 * next_page_url, and setUpData appends each page into allOrders. Reloads also come from
 * swipe-to-refresh, the try-again button, EventBus events received while resumed, and global flags
 * checked shortly after the view is created, with apiCalled suppressing duplicates. Quantity
 * changes come back from the update dialog through the back stack entry's SavedStateHandle and are
 * POSTed with Volley; on success the fragment refreshes balances, reloads the list and writes a
 * user-log entry.
 */
package hussein.apps.talabaty.Fragments.Orders;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import hussein.apps.talabaty.Adapter.PendingOrdersAdapter;
import hussein.apps.talabaty.Fragments.BottomNavigationBaseFragment;
import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.Fragments.OrdersResponse;
import hussein.apps.talabaty.Fragments.Shop.di.Injection;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.ModelApi.orders.Datum;
import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.EndlessRecyclerOnScrollListener;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click listener and the repeated-order dialog's listener, so row clicks
 * route into onOrderClick and the dialog's choice into onRepeatedResult.
 */
public class OrdersFragment extends BottomNavigationBaseFragment implements SwipeRefreshLayout.OnRefreshListener, PendingOrdersAdapter.OrderClickListner, RepeatedOrderDialog.RepeatedOrderDialogListner {


    @BindView(R.id.pendingOrdersRecyclerView)
    RecyclerView pendingOrdersRecyclerView;

    /**
     * quantity, orderDate, orderID, unitString and index are filled from the update dialog's
     * result in onUpdateDialogResult, then read by updateScheduleConnection's request parameters
     * and by the user-log entries.
     */
    double quantity = 0;
    String orderDate;
    long orderID;
    /**
     * Product id of the last clicked order, set in onOrderClick and logged after a successful
     * update or cancel.
     */
    private long productIdToUpdate;
    String unitString;
    /**
     * Zero means a quantity update; any other value is treated as a cancel, which sends quantity 0
     * and logs a cancel action.
     */
    int index = 0;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.linLoadMore)
    LinearLayout linLoadMore;
    @BindView(R.id.btnContinueShopping)
    TextView btnContinueShopping;


    PendingOrdersAdapter pendingOrdersAdapter;

    View view;

    /**
     * Null until the first page arrives and again once the server reports no further page;
     * setLoading and setUpData read null as a first-page load.
     */
    String next_page_url;

    LinearLayoutManager layoutManager;
    private SharedViewModel model;
    NavController navController;

    OrdersFragViewModel vm;

    /**
     * Raw date of the section holding the last clicked order; showUpdateOrderDialog and the logs
     * read it, so onOrderClick must run first.
     */
    private String selectedDate;


    /**
     * Maps each Resource state to a ViewFlipper child: 0 list, 1 loading, 2 error; setUpData may
     * switch to 3 for empty. SUCCESS clears isLoading so the scroll listener may request another
     * page.
     */
    final Observer<Resource<OrdersResponse>> observer = resourceQuery -> {
        switch (resourceQuery.getStatus()) {
            case ERROR:
                mViewFlipper.setDisplayedChild(2);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case LOADING:
                setLoading();
                break;
            case SUCCESS:
                mViewFlipper.setDisplayedChild(0);
                mSwipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                setUpData(resourceQuery.getData());

                break;
            default:
                break;

        }
    };


    /**
     * Holds every loaded page's sections in arrival order; it is cleared by setAdapter and on a
     * first-page response, and submitted whole to the adapter after each page.
     */
    ArrayList<Datum> allOrders = new ArrayList<>();
    /**
     * Set when a next-page request starts; onLoadMore skips while it is true, so a burst of
     * scrolling sends one page request.
     */
    boolean isLoading = false;

    /**
     * True from reload() until a page response arrives, so REFRESH_ORDERS events and the delayed
     * check skip a second full reload. On an error it stays
     * true.
     */
    boolean apiCalled = false;

    /**
     * Runs on the main thread and only between onResume and onPause, while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent event) {
        // A refresh request is dropped while a reload is already waiting for its response.
        if (event.getEventType().equals(MessageEvent.REFRESH_ORDERS)) {
            if (!apiCalled) {
                reload();
            }
        }

        // Resets the session's create-order tab-change flag to false once this fragment receives a
        // tab change.
        if (event.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);

            }
        }

        if (event.getEventType().equals(MessageEvent.CHECK_EMPTY_ORDERS)) {

            // Shows the empty child when the adapter holds no sections.
            if (pendingOrdersAdapter.sectionItemList.size() == 0) {
                mViewFlipper.setDisplayedChild(3);
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps each register matched by one
        // unregister, so events arrive only while the fragment is resumed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    private void setLoading() {
        // Only a first-page load swaps to the loading child; while paging, the list stays visible
        // with just the refresh spinner.
        if (next_page_url == null) {
            mViewFlipper.setDisplayedChild(1);

        }
        mSwipeRefreshLayout.setRefreshing(true);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // After 200 ms, reloads if reloadOrders, ordersScroll or fromCreateUpdateDeleteOrder is
        // set; the last two are cleared here, while reloadOrders is cleared only when a response
        // reaches setUpData.
        new Handler().postDelayed(() -> {
            if (GaldaLorApp.reloadOrders ||
                    GaldaLorApp.ordersScroll || GaldaLorApp.fromCreateUpdateDeleteOrder) {
                GaldaLorApp.ordersScroll = false;
                GaldaLorApp.fromCreateUpdateDeleteOrder = false;
                if (!apiCalled) {
                    reload();
                }
            }
        },200);

        navController = NavHostFragment.findNavController(this);

        // Captured now, while the orders destination is current, so the observer below watches
        // this entry and not a dialog opened over it.
        NavBackStackEntry originBackStackEntry = navController.getCurrentBackStackEntry();

        LifecycleEventObserver observer = (source, event) -> {

            // On each return to this entry a pending update result is applied and then removed, so
            // it is processed once and not again on the next resume.
            if (event.equals(Lifecycle.Event.ON_RESUME) && originBackStackEntry.getSavedStateHandle().contains("intent_update_order")) {
                onUpdateDialogResult(originBackStackEntry.getSavedStateHandle().get("intent_update_order"));
                originBackStackEntry.getSavedStateHandle().remove("intent_update_order");
            }
        };
        originBackStackEntry.getLifecycle().addObserver(observer);

// As addObserver() does not automatically remove the observer, we
// call removeObserver() manually when the view lifecycle is destroyed
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                originBackStackEntry.getLifecycle().removeObserver(observer);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before onCreateView, because initializeViews observes its
        // liveDataMerger; the factory injects the orders repository and the model is scoped to
        // this fragment.
        OrdersViewModelFactory factory =
                new OrdersViewModelFactory(Injection.getInstance().provideOrdersRepository(getActivity()));
        vm =
                new ViewModelProvider(this, factory).get(OrdersFragViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_orders, container, false);
        if (getActivity() != null) {
            // Activity-scoped, so the same SharedViewModel instance is shared with the activity's
            // other fragments.
            model = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        }
        initializeViews(view);
        return view;
    }

    private void onUpdateDialogResult(Intent intent) {
        // Missing numeric extras default to 0, so an absent index means an update, not a cancel.
        quantity = intent.getDoubleExtra("quantity", 0);
        orderID = intent.getLongExtra("orderID", 0);
        orderDate = intent.getStringExtra("orderDate");
        unitString = intent.getStringExtra("unitString");
        index = intent.getIntExtra("index", 0);
        updateScheduleConnection();

    }


    // ----------------------------------------------- custom methods ---------------------------------------------------


    private void initializeViews(View view) {
        // Binding must come before setAdapter, which uses the bound RecyclerView.
        ButterKnife.bind(this, view);
        setAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // the observer does not touch views from a destroyed layout.
        vm.liveDataMerger.observe(getViewLifecycleOwner(), observer);


        if (getActivity() != null) {
            // Switches the host's bottom navigation to the explore tab; the host activity must be
            // a HomeActivity.
            btnContinueShopping.setOnClickListener(v ->
                    ((HomeActivity) requireActivity()).bottomNavigationView.setSelectedItemId(R.id.explore));
        }

    }


    private void setAdapter() {


        // Each call builds a fresh layout manager and adapter, so a reload discards the old list
        // and its scroll position.
        layoutManager = new LinearLayoutManager(requireContext());

        pendingOrdersAdapter = new PendingOrdersAdapter(getActivity());

        pendingOrdersAdapter.setOnItemClickListner(this);

        // Sections with no rows still draw their header, and section footers are shown.
        pendingOrdersAdapter.shouldShowHeadersForEmptySections(true);
        pendingOrdersAdapter.shouldShowFooters(true);

        pendingOrdersRecyclerView.setLayoutManager(layoutManager);
        pendingOrdersRecyclerView.setAdapter(pendingOrdersAdapter);

        // Resetting page state makes the next SUCCESS count as a first page, replacing the list
        // instead of appending to it.
        allOrders.clear();
        next_page_url = null;


        pendingOrdersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }
        });
    }

    /**
     * Gives every item horizontal padding of twice space, top space to the first item and bottom
     * space to the last; with space 8, each item gets 16 left and right, the first 8 on top, the
     * last 8 at the bottom.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view);
            // A single-item list takes the last-item branch, so its only item gets bottom space
            // and top 0.
            boolean isLastItem = (position == state.getItemCount() - 1) ? true : false;

            if (isLastItem) {
                outRect.bottom = space;
                outRect.top = 0;
                outRect.left = space * 2;
                outRect.right = space * 2;

            } else {

                if (position == 0) {
                    outRect.top = space;
                    outRect.left = space * 2;
                    outRect.right = space * 2;
                    if (!isLastItem) {
                        outRect.bottom = 0;
                    }

                } else {
                    // Middle items get only the horizontal padding.
                    outRect.top = 0;
                    outRect.left = space * 2;
                    outRect.right = space * 2;
                }
            }


        }
    }


    private void setUpData(OrdersResponse data) {
        // Clearing apiCalled once any page response is handled lets REFRESH_ORDERS and the delayed
        // check reload again.
        apiCalled = false;
        if (data.isStatus()) {
            // A successful response with no sections shows the empty child and clears
            // reloadOrders.
            if (data.getData().getOrders().getItems().size() == 0) {
                mViewFlipper.setDisplayedChild(3);
                GaldaLorApp.reloadOrders = false;

            } else {
                mViewFlipper.setDisplayedChild(0);
                linLoadMore.setVisibility(View.GONE);
                // next_page_url still holds the previous response's value here, so null marks a
                // first page and stale sections are dropped before appending.
                if (next_page_url == null) {
                    allOrders.clear();
                }
                allOrders.addAll(data.getData().getOrders().getItems());

                // Sets each order's old quantity to its exception's new_qty when present, else to
                // its base qty; qty 3 with new_qty 1 gives 1. The loop covers every loaded page,
                // not only the new one.
                for (int i = 0; i < allOrders.size(); i++) {
                    for (int j = 0; j < allOrders.get(i).getOrders().size(); j++) {
                        if (allOrders.get(i).getOrders().get(j).getException().getNew_qty() == null) {

                            allOrders.get(i).getOrders().get(j).setOldQuantity(allOrders.get(i).getOrders().get(j).getQty());
                        } else {

                            allOrders.get(i).getOrders().get(j).setOldQuantity(allOrders.get(i).getOrders().get(j).getException().getNew_qty());

                        }
                    }

                }


                next_page_url = data.getData().getOrders().getNext_page_url();
                // Half the server's page size is passed to the endless-scroll listener; per_page
                // "20" gives 10, and per_page must be a numeric string or parseInt throws.
                int itemsOnOnePage = Integer.parseInt(data.getData().getOrders().getPer_page()) / 2;
                pendingOrdersAdapter.submitData(allOrders);
                GaldaLorApp.reloadOrders = false;
                apiCalled = false;

                // A listener is added for each non-empty page; each checks next_page_url and
                // isLoading, so the first to fire sets isLoading and the rest skip.
                pendingOrdersRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, itemsOnOnePage) {
                    @Override
                    public void onLoadMore(int current_page) {
                        if (next_page_url != null) {
                            if (!isLoading) {
                                isLoading = true;
                                linLoadMore.setVisibility(View.VISIBLE);
                                // The page comes back through the same observer; ordersScroll
                                // records that paging happened, which the delayed check in
                                // onViewCreated reads.
                                vm.getOrders(next_page_url);
                                GaldaLorApp.ordersScroll = true;

                            }

                        }
                    }
                });
            }

        } else {
            // A status of false shows the empty child, not the error child.
            mViewFlipper.setDisplayedChild(3);

        }
    }


    //---------------------------------------------- on update order ------------------------------------------------------------------

    public void updateScheduleConnection() {
        // Shows the loading child while the update POST runs; both the response and the error
        // handlers switch back to the list child.
        mViewFlipper.setDisplayedChild(1);
        final String urlUpdate = URls.BASE_URL + URls.UPDATE_SCHEDULE_URL;
        Log.w("update_order", urlUpdate);
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, urlUpdate,
                response -> {
                    mViewFlipper.setDisplayedChild(0);
                    Log.w("schedule response", response);

                    //check on response
                    onUpdateScheduleSuccess(response);


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mViewFlipper.setDisplayedChild(0);
                // VolleySingleton picks a network or server title and message from the kind of
                // error.
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>();

                // Both branches send the same fields except qty: index 0 with quantity 2.5 sends
                // "2.5", while index 1 sends "0" whatever the quantity.
                if (index == 0) {
                    map.put("order", String.valueOf(orderID));
                    map.put("date", orderDate);
                    // updated_by and profile_id are read from the session when the request builds
                    // its body.
                    map.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                    map.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                    map.put("qty", String.valueOf(quantity));

                } else {

                    map.put("order", String.valueOf(orderID));
                    map.put("date", orderDate);
                    map.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                    map.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                    map.put("qty", String.valueOf(0));

                }

                Log.w("requestParams", map.toString());

                return map;
            }

        };
        // Runs asynchronously; Volley delivers the handlers above on the main thread when the
        // request completes.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(postRequest);

    }

    private void onUpdateScheduleSuccess(String string) {
        // A null body is ignored; a body that is not JSON or lacks status only prints a stack
        // trace, leaving the list child shown.
        if (string != null) {
            try {
                JSONObject responseObj = new JSONObject(string);
                boolean status = responseObj.getBoolean("status");

                if (status) {
                    // On success the server's pending_orders_value replaces the shared pending
                    // balance before the list reloads, and index picks an update log or a cancel
                    // log.
                    FastOrderSinglton.PENDING_BALANCE = responseObj.getJSONObject("data").getDouble("pending_orders_value");
                    FastOrderSinglton.getInstance().calculatePendingBalance();

                    reload();
                    if (index == 0) {
                        saveUserLogUpdateQuantity();
                    } else {
                        saveUserLogCancelProduct();
                    }

                } else if (getActivity() != null && responseObj.getString("message").contains(getActivity().getResources().getString(R.string.wallet).toLowerCase())) {
                    if (!getActivity().isFinishing()) {
                        Double walletBalance = responseObj.getJSONObject("data").getDouble("wallet_balance");
                        Double pendingOrdersValue = responseObj.getJSONObject("data").getDouble("pending_orders_value");
                        FastOrderSinglton.REMAINING_BALANCE = walletBalance - pendingOrdersValue;
                        chargeWalletDialog();

                    }

                } else {
                    // Any other failure shows the server message under an update or delete title
                    // chosen by index, only while the activity is not finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (index == 0) {
                            Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.update_order), responseObj.getString("message"));

                        } else {
                            Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.delete_order), responseObj.getString("message"));

                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    // ---------------------------------------- btn click ------------------------------------------------------------
    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {

        // Bound to the try-again button by the view binding; restarts from the first page.
        reload();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh also restarts from the first page.
        reload();

    }

    private void reload() {
        // setAdapter resets paging, so the coming response replaces the list instead of appending.
        apiCalled = true;
        setAdapter();
        vm.getOrders("");
    }


    @Override
    public void onOrderClick(Order orderItem, Datum mDatum) {
        // Stored for later steps: selectedDate feeds the update dialog and the logs,
        // productIdToUpdate the update and cancel logs.
        selectedDate = mDatum.getRaw_date();
        productIdToUpdate = orderItem.getProduct().getId();
        // A non-repeated order goes straight to the create-order screen; a repeated one first asks
        // through RepeatedOrderDialog, whose answer arrives in onRepeatedResult.
        if (!orderItem.getIsRepeated()) {
            goToCreateOrderScreen(orderItem);
        } else {
            openOptionDialog(orderItem, mDatum);
        }
    }

    @Override
    public void openFastCharge(String source) {
        FastChargeDialog fastChargeDialog = new FastChargeDialog();
        fastChargeDialog.show(getParentFragmentManager(), "fast_charge");

    }

    private void goToCreateOrderScreen(Order orderItem) {
        Product productItem = orderItem.getProduct();
        // Logs the selection before navigating; the order travels as a Serializable argument to
        // the create-order destination.
        saveUserLogSelectOrder(orderItem.getId(), productItem.getId());
        CreateOrderFragment fragmentCategory = new CreateOrderFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", "");
        mBundle.putSerializable("order", orderItem);
        fragmentCategory.setArguments(mBundle);
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_ordersScreen_to_creatOrderScreen, mBundle);

    }


    private void openOptionDialog(Order orderItem, Datum mDatum) {
        // The dialog reports back through this fragment's onRepeatedResult; it is shown on the
        // activity's fragment manager, so getActivity must be non-null here.
        RepeatedOrderDialog productOptionsSheet = new RepeatedOrderDialog(this);


        Bundle mBundle = new Bundle();


        // With a null order the bundle has no item entry, but the formatted date is still added.
        if (orderItem != null) {
            mBundle.putSerializable("item", orderItem);
        }


        mBundle.putString("formmatedDate", mDatum.getFormatted_date());
        productOptionsSheet.setArguments(mBundle);
        productOptionsSheet.setCancelable(true);
        productOptionsSheet.show(getActivity().getSupportFragmentManager(), "RepeatedOrderDialog");


    }


    // ---------------------------------------------- user log --------------------------------------------------------------------------

    private void saveUserLogSelectOrder(long order_id, long product_id) {

        // Builds one user-log record for selecting an order in the orders tab and hands it to the
        // Logger; a JSONException only prints a stack trace.
        JSONObject mObject = new JSONObject();

        try {
            mObject.put("current_tab", "orders");
            mObject.put("current_view", "orders_list");
            mObject.put("timestamp", Utils.getCurrentTimeStamp());
            mObject.put("action", "select_order");
            mObject.put("product_id", product_id);
            mObject.put("order_id", order_id);

            Logger.getInstance().addUserLog(mObject);
            Log.w("userLogAction", mObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRepeatedResult(boolean result, Order order) {
        // true means create a new order from this one; false means edit its scheduled quantity.
        if (result) {
            //create
            goToCreateOrderScreen(order);
        } else {
            //update
            showUpdateOrderDialog(order);
        }
    }

    private void showUpdateOrderDialog(Order order) {
        Bundle bundle = new Bundle();
        // The observer in onViewCreated reads an intent_update_order result from this entry's
        // SavedStateHandle when the screen resumes.
        saveUserLogOrderAction(order.getId(), order.getProduct().getId());
        bundle.putString("UNIT_NAME", order.getUnit().getLocalizedName());
        bundle.putLong("UNIT_ID", order.getUnit().getId());
        bundle.putLong("ORDER_ID", order.getId());
        bundle.putString("ORDER_DATE", selectedDate);
        // The starting quantity is the exception's new_qty when present, else the base qty, the
        // same rule setUpData uses for the old quantity.
        if (order.getException().getNew_qty() == null) {
            bundle.putDouble("QUANTITY", order.getQty());
        } else {
            bundle.putDouble("QUANTITY", order.getException().getNew_qty());
        }
        bundle.putSerializable("PRODUCT", order.getProduct());
        bundle.putSerializable("MAX_QUANTITY", order.getProduct().getAvailableQty());
        Navigation.findNavController(view).navigate(R.id.action_ordersScreen_to_updateOrderDialog, bundle);

    }

    // ----------------------------------------------- select  order -----------------------------------------------------

    private void saveUserLogOrderAction(long order_id, long product_id) {
        // Same record as saveUserLogSelectOrder but tagged with the schedule tab and carrying
        // selectedDate.
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("current_tab", "schedule");
            mObject.put("current_view", "orders_list");
            mObject.put("timestamp", Utils.getCurrentTimeStamp());
            mObject.put("action", "select_order");
            mObject.put("product_id", product_id);
            mObject.put("order_id", order_id);
            mObject.put("selected_date", selectedDate);

            Logger.getInstance().addUserLog(mObject);
            Log.w("userLogAction", mObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //action: update_quantity
    private void saveUserLogUpdateQuantity() {
        // Logged only after a successful update; order_id and new_orderid both carry orderID.
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("current_tab", "schedule");
            mObject.put("current_view", "update/cancel view");
            mObject.put("timestamp", Utils.getCurrentTimeStamp());
            mObject.put("action", "update_quantity");
            mObject.put("product_id", productIdToUpdate);
            mObject.put("order_id", orderID);
            mObject.put("selected_date", selectedDate);
            mObject.put("new_qty", quantity);
            mObject.put("new_orderid", orderID);


            Logger.getInstance().addUserLog(mObject);
            Log.w("userLogAction", mObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //action: cancel
    private void saveUserLogCancelProduct() {
        // Logged only after a successful cancel; new_qty is fixed at 0 and no order id is
        // included.
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("current_tab", "schedule");
            mObject.put("current_view", "update/cancel view");
            mObject.put("timestamp", Utils.getCurrentTimeStamp());
            mObject.put("action", "cancel");
            mObject.put("product_id", productIdToUpdate);
            mObject.put("selected_date", selectedDate);
            mObject.put("new_qty", 0);

            Logger.getInstance().addUserLog(mObject);
            Log.w("userLogAction", mObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // --------------------------------------------------------- fast charge ---------------------------------

    private void chargeWalletDialog() {
        // Opened when the update response's message matches the wallet string; REMAINING_BALANCE
        // is set just before.
        FastChargeDialog fastChargeDialog = new FastChargeDialog();
        fastChargeDialog.show(getParentFragmentManager(), "");
    }


}
