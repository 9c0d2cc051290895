/*
 * Wraps the rating dialog layout in typed fields. inflate builds the tree from
 * R.layout.rating_dialog and gives its root to bind. bind finds seven required children, a
 * RatingBar and six TextViews, and passes them with the LinearLayout root to the private
 * constructor. The six TextViews are an order date, a day-number suffix, a label, a message and
 * skip and submit views. Every field is final and there is no setter, so a binding keeps the views
 * found at bind time for its whole life. Callers reach the whole tree through getRoot.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNumberSuffixTextView;

  @NonNull
  public final TextView orderDateTextView;

  @NonNull
  public final TextView smallDialogLabelTextView;

  @NonNull
  public final RatingBar smallDialogRatingBar;

  @NonNull
  public final TextView smallDialogSkipTextView;

  @NonNull
  public final TextView smallDialogSubmitRatingTextView;

  @NonNull
  public final TextView smallDialogTextView;

  private RatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayNumberSuffixTextView, @NonNull TextView orderDateTextView,
      @NonNull TextView smallDialogLabelTextView, @NonNull RatingBar smallDialogRatingBar,
      @NonNull TextView smallDialogSkipTextView,
      @NonNull TextView smallDialogSubmitRatingTextView, @NonNull TextView smallDialogTextView) {
    this.rootView = rootView;
    this.dayNumberSuffixTextView = dayNumberSuffixTextView;
    this.orderDateTextView = orderDateTextView;
    this.smallDialogLabelTextView = smallDialogLabelTextView;
    this.smallDialogRatingBar = smallDialogRatingBar;
    this.smallDialogSkipTextView = smallDialogSkipTextView;
    this.smallDialogSubmitRatingTextView = smallDialogSubmitRatingTextView;
    this.smallDialogTextView = smallDialogTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which bind
    // needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dayNumberSuffixTextView;
      TextView dayNumberSuffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberSuffixTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogLabelTextView;
      TextView smallDialogLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogLabelTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogRatingBar;
      RatingBar smallDialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogRatingBar == null) {
        break missingId;
      }

      id = R.id.smallDialogSkipTextView;
      TextView smallDialogSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogSkipTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogSubmitRatingTextView;
      TextView smallDialogSubmitRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogSubmitRatingTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogTextView;
      TextView smallDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child was found.
      return new RatingDialogBinding((LinearLayout) rootView, dayNumberSuffixTextView,
          orderDateTextView, smallDialogLabelTextView, smallDialogRatingBar, smallDialogSkipTextView,
          smallDialogSubmitRatingTextView, smallDialogTextView);
    }
    // getResourceName gives the id's package:type/entry name, which makes the failure message
    // point at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
