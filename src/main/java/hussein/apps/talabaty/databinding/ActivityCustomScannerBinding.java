/*
 * Gives typed access to the views of the activity_custom_scanner layout, whose root is a
 * ConstraintLayout. It holds an image preview, three AppCompatTextView labels, a flashlight
 * ToggleButton, the ZXing DecoratedBarcodeView and a nested binding for an included progress
 * layout. bind looks up each child by id and builds the binding only when all are present,
 * throwing a NullPointerException that names the first missing id. Unlike the other fields,
 * rootLayout is not looked up: it is the root view itself.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import hussein.apps.talabaty.R;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodePreview;

  @NonNull
  public final AppCompatTextView bottomLabel;

  @NonNull
  public final AppCompatTextView closeTextView;

  @NonNull
  public final AppCompatTextView headerLabel;

  /**
   * This field is a binding, not a view; its views are reached through
   * LayoutBarcodeProgressBinding.
   */
  @NonNull
  public final LayoutBarcodeProgressBinding progress;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToggleButton switchFlashlight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private; only bind creates instances.
   */
  private ActivityCustomScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodePreview, @NonNull AppCompatTextView bottomLabel,
      @NonNull AppCompatTextView closeTextView, @NonNull AppCompatTextView headerLabel,
      @NonNull LayoutBarcodeProgressBinding progress, @NonNull ConstraintLayout rootLayout,
      @NonNull ToggleButton switchFlashlight, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.barcodePreview = barcodePreview;
    this.bottomLabel = bottomLabel;
    this.closeTextView = closeTextView;
    this.headerLabel = headerLabel;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; it is attached by hand
    // when asked.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.barcodePreview;
      ImageView barcodePreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreview == null) {
        break missingId;
      }

      id = R.id.bottomLabel;
      AppCompatTextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      AppCompatTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because it is the root of an included layout;
      // LayoutBarcodeProgressBinding.bind then wraps it in that layout's binding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutBarcodeProgressBinding binding_progress = LayoutBarcodeProgressBinding.bind(progress);

      // The root view itself is the rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.switch_flashlight;
      ToggleButton switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once as the root and once as rootLayout, so
      // both fields refer to the same view.
      return new ActivityCustomScannerBinding((ConstraintLayout) rootView, barcodePreview,
          bottomLabel, closeTextView, headerLabel, binding_progress, rootLayout, switchFlashlight,
          zxingBarcodeScanner);
    }
    // id holds the last id assigned before the break. That id names the missing view, or the
    // included layout's root in the case of progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
