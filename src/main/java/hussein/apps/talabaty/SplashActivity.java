/*
 * Runs the launch screen and decides where the app goes next. onCreate first collects link
 * parameters into fields: it requests a Firebase dynamic link, whose result arrives in a callback,
 * and reads the launching intent's URI directly. It then either logs in again with the session's
 * saved credentials through LoginActivity.createLoginConnection, or opens WelcomeActivity after
 * two seconds. The public callbacks onLoginSuccess, loginFailed and connectionError handle a
 * login's outcome, and a successful one ends in HomeActivity, an update dialog, or a phone
 * verification dialog. The "phone_dialog" event from that dialog comes back over EventBus, which
 * this activity is registered on only between onStart and onStop.
 */
package hussein.apps.talabaty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.VerificationDialog;
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;
import hussein.apps.talabaty.newmodelsdata.login.User;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * Marks the link source passed to HomeActivity: it starts as "dynamic_link" and becomes
     * "deep_link" as soon as the launching intent carries any data URI.
     */
    private String deepDynamicLink = "dynamic_link";
    private FirebaseAnalytics analytics;
    /**
     * Link target fields filled by both link checks and read by userLoggedIn; a non-empty type
     * sends the user straight to HomeActivity with these values as extras. The dynamic-link values
     * are written in a success callback, so they replace the URI values only if that callback runs
     * before userLoggedIn reads them.
     */
    private String openDeepLinkType, openDeepLinkTypeId, openDeepLinkCheckSum;
    /**
     * Filled by the members injector; onLoginSuccess uses it to store the user's coverage,
     * language, area and compound.
     */
    @Inject
    PreferencesUtils preferencesUtils;
    /**
     * Set by handleCampaignTracking right after the tracking request is queued and read later by
     * saveCampaignTrackingUserLog as the logged action.
     */
    private String campaignAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both link checks start before the login request, so the URI values are already in the
        // fields when a login result reaches userLoggedIn.
        checkComingFromDynamicLink();
        checkComingFromDeepLink();

        if (((GaldaLorApp) getApplication()).getSession().getIsLoggedIn()) {
            String email = ((GaldaLorApp) getApplication()).getSession().getEmail();
            String password = ((GaldaLorApp) getApplication()).getSession().getPassword();
            // The guest account always logs in with the app's guest password rather than the
            // stored one, and only non-guest users get an app_launch log entry.
            if (email.equals(GaldaLorApp.getInstance().GUEST_EMAIL)) {
                password = GaldaLorApp.getInstance().GUEST_PASSWORD;
            } else {
                saveUserLog();
            }
            // The shared base URL is set before the login request is made.
            SharedVariables.baseUrl = URls.BASE_URL;

            // LoginActivity is created as a plain object and is not started; it only runs the
            // login request, with this activity passed as the context.
            LoginActivity loginActivityRef = new LoginActivity();
            loginActivityRef.createLoginConnection(this, email, password, false);

        } else {
            // With no saved login, the screen stays for 2000 ms, then opens WelcomeActivity and
            // finishes, so Back does not return to the splash screen.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Intent myIntent = new Intent(SplashActivity.this,
                        WelcomeActivity.class);
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                startActivity(myIntent);
                finish();
            }, 2000);

        }
    }

    /**
     * Copies the type, associated_value, checksum and type_id query parameters into fields, and
     * only non-empty values overwrite. type_id is read after associated_value, so it wins when
     * both are present: for ?type=a&associated_value=5&type_id=9 the id becomes "9".
     */
    private void checkComingFromDeepLink() {
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            deepDynamicLink = "deep_link";
            String type = data.getQueryParameter("type");
            if (type != null && !type.isEmpty())
                openDeepLinkType = type;

            String valueId = data.getQueryParameter("associated_value");
            if (valueId != null && !valueId.isEmpty())
                openDeepLinkTypeId = valueId;

            String checksum = data.getQueryParameter("checksum");
            if (checksum != null && !checksum.isEmpty())
                openDeepLinkCheckSum = checksum;

            valueId = data.getQueryParameter("type_id");
            if (valueId != null && !valueId.isEmpty())
                openDeepLinkTypeId = valueId;

        }
    }

    /**
     * Builds an app_launch entry for the user log. A JSON error is only printed, so that entry is
     * dropped.
     */
    private void saveUserLog() {
        // save the log for this action
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "splash_screen");
            userLog.put("current_view", "splash_screen");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", "app_launch");

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a successful login. It registers the user's log id with the analytics SDKs, blanks
     * the password before the user object is stored, and saves profile details to preferences. It
     * then either shows the store update dialog or continues to userLoggedIn.
     */
    public void onLoginSuccess(Context context, User user) {
        // The same log id becomes the user identity in Facebook app events, Branch and Firebase
        // Analytics.
        setIdentifierForLog(user.getUserLogId().toString());
        Utils.hideKeyboard(this);
        user.setPassword("");

        preferencesUtils.putInt("iscovered", user.getIsCovered());
        preferencesUtils.setLanguage(user.getLanguage());
        // Area and compound names are saved only when the user has no address id (0). Without a
        // registered compound, the plain compound string is used for both languages, and a null
        // string becomes " " so both keys still get a value.
        if (user.getAddressid() == 0) {
            preferencesUtils.putString("area_ar_name", user.getRegisteredArea().getArabicName());
            preferencesUtils.putString("area_en_name", user.getRegisteredArea().getEnName());
            if (user.getRegisteredCompound() == null) {
                if (user.getCompound() == null) {
                    user.setCompound(" ");
                }
                preferencesUtils.putString("compound_ar_name", user.getCompound());
                preferencesUtils.putString("compound_en_name", user.getCompound());
            } else {
                preferencesUtils.putString("compound_ar_name", user.getRegisteredCompound().getCompound());
                preferencesUtils.putString("compound_en_name", user.getRegisteredCompound().getEnglishName());
            }
        }

        // Versions are compared part by part as whole numbers, so "1.10" counts as higher than
        // "1.9". A missing or non-numeric version on either side skips the update check.
        String currentVersion = user.getForceToUpdate().getCurrentVersion();
        String installedVersion = getInstalledVersion();
        // The first-session event fires before the version check, so it is sent even when the
        // update dialog stops the flow.
        if (user.getNewlySubscribed()) {
            // fire event for the first session after activation
            fireEvents("First_Session_After_Activation");

        }
        // An installed version lower than the server's current version shows the update dialog
        // instead of calling userLoggedIn. For installed "2.3.1" against current "2.4", the second
        // parts compare as 3 < 4, so the dialog gets versionAsDouble("2.3.1") = 2.3.
        if (compareVersions(installedVersion, currentVersion) < 0) {
            Utils.showLoadAppFromStoreDialog(this, user, versionAsDouble(installedVersion));
        } else {
            userLoggedIn(context, user);
        }
    }

    /**
     * Returns a negative, zero or positive number, giving only the order of the two versions. Each
     * dot-separated part is cut to its leading digits and stripped of leading zeros, then compared
     * by length first and text second. This orders numbers of any length without parsing, so a
     * long part cannot overflow. A missing part counts as empty, so "1" equals "1.0". Null, or a
     * first part without a leading digit (such as "v1.2" or "null"), gives 0.
     */
    static int compareVersions(String a, String b) {
        if (a == null || b == null || leadingDigits(a.trim()).isEmpty()
                || leadingDigits(b.trim()).isEmpty()) {
            return 0;
        }
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = (i < pa.length ? leadingDigits(pa[i]) : "").replaceFirst("^0+", "");
            String y = (i < pb.length ? leadingDigits(pb[i]) : "").replaceFirst("^0+", "");
            if (x.length() != y.length()) {
                return Integer.compare(x.length(), y.length());
            }
            int c = x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Keeps only the major and minor parts as a decimal and drops any further parts: "2.3.1" gives
     * 2.3, "2" gives 2.0, and minor "05" gives 2.05. A major part without digits counts as 0.
     */
    static double versionAsDouble(String version) {
        String[] parts = version.trim().split("\\.");
        String major = parts.length > 0 ? leadingDigits(parts[0]) : "";
        String minor = parts.length > 1 ? leadingDigits(parts[1]) : "";
        return Double.parseDouble((major.isEmpty() ? "0" : major)
                + (minor.isEmpty() ? "" : "." + minor));
    }

    /**
     * Returns the run of ASCII digits at the start of s, so "3-beta" gives "3" and "beta" or ""
     * give "".
     */
    private static String leadingDigits(String s) {
        int i = 0;
        while (i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9') {
            i++;
        }
        return s.substring(0, i);
    }

    private void setIdentifierForLog(String userLogId) {
        AppEventsLogger.setUserID(userLogId);
        Branch.getInstance().setIdentity(userLogId);
        FirebaseAnalytics.getInstance(this).setUserId(userLogId);
    }

    /**
     * Sends one custom event, tagged with the session's user id, to the Branch, Firebase and
     * Facebook sinks together.
     */
    private void fireEvents(String eventName) {
        List benchmarkEventList = new ArrayList<>();
        benchmarkEventList.add(new BranchIOEventImp(this));
        benchmarkEventList.add(new FireBaseEventImp(this));
        benchmarkEventList.add(new FaceBookEventImp(this));

        List<Pair<String, String>> userIdParameter = new ArrayList<>();
        userIdParameter.add(new Pair<>("user_id",
                String.valueOf(GaldaLorApp.getInstance().getSession().getId())));

        new ClientAnalyticsEvents(benchmarkEventList)
                .fireEvents(new AnalyticsData.CustomEvent(
                        eventName, userIdParameter));

    }

    /**
     * Saves the user to shared preferences and routes onward. A pending link type goes straight to
     * HomeActivity with the link extras and skips the phone verification check; otherwise an
     * unverified mobile (0) shows the verification dialog and a verified one opens home.
     */
    public void userLoggedIn(Context context, User user) {

        User.setUserDataInSharedPreference(context, user);

        if (openDeepLinkType != null && !openDeepLinkType.isEmpty()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("order_motivation", user.getOrderMotivation());
            // CLEAR_TOP removes any HomeActivity instances above an existing one, so the link
            // opens on a single home screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (deepDynamicLink != null && !deepDynamicLink.isEmpty())
                intent.putExtra("dynamic_link", deepDynamicLink);
            intent.putExtra("type", openDeepLinkType);
            if (openDeepLinkTypeId != null && !openDeepLinkTypeId.isEmpty())
                intent.putExtra("type_id", openDeepLinkTypeId);
            if (openDeepLinkCheckSum != null && !openDeepLinkCheckSum.isEmpty())
                intent.putExtra("checksum", openDeepLinkCheckSum);

            startActivity(intent);
            finish();
        } else {
            //in case of mobile is not verified
            if (GaldaLorApp.getInstance().getSession().getMobileIsVerified() == 0) {
                // Home is not opened here; onMessageEvent opens it once the dialog posts its
                // "phone_dialog" event.
                VerificationDialog dialog = new VerificationDialog(this);
                dialog.showPhoneVerificationDialog(((GaldaLorApp) getApplication()).getSession().getMobile());
            } else {
                SharedVariables.userLogId = String.valueOf(user.getUserLogId());
                openHomeActivity(user.getOrderMotivation());
            }
        }

    }

    /**
     * Shows a dialog that cannot be dismissed; its OK button opens LoginActivity and finishes this
     * screen.
     */
    public void loginFailed(String message) {
        new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.invalid_credentials)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, v -> {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                })
                .show();
    }

    public void connectionError(VolleyError error) {
        // Skips the dialog when the activity is already finishing, since it would have no live
        // window to attach to.
        if (!isFinishing()) {
            new LovelyStandardDialog(SplashActivity.this,
                    LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.ic_portable_wifi_off)
                    .setCancelable(false)
                    .setTitle(VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error))
                    .setMessage(VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error))
                    .setPositiveButton(android.R.string.ok, v -> {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    })
                    .show();
        }
    }

    /**
     * Returns the installed versionName, or "" if the package is not found. A null versionName
     * becomes the text "null" through String.valueOf. Both cases have no leading digit, so
     * compareVersions returns 0 and no update dialog is shown.
     */
    public String getInstalledVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = String.valueOf(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * method that check if app open by deepLink from click in the campaign
     */
    private void checkComingFromDynamicLink() {
        // Firebase resolves the link from the launching intent in the background. The listeners
        // are bound to this activity, so they are removed when it stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        if (pendingDynamicLinkData != null) {
                            //-----use Firebase Analytics---
                            analytics = FirebaseAnalytics.getInstance(SplashActivity.this);
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // A campaignid parameter starts campaign tracking; type and type_id
                            // are then read the same way as in checkComingFromDeepLink.
                            String campaignId = deepLink.getQueryParameter("campaignid");
                            if (campaignId != null && !campaignId.isEmpty()) {
                                //handle Campaign Tracking
                                handleCampaignTracking(campaignId);
                            }

                            String type = deepLink.getQueryParameter("type");
                            if (type != null && !type.isEmpty()) {
                                openDeepLinkType = type;
                            }

                            String typeId = deepLink.getQueryParameter("type_id");
                            if (typeId != null && !typeId.isEmpty()) {
                                openDeepLinkTypeId = typeId;
                            }
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the fields keep whatever the intent URI supplied.
                        Log.w("deepLink", "Failure");
                    }
                });
    }

    /**
     * Logged-in users are tracked as a reopen (3). Others are tracked as a first open (1), and the
     * campaign id is also saved in their session.
     */
    private void handleCampaignTracking(String campaignId) {
        //Check if User Logged in
        if (((GaldaLorApp) getApplication()).getSession().getIsLoggedIn()) {
            //Track  ActionType_User_Reopen_App(3)
            campaignTrackingConnection(campaignId, "3");
            campaignAction = "campaign_reopen";
        } else {
            //Track  ActionType_First_Open(1)
            campaignTrackingConnection(campaignId, "1");
            campaignAction = "campaign_first_open";
            ((GaldaLorApp) getApplication()).getSession().setCampaignId(campaignId);
        }
    }

    /**
     * Posts the campaign and action ids, plus the session user id only for action "3". A response
     * with status true adds a campaign entry to the user log. Network errors are ignored, and a
     * missing or malformed status is only printed.
     */
    public void campaignTrackingConnection(String campaignId, String actionTypeId) {
        String URL = URls.BASE_URL + URls.CAMPAIGN_TRACKING;
        Log.w("url", URL);

        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URL, response -> {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(response);
                if (jsonObj.getBoolean("status")) {
                    //save user log for campaign tracking
                    saveCampaignTrackingUserLog(campaignId);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("campaign_id", campaignId);
                params.put("action_type_id", actionTypeId);
                if (actionTypeId.equals("3"))
                    params.put("user_id", String.valueOf(((GaldaLorApp) getApplication())
                            .getSession().getId()));
                Log.w("params", params.toString());

                return params;
            }
        };
        VolleySingleton.getInstance(SplashActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Opens HomeActivity with the given order motivation, which is null on the verification-dialog
     * path, then finishes the splash screen.
     */
    private void openHomeActivity(OrderMotivation orderMotivation) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("order_motivation", orderMotivation);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This registration is paired with the unregister in onStop, so the phone_dialog event is
        // received only while the activity is started.
        EventBus.getDefault().register(this);
        // Starts a Branch session with the intent's data URI; the callback only logs the result
        // and changes no state.
        Branch.sessionBuilder(this).withCallback(new Branch.BranchUniversalReferralInitListener() {
            @Override
            public void onInitFinished(BranchUniversalObject branchUniversalObject,
                                       LinkProperties linkProperties,
                                       BranchError error) {
                if (error != null) {
                    Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.getMessage());
                } else {
                    Log.i("BranchSDK_Tester", "branch init complete!");
                    if (branchUniversalObject != null) {
                        Log.i("BranchSDK_Tester", "title " + branchUniversalObject.getTitle());
                        Log.i("BranchSDK_Tester", "CanonicalIdentifier " + branchUniversalObject.getCanonicalIdentifier());
                        Log.i("BranchSDK_Tester", "metadata " + branchUniversalObject.getContentMetadata().convertToJson());
                    }
                    if (linkProperties != null) {
                        Log.i("BranchSDK_Tester", "Channel " + linkProperties.getChannel());
                        Log.i("BranchSDK_Tester", "control params " + linkProperties.getControlParams());
                    }
                }
            }
        })
        .withData(this.getIntent().getData())
        .init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the launching
        // one.
        this.setIntent(intent);

        // if activity is in foreground (or in backstack but partially visible) launch the same
        // activity will skip onStart, handle this case with reInit
        if (intent != null
                && intent.hasExtra("branch_force_new_session")
                && intent.getBooleanExtra("branch_force_new_session", false)) {
            // A forced new session re-initializes Branch here, because onStart is not called for
            // this relaunch.
            Branch.sessionBuilder(this).withCallback(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error != null) {
                        Log.e("BranchSDK_Tester", error.getMessage());
                    } else if (referringParams != null) {
                        Log.i("BranchSDK_Tester", referringParams.toString());
                    }
                }
            }).reInit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "phone_dialog" events act; home opens 200 ms later with no order motivation.
        if (event.getEventType().equals("phone_dialog")) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                openHomeActivity(null);
            }, 200);
        }
    }

    /**
     * Records the campaign action chosen by handleCampaignTracking together with the campaign id.
     */
    private void saveCampaignTrackingUserLog(String campaignId) {
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "splash_screen");
            userLog.put("current_view", "splash_screen");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", campaignAction);
            userLog.put("campaign_id", campaignId);

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleManager so resources use the app's chosen locale
        // from the start.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app locale after a configuration change.
        LocaleManager.updateResources(this);
    }
}
