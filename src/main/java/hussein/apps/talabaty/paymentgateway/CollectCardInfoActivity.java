/*
 * Collects a card number, expiry and CVV, stores them in a payment gateway session, then asks the
 * app's backend to add the card and charge the amount. One shared TextWatcher spaces the card
 * number, picks the card logo, inserts the expiry slash, moves focus and re-checks the submit
 * button. A card scanner can prefill the number and expiry. On submit, updateSession sends the
 * card to the gateway SDK, and only its success callback calls addNewCard. The backend response
 * then leads either to a subscription-paid dialog or to the wallet-recharge path with its logging
 * and analytics. The loading switcher is advanced once before the gateway call and once more on
 * every completion path, so those calls must stay paired.
 */
package hussein.apps.talabaty.paymentgateway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

import com.android.volley.Request;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.galdalor.core.common.ExtentionsKt;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sylatix.gateway.android.sdk.GatewayAPI;
import com.sylatix.gateway.android.sdk.GatewayCallback;
import com.sylatix.gateway.android.sdk.GatewayMap;
import com.sylatix.gateway.android.sdk.GatewayRegion;
import com.sylatix.gateway.android.sdk.GatewaySDK;
import com.sylatix.gateway.android.sdk.InitializationCallback;
import com.sylatix.gateway.android.sdk.Session;

import dagger.hilt.android.AndroidEntryPoint;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Fragments.PaymentInfoBottomSheet;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.ActivityCollectCardInfoBinding;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconDialog;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class CollectCardInfoActivity extends Hilt_CollectCardInfoActivity implements InitializationCallback {

    ActivityCollectCardInfoBinding binding;
    /**
     * Overwritten by generateTransactionIdAndGet each time the request parameters are built.
     */
    String transactionId;
    static final int REQUEST_CODE_SCAN_CARD = 1000;
    TextChangeListener textChangeListener = new TextChangeListener();
    /**
     * Generated once in onCreate and sent both in the gateway Session and in the backend request,
     * so both refer to the same order across retries.
     */
    String orderId;
    String sessionId;
    String apiVersion;
    /**
     * Raw amount string from the intent; it stays null when the "amount" extra is absent.
     */
    String AMOUNT;
    /**
     * Set true merely by the presence of the "isSubscriptionTransaction" extra, whatever its
     * value; it decides between the subscription and wallet-recharge outcomes.
     */
    private boolean isPaymentTransaction = false;
    /**
     * Zero means no bundle; only a non-zero id is sent, and only for subscription transactions.
     */
    private int newBundleId = 0;
    // Card number prefix patterns, matched by index with imageArray (Visa, Mastercard)
    ArrayList<String> listOfPattern = new ArrayList<>();
    Integer[] imageArray = {R.drawable.ic_visa_new, R.drawable.ic_mastercard_new};

    @Inject
    PreferencesUtils preferencesUtils;
    private String bundleDescription;
    private FirebaseAnalytics analytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before anything is inflated, so resources resolve through
        // LocaleManager's locale from the start.
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies LocaleManager's resources after each configuration change that this activity
        // handles itself.
        LocaleManager.updateResources(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of the card form and hides its
        // content in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityCollectCardInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GatewayRegion gatewayRegion = GatewayRegion.EUROPE;
        String merchantId = getIntent().getStringExtra("merchantId");

        // The activity itself is the InitializationCallback, so the SDK reports the outcome to
        // onSuccess and onError below.
        GatewaySDK.initialize(getApplication(), merchantId, "Sample Store", "https://shop.example",
                GatewayRegion.EUROPE, this);

        // Must run after the binding is inflated, because it writes into tvTotal and
        // bundleDescriptionTextView.
        getData();
        binding.ivBack.setOnClickListener(view -> finish());
        // One watcher instance serves all three fields and works out which field fired by
        // comparing Editable hash codes.
        binding.cardnumber.addTextChangedListener(textChangeListener);
        binding.expiryDate.addTextChangedListener(textChangeListener);
        binding.cvv.addTextChangedListener(textChangeListener);
        orderId = ExtentionsKt.generateUniqueID().toString();
        binding.submitButton.setOnClickListener(view -> continueButtonClicked());
        binding.btnHelpExpDate.setOnClickListener(view -> showBottomSheet(getString(R.string.title_expiry), getString(R.string.desc_expiry), true));
        binding.btnHelpCvv.setOnClickListener(view -> showBottomSheet(getString(R.string.collect_card_cvv), getString(R.string.desc_cvv), false));
        binding.btnOpenCamera.setOnClickListener(view -> {
            scanCard();
        });
        // Besides the key listeners, this fills listOfPattern; until it runs, no card logo can
        // match.
        setBackSpaceListners();
        analytics=FirebaseAnalytics.getInstance(this);
    }



    /**
     * Standalone entry point that only prints one generated ID to standard output.
     */
    public static void main(String[] args) {
        String s = ExtentionsKt.generateUniqueID();
        System.out.println(s);
    }


    void setBackSpaceListners() {
        // "^4.*" matches a leading 4 and "^5[1-5].*" matches 51 to 55. The order fixes the index
        // into imageArray, so calling this twice would add duplicate patterns.
        listOfPattern.add("^4.*");
        listOfPattern.add("^5[1-5].*");
        // Backspace on an empty CVV moves focus back to the expiry field, and on an empty expiry
        // back to the card number. Returning false lets the key event continue its normal
        // handling.
        binding.cvv.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL && Objects.requireNonNull(binding.cvv.getText()).toString().isEmpty())
                binding.expiryDate.requestFocus();
            return false;
        });
        binding.expiryDate.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL && Objects.requireNonNull(binding.expiryDate.getText()).toString().isEmpty())
                binding.cardnumber.requestFocus();
            return false;
        });
    }

    /**
     * Called from getParams, so each time the request body is built it carries a fresh transaction
     * ID, which is also kept in the field.
     */
    private String generateTransactionIdAndGet() {
        transactionId = ExtentionsKt.generateUniqueID().toString();
        return transactionId;
    }

    private void scanCard() {
        final Intent scanCardIntent = new ScanCardIntent.Builder(this).build();
        // The scan result comes back through onActivityResult under REQUEST_CODE_SCAN_CARD.
        startActivityForResult(scanCardIntent, REQUEST_CODE_SCAN_CARD);
    }

    /**
     * The expiry help passes true for showOnAmexPayment and the CVV help passes false.
     */
    public void showBottomSheet(String title, String description, boolean showOnAmexPayment) {
        PaymentInfoBottomSheet bottomSheetDialog =
                PaymentInfoBottomSheet.newInstance(title, description, showOnAmexPayment);
        bottomSheetDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    private void getData() {

        // The total is shown only when an amount was passed; for example "150.00" is displayed as
        // "150" followed by the currency string.
        if (getIntent().hasExtra("amount")) {
            AMOUNT = getIntent().getStringExtra("amount");
            binding.tvTotal.setText(String.format("%s %s", getFormattedAmount(), getResources().getString(R.string.currency)));
        }

        sessionId = getIntent().getStringExtra("sessionId");
        apiVersion = getIntent().getStringExtra("apiVersion");
        if (getIntent().hasExtra("isSubscriptionTransaction")) {
            isPaymentTransaction = true;
        }
        if (getIntent().hasExtra("new_bundle_id")) {
            newBundleId = getIntent().getIntExtra("new_bundle_id", 0);
            bundleDescription = getIntent().getStringExtra("bundle_description");
            binding.bundleDescriptionTextView.setVisibility(View.VISIBLE);
            binding.bundleDescriptionTextView.setText(bundleDescription);
        }

    }

    /**
     * Pattern "0.#" keeps at most one decimal and drops a trailing zero, using DecimalFormat's
     * default HALF_EVEN rounding: "150.00" gives "150" and "12.75" gives "12.8". A non-numeric
     * AMOUNT throws NumberFormatException.
     */
    private String getFormattedAmount() {
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        return decimalFormat.format(Double.parseDouble(AMOUNT));
    }

    /**
     * Nothing waits on initialization success; the form is interactive from onCreate.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Initialization failures appear as a toast only when they carry a message.
        if (throwable.getMessage() != null)
            Toasty.error(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Runs only after the gateway session holds the card data. Both callbacks advance vsLoading
     * first, undoing the showNext done in continueButtonClicked.
     */
    private void addNewCard() {

        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL
                + URls.ADD_NEW_CARD,
                response -> {
                    binding.vsLoading.showNext();
                    Log.w("onAddNewCardSuccess", response);

                    onAddNewCardSuccess(response);

                },
                error -> {
                    binding.vsLoading.showNext();

                    // When the server sent a body, its JSON "message" becomes the dialog text. If
                    // decoding or parsing fails, the exception is swallowed and no dialog appears.
                    // With no network response, as with no connection or a timeout,
                    // VolleySingleton maps the error to a network or server title and message.
                    if (error.networkResponse != null) {
                        try {
                            String data = new String(error.networkResponse.data, "utf-8");
                            JSONObject jsonObject = new JSONObject(data);
                            Utils.okDialog(this, R.drawable.ic_error_outline, jsonObject.getString("message"), error.toString());
                        } catch (JSONException | UnsupportedEncodingException ignored) {
                        }
                    } else
                        Utils.okDialog(this, R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                if (AMOUNT != null && !AMOUNT.isEmpty())
                    map.put("amount", AMOUNT);
                // The sessionId ties this request to the gateway session that now holds the card.
                map.put("sessionId", sessionId);
                map.put("orderId", orderId);
                map.put("transactionId", generateTransactionIdAndGet());
                map.put("securityCode", Objects.requireNonNull(binding.cvv.getText()).toString());
                // The subscription flag is sent as the string "true".
                if (isPaymentTransaction) {
                    map.put("is_subscription_transaction", String.valueOf(true));
                    if (newBundleId != 0)
                        map.put("new_bundle_id", String.valueOf(newBundleId));
                }
                // The card security code is kept out of the log
                Map<String, String> loggedParams = new HashMap<>(map);
                loggedParams.remove("securityCode");
                Log.w("requestParams", loggedParams.toString());
                return map;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Expects {"status", "message", "data":[{"latest_card", "paymentid"}]} and reads only the
     * first element of data. Any missing key throws JSONException, which is only printed, so the
     * user sees no dialog in that case. When status is false, only the wallet path also records a
     * failure log entry.
     */
    private void onAddNewCardSuccess(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.getBoolean("status")) {
                    fireAddPaymentEvents();
                    fireChargeEvent(AMOUNT);

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Uses the raw AMOUNT string, not the getFormattedAmount form shown in
                    // tvTotal.
                    String amount = String.format("%s %s", AMOUNT, getResources().getString(R.string.currency));

                    CreditCardInfo creditCardInfo = new Gson().fromJson(jsonArray.getJSONObject(0).getJSONObject("latest_card").toString(), CreditCardInfo.class);
                    saveLatestCard(creditCardInfo);
                    String receiptNumber = jsonArray.getJSONObject(0).getString("paymentid");

                    if (isPaymentTransaction) {
                        showTransactionSuccessDialog(amount, receiptNumber);
                    } else {
                        handleRechargeWalletSuccess(amount, receiptNumber);

                    }
                } else {
                    if (isPaymentTransaction) {
                        showWalletRechargedErrorDialog(getString(R.string.subscription_payment_error), jsonObject.getString("message"));
                    } else {
                        showWalletRechargedErrorDialog(getString(R.string.wallet_recharge_error), jsonObject.getString("message"));

                        saveFailPayment(jsonObject.getString("message"), null, "addNewCard_fail", AMOUNT);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the stored settings, replaces latest_card and writes them back under the same key. If
     * no settings were stored yet, the card is not saved anywhere.
     */
    private void saveLatestCard(CreditCardInfo creditCardInfo) {
        FastChargeSettings fastChargeSettings = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        if (fastChargeSettings != null) {
            fastChargeSettings.setLatest_card(creditCardInfo);

            preferencesUtils.putObject("fast_charge_settings", fastChargeSettings);
        }
    }

    private void fireAddPaymentEvents() {
        // The same AddPaymentInfo event goes to Branch, Firebase and Facebook, tagged with the
        // session's user id.
        List analyticsPlatformList = new ArrayList<>();
        analyticsPlatformList.add(new BranchIOEventImp(this));
        analyticsPlatformList.add(new FireBaseEventImp(this));
        analyticsPlatformList.add(new FaceBookEventImp(this));

        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId())));
        new ClientAnalyticsEvents(analyticsPlatformList).fireEvents(new AnalyticsData.AddPaymentInfo(params));
    }

    private void fireChargeEvent(String chargeAmount) {
        // Sent to Branch only, and keyed by getUserLogId rather than the getId used in
        // fireAddPaymentEvents.
        List analyticsPlatformList = new ArrayList<>();
        analyticsPlatformList.add(new BranchIOEventImp(this));

        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        params.add(new Pair("charge_amount", chargeAmount));
        new ClientAnalyticsEvents(analyticsPlatformList).fireEvents(new AnalyticsData.CustomEvent("Charge", params));
    }


    private void handleRechargeWalletSuccess(String amount, String paymentId) {
        showSuccessDialog(amount, paymentId);
        saveChargeConfirmationUSerLog(null, "addNewCard_success", paymentId, AMOUNT);
        // String.valueOf turns a null AMOUNT into "null".
        logFirebaseEvent(String.valueOf(AMOUNT));

    }

    void updateSession(String cardNumber, String expMonth, String expYear, String cvv) {
        // The Session combines the gateway sessionId, the amount in "EGP", the API version and
        // this activity's orderId. The card fields are set under the gateway's
        // sourceOfFunds.provided.card paths, and the result arrives in UpdateSessionCallback.
        Session session = new Session(sessionId, AMOUNT, "EGP", apiVersion, orderId);
        GatewayMap request = new GatewayMap().set("sourceOfFunds.provided.card.nameOnCard", "SampleStore").set("sourceOfFunds.provided.card.number", cardNumber).set("sourceOfFunds.provided.card.securityCode", cvv).set("sourceOfFunds.provided.card.expiry.month", expMonth).set("sourceOfFunds.provided.card.expiry.year", expYear);

        GatewayAPI.updateSession(session, request, new UpdateSessionCallback());
    }

    class TextChangeListener implements TextWatcher {
        /**
         * Set while spaces are inserted, because editable.insert re-enters this watcher at once;
         * the nested call then skips the spacing loop.
         */
        private boolean lock;
        private int previousLength;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Always samples the expiry field, whichever field fired. It is read only in the
            // expiry branch, where it holds the length before the edit.
            previousLength = Objects.requireNonNull(binding.expiryDate.getText()).toString().length();

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            enableContinueButton();
            if (charSequence.hashCode() == Objects.requireNonNull(binding.cardnumber.getText()).hashCode()) {
                String cardNumber = charSequence.toString().trim().replace(" ", "");
                // The logo comes from the first two digits, and a later matching pattern
                // overwrites an earlier one: "41" shows Visa, "53" Mastercard, and "60" leaves the
                // current icon unchanged.
                if (cardNumber.length() >= 2) {
                    for (int j = 0; j < listOfPattern.size(); j++) {
                        if (Pattern.compile(listOfPattern.get(j)).matcher(cardNumber.substring(0, 2)).matches()) {
                            binding.ivCardNumber.setImageResource(imageArray[j]);
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.hashCode() == Objects.requireNonNull(binding.expiryDate.getText()).hashCode()) {
                int length = binding.expiryDate.getText().toString().trim().length();
                // Reformats only on growing edits of one or two characters, so deleting never
                // re-adds the slash. "3" becomes "03/", "1" waits for a second digit, "12" becomes
                // "12/", and "13" is reset to "1". Reaching five characters ("MM/YY") moves focus
                // to the CVV.
                if (previousLength <= length && length < 3 && length > 0) {
                    int monthDate = Integer.parseInt(binding.expiryDate.getText().toString());
                    if (length == 1 && monthDate >= 2) {
                        String value = "0" + monthDate + "/";
                        binding.expiryDate.setText(value);
                        binding.expiryDate.setSelection(3);
                    } else if (length == 2 && monthDate <= 12) {
                        String value = binding.expiryDate.getText().toString() + "/";
                        binding.expiryDate.setText(value);
                        binding.expiryDate.setSelection(3);
                    } else if (length == 2) {
                        if (monthDate > 12) {
                            String value = "1";
                            binding.expiryDate.setText(value);
                            binding.expiryDate.setSelection(1);
                        }
                    }
                } else if (length == 5) {
                    binding.cvv.requestFocus();
                }
            } else if (editable.hashCode() == Objects.requireNonNull(binding.cardnumber.getText()).hashCode()) {
                // The length counts spaces: 19 means 16 digits plus three spaces, which moves
                // focus to the expiry field.
                int length = binding.cardnumber.getText().toString().trim().length();
                if (length == 0) {
                    binding.ivCardNumber.setImageResource(R.drawable.credit_card);
                }
                if (length == 19) {
                    binding.expiryDate.requestFocus();
                }
                // Inserts a missing space at index 4, 9 or 14 while the text is at most 16
                // characters, which is enough to place all three separators. For example, typing
                // "12345" becomes "1234 5".
                if (!lock && editable.length() <= 16) {

                    lock = true;
                    for (int i = 4; i < editable.length(); i += 5) {
                        if (editable.toString().charAt(i) != ' ') {
                            editable.insert(i, " ");
                        }
                    }
                    lock = false;
                }
            }
        }
    }

    void enableContinueButton() {

        // Enabled only for a 19-character card number, a non-empty expiry with a year part whose
        // month part is at most 12, and a CVV of at least 3 digits. Enabled and clickable use the
        // same check.
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.cardnumber.getText()) && Objects.requireNonNull(binding.cardnumber.getText()).length() == 19 && !TextUtils.isEmpty(binding.expiryDate.getText()) && Objects.requireNonNull(binding.expiryDate.getText()).toString().split("/").length > 1 && !TextUtils.isEmpty(binding.cvv.getText()) && Objects.requireNonNull(binding.cvv.getText()).toString().length() >= 3 && Double.parseDouble(Objects.requireNonNull(binding.expiryDate.getText()).toString().split("/")[0]) <= 12);
        binding.submitButton.setClickable(!TextUtils.isEmpty(binding.cardnumber.getText()) && Objects.requireNonNull(binding.cardnumber.getText()).length() == 19 && !TextUtils.isEmpty(binding.expiryDate.getText()) && Objects.requireNonNull(binding.expiryDate.getText()).toString().split("/").length > 1 && !TextUtils.isEmpty(binding.cvv.getText()) && Objects.requireNonNull(binding.cvv.getText()).toString().length() >= 3 && Double.parseDouble(Objects.requireNonNull(binding.expiryDate.getText()).toString().split("/")[0]) <= 12);
    }

    void continueButtonClicked() {
        // Relies on the submit button being enabled only when the expiry contains a "/", so index
        // 1 exists. The year is sent exactly as typed after the slash.
        String cardNumber = Objects.requireNonNull(binding.cardnumber.getText()).toString().replace(" ", "");
        String expMonth = Objects.requireNonNull(Objects.requireNonNull(binding.expiryDate.getText()).toString().split("/")[0]);
        String expYear = Objects.requireNonNull(binding.expiryDate.getText().toString().split("/")[1]);
        String cvv = Objects.requireNonNull(binding.cvv.getText()).toString();
        // Shows the loading view before the asynchronous gateway call; every completion path
        // advances it back.
        binding.vsLoading.showNext();
        updateSession(cardNumber, expMonth, expYear, cvv);
    }

    void showResult(int iconResId, int messageResId) {
        Toast toast = Toast.makeText(this, messageResId, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The backend request is chained from onSuccess, so the card is never added before the gateway
     * session has been updated.
     */
    class UpdateSessionCallback implements GatewayCallback {

        @Override
        public void onSuccess(GatewayMap response) {
            Log.i("CollectCardInfoActivity", "Successfully updated session");
            addNewCard();
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e("CollectCardInfoActivity", throwable.getMessage(), throwable);
            binding.vsLoading.showNext();
            showResult(R.drawable.ic_error_outline, R.string.pay_error_unable_to_update_session);
        }
    }

    /**
     * Non-cancelable wallet-recharge dialog; its OK button leads to openOnlinePayment. The message
     * joins the amount label, amount, receipt label and payment id.
     */
    private void showSuccessDialog(String amount, String receiptId) {
        GaldalorTopIconDialog dialog = new GaldalorTopIconDialog((fragment) -> {
            openOnlinePayment();
            return Unit.INSTANCE;
        });
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.wallet_recharged));
        String message = getResources().getString(R.string.amount) + amount + getResources().getString(R.string.receipt_number) + receiptId;
        args.putString("message", message);
        args.putString("positive_button_text", getString(R.string.ok));
        args.putInt("icon", R.drawable.ic_check_circle_fill);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "GALDALOR_TOP_ICON_FRAGMENT_TAG");
    }

    /**
     * Its OK button returns RESULT_OK to the caller and closes the form.
     */
    private void showTransactionSuccessDialog(String amount, String receiptId) {
        GaldalorTopIconDialog dialog = new GaldalorTopIconDialog((fragment) -> {
            setResult(Activity.RESULT_OK);
            finish();
            return Unit.INSTANCE;
        });
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.subscription_paid));
        String message = getResources().getString(R.string.amount) + amount + getResources().getString(R.string.receipt_number) + receiptId;

        args.putString("message", message);
        args.putString("positive_button_text", getString(R.string.ok));
        args.putInt("icon", R.drawable.ic_check_circle_fill);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "GALDALOR_TOP_ICON_FRAGMENT_TAG");
    }


    /**
     * OK dismisses only the dialog, leaving the filled form in place for another attempt.
     */
    private void showWalletRechargedErrorDialog(String title, String message) {
        GaldalorTopIconDialog dialog = new GaldalorTopIconDialog((fragment) -> {
            fragment.dismiss();
            return Unit.INSTANCE;
        });

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_button_text", getString(R.string.ok));
        args.putInt("positive_button_color", R.color.red);
        args.putInt("icon", R.drawable.ic_error_circle_fill);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "GALDALOR_TOP_ICON_FRAGMENT_TAG");
    }

    /**
     * Sets the static reloadWallet flag and returns result code 200, which differs from RESULT_OK
     * (-1), so a caller can tell a wallet recharge from a subscription payment.
     */
    private void openOnlinePayment() {
        GaldaLorApp.reloadWallet = true;
        setResult(200);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans leave the fields untouched. setText fires the watcher, so scanned text
        // is spaced, matched to a logo and checked like typed input.
        if (requestCode == REQUEST_CODE_SCAN_CARD && resultCode == RESULT_OK) {
            Card card = data.getParcelableExtra("RESULT_PAYCARDS_CARD");
            binding.cardnumber.setText(card.getCardNumber());
            binding.expiryDate.setText(card.getExpirationDate());

        }
    }

    /**
     * Builds a wallet user-log entry; card fields and payment_id are added only when non-null. A
     * JSONException is printed and the entry is dropped.
     */
    private void saveChargeConfirmationUSerLog(CreditCardInfo creditCardInfo, String action, String paymentId, String ChargedAmount) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "wallet");
            object.put("current_view", "online_payment_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", action);
            object.put("charged_amount", ChargedAmount);
            if (creditCardInfo != null) {
                object.put("saved_card_id", creditCardInfo.getId());
                object.put("saved_card_no", creditCardInfo.getMaskedcardnumber());
            }
            if (paymentId != null) {
                object.put("payment_id", paymentId);
            }
            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void logFirebaseEvent(String amount) {
        Bundle parameters = new Bundle();
        parameters.putString("userId", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
        parameters.putString("amount", amount);
        // Records "online_payment_new_card" with the session user id and amount.
        analytics.logEvent("online_payment_new_card", parameters);
    }

    /**
     * Builds the same kind of log entry as the success path, plus the server's response_message;
     * charged_amount and response_message are always written.
     */
    private void saveFailPayment(String errorMessage, CreditCardInfo creditCardInfo, String action, String chargedAmount) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", "wallet");
            object.put("current_view", "online_payment_view");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", action);
            if (creditCardInfo != null) {
                object.put("saved_card_id", creditCardInfo.getId());
                object.put("saved_card_no", creditCardInfo.getMaskedcardnumber());
            }
            object.put("charged_amount", chargedAmount);
            object.put("response_message", errorMessage);
            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
