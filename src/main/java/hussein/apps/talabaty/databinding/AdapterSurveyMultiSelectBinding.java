/*
 * Binds the adapter_survey_multi_select layout: its root is held as a ConstraintLayout and its
 * single checkbox as a public final field. Both inflate overloads end in bind, which looks the
 * checkbox up under the root and either builds an instance or throws, so a returned binding never
 * carries a null view.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterSurveyMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox choiceCheckBox;

  private AdapterSurveyMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox choiceCheckBox) {
    this.rootView = rootView;
    this.choiceCheckBox = choiceCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveyMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveyMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view. Adding happens just below, and only when asked, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_survey_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveyMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choiceCheckBox;
      AppCompatCheckBox choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      return new AdapterSurveyMultiSelectBinding((ConstraintLayout) rootView, choiceCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
