/*
 * Keeps the in-memory list and the stored text in step. getInstance seeds the list from storage
 * once, addUserLog appends a record and rewrites everything, and clearErrorLog empties both. All
 * access goes through the lazily created single instance.
 */
package hussein.apps.talabaty.Model;

import hussein.apps.talabaty.GaldaLorApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder of app error records, the sibling of Logger: each record is appended in
 * memory and the whole list is rewritten to shared preferences under "errorLogPreferences", from
 * where AppErrorLogJobIntentService uploads it.
 */
public class ErrorLogger {

    private JSONArray errorLogList = new JSONArray();
    private static ErrorLogger errorLogger;

    public static ErrorLogger getInstance() {
        // The instance is created on first use only, and its list is then loaded from storage, so
        // records left by an earlier process are kept and extended.
        if (errorLogger == null) {
            errorLogger = new ErrorLogger();
            errorLogger.errorLogList = errorLogger.getErrorLog();
        }

        return errorLogger;
    }

    /**
     * Stamps the record with the session's user log id before storing it, as Logger does.
     */
    public void addUserLog(JSONObject newLog) {
        try {
            // If the stamp cannot be added, the record is still stored without it.
            newLog.put("user_log_id", GaldaLorApp.getInstance().getSession().getUserLogId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        errorLogList.put(newLog);
        // The whole array is written each time, so the cost of a write grows with the number of
        // stored records until they are cleared.
        SharedPreferencesSingleton.write("errorLogPreferences", errorLogList.toString());
    }

    /**
     * Reads storage; an empty or unparsable value yields an empty array.
     */
    public JSONArray getErrorLog() {
        String errorLogs = SharedPreferencesSingleton.read("errorLogPreferences", "");
        try {
            return new JSONArray(errorLogs);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * Returns the raw stored text, which is the empty string once the log has been cleared.
     */
    public String getStringErrorLog() {
        return SharedPreferencesSingleton.read("errorLogPreferences", "");
    }

    public void clearErrorLog() {
        errorLogList = new JSONArray();
        SharedPreferencesSingleton.write("errorLogPreferences", "");
    }
}
