/*
 * Binds the subscription history row layout to typed view references. inflate builds the view tree
 * from R.layout.item_sbuscription_history and hands its root to bind. bind looks up sixteen
 * AppCompatTextView children by id, then either returns a binding holding all of them or throws.
 * The children form eight label and value pairs: amount, credit card, end date, payment date,
 * start date, subscription, transaction and transaction type. Callers fill in the row through the
 * public final fields and place it using getRoot. The binding holds no other state, and nothing in
 * it changes after construction.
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

public final class ItemSbuscriptionHistoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object, not a
   * child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The private constructor fills every public view field from a successful bind lookup, so none
   * is null on a built binding.
   */
  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView creditCardLabel;

  @NonNull
  public final AppCompatTextView creditCardTextView;

  @NonNull
  public final AppCompatTextView endDateLabel;

  @NonNull
  public final AppCompatTextView endDateTextView;

  @NonNull
  public final AppCompatTextView paymentDateLabel;

  @NonNull
  public final AppCompatTextView paymentDateTextView;

  @NonNull
  public final AppCompatTextView startDateLabel;

  @NonNull
  public final AppCompatTextView startDateTextView;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  @NonNull
  public final AppCompatTextView subscriptionTextView;

  @NonNull
  public final AppCompatTextView transactionLabel;

  @NonNull
  public final AppCompatTextView transactionTextView;

  @NonNull
  public final AppCompatTextView transactionTypeLabel;

  @NonNull
  public final AppCompatTextView transactionTypeTextView;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate;
   * all seventeen arguments are therefore already found before this runs.
   */
  private ItemSbuscriptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountLabel, @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatTextView creditCardLabel, @NonNull AppCompatTextView creditCardTextView,
      @NonNull AppCompatTextView endDateLabel, @NonNull AppCompatTextView endDateTextView,
      @NonNull AppCompatTextView paymentDateLabel, @NonNull AppCompatTextView paymentDateTextView,
      @NonNull AppCompatTextView startDateLabel, @NonNull AppCompatTextView startDateTextView,
      @NonNull AppCompatTextView subscriptionLabel, @NonNull AppCompatTextView subscriptionTextView,
      @NonNull AppCompatTextView transactionLabel, @NonNull AppCompatTextView transactionTextView,
      @NonNull AppCompatTextView transactionTypeLabel,
      @NonNull AppCompatTextView transactionTypeTextView) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountTextView = amountTextView;
    this.creditCardLabel = creditCardLabel;
    this.creditCardTextView = creditCardTextView;
    this.endDateLabel = endDateLabel;
    this.endDateTextView = endDateTextView;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentDateTextView = paymentDateTextView;
    this.startDateLabel = startDateLabel;
    this.startDateTextView = startDateTextView;
    this.subscriptionLabel = subscriptionLabel;
    this.subscriptionTextView = subscriptionTextView;
    this.transactionLabel = transactionLabel;
    this.transactionTextView = transactionTextView;
    this.transactionTypeLabel = transactionTypeLabel;
    this.transactionTypeTextView = transactionTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSbuscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbuscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it but still return the root itself. Attaching here with addView keeps the returned
    // view the row rather than the parent. With attachToParent true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_sbuscription_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbuscriptionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides what is reported when several views are missing. For example, if
      // both endDateLabel and transactionLabel are absent, the break at endDateLabel happens first
      // and only that id reaches the message.
      id = R.id.amountLabel;
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.creditCardLabel;
      AppCompatTextView creditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabel == null) {
        break missingId;
      }

      id = R.id.creditCardTextView;
      AppCompatTextView creditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTextView == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      AppCompatTextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      AppCompatTextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentDateLabel;
      AppCompatTextView paymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLabel == null) {
        break missingId;
      }

      id = R.id.paymentDateTextView;
      AppCompatTextView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      AppCompatTextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      AppCompatTextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      AppCompatTextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = R.id.transactionLabel;
      AppCompatTextView transactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      AppCompatTextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      id = R.id.transactionTypeLabel;
      AppCompatTextView transactionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeLabel == null) {
        break missingId;
      }

      id = R.id.transactionTypeTextView;
      AppCompatTextView transactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast happens here, not
      // earlier, so a root that is not a ConstraintLayout surfaces as ClassCastException rather
      // than a missing-id error.
      return new ItemSbuscriptionHistoryBinding((ConstraintLayout) rootView, amountLabel,
          amountTextView, creditCardLabel, creditCardTextView, endDateLabel, endDateTextView,
          paymentDateLabel, paymentDateTextView, startDateLabel, startDateTextView,
          subscriptionLabel, subscriptionTextView, transactionLabel, transactionTextView,
          transactionTypeLabel, transactionTypeTextView);
    }
    // Only reached through a break, so id holds the first missing view's id. getResourceName turns
    // it into package:type/entry form, e.g. a name ending in id/amountLabel, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
