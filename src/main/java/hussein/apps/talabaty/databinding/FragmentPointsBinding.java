/*
 * Typed references for the points screen: a ConstraintLayout root with thirteen required children.
 * They are two text views for available points, four AppCompatButtons, an earn-more text, a logo,
 * two StatusView panels for error and no-internet states, a nested pointsLayout container, and a
 * service-unavailable image and text. inflate builds the tree, then bind resolves every child by
 * id in alphabetical field order. One missing id aborts the whole bind with a NullPointerException
 * naming it. All thirteen are non-null final fields, so callers can use any of them without null
 * checks, but every layout variant must contain all of them.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.StatusView;

import hussein.apps.talabaty.R;

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availablePointsLabel;

  @NonNull
  public final AppCompatTextView availablePointsTextView;

  @NonNull
  public final AppCompatButton benefitsButton;

  @NonNull
  public final AppCompatButton earnButton;

  @NonNull
  public final AppCompatTextView earnMoreTextView;

  /**
   * errorView and noInternetView share the StatusView type, so only their ids tell them apart.
   */
  @NonNull
  public final StatusView errorView;

  /**
   * Typed as AppCompatButton despite the TextView suffix; bind assigns the view with the
   * historyTextView id to this type, so that view must be an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton historyTextView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final StatusView noInternetView;

  /**
   * Found by id like the leaf views, so it is a child of the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final AppCompatButton redeemButton;

  @NonNull
  public final AppCompatImageView serviceNotAvailableImageView;

  @NonNull
  public final AppCompatTextView serviceNotAvailableTextView;

  private FragmentPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availablePointsLabel,
      @NonNull AppCompatTextView availablePointsTextView, @NonNull AppCompatButton benefitsButton,
      @NonNull AppCompatButton earnButton, @NonNull AppCompatTextView earnMoreTextView,
      @NonNull StatusView errorView, @NonNull AppCompatButton historyTextView,
      @NonNull AppCompatImageView logoImageView, @NonNull StatusView noInternetView,
      @NonNull ConstraintLayout pointsLayout, @NonNull AppCompatButton redeemButton,
      @NonNull AppCompatImageView serviceNotAvailableImageView,
      @NonNull AppCompatTextView serviceNotAvailableTextView) {
    this.rootView = rootView;
    this.availablePointsLabel = availablePointsLabel;
    this.availablePointsTextView = availablePointsTextView;
    this.benefitsButton = benefitsButton;
    this.earnButton = earnButton;
    this.earnMoreTextView = earnMoreTextView;
    this.errorView = errorView;
    this.historyTextView = historyTextView;
    this.logoImageView = logoImageView;
    this.noInternetView = noInternetView;
    this.pointsLayout = pointsLayout;
    this.redeemButton = redeemButton;
    this.serviceNotAvailableImageView = serviceNotAvailableImageView;
    this.serviceNotAvailableTextView = serviceNotAvailableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only when asked, so bind always receives the
    // inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id holding the id that was missing. For example, if
    // errorView is absent, the five earlier lookups succeed and the message names errorView.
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

      id = R.id.benefitsButton;
      AppCompatButton benefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.earnButton;
      AppCompatButton earnButton = ViewBindings.findChildViewById(rootView, id);
      if (earnButton == null) {
        break missingId;
      }

      id = R.id.earnMoreTextView;
      AppCompatTextView earnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnMoreTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // StatusView comes from an external library, so the view under this id must be that class or
      // a subclass for the assignment to succeed.
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.historyTextView;
      AppCompatButton historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      ConstraintLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableImageView;
      AppCompatImageView serviceNotAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableImageView == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableTextView;
      AppCompatTextView serviceNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; the argument order must
      // match the private constructor's parameter order.
      return new FragmentPointsBinding((ConstraintLayout) rootView, availablePointsLabel,
          availablePointsTextView, benefitsButton, earnButton, earnMoreTextView, errorView,
          historyTextView, logoImageView, noInternetView, pointsLayout, redeemButton,
          serviceNotAvailableImageView, serviceNotAvailableTextView);
    }
    // Turns the missing id into its resource name so the failure can be traced to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
