/*
 * Builds the out-of-band challenge screen in code and then applies the shared setup of
 * BaseChallengeFragment. The primary button sends a submission with no entry, the secondary one
 * asks for a resend, and each does so only while a uiListener is set.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Out-of-band challenge: the cardholder confirms elsewhere (for example in the bank's app) and
 * then taps continue, which is sent as oobContinue.
 */
public class OobChallengeFragment extends BaseChallengeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView v = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        v.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bindViews(v);
        showChallengeTexts();
        // The continue label is shown only when the response carries one; otherwise primaryButton
        // keeps its visibility from the shared setup.
        if (challengeResponse != null && challengeResponse.getOobContinueLabel() != null) {
            primaryButton.setText(challengeResponse.getOobContinueLabel());
            primaryButton.setVisibility(View.VISIBLE);
        }
        styleButton(primaryButton);
        styleButton(secondaryButton);
        setupInfoSections();
        setupHeader();
        initLayout(v);
        adjustLayout(v, getResources().getConfiguration());
        // The superclass result is ignored; the screen built here is the view returned.
        super.onCreateView(inflater, container, savedInstanceState);

        primaryButton.setOnClickListener(view -> {
            if (uiListener != null) {
                // Null stands for no entered data, since continuing an out-of-band challenge
                // carries none.
                uiListener.onSubmit(null, getWhitelisting());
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
