/*
 * Holds typed references to the points history screen's root ConstraintLayout and its four
 * required children: two StatusViews, a RecyclerView and a text view. The inflate overloads build
 * the fragment_points_history layout and hand its root to bind. bind resolves each child by id and
 * calls the private constructor only when all four are found; otherwise it throws. Callers reach
 * the tree through getRoot and the public final fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.StatusView;

import hussein.apps.talabaty.R;

public final class FragmentPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusView errorView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final AppCompatTextView noHistoryTextView;

  @NonNull
  public final StatusView noInternetView;

  private FragmentPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusView errorView, @NonNull RecyclerView historyRecyclerView,
      @NonNull AppCompatTextView noHistoryTextView, @NonNull StatusView noInternetView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.historyRecyclerView = historyRecyclerView;
    this.noHistoryTextView = noHistoryTextView;
    this.noInternetView = noInternetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the inflater only uses parent to build layout params.
    // Attaching, when asked for, happens on the next lines. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labelled block finishes normally only through the return, and any break skips it with id
    // still holding the id that failed. Example: if errorView is found but historyRecyclerView is
    // not, the block ends with id equal to R.id.historyRecyclerView.
    missingId: {
      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.noHistoryTextView;
      AppCompatTextView noHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryTextView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentPointsHistoryBinding((ConstraintLayout) rootView, errorView,
          historyRecyclerView, noHistoryTextView, noInternetView);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the missing child rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
