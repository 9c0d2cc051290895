/*
 * Links MainCategoryFragment's bound fields and its tryAgainButton handler to views in a given
 * layout, and undoes the links in unbind. The constructor looks up each required view, which fails
 * if the view is missing or of the wrong type, and assigns it to the fragment. The button click
 * goes through a DebouncingOnClickListener to tryAgainButtonClick. unbind nulls the target first,
 * so a second call throws IllegalStateException, and then clears the fields and the listener.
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

public class MainCategoryFragment_ViewBinding implements Unbinder {
  private MainCategoryFragment target;

  /**
   * The button is kept so that unbind can remove its click listener.
   */
  private View view7f0a0626;

  public MainCategoryFragment_ViewBinding(final MainCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.EmptyProductsImageView = Utils.findRequiredViewAsType(source, R.id.EmptyProductsImageView, "field 'EmptyProductsImageView'", ImageView.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a retry is not sent twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EmptyProductsImageView = null;
    target.internetConnectionErrorLayout = null;
    target.progress_bar = null;

    // The listener is removed so that the button no longer holds a reference to the fragment after
    // unbinding.
    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
