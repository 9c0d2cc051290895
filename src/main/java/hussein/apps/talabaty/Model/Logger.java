/*
 * Keeps a persistent list of user-action records as one JSON array string, stored through
 * SharedPreferencesSingleton under the key "userLogPreferences". A single lazily created instance
 * is reached through getInstance. Each log method builds a JSON object with current_tab,
 * current_view, timestamp and action, then passes it to addUserLog. addUserLog stamps the object
 * with the session's user log id, reloads the stored array, appends the object and writes the
 * whole array back. getUserLog, getStringUserLog and getLastRecordTimestamp read straight from
 * storage, and clearUserLog empties both the cached field and the stored text.
 */
package hussein.apps.talabaty.Model;

import android.util.Log;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logger {

    /**
     * In-memory copy of the log. addUserLog replaces it with the stored array before appending, so
     * every read goes to storage rather than to this field.
     */
    private JSONArray userLogList = new JSONArray();
    private static Logger logger;

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static Logger getInstance() {
        if (logger == null) {
            logger = new Logger();
        }

        return logger;
    }

    /**
     * Changes the caller's object by adding user_log_id taken from the session. If that put
     * throws, the record is still appended without the id. Each call parses and rewrites the whole
     * stored array, so the work grows with the length of the log.
     */
    public void addUserLog(JSONObject newLog) {
        try {
            newLog.put("user_log_id", GaldaLorApp.getInstance().getSession().getUserLogId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The list is reloaded from storage before each append, so entries persisted earlier
        // are kept when the full list is written back.
        userLogList = getUserLog();
        userLogList.put(newLog);
        SharedPreferencesSingleton.write("userLogPreferences", userLogList.toString());
    }

    /**
     * Parses the stored text on every call. Text that does not parse as a JSON array yields a new
     * empty array, so callers never get null.
     */
    public JSONArray getUserLog() {

        String userLogs = SharedPreferencesSingleton.read("userLogPreferences", "");
        try {
            return new JSONArray(userLogs);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * Returns the stored text as it is, without parsing, or the empty string when nothing has been
     * stored.
     */
    public String getStringUserLog() {

        return SharedPreferencesSingleton.read("userLogPreferences", "");
    }

    /**
     * Resets both the cached field and the stored text.
     */
    public void clearUserLog() {
        userLogList = new JSONArray();
        SharedPreferencesSingleton.write("userLogPreferences", "");
    }

    /**
     * Reads and parses storage twice, once for the length and once for the element. For a
     * three-entry log the index is 3 - 1 = 2. An empty log, or a last entry without a timestamp,
     * lands in the catch and returns an empty string.
     */
    public String getLastRecordTimestamp() {
        try {
            return ((JSONObject) getUserLog().get(getUserLog().length() - 1)).getString("timestamp");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each call writes fixed tab, view and action values; only the timestamp varies.
     */
    public void logLoyaltyHistoryClicked() {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "side_menu");
            object.put("current_view", "point_rewards_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "loyalityHistoryClicked");
            addUserLog(object);
            // Logged after addUserLog, so the logcat line already includes the user_log_id added
            // there.
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same record shape as logLoyaltyHistoryClicked; only the action value differs.
     */
    public void logLoyaltyEarnClicked() {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "side_menu");
            object.put("current_view", "point_rewards_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "loyalityEarnClicked");
            addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same record shape as the two methods above, with its own action value.
     */
    public void logLoyaltyRedeemClicked() {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "side_menu");
            object.put("current_view", "point_rewards_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "loyalityRedeemClicked");
            addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The benefit name is wrapped in braces inside the action text. For example, "Gold" becomes
     * selectRedemptionBenifitGroup{Gold}, and a null name is concatenated as the text null.
     */
    public void logLoyaltySelectRedemptionBenefitGroup(String benefitName) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "side_menu");
            object.put("current_view", "point_rewards_redeem_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "selectRedemptionBenifitGroup{" + benefitName + "}");
            addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the action as redeem{value}, so "500" gives redeem{500}, recorded under the redeem
     * view.
     */
    public void logLoyaltyRedeemPoints(String redeemForValue) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "side_menu");
            object.put("current_view", "point_rewards_redeem_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "redeem{" + redeemForValue + "}");
            addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab and view come from the caller rather than being fixed. Unlike the loyalty methods,
     * nothing is written to logcat.
     */
    public void saveChargeWalletDialogAction(String action, String currentView, String currentTab) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", currentTab);
            jsonObject.put("current_view", currentView);
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", action);
            addUserLog(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
