/*
 * Runs a wallet top-up screen where the user picks an amount on a wheel and pays with a saved card
 * or a new one. After the view exists, onViewCreated builds the card list, fills the amount wheel
 * from the arguments (or from a server call when they carry no "data"), and then fetches the saved
 * cards. Tapping a saved card opens a confirmation dialog that posts a charge, while tapping add
 * card creates a payment session and launches a card-entry activity whose success result comes
 * back through onActivityResult. The wheel's selected amount is shared by the dialogs, the charge
 * requests and the user logs. The last charged or deleted card is kept in the stored fast-charge
 * settings.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.common.ExtentionsKt;
import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Fragments.subscriptions.adapter.SavedCreditCardsAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.MPGS.CreateSessionResponse;
import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.payment.RecentPaymentResponse;
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class OnlinePayment extends Hilt_OnlinePayment implements AdvancedWebView.Listener {
    /**
     * Shows the saved cards. Its first row is always the blank placeholder that
     * onGetSavedCardsSuccess inserts at index 0.
     */
    private RecyclerView cardsList;
    private SavedCreditCardsAdapter savedCreditCardsAdapter;
    /**
     * Backing list for the amount wheel. It is created in getExtraData and refilled in place by
     * setupAmountsWheel.
     */
    private ArrayList<Integer> wheeList;
    /**
     * Holds the offered charge amounts and the default charge amount. It comes either from the
     * "data" argument or from getUserWalletConnection.
     */
    private RecentPaymentResponse recentPaymentsResponse;
    private ViewGroup rootView;
    private AmountWheelView amountWheel;

    /**
     * Both IDs are regenerated on every saved-card charge and are sent only when the card's is_new
     * equals 1.
     */
    String transactionId;
    String orderId;
    boolean deleteIconFirstClick = true;
    boolean addCreditCardFirstClick = true;
    /**
     * These two flags are cleared on a tap and set back 300 ms later, so a double tap on the
     * dialog's positive button sends only one request.
     */
    boolean positiveButtonFirstClick = true;
    boolean dialogDeleteButtonFirstClick = true;
    /**
     * Optional preset amount from the "payment_amount" argument, as a decimal string. Its integer
     * part is preselected on the wheel. When it is non-empty, a successful payment pops one screen
     * and posts a "pay" event instead of returning to the wallet.
     */
    private String paymentAmount;

    /**
     * Balance passed in "walletAmount", or 0.0 when the key is absent. It is written into the user
     * logs only.
     */
    private double walletAmount;

    /**
     * Number of real saved cards from the last fetch, not counting the placeholder row.
     */
    private int cardsCount = 0;
    /**
     * Serves both as the request code for the card-entry activity and as the result code that
     * onActivityResult treats as success.
     */
    public static final int PAYMENT_SUCCESS_CODE = 200;

    /**
     * Injected by Hilt. It reads and writes the "fast_charge_settings" object that holds the
     * latest used card.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    public OnlinePayment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (ViewGroup) inflater.inflate(R.layout.online_payment, container, false);
        // Both views are looked up here because onViewCreated's setup and the later network
        // callbacks use them directly.
        cardsList = rootView.findViewById(R.id.cardsList);
        amountWheel = rootView.findViewById(R.id.amountNumberPicker);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before getSavedCardsConnection's response calls swapData.
        // getExtraData needs amountWheel, which onCreateView has already bound.
        setupRecyclerView();
        getExtraData();
        getSavedCardsConnection();
    }


    /**
     * Chooses the wheel's list and its starting index. Example: amounts [250, 500, 1000] with
     * default "500" give index 1. If paymentAmount is "750.0", 750 is inserted first, giving [750,
     * 250, 500, 1000] at index 0. If paymentAmount is "1000", the result is index 2.
     */
    private void setupAmountsWheel() {
        // The default charge amount must be a plain integer string, because Integer.parseInt
        // throws on text such as "500.0". indexOf returns -1 when the default is not among the
        // amounts.
        int selectedIndex = recentPaymentsResponse.getChargeAmounts().indexOf(Integer.parseInt(recentPaymentsResponse.getDefaultChargeAmount()));
        if (paymentAmount != null && !paymentAmount.isEmpty()) {
            // The cast truncates, so "99.9" becomes 99. The insert changes the response's own list
            // in place.
            if (!recentPaymentsResponse.getChargeAmounts().contains((int) Double.parseDouble(paymentAmount))) {
                recentPaymentsResponse.getChargeAmounts().add(0, (int) Double.parseDouble(paymentAmount));
                selectedIndex = 0;
            } else
                selectedIndex = recentPaymentsResponse.getChargeAmounts().indexOf((int) Double.parseDouble(paymentAmount));
        }

        // The list is emptied before the amounts are copied in, so a repeated call does not append
        // them twice.
        wheeList.clear();
        amountWheel.submitList(wheeList);
        wheeList.addAll(recentPaymentsResponse.getChargeAmounts());
        amountWheel.submitList(wheeList);
        // An index of -1 (default absent and no preset amount) falls back to the first item.
        amountWheel.setCurrentItem(selectedIndex != -1 ? selectedIndex : 0);
    }

    /**
     * Reads the screen's arguments and fills the wheel in one of two ways. With "data", the JSON
     * is parsed and the wheel is set up at once. Without it, the wheel shows only the preset
     * amount until getUserWalletConnection replaces the list. With no arguments at all, the wheel
     * stays empty.
     */
    private void getExtraData(){
        wheeList = new ArrayList<>();
        Bundle data = getArguments();
        Gson gson = new Gson();
        if(data!=null) {
            if (getArguments().containsKey("payment_amount")) {
                paymentAmount = data.getString("payment_amount");
            }

            walletAmount = data.getDouble("walletAmount");
            if (getArguments().containsKey("data")) {
                String jsonPayments = data.getString("data");
                recentPaymentsResponse = gson.fromJson(jsonPayments, RecentPaymentResponse.class);
                setupAmountsWheel();
            } else {
                // This path expects "payment_amount" to have been supplied, since paymentAmount is
                // dereferenced here. Only its integer part is shown.
                wheeList.add((int) Double.parseDouble(paymentAmount.toString()));
                amountWheel.submitList(wheeList);
                getUserWalletConnection();
            }
        }
    }

    /**
     * The adapter's three callbacks route a card tap to the payment confirmation, a remove tap to
     * the delete confirmation, and the add-card row to payment session creation.
     */
    private void setupRecyclerView() {
        savedCreditCardsAdapter = new SavedCreditCardsAdapter(new SavedCreditCardsAdapter.SavedCreditCardClickListener() {
            @Override
            public void onItemClick(CreditCardInfo creditCardModel) {
                CVC_PAYMENT(creditCardModel);
            }

            @Override
            public void onRemoveCardClick(CreditCardInfo creditCardModel) {
                deleteCreditCardConfirmationDialog(creditCardModel);
            }

            @Override
            public void onAddCardClick() {
                createSession();
            }
        });
        // requireContext throws if the fragment is not attached; here it is attached, because this
        // runs from onViewCreated.
        cardsList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        cardsList.setAdapter(savedCreditCardsAdapter);
    }

    /**
     * Show dialog confirming the wallet recharge with the receipt number.
     */
    private void showWalletRechargedDialog(String reciptId) {
        // The reload flag is set before the finishing check, so it is raised even when the dialog
        // cannot be shown.
        GaldaLorApp.reloadWallet = true;
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The message joins the amount label, the wheel's selected amount, the receipt label
            // and the receipt ID. Only the OK button continues to navigation, and the dialog
            // cannot be cancelled.
            new LovelyStandardDialog(getActivity()).setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.done)
                    .setCancelable(false)
                    .setTitle(R.string.wallet_recharged)
                    .setMessage(getActivity().getResources().getString(R.string.amount)
                            + amountWheel.getSelectedAmount()
                            + getActivity().getResources().getString(R.string.receipt_number) + reciptId)
                    .setPositiveButton(android.R.string.ok, view -> {
                        handleSuccessPaymentSource();
                    }).show();
        }

    }

    /**
     * Picks where to go after a successful payment, checking HomeActivity's flags in order. The
     * first flag that is true wins and is cleared so it does not steer the next payment. A
     * non-empty preset amount pops one entry and posts "pay". Any other case returns to the wallet
     * screen.
     */
    private void handleSuccessPaymentSource() {
        if (((HomeActivity) getActivity()).isFromExplore) {
            ((HomeActivity) getActivity()).isFromExplore = false;
            Navigation.findNavController(rootView).popBackStack(R.id.homeShopScreen, false);
        } else if (((HomeActivity) getActivity()).isFromGPay) {
            ((HomeActivity) getActivity()).isFromGPay = false;
            Navigation.findNavController(rootView).popBackStack(R.id.paymentReceiptFragment, false);
        } else if (getActivity() != null && !getActivity().isFinishing() && paymentAmount != null && !paymentAmount.isEmpty()) {
            Navigation.findNavController(rootView).popBackStack();
            // The event is posted after popping, so whichever screen supplied payment_amount
            // receives it once it is back on top.
            EventBus.getDefault().post(new MessageEvent("pay"));
        } else
            Navigation.findNavController(rootView).popBackStack(R.id.walletScreen, false);
    }

    /**
     * Save user action when logging user confirm recharge user wallet process.
     */
    private void saveChargeConfirmationUSerLog(CreditCardInfo creditCardModel, String action, String payment_id) {
        // Builds one user-log record for a charge confirmation step and hands it to Logger. Card
        // fields are added only for a non-null card, and payment_id only when given. A
        // JSONException, which put raises for a non-finite double such as a NaN wallet amount, is
        // printed and the record is dropped.
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "wallet");
            userLog.put("current_view", "online_payment_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", action);
            userLog.put("wallet_amount", walletAmount);
            userLog.put("charged_amount", amountWheel.getSelectedAmount());
            if (creditCardModel != null) {
                userLog.put("saved_card_id", creditCardModel.getId());
                userLog.put("saved_card_no", creditCardModel.getMaskedcardnumber());
            }
            if(payment_id != null)
                userLog.put("payment_id", payment_id);

            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveFailPayment(String message, CreditCardInfo creditCardModel, String action) {
        // Same record shape as the confirmation log, plus the server's failure message and without
        // a payment ID.
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "wallet");
            userLog.put("current_view", "online_payment_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", action);
            userLog.put("wallet_amount", walletAmount);
            if (creditCardModel != null) {
                userLog.put("saved_card_id", creditCardModel.getId());
                userLog.put("saved_card_no", creditCardModel.getMaskedcardnumber());
            }
            userLog.put("charged_amount", amountWheel.getSelectedAmount());
            userLog.put("response_message", message);


            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Show dialog with the wallet recharge error message.
     */
    private void showWalletRechargedErrorDialog(String errorMessage) {
        // The only button just closes the dialog, and nothing is retried.
        new LovelyStandardDialog(getActivity()).setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setCancelable(false)
                .setTitle(R.string.wallet_recharge_error)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, view -> {
                }).show();
    }

    /**
     * Show dialog to confirm deleting a saved credit card.
     */
    private void deleteCreditCardConfirmationDialog(CreditCardInfo model) {
        // Only the "yes" button acts, debounced by dialogDeleteButtonFirstClick; "no" closes the
        // dialog without logging.
        new LovelyStandardDialog(getActivity()).
                setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.delete_credit_card)
                .setMessage(R.string.want_delete_credit_card)
                .setPositiveButton(android.R.string.yes, view -> {
                    if (dialogDeleteButtonFirstClick) {
                        dialogDeleteButtonFirstClick = false;
                        deleteCreditCardConnection(model);
                        Log.e("Talabaty", "SHOW LOADING - 3");

                        // Handler() binds to the looper of the current thread, which is the main
                        // thread for a click, so the flag is reset there after 300 ms.
                        new android.os.Handler().postDelayed(
                                () -> dialogDeleteButtonFirstClick = true, 300);
                    }
                })
                .setNegativeButton(android.R.string.no, view -> {
                })
                .show();
    }

    /**
     * Show the payment confirmation dialog for the selected saved card.
     */
    public void CVC_PAYMENT(CreditCardInfo model) {
        // Skips the dialog when the activity is gone or finishing, because the dialog is built on
        // getActivity().
        if (getActivity() != null && !getActivity().isFinishing()) {
            enterCVCDialog(model);
        }
    }

    private void enterCVCDialog(CreditCardInfo model) {
        // The selection is logged before the dialog opens, so a selection is recorded even if the
        // user then cancels.
        saveSelectSavedCardUserLog(model, "select_saved_card");
        new LovelyStandardDialog(getActivity())
                .setTopColorRes(R.color.dialog_header_color)
                .setIcon(R.drawable.ic_error_outline)
                .setCancelable(false)
                .setTitle(R.string.credit_card_payment)
                .setMessage(getActivity().getResources().getString(R.string.confirm_payment) + " " + amountWheel.getSelectedAmount() + " " + getActivity().getResources().getString(R.string.currency))
                .setPositiveButton(android.R.string.ok, view -> {
                    if (positiveButtonFirstClick) {
                        positiveButtonFirstClick = false;
                        creditCardConnection(model, amountWheel.getSelectedAmount(), "123");

                        new android.os.Handler().postDelayed(
                                () -> positiveButtonFirstClick = true, 300);
                    }
                })
                .setNegativeButton(android.R.string.cancel, view -> {
                    // Cancelling is logged with no payment ID.
                    saveChargeConfirmationUSerLog(model, "cancel", null);
                })
                .show();
    }


    /**
     * Fetches the saved cards with a GET request. On success the progress dialog is dismissed and
     * the list is rebuilt. On failure a dialog is shown whose title and text VolleySingleton picks
     * by error type. Besides the first load, this runs after every delete response to refresh the
     * list.
     */
    void getSavedCardsConnection() {
        ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.SAVED_CARDS_URL;
        Log.w("saved cards url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET,
                url,
                response -> {
                    dialog.dismiss();
                    Log.w("saved cards response", response);
                    onGetSavedCardsSuccess(response);
                }, error -> {
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            dialog.dismiss();
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Parses the "data" array into cards, records their count, and puts a blank CreditCardInfo
     * first before swapping the list into the adapter. Example: 2 cards from the server give
     * cardsCount 2 and an adapter list of 3 items. A null body leaves the adapter as it was.
     */
    private void onGetSavedCardsSuccess(String jsonString) {
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                GsonBuilder gsonb = new GsonBuilder();
                // The excluded modifiers keep final, transient and static fields of CreditCardInfo
                // from being filled. serializeNulls affects only output, not this parse.
                gsonb.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
                gsonb.serializeNulls();
                Gson gson = gsonb.create();
                Type listType = new TypeToken<List<CreditCardInfo>>() {
                }.getType();
                // A missing or non-array "data" throws JSONException, which is caught, so the list
                // shown stays unchanged.
                List<CreditCardInfo> creditCardInfoItemList = gson.fromJson(jsonObject.getJSONArray("data").toString(), listType);
                cardsCount = creditCardInfoItemList.size();
                creditCardInfoItemList.add(0, new CreditCardInfo());
                savedCreditCardsAdapter.swapData(creditCardInfoItemList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a form POST with the card's id. The response is handled by onDeleteCardSuccess, and
     * any error is shown with the same network dialog used for the card list.
     */
    void deleteCreditCardConnection(CreditCardInfo model) {
        ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        String creditCardUrl = URls.BASE_URL + URls.DELETE_CREDIT_CARD_URL;
        Log.w("credit card url", creditCardUrl);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST,
                creditCardUrl,
                response -> {
                    dialog.dismiss();
                    Log.w("credit card response", response);
                    onDeleteCardSuccess(response, model);
                }, error -> {
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            dialog.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(model.getId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * The server's message is shown and the card list is refetched before "status" is read, so
     * both happen whether the delete worked or not. Only when status is true is the deletion
     * logged and data.latest_card stored as the new fast-charge card. A missing latest_card throws
     * after the log, leaving the stored card unchanged.
     */
    private void onDeleteCardSuccess(String jsonString, CreditCardInfo model) {
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            Utils.okDialog(requireContext(), jsonObject.getString("message"));
            getSavedCardsConnection();
            if (jsonObject.getBoolean("status")) {
                saveSelectSavedCardUserLog(model, "delete_saved_card");
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONObject latestCardObj = dataObject.getJSONObject("latest_card");
                CreditCardInfo creditCardInfo = new Gson().
                        fromJson(latestCardObj.toString(), CreditCardInfo.class);
                saveLatestCard(creditCardInfo);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored latest card only when its masked number equals this card's. The given
     * card's masked number must be non-null, since equals is called on it.
     */
    private void clearLatestCard(CreditCardInfo creditCardInfo) {
        FastChargeSettings fastChargeSettings = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        if (fastChargeSettings != null && fastChargeSettings.getLatest_card() != null) {
            if (creditCardInfo.getMaskedcardnumber().equals(fastChargeSettings.getLatest_card().getMaskedcardnumber())) {
                fastChargeSettings.setLatest_card(null);
                preferencesUtils.putObject("fast_charge_settings", fastChargeSettings);
            }
        }
    }

    /***
     * Charging amount using saved credit card.
     */
    void creditCardConnection(CreditCardInfo model, String amount, String cvc) {
        // Fresh IDs are made on every call, so each charge attempt carries its own order and
        // transaction IDs.
        orderId = ExtentionsKt.generateUniqueID();
        transactionId = ExtentionsKt.generateUniqueID();

        ProgressDialog dialog = Utils.getProgressDialog(getActivity());
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.CREDIT_CARD_PAYMENT_URL,
                response -> {
                    dialog.dismiss();
                    Log.w("credit card response", response);
                    onCreditCardSuccess(response, model);
                }, error -> {
            // The error dialog is shown only while the activity is alive, but the progress dialog
            // is dismissed in every case.
            if (getActivity() != null && !getActivity().isFinishing())
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            dialog.dismiss();
        }) {

            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(model.getId()));
                // Only the text before the first space is sent, with Arabic-Indic digits
                // converted. For example, "٧٥٠ X" becomes "750".
                params.put("amount", Utils.convertArabicDigitsToEnglish(amount.split(" ")[0]));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                // The order and transaction IDs are added only for cards whose is_new equals 1.
                if (model.getIs_new() == 1) {
                    params.put("orderId", orderId);
                    params.put("transactionId", transactionId);
                }
                Log.w("params", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * When status is true, fires the charge analytics event, takes the receipt ID from the first
     * element of "data", shows the success dialog, logs the success and stores the card as the
     * latest one. Otherwise it shows and logs the server message. A missing "paymentid" throws
     * before the log and the store, so the card is not saved as latest.
     */
    private void onCreditCardSuccess(String jsonString, CreditCardInfo creditCardInfo) {
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.getBoolean("status")) {
                fireChargeEvent(amountWheel.getSelectedAmount());
                JSONArray dataArr = jsonObject.getJSONArray("data");
                JSONObject obj = dataArr.getJSONObject(0);
                showWalletRechargedDialog(obj.getString("paymentid"));
                saveChargeConfirmationUSerLog(creditCardInfo, "cahrgeBySavedCard_success", obj.getString("paymentid"));
                saveLatestCard(creditCardInfo);
            } else {
                showWalletRechargedErrorDialog(jsonObject.getString("message"));
                saveFailPayment(jsonObject.getString("message"), creditCardInfo, "cahrgeBySavedCard_fail");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the latest card only when a fast-charge settings object is already stored; it never
     * creates one.
     */
    private void saveLatestCard(CreditCardInfo creditCardInfo) {
        FastChargeSettings fastChargeSettings = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        if (fastChargeSettings != null) {
            fastChargeSettings.setLatest_card(creditCardInfo);
            preferencesUtils.putObject("fast_charge_settings", fastChargeSettings);
        }
    }

    /**
     * The WebView listener callbacks in this class take no action.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    /**
     * Maps an exact, lowercase file extension without its dot to a MIME type; any other extension
     * gives an empty string. For example, "png" gives "image/png", while "PNG" or ".png" give "".
     * The three font extensions share one type, and a null argument throws NullPointerException
     * from the string switch.
     */
    public String getMimeType(String ext) {
        switch (ext) {
            case "html":
                return "text/html";
            case "css":
                return "text/css";
            case "js":
                return "text/javascript";
            case "png":
                return "image/png";
            case "jpg":
                return "image/jpeg";
            case "eot":
            case "woff":
            case "ttf":
                return "application/x-font-opentype";
            case "ico":
                return "image/x-icon";
            default:
                return "";
        }
    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String s, String s1, String s2, long l, String s3, String s4) {

    }

    /**
     * Sends one custom "Charge" event through a Branch-backed tracker, carrying the session's user
     * log ID and the amount as the wheel displays it.
     */
    private void fireChargeEvent(String amount) {
        ArrayList events = new ArrayList<>();
        events.add(new BranchIOEventImp(getActivity()));

        ArrayList<Pair<String, String>> data = new ArrayList<>();
        data.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        data.add(new Pair<>("charge_amount", amount));

        ClientAnalyticsEvents param = new ClientAnalyticsEvents(events);
        param.fireEvents(new AnalyticsData.CustomEvent(
                "Charge", data));
    }

    /**
     * Logs a card selection or deletion. The card must be non-null, because its ID and masked
     * number are read without a check.
     */
    private void saveSelectSavedCardUserLog(CreditCardInfo model, String action) {
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "wallet");
            userLog.put("current_view", "online_payment_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", action);
            userLog.put("saved_card_id", model.getId());
            userLog.put("saved_card_no", model.getMaskedcardnumber());
            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets HomeActivity's current view tag to the same "online_payment_view" value used in
        // this screen's logs.
        if (getActivity() != null)
            ((HomeActivity) getActivity()).currentView = "online_payment_view";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked. A cancelled or other result from the card-entry
        // activity leaves the screen as it is.
        if (resultCode == PAYMENT_SUCCESS_CODE) {
            handleSuccessPaymentSource();
        }
    }

    /**
     * Posts a request to create a payment session with no form parameters. On success it dismisses
     * the progress dialog and hands the body to onCreateSessionSuccess. On any error it dismisses
     * the dialog and shows a long toast.
     */
    void createSession() {
        ProgressDialog dialog = Utils.getProgressDialog(getActivity());

        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.CREATE_PAYMENT_SESSION,
                response -> {
                    Log.w("response", response);
                    dialog.dismiss();
                    onCreateSessionSuccess(response);
                }, error -> {
            Log.w("response", error.toString());
            dialog.dismiss();
            showResult(R.string.pay_error_unable_to_create_session);
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);

    }

    /**
     * Parses the session response and, when status is true, starts the card-entry activity with
     * the selected amount and the session's gateway details. When status is false nothing is
     * shown, and the progress dialog has already been dismissed.
     */
    private void onCreateSessionSuccess(String response) {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gsonb.serializeNulls();
        Gson gson = gsonb.create();
        CreateSessionResponse createSessionResponse = gson.fromJson(response, CreateSessionResponse.class);
        if (createSessionResponse.getStatus()) {

            Intent collectCardInfoActivity = new Intent(getActivity(), CollectCardInfoActivity.class);
            // Unlike the saved-card charge, the whole amount text is sent here after digit
            // conversion, without cutting at the first space.
            collectCardInfoActivity.putExtra("amount", Utils.convertArabicDigitsToEnglish(amountWheel.getSelectedAmount()));
            collectCardInfoActivity.putExtra("sessionId", createSessionResponse.getData().getSessionId());
            collectCardInfoActivity.putExtra("apiVersion", createSessionResponse.getData().getGatewayAPIVersion());
            collectCardInfoActivity.putExtra("region", createSessionResponse.getData().getRegion());
            collectCardInfoActivity.putExtra("merchantId", createSessionResponse.getData().getMerchantId());
            // Because the fragment starts the activity itself, the result is delivered to this
            // fragment's onActivityResult.
            startActivityForResult(collectCardInfoActivity, PAYMENT_SUCCESS_CODE);

        }

    }

    void showResult(int messageId) {
        // messageId must be a string resource ID, since it is passed to the resource overload of
        // makeText.
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();
    }

    /**
     * Fetches the recent payments with no progress dialog. Only a response with status true
     * replaces the wheel through setupAmountsWheel. A false status or a parse error leaves the
     * wheel showing only the preset amount.
     */
    private void getUserWalletConnection() {
        String walletUrl = URls.BASE_URL + URls.LATEST_PAYMENTS_URL;
        Log.w("url", walletUrl);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST,
                walletUrl,
                response -> {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getBoolean("status")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                recentPaymentsResponse = gson.fromJson(dataObject.toString(), RecentPaymentResponse.class);
                                setupAmountsWheel();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
            // The error dialog is skipped when the activity is gone or finishing, so no dialog is
            // built on a dead activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                        VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                        VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            }
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    /**
     * Maps each of eleven fixed amounts, from 250 to 6000, to its own fixed code string; any other
     * amount gives an empty string.
     */
    private String getActionFromAmount(int amount) {
        switch (amount) {
            case 250:
                return "52c9ml";
            case 350:
                return "j3nxpj";
            case 500:
                return "nd0tas";
            case 750:
                return "81s9zm";
            case 1000:
                return "i2kgs9";
            case 1500:
                return "wuusgb";
            case 2000:
                return "hzaym1";
            case 3000:
                return "cs1k44";
            case 4000:
                return "vtv6ai";
            case 5000:
                return "4w927k";
            case 6000:
                return "19wqx5";
            default:
                return "";
        }
    }

}
