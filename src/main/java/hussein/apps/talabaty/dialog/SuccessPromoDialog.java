/*
 * Shows a success message with an animated GIF and a Done button that closes it. The subtitle
 * comes from the TITLE argument, and the views are looked up once the layout exists. Glide plays
 * the GIF only while the fragment is attached to an activity.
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

import com.bumptech.glide.Glide;

import hussein.apps.talabaty.R;

public class SuccessPromoDialog extends DialogFragment {

    ImageView ivBox;
    TextView btnDone, tvSubTitle;
    String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be supplied, because getArguments() is used without a check; a missing
        // TITLE leaves the subtitle empty.
        if (getArguments().containsKey("TITLE")) {
            title = getArguments().getString("TITLE");
        } else {
            title = "";

        }

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout v = (ConstraintLayout) inflater.inflate(R.layout.success_dialog, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before the click listener below, because it is what assigns btnDone.
        initViews(view);
        btnDone.setOnClickListener(view1 -> dismiss());

        // Skipped when the fragment is detached, since Glide is started with the activity.
        if (getActivity() != null) {
            Glide.with(getActivity()).asGif()
                    .load(R.raw.success)
                    .into(ivBox);
        }
    }

    private void initViews(View view) {
        tvSubTitle = view.findViewById(R.id.tvSubTitle);
        btnDone = view.findViewById(R.id.btnDone);
        ivBox = view.findViewById(R.id.ivBox);
        tvSubTitle.setText(title);
    }
}
