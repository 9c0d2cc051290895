// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): how a link was shared, read from the link's parameters: "~channel"
// is the channel and the "$" parameters are the control parameters.
package io.branch.referral.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class LinkProperties {

    private final String channel;
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties(JSONObject linkParams) {
        channel = linkParams.optString("~channel", null);
        Iterator<String> keys = linkParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.startsWith("$")) {
                controlParams.put(key, linkParams.optString(key));
            }
        }
    }

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }
}
