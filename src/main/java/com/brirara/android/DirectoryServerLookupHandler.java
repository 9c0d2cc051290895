package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;

/**
 * Answer of the directory server lookup: the list goes to the authenticator, a failure ends the
 * authentication with an error.
 */
final class DirectoryServerLookupHandler implements ImageDownloader.MessageCallback {

    private final ThreeDSAuthenticator owner;
    private final AuthCallback callback;

    DirectoryServerLookupHandler(ThreeDSAuthenticator owner, AuthCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response, String contentType) {
        // The content type is not looked at; the body is taken as the server list JSON.
        owner.handleDirectoryServers(response, callback);
    }

    @Override
    public void onFailure(Exception exception) {
        // Error statuses and runtime errors also arrive here through the MessageCallback defaults.
        owner.handleError(exception, callback);
    }
}
