package hussein.apps.talabaty.Model.menutab;

/**
 * One row of the menu tab: its id (a {@link MenuOptionEnum} value), icon, title and whether it
 * shows a count of unread notifications.
 */
public class MenuOption {
    private int id;
    private int icon;
    private String title;
    private boolean hasNotifications;
    /**
     * Read together with hasNotifications, which decides whether the count is shown. Both default
     * to false and 0.
     */
    private int notificationsCount;

    /**
     * Plain holder filled through its setters. Every field keeps its default until it is set.
     */
    public MenuOption() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasNotifications() {
        return hasNotifications;
    }

    public void setHasNotifications(boolean hasNotifications) {
        this.hasNotifications = hasNotifications;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public void setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
    }
}
