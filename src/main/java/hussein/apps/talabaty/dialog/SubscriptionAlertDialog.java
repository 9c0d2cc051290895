/*
 * Fills a full-screen alert from the shared SubscriptionAlertManager data, or closes at once when
 * there is none. onCreateView removes the title and background and blocks cancelling,
 * onViewCreated fills in the texts and buttons, and onResume stretches the window across the whole
 * screen. Each button dismisses the dialog first and then calls the listener, if one is set.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import hussein.apps.talabaty.Model.userStatus.Subscription;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.databinding.FragmentSubscriptionAlertBinding;

/**
 * Full-screen, non-cancelable alert built from the data held by SubscriptionAlertManager; the
 * caller learns the outcome through the listener that it gives.
 */
public class SubscriptionAlertDialog extends DialogFragment {

    /**
     * View binding for the alert layout; it is set in onCreateView and read by initViews.
     */
    private FragmentSubscriptionAlertBinding binding;

    SubscriptionAlertDialogListener subscriptionAlertDialogListener;
    /**
     * The listener lives only in this constructor, so a framework re-creation of the fragment,
     * which uses the empty one, loses it: its buttons then only close the dialog.
     */
    public SubscriptionAlertDialog(SubscriptionAlertDialogListener subscriptionAlertDialogListener) {
        this.subscriptionAlertDialogListener = subscriptionAlertDialogListener;
    }

    public SubscriptionAlertDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do nothing, so the listener hears only from the buttons or
        // from the no-data path.
        getDialog().setCancelable(false);
        binding = FragmentSubscriptionAlertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        Subscription subscriptionData = SubscriptionAlertManager.getInstance().getSubscriptionData();
        // With no data the dialog closes and reports onConfirm, so the caller carries on as if the
        // user had accepted.
        if (subscriptionData == null) {
            dismiss();
            if (subscriptionAlertDialogListener != null) subscriptionAlertDialogListener.onConfirm();
            return;
        }
        // getAcceptButton() must not be null, since isEmpty() is called on it; an empty label
        // falls back to the renew_subscription string.
        String acceptButton = subscriptionData.getAcceptButton().isEmpty() ?
                getString(R.string.renew_subscription) : subscriptionData.getAcceptButton();
        binding.confirmTextView.setText(acceptButton);
        binding.confirmTextView.setOnClickListener(v -> {
            dismiss();
            if (subscriptionAlertDialogListener != null) subscriptionAlertDialogListener.onConfirm();
        });

        // The cancel button is made visible only when it has a label; otherwise its visibility
        // stays as the layout sets it.
        if (subscriptionData.getCancelButton() != null) {
            binding.cancelTextView.setVisibility(View.VISIBLE);
            binding.cancelTextView.setText(subscriptionData.getCancelButton());
            binding.cancelTextView.setOnClickListener(v -> {
                dismiss();
                if (subscriptionAlertDialogListener != null) subscriptionAlertDialogListener.onCancel();
            });
        }

        // Uses the same fallback rule as the accept label: an empty description shows
        // renew_subscription_message, and a null one would throw.
        String description = subscriptionData.getDescription().isEmpty() ?
                getString(R.string.renew_subscription_message) :
                subscriptionData.getDescription();
        binding.descriptionTextView.setText(description);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing happens in onResume, once the dialog window is showing, so the MATCH_PARENT width
        // and height apply to that live window.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a plain Dialog with the fragment's theme, which gives onCreateView a window whose
        // features it can still change.
        return new Dialog(getActivity(), getTheme());

    }

    /**
     * onConfirm follows the accept button or missing data, and onCancel follows only the cancel
     * button.
     */
    public interface SubscriptionAlertDialogListener {
        void onConfirm();

        void onCancel();
    }
}
