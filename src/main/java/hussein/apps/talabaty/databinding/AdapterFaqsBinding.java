/*
 * Binds the adapter_faqs layout: a question text view and an answer shown in a WebView, both under
 * a ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves the answer first, then the question, and either wraps them or throws an exception
 * naming the first id not found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a WebView rather than a text view, so its content is set through WebView methods, not
   * setText.
   */
  @NonNull
  public final WebView answerTextView;

  @NonNull
  public final AppCompatTextView questionTextView;

  private AdapterFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull WebView answerTextView,
      @NonNull AppCompatTextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only supplies layout params. attachToParent set
    // to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answerTextView;
      WebView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // The question lookup is reached only after the answer view is found. If both are missing,
      // the message names R.id.answerTextView.
      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterFaqsBinding((ConstraintLayout) rootView, answerTextView, questionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
