/*
 * Wraps the call rating dialog layout so callers reach its eight child views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and passes
 * its root to bind. bind finds each required child, then either builds the instance or fails fast
 * with the resource name of the missing view. All fields are set once in the private constructor,
 * so a binding keeps pointing at the views under the root it was built from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class CallRatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callAgentTextView;

  @NonNull
  public final TextView callDateTextView;

  @NonNull
  public final RatingBar callDialogRatingBar;

  @NonNull
  public final AppCompatEditText noteEditText;

  @NonNull
  public final TextView ratingLabelTextView;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final TextView smallDialogTextView;

  @NonNull
  public final TextView submitRatingTextView;

  /**
   * Private, so bind is the only way to build an instance, and it gets here only after every
   * lookup returned a non-null view.
   */
  private CallRatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callAgentTextView, @NonNull TextView callDateTextView,
      @NonNull RatingBar callDialogRatingBar, @NonNull AppCompatEditText noteEditText,
      @NonNull TextView ratingLabelTextView, @NonNull TextView skipTextView,
      @NonNull TextView smallDialogTextView, @NonNull TextView submitRatingTextView) {
    this.rootView = rootView;
    this.callAgentTextView = callAgentTextView;
    this.callDateTextView = callDateTextView;
    this.callDialogRatingBar = callDialogRatingBar;
    this.noteEditText = noteEditText;
    this.ratingLabelTextView = ratingLabelTextView;
    this.skipTextView = skipTextView;
    this.smallDialogTextView = smallDialogTextView;
    this.submitRatingTextView = submitRatingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the root
    // stays unattached; passing false keeps the overload below from touching parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than
    // parent; when attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.call_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks past the return to the exception below, and id still holds the id
    // that was not found. The lookups run in field order, so if skipTextView and
    // submitRatingTextView are both missing, the message names skipTextView.
    missingId: {
      id = R.id.callAgentTextView;
      TextView callAgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (callAgentTextView == null) {
        break missingId;
      }

      id = R.id.callDateTextView;
      TextView callDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDateTextView == null) {
        break missingId;
      }

      id = R.id.callDialogRatingBar;
      RatingBar callDialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (callDialogRatingBar == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      AppCompatEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.ratingLabelTextView;
      TextView ratingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTextView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogTextView;
      TextView smallDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogTextView == null) {
        break missingId;
      }

      id = R.id.submitRatingTextView;
      TextView submitRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException, not with the missing-view message.
      return new CallRatingDialogBinding((LinearLayout) rootView, callAgentTextView,
          callDateTextView, callDialogRatingBar, noteEditText, ratingLabelTextView, skipTextView,
          smallDialogTextView, submitRatingTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
