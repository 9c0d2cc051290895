/*
 * Binds the fragment_renew_subscription layout and its single RecyclerView, rvSubscriptions. The
 * inflate overloads create the views and hand the root to bind, which either wraps it or throws
 * when rvSubscriptions is absent.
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

public final class FragmentRenewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubscriptions;

  private FragmentRenewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubscriptions) {
    this.rootView = rootView;
    this.rvSubscriptions = rvSubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; attaching is done below, only on request.
    View root = inflater.inflate(R.layout.fragment_renew_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the error message below can name it.
    missingId: {
      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new FragmentRenewSubscriptionBinding((ConstraintLayout) rootView, rvSubscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
