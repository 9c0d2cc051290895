/*
 * Binds the fragment_suvey_question layout, a LinearLayout root holding two AppCompatTextViews and
 * a SurveyInputCustomView, to a holder with one field for each. inflate inflates the layout and
 * passes its root to bind. bind finds the three children by id in the order description, survey
 * layout, title. It builds the holder only when all are present, and otherwise throws, naming the
 * first id it could not find.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.survey.SurveyInputCustomView;

public final class FragmentSuveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Typed as the app's own SurveyInputCustomView. The view under R.id.surveyLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SurveyInputCustomView surveyLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private: bind is the only caller and passes views it has already found.
   */
  private FragmentSuveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull SurveyInputCustomView surveyLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.surveyLayout = surveyLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root proper layout params but returns the root
    // itself for bind. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suvey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuveyQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if only titleTextView is missing, the first two lookups succeed, id ends as
    // R.id.titleTextView, and the exception names it.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.surveyLayout;
      SurveyInputCustomView surveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another class throws ClassCastException only
      // after all three children were found.
      return new FragmentSuveyQuestionBinding((LinearLayout) rootView, descriptionTextView,
          surveyLayout, titleTextView);
    }
    // id is always set before any break, so it names exactly the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
