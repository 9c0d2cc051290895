/*
 * Binds the adapter_redemption layout: a Material LinearProgressIndicator and three text views for
 * points, redeem and reward, all under a ConstraintLayout root. The inflate overloads create the
 * tree and hand it to bind. bind finds the four children in a fixed order and either wraps them
 * with the root or throws an exception naming the first missing id.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import hussein.apps.talabaty.R;

public final class AdapterRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Material's LinearProgressIndicator, so progress is set through that class's own
   * methods rather than a plain ProgressBar reference.
   */
  @NonNull
  public final LinearProgressIndicator pointsProgress;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatTextView redeemTextView;

  @NonNull
  public final AppCompatTextView rewardTextView;

  private AdapterRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator pointsProgress, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatTextView redeemTextView, @NonNull AppCompatTextView rewardTextView) {
    this.rootView = rootView;
    this.pointsProgress = pointsProgress;
    this.pointsTextView = pointsTextView;
    this.redeemTextView = redeemTextView;
    this.rewardTextView = rewardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToParent set to true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedemptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pointsProgress;
      // The result is assigned to a LinearProgressIndicator variable, so a view of another class
      // under this id fails with ClassCastException, not with the missing-view message.
      LinearProgressIndicator pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // Each later lookup runs only if the earlier ones succeeded. If pointsProgress is missing,
      // the message names R.id.pointsProgress, and none of the text views are searched.
      id = R.id.redeemTextView;
      AppCompatTextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      AppCompatTextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterRedemptionBinding((ConstraintLayout) rootView, pointsProgress,
          pointsTextView, redeemTextView, rewardTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
