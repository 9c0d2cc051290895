/*
 * Gives typed access to the activity_details_host layout: a LinearLayout root holding one
 * FragmentContainerView. inflate builds the layout and passes its root to bind. bind looks up the
 * container by id and returns the binding, or throws a NullPointerException naming
 * nav_details_host_container if the layout lacks it.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ActivityDetailsHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container is looked up by id only; which fragments it hosts is not set here.
   */
  @NonNull
  public final FragmentContainerView navDetailsHostContainer;

  private ActivityDetailsHostBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navDetailsHostContainer) {
    this.rootView = rootView;
    this.navDetailsHostContainer = navDetailsHostContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; attachToParent is
    // honoured by hand just after.
    View root = inflater.inflate(R.layout.activity_details_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsHostBinding bind(@NonNull View rootView) {
    // Breaks out to the error below if the view is missing.
    int id;
    missingId: {
      id = R.id.nav_details_host_container;
      FragmentContainerView navDetailsHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navDetailsHostContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityDetailsHostBinding((LinearLayout) rootView, navDetailsHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
