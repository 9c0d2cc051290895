/*
 * Binds a SubCategoryFragment to its layout. The constructor finds the empty-state image, the
 * connection-error layout and the progress bar in the given root view and stores them on the
 * fragment. It also gives the try-again button a debounced click listener that calls
 * tryAgainButtonClick. unbind clears all of this.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  /**
   * Holds the try-again button so unbind can remove its listener.
   */
  private View view7f0a0626;

  public SubCategoryFragment_ViewBinding(final SubCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws here, so the layout must contain all four ids.
    target.EmptyProductsImageView = Utils.findRequiredViewAsType(source, R.id.EmptyProductsImageView, "field 'EmptyProductsImageView'", ImageView.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubCategoryFragment target = this.target;
    // target is nulled on the first call, so a second unbind on the same binding throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EmptyProductsImageView = null;
    target.internetConnectionErrorLayout = null;
    target.progress_bar = null;

    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
