/*
 * Binds the layout_barcode_progress overlay, a ConstraintLayout root holding a Lottie animation
 * view. Only animation_view is looked up by ID. The barcodeProgress field is filled with the root
 * itself, so it and getRoot() return the same object.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hussein.apps.talabaty.R;

public final class LayoutBarcodeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same instance as rootView. It is set in bind without a lookup, so it can never cause a
   * missing-ID error.
   */
  @NonNull
  public final ConstraintLayout barcodeProgress;

  private LayoutBarcodeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout barcodeProgress) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barcodeProgress = barcodeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_barcode_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // animation_view is the only required child; its absence is the one case that reaches the
      // exception below.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root layout itself is the barcode progress container
      ConstraintLayout barcodeProgress = (ConstraintLayout) rootView;

      // The root argument and barcodeProgress are casts of the same view, so a root of the wrong
      // type has already failed at the earlier cast.
      return new LayoutBarcodeProgressBinding((ConstraintLayout) rootView, animationView,
          barcodeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
