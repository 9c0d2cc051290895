// Stand-in for firebase-dynamic-links (the real SDK needs Google Play services / keys / network,
// which the Robolectric host doesn't have): there is no link service to resolve short links, so
// the link is the launch intent's own data Uri. The answer is a real, already completed Task whose
// result is null when the intent carries no Uri.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    private FirebaseDynamicLinks() {
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
