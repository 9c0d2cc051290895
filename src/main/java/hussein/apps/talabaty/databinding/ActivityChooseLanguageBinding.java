/*
 * Gives typed access to the views of the activity_choose_language layout: the LinearLayout root
 * and two buttons. inflate builds the layout and passes its root to bind. bind finds both buttons
 * by id and returns a binding only if both exist; otherwise it throws a NullPointerException
 * naming the missing id. The constructor is private, so bind is the only way to get an instance.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button arabicLanguageButton;

  @NonNull
  public final Button englishLanguageButton;

  private ActivityChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull Button arabicLanguageButton, @NonNull Button englishLanguageButton) {
    this.rootView = rootView;
    this.arabicLanguageButton = arabicLanguageButton;
    this.englishLanguageButton = englishLanguageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params. Passing false makes
    // inflate return the layout's own root rather than the parent, which is what bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.arabicLanguageButton;
      Button arabicLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguageButton == null) {
        break missingId;
      }

      id = R.id.englishLanguageButton;
      Button englishLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguageButton == null) {
        break missingId;
      }

      return new ActivityChooseLanguageBinding((LinearLayout) rootView, arabicLanguageButton,
          englishLanguageButton);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
