/*
 * Binds the adapter_saved_card layout: a card image, mask, name and default-card text views, and a
 * remove icon, under a ConstraintLayout root that is also exposed as rootLayout. The inflate
 * overloads build the tree and pass it to bind. bind resolves the five children in order and
 * either builds the binding or throws an exception naming the first id not found. rootLayout and
 * getRoot return the same ConstraintLayout object.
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

public final class AdapterSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatTextView cardMaskTextView;

  @NonNull
  public final AppCompatTextView cardNameTextView;

  @NonNull
  public final AppCompatTextView defaultCardTextView;

  @NonNull
  public final AppCompatImageView removeCardImageView;

  /**
   * This is the root itself, not a separate child view, so changes to it affect the whole row.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private AdapterSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImageView, @NonNull AppCompatTextView cardMaskTextView,
      @NonNull AppCompatTextView cardNameTextView, @NonNull AppCompatTextView defaultCardTextView,
      @NonNull AppCompatImageView removeCardImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardMaskTextView = cardMaskTextView;
    this.cardNameTextView = cardNameTextView;
    this.defaultCardTextView = defaultCardTextView;
    this.removeCardImageView = removeCardImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSavedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is image, mask, name, default label, remove icon. If the mask and the remove
      // icon are both missing, the message names R.id.cardMaskTextView, because the block is left
      // at the first failure.
      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardMaskTextView;
      AppCompatTextView cardMaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardMaskTextView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      AppCompatTextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.defaultCardTextView;
      AppCompatTextView defaultCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardTextView == null) {
        break missingId;
      }

      // This is the last lookup and is reached only once the four earlier views have been found.
      id = R.id.removeCardImageView;
      AppCompatImageView removeCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardImageView == null) {
        break missingId;
      }

      // rootLayout is not searched by id but cast from the root, so it can never cause the
      // missing-view exception. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as rootLayout, so both fields point at the same
      // ConstraintLayout.
      return new AdapterSavedCardBinding((ConstraintLayout) rootView, cardImageView, cardMaskTextView,
          cardNameTextView, defaultCardTextView, removeCardImageView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
