package hussein.apps.talabaty.Utils.volley;

import android.content.Context;

import androidx.annotation.StringRes;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the process; it is built on the application context, so
 * an activity passed to getInstance is not kept alive by the queue.
 */
public class VolleySingleton {
    private static VolleySingleton mInstance;
    private RequestQueue mRequestQueue;
    private final Context mCtx;

    private VolleySingleton(Context context) {
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
    }

    /**
     * Synchronized so that two threads calling at the same time for the first time cannot build
     * two instances with two queues.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // The constructor calls this method, so the queue already exists when getInstance returns.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mCtx);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    /**
     * Picks the message for a failed request: errors that never reached the server (no
     * connection, timeout, network failure) give networkErrorRes, every other error gives
     * serverErrorRes.
     */
    public static int errorMessageStringResource(VolleyError error, @StringRes int networkErrorRes, @StringRes int serverErrorRes) {
        // Errors such as ServerError, AuthFailureError and ParseError match none of these tests,
        // so they fall through to serverErrorRes.
        if (error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof NetworkError) {
            return networkErrorRes;
        }
        return serverErrorRes;
    }
}
