/*
 * Wraps the tutorial_slide5 layout, a LinearLayout root with no child fields. Either inflate
 * overload ends in bind, which only checks the root for null and casts it, so getRoot returns that
 * exact view.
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
public final class TutorialSlide5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorialSlide5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the parent, if any, only shapes the layout parameters. Attaching
    // happens explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_slide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlide5Binding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root fails here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new TutorialSlide5Binding((LinearLayout) rootView);
  }
}
