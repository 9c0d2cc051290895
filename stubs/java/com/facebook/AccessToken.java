// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): a signed-in account's token. There is no sign-in service
// here, so no token is ever issued.
package com.facebook;

public final class AccessToken {

    private AccessToken() {
    }
}
