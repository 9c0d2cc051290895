/*
 * Wraps the divider layout's root in a binding that has no child fields. Both inflate overloads
 * end in bind, which only checks for null and casts the root.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

/**
 * Binding for R.layout.facebook_divider_layout, included as the divider of the profile details
 * dialog; it holds no views with ids, only its root.
 */
public final class FacebookDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FacebookDividerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.facebook_divider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookDividerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type throws ClassCastException.
    return new FacebookDividerLayoutBinding((LinearLayout) rootView);
  }
}
