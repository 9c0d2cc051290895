/*
 * Shows the plans the user can renew into, each row with name, price, duration and a marker on the
 * plan flagged as next. The adapter keeps the list reference it was given and reports its size as
 * the row count, so a caller that changes that list must call the notify methods itself. Row taps
 * go to the SubsClickListener, except on the next plan.
 */
package hussein.apps.talabaty.Fragments.subscriptions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.subscription.PlanItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;

import java.util.List;

public class UserSubscriptionAdapter extends RecyclerView.Adapter<UserSubscriptionAdapter.MyViewHolderRenew> {

    private Context context;
    private List<PlanItem> data;

    SubsClickListener subsClickListener;

    public UserSubscriptionAdapter(Context context, List<PlanItem> data, SubsClickListener subsClickListener) {
        this.context = context;
        this.data = data;

        this.subsClickListener = subsClickListener;
    }

    @NonNull
    @Override
    public MyViewHolderRenew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renew_subscription, parent, false);
        return new MyViewHolderRenew(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolderRenew holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        PlanItem item = data.get(position);
        holder.nextPlanTextView.setVisibility(item.isNext() ? View.VISIBLE : View.GONE);
        holder.planTextView.setText(item.getName());
        holder.planPriceTextView.setText(Utils.convertDoubleToString(item.getPrice(), false) + " " + context.getResources().getString(R.string.currency));
        holder.planDurationTextView.setText(getPlanDuration(item.getMonths()));

        // The handler captures the position from bind time; a next plan ignores the tap, and any
        // other tap reads data.get(position) again, which relies on the list not having shrunk
        // since that bind.
        holder.itemView.setOnClickListener(v -> {
            if (item.isNext())
                return;

            subsClickListener.onItemClick(data.get(position));
        });
    }

    /**
     * One month or more uses the plural with the count truncated, so 3.0 gives the plural for 3;
     * below one prints the float, so 0.25 is followed by the month word.
     */
    private String getPlanDuration(float months) {
        String duration;
        if (months >= 1) {
            duration = context.getResources().getQuantityString(R.plurals.monthsCount, (int) months, (int) months);
        } else {
            duration = months + " " + context.getResources().getString(R.string.month);
        }

        return duration;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolderRenew extends RecyclerView.ViewHolder {

        TextView planTextView, planPriceTextView, planDurationTextView, nextPlanTextView;

        MyViewHolderRenew(@NonNull View itemView) {
            super(itemView);

            planTextView = itemView.findViewById(R.id.planTextView);
            planPriceTextView = itemView.findViewById(R.id.planPriceTextView);
            planDurationTextView = itemView.findViewById(R.id.planDurationTextView);

            nextPlanTextView = itemView.findViewById(R.id.nextPlanTextView);
        }
    }

    public interface SubsClickListener {
        void onItemClick(PlanItem item);
    }
}
