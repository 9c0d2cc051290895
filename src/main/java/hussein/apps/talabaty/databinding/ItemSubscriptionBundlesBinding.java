/*
 * Binds the subscription plan item layout. inflate builds R.layout.item_subscription_bundles, and
 * bind finds seven children under the ConstraintLayout root. Six are AppCompatTextView children,
 * forming label and value pairs for plan, duration and price; the seventh is
 * selectedPlanImageView. A binding is built only once all seven are found; otherwise bind throws a
 * NullPointerException naming the first id that failed. Callers set text and the image through the
 * public final fields and attach getRoot(). The object holds nothing beyond these references.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemSubscriptionBundlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * The only non-text child. It is looked up last, so it is reported as missing only when every
   * text view is present.
   */
  @NonNull
  public final AppCompatImageView selectedPlanImageView;

  /**
   * Private: instances come only from bind, so all eight references passed here are non-null.
   */
  private ItemSubscriptionBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView planDurationLabel,
      @NonNull AppCompatTextView planDurationTextView, @NonNull AppCompatTextView planLabel,
      @NonNull AppCompatTextView planPriceLabel, @NonNull AppCompatTextView planPriceTextView,
      @NonNull AppCompatTextView planTextView,
      @NonNull AppCompatImageView selectedPlanImageView) {
    this.rootView = rootView;
    this.planDurationLabel = planDurationLabel;
    this.planDurationTextView = planDurationTextView;
    this.planLabel = planLabel;
    this.planPriceLabel = planPriceLabel;
    this.planPriceTextView = planPriceTextView;
    this.planTextView = planTextView;
    this.selectedPlanImageView = selectedPlanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView then attaches when asked, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_subscription_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBundlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.selectedPlanImageView;
      AppCompatImageView selectedPlanImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlanImageView == null) {
        break missingId;
      }

      return new ItemSubscriptionBundlesBinding((ConstraintLayout) rootView, planDurationLabel,
          planDurationTextView, planLabel, planPriceLabel, planPriceTextView, planTextView,
          selectedPlanImageView);
    }
    // For example, a layout without planPriceTextView breaks right after planPriceLabel is found,
    // and the message ends in id/planPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
