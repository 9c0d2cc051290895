/*
 * Runs the wallet top-up screen, which lists recent payments and opens one screen per payment
 * method. When the view is created it binds views, reads `walletAmount` from the arguments and
 * sets up the list. It then posts a pull-to-refresh that POSTs for the wallet data, and also sends
 * a GET for box payment amounts. A successful wallet response fills `responseJson`, builds
 * `RecentPaymentResponse`, sets the button labels and visibility, fills the list and may show a
 * promotion dialog. Each button handler forwards `walletAmount` and whichever of `responseJson`
 * and `boxPaymentResponse` has arrived, so a click made before a request returns passes null or
 * "default".
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.LatestPaymentsAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.payment.RecentPaymentResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleyCallback;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements `OnRefreshListener` so that a pull gesture calls `onRefresh`, which asks for the
 * wallet data again.
 */
public class ChargeWalletFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.contentLayout)
    ConstraintLayout contentLayout;
    @BindView(R.id.recentPaymentsRecyclerView)
    RecyclerView latestPaymentsRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nothingFoundTextView)
    TextView nothingFoundTextView;
    @BindView(R.id.eWalletPaymentButton)
    AppCompatTextView eWalletPaymentButton;
    @BindView(R.id.pointsRedemptionPaymentButton)
    AppCompatTextView pointsRedemptionPaymentButton;
    @BindView(R.id.fawryPaymentButton)
    AppCompatTextView fawryPaymentButton;
    @BindView(R.id.installmentPaymentButton)
    AppCompatTextView installmentPaymentButton;
    @BindView(R.id.boxPaymentButton)
    AppCompatTextView boxPaymentButton;
    @BindView(R.id.cardPaymentButton)
    AppCompatTextView onlinePaymentButton;
    /**
     * Read from the arguments under "walletAmount" and passed unchanged to every payment screen;
     * it stays 0.0 when no arguments bundle was given.
     */
    private double walletAmount;
    private RecentPaymentResponse recentPaymentResponse;
    /**
     * Double-navigation guards: a click clears the flag and a `Handler` sets it back 300 ms later,
     * so a second tap within that window is ignored.
     */
    boolean boxPaymentFirstClick = true;
    boolean onlinePaymentFirstClick = true;
    /**
     * The "data" object of the last successful wallet response, as a string; it is null until the
     * first success and is forwarded under the key "data".
     */
    private String responseJson;
    /**
     * Raw body of the box-amounts GET; it keeps "default" if that request fails or has not
     * returned, because the error callback does nothing.
     */
    private String boxPaymentResponse = "default";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_charge_wallet, container, false);
        // check if activity is not destroyed
        if (getActivity() != null && isAdded()) {
            // `initializeViews` calls `getActivity()` and casts it to `HomeActivity` without
            // further checks, so it runs only while attached.
            initializeViews(view);
        }

        return view;
    }

    private void initializeViews(View view) {
        // Binding must come first because every later step touches the bound fields.
        ButterKnife.bind(this, view);
        // Reads `walletAmount` before any click handler can forward it.
        getExtraData();
        // rename toolbar title
        Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.charge_wallet));
        ((HomeActivity) getActivity()).currentView = "charge_wallet_view";
        // setup latest payments recyclerview
        setupRecyclerView();
        // setup pull to refresh view
        setupPullToRefreshView();
        // Sent once per view creation and not repeated on refresh; a failure is ignored, leaving
        // `boxPaymentResponse` at "default".
        getBoxPaymentAmountsConnection(new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                boxPaymentResponse = result;
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void getExtraData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // `Bundle.getDouble` returns 0.0 if the key is missing.
            walletAmount = bundle.getDouble("walletAmount");
        }
    }

    private void setupPullToRefreshView() {
        //swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.orange);
        // to show the pull_to_refresh view
        swipeRefreshLayout.post(() -> {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            // call get user wallet connection
            getUserWalletConnection();
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager latestPaymentsLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Adds a divider line between the vertically stacked payment rows.
        latestPaymentsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        latestPaymentsRecyclerView.setLayoutManager(latestPaymentsLinearLayoutManager);
    }

    // get user wallet details
    private void getUserWalletConnection() {
        // hide content layout and show progress bar
        contentLayout.setVisibility(View.GONE);
        // Both the progress bar and the swipe spinner show during a load, and both response
        // branches hide them again.
        progressBar.setVisibility(View.VISIBLE);
        String url = URls.BASE_URL + URls.LATEST_PAYMENTS_URL;
        Log.w("url", url);
        // A POST with no body built here; Volley delivers the result to one of the two lambdas
        // below.
        CustomStringRequest userWalletRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            // check if fragment is still attached
            if (!isAdded() || getActivity() == null) {
                return;
            }
            // stop refreshing progress view
            swipeRefreshLayout.setRefreshing(false);
            // show content layout and hide the progress bar
            contentLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Log.w("charge_wallet_response", response);
            // call success request
            onGetUserWalletSuccess(response);
        }, error -> {
            // check if activity is not destroyed
            if (getActivity() != null && !getActivity().isFinishing()) {
                // show error response
                Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            }
            // stopping refreshing progress view
            swipeRefreshLayout.setRefreshing(false);
            // show content layout and hide the progress bar
            contentLayout.setVisibility(View.VISIBLE);
            // The error branch resets the same views as the success path; the dialog is shown only
            // while the activity is not finishing.
            progressBar.setVisibility(View.GONE);
        });
        // add the request to the requestQueue
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(userWalletRequest);
    }

    // handle get user wallet success logic
    private void onGetUserWalletSuccess(String response) {
        // A null body is ignored and the screen keeps its earlier state.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // `getBoolean` throws `JSONException` when "status" is missing or not boolean; the
                // catch below only prints it.
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // set json response
                    // sending this json to be used in other fragments
                    responseJson = jsonObject.getJSONObject("data").toString();
                    // initialize recentPaymentResponse
                    recentPaymentResponse = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), RecentPaymentResponse.class);
                    // show buttons depending on the input coming from the backend
                    setupButtonsVisibility();
                    // initialize the adapter
                    LatestPaymentsAdapter latestPaymentsAdapter = new LatestPaymentsAdapter(getActivity(), recentPaymentResponse.getLatestPayments());
                    latestPaymentsRecyclerView.setAdapter(latestPaymentsAdapter);
                    // The promotion dialog appears on every successful load whose flag is set,
                    // including each pull-to-refresh.
                    if (recentPaymentResponse.isIsPromotion()) {
                        showChargeOnline(recentPaymentResponse.getPromotionMessage());
                    }
                } else {
                    // if the status is false show the nothingFoundTextView
                    nothingFoundTextView.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // Malformed JSON leaves `responseJson` and the list unchanged from the last
                // success.
                e.printStackTrace();
            }
        }
    }

    // show buttons depending on the input coming from the backend
    private void setupButtonsVisibility() {
        // button texts
        onlinePaymentButton.setText(recentPaymentResponse.getOnlinePaymentLabel());
        // The labels come from the server, so the button text follows the backend rather than
        // string resources.
        eWalletPaymentButton.setText(recentPaymentResponse.getWalletPaymentLabel());
        pointsRedemptionPaymentButton.setText(recentPaymentResponse.getPointsRedemptionLabel());
        installmentPaymentButton.setText(recentPaymentResponse.getInstallmentPaymentLabel());
        fawryPaymentButton.setText(recentPaymentResponse.getFawryPaymentLabel());
        // button visibility
        onlinePaymentButton.setVisibility(recentPaymentResponse.getEnableOnlinePayment() == 1 ? View.VISIBLE : View.GONE);
        eWalletPaymentButton.setVisibility(recentPaymentResponse.getEnableWalletPayment() == 1 ? View.VISIBLE : View.GONE);
        pointsRedemptionPaymentButton.setVisibility(recentPaymentResponse.getEnablePointsRedemption() == 1 ? View.VISIBLE : View.GONE);
        installmentPaymentButton.setVisibility(recentPaymentResponse.getEnableInstallmentPayment() == 1 ? View.VISIBLE : View.GONE);
        fawryPaymentButton.setVisibility(recentPaymentResponse.getEnableFawryPayment() == 1 ? View.VISIBLE : View.GONE);
    }

    // show charge online dialog
    private void showChargeOnline(String promotionMessage) {
        // Cancelable: tapping outside closes the dialog without navigating.
        LovelyStandardDialog dialog = new LovelyStandardDialog(getActivity(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(true)
                .setMessage(promotionMessage);

        // the dialog button is not inside the nav host, so use the fragment's nav controller
        dialog.setPositiveButton(R.string.charge_online, view -> {
            // Navigates by the local action id with no arguments, unlike
            // `openOnlinePaymentFragment`, which sends `walletAmount`, `boxPaymentResponse` and
            // `data`.
            NavHostFragment.findNavController(this).navigate(R.id.action_chargeWalletScreen_to_onlinePayment);
        });
        dialog.setNegativeButton(R.string.cancel, view -> {
        });
        dialog.show();
    }

    /**
     * A GET whose two outcomes go straight to the given callback through method references; the
     * callback has no attach check of its own.
     */
    void getBoxPaymentAmountsConnection(VolleyCallback volleyCallback) {
        String url = URls.BASE_URL + URls.BOX_PAYMENT_AMOUNTS;
        CustomStringRequest GetDeliveryTimeRequest = new CustomStringRequest(Request.Method.GET, url, volleyCallback::onSuccessResponse, volleyCallback::onErrorResponse);
        // add the request to the requestQueue
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(GetDeliveryTimeRequest);
    }

    /**
     * Box payment gets the wallet amount and the raw box-amounts body, but not `responseJson`.
     */
    @OnClick(R.id.boxPaymentButton)
    public void openBoxPaymentFragment(View view) {
        // The guard stops a quick double tap from calling `navigate` twice.
        if (boxPaymentFirstClick) {
            // disable the first click
            boxPaymentFirstClick = false;
            // bundle
            Bundle bundle = new Bundle();
            bundle.putDouble("walletAmount", walletAmount);
            // Sends "default" if the box-amounts request has not succeeded.
            bundle.putString("box_payment_response", boxPaymentResponse);
            // navigate
            Navigation.findNavController(view).navigate(R.id.action_chargeWalletScreen_to_boxPaymentFragment, bundle);
            // Logged only after `navigate` returns, so a navigation exception skips the log.
            saveUserLog("box_payment_button");
            // handle rapid clicking
            new Handler().postDelayed(() -> {
                // enable the first click
                boxPaymentFirstClick = true;
            }, 300);
        }
    }

    /**
     * Online payment is the only handler that forwards all three values: amount, box-amounts body
     * and wallet "data".
     */
    @OnClick(R.id.cardPaymentButton)
    public void openOnlinePaymentFragment(View view) {
        if (onlinePaymentFirstClick) {
            // disable the first click
            onlinePaymentFirstClick = false;
            // bundle
            Bundle bundle = new Bundle();
            bundle.putDouble("walletAmount", walletAmount);
            bundle.putString("box_payment_response", boxPaymentResponse);
            bundle.putString("data", responseJson);
            // navigate
            Navigation.findNavController(view).navigate(R.id.action_global_onlinePaymentFragment, bundle);
            saveUserLog("online_payment_button");
            // handle rapid clicking
            new Handler().postDelayed(() -> {
                // enable the first click
                onlinePaymentFirstClick = true;
            }, 300);
        }
    }

    /**
     * The e-wallet, installment, points and Fawry handlers have no double-click guard or user log;
     * each forwards only the amount and "data".
     */
    @OnClick(R.id.eWalletPaymentButton)
    public void openEWalletPaymentFragment(View view) {
        // bundle
        Bundle bundle = new Bundle();
        bundle.putDouble("walletAmount", walletAmount);
        bundle.putString("data", responseJson);
        // navigate
        Navigation.findNavController(view).navigate(R.id.action_global_eWalletPaymentFragment, bundle);
    }

    @OnClick(R.id.installmentPaymentButton)
    public void openInstallmentPaymentFragment(View view) {
        // bundle
        Bundle bundle = new Bundle();
        bundle.putDouble("walletAmount", walletAmount);
        bundle.putString("data", responseJson);
        // navigate
        Navigation.findNavController(view).navigate(R.id.action_global_instalmentFragment, bundle);
    }

    @OnClick(R.id.pointsRedemptionPaymentButton)
    public void openPointsRedemptionFragment(View view) {
        // bundle
        Bundle bundle = new Bundle();
        bundle.putDouble("walletAmount", walletAmount);
        bundle.putString("data", responseJson);
        Navigation.findNavController(view).navigate(R.id.action_global_pointsRedemptionFragment, bundle);
    }

    @OnClick(R.id.fawryPaymentButton)
    public void openFawryPaymentFragment(View view) {
        // bundle
        Bundle bundle = new Bundle();
        bundle.putDouble("walletAmount", walletAmount);
        bundle.putString("data", responseJson);
        Navigation.findNavController(view).navigate(R.id.action_global_fawryPaymentFragment, bundle);
    }

    /**
     * Builds one log entry with fixed tab and view names plus a timestamp, and passes it to the
     * `Logger` singleton; a `JSONException` from `put` drops the entry.
     */
    private void saveUserLog(String action) {
        JSONObject actionObject = new JSONObject();
        try {
            actionObject.put("current_tab", "wallet");
            actionObject.put("current_view", "charge_wallet_view");
            actionObject.put("timestamp", Utils.getCurrentTimeStamp());
            actionObject.put("action", action);
            Logger.getInstance().addUserLog(actionObject);
            Log.w("userLogAction", actionObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-requests only the wallet data; the box-amounts body from view creation is reused.
     */
    @Override
    public void onRefresh() {
        getUserWalletConnection();
    }

    @Override
    public void onResume() {
        // Sets `currentView` again on every resume, not only on creation, so the activity names
        // this screen whenever it returns to the foreground.
        super.onResume();
        // check if activity is not destroyed
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).currentView = "charge_wallet_view";
        }
    }
}
