/*
 * Binds products to cards that show a name, an image, and a price taken from the product's unit.
 * The list is held by reference. Taps hand the product at the tapped position, looked up when the
 * tap happens, to an optional listener.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.RelatedProductCardViewBinding;

import java.util.List;

/**
 * The similar products row of the product details screen: image, name and price; a tap reports
 * the product.
 */
public class RelatedProductsAdapter extends RecyclerView.Adapter<RelatedProductsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<Product> products;
    /**
     * This stays null until set, and taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public RelatedProductsAdapter(Activity activity, List<Product> products) {
        this.activity = activity;
        this.products = products;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RelatedProductCardViewBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        holder.binding.productName.setText(product.getName());
        // The price comes from the unit. A product without one shows empty text, which also clears
        // any price left by a recycled card.
        if (product.getUnit() != null) {
            holder.binding.productPrice.setText(String.format("%s %s",
                    Utils.convertDoubleToString(product.getUnit().getPrice(), false),
                    activity.getResources().getString(R.string.currency)));
        } else {
            holder.binding.productPrice.setText("");
        }
        // Null or empty image values skip Picasso and show the app icon; failed loads show the
        // same icon through error().
        if (product.getImage() != null && !product.getImage().isEmpty()) {
            Picasso.with(activity).load(product.getImage()).error(R.drawable.app_icon).into(holder.binding.productImageView);
        } else {
            holder.binding.productImageView.setImageResource(R.drawable.app_icon);
        }
        holder.binding.rootLayout.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION drops the tap instead of indexing -1.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(products.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the unchecked get in binding never runs on it.
        return products == null ? 0 : products.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Product product);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RelatedProductCardViewBinding binding;

        ViewHolder(RelatedProductCardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
