/*
 * Binds the fragment_bottom_sheet_dialog layout, whose root is a LinearLayout, to sixteen typed
 * view references. inflate creates the tree from that layout, optionally attaches it, and then
 * calls bind. bind resolves each child id in a fixed order and passes all of them to the private
 * constructor, so every public field is non-null once an instance exists. The fields mix platform
 * widgets with views from the expansionpanel, hashtagview and autofit libraries; nothing here sets
 * their contents or listeners.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.greenfrvr.hashtagview.HashtagView;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBottomSheetIcon;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final TextView dayNumberSuffixTextView;

  @NonNull
  public final LinearLayout ehComment;

  /**
   * expansionLayout and specifyProductLayout share the ExpansionLayout type but come from distinct
   * ids. Swapping them in the constructor call would still compile and would bind the wrong panel.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final HashtagView hashTags;

  @NonNull
  public final ImageView headerIndicatorImageView;

  @NonNull
  public final ImageView listIndicatorImageView;

  @NonNull
  public final TextView orderDateTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingLabelTextView;

  @NonNull
  public final AutofitTextView smallOrderDateTextView;

  @NonNull
  public final ExpansionHeader specifyProductHeaderLayout;

  @NonNull
  public final ExpansionLayout specifyProductLayout;

  @NonNull
  public final TextView submitRatingTextView;

  /**
   * Parameters follow the same alphabetical-by-id order that bind uses. Several share a type (four
   * TextViews, three ImageViews, two ExpansionLayouts), so only this order keeps each view in its
   * matching field.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBottomSheetIcon, @NonNull AppCompatEditText commentEditText,
      @NonNull TextView dayNumberSuffixTextView, @NonNull LinearLayout ehComment,
      @NonNull ExpansionLayout expansionLayout, @NonNull HashtagView hashTags,
      @NonNull ImageView headerIndicatorImageView, @NonNull ImageView listIndicatorImageView,
      @NonNull TextView orderDateTextView, @NonNull RecyclerView productsRecyclerView,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingLabelTextView,
      @NonNull AutofitTextView smallOrderDateTextView,
      @NonNull ExpansionHeader specifyProductHeaderLayout,
      @NonNull ExpansionLayout specifyProductLayout, @NonNull TextView submitRatingTextView) {
    this.rootView = rootView;
    this.closeBottomSheetIcon = closeBottomSheetIcon;
    this.commentEditText = commentEditText;
    this.dayNumberSuffixTextView = dayNumberSuffixTextView;
    this.ehComment = ehComment;
    this.expansionLayout = expansionLayout;
    this.hashTags = hashTags;
    this.headerIndicatorImageView = headerIndicatorImageView;
    this.listIndicatorImageView = listIndicatorImageView;
    this.orderDateTextView = orderDateTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.ratingBar = ratingBar;
    this.ratingLabelTextView = ratingLabelTextView;
    this.smallOrderDateTextView = smallOrderDateTextView;
    this.specifyProductHeaderLayout = specifyProductHeaderLayout;
    this.specifyProductLayout = specifyProductLayout;
    this.submitRatingTextView = submitRatingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent's LayoutParams
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent's layout parameters. The attach happens in
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.closeBottomSheetIcon;
      // findChildViewById searches only the views below rootView. Its generic result is cast to
      // ImageView at this assignment, so a view with this id but a different class throws
      // ClassCastException instead of returning null.
      ImageView closeBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.dayNumberSuffixTextView;
      TextView dayNumberSuffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberSuffixTextView == null) {
        break missingId;
      }

      id = R.id.ehComment;
      LinearLayout ehComment = ViewBindings.findChildViewById(rootView, id);
      if (ehComment == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.hashTags;
      // Only the presence of the HashtagView is checked here; bind configures none of these
      // library views.
      HashtagView hashTags = ViewBindings.findChildViewById(rootView, id);
      if (hashTags == null) {
        break missingId;
      }

      id = R.id.headerIndicatorImageView;
      ImageView headerIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.listIndicatorImageView;
      ImageView listIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (listIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLabelTextView;
      TextView ratingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabelTextView == null) {
        break missingId;
      }

      id = R.id.smallOrderDateTextView;
      // Cast to the autofit library's AutofitTextView, so a plain TextView under this id fails
      // with ClassCastException rather than the missing-view message.
      AutofitTextView smallOrderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallOrderDateTextView == null) {
        break missingId;
      }

      id = R.id.specifyProductHeaderLayout;
      ExpansionHeader specifyProductHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (specifyProductHeaderLayout == null) {
        break missingId;
      }

      id = R.id.specifyProductLayout;
      ExpansionLayout specifyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (specifyProductLayout == null) {
        break missingId;
      }

      id = R.id.submitRatingTextView;
      TextView submitRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitRatingTextView == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded. The cast requires the layout root
      // to be a LinearLayout.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, closeBottomSheetIcon,
          commentEditText, dayNumberSuffixTextView, ehComment, expansionLayout, hashTags,
          headerIndicatorImageView, listIndicatorImageView, orderDateTextView, productsRecyclerView,
          ratingBar, ratingLabelTextView, smallOrderDateTextView, specifyProductHeaderLayout,
          specifyProductLayout, submitRatingTextView);
    }
    // Reached only through a break. For example, if ratingBar is absent, the ten earlier lookups
    // have passed and id equals R.id.ratingBar, so the message ends with that id's name; the five
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
