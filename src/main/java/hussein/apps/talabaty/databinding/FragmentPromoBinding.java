/*
 * Binds the promo code screen: a ConstraintLayout root with an edit text for the code, a text view
 * held as btnApply, a ViewSwitcher, an image and a prompt text. inflate creates fragment_promo and
 * passes its root to bind. bind looks up the five children by id and throws, naming the first one
 * it cannot find, before any binding is built.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final AppCompatEditText edPromoCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewSwitcher switcherApply;

  @NonNull
  public final TextView tvDoYouHave;

  /**
   * Private; bind calls it only after every child is found, so each public field is non-null.
   */
  private FragmentPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull AppCompatEditText edPromoCode, @NonNull ImageView imageView,
      @NonNull ViewSwitcher switcherApply, @NonNull TextView tvDoYouHave) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edPromoCode = edPromoCode;
    this.imageView = imageView;
    this.switcherApply = switcherApply;
    this.tvDoYouHave = tvDoYouHave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, and attaching is done below only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: if btnApply and edPromoCode exist but imageView does not, the block breaks at the
    // third lookup. The message then names imageView, and switcherApply and tvDoYouHave are never
    // searched.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edPromoCode;
      AppCompatEditText edPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edPromoCode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.switcherApply;
      ViewSwitcher switcherApply = ViewBindings.findChildViewById(rootView, id);
      if (switcherApply == null) {
        break missingId;
      }

      id = R.id.tvDoYouHave;
      TextView tvDoYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHave == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is given a root of another
      // type.
      return new FragmentPromoBinding((ConstraintLayout) rootView, btnApply, edPromoCode, imageView,
          switcherApply, tvDoYouHave);
    }
    // Turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
