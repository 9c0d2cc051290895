/*
 * Wraps the tutorial_slide6 layout, a LinearLayout root with no named children. Both inflate paths
 * end in bind, and getRoot returns the view bind received, so there is no state beyond that root.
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
 * A view binding which isn't used with the merge tag.
 */
public final class TutorialSlide6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorialSlide6Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters.
    // Attachment follows explicitly, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_slide6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlide6Binding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout makes this cast throw ClassCastException.
    return new TutorialSlide6Binding((LinearLayout) rootView);
  }
}
