/*
 * Gives typed access to the scroll view, the fragment container and the service spinner of the
 * fragment_gpay_services layout. inflate always routes through bind, which looks up the three
 * children by id in order and throws as soon as one is missing. The root and the found children
 * are then stored once, in final fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentGpayServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FragmentContainerView serviceFragmentContainer;

  @NonNull
  public final Spinner serviceSpinner;

  private FragmentGpayServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView,
      @NonNull FragmentContainerView serviceFragmentContainer, @NonNull Spinner serviceSpinner) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.serviceFragmentContainer = serviceFragmentContainer;
    this.serviceSpinner = serviceSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the root through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gpay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpayServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // The layout id is scroll_view while the field is scrollView; renaming the id in the layout
      // means changing this lookup, or bind reports the view as missing.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_fragment_container;
      // Only the container view is bound; nothing here creates or attaches a fragment into it.
      FragmentContainerView serviceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.serviceSpinner;
      Spinner serviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serviceSpinner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException, after all three lookups succeed.
      return new FragmentGpayServicesBinding((ConstraintLayout) rootView, scrollView,
          serviceFragmentContainer, serviceSpinner);
    }
    // If only serviceSpinner is absent, the first two lookups pass, id holds R.id.serviceSpinner
    // at the break, and the message names id/serviceSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
