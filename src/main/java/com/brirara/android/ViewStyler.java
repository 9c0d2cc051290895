/*
 * Helpers that set text size in scaled pixels, a bold typeface, padding or gravity on the view
 * handed in; each call overwrites those properties and leaves the rest of the view alone.
 */
package com.brirara.android;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The look of the challenge screens' views, kept in one place.
 */
final class ViewStyler {

    void styleButton(Button button) {
        // Only styleButton accepts null, and then does nothing; the other methods need a non-null
        // view.
        if (button == null) {
            return;
        }
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
    }

    void styleCheckBox(CompoundButton checkBox) {
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(checkBox, 8);
        checkBox.setPadding(padding, padding, padding, padding);
    }

    void styleHeader(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    void styleLabel(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    static int dp(TextView view, int value) {
        // Turns density-independent pixels into pixels and rounds, so 8 dp at density 2.75 gives
        // 22 px.
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
