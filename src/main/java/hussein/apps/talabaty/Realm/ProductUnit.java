package hussein.apps.talabaty.Realm;

/**
 * The unit a product is sold in, under the name QuantityDialog holds it by; it is the same JSON
 * object as {@link Unit}.
 */
public class ProductUnit extends Unit {
}
