/*
 * Builds the vertical list of home-shop sections, each row showing a section title, a view-all
 * control and a horizontal inner RecyclerView. onBindViewHolder picks the inner content from the
 * Category's child type. Product types get a new HomeShopProductAdapter over the section's product
 * page; any other type gets a HomeShopCategoryAdapter over its child categories. All inner lists
 * share one RecycledViewPool. Each section's first visible inner position is saved in
 * onViewRecycled and restored on the next bind of that outer position. The click callbacks given
 * to the constructor are passed down to the inner adapters and to the view-all control.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.app.Activity;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import hussein.apps.talabaty.Adapter.ChildType;
import hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen.HomeShopFragment;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.SeeAllClickLisenter;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.List;

public class HomeShopSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private HomeShopCategoryAdapter.ClickListener clickListener;
    private HomeShopProductAdapter.ClickListener clickListenerProduct;
    private SeeAllClickLisenter seeAllClickLisenter;
    /**
     * One pool shared by every section's inner RecyclerView, so child item views that leave one
     * section can be reused by another instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private List<Category> data;
    /**
     * Maps an outer adapter position to the first visible inner position; onViewRecycled writes it
     * and onBindViewHolder reads it.
     */
    private SparseIntArray positionList = new SparseIntArray();
    /**
     * Holds the product adapter of the most recently bound product section; each product bind
     * replaces it.
     */
    public HomeShopProductAdapter homeShopProductAdapter;


    public HomeShopSectionAdapter(Activity context, List<Category> data, HomeShopCategoryAdapter.ClickListener clickListener, HomeShopProductAdapter.ClickListener clickListenerProduct, SeeAllClickLisenter seeAllClickLisenter) {
        this.context = context;
        this.clickListener = clickListener;
        this.clickListenerProduct = clickListenerProduct;
        this.seeAllClickLisenter = seeAllClickLisenter;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        SectionViewHolder viewHolder = new SectionViewHolder(view);
        // Converts 7dp to pixels for the current density, so at density 2.0 the inner items get
        // 14px of spacing. The decoration and pool are set once per holder here, because adding an
        // item decoration again on every bind would stack the offsets.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, context.getResources().getDisplayMetrics());
        viewHolder.rvChilds.addItemDecoration(new HomeShopFragment.SpacesItemDecoration(margin));
        viewHolder.rvChilds.setRecycledViewPool(viewPool);
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Saves where the inner list was scrolled before the holder is reused, keyed by its outer
        // position.
        int scrollPosition = ((SectionViewHolder) holder).layoutManager.findFirstVisibleItemPosition();
        positionList.put(position, scrollPosition);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Category sectionItem = data.get(i);
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        // Positions that were never recycled default to 0, the start of the list.
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing was visible, and the
        // check skips restoring in that case.
        int scrollPosition = positionList.get(i, 0);
        if (scrollPosition >= 0)
            sectionViewHolder.layoutManager.scrollToPositionWithOffset(scrollPosition, 0);

        sectionViewHolder.tvSectionName.setText(sectionItem.getName());

        // The tap is only forwarded when the section's product response has a next-page URL, the
        // same test that decides below whether btnViewAll is shown.
        sectionViewHolder.linViewAll.setOnClickListener(v -> {
            if ((sectionItem.getChildProductResponse() != null && sectionItem.getChildProductResponse().getNext_page_url() != null)) {
                seeAllClickLisenter.onItemClick(sectionItem);
            }
        });

        // The child type string is compared with the names of ChildType.offerProducts and
        // ChildType.products; any other value takes the category branch.
        if (sectionItem.getChild_type().equals(ChildType.offerProducts.name()) || sectionItem.getChild_type().equals(ChildType.products.name())) {
            if (sectionItem.getChildProductResponse() == null || sectionItem.getChildProductResponse().getNext_page_url() == null) {
                sectionViewHolder.btnViewAll.setVisibility(View.GONE);
            } else {
                sectionViewHolder.btnViewAll.setVisibility(View.VISIBLE);
            }
            if (sectionItem.getChildProductResponse() != null && sectionItem.getChildProductResponse().getItems() != null) {

                // Passes the section's product items to FastOrderSinglton before they are handed
                // to the product adapter.
                FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(sectionItem.getChildProductResponse().getItems());
                homeShopProductAdapter = new HomeShopProductAdapter(context, sectionItem.getChildProductResponse().getItems(), sectionItem);
                homeShopProductAdapter.setOnItemClickListener(clickListenerProduct);
                // Product sections get a new horizontal layout manager on every bind instead of
                // the holder's own layoutManager.
                sectionViewHolder.rvChilds.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                sectionViewHolder.rvChilds.setAdapter(homeShopProductAdapter);
                // Turning off change animations stops item-change updates from cross-fading the
                // product cells.
                RecyclerView.ItemAnimator itemAnimator = sectionViewHolder.rvChilds.getItemAnimator();
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                homeShopProductAdapter.notifyDataSetChanged();
            } else {
                // With no product items the inner list is cleared, so a reused holder does not
                // keep showing another section's products.
                sectionViewHolder.rvChilds.setAdapter(null);
            }
        } else {
            sectionViewHolder.btnViewAll.setVisibility(View.GONE);

            // Stamps each child category with this section's id as its parent id before the list
            // is handed to the category adapter.
            for (int ii = 0; ii < sectionItem.getChild_categories().size(); ii++) {
                sectionItem.getChild_categories().get(ii).setParentId(sectionItem.getId());
            }
            HomeShopCategoryAdapter categoryAdapter = new HomeShopCategoryAdapter(context, sectionItem.getChild_categories(), sectionItem);
            // Category sections use the holder's own layout manager, which is the one whose scroll
            // position onViewRecycled saves.
            sectionViewHolder.rvChilds.setLayoutManager(sectionViewHolder.layoutManager);
            categoryAdapter.setOnItemClickListener(clickListener);
            sectionViewHolder.rvChilds.setAdapter(categoryAdapter);
        }

    }


    static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSectionName;
        public RecyclerView rvChilds;
        public ImageView btnViewAll;
        /**
         * Created once per holder and queried in onViewRecycled.
         */
        public LinearLayoutManager layoutManager;
        public LinearLayout linViewAll;


        SectionViewHolder(View itemView) {
            super(itemView);
            tvSectionName = itemView.findViewById(R.id.tvSectionName);
            rvChilds = itemView.findViewById(R.id.rvChilds);
            btnViewAll = itemView.findViewById(R.id.btnViewAll);
            linViewAll = itemView.findViewById(R.id.linViewAll);
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
}
