/*
 * Fetches the wallet summary with a GET request and returns a new LiveData for each call. That
 * LiveData holds a loading Resource first, then either a success carrying the parsed
 * WalletResponse or an error. Network failures post the Volley error unchanged, and a body Gson
 * cannot parse is posted as a ParseError. The same Resource object builds all three states.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class WalletRepository {
    private Activity activity;
    private static final String TAG = "hussein.apps.talabaty.Fragments.Wallet.WalletRepository";


    public WalletRepository(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Resource<WalletResponse>> getWallet() {

        String url = URls.BASE_URL + URls.WALLET_URL;
        Log.w("url", url);

        // Each call gets its own LiveData, so observers must use the one returned here; postValue
        // lets the Volley callbacks update it from any thread.
        final MutableLiveData<Resource<WalletResponse>> mutableLiveData = new MutableLiveData<>();
        final Resource<WalletResponse> walletResponseResource = new Resource<>();
        // Loading is posted before the request is queued, so it is the first value set.
        mutableLiveData.postValue(walletResponseResource.loading());

        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET,
                url,
                response -> {
                    Log.w("response", response);
                    // A non-JSON body is posted as an error. Final, transient and static fields are skipped.
                    try {
                    mutableLiveData.postValue(walletResponseResource.success(new GsonBuilder()
                            // Configure Gson for custom serialization/deserialization
                            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                            // Allow the serialization of null values
                            .serializeNulls().create().fromJson(response, WalletResponse.class)));
                    } catch (JsonParseException e) {
                        mutableLiveData.postValue(walletResponseResource.error(new ParseError(e)));
                    }
                }, error -> {
            mutableLiveData.postValue(walletResponseResource.error(error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The profile id from the app session is sent as text; for example, 42 becomes
                // "42".
                params.put("profile-id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };

        VolleySingleton.getInstance(activity).addToRequestQueue(customStringRequest);
        return mutableLiveData;
    }
}
