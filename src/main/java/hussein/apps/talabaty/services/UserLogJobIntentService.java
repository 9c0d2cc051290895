package hussein.apps.talabaty.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.android.volley.Request;

import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Uploads the user action log in the background and reports the outcome through the
 * ResultReceiver passed in the intent; the sibling of AppErrorLogJobIntentService.
 */
public class UserLogJobIntentService extends JobIntentService {
    private static final String ACTION_UPLOAD = "action.UPLOAD_USER_LOG";
    public static final String RECEIVER = "receiver";
    public static final String USER_LOG = "user_log";
    /**
     * Result codes sent to the receiver: 321 on upload error, 123 on success (receivers clear the
     * stored log on 123).
     */
    public static final int USER_LOG_UPLOAD_ERROR = 321;
    public static final int USER_LOG_UPLOAD_SUCCESS = 123;
    private static final String TAG = UserLogJobIntentService.class.getSimpleName();
    static final int UPLOAD_JOB_ID = 1000;

    public static void enqueueWork(Context context, String userLog, ServiceResultReceiver resultReceiver) {
        Intent intent = new Intent(context, UserLogJobIntentService.class);
        intent.putExtra(RECEIVER, resultReceiver);
        intent.putExtra(USER_LOG, userLog);
        intent.setAction(ACTION_UPLOAD);
        enqueueWork(context, UserLogJobIntentService.class, UPLOAD_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(TAG, "onHandleWork() called with: intent = [" + intent + "]");
        if (ACTION_UPLOAD.equals(intent.getAction())) {
            ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
            String userLog = intent.getStringExtra(USER_LOG);
            uploadUserLogConnection(receiver, userLog);
        }
    }

    /**
     * Volley runs the request asynchronously, so this returns before the upload finishes and
     * replies come from the callbacks.
     */
    public void uploadUserLogConnection(ResultReceiver receiver, final String userLog) {

        String url = URls.BASE_URL + URls.USER_LOGS;
        Log.w("url", url);

        CustomStringRequest uploadUserLogRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("uploadUserLogResponse", response);
            sendResult(receiver, USER_LOG_UPLOAD_SUCCESS, 1);
        }, error -> sendResult(receiver, USER_LOG_UPLOAD_ERROR, 2)) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("logs", userLog);
                return params;
            }

        };
        VolleySingleton.getInstance(this).addToRequestQueue(uploadUserLogRequest);
    }

    private static void sendResult(ResultReceiver receiver, int resultCode, int step) {
        Bundle bundle = new Bundle();
        bundle.putString("data", String.format(Locale.US, "Showing From JobIntent Service %d", step));
        receiver.send(resultCode, bundle);
    }
}
