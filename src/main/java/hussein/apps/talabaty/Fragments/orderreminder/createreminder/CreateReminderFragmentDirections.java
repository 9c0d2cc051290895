/*
 * Gives the create-reminder screen a collection of navigation actions. Every method forwards to
 * the NavGraphDirections method of the same name and returns its result untouched. The class keeps
 * no state and adds no checks, so destination IDs, bundled arguments and action options are all
 * defined in NavGraphDirections. Callers pass the returned object to a NavController's navigate
 * call. Only actionGlobalRedeemPoints and actionGlobalEarnPoints accept an argument, a String
 * type, and they return typed action classes instead of plain NavDirections.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

public class CreateReminderFragmentDirections {
    /**
     * The private constructor prevents instances, and with only static members the class is used
     * solely through its static methods.
     */
    private CreateReminderFragmentDirections() {
    }

    /**
     * Every no-argument method below is a single delegation. If an action is renamed or removed in
     * NavGraphDirections, the matching call here fails to compile, while a changed destination
     * there needs no change in this class.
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
     * Methods whose names begin with actionChargeWalletScreen, actionCreatOrderScreen,
     * actionCreateOrderFragment or actionOrdersScreen are available here too. Each one comes from
     * NavGraphDirections rather than from an action belonging to this screen.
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
     * The action named after the parent order-reminder screen is exposed here like any other. No
     * navigation options are set in this class, so any back-stack behaviour comes from the
     * action's definition in NavGraphDirections.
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
     * The payment-named actions that follow are plain delegations too. None takes arguments, so no
     * payment details are attached at this level.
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
     * Returns the typed action class rather than NavDirections, so its argument can still be
     * inspected or changed before navigation. type is passed on with no null or value check here,
     * so a null reaches NavGraphDirections.actionGlobalRedeemPoints unchanged.
     */
    public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
            String type) {
        return NavGraphDirections.actionGlobalRedeemPoints(type);
    }

    /**
     * Mirrors actionGlobalRedeemPoints: forwards type unchanged to
     * NavGraphDirections.actionGlobalEarnPoints and returns its typed action.
     */
    public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
            String type) {
        return NavGraphDirections.actionGlobalEarnPoints(type);
    }

}
