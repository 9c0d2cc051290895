/*
 * Binds the fragment_challenges layout: a ConstraintLayout root with a RecyclerView, three
 * AppCompatTextViews, a Group, a plain divider View and two StatusViews. inflate builds the tree
 * and passes its root to bind. bind resolves the eight ids in order and only then calls the
 * private constructor, so every public field is non-null on any instance. A layout lacking one of
 * the ids yields a NullPointerException naming the first missing one instead of a binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.StatusView;

import hussein.apps.talabaty.R;

public final class FragmentChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengesRecyclerView;

  @NonNull
  public final AppCompatTextView challengesTextView;

  /**
   * A ConstraintLayout Group holds references to other views, and setting its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final StatusView errorView;

  /**
   * The two expenses-rate fields share the AppCompatTextView type with challengesTextView, so
   * constructor order alone keeps the three apart.
   */
  @NonNull
  public final AppCompatTextView expensesRateDescriptionTextView;

  @NonNull
  public final AppCompatTextView expensesRateTitleTextView;

  @NonNull
  public final StatusView noInternetView;

  private FragmentChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView challengesRecyclerView, @NonNull AppCompatTextView challengesTextView,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull StatusView errorView,
      @NonNull AppCompatTextView expensesRateDescriptionTextView,
      @NonNull AppCompatTextView expensesRateTitleTextView, @NonNull StatusView noInternetView) {
    this.rootView = rootView;
    this.challengesRecyclerView = challengesRecyclerView;
    this.challengesTextView = challengesTextView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.errorView = errorView;
    this.expensesRateDescriptionTextView = expensesRateDescriptionTextView;
    this.expensesRateTitleTextView = expensesRateTitleTextView;
    this.noInternetView = noInternetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. The explicit addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.challengesRecyclerView;
      RecyclerView challengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecyclerView == null) {
        break missingId;
      }

      id = R.id.challengesTextView;
      AppCompatTextView challengesTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengesTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // Group is a View subclass, so findChildViewById finds it by id like the widgets around it;
      // its generic result is cast to Group at this assignment.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.expensesRateDescriptionTextView;
      AppCompatTextView expensesRateDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (expensesRateDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.expensesRateTitleTextView;
      AppCompatTextView expensesRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expensesRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentChallengesBinding((ConstraintLayout) rootView, challengesRecyclerView,
          challengesTextView, contentGroup, divider, errorView, expensesRateDescriptionTextView,
          expensesRateTitleTextView, noInternetView);
    }
    // For example, with errorView absent, the fifth check breaks out after four successes. The
    // exception message then names errorView's resource, and the three later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
