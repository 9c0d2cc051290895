/*
 * Fetches the explore data for the home shop screen and exposes the outcome as LiveData.
 * getExplore posts a loading state at once, queues a GET request on the shared Volley queue and
 * returns before any reply arrives. The response callback then posts either a parsed success or a
 * parse error, and the error callback posts the network failure.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import hussein.apps.talabaty.ModelApi.homeshop.HomeShopResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;

public class HomeShopRepository {

    private static final String TAG = HomeShopRepository.class.getName();
    /**
     * Used only to reach the shared request queue.
     */
    private Activity activity;

    public HomeShopRepository(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Resource<HomeShopResponse>> getExplore() {

        // Every call builds a fresh LiveData and request, so observers of an earlier call never
        // see the results of a later one.
        final MutableLiveData<Resource<HomeShopResponse>> data = new MutableLiveData<>();
        final Resource<HomeShopResponse> resource = new Resource<>();
        // postValue lets both this line and the callbacks publish without depending on which
        // thread they run on; LiveData hands the value to observers on the main thread.
        data.postValue(resource.loading());

        CustomStringRequest jsonObjectRequest = new CustomStringRequest(Request.Method.GET,
                URls.BASE_URL + URls.EXPLORE, response -> {
            Log.w("response", response);
            // Fields marked final, transient or static are skipped during mapping, and the builder
            // is created anew for each response.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();

            // A body that does not parse into HomeShopResponse is posted as an error.
            try {
                HomeShopResponse homeShopResponse = gson.fromJson(response, HomeShopResponse.class);
                data.postValue(resource.success(homeShopResponse));
            } catch (JsonParseException e) {
                data.postValue(resource.error(new ParseError(e)));
            }

        }, error -> {
            data.postValue(resource.error(error));
        });
        VolleySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest);

        // Returned before the request finishes; observers see loading first, then exactly one
        // success or error.
        return data;
    }

}
