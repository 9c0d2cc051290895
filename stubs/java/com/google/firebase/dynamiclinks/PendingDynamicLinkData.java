// Stand-in for firebase-dynamic-links (the real SDK needs Google Play services / keys / network,
// which the Robolectric host doesn't have): holds the deep link that FirebaseDynamicLinks read from
// the launch intent.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
