package hussein.apps.talabaty.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import hussein.apps.talabaty.databinding.LayoutNotActivatedAccountBinding;

/**
 * Destination unActiveAccountDialog: tells a user whose account is not activated yet (no address
 * id) that ordering and payments wait for activation, and offers the contact-us screen.
 */
public class UnActivatedAccountDialog extends DialogFragment {

    private LayoutNotActivatedAccountBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No style is set here, unlike the confirm dialogs, so the default dialog theme applies.
        binding = LayoutNotActivatedAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnContactUs.setOnClickListener(v -> {
            // Opened from the graph, the dialog navigates on; shown outside it, it only closes.
            if (getParentFragment() instanceof NavHostFragment) {
                // A global action, so it works from whichever destination showed this dialog.
                NavHostFragment.findNavController(this).navigate(UnActivatedAccountDialogDirections.actionGlobalContactUsFragment());
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the fragment from holding the destroyed view tree.
        binding = null;
    }
}
