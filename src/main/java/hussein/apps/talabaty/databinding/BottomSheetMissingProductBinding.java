/*
 * Wraps the bottom_sheet_missing_product layout in an object that exposes its root
 * ConstraintLayout and seven named child views as typed fields. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by resource ID, in field order, and builds the
 * binding only when every lookup succeeds. If any lookup fails, it throws a NullPointerException
 * naming the first missing ID.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class BottomSheetMissingProductBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, typed as ConstraintLayout; it stays private and
   * is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addProductImageLabelTextView;

  @NonNull
  public final AppCompatTextView captureImageLabelTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView submitSuggestionTextView;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all seven
   * lookups returned a view; every public field is therefore non-null.
   */
  private BottomSheetMissingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addProductImageLabelTextView,
      @NonNull AppCompatTextView captureImageLabelTextView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView submitSuggestionTextView) {
    this.rootView = rootView;
    this.addProductImageLabelTextView = addProductImageLabelTextView;
    this.captureImageLabelTextView = captureImageLabelTextView;
    this.headerTextView = headerTextView;
    this.inputEditText = inputEditText;
    this.messageTextView = messageTextView;
    this.productImageView = productImageView;
    this.submitSuggestionTextView = submitSuggestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMissingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMissingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_missing_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMissingProductBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, so control reaches the code after the
    // block only when a required view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; the
      // message below depends on this.
      id = R.id.addProductImageLabelTextView;
      AppCompatTextView addProductImageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (addProductImageLabelTextView == null) {
        break missingId;
      }

      id = R.id.captureImageLabelTextView;
      AppCompatTextView captureImageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageLabelTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.submitSuggestionTextView;
      AppCompatTextView submitSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuggestionTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all seven children were found.
      return new BottomSheetMissingProductBinding((ConstraintLayout) rootView,
          addProductImageLabelTextView, captureImageLabelTextView, headerTextView, inputEditText,
          messageTextView, productImageView, submitSuggestionTextView);
    }
    // getResourceName turns the integer ID into its full name, for example one ending in
    // id/headerTextView if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
