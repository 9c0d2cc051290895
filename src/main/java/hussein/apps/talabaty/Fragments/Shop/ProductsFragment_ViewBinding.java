/*
 * Binds ProductsFragment's three view fields and its try-again click handler to views found under
 * the given root, and undoes it in unbind. The constructor fails if any required view is missing
 * or has the wrong type.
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

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * Kept so unbind can detach the try-again button's listener.
   */
  private View view7f0a0626;

  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    View view;
    target.EmptyProductsImageView = Utils.findRequiredViewAsType(source, R.id.EmptyProductsImageView, "field 'EmptyProductsImageView'", ImageView.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before tryAgainButtonClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EmptyProductsImageView = null;
    target.internetConnectionErrorLayout = null;
    target.progress_bar = null;

    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
