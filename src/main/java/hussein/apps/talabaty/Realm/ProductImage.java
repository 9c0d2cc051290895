/*
 * Gson target for one product picture; the four-argument constructor builds one by hand.
 */
package hussein.apps.talabaty.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One picture of a product (an element of the product's "pictures" list).
 */
public class ProductImage implements Serializable {
    @Expose
    private int id;
    @SerializedName("product_id")
    private long productId;
    @Expose
    private String image;
    @Expose
    private int sort;

    /**
     * Declaring the four-argument constructor drops the implicit default, so this one is written
     * out; Gson calls a no-argument constructor when one exists.
     */
    public ProductImage() {
    }

    public ProductImage(int id, long productId, String image, int sort) {
        this.id = id;
        this.productId = productId;
        this.image = image;
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }
}
