/*
 * Loads the child categories of one category from the server and exposes the result as LiveData.
 * getChildCategories posts a loading state, queues a POST carrying the category id on the shared
 * Volley queue and returns at once. The response callback posts either a parsed success or a parse
 * error, and the error callback posts the network failure.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopSecondScreen;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import hussein.apps.talabaty.ModelApi.homeshop.HomeShopDetailsResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class HomeShopDetailsRepository {

    private static final String TAG = HomeShopDetailsRepository.class.getName();
    /**
     * Only used to obtain the shared request queue.
     */
    private Activity activity;

    public HomeShopDetailsRepository(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Resource<HomeShopDetailsResponse>> getChildCategories(String category_id) {

        // The endpoint is the same for every category; the id travels as a form parameter rather
        // than in the URL.
        String myUrl = URls.BASE_URL + URls.CATEGORIES;
        Log.w("url", myUrl);

        // Each call creates its own LiveData, so requests for different categories report
        // independently of one another.
        final MutableLiveData<Resource<HomeShopDetailsResponse>> data = new MutableLiveData<>();
        final Resource<HomeShopDetailsResponse> resource = new Resource<>();
        data.postValue(resource.loading());

        CustomStringRequest jsonObjectRequest = new CustomStringRequest(Request.Method.POST,
                myUrl, response -> {
                    Log.w("response", response);
                    // Fields marked final, transient or static are skipped during mapping, and the
                    // builder is recreated for each response.
                    Gson gson = new GsonBuilder()
                            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                            .serializeNulls()
                            .create();
                    // If the body does not parse, an error state is posted instead.
                    try {
                        HomeShopDetailsResponse homeShopDetailsResponse = gson.fromJson(response, HomeShopDetailsResponse.class);
                        data.postValue(resource.success(homeShopDetailsResponse));
                    } catch (JsonParseException e) {
                        data.postValue(resource.error(new ParseError(e)));
                    }
                }, error -> {
            data.postValue(resource.error(error));
        }) {
            // Volley reads these parameters when it builds the POST body, after getChildCategories
            // has already returned, which is why the override captures the effectively final
            // category_id.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // For a null category_id, String.valueOf resolves to the Object overload and
                // yields the text null. A missing id is therefore sent as that word instead of
                // failing here.
                params.put("category_id", String.valueOf(category_id));
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);
        // Returned before the request completes; observers see the loading state first, then one
        // success or error.
        return data;
    }
}
