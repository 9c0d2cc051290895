/*
 * Runs the one-time-code step of a points redemption. The send-request button starts a 15-second
 * countdown and an SMS User Consent request. When the user agrees, the broadcast receiver launches
 * the consent activity, and onActivityResult pulls the text of the message from its result. A
 * 4-digit code found while the countdown is still going fills the pin view and triggers the verify
 * button, which shows the success dialog. The receiver is registered in onStart and unregistered
 * in onStop. The fields countDownTimer and timerCount are shared by the timer, the resend link and
 * the code parser.
 */
package hussein.apps.talabaty.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.RedeemDataItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.braodcasts.SmsBroadcastReceiver;
import hussein.apps.talabaty.dialog.SuccessRedeemDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyOtpFragment extends Fragment implements SuccessRedeemDialog.SuccessRedeemDialogLisntner {

    private static final String TAG = "VerifyOtpFragment";
    /**
     * Request code that links the consent activity launched by the receiver to the check in
     * onActivityResult.
     */
    private static final int REQ_USER_CONSENT = 200;


    RedeemDataItem item;
    SmsBroadcastReceiver smsBroadcastReceiver;


    @BindView(R.id.tvPlanName)
    TextView tvPlanName;
    @BindView(R.id.tvPlanPrice)
    TextView tvPlanPrice;

    @BindView(R.id.btnVerify)
    TextView btnVerify;


    @BindView(R.id.btnSendRequest)
    TextView btnSendRequest;
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;


    @BindView(R.id.pinview)
    Pinview pinview;
    @BindView(R.id.tvResendOtp)
    TextView tvResendOtp;
    @BindView(R.id.switcherTimer)
    ViewSwitcher switcherTimer;
    @BindView(R.id.switcherOtp)
    ViewSwitcher switcherOtp;
    @BindView(R.id.tvTimer)
    TextView tvTimer;

    CountDownTimer countDownTimer;
    /**
     * Holds the seconds left as of the last timer tick. It starts at 0, so a message handled
     * before any countdown has ticked is ignored.
     */
    long timerCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_verify_otp, container, false);

        initializeViews(view);

        return view;
    }


    private void initializeViews(View view) {

        ButterKnife.bind(this, view);
        Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.redeem_points));

        ((HomeActivity) getActivity()).currentView = "verify_otp";

        if (getArguments() != null) {
            // The fields set below need an argument named "item" holding a RedeemDataItem.
            item = (RedeemDataItem) getArguments().getSerializable("item");
        }

        tvPlanName.setText(item.getTitle());
        String priceText = Utils.convertDoubleToString(item.getPrice(), false) + " " + requireContext().getResources().getString(R.string.currency);
        tvPlanPrice.setText(priceText);

        pinview.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange));
        tvResendOtp.setPaintFlags(tvResendOtp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        tvResendOtp.setOnClickListener(v -> {
            // A ViewSwitcher has two children and showNext alternates between them. This call and
            // the one in onFinish toggle the same switcher, so each resend undoes the switch made
            // when the last countdown ended.
            switcherTimer.showNext();
            startTimer();
            startSmsUserConsent();
            // Clears any earlier code so that a new message, or the user, can fill the pin view
            // again.
            pinview.clearValue();
        });

        btnVerify.setOnClickListener(v -> {

            // Runs on a user tap and also from getOtpFromMessage through performClick.
            showSuccessRedeemDialog("Successfully added redeem points");
        });


        btnSendRequest.setOnClickListener(v -> {
            // Toggles switcherOtp to its other child once, so this runs before the resend link can
            // be used.
            switcherOtp.showNext();
            startTimer();
            startSmsUserConsent();
        });

    }


    void startTimer() {
        // Counts 15000 ms down in 1000 ms steps. Each call assigns a new timer to countDownTimer.
        countDownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, for example 14500 ms shows 14.
                tvTimer.setText("" + millisUntilFinished / 1000);

                timerCount = millisUntilFinished / 1000;
            }

            public void onFinish() {
                // This runs only if the countdown is not cancelled. A cancel in getOtpFromMessage
                // skips it and sets the child directly.
                switcherTimer.showNext();
            }

        }.start();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets currentView again on each resume, because initializeViews runs only when the view
        // is created.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).currentView = "verify_otp";
        }
    }

    private void showSuccessRedeemDialog(String desc) {

        SuccessRedeemDialog successRedeemDialog = new SuccessRedeemDialog(this);
        Bundle bundle = new Bundle();
        if (item != null) {
            // The "DESC" key is filled only when item is set; otherwise the dialog gets an empty
            // bundle.
            bundle.putString("DESC", desc);
        }
        successRedeemDialog.setArguments(bundle);

        // With setCancelable(false), back presses and outside touches do not close the dialog.
        successRedeemDialog.setCancelable(false);

        successRedeemDialog.show(getActivity().getSupportFragmentManager(), "RenewSubscriptionDialog");

    }


    @Override
    public void onDone(){
    }

    @Override
    public void onContinueShopping(){
    }


    /**
     * Sms broadcast receiver registration
     */
    private void registerBroadcastReceiver() {
        // A new receiver is made on every onStart, and onStop unregisters that same instance.
        smsBroadcastReceiver = new SmsBroadcastReceiver();

        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // Launches the consent prompt from the broadcast. Its result comes back through
                // onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Passing SmsRetriever.SEND_PERMISSION means only senders that hold that permission can
        // deliver this broadcast.
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }


    @Override
    public void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }


    @Override
    public void onStop() {
        super.onStop();
        requireActivity().unregisterReceiver(smsBroadcastReceiver);
    }


    private void startSmsUserConsent() {
        // Starts the consent request. Its matching SMS later arrives as the SMS_RETRIEVED_ACTION
        // broadcast caught by the receiver registered in onStart.
        SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
        //We can add sender phone number or leave it blank
        // I'm adding null here
        client.startSmsUserConsent(null).addOnSuccessListener(aVoid -> {
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and consent that was denied or came back with no data,
        // are ignored.
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                getOtpFromMessage(message);
            }
        }
    }


    private void getOtpFromMessage(String message) {
        // This will match any 4 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        // The pattern finds the first run of four digits. For "Code 1234567" the match is "1234".
        Matcher matcher = pattern.matcher(message);

        // The code is used only while timerCount is above zero, which onTick sets.
        if (matcher.find() && timerCount > 0
        ) {

            pinview.setValue(matcher.group(0));
            btnVerify.performClick();
            // The timer switcher is set to child 1 directly instead of toggled, because the cancel
            // below stops onFinish from switching it.
            switcherTimer.setDisplayedChild(1);
            countDownTimer.cancel();

        }
    }

}
