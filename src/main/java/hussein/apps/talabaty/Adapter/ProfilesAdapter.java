/*
 * Keeps its own list of profiles and updates it in four ways: submitProfilesList replaces it all,
 * and addProfile, deleteProfile and updateProfile change one row with a matching fine-grained
 * notify. Each bind compares the row's id with the session's profile id to decide the highlight.
 * The edit flag is shared by all rows and sent back to the listener on every tap.
 */
package hussein.apps.talabaty.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.databinding.RowProfileBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the manage-profiles dialog: photo and name of each profile, the session's current
 * profile highlighted. In edit mode every row shows "edit" and a tap opens the profile for
 * editing; otherwise a tap switches to that profile.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ViewHolder> {
    /**
     * The adapter owns this list. Items are copied into it, so later changes to the caller's list
     * have no effect here.
     */
    private final List<ProfileItem> profiles = new ArrayList<>();
    /**
     * Applies to every row at once and changes only through submitProfilesList.
     */
    private boolean isShowEdit;
    private OnItemClickListener onItemClickListener;

    public ProfilesAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This clears the list and adds the new items, so a null list leaves it empty. A full
     * notifyDataSetChanged is used because both the rows and the edit flag may change.
     */
    public void submitProfilesList(List<ProfileItem> profileItems, boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
        profiles.clear();
        if (profileItems != null) {
            profiles.addAll(profileItems);
        }
        notifyDataSetChanged();
    }

    /**
     * A null profile is ignored. The new row goes at the end, so with 3 profiles it lands at index
     * 3, which is the index notified.
     */
    public void addProfile(ProfileItem profileItem) {
        if (profileItem == null) {
            return;
        }
        profiles.add(profileItem);
        notifyItemInserted(profiles.size() - 1);
    }

    /**
     * Removes the profile with this id.
     */
    public void deleteProfile(int profileId) {
        // Only the first profile with a matching id is removed, and the loop ends there. An
        // unknown id changes nothing and notifies nothing.
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).getId() == profileId) {
                profiles.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Replaces the profile that has the same id.
     */
    public void updateProfile(ProfileItem profileItem) {
        if (profileItem == null) {
            return;
        }
        // The first row with the same id is replaced and refreshed on its own. With no match,
        // nothing changes and the profile is not added.
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).getId() == profileItem.getId()) {
                profiles.set(i, profileItem);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, because this adapter holds no context of
        // its own.
        return new ViewHolder(RowProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileItem profileItem = profiles.get(position);
        holder.binding.profileNameTextview.setText(profileItem.getFirstName());
        if (profileItem.getProfileImage() != null && !profileItem.getProfileImage().isEmpty()) {
            Picasso.with(holder.itemView.getContext())
                    .load(profileItem.getProfileImage())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.ic_account_default)
                    .error(R.drawable.ic_account_default)
                    .into(holder.binding.profilePhotoImageview);
        } else {
            holder.binding.profilePhotoImageview.setImageResource(R.drawable.ic_account_default);
        }
        // The highlight is worked out per bind, so after the session's profile changes, the rows
        // must be rebound before it moves.
        boolean isCurrent = profileItem.getId() == GaldaLorApp.getInstance().getSession().getProfileId();
        // INVISIBLE rather than GONE keeps the same layout space for highlighted and plain rows.
        holder.binding.highlightBackground.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        holder.binding.editProfileTextview.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        holder.binding.linearLayout.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // isShowEdit is read at tap time, so the listener gets the mode in force when the
                // tap happens, not when the row was bound.
                onItemClickListener.onItemClick(profiles.get(adapterPosition), isShowEdit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ProfileItem profileItem, boolean isEditMode);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowProfileBinding binding;

        ViewHolder(RowProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
