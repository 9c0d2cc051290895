/*
 * Binds the partial_voucher_ref layout: an icon and two AppCompat text views under a
 * ConstraintLayout root. Either inflate path ends in bind, which resolves call_icon, title and
 * voucher_code in that order and throws on the first one absent, so a returned binding always has
 * all three.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class PartialVoucherRefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView voucherCode;

  private PartialVoucherRefBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView voucherCode) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.title = title;
    this.voucherCode = voucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and without its layout_ attributes
   * applied.
   */
  @NonNull
  public static PartialVoucherRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters; adding the root is done
   * separately when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static PartialVoucherRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_voucher_ref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialVoucherRefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks here with id naming the view that was looked for.
    missingId: {
      id = R.id.call_icon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is cast to AppCompatTextView on assignment, so a plain TextView under the ID
      // title throws ClassCastException here.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      AppCompatTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new PartialVoucherRefBinding((ConstraintLayout) rootView, callIcon, title,
          voucherCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package-qualified name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
