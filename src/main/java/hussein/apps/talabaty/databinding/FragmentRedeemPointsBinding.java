/*
 * Builds a typed holder for the views of the fragment_redeem_points layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads lead into
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor, so a binding exists only when every field is non-null. If the layout lacks
 * any of the eight ids, bind throws rather than returning a partial binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentRedeemPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final RecyclerView rvCarriers;

  @NonNull
  public final RecyclerView rvRedeems;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentRedeemPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout3, @NonNull ViewFlipper mViewFlipper,
      @NonNull RecyclerView rvCarriers, @NonNull RecyclerView rvRedeems,
      @NonNull TextView textView17, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.mViewFlipper = mViewFlipper;
    this.rvCarriers = rvCarriers;
    this.rvRedeems = rvRedeems;
    this.textView17 = textView17;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and is added by hand below. Passing
    // parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_redeem_points, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemPointsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this labeled
    // block, id holds the first missing view in the order listed. For example, if imageView3 and
    // rvRedeems were both absent, the error would name imageView3.
    missingId: {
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

      id = R.id.rvCarriers;
      RecyclerView rvCarriers = ViewBindings.findChildViewById(rootView, id);
      if (rvCarriers == null) {
        break missingId;
      }

      id = R.id.rvRedeems;
      RecyclerView rvRedeems = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeems == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentRedeemPointsBinding((ConstraintLayout) rootView, imageView2, imageView3,
          linearLayout3, mViewFlipper, rvCarriers, rvRedeems, textView17, textView6);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
