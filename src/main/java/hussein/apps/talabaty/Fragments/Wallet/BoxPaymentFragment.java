/*
 * Lets the user pick one amount on a number picker and submit a POST that charges it, then shows a
 * success or failure dialog. The amount list starts as three fixed values. It is replaced either
 * by a JSON response passed in the fragment arguments or, when that argument is "default", by a
 * request made through ChargeWalletFragment, and each replacement rebuilds the picker. The
 * picker's 1-based position indexes boxPaymentAmounts, and selectedAmount holds the raw string
 * that is sent, logged and reported to analytics. A first submit is sent with isProceed 0, and the
 * failure dialog can resend it with isProceed 1 when the error's block flag is 0.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.BoxPaymentError;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleyCallback;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class BoxPaymentFragment extends Fragment {
    /**
     * Fallback amounts used until a server list is parsed; picker position v maps to index v - 1
     * here.
     */
    private String[] boxPaymentAmounts = { "100", "200", "300" };
    /**
     * Holds the raw amount of the chosen position, not its localized display string.
     */
    private String selectedAmount = "100";
    @BindView(R.id.SubmitPaymentButton)
    Button SubmitPaymentButton;
    @BindView(R.id.amountSpinner)
    MaterialNumberPicker numberPicker;
    /**
     * Read from the "walletAmount" argument and used only in the user log; stays 0.0 when there
     * are no arguments.
     */
    private double walletAmount;
    /**
     * Cleared on each accepted tap and set back 300 ms later, so taps inside that window send no
     * second request.
     */
    boolean submitButtonFirstClick = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.box_bayment_layout, container, false);
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        // Binding must come first: numberPicker and SubmitPaymentButton are null until now, and
        // initializeAmountPicker below uses numberPicker.
        ButterKnife.bind(this, view);
        Utils.renameToolbarTitle((Toolbar)getActivity().findViewById(R.id.toolbar),getActivity().getResources().getString(R.string.box_payment));
        ((HomeActivity) getActivity()).currentView = "box_payment_view";
        // May replace boxPaymentAmounts at once, or later from a network callback; either way the
        // picker is rebuilt after that.
        getExtraData();
        initializeAmountPicker();
    }

    /**
     * Runs at view creation and again for each newly parsed list, and each run resets the
     * selection to the first entry.
     */
    private void initializeAmountPicker() {
        String[] displayedValues = getLocalizedBoxPaymentAmounts(boxPaymentAmounts);
        numberPicker.setDisplayedValues(displayedValues);
        // With the range 1..length, value v picks boxPaymentAmounts[v - 1]; with the three
        // defaults, value 2 picks "200".
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(boxPaymentAmounts.length);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(1);
        // The listener is attached only after setValue, so the first selection is synced here by
        // hand.
        selectedAmount = boxPaymentAmounts[0];
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Takes the raw amount of the position, not its displayed, locale-formatted label.
            selectedAmount = boxPaymentAmounts[newVal - 1];
        });
    }

    /**
     * Formats each amount with the default locale's NumberFormat, so in an English locale "1000"
     * is shown as "1,000". Integer.parseInt throws NumberFormatException on any entry that is not
     * a whole number.
     */
    private String[] getLocalizedBoxPaymentAmounts(String[] amounts) {
        String[] localizedAmounts = new String[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            localizedAmounts[i] = NumberFormat.getInstance(Locale.getDefault()).format(Integer.parseInt(amounts[i]));
        }
        return localizedAmounts;
    }

    /**
     * With no arguments bundle, the default amounts and a walletAmount of 0.0 stay in place.
     */
    private void getExtraData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            walletAmount = bundle.getDouble("walletAmount");
            String boxPaymentResponse = bundle.getString("box_payment_response");
            Log.w("box_payment_response", boxPaymentResponse);
            // The "default" marker means the amounts must be fetched now; any other string is
            // parsed as the amounts response itself.
            if(boxPaymentResponse != null && boxPaymentResponse.equals("default")){
                // The progress dialog is dismissed on both outcomes; after an error the current
                // amounts stay.
                ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
                // A new ChargeWalletFragment is created only to make its request. The callback
                // arrives later, so the picker is rebuilt after the view is already shown.
                new ChargeWalletFragment().getBoxPaymentAmountsConnection(new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        progressDialog.dismiss();
                        getBoxPaymentAmounts(result);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                    }
                });
            }else{
                getBoxPaymentAmounts(boxPaymentResponse);
            }
        }
    }
    /**
     * Expects {"status": true, "data": [...]}. Only a true status replaces the list and rebuilds
     * the picker; a false status leaves it unchanged. Malformed JSON or missing keys raise
     * JSONException, which is printed and also leaves the current amounts.
     */
    private void getBoxPaymentAmounts(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");

            if(status){

                // Reads the data array as String[], so each entry becomes a string like the
                // defaults.
                Type listType = new TypeToken<String []>() {}.getType();

                Gson gson = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls()
                        .create();

                boxPaymentAmounts  = gson.fromJson(jsonObject.getJSONArray("data").toString(), listType);
                initializeAmountPicker();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.SubmitPaymentButton)
    public void submitPayment() {
        if(submitButtonFirstClick){
            submitButtonFirstClick = false;
            // 0 marks a first attempt; the failure dialog can resend with 1.
            int isProceed = 0;
            submitPaymentConnection(isProceed);
            // The Handler uses the calling thread's looper, here the main thread, to restore the
            // flag.
            new Handler().postDelayed(() -> submitButtonFirstClick = true, 300);
        }
    }

    /**
     * Posts the amount, isProceed and profile id as form parameters. On success the body goes to
     * onSubmitPaymentSuccess. On error, VolleySingleton picks network or server strings from the
     * error for the dialog.
     */
    private void submitPaymentConnection(int isProceed) {
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.BOX_PAYMENT_URL;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response",response);
            onSubmitPaymentSuccess(response);
        }, error -> {
            // The error dialog is shown before the progress dialog is dismissed; both run on the
            // response callback.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

            progressDialog.dismiss();
        }){
            @Override
            public Map<String, String> getParams() {
                // Called when the request body is built rather than when this object is created,
                // so it reads selectedAmount as it is at that moment.
                Map<String, String> params = new HashMap<>();
                //the displayed amounts may be localized, so convert Arabic digits to English
                params.put("amount", Utils.convertArabicDigitsToEnglish(selectedAmount));
                params.put("isProceed",String.valueOf(isProceed));
                params.put("profile_id",String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * A null body is ignored. A true status fires the charge event, reads data.id, shows the
     * success dialog, sends the event and writes the user log. A false status maps the whole body
     * onto BoxPaymentError with Gson and shows the failure dialog.
     */
    private void onSubmitPaymentSuccess(String response) {

        if(response != null){
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");

                if(status){
                    // Fired before data is parsed, so a missing data.id still leaves the event
                    // sent but skips the dialog and log.
                    fireChargeEvent(selectedAmount);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // getLong throws JSONException when id is absent or not numeric; the catch
                    // below only prints it.
                    Long id = data.getLong("id");
                    showSuccessDialog(jsonObject.getString("message"));
                    //Adjust Event
                    Utils.submitAdjustEvent("ay1fjk");
                    //save user log event.
                    saveSubmitPaymentUserLog(id);
                }else{
                    Gson gson = new GsonBuilder()
                            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                            .serializeNulls()
                            .create();

                    BoxPaymentError error = gson.fromJson(response, BoxPaymentError.class);
                    showFailureDialog(error);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Sends one custom event through a single adapter; the attribute list holds kotlin Pairs of
     * name and value.
     */
    private void fireChargeEvent(String selectedAmount) {
        List analyticsEventAdapterList = new ArrayList<>();
        analyticsEventAdapterList.add(new BranchIOEventImp(getActivity()));

        List attributes = new ArrayList<>();
        // user_id carries the session's user log id, not the profile id that is sent with the
        // payment.
        attributes.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        attributes.add(new Pair<>("charge_amount", selectedAmount));

        ClientAnalyticsEvents chargeEvent = new ClientAnalyticsEvents(analyticsEventAdapterList);

        // Sent as a custom "Charge" event carrying the user log id and the raw amount.
        AnalyticsData.CustomEvent customChargeEvent = new AnalyticsData.CustomEvent("Charge", attributes);
        chargeEvent.fireEvents(customChargeEvent);

    }

    /**
     * walletId is the id from the success response's data object; charged_amount is the raw
     * selected string and not the localized label.
     */
    private void saveSubmitPaymentUserLog(Long walletId) {
        JSONObject action = new JSONObject();
        try {
            action.put("current_tab", "wallet");
            action.put("current_view", "box_payment_view");
            action.put("timestamp", Utils.getCurrentTimeStamp());
            action.put("action", "submit_button");
            action.put("wallet_id", walletId);
            action.put("wallet_amount", walletAmount);
            action.put("charged_amount", selectedAmount);
            Logger.getInstance().addUserLog(action);
            Log.w("userLogAction", action.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so only OK closes it. OK marks HomeActivity and pops the back stack through
     * the ChargeWalletFragment entry, inclusive, by its name.
     */
    private void showSuccessDialog(String message) {
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.payment_success)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, v -> {
                    // Guards the case where the fragment is no longer attached when OK is pressed.
                    if(getActivity() != null){
                        ((HomeActivity)getActivity()).isFromCreateOrder=true;
                        getActivity().getSupportFragmentManager().popBackStack("hussein.apps.talabaty.Fragments.Wallet.ChargeWalletFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                })
                .show();
    }

    private void showFailureDialog(BoxPaymentError error) {
        // Block 1 labels the negative button as cancel; any other value labels it as proceed.
        int resId = error.getBlock()==1? R.string.cancel:R.string.proceed_payment;
        new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(true)
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.add_new_card, view -> Navigation.findNavController(getView()).navigate(R.id.action_boxPaymentFragment_to_onlinePayment))
                .setNegativeButton(resId, view -> {
                    // Only block 0 resends with isProceed 1; for block 1, or any other value, the
                    // button just closes the dialog.
                    if(error.getBlock() == 0){
                        submitPaymentConnection(1);
                    }
                })
                .show();
    }

    /**
     * For each fragment in the manager, pops every back stack entry and commits its removal.
     */
    private void clearBackStack() {
        if (getFragmentManager() != null && getFragmentManager().getFragments() != null) {
            if (getFragmentManager().getFragments().size() > 0) {
                for (int i = 0; i < getFragmentManager().getFragments().size(); i++) {
                    Fragment mFragment = getFragmentManager().getFragments().get(i);
                    if (mFragment != null) {
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        getFragmentManager().beginTransaction().remove(mFragment).commit();
                    }
                }
            }
        }
    }

    // Maps a picker position to its amount.
    private int getSelectedAmount(int value){
        // Values with no case, such as 0 or 18, leave the amount at 0.
        int amount = 0;
        switch(value){
            case 1:
                amount = 100;
                break;
            case 2:
                amount = 200;
                break;
            case 3:
                amount = 300;
                break;
            case 4:
                amount = 400;
                break;
            case 5:
                amount = 500;
                break;
            case 6:
                amount = 600;
                break;
            case 7:
                amount = 700;
                break;
            case 8:
                amount = 800;
                break;
            case 9:
                amount = 900;
                break;
            case 10:
                amount = 1000;
                break;
            case 11:
                amount = 1500;
                break;
            case 12:
                amount = 2000;
                break;
            case 14:
                amount = 2500;
                break;
            case 15:
                amount = 3000;
                break;
            case 16:
                amount = 3500;
                break;
            case 17:
                amount = 4000;
                break;

        }
        return amount;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the view tag when the user returns here, unless the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            ((HomeActivity) getActivity()).currentView = "box_payment_view";
    }
}
