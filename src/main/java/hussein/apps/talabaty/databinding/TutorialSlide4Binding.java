/*
 * Wraps the tutorial_slide4 layout, whose root is a LinearLayout with no child views exposed. Both
 * inflate overloads end in bind, and bind can also wrap a view inflated elsewhere; getRoot returns
 * that same root.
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
public final class TutorialSlide4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorialSlide4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, so the parent only supplies
    // layout parameters. The parent is attached explicitly below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_slide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSlide4Binding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new TutorialSlide4Binding((LinearLayout) rootView);
  }
}
