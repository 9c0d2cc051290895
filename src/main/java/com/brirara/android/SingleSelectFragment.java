/*
 * Builds a single-choice challenge screen in code: a RadioGroup in a scrolling column, with one
 * button per entry of the response's select-info map. The shared setup of BaseChallengeFragment
 * runs before the options are added. On submit, the checked button's tag gives the key to send,
 * and no selection is reported as an empty submission; the secondary button asks for a resend.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.Map;

/**
 * Single-select challenge: one option of challengeSelectInfo is chosen and its key sent as
 * challengeDataEntry.
 */
public class SingleSelectFragment extends BaseChallengeFragment {

    /**
     * Created in onCreateView and read again by the submit listener to find the checked option.
     */
    protected RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView v = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        v.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        radioGroup = new RadioGroup(inflater.getContext());
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        content.addView(radioGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bindViews(v);
        showChallengeTexts();
        styleButton(primaryButton);
        styleButton(secondaryButton);
        setupInfoSections();
        setupHeader();
        initLayout(v);
        adjustLayout(v, getResources().getConfiguration());

        if (challengeResponse != null && challengeResponse.getChallengeSelectInfoMap() != null) {
            // Buttons follow the map's iteration order; with a null map none are added and only
            // the empty submission is possible.
            for (Map.Entry<String, String> entry : challengeResponse.getChallengeSelectInfoMap().entrySet()) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(entry.getValue());
                // A distinct generated id per button lets the RadioGroup track the checked one and
                // findViewById return it.
                radioButton.setId(View.generateViewId());
                // The tag keeps the option's key for reading the selection.
                radioButton.setTag(entry.getKey());
                radioGroup.addView(radioButton);
                viewStyler.styleCheckBox(radioButton);
            }
        }
        super.onCreateView(inflater, container, savedInstanceState);

        primaryButton.setOnClickListener(view -> {
            if (uiListener == null) {
                return;
            }
            // With nothing checked the id is -1 and findViewById returns null.
            View selected = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
            if (selected == null) {
                uiListener.onSubmitEmpty(getWhitelisting());
            } else {
                // The submitted value is the map key, not the text shown on the button.
                uiListener.onSubmit((String) selected.getTag(), getWhitelisting());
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
