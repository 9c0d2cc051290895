/*
 * Binds the profile_tutorial_image_view layout, a ConstraintLayout holding one image view. inflate
 * builds it and calls bind, which finds the image by id or throws a NullPointerException naming
 * that id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ProfileTutorialImageViewBinding implements ViewBinding {
  /**
   * Unlike the other row bindings, this root is a ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ProfileTutorialImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTutorialImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTutorialImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_tutorial_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTutorialImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is spelled image_view, while the field is imageView.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Succeeds only when the image was found and the root really is a ConstraintLayout;
      // otherwise the cast throws ClassCastException.
      return new ProfileTutorialImageViewBinding((ConstraintLayout) rootView, imageView);
    }
    // With only one lookup, a failure here always names image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
