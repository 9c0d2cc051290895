/*
 * Gives code in this package navigation actions by forwarding each static call to the identically
 * named method on NavGraphDirections and returning its result unchanged. Most methods take no
 * arguments and return plain NavDirections, the type NavController.navigate accepts, which carries
 * an action id and an argument bundle. The two points actions instead take a String and return
 * their own action types.
 */
package hussein.apps.talabaty.dialog.topicon;

import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

/**
 * Keeps no state and has only static members, so its behaviour depends entirely on
 * NavGraphDirections; if an action there is renamed or removed, this class stops compiling.
 */
public class GaldalorTopIconDialogDirections {
    /**
     * The private constructor blocks instantiation, since nothing here needs an object.
     */
    private GaldalorTopIconDialogDirections() {
    }

    /**
     * NavController.navigate throws IllegalArgumentException when the current destination cannot
     * resolve the action id these directions carry, so the same wrapper can work from one screen
     * and fail from another.
     */
    public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
        return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
    }

    public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
        return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
    }

    /**
     * No argument is set here; the returned directions carry only what NavGraphDirections puts in
     * them.
     */
    public static NavDirections actionGlobalProductDetailsFragment() {
        return NavGraphDirections.actionGlobalProductDetailsFragment();
    }

    /**
     * Method names repeat NavGraphDirections' names letter for letter, including numeric suffixes,
     * which keeps each wrapper easy to match with its target.
     */
    public static NavDirections actionChargeWalletScreenToOnlinePayment() {
        return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
    }

    public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
        return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
    }

    /**
     * These calls are simple pass-throughs, with no check on which screen is currently shown.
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

    /**
     * Opening a dialog destination goes through the same NavDirections path as opening a full
     * screen.
     */
    public static NavDirections actionCreatOrderScreenToQuantityDialog() {
        return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
    }

    public static NavDirections actionCreateOrderFragmentToSeletDay() {
        return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
    }

    /**
     * This wrapper adds no order data; any order to update must reach the dialog by some other
     * route than these directions.
     */
    public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
        return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
    }

    /**
     * The actions from here down follow the same pattern: no arguments, NavDirections returned,
     * and nothing cached in this class between calls.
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

    /**
     * Only the action is returned here; the payment destination itself is defined elsewhere.
     */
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

    /**
     * Like every wrapper here, this adds no conditions of its own; deciding when to show the
     * dialog is left to the caller.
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
     * Returns NavGraphDirections.ActionGlobalRedeemPoints rather than NavDirections, so callers
     * keep that type's own members. points is a String, not a number, and is passed on untouched;
     * any handling of null is left to NavGraphDirections.
     */
    public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
            String points) {
        return NavGraphDirections.actionGlobalRedeemPoints(points);
    }

    /**
     * Works as the redeem action above does, forwarding its String points argument and returning
     * the specific action type.
     */
    public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(String points) {
        return NavGraphDirections.actionGlobalEarnPoints(points);
    }
}
