/*
 * Gives typed access to the online_payment layout: an amount wheel, a list of cards and two text
 * views under a ConstraintLayout root. inflate creates the view tree and bind resolves each child
 * by ID, so a binding either has all four views or is never created. The instance only stores
 * final references; changing a view through it changes the live view tree.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;

import hussein.apps.talabaty.R;

public final class OnlinePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final AppCompatTextView savedCardsMessageTextView;

  @NonNull
  public final AppCompatTextView savedCardsTextView;

  private OnlinePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountWheelView amountNumberPicker, @NonNull RecyclerView cardsList,
      @NonNull AppCompatTextView savedCardsMessageTextView,
      @NonNull AppCompatTextView savedCardsTextView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.cardsList = cardsList;
    this.savedCardsMessageTextView = savedCardsMessageTextView;
    this.savedCardsTextView = savedCardsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has nothing to resolve the root's layout_ attributes against,
   * so the caller sets layout parameters when adding getRoot() to a container.
   */
  @NonNull
  public static OnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the root's layout_ attributes are turned into
    // parameters suited to that parent.
    View root = inflater.inflate(R.layout.online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if amountNumberPicker is found but cardsList is not, id is left as R.id.cardsList
    // and both saved-card lookups are skipped.
    missingId: {
      id = R.id.amountNumberPicker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.cardsList;
      // The lookup result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here instead of yielding a binding.
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.savedCardsMessageTextView;
      AppCompatTextView savedCardsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsMessageTextView == null) {
        break missingId;
      }

      id = R.id.savedCardsTextView;
      AppCompatTextView savedCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsTextView == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new OnlinePaymentBinding((ConstraintLayout) rootView, amountNumberPicker, cardsList,
          savedCardsMessageTextView, savedCardsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the first missing view, so a layout
    // missing several views reports only one per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
