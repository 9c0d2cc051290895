/*
 * Binds wallet_day_details_row_header, a ConstraintLayout root with an arrow image and two text
 * views. Bind looks up the three child ids in order and throws naming the first one absent. The
 * relativeLayout field is not searched for; bind fills it with the root itself. As a result,
 * relativeLayout and getRoot return the same object.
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

/**
 * A view binding which isn't used with the merge tag.
 */
public final class WalletDayDetailsRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Always the same instance as rootView, set from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after the three lookups succeed.
   */
  private WalletDayDetailsRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView textView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDayDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDayDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the parent only supplies layout parameters. A
    // true attachToParent adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_day_details_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDayDetailsRowHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it cannot be missing, and id still
      // holds R.id.imgArrow.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // Checked after imgArrow and before tvTitle. A header missing both text views reports
      // textView2.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the earlier one need a ConstraintLayout root, otherwise
      // ClassCastException is thrown.
      return new WalletDayDetailsRowHeaderBinding((ConstraintLayout) rootView, imgArrow,
          relativeLayout, textView2, tvTitle);
    }
    // id is the last value assigned before the break. If only tvTitle is missing, the message ends
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
