/*
 * Binds the see-all card layout, whose CardView root is exposed twice: as mainCardContainer and
 * through getRoot. Its one child, tvViewAll, is looked up by id. inflate creates
 * R.layout.item_see_all and passes the root to bind.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainCardContainer;

  @NonNull
  public final TextView tvViewAll;

  private ItemSeeAllBinding(@NonNull CardView rootView, @NonNull CardView mainCardContainer,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.mainCardContainer = mainCardContainer;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done with addView so that the card
    // itself is returned, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeAllBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a non-CardView root fails with ClassCastException
    // before the missing-view check. With a single lookup, no labeled block is needed to carry the
    // failing id.
    CardView mainCardContainer = (CardView) rootView;

    int id = R.id.tvViewAll;
    TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
    if (tvViewAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSeeAllBinding((CardView) rootView, mainCardContainer, tvViewAll);
  }
}
