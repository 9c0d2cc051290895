/*
 * Binds menu options to rows that show an icon resource, a title, and an unread badge. The list is
 * the caller's own object, so the caller changes it and then notifies this adapter. Taps pass the
 * option at the tapped position, looked up when the tap happens, to the listener given at
 * construction.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.databinding.ItemMenuOptionBinding;

import java.util.ArrayList;

/**
 * Rows of the menu tab: icon, title and, for the notifications row, the unread count. The list is
 * the menu screen's own list, so its changes show after notifyDataSetChanged.
 */
public class MenuOptionsListAdapter extends RecyclerView.Adapter<MenuOptionsListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<MenuOption> menuOptions;
    /**
     * Given once at construction with no setter, and called in the tap handler without a null
     * check.
     */
    private final MenuOptionClickListener menuOptionClickListener;

    public MenuOptionsListAdapter(Context context, ArrayList<MenuOption> menuOptions, MenuOptionClickListener menuOptionClickListener) {
        this.context = context;
        this.menuOptions = menuOptions;
        this.menuOptionClickListener = menuOptionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMenuOptionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuOption option = menuOptions.get(position);
        holder.binding.ivIcon.setImageResource(option.getIcon());
        holder.binding.tvTitle.setText(option.getTitle());
        // The badge shows only when the option is flagged and its count is positive; a flagged
        // option with a count of 0 stays hidden. The else branch matters because a recycled row
        // could still show the previous option's badge.
        if (option.isHasNotifications() && option.getNotificationsCount() > 0) {
            holder.binding.notificationsCount.setVisibility(View.VISIBLE);
            holder.binding.notificationsCount.setText(String.valueOf(option.getNotificationsCount()));
        } else {
            holder.binding.notificationsCount.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the row is detached or being removed, so the tap is dropped rather
            // than reading index -1.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                menuOptionClickListener.onItemClick(menuOptions.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed in must not be null.
        return menuOptions.size();
    }

    public interface MenuOptionClickListener {
        void onItemClick(MenuOption option);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMenuOptionBinding binding;

        ViewHolder(ItemMenuOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
