/*
 * Shows a failure dialog whose description comes from the "DESC" argument; the Done button or a
 * back press closes it.
 */
package hussein.apps.talabaty.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import hussein.apps.talabaty.R;

public class FailedPromoDialog extends DialogFragment {
    TextView tvTitle,tvDesc,btnDone;
    ImageView ivBox;
    String desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created; without a DESC key, desc stays
        // null and the description is left empty.
        if (getArguments().containsKey("DESC")) desc = getArguments().getString("DESC");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                // Closes on back even if the dialog were made non-cancelable, and calls dismiss
                // rather than cancel, so no cancel listener fires.
                dismiss();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final ConstraintLayout v = (ConstraintLayout) inflater.inflate(R.layout.failed_dialog, container);
        // Requested before the view is returned, because window features must come before content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first so btnDone is found before its listener is set.
        initViews(view);
        btnDone.setOnClickListener(v -> dismiss());
    }

    private void initViews(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDesc = view.findViewById(R.id.tvDesc);
        btnDone = view.findViewById(R.id.btnDone);
        ivBox = view.findViewById(R.id.ivBox);
        tvDesc.setText(desc);
    }
}
