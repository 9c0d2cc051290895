/*
 * Binds the views of the successful-transaction receipt layout to typed fields, so callers need no
 * findViewById. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and wraps the three included rows in their own bindings. Only then
 * does it construct the instance. The first missing id stops the lookup and is reported in a
 * NullPointerException, so a returned binding has every field set.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Binding for R.layout.dialog_successful_transaction: the receipt of a paid service. The two fee
 * rows reuse item_trx_receipt_raw and the voucher row reuses partial_voucher_ref through nested
 * bindings.
 */
public final class DialogSuccessfulTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included row with id bill_amount, built from that row's root view in
   * bind.
   */
  @NonNull
  public final ItemTrxReceiptRawBinding billAmount;

  @NonNull
  public final AppCompatTextView billMonthsTextview;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatTextView customerNameTextview;

  @NonNull
  public final AppCompatTextView phoneNumberTextview;

  @NonNull
  public final AppCompatTextView serviceDescriptionTextview;

  /**
   * A second instance of the same row binding type, for the view with id service_fees; it is
   * separate from billAmount.
   */
  @NonNull
  public final ItemTrxReceiptRawBinding serviceFees;

  @NonNull
  public final AppCompatTextView serviceNameTextView;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  @NonNull
  public final AppCompatTextView trxRefNum;

  @NonNull
  public final AppCompatTextView trxTime;

  /**
   * Nested binding over the view with id voucher_ref.
   */
  @NonNull
  public final PartialVoucherRefBinding voucherRef;

  /**
   * Private: instances come only from bind, after every view has been found, so each field can be
   * final and non-null.
   */
  private DialogSuccessfulTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTrxReceiptRawBinding billAmount, @NonNull AppCompatTextView billMonthsTextview,
      @NonNull AppCompatButton closeBtn, @NonNull AppCompatTextView customerNameTextview,
      @NonNull AppCompatTextView phoneNumberTextview,
      @NonNull AppCompatTextView serviceDescriptionTextview,
      @NonNull ItemTrxReceiptRawBinding serviceFees,
      @NonNull AppCompatTextView serviceNameTextView, @NonNull AppCompatTextView totalAmountValue,
      @NonNull AppCompatTextView trxRefNum, @NonNull AppCompatTextView trxTime,
      @NonNull PartialVoucherRefBinding voucherRef) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billMonthsTextview = billMonthsTextview;
    this.closeBtn = closeBtn;
    this.customerNameTextview = customerNameTextview;
    this.phoneNumberTextview = phoneNumberTextview;
    this.serviceDescriptionTextview = serviceDescriptionTextview;
    this.serviceFees = serviceFees;
    this.serviceNameTextView = serviceNameTextView;
    this.totalAmountValue = totalAmountValue;
    this.trxRefNum = trxRefNum;
    this.trxTime = trxTime;
    this.voucherRef = voucherRef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards when asked, so parent
    // must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_successful_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out past the constructor call to the throw below,
    // with id still holding the id that was not found; a layout lacking close_btn leaves id equal
    // to R.id.close_btn.
    missingId: {
      id = R.id.bill_amount;
      View billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }
      // The row is bound only after its root is confirmed non-null.
      ItemTrxReceiptRawBinding binding_billAmount = ItemTrxReceiptRawBinding.bind(billAmount);

      id = R.id.bill_months_textview;
      AppCompatTextView billMonthsTextview = ViewBindings.findChildViewById(rootView, id);
      if (billMonthsTextview == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.customer_name_textview;
      AppCompatTextView customerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextview == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      AppCompatTextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      id = R.id.service_description_textview;
      AppCompatTextView serviceDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.service_fees;
      View serviceFees = ViewBindings.findChildViewById(rootView, id);
      if (serviceFees == null) {
        break missingId;
      }
      ItemTrxReceiptRawBinding binding_serviceFees = ItemTrxReceiptRawBinding.bind(serviceFees);

      id = R.id.service_name_text_view;
      AppCompatTextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.total_amount_value;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.trx_ref_num;
      AppCompatTextView trxRefNum = ViewBindings.findChildViewById(rootView, id);
      if (trxRefNum == null) {
        break missingId;
      }

      id = R.id.trx_time;
      AppCompatTextView trxTime = ViewBindings.findChildViewById(rootView, id);
      if (trxTime == null) {
        break missingId;
      }

      id = R.id.voucher_ref;
      View voucherRef = ViewBindings.findChildViewById(rootView, id);
      if (voucherRef == null) {
        break missingId;
      }
      PartialVoucherRefBinding binding_voucherRef = PartialVoucherRefBinding.bind(voucherRef);

      // The root view must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new DialogSuccessfulTransactionBinding((ConstraintLayout) rootView,
          binding_billAmount, billMonthsTextview, closeBtn, customerNameTextview,
          phoneNumberTextview, serviceDescriptionTextview, binding_serviceFees,
          serviceNameTextView, totalAmountValue, trxRefNum, trxTime, binding_voucherRef);
    }
    // getResourceName gives the full name, such as hussein.apps.talabaty:id/trx_time, so the
    // message names the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
