/*
 * Handles clicks on the two buttons of the multi-select challenge by reading the fragment's check
 * boxes and reporting to the fragment's uiListener.
 */
package com.brirara.android;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the multi-select challenge: submit sends the keys of the checked options, comma
 * separated; the other button asks for the challenge again.
 */
final class CheckBoxClickListener implements View.OnClickListener {

    private final MultiSelectFragment fragment;

    CheckBoxClickListener(MultiSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no listener attached the click is dropped, so nothing is sent.
        if (fragment.uiListener == null) {
            return;
        }
        if (view == fragment.primaryButton) {
            List<String> keys = new ArrayList<>();
            for (CheckBox checkBox : fragment.checkBoxes) {
                if (checkBox.isChecked()) {
                    // Each check box carries its option key as a String tag, and keys are
                    // collected in the order of fragment.checkBoxes.
                    keys.add((String) checkBox.getTag());
                }
            }
            // When nothing is checked, onSubmitEmpty is called instead of submitting an empty key
            // string.
            if (keys.isEmpty()) {
                fragment.uiListener.onSubmitEmpty(fragment.getWhitelisting());
            } else {
                fragment.uiListener.onSubmit(fragment.joinWithComma(keys), fragment.getWhitelisting());
            }
        } else if (view == fragment.secondaryButton) {
            fragment.uiListener.onResend();
        }
    }
}
