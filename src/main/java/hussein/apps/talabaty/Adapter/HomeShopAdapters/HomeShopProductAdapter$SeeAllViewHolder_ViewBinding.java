/*
 * Fills the see-all card holder's two fields from the inflated view. unbind clears the fields and
 * can run only once.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the see-all card's views to the holder's fields; unbind clears them again.
 */
public class HomeShopProductAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.SeeAllViewHolder target;

  @UiThread
  public HomeShopProductAdapter$SeeAllViewHolder_ViewBinding(HomeShopProductAdapter.SeeAllViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another class, throws when the holder
    // is created.
    target.mainCardContainer = Utils.findRequiredViewAsType(source, R.id.mainCardContainer, "field 'mainCardContainer'", CardView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.SeeAllViewHolder target = this.target;
    // target is nulled on the first unbind, so any repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCardContainer = null;
    target.tvViewAll = null;
  }
}
