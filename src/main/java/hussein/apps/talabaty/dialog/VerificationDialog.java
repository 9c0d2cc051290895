/*
 * Runs a two-step mobile number check in dialogs shown over a host Activity: a phone entry dialog,
 * then an SMS code dialog that drives Firebase phone authentication. Pressing next validates the
 * number through the country picker, builds the full number with its plus prefix and opens the
 * code dialog, which requests a code at once. A code delivered through onCodeSent or
 * auto-completion leads to a Firebase sign-in, then a POST to the app server that marks the
 * session's mobile as verified. Both dialogs share one set of bound view fields, rebound on each
 * inflation, and the exit paths shown post a PHONE_DIALOG MessageEvent on EventBus.
 */
package hussein.apps.talabaty.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.android.volley.Request;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds flow state across both dialogs and works through the Activity given to the constructor,
 * which supplies the inflater, resources, toasts and the listener scope.
 */
public class VerificationDialog extends AppCompatActivity {
    private Activity activity;
    private Dialog phoneDialog, smsCodeDialog;
    /**
     * mVerificationId and codeNumber stay null until Firebase reports a sent code and the user
     * completes the pin; userPhone first holds the typed local digits and is then replaced by the
     * full plus-prefixed number when the code dialog opens.
     */
    private String mVerificationId = null, codeNumber = null, currentTab = null, userPhone, fullNumber = null;
    /**
     * One debounce flag per button: a handler clears its flag on entry and a delayed task sets it
     * back, so repeated taps within the delay are ignored.
     */
    private boolean cancelFirstClick = true, nextStepFirstClick = true, skipFirstClick = true, submitFirstClick = true, resendFirstClick = true, changeFirstClick = true;
    /**
     * The view fields are nullable because each dialog layout holds only some of these ids; after
     * a bind, ids missing from the current layout leave their field null.
     */
    @Nullable @BindView(R.id.mobileNumberTextView) TextView mobileNumberTextView;
    @Nullable @BindView(R.id.cancelTextView) TextView cancelTextView;
    @Nullable @BindView(R.id.nextStepTextView) TextView nextStepTextView;
    @Nullable @BindView(R.id.submitTextView) Button submitTextView;
    @Nullable @BindView(R.id.skipTextView) Button skipTextView;
    @Nullable @BindView(R.id.countryCodePicker) CountryCodePicker countryCodePicker;
    @Nullable @BindView(R.id.phoneNumberEditText) AppCompatEditText phoneNumberEditText;
    @Nullable @BindView(R.id.resendCodeNumberTextView) TextView resendCodeNumberTextView;
    @Nullable @BindView(R.id.changeMobileNumberTextView) TextView changeMobileNumberTextView;
    @Nullable @BindView(R.id.smsCodeEditText) PinEntryEditText smsCodeEditText;
    private FirebaseAuth mAuth;
    /**
     * Set from onCodeSent and passed to a resend request; null until Firebase reports the first
     * sent code.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken = null;

    public VerificationDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns early when the host is gone or finishing, since a Dialog cannot be shown over a
     * finishing Activity. A non-null phone pre-fills the picker and the number field.
     */
    public void showPhoneVerificationDialog(String phone) {
        if (activity == null || activity.isFinishing())
            return;
        setCurrentTab();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.mobile_verification_dialog,null);
        phoneDialog = new Dialog(activity);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        phoneDialog.setCancelable(false);
        phoneDialog.setTitle(null);
        phoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phoneDialog.setContentView(dialogView);
        // Binding here points every annotated field at this layout, so views from an earlier code
        // dialog are no longer reachable through the fields.
        ButterKnife.bind(this,dialogView);

        if (phoneDialog.getWindow() != null) {
            phoneDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
            // Ninety percent of the screen width in integer math: on a 1080-pixel screen the
            // dialog is 972 pixels wide.
            phoneDialog.getWindow().setLayout((9 * screenWidth)/10, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Registering the edit text lets the picker read the number typed there, which isValid and
        // getFullNumberWithPlus depend on.
        if (phoneNumberEditText != null && countryCodePicker != null)
            countryCodePicker.registerPhoneNumberTextView(phoneNumberEditText);
        if (phoneNumberEditText != null && phone != null) {
            // A number already carrying a plus is handed to the picker whole so it can set the
            // country itself; this is the path taken when returning from the code dialog, because
            // userPhone then holds the full number.
            if (phone.startsWith("+")) {
                countryCodePicker.setFullNumber(phone);
            } else {
                // Otherwise the number is treated as local to the "EG" name code and one leading
                // zero is dropped: "01012345678" is placed in the field as "1012345678".
                countryCodePicker.setDefaultCountryUsingNameCode("EG");
                countryCodePicker.resetToDefaultCountry();
                if (phone.startsWith("0"))
                    phoneNumberEditText.setText(phone.substring(1));
                else
                    phoneNumberEditText.setText(phone);
            }

            countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public void onCountrySelected(Country selectedCountry) {

                }
            });
        }

        phoneDialog.show();
    }

    /**
     * Closes the phone dialog without verifying; the host learns of it only through the posted
     * event. The flag is reset after 300 ms whether or not the dialog was showing.
     */
    @Optional @OnClick(R.id.cancelTextView) void cancelPhoneVerification() {
        if (cancelFirstClick) {
            cancelFirstClick = false;
            if (phoneDialog != null && phoneDialog.isShowing()) {
                if (activity != null && !activity.isFinishing()) {
                    phoneDialog.dismiss();
                    Utils.hideKeyboard(activity);
                    EventBus.getDefault().post(listenDialogAction());
                    savePhoneDialogActionUserLog("cancel_button");
                }
            }
            new Handler().postDelayed(() -> cancelFirstClick = true, 300);
        }
    }

    /**
     * Moves on only when the number passes validation; on failure the phone dialog stays open with
     * an error on the field. The full number comes from the picker rather than the trimmed text,
     * so it includes the selected country's prefix.
     */
    @Optional @OnClick(R.id.nextStepTextView) void pressNextButton() {
        if (nextStepFirstClick) {
            nextStepFirstClick = false;
            userPhone = Objects.requireNonNull(phoneNumberEditText.getText()).toString().trim();
            if (validPhoneNumber(userPhone)) {
                phoneDialog.dismiss();
                savePhoneDialogActionUserLog("next_step_button");
                if (countryCodePicker != null) {
                    fullNumber = countryCodePicker.getFullNumberWithPlus();
                    openCodeVerificationDialog(fullNumber);
                }
            }
            // This button uses a shorter 200 ms debounce than the others.
            new Handler().postDelayed(() -> nextStepFirstClick = true, 200);
        }
    }

    /**
     * Both a non-empty field and the picker's own validity check must pass; either failure marks
     * the field with an error and focuses it.
     */
    private boolean validPhoneNumber(String phoneNum) {
        if (phoneNum != null && !phoneNum.isEmpty() && countryCodePicker != null && countryCodePicker.isValid()) {
            return true;
        } else {
            phoneNumberEditText.setError(activity.getResources().getString(R.string.enter_valid_mobile_number));
            phoneNumberEditText.requestFocus();
            return false;
        }
    }

    /**
     * Reached from the next button but public, so it can also be called with a full number
     * directly. It builds the code dialog and starts a Firebase verification right away, so every
     * opening sends a new code.
     */
    public void openCodeVerificationDialog(String userPhone) {
        if (activity == null || activity.isFinishing())
            return;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.code_verification_dialog,null);
        smsCodeDialog = new Dialog(activity);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        smsCodeDialog.setCancelable(false);
        smsCodeDialog.setTitle(null);
        smsCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        smsCodeDialog.setContentView(dialogView);
        ButterKnife.bind(this,dialogView);

        // Re-enabled on each opening because completing the pin disables it.
        submitTextView.setEnabled(true);
        resendCodeNumberTextView.setPaintFlags(resendCodeNumberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        resendCodeNumberTextView.setText(R.string.resend);
        changeMobileNumberTextView.setPaintFlags(changeMobileNumberTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        changeMobileNumberTextView.setText(R.string.change);

        this.userPhone = userPhone;
        mobileNumberTextView.setText(userPhone);
        if (smsCodeEditText != null) {
            smsCodeEditText.focus();
            // Completing every pin position submits at once, and the submit button is then
            // disabled so the same code is not sent a second time by tapping it.
            smsCodeEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    codeNumber = str.toString();
                    submitSMSCode();
                    submitTextView.setEnabled(false);
                }
            });
        }

        // The auth instance must be set before any sign-in, and sign-in can only follow the code
        // request made on the next line.
        mAuth = FirebaseAuth.getInstance();
        sendVerificationCode(this.userPhone);
        if (smsCodeDialog.getWindow() != null) {
            smsCodeDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
            smsCodeDialog.getWindow().setLayout((9 * screenWidth)/10, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        smsCodeDialog.show();
    }

    /**
     * Shared by the first send and by resends, so whichever request last reports a sent code
     * decides the verification id used to build the credential.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // When Firebase completes verification itself and the credential carries the code, the
            // code is written into the pin box instead of signing in here; a credential without a
            // code signs in straight away.
            String code = phoneAuthCredential.getSmsCode();
            if (code != null && smsCodeEditText != null) {
                smsCodeEditText.setText(code);
            } else {
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // A failure only shows Firebase's message; the dialog stays open so the user can
            // resend or change the number.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId,forceResendingToken);
            mVerificationId = verificationId;
            mResendToken = forceResendingToken;
        }
    };

    private void sendVerificationCode(String phoneNumber) {
        // The 60-second timeout is passed to Firebase with the request; callbacks run on the main
        // thread, so they can touch the dialog views directly.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallbacks);
    }

    /**
     * Pairs the entered code with the id from onCodeSent; submitSMSCode checks that id is non-null
     * before calling this.
     */
    private void verifyVerificationCode(String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Success continues to the server call. A wrong code keeps the dialog open for another try
     * with an "enter valid code" message, while any other failure closes it and posts the event.
     * Passing the host Activity scopes the listener to that Activity.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (activity == null || activity.isFinishing())
                            return;

                        if (task.isSuccessful()) {
                            mobileVerificationConnection(userPhone);
                        } else {
                            String message = activity.getResources().getString(R.string.phone_auth_error_msg);
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                task.getException().printStackTrace();
                                message = activity.getResources().getString(R.string.enter_valid_code);
                            } else {
                                smsCodeDialog.dismiss();
                                Utils.hideKeyboard(activity);
                                EventBus.getDefault().post(listenDialogAction());
                            }
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Tells the app server that the number passed the Firebase check, sending it as the form field
     * "mobile". The reply is read as JSON with a boolean status, a message and, on success,
     * data.mobile.
     */
    private void mobileVerificationConnection(final String mobile) {
        String url = URls.BASE_URL + URls.MOBILE_VERIFICATION;

        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("mobileVerification", response);
            JSONObject json;
            try {
                json = new JSONObject(response);
                if (json.getBoolean("status") && activity != null && !activity.isFinishing()) {
                    smsCodeDialog.dismiss();
                    Utils.hideKeyboard(activity);
                    // On success the session records the number as verified and stores the mobile
                    // string returned by the server rather than the one sent.
                    GaldaLorApp.getInstance().getSession().setMobileIsVerified(1);
                    GaldaLorApp.getInstance().getSession().setMobile(json.getJSONObject("data").getString("mobile"));
                    saveSMSCodeDialogActionUserLog("submit");
                    Toast.makeText(activity, json.getString("message"), Toast.LENGTH_LONG).show();
                    EventBus.getDefault().post(listenDialogAction());
                } else {
                    // A false status leaves the code dialog open and shows the server's message; a
                    // reply that is not valid JSON only prints the stack trace and leaves the
                    // dialog as it was.
                    hideKeyboardHere();
                    if (activity != null && !activity.isFinishing())
                        Toast.makeText(activity, json.getString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, volleyError -> {
            // Network failures show either a no-connection or a server-error message, chosen from
            // the Volley error.
            if (activity != null && !activity.isFinishing())
                Toast.makeText(activity, VolleySingleton.errorMessageStringResource(volleyError,R.string.no_internet_connection,R.string.server_error), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * Also called from the pin listener. Without a verification id no code has been reported as
     * sent, so the user is told to resend instead.
     */
    @Optional @OnClick(R.id.submitTextView) void submitSMSCode() {
        if (submitFirstClick) {
            submitFirstClick = false;
            if (mVerificationId != null) {
                if (validCode(codeNumber))
                    verifyVerificationCode(codeNumber);
            } else {
                hideKeyboardHere();
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, activity.getResources().getString(R.string.resend_code), Toast.LENGTH_LONG).show();
            }
            new Handler().postDelayed(() -> submitFirstClick = true, 300);
        }
    }

    /**
     * Accepts exactly six characters; for "12345" a toast is shown and false returned.
     */
    private boolean validCode(String code) {
        if (code == null || code.length() != 6) {
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.enter_valid_code), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Lets the user leave without verifying; it is logged as cancel_button under the SMS view.
     */
    @Optional @OnClick(R.id.skipTextView) void skipCodeVerification() {
        if (skipFirstClick) {
            skipFirstClick = false;
            smsCodeDialog.dismiss();
            Utils.hideKeyboard(activity);
            EventBus.getDefault().post(listenDialogAction());
            saveSMSCodeDialogActionUserLog("cancel_button");
            new Handler().postDelayed(() -> skipFirstClick = true, 300);
        }
    }

    /**
     * Reuses the resend token when Firebase has given one; before any onCodeSent it falls back to
     * a plain send. userPhone here is the full plus-prefixed number set when the code dialog
     * opened.
     */
    @Optional @OnClick(R.id.resendCodeNumberTextView) void resendSMSCOde() {
        if (resendFirstClick) {
            resendFirstClick = false;
            if (mResendToken != null)
                PhoneAuthProvider.getInstance().verifyPhoneNumber(userPhone, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallbacks, mResendToken);
            else
                sendVerificationCode(userPhone);
            saveSMSCodeDialogActionUserLog("resend_code_option");
            new Handler().postDelayed(() -> resendFirstClick = true, 300);
        }
    }

    /**
     * Reopens the phone dialog with the full number, which takes the plus branch there and so
     * restores both country and digits.
     */
    @Optional @OnClick(R.id.changeMobileNumberTextView) void backToPhoneDialog() {
        if (changeFirstClick) {
            changeFirstClick = false;
            smsCodeDialog.dismiss();
            showPhoneVerificationDialog(userPhone);
            saveSMSCodeDialogActionUserLog("change_phone_number_option");
            new Handler().postDelayed(() -> changeFirstClick = true, 300);
        }
    }

    /**
     * Only the event type is set, so success and cancel reach the host as the same event.
     */
    private MessageEvent listenDialogAction() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setEventType(MessageEvent.PHONE_DIALOG);
        return messageEvent;
    }

    /**
     * Maps the host Activity's local class name to a screen label for the logs; any other Activity
     * leaves currentTab unchanged, which is null on first use.
     */
    private void setCurrentTab() {
        if (activity.getLocalClassName().equals("SplashActivity")) {
            currentTab = "splash_screen";
        } else if (activity.getLocalClassName().equals("LoginActivity")) {
            currentTab = "login_screen";
        } else if (activity.getLocalClassName().equals("HomeActivity")) {
            currentTab = "explore_screen";
        }
    }

    /**
     * Builds one user-log entry tagged with the phone dialog view; the two log methods differ only
     * in current_view.
     */
    private void savePhoneDialogActionUserLog(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", currentTab);
            jsonObject.put("current_view", "enter_phone_dialog");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", action);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveSMSCodeDialogActionUserLog(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", currentTab);
            jsonObject.put("current_view", "enter_sms_code_dialog");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", action);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard only when a view inside the SMS dialog has focus, because the window
     * token is taken from that view.
     */
    private void hideKeyboardHere() {
        if (smsCodeDialog != null && smsCodeDialog.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(smsCodeDialog.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
