package hussein.apps.talabaty.Adapter;

/**
 * What a category holds below it (its child_type): a second or third level of categories, its
 * products, or its offer products. The names are the server's values.
 */
public enum ChildType {
    /**
     * Constant names must stay spelled exactly as the server's child_type values.
     */
    secondLevel,
    thirdLevel,
    products,
    offerProducts
}
