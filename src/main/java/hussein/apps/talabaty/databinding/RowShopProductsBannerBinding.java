/*
 * Wraps an inflated banner row whose root is a RelativeLayout holding a SliderLayout from the
 * daimajia slider library, and gives typed access to both. Each inflate overload builds the view
 * tree and hands it to bind. bind looks up the slider and, if it is absent, throws a
 * NullPointerException naming that id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;

import hussein.apps.talabaty.R;

public final class RowShopProductsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final RelativeLayout sliderRelativeLayout;

  private RowShopProductsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderLayout slider, @NonNull RelativeLayout sliderRelativeLayout) {
    this.rootView = rootView;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopProductsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopProductsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes are turned into
    // LayoutParams. Attaching is done separately below, so with attachToParent true and a null
    // parent the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_shop_products_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopProductsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, R.id.slider);
      if (slider == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root itself fills this field, so sliderRelativeLayout
      // and getRoot() return the same view.
      RelativeLayout sliderRelativeLayout = (RelativeLayout) rootView;

      return new RowShopProductsBannerBinding((RelativeLayout) rootView, slider,
          sliderRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
