/*
 * Binds the dialog_challenge_details layout to typed view references, so callers reach its sixteen
 * child views without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * resolves every child by id and hands them to the private constructor. The resulting object holds
 * only final references, so it reflects the view tree as it stood at bind time and is never
 * refreshed.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import hussein.apps.talabaty.R;

public final class DialogChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView achievementTextView;

  @NonNull
  public final AppCompatTextView challengeNameTextView;

  @NonNull
  public final AppCompatImageView closeBottomSheetIcon;

  /**
   * A ConstraintLayout helper rather than a drawn view; setting its visibility changes the views
   * it references in the layout, not just the Group itself.
   */
  @NonNull
  public final Group completedChallengeGroup;

  @NonNull
  public final AppCompatImageView giftIconImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView navigationButton;

  @NonNull
  public final AppCompatTextView percentageTextView;

  /**
   * Material linear progress bar; its value and range are not set anywhere in this class.
   */
  @NonNull
  public final LinearProgressIndicator pointsProgress;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatTextView progressDetailsLabel;

  @NonNull
  public final AppCompatTextView progressLabel;

  /**
   * Only the view is bound here; the adapter is not set by this class and must come from the code
   * that shows the dialog.
   */
  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final AppCompatImageView successIconImageView;

  @NonNull
  public final AppCompatTextView successTextView;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView achievementTextView,
      @NonNull AppCompatTextView challengeNameTextView,
      @NonNull AppCompatImageView closeBottomSheetIcon, @NonNull Group completedChallengeGroup,
      @NonNull AppCompatImageView giftIconImageView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView navigationButton, @NonNull AppCompatTextView percentageTextView,
      @NonNull LinearProgressIndicator pointsProgress, @NonNull AppCompatTextView pointsTextView,
      @NonNull AppCompatTextView progressDetailsLabel, @NonNull AppCompatTextView progressLabel,
      @NonNull RecyclerView progressRecyclerView, @NonNull AppCompatTextView rewardTextView,
      @NonNull AppCompatImageView successIconImageView,
      @NonNull AppCompatTextView successTextView) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.challengeNameTextView = challengeNameTextView;
    this.closeBottomSheetIcon = closeBottomSheetIcon;
    this.completedChallengeGroup = completedChallengeGroup;
    this.giftIconImageView = giftIconImageView;
    this.iconImageView = iconImageView;
    this.navigationButton = navigationButton;
    this.percentageTextView = percentageTextView;
    this.pointsProgress = pointsProgress;
    this.pointsTextView = pointsTextView;
    this.progressDetailsLabel = progressDetailsLabel;
    this.progressLabel = progressLabel;
    this.progressRecyclerView = progressRecyclerView;
    this.rewardTextView = rewardTextView;
    this.successIconImageView = successIconImageView;
    this.successTextView = successTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. Attaching is done separately below, so the same root view reaches bind either
    // way.
    View root = inflater.inflate(R.layout.dialog_challenge_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block, so
    // id names the first missing view when the error below is built.
    missingId: {
      id = R.id.achievementTextView;
      // findChildViewById searches the views under rootView, so a child may sit at any depth of
      // the tree.
      AppCompatTextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.challengeNameTextView;
      AppCompatTextView challengeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTextView == null) {
        break missingId;
      }

      id = R.id.closeBottomSheetIcon;
      AppCompatImageView closeBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.completedChallengeGroup;
      Group completedChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (completedChallengeGroup == null) {
        break missingId;
      }

      id = R.id.giftIconImageView;
      AppCompatImageView giftIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftIconImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      AppCompatTextView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      AppCompatTextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      LinearProgressIndicator pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.progressDetailsLabel;
      AppCompatTextView progressDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailsLabel == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      AppCompatTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progressRecyclerView;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      AppCompatTextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.successIconImageView;
      AppCompatImageView successIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (successIconImageView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      AppCompatTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given view is not a ConstraintLayout, for example
      // when bind is called on a view from another layout that still has all sixteen ids.
      return new DialogChallengeDetailsBinding((ConstraintLayout) rootView, achievementTextView,
          challengeNameTextView, closeBottomSheetIcon, completedChallengeGroup, giftIconImageView,
          iconImageView, navigationButton, percentageTextView, pointsProgress, pointsTextView,
          progressDetailsLabel, progressLabel, progressRecyclerView, rewardTextView,
          successIconImageView, successTextView);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing achievementTextView yields a message ending in id/achievementTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
