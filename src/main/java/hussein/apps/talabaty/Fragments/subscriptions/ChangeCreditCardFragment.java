/*
 * Shows the user's saved payment cards and lets them delete one, make one the default, or add a
 * new one through a payment-gateway session followed by a card-entry activity. Every server call
 * is a Volley request queued on VolleySingleton, with a progress dialog that is dismissed on both
 * success and error. The adapter is refilled from the server on first view, after each delete
 * response and after a successful card-entry result. Changing the default card closes the screen
 * on success instead of refetching. A successful delete also writes the server's latest card into
 * the stored fast_charge_settings object.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.android.volley.Request;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.Fragments.subscriptions.adapter.SavedCreditCardsAdapter;
import hussein.apps.talabaty.MPGS.CreateSessionResponse;
import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentChangeCreditCardBinding;
import hussein.apps.talabaty.dialog.ChangeDefaultCardDialog;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ChangeCreditCardFragment extends Hilt_ChangeCreditCardFragment implements ChangeDefaultCardDialog.CustomDialogListener {

    /**
     * Set in onCreateView; setupRecyclerView reads its cardsList, so it can only run once the view
     * has been inflated.
     */
    FragmentChangeCreditCardBinding binding;

    /**
     * Created once in setupRecyclerView; each successful fetch replaces its contents through
     * swapData, and the fetch callbacks assume it already exists.
     */
    private SavedCreditCardsAdapter savedCreditCardsAdapter;

    /**
     * Filled in by Hilt through ChangeCreditCardFragment_MembersInjector; saveLatestCard is the
     * only place that reads or writes it.
     */
    @Inject
    PreferencesUtils preferencesUtils;


    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Only a RESULT_OK from the card entry screen reloads the
     * list (or the 200 it returns for a card charge, as here); a cancelled or failed entry leaves it unchanged.
     */
    ActivityResultLauncher<Intent> startPaymentForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only the result code is checked and the returned Intent is ignored, so the new card
        // shows up only through the refetch.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == 200) {
            getSavedCardsConnection();
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangeCreditCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first fetch, because the success callback hands the
        // parsed list straight to savedCreditCardsAdapter.
        setupRecyclerView();
        getSavedCardsConnection();
    }

    private void setupRecyclerView() {
        savedCreditCardsAdapter = new SavedCreditCardsAdapter(new SavedCreditCardsAdapter.SavedCreditCardClickListener() {
            @Override
            public void onItemClick(CreditCardInfo creditCardInfo) {
                // Only cards whose isDefault is 0 open the dialog; tapping a card with any other
                // value does nothing.
                if (creditCardInfo.getIsDefault() == 0) {
                    showChangeDefaultCardDialog(creditCardInfo);
                }
            }

            @Override
            public void onRemoveCardClick(CreditCardInfo creditCardInfo) {
                // Removal always goes through a confirmation dialog; the request is sent only from
                // its positive button.
                deleteCreditCardConfirmationDialog(creditCardInfo);
            }

            @Override
            public void onAddCardClick() {
                // Adding a card starts with a gateway session; the card-entry activity is launched
                // only after that request succeeds.
                createSession();

            }
        });
        binding.cardsList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.cardsList.setAdapter(savedCreditCardsAdapter);

    }

    private void deleteCreditCardConfirmationDialog(final CreditCardInfo creditCardInfo) {
        // The dialog is not cancelable, so it closes only through a button: No does nothing and
        // Yes sends the delete request.
        LovelyStandardDialog dialog = new LovelyStandardDialog(getActivity());
        dialog
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.delete_credit_card)
                .setMessage(R.string.want_delete_credit_card)
                .setPositiveButton(android.R.string.yes, v -> deleteCreditCardConnection(creditCardInfo))
                .setNegativeButton(android.R.string.no, v -> {
                })
                .show();
    }

    void getSavedCardsConnection() {
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String endPoint = URls.BASE_URL + URls.SAVED_CARDS_URL;
        Log.w("saved cards url", endPoint);
        // Plain GET with no parameters; the whole response body goes to onGetSavedCardsSuccess.
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, endPoint, response -> {
            progressDialog.dismiss();
            Log.w("saved cards response", response);
            onGetSavedCardsSuccess(response);
        }, error -> {
            // The error is passed to errorMessageStringResource together with a network and a
            // server string for both the title and the message.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            progressDialog.dismiss();
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Parses the JSON array under "data" into CreditCardInfo objects with Gson, which skips final,
     * transient and static fields. A null body or a missing "data" key leaves the adapter's
     * current list unchanged, since the JSONException is caught and only printed.
     */
    private void onGetSavedCardsSuccess(String response) {
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                Type listType = new TypeToken<List<CreditCardInfo>>() {
                }.getType();
                List<CreditCardInfo> cards = new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                        .serializeNulls().create()
                        .fromJson(object.getJSONArray("data").toString(), listType);
                // Inserts an empty CreditCardInfo at position 0, so the adapter always gets one
                // more entry than the server sent. For example, two saved cards become a list of
                // three whose first item is blank.
                cards.add(0,new CreditCardInfo());
                savedCreditCardsAdapter.swapData(cards);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * POSTs the card's id as the form field "id", supplied by the getParams override. The list is
     * not touched until the server replies.
     */
    void deleteCreditCardConnection(CreditCardInfo creditCardInfo) {
        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String endPoint = URls.BASE_URL + URls.DELETE_CREDIT_CARD_URL;
        Log.w("credit card url", endPoint);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, endPoint, response -> {
            progressDialog.dismiss();
            Log.w("credit card response", response);
            onDeleteCardSuccess(response, creditCardInfo);
        }, error -> {
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", String.valueOf(creditCardInfo.getId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }


    /**
     * Shows the server's message and starts a reload before checking status, so the list refreshes
     * whether or not the delete succeeded. A missing "message" key throws before the reload, which
     * means no refresh happens.
     */
    private void onDeleteCardSuccess(String response, CreditCardInfo account) {
        try {
            JSONObject object = new JSONObject(response);
            Utils.okDialog(requireContext(), object.getString("message"));
            Log.e("crediCardId", account.getId() + " ");
            getSavedCardsConnection();
            if (object.getBoolean("status")) {

                // The user log is written before "data" is parsed. If "data" or "latest_card" is
                // missing, the log entry exists but the stored latest card is not updated.
                saveDeleteCardUserLog(account);
                JSONObject data = object.getJSONObject("data");
                JSONObject latestCardJson = data.getJSONObject("latest_card");
                CreditCardInfo creditCardInfo = new Gson().fromJson(latestCardJson.toString(), CreditCardInfo.class);
                saveLatestCard(creditCardInfo);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveLatestCard(CreditCardInfo latestCard) {
        // Only patches settings that are already saved; if nothing is stored under
        // "fast_charge_settings", the latest card is dropped.
        FastChargeSettings fastCharge = preferencesUtils.getObject("fast_charge_settings", FastChargeSettings.class);
        if (fastCharge != null) {
            fastCharge.setLatest_card(latestCard);
            preferencesUtils.putObject("fast_charge_settings", fastCharge);
        }
    }

    private void saveDeleteCardUserLog(CreditCardInfo account) {
        // Builds one action record with the screen, a timestamp and the deleted card's id and
        // masked number, then hands it to Logger. A JSONException from any put stops the record
        // before it reaches Logger.
        JSONObject userLogAction = new JSONObject();
        try {
            userLogAction.put("current_tab", "manage_subscription");
            userLogAction.put("current_view", "change_credit_card");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "delete_saved_card");
            userLogAction.put("saved_card_id", account.getId());
            userLogAction.put("saved_card_no", account.getMaskedcardnumber());
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * POSTs the chosen card's id as "saved_card_id" to mark it as the renewal default card.
     */
    void changeDefaultCardConnection(CreditCardInfo CreditCardInfo) {

        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());

        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CHANGE_SUBSCRIPTION_RENEWAL_DEFAULT_CARD, response -> {
            progressDialog.dismiss();

            onCreditCardSuccess(response, CreditCardInfo);
        }, error -> {
            // The progress dialog is dismissed before the error dialog is shown, so the two never
            // overlap.
            progressDialog.dismiss();

            Utils.okDialog(requireActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("saved_card_id", String.valueOf(CreditCardInfo.getId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * On a true status the screen is popped with onBackPressed, so the list is not refetched here.
     * A false status shows a generic error string and ignores any message the server sent.
     */
    private void onCreditCardSuccess(String response, CreditCardInfo CreditCardInfo) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getBoolean("status")) {
                requireActivity().onBackPressed();
            } else {
                Utils.okDialog(requireActivity(), getString(R.string.error_has_been_occurred));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * POSTs with no parameters to open a gateway session. On a network or server error only a
     * toast is shown.
     */
    void createSession() {

        final ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CREATE_PAYMENT_SESSION, response -> {
            Log.w("response", response);
            progressDialog.dismiss();
            onCreateSessionSuccess(response);
        }, error -> {
            Log.w("response", error.toString());
            progressDialog.dismiss();
            showResult(R.string.pay_error_unable_to_create_session);
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void onCreateSessionSuccess(String response) {

        CreateSessionResponse createSessionResponse = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls().create().fromJson(response, CreateSessionResponse.class);
        // A false status does nothing more: the progress dialog is already gone and no message is
        // shown.
        if (createSessionResponse.getStatus()) {
            Intent intent = new Intent(getActivity(), CollectCardInfoActivity.class);
            // The amount is stored as the String "1", so the receiving activity has to read it as
            // a string extra.
            intent.putExtra("amount", "1");
            intent.putExtra("sessionId", createSessionResponse.getData().getSessionId());
            intent.putExtra("apiVersion", createSessionResponse.getData().getGatewayAPIVersion());
            intent.putExtra("region", createSessionResponse.getData().getRegion());
            intent.putExtra("merchantId", createSessionResponse.getData().getMerchantId());
            startPaymentForResult.launch(intent);


        }
    }

    @Override
    public void onConfirm(CreditCardInfo creditCardInfo) {
        changeDefaultCardConnection(creditCardInfo);
    }


    private void showChangeDefaultCardDialog(CreditCardInfo creditCardInfo) {
        // The fragment passes itself as the listener, which is how onConfirm comes back here.
        ChangeDefaultCardDialog changeDefaultCardDialog = new ChangeDefaultCardDialog(this);
        Bundle args = new Bundle();
        args.putParcelable("card_info", creditCardInfo);
        args.putString("title", getString(R.string.change_default_card));
        // The description has the card's masked number formatted into it, and the dialog is made
        // non-cancelable so the user must answer with a button.
        args.putString("description", getString(R.string.change_default_card_message, creditCardInfo.getMaskedcardnumber()));
        changeDefaultCardDialog.setArguments(args);
        changeDefaultCardDialog.setCancelable(false);
        changeDefaultCardDialog.show(requireActivity().getSupportFragmentManager(), "ChangeCreditCardFragment");

    }

    void showResult(int msg) {
        // Used only for the session-creation failure in createSession.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

}
