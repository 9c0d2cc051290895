/*
 * Binds the fragment_subscription_bundles layout, a ScrollView root with fifteen bound children,
 * to a holder whose public final fields reach each child directly. The children are text buttons
 * and labels, a promo-code input with its image, message texts, Group and ViewSwitcher, a
 * ProgressBar, a RecyclerView, and a service-not-available image and text. inflate builds the view
 * tree and hands its root to bind. bind resolves the fifteen ids one by one in field order and
 * creates the holder only when every lookup succeeds, so no field is ever null.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentSubscriptionBundlesBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because it is typed ScrollView, bind accepts only a root of that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btChangeAddress;

  @NonNull
  public final AppCompatTextView btVoteArea;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatEditText edPromoReferralCode;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView promoCodeImageView;

  @NonNull
  public final AppCompatTextView promoCodeMessageTextView;

  @NonNull
  public final AppCompatTextView promoCodeResultTextView;

  /**
   * A ConstraintLayout Group draws nothing itself. It lets callers change the visibility of the
   * views it references in one call.
   */
  @NonNull
  public final Group promoGroup;

  @NonNull
  public final AppCompatTextView refreshButton;

  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final AppCompatImageView serviceNotAvailableImageView;

  @NonNull
  public final AppCompatTextView serviceNotAvailableTextView;

  /**
   * A ViewSwitcher shows one of its two children at a time. Which children those are is set by the
   * layout, not here.
   */
  @NonNull
  public final ViewSwitcher switcherApply;

  /**
   * Private: instances come only from bind, which passes the fifteen children in the same order it
   * looks them up.
   */
  private FragmentSubscriptionBundlesBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btChangeAddress, @NonNull AppCompatTextView btVoteArea,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatEditText edPromoReferralCode,
      @NonNull AppCompatTextView nextButton, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView promoCodeImageView,
      @NonNull AppCompatTextView promoCodeMessageTextView,
      @NonNull AppCompatTextView promoCodeResultTextView, @NonNull Group promoGroup,
      @NonNull AppCompatTextView refreshButton, @NonNull RecyclerView rvSubscriptions,
      @NonNull AppCompatImageView serviceNotAvailableImageView,
      @NonNull AppCompatTextView serviceNotAvailableTextView,
      @NonNull ViewSwitcher switcherApply) {
    this.rootView = rootView;
    this.btChangeAddress = btChangeAddress;
    this.btVoteArea = btVoteArea;
    this.btnApply = btnApply;
    this.edPromoReferralCode = edPromoReferralCode;
    this.nextButton = nextButton;
    this.progress = progress;
    this.promoCodeImageView = promoCodeImageView;
    this.promoCodeMessageTextView = promoCodeMessageTextView;
    this.promoCodeResultTextView = promoCodeResultTextView;
    this.promoGroup = promoGroup;
    this.refreshButton = refreshButton;
    this.rvSubscriptions = rvSubscriptions;
    this.serviceNotAvailableImageView = serviceNotAvailableImageView;
    this.serviceNotAvailableTextView = serviceNotAvailableTextView;
    this.switcherApply = switcherApply;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_subscription_bundles, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBundlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, and the first null skips the rest. Example: with every view
    // present except promoGroup, nine lookups succeed, the tenth breaks with id set to
    // R.id.promoGroup, and the last five are never attempted.
    missingId: {
      // Snake-case ids map to camelCase fields here, so bt_change_address fills btChangeAddress.
      // The error message uses the id form.
      id = R.id.bt_change_address;
      AppCompatTextView btChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btChangeAddress == null) {
        break missingId;
      }

      id = R.id.bt_vote_area;
      AppCompatTextView btVoteArea = ViewBindings.findChildViewById(rootView, id);
      if (btVoteArea == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edPromoReferralCode;
      // The lookup's result is typed by the variable it is assigned to. A view of another class
      // under this id throws ClassCastException here, rather than taking the missing-view break.
      AppCompatEditText edPromoReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edPromoReferralCode == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoCodeImageView;
      AppCompatImageView promoCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeImageView == null) {
        break missingId;
      }

      id = R.id.promoCodeMessageTextView;
      AppCompatTextView promoCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeResultTextView;
      AppCompatTextView promoCodeResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeResultTextView == null) {
        break missingId;
      }

      id = R.id.promoGroup;
      // Group is found like any other child. It must still carry this id in the layout, or the
      // holder is not built.
      Group promoGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoGroup == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      AppCompatTextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rvSubscriptions;
      // Only the RecyclerView itself is bound. Its adapter and layout manager are left for callers
      // to set.
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableImageView;
      AppCompatImageView serviceNotAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableImageView == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableTextView;
      AppCompatTextView serviceNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.switcherApply;
      ViewSwitcher switcherApply = ViewBindings.findChildViewById(rootView, id);
      if (switcherApply == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a wrong root type shows as
      // ClassCastException even when every child exists.
      return new FragmentSubscriptionBundlesBinding((ScrollView) rootView, btChangeAddress,
          btVoteArea, btnApply, edPromoReferralCode, nextButton, progress, promoCodeImageView,
          promoCodeMessageTextView, promoCodeResultTextView, promoGroup, refreshButton,
          rvSubscriptions, serviceNotAvailableImageView, serviceNotAvailableTextView,
          switcherApply);
    }
    // Only a break reaches here, so id is the first view that was missing. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
