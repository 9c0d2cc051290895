/*
 * Gives the change-password screen static factories for navigation actions, each forwarding to the
 * method of the same name on NavGraphDirections and returning its result unchanged. Callers hand
 * the returned directions object to a NavController to move to the matching destination. The class
 * holds no state, so the methods can be called in any order. Most factories take no arguments; the
 * redeem-points and earn-points ones take a category string and return a typed action object.
 */
package hussein.apps.talabaty.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

/**
 * Every method is a one-line forwarder, so a new action has to exist on NavGraphDirections first,
 * because each body calls that class's method of the same name.
 */
public class ChangePasswordFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; all access goes through the
   * static methods.
   */
  private ChangePasswordFragmentDirections() {
  }

  /**
   * Returns the action object built by NavGraphDirections rather than building one here, so the
   * destination is decided entirely by that class.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen(
      )
   {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment(
      )
   {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment(
      )
   {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  /**
   * Names that mention other screens, such as the charge-wallet and create-order actions, are
   * forwarded the same way; this class does not check whether the current destination matches the
   * name.
   */
  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment(
      )
   {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment(
      )
   {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2(
      )
   {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2(
      )
   {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment(
      )
   {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment(
      )
   {
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog(
      )
   {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay(
      )
   {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog(
      )
   {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  /**
   * From here on the forwarders name global actions directly, and like the ones above they take no
   * parameters.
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
   * Passes the required non-null category straight to NavGraphDirections and returns its
   * ActionGlobalRedeemPoints object, keeping the specific type so callers can use it rather than
   * plain NavDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(@NonNull String category) {
    return NavGraphDirections.actionGlobalRedeemPoints(category);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(@NonNull String category) {
    return NavGraphDirections.actionGlobalEarnPoints(category);
  }
}
