/*
 * Static shortcuts to the app-wide navigation graph's actions, for use from the favourites screen.
 * Each method forwards to the NavGraphDirections method of the same name and returns what it
 * returns, without adding arguments or state. Most of the actions take no arguments and return
 * plain NavDirections. The two points actions take a SOURCE string and return their own action
 * types so that callers can keep configuring them. FavoriteFragment itself navigates by resource
 * id and does not call these methods.
 */
package hussein.apps.talabaty.Fragments;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

/**
 * Holds only static forwarding methods and keeps no state, so every call builds its action from
 * NavGraphDirections.
 */
public class FavoriteFragmentDirections {
    /**
     * The private constructor prevents instances; everything is reached through the static
     * methods.
     */
    private FavoriteFragmentDirections() {
    }

    /**
     * The first global action; like every no-argument method here, it passes on the NavDirections
     * built by NavGraphDirections unchanged.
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
     * The charge-wallet and create-order actions below are exposed here as well, so this screen
     * can reach those routes in the same way as global ones.
     */
    public static NavDirections actionChargeWalletScreenToOnlinePayment() {
        return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
    }

    public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
        return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
    }

    /**
     * Note the "Creat" spelling and the trailing 2 in several of these names; each must match the
     * NavGraphDirections method exactly.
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

    /**
     * Forwards the create-order day-selection action; the name keeps the graph's spelling.
     */
    public static NavDirections actionCreateOrderFragmentToSeletDay() {
        return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
    }

    public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
        return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
    }

    /**
     * From here down are mostly global actions that any destination in the graph can use.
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

    /**
     * The same destination FavoriteFragment reaches from its contact-us panel, where it navigates
     * by resource id instead.
     */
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

    /**
     * A global action whose target takes this fragment's own name; it is forwarded like the rest.
     */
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

    /**
     * Returns NavDirections like the other no-argument actions, even though its target is named a
     * dialog.
     */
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
     * The SOURCE string is passed straight through to the typed action, which NavGraphDirections
     * builds. This action is returned as its own type rather than as plain NavDirections.
     */
    public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
            String SOURCE) {
        return NavGraphDirections.actionGlobalRedeemPoints(SOURCE);
    }

    /**
     * Same pattern as actionGlobalRedeemPoints: the SOURCE value is forwarded and the specific
     * action type is returned.
     */
    public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(String SOURCE) {
        return NavGraphDirections.actionGlobalEarnPoints(SOURCE);
    }
}
