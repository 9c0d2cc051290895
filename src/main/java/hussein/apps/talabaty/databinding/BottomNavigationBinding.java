/*
 * Binds the bottom_navigation layout, whose root is a LinearLayout. It holds a
 * BottomNavigationView, an inner LinearLayout, a FrameLayout and a FragmentContainerView as
 * containers, and five image views for home, orders, schedule, shop and wallet options. inflate
 * creates the tree and passes it to bind, which resolves the nine children in a fixed order inside
 * a labeled block. A missing child breaks out of the block and becomes a NullPointerException
 * naming its id, so a returned binding holds all nine views.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import hussein.apps.talabaty.R;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout bottomNavigationLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView homeOptionBottomNavigation;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ImageView ordersOptionBottomNavigation;

  @NonNull
  public final ImageView scheduleOptionBottomNavigation;

  @NonNull
  public final ImageView shopOptionBottomNavigation;

  @NonNull
  public final ImageView walletOptionBottomNavigation;

  private BottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav,
      @NonNull LinearLayout bottomNavigationLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView homeOptionBottomNavigation, @NonNull FragmentContainerView navHostContainer,
      @NonNull ImageView ordersOptionBottomNavigation,
      @NonNull ImageView scheduleOptionBottomNavigation,
      @NonNull ImageView shopOptionBottomNavigation, @NonNull ImageView walletOptionBottomNavigation) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeOptionBottomNavigation = homeOptionBottomNavigation;
    this.navHostContainer = navHostContainer;
    this.ordersOptionBottomNavigation = ordersOptionBottomNavigation;
    this.scheduleOptionBottomNavigation = scheduleOptionBottomNavigation;
    this.shopOptionBottomNavigation = shopOptionBottomNavigation;
    this.walletOptionBottomNavigation = walletOptionBottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only shapes layout params. The addView
    // below runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups follow the constructor's argument order, and id is updated before each
      // one; a break therefore leaves id pointing at the first view not found.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_layout;
      LinearLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeOptionBottomNavigation;
      ImageView homeOptionBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeOptionBottomNavigation == null) {
        break missingId;
      }

      // Example: say bottom_nav, bottom_navigation_layout, fragmentContainer and
      // homeOptionBottomNavigation are present but nav_host_container is absent. The break here
      // then sends R.id.nav_host_container to the error path, and the four option views after it
      // go unchecked.
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.ordersOptionBottomNavigation;
      ImageView ordersOptionBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ordersOptionBottomNavigation == null) {
        break missingId;
      }

      id = R.id.scheduleOptionBottomNavigation;
      ImageView scheduleOptionBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOptionBottomNavigation == null) {
        break missingId;
      }

      id = R.id.shopOptionBottomNavigation;
      ImageView shopOptionBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (shopOptionBottomNavigation == null) {
        break missingId;
      }

      id = R.id.walletOptionBottomNavigation;
      ImageView walletOptionBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (walletOptionBottomNavigation == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind receives a view of
      // another type, even with every child present.
      return new BottomNavigationBinding((LinearLayout) rootView, bottomNav, bottomNavigationLayout,
          fragmentContainer, homeOptionBottomNavigation, navHostContainer,
          ordersOptionBottomNavigation, scheduleOptionBottomNavigation, shopOptionBottomNavigation,
          walletOptionBottomNavigation);
    }
    // The numeric id is turned back into its resource name so the exception text shows which view
    // is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
