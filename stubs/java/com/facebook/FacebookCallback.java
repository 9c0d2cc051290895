// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): the listener a login reports to.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
