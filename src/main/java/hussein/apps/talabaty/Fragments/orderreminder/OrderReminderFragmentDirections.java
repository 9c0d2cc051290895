/*
 * Offers the order-reminder screen a set of navigation actions. Each method returns, unchanged,
 * the NavDirections object that the same-named NavGraphDirections method returns. Nothing is
 * stored and no logic is added, so destination IDs, argument bundles and action options all come
 * from NavGraphDirections. A caller hands the result to a NavController's navigate call. Only
 * actionGlobalRedeemPoints and actionGlobalEarnPoints take an argument, a String type, and they
 * return typed action classes rather than plain NavDirections.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

public class OrderReminderFragmentDirections {
    /**
     * The private constructor blocks instantiation, and with no instance members the class is
     * reachable only through its static methods.
     */
    private OrderReminderFragmentDirections() {
    }

    /**
     * Each no-argument method below is a one-line delegation. Renaming or removing an action in
     * NavGraphDirections breaks the matching call here at compile time, while changing that
     * action's destination needs no edit in this class.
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
     * These names start with actionChargeWalletScreen, actionCreatOrderScreen,
     * actionCreateOrderFragment and actionOrdersScreen, yet they are offered here as well. Each
     * comes from NavGraphDirections rather than from an action tied to this screen.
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

    /**
     * Even the action named after this screen is offered here. This class sets no navigation
     * options, so any handling of repeated navigation depends on how the action is defined in
     * NavGraphDirections.
     */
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

    /**
     * The payment-named actions from here down are plain delegations like the rest. None of them
     * takes an argument, so no payment data is attached at this level.
     */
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
     * Returns the typed action class instead of NavDirections, so the caller can still read or
     * change its argument before navigating. type goes straight through with no null or value
     * check in this method, so a null reaches NavGraphDirections.actionGlobalRedeemPoints as is.
     */
    public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
            String type) {
        return NavGraphDirections.actionGlobalRedeemPoints(type);
    }

    /**
     * Same pass-through as actionGlobalRedeemPoints: forwards type unchanged to
     * NavGraphDirections.actionGlobalEarnPoints and returns its typed action.
     */
    public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
            String type) {
        return NavGraphDirections.actionGlobalEarnPoints(type);
    }

}
