/*
 * Shows the wallet days as a table in which adapter position 0 is a fixed header and position n is
 * walletList entry n-1. getItemViewType marks only position 0 as the header, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills day rows only and leaves
 * the header as inflated. getItemCount adds one slot for the header but returns 0 for a null or
 * empty list, so the header is hidden when there is no data. A row tap hands the Wallet object
 * itself, not its position, to the WalletClickLisenter.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.Wallet;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.WalletClickLisenter;
import hussein.apps.talabaty.databinding.MonthlyWalletHeaderBinding;
import hussein.apps.talabaty.databinding.MonthlyWalletRowBinding;

import java.util.List;

/**
 * The wallet tab's table: a header row (date, paid, deducted, balance) and one row per day; a tap
 * on a day reports it to the wallet click listener, which opens that day's details.
 */
public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    private final Activity activity;
    private final List<Wallet> walletList;
    private final WalletClickLisenter walletClickLisenter;

    /**
     * totalBalance and onClickListener belong to the screen (its balance text and its charge
     * button); the table itself shows the per-day balances and has no buttons.
     */
    public WalletAdapter(Activity activity, List<Wallet> walletList, double totalBalance,
                         WalletClickLisenter walletClickLisenter, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.walletList = walletList;
        this.walletClickLisenter = walletClickLisenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position maps to a day.
        return position == 0 ? TYPE_HEADER : TYPE_ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(MonthlyWalletHeaderBinding.inflate(inflater, parent, false));
        }
        return new RowHolder(MonthlyWalletRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind; their labels come from the layout.
        if (!(holder instanceof RowHolder)) {
            return;
        }
        RowHolder rowHolder = (RowHolder) holder;
        // Shifted by one for the header: position 1 is walletList.get(0).
        Wallet wallet = walletList.get(position - 1);
        rowHolder.binding.receiptsTextView.setText(wallet.getDate());
        rowHolder.binding.paidTextView.setText(Utils.convertDoubleToString(wallet.getPaid(), false));
        rowHolder.binding.deductTextView.setText(Utils.convertDoubleToString(wallet.getDeducted(), false));
        rowHolder.binding.balanceTextView.setText(Utils.convertDoubleToString(wallet.getBalance(), false));
        rowHolder.itemView.setOnClickListener(v -> {
            // Re-read at tap time; the > 0 check rejects both NO_POSITION (-1) and the header
            // slot.
            int adapterPosition = rowHolder.getBindingAdapterPosition();
            if (walletClickLisenter != null && adapterPosition > 0) {
                walletClickLisenter.onItemClick(walletList.get(adapterPosition - 1));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 days give 6 items, while an empty list gives 0, so the header is not shown
        // either.
        return walletList == null || walletList.isEmpty() ? 0 : walletList.size() + 1;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(MonthlyWalletHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final MonthlyWalletRowBinding binding;

        RowHolder(MonthlyWalletRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
