/*
 * Wraps the profile row layout. inflate builds the tree from R.layout.row_profile and gives its
 * root to bind. bind finds the edit and name text views and two ImageViews, one for the photo and
 * one called highlightBackground, and wraps them with the ConstraintLayout root. The linearLayout
 * field is the root itself, taken between the child lookups, so getRoot and linearLayout return
 * the same object.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editProfileTextview;

  @NonNull
  public final ImageView highlightBackground;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView profileNameTextview;

  @NonNull
  public final ImageView profilePhotoImageview;

  private RowProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editProfileTextview, @NonNull ImageView highlightBackground,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView profileNameTextview,
      @NonNull ImageView profilePhotoImageview) {
    this.rootView = rootView;
    this.editProfileTextview = editProfileTextview;
    this.highlightBackground = highlightBackground;
    this.linearLayout = linearLayout;
    this.profileNameTextview = profileNameTextview;
    this.profilePhotoImageview = profilePhotoImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; bind needs
    // the layout root, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_profile_textview;
      TextView editProfileTextview = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextview == null) {
        break missingId;
      }

      id = R.id.highlightBackground;
      ImageView highlightBackground = ViewBindings.findChildViewById(rootView, id);
      if (highlightBackground == null) {
        break missingId;
      }

      // This step assigns no id and cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the last two lookups.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.profile_name_textview;
      TextView profileNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextview == null) {
        break missingId;
      }

      id = R.id.profile_photo_imageview;
      ImageView profilePhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageview == null) {
        break missingId;
      }

      return new RowProfileBinding((ConstraintLayout) rootView, editProfileTextview,
          highlightBackground, linearLayout, profileNameTextview, profilePhotoImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
