/*
 * Binds the eight views of the layout_survey_input_custom_view layout under a ConstraintLayout
 * root: two edit fields, a list, a slider of the app's CustomSeekBar type, a barrier and three
 * text views. Both inflate overloads end in bind, which checks each id in order and builds the
 * instance only when all eight are found. Otherwise it throws NullPointerException naming the
 * first missing id. Every field is required, so removing any of these views from the layout makes
 * every bind call fail.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CustomSeekBar;

public final class LayoutSurveyInputCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView nextTextView;

  /**
   * A Barrier only positions other views, yet it is a required lookup, so dropping it from the
   * layout breaks bind.
   */
  @NonNull
  public final Barrier optionBarrier;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final AppCompatTextView skipTextView;

  /**
   * Typed as CustomSeekBar, so the layout entry with id slider must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSeekBar slider;

  @NonNull
  public final AppCompatTextView tvError;

  private LayoutSurveyInputCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView nextTextView, @NonNull Barrier optionBarrier,
      @NonNull RecyclerView optionsRecyclerView, @NonNull AppCompatTextView skipTextView,
      @NonNull CustomSeekBar slider, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.inputEditText = inputEditText;
    this.nextTextView = nextTextView;
    this.optionBarrier = optionBarrier;
    this.optionsRecyclerView = optionsRecyclerView;
    this.skipTextView = skipTextView;
    this.slider = slider;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyInputCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyInputCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind expects; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_survey_input_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyInputCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      AppCompatTextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.optionBarrier;
      Barrier optionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionBarrier == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      AppCompatTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      CustomSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast requires layout_survey_input_custom_view to have a ConstraintLayout as its
      // top view.
      return new LayoutSurveyInputCustomViewBinding((ConstraintLayout) rootView, etComment,
          inputEditText, nextTextView, optionBarrier, optionsRecyclerView, skipTextView, slider,
          tvError);
    }
    // Example: if et_comment is absent, the method stops at the first check, so the message names
    // et_comment even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
