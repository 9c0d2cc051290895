// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): the error a session would report; with no server behind the
// stand-in no session fails, so nothing makes one.
package io.branch.referral;

public class BranchError {

    private final String message;

    BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
