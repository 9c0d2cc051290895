package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Unit;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.ProductUnitPriceRowBinding;

/**
 * The price row of the product details screen: the unit's name with its price and, when the unit
 * is on offer, the crossed-out old price. A product has a single unit, so there is one row (none
 * without a unit).
 */
public class ProductUnitsAdapter extends RecyclerView.Adapter<ProductUnitsAdapter.ViewHolder> {
    private final Activity activity;
    private final Unit unit;

    public ProductUnitsAdapter(Activity activity, Unit unit) {
        this.activity = activity;
        this.unit = unit;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProductUnitPriceRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String currency = activity.getResources().getString(R.string.currency);
        // Compared exactly. Any other min, 0.5 included, counts as a multiple: price 4 with min
        // 0.5 shows 2 for 0.5 of the unit.
        double min = unit.getMin();
        // Like the product cards, a unit sold in amounts other than 1 shows the price of its
        // minimum amount, e.g. price 2.5 with min 4 gives "10 <currency>" for "4.0 <unit>".
        if (min == 1 || min == 0) {
            holder.binding.productUnitTextView.setText(unit.getLocalizedName());
            holder.binding.productPriceTextView.setText(String.format("%s %s",
                    Utils.convertDoubleToString(unit.getPrice(), false), currency));
        } else {
            holder.binding.productUnitTextView.setText(String.format("%s %s", Utils.doubleFormat(min), unit.getLocalizedName()));
            holder.binding.productPriceTextView.setText(String.format("%s %s",
                    Utils.convertDoubleToString(unit.getPrice() * min, false), currency));
        }
        // An old price of zero means the unit is not on offer. Otherwise it scales with min like
        // the price: old price 3 with min 4 shows 12.
        if (unit.getOld_price() == 0) {
            holder.binding.productOldPriceTextView.setVisibility(View.GONE);
        } else {
            double oldPrice = (min == 1 || min == 0) ? unit.getOld_price() : unit.getOld_price() * min;
            holder.binding.productOldPriceTextView.setVisibility(View.VISIBLE);
            // OR-ing adds the strike-through and keeps the view's other paint flags.
            holder.binding.productOldPriceTextView.setPaintFlags(holder.binding.productOldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.productOldPriceTextView.setText(String.format("%s %s",
                    Utils.convertDoubleToString(oldPrice, false), currency));
        }
    }

    @Override
    public int getItemCount() {
        // A null unit gives no row, so onBindViewHolder never reads a null unit.
        return unit == null ? 0 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductUnitPriceRowBinding binding;

        ViewHolder(ProductUnitPriceRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
