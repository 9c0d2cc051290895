/*
 * Static factories that return NavDirections objects for leaving the promo code screen through a
 * NavController. One method builds its own action from a local action id. Every other method
 * forwards to the method of the same name on NavGraphDirections and returns that result unchanged,
 * so the app-wide actions can also be reached through this class. The class holds no state and
 * cannot be instantiated, so calls need no particular order. Two methods take a non-null points
 * string and return NavGraphDirections' argument-carrying action types instead of plain
 * NavDirections.
 */
package hussein.apps.talabaty.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

public class PromoCodeFragmentDirections {
  /**
   * Private and empty, so no instance can be created outside the class; callers use only the
   * static methods.
   */
  private PromoCodeFragmentDirections() {
  }

  /**
   * The only action defined locally. ActionOnlyNavDirections wraps just the action id
   * R.id.action_promoCodeFragment_to_dialogFaildPromoCode and carries no arguments, so the
   * destination receives an empty argument bundle. A NavController resolves the id against the
   * current destination, so this direction is meant to be navigated from the promo code screen.
   */
  public static NavDirections actionPromoCodeFragmentToDialogFaildPromoCode() {
    return new ActionOnlyNavDirections(R.id.action_promoCodeFragment_to_dialogFaildPromoCode);
  }

  /**
   * From here to the end of the class, each method is a one-line pass-through. Any change to an
   * action's id or arguments belongs in NavGraphDirections; this class adds no checks of its own.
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

  /**
   * Like its neighbours, this returns a new NavDirections per call from NavGraphDirections.
   * Callers can build one and pass it straight to navigate without keeping it.
   */
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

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

  /**
   * Even the action that targets the promo code screen is reached the same way, through its global
   * form in NavGraphDirections.
   */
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
   * Returns the specific ActionGlobalRedeemPoints type rather than NavDirections, so a caller can
   * use that type's own members before navigating. The points string is passed through as given;
   * this class neither checks nor converts it.
   */
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalRedeemPoints(points);
  }

  /**
   * The same pass-through for ActionGlobalEarnPoints. A caller holding a number must convert it
   * first, for example String.valueOf(50) gives "50".
   */
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalEarnPoints(points);
  }
}
