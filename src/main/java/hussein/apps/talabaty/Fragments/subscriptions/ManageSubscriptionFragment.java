/*
 * Shows the signed-in user's subscription and lets them renew it or manage their card. A GET
 * request loads the subscription, and Gson parses the reply. The current plan, the
 * automatic-renewal plan and the default saved card are then bound into the shared view binding,
 * and click handlers are wired from that same reply. Renewing either creates a payment session and
 * opens a card-collection activity (when no card is saved), or shows a confirmation dialog whose
 * onConfirm posts a renew request. A successful payment result or a successful renew reloads the
 * whole screen through getUserSubscriptions.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.MPGS.CreateSessionResponse;
import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.Model.subscription.AutomaticRenewalSubscription;
import hussein.apps.talabaty.Model.subscription.CurrentSubscription;
import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.Model.subscription.UserSubscriptionResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentManageSubscriptionBinding;
import hussein.apps.talabaty.dialog.RenewSubscriptionDialog;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the dialog listener so that RenewSubscriptionDialog can hand the confirmed plan back
 * through onConfirm.
 */
public class ManageSubscriptionFragment extends Fragment implements RenewSubscriptionDialog.RenewSubscriptionDialogLisntner {

    /**
     * Assigned in onCreateView and read by every bind and listener method, so those may only run
     * after the view exists. It is never reset here, so it points at the views from the latest
     * onCreateView.
     */
    private FragmentManageSubscriptionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the Fragment framework adds the returned root to the
        // container itself.
        binding = FragmentManageSubscriptionBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so the binding is already set when the loading
        // state is shown.
        initializeViews();
    }

    private void initializeViews() {

        ((HomeActivity) requireActivity()).currentView = "manage_subscription";

        // Starts the asynchronous load; the screen stays in its loading state until the reply is
        // handled.
        getUserSubscriptions();

    }

    /**
     * Shows the progress view, then queues a GET request. On success, onGetUserSubscriptions
     * parses the reply and, through setData or the error branch, hides the progress again. On
     * failure only a dialog is shown. This method is also the reload path after a payment result
     * and after a successful renew.
     */
    public void getUserSubscriptions() {
        bindProgressState(true);

        String FULL_URL = URls.BASE_URL + URls.USER_SUBSCRIPTION;
        CustomStringRequest jsonObjReq = new CustomStringRequest(Request.Method.GET, FULL_URL, response -> {
            Log.w("response", response);
            onGetUserSubscriptions(response);
        }, error -> {
            // The reply can arrive after the fragment has been detached, when getActivity would be
            // null, so the dialog is skipped then.
            if (!isAdded()) return;
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        });

        // Volley delivers the result later on the main thread, so this method returns before any
        // data is bound.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsonObjReq);
    }

    private void onGetUserSubscriptions(String response) {
        // Guards the later calls to requireActivity and getString, which throw once the fragment
        // is detached.
        if (!isAdded()) return;
        Log.w("subscriptionResponse", response);

        // The Gson instance skips final, transient and static fields. serializeNulls affects only
        // output, so parsing here is unaffected by it. The same setup is repeated in
        // onCreateSessionSuccess and onRenewSubscriptions.
        Gson userData = new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC)
                .serializeNulls()
                .create();
        UserSubscriptionResponse userSubscriptionResponse = userData.fromJson(response, UserSubscriptionResponse.class);

        // A false status hides the progress view and shows the server's message in a dialog whose
        // OK button leaves the screen.
        if (userSubscriptionResponse.isStatus()) {
            setData(userSubscriptionResponse);
        } else {
            bindProgressState(false);
            showErrorDialog(requireActivity(), getString(R.string.error_has_been_occurred), userSubscriptionResponse.getMessage());
        }
    }

    /**
     * The dialog is not cancelable, so OK is its only exit, and OK calls onBackPressed. Every
     * error shown through it therefore closes this screen.
     */
    private void showErrorDialog(Context context, String title, String message) {
        new LovelyStandardDialog(context)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, v -> {
                    requireActivity().onBackPressed();
                })
                .show();
    }

    /**
     * Hides the progress view first, then binds each section. The binders dereference the current
     * and automatic-renewal objects and their plans, so those must be present. The saved card may
     * be null.
     */
    private void setData(UserSubscriptionResponse data) {
        bindProgressState(false);
        bindCurrentPlanData(data.getData().getCurrent());
        bindNextPlanData(data.getData().getAutomaticRenewal(), data.getData().getNext());
        bindSelectedCardData(data.getData().getDefaultSavedCard());

        // The listeners capture this reply's values; a reload calls setData again and replaces
        // them with fresh lambdas.
        setupClickListeners(data);
    }

    private void setupClickListeners(UserSubscriptionResponse data) {

        AutomaticRenewalSubscription automaticRenewalSubscription = data.getData().getAutomaticRenewal();
        CreditCardInfo defaultSavedCard = data.getData().getDefaultSavedCard();
        List<PlanItem> nextBundles = data.getData().getNext();

        // This button is visible only when the current plan has expired (see bindCurrentPlanData).
        // Without a saved card, a payment session is created for the renewal plan's price and
        // marked as a subscription transaction. With a saved card, the confirmation dialog is
        // shown instead.
        binding.renewNowTextView.setOnClickListener(v -> {
            if (defaultSavedCard == null) createPaymentSession(automaticRenewalSubscription.getPlan().getPrice(), true);
            else showRenewSubscriptionDialog(automaticRenewalSubscription.getPlan());
        });

        // Passes the auto-renewal plan id and the list of next plans. bindNextPlanData hides this
        // button when that list is null or empty.
        binding.requestDifferentPlanTextView.setOnClickListener(v -> {
            openRenewFragment(automaticRenewalSubscription.getPlan().getId(), nextBundles);
        });

        binding.mySubscriptionPaymentsTextView.setOnClickListener(v -> {
            openSubscriptionsHistoryFragment();
        });

        binding.changeCardTextView.setOnClickListener(v -> {
            openChangeCardFragment();
        });

        // Creates a session for an amount of 1.0 without the subscription flag. As with a renewal
        // payment, an OK result reloads the screen.
        binding.newCardTextView.setOnClickListener(v -> {
            createPaymentSession(1.0, false);
        });

    }

    /**
     * Passes this fragment as the listener, and passes the plan under "item" with a title and a
     * description formatted with the plan name. Non-cancelable, so the dialog must be closed
     * through its own buttons.
     */
    private void showRenewSubscriptionDialog(PlanItem subscription) {
        RenewSubscriptionDialog dialog = new RenewSubscriptionDialog(this);
        Bundle arg = new Bundle();
        arg.putParcelable("item", subscription);
        arg.putString("title", getString(R.string.renew_now));
        arg.putString("description", getString(R.string.you_will_renew_your_subscription_plan_on_you_can_request_change_this, subscription.getName()));
        dialog.setArguments(arg);
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "RenewSubscriptionDialog");
    }

    /**
     * The progress dialog is dismissed in both callbacks before the isAdded check, so it is closed
     * even if the fragment was detached meanwhile. No getParams override is made here.
     */
    void createPaymentSession(double amount, boolean isSubscriptionTransaction) {
        ProgressDialog mProgressDialog = Utils.getProgressDialog(getActivity());

        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION);
        CustomStringRequest jsonObjReq = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.CREATE_PAYMENT_SESSION,
                response -> {
                    Log.w("response", response);
                    mProgressDialog.dismiss();
                    onCreateSessionSuccess(response, amount, isSubscriptionTransaction);
                }, error -> {
            mProgressDialog.dismiss();
            if (!isAdded()) return;
            // On failure, a toast is shown and no payment screen opens.
            showToastMessage(R.string.pay_error_unable_to_create_session);
        });

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsonObjReq);
    }

    /**
     * On a true status, opens CollectCardInfoActivity with the session fields. The amount is sent
     * as text: 1.0 becomes "1.0". A false status does nothing more, and the progress dialog is
     * already closed by then.
     */
    private void onCreateSessionSuccess(String response, double amount, boolean isSubscriptionTransaction) {
        if (!isAdded()) return;
        Gson userData = new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC)
                .serializeNulls()
                .create();
        CreateSessionResponse createSessionResponse = userData.fromJson(response, CreateSessionResponse.class);

        if (createSessionResponse.getStatus()) {
            Intent goToPayment = new Intent(getActivity(), CollectCardInfoActivity.class);
            goToPayment.putExtra("amount", String.valueOf(amount));
            goToPayment.putExtra("sessionId", createSessionResponse.getData().getSessionId());
            goToPayment.putExtra("apiVersion", createSessionResponse.getData().getGatewayAPIVersion());
            goToPayment.putExtra("region", createSessionResponse.getData().getRegion());
            goToPayment.putExtra("merchantId", createSessionResponse.getData().getMerchantId());
            // The extra is added only when true, so for a new-card payment the receiver finds the
            // key missing rather than false.
            if (isSubscriptionTransaction) goToPayment.putExtra("isSubscriptionTransaction", true);
            // Launching through the registered launcher routes the activity's result to the
            // callback below.
            startPaymentForResult.launch(goToPayment);
        }
    }

    // on payment activity or any activity for result
    ActivityResultLauncher<Intent> startPaymentForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered in a field initializer, which is before the fragment is created, as
                // registerForActivityResult requires. Either RESULT_OK (-1) or a result code of
                // 200 reloads the subscription; any other code leaves the screen unchanged.
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == 200) {
                    getUserSubscriptions();
                }
            });

    /**
     * Takes a string resource id.
     */
    void showToastMessage(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * This overload takes the text itself, such as a server message, despite the parameter name.
     */
    void showToastMessage(String resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Called by RenewSubscriptionDialog on confirmation; it posts a renew request for the chosen
     * plan's id.
     */
    @Override
    public void onConfirm(PlanItem planItem) {
        renewPlanConnection(planItem.getId());
    }

    /**
     * apiStatus is a one-element array so that the anonymous subclass can record the HTTP status
     * code and the response lambda can read it. Volley runs parseNetworkResponse before it
     * delivers the response, so the code is set by the time onRenewSubscriptions reads it.
     */
    private void renewPlanConnection(int bundleId) {
        ProgressDialog mProgressDialog = Utils.getProgressDialog(getActivity());
        String FULL_URL = URls.BASE_URL + URls.RENEW_USER_SUBSCRIPTION;
        final int[] apiStatus = {0};

        CustomStringRequest jsonObjReq = new CustomStringRequest(Request.Method.POST,
                FULL_URL,
                response -> {
                    Log.w("renew bundle response", response);
                    mProgressDialog.dismiss();
                    onRenewSubscriptions(response, apiStatus);
                }, error -> {
            mProgressDialog.dismiss();
            if (!isAdded()) return;
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // With a null response the recorded status stays 0.
                if (response != null) {
                    apiStatus[0] = response.statusCode;
                }
                // The superclass still turns the body into the String handed to the response
                // lambda.
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                // Sent as form parameters, e.g. bundle_id=7 for plan id 7.
                Map<String, String> params = new HashMap<>();
                params.put("bundle_id", String.valueOf(bundleId));
                return params;
            }
        };

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Branches on the recorded HTTP status, not only on the body. On 200 the message is toasted,
     * and the screen reloads only if the body's status is true. On 201 the message goes to the
     * exiting error dialog. Any other code, including the initial 0, has no visible effect.
     */
    private void onRenewSubscriptions(String response, final int[] apiStatus) {
        if (!isAdded()) return;


        Gson userData = new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,
                        Modifier.TRANSIENT,
                        Modifier.STATIC)
                .serializeNulls()
                .create();


        UserSubscriptionResponse createSessionResponse = userData.fromJson(response, UserSubscriptionResponse.class);

        switch (apiStatus[0]) {
            case 200:
                showToastMessage(createSessionResponse.getMessage());
                if (createSessionResponse.isStatus()) getUserSubscriptions();
                break;
            case 201:
                showErrorDialog(requireActivity(), getString(R.string.error_has_been_occurred), createSessionResponse.getMessage());
                break;
        }

    }

    /**
     * An unexpired plan clears any stored subscription alert. The renew button becomes INVISIBLE,
     * which keeps its layout space, while the expired label becomes GONE.
     */
    private void bindCurrentPlanData(CurrentSubscription subscription) {
        if (!subscription.isIsExpired())  SubscriptionAlertManager.getInstance().clearSubscription();
        binding.renewNowTextView.setVisibility(subscription.isIsExpired() ? View.VISIBLE : View.INVISIBLE);
        binding.expiredTextView.setVisibility(subscription.isIsExpired() ? View.VISIBLE : View.GONE);
        binding.currentPlanTextView.setText(subscription.getPlan().getName());
        binding.startDateTextView.setText(subscription.getStartDate());
        binding.endDateTextView.setText(subscription.getEndDate());
    }

    /**
     * Shows the failed-renewal message when the fail count is above zero, otherwise the
     * automatic-renewal message. The price is formatted and followed by the currency string.
     */
    private void bindNextPlanData(AutomaticRenewalSubscription automaticRenewal, List<PlanItem> nextBundles) {
        String message = automaticRenewal.getFailRenewTrialCount() > 0 ? getString(R.string.we_have_tried_to_renew_your_plan_with_no_luck)
                : getString(R.string.your_subscription_will_be_automatically_renewed_on_the_plan_below_unless_you_requested_a_different_plan);
        binding.nextPlanMessageTextView.setText(message);
        binding.nextPlanTextView.setText(automaticRenewal.getPlan().getName());
        String currentPrice = Utils.convertDoubleToString(automaticRenewal.getPlan().getPrice(), false) + " " + getString(R.string.currency);
        binding.nextPlanPriceTextView.setText(currentPrice);
        binding.nextPlanDurationTextView.setText(getPlanDuration(automaticRenewal.getPlan().getMonths()));
        binding.nextPlanRenewalDateTextView.setText(automaticRenewal.getRenewalDate());

        // Offers a different plan only when at least one next plan exists.
        if (nextBundles != null && !nextBundles.isEmpty()) {
            binding.requestDifferentPlanTextView.setVisibility(View.VISIBLE);
        } else {
            binding.requestDifferentPlanTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For one month or more, the plural resource is used with the count truncated: 3.5 is shown as
     * 3 months. Below one, the raw float is printed with the month string: 0.5 gives "0.5 "
     * followed by that string.
     */
    private String getPlanDuration(float monthCount) {
        return monthCount >= 1f ? getResources().getQuantityString(R.plurals.monthsCount, (int) monthCount, (int) monthCount)
                : monthCount + " " + getResources().getString(R.string.month);
    }

    /**
     * Exactly one of the two card groups is visible, and with no card the method stops after
     * toggling them.
     */
    private void bindSelectedCardData(CreditCardInfo creditCardInfo) {
        binding.savedCardGroup.setVisibility(creditCardInfo != null ? View.VISIBLE : View.GONE);
        binding.noSavedCardGroup.setVisibility(creditCardInfo == null ? View.VISIBLE : View.GONE);
        if (creditCardInfo == null) return;

        String cardType = creditCardInfo.getCardtype();
        // Card types match case-insensitively. Any type other than the Mastercard or Visa codes
        // falls back to the meeza icon and name.
        if (cardType.equalsIgnoreCase("MASTERCARD") || cardType.equalsIgnoreCase("MC")) {
            binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.mc));
            binding.cardNameTextView.setText(R.string.master_card);
        } else if (cardType.equalsIgnoreCase("VISA") || cardType.equalsIgnoreCase("VC")) {
            binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.visa));
            binding.cardNameTextView.setText(R.string.visa);
        } else {
            binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.meeza));
            binding.cardNameTextView.setText(R.string.meeza);
        }
        binding.cardMaskTextView.setText(creditCardInfo.getMaskedcardnumber());
    }

    /**
     * The cast requires the list to be an ArrayList at runtime; another List type throws
     * ClassCastException here.
     */
    private void openRenewFragment(int autoRenewalPlanId, List<PlanItem> nextBundles) {
        Bundle arg = new Bundle();
        arg.putParcelableArrayList("next_bundles", (ArrayList<? extends Parcelable>) nextBundles);
        arg.putInt("auto_renewal_plan_id", autoRenewalPlanId);
        // Navigates by the raw action id and carries the arguments in this Bundle.
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_manageSubscriptionFragment_to_renewSubscriptionFragment, arg);
    }

    private void openSubscriptionsHistoryFragment() {
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_manageSubscriptionFragment_to_subscriptionsHistoryFragment);
    }

    private void openChangeCardFragment() {
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_manageSubscriptionFragment_to_changeCardFragment);
    }

    private void bindProgressState(boolean isLoading) {
        // The progress view and the content group are always set to opposite states.
        binding.progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.manageSubscriptionGroup.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets currentView again on each resume, not only on view creation, e.g. after returning
        // from the payment activity.
        if (getActivity() != null){
            ((HomeActivity) getActivity()).currentView = "manage_subscription";
        }
    }
}
