package hussein.apps.talabaty.Model;

/**
 * Payload of the TOGGLE_FAV_CLICK event: which product and whether it is added to (true) or
 * removed from (false) the favourites.
 */
public class MessageFavoritePojo {
    /**
     * Defaults to 0, and addToFav to false, so an event sent without setters reads as removing
     * product 0.
     */
    private long productId;
    private boolean addToFav;

    public MessageFavoritePojo() {
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public boolean isAddToFav() {
        return addToFav;
    }

    public void setAddToFav(boolean addToFav) {
        this.addToFav = addToFav;
    }
}
