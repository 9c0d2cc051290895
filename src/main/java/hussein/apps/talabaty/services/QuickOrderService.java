/*
 * Keeps the next-day orders fetched from the server in memory, grouped by product id, and sends
 * the quick-order create, update, delete and reschedule requests for a shop product list through
 * Volley. getTomorrowOrdersConnection starts the flow: its success handler parses the response
 * with Gson, links each order to the matching local Product, groups the orders in productOrders,
 * posts UPDATE_PRODUCTS_DATA, and then sets the static delay, error texts and balances. UI code
 * reads quantities from the map and changes them in memory with the increase and decrease methods,
 * then sends them with one of the three POST methods. On success a handler copies qty into
 * oldQuantity, stores the server's pending_orders_value and posts ORDER_DATA_CHANGED; on failure
 * setQuantityPreviousValue restores oldQuantity. All of this state lives in the one instance from
 * getInstance plus public static fields.
 */
package hussein.apps.talabaty.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.shop.ProductsAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.Model.TomorrowOrderResponse.TomorrowOrderResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Although this extends JobIntentService, onHandleWork is empty; the work here runs in Volley
 * callbacks on the instance returned by getInstance.
 */
public class QuickOrderService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int DOWNLOAD_JOB_ID = 1001;
    private static final String TAG = "QuickOrderService";
    /**
     * Milliseconds; starts at 3000 and is replaced after each successful fetch by the server's
     * delay interval times 1000, so an interval of 5 gives 5000.
     */
    public static int CREATE_ORDER_AFTER = 3000;
    /**
     * Both are replaced on each fetch; PENDING_BALANCE is also overwritten by pending_orders_value
     * after each successful create, delete or schedule update, and BALANCE is the cap used when
     * increasing a quantity.
     */
    public static double BALANCE = 0.0, PENDING_BALANCE = 0.0;
    /**
     * Shown in dialogs when a request fails; they stay empty until a fetch response carries an
     * error object, and keep their old values when a later response has none.
     */
    public static String ERROR_TITLE = "", ERROR_DESC = "";
    private static QuickOrderService quickOrderService;
    /**
     * Product id to that product's orders; an order in the product's current unit is put at the
     * front of the list, and orders in other units are appended.
     */
    HashMap<Long, List<TomorrowOrder>> productOrders = new HashMap<>();
    public long productToBeCreated = -1;
    /**
     * Written as a side effect of getProductTotalQuantity and returned by getProductUnit, so it
     * reflects the last product whose total was computed.
     */
    public String productUnitName = "";
    private ResultReceiver mResultReceiver;
    /**
     * Number of orders counted in the last getProductTotalQuantity call.
     */
    private int mUnitCounts = 0;
    private TomorrowOrderResponse tomorrowOrderResponse;

    public int getmUnitCounts() {
        return mUnitCounts;
    }

    /**
     * Creates the shared instance lazily on first call; later calls return the same object, so all
     * callers see one map and one set of quantity fields.
     */
    public static QuickOrderService getInstance() {
        if (quickOrderService == null) {
            quickOrderService = new QuickOrderService();
        }
        return quickOrderService;
    }


    /**
     * The product list is not used until the response arrives, when it is used to match each
     * returned order to a local Product.
     */
    public void getTomorrowOrdersConnection(List<Product> productList, Context context) {
        String url = URls.BASE_URL + URls.TOMORROW_ORDERS;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            onGetTomorrowOrdersSuccess(response, productList);
        }, error -> {
            // Without a context the failure is only logged and no dialog is shown.
            if (context != null) Utils.okDialog(context, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
            Log.w("tomorrowOrdersResponse", "error");
        });
        VolleySingleton.getInstance(QuickOrderService.this).addToRequestQueue(stringRequest);
    }

    private void onGetTomorrowOrdersSuccess(String response, List<Product> productList) {
        Log.w("tomorrowOrdersResponse", response);
        // The map is emptied first so orders from an earlier fetch are not merged into lists built
        // from this response.
        clearProductOrders();
        // Fields marked transient, static or final are skipped while parsing; serializeNulls only
        // affects output and has no effect on fromJson.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL).
                serializeNulls().
                create();
        tomorrowOrderResponse = gson.fromJson(response, TomorrowOrderResponse.class);
        // Orders are grouped, and UPDATE_PRODUCTS_DATA is posted, before the delay, error texts
        // and balances below are updated, so subscribers that react at once still read the
        // previous values of those statics.
        getUserTomorrowOrdersFromResponse(productList);
        CREATE_ORDER_AFTER = tomorrowOrderResponse.getTomorrowOrderData().getDelayInterval() * 1000;
        if (tomorrowOrderResponse.getTomorrowOrderData().getError() != null) {
            ERROR_TITLE = tomorrowOrderResponse.getTomorrowOrderData().getError().getTitle();
            ERROR_DESC = tomorrowOrderResponse.getTomorrowOrderData().getError().getMessage();
        }
        BALANCE = tomorrowOrderResponse.getTomorrowOrderData().getBalance();
        PENDING_BALANCE = tomorrowOrderResponse.getTomorrowOrderData().getPendingOrdersValue();
    }

    /**
     * Each order's qty is copied into oldQuantity, the value a failed request rolls back to. The
     * product list is scanned linearly for a match, so the cost is orders times products. An order
     * whose product is missing from the list, or has no unit, is left out of the map.
     */
    private void getUserTomorrowOrdersFromResponse(List<Product> productList) {
        for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
            tomorrowOrder.setOldQuantity(tomorrowOrder.getQty());
            for (Product product : productList) {
                if (product.getId() == tomorrowOrder.getProductid()) {
                    tomorrowOrder.setProduct(product);
                    break;
                }
            }
            if (tomorrowOrder.getProduct() != null) {
                tomorrowOrder.setProductName(tomorrowOrder.getProduct().getName());
                if (tomorrowOrder.getProduct() != null && tomorrowOrder.getProduct().getUnit() != null) {
                    Unit unit = tomorrowOrder.getProduct().getUnit();
                    List<TomorrowOrder> orders;
                    // Example: the list is [B in another unit]; A in the current unit arrives and
                    // a new list [A, B] replaces it; then C in another unit arrives and is
                    // appended to that same list, giving [A, B, C].
                    if (productOrders.containsKey(tomorrowOrder.getProduct().getId())) {
                        orders = new ArrayList<>();
                        if (unit != null) {
                            // orders in the product's current unit are kept at the front of the list
                            if (tomorrowOrder.getUnitId() == unit.getId()) {
                                orders.add(tomorrowOrder);
                                orders.addAll(Objects.requireNonNull(productOrders.get(tomorrowOrder.getProduct().getId())));
                            } else {
                                orders = productOrders.get(tomorrowOrder.getProduct().getId());
                                orders.add(tomorrowOrder);
                            }
                        }
                    } else {
                        orders = new ArrayList<>();
                        orders.add(tomorrowOrder);
                    }
                    productOrders.put(tomorrowOrder.getProduct().getId(), orders);
                }

            }
        }
        // Posted only after every order has been placed, so subscribers see the complete map.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_PRODUCTS_DATA));
    }

    /**
     * Sums order quantities in the product's current unit separately from those in other units and
     * returns the current-unit sum if it is non-zero, otherwise the other sum. Example: orders
     * [unit 1 qty 2, unit 2 qty 3] for a product in unit 1 return 2; with the first at qty 0 they
     * return 3. As a side effect it sets productUnitName and mUnitCounts, so read getProductUnit
     * and getmUnitCounts after calling it.
     */
    public double getProductTotalQuantity(Long productId, Product product) {
        String unitCaption = "", unitCaptionLocalize = "";
        double tomorrowQuantity = 0, postTomorrowQuantity = 0;

        List<TomorrowOrder> orders = productOrders.get(productId);
        Unit unit = null;
        int unitCounts = 0;
        if (product.getUnit() != null) {
            unit = product.getUnit();
        }
        // Both branches increment unitCounts, so the count equals the list size, or 0 when the
        // product has no orders. Both captions are read from the linked product's current unit.
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder order : orders) {
                if (order.getUnitId() == unit.getId()) {
                    unitCounts++;
                    tomorrowQuantity += order.getQty();
                    unitCaptionLocalize = order.getProduct().getUnit().getLocalizedName();
                } else {
                    unitCounts++;
                    postTomorrowQuantity += order.getQty();
                    unitCaption = order.getProduct().getUnit().getLocalizedName();
                }
            }
        }

        mUnitCounts = unitCounts;

        if (tomorrowQuantity != 0) {
            productUnitName = unitCaptionLocalize;
            return tomorrowQuantity;
        } else {
            productUnitName = unitCaption;
            return postTomorrowQuantity;
        }
    }

    /**
     * True while any of the product's orders has its loading flag set; refreshRecyclerView and
     * setQuantityPreviousValue clear the flag when a request finishes.
     */
    public boolean getIsLoading(Long productId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder order : orders) {
                if (order.isLoading()) return true;
            }
        }
        return false;
    }

    public String getProductUnit() {
        return productUnitName;
    }

    /**
     * Finds the order by order id within the product's list and returns 0 when the product has no
     * orders or none matches.
     */
    public double getProductQuantity(Long productId, Long orderId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder order : orders) {
                if (order.getOrderid().equals(orderId))
                    return order.getQty();
            }
        }
        return 0;
    }

    /**
     * A key exists only for products that had at least one order matched to a local Product with a
     * unit in the last fetch.
     */
    public boolean isProductExistsInTomorrowOrders(Long productId) {
        return productOrders.containsKey(productId);
    }

    public void clearProductOrders() {
        if (productOrders != null) {
            productOrders.clear();
        }
    }

    /**
     * Returns the live map itself, so changes made by a caller change this service's state.
     */
    public HashMap<Long, List<TomorrowOrder>> getProductOrders() {
        return productOrders;
    }

    /**
     * Returns the head of the list, which is a current-unit order whenever one was grouped after
     * another order. Throws NullPointerException when the product has no orders.
     */
    public TomorrowOrder getProductOrder(Product product) {
        return Objects.requireNonNull(productOrders.get(product.getId())).get(0);
    }

    /**
     * Builds a blank order that is not added to the map. An order id of 0 makes
     * createUpdateOrderConnection leave out replaceorderid, so the server treats the request as a
     * new order.
     */
    public TomorrowOrder getProductOrderDetails(Product product) {
        TomorrowOrder order = new TomorrowOrder();
        order.setOrderid(0L);
        order.setIsRepeated(false);
        order.setProductid(product.getId());
        order.setQty(0);
        order.setOldQuantity(0);
        order.setProduct(product);
        order.setProductName(product.getName());
        return order;
    }

    /**
     * Adds the unit increment to one order only if the new quantity times the unit price does not
     * exceed BALANCE. Example: qty 2, increment 0.5, price 10, BALANCE 30 gives 25, so qty becomes
     * 2.5; from 2.5 the next step gives 30, which is still allowed. The price comes from the
     * product argument, and the increment from the order's linked product.
     */
    public boolean increaseProductOrderQuantityAndGet(long productId, Product product) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        Unit unit = product.getUnit() != null ? product.getUnit() : null;

        double unitPrice = unit != null ? unit.getPrice() : 0;
        // Recomputed on each call from BALANCE and the total of all orders, before the balance
        // check.
        FastOrderSinglton.REMAINING_BALANCE = BALANCE - FastOrderSinglton.getInstance().getTomorrowOrdersTotalPriceForAll();

        if (orders != null && orders.size() > 0) {
            if (orders.size() == 1) {
                // With a single order the increment applies even when its qty is 0.
                if (!((orders.get(0).getQty() + orders.get(0).getProduct().getUnit().getInc()) * unitPrice > BALANCE)) {
                    orders.get(0).setQty(orders.get(0).getQty() + orders.get(0).getProduct().getUnit().getInc());
                    return true;
                }

            } else {
                // With several orders only the first one with a non-zero qty is considered; if its
                // step would exceed BALANCE the loop stops and false is returned. If every order
                // is at 0, nothing changes.
                for (TomorrowOrder order : orders) {
                    if (order.getQty() == 0) continue;
                    double q = order.getQty() + order.getProduct().getUnit().getInc();
                    Log.e("balance2", String.valueOf(BALANCE));
                    if (q * unitPrice > BALANCE) break;
                    order.setQty(order.getQty() + order.getProduct().getUnit().getInc());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Subtracts one unit increment from the first order with a non-zero qty; if every order is
     * already at 0, nothing changes.
     */
    public void decreaseProductOrderQuantity(long productId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder order : orders) {
                if (order.getQty() == 0) continue;
                order.setQty(order.getQty() - order.getProduct().getUnit().getInc());
                return;
            }
        }
    }

    /**
     * Returns the limit, taken as the smaller of the unit max and maxLimit, when the condition
     * holds, and -1 otherwise. The condition is that qty plus inc exceeds the unit max or qty plus
     * maxLimit, the quantity still available besides this order's own.
     */
    public double isQuantityLimitReachedMax(TomorrowOrder order, double maxLimit) {
        if (order.getProduct() != null && order.getProduct().getUnit() != null && order.getProduct().getUnit() != null) {
            Unit unit = order.getProduct().getUnit();
            // Example: qty 4, increment 1, unit max 10, maxLimit 0 gives 5 > min(10, 4), so the
            // result is min(10, 0) = 0; with maxLimit 3 it gives 5 > min(10, 7), which is false,
            // so -1.
            if (order.getQty() + unit.getInc() > Math.min(unit.getMax(), maxLimit + order.getQty())) {
                return Math.min(unit.getMax(), maxLimit);
            }
        }
        return -1;
    }

    /**
     * Every request here starts from these fields: start and end date are both tomorrow with
     * reoccur 0, a one-day order. The unit id comes from the product's current unit, not from the
     * order's own unit id.
     */
    private Map<String, String> prepareParams(TomorrowOrder order) {
        Map<String, String> params = new HashMap<>();
        long userLogId = GaldaLorApp.getInstance().getSession().getUserLogId();
        String date = getFormattedTomorrowDate();

        params.put("productid", String.valueOf(order.getProductid()));
        params.put("qty", String.valueOf(order.getQty()));
        params.put("unitid", String.valueOf(order.getProduct().getUnit().getId()));
        params.put("notes", "");
        params.put("startdate", date);
        params.put("reoccur", "0");
        params.put("enddate", date);
        params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
        params.put("sendPNOnFailure", "true");
        params.put("ordered_by", String.valueOf(userLogId));
        params.put("order_source", "shop_Fast_Order");
        return params;
    }

    /**
     * Builds one user-log event and hands it to Logger; a JSONException is only printed and the
     * event is dropped.
     */
    private void saveFastOrderLog(String action, TomorrowOrder pendingOrder, long newOrderId) {
        JSONObject event = new JSONObject();
        try {
            event.put("current_tab", "shop");
            event.put("current_view", "Fast_Order");
            event.put("action", action);
            event.put("timestamp", Utils.getCurrentTimeStamp());
            event.put("product_id", pendingOrder.getProductid());
            // Holds the order's id at call time; onCreateOrderSuccess logs before replacing it, so
            // this is the replaced order's id, or 0 for a new order.
            event.put("order_id", pendingOrder.getOrderid());
            event.put("new_qty", pendingOrder.getQty());
            event.put("new_orderid", newOrderId);
            Logger.getInstance().addUserLog(event);
            Log.w("fastOrderLogs", event.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the order. Any response first posts the refresh string event and schedules the
     * notification worker, and only then is its status checked in onCreateOrderSuccess. On a
     * network error it shows the error dialog, logs the failure when a status code is available,
     * and restores the previous quantity one second later.
     */
    public void createUpdateOrderConnection(Activity activity, ProductsAdapter productsAdapter, TomorrowOrder order, ProductsAdapter.ViewHolder viewHolder) {
        String url = URls.BASE_URL + URls.CREATE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            EventBus.getDefault().post("refreshOrdersAndSchedule");
            Log.w("createFastOrderResponse", response);
            checkResponse(order.getProductName(),response);
            onCreateOrderSuccess(activity, productsAdapter, order, response, viewHolder);
        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
            if (error.networkResponse != null)
                saveUserLog(order.getProductid(), order.getOrderid(), error.networkResponse.statusCode + " " + error.toString());
            Log.w("createOrderError", "createOrderError");
            new Handler().postDelayed(() -> setQuantityPreviousValue(order, productsAdapter, viewHolder), 1000);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(order);
                // Only an existing order (non-zero id) is sent with replaceorderid; 0 means a new
                // order.
                if (order.getOrderid() != 0) {
                    params.put("replaceorderid", String.valueOf(order.getOrderid()));
                }
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(QuickOrderService.this).addToRequestQueue(stringRequest);

    }

    /**
     * Adding to DAY_OF_YEAR carries across month and year ends; Locale.US keeps the digits ASCII
     * for the server.
     */
    public String getFormattedTomorrowDate() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        return simpleDateFormat.format(c.getTime());
    }
    /**
     * Same format, two days ahead.
     */
    public String getFormattedAfterTomorrowDate() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 2);
        return simpleDateFormat.format(c.getTime());
    }

    /**
     * On status true it commits the quantity, reads the new order id and pending balance from
     * data, and recomputes the pending balance. On status false it restores the old quantity and
     * shows the message, opening the wallet-charge dialog when the message contains the lowercased
     * wallet string. A JSONException is only printed, with no rollback or refresh of the order.
     */
    private void onCreateOrderSuccess(Activity activity, ProductsAdapter productsAdapter, TomorrowOrder currentOrder, String response, ProductsAdapter.ViewHolder holder) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            boolean status = jsonResponse.getBoolean("status");
            if (status) {
                refreshRecyclerView(productsAdapter, currentOrder, holder);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                JSONObject data = jsonResponse.getJSONObject("data");
                // refreshRecyclerView has already copied qty into oldQuantity, so this compares
                // the newly committed quantity with 0.
                if (currentOrder.getOldQuantity() == 0) {
                    saveFastOrderLog("CreateOrder", currentOrder, data.getLong("id"));
                } else {
                    saveFastOrderLog("UpdateOrder", currentOrder, data.getLong("id"));
                }
                currentOrder.setOrderid(data.getLong("id"));
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                FastOrderSinglton.getInstance().calculatePendingBalance();
                Log.e("OrderId", String.valueOf(currentOrder.getOrderid()));
            } else {
                setQuantityPreviousValue(currentOrder, productsAdapter, holder);

                String message = jsonResponse.getString("message");
                // A case-sensitive substring match against the lowercased resource text decides
                // which dialog is shown.
                if (message.contains(activity.getResources().getString(R.string.wallet).toLowerCase())) {
                    activity.runOnUiThread(() -> {
                        chargeWalletDialog(activity, message);
                    });
                } else {
                    activity.runOnUiThread(() -> Utils.okDialog(activity, R.drawable.ic_error_outline, activity.getResources().getString(R.string.quick_order), message));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as createUpdateOrderConnection, except the refresh string event is posted after
     * the response is handled, and on error the old quantity is restored at once rather than after
     * a delay.
     */
    public void deleteOrderConnection(Activity activity, ProductsAdapter productsAdapter, TomorrowOrder order, ProductsAdapter.ViewHolder viewHolder) {
        String url = URls.BASE_URL + URls.DELETE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("deleteOrderResponse", response);
            checkResponse(order.getProductName(),response);
            onDeleteOrderSuccess(activity, productsAdapter, order, response, viewHolder);
            EventBus.getDefault().post("refreshOrdersAndSchedule");
        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
            Log.w("deleteOrderError", "deleteOrderError");
            setQuantityPreviousValue(order, productsAdapter, viewHolder);
            if (error.networkResponse != null)
                saveUserLog(order.getProductid(), order.getOrderid(), error.networkResponse.statusCode + " " + error.toString());


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(order);
                params.put("order", String.valueOf(order.getOrderid()));
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(QuickOrderService.this).addToRequestQueue(stringRequest);
    }

    /**
     * Logs a failed request with its status code and error text; callers invoke it only when the
     * error carries a network response, so errors without one are not logged here.
     */
    private void saveUserLog(long productId, Long orderId, String message) {
        JSONObject event = new JSONObject();
        try {
            event.put("current_tab", "shop");
            event.put("current_view", "Fast_Order");
            event.put("timestamp", Utils.getCurrentTimeStamp());
            event.put("action", "fastOrderingFailure");
            event.put("product_id", productId);
            event.put("order_id", orderId);
            event.put("response_message", message);
            Logger.getInstance().addUserLog(event);
            Log.w("fastOrderLogs", event.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes an unsent change and credits back the difference to availableQty. Example: qty 5,
     * oldQuantity 3, availableQty 7 gives availableQty 9 and qty 3.
     */
    public void setQuantityPreviousValue(TomorrowOrder currentOrder, ProductsAdapter productsAdapter, ProductsAdapter.ViewHolder holder) {
        currentOrder.setLoading(false);
        currentOrder.setAvailableQty(currentOrder.getAvailableQty() + (currentOrder.getQty() - currentOrder.getOldQuantity()));
        currentOrder.setQty(currentOrder.getOldQuantity());
        productsAdapter.notifyDataSetChanged();
    }

    /**
     * On success the order stays in the map with its committed quantity; the log entry uses the
     * order's current id, since delete returns no new one.
     */
    private void onDeleteOrderSuccess(Activity activity, ProductsAdapter productsAdapter, TomorrowOrder currentOrder, String response, ProductsAdapter.ViewHolder holder) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            boolean status = jsonResponse.getBoolean("status");
            if (status) {
                refreshRecyclerView(productsAdapter, currentOrder, holder);
                JSONObject data = jsonResponse.getJSONObject("data");
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                FastOrderSinglton.getInstance().calculatePendingBalance();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                saveFastOrderLog("Delete_Order", currentOrder, currentOrder.getOrderid());
            } else {
                setQuantityPreviousValue(currentOrder, productsAdapter, holder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the change as committed: it clears loading, makes qty the new rollback point and
     * redraws the whole list.
     */
    private void refreshRecyclerView(ProductsAdapter productsAdapter, TomorrowOrder currentOrder, ProductsAdapter.ViewHolder holder) {
        currentOrder.setLoading(false);
        currentOrder.setOldQuantity(currentOrder.getQty());
        productsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds on prepareParams, overrides qty again and adds the order id, tomorrow's date and the
     * user who made the change. Unlike create and delete, no refresh string event is posted.
     */
    public void updateScheduleConnection(Activity activity, ProductsAdapter productsAdapter, TomorrowOrder order, ProductsAdapter.ViewHolder holder) {
        String url = URls.BASE_URL + URls.UPDATE_SCHEDULE_URL;
        Log.w("url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("updateSchedule response", response);
            checkResponse(order.getProductName(),response);
            onUpdateScheduleSuccess(productsAdapter, order, response, holder);

        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
            Log.w("updateSchedOrderError", "updateschedOrderError");
            setQuantityPreviousValue(order, productsAdapter, holder);
            if (error.networkResponse != null)
                saveUserLog(order.getProductid(), order.getOrderid(), error.networkResponse.statusCode + " " + error.toString());


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(order);
                params.put("order", String.valueOf(order.getOrderid()));
                params.put("date", getFormattedTomorrowDate());
                params.put("qty", String.valueOf(order.getQty()));
                params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(QuickOrderService.this).addToRequestQueue(stringRequest);
    }

    /**
     * The logged id is read from the top level of the response, while create reads it from data;
     * if it is absent, the JSONException skips only the log, because the event, balance and
     * refresh steps have already run.
     */
    private void onUpdateScheduleSuccess(ProductsAdapter productsAdapter, TomorrowOrder currentOrder, String response, ProductsAdapter.ViewHolder holder) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            boolean status = jsonResponse.getBoolean("status");
            if (status) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                JSONObject data = jsonResponse.getJSONObject("data");
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                FastOrderSinglton.getInstance().calculatePendingBalance();
                refreshRecyclerView(productsAdapter, currentOrder, holder);
                saveFastOrderLog("UpdateSchedule", currentOrder, jsonResponse.getLong("id"));
            } else {
                setQuantityPreviousValue(currentOrder, productsAdapter, holder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Intents enqueued to this job do nothing; all the work is done by the request methods above.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
    }

    /**
     * Shows the charge dialog only when the activity is a FragmentActivity; otherwise nothing is
     * shown.
     */
    private void chargeWalletDialog(Activity activity, String message) {
        FastChargeDialog dialog = new FastChargeDialog();
        if (activity instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),"");
        }
    }

    /**
     * Schedules ShowNotificationWorker to run 20 seconds later with the product name, the raw
     * response and the current category id, and returns the work request's id; the callers in this
     * class ignore that id.
     */
    public String checkResponse(String productName, String response) {
        Data inputData = new Data.Builder()
                .putString("product_name", productName)
                .putString("response", response)
                .putString("category_id", String.valueOf(GaldaLorApp.getInstance().CATEGORY_ID))
                .build();
        OneTimeWorkRequest achievementsWorker =
                new OneTimeWorkRequest.Builder(ShowNotificationWorker.class)
                        .setInputData(inputData)
                        .setInitialDelay(20, TimeUnit.SECONDS)
                        .build();
        WorkManager.getInstance().
                enqueue(achievementsWorker);

        return achievementsWorker.getId().toString();
    }
}
