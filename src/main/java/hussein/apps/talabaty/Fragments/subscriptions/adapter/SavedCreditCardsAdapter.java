/*
 * Shows saved payment cards in a RecyclerView, with the row at position 0 reserved for an add-card
 * entry and each later row bound to the list element at the same index. Every tap goes to the
 * single SavedCreditCardClickListener given at construction: the add row, a card row, or a card's
 * remove icon. Lists arrive through swapData, which hands them to ListAdapter so SavedCardDiffUtil
 * decides which rows need rebinding.
 */
package hussein.apps.talabaty.Fragments.subscriptions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.CreditCardInfo;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.AdapterAddCardBinding;
import hussein.apps.talabaty.databinding.AdapterSavedCardBinding;

import java.util.List;

public class SavedCreditCardsAdapter extends ListAdapter<CreditCardInfo, RecyclerView.ViewHolder> {

    /**
     * View-type ids produced by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private static final int ADD_CREDIT_CARD = 0;
    private static final int SAVED_CREDIT_CARD = 1;

    SavedCreditCardClickListener savedCreditCardClickListener;

    public SavedCreditCardsAdapter(SavedCreditCardClickListener savedCreditCardClickListener) {
        super(new SavedCardDiffUtil());
        this.savedCreditCardClickListener = savedCreditCardClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ADD_CREDIT_CARD falls through to the saved-card layout.
        if (viewType == ADD_CREDIT_CARD)
            return new AddCardViewHolder(AdapterAddCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        return new SavedCardViewHolder(AdapterSavedCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case ADD_CREDIT_CARD:
                ((AddCardViewHolder) holder).bind();
                break;
            // getItem(position) is used with no offset for the add row, so the element at index 0
            // is never shown as a card: with a four-element list, position 0 is the add row and
            // positions 1 to 3 show elements 1 to 3.
            case SAVED_CREDIT_CARD:
                ((SavedCardViewHolder) holder).bind(getItem(position));
                break;
        }
    }

    public void swapData(List<CreditCardInfo> creditCards) {
        submitList(creditCards);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add row whatever the list holds, while the row count still comes from
        // the list size, so an empty list shows no rows at all, not even the add entry.
        if (position == 0)
            return ADD_CREDIT_CARD;

        return SAVED_CREDIT_CARD;
    }

    public interface SavedCreditCardClickListener {
        void onAddCardClick();

        void onRemoveCardClick(CreditCardInfo creditCard);

        void onItemClick(CreditCardInfo item);
    }

    public class AddCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterAddCardBinding binding;

        AddCardViewHolder(AdapterAddCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            savedCreditCardClickListener.onAddCardClick();
        }

        public void bind() {

        }
    }

    public class SavedCardViewHolder extends RecyclerView.ViewHolder {

        AdapterSavedCardBinding binding;

        SavedCardViewHolder(AdapterSavedCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CreditCardInfo item) {
            Context context = binding.getRoot().getContext();

            // Only an isDefault value of exactly 1 shows the default label; 0, 2 or any other
            // value hides it.
            binding.defaultCardTextView.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);

            // The type is matched case-insensitively, so it must be non-null; any value that
            // matches neither Mastercard spelling nor Visa spelling, for example "AMEX", falls
            // through to the meeza icon and label.
            String cardType = item.getCardtype();
            if (cardType.equalsIgnoreCase("MASTERCARD") ||
                    cardType.equalsIgnoreCase("MC")) {
                binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mc));
                binding.cardNameTextView.setText(R.string.master_card);
            } else if (cardType.equalsIgnoreCase("VISA") ||
                    cardType.equalsIgnoreCase("VC")) {
                binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.visa));
                binding.cardNameTextView.setText(R.string.visa);
            } else {
                binding.cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meeza));
                binding.cardNameTextView.setText(R.string.meeza);
            }

            binding.cardMaskTextView.setText(item.getMaskedcardnumber());

            // The card is looked up from the layout position at click time instead of being
            // captured from this bind, so a click reports whatever the row shows now; both
            // listeners are replaced on every rebind.
            binding.removeCardImageView.setOnClickListener(v -> {
                savedCreditCardClickListener.onRemoveCardClick(getItem(getLayoutPosition()));
            });

            binding.rootLayout.setOnClickListener(v -> savedCreditCardClickListener.onItemClick(getItem(getLayoutPosition())));
        }
    }

    private static class SavedCardDiffUtil extends DiffUtil.ItemCallback<CreditCardInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull CreditCardInfo oldItem, @NonNull CreditCardInfo newItem) {
            // Identity is the id; areContentsTheSame also compares the shown fields, so a card whose
            // mask, type or default flag changes is rebound.
            return oldItem.getId() == newItem.getId();
        }

        /**
         * The default flag is compared as a boolean, the way bind shows it: isDefault 0 versus 2
         * counts as unchanged because neither shows the label, while 0 versus 1 triggers a rebind.
         */
        @Override
        public boolean areContentsTheSame(@NonNull CreditCardInfo oldItem, @NonNull CreditCardInfo newItem) {
            return oldItem.getId() == newItem.getId()
                    && (oldItem.getIsDefault() == 1) == (newItem.getIsDefault() == 1)
                    && TextUtils.equals(oldItem.getMaskedcardnumber(), newItem.getMaskedcardnumber())
                    && TextUtils.equals(oldItem.getCardtype(), newItem.getCardtype());
        }
    }
}
