/*
 * Builds the navigation actions that leave the points screen. These are one argument-free action
 * to the points history, two actions carrying a required title to the challenges and
 * redemption-types destinations, and pass-throughs to the app-wide actions of NavGraphDirections.
 * The two titled actions are small value classes that keep their arguments in a map, turn them
 * into a Bundle when the navigation library asks, and compare by title and action id. A caller
 * gets one from its static factory, may replace the title with setTitle, then passes it on to
 * navigate. A null title is refused with IllegalArgumentException both at creation and on update.
 */
package hussein.apps.talabaty.points.ui.points;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

import java.util.HashMap;

public class PointsFragmentDirections {
  /**
   * Only the static factories are meant to be used, since the class carries no state.
   */
  private PointsFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections fits here because this move passes no arguments: its Bundle is empty,
   * and only the action id tells the navigation library where to go.
   */
  @NonNull
  public static NavDirections actionPointsFragmentToPointsHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_pointsFragment_to_pointsHistoryFragment);
  }

  /**
   * Requires a non-null title; passing null throws IllegalArgumentException from the constructor
   * before any object is returned. The concrete type is returned rather than NavDirections, so
   * setTitle and getTitle stay reachable.
   */
  @NonNull
  public static ActionPointsFragmentToChallengesFragment actionPointsFragmentToChallengesFragment(
      @NonNull String title) {
    return new ActionPointsFragmentToChallengesFragment(title);
  }

  /**
   * Works the same way as the challenges factory, but the action id inside the result points to
   * the redemption-types destination.
   */
  @NonNull
  public static ActionPointsFragmentToRedemptionsTypesFragment actionPointsFragmentToRedemptionsTypesFragment(
      @NonNull String title) {
    return new ActionPointsFragmentToRedemptionsTypesFragment(title);
  }

  /**
   * The methods from here down only forward to NavGraphDirections, so their action ids and
   * arguments are defined there and change with it.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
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
   * The nullable title is forwarded unchanged, and the graph's typed action class is returned.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @Nullable String title) {
    return NavGraphDirections.actionGlobalRedeemPoints(title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @Nullable String title) {
    return NavGraphDirections.actionGlobalEarnPoints(title);
  }

  /**
   * Holds the title for a move to the challenges destination. Its constructor is private, so it
   * can only be built through actionPointsFragmentToChallengesFragment.
   */
  public static class ActionPointsFragmentToChallengesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The only key ever stored is "title", and the
     * constructor puts it in place on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionPointsFragmentToChallengesFragment(@NonNull String title) {
      // The explicit check backs up the @NonNull annotation, which by itself does not stop a null
      // at run time.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionPointsFragmentToChallengesFragment setTitle(@NonNull String title) {
      // Applies the same null rule as the constructor. The new title overwrites the old map entry
      // and the same object is returned so calls can be chained; for example,
      // actionPointsFragmentToChallengesFragment("Weekly").setTitle("Monthly") ends with the title
      // "Monthly".
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes a caller makes to it do not reach this
      // action's map.
      Bundle __result = new Bundle();
      // The constructor always stores a title, so this branch runs for every instance and the
      // Bundle holds one string under "title".
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // This cannot return null in practice, because both writers reject null. The cast is
      // unchecked because the map is raw.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because the classes are compared exactly, an instance of the redemption-types action never
      // equals this one, even with the same title.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPointsFragmentToChallengesFragment that = (ActionPointsFragmentToChallengesFragment) object;
      // Key presence is compared first, then the title values with null handled on both sides,
      // then the action id. Two instances with equal titles are equal, because the id is a fixed
      // resource.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the title and the action id with the usual 31 multiplier, so objects that are
      // equal by equals get equal hashes. For title "a", whose hash is 97, the result is 31 × (31
      // + 97) + actionId = 3968 + actionId.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionPointsFragmentToChallengesFragment(actionId=<id>){title=Weekly}, with the numeric
      // resource id in place of <id>.
      return "ActionPointsFragmentToChallengesFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so it takes part in equals and hashCode but never differs between two
      // instances of this class.
      return R.id.action_pointsFragment_to_challengesFragment;
    }
  }

  /**
   * Same structure and rules as the challenges action, differing only in class name and the action
   * id it reports. Keeping the two in step means editing both.
   */
  public static class ActionPointsFragmentToRedemptionsTypesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPointsFragmentToRedemptionsTypesFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionPointsFragmentToRedemptionsTypesFragment setTitle(@NonNull String title) {
      // Rejects null like the constructor, replaces the stored title and returns this for
      // chaining.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is true after construction, so the Bundle carries the title under the key "title".
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPointsFragmentToRedemptionsTypesFragment that = (ActionPointsFragmentToRedemptionsTypesFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The title comparison handles null on both sides, even though the constructor and setter
      // refuse null.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same hash recipe as the challenges action; with identical titles, the two classes' hashes
      // differ only through their action ids.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointsFragmentToRedemptionsTypesFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id routes the move to the redemption-types destination, and it appears in the
      // toString text and in equality.
      return R.id.action_pointsFragment_to_redemptionsTypesFragment;
    }
  }
}
