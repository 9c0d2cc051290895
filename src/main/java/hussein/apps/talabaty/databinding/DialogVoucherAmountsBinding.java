/*
 * Inflates or wraps the voucher-amounts layout and exposes its root and recycler as typed fields.
 * Both inflate overloads end in bind, which looks up the recycler by id and either returns a
 * binding or throws with the missing id's name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Binding for R.layout.dialog_voucher_amounts: the bottom sheet's list of voucher amounts.
 */
public final class DialogVoucherAmountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amountsRecycler;

  /**
   * Private, so instances come only from bind, and both fields are non-null once built.
   */
  private DialogVoucherAmountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amountsRecycler) {
    this.rootView = rootView;
    this.amountsRecycler = amountsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherAmountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherAmountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voucher_amounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherAmountsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.amounts_recycler;
      RecyclerView amountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountsRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new DialogVoucherAmountsBinding((ConstraintLayout) rootView, amountsRecycler);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
