/*
 * Connects eleven fields of SearchProductsFragment to views in an inflated layout, and later
 * releases them. The constructor looks up each view by id in source, checks its class and stores
 * it in the fragment field. unbind clears the stored target and sets the same eleven fields back
 * to null. The constructor must run before the fragment reads those fields, and unbind may run
 * only once per binding.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.StatefulRecyclerView;

public class SearchProductsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It becomes null in unbind, which is how a second unbind
   * is detected.
   */
  private SearchProductsFragment target;

  public SearchProductsFragment_ViewBinding(SearchProductsFragment target, View source) {
    this.target = target;

    // In ButterKnife, findRequiredViewAsType throws if the id is missing from source or the view
    // is not of the given class. The quoted field text is used in that exception's message.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.searchProductEditText = Utils.findRequiredViewAsType(source, R.id.searchProductEditText, "field 'searchProductEditText'", AppCompatEditText.class);
    target.clearSearchQueryImageView = Utils.findRequiredViewAsType(source, R.id.clearSearchQueryImageView, "field 'clearSearchQueryImageView'", ImageView.class);
    // Bound as the app's StatefulRecyclerView, so the layout must use that class at this id or the
    // class check fails. rvPopularSearch, by contrast, only needs a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StatefulRecyclerView.class);
    target.rvPopularSearch = Utils.findRequiredViewAsType(source, R.id.rv_popular_search, "field 'rvPopularSearch'", RecyclerView.class);
    target.tvPopularSearch = Utils.findRequiredViewAsType(source, R.id.tv_popular_search_title, "field 'tvPopularSearch'", TextView.class);
    // The field name loader differs from the layout id progressBar1, so renaming either one means
    // updating this line too.
    target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'loader'", ProgressBar.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.cantFindLabelTextView = Utils.findRequiredViewAsType(source, R.id.cantFindLabelTextView, "field 'cantFindLabelTextView'", AppCompatTextView.class);
    target.cantFindLabelClickHere = Utils.findRequiredViewAsType(source, R.id.cantFindLabelClickHere, "field 'cantFindLabelClickHere'", AppCompatTextView.class);
    target.cantFindLabelLinear = Utils.findRequiredViewAsType(source, R.id.cantFindLabelLinear, "field 'cantFindLabelLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchProductsFragment target = this.target;
    // A second call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds references to the views after
    // unbinding.
    target.mainLayout = null;
    target.searchProductEditText = null;
    target.clearSearchQueryImageView = null;
    target.recyclerView = null;
    target.rvPopularSearch = null;
    target.tvPopularSearch = null;
    target.loader = null;
    target.mViewFlipper = null;
    target.cantFindLabelTextView = null;
    target.cantFindLabelClickHere = null;
    target.cantFindLabelLinear = null;
  }
}
