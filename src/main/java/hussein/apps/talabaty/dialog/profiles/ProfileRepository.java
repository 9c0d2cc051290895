/*
 * Each public method makes its own LiveData and Resource and posts loading at once. It then queues
 * a Volley request whose listener parses the body with the shared Gson and posts one outcome:
 * success, an error wrapping the parse failure, or the error Volley reports. getProfiles and
 * deleteProfile check the reply inline. Add and update go through postForProfileResponse and get
 * the parsed reply back whatever its status. Switch and restore go through postForProfile, which
 * unwraps only the profile. POST bodies come from the caller's map through a getParams override.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.Resource;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/**
 * Profile requests of the account (list, add, switch, restore, update, delete) over Volley. Every
 * call returns a new LiveData that first holds loading and then success with the parsed reply or
 * error. A reply whose status is false is delivered as success for add and update (the screens
 * show its message) and as an error for the others.
 */
public class ProfileRepository {
    private static final String TAG = "ProfileRepository";
    private final Activity activity;
    /**
     * Fields declared final, transient or static are skipped, so a reply class's final field is
     * never filled from JSON and keeps its Java default.
     */
    private final Gson gson = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
            .serializeNulls()
            .create();

    public ProfileRepository(Activity activity) {
        this.activity = activity;
    }

    MutableLiveData<Resource<List<ProfileItem>>> getProfiles() {
        MutableLiveData<Resource<List<ProfileItem>>> data = new MutableLiveData<>();
        Resource<List<ProfileItem>> resource = new Resource<>();
        // postValue hands the value to the main thread, and LiveData keeps only the latest one, so
        // an observer that subscribes after this method returns still sees loading, or the reply
        // if it has already arrived.
        data.postValue(resource.loading());
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.GET_PROFILES_URL, response -> {
            Log.w(TAG, response);
            ProfilesResponse profilesResponse;
            try {
                // A body that is not JSON or does not fit ProfilesResponse throws
                // JsonParseException; the return below keeps the listener from posting a second
                // outcome.
                profilesResponse = gson.fromJson(response, ProfilesResponse.class);
            } catch (JsonParseException e) {
                data.postValue(resource.error(new VolleyError(e)));
                return;
            }
            // A missing reply or a false status is an error carrying the server's message, or no
            // message if nothing was parsed. For example, {"status":false,"message":"x"} gives an
            // error with message x, and a reply without a status key lands here too, since the
            // boolean defaults to false.
            if (profilesResponse != null && profilesResponse.status) {
                data.postValue(resource.success(profilesResponse.data));
            } else {
                data.postValue(resource.error(new VolleyError(profilesResponse != null ? profilesResponse.message : null)));
            }
        }, error -> data.postValue(resource.error(error)));
        // The method does not wait for the reply, so callers must observe the returned LiveData
        // rather than read its value once.
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    MutableLiveData<Resource<AddUpdateProfileResponse>> addProfile(Map<String, String> params) {
        return postForProfileResponse(URls.ADD_PROFILE_URL, params);
    }

    MutableLiveData<Resource<AddUpdateProfileResponse>> updateProfileDetails(Map<String, String> params) {
        return postForProfileResponse(URls.UPDATE_PROFILE_DETAILS_URL, params);
    }

    MutableLiveData<Resource<ProfileItem>> switchProfile(Map<String, String> params) {
        return postForProfile(URls.SWITCH_PROFILE_URL, params);
    }

    MutableLiveData<Resource<ProfileItem>> restoreProfile(Map<String, String> params) {
        return postForProfile(URls.RESTORE_PROFILE_URL, params);
    }

    /**
     * Success always carries true, and every other outcome, a false status included, is an error
     * with the server's message, so observers never see success(false).
     */
    MutableLiveData<Resource<Boolean>> deleteProfile(Map<String, String> params) {
        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        Resource<Boolean> resource = new Resource<>();
        data.postValue(resource.loading());
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.DELETE_PROFILE_URL, response -> {
            Log.w(TAG, response);
            AddUpdateProfileResponse deleteResponse;
            try {
                deleteResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            } catch (JsonParseException e) {
                data.postValue(resource.error(new VolleyError(e)));
                return;
            }
            if (deleteResponse != null && deleteResponse.getStatus()) {
                data.postValue(resource.success(true));
            } else {
                data.postValue(resource.error(new VolleyError(deleteResponse != null ? deleteResponse.getMessage() : null)));
            }
        }, error -> data.postValue(resource.error(error))) {
            // Volley form-encodes this map as the POST body; it is the caller's own map, not a
            // copy.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Posts the parsed reply as success whatever its status, so the caller must read getStatus()
     * and getMessage() itself. Only a parse failure or a transport error becomes an error.
     */
    private MutableLiveData<Resource<AddUpdateProfileResponse>> postForProfileResponse(String path, Map<String, String> params) {
        MutableLiveData<Resource<AddUpdateProfileResponse>> data = new MutableLiveData<>();
        Resource<AddUpdateProfileResponse> resource = new Resource<>();
        data.postValue(resource.loading());
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + path, response -> {
            Log.w(TAG, response);
            AddUpdateProfileResponse profileResponse;
            try {
                profileResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            } catch (JsonParseException e) {
                data.postValue(resource.error(new VolleyError(e)));
                return;
            }
            data.postValue(resource.success(profileResponse));
        }, error -> data.postValue(resource.error(error))) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Success needs a parsed reply, a true status and a non-null profile. A true status without a
     * profile is posted as an error with the reply's message. Switch and restore reuse the
     * add/update reply class, so they read the same status, message and profile fields.
     */
    private MutableLiveData<Resource<ProfileItem>> postForProfile(String path, Map<String, String> params) {
        MutableLiveData<Resource<ProfileItem>> data = new MutableLiveData<>();
        Resource<ProfileItem> resource = new Resource<>();
        data.postValue(resource.loading());
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + path, response -> {
            Log.w(TAG, response);
            AddUpdateProfileResponse profileResponse;
            try {
                profileResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
            } catch (JsonParseException e) {
                data.postValue(resource.error(new VolleyError(e)));
                return;
            }
            if (profileResponse != null && profileResponse.getStatus() && profileResponse.getProfile() != null) {
                data.postValue(resource.success(profileResponse.getProfile()));
            } else {
                data.postValue(resource.error(new VolleyError(profileResponse != null ? profileResponse.getMessage() : null)));
            }
        }, error -> data.postValue(resource.error(error))) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
        return data;
    }

    /**
     * Reply of getUserProfiles: {status, message, data}.
     */
    static class ProfilesResponse {
        /**
         * The keys match the reply's JSON names, and the fields are not final, so the Gson above
         * fills them. A missing key leaves the default: status false, message and data null.
         */
        @SerializedName("status")
        boolean status;
        @SerializedName("message")
        String message;
        @SerializedName("data")
        List<ProfileItem> data;
    }
}
