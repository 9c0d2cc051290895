/*
 * Sends fast-order requests for a pending-orders list and brings the list and the shared balances
 * in line with the server's reply. Each public connection method covers create-or-update, delete
 * or schedule update. It starts from prepareParams, adds its own fields, queues a Volley POST and
 * hands the reply to a matching success handler. On a positive status the handler flags orders for
 * reload, posts an EventBus event, redraws rows through refreshRecyclerView, stores the server's
 * pending orders value in FastOrderSinglton and writes a user log. On a negative status or a
 * network error, setQuantityPreviousValue puts back the old quantity and asks FastOrderSinglton to
 * refetch tomorrow's orders.
 */
package hussein.apps.talabaty.Fragments.Orders;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Adapter.PendingOrdersAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.ModelApi.orders.Order;
import hussein.apps.talabaty.ModelApi.orders.Profile;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created on the first getInstance call; every caller then shares this one instance and its public
 * fields.
 */
public class OrdersFastOrderApis {
    private static OrdersFastOrderApis ordersFastOrderApis;
    public long productToBeCreated = -1;
    public Order order = null;

    public static OrdersFastOrderApis getInstance() {
        if (ordersFastOrderApis == null) {
            ordersFastOrderApis = new OrdersFastOrderApis();
        }
        return ordersFastOrderApis;
    }

    /**
     * One endpoint serves both create and update. An order with id 0 is sent as a new order, and
     * any other id is sent as a replacement of that order.
     */
    public void createUpdateOrderConnection(Activity activity, PendingOrdersAdapter model, Order mainOrder, PendingOrdersAdapter.ViewHolder holder) {
        String url = URls.BASE_URL + URls.CREATE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, createOrderResponse -> {
            Log.w("createFastOrderResponse", createOrderResponse);
            onCreateOrderSuccess(activity, model, mainOrder, createOrderResponse, holder);
        }, error -> {
            // The generic error dialog is shown for every failure, whether or not the server
            // answered.
            Utils.okDialog(activity, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, FastOrderSinglton.ERROR_DESC);
            Log.w("createOrderError", "createOrderError");
            // Volley leaves networkResponse null when no HTTP response arrived (for example a
            // timeout), so only server replies with a status code are logged.
            if (error.networkResponse != null) {
                saveUserLog(mainOrder.getProduct().getId(), mainOrder.getId(), error.networkResponse.statusCode + " " + error.toString());
            }
            // Here the quantity is restored one second after the error, while the delete and
            // schedule paths restore it at once.
            new Handler().postDelayed(() -> setQuantityPreviousValue(mainOrder, model), 1000);
        }) {
            // Volley calls getParams when it builds the request body, so the order's fields are
            // read at send time rather than when this request object is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(mainOrder);
                // For an existing order these puts overwrite the tomorrow-only dates from
                // prepareParams with the order's own start and end dates, so the replacement keeps
                // its original range.
                if (mainOrder.getId() != 0) {
                    params.put("replaceorderid", String.valueOf(mainOrder.getId()));
                    params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                    params.put("startdate", mainOrder.getStartDate());
                    params.put("enddate", mainOrder.getEndDate());
                }
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    private void onCreateOrderSuccess(Activity activity, PendingOrdersAdapter modell, Order mainOrder, String createOrderResponse, PendingOrdersAdapter.ViewHolder holder) {
        try {
            JSONObject jsonObject = new JSONObject(createOrderResponse);
            if (jsonObject.getBoolean("status")) {
                GaldaLorApp.reloadOrders = true;
                GaldaLorApp.fromCreateUpdateDeleteOrder = true;
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                // Passing -1 as the position means refreshRecyclerView never removes a row on this
                // path; it only copies the new quantity and id.
                refreshRecyclerView(modell, mainOrder, createOrderResponse, holder, -1);
                JSONObject jsonObjectt = jsonObject.getJSONObject("data");
                // An old quantity of 0 marks an order that did not exist before this call, so it
                // is logged as a create; any other value is logged as an update.
                if (mainOrder.getOldQuantity() == 0) {
                    // The log is written before setId, so order_id still holds the previous id (0
                    // for a new order) and new_orderid holds the id the server assigned.
                    saveFastOrderLog("CreateOrder", mainOrder, jsonObjectt.getLong("id"));
                } else {
                    saveFastOrderLog("UpdateOrder", mainOrder, jsonObjectt.getLong("id"));
                }
                mainOrder.setId(jsonObjectt.getLong("id"));
                // The server's pending total replaces the shared value, and
                // calculatePendingBalance then derives its figures from it.
                FastOrderSinglton.PENDING_BALANCE = jsonObjectt.getDouble("pending_orders_value");
                Double walletBalance = jsonObject.getJSONObject("data").getDouble("wallet_balance");
                FastOrderSinglton.getInstance().calculatePendingBalance();
            } else {
                setQuantityPreviousValue(mainOrder, modell);
                String createOrderMessage = jsonObject.getString("message");
                // A refusal is treated as a wallet problem when the message contains the localized
                // lowercase word for wallet. Any other message is only shown in a plain dialog.
                if (createOrderMessage.contains(activity.getResources().getString(R.string.wallet).toLowerCase())) {
                    Double walletBalance = jsonObject.getJSONObject("data").getDouble("wallet_balance");
                    Double pendingBalance = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                    // Worked example: a wallet_balance of 50 and a pending_orders_value of 20
                    // leave a REMAINING_BALANCE of 30 for the charge dialog.
                    FastOrderSinglton.REMAINING_BALANCE = walletBalance - pendingBalance;
                    // Dialogs are posted to the UI thread through runOnUiThread.
                    activity.runOnUiThread(() -> chargeWalletDialog(activity, createOrderMessage));
                } else {
                    activity.runOnUiThread(() -> Utils.okDialog(activity, R.drawable.ic_error_outline, activity.getResources().getString(R.string.quick_order), createOrderMessage));
                }
            }
        } catch (JSONException e) {
            // A malformed reply or a missing key stops processing here without restoring the
            // quantity, and any steps already done stay applied.
            e.printStackTrace();
        }
    }

    /**
     * The position is passed through so that a successful delete of a zero-quantity row can remove
     * that row from its section.
     */
    public void deleteOrderConnection(Activity activity, PendingOrdersAdapter model, Order mainOrder, PendingOrdersAdapter.ViewHolder holder, Integer position) {
        String url = URls.BASE_URL + URls.DELETE_ORDER_URL;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, deleteOrderResponse -> {
            Log.w("deleteOrderResponse", deleteOrderResponse);
            onDeleteOrderSuccess(activity, model, mainOrder, deleteOrderResponse, holder, position);
        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, FastOrderSinglton.ERROR_DESC);
            Log.w("deleteOrderError", "deleteOrderError");
            if (error.networkResponse != null) {
                saveUserLog(mainOrder.getProduct().getId(), mainOrder.getId(), error.networkResponse.statusCode + " " + error.toString());
            }
            setQuantityPreviousValue(mainOrder, model);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(mainOrder);
                // The full prepareParams set is still sent, and the order id is added under the
                // key order.
                params.put("order", String.valueOf(mainOrder.getId()));
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * Unlike the create handler, this one stores the balance before redrawing the list.
     */
    private void onDeleteOrderSuccess(Activity activity, PendingOrdersAdapter modell, Order mainOrder, String deleteOrderResponse, PendingOrdersAdapter.ViewHolder holder, Integer position) {
        try {
            JSONObject jsonObject = new JSONObject(deleteOrderResponse);
            if (jsonObject.getBoolean("status")) {
                GaldaLorApp.reloadOrders = true;
                GaldaLorApp.fromCreateUpdateDeleteOrder = true;
                Double pendingBalance = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                FastOrderSinglton.PENDING_BALANCE = Double.valueOf(pendingBalance);
                FastOrderSinglton.getInstance().calculatePendingBalance();
                refreshRecyclerView(modell, mainOrder, deleteOrderResponse, holder, position);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                // The new order id for the log is read from the top level of the reply, not from
                // data as in the create handler.
                saveFastOrderLog("Delete_Order", mainOrder, jsonObject.getLong("id"));
            } else {
                setQuantityPreviousValue(mainOrder, modell);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is for orders that carry an exception entry, so getException() must return a non-null
     * value when getParams runs.
     */
    public void updateScheduleConnection(Activity activity, PendingOrdersAdapter model, Order mainOrder, PendingOrdersAdapter.ViewHolder holder) {
        String url = URls.BASE_URL + URls.UPDATE_SCHEDULE_URL;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("updateSchedule response", response);
            onUpdateScheduleSuccess(model, mainOrder, response, holder);
        }, error -> {
            Utils.okDialog(activity, R.drawable.ic_error_outline, FastOrderSinglton.ERROR_TITLE, FastOrderSinglton.ERROR_DESC);
            Log.w("updateSchedOrderError", "updateschedOrderError");
            if (error.networkResponse != null) {
                saveUserLog(mainOrder.getProduct().getId(), mainOrder.getId(), error.networkResponse.statusCode + " " + error.toString());
            }
            setQuantityPreviousValue(mainOrder, model);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = prepareParams(mainOrder);
                params.put("order", String.valueOf(mainOrder.getId()));
                params.put("date", mainOrder.getException().getDate());
                // With no new quantity on the exception entry, the order's current quantity is
                // sent for that date instead.
                if (mainOrder.getException().getNew_qty() == null) {
                    params.put("qty", String.valueOf(mainOrder.getQty()));
                } else {
                    params.put("qty", String.valueOf(mainOrder.getException().getNew_qty()));
                }
                params.put("updated_by", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                Log.w("requestParams", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * On success the list is redrawn first, then the change event is posted, then the pending
     * balance is refreshed.
     */
    private void onUpdateScheduleSuccess(PendingOrdersAdapter model, Order mainOrder, String updateScheduledOrderResponse, PendingOrdersAdapter.ViewHolder holder) {
        try {
            JSONObject jsonObject = new JSONObject(updateScheduledOrderResponse);
            if (jsonObject.getBoolean("status")) {
                refreshRecyclerView(model, mainOrder, updateScheduledOrderResponse, holder, -1);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
                FastOrderSinglton.PENDING_BALANCE = jsonObject.getJSONObject("data").getDouble("pending_orders_value");
                FastOrderSinglton.getInstance().calculatePendingBalance();
                saveFastOrderLog("UpdateSchedule", mainOrder, jsonObject.getLong("id"));
            } else {
                setQuantityPreviousValue(mainOrder, model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity must be a HomeActivity, because the cast is needed to reach its support
     * fragment manager.
     */
    private void chargeWalletDialog(Activity activity, String message) {
        new FastChargeDialog().show(((HomeActivity) activity).getSupportFragmentManager(),"");

    }

    /**
     * Builds one success log entry and hands it to Logger. The product must be set, because its id
     * is read unconditionally.
     */
    private void saveFastOrderLog(String action, Order order, long newOrderId) {
        JSONObject log = new JSONObject();
        try {
            log.put("current_tab", "explore");
            log.put("current_view", "Fast_Order");
            log.put("action", action);
            log.put("timestamp", Utils.getCurrentTimeStamp());
            log.put("product_id", order.getProduct().getId());
            log.put("order_id", order.getId());
            log.put("new_qty", order.getQty());
            log.put("new_orderid", newOrderId);
            Logger.getInstance().addUserLog(log);
            Log.w("fastOrderLogs", log.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole reply is parsed into OrderSuccess, skipping final, transient and static fields and
     * keeping nulls. Only the non-repeated branch with a nonzero quantity reads the parsed data.
     */
    private void refreshRecyclerView(PendingOrdersAdapter modell, Order order, String response,
                                     PendingOrdersAdapter.ViewHolder holder, Integer position) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
        OrderSuccess orderSuccess = gson.fromJson(response, OrderSuccess.class);

        // A repeated order keeps its id and quantity. Only its old quantity moves to the
        // exception's new quantity, so a later failure restores to that value.
        if (order.getIsRepeated()) {
            if (order.getException().getNew_qty() != null) {
                order.setOldQuantity(order.getException().getNew_qty());
            }
            order.setProfile(setUpCurrentProfile());
        } else {
            // A nonzero quantity means the order still exists, so the server's quantity and id
            // replace the local ones.
            if (order.getQty() != 0) {
                order.setQty(orderSuccess.getData().getQty());
                order.setId(orderSuccess.getData().getId());
                order.setProfile(setUpCurrentProfile());
            } else if (holder != null && position != -1) {
                // Quantity dropped to zero: remove the item, and its section if it is now empty
                modell.sectionItemList.get(order.getSectionPos()).getOrders().remove(order.getItemPos());
                // Removal uses the section and item indexes stored on the order, so these must
                // still match the adapter's lists when the reply arrives.
                modell.notifyItemRemoved(order.getItemPos());
                // When the section's last order is removed, the whole section goes as well, and
                // CHECK_EMPTY_ORDERS lets listeners react to an empty list.
                if (modell.sectionItemList.get(order.getSectionPos()).getOrders().size() == 0) {
                    modell.sectionItemList.remove(order.getSectionPos());
                    modell.notifyDataSetChanged();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHECK_EMPTY_ORDERS));

                }
            }
        }

        // The loading flag is cleared and the list redrawn on every path, including one where no
        // branch above matched.
        order.setLoading(false);
        modell.notifyDataSetChanged();
    }

    /**
     * Builds a Profile from the current session. The profile id goes through a string, so a
     * non-numeric value would throw NumberFormatException.
     */
    private Profile setUpCurrentProfile() {
        Session session = GaldaLorApp.getInstance().getSession();
        Profile profile = new Profile();
        profile.setId(Long.parseLong(String.valueOf(session.getProfileId())));
        profile.setArabicName(session.getProfileArabicName());
        profile.setFirstName(session.getProfileFirstName());
        profile.setLanguage(session.getLanguage());
        profile.setLastName(session.getProfileLastName());
        profile.setPhoto(session.getProfileImage());
        return profile;
    }

    /**
     * Shared rollback for every refusal and failure path. It resets the quantity to
     * getOldQuantity(), redraws, posts TOMORROW_ORDER_DECREMENT with the product, then refetches
     * tomorrow's orders from the server.
     */
    public void setQuantityPreviousValue(Order order, PendingOrdersAdapter adapter) {
        order.setLoading(false);
        order.setQty(order.getOldQuantity());
        adapter.notifyDataSetChanged();
        MessageEvent messageEvent = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        messageEvent.setItem(order.getProduct());
        EventBus.getDefault().post(messageEvent);
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
    }

    /**
     * Records a failed request. It uses shop as current_tab, while the success log uses explore.
     */
    private void saveUserLog(long productId, Long orderId, String responseMessage) {
        JSONObject log = new JSONObject();
        try {
            log.put("current_tab", "shop");
            log.put("current_view", "Fast_Order");
            log.put("timestamp", Utils.getCurrentTimeStamp());
            log.put("action", "fastOrderingFailure");
            log.put("product_id", productId);
            log.put("order_id", orderId);
            log.put("response_message", responseMessage);
            Logger.getInstance().addUserLog(log);
            Log.w("fastOrderLogs", log.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults describe a one-off order (reoccur 0, empty notes) that starts and ends tomorrow.
     * Callers then add keys or overwrite keys in this HashMap.
     */
    private Map<String, String> prepareParams(Order order) {
        Map<String, String> params = new HashMap<>();
        long userLog = GaldaLorApp.getInstance().getSession().getUserLogId();
        String date = getFormattedTomorrowDate();
        params.put("productid", String.valueOf(order.getProduct().getId()));
        // The quantity is read at call time, so the value sent is the one already set on the order
        // before the request.
        params.put("qty", String.valueOf(order.getQty()));
        params.put("unitid", String.valueOf(order.getProduct().getUnit().getId()));
        params.put("notes", "");
        params.put("startdate", date);
        params.put("reoccur", "0");
        params.put("enddate", date);
        params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
        params.put("is_nthReported", String.valueOf(GaldaLorApp.getInstance().getSession().is_nthReport()));
        params.put("sendPNOnFailure", "true");
        params.put("ordered_by", String.valueOf(userLog));
        params.put("order_source", "orders_Fast_Order");
        return params;
    }


    /**
     * Calendar.add rolls over month and year ends, and Locale.US keeps the digits ASCII whatever
     * the device locale is.
     */
    public String getFormattedTomorrowDate() {
        SimpleDateFormat dateFormat = new
                SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return dateFormat.format(tomorrow.getTime());
    }

    /**
     * Same format as above, but two days ahead of the current date.
     */
    public String getFormattedAfterTomorrowDate() {
        SimpleDateFormat dateFormat = new
                SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 2);
        return dateFormat.format(tomorrow.getTime());
    }
}
