/*
 * Produces the NavDirections objects that a NavController passes to navigate(): each factory pairs
 * an action id from the generated R class with its arguments. Most return an
 * ActionOnlyNavDirections, whose argument Bundle is empty, so those targets get no extras through
 * this path. The two points factories return typed directions that keep a nullable title in a map
 * and copy it into a Bundle each time getArguments() is called. Every id must exist in the
 * navigation resources, or R has no such field and the class does not compile.
 */
package hussein.apps.talabaty;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of nav_graph. Every destination's Directions class forwards to these factories,
 * so each action id here is declared once at the root of the graph.
 */
public class NavGraphDirections {
  /**
   * Private constructor: the class only hosts static factories and is not meant to be
   * instantiated.
   */
  private NavGraphDirections() {
  }

  /**
   * Actions without arguments are plain ActionOnlyNavDirections; callers that need extras pass
   * their own Bundle to navigate with the raw action id.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // A new object per call; nothing is cached, and getArguments() on it returns an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopDetailsScreen);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    // Same shape as the factory above; only the action id differs, and that holds for every
    // no-argument factory in this class.
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_productDetailsFragment);
  }

  /**
   * The id names a source screen, but the NavController resolves it from the current destination
   * and its parent graphs, and navigate throws IllegalArgumentException when that lookup finds no
   * such action.
   */
  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_onlinePayment);
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_boxPaymentFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopCategoryProductFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_chargeWalletFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_quantityDialog);
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return new ActionOnlyNavDirections(R.id.action_createOrderFragment_to_seletDay);
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return new ActionOnlyNavDirections(R.id.action_ordersScreen_to_updateOrderDialog);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pauseDeliveriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_orderReminderFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeAddressFragment);
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_referFriendFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsAndRewardsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeLanguageFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_onlinePaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_eWalletPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_instalmentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsRedemptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fawryPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_favoriteFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_categoriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_promoCodeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_manageSubscriptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionBundlesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCreateOrderFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_createOrderFragment);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return new ActionOnlyNavDirections(R.id.action_global_unActiveAccountDialog);
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_walletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_chargeWalletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return new ActionOnlyNavDirections(R.id.action_global_recipeDetails);
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return new ActionOnlyNavDirections(R.id.action_global_loyalty);
  }

  /**
   * The two points actions carry a title for the target screen's label. It is nullable, so
   * any string, or none, is passed through unchanged.
   */
  @NonNull
  public static ActionGlobalRedeemPoints actionGlobalRedeemPoints(@Nullable String title) {
    // Passing null still stores the title key, so the resulting Bundle has a title entry even
    // then.
    return new ActionGlobalRedeemPoints(title);
  }

  @NonNull
  public static ActionGlobalEarnPoints actionGlobalEarnPoints(@Nullable String title) {
    return new ActionGlobalEarnPoints(title);
  }

  /**
   * Typed action to the redeem-points screen; its one argument lives in a map until turned into a
   * Bundle.
   */
  public static class ActionGlobalRedeemPoints implements NavDirections {
    /**
     * A raw HashMap keyed by argument name; values come back as Object and are cast to String,
     * which the unchecked suppressions cover.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way in is actionGlobalRedeemPoints, and every instance starts with the
     * title key present.
     */
    private ActionGlobalRedeemPoints(@Nullable String title) {
      this.arguments.put("title", title);
    }

    /**
     * Replaces the title and returns this so calls can be chained; null is allowed.
     */
    @NonNull
    public ActionGlobalRedeemPoints setTitle(@Nullable String title) {
      // Overwrites the stored value; the key stays present, so getArguments keeps emitting it.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on every call; a null title is written as a null string value.
      Bundle __result = new Bundle();
      // Because the constructor always stores the key, this branch runs for every instance and the
      // Bundle always has a title entry.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // Later setTitle calls do not alter a Bundle already handed out, since it holds its own
      // entry.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      // Returns null both for a stored null and for an absent key; the map lookup alone cannot
      // tell them apart.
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
      ActionGlobalRedeemPoints that = (ActionGlobalRedeemPoints) object;
      // Key presence is compared before the values, since getTitle() alone would treat an absent
      // key and a null title as equal.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe comparison: two null titles match, while a null against a non-null title does
      // not.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Both sides share the runtime class, so both return the same constant here; the check keeps
      // equals consistent with hashCode, which also mixes in the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash over title then action id with multiplier 31; for a null title: 31*1 + 0 = 31, then
      // 31*31 + id = 961 + id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text only; the id prints as a raw integer and a null title as the word null.
      return "ActionGlobalRedeemPoints(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant per class; navigate resolves this id, while getArguments supplies the title.
      return R.id.action_global_redeem_points;
    }
  }

  /**
   * Typed action to the earn-points screen; its one argument lives in a map until turned into a
   * Bundle.
   */
  public static class ActionGlobalEarnPoints implements NavDirections {
    /**
     * Same structure as ActionGlobalRedeemPoints; only the class name and the returned action id
     * differ, so a change to one class usually belongs in both.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalEarnPoints(@Nullable String title) {
      // Stores the key even for a null title, so getArguments below writes a title entry for every
      // instance.
      this.arguments.put("title", title);
    }

    /**
     * Replaces the title and returns this so calls can be chained; null is allowed.
     */
    @NonNull
    public ActionGlobalEarnPoints setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on every call; a null title is written as a null string value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionGlobalEarnPoints that = (ActionGlobalEarnPoints) object;
      // Compared before values so an absent key and a stored null are not mistaken for the same
      // state.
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
      int result = 1;
      // With the title a, whose String hash is 97: 31*1 + 97 = 128, then 31*128 + id = 3968 + id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEarnPoints(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // The only value that differs from the redeem class; equals and hashCode include it.
      return R.id.action_global_earn_points;
    }
  }
}
