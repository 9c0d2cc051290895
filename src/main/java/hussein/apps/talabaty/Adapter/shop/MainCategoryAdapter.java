/*
 * Lists Category rows with the image, the name and the getArabicname value, inflating one
 * RowShopMainCategoryBinding per holder. The listener can be passed to the constructor or replaced
 * later through setOnItemClickListener. Either way, a tap sends the row's current adapter position
 * and the tapped view. Only the categories list is shown and counted, and a null list yields no
 * rows.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.databinding.RowShopMainCategoryBinding;

import java.util.List;

/**
 * The main categories of the older shop screen: image, name and the name in the other language; a
 * tap reports the row's position.
 */
public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {
    private final Activity activity;
    private final List<Category> categories;
    private ClickListener clickListener;

    /**
     * allCategories is the full list the screen loaded; the rows are the categories list.
     */
    public MainCategoryAdapter(Activity activity, ClickListener clickListener, List<Category> categories, List<Category> allCategories) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.categories = categories;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowShopMainCategoryBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.binding.mainCategoryTitle.setText(category.getName());
        holder.binding.mainCategoryArabicTitle.setText(category.getArabicname());
        // A null or empty image URL falls back to the app icon, and a failed download does the
        // same through error().
        if (category.getImage() != null && !category.getImage().isEmpty()) {
            Picasso.with(activity).load(category.getImage()).error(R.drawable.app_icon).into(holder.binding.mainCategoryImageView);
        } else {
            // Reset explicitly so a recycled holder does not keep the previous category's picture.
            holder.binding.mainCategoryImageView.setImageResource(R.drawable.app_icon);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when tapped, so changes to the list after binding are
            // reflected; NO_POSITION is skipped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(adapterPosition, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowShopMainCategoryBinding binding;

        ViewHolder(RowShopMainCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
