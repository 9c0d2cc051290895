/*
 * Lists the subscription bundles offered on this screen, lets the user apply a promo code, and
 * starts card payment for the chosen plan. Once the view exists it GETs the bundle list, and the
 * state type in the parsed response decides what is shown. A "normal" state shows the bundles and
 * promo controls; any other state shows a service-unavailable image with a refresh button, plus
 * vote and change-address buttons for "out_of_zone". A successful promo apply refetches the
 * bundles with isApplyCode set, so the stored code is not applied again. The next button POSTs for
 * a payment session, opens CollectCardInfoActivity with the session details, and on an accepted
 * result fires an analytics event and goes back.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Fragments.subscriptions.adapter.SubscriptionBundlesAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.MPGS.CreateSessionResponse;
import hussein.apps.talabaty.Model.ApplyPromoResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.subscription.NewUserBundlesData;
import hussein.apps.talabaty.Model.subscription.NewUserBundlesResponse;
import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.Model.subscription.StatusResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.databinding.FragmentSubscriptionBundlesBinding;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionBundlesFragment extends Hilt_SubscriptionBundlesFragment {

    /**
     * Replaced on every bindBundlesData call and null until the first "normal" response; the next
     * button that reads it is only made visible in that same method.
     */
    private SubscriptionBundlesAdapter subscriptionBundlesAdapter;
    /**
     * Set in onCreateView; every listener and network callback below updates the screen through
     * it.
     */
    private FragmentSubscriptionBundlesBinding binding;
    private MainViewModel mainViewModel;

    /**
     * Hiding the subscribe-now bar here is undone in onDestroy, so the bar stays hidden for this
     * fragment's whole lifetime.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeActivity) requireActivity()).showHideSubscribeNowBar(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSubscriptionBundlesBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment shares the same MainViewModel instance with
        // anything else the activity hosts.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired before the first fetch starts, so the buttons that a response makes
        // visible already respond to clicks.
        initListeners();
        initializeViews();
    }

    private void initListeners() {
        binding.btnApply.setOnClickListener(v -> {
            // An empty code only shows a toast, and no network shows a dialog; a request is sent
            // only when both checks pass.
            if (TextUtils.isEmpty(binding.edPromoReferralCode.getText())) {
                showToastMessage(R.string.enter_promo_code);
                return;
            }
            if (!Utils.isNetworkAvailable(requireActivity())) {
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.title_network_error), getResources().getString(R.string.no_internet_connection));
                return;
            }
            applyPromoCode(binding.edPromoReferralCode.getText().toString());
        });
        // Sends whatever plan the current adapter reports as selected; the button only becomes
        // visible after bindBundlesData has created that adapter.
        binding.nextButton.setOnClickListener(v -> {
            createPaymentSession(subscriptionBundlesAdapter.getSelectedPlan());
        });
        // Refetches with isApplyCode false, so a promo code stored on the server is applied again
        // after the refresh.
        binding.refreshButton.setOnClickListener(v -> {
            geNewtUserBundles(false);
        });
        // Only records the tab name in the user log and shows an info toast; no request is made
        // for the vote.
        binding.btVoteArea.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("current_tab", "voteForArea");
                Logger.getInstance().addUserLog(jsonObject);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Toasty.info(requireActivity(), getString(R.string.we_are_trying_our_best_to_offer_service), Toast.LENGTH_LONG).show();

        });

        // Any edit to the code hides the previous apply result, so an old success or error message
        // never sits next to a changed code.
        binding.edPromoReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.promoCodeResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initializeViews() {
        ((HomeActivity) requireActivity()).currentView = "un_active_user_subscription";
        geNewtUserBundles(false);
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. Either RESULT_OK (-1) or 200 counts as a successful payment; any other
     * result leaves the user on this screen.
     */
    ActivityResultLauncher<Intent> startPaymentForResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == 200) {
                    fireEntrySubscriptionEvent();
                    requireActivity().onBackPressed();
                }
            });

    private void fireEntrySubscriptionEvent() {
        // Both the Branch and Firebase sinks receive the same custom event, which is sent with an
        // empty detail list.
        List clientAnalyticsEvents = new ArrayList<>();
        clientAnalyticsEvents.add(new BranchIOEventImp(requireActivity()));
        clientAnalyticsEvents.add(new FireBaseEventImp(requireActivity()));
        ArrayList<Pair<String, String>> eventDetails = new ArrayList<>();
        ClientAnalyticsEvents clientAnalytics = new ClientAnalyticsEvents(clientAnalyticsEvents);
        clientAnalytics.fireEvents(new AnalyticsData.CustomEvent("Entry_Subscription", eventDetails));
    }

    /**
     * Shows the progress bar and GETs the bundle list; isApplyCode is only passed through to
     * setData. On a network error the dialog's title and text are each chosen by
     * errorMessageStringResource between a network variant and a server variant.
     */
    public void geNewtUserBundles(boolean isApplyCode) {
        bindProgressState(true);

        String url = URls.BASE_URL + URls.NEW_USER_BUNDLES;
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET, url, response -> {
            Log.w("response", response);
            onGetNewtUserBundles(response, isApplyCode);
        }, error -> {
            // A response that arrives after the fragment is detached is dropped, since getActivity
            // would no longer give a usable context.
            if (!isAdded()) return;
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

        });
        VolleySingleton.getInstance(getActivity())
                .addToRequestQueue(request);
    }

    private void onGetNewtUserBundles(String newUserBundles, boolean isApplyCode) {
        if (!isAdded()) return;
        Log.w("newUserBundles", newUserBundles);
        // Fields marked final, transient or static are skipped by this Gson instance, so they are
        // not filled from the JSON.
        NewUserBundlesResponse newUserBundlesResponse = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create()
                .fromJson(newUserBundles, NewUserBundlesResponse.class);
        // Both branches hide the progress bar first; on failure the server's message is shown in a
        // dialog that takes the user off this screen.
        if (newUserBundlesResponse.isStatus()) {
            bindProgressState(false);
            setData(newUserBundlesResponse, isApplyCode);
        } else {
            bindProgressState(false);
            showErrorDialog(requireActivity(), getString(R.string.error_has_been_occurred), newUserBundlesResponse.getMessage());
        }
    }

    ///for any other error
    private void showErrorDialog(Context ctx, String title, String msg) {
        // Not cancelable, so OK is the only way out, and it presses back to leave the screen.
        new LovelyStandardDialog(ctx)
                .setTopColorRes(R.color.orange)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, v -> {
                    requireActivity().onBackPressed();
                })
                .show();
    }

    private void setData(NewUserBundlesResponse newUserBundlesResponse, boolean isApplyCode) {
        StatusResponse statusResponse = newUserBundlesResponse.getData().getState();
        // "normal" hides every service-unavailable view and binds the bundles; every other type
        // goes to the else branch.
        if (statusResponse.getType().equals("normal")) {
            binding.serviceNotAvailableImageView.setVisibility(View.GONE);
            binding.serviceNotAvailableTextView.setVisibility(View.GONE);
            binding.refreshButton.setVisibility(View.GONE);
            binding.btVoteArea.setVisibility(View.GONE);
            binding.btChangeAddress.setVisibility(View.GONE);
            bindBundlesData(newUserBundlesResponse.getData(), isApplyCode);
        } else {
            // For any type other than "normal" or "out_of_zone", the vote and change-address
            // buttons keep whatever visibility they already had.
            binding.serviceNotAvailableImageView.setVisibility(View.VISIBLE);
            binding.serviceNotAvailableTextView.setVisibility(View.VISIBLE);
            binding.refreshButton.setVisibility(View.VISIBLE);
            Glide.with(requireActivity())
                    .load(statusResponse.getImage())
                    .into(binding.serviceNotAvailableImageView);
            binding.serviceNotAvailableTextView.setText(statusResponse.getDescription());
            if (statusResponse.getType().equals("out_of_zone")) {
                binding.btVoteArea.setVisibility(View.VISIBLE);
                binding.btChangeAddress.setVisibility(View.VISIBLE);
                // Set again on every out_of_zone bind, replacing the earlier listener; the null
                // check skips navigation once the fragment is detached.
                binding.btChangeAddress.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_container);
                        navController.navigate(R.id.action_global_changeAddressFragment);
                    }
                });
            }
        }

    }

    private void bindBundlesData(NewUserBundlesData data, boolean isApplyCode) {
        // A fresh adapter per bind means any plan selected before a refetch, such as the one after
        // a promo apply, is lost.
        subscriptionBundlesAdapter = new SubscriptionBundlesAdapter();
        binding.rvSubscriptions.setAdapter(subscriptionBundlesAdapter);
        subscriptionBundlesAdapter.submitList(data.getBundles());
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.promoGroup.setVisibility(View.VISIBLE);
        // Writing the code into the field also triggers the TextWatcher, which hides the result
        // text; the refetch that follows an apply shows the apply's message again.
        binding.edPromoReferralCode.setText(data.getPromoCode());
        if (isApplyCode) binding.promoCodeResultTextView.setVisibility(View.VISIBLE);
        // Only a fetch that did not come from an apply triggers the automatic apply. For example,
        // a stored code "A" is applied, the success refetches with true, and the refetch skips
        // this branch. Without the !isApplyCode check, each success would refetch and apply again
        // without end.
        if (data.getPromoCode() != null && !data.getPromoCode().isEmpty() && !isApplyCode) {
            applyPromoCode(data.getPromoCode());
        }
    }


    /**
     * The switcher is advanced once here and once more in whichever callback runs, so each request
     * moves it forward twice in total.
     */
    public void applyPromoCode(String code) {
        binding.switcherApply.showNext();
        String url = URls.BASE_URL + URls.USER_PROMO_CODE;
        // Success goes to onGetApplyPromoCode; the error path advances the switcher before its
        // isAdded check and then shows the same network-or-server dialog as the bundle fetch.
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, this::onGetApplyPromoCode, error -> {
            binding.switcherApply.showNext();
            if (!isAdded()) return;
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("code", code);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    private void onGetApplyPromoCode(String response) {
        if (!isAdded()) return;
        Log.w("ApplyPromoResponse", response);
        // This is the second switcher advance on the success path; it runs only while the fragment
        // is still added.
        binding.switcherApply.showNext();
        ApplyPromoResponse applyPromoResponse = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create()
                .fromJson(response, ApplyPromoResponse.class);
        bindApplyCodeMessage(applyPromoResponse);


    }

    private void bindApplyCodeMessage(ApplyPromoResponse applyPromoResponse) {
        // On success the message turns green and the bundles are refetched with isApplyCode true.
        // On failure the apply button shakes and the server's message is shown in red.
        if (applyPromoResponse.isStatus()) {
            binding.promoCodeResultTextView.setVisibility(View.VISIBLE);
            binding.promoCodeResultTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.wallet_green));
            binding.promoCodeResultTextView.setText(applyPromoResponse.getData().getApplySuccessMessage());
            // The refetch's setText hides this message through the TextWatcher, and
            // bindBundlesData then makes it visible again.
            geNewtUserBundles(true);
        } else {
            binding.btnApply.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake));
            binding.promoCodeResultTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
            binding.promoCodeResultTextView.setText(applyPromoResponse.getMessage());
            binding.promoCodeResultTextView.setVisibility(View.VISIBLE);
        }

    }

    void createPaymentSession(PlanItem planItem) {

        // The progress dialog is dismissed in both callbacks before anything else, even if the
        // fragment has already been detached.
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CREATE_PAYMENT_SESSION, response -> {
            Log.w("response", response);
            progressDialog.dismiss();
            onCreateSessionSuccess(response, planItem);
        }, error -> {

            progressDialog.dismiss();
            if (!isAdded()) return;
            showToastMessage(R.string.pay_error_unable_to_create_session);
        });
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(customStringRequest);
    }

    private void onCreateSessionSuccess(String response, PlanItem planItem) {
        if (!isAdded()) return;

        CreateSessionResponse createSessionRespVal = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create()
                .fromJson(response, CreateSessionResponse.class);

        // When the status is false, nothing is shown; the progress dialog has already been
        // dismissed and the user stays on the list.
        if (createSessionRespVal.getStatus()) {
            Intent paymentIntent = new Intent(getActivity(), CollectCardInfoActivity.class);
            // The price is passed as a String, and the session, API version, region and merchant
            // come from the session response; the bundle id and name identify the plan being
            // bought.
            paymentIntent.putExtra("amount", String.valueOf(planItem.getPrice()));
            paymentIntent.putExtra("sessionId", createSessionRespVal.getData().getSessionId());
            paymentIntent.putExtra("apiVersion", createSessionRespVal.getData().getGatewayAPIVersion());
            paymentIntent.putExtra("region", createSessionRespVal.getData().getRegion());
            paymentIntent.putExtra("merchantId", createSessionRespVal.getData().getMerchantId());
            paymentIntent.putExtra("isSubscriptionTransaction", true);
            paymentIntent.putExtra("new_bundle_id", planItem.getId());
            paymentIntent.putExtra("bundle_description", planItem.getName());
            // Launching through the field launcher sends the result to the handler defined with
            // startPaymentForResult.
            startPaymentForResult.launch(paymentIntent);

        }
    }

    /**
     * Takes a string resource id, not text.
     */
    void showToastMessage(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * True shows the progress bar and false removes it from layout with GONE.
     */
    private void bindProgressState(boolean progressState) {
        binding.progress.setVisibility(progressState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity may be null during teardown, so the cast runs only when it is present.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "un_active_user_subscription";
        }

    }

    @Override
    public void onDestroy() {
        // Shows the subscribe-now bar again, restoring what onCreate hid.
        super.onDestroy();
        ((HomeActivity) requireActivity()).showHideSubscribeNowBar(View.VISIBLE);
    }
}
