/*
 * Binds the fragment_shop layout to a holder that exposes only its LinearLayout root, since no
 * child views are bound. The inflate overloads inflate the layout and pass the root to bind, which
 * checks the root for null and casts it.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the returned view is the layout root, which bind expects.
    // The addView call below attaches it only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // A null root throws at once with the parameter name, instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentShopBinding((LinearLayout) rootView);
  }
}
