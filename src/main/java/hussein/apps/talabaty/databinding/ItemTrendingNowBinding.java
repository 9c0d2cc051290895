/*
 * Binds the trending item layout, R.layout.item_trending_now, to its ConstraintLayout root and one
 * TextView. bind looks that view up by the id tv_trending_title and stores it in the field
 * tvTrendingTitle. inflate creates the tree and hands it to bind, which throws if the text view is
 * absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemTrendingNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTrendingTitle;

  private ItemTrendingNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTrendingTitle) {
    this.rootView = rootView;
    this.tvTrendingTitle = tvTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trending_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      // The id is tv_trending_title while the field is tvTrendingTitle, so a missing-view message
      // ends in id/tv_trending_title rather than the field name.
      id = R.id.tv_trending_title;
      TextView tvTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingTitle == null) {
        break missingId;
      }

      return new ItemTrendingNowBinding((ConstraintLayout) rootView, tvTrendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
