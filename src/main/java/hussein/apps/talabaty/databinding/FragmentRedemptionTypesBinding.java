/*
 * Wraps the fragment_redemption_types layout in a binding that exposes two AppCompatTextViews, two
 * StatusView instances, a TabLayout and a ViewPager2. inflate creates the view tree and passes its
 * root to bind. bind resolves the six children in declaration order and either constructs the
 * binding with all of them or throws, naming the first id it could not find. The fields are final
 * and assigned once, so a binding keeps referring to the views of the tree it was built from.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdalor.core.common.view.StatusView;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public final class FragmentRedemptionTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availablePointsLabel;

  @NonNull
  public final AppCompatTextView availablePointsTextView;

  @NonNull
  public final StatusView errorView;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only from bind, which has already rejected null views.
   */
  private FragmentRedemptionTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availablePointsLabel,
      @NonNull AppCompatTextView availablePointsTextView, @NonNull StatusView errorView,
      @NonNull StatusView noInternetView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.availablePointsLabel = availablePointsLabel;
    this.availablePointsTextView = availablePointsTextView;
    this.errorView = errorView;
    this.noInternetView = noInternetView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedemptionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens separately below, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_redemption_types, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionTypesBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so the code after it can still report which lookup failed.
    missingId: {
      id = R.id.availablePointsLabel;
      AppCompatTextView availablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLabel == null) {
        break missingId;
      }

      id = R.id.availablePointsTextView;
      AppCompatTextView availablePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the inflated root to be that type.
      return new FragmentRedemptionTypesBinding((ConstraintLayout) rootView, availablePointsLabel,
          availablePointsTextView, errorView, noInternetView, tabLayout, viewPager);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
