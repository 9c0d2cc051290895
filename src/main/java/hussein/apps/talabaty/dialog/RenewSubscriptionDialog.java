/*
 * Shows a confirm or cancel dialog for a subscription plan passed in the arguments and reports the
 * plan to a listener on confirm. The lifecycle matches the card dialog: style in onCreate, the
 * shared renew layout inflated in onCreateView, texts and clicks set in onViewCreated, binding
 * cleared in onDestroyView. Unlike the card dialog, the done button keeps the layout's own label.
 */
package hussein.apps.talabaty.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.RenewSubsDialogBinding;

/**
 * Asks to confirm renewing with, or changing to, the plan in "item", with the "title" and
 * "description" arguments; confirming hands the plan back to the listener.
 */
public class RenewSubscriptionDialog extends DialogFragment {

    public interface RenewSubscriptionDialogLisntner {
        void onConfirm(PlanItem planItem);
    }

    private RenewSubscriptionDialogLisntner listener;
    private RenewSubsDialogBinding binding;

    /**
     * Constructor for framework recreation; with listener null, confirm only closes the dialog.
     */
    public RenewSubscriptionDialog() {
    }

    public RenewSubscriptionDialog(RenewSubscriptionDialogLisntner listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RenewSubsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlanItem planItem = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getParcelable returns null when the key is absent, which turns confirm into a plain
            // dismiss.
            planItem = arguments.getParcelable("item");
            if (arguments.getString("title") != null) {
                binding.tvTitle.setText(arguments.getString("title"));
            }
            if (arguments.getString("description") != null) {
                binding.tvDesc.setText(arguments.getString("description"));
            }
        }
        final PlanItem plan = planItem;
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> {
            // Dismissing first closes the dialog even when no listener or plan is set; the plan
            // was captured earlier, so onConfirm does not depend on binding.
            dismiss();
            if (listener != null && plan != null) {
                listener.onConfirm(plan);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment instance lives
        // on.
        binding = null;
    }
}
