// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): a successful login's result. There is no sign-in service
// here, so no login succeeds and nothing makes one.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
