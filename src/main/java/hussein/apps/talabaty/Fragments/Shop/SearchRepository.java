/*
 * Runs the two product-search network calls on the shared Volley queue and reports each through
 * its own LiveData. Each method creates a fresh MutableLiveData and posts a loading state at once.
 * It then queues a request tagged with one shared tag and returns the LiveData before any reply
 * arrives. The reply is parsed with Gson and posted as success when its status is true, otherwise
 * as an error; a Volley failure is posted as an error too. cancelVolleyRequest cancels every
 * request in the queue that carries that tag, which covers both kinds at once.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class SearchRepository {

    private static final String TAG = SearchRepository.class.getName();
    /**
     * Used only to reach the VolleySingleton queue.
     */
    private Activity activity;

    /**
     * Both request kinds share this tag, so one cancel call stops searches and suggestion loads
     * together.
     */
    private String tagCancel = "tagCancel";

    public SearchRepository(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sends searchKeyword as the form field "search" in a POST. Every call returns a new LiveData,
     * so observers of an earlier search do not see later results.
     */
    MutableLiveData<Resource<ProductsByCategoryResponse>> getListOfProducts(String searchKeyword) {

        Log.w("searchKeyword", searchKeyword);

        MutableLiveData<Resource<ProductsByCategoryResponse>> data = new MutableLiveData<>();
        final Resource<ProductsByCategoryResponse> productsResponseResource = new Resource<>();
        // postValue hands the value to the main thread, so it can be called from any thread. A
        // second postValue made before dispatch replaces the pending value.
        data.postValue(productsResponseResource.loading());

        StringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.GET_PRODUCTS_BY_SEARCH, response -> {

            Log.w("productsResponse", response);

            // Gson skips fields marked final, transient or static, so fields of the response class
            // must be non-final to be filled. serializeNulls affects only writing JSON, not this
            // parse.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();

            ProductsByCategoryResponse mainResponse = gson.fromJson(response, ProductsByCategoryResponse.class);

            // When status is false, an error is posted so observers leave the loading state.
            if (mainResponse.getStatus()) {
                data.postValue(productsResponseResource.success(mainResponse));
            } else {
                data.postValue(productsResponseResource.error(new VolleyError("Search failed")));
            }

        }, error -> data.postValue(productsResponseResource.error(error))) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("search", searchKeyword);
                return params;
            }
        };

        request.setTag(tagCancel);

        VolleySingleton.getInstance(activity).addToRequestQueue(request);

        return data;
    }

    MutableLiveData<Resource<SuggestProductRemote>> searchProductsSuggestions() {

        MutableLiveData<Resource<SuggestProductRemote>> data = new MutableLiveData<>();
        final Resource<SuggestProductRemote> productsResponseResource = new Resource<>();
        data.postValue(productsResponseResource.loading());

        // A GET with no parameters, so the suggestions returned do not depend on what the user
        // typed.
        StringRequest request = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.SEARCH_SUGGESTION_PRODUCTS, response -> {

            Log.w("productsResponse", response);

            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();

            SuggestProductRemote mainResponse = gson.fromJson(response, SuggestProductRemote.class);

            if (mainResponse.getStatus()) {
                data.postValue(productsResponseResource.success(mainResponse));
            } else {
                data.postValue(productsResponseResource.error(new VolleyError("Suggestions failed")));
            }

        }, error -> data.postValue(productsResponseResource.error(error)));

        request.setTag(tagCancel);

        VolleySingleton.getInstance(activity).addToRequestQueue(request);

        return data;
    }

    public void cancelVolleyRequest() {
        // Volley calls neither callback for a cancelled request. Each affected LiveData therefore
        // stays at whatever was last posted, such as loading.
        VolleySingleton.getInstance(activity).getRequestQueue().cancelAll(tagCancel);
    }
}
