/*
 * Binds the layout_subscribe_now_bar layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and as subscribeNowLayout. bind looks up three child views by id and takes
 * subscribeNowLayout straight from the root. It throws NullPointerException naming the first id
 * not found, in lookup order iconImageView, subscribeNowTextView, titleTextView.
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

public final class LayoutSubscribeNowBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * The same object as the root that getRoot returns, so changing either one changes the one view.
   */
  @NonNull
  public final ConstraintLayout subscribeNowLayout;

  @NonNull
  public final AppCompatTextView subscribeNowTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private LayoutSubscribeNowBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView,
      @NonNull ConstraintLayout subscribeNowLayout,
      @NonNull AppCompatTextView subscribeNowTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.subscribeNowLayout = subscribeNowLayout;
    this.subscribeNowTextView = subscribeNowTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeNowBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeNowBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; a true attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscribe_now_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeNowBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because findChildViewById searches only below
      // the root. There is no null check here, so id is left unchanged.
      ConstraintLayout subscribeNowLayout = (ConstraintLayout) rootView;

      id = R.id.subscribeNowTextView;
      AppCompatTextView subscribeNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and subscribeNowLayout are passed as the same object, so the two fields always
      // refer to one view.
      return new LayoutSubscribeNowBarBinding((ConstraintLayout) rootView, iconImageView,
          subscribeNowLayout, subscribeNowTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
