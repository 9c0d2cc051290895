/*
 * Uploads an app error log to the server in the background and reports the outcome to a
 * ResultReceiver. enqueueWork packs the log text and receiver into an Intent and schedules it
 * under a fixed job ID; onHandleWork unpacks them, stores the receiver in mResultReceiver and
 * starts an asynchronous Volley POST. The response callback sends APP_UPLOAD_SUCCESS to the
 * receiver it was given, while the error callback sends APP_UPLOAD_ERROR through the stored field.
 */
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

public class AppErrorLogJobIntentService extends JobIntentService {
    private static final String ACTION_DOWNLOAD = "action.DOWNLOAD_DATA";
    public static final String RECEIVER = "receiver";
    public static final String APP_LOG = "app_log";
    public static final int APP_UPLOAD_ERROR = 421;
    public static final int APP_UPLOAD_SUCCESS = 223;
    private static final String TAG = AppErrorLogJobIntentService.class.getSimpleName();
    /**
     * Job ID passed to JobIntentService.enqueueWork; work enqueued for this service class must
     * keep using the same ID.
     */
    static final int DOWNLOAD_JOB_ID = 2000;
    private ResultReceiver mResultReceiver;

    public static void enqueueWork(Context context, String appErrorLog, ServiceResultReceiver resultReceiver) {
        Intent intent = new Intent(context, AppErrorLogJobIntentService.class);
        intent.putExtra(RECEIVER, resultReceiver);
        intent.putExtra(APP_LOG, appErrorLog);
        intent.setAction(ACTION_DOWNLOAD);
        enqueueWork(context, AppErrorLogJobIntentService.class, DOWNLOAD_JOB_ID, intent);
    }


    private static void onUploadAppLogSuccess(ResultReceiver receiver) {
        Bundle bundle = new Bundle();
        // Payload text ends in 1 here and 2 in the error path, formatted with Locale.US so the
        // digit is always ASCII.
        bundle.putString("data", String.format(Locale.US, "Showing From JobIntent Service %d", 1));
        receiver.send(APP_UPLOAD_SUCCESS, bundle);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(TAG, "onHandleWork() called with: intent = [" + intent + "]");
        // A null action or any action other than ACTION_DOWNLOAD is ignored, so nothing is
        // uploaded and no result is sent.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_DOWNLOAD:
                    mResultReceiver = intent.getParcelableExtra(RECEIVER);
                    String error_log = intent.getStringExtra(APP_LOG);
                    uploadErrorLogConnection(mResultReceiver, error_log);
                    break;
            }
        }
    }

    public void uploadErrorLogConnection(ResultReceiver receiver, final String appLog) {

        String url = URls.BASE_URL + URls.APP_LOGS;
        Log.w("url", url);

        // Volley runs the request asynchronously; onHandleWork returns once it is queued, before
        // any response arrives.
        CustomStringRequest uploadUserMealPlanRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("uploadAppLogResponse", response);
            onUploadAppLogSuccess(receiver);
        },

                error -> onUploadAppLogError()) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("logs", appLog);
                return params;
            }

        };
        VolleySingleton.getInstance(this).addToRequestQueue(uploadUserMealPlanRequest);
    }

    /**
     * Reports through mResultReceiver rather than a parameter, so it uses the receiver stored by
     * the latest onHandleWork call.
     */
    private void onUploadAppLogError() {

        Bundle bundle = new Bundle();
        bundle.putString("data", String.format(Locale.US, "Showing From JobIntent Service %d", 2));
        mResultReceiver.send(APP_UPLOAD_ERROR, bundle);
    }
}
