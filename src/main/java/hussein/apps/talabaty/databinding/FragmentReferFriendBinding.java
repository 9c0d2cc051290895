/*
 * Exposes the views of the fragment_refer_friend layout as final public fields: seven TextViews,
 * an ImageView and a ViewFlipper. The inflate overloads build the tree and pass its root to bind.
 * bind checks the nine children one by one in declaration order and constructs the binding only
 * after all are found. The first absent id ends the search with a NullPointerException carrying
 * that id's resource name, and the ids after it are not checked.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentReferFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final TextView partnerBenifit;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView userBenifit;

  /**
   * bind is the only caller, and it passes only views that it has already checked for null.
   */
  private FragmentReferFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull TextView code, @NonNull ImageView ivRefer, @NonNull ViewFlipper mViewFlipper,
      @NonNull TextView partnerBenifit, @NonNull TextView textView11, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull TextView userBenifit) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.code = code;
    this.ivRefer = ivRefer;
    this.mViewFlipper = mViewFlipper;
    this.partnerBenifit = partnerBenifit;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.userBenifit = userBenifit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so parent only supplies layout params here; attaching
    // is done by hand.
    View root = inflater.inflate(R.layout.fragment_refer_friend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still set to the
    // view being looked for.
    missingId: {
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      // The field name is the camel-case form of the snake-case id, so partner_benifit becomes
      // partnerBenifit, and likewise user_benifit becomes userBenifit.
      id = R.id.partner_benifit;
      TextView partnerBenifit = ViewBindings.findChildViewById(rootView, id);
      if (partnerBenifit == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.user_benifit;
      TextView userBenifit = ViewBindings.findChildViewById(rootView, id);
      if (userBenifit == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a ConstraintLayout.
      return new FragmentReferFriendBinding((ConstraintLayout) rootView, btnShare, code, ivRefer,
          mViewFlipper, partnerBenifit, textView11, textView7, textView9, userBenifit);
    }
    // Only reached via break; looks up the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
