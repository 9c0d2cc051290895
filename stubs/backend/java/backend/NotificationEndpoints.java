package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Notification endpoints: the in-app list, marking it viewed (the unread count the login reports
 * drops to 0), opening one from the list, and opening a push. Each account sees its own
 * notifications and those sent to everyone; viewed and opened are kept per account.
 */
public class NotificationEndpoints {

    private final State state;

    public NotificationEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("notifications", this::notifications);
        router.get("markInAppNotificationsAsViewed", this::markViewed);
        router.post("markInAppNotificationAsOpened", this::markOpened);
        router.post("markPushNotificationAsOpened", this::markPushOpened);
    }

    /**
     * GET notifications -> data[{notification_id, notification_type, notification_type_id,
     * notification_direction, notification_text, created_at, is_opened}], newest first.
     */
    private Reply notifications(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Set<Long> opened = state.openedNotifications.getOrDefault(account.id, new HashSet<>());
        JsonArray data = new JsonArray();
        for (JsonObject notification : state.notificationsOf(account)) {
            long id = notification.get("id").getAsLong();
            JsonObject json = new JsonObject();
            json.addProperty("notification_id", String.valueOf(id));
            json.addProperty("notification_type", notification.get("type").getAsString());
            if (notification.has("type_id")) {
                json.addProperty("notification_type_id", notification.get("type_id").getAsLong());
            }
            json.add("notification_direction", notification.get("direction"));
            json.add("notification_text", notification.get("text"));
            json.add("created_at", notification.get("created_at"));
            json.addProperty("is_opened", opened.contains(id) ? 1 : 0);
            data.add(json);
        }
        return Reply.ok("", data);
    }

    /**
     * GET markInAppNotificationsAsViewed: every notification of the account counts as seen ->
     * data{unread_count: 0}.
     */
    private Reply markViewed(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Set<Long> viewed = state.viewedNotifications.computeIfAbsent(account.id, id -> new HashSet<>());
        for (JsonObject notification : state.notificationsOf(account)) {
            viewed.add(notification.get("id").getAsLong());
        }
        JsonObject data = new JsonObject();
        data.addProperty("unread_count", state.unreadNotificationCount(account));
        return Reply.ok("", data);
    }

    /**
     * POST markInAppNotificationAsOpened {notification_id}: marks one of the account's
     * notifications opened (and seen) -> data{notification_id}; another id is refused.
     */
    private Reply markOpened(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject notification = notificationOf(account, request.longParam("notification_id", -1));
        if (notification == null) {
            return Reply.refused("The selected notification id is invalid.");
        }
        long id = notification.get("id").getAsLong();
        state.openedNotifications.computeIfAbsent(account.id, key -> new HashSet<>()).add(id);
        state.viewedNotifications.computeIfAbsent(account.id, key -> new HashSet<>()).add(id);
        JsonObject data = new JsonObject();
        data.addProperty("notification_id", id);
        return Reply.ok("", data);
    }

    /**
     * POST markPushNotificationAsOpened {notification_id, device_token}: records the push as
     * opened on that device and marks the notification opened -> data{notification_id}.
     */
    private Reply markPushOpened(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Reply reply = markOpened(request);
        if (reply.body().get("status").getAsBoolean()) {
            JsonObject open = new JsonObject();
            open.addProperty("account_id", account.id);
            open.addProperty("notification_id", request.longParam("notification_id", -1));
            open.addProperty("device_token", request.text("device_token"));
            open.addProperty("opened_at", state.now());
            state.pushOpens.add(open);
        }
        return reply;
    }

    private JsonObject notificationOf(Account account, long id) {
        for (JsonObject notification : state.notificationsOf(account)) {
            if (notification.get("id").getAsLong() == id) {
                return notification;
            }
        }
        return null;
    }
}
