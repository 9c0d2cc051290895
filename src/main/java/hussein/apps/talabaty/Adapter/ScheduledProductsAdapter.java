/*
 * Binds each ScheduledProduct of one calendar day into a card with the product name, image,
 * quantity and price. The constructor works out once, from the holiday set and the day's date,
 * whether the whole list falls on a paused day. onBindViewHolder then uses that flag to zero every
 * row's price. Rows that come from an exception strike through the usual quantity, show a second
 * quantity and take their price from the new total; other rows undo both changes. Taps go to an
 * optional ClickListener, set with setOnItemClickListener, which receives the row's current
 * position.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.Model.ScheduledProduct;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.ProductCardViewScheduleBinding;

import java.util.List;
import java.util.Set;

/**
 * The orders of one day of the schedule calendar: product, quantity and price. A day changed by an
 * exception shows the usual quantity crossed out next to the day's quantity; on a paused day
 * (in holidayDates) the price is 0.
 */
public class ScheduledProductsAdapter extends RecyclerView.Adapter<ScheduledProductsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<ScheduledProduct> products;
    private final boolean isHoliday;
    private ClickListener clickListener;

    public ScheduledProductsAdapter(Activity activity, List<ScheduledProduct> products, Set<String> holidayDates, String date) {
        this.activity = activity;
        this.products = products;
        // Computed once for all rows rather than per bind; a null set means no row is on a paused
        // day.
        this.isHoliday = holidayDates != null && holidayDates.contains(date);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProductCardViewScheduleBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount reports 0 for a null list, so binding is not reached with one.
        ScheduledProduct scheduledProduct = products.get(position);
        String currency = activity.getResources().getString(R.string.currency);

        // A row without a product shows an empty name and falls through to the app icon below
        // instead of failing.
        holder.binding.productNameTextView.setText(scheduledProduct.getProduct() != null ? scheduledProduct.getProduct().getName() : "");
        if (scheduledProduct.getProduct() != null && scheduledProduct.getProduct().getImage() != null
                && !scheduledProduct.getProduct().getImage().isEmpty()) {
            // A failed download also ends on the app icon, through error().
            Picasso.with(activity).load(scheduledProduct.getProduct().getImage()).error(R.drawable.app_icon).into(holder.binding.productImageView);
        } else {
            // Set explicitly because holders are recycled and the image view may still show
            // another row's picture.
            holder.binding.productImageView.setImageResource(R.drawable.app_icon);
        }

        holder.binding.productQuantityTextView.setText(String.format("%s %s",
                Utils.doubleFormat(scheduledProduct.getProductQuantity()), scheduledProduct.getLocalizedUnitName()));
        double price;
        if (scheduledProduct.isFromException()) {
            // The flag is OR'ed in here and masked out in the else branch, because a recycled
            // holder keeps the strike-through of whatever row it showed before.
            holder.binding.productQuantityTextView.setPaintFlags(holder.binding.productQuantityTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productNewQuantityTextView.setVisibility(View.VISIBLE);
            holder.binding.productNewQuantityTextView.setText(String.format("%s %s",
                    Utils.doubleFormat(scheduledProduct.getProductNewQuantity()), scheduledProduct.getLocalizedUnitName()));
            // Example: a usual 2 kg changed to 3 kg shows "2 kg" crossed out, then "3 kg", priced
            // by the new total.
            price = scheduledProduct.getProductNewTotal();
        } else {
            holder.binding.productQuantityTextView.setPaintFlags(holder.binding.productQuantityTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productNewQuantityTextView.setVisibility(View.GONE);
            price = scheduledProduct.getTotal();
        }
        // Applied after the total is chosen, so a paused day shows 0 for exception rows too.
        if (isHoliday) {
            price = 0;
        }
        holder.binding.productPriceTextView.setText(String.format("%s %s", Utils.convertDoubleToString(price, false), currency));

        holder.itemView.setOnClickListener(v -> {
            // The position is read when tapped, not when bound, so the listener gets the current
            // index after inserts or removals; NO_POSITION (a row being removed) is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(adapterPosition, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductCardViewScheduleBinding binding;

        ViewHolder(ProductCardViewScheduleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
