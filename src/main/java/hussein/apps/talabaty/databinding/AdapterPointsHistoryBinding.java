/*
 * Binds the adapter_points_history layout: date, description, expiry and points text views under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves the four children one after another and stops at the first missing one, throwing an
 * exception that names its id. On success, the binding holds all four views together with the
 * root.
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

public final class AdapterPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView expiresOnTextView;

  @NonNull
  public final AppCompatTextView pointsTextView;

  private AdapterPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView expiresOnTextView, @NonNull AppCompatTextView pointsTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.expiresOnTextView = expiresOnTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPointsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is date, description, expiry, points. Only the first missing view in this
      // order is reported.
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expiresOnTextView;
      AppCompatTextView expiresOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnTextView == null) {
        break missingId;
      }

      // This lookup is reached only when the three earlier views were all found.
      id = R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all four children were found.
      return new AdapterPointsHistoryBinding((ConstraintLayout) rootView, dateTextView,
          descriptionTextView, expiresOnTextView, pointsTextView);
    }
    // Suppose dateTextView and descriptionTextView are found but expiresOnTextView is not. Then id
    // holds R.id.expiresOnTextView here, pointsTextView is never searched, and the message names
    // the expiry id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
