/*
 * Binds the multi_image_layout layout to four ImageViews and to its LinearLayout root. The root is
 * exposed twice, through getRoot and through multiplePictureLayout. inflate always passes the new
 * root to bind. bind looks up the four images by id, reusing the root for the layout field without
 * a lookup. A returned binding therefore has every field set, and only a missing image can make
 * bind throw.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class MultiImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout multiplePictureLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  private MultiImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView fourthImage, @NonNull LinearLayout multiplePictureLayout,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.multiplePictureLayout = multiplePictureLayout;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. Attaching happens afterwards only for attachToParent true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.multi_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the image lookups can break out of this block. If thirdImage is missing, id is
    // R.id.thirdImage at the break, and the message names it.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no null check. id still holds
      // R.id.fourthImage here, which is harmless because no break follows before id is reassigned.
      LinearLayout multiplePictureLayout = (LinearLayout) rootView;

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above, and either cast throws
      // ClassCastException when the root is not a LinearLayout.
      return new MultiImageLayoutBinding((LinearLayout) rootView, firstImage, fourthImage,
          multiplePictureLayout, secondImage, thirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
