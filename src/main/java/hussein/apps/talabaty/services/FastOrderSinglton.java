/*
 * Holds the client-side state of next-day quick orders and sends their changes to the server.
 * getTomorrowOrdersConnection loads the user's orders and balances into static fields.
 * getUserTomorrowOrdersFromResponse then groups those orders by product into productOrders. The
 * increase and decrease methods edit quantities there locally before the create, update-schedule
 * or delete calls send them. A successful response makes the new quantity the rollback point and
 * takes the pending balance from the server; a failure restores the last committed quantity
 * through setQuantityPreviousValue. Balance checks add up server orders, local orders for products
 * the server does not list yet, and the TOMORROW_ORDER remainder from calculatePendingBalance.
 */
package hussein.apps.talabaty.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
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
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;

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
 * Extends JobIntentService but does its work through direct calls on the instance returned by
 * getInstance; onHandleWork is empty.
 */
public class FastOrderSinglton extends JobIntentService {
    private static final String TAG = FastOrderSinglton.class.getSimpleName();

    /**
     * Created lazily by getInstance and never reset, so state kept on the instance lasts as long
     * as the process.
     */
    private static FastOrderSinglton fastOrderSinglton;

    /**
     * Last parsed server reply. It stays null until the first successful fetch, which several
     * methods check before reading it.
     */
    public static TomorrowOrderResponse tomorrowOrderResponse;
    /**
     * Maps a product id to that product's next-day orders. Where an order's unit matches the
     * product's unit, it is placed first in the list, and getProductOrder returns that first
     * entry.
     */
    public static HashMap<Long, List<TomorrowOrder>> productOrders = new HashMap<>();
    /**
     * Delay in milliseconds. It starts at 3000 and is replaced by the server's delay interval in
     * seconds times 1000, so 5 becomes 5000.
     */
    public static int CREATE_ORDER_AFTER = 3000;
    /**
     * Only overwritten when a fetch returns an error object, so a later fetch without one keeps
     * the earlier text. Both values stay empty strings until such a fetch.
     */
    public static String ERROR_TITLE = "";
    public static String ERROR_DESC = "";
    /**
     * BALANCE and PENDING_BALANCE come from the server. TOMORROW_ORDER is the remainder set by
     * calculatePendingBalance. REMAINING_BALANCE is recomputed on fetch and on each increase
     * attempt.
     */
    public static double BALANCE = 0, PENDING_BALANCE = 0, TOMORROW_ORDER = 0, REMAINING_BALANCE = 0;

    public long productToBeCreated = -1;
    public String productUnitName = "";
    /**
     * Written by getProductTotalQuantity and read back through getmUnitCounts, so the getter
     * reflects the most recent call on this instance.
     */
    private int mUnitCounts = 0;

    public int getmUnitCounts() {
        return mUnitCounts;
    }

    /**
     * Lazy creation without synchronization; the first caller's thread builds the instance.
     */
    public static FastOrderSinglton getInstance() {
        if (fastOrderSinglton == null)
            fastOrderSinglton = new FastOrderSinglton();
        return fastOrderSinglton;
    }

    public FastOrderSinglton() {
    }

    /**
     * Fetches the user's next-day orders with a GET. The result is handled asynchronously in
     * onGetTomorrowOrdersSuccess or onGetTomorrowOrdersError.
     */
    public void getTomorrowOrdersConnection() {
        String URL = URls.BASE_URL + URls.TOMORROW_ORDERS;
        Log.w("url", URL);
        CustomStringRequest jsonObjectRequest = new CustomStringRequest(Request.Method.GET, URL,
                response -> onGetTomorrowOrdersSuccess(response),
                error -> onGetTomorrowOrdersError()
        );
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * A failed fetch is only logged, so every static field keeps the values from the previous
     * successful fetch.
     */
    private void onGetTomorrowOrdersError() {
        Log.w("tomorrowOrdersResponse", "error");
    }

    /**
     * Replaces all fetched state at once. The local grouping is cleared first, so productOrders
     * stays empty until getUserTomorrowOrdersFromResponse runs again with the product list.
     */
    private void onGetTomorrowOrdersSuccess(String response) {
        Log.w("response", response);
        clearProductOrders();
        // The numbers are java.lang.reflect.Modifier values for final, transient and static, so
        // fields with those modifiers are skipped. Nulls are kept in the serialized form.
        tomorrowOrderResponse = new GsonBuilder().excludeFieldsWithModifiers(16, 128, 8).serializeNulls().create().fromJson(response, TomorrowOrderResponse.class);
        CREATE_ORDER_AFTER = tomorrowOrderResponse.getTomorrowOrderData().getDelayInterval() * 1000;
        BALANCE = tomorrowOrderResponse.getTomorrowOrderData().getBalance();
        PENDING_BALANCE = tomorrowOrderResponse.getTomorrowOrderData().getPendingOrdersValue();
        // Balance minus what is already pending, for example 100 - 40 = 60.
        REMAINING_BALANCE = BALANCE - PENDING_BALANCE;
        Log.e("PENDING_BALANCE", PENDING_BALANCE + " ");
        if (tomorrowOrderResponse.getTomorrowOrderData().getError() != null) {
            ERROR_TITLE = tomorrowOrderResponse.getTomorrowOrderData().getError().getTitle();
            ERROR_DESC = tomorrowOrderResponse.getTomorrowOrderData().getError().getMessage();
        }
        // Posted before the pending balance is recomputed, so a subscriber reading TOMORROW_ORDER
        // right away may still see the previous value.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_PRODUCTS_DATA));
        // With productOrders just cleared, the sum covers only server orders unless the map is
        // refilled first.
        calculatePendingBalance();
    }

    /**
     * Links each fetched order to its Product by id and files it under that product in
     * productOrders. Orders whose product is not in the given list are skipped. Nothing happens
     * before the first successful fetch.
     */
    public void getUserTomorrowOrdersFromResponse(List<Product> products) {
        if (tomorrowOrderResponse != null) {
            for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
                // Records the server quantity as the rollback point used by
                // setQuantityPreviousValue.
                tomorrowOrder.setOldQuantity(tomorrowOrder.getQty());
                for (Product prod : products) {
                    if (prod.getId() == tomorrowOrder.getProductid()) {
                        tomorrowOrder.setProduct(prod);
                        break;
                    }
                }
                if (tomorrowOrder.getProduct() != null) {
                    tomorrowOrder.setProductName(tomorrowOrder.getProduct().getName());
                    Unit productUnit = null;
                    if (tomorrowOrder.getProduct() != null && tomorrowOrder.getProduct().getUnit() != null)
                        productUnit = tomorrowOrder.getProduct().getUnit();
                    List<TomorrowOrder> oldOrders;
                    // For a product already in the map, the outcome depends on the unit. An order
                    // in the product's own unit goes first, ahead of the existing entries. An
                    // order in another unit is appended to the existing list. If the product has
                    // no unit, the stored list becomes empty.
                    if (productOrders.containsKey(tomorrowOrder.getProduct().getId())) {
                        oldOrders = new ArrayList<>();
                        // Example: orders B (unit 7) then A (unit 5) for a product whose unit is 5
                        // give [B] and then [A, B].
                        if (productUnit != null && tomorrowOrder.getUnitId() == productUnit.getId()) {
                            if (!oldOrders.contains(tomorrowOrder))
                                oldOrders.add(tomorrowOrder);
                            for (TomorrowOrder item : Objects.requireNonNull(productOrders.get(tomorrowOrder.getProduct().getId()))) {
                                if (!oldOrders.contains(item))
                                    oldOrders.add(item);
                            }
                        } else if (productUnit != null) {
                            oldOrders = productOrders.get(tomorrowOrder.getProduct().getId());
                            if (!oldOrders.contains(tomorrowOrder))
                                oldOrders.add(tomorrowOrder);
                        }
                    } else {
                        // The list is new here, so the contains check always passes.
                        oldOrders = new ArrayList<>();
                        if (!oldOrders.contains(tomorrowOrder))
                            oldOrders.add(tomorrowOrder);
                    }
                    productOrders.put(tomorrowOrder.getProduct().getId(), oldOrders);
                }
            }
        }

    }

    /**
     * Adds up order quantities for a product, separating orders in the product's own unit from
     * orders in other units. If the own-unit sum is nonzero it wins; otherwise the other-unit sum
     * is returned. The matching unit name goes into productUnitName. Example: own-unit qty 2 and
     * other qty 3 return 2 with mUnitCounts 2; own-unit qty 0 and other qty 3 return 3. If the
     * product has no unit, nothing is counted: the result is 0 and the unit name is empty.
     */
    public double getProductTotalQuantity(Long productId, Product product) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        double quantity = 0, newUnitQuantity = 0;
        String firstUnitName = "", secondUnitName = "";
        int cnt = 0;
        Unit productUnit = null;
        if (product.getUnit() != null)
            productUnit = product.getUnit();
        if (orders != null && orders.size() > 0)
            for (int i = 0; i < orders.size(); i++) {
                if (productUnit != null && orders.get(i).getUnitId() == productUnit.getId()) {
                    ++cnt;
                    quantity += orders.get(i).getQty();
                    // Both names come from the linked product's unit, not from the order's own
                    // unit id.
                    firstUnitName = orders.get(i).getProduct().getUnit().getLocalizedName();
                } else if (productUnit != null) {
                    ++cnt;
                    newUnitQuantity += orders.get(i).getQty();
                    secondUnitName = orders.get(i).getProduct().getUnit().getLocalizedName();
                }
            }
        mUnitCounts = cnt;
        if (quantity != 0) {
            productUnitName = firstUnitName;
            return quantity;
        }
        productUnitName = secondUnitName;
        return newUnitQuantity;
    }

    /**
     * Returns the name chosen by the last getProductTotalQuantity call, so call that method first.
     */
    public String getProductUnit() {
        return productUnitName;
    }

    public boolean isProductExistsInTomorrowOrders(Long productId) {
        return productOrders.containsKey(productId);
    }

    public void clearProductOrders() {
        if (productOrders != null)
            productOrders.clear();
    }

    /**
     * Returns the live shared map, not a copy, so changes made by callers affect every method
     * here.
     */
    public HashMap<Long, List<TomorrowOrder>> getProductOrders() {
        return this.productOrders;
    }

    /**
     * Throws NullPointerException when the product has no entry, and IndexOutOfBoundsException
     * when its list is empty. Check isProductExistsInTomorrowOrders first.
     */
    public TomorrowOrder getProductOrder(Product product) {
        return Objects.requireNonNull(productOrders.get(product.getId())).get(0);
    }

    public List<TomorrowOrder> getProductOrders(long productId) {
        return productOrders.get(productId);
    }

    /**
     * True while any order for the product has a request in flight. An unknown product gives
     * false.
     */
    public boolean getIsLoading(Long productId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null && orders.size() > 0)
            for (TomorrowOrder order : orders) {
                if (order.isLoading())
                    return true;
            }
        return false;
    }

    /**
     * Builds a fresh, unsaved order for a product that has none yet. Order id 0 makes
     * createUpdateOrderConnection send no replaceorderid, and quantity 0 makes the first increase
     * use the unit minimum. The order is not added to productOrders.
     */
    public TomorrowOrder getProductOrderDetails(Product product) {
        TomorrowOrder tomorrowOrder = new TomorrowOrder();
        tomorrowOrder.setOrderid((long) 0);
        tomorrowOrder.setIsRepeated(false);
        tomorrowOrder.setProductid(product.getId());
        tomorrowOrder.setQty(0);
        tomorrowOrder.setOldQuantity(0);
        tomorrowOrder.setProduct(product);
        tomorrowOrder.setProductName(product.getName());
        tomorrowOrder.setAvailableQty(product.getAvailableQty());
        return tomorrowOrder;
    }

    /**
     * Raises one order of the product by one step (the unit minimum from zero, otherwise the
     * increment) and lowers available stock by the same step. Returns false, with nothing changed,
     * when the balance check fails or no order can be raised. A null or empty list also gives
     * false.
     */
    public boolean increaseProductOrderQuantityAndGet(TomorrowOrder tomorrowOrder5, long productId, Product product) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        // Refreshed on every attempt, whether or not the increase goes through.
        REMAINING_BALANCE = (BALANCE - getTomorrowOrdersTotalPriceForAll());
        double price = 0;
        Unit unit = null;
        if (product.getUnit() != null)
            unit = product.getUnit();
        // A product without a unit has price 0, so the balance checks below always pass for it.
        if (unit != null)
            price = unit.getPrice();
        if (orders != null && orders.size() > 0) {
            if (orders.size() == 1) {
                double qty = orders.get(0).getQty() + (orders.get(0).getQty() == 0 ? orders.get(0).getProduct().getUnit().getMin() : orders.get(0).getProduct().getUnit().getInc());
                // Checks the cost of all other products plus TOMORROW_ORDER against the full
                // balance. Example: balance 100, others 70, price 10. Going from 2 to 3 costs
                // 70+30=100 and is allowed; going to 4 costs 110 and is refused.
                if ((getTomorrowOrdersTotalPrice(productId) + (price * qty)) > BALANCE) {
                    return false;
                }
                double val = (orders.get(0).getQty() == 0 ? orders.get(0).getProduct().getUnit().getMin() : orders.get(0).getProduct().getUnit().getInc());
                tomorrowOrder5.setAvailableQty(product.getAvailableQty() - val);
                product.setAvailableQty(product.getAvailableQty() - val);
                orders.get(0).setQty(qty);
                return true;
            } else
                for (TomorrowOrder tomo : orders) {
                    if (tomo.getQty() == 0)
                        continue;
                    double qty = tomo.getQty() + (tomo.getQty() == 0 ? tomo.getProduct().getUnit().getMin() : tomo.getProduct().getUnit().getInc());
                    Log.e("balance2", String.valueOf(BALANCE));
                    // This branch compares only this order's new cost with the balance, without
                    // adding other products.
                    if ((price * qty) > BALANCE) {
                        return false;
                    }

                    double val = (tomo.getQty() == 0 ? product.getUnit().getMin() : product.getUnit().getInc());
                    tomorrowOrder5.setAvailableQty(product.getAvailableQty() - val);
                    product.setAvailableQty(product.getAvailableQty() - val);
                    tomo.setQty(qty);
                    return true;
                }
        }
        return false;
    }

    /**
     * Lowers the first order with a nonzero quantity and returns the same amount to available
     * stock. At exactly the unit minimum the order drops to zero; above it, it drops by the
     * increment. Example with min 5 and inc 1: 7 goes to 6, and 5 goes to 0. If every order is
     * zero or the list is missing, nothing changes.
     */
    public void decreaseProductOrderQuantity(TomorrowOrder tomorrowOrder5, long productId, Product product) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null && orders.size() > 0) {
            for (TomorrowOrder tomo : orders) {
                if (tomo.getQty() == 0)
                    continue;
                double val = (tomo.getQty() == tomo.getProduct().getUnit().getMin() ? tomo.getProduct().getUnit().getMin() : tomo.getProduct().getUnit().getInc());
                tomorrowOrder5.setAvailableQty(product.getAvailableQty() + val);
                product.setAvailableQty(product.getAvailableQty() + val);
                tomo.setQty(tomo.getQty() - (tomo.getQty() == tomo.getProduct().getUnit().getMin() ? tomo.getProduct().getUnit().getMin() : tomo.getProduct().getUnit().getInc()));
                return;
            }
        }
    }

    /**
     * Returns the capped quantity to use when the next step would pass either the unit maximum or
     * the current quantity plus newQuantity; otherwise returns -1. Example: max 10, current 9, inc
     * 2, newQuantity 5. The next step gives 11, which is more than min(10, 14) = 10, so 5 is
     * returned. Also returns -1 when there is no product or unit.
     */
    public double isQuantityLimitReachedMax(TomorrowOrder tomorrowOrder5, double newQuantity) {
        if (tomorrowOrder5.getProduct() != null && tomorrowOrder5.getProduct().getUnit() != null) {
            if (tomorrowOrder5.getProduct() != null && tomorrowOrder5.getProduct().getUnit() != null) {
                Unit unit = tomorrowOrder5.getProduct().getUnit();
                double qty = tomorrowOrder5.getQty() + (tomorrowOrder5.getQty() == 0 ? unit.getMin() : unit.getInc());
                if (qty > Math.min(unit.getMax(), tomorrowOrder5.getQty() + newQuantity))
                    return Math.min(unit.getMax(), newQuantity);
            }
        }
        return -1;
    }

    /**
     * Base form body shared by the create, delete and update-schedule requests. Start and end are
     * both tomorrow and reoccur is 0, so the order covers that one day. Each caller puts its own
     * order_source over the default here.
     */
    private Map<String, String> prepareParams(TomorrowOrder tomorrowOrder) {
        Map<String, String> params = new HashMap<>();
        long loggedId = GaldaLorApp.getInstance().getSession().getUserLogId();
        String date = getFormattedTomorrowDate();
        params.put("productid", String.valueOf(tomorrowOrder.getProductid()));
        params.put("qty", String.valueOf(tomorrowOrder.getQty()));
        // Uses the linked product's unit, not the order's own unit id.
        params.put("unitid", String.valueOf(tomorrowOrder.getProduct().getUnit().getId()));
        params.put("notes", "");
        params.put("startdate", date);
        params.put("reoccur", "0");
        params.put("enddate", date);
        params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
        params.put("is_nthReported", String.valueOf(GaldaLorApp.getInstance().getSession().is_nthReport()));
        params.put("sendPNOnFailure", "true");
        params.put("ordered_by", String.valueOf(loggedId));
        params.put("order_source", "explore_Fast_Order");
        return params;
    }

    /**
     * Queues a failure event with the shared Logger. It is only called from request error handlers
     * that have an HTTP status code.
     */
    private void saveUserLog(long productId, Long orderId, String message) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put("current_tab", "shop");
            eventInfo.put("current_view", "Fast_Order");
            eventInfo.put("timestamp", Utils.getCurrentTimeStamp());
            eventInfo.put("action", "fastOrderingFailure");
            eventInfo.put("product_id", productId);
            eventInfo.put("order_id", orderId);
            eventInfo.put("response_message", message);
            Logger.getInstance().addUserLog(eventInfo);
            Log.w("fastOrderLogs", eventInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a success event with the order's current quantity and the id the server returned.
     */
    private void saveFastOrderLog(String action, TomorrowOrder tomorrowOrder, long newOrderId) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put("current_tab", "explore");
            eventInfo.put("current_view", "Fast_Order");
            eventInfo.put("action", action);
            eventInfo.put("timestamp", Utils.getCurrentTimeStamp());
            eventInfo.put("product_id", tomorrowOrder.getProductid());
            eventInfo.put("order_id", tomorrowOrder.getOrderid());
            eventInfo.put("new_qty", tomorrowOrder.getQty());
            eventInfo.put("new_orderid", newOrderId);
            Logger.getInstance().addUserLog(eventInfo);
            Log.w("fastOrderLogs", eventInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the order's current quantity to the server as a new order, or as a replacement when
     * the order already has an id. The caller is expected to have already changed the quantity
     * locally; the handlers either commit it or roll it back.
     */
    public void createUpdateOrderConnection(Activity activity, HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String orderSource) {
        String url = URls.BASE_URL + URls.CREATE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    Log.w("createFastOrderResponse", response);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_ORDERS));
                    onCreateOrderSuccess(activity, homeShopProductAdapter, tomorrowOrder, response);
                    // Schedules the delayed notification with the raw reply, whether or not the
                    // server reported success.
                    checkResponse(tomorrowOrder.getProductName(), response);
                },
                error -> {
                    // Shows the error text from the last fetch, which may be empty strings.
                    Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
                    Log.w("createOrderError", "createOrderError");
                    if (error.networkResponse != null)
                        saveUserLog(tomorrowOrder.getProductid(), tomorrowOrder.getOrderid(), error.networkResponse.statusCode + " " + error.toString());
                    // Unlike the delete and update-schedule error paths, the rollback here runs
                    // one second later through a Handler.
                    new Handler().postDelayed(() -> setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter), 1000);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(tomorrowOrder);
                // an existing order id means the server replaces that order
                if (tomorrowOrder.getOrderid() != 0) {
                    params.put("replaceorderid", String.valueOf(tomorrowOrder.getOrderid()));
                    params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                }
                params.put("order_source", orderSource);
                Log.w("requestParams", params.toString());
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Rolls a failed change back to the last committed quantity. Stock is returned by the
     * difference: old 2, qty 5 and available 10 become qty 2 and available 13. A decrement event
     * is then posted with the product.
     */
    public void setQuantityPreviousValue(TomorrowOrder tomorrowOrder6, HomeShopProductAdapter homeShopProductAdapter) {
        tomorrowOrder6.setLoading(false);
        tomorrowOrder6.setAvailableQty(tomorrowOrder6.getAvailableQty() + (tomorrowOrder6.getQty() - tomorrowOrder6.getOldQuantity()));
        tomorrowOrder6.setQty(tomorrowOrder6.getOldQuantity());
        homeShopProductAdapter.notifyDataSetChanged();
        MessageEvent messageEvent = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        messageEvent.setItem(tomorrowOrder6.getProduct());
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Formats the next calendar day in US locale. Adding to the last day of a year moves to the
     * first day of the next.
     */
    public String getFormattedTomorrowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        return sdf.format(cal.getTime());
    }

    /**
     * On status true, commits the quantity as the new rollback point and takes the server's order
     * id, so later calls for this order send replaceorderid. It also refreshes the pending
     * balance. On status false it rolls back and shows the server message. A missing key throws
     * JSONException, which is only printed, so steps already done stay done and the rest are
     * skipped.
     */
    private void onCreateOrderSuccess(Activity activity, HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                GaldaLorApp.reloadOrders = true;
                GaldaLorApp.fromCreateUpdateDeleteOrder = true;
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                refreshRecyclerView(homeShopProductAdapter, tomorrowOrder);
                JSONObject data = jsonObject.getJSONObject("data");
                if (tomorrowOrder.getOldQuantity() == 0) {
                    saveFastOrderLog("CreateOrder", tomorrowOrder, data.getLong("id"));
                } else {
                    saveFastOrderLog("UpdateOrder", tomorrowOrder, data.getLong("id"));
                }
                tomorrowOrder.setOrderid(data.getLong("id"));
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                getInstance().calculatePendingBalance();
            } else {
                setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter);
                String errMessage = jsonObject.getString("message");
                // The check is case sensitive: the message must contain the lowercased wallet
                // string exactly. When it does, the charge dialog opens instead of the plain error
                // dialog.
                if (errMessage.contains(activity.getResources().getString(R.string.wallet).toLowerCase())) {
                    activity.runOnUiThread(() -> chargeWalletDialog(activity, errMessage));
                } else {
                    activity.runOnUiThread(() -> {
                        Utils.okDialog(activity, R.drawable.ic_error_outline, activity.getResources().getString(R.string.quick_order), errMessage);
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to remove the order, identified by its id in the order parameter. A success
     * commits the local quantity; any failure rolls it back.
     */
    public void deleteOrderConnection(Activity activity, HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String orderSource) {
        String url = URls.BASE_URL + URls.DELETE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_ORDERS));
                    Log.w("deleteOrderResponse", response);
                    checkResponse(tomorrowOrder.getProductName(), response);
                    onDeleteOrderSuccess(activity, homeShopProductAdapter, tomorrowOrder, response);
                },
                error -> {
                    Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
                    Log.w("deleteOrderError", "deleteOrderError");
                    if (error.networkResponse != null)
                        saveUserLog(tomorrowOrder.getProductid(), tomorrowOrder.getOrderid(), error.networkResponse.statusCode + " " + error.toString());
                    // Rolls back at once, without the one-second delay used when creating.
                    setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(tomorrowOrder);
                params.put("order", String.valueOf(tomorrowOrder.getOrderid()));
                params.put("order_source", orderSource);
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * On status true, the pending balance, the rollback point and listeners are all updated before
     * logging. The logged id is read from the top level of the reply, not from data, so if that
     * key is missing only the log entry is lost.
     */
    private void onDeleteOrderSuccess(Activity activity, HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                GaldaLorApp.reloadOrders = true;
                GaldaLorApp.fromCreateUpdateDeleteOrder = true;
                JSONObject data = jsonObject.getJSONObject("data");
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                calculatePendingBalance();
                refreshRecyclerView(homeShopProductAdapter, tomorrowOrder);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                saveFastOrderLog("Delete_Order", tomorrowOrder, jsonObject.getLong("id"));
            } else
                setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits a confirmed change: loading ends, and oldQuantity becomes the current quantity, so
     * later rollbacks return to this value.
     */
    private void refreshRecyclerView(HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder) {
        tomorrowOrder.setLoading(false);
        tomorrowOrder.setOldQuantity(tomorrowOrder.getQty());
        homeShopProductAdapter.notifyDataSetChanged();
    }

    /**
     * Changes the quantity of an existing order for tomorrow's date. The body holds the same keys
     * as create, plus order, date and updated_by.
     */
    public void updateScheduleConnection(Activity activity, HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String orderSource) {
        String url = URls.BASE_URL + URls.UPDATE_SCHEDULE_URL;
        Log.w("url", url);
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_ORDERS));
                    Log.w("updateSchedule response", response);
                    checkResponse(tomorrowOrder.getProductName(), response);
                    onUpdateScheduleSuccess(homeShopProductAdapter, tomorrowOrder, response);
                    // Runs after onUpdateScheduleSuccess, so it repeats the recomputation already
                    // done there on success.
                    getInstance().calculatePendingBalance();
                },
                error -> {
                    Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE, ERROR_DESC);
                    Log.w("updateSchedOrderError", "updateschedOrderError");
                    if (error.networkResponse != null)
                        saveUserLog(tomorrowOrder.getProductid(), tomorrowOrder.getOrderid(), error.networkResponse.statusCode + " " + error.toString());
                    setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(tomorrowOrder);
                params.put("order_source", orderSource);
                params.put("order", String.valueOf(tomorrowOrder.getOrderid()));
                params.put("date", getFormattedTomorrowDate());
                params.put("qty", String.valueOf(tomorrowOrder.getQty()));
                params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);
    }

    /**
     * Same commit-or-rollback rule as delete. The logged id is likewise read from the top level of
     * the reply.
     */
    private void onUpdateScheduleSuccess(HomeShopProductAdapter homeShopProductAdapter, TomorrowOrder tomorrowOrder, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                JSONObject data = jsonObject.getJSONObject("data");
                PENDING_BALANCE = data.getDouble("pending_orders_value");
                calculatePendingBalance();
                refreshRecyclerView(homeShopProductAdapter, tomorrowOrder);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                saveFastOrderLog("UpdateSchedule", tomorrowOrder, jsonObject.getLong("id"));
            } else {
                setQuantityPreviousValue(tomorrowOrder, homeShopProductAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The activity must be a HomeActivity, or the cast throws ClassCastException. The error
     * message is not passed to the dialog.
     */
    private void chargeWalletDialog(Activity activity, String errMessage) {
        new FastChargeDialog().show(((HomeActivity) activity).getSupportFragmentManager(), "");
    }

    /**
     * Enqueues a ShowNotificationWorker that receives the product name, the raw reply and the
     * current category id, and starts 20 seconds later. Returns the work request id as a string.
     */
    public String checkResponse(String productName, String response) {

        Data taskData_ServerResponse = new Data.Builder()
                .putString("product_name", productName)
                .putString("response", response)
                .putString("category_id", String.valueOf(GaldaLorApp.getInstance().CATEGORY_ID))
                .build();

        OneTimeWorkRequest serverResponseWorkRequest =
                new OneTimeWorkRequest.Builder(ShowNotificationWorker.class)
                        .setInputData(taskData_ServerResponse)
                        .setInitialDelay(20, TimeUnit.SECONDS)
                        .build();

        WorkManager
                .getInstance()
                .enqueue(serverResponseWorkRequest);

        return serverResponseWorkRequest.getId().toString();
    }

    /**
     * Voucher-eligible total. Server orders are priced at their own unit price. Local orders for
     * products the server does not list are priced at the product's current unit price. Unlike the
     * other totals, TOMORROW_ORDER is not added. It reads tomorrowOrderResponse without a null
     * check, so it needs a completed fetch.
     */
    public double getTomorrowOrdersTotalPrice(OrderMotivation orderMotivation) {
        double totalPrice = 0;
        for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
            if (isOrderCategoryIncludedInVoucher(orderMotivation, tomorrowOrder.getCategories()))
                totalPrice += tomorrowOrder.getQty() * tomorrowOrder.getUnitPrice();
        }
        for (Map.Entry<Long, List<TomorrowOrder>> productOrders : productOrders.entrySet()) {
            if (!isProductExistInTomorrowOrderResponse(productOrders.getKey())) {
                for (TomorrowOrder productOrder : productOrders.getValue()) {
                    if (isOrderCategoryIncludedInVoucher(orderMotivation, productOrder.getProduct().getCategories()))
                        totalPrice += productOrder.getQty() * productOrder.getProduct().getUnit().getPrice();
                }
            }
        }
        return totalPrice;
    }

    /**
     * Total of every product except modelId, plus TOMORROW_ORDER.
     * increaseProductOrderQuantityAndGet uses it to test whether one more step of modelId still
     * fits the balance.
     */
    public double getTomorrowOrdersTotalPrice(long modelId) {
        double totalPrice = 0;
        for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
            if (tomorrowOrder.getProductid() != modelId)
                totalPrice += tomorrowOrder.getQty() * tomorrowOrder.getUnitPrice();
        }
        for (Map.Entry<Long, List<TomorrowOrder>> productOrders : productOrders.entrySet()) {
            if (!isProductExistInTomorrowOrderResponse(productOrders.getKey())) {
                for (TomorrowOrder productOrder : productOrders.getValue()) {
                    if (productOrder.getProductid() != modelId)
                        totalPrice += productOrder.getQty() * productOrder.getProduct().getUnit().getPrice();
                }
            }
        }
        totalPrice = totalPrice + TOMORROW_ORDER;
        return totalPrice;
    }

    /**
     * Sets TOMORROW_ORDER from the known server and local orders compared with PENDING_BALANCE.
     * Example: known 30 and pending 50 give 20. If the known total is larger, that total itself is
     * stored. With no response yet it becomes 0; with missing data or order lists it returns early
     * and keeps its old value.
     */
    public void calculatePendingBalance() {
        double totalPrice = 0;
        if (tomorrowOrderResponse != null) {
            if (tomorrowOrderResponse.getTomorrowOrderData() == null)
                return;
            if (tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders() == null)
                return;
            for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
                totalPrice += tomorrowOrder.getQty() * tomorrowOrder.getUnitPrice();
            }
            Log.e("totalPrice", totalPrice + " ");
            for (Map.Entry<Long, List<TomorrowOrder>> productOrders : productOrders.entrySet()) {
                // Products the server already lists are skipped, so their orders are not counted
                // twice.
                if (!isProductExistInTomorrowOrderResponse(productOrders.getKey())) {
                    for (TomorrowOrder productOrder : productOrders.getValue()) {
                        totalPrice += productOrder.getQty() * productOrder.getProduct().getUnit().getPrice();
                    }
                }
            }
            Log.e("totalPrice_t", totalPrice + " ");
            Log.e("totalPrice_p", PENDING_BALANCE + " ");
            // the part of the server's pending value not covered by the known orders
            if (totalPrice <= PENDING_BALANCE)
                totalPrice = PENDING_BALANCE - totalPrice;
        }
        TOMORROW_ORDER = totalPrice;
    }

    /**
     * Total committed spending, used for REMAINING_BALANCE. It adds server orders, local-only
     * orders and TOMORROW_ORDER. Without a response, or with missing data, it falls back to the
     * server's pending value.
     */
    public double getTomorrowOrdersTotalPriceForAll() {
        if (tomorrowOrderResponse != null) {
            if (tomorrowOrderResponse.getTomorrowOrderData() == null)
                return PENDING_BALANCE;
            if (tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders() == null)
                return PENDING_BALANCE;

            double totalPrice = 0;
            for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
                totalPrice += tomorrowOrder.getQty() * tomorrowOrder.getUnitPrice();
            }
            for (Map.Entry<Long, List<TomorrowOrder>> productOrders : productOrders.entrySet()) {
                if (!isProductExistInTomorrowOrderResponse(productOrders.getKey())) {
                    for (TomorrowOrder productOrder : productOrders.getValue()) {
                        totalPrice += productOrder.getQty() * productOrder.getProduct().getUnit().getPrice();
                    }
                }
            }
            totalPrice = totalPrice + TOMORROW_ORDER;
            return totalPrice;
        } else return PENDING_BALANCE;
    }

    /**
     * A voucher with no target category accepts every order. Otherwise the order must share at
     * least one category with the voucher. The voucher's list is copied first, so retainAll does
     * not change it.
     */
    private boolean isOrderCategoryIncludedInVoucher(OrderMotivation orderMotivation, List<Long> categories) {
        if (orderMotivation.getTargetCategoryId() == null)
            return true;
        else {
            List<Long> tempCategoryID = new ArrayList<>(orderMotivation.getCategories());
            tempCategoryID.retainAll(categories);
            return tempCategoryID.size() > 0;
        }
    }

    /**
     * Same rule as isOrderCategoryIncludedInVoucher, applied to a product's categories.
     */
    public boolean isProductIncludedInVoucher(OrderMotivation orderMotivation, Product product) {
        if (orderMotivation.getTargetCategoryId() == null)
            return true;
        else {
            List<Long> tempCategoryID = new ArrayList<>(orderMotivation.getCategories());
            tempCategoryID.retainAll(product.getCategories());
            return tempCategoryID.size() > 0;
        }
    }

    /**
     * Intentionally empty: work sent to this service through its queue does nothing.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    /**
     * Compares through Objects.equals, so boxed ids with equal values match. It needs a non-null
     * fetched response.
     */
    private boolean isProductExistInTomorrowOrderResponse(Long productId) {
        for (TomorrowOrder tomorrowOrder : tomorrowOrderResponse.getTomorrowOrderData().getTomorrowOrders()) {
            if (Objects.equals(tomorrowOrder.getProductid(), productId))
                return true;
        }
        return false;
    }

    /**
     * Same format as getFormattedTomorrowDate, two days ahead instead of one.
     */
    public String getFormattedAfterTomorrowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 2);
        return sdf.format(cal.getTime());
    }
}
