// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): a plain button labelled "Continue with Facebook". There is no
// sign-in service behind it, so a tap reports onCancel to the registered callback.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private static final String TAG = "LoginButton";

    private List<String> readPermissions = new ArrayList<>();
    private String authType;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("Continue with Facebook");
        super.setOnClickListener(v -> {
            Log.d(TAG, "no sign-in service: cancelled (permissions " + readPermissions + ", auth type " + authType + ")");
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = new ArrayList<>(permissions);
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    /**
     * The fragment is ignored; the SDK would start login from it.
     */
    public void setFragment(Fragment fragment) {
    }

    /**
     * The manager is ignored; taps report only onCancel.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
