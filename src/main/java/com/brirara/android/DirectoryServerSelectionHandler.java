/*
 * Connects the directory-server selection screen opened by AuthActivity.selectDirectoryServer back
 * to ThreeDSAuthenticator. A chosen server starts authentication, and any exception from that goes
 * through handleError. Backing out reports cancellation with a null id and finishes the activity.
 */
package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;

class DirectoryServerSelectionHandler implements ThreeDSAuthenticator.DirectoryServerSelectionListener {

    final ThreeDSAuthenticator owner;
    final AuthCallback callback;

    DirectoryServerSelectionHandler(ThreeDSAuthenticator threeDSAuthenticator, AuthCallback callback) {
        this.owner = threeDSAuthenticator;
        this.callback = callback;
    }

    @Override
    public void onCancelled() {
        callback.cancelled(null);
        owner.activity.finish();
    }

    @Override
    public void onServerSelected(DirectoryServerInfo ds) {
        try {
            owner.startAuthentication(ds, callback);
        } catch (Exception e) {
            owner.handleError(e, callback);
        }
    }
}
