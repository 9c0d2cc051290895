/*
 * The promo screen fills its field from the arguments, checks the typed code on click and hands it
 * to applyPromoCode, which swaps the apply button for progress and queues a Volley POST through
 * VolleySingleton. The reply comes back to onApplyPromoCode. It parses the reply with Gson and
 * opens either SuccessPromoDialog or the failure dialog destination. A network or server error
 * opens an OK dialog instead. The view binding is the only shared state: it lives from
 * onCreateView to onDestroyView, so both request callbacks return early once it is null.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.ApplyPromoResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentPromoBinding;
import hussein.apps.talabaty.dialog.SuccessPromoDialog;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Promo code screen (menu, deep link or notification): the user types a promo or referral code,
 * or gets it from the "associated_value" argument, and applies it with POST promoCode {code}. A
 * code the server accepts shows the success dialog with its message; a refused one shows the
 * failure dialog with the server's message.
 */
public class PromoCodeFragment extends Fragment {
    private static final String TAG = "PromoCodeFragment";
    /**
     * Set in onCreateView and cleared in onDestroyView; request callbacks can run after that, so
     * they test it for null first.
     */
    private FragmentPromoBinding binding;

    /**
     * Fragments are recreated through this no-argument constructor, so data comes in through
     * arguments only.
     */
    public PromoCodeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPromoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            String associatedValue = getArguments().getString("associated_value");
            // A null or empty associated_value leaves the field as it is.
            if (associatedValue != null && !associatedValue.isEmpty()) {
                binding.edPromoCode.setText(associatedValue);
            }
        }
        binding.btnApply.setOnClickListener(v -> {
            // Null text counts as empty and the code is trimmed, so " WELCOME " is sent as
            // "WELCOME" and a field of only spaces is refused.
            String code = binding.edPromoCode.getText() == null ? "" : binding.edPromoCode.getText().toString().trim();
            if (code.isEmpty()) {
                binding.btnApply.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake));
                binding.edPromoCode.setError(getString(R.string.enter_promo_code));
                return;
            }
            Utils.hideKeyboard(requireActivity());
            applyPromoCode(code);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the visible screen on HomeActivity each time this one comes back to the front;
        // any other host is left alone.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).currentView = "promo_code";
        }
    }

    /**
     * The switcher shows the progress while the request runs and the button again when it ends.
     */
    private void applyPromoCode(String code) {
        // Each reply path that still has a view calls showPrevious, which brings the button back.
        binding.switcherApply.showNext();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.USER_PROMO_CODE,
                this::onApplyPromoCode, error -> {
            // The error can arrive after the view is gone, and then there is nothing left to
            // update.
            if (binding == null) {
                return;
            }
            binding.switcherApply.showPrevious();
            // Title and message are each chosen by errorMessageStringResource from a network
            // string and a server string.
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The code goes to the server under the single key "code".
                params.put("code", code);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void onApplyPromoCode(String response) {
        Log.w(TAG, response);
        // Also stops when the activity is finishing, so no dialog or navigation is started on it.
        if (binding == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.switcherApply.showPrevious();
        // Fields marked final, transient or static are skipped when reading; Gson returns null for
        // an empty body, which then takes the failure branch.
        ApplyPromoResponse applyPromoResponse = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create()
                .fromJson(response, ApplyPromoResponse.class);
        if (applyPromoResponse != null && applyPromoResponse.isStatus()) {
            // Clearing the field keeps the accepted code from being sent again by a second tap.
            binding.edPromoCode.setText("");
            SuccessPromoDialog successPromoDialog = new SuccessPromoDialog();
            Bundle bundle = new Bundle();
            // The data's applySuccessMessage wins; with no data, or a null message in it, the
            // top-level message is used instead.
            String message = applyPromoResponse.getData() != null && applyPromoResponse.getData().getApplySuccessMessage() != null
                    ? applyPromoResponse.getData().getApplySuccessMessage() : applyPromoResponse.getMessage();
            bundle.putString("TITLE", message);
            successPromoDialog.setArguments(bundle);
            successPromoDialog.show(getParentFragmentManager(), "SuccessPromoDialog");
        } else {
            Bundle bundle = new Bundle();
            // With no parsed reply the failure dialog shows the generic error string.
            bundle.putString("DESC", applyPromoResponse != null ? applyPromoResponse.getMessage() : getString(R.string.error_has_been_occurred));
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_promoCodeFragment_to_dialogFaildPromoCode, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views so this fragment does not hold them while it sits on the back stack.
        binding = null;
    }
}
