/*
 * Shows a check box for each product, and the ticks are written straight onto the product objects.
 * orderProducts hands back those same objects, so the caller reads the ticks after the user has
 * finished. Tapping anywhere on a row toggles its check box, which goes through the same write
 * path.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.OrderRating;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.PopupProductsItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's products in the detailed rating sheet, each with a check box; the user ticks the
 * products a low rating is about. The ticks are kept on the products themselves.
 */
public class RatingProductsAdapter extends RecyclerView.Adapter<RatingProductsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<OrderRating.Product> products;

    public RatingProductsAdapter(Activity activity, List<OrderRating.Product> products) {
        this.activity = activity;
        // A null input becomes an empty list, so getItemCount and orderProducts never deal with
        // null.
        this.products = products != null ? products : new ArrayList<>();
    }

    /**
     * The products with their current ticks.
     */
    public List<OrderRating.Product> orderProducts() {
        // This returns the held list itself, not a copy, with each product's current isSelect
        // value.
        return products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PopupProductsItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderRating.Product product = products.get(position);
        // Only the exact code "ar" counts as Arabic; a null language falls back to the
        // English-name layout.
        boolean arabic = "ar".equals(GaldaLorApp.getInstance().getSession().getLanguage());
        // The title is the Arabic name in Arabic when one exists, and otherwise the plain name.
        // The second line shows the other name, which may be null.
        holder.binding.productTitleTextView.setText(arabic && product.getArabicName() != null ? product.getArabicName() : product.getName());
        holder.binding.productArabicTitleTextView.setText(arabic ? product.getName() : product.getArabicName());
        if (product.getImage() != null && !product.getImage().isEmpty()) {
            Picasso.with(activity).load(product.getImage()).error(R.drawable.app_icon).into(holder.binding.productImageView);
        } else {
            holder.binding.productImageView.setImageResource(R.drawable.app_icon);
        }
        // The old listener is removed before setChecked. Otherwise, on a row reused from product
        // A, setting product B's state would fire A's listener and overwrite A's tick with B's
        // value.
        holder.binding.checkboxSelected.setOnCheckedChangeListener(null);
        holder.binding.checkboxSelected.setChecked(product.getIsSelect());
        holder.binding.checkboxSelected.setOnCheckedChangeListener((buttonView, isChecked) -> product.setIsSelect(isChecked));
        // toggle() fires the check listener above, so a tap on the row updates the product just as
        // a tap on the box does.
        holder.itemView.setOnClickListener(v -> holder.binding.checkboxSelected.toggle());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PopupProductsItemBinding binding;

        ViewHolder(PopupProductsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
