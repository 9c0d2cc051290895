/*
 * Binds the layout_voucher_bar layout: three child views found by id, plus the ConstraintLayout
 * root exposed both through getRoot and as voucherLayout. bind checks claimTextView, iconImageView
 * and titleTextView in that order, then takes voucherLayout from the root. It throws
 * NullPointerException naming the first id not found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class LayoutVoucherBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView claimTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The same object as rootView; it is never looked up among the children.
   */
  @NonNull
  public final ConstraintLayout voucherLayout;

  private LayoutVoucherBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView claimTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView titleTextView, @NonNull ConstraintLayout voucherLayout) {
    this.rootView = rootView;
    this.claimTextView = claimTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voucher_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.claimTextView;
      AppCompatTextView claimTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimTextView == null) {
        break missingId;
      }

      // The subscribe-now bar uses the same iconImageView id. Each binding searches only below its
      // own root, so the two do not clash.
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after the three lookups succeed. It needs no null check because it is the
      // root already passed in, and the cast requires that root to be a ConstraintLayout.
      ConstraintLayout voucherLayout = (ConstraintLayout) rootView;

      return new LayoutVoucherBarBinding((ConstraintLayout) rootView, claimTextView, iconImageView,
          titleTextView, voucherLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
