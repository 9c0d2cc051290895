// Stand-in for firebase-messaging (the real SDK needs Google Play services / keys / network, which
// the Robolectric host doesn't have): one push message read from a Bundle. "from" is the sender,
// "gcm.notification.body" (with "gcm.notification.title") makes the notification block, and every
// other string entry is the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String KEY_BODY = "gcm.notification.body";
    private static final String KEY_TITLE = "gcm.notification.title";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString(KEY_FROM);
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Any other gcm.* or google.* string key lands in the data map here, unlike Firebase,
            // which keeps reserved keys such as those prefixes, message_type and collapse_key out
            // of getData().
            if (value instanceof String && !key.equals(KEY_FROM) && !key.equals(KEY_BODY) && !key.equals(KEY_TITLE)) {
                data.put(key, (String) value);
            }
        }
        if (bundle.containsKey(KEY_BODY)) {
            notification = new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
        } else {
            notification = null;
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
