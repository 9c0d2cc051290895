/*
 * Binds the monthly_wallet_header layout, a LinearLayout root, to four text views. balanceTextView
 * and receiptsTextView are AutofitTextViews, while deductTextView and paidTextView are plain
 * TextViews, unlike the row binding below, which types all four as AutofitTextView. inflate always
 * hands the new root to bind. bind resolves the views in field order and throws on the first
 * missing one.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class MonthlyWalletHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView balanceTextView;

  /**
   * Typed as TextView here although the same id is an AutofitTextView in the row layout, so only
   * TextView methods are available through this field.
   */
  @NonNull
  public final TextView deductTextView;

  @NonNull
  public final TextView paidTextView;

  @NonNull
  public final AutofitTextView receiptsTextView;

  private MonthlyWalletHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView balanceTextView, @NonNull TextView deductTextView,
      @NonNull TextView paidTextView, @NonNull AutofitTextView receiptsTextView) {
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
  public static MonthlyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point. When attachToParent is true,
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.monthly_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyWalletHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last id assigned before a failed lookup is the one reported. If balanceTextView is found
    // but deductTextView is not, the exception names deductTextView and the last two ids are never
    // looked up.
    missingId: {
      id = R.id.balanceTextView;
      AutofitTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.deductTextView;
      TextView deductTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductTextView == null) {
        break missingId;
      }

      id = R.id.paidTextView;
      TextView paidTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidTextView == null) {
        break missingId;
      }

      id = R.id.receiptsTextView;
      AutofitTextView receiptsTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MonthlyWalletHeaderBinding((LinearLayout) rootView, balanceTextView,
          deductTextView, paidTextView, receiptsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
