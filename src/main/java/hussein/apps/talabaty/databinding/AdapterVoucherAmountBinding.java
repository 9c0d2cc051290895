/*
 * Binds the adapter_voucher_amount layout, holding the ConstraintLayout root and its amount text
 * view. Callers either inflate through one of the two inflate methods or wrap an existing view
 * with bind; either way the text view is looked up once and kept as a final field.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterVoucherAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextview;

  private AdapterVoucherAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoucherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent just below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_voucher_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_textview;
      AppCompatTextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      return new AdapterVoucherAmountBinding((ConstraintLayout) rootView, amountTextview);
    }
    // getResourceName turns the failed id back into its package:type/entry resource name, so the
    // thrown message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
