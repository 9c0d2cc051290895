/*
 * Binds the fragment_redemptions layout, whose only required child is a RecyclerView. inflate
 * delegates to bind, which returns a binding or throws if that view is missing.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentRedemptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView redemptionsRecyclerView;

  private FragmentRedemptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView redemptionsRecyclerView) {
    this.rootView = rootView;
    this.redemptionsRecyclerView = redemptionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redemptions, parent, false);
    if (attachToParent) {
      // addView is called by hand because the inflate call above never attaches; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean redemptionsRecyclerView was not found.
    missingId: {
      id = R.id.redemptionsRecyclerView;
      RecyclerView redemptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redemptionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails with
      // ClassCastException.
      return new FragmentRedemptionsBinding((ConstraintLayout) rootView, redemptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
