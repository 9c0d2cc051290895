/*
 * Static factory methods that return `NavDirections` for the navigation actions available from the
 * wallet top-up screen. Two of them wrap local action ids in `ActionOnlyNavDirections`. Every
 * other method delegates to the matching `NavGraphDirections` method for a graph-wide action. The
 * last two take a JSON string and return typed direction objects instead of the plain interface.
 * `ChargeWalletFragment` does not call this class; it passes raw action ids and builds its own
 * bundles.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

/**
 * Holds only static methods, so no state is shared between calls.
 */
public class ChargeWalletFragmentDirections {
  /**
   * The private constructor prevents instances, so the class can only be used through its static
   * methods.
   */
  private ChargeWalletFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    // `ActionOnlyNavDirections` carries just the action id and an empty arguments bundle, so this
    // route sends nothing to the online payment screen.
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_onlinePayment);
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    // Also argument-free, whereas the fragment's own box-payment click passes `walletAmount` and
    // `box_payment_response` in a bundle.
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_boxPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // From here on each method returns whatever `NavGraphDirections` builds for the same-named
    // action, so these methods add no behavior of their own.
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    // The reverse route, from order creation into the charge wallet screen, is exposed here as
    // well.
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavGraphDirections.actionGlobalNotificationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return NavGraphDirections.actionGlobalPauseDeliveriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return NavGraphDirections.actionGlobalContactUsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return NavGraphDirections.actionGlobalOrderReminderFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return NavGraphDirections.actionGlobalChangeAddressFragment();
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return NavGraphDirections.actionGlobalReferFriendFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return NavGraphDirections.actionGlobalPointsAndRewardsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return NavGraphDirections.actionGlobalChangePasswordFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return NavGraphDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    // Global counterpart of the local online-payment action above; the fragment navigates with
    // this id together with its own bundle.
    return NavGraphDirections.actionGlobalOnlinePaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return NavGraphDirections.actionGlobalEWalletPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return NavGraphDirections.actionGlobalInstalmentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return NavGraphDirections.actionGlobalPointsRedemptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return NavGraphDirections.actionGlobalFawryPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return NavGraphDirections.actionGlobalFavoriteFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return NavGraphDirections.actionGlobalCategoriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return NavGraphDirections.actionGlobalPromoCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return NavGraphDirections.actionGlobalManageSubscriptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return NavGraphDirections.actionGlobalSubscriptionBundlesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateOrderFragment() {
    return NavGraphDirections.actionGlobalCreateOrderFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return NavGraphDirections.actionGlobalHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return NavGraphDirections.actionGlobalUnActiveAccountDialog();
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return NavGraphDirections.actionGlobalWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    // A global action pointing at this same screen, included with the rest of the graph-wide
    // actions.
    return NavGraphDirections.actionGlobalChargeWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return NavGraphDirections.actionGlobalRecipeDetails();
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return NavGraphDirections.actionGlobalLoyalty();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String responseJson) {
    // The JSON string is handed unchanged to `NavGraphDirections`; `@NonNull` is only an
    // annotation and nothing here checks it at runtime.
    return NavGraphDirections.actionGlobalRedeemPoints(responseJson);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String responseJson) {
    // Same pattern as redeem points: the return type is the nested `ActionGlobalEarnPoints` class,
    // not the plain `NavDirections` interface.
    return NavGraphDirections.actionGlobalEarnPoints(responseJson);
  }
}
