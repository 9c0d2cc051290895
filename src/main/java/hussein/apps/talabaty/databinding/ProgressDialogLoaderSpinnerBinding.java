/*
 * Wraps the progress spinner layout, which exposes only its LinearLayout root and no child views.
 * inflate builds the tree from R.layout.progress_dialog_loader_spinner and passes the root to
 * bind, which checks it for null and wraps it.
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

public final class ProgressDialogLoaderSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgressDialogLoaderSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLoaderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLoaderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.progress_dialog_loader_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLoaderSpinnerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported by name, and it is
    // caught before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressDialogLoaderSpinnerBinding((LinearLayout) rootView);
  }
}
