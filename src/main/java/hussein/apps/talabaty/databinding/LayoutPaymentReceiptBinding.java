/*
 * Binds the twelve named views of the layout_payment_receipt layout under a ConstraintLayout root.
 * Two of them are included rows, each wrapped in its own ItemTrxReceiptRawBinding rather than
 * exposed as a plain view. Inflation always goes through bind, which looks up each id in turn and
 * hands the two include roots to ItemTrxReceiptRawBinding.bind as soon as they are found. It
 * builds the instance only if nothing is missing; otherwise it stops at the first gap and reports
 * it by resource name in a NullPointerException.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class LayoutPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views in the ConstraintLayout, yet it is looked up like the
   * visible views, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A nested binding, not a View: the row's views are reached through it, and billAmount.getRoot()
   * gives the included row's root.
   */
  @NonNull
  public final ItemTrxReceiptRawBinding billAmount;

  @NonNull
  public final Barrier billDetailsBarrier;

  @NonNull
  public final AppCompatTextView billMonthsTextview;

  @NonNull
  public final AppCompatTextView currencyTextview;

  @NonNull
  public final AppCompatTextView customerNameTextview;

  /**
   * Declared as plain View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView phoneNumberTextview;

  /**
   * Built from the same row binding class as billAmount, but the two are separate objects over
   * separate subtrees.
   */
  @NonNull
  public final ItemTrxReceiptRawBinding serviceFees;

  @NonNull
  public final AppCompatTextView serviceNameTextview;

  @NonNull
  public final AppCompatTextView totalAmountLabel;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  private LayoutPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ItemTrxReceiptRawBinding billAmount,
      @NonNull Barrier billDetailsBarrier, @NonNull AppCompatTextView billMonthsTextview,
      @NonNull AppCompatTextView currencyTextview, @NonNull AppCompatTextView customerNameTextview,
      @NonNull View divider, @NonNull AppCompatTextView phoneNumberTextview,
      @NonNull ItemTrxReceiptRawBinding serviceFees, @NonNull AppCompatTextView serviceNameTextview,
      @NonNull AppCompatTextView totalAmountLabel, @NonNull AppCompatTextView totalAmountValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.billAmount = billAmount;
    this.billDetailsBarrier = billDetailsBarrier;
    this.billMonthsTextview = billMonthsTextview;
    this.currencyTextview = currencyTextview;
    this.customerNameTextview = customerNameTextview;
    this.divider = divider;
    this.phoneNumberTextview = phoneNumberTextview;
    this.serviceFees = serviceFees;
    this.serviceNameTextview = serviceNameTextview;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root to bind instead of the parent. Attaching, when
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      // Found as a plain View first, because this include's root is then handed to the row
      // binding's own bind.
      View billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }
      // The wrap happens right after the null check, so the nested bind always receives a found
      // root. Anything it throws propagates unchanged, not through the missingId path below.
      ItemTrxReceiptRawBinding binding_billAmount = ItemTrxReceiptRawBinding.bind(billAmount);

      id = R.id.billDetailsBarrier;
      Barrier billDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.bill_months_textview;
      AppCompatTextView billMonthsTextview = ViewBindings.findChildViewById(rootView, id);
      if (billMonthsTextview == null) {
        break missingId;
      }

      id = R.id.currency_textview;
      AppCompatTextView currencyTextview = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextview == null) {
        break missingId;
      }

      id = R.id.customer_name_textview;
      AppCompatTextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      AppCompatTextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.service_fees;
      View serviceFees = ViewBindings.findChildViewById(rootView, id);
      if (serviceFees == null) {
        break missingId;
      }
      // Same pattern as bill_amount: locate the include root, then wrap it in its own row binding.
      ItemTrxReceiptRawBinding binding_serviceFees = ItemTrxReceiptRawBinding.bind(serviceFees);

      id = R.id.service_name_textview;
      AppCompatTextView serviceNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextview == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      AppCompatTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.total_amount_value;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share the
      // AppCompatTextView type, so swapping two would still compile and silently bind the wrong
      // views.
      return new LayoutPaymentReceiptBinding((ConstraintLayout) rootView, barrier,
          binding_billAmount, billDetailsBarrier, billMonthsTextview, currencyTextview,
          customerNameTextview, divider, phoneNumberTextview, binding_serviceFees,
          serviceNameTextview, totalAmountLabel, totalAmountValue);
    }
    // Example: if service_fees is absent, id still holds R.id.service_fees, so the message names
    // that id, and later lookups such as service_name_textview are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
