/*
 * Builds the text-entry challenge screen in code around one EditText and then applies the shared
 * setup of BaseChallengeFragment. Submitting reads the text at click time: empty text goes to
 * onSubmitEmpty, anything else to onSubmit. The secondary button asks for a resend.
 */
package com.brirara.android;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Text challenge (for example a one-time code): the entered text is sent as challengeDataEntry;
 * submitting nothing is sent as challengeNoEntry.
 */
public class TextChallengeFragment extends BaseChallengeFragment {

    /**
     * A field so the click listener reads the current text at click time, not a value captured
     * when the view was built.
     */
    protected EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView v = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        v.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(inflater.getContext());
        // ChallengeManager names this field in the behavioural metrics by its resource name.
        editText.setId(R.id.challenge_edit_text);
        // Plain text input, so letters and digits can both be typed.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        content.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bindViews(v);
        showChallengeTexts();
        styleButton(primaryButton);
        styleButton(secondaryButton);
        setupInfoSections();
        setupHeader();
        initLayout(v);
        adjustLayout(v, getResources().getConfiguration());
        super.onCreateView(inflater, container, savedInstanceState);

        primaryButton.setOnClickListener(view -> {
            if (uiListener == null) {
                return;
            }
            String text = editText.getText().toString();
            // Only a truly empty field counts as no entry; text of spaces alone is submitted as
            // entered.
            if (text.isEmpty()) {
                uiListener.onSubmitEmpty(getWhitelisting());
            } else {
                uiListener.onSubmit(text, getWhitelisting());
            }
        });
        secondaryButton.setOnClickListener(view -> {
            if (uiListener != null) {
                uiListener.onResend();
            }
        });
        return v;
    }
}
