/*
 * Wraps wallet_table_view, whose root is a TableLayout with no child fields. Both inflate
 * overloads end in bind, which null-checks and casts the root. getRoot hands back that table for
 * callers to fill.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

/**
 * A view binding which isn't used with the merge tag.
 */
public final class WalletTableViewBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  private WalletTableViewBinding(@NonNull TableLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters, and attaching is done explicitly
    // below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTableViewBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root fails here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableLayout throws ClassCastException.
    return new WalletTableViewBinding((TableLayout) rootView);
  }
}
