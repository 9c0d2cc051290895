// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): the object a login button's callback is registered with;
// there is no login activity whose result it would have to route.
package com.facebook;

/**
 * Unlike the SDK's CallbackManager, this has no onActivityResult to route a login result.
 */
public class CallbackManager {

    private CallbackManager() {
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
