package com.brirara.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Base of the challenge screens. It takes the current CRes, the transaction and the listener
 * from ChallengeActivity's manager, and adds the parts every screen shares to the screen's
 * layout: issuer and payment-system logos, challenge header, text and label at the top; the
 * whitelisting choice, the submit (primary) and resend (secondary) buttons and the "why" and
 * "more information" sections at the bottom. Each part stays hidden until the CRes gives it
 * text.
 */
public abstract class BaseChallengeFragment extends Fragment {

    /**
     * What the user does on a challenge screen.
     */
    interface ChallengeUiListener {

        void onSubmit(String data, Boolean whitelisting);

        void onSubmitEmpty(Boolean whitelisting);

        void onResend();

        void onCancel();
    }

    ChallengeResponse challengeResponse;
    AuthenticationData transactionInfo;
    ChallengeUiListener uiListener;
    DeviceInfoCollector deviceInfoCollector;
    String deviceInfo;
    final ViewStyler viewStyler = new ViewStyler();

    View rootView;
    ViewGroup contentView;
    LinearLayout headerView;
    ImageView issuerImageView;
    ImageView psImageView;
    TextView challengeInfoHeaderView;
    TextView challengeInfoTextView;
    TextView challengeInfoLabelView;
    CheckBox whitelistingCheckBox;
    Button primaryButton;
    Button secondaryButton;
    TextView whyInfoLabelView;
    TextView whyInfoTextView;
    TextView expandInfoLabelView;
    TextView expandInfoTextView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChallengeActivity) {
            ChallengeManager manager = ((ChallengeActivity) context).getChallengeManager();
            challengeResponse = manager.getMessage();
            transactionInfo = manager.getTransactionContext();
            uiListener = manager.getUiListener();
        }
    }

    /**
     * Finishes the layout the subclass built: applies the common look and returns its root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (challengeInfoHeaderView != null) {
            viewStyler.styleHeader(challengeInfoHeaderView);
            viewStyler.styleText(challengeInfoTextView);
            viewStyler.styleLabel(challengeInfoLabelView);
            viewStyler.styleLabel(whyInfoLabelView);
            viewStyler.styleText(whyInfoTextView);
            viewStyler.styleLabel(expandInfoLabelView);
            viewStyler.styleText(expandInfoTextView);
        }
        return rootView;
    }

    /**
     * Adds the shared parts to root: to its single child when root is a scroll container, else to
     * root itself.
     */
    void bindViews(View root) {
        rootView = root;
        contentView = contentGroup(root);
        if (contentView == null) {
            return;
        }
        Context context = root.getContext();

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        issuerImageView = logoView(context);
        psImageView = logoView(context);
        headerView.addView(issuerImageView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        headerView.addView(psImageView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        headerView.setVisibility(View.GONE);

        challengeInfoHeaderView = hiddenText(context);
        challengeInfoTextView = hiddenText(context);
        challengeInfoLabelView = hiddenText(context);

        contentView.addView(headerView, 0, matchWidth());
        contentView.addView(challengeInfoHeaderView, 1, matchWidth());
        contentView.addView(challengeInfoTextView, 2, matchWidth());
        contentView.addView(challengeInfoLabelView, 3, matchWidth());

        whitelistingCheckBox = new CheckBox(context);
        whitelistingCheckBox.setVisibility(View.GONE);
        primaryButton = new Button(context);
        primaryButton.setVisibility(View.GONE);
        secondaryButton = new Button(context);
        secondaryButton.setVisibility(View.GONE);
        whyInfoLabelView = hiddenText(context);
        whyInfoTextView = hiddenText(context);
        expandInfoLabelView = hiddenText(context);
        expandInfoTextView = hiddenText(context);

        contentView.addView(whitelistingCheckBox, matchWidth());
        contentView.addView(primaryButton, matchWidth());
        contentView.addView(secondaryButton, matchWidth());
        contentView.addView(whyInfoLabelView, matchWidth());
        contentView.addView(whyInfoTextView, matchWidth());
        contentView.addView(expandInfoLabelView, matchWidth());
        contentView.addView(expandInfoTextView, matchWidth());
    }

    /**
     * Shows the issuer and payment-system logos that were downloaded for the challenge.
     */
    void setupHeader() {
        if (headerView == null || challengeResponse == null) {
            return;
        }
        boolean shown = showLogo(issuerImageView, challengeResponse.getIssuerImageSet());
        shown |= showLogo(psImageView, challengeResponse.getPsImageSet());
        headerView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the challenge texts of the CRes, its submit and resend buttons and, when the ACS
     * offers it, the whitelisting choice.
     */
    void showChallengeTexts() {
        if (challengeInfoHeaderView == null || challengeResponse == null) {
            return;
        }
        setTextOrHide(challengeInfoHeaderView, challengeResponse.getChallengeInfoHeader());
        setTextOrHide(challengeInfoTextView, challengeResponse.getChallengeInfoText());
        setTextOrHide(challengeInfoLabelView, challengeResponse.getChallengeInfoLabel());
        setTextOrHide(primaryButton, challengeResponse.getSubmitAuthenticationLabel());
        setTextOrHide(secondaryButton, challengeResponse.getResendInformationLabel());
        setTextOrHide(whitelistingCheckBox, challengeResponse.getWhitelistingInfoText());
    }

    /**
     * The "why" and "more information" sections: a label that shows or hides its text.
     */
    void setupInfoSections() {
        if (whyInfoLabelView == null || challengeResponse == null) {
            return;
        }
        setupSection(whyInfoLabelView, whyInfoTextView, challengeResponse.getWhyInfoLabel(),
                challengeResponse.getWhyInfoText());
        setupSection(expandInfoLabelView, expandInfoTextView, challengeResponse.getExpandInfoLabel(),
                challengeResponse.getExpandInfoText());
    }

    void initLayout(View root) {
        if (contentView != null) {
            int padding = dp(16);
            contentView.setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Wider side margins in landscape.
     */
    void adjustLayout(View root, Configuration configuration) {
        if (contentView == null) {
            return;
        }
        int side = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? dp(64) : dp(16);
        contentView.setPadding(side, contentView.getPaddingTop(), side, contentView.getPaddingBottom());
    }

    void styleButton(Button button) {
        viewStyler.styleButton(button);
    }

    /**
     * The whitelisting choice, or null when the ACS did not offer it.
     */
    Boolean getWhitelisting() {
        if (whitelistingCheckBox == null || whitelistingCheckBox.getVisibility() != View.VISIBLE) {
            return null;
        }
        return whitelistingCheckBox.isChecked();
    }

    private static ViewGroup contentGroup(View root) {
        if (root instanceof FrameLayout && ((FrameLayout) root).getChildCount() == 1
                && ((FrameLayout) root).getChildAt(0) instanceof LinearLayout) {
            return (ViewGroup) ((FrameLayout) root).getChildAt(0);
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    private boolean showLogo(ImageView view, ImageSet imageSet) {
        Bitmap bitmap = imageSet == null ? null : imageSet.getBitmap();
        if (bitmap == null) {
            view.setVisibility(View.INVISIBLE);
            return false;
        }
        view.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
        return true;
    }

    private static void setupSection(TextView label, TextView text, String labelText, String bodyText) {
        setTextOrHide(label, labelText);
        text.setText(bodyText);
        text.setVisibility(View.GONE);
        if (bodyText != null && !bodyText.isEmpty()) {
            label.setOnClickListener(v -> text.setVisibility(text.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        }
    }

    private static void setTextOrHide(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private static ImageView logoView(Context context) {
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    private static TextView hiddenText(Context context) {
        TextView view = new TextView(context);
        view.setVisibility(View.GONE);
        return view;
    }

    private static ViewGroup.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
