/*
 * Wraps the item_weak_days layout, whose root must be a ConstraintLayout and which exposes no
 * child views, so binding only checks and casts the root.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

public final class ItemWeakDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWeakDaysBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeakDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeakDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weak_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeakDaysBinding bind(@NonNull View rootView) {
    // No child is looked up, so a null root is the only case rejected here, with an exception
    // whose message is just the parameter name. A root that is not a ConstraintLayout fails the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWeakDaysBinding((ConstraintLayout) rootView);
  }
}
