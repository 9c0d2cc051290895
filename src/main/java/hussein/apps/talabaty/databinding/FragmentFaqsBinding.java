/*
 * Gives typed access to the views of the fragment_faqs layout, so callers avoid repeated id
 * lookups. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind on a root that is already inflated. bind finds each required child by id and
 * stops at the first one that is absent. The private constructor stores the found views in final
 * fields, which getRoot and the public fields then expose.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.StatusView;

import hussein.apps.talabaty.R;

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusView errorView;

  @NonNull
  public final RecyclerView faqsRecyclerView;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Private, so every instance comes from bind after all four children were found; none of the
   * fields can hold null.
   */
  private FragmentFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull StatusView errorView,
      @NonNull RecyclerView faqsRecyclerView, @NonNull StatusView noInternetView,
      @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.faqsRecyclerView = faqsRecyclerView;
    this.noInternetView = noInternetView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater has no container to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the parent still lets it build layout params for the root,
    // and attaching happens by hand below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.faqsRecyclerView;
      RecyclerView faqsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException, not with the missing-view exception.
      return new FragmentFaqsBinding((ConstraintLayout) rootView, errorView, faqsRecyclerView,
          noInternetView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
