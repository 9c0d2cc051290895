/*
 * Binds the layout_bill_invoice card, a CardView root with a currency text view and a total text
 * view. Both inflate overloads feed bind, which finds currency_textview, then total_textview, by
 * ID. It constructs the binding only if both exist; otherwise it throws with the missing view's
 * resource name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class LayoutBillInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView currencyTextview;

  @NonNull
  public final AppCompatTextView totalTextview;

  private LayoutBillInvoiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView currencyTextview, @NonNull AppCompatTextView totalTextview) {
    this.rootView = rootView;
    this.currencyTextview = currencyTextview;
    this.totalTextview = totalTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then decides whether addView is called, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the throw with id still set to the lookup that failed, for
    // example total_textview when only that view is missing.
    missingId: {
      id = R.id.currency_textview;
      AppCompatTextView currencyTextview = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextview == null) {
        break missingId;
      }

      id = R.id.total_textview;
      AppCompatTextView totalTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTextview == null) {
        break missingId;
      }

      // The CardView cast is the only check on the root's type.
      return new LayoutBillInvoiceBinding((CardView) rootView, currencyTextview, totalTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
