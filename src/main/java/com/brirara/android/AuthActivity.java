package com.brirara.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.emvco.threeds.core.AuthCallback;
import org.json.JSONException;

import java.util.HashMap;
import java.util.List;

/**
 * Runs one 3-D Secure authentication: looks up the card's directory servers, lets the user pick
 * one when there are several, authenticates and, when asked, challenges. The outcome goes to the
 * AuthCallback given to {@link #authenticate}; the activity then closes.
 */
public class AuthActivity extends FragmentActivity {

    private static final String EXTRA_CONFIG = "config";
    private static final String EXTRA_DIRECTORY_SERVERS = "directoryServers";

    private static AuthCallback pendingCallback;

    /**
     * Starts an authentication with config; directoryServers are the known servers, by id.
     */
    public static void authenticate(Activity from, SdkConfig config, HashMap<String, String> directoryServers,
                                    AuthCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(from, AuthActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.putExtra(EXTRA_DIRECTORY_SERVERS, directoryServers);
        from.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthCallback callback = pendingCallback;
        pendingCallback = null;
        SdkConfig config = (SdkConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (callback == null || config == null) {
            // Nothing to report to (for example after the process was restarted).
            finish();
            return;
        }
        HashMap<String, String> servers =
                (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_DIRECTORY_SERVERS);

        ThreeDSAuthenticator authenticator =
                new ThreeDSAuthenticator(this, new UsdkThreeDS2ServiceImpl(getApplicationContext(), servers));
        authenticator.setConfig(config);
        try {
            authenticator.fetchDirectoryServers(callback);
        } catch (JSONException | RuntimeException e) {
            authenticator.handleError(e, callback);
        }
    }

    /**
     * Lets the user pick one of servers; closing the list cancels.
     */
    void selectDirectoryServer(AuthActivity activity, List<DirectoryServerInfo> servers,
                               ThreeDSAuthenticator.DirectoryServerSelectionListener listener) {
        String[] names = new String[servers.size()];
        for (int i = 0; i < servers.size(); i++) {
            names[i] = servers.get(i).getId();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> listener.onServerSelected(servers.get(which)))
                .setOnCancelListener(dialog -> listener.onCancelled())
                .show();
    }
}
