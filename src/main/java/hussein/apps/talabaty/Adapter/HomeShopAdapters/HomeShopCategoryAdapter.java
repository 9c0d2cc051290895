/*
 * Turns a list of categories into horizontal image cards, showing each category's name and its
 * image loaded with Picasso. The list is kept by reference, so changes the owner makes show only
 * after a notify call. Taps reach an optional listener that can be set at any time, because the
 * click lambda reads the field when the tap happens.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.databinding.ItemCategoryHorizontalNewskinBinding;

import java.util.List;

/**
 * The child categories of an explore section, as image cards in a horizontal row. A tap reports
 * the category with its position, the whole row and the section's category.
 */
public class HomeShopCategoryAdapter extends RecyclerView.Adapter<HomeShopCategoryAdapter.ViewHolder> {
    private final Activity activity;
    private final List<Category> categories;
    private final Category parentCategory;
    /**
     * Null until setOnItemClickListener is called; taps made before then are ignored instead of
     * failing.
     */
    private ClickListener clickListener;

    public HomeShopCategoryAdapter(Activity activity, List<Category> categories, Category parentCategory) {
        this.activity = activity;
        this.categories = categories;
        this.parentCategory = parentCategory;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoryHorizontalNewskinBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.binding.mainCategoryTitle.setText(category.getName());
        // A null or empty image never reaches Picasso and shows the app icon straight away;
        // error() shows the same icon when a real load fails.
        if (category.getImage() != null && !category.getImage().isEmpty()) {
            Picasso.with(activity).load(category.getImage()).error(R.drawable.app_icon).into(holder.binding.mainCategoryImageView);
        } else {
            holder.binding.mainCategoryImageView.setImageResource(R.drawable.app_icon);
        }
        holder.binding.mainCardContainer.setOnClickListener(v -> {
            // The position is looked up at tap time because rows may have moved since binding.
            // NO_POSITION (for example, a row removed but not yet laid out) drops the tap, so
            // categories.get never gets -1.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(adapterPosition, categories.get(adapterPosition), categories, parentCategory);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs and categories.get is never
        // reached.
        return categories == null ? 0 : categories.size();
    }

    public interface ClickListener {
        void onItemClick(int position, Category category, List<Category> categoryList, Category parentCategory);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCategoryHorizontalNewskinBinding binding;

        ViewHolder(ItemCategoryHorizontalNewskinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
