/*
 * Drives login for the app. The screen validates the typed credentials, and createLoginConnection
 * posts them to the login endpoint. The Volley callbacks then route the result, by the context's
 * runtime type, to onLoginSuccess, loginFailed or connectionError. A success stores the area,
 * compound and language values and checks the installed version against the server's required one.
 * It then saves the session and either asks for phone verification or opens home. The verification
 * dialog reports back through an EventBus event, which is why the activity is registered between
 * onStart and onStop. Forgot password uses the same request and error pattern against its own
 * endpoint.
 */
package hussein.apps.talabaty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.VerificationDialog;
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;
import hussein.apps.talabaty.newmodelsdata.login.User;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen: email and password, forgot password, registration and the guest session. Its
 * createLoginConnection is also used by SplashActivity, through an instance made with new, to log
 * a saved session in again; the results then go to the SplashActivity passed as the context.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {

    /**
     * Extras with which RegisterActivity hands over a new account, so it is logged in at once.
     */
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PASSWORD = "password";

    /**
     * Injected by Hilt through the generated Hilt_LoginActivity base, and written to by
     * onLoginSuccess. An instance made with new never goes through the activity lifecycle, which
     * is why createLoginConnection works only from its arguments.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    /**
     * Both fields are bound in onCreate after setContentView. login and forgetPassword read them,
     * so neither can run earlier.
     */
    private EditText emailEditText, passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        emailEditText = findViewById(R.id.loginEmailEditText);
        passwordEditText = findViewById(R.id.loginPasswordEditText);

        findViewById(R.id.loginButton).setOnClickListener(v -> login());
        findViewById(R.id.loginForgetPasswordTextView).setOnClickListener(v -> forgetPassword());
        findViewById(R.id.loginRegisterTextView).setOnClickListener(v ->
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        // The guest button skips field validation and logs in with the app's fixed guest
        // credentials, showing the same progress dialog as a normal login.
        findViewById(R.id.loginGuestButton).setOnClickListener(v ->
                createLoginConnection(LoginActivity.this, GaldaLorApp.getInstance().GUEST_EMAIL,
                        GaldaLorApp.getInstance().GUEST_PASSWORD, true));

        // These extras are present only when RegisterActivity opened this screen after a
        // successful sign-up. Both must be non-null; otherwise the screen waits for the user as
        // usual.
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        String password = getIntent().getStringExtra(EXTRA_PASSWORD);
        if (email != null && password != null) {
            emailEditText.setText(email);
            passwordEditText.setText(password);
            // Going through login rather than createLoginConnection keeps the same empty-field
            // checks and hides the keyboard first.
            login();
        }
    }

    /**
     * An empty email or password is refused on its field before any request is made.
     */
    private void login() {
        // Only the email is trimmed. The password is sent exactly as typed, so leading or trailing
        // spaces are part of it.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        if (email.isEmpty()) {
            emailEditText.setError(getString(R.string.required_field));
            emailEditText.requestFocus();
            return;
        }
        // This check runs after the email check, so with both fields empty only the email field
        // shows the error and takes focus.
        if (password.isEmpty()) {
            passwordEditText.setError(getString(R.string.required_field));
            passwordEditText.requestFocus();
            return;
        }
        Utils.hideKeyboard(this);
        createLoginConnection(this, email, password, true);
    }

    /**
     * Posts the credentials and reports the outcome to the context, which must be a SplashActivity
     * or a LoginActivity: onLoginSuccess with the parsed user, loginFailed with the server's
     * message (a false "status", or an error reply whose body has a "message"), connectionError
     * otherwise. Only the context is used, since SplashActivity calls this on an instance that was
     * never started.
     *
     * @param showProgress shows a progress dialog on the context while the request runs (the login
     *                     screen); SplashActivity passes false, its own screen being the wait.
     */
    public void createLoginConnection(Context context, String email, String password, boolean showProgress) {
        String URL = URls.BASE_URL + URls.LOGIN_URL;
        // Only the URL is logged; the credentials travel in the POST body built by getParams.
        Log.w("url", URL);

        // A null dialog marks silent mode. Both callbacks test for null before dismissing, so they
        // must stay in step with this choice.
        ProgressDialog progressDialog = showProgress ? Utils.getProgressDialog(context) : null;

        // Both listeners run after this method has returned. The outcome is never returned to the
        // caller; it is only passed on to the context.
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URL, response -> {
            if (progressDialog != null)
                progressDialog.dismiss();
            Log.w("onLoginResponse", response);
            try {
                // A body that is not JSON, or that lacks "status", "data" or "message", throws
                // JSONException and is only printed, so the context receives no callback at all.
                JSONObject jsonObj = new JSONObject(response);
                // For example, a reply with "status" true and a "data" object goes to
                // onLoginSuccess, while "status" false goes to loginFailed with the "message"
                // text.
                if (jsonObj.getBoolean("status")) {
                    // Gson maps the "data" object onto User by field name. The toString round trip
                    // carries the value from the org.json model over to Gson.
                    User user = new Gson().fromJson(jsonObj.getJSONObject("data").toString(), User.class);
                    // The reply carries no password: the one sent is kept on the user, so that
                    // setUserDataInSharedPreference stores it for the next silent login.
                    user.setPassword(password);
                    reportLoginSuccess(context, user);
                } else {
                    reportLoginFailed(context, jsonObj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (progressDialog != null)
                progressDialog.dismiss();
            // An error reply with a JSON "message" (e.g. a wrong password) is a refused login; a
            // reply without one, or no reply at all, is a connection error.
            if (error.networkResponse != null) {
                try {
                    // The error body is decoded as UTF-8, whatever charset the response declares.
                    String data = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(data);
                    reportLoginFailed(context, jsonObject.getString("message"));
                    return;
                } catch (JSONException | UnsupportedEncodingException ignored) {
                }
            }
            // This line is reached when there is no response, when the body is not JSON, or when
            // the body has no "message". The empty catch above lets all three cases fall through
            // to here.
            reportConnectionError(context, error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body. The override captures email
                // and password from this call, so each request sends its own pair.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        // Sending starts here, and the method returns at once, before either callback can run.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * These three helpers dispatch by runtime type. A context that is neither a SplashActivity nor
     * a LoginActivity drops the result silently.
     */
    private static void reportLoginSuccess(Context context, User user) {
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).onLoginSuccess(context, user);
        } else if (context instanceof LoginActivity) {
            ((LoginActivity) context).onLoginSuccess(context, user);
        }
    }

    private static void reportLoginFailed(Context context, String message) {
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).loginFailed(message);
        } else if (context instanceof LoginActivity) {
            ((LoginActivity) context).loginFailed(message);
        }
    }

    private static void reportConnectionError(Context context, VolleyError error) {
        if (context instanceof SplashActivity) {
            ((SplashActivity) context).connectionError(error);
        } else if (context instanceof LoginActivity) {
            ((LoginActivity) context).connectionError(error);
        }
    }

    /**
     * The login screen's side of SplashActivity.onLoginSuccess: the same stored values and the
     * same forced-update check, then userLoggedIn. The typed password stays on the user, so the
     * session keeps it for the next start.
     */
    public void onLoginSuccess(Context context, User user) {
        Utils.hideKeyboard(this);

        // These values are stored before the version check, so they are saved even when the update
        // dialog stops the login from going further.
        preferencesUtils.putInt("iscovered", user.getIsCovered());
        preferencesUtils.setLanguage(user.getLanguage());
        // Only an addressid of 0 takes the registered area and compound names into storage. With
        // any other id, nothing area-related is written here.
        if (user.getAddressid() == 0) {
            preferencesUtils.putString("area_ar_name", user.getRegisteredArea().getArabicName());
            preferencesUtils.putString("area_en_name", user.getRegisteredArea().getEnName());
            if (user.getRegisteredCompound() == null) {
                if (user.getCompound() == null) {
                    // A missing free-text compound becomes a single space, so both language keys
                    // get the same non-null placeholder. The user object is changed too, so that
                    // value is saved with the session later.
                    user.setCompound(" ");
                }
                preferencesUtils.putString("compound_ar_name", user.getCompound());
                preferencesUtils.putString("compound_en_name", user.getCompound());
            } else {
                // A registered compound has separate Arabic and English names, and each is stored
                // under its matching key.
                preferencesUtils.putString("compound_ar_name", user.getRegisteredCompound().getCompound());
                preferencesUtils.putString("compound_en_name", user.getRegisteredCompound().getEnglishName());
            }
        }

        // Compared as SplashActivity compares them: part by part, skipped when either is not a number.
        String currentVersion = user.getForceToUpdate().getCurrentVersion();
        String installedVersion = getInstalledVersion();
        // Only an installed version lower than the server's current one shows the dialog; an equal
        // or higher version continues the login. For example, 1.2 against 1.3 shows the dialog,
        // while 1.3 against 1.3 goes on.
        if (SplashActivity.compareVersions(installedVersion, currentVersion) < 0) {
            // userLoggedIn is not called on this path. What follows is left to the update dialog,
            // which receives the user and the installed version as a double.
            Utils.showLoadAppFromStoreDialog(this, user, SplashActivity.versionAsDouble(installedVersion));
        } else {
            userLoggedIn(context, user);
        }
    }

    /**
     * Saves the session, then asks for mobile verification when the number is not verified, or
     * opens home.
     */
    private void userLoggedIn(Context context, User user) {
        // The session is saved before the branch below, which reads the verification flag and the
        // mobile number from the app session rather than from user.
        User.setUserDataInSharedPreference(context, user);

        // A flag of 0 leads to the verification dialog; any other value goes straight home.
        if (GaldaLorApp.getInstance().getSession().getMobileIsVerified() == 0) {
            // When the dialog finishes, it comes back through the "phone_dialog" event handled in
            // onMessageEvent.
            VerificationDialog dialog = new VerificationDialog(this);
            dialog.showPhoneVerificationDialog(GaldaLorApp.getInstance().getSession().getMobile());
        } else {
            // The user log id is published to SharedVariables only on this direct path. The
            // verification path later opens home without it and with a null order motivation.
            SharedVariables.userLogId = String.valueOf(user.getUserLogId());
            openHomeActivity(user.getOrderMotivation());
        }
    }

    /**
     * Shows the server's refusal text under the invalid-credentials title. The dialog offers only
     * OK and leaves the fields as typed for another try.
     */
    public void loginFailed(String message) {
        new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.invalid_credentials)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void connectionError(VolleyError error) {
        // A finishing activity gets no dialog, since the reply can arrive after the user has left
        // the screen.
        if (!isFinishing()) {
            new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.ic_portable_wifi_off)
                    .setTitle(VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error))
                    .setMessage(VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Asks the server to reset the password of the typed email and shows its answer.
     */
    private void forgetPassword() {
        // The reset needs only the email, which is validated as in login; the password field is
        // ignored.
        String email = emailEditText.getText().toString().trim();
        if (email.isEmpty()) {
            emailEditText.setError(getString(R.string.required_field));
            emailEditText.requestFocus();
            return;
        }
        String URL = URls.BASE_URL + URls.FORGET_PASSWORD_URL;
        Log.w("url", URL);

        // Unlike createLoginConnection, the dialog here is always shown, so both callbacks dismiss
        // it unconditionally.
        ProgressDialog progressDialog = Utils.getProgressDialog(this);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URL, response -> {
            progressDialog.dismiss();
            try {
                JSONObject jsonObj = new JSONObject(response);
                // The icon follows "status": a check mark for true and an error mark for false,
                // with the server's message as the text either way.
                Utils.okDialog(this, jsonObj.getBoolean("status") ? R.drawable.ic_check_circle_fill : R.drawable.ic_error_outline,
                        getString(R.string.account_forget_password_title), jsonObj.getString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            progressDialog.dismiss();
            if (error.networkResponse != null) {
                try {
                    String data = new String(error.networkResponse.data, "utf-8");
                    JSONObject jsonObject = new JSONObject(data);
                    Utils.okDialog(this, R.drawable.ic_error_outline,
                            getString(R.string.account_forget_password_title), jsonObject.getString("message"));
                    return;
                } catch (JSONException | UnsupportedEncodingException ignored) {
                }
            }
            // No response, or a body without a JSON "message", falls back to the generic network
            // or server dialog.
            Utils.okDialog(this, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Returns the installed versionName, or "" when the package lookup fails.
     */
    private String getInstalledVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null" instead of leaving the
            // result null.
            version = String.valueOf(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Home becomes the only screen of the task, so back does not return to login or welcome.
     */
    private void openHomeActivity(OrderMotivation orderMotivation) {
        Intent intent = new Intent(this, HomeActivity.class);
        // The motivation is null when home is opened after phone verification.
        intent.putExtra("order_motivation", orderMotivation);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The activity is registered only while started, so a "phone_dialog" event posted while
        // the screen is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event types are ignored. The comparison calls equals on the event's own type, so
        // that type must be non-null.
        if (event.getEventType().equals(MessageEvent.PHONE_DIALOG)) {
            // The 200 ms delay lets the verification dialog close before home opens.
            Handler handler = new Handler();
            // ThreadMode.MAIN delivers this method on the main thread, so the new Handler posts
            // back onto the main looper.
            handler.postDelayed(() -> {
                openHomeActivity(null);
            }, 200);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context from LocaleManager.onAttach becomes the activity's base, so it is in place
        // before onCreate inflates the layout.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // LocaleManager updates the resources after the framework has handled the new
        // configuration in super.
        LocaleManager.updateResources(this);
    }
}
