/*
 * Exposes the navigation graph's global actions under the quantity dialog's class, so code working
 * with this dialog can navigate without referring to NavGraphDirections. Every method is static
 * and returns the matching NavGraphDirections result unchanged. None of them adds arguments of its
 * own, and the class keeps no state.
 */
package hussein.apps.talabaty.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

public class QuantityDialogDirections {
  /**
   * The private constructor stops instantiation, since the class holds only static factories.
   */
  private QuantityDialogDirections() {
  }

  /**
   * Each no-argument factory returns a non-null NavDirections to pass to NavController.navigate.
   * The action id, and any default arguments, come from NavGraphDirections.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {

    // Delegation means removing or renaming this action on NavGraphDirections breaks this call at
    // build time, so the two must be changed together.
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

    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {

    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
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

    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  /**
   * Like its neighbours, this factory creates nothing of its own and returns NavGraphDirections'
   * action as it is.
   */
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
   * The type string is passed through unchanged as the action's argument. The specific action
   * class is returned rather than plain NavDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(String type) {

    return NavGraphDirections.actionGlobalRedeemPoints(type);
  }

  /**
   * Same pattern as actionGlobalRedeemPoints: type is forwarded unchanged, and the typed action
   * comes back to the caller.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(String type) {

    return NavGraphDirections.actionGlobalEarnPoints(type);
  }
}
