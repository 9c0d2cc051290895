// Stand-in for the Facebook SDK (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): the answer to a Graph request; with no signed-in account it
// only carries the error.
package com.facebook;

/**
 * There is no getError here; the SDK returns a FacebookRequestError from it.
 */
public class GraphResponse {

    private final String error;

    GraphResponse(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "GraphResponse{error=" + error + "}";
    }
}
