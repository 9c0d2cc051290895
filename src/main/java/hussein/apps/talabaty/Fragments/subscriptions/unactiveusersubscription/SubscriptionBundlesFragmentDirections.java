/*
 * Gives this fragment static access to the navigation graph's actions, each method returning the
 * value built by the matching NavGraphDirections method. No action adds arguments of its own, so
 * navigating from this fragment with any of them behaves the same as using NavGraphDirections
 * directly. Most methods return plain NavDirections; the redeem-points and earn-points actions
 * take a title and return their own action types.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

public class SubscriptionBundlesFragmentDirections {

	/**
	 * Private so the class is only used through its static methods and never instantiated.
	 */
	private SubscriptionBundlesFragmentDirections() {
	}

	/**
	 * Each method here only forwards, so changing an action's destination or arguments is done in
	 * NavGraphDirections, not in this class.
	 */
	@NonNull
	public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {

		// The object returned is exactly the one NavGraphDirections builds; nothing is wrapped or
		// changed.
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

	/**
	 * The change-address button in SubscriptionBundlesFragment navigates by the raw action id
	 * instead of calling this method.
	 */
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

	/**
	 * Points to the graph-level global action for this fragment's own screen.
	 */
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

	/**
	 * Like the other parameterless methods, it returns a fresh NavDirections from the graph each
	 * time it is called.
	 */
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
	 * Requires a non-null title, passes it through as paramTitle, and returns the specific
	 * ActionGlobalRedeemPoints type rather than plain NavDirections.
	 */
	@NonNull
	public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(@NonNull String paramTitle) {

		return NavGraphDirections.actionGlobalRedeemPoints(paramTitle);
	}

	/**
	 * Same pattern as redeem points: the non-null title is forwarded and the typed
	 * ActionGlobalEarnPoints is returned.
	 */
	@NonNull
	public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(@NonNull String paramTitle) {

		return NavGraphDirections.actionGlobalEarnPoints(paramTitle);
	}
}
