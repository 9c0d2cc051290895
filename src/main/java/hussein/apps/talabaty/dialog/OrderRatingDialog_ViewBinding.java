/*
 * Wires an OrderRatingDialog to its inflated view tree. The constructor looks up each widget by
 * id, stores it in the dialog's fields and attaches click handlers that call the dialog's submit,
 * skip and dismiss methods. unbind() later nulls those fields and detaches the handlers. Almost
 * every lookup is optional, so one binding serves layouts that hold only some of these widgets;
 * dayNumberSuffixTextView is the one required view. The binding keeps the target and the clickable
 * views so that unbind can undo exactly what the constructor set up, and unbind may run only once.
 */
package hussein.apps.talabaty.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.greenfrvr.hashtagview.HashtagView;

import hussein.apps.talabaty.R;

public class OrderRatingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private OrderRatingDialog target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners. Each one stays null
   * when its view is absent from the inflated layout.
   */
  private View submitRatingView;

  private View smallDialogSubmitRatingView;

  private View smallDialogSkipView;

  /**
   * The close icon has no matching field on the dialog; only its click listener is bound.
   */
  private View closeBottomSheetIconView;

  /**
   * Must run on the main thread with source as the dialog's inflated root. A missing optional view
   * leaves its field null instead of failing, so callers must null-check these fields.
   */
  @UiThread
  public OrderRatingDialog_ViewBinding(final OrderRatingDialog target, View source) {
    this.target = target;

    View view;
    target.productsRecyclerView = Utils.findOptionalViewAsType(source, R.id.productsRecyclerView, "field 'productsRecyclerView'", RecyclerView.class);
    target.ratingLabelTextView = Utils.findOptionalViewAsType(source, R.id.ratingLabelTextView, "field 'ratingLabelTextView'", TextView.class);
    // Clickable views are fetched with a plain findViewById so that a listener is attached only
    // when the view exists. castView then checks the view's type before it is stored.
    view = source.findViewById(R.id.submitRatingTextView);
    target.submitRatingTextView = Utils.castView(view, R.id.submitRatingTextView, "field 'submitRatingTextView'", TextView.class);
    if (view != null) {
      submitRatingView = view;
      // The debouncing listener drops taps that arrive before the previous click has been handled,
      // so a fast double tap does not call submitRatingDetails twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submitRatingDetails();
        }
      });
    }
    target.hashtagView = Utils.findOptionalViewAsType(source, R.id.hashTags, "field 'hashtagView'", HashtagView.class);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.smallDialogLabelTextView = Utils.findOptionalViewAsType(source, R.id.smallDialogLabelTextView, "field 'smallDialogLabelTextView'", TextView.class);
    target.orderDateTextView = Utils.findOptionalViewAsType(source, R.id.orderDateTextView, "field 'orderDateTextView'", TextView.class);
    view = source.findViewById(R.id.smallDialogSubmitRatingTextView);
    target.smallDialogSubmitRatingTextView = Utils.castView(view, R.id.smallDialogSubmitRatingTextView, "field 'smallDialogSubmitRatingTextView'", TextView.class);
    if (view != null) {
      smallDialogSubmitRatingView = view;
      // The small layout's submit button calls submitRating, a different handler from the full
      // layout's submitRatingDetails.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submitRating();
        }
      });
    }
    view = source.findViewById(R.id.smallDialogSkipTextView);
    target.smallDialogSkipTextView = Utils.castView(view, R.id.smallDialogSkipTextView, "field 'smallDialogSkipTextView'", TextView.class);
    if (view != null) {
      smallDialogSkipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skipRating();
        }
      });
    }
    target.smallDialogRatingBar = Utils.findOptionalViewAsType(source, R.id.smallDialogRatingBar, "field 'smallDialogRatingBar'", RatingBar.class);
    target.commentEditText = Utils.findOptionalViewAsType(source, R.id.commentEditText, "field 'commentEditText'", AppCompatEditText.class);
    target.specifyProductHeaderLayout = Utils.findOptionalViewAsType(source, R.id.specifyProductHeaderLayout, "field 'specifyProductHeaderLayout'", ExpansionHeader.class);
    // This is the only required lookup. If dayNumberSuffixTextView is missing or has another type,
    // binding throws instead of leaving a null field.
    target.dayNumberSuffixTextView = Utils.findRequiredViewAsType(source, R.id.dayNumberSuffixTextView, "field 'dayNumberSuffixTextView'", TextView.class);
    target.smallDialogTextView = Utils.findOptionalViewAsType(source, R.id.smallDialogTextView, "field 'smallDialogTextView'", TextView.class);
    target.specifyProductLayout = Utils.findOptionalViewAsType(source, R.id.specifyProductLayout, "field 'specifyProductLayout'", ExpansionLayout.class);
    view = source.findViewById(R.id.closeBottomSheetIcon);
    if (view != null) {
      closeBottomSheetIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismissDialog();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OrderRatingDialog target = this.target;
    // Clearing target before anything else makes a second unbind throw here, before any view is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsRecyclerView = null;
    target.ratingLabelTextView = null;
    target.submitRatingTextView = null;
    target.hashtagView = null;
    target.ratingBar = null;
    target.smallDialogLabelTextView = null;
    target.orderDateTextView = null;
    target.smallDialogSubmitRatingTextView = null;
    target.smallDialogSkipTextView = null;
    target.smallDialogRatingBar = null;
    target.commentEditText = null;
    target.specifyProductHeaderLayout = null;
    target.dayNumberSuffixTextView = null;
    target.smallDialogTextView = null;
    target.specifyProductLayout = null;

    // Listeners are removed so that these views no longer hold the anonymous handlers, which
    // reference the dialog.
    if (submitRatingView != null) {
      submitRatingView.setOnClickListener(null);
      submitRatingView = null;
    }
    if (smallDialogSubmitRatingView != null) {
      smallDialogSubmitRatingView.setOnClickListener(null);
      smallDialogSubmitRatingView = null;
    }
    if (smallDialogSkipView != null) {
      smallDialogSkipView.setOnClickListener(null);
      smallDialogSkipView = null;
    }
    if (closeBottomSheetIconView != null) {
      closeBottomSheetIconView.setOnClickListener(null);
      closeBottomSheetIconView = null;
    }
  }
}
