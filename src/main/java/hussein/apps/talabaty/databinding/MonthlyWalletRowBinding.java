/*
 * Binds the monthly_wallet_row layout, a LinearLayout root, to four AutofitTextViews that use the
 * same ids as the header binding above. Lookups are scoped to the root passed in, so a row and a
 * header bound separately never pick up each other's views. Both inflate overloads end in bind,
 * which returns a binding only when all four views are present.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class MonthlyWalletRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView balanceTextView;

  @NonNull
  public final AutofitTextView deductTextView;

  @NonNull
  public final AutofitTextView paidTextView;

  @NonNull
  public final AutofitTextView receiptsTextView;

  private MonthlyWalletRowBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView balanceTextView, @NonNull AutofitTextView deductTextView,
      @NonNull AutofitTextView paidTextView, @NonNull AutofitTextView receiptsTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.deductTextView = deductTextView;
    this.paidTextView = paidTextView;
    this.receiptsTextView = receiptsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyWalletRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyWalletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException. Otherwise
    // the parent only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.monthly_wallet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyWalletRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being sought, so the failure path below reports the first absent one.
    // With paidTextView missing, the exception names paidTextView after balanceTextView and
    // deductTextView were found, and receiptsTextView is skipped.
    missingId: {
      id = R.id.balanceTextView;
      AutofitTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.deductTextView;
      AutofitTextView deductTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductTextView == null) {
        break missingId;
      }

      id = R.id.paidTextView;
      AutofitTextView paidTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidTextView == null) {
        break missingId;
      }

      id = R.id.receiptsTextView;
      AutofitTextView receiptsTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptsTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new MonthlyWalletRowBinding((LinearLayout) rootView, balanceTextView, deductTextView,
          paidTextView, receiptsTextView);
    }
    // The resource name of id is appended to the fixed prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
