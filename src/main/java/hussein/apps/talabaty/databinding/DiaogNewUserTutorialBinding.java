/*
 * Inflates or wraps the new-user tutorial layout and exposes its root and confirm text as typed
 * fields. Inflation goes through bind, which requires the confirm text view and throws a
 * NullPointerException naming its id when it is absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Binding for R.layout.diaog_new_user_tutorial; the confirm text is the dialog's only way out.
 */
public final class DiaogNewUserTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTextView;

  /**
   * Reached only through bind, after the confirm view has been found.
   */
  private DiaogNewUserTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmTextView) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogNewUserTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied to the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogNewUserTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.diaog_new_user_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogNewUserTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.confirmTextView;
      // findChildViewById searches below the root for this id; null means the inflated layout
      // lacks it.
      AppCompatTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      return new DiaogNewUserTutorialBinding((ConstraintLayout) rootView, confirmTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
