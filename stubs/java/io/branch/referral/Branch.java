// Stand-in for the Branch SDK (the real SDK needs Google Play services / keys / network, which the
// Robolectric host doesn't have): there is no Branch server, so a session "opens" at once and its
// referring data is the query parameters of the link the app was opened with (none without one).
// The session callback runs on the main thread with no error; the identity is only logged.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class Branch {

    private static final String TAG = "Branch";
    private static Branch instance;

    private Branch() {
    }

    /**
     * The context is ignored in this stub, unlike the Branch SDK, which uses it to start up with
     * the Branch key from the app's manifest.
     */
    public static synchronized Branch getAutoInstance(Context context) {
        return getInstance();
    }

    public static synchronized Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public void setIdentity(String userId) {
        Log.d(TAG, "identity " + userId);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static class InitSessionBuilder {

        private final Activity activity;
        private BranchReferralInitListener referralListener;
        private BranchUniversalReferralInitListener universalListener;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener listener) {
            referralListener = listener;
            return this;
        }

        public InitSessionBuilder withCallback(BranchUniversalReferralInitListener listener) {
            universalListener = listener;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Uri link = data;
            if (link == null && activity != null && activity.getIntent() != null) {
                link = activity.getIntent().getData();
            }
            report(link);
        }

        /** A new session for the activity's current intent (set by the caller before this). */
        public void reInit() {
            data = null;
            init();
        }

        private void report(Uri link) {
            JSONObject params = new JSONObject();
            if (link != null && link.isHierarchical()) {
                for (String name : link.getQueryParameterNames()) {
                    try {
                        params.put(name, link.getQueryParameter(name));
                    } catch (JSONException e) {
                        Log.w(TAG, "parameter " + name + " skipped", e);
                    }
                }
            }
            Log.d(TAG, "session for " + link + ": " + params);
            BranchReferralInitListener referral = referralListener;
            BranchUniversalReferralInitListener universal = universalListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (referral != null) {
                    referral.onInitFinished(params, null);
                }
                if (universal != null) {
                    if (link == null) {
                        universal.onInitFinished(null, null, null);
                    } else {
                        universal.onInitFinished(new BranchUniversalObject(params), new LinkProperties(params), null);
                    }
                }
            });
        }
    }
}
