/*
 * Gives typed access to the views of the activity_collect_card_info layout: a LinearLayout root,
 * four AppCompatEditText inputs (cardnumber, cvv, expiryDate, nameOnCard), five image views, five
 * text views, a submit button and the vsLoading ViewSwitcher. inflate builds the layout and hands
 * its root to bind. bind looks up all sixteen child views by id in a fixed order and constructs
 * the binding only when every one is present. A missing view stops the search and raises a
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails here
 * rather than at first use.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ActivityCollectCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind, and given bind's
   * checks it is never null.
   */
  @NonNull
  public final ImageView btnHelpCvv;

  @NonNull
  public final ImageView btnHelpExpDate;

  @NonNull
  public final ImageView btnOpenCamera;

  @NonNull
  public final TextView bundleDescriptionTextView;

  /**
   * The four input fields must stay AppCompatEditText in the layout; another class would raise a
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatEditText cardnumber;

  @NonNull
  public final AppCompatEditText cvv;

  @NonNull
  public final AppCompatEditText expiryDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardNumber;

  @NonNull
  public final AppCompatEditText nameOnCard;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewSwitcher vsLoading;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityCollectCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnHelpCvv, @NonNull ImageView btnHelpExpDate,
      @NonNull ImageView btnOpenCamera, @NonNull TextView bundleDescriptionTextView,
      @NonNull AppCompatEditText cardnumber, @NonNull AppCompatEditText cvv,
      @NonNull AppCompatEditText expiryDate, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardNumber, @NonNull AppCompatEditText nameOnCard,
      @NonNull Button submitButton, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView titleTextView, @NonNull TextView tvTotal,
      @NonNull ViewSwitcher vsLoading) {
    this.rootView = rootView;
    this.btnHelpCvv = btnHelpCvv;
    this.btnHelpExpDate = btnHelpExpDate;
    this.btnOpenCamera = btnOpenCamera;
    this.bundleDescriptionTextView = bundleDescriptionTextView;
    this.cardnumber = cardnumber;
    this.cvv = cvv;
    this.expiryDate = expiryDate;
    this.ivBack = ivBack;
    this.ivCardNumber = ivCardNumber;
    this.nameOnCard = nameOnCard;
    this.submitButton = submitButton;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.titleTextView = titleTextView;
    this.tvTotal = tvTotal;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; it is added to the
    // parent by hand when asked.
    View root = inflater.inflate(R.layout.activity_collect_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCardInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The checks run in this order, so when several views are missing only the first is reported,
    // e.g. btnHelpCvv before tvTotal.
    missingId: {
      id = R.id.btnHelpCvv;
      ImageView btnHelpCvv = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpCvv == null) {
        break missingId;
      }

      id = R.id.btnHelpExpDate;
      ImageView btnHelpExpDate = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpExpDate == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      ImageView btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.bundleDescriptionTextView;
      TextView bundleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bundleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cardnumber;
      AppCompatEditText cardnumber = ViewBindings.findChildViewById(rootView, id);
      if (cardnumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      AppCompatEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      // Field names are camel-cased from the ids, so expiry_date becomes expiryDate and
      // submit_button becomes submitButton.
      id = R.id.expiry_date;
      AppCompatEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCardNumber;
      ImageView ivCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNumber == null) {
        break missingId;
      }

      id = R.id.nameOnCard;
      AppCompatEditText nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vsLoading;
      ViewSwitcher vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to LinearLayout, so a
      // layout with another root class throws ClassCastException.
      return new ActivityCollectCardInfoBinding((LinearLayout) rootView, btnHelpCvv, btnHelpExpDate,
          btnOpenCamera, bundleDescriptionTextView, cardnumber, cvv, expiryDate, ivBack, ivCardNumber,
          nameOnCard, submitButton, textView6, textView8, titleTextView, tvTotal, vsLoading);
    }
    // Reached only through a break. getResourceName gives the readable name of the failed id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
