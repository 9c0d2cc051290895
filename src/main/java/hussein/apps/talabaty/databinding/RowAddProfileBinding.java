/*
 * Wraps the add-profile row layout. inflate builds the tree from R.layout.row_add_profile and
 * gives its root to bind. bind finds the name text view and a plain View called circleBackground,
 * then wraps them with the ConstraintLayout root. The linearLayout field is the root itself, not a
 * child.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class RowAddProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addProfileNameTextview;

  /**
   * Typed as View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View circleBackground;

  /**
   * The same object that getRoot returns; bind takes it from the root by a cast, not by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private RowAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addProfileNameTextview, @NonNull View circleBackground,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.addProfileNameTextview = addProfileNameTextview;
    this.circleBackground = circleBackground;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_add_profile, parent, false);
    // A null parent with attachToParent set to true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_profile_name_textview;
      TextView addProfileNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (addProfileNameTextview == null) {
        break missingId;
      }

      id = R.id.circleBackground;
      View circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      // The cast runs after both children were found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new RowAddProfileBinding((ConstraintLayout) rootView, addProfileNameTextview,
          circleBackground, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
