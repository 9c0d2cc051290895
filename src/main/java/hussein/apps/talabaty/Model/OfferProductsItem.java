package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * Item type of the older offers screen's adapter provider; the screen lists Realm products, so no
 * field of this type is read.
 */
public class OfferProductsItem implements Serializable {
}
