// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): the standard event names the app logs.
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    ADD_PAYMENT_INFO,
    ADD_TO_WISHLIST
}
