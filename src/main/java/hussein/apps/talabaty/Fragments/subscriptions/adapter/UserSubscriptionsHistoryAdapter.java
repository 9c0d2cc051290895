/*
 * Lists the user's past and current subscriptions, one row per UserSubscriptionDTO showing plan id
 * and name, payment and period dates, the amount and how it was paid. Lists arrive through
 * swapData and are diffed by UserSubscriptionsDTODiffUtil, which treats the start date as the row
 * identity. A tap on a row passes that row's DTO to the SubscriptionsClickListener given at
 * construction.
 */
package hussein.apps.talabaty.Fragments.subscriptions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.subscription.UserSubscriptionDTO;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.ItemSbuscriptionHistoryBinding;

import java.util.List;

public class UserSubscriptionsHistoryAdapter extends ListAdapter<UserSubscriptionDTO, UserSubscriptionsHistoryAdapter.SubscriptionsHistory> {

    SubscriptionsClickListener subscriptionsClickListener;

    public UserSubscriptionsHistoryAdapter(SubscriptionsClickListener subscriptionsClickListener) {
        super(new UserSubscriptionsDTODiffUtil());

        this.subscriptionsClickListener = subscriptionsClickListener;
    }

    @NonNull
    @Override
    public SubscriptionsHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSbuscriptionHistoryBinding binding = ItemSbuscriptionHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubscriptionsHistory(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionsHistory holder, int position) {
        holder.bind(getItem(position));
    }

    public void swapData(List<UserSubscriptionDTO> list) {
        submitList(list);
    }

    public interface SubscriptionsClickListener {
        void onItemClick(UserSubscriptionDTO item);
    }

    public class SubscriptionsHistory extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSbuscriptionHistoryBinding binding;

        SubscriptionsHistory(ItemSbuscriptionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder tapped while it has no layout position, for example during a removal
            // animation, is ignored instead of indexing the list with -1.
            if (getLayoutPosition() == RecyclerView.NO_POSITION)
                return;

            subscriptionsClickListener.onItemClick(getItem(getLayoutPosition()));
        }

        public void bind(UserSubscriptionDTO item) {
            Context context = binding.getRoot().getContext();

            // The transaction field shows the plan's id, and getPlan() must be non-null for this
            // line and every other line that reads it.
            binding.transactionTextView.setText(String.valueOf(item.getPlan().getId()));
            binding.subscriptionTextView.setText(item.getPlan().getName());
            binding.paymentDateTextView.setText(item.getPaymentDate());
            binding.startDateTextView.setText(item.getStartDate());
            binding.endDateTextView.setText(item.getEndDate());
            // A null masked card number is the only switch for the payment method: it hides both
            // card views and picks the wallet-payment label, while any non-null value shows the
            // card and the credit-card label.
            binding.creditCardLabel.setVisibility(item.getMaskedCardNumber() == null ? View.GONE : View.VISIBLE);
            binding.creditCardTextView.setVisibility(item.getMaskedCardNumber() == null ? View.GONE : View.VISIBLE);
            binding.creditCardTextView.setText(item.getMaskedCardNumber() != null ? item.getMaskedCardNumber() : "");
            binding.transactionTypeTextView.setText(context.getString(item.getMaskedCardNumber() == null ? R.string.wallet_payment : R.string.credit_card_payment));
            binding.amountTextView.setText(Utils.convertDoubleToString(item.getPlan().getPrice(), false) + " "
                    + binding.getRoot().getResources().getString(R.string.currency));

            // The current subscription's row is marked through the view's activated state rather
            // than through a separate view.
            binding.getRoot().setActivated(item.isIsCurrent());
        }
    }

    private static class UserSubscriptionsDTODiffUtil extends DiffUtil.ItemCallback<UserSubscriptionDTO> {
        /**
         * The start date alone is the identity, so two entries starting on the same date count as
         * the same row, and a null start date throws here.
         */
        @Override
        public boolean areItemsTheSame(@NonNull UserSubscriptionDTO oldItem, @NonNull UserSubscriptionDTO newItem) {
            return oldItem.getStartDate().equals(newItem.getStartDate());
        }

        /**
         * Only the dates are compared, so a change in plan, amount or card with unchanged dates
         * does not rebind the row.
         */
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull UserSubscriptionDTO oldItem, @NonNull UserSubscriptionDTO newItem) {
            return oldItem.getStartDate().equals(newItem.getStartDate()) &&
                    oldItem.getEndDate().equals(newItem.getEndDate());
        }
    }
}
