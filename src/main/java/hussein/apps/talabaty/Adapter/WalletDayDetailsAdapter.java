/*
 * Lists a day's wallet entries, one row per entry. A row shows the product name and image, the
 * price followed by the currency string, an optional quantity with its unit, a background colour,
 * refund markers and an optional profile name and photo. Each position is its own view type and
 * every holder is marked non-recyclable, so a row is never rebound with another entry's data. Taps
 * reach the registered WalletDayDetailsClickListener only for entries whose transaction type id is
 * in a fixed set.
 */
package hussein.apps.talabaty.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import hussein.apps.talabaty.Model.WalletDayDetails.Wallet;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WalletDayDetailsAdapter extends RecyclerView.Adapter<WalletDayDetailsAdapter.ViewHolder> {
    /**
     * Transaction type ids whose rows forward taps; entries with any other type ignore the tap.
     */
    private static final Set<Integer> clickableIds = new HashSet<>(Arrays.asList(7, 14, 18));
    private WalletDayDetailsClickListener clickListener;
    private List<Wallet> walletList;
    private Context mContext;
    String walletTotal ;


    public WalletDayDetailsAdapter(Context context, List<Wallet> walletList, String walletTotal) {
        this.mContext = context;
        this.walletList = walletList;
        this.walletTotal = walletTotal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_day_details_row, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Keeps this holder from being reused, so visibility changes made below, such as the
        // hidden separator, never carry over to another row.
        holder.setIsRecyclable(false);
        Wallet wallet = walletList.get(position);
        // Only the last entry hides its separator, leaving no line under the final row.
        if(position == walletList.size() -1){
            holder.walletDayProductsSeparator.setVisibility(View.GONE);
        }
        holder.nameTextView.setText(wallet.getProduct().getName());
        holder.priceTextView.setText(String.format("%s %s", Utils.doubleFormat(wallet.getPrice()), mContext.getResources().getString(R.string.currency)));
        Glide.with(holder.itemView).load(wallet.getProduct().getImage()).into(holder.productImageView);
        // Quantity is a string. Null or empty hides the view; otherwise it is parsed as a double,
        // and a non-numeric value throws NumberFormatException.
        if (wallet.getQty() != null && !wallet.getQty().isEmpty()) {
            holder.quantityTextView.setVisibility(View.VISIBLE);
            holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(Double.parseDouble(wallet.getQty())), wallet.getUnit().getLocalizedName()));
        } else holder.quantityTextView.setVisibility(View.GONE);

        // A non-null colour is parsed by Color.parseColor, which accepts forms such as "#RRGGBB";
        // null falls back to white.
        if (wallet.getColor() == null)
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        else
            holder.itemView.setBackgroundColor(Color.parseColor(wallet.getColor()));

        // The three refund views are shown together, only when the entry has a refund id.
        showHideRefundView(holder, wallet.getRefund_id() != null);
        if (wallet.getProfile() != null) {
            holder.profileImageView.setVisibility(View.VISIBLE);
            holder.profileNameTextView.setVisibility(View.VISIBLE);
            holder.profileNameTextView.setText(wallet.getProfile().getFirstName());
            // The photo is loaded only when non-empty, cropped to a circle, with the default
            // account icon on a load error; otherwise nothing is loaded into the image view.
            if (wallet.getProfile().getPhoto() != null && !wallet.getProfile().getPhoto().isEmpty()) {
                Glide
                        .with(holder.itemView)
                        .load(wallet.getProfile().getPhoto())
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.ic_account_default)
                        .into(holder.profileImageView);
            }
        } else {
            holder.profileImageView.setVisibility(View.GONE);
            holder.profileNameTextView.setVisibility(View.GONE);
        }
    }

    private void showHideRefundView(@NonNull ViewHolder holder, boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        holder.refundedImage.setVisibility(visibility);
        holder.refundView.setVisibility(visibility);
        holder.rectangleView.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public void setClickListener(WalletDayDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they only stay tied to an entry while the list is not reordered.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never hands one row's holder to a different position.
        return i;
    }

    public interface WalletDayDetailsClickListener {
        void onItemClick(Wallet wallet);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView productImageView;
        ImageView refundedImage;
        FrameLayout refundView;
        View rectangleView;
        TextView nameTextView;
        TextView quantityTextView;
        TextView priceTextView;
        TextView walletDayProductsSeparator;
        ImageView profileImageView;
        TextView profileNameTextView;

        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            productImageView = view.findViewById(R.id.productImageView);
            refundView = view.findViewById(R.id.refundView);
            refundedImage = view.findViewById(R.id.refundedImage);
            rectangleView = view.findViewById(R.id.rectangleView);
            nameTextView = view.findViewById(R.id.nameTextView);
            quantityTextView = view.findViewById(R.id.quantityTextView);
            priceTextView = view.findViewById(R.id.priceTextView);
            walletDayProductsSeparator = view.findViewById(R.id.walletDayProductsSeparator);
            profileImageView = view.findViewById(R.id.profileImageView);
            profileNameTextView = view.findViewById(R.id.profileNameTextView);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition selects this row's entry; setClickListener must have been
            // called before a row with a listed type is tapped.
            int transaction_type_id = walletList.get(getBindingAdapterPosition()).getTransactionType().getId();
            if (!clickableIds.contains(transaction_type_id)) return;
            clickListener.onItemClick(walletList.get(getBindingAdapterPosition()));
        }

    }
}
