/*
 * Builds NavDirections that a NavController can navigate with from the renew-subscription screen.
 * Two actions belong to this screen, and the rest are global graph actions that this class
 * re-exposes by delegating to NavGraphDirections, so callers can reach all of them through this
 * one class.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

public class RenewSubscriptionFragmentDirections {
  /**
   * Private constructor: the class holds only static factory methods and is never instantiated.
   */
  private RenewSubscriptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRenewSubscriptionFragmentToChargeWalletFragment2() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments bundle, so this
    // action passes nothing to the next destination.
    return new ActionOnlyNavDirections(R.id.action_renewSubscriptionFragment_to_chargeWalletFragment2);
  }

  @NonNull
  public static NavDirections actionRenewSubscriptionFragmentToRenewDialog() {
    // Like the action above, this carries no arguments; the destination it leads to is resolved
    // from the navigation graph by this id.
    return new ActionOnlyNavDirections(R.id.action_renewSubscriptionFragment_to_renewDialog);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // From here on, each method forwards to the method of the same name in NavGraphDirections and
    // returns its result unchanged, so any change to those actions in the graph shows up here as
    // well.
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
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    // Although named after ChargeWalletScreen, these two come from NavGraphDirections like the
    // rest, so they can also be used from this screen.
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    // The CreatOrderScreen names are spelled as they appear in NavGraphDirections; renaming one
    // here alone would break the delegation call.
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

  /**
   * The argument-free global actions return plain NavDirections, so nothing can be set on them
   * before navigating.
   */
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

  /**
   * Unlike the others, this returns the typed NavGraphDirections.ActionGlobalRedeemPoints, which
   * is built with the required points string.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalRedeemPoints(points);
  }

  /**
   * Same shape as actionGlobalRedeemPoints: points is required and marked NonNull, and the typed
   * action is returned so a caller can pass it straight to navigate.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalEarnPoints(points);
  }
}
