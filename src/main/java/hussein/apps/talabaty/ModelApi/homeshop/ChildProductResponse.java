/*
 * Gson fills one page of category products plus the paging fields; Serializable lets the page be
 * stored with Java serialization, provided Product is serializable too.
 */
package hussein.apps.talabaty.ModelApi.homeshop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Product;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's products: the items and the links and size of the pages.
 */
public class ChildProductResponse implements Serializable {
    @SerializedName("items")
    private List<Product> items;
    /**
     * per_page arrives as a String and must be parsed before any arithmetic.
     */
    @SerializedName("per_page")
    private String perPage;
    /**
     * Both page links are null when the key is missing or JSON null.
     */
    @SerializedName("next_page_url")
    private String nextPageUrl;
    @SerializedName("prev_page_url")
    private String prevPageUrl;

    public List<Product> getItems() {
        return items;
    }

    public void setItems(List<Product> items) {
        this.items = items;
    }

    public String getPer_page() {
        return perPage;
    }

    public String getNext_page_url() {
        return nextPageUrl;
    }

    public String getPrev_page_url() {
        return prevPageUrl;
    }
}
