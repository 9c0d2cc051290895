package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * The "pivot" object of a promo code (the row joining the code to the user). The app reads none
 * of its fields.
 */
public class PivotPromoCodeDTO implements Serializable {
}
