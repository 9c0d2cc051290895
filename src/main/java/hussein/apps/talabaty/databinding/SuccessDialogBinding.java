/*
 * Binds a dialog layout whose ConstraintLayout root holds a TextView, an AppCompatImageView and an
 * AppCompatTextView. The two inflate overloads end in bind. bind looks the three children up in
 * order and either returns a filled binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain TextView field; nothing in this binding attaches a listener to it.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private SuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull AppCompatImageView ivBox, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivBox = ivBox;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivBox;
      // The generic lookup returns whatever view carries this id. A non-AppCompatImageView there
      // fails with ClassCastException at this assignment, not at the null check.
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, R.id.ivBox);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new SuccessDialogBinding((ConstraintLayout) rootView, btnDone, ivBox, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
