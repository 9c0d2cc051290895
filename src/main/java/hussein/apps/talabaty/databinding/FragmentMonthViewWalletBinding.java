/*
 * Binds the fragment_month_view_wallet layout, rooted at a LinearLayout, to its required children.
 * One of these children is wrapped in an InternetConnectionErrorBinding. inflate builds the tree
 * and hands its root to bind. bind looks up each ID in a fixed order, wraps that one view as soon
 * as it is found, and throws naming the first ID that is absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * 月度钱包视图 ViewBinding。
 */
public final class FragmentMonthViewWalletBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the XML root must be that type.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView balanceTextView;

    @NonNull public final TextView chargeWallet;

    @NonNull public final ImageView imageView1;

    /**
     * Holds the object returned by InternetConnectionErrorBinding.bind for that view, not the View
     * itself.
     */
    @NonNull public final InternetConnectionErrorBinding internetConnectionErrorLayout;

    @NonNull public final NestedScrollView mainScroll;

    /**
     * Named progressBar, while bind looks it up as R.id.progress_bar. The field name and the ID
     * are linked only through that lookup.
     */
    @NonNull public final ProgressBar progressBar;

    @NonNull public final TextView totalBalanceTextView;

    @NonNull public final RecyclerView walletRecyclerView;

    /**
     * Private so that only bind, which has null-checked every argument, creates instances. The
     * parameter order must match the call in bind.
     */
    private FragmentMonthViewWalletBinding(@NonNull LinearLayout rootView,
            @NonNull TextView balanceTextView, @NonNull TextView chargeWallet,
            @NonNull ImageView imageView1,
            @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
            @NonNull NestedScrollView mainScroll, @NonNull ProgressBar progressBar,
            @NonNull TextView totalBalanceTextView, @NonNull RecyclerView walletRecyclerView) {
        this.rootView = rootView;
        this.balanceTextView = balanceTextView;
        this.chargeWallet = chargeWallet;
        this.imageView1 = imageView1;
        this.internetConnectionErrorLayout = internetConnectionErrorLayout;
        this.mainScroll = mainScroll;
        this.progressBar = progressBar;
        this.totalBalanceTextView = totalBalanceTextView;
        this.walletRecyclerView = walletRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthViewWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root's layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonthViewWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot to false keeps the returned view the layout root, which bind needs.
        // With true, the inflater would return parent.
        View root = inflater.inflate(R.layout.fragment_month_view_wallet, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthViewWalletBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break skips to the throw below, with id holding the missing ID. The
        // success path returns from inside the block.
        missingId: {
            id = R.id.balanceTextView;
            TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.chargeWallet;
            TextView chargeWallet = ViewBindings.findChildViewById(rootView, id);
            if (chargeWallet == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.internetConnectionErrorLayout;
            // Fetched as a plain View and wrapped just below, because the field stores a binding
            // for this subtree rather than the widget.
            View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (internetConnectionErrorLayout == null) {
                break missingId;
            }
            // Wrapped immediately, before the remaining lookups. If a later ID turns out to be
            // missing, this wrapper is simply discarded when the exception is thrown.
            InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

            id = R.id.mainScroll;
            NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            // The lookup uses progress_bar, so if it fails the error message names progress_bar,
            // not progressBar.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.totalBalanceTextView;
            TextView totalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalBalanceTextView == null) {
                break missingId;
            }

            id = R.id.walletRecyclerView;
            RecyclerView walletRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (walletRecyclerView == null) {
                break missingId;
            }

            // Reached after all eight lookups succeed. The LinearLayout cast is checked only here.
            return new FragmentMonthViewWalletBinding((LinearLayout) rootView, balanceTextView,
                    chargeWallet, imageView1, binding_internetConnectionErrorLayout, mainScroll,
                    progressBar, totalBalanceTextView, walletRecyclerView);
        }
        // Reached only through a break. getResourceName gives the missing ID's full resource name,
        // for example one ending in id/walletRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
