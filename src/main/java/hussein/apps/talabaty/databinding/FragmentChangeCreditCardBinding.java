/*
 * Holds the three views of the saved-cards layout, one RecyclerView and two AppCompatTextViews
 * under a ConstraintLayout root, and builds that holder either from a fresh inflation or from an
 * existing view tree. Both inflate overloads end in bind. bind looks each view up by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * instance never holds a null field.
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

import hussein.apps.talabaty.R;

public final class FragmentChangeCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final AppCompatTextView savedCardsMessageTextView;

  @NonNull
  public final AppCompatTextView savedCardsTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentChangeCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardsList, @NonNull AppCompatTextView savedCardsMessageTextView,
      @NonNull AppCompatTextView savedCardsTextView) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.savedCardsMessageTextView = savedCardsMessageTextView;
    this.savedCardsTextView = savedCardsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the inflated root
    // itself rather than parent. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_change_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order sets which id gets reported. If both cardsList and savedCardsTextView are
      // absent, the message names cardsList, because it is checked first.
      id = R.id.cardsList;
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

      // The cast requires rootView to be a ConstraintLayout, so any other type throws
      // ClassCastException even when all three children are found.
      return new FragmentChangeCreditCardBinding((ConstraintLayout) rootView, cardsList,
          savedCardsMessageTextView, savedCardsTextView);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
