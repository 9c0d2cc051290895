/*
 * Wraps a layout whose LinearLayout root has no id-bound children, so the binding carries only the
 * root and bind performs no lookups.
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

public final class TutorialSlide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorialSlide1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent here, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tutorial_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlide1Binding bind(@NonNull View rootView) {
    // With no lookups there is no id to report. A null root fails here with the message rootView,
    // and a root that is not a LinearLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TutorialSlide1Binding((LinearLayout) rootView);
  }
}
