/*
 * Binds the language-choice layout: a LinearLayout root holding two TextViews found by id. inflate
 * always goes through bind, which either returns an instance with both fields set or throws a
 * NullPointerException that names the first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabicLanguageButton;

  @NonNull
  public final TextView englishLanguageButton;

  private FragmentChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arabicLanguageButton, @NonNull TextView englishLanguageButton) {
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
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand so bind receives this root and not
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The Arabic view is looked up first, so if both views are missing the exception names
      // arabicLanguageButton.
      id = R.id.arabicLanguageButton;
      TextView arabicLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguageButton == null) {
        break missingId;
      }

      id = R.id.englishLanguageButton;
      TextView englishLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguageButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, even though the children were found
      // without that requirement.
      return new FragmentChangeLanguageBinding((LinearLayout) rootView, arabicLanguageButton,
          englishLanguageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
