/*
 * Holds the menu options as plain int constants rather than a Java enum, so they can appear in
 * switch cases and be stored as ints. The values run from 0 to 14 with no gaps or repeats.
 */
package hussein.apps.talabaty.Model.menutab;

public class MenuOptionEnum {
    public static final int subscribeNow = 0;
    public static final int promo_code = 1;
    public static final int notifications = 2;
    public static final int services = 3;
    public static final int refer_friend = 4;
    public static final int points_rewards = 5;
    public static final int pause_delivery = 6;
    public static final int change_password = 7;
    public static final int manage_profile = 8;
    public static final int renew_subscription = 9;
    public static final int change_language = 10;
    public static final int contact_us = 11;
    public static final int logout = 12;
    public static final int order_reminder = 13;
    public static final int change_address = 14;
}
