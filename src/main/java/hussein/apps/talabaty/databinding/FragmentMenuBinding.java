/*
 * Binds the fragment_menu layout, rooted at a NestedScrollView, to six required child views.
 * inflate builds the view tree and delegates to bind. bind looks up each ID in a fixed order and
 * throws, naming the first ID that is absent. Only bind creates instances, so no field is ever
 * null.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

/**
 * 菜单页 ViewBinding。
 */
public final class FragmentMenuBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to NestedScrollView, so the XML root must be
     * that type or ClassCastException follows.
     */
    @NonNull private final NestedScrollView rootView;

    @NonNull public final LinearLayout linHeader;

    @NonNull public final ImageView profileImageView;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is set in this class.
     */
    @NonNull public final RecyclerView rvMenuOptions;

    @NonNull public final LinearLayoutCompat userDataHeaderLayout;

    @NonNull public final AutofitTextView userEmailNavigation;

    @NonNull public final AutofitTextView userNameNavigation;

    /**
     * Private: only bind, after checking every view, creates instances. Its parameter order must
     * match the call in bind.
     */
    private FragmentMenuBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout linHeader, @NonNull ImageView profileImageView,
            @NonNull RecyclerView rvMenuOptions,
            @NonNull LinearLayoutCompat userDataHeaderLayout,
            @NonNull AutofitTextView userEmailNavigation,
            @NonNull AutofitTextView userNameNavigation) {
        this.rootView = rootView;
        this.linHeader = linHeader;
        this.profileImageView = profileImageView;
        this.rvMenuOptions = rvMenuOptions;
        this.userDataHeaderLayout = userDataHeaderLayout;
        this.userEmailNavigation = userEmailNavigation;
        this.userNameNavigation = userNameNavigation;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout's own root rather
        // than parent, which is what bind expects. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here and falls through to the throw below. id then holds the ID
        // that was missing.
        missingId: {
            id = R.id.linHeader;
            LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
            if (linHeader == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.rvMenuOptions;
            RecyclerView rvMenuOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuOptions == null) {
                break missingId;
            }

            id = R.id.userDataHeaderLayout;
            LinearLayoutCompat userDataHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (userDataHeaderLayout == null) {
                break missingId;
            }

            id = R.id.userEmailNavigation;
            AutofitTextView userEmailNavigation = ViewBindings.findChildViewById(rootView, id);
            if (userEmailNavigation == null) {
                break missingId;
            }

            id = R.id.userNameNavigation;
            AutofitTextView userNameNavigation = ViewBindings.findChildViewById(rootView, id);
            if (userNameNavigation == null) {
                break missingId;
            }

            // All six lookups have passed. The NestedScrollView cast is checked only now.
            return new FragmentMenuBinding((NestedScrollView) rootView, linHeader, profileImageView,
                    rvMenuOptions, userDataHeaderLayout, userEmailNavigation, userNameNavigation);
        }
        // Turns the failing id into its resource name for the message, for example a name ending
        // in id/rvMenuOptions when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
