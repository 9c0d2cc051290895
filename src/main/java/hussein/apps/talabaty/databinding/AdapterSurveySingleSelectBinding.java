/*
 * Binds the adapter_survey_single_select layout, keeping its ConstraintLayout root and one
 * AppCompatRadioButton child, which is stored in a field named choiceCheckBox after its view id.
 * Inflating always goes through bind, so each binding either holds both views or is never created.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterSurveySingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton choiceCheckBox;

  private AdapterSurveySingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton choiceCheckBox) {
    this.rootView = rootView;
    this.choiceCheckBox = choiceCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_survey_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSurveySingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that, when the break fires, it still holds the id
      // that was not found and the error built after the block can name it.
      id = R.id.choiceCheckBox;
      AppCompatRadioButton choiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of any other type passed
      // to bind raises ClassCastException here.
      return new AdapterSurveySingleSelectBinding((ConstraintLayout) rootView, choiceCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
