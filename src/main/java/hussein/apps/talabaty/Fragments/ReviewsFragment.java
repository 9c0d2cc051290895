/*
 * The feedback screen fills its subject spinner from the review_subjects array, checks the message
 * on click and passes the chosen subject and message to sendFeedback. sendFeedback disables the
 * send button and queues a Volley POST. onSendFeedback reads the JSON reply, shows its message as
 * a toast and closes the screen when status is true, while a network or server error opens an OK
 * dialog. The binding lives from onCreateView to onDestroyView, and both callbacks return early
 * once it is null.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.Request;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentReviewsBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reviews and feedback screen (destination reviewsFragment, from the help screen): the user picks
 * a subject, writes a message and sends it with POST feedback {subject, message}. A message the
 * server takes is thanked for and the screen closes; a refusal shows the server's message.
 */
public class ReviewsFragment extends Fragment {
    private static final String TAG = "ReviewsFragment";
    private FragmentReviewsBinding binding;

    public ReviewsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReviewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<CharSequence> subjects = ArrayAdapter.createFromResource(requireContext(),
                R.array.review_subjects, android.R.layout.simple_spinner_item);
        // The closed spinner and its open list use the platform's plain item layouts.
        subjects.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.reviewSpinner.setAdapter(subjects);
        binding.sendReviews.setOnClickListener(v -> {
            // Null text counts as empty, and surrounding spaces are trimmed before the check.
            String message = binding.messageEditText.getText() == null ? "" : binding.messageEditText.getText().toString().trim();
            if (message.isEmpty()) {
                binding.messageEditText.setError(getString(R.string.layout_your_message));
                return;
            }
            Utils.hideKeyboard(requireActivity());
            // String.valueOf turns a missing selection into the text "null" rather than failing.
            sendFeedback(String.valueOf(binding.reviewSpinner.getSelectedItem()), message);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen on HomeActivity whenever it returns to the front.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).currentView = "reviews";
        }
    }

    private void sendFeedback(String subject, String message) {
        // The button stays disabled while the request runs, so a second tap cannot send the same
        // feedback twice; each reply path that still has a view enables it again.
        binding.sendReviews.setEnabled(false);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.SEND_FEEDBACK_URL,
                this::onSendFeedback, error -> {
            // The error may arrive after the view is destroyed.
            if (binding == null) {
                return;
            }
            binding.sendReviews.setEnabled(true);
            Utils.okDialog(getActivity(),
                    R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("subject", subject);
                // Sent as the two keys subject and message.
                params.put("message", message);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void onSendFeedback(String response) {
        Log.w(TAG, response);
        // Skips the reply when the view is gone or the activity is finishing.
        if (binding == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.sendReviews.setEnabled(true);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The message is shown whatever the status; if the key is missing, getString throws
            // before status is read, so the screen stays open.
            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            if (jsonObject.getBoolean("status")) {
                // Only a true status pops this screen off the back stack.
                Navigation.findNavController(binding.getRoot()).popBackStack();
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks a key only prints the trace; the button has
            // already been enabled again.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views when the view is destroyed.
        binding = null;
    }
}
