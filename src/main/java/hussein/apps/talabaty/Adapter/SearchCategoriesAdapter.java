/*
 * Shows search results grouped by category. Each row is one ProductsResponse with a title and a
 * three-column grid of its products, built by a new HomeShopProductAdapter on every bind. The
 * title uses the Arabic name when the session language is "ar" and the default name otherwise. Row
 * taps go to a static ClickListener shared by all instances, and product taps go to the listener
 * passed to the constructor. callFastOrder acts on the grid adapter of whichever row was bound
 * last.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Fragments.Shop.ProductsResponse;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.List;

public class SearchCategoriesAdapter extends RecyclerView.Adapter<SearchCategoriesAdapter.ViewHolder> {
    private Activity activity;
    private Fragment fragment;
    HomeShopProductAdapter.ClickListener listener;
    private List<ProductsResponse> productsResponses;
    private boolean comeFromFavList = false ;

    public SearchCategoriesAdapter(Activity activity, Fragment fragment, HomeShopProductAdapter.ClickListener listener, List<ProductsResponse> productsResponses, boolean comeFromFavList) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
        this.productsResponses = productsResponses;
        this.comeFromFavList = comeFromFavList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_categories_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindProductData(holder, position);
    }


    @Override
    public int getItemCount() {
        return productsResponses.size();
    }

    /**
     * Static, so a listener set on any instance is used by the rows of every instance; it must be
     * set before any row is tapped.
     */
    private static ClickListener clickListener;

    /**
     * Replaced on each bind, so it refers to the last bound row's grid, which is not necessarily a
     * visible one.
     */
    private HomeShopProductAdapter productsAdapter;

    public void setOnItemClickListener(ClickListener clickListener) {
        SearchCategoriesAdapter.clickListener = clickListener;
    }


    /**
     * Writes a static field on HomeShopProductAdapter, so the favourite callback applies to every
     * HomeShopProductAdapter instance.
     */
    public void setOnItemClickListenerFav(HomeShopProductAdapter.ClickListenerFav clickListenerFav) {
        HomeShopProductAdapter.clickListenerFav = clickListenerFav;
    }

    public interface ClickListener {
        void onItemClick(int position, View v , int viewType);
    }

    private void bindProductData(ViewHolder holder, final int position) {

        ProductsResponse productsResponse = productsResponses.get(position);
        // Records the row position on the response so the grid adapter, built below with
        // getAdapterPos(), knows which group it belongs to.
        productsResponse.setAdapterPos(position);

        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
            holder.tvCategoryTitle.setText(productsResponse.getArabicname());
        } else {
            holder.tvCategoryTitle.setText(productsResponse.getName());
        }

        if (productsResponses != null && productsResponses.size() > 0) {

            FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(productsResponse.getProducts());

            for (Product product : productsResponse.getProducts()) {
                // Marks each product for grid display before the product adapter is created.
                product.setGrid(true);
            }
            // The comeFromFavList flag given to this adapter's constructor is passed on to every
            // grid adapter.
            productsAdapter = new HomeShopProductAdapter(activity, productsResponse.getProducts(), comeFromFavList, productsResponse.getAdapterPos());
            holder.rvProducts.setLayoutManager(new GridLayoutManager(activity, 3));
            holder.rvProducts.setAdapter(productsAdapter);
            RecyclerView.ItemAnimator itemAnimator = holder.rvProducts.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            productsAdapter.setOnItemClickListener(listener);
            // Stores the grid adapter back on the response, so code that holds the response can
            // reach that row's adapter.
            productsResponse.setProductAdapter(productsAdapter);

        }
    }

    public void callFastOrder() {
        // Does nothing until at least one row has been bound.
        if (productsAdapter != null)
            productsAdapter.createFastOrder(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvCategoryTitle;
        RecyclerView rvProducts;
        LinearLayout linContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            initializeViews(itemView);
        }

        @Override
        public void onClick(View view) {
            clickListener.onItemClick(getAdapterPosition(), view, getItemViewType());
        }

        private void initializeViews(View view) {
            tvCategoryTitle = view.findViewById(R.id.tvCategoryTitle);
            rvProducts = view.findViewById(R.id.rvProducts);
            linContainer = view.findViewById(R.id.linContainer);

        }
    }

}
