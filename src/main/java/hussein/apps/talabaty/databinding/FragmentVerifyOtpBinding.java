/*
 * Holds typed references to the views of the fragment_verify_otp layout, so callers do not repeat
 * id lookups. A caller either inflates the layout through one of the two inflate methods or passes
 * an already inflated tree to bind. Both paths end in bind, which resolves all eighteen required
 * children by id and hands them, with the root, to the private constructor. If any id is not
 * found, bind stops at that id and throws a NullPointerException naming it, so any instance that
 * is returned has all nineteen fields set.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;

import hussein.apps.talabaty.R;

/**
 * Every field is final and only the private constructor assigns them, so instances are fixed once
 * built and come only from bind.
 */
public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, whose return type is narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendRequest;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ViewSwitcher switcherOtp;

  @NonNull
  public final ViewSwitcher switcherTimer;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so the only way in is bind, which has already rejected any null lookup before calling
   * this.
   */
  private FragmentVerifyOtpBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView btnSendRequest, @NonNull TextView btnVerify,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText editTextPhone,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout3, @NonNull ViewFlipper mViewFlipper,
      @NonNull Pinview pinview, @NonNull ViewSwitcher switcherOtp,
      @NonNull ViewSwitcher switcherTimer, @NonNull TextView textView17,
      @NonNull TextView textView173, @NonNull TextView textView6, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvResendOtp, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.btnVerify = btnVerify;
    this.constraintLayout2 = constraintLayout2;
    this.editTextPhone = editTextPhone;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.mViewFlipper = mViewFlipper;
    this.pinview = pinview;
    this.switcherOtp = switcherOtp;
    this.switcherTimer = switcherTimer;
    this.textView17 = textView17;
    this.textView173 = textView173;
    this.textView6 = textView6;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the same root that bind received, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root has no layout
   * params from a container, and the caller must place it.
   */
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout params. With
    // true, inflate would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and the first lookup that returns null breaks out here
    // and skips the rest. Example: if only btnVerify is absent, btnSendRequest is found, id
    // becomes R.id.btnVerify, that lookup returns null, and the message below names btnVerify.
    missingId: {
      id = R.id.btnSendRequest;
      TextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.switcherOtp;
      ViewSwitcher switcherOtp = ViewBindings.findChildViewById(rootView, id);
      if (switcherOtp == null) {
        break missingId;
      }

      id = R.id.switcherTimer;
      ViewSwitcher switcherTimer = ViewBindings.findChildViewById(rootView, id);
      if (switcherTimer == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = ViewBindings.findChildViewById(rootView, id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only its
      // children. A top view that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, btnSendRequest, btnVerify,
          constraintLayout2, editTextPhone, imageView2, imageView3, linearLayout3, mViewFlipper,
          pinview, switcherOtp, switcherTimer, textView17, textView173, textView6, tvPlanName,
          tvPlanPrice, tvResendOtp, tvTimer);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the
    // exception message reads as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
