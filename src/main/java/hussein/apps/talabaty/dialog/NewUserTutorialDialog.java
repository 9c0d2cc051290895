/*
 * Shows a full-screen tutorial dialog that the user can leave only through its confirm button.
 * onCreateView sets up the dialog's window (no title, dark background, not cancelable) and
 * inflates the layout. onViewCreated then attaches the click handler, and onResume stretches the
 * window to fill the screen. On confirm, the dialog asks a HomeActivity host to open its
 * manage-profiles dialog and then dismisses itself.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.DiaogNewUserTutorialBinding;

public class NewUserTutorialDialog extends DialogFragment {

    private DiaogNewUserTutorialBinding binding;
    AnnouncementDialogListener announcementDialogListener;

    /**
     * This constructor stores the listener in a package-visible field. The shown code never calls
     * onConfirm.
     */
    public NewUserTutorialDialog(AnnouncementDialogListener announcementDialogListener) {
        this.announcementDialogListener = announcementDialogListener;
    }

    /**
     * When the framework recreates the fragment, it uses this public no-argument constructor, and
     * the listener is then null.
     */
    public NewUserTutorialDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the window gets any content, so it sits here, before the
        // view is inflated and returned.
        getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_90)));
        // With this, back presses and outside taps do not close the dialog, so confirmTextView is
        // the way out.
        getDialog().setCancelable(false);
        binding = DiaogNewUserTutorialBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    private void initListeners() {
        binding.confirmTextView.setOnClickListener(view -> {
            // The instanceof test also rules out null. Under any other host, the click just
            // dismisses.
            if (getActivity() != null && getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showManageProfilesDialog();
            }
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width and height are set to MATCH_PARENT in onResume, once the window exists, so the
        // dialog covers the whole screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This builds a plain Dialog with the fragment's theme. The setup in onCreateView works on
        // this instance.
        return new Dialog(getActivity(), getTheme());
    }

    public interface AnnouncementDialogListener {
        void onConfirm();
    }
}
