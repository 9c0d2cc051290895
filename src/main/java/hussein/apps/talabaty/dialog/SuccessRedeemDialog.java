/*
 * Shows a success dialog with a description taken from the "DESC" argument, rains confetti over
 * the layout's container, and closes on back press or on either button. onCreate reads the
 * description, onCreateView inflates the layout into a titleless window with a transparent
 * background, and onViewCreated binds the views, starts the confetti and wires both buttons. Each
 * button dismisses first and then notifies the optional listener.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.github.jinatonic.confetti.CommonConfetti;

import hussein.apps.talabaty.R;

/**
 * The listener is held only in a field set by the second constructor, so it exists only while this
 * instance does.
 */
public class SuccessRedeemDialog extends DialogFragment {
    /**
     * Text for tvDesc; it stays null when the arguments carry no "DESC" key.
     */
    String desc;
    FrameLayout container;
    TextView tvTitle;
    TextView tvSubTitle;
    TextView tvDesc;
    TextView btnDone;
    TextView btnShoping;
    ImageView ivBox;
    /**
     * Optional; each call to it is guarded by a null check.
     */
    SuccessRedeemDialogLisntner successRedeemDialogLisntner;

    /**
     * Used when the framework recreates the fragment; the listener is then null, so both buttons
     * only dismiss.
     */
    public SuccessRedeemDialog() {
    }

    public SuccessRedeemDialog(SuccessRedeemDialogLisntner successRedeemDialogLisntner) {
        this.successRedeemDialogLisntner = successRedeemDialogLisntner;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // desc is set only when the key is present; otherwise it keeps its null default.
        if (getArguments().containsKey("DESC")){
            desc = getArguments().getString("DESC");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press always calls dismiss on this Dialog instead of going through the default back
        // handling, which cancels only when the dialog is cancelable.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.success_redeem, container);
        // requestFeature has to run before the window's content is set, so it is called here while
        // the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setKonffeti();
        // Both handlers dismiss before calling the listener, so the callback runs while the dialog
        // is already closing.
        btnDone.setOnClickListener(view1 -> {
            dismiss();
            if (successRedeemDialogLisntner != null) successRedeemDialogLisntner.onDone();
        });
        btnShoping.setOnClickListener(view1 -> {
            dismiss();
            if (successRedeemDialogLisntner != null) successRedeemDialogLisntner.onContinueShopping();
        });
    }

    private void setKonffeti() {
        // Starts 100 ms later on the main thread, then streams confetti in the four listed colors
        // over container for 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Resources resources = getResources();
            CommonConfetti.rainingConfetti(container, new int[]{
                    resources.getColor(R.color.coffeti_blue),
                    resources.getColor(R.color.coffeti_orange),
                    resources.getColor(R.color.coffeti_purble),
                    resources.getColor(R.color.coffeti_green)})
                    .stream(3000);
        }, 100);

    }

    /**
     * Must run before the button listeners are set in onViewCreated, because it assigns the fields
     * they use; it also copies desc into tvDesc.
     */
    private void initViews(@NonNull View view) {
        container = view.findViewById(R.id.container);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        tvDesc = view.findViewById(R.id.tvDesc);
        btnDone = view.findViewById(R.id.btnDone);
        btnShoping = view.findViewById(R.id.btnContinueShopping);
        ivBox = view.findViewById(R.id.ivBox);
        tvDesc.setText(desc);

    }

    /**
     * Receives the choice of the two buttons, each after dismiss has been called.
     */
    public interface SuccessRedeemDialogLisntner {
        void onDone();

        void onContinueShopping();

    }
}
