package hussein.apps.talabaty.Model;

import java.io.Serializable;

/**
 * A banner entry of the older category and product lists. The app keeps these lists but reads no
 * field of their entries.
 */
public class CategoryBanner implements Serializable {
}
