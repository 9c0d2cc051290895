package hussein.apps.talabaty.Fragments.Shop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Realm.Product;

import java.util.List;

/**
 * One category group of search, favourite and suggestion results: the category's names and its
 * products. adapterPos and productAdapter are the row and the product adapter the results list
 * gives the group.
 */
public class ProductsResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("arabicname")
    private String arabicname;
    @SerializedName("products")
    private List<Product> products;

    /**
     * Gson skips transient fields by default, so adapterPos and productAdapter are never read from
     * the reply. They stay 0 and null until the results list sets them.
     */
    private transient int adapterPos;
    private transient HomeShopProductAdapter productAdapter;

    public String getName() {
        return name;
    }

    public String getArabicname() {
        return arabicname;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getAdapterPos() {
        return adapterPos;
    }

    public void setAdapterPos(int adapterPos) {
        this.adapterPos = adapterPos;
    }

    public void setProductAdapter(HomeShopProductAdapter productAdapter) {
        this.productAdapter = productAdapter;
    }
}
