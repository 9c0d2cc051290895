/*
 * Typed view references for the orders screen. Its root is a SwipeRefreshLayout that holds a view
 * flipper, the pending-orders list, a load-more row, an empty-state text, a continue-shopping
 * control and an included connection-error layout. inflate creates the tree, and bind then
 * resolves each child by id in a fixed order, throwing with the resource name of the first one
 * missing. The root is exposed twice, through getRoot() and through the swipeRefreshLayout field,
 * and both refer to the same object.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as TextView despite the button name, so the view under btnContinueShopping may be any
   * TextView subclass, Button included; other widget types fail the implicit cast in bind.
   */
  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final LinearLayout linLoadMore;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final TextView noOrdersTextView;

  @NonNull
  public final RecyclerView pendingOrdersRecyclerView;

  /**
   * Same instance as rootView, set from the root itself in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnContinueShopping,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull LinearLayout linLoadMore, @NonNull ViewFlipper mViewFlipper,
      @NonNull TextView noOrdersTextView, @NonNull RecyclerView pendingOrdersRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.linLoadMore = linLoadMore;
    this.mViewFlipper = mViewFlipper;
    this.noOrdersTextView = noOrdersTextView;
    this.pendingOrdersRecyclerView = pendingOrdersRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below, so bind always receives the
    // inflated root and not the parent. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of the block with id still holding the id that could not be
    // found.
    missingId: {
      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so a child missing inside it is
      // reported by InternetConnectionErrorBinding.bind before the later ids here are checked.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.linLoadMore;
      LinearLayout linLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (linLoadMore == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.noOrdersTextView;
      TextView noOrdersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersTextView == null) {
        break missingId;
      }

      id = R.id.pendingOrdersRecyclerView;
      RecyclerView pendingOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersRecyclerView == null) {
        break missingId;
      }

      // Not looked up by id, because the refresh widget is the root itself. This cast, like the
      // one below, assumes the layout's root element is a SwipeRefreshLayout and throws
      // ClassCastException otherwise.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentOrdersBinding((SwipeRefreshLayout) rootView, btnContinueShopping,
          binding_internetConnectionErrorLayout, linLoadMore, mViewFlipper, noOrdersTextView,
          pendingOrdersRecyclerView, swipeRefreshLayout);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
