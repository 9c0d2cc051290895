/*
 * Shows a confirm or cancel dialog for a credit card passed in the arguments and reports the card
 * to a listener on confirm. onCreate sets the style, onCreateView inflates the shared renew layout
 * into binding, onViewCreated fills the texts and wires both buttons, and onDestroyView clears
 * binding. The card is read from the arguments once, so the click handlers need neither binding
 * nor the bundle later.
 */
package hussein.apps.talabaty.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.RenewSubsDialogBinding;

/**
 * Asks to confirm making the card in "card_info" the default card for renewals, with the "title"
 * and "description" arguments; confirming hands the card back to the listener.
 */
public class ChangeDefaultCardDialog extends DialogFragment {

    public interface CustomDialogListener {
        void onConfirm(CreditCardInfo creditCardInfo);
    }

    private CustomDialogListener listener;
    private RenewSubsDialogBinding binding;

    /**
     * Used when the framework recreates the dialog; listener then stays null, and confirm only
     * dismisses.
     */
    public ChangeDefaultCardDialog() {
    }

    public ChangeDefaultCardDialog(CustomDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the style and theme to take effect.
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
        CreditCardInfo creditCardInfo = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            creditCardInfo = arguments.getParcelable("card_info");
            // A missing title or description leaves the layout's default text in place.
            if (arguments.getString("title") != null) {
                binding.tvTitle.setText(arguments.getString("title"));
            }
            if (arguments.getString("description") != null) {
                binding.tvDesc.setText(arguments.getString("description"));
            }
        }
        // The shared layout's done button is relabelled to confirm here.
        binding.btnDone.setText(R.string.confirm);
        // Copied into a final local so the click lambda can capture it.
        final CreditCardInfo card = creditCardInfo;
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> {
            dismiss();
            if (listener != null && card != null) {
                listener.onConfirm(card);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
