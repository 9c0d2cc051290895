package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An in-app notification: its text, when it was sent, the profile it was sent to and where a tap
 * leads (type "none" leads nowhere; otherwise type and type id name the screen and item).
 */
public class Notification implements Serializable {
    /**
     * The id arrives as a string; compare ids with equals, not ==.
     */
    @SerializedName("notification_id")
    private String notificationId;
    /**
     * A null type is not "none", so compare with "none".equals(type).
     */
    @SerializedName("notification_type")
    private String notificationType;
    /**
     * A boxed Long, so a missing id stays null; unboxing it into a long throws
     * NullPointerException.
     */
    @SerializedName("notification_type_id")
    private Long notificationTypeId;
    @SerializedName("notification_direction")
    private String notificationDirection;
    @SerializedName("notification_text")
    private String notificationText;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("profile_name")
    private String profileName;

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Long getNotificationTypeId() {
        return notificationTypeId;
    }

    public String getNotificationDirection() {
        return notificationDirection;
    }

    public String getNotificationText() {
        return notificationText;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getProfileName() {
        return profileName;
    }
}
