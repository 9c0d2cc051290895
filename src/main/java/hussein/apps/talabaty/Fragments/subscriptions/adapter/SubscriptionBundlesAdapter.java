/*
 * Lists subscription plans and lets the user pick one, tracking the choice in selectedPosition,
 * which starts at 0 so the first plan is selected before any tap. A tap calls selectBundle, which
 * notifies both the old row and the new row so each rebinds, and bind then redraws the check icon
 * and activated state. getSelectedPlan reads the plan at that position.
 */
package hussein.apps.talabaty.Fragments.subscriptions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.ItemSubscriptionBundlesBinding;

public class SubscriptionBundlesAdapter extends ListAdapter<PlanItem, SubscriptionBundlesAdapter.SubscriptionBundlesViewHolder> {

    int selectedPosition = 0;

    public SubscriptionBundlesAdapter() {
        super(new SubscriptionBundlesDiffUtil());
    }

    @NonNull
    @Override
    public SubscriptionBundlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubscriptionBundlesBinding binding = ItemSubscriptionBundlesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubscriptionBundlesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionBundlesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * One month or more uses the plural resource with the count truncated to int, so 2.5 shows as
     * the plural for 2; under one month prints the raw float, so 0.5 gives "0.5" followed by the
     * month string.
     */
    private String getPlanDuration(Context context, float months) {
        String duration;
        if (months >= 1) {
            duration = context.getResources().getQuantityString(R.plurals.monthsCount, (int) months, (int) months);
        } else {
            duration = months + " " + context.getResources().getString(R.string.month);
        }

        return duration;
    }

    private void selectBundle(int position) {
        // The old row is notified before selectedPosition moves so that it loses its highlight
        // when it rebinds; notifying only the new row would leave two rows marked.
        notifyItemChanged(selectedPosition);

        selectedPosition = position;

        notifyItemChanged(selectedPosition);
    }

    /**
     * Throws if the list is empty or holds no item at selectedPosition, because getItem indexes
     * the current list directly.
     */
    public PlanItem getSelectedPlan() {
        return getItem(selectedPosition);
    }

    public class SubscriptionBundlesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSubscriptionBundlesBinding binding;

        SubscriptionBundlesViewHolder(ItemSubscriptionBundlesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectBundle(getLayoutPosition());
        }

        public void bind(PlanItem item) {
            Context context = binding.getRoot().getContext();

            binding.planTextView.setText(item.getName());
            binding.planPriceTextView.setText(Utils.convertDoubleToString(item.getPrice(), false) + " " + context.getResources().getString(R.string.currency));
            binding.planDurationTextView.setText(getPlanDuration(context, item.getMonths()));
            // Whether this row is selected depends only on this holder's layout position matching
            // selectedPosition, not on any field of the plan.
            binding.selectedPlanImageView.setVisibility(getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
            binding.getRoot().setActivated(getLayoutPosition() == selectedPosition);
        }
    }

    private static class SubscriptionBundlesDiffUtil extends DiffUtil.ItemCallback<PlanItem> {

        @Override
        public boolean areItemsTheSame(@NonNull PlanItem oldItem, @NonNull PlanItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        /**
         * Price is not compared, so a plan whose price alone changes keeps its old price text
         * until it is rebound for some other reason.
         */
        @Override
        public boolean areContentsTheSame(@NonNull PlanItem oldItem, @NonNull PlanItem newItem) {
            return oldItem.getName().equals(newItem.getName()) &&
                    oldItem.getMonths() == newItem.getMonths();
        }
    }
}
