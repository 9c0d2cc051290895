// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): the content a link points at, read from the link's parameters:
// "$og_title" is the title, "$canonical_identifier" the identifier, and every parameter that is
// not a Branch key ("$", "~" or "+" prefix) is metadata.
package io.branch.indexing;

import org.json.JSONObject;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {

    private final String title;
    private final String canonicalIdentifier;
    private final ContentMetadata contentMetadata;

    public BranchUniversalObject(JSONObject linkParams) {
        title = linkParams.optString("$og_title", null);
        canonicalIdentifier = linkParams.optString("$canonical_identifier", null);
        contentMetadata = new ContentMetadata(linkParams);
    }

    public String getTitle() {
        return title;
    }

    public String getCanonicalIdentifier() {
        return canonicalIdentifier;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }
}
