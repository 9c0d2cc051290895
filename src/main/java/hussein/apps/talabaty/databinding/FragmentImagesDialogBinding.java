/*
 * Binds the fragment_images_dialog layout, which has a RelativeLayout root holding an ImageView, a
 * ScrollGalleryView and a SpinKitView, into one object with a final field per view. Both inflate
 * methods end in bind. bind finds the three views by id and either returns the filled object or
 * throws, naming the first id it could not find.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import hussein.apps.talabaty.R;

public final class FragmentImagesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ScrollGalleryView productImages;

  @NonNull
  public final SpinKitView spinKit;

  private FragmentImagesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImageView, @NonNull ScrollGalleryView productImages,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.productImages = productImages;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. When a parent
    // is given, it only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_images_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.productImages;
      ScrollGalleryView productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      // The lookup id is spin_kit while the field is spinKit, so a missing view is reported under
      // the layout's id name, not the field name.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentImagesDialogBinding((RelativeLayout) rootView, cancelImageView,
          productImages, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
