/*
 * Sends Volley string requests that attach session-based headers and record every failure Volley
 * delivers. getHeaders reads the app-wide session each time Volley asks for headers, so a changed
 * token or language applies to the next request sent. deliverError first passes the error to the
 * caller's listener. Then saveErrorLog turns it into a JSON entry holding a timestamp, the throw
 * site and a one-line summary, hands it to ErrorLogger and writes it to the log.
 */
package hussein.apps.talabaty.Utils.volley;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.ErrorLogger;
import hussein.apps.talabaty.Utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomStringRequest extends StringRequest  {
    public CustomStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The caller's listener runs before the log entry is built.
        super.deliverError(error);

        saveErrorLog(error);
    }

    /**
     * For this overload, Volley's StringRequest uses GET.
     */
    public CustomStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders()  {

        // A new map is built on each call. api-version is fixed at 18, while the other values are
        // read from the session or the Adjust SDK at this moment.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Authorization","Bearer " + GaldaLorApp.getInstance().getSession().getToken()) ;
        params.put("api-version","18");
        params.put("Accept","application/json");
        params.put("X-localization",GaldaLorApp.getInstance().getSession().getLanguage());
        params.put("profile-id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
        params.put("advertising-id", GaldaLorApp.getInstance().getSession().getAdjustAdvertisingID());
        params.put("user-log-id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
        params.put("adid", Adjust.getAdid());

        return params;
    }

    private void saveErrorLog(VolleyError error) {
        try {

            // Names the top frame of the error's stack, e.g. "FileName: X.java MethodName: run
            // LineNumber: 40".
            String situation = "FileName: " + error.getStackTrace()[0].getFileName() + " MethodName: " + error.getStackTrace()[0].getMethodName() + " LineNumber: " + error.getStackTrace()[0].getLineNumber();

            JSONObject errorObject = new JSONObject();
            errorObject.put("timestamp", Utils.getCurrentTimeStamp());
            errorObject.put("situation", situation);

            if (null != error.networkResponse) {
                // If the body is not JSON or has no message key, the entry is still logged, but it
                // has no error key.
                try {
                    String responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject data = new JSONObject(responseBody);

                    // The result has the form "<url> <status> <server message> <error text>", e.g.
                    // "<url> 401 <message> <error text>".
                    String errorHeader = getUrl() + " " + error.networkResponse.statusCode + " " + data.getString("message") + " " + error.toString();

                    errorObject.put("error", errorHeader);
                } catch (JSONException | UnsupportedEncodingException e) {
                }
            } else {
                // Without a response, as when no reply arrived, only the URL and the error text
                // are recorded.
                String errorLog = getUrl() + " " + error.toString();
                errorObject.put("error", errorLog);
            }

            ErrorLogger.getInstance().addUserLog(errorObject);
            Log.w("appLogAction", errorObject.toString());

        } catch (JSONException e) {
            // Only failures while building the JSON entry reach here; they are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }
}
