// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): the link parameters that are not Branch keys ("$", "~" or "+"
// prefix), given back as JSON.
package io.branch.referral.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class ContentMetadata {

    private final JSONObject metadata = new JSONObject();

    public ContentMetadata(JSONObject linkParams) {
        Iterator<String> keys = linkParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.startsWith("$") && !key.startsWith("~") && !key.startsWith("+")) {
                try {
                    metadata.put(key, linkParams.opt(key));
                } catch (JSONException e) {
                    // a key from a JSONObject is never null; nothing to skip
                }
            }
        }
    }

    public JSONObject convertToJson() {
        return metadata;
    }
}
