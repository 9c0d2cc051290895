package hussein.apps.talabaty.Utils.volley;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of one Volley string request: the response body or the error.
 */
public interface VolleyCallback {
    /**
     * Gets the raw response body; parsing is up to the implementer.
     */
    void onSuccessResponse(String result);

    void onErrorResponse(VolleyError error);
}
