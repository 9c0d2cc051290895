/*
 * Fills the loading row holder's single progress bar field from the inflated view and clears it on
 * unbind; it is built once per holder and unbound at most once.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the loading row's progress bar to the holder.
 */
public class HomeShopProductAdapter$ItemLoadingHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.ItemLoadingHolder target;

  @UiThread
  public HomeShopProductAdapter$ItemLoadingHolder_ViewBinding(HomeShopProductAdapter.ItemLoadingHolder target, View source) {
    this.target = target;

    // This throws if the layout has no progress_bar id, or if that view is not a ProgressBar.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.ItemLoadingHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
  }
}
