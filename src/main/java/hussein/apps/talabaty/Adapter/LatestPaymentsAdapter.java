/*
 * Shows one row per payment, each with the payment's date string and the amount formatted with the
 * app's helper and followed by the currency. The list is read by reference and never changed here.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.payment.LatestPayment;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.LatestPaymentsListItemBinding;

import java.util.List;

/**
 * Rows of the latest wallet payments on the charge screen: the date and the amount paid.
 */
public class LatestPaymentsAdapter extends RecyclerView.Adapter<LatestPaymentsAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held as given. A null list shows no rows, and its contents are read only when rows are
     * bound.
     */
    private final List<LatestPayment> latestPayments;

    public LatestPaymentsAdapter(Activity activity, List<LatestPayment> latestPayments) {
        this.activity = activity;
        this.latestPayments = latestPayments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LatestPaymentsListItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LatestPayment payment = latestPayments.get(position);
        holder.binding.paymentDateTextView.setText(payment.getDate());
        // The amount text is the helper's formatted price, a space, and the localized currency
        // string, in that order.
        holder.binding.paymentTotalTextView.setText(String.format("%s %s",
                Utils.convertDoubleToString(payment.getPrice(), false),
                activity.getResources().getString(R.string.currency)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding, which calls get without a check, never runs on
        // it.
        return latestPayments == null ? 0 : latestPayments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LatestPaymentsListItemBinding binding;

        ViewHolder(LatestPaymentsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
