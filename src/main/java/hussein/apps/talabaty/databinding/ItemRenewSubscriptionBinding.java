/*
 * Gives typed access to seven AppCompatTextView children of a ConstraintLayout-rooted layout, all
 * of them required. The two inflate overloads build R.layout.item_renew_subscription and route the
 * root through bind, which can also be used on a view inflated elsewhere. bind resolves the ids in
 * the same order as the constructor parameters and stops at the first that is absent, reporting it
 * by resource name. No instance is built until all seven are found.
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

import hussein.apps.talabaty.R;

public final class ItemRenewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nextPlanTextView;

  @NonNull
  public final AppCompatTextView planDurationLabel;

  @NonNull
  public final AppCompatTextView planDurationTextView;

  @NonNull
  public final AppCompatTextView planLabel;

  @NonNull
  public final AppCompatTextView planPriceLabel;

  @NonNull
  public final AppCompatTextView planPriceTextView;

  @NonNull
  public final AppCompatTextView planTextView;

  /**
   * Private and only called from bind once every child was found, so no field is ever null.
   */
  private ItemRenewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nextPlanTextView, @NonNull AppCompatTextView planDurationLabel,
      @NonNull AppCompatTextView planDurationTextView, @NonNull AppCompatTextView planLabel,
      @NonNull AppCompatTextView planPriceLabel, @NonNull AppCompatTextView planPriceTextView,
      @NonNull AppCompatTextView planTextView) {
    this.rootView = rootView;
    this.nextPlanTextView = nextPlanTextView;
    this.planDurationLabel = planDurationLabel;
    this.planDurationTextView = planDurationTextView;
    this.planLabel = planLabel;
    this.planPriceLabel = planPriceLabel;
    this.planPriceTextView = planPriceTextView;
    this.planTextView = planTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; the null parent is
    // never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the ConstraintLayout itself. Had
    // true been passed, the inflater would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_renew_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the exception, carrying the current id with it.
    missingId: {
      // All seven lookups share the AppCompatTextView type. A child with a matching id but a
      // different class fails with ClassCastException rather than the missing-id exception.
      id = R.id.nextPlanTextView;
      AppCompatTextView nextPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPlanTextView == null) {
        break missingId;
      }

      id = R.id.planDurationLabel;
      AppCompatTextView planDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (planDurationLabel == null) {
        break missingId;
      }

      id = R.id.planDurationTextView;
      AppCompatTextView planDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (planDurationTextView == null) {
        break missingId;
      }

      id = R.id.planLabel;
      AppCompatTextView planLabel = ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.planPriceLabel;
      AppCompatTextView planPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (planPriceLabel == null) {
        break missingId;
      }

      id = R.id.planPriceTextView;
      AppCompatTextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      id = R.id.planTextView;
      AppCompatTextView planTextView = ViewBindings.findChildViewById(rootView, id);
      if (planTextView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all seven lookups have already succeeded.
      return new ItemRenewSubscriptionBinding((ConstraintLayout) rootView, nextPlanTextView,
          planDurationLabel, planDurationTextView, planLabel, planPriceLabel, planPriceTextView,
          planTextView);
    }
    // For example, if planPriceLabel is absent, the first four lookups succeed and the fifth sets
    // id to R.id.planPriceLabel and breaks. The message then ends in :id/planPriceLabel, and the
    // last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
