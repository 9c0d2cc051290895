/*
 * Exposes, for navigation from this fragment, every global action of the app's navigation graph.
 * Each static method forwards to the NavGraphDirections method of the same name and returns its
 * result unchanged, so destinations and default arguments are defined there. Most methods take no
 * arguments and return NavDirections. The two point actions take a package name and return their
 * specific action classes.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

public class ChangeCreditCardFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * static methods.
   */
  private ChangeCreditCardFragmentDirections() {
  }

  /**
   * Nothing is added here; a caller passes the returned NavDirections to a NavController to
   * navigate.
   */
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  public static NavDirections actionGlobalProductDetailsFragment() {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  /**
   * The charge-wallet and create-order methods below keep the graph's action names as written,
   * including their misspellings and numeric suffixes, because each must match the
   * NavGraphDirections method it calls.
   */
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  /**
   * From here down, the methods cover the app-wide screens. Each simply returns the shared graph's
   * action.
   */
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalNotificationFragment() {
    return NavGraphDirections.actionGlobalNotificationFragment();
  }

  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return NavGraphDirections.actionGlobalPauseDeliveriesFragment();
  }

  public static NavDirections actionGlobalContactUsFragment() {
    return NavGraphDirections.actionGlobalContactUsFragment();
  }

  public static NavDirections actionGlobalOrderReminderFragment() {
    return NavGraphDirections.actionGlobalOrderReminderFragment();
  }

  public static NavDirections actionGlobalChangeAddressFragment() {
    return NavGraphDirections.actionGlobalChangeAddressFragment();
  }

  public static NavDirections actionGlobalReferFriendFragment() {
    return NavGraphDirections.actionGlobalReferFriendFragment();
  }

  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return NavGraphDirections.actionGlobalPointsAndRewardsFragment();
  }

  public static NavDirections actionGlobalChangePasswordFragment() {
    return NavGraphDirections.actionGlobalChangePasswordFragment();
  }

  public static NavDirections actionGlobalChangeLanguageFragment() {
    return NavGraphDirections.actionGlobalChangeLanguageFragment();
  }

  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return NavGraphDirections.actionGlobalOnlinePaymentFragment();
  }

  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return NavGraphDirections.actionGlobalEWalletPaymentFragment();
  }

  public static NavDirections actionGlobalInstalmentFragment() {
    return NavGraphDirections.actionGlobalInstalmentFragment();
  }

  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return NavGraphDirections.actionGlobalPointsRedemptionFragment();
  }

  public static NavDirections actionGlobalFawryPaymentFragment() {
    return NavGraphDirections.actionGlobalFawryPaymentFragment();
  }

  public static NavDirections actionGlobalFavoriteFragment() {
    return NavGraphDirections.actionGlobalFavoriteFragment();
  }

  public static NavDirections actionGlobalCategoriesFragment() {
    return NavGraphDirections.actionGlobalCategoriesFragment();
  }

  public static NavDirections actionGlobalPromoCodeFragment() {
    return NavGraphDirections.actionGlobalPromoCodeFragment();
  }

  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return NavGraphDirections.actionGlobalManageSubscriptionFragment();
  }

  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return NavGraphDirections.actionGlobalSubscriptionBundlesFragment();
  }

  public static NavDirections actionGlobalCreateOrderFragment() {
    return NavGraphDirections.actionGlobalCreateOrderFragment();
  }

  public static NavDirections actionGlobalHomeShopFragment() {
    return NavGraphDirections.actionGlobalHomeShopFragment();
  }

  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return NavGraphDirections.actionGlobalUnActiveAccountDialog();
  }

  public static NavDirections actionGlobalWalletScreen() {
    return NavGraphDirections.actionGlobalWalletScreen();
  }

  public static NavDirections actionGlobalChargeWalletScreen() {
    return NavGraphDirections.actionGlobalChargeWalletScreen();
  }

  public static NavDirections actionGlobalRecipeDetails() {
    return NavGraphDirections.actionGlobalRecipeDetails();
  }

  public static NavDirections actionGlobalLoyalty() {
    return NavGraphDirections.actionGlobalLoyalty();
  }

  /**
   * Returns the concrete ActionGlobalRedeemPoints type rather than NavDirections so callers keep
   * its specific type. packageName is handed through unchanged as the action's argument.
   */
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      String packageName) {
    return NavGraphDirections.actionGlobalRedeemPoints(packageName);
  }

  /**
   * Same pattern as actionGlobalRedeemPoints: the package name is passed straight to the
   * EarnPoints action.
   */
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      String packageName) {
    return NavGraphDirections.actionGlobalEarnPoints(packageName);
  }
}
