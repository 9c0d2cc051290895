/*
 * Shows each notification's text, its optional profile name, and its send time split into weekday,
 * date and clock time. The time string is parsed with one fixed pattern and then formatted in the
 * session language's locale. Every view is set on every bind, including the cleared branches, so
 * recycled cards keep nothing from the last item. Taps report the position, looked up at tap time,
 * and the tapped view.
 */
package hussein.apps.talabaty.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Notification;
import hussein.apps.talabaty.databinding.NotificationCardBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Cards of the in-app notifications list: the text, the day, date and time it was sent, and the
 * profile it was sent to when there is one. A tap reports the card's position.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
    private final Activity activity;
    private final List<Notification> notifications;
    /**
     * Optional; taps do nothing while this is null.
     */
    private ClickListener clickListener;

    public NotificationsAdapter(Activity activity, List<Notification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NotificationCardBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        holder.binding.notificationText.setText(notification.getNotificationText());

        // A null or empty profile name hides the line, and GONE also frees its space.
        if (notification.getProfileName() != null && !notification.getProfileName().isEmpty()) {
            holder.binding.userNotifiedTextView.setVisibility(View.VISIBLE);
            holder.binding.userNotifiedTextView.setText(notification.getProfileName());
        } else {
            holder.binding.userNotifiedTextView.setVisibility(View.GONE);
        }

        // This is null when createdAt is missing or does not match the expected pattern; the else
        // branch handles both cases.
        Date sentAt = parseDate(notification.getCreatedAt());
        if (sentAt != null) {
            // The weekday name and the AM/PM marker follow the session language, for example "ar".
            // With no language set, the device default is used.
            String language = GaldaLorApp.getInstance().getSession().getLanguage();
            Locale locale = language != null ? new Locale(language) : Locale.getDefault();
            // EEEE gives the full weekday name. dd/MM/yyyy gives a zero-padded day, month and
            // year. hh:mm a is a 12-hour clock, so 15:05 shows as "03:05 PM" in English.
            holder.binding.notificationDay.setText(new SimpleDateFormat("EEEE", locale).format(sentAt));
            holder.binding.notificationDate.setText(new SimpleDateFormat("dd/MM/yyyy", locale).format(sentAt));
            holder.binding.notificationTime.setText(new SimpleDateFormat("hh:mm a", locale).format(sentAt));
        } else {
            // The day, date and time are blanked when parsing fails, so a reused card does not
            // show the previous notification's time.
            holder.binding.notificationDay.setText("");
            holder.binding.notificationDate.setText("");
            holder.binding.notificationTime.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(adapterPosition, v);
            }
        });
    }

    /**
     * This returns null for a null string and for any ParseException, so callers only need a null
     * check. Locale.US keeps the digits parseable whatever the device locale. The time is read in
     * the device's default time zone, since no zone is set.
     */
    private Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor's list must not be null.
        return notifications.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NotificationCardBinding binding;

        ViewHolder(NotificationCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
