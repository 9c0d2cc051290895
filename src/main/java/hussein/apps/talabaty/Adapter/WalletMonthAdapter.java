package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.Wallet;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.MonthlyWalletHeaderBinding;
import hussein.apps.talabaty.databinding.MonthlyWalletRowBinding;

import java.util.List;

/**
 * The older wallet days ("load more"): a header row (date, paid, deducted, balance) and one row
 * per day. The list is the screen's own list, so pages appended to it show after
 * notifyDataSetChanged.
 */
public class WalletMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    private final Activity activity;
    private final List<Wallet> walletList;
    /**
     * onClickListener and walletTotal belong to the screen (its charge button and its total
     * text); the table itself shows the per-day balances and has no buttons.
     */
    public WalletMonthAdapter(Activity activity, List<Wallet> walletList, View.OnClickListener onClickListener, String walletTotal) {
        this.activity = activity;
        this.walletList = walletList;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so each day row sits one position after its index in
        // walletList.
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
        // The header has nothing to bind.
        if (!(holder instanceof RowHolder)) {
            return;
        }
        RowHolder rowHolder = (RowHolder) holder;
        // Shifts the position past the header: position 1 shows walletList.get(0), and position 4
        // shows walletList.get(3).
        Wallet wallet = walletList.get(position - 1);
        rowHolder.binding.receiptsTextView.setText(wallet.getDate());
        rowHolder.binding.paidTextView.setText(Utils.convertDoubleToString(wallet.getPaid(), false));
        rowHolder.binding.deductTextView.setText(Utils.convertDoubleToString(wallet.getDeducted(), false));
        rowHolder.binding.balanceTextView.setText(Utils.convertDoubleToString(wallet.getBalance(), false));
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the header; 10 days give 11 items. Pages
        // appended later change this count only after a notify.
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
