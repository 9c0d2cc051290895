/*
 * Gives the wallet date-details screen static shortcuts to navigation actions defined on the
 * shared navigation graph. Every method forwards to the NavGraphDirections method of the same name
 * and returns its result unchanged, so callers can hand that value to a NavController without
 * referring to the graph class directly. The class holds no state and needs no call order. Most
 * actions take no arguments, while the two points actions carry a String argument through a typed
 * action class.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

/**
 * Acts only as a namespace, so renaming or removing an action in NavGraphDirections breaks the
 * matching forwarder here at compile time; the two must stay in step.
 */
public class WalletDateDetailsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every member is static.
   */
  private WalletDateDetailsFragmentDirections() {
  }

  /**
   * Returns a plain NavDirections because the forwarded call takes no arguments; the action id it
   * carries is decided entirely by NavGraphDirections.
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
   * Though its name mentions another source screen, this action comes from the graph-level
   * NavGraphDirections, so it can be fired from this screen in the same way as the global actions
   * further down.
   */
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  /**
   * Targets the destination named for this same screen, so firing it from here adds another entry
   * for that screen unless the graph's action options say otherwise; the trailing 2 is part of the
   * name and must match NavGraphDirections exactly.
   */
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

  public static NavDirections actionOrdersScreenToUpdateOrderDialog(
      ) {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  /**
   * From here down to actionGlobalLoyalty every action is a global one that returns a
   * NavDirections with nothing for the caller to supply.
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

  public static NavDirections actionGlobalOrderReminderFragment(
      ) {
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
   * Returns the specific action class from NavGraphDirections rather than plain NavDirections,
   * keeping whatever that class exposes; type is passed through untouched, so any null handling
   * happens in NavGraphDirections.
   */
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(String type) {
    return NavGraphDirections.actionGlobalRedeemPoints(type);
  }

  /**
   * Follows the same pattern as actionGlobalRedeemPoints: type goes straight to
   * NavGraphDirections.actionGlobalEarnPoints, and the typed action comes back unchanged.
   */
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(String type) {
    return NavGraphDirections.actionGlobalEarnPoints(type);
  }
}
