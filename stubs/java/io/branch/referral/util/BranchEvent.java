// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): an event is built as the caller asks and logEvent writes it to
// the debug log; nothing is sent and nothing reads it back.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {

    private static final String TAG = "BranchEvent";

    private final String eventName;
    private String customerEventAlias;
    private String description;
    private String searchQuery;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this(event.name());
    }

    public BranchEvent setCustomerEventAlias(String alias) {
        customerEventAlias = alias;
        return this;
    }

    public BranchEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchEvent setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        return this;
    }

    public BranchEvent addCustomDataProperty(String name, String value) {
        customData.put(name, value);
        return this;
    }

    public void logEvent(Context context) {
        Log.d(TAG, "event " + eventName + " alias=" + customerEventAlias + " description=" + description
                + " search=" + searchQuery + " data=" + customData);
    }
}
