/*
 * Binds the dialog_repeated_order layout, rooted in a CardView, to typed references for two text
 * buttons, a ViewSwitcher, a RadioGroup and two RadioButtons. inflate loads the layout and hands
 * its root to bind. bind looks up each of the six children by id and returns a binding only when
 * all six are found; otherwise it throws with the missing resource name. Click handling and
 * choosing the checked RadioButton are left to the code that owns the dialog.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class DialogRepeatedOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A ViewSwitcher shows one of its children at a time; switching between them is done by the
   * caller, not by this binding.
   */
  @NonNull
  public final ViewSwitcher mViewSwitcher;

  /**
   * Looked up from the root like every other view, so the binding does not depend on these buttons
   * sitting inside radioGroup.
   */
  @NonNull
  public final RadioButton rEditOriginal;

  @NonNull
  public final RadioButton rEditThisOrderOnly;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogRepeatedOrderBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ViewSwitcher mViewSwitcher,
      @NonNull RadioButton rEditOriginal, @NonNull RadioButton rEditThisOrderOnly,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.mViewSwitcher = mViewSwitcher;
    this.rEditOriginal = rEditOriginal;
    this.rEditThisOrderOnly = rEditThisOrderOnly;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repeated_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatedOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is updated before each one, so the failure path
    // reports the first absent view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mViewSwitcher;
      ViewSwitcher mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      id = R.id.rEditOriginal;
      RadioButton rEditOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rEditOriginal == null) {
        break missingId;
      }

      id = R.id.rEditThisOrderOnly;
      RadioButton rEditThisOrderOnly = ViewBindings.findChildViewById(rootView, id);
      if (rEditThisOrderOnly == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new DialogRepeatedOrderBinding((CardView) rootView, btnCancel, btnConfirm,
          mViewSwitcher, rEditOriginal, rEditThisOrderOnly, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
