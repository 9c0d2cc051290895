/*
 * Shows the plans passed in through the fragment arguments, flags the one whose id matches the
 * auto-renewal plan id, and lets the user choose another plan for automatic renewal. Tapping a row
 * opens RenewSubscriptionDialog with the chosen PlanItem. The dialog's onConfirm callback then
 * sends a POST to the change-automatic-renew endpoint with that plan's id as bundle_id. The HTTP
 * status saved while Volley parses the reply decides what happens: 200 with a true status flag
 * goes back one screen, and 201 shows the server message as a toast. getExtraData must run before
 * setData, because the adapter is built from the list that getExtraData fills.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Fragments.subscriptions.adapter.UserSubscriptionAdapter;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.Model.subscription.UserSubscriptionResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentRenewSubscriptionBinding;
import hussein.apps.talabaty.dialog.RenewSubscriptionDialog;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenewSubscriptionFragment extends Fragment implements UserSubscriptionAdapter.SubsClickListener, RenewSubscriptionDialog.RenewSubscriptionDialogLisntner {
    private FragmentRenewSubscriptionBinding binding;
    /**
     * Replaced by the argument list when arguments exist; otherwise this empty list leaves the
     * screen with no rows.
     */
    private ArrayList<PlanItem> nextBundles = new ArrayList<>();
    /**
     * Stays 0 when no arguments were given, so in that case a plan is flagged only if its id is 0.
     */
    private int autoRenewalPlanId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRenewSubscriptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setData reads nextBundles and autoRenewalPlanId, which getExtraData sets.
        getExtraData();
        setData();
    }

    private void getExtraData() {
        if (getArguments() != null) {
            nextBundles = getArguments().getParcelableArrayList("next_bundles");
            // Bundle.getInt returns 0 when the key is absent.
            autoRenewalPlanId = getArguments().getInt("auto_renewal_plan_id");
        }
    }

    private void setData() {
        // The fragment itself is the click listener, so row taps arrive in onItemClick.
        UserSubscriptionAdapter adapter = new UserSubscriptionAdapter(requireContext(), getNextPlanes(), this);
        binding.rvSubscriptions.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSubscriptions.setAdapter(adapter);
    }

    // Marks the plan that is currently set for automatic renewal
    private List<PlanItem> getNextPlanes() {
        for (PlanItem item : nextBundles) {
            // Example: with autoRenewalPlanId 7, plans with ids 3, 7 and 9 get next flags false,
            // true and false. The items are changed in place, and the same list is returned rather
            // than a copy.
            item.setNext(item.getId() == autoRenewalPlanId);
        }
        return nextBundles;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the host activity knows this screen is in front; the cast assumes
        // the host is a HomeActivity.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "renew_subscription";
            Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.renew_subscription));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not run when a hidden fragment is shown again, so the toolbar title is
        // restored here instead.
        if (!hidden) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.renew_subscription));
            }
        }
    }

    @Override
    public void onItemClick(PlanItem item) {
        Log.e("item",item.toString());
        showRenewSubscriptionDialog(item);
    }

    private void showRenewSubscriptionDialog(PlanItem item) {
        // The dialog is given this fragment, and reports the chosen plan back to it through
        // onConfirm.
        RenewSubscriptionDialog dialog = new RenewSubscriptionDialog(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        bundle.putString("title", getString(R.string.change_subscription_plan));
        bundle.putString("description", getString(R.string.your_subscription_will_be_changed_to, item.getName()));
        dialog.setArguments(bundle);
        // Not cancelable, so back presses and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "RenewSubscriptionDialog");
    }

    @Override
    public void onConfirm(PlanItem subscription) {
        renewUserSubscriptions(subscription);
    }

    public void renewUserSubscriptions(PlanItem item) {
        String url = URls.BASE_URL + URls.CHANGE_AUTOMATIC_RENEW_PLAN;
        // A one-element array rather than an int, because the lambdas and the anonymous request
        // class can only capture effectively final variables. parseNetworkResponse writes the
        // status here and the response listener reads it.
        final int[] apiStatus = {0};
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("response", response);
            onRenewUserSubscriptions(response, apiStatus);
        }, error -> {
            // Shows no dialog if the fragment was detached before the request failed.
            if (!isAdded()) return;
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            // Keeps the HTTP status code for use in the response handler
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response != null) {
                    // Volley parses the response before delivering it to the listener, so
                    // apiStatus[0] is already set when onRenewUserSubscriptions runs.
                    apiStatus[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The POST body carries only the selected plan's id, which Volley form-encodes as
                // bundle_id.
                params.put("bundle_id", String.valueOf(item.getId()));
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    private void onRenewUserSubscriptions(String response, int[] sc) {
        // The reply can arrive after the user has left; requireActivity and requireContext below
        // would throw if the fragment were detached.
        if (!isAdded()) return;
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
        UserSubscriptionResponse subscriptionResponse = gson.fromJson(response, UserSubscriptionResponse.class);
        // Any status other than 200 and 201, or 200 with a false status flag, leaves the screen as
        // it is and shows nothing.
        switch (sc[0]) {
            case 200:
                if (subscriptionResponse.isStatus()) {
                    requireActivity().onBackPressed();
                }
                break;
            case 201:
                Toast.makeText(requireContext(), subscriptionResponse.getMessage(), Toast.LENGTH_LONG).show();
                break;
        }
    }
}
