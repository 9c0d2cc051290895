// Stand-in for the Adjust SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): an event named by its token.
package com.adjust.sdk;

public class AdjustEvent {

    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    String getEventToken() {
        return eventToken;
    }
}
