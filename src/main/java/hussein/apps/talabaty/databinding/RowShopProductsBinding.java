/*
 * Holds typed references to sixteen child views of a product row layout whose root is a
 * LinearLayoutCompat. Callers either inflate the row through one of the two inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which resolves every child by id in a
 * fixed order and builds the binding only when all of them are present. The fields are final and
 * set once in the private constructor, so bind is the only way to obtain a binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class RowShopProductsBinding implements ViewBinding {
  /**
   * This is the inflated root, reached by callers only through getRoot(); it is a different view
   * from the rootLayout child below.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ToggleButton buttonFavorite;

  @NonNull
  public final LinearLayoutCompat fastOrderLayout;

  @NonNull
  public final LinearLayout linToggle;

  @NonNull
  public final TextView mainCategoryArabicTitle;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  /**
   * This field is typed as TextView, so ImageView calls such as setImageResource are not available
   * on it.
   */
  @NonNull
  public final TextView minusImageView;

  @NonNull
  public final AppCompatTextView offerLabelTextView;

  /**
   * Like minusImageView, this field is typed as TextView despite its name.
   */
  @NonNull
  public final TextView plusImageView;

  @NonNull
  public final TextView productIdLabel;

  @NonNull
  public final TextView productOldPriceTextView;

  @NonNull
  public final TextView productPriceTextView;

  /**
   * This view is resolved from the id progress_bar, whose spelling differs from this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is an AutofitTextView from the me.grantland library rather than a plain TextView, so the
   * lookup in bind must find that exact type.
   */
  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * This view is found by id among the root's descendants, so it is a separate child view, not the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The arguments follow field order. Adding a view means changing this signature, the
   * assignments, and the single call in bind together.
   */
  private RowShopProductsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnNotifyMe,
      @NonNull ToggleButton buttonFavorite, @NonNull LinearLayoutCompat fastOrderLayout,
      @NonNull LinearLayout linToggle, @NonNull TextView mainCategoryArabicTitle,
      @NonNull ImageView mainCategoryImageView, @NonNull TextView mainCategoryTitle,
      @NonNull TextView minusImageView, @NonNull AppCompatTextView offerLabelTextView,
      @NonNull TextView plusImageView, @NonNull TextView productIdLabel,
      @NonNull TextView productOldPriceTextView, @NonNull TextView productPriceTextView,
      @NonNull ProgressBar progressBar, @NonNull AutofitTextView quantityTextView,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.buttonFavorite = buttonFavorite;
    this.fastOrderLayout = fastOrderLayout;
    this.linToggle = linToggle;
    this.mainCategoryArabicTitle = mainCategoryArabicTitle;
    this.mainCategoryImageView = mainCategoryImageView;
    this.mainCategoryTitle = mainCategoryTitle;
    this.minusImageView = minusImageView;
    this.offerLabelTextView = offerLabelTextView;
    this.plusImageView = plusImageView;
    this.productIdLabel = productIdLabel;
    this.productOldPriceTextView = productOldPriceTextView;
    this.productPriceTextView = productPriceTextView;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without adding the
    // view. The manual addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.row_shop_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. So if both buttonFavorite and
      // progress_bar are absent, the error names buttonFavorite.
      id = R.id.btnNotifyMe;
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, R.id.btnNotifyMe);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      // The lookup is generic and returns whatever view carries the id. If that view is not a
      // ToggleButton, the assignment throws ClassCastException rather than reaching the null
      // check.
      ToggleButton buttonFavorite = ViewBindings.findChildViewById(rootView, R.id.buttonFavorite);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.fastOrderLayout;
      LinearLayoutCompat fastOrderLayout = ViewBindings.findChildViewById(rootView, R.id.fastOrderLayout);
      if (fastOrderLayout == null) {
        break missingId;
      }

      id = R.id.linToggle;
      LinearLayout linToggle = ViewBindings.findChildViewById(rootView, R.id.linToggle);
      if (linToggle == null) {
        break missingId;
      }

      id = R.id.mainCategoryArabicTitle;
      TextView mainCategoryArabicTitle = ViewBindings.findChildViewById(rootView, R.id.mainCategoryArabicTitle);
      if (mainCategoryArabicTitle == null) {
        break missingId;
      }

      id = R.id.mainCategoryImageView;
      ImageView mainCategoryImageView = ViewBindings.findChildViewById(rootView, R.id.mainCategoryImageView);
      if (mainCategoryImageView == null) {
        break missingId;
      }

      id = R.id.mainCategoryTitle;
      TextView mainCategoryTitle = ViewBindings.findChildViewById(rootView, R.id.mainCategoryTitle);
      if (mainCategoryTitle == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      TextView minusImageView = ViewBindings.findChildViewById(rootView, R.id.minusImageView);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.offerLabelTextView;
      AppCompatTextView offerLabelTextView = ViewBindings.findChildViewById(rootView, R.id.offerLabelTextView);
      if (offerLabelTextView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      TextView plusImageView = ViewBindings.findChildViewById(rootView, R.id.plusImageView);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.productIdLabel;
      TextView productIdLabel = ViewBindings.findChildViewById(rootView, R.id.productIdLabel);
      if (productIdLabel == null) {
        break missingId;
      }

      id = R.id.productOldPriceTextView;
      TextView productOldPriceTextView = ViewBindings.findChildViewById(rootView, R.id.productOldPriceTextView);
      if (productOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, R.id.productPriceTextView);
      if (productPriceTextView == null) {
        break missingId;
      }

      // The id is progress_bar while the field is progressBar, so renaming one does not rename the
      // other.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AutofitTextView quantityTextView = ViewBindings.findChildViewById(rootView, R.id.quantityTextView);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // The lookup searches only the root's children and their descendants, never the root itself.
      // A root carrying this id would therefore not satisfy it.
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all sixteen lookups pass; a root of
      // another type throws ClassCastException here.
      return new RowShopProductsBinding((LinearLayoutCompat) rootView, btnNotifyMe, buttonFavorite,
          fastOrderLayout, linToggle, mainCategoryArabicTitle, mainCategoryImageView,
          mainCategoryTitle, minusImageView, offerLabelTextView, plusImageView, productIdLabel,
          productOldPriceTextView, productPriceTextView, progressBar, quantityTextView, rootLayout);
    }
    // getResourceName turns the recorded int id back into its full package:type/entry name for the
    // message. For example, a missing quantityTextView gives a message ending in
    // id/quantityTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
