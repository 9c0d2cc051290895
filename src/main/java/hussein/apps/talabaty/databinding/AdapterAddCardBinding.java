/*
 * Binds the views of the adapter_add_card layout to typed fields. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id and returns a binding that holds them, or throws an exception naming the first id it
 * could not find. Callers reach the card image and the two text views through the public fields,
 * and the ConstraintLayout root through getRoot.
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

public final class AdapterAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView newCardTextView;

  private AdapterAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImageView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView newCardTextView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.descriptionTextView = descriptionTextView;
    this.newCardTextView = newCardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.newCardTextView;
      AppCompatTextView newCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCardTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three children were found.
      return new AdapterAddCardBinding((ConstraintLayout) rootView, cardImageView,
          descriptionTextView, newCardTextView);
    }
    // Suppose cardImageView and descriptionTextView are found but newCardTextView is not. Then id
    // still holds R.id.newCardTextView when the block is left, and the message names that resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
