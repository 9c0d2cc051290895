/*
 * Holds typed references to seven children of a LinearLayout-rooted layout: two TextViews named as
 * buttons, a FrameLayout, an ImageView, a nested LinearLayout and two more TextViews. Both inflate
 * overloads pass the new tree to bind. bind resolves the seven children in field order and throws
 * a NullPointerException naming the first missing id. The private constructor only stores what
 * bind found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class SuccessRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final TextView btnDone;

  /**
   * This FrameLayout is found by the id container; nothing in this binding adds children to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBox;

  /**
   * This layout is resolved by id like the other children, so it is a descendant of the root,
   * never the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private SuccessRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueShopping, @NonNull TextView btnDone,
      @NonNull FrameLayout container, @NonNull ImageView ivBox,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.btnDone = btnDone;
    this.container = container;
    this.ivBox = ivBox;
    this.linearLayout4 = linearLayout4;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. A true attachToParent with a null parent makes
    // the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.success_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookup order matters only for the error message: with btnDone and tvTitle both absent, the
      // message names btnDone, because checking stops at the first null.
      id = R.id.btnContinueShopping;
      TextView btnContinueShopping = ViewBindings.findChildViewById(rootView, R.id.btnContinueShopping);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBox;
      // The id ivBox is also looked up by the success dialog binding. Each lookup is scoped to its
      // own root, so the two do not interfere.
      ImageView ivBox = ViewBindings.findChildViewById(rootView, R.id.ivBox);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass; another root type
      // throws ClassCastException here.
      return new SuccessRedeemBinding((LinearLayout) rootView, btnContinueShopping, btnDone,
          container, ivBox, linearLayout4, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
