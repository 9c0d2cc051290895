/*
 * Binds each Holiday from the list it was given to a row, trimming the time from both dates. The
 * adapter keeps the caller's list itself, not a copy. The click listener may be set or replaced at
 * any time, since it is read when the icon is tapped.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.Holiday;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.HolidayItemBinding;

import java.util.List;

/**
 * Rows of the paused-delivery periods: start and end date, and a delete icon that reports the
 * row's holiday to the click listener.
 */
public class HolidaysAdapter extends RecyclerView.Adapter<HolidaysAdapter.ViewHolder> {
    private final Activity activity;
    private final List<Holiday> holidays;
    /**
     * Null until set; taps are ignored meanwhile.
     */
    private OnItemClickListener onItemClickListener;

    public HolidaysAdapter(Activity activity, List<Holiday> holidays) {
        this.activity = activity;
        this.holidays = holidays;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds the row itself.
        return new ViewHolder(HolidayItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Holiday holiday = holidays.get(position);
        holder.binding.startDateTextView.setText(formatDate(holiday.getStartdate()));
        holder.binding.endDateTextView.setText(formatDate(holiday.getEnddate()));
        // Holidays are not tied to a profile on this list.
        holder.binding.profileImageView.setVisibility(View.GONE);
        holder.binding.profileNameTextView.setVisibility(View.GONE);
        // Set anew on each bind, replacing the listener from the holder's previous row.
        holder.binding.deleteHolidayImageView.setOnClickListener(v -> {
            // The position is read at tap time because rows may have shifted since binding;
            // NO_POSITION, for a row being removed for instance, is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holidays.get(adapterPosition), v);
            }
        });
    }

    /**
     * The server sends "yyyy-MM-dd 00:00:00"; only the date part is shown.
     */
    private String formatDate(String date) {
        // A null date shows as empty text.
        if (date == null) {
            return "";
        }
        // Keeps what precedes the first space, so "yyyy-MM-dd 00:00:00" becomes "yyyy-MM-dd"; a
        // value without a space passes through whole.
        return Utils.getFormattedSelectedDate(date.split(" ")[0]);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return holidays == null ? 0 : holidays.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Holiday holiday, View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HolidayItemBinding binding;

        ViewHolder(HolidayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
