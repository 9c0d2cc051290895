/*
 * Fetches the user's orders by sending a POST to the orders URL with a caller-supplied filter as
 * the query string, and reports the outcome through LiveData wrapped in a Resource. getOrders
 * returns the LiveData at once, after posting a loading state. The Volley callbacks later post
 * either success, with the body parsed by Gson into OrdersResponse, or the Volley error. The
 * Activity is used only to reach the shared request queue.
 */
package hussein.apps.talabaty.Fragments.Orders;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Fragments.OrdersResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;

public class OrdersRepository {
    private Activity activity;
    private static final String TAG = "hussein.apps.talabaty.Fragments.Orders.OrdersRepository";

    public OrdersRepository(Activity activity) {
        this.activity = activity;
    }
    public MutableLiveData<Resource<OrdersResponse>> getOrders(String filter){
        // The filter is appended unchanged after "?", so it must already be an encoded query
        // string such as "status=1"; an empty filter leaves the URL ending in "?".
        String url = URls.BASE_URL + URls.USER_ORDERS_URL+ "?"+filter;
        Log.w("url",url);
        final MutableLiveData<Resource<OrdersResponse>> data = new MutableLiveData<>();
        Resource<OrdersResponse> call = new Resource<>();
        // Loading is posted before the request is queued, so observers see it before any success
        // or error value.
        data.postValue(call.loading());
        CustomStringRequest jsObjRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    Log.w("response",response);
                    // Fields that are final, transient or static on OrdersResponse and its members
                    // are ignored when the JSON is mapped.
                    Gson gson = new GsonBuilder()
                            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                            .serializeNulls()
                            .create();
                    OrdersResponse ordersResponse = gson.fromJson(response,OrdersResponse.class);
                    data.postValue(call.success(ordersResponse));
                },
                error -> {
                    // The same Resource instance produces the loading, success and error states,
                    // so all three values come from one object.
                    data.postValue(call.error(error));
                });

        VolleySingleton.getInstance(activity).addToRequestQueue(jsObjRequest);
        return data;
    }
}
