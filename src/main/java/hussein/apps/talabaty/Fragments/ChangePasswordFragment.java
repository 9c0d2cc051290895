/*
 * Lets the user change the account password. The submit button runs isValidForm, hides the
 * keyboard and passes the three field values to changePasswordConnection, which posts them through
 * the shared Volley queue behind a progress dialog. A success reply goes to
 * onChangePasswordResponse, while an error reply is shown as a dialog in place. The binding is
 * cleared in onDestroyView, and both reply paths check that the fragment still has its activity
 * before touching the screen.
 */
package hussein.apps.talabaty.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Request;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentChangePasswordBinding;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change password (menu): the current password, the new one and its confirmation, sent with POST
 * changePassword. The server checks the current password; once it accepts, the new password is
 * the one the session keeps for the next start's login, and the screen closes.
 */
public class ChangePasswordFragment extends Fragment {
    private FragmentChangePasswordBinding binding;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        // The toolbar is only renamed when the host is HomeActivity; under another host the screen
        // keeps that host's title.
        if (getActivity() instanceof HomeActivity) {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            Utils.renameToolbarTitle(toolbar, getString(R.string.change_password));
        }
        binding.submitChangePassword.setOnClickListener(v -> {
            if (isValidForm()) {
                Utils.hideKeyboard(requireActivity());
                changePasswordConnection(text(binding.currentPasswordEditText), text(binding.newPasswordEditText),
                        text(binding.confirmPasswordEditText));
            }
        });
        binding.cancelChangePassword.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        return binding.getRoot();
    }

    /**
     * Every field is required, and the confirmation must repeat the new password.
     */
    private boolean isValidForm() {
        // Fields are checked in screen order, and checking stops at the first empty one. With the
        // current password filled and the new one empty, only the new-password field gets the
        // error and focus, and the confirmation is not looked at.
        for (EditText field : new EditText[]{binding.currentPasswordEditText, binding.newPasswordEditText, binding.confirmPasswordEditText}) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError(getString(R.string.required_field));
                field.requestFocus();
                return false;
            }
        }
        // The comparison is exact and case-sensitive, so "Secret1" against "secret1" fails here
        // before any request is sent.
        if (!text(binding.newPasswordEditText).equals(text(binding.confirmPasswordEditText))) {
            binding.confirmPasswordEditText.setError(getString(R.string.passwords_do_not_match));
            binding.confirmPasswordEditText.requestFocus();
            return false;
        }
        return true;
    }

    private static String text(EditText field) {
        // An EditText with no text yields an empty string, so callers can compare and send the
        // value without null checks.
        return field.getText() == null ? "" : field.getText().toString();
    }

    public void changePasswordConnection(String currentPassword, String newPassword, String confirmation) {
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.CHANGE_PASSWORD_URL;
        Log.w("url", url);

        // The progress dialog is dismissed first in both listeners, so it closes even when the
        // fragment has gone and the rest of the handling is skipped.
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onChangePasswordResponse(response, newPassword);
        }, error -> {
            progressDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            // An error reply with a JSON "message" is the server's refusal; anything else is a
            // network or server failure.
            if (error.networkResponse != null) {
                try {
                    // The error body is decoded as UTF-8 JSON. If it is not JSON or has no
                    // "message", the exception is swallowed and control falls through to the
                    // generic dialog below.
                    JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data, "utf-8"));
                    Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.change_password), jsonObject.getString("message"));
                    return;
                } catch (JSONException | UnsupportedEncodingException ignored) {
                }
            }
            // The title and the message are each picked from a network string and a server string
            // according to the Volley error.
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("current_password", currentPassword);
                params.put("new_password", newPassword);
                params.put("new_password_confirmation", confirmation);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Status true: the session keeps the new password (the next start logs in with it) and the
     * screen closes. Status false: the server's message, e.g. a wrong current password.
     */
    private void onChangePasswordResponse(String response, String newPassword) {
        if (getActivity() == null || binding == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                // The new password is stored in the session only after the server accepts it, so
                // the session never holds a password the server turned down.
                GaldaLorApp.getInstance().getSession().setPassword(newPassword);
                Toasty.success(requireActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                NavHostFragment.findNavController(this).popBackStack();
            } else {
                Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getString(R.string.change_password), jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks "status" or "message" is only printed; the screen
            // stays open and shows no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen's name is recorded on HomeActivity on every resume, not just once, so it
        // stays right when the user comes back to this screen.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).currentView = "change_password";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the view be freed. The response handler's null check relies on
        // it to skip a reply that arrives after the view is gone.
        binding = null;
    }
}
