/*
 * One mutable event object carries a type string and up to three payloads. A sender picks a type
 * from the constants and sets whichever payload that type needs, while the other payload fields
 * stay null. Nothing here ties a type to a payload, so each subscriber must know which getter to
 * read for each type.
 */
package hussein.apps.talabaty.Model;

import hussein.apps.talabaty.Realm.Product;

/**
 * EventBus event: the type names what happened, and the optional payloads carry the product, the
 * favourite toggle or the wallet day the event is about.
 */
public class MessageEvent {
    /**
     * Types are plain strings, so a subscriber's check matches only the exact value, case
     * included.
     */
    public static final String ORDER_DATA_CHANGED = "order_data_changed";
    public static final String UPDATE_PRODUCTS_DATA = "update_products_data";
    public static final String CHANGE_TAB = "change_tab";
    public static final String TOMORROW_ORDER_INCREMENT = "tomorrow_order_increment";
    public static final String TOMORROW_ORDER_DECREMENT = "tomorrow_order_decrement";
    public static final String REFRESH_ORDERS = "refresh_orders";
    public static final String NOTIFY_ME_CLICK = "notify_me_click";
    public static final String TOGGLE_FAV_CLICK = "toggle_fav_click";
    public static final String CHECK_EMPTY_ORDERS = "check_empty_orders";
    // Subscribers compare these two with the literals "phone_dialog" and "rating".
    public static final String PHONE_DIALOG = "phone_dialog";
    public static final String RATING = "rating";

    /**
     * Stays null after the no-argument constructor until setEventType is called.
     */
    private String eventType;
    /**
     * Null unless the sender sets it, so subscribers reading it for a product event must check for
     * null.
     */
    private Product item;
    private MessageFavoritePojo messageFavoritePojo;
    private WalletDayDetails walletDayDetails;

    public MessageEvent() {
    }

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Product getItem() {
        return item;
    }

    public void setItem(Product item) {
        this.item = item;
    }

    public MessageFavoritePojo getMessageFavoritePojo() {
        return messageFavoritePojo;
    }

    public void setMessageFavoritePojo(MessageFavoritePojo messageFavoritePojo) {
        this.messageFavoritePojo = messageFavoritePojo;
    }

    public WalletDayDetails getWalletDayDetails() {
        return walletDayDetails;
    }

    public void setWalletDayDetails(WalletDayDetails walletDayDetails) {
        this.walletDayDetails = walletDayDetails;
    }
}
