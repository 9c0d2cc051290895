/*
 * Maps action strings that come with notifications and similar links to screens of the home
 * activity. Each public router switches on the action and then navigates a NavController, switches
 * the HomeActivity bottom navigation tab, or shows a dialog. Product, category and offer actions
 * first POST an id to the server through the Volley queue and navigate only from the response
 * callback, after parsing the JSON with Gson. The static isFromNotification flag is shared with
 * the rest of the app and is set to false by many branches. Routers that receive a message id also
 * report the notification as opened before routing.
 */
package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hussein.apps.talabaty.Fragments.ContactUsFragment;
import hussein.apps.talabaty.Fragments.PromoCodeFragment;
import hussein.apps.talabaty.Fragments.ReferFriendFragment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.Fragments.subscriptions.ManageSubscriptionFragment;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.ModelApi.homeshop.ShowCategoryDataResponse;
import hussein.apps.talabaty.ModelApi.homeshop.ShowCategoryResponse;
import hussein.apps.talabaty.ModelApi.homeshop.ShowOfferResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Category;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no instance fields, only static ones, so every caller shares the same state whichever
 * instance it uses.
 */
public class NotificationUtils {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NotificationUtils notificationUtils;
    /**
     * Global flag read outside this class; every assignment in these routers sets it to false, and
     * none sets it to true.
     */
    public static boolean isFromNotification;

    /**
     * Creates the instance lazily with no locking; once it exists, every call returns the same
     * object.
     */
    public static NotificationUtils getInstance() {
        if (notificationUtils == null) notificationUtils = new NotificationUtils();
        return notificationUtils;
    }

    /**
     * Widest router: besides the shared cases, it handles subscription, profiles, refer-friend,
     * promo-code and contact-us actions. actionId is a product, category or offer id, or the promo
     * code turned into text, so 25 becomes "25". A null actionType throws NullPointerException
     * from the string switch, and an unknown action only clears isFromNotification. context must
     * be a HomeActivity for the profiles, wallet, shop, services and product cases because of the
     * casts.
     */
    public void  openSpecificFragment(Context context, String actionType, long actionId, NavController navController) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (actionType) {
            case "renewSubscription":
                fragment = getManageSubscriptionFragment();
                // navigate builds the destination from the graph by id; the fragment object serves
                // only to carry its argument bundle and is then dropped.
                navController.navigate(R.id.action_global_manageSubscriptionFragment, fragment.getArguments());
                break;
            case "profiles":
                // Throws ClassCastException unless context is a HomeActivity.
                openManageProfilesDialog((HomeActivity) context);
                break;
            case "referFriend":
                fragment = getReferFriendFragment();
                navController.navigate(R.id.action_global_referFriendFragment, fragment.getArguments());
                break;
            case "promoCode":
                fragment = getPromoCodeFragment(String.valueOf(actionId));
                isFromNotification = false;
                navController.navigate(R.id.action_global_promoCodeFragment, fragment.getArguments());
                break;
            case "wallet":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.wallet);
                break;
            case "contactUs":
                fragment = getContactUsFragment();
                navController.navigate(R.id.action_global_contactUsFragment, fragment.getArguments());
                break;
            case "product":
                // Returns at once; navigation happens later, in the network callback, after the
                // product has been fetched.
                handleProductType(context, actionType, actionId, navController);
                break;
            case "shop":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.explore);
                break;
            case "category":
                // Cleared before the asynchronous request starts, so the flag is already false
                // while the category loads.
                isFromNotification = false;
                openRelatedCategoryType(context, actionId, navController);
                break;
            case "offer":
                isFromNotification = false;
                openOfferType(context, actionId, navController);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                // Both points screens get their title as a localized string under the "title" key.
                bundle.putString("title", context.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", context.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                isFromNotification = false;
                break;
        }
    }

    /**
     * Shows the profile dialog through the activity's support fragment manager with is_show_edit
     * set to true.
     */
    void openManageProfilesDialog(HomeActivity activity) {
        ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_edit", true);
        manageProfilesDialog.setArguments(bundle);
        manageProfilesDialog.show(activity.getSupportFragmentManager(), "manage_profile_dialog");
    }

    /**
     * Delegates to showOffer, which makes the request and does the navigation.
     */
    private void openOfferType(Context context, long id, NavController navController) {
        showOffer(context, id, navController);
    }

    /**
     * Overload for actions that carry a numeric amount and an associated string. For product,
     * category and offer, the amount acts as an id and the long cast truncates it, so 42.9 becomes
     * 42. For promoCode, associatedValue is the code.
     */
    public void openSpecificFragment(final Context context, Fragment fragment, final String actionType, double amount, final String associatedValue, NavController navController) {

        Fragment destinationFragment = null;
        Bundle bundle = new Bundle();
        switch (actionType) {
            case "promoCode":
                destinationFragment = getPromoCodeFragment(associatedValue);
                isFromNotification = false;
                navController.navigate(R.id.action_global_promoCodeFragment, destinationFragment.getArguments());
                break;
            case "product":
                handleProductType(context, actionType, (long) amount, navController);
                break;
            case "pay":
                // pay: a null or empty associatedValue, or one that fails isValidAmount, opens the
                // charge-wallet screen without arguments; only a matching pair opens online
                // payment with the amount.
                if (associatedValue != null && !associatedValue.isEmpty()) {
                    // String.valueOf of a double always has a decimal part, so 10 becomes "10.0",
                    // and parseDouble reads it back unchanged.
                    boolean valid = isValidAmount(String.valueOf(amount), associatedValue);
                    if (!valid) {
                        destinationFragment = new OnlinePayment();
                        isFromNotification = false;
                        navController.navigate(R.id.action_global_chargeWalletScreen, destinationFragment.getArguments());
                        // Returns early so the online-payment navigation below does not also run.
                        return;
                    }

                    // The amount travels as text, for example "10.0", under payment_amount.
                    destinationFragment = getOnlinePayment(String.valueOf(amount), associatedValue);
                    isFromNotification = false;
                    navController.navigate(R.id.action_global_onlinePaymentFragment, destinationFragment.getArguments());
                } else {
                    destinationFragment = new OnlinePayment();
                    isFromNotification = false;
                    navController.navigate(R.id.action_global_chargeWalletScreen, destinationFragment.getArguments());
                }
                break;
            case "category":
                isFromNotification = false;
                openRelatedCategoryType(context, (long) amount, navController);
                break;
            case "offer":
                isFromNotification = false;
                openOfferType(context, (long) amount, navController);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                bundle.putString("title", context.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", context.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                isFromNotification = false;
                break;
        }

    }

    /**
     * Overload for a tapped notification with an id: it reports the open first and then routes.
     * The report request is only queued, so navigation does not wait for it or depend on its
     * result. context must be a HomeActivity for the tab cases and for product.
     */
    public void openSpecificFragment(final Context context, Fragment fragment, long messageId, final String actionType, long actionId, NavController navController) {
        // Runs before the switch, so the message id is reported even when actionType matches no
        // case.
        openPushNotificationConnection(context, messageId);
        Bundle bundle = new Bundle();
        switch (actionType) {
            case "wallet":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.wallet);
                break;
            case "product":
                handleProductType(context, actionType, actionId, navController);
                break;
            case "shop":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.explore);
                break;
            case "category":
                isFromNotification = false;
                openRelatedCategoryType(context, actionId, navController);
                break;
            case "offer":
                isFromNotification = false;
                openOfferType(context, actionId, navController);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                bundle.putString("title", context.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", context.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                isFromNotification = false;
                break;
        }
    }

    /**
     * Has no action id, so it routes only actions that need none; product, category and offer go
     * to default and just clear isFromNotification.
     */
    public void openSpecificFragment(final Context context, Fragment fragment, long messageId, final String actionType, NavController navController) {
        openPushNotificationConnection(context, messageId);
        Bundle bundle = new Bundle();
        switch (actionType) {
            case "wallet":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.wallet);
                break;
            case "shop":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.explore);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                bundle.putString("title", context.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", context.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                isFromNotification = false;
                break;
        }
    }

    /**
     * Takes its NavController from sourceFragment, which must sit inside a NavHostFragment, or
     * findNavController throws IllegalStateException. fragId is the action name, and id is the
     * product, category or offer id.
     */
    public void openDestinationFragment(Context context, Fragment sourceFragment, String fragId, long id) {
        NavController navController = NavHostFragment.findNavController(sourceFragment);
        Bundle bundle = new Bundle();
        switch (fragId) {
            case "wallet":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.wallet);
                break;
            case "product":
                handleProductType(context, fragId, id, navController);
                break;
            case "shop":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.explore);
                break;
            case "category":
                isFromNotification = false;
                openRelatedCategoryType(context, id, navController);
                break;
            case "offer":
                isFromNotification = false;
                openOfferType(context, id, navController);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                bundle.putString("title", context.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", context.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) context).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                isFromNotification = false;
                break;
        }
    }

    /**
     * Takes the context and activity from the fragment. Unlike the other routers, it switches an
     * unknown actionType to the explore tab instead of clearing isFromNotification; offer has no
     * case here, so it also lands on explore.
     */
    public void openSpecificFragment(Fragment fragment, String id, String actionType, long actionId) {
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        switch (actionType) {
            case "wallet":
                ((HomeActivity) fragment.requireActivity()).bottomNavigationView.setSelectedItemId(R.id.wallet);
                break;
            case "product":
                handleProductType(fragment.getContext(), actionType, actionId, navController);
                break;
            case "category":
                isFromNotification = false;
                openRelatedCategoryType(fragment.getContext(), actionId, navController);
                break;
            case "loyalty":
                navController.navigate(R.id.action_global_loyalty);
                break;
            case "earnPoints":
                bundle.putString("title", fragment.getString(R.string.earn));
                navController.navigate(R.id.action_global_earn_points, bundle);
                break;
            case "redeemPoints":
                bundle.putString("title", fragment.getString(R.string.redeem_points));
                navController.navigate(R.id.action_global_redeem_points, bundle);
                break;
            case "services":
                ((HomeActivity) fragment.requireActivity()).bottomNavigationView.setSelectedItemId(R.id.categoriesFragment);
                break;
            default:
                ((HomeActivity) fragment.requireActivity()).bottomNavigationView.setSelectedItemId(R.id.explore);
                break;
        }


    }

    /**
     * Public entry for category routing; all of the work is in showCategory.
     */
    public void openRelatedCategoryType(Context context, long category_id, NavController navController) {
        showCategory(context, category_id, navController);
    }

    /**
     * Sends category_id as a form parameter to the show-category endpoint and, on success,
     * navigates by the level the server returns. On success the dialog is dismissed before
     * parsing; on failure checkShowCategoryError dismisses it.
     */
    public void showCategory(final Context context, long category_id, NavController navController) {
        ProgressDialog progressDialog = Utils.getProgressDialog(context);
        String url = URls.BASE_URL + URls.SHOW_CATEGORY;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    Log.w("showCategory", response);
                    onCheckShowCategorySuccess(context, category_id, response, navController);
                },
                error -> checkShowCategoryError(context, error, progressDialog)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(category_id));
                return params;
            }
        };
        // Queueing is asynchronous: this method returns before either callback runs, and the
        // callbacks arrive later.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Parses with final, transient and static fields excluded; serializeNulls only affects writing
     * JSON, not this parse. A false status shows the server message as a long toast and does not
     * navigate.
     */
    private void onCheckShowCategorySuccess(Context context, long category_id, String response, NavController navController) {

        // A null response does nothing at all, with no toast and no navigation.
        if (response != null) {
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.excludeFieldsWithModifiers
                    (Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
            ShowCategoryResponse showCategoryResponse = gson.fromJson(response, ShowCategoryResponse.class);

            if (showCategoryResponse.isStatus()) {
                openRelatedCategoryFragment(category_id, showCategoryResponse.getData(), navController);

            } else
                Toast.makeText(context, showCategoryResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Chooses the screen by data.getLevel(). "first" opens the shop details screen. "second" opens
     * the category product screen and resets both app-wide child and parent positions to 0. Any
     * other level opens the same product screen but also passes nextSelectedId and resets only
     * parentPosition. A null level throws NullPointerException in the switch.
     */
    private void openRelatedCategoryFragment(long category_id, ShowCategoryDataResponse data, NavController navController) {
        switch (data.getLevel()) {
            case "first":
                Bundle bundle = new Bundle();
                // category and position are added only when selected_id matches a listed category;
                // categoryList is added in every case.
                if (getCategoryFromList(data) != null)
                    bundle.putSerializable("category", getCategoryFromList(data));
                // The cast needs the returned list object to implement Serializable, or it throws
                // ClassCastException.
                bundle.putSerializable("categoryList", (Serializable) data.getCategories());
                if (getPositionFromList(data) != -1)
                    bundle.putInt("position", getPositionFromList(data));
                navController.navigate(R.id.action_global_homeShopScreen_to_homeShopDetailsScreen, bundle);

                break;
            case "second":
                Bundle bundle2 = new Bundle();
                if (getCategoryFromList(data) != null)
                    bundle2.putSerializable("category", getCategoryFromList(data));
                bundle2.putSerializable("categoryList", (Serializable) data.getCategories());
                if (getPositionFromList(data) != -1)
                    bundle2.putInt("position", getPositionFromList(data));
                GaldaLorApp.childPosition = 0;
                GaldaLorApp.parentPosition = 0;
                navController.navigate(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment, bundle2);
                break;
            default:
                Bundle bundle3 = new Bundle();
                if (getCategoryFromList(data) != null)
                    bundle3.putSerializable("category", getCategoryFromList(data));
                bundle3.putSerializable("categoryList", (Serializable) data.getCategories());
                if (getPositionFromList(data) != -1)
                    bundle3.putInt("position", getPositionFromList(data));
                // This is the only branch that forwards next_selected_id.
                bundle3.putLong("nextSelectedId", data.getNext_selected_id());
                GaldaLorApp.parentPosition = 0;
                navController.navigate(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment, bundle3);
                break;
        }
    }

    /**
     * Linear search for the first category whose id equals selected_id; it returns null when
     * nothing matches or the list is empty. Example: ids [4, 7, 9] with selected_id 7 give the
     * category with id 7.
     */
    private Category getCategoryFromList(ShowCategoryDataResponse data) {
        Category category = null;
        for (int i = 0; i < data.getCategories().size(); i++) {
            if (data.getCategories().get(i).getId() == data.getSelected_id()) {
                category = data.getCategories().get(i);
                return category;
            }
        }
        return category;
    }

    /**
     * Same search as getCategoryFromList, but it returns the index, or -1 when nothing matches.
     * With ids [4, 7, 9], selected_id 7 gives 1; selected_id 5 gives -1, and the position argument
     * is then left out.
     */
    private int getPositionFromList(ShowCategoryDataResponse data) {
        int position = -1;
        for (int i = 0; i < data.getCategories().size(); i++) {
            if (data.getCategories().get(i).getId() == data.getSelected_id()) {
                position = i;
                return position;
            }
        }
        return position;
    }

    /**
     * VolleySingleton picks one of the two string resources, no-internet or server error, for this
     * error; it is shown as a short toast and the dialog is closed.
     */
    private void checkShowCategoryError(Context context, final VolleyError error, ProgressDialog progressDialog) {
        int stringResource = VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error);
        Toast.makeText(context, stringResource, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Works like showCategory but calls the show-offer endpoint; the id is still sent under the
     * category_id key.
     */
    private void showOffer(final Context context, long category_id, NavController navController) {
        ProgressDialog progressDialog = Utils.getProgressDialog(context);

        String url = URls.BASE_URL + URls.SHOW_OFFER;
        Log.w("url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    Log.w("showOffer", response);
                    onCheckShowOfferSuccess(context, category_id, response, navController);
                },
                error -> checkShowOfferError(context, error, progressDialog)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("category_id", String.valueOf(category_id));


                return params;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * A true status navigates with the single category taken from the response; a false status
     * shows the server message as a toast; a null response does nothing.
     */
    private void onCheckShowOfferSuccess(Context context, long category_id, String response, NavController navController) {

        if (response != null) {
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.excludeFieldsWithModifiers
                    (Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
            ShowOfferResponse showOfferResponse = gson.fromJson(response, ShowOfferResponse.class);

            if (showOfferResponse.isStatus()) {
                openOfferCategoryFragment(category_id, showOfferResponse.getCategory(), navController);
            } else
                Toast.makeText(context, showOfferResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts the one offer category into a one-element list so the product screen gets the same
     * category, categoryList and position keys as a category route. Position is fixed at 0, and
     * both app-wide positions are reset.
     */
    private void openOfferCategoryFragment(long category_id, Category category, NavController navController) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        List<Category> categoryList = new ArrayList<>();
        categoryList.add(category);
        bundle.putSerializable("categoryList", (Serializable) categoryList);
        bundle.putInt("position", 0);
        GaldaLorApp.childPosition = 0;
        GaldaLorApp.parentPosition = 0;
        navController.navigate(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment, bundle);
    }

    /**
     * Same handling as checkShowCategoryError: a short toast chosen by VolleySingleton, then the
     * dialog is dismissed.
     */
    private void checkShowOfferError(Context context, final VolleyError error, ProgressDialog progressDialog) {
        int stringResource = VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error);
        Toast.makeText(context, stringResource, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }


    // The associated value must equal the amount encoded with fixed factors
    private boolean isValidAmount(String total, String associatedValue) {
        // Example: total "10.0" gives (10 + 12345) * 6789 = 83878095, so only an associatedValue
        // that parses to 83878095.0 passes. The test is exact double equality, so "83878095" and
        // "83878095.00" both match. A non-numeric string in either argument throws
        // NumberFormatException, which nothing here catches.
        int x = 12345;
        int y = 6789;
        double num = Double.parseDouble(total);

        return (num + x) * y == Double.parseDouble(associatedValue);


    }

    /**
     * The cast means every product route needs a HomeActivity context, or it throws
     * ClassCastException.
     */
    private void handleProductType(Context context, String product_type, long product_id, NavController navController) {
        getProductDetails(context, product_id, (HomeActivity) context, navController);
    }

    /**
     * POSTs product_id to the product-details endpoint. On success the dialog is dismissed before
     * parsing; on failure checkProductError dismisses it.
     */
    private void getProductDetails(Context context, long product_id, Activity activity, NavController navController) {
        ProgressDialog progressDialog = Utils.getProgressDialog(context);
        String url = URls.BASE_URL + URls.PRODUCT_DETAILS;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    progressDialog.dismiss();
                    Log.w("productDetails", response);
                    onCheckProductDetailsSuccess(context, response, activity, navController);
                },
                error -> checkProductError(context, error, progressDialog)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product_id));
                return params;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * A true status opens product details with the product the server returned; a false status
     * shows the server message as a long toast; a null response does nothing.
     */
    private void onCheckProductDetailsSuccess(final Context context, String response, Activity activity, NavController navController) {
        if (response != null) {
            final GsonBuilder builder = new GsonBuilder();
            final Gson gson = builder.excludeFieldsWithModifiers
                    (Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
            ProductDetailsResponse productDetailsResponse = gson.fromJson(response, ProductDetailsResponse.class);

            if (productDetailsResponse.isStatus()) {
                Product product = productDetailsResponse.getProduct();
                // The id is taken from the returned product, not from the product_id that was
                // requested.
                getProductDetailsFragment(product.getId(), product, activity, navController);
            } else
                Toast.makeText(context, productDetailsResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same handling as the category and offer errors: a short toast chosen by VolleySingleton,
     * then the dialog is dismissed.
     */
    private void checkProductError(Context context, final VolleyError error, ProgressDialog progressDialog) {
        int stringResource = VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error);
        Toast.makeText(context, stringResource, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Passes the id, the whole product as a Serializable, and an order-source string to the
     * product details destination.
     */
    private void getProductDetailsFragment(long productId, Product product, Activity activity, NavController navController) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putSerializable("product", product);
        bundle.putString("source", getOrderSource());
        navController.navigate(R.id.action_global_productDetailsFragment, bundle);
    }

    /**
     * Asks LoggerOrderSource for the current tab, passing the fixed arguments "explore",
     * "deepLinkNavigator" and false; the returned string comes from there.
     */
    private String getOrderSource() {
        return LoggerOrderSource.getInstance().currentTab("explore", "deepLinkNavigator", false);
    }

    /**
     * Sets an empty bundle so that getArguments is non-null when the caller navigates with it.
     */
    private Fragment getManageSubscriptionFragment() {
        Fragment fragment = new ManageSubscriptionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment getPromoCodeFragment(String associatedValue) {
        Fragment fragment = new PromoCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("associated_value", associatedValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no arguments, so getArguments returns null and navigation passes no bundle.
     */
    private Fragment getContactUsFragment() {
        return new ContactUsFragment();
    }

    private Fragment getReferFriendFragment() {
        return new ReferFriendFragment();
    }

    /**
     * Stores the amount text under payment_amount in a new bundle.
     */
    private Fragment getOnlinePayment(String amount, String associatedValue) {
        Fragment destinationFragment = new OnlinePayment();
        Bundle bundle = new Bundle();
        bundle.putString("payment_amount", amount);
        destinationFragment.setArguments(bundle);
        return destinationFragment;
    }

    /**
     * Packs the recipe values into the recipe-details destination: mealTyp becomes the title and
     * recipeVedio becomes video_id.
     */
    public void openRecipeDetailsFragment(NavController navController, String recipeVedio, String recipeIngredients, String saveType, String mealTyp) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mealTyp);
        bundle.putString("video_id", recipeVedio);
        bundle.putString("recipe_ingredients", recipeIngredients);
        bundle.putString("type", saveType);
        navController.navigate(R.id.action_global_recipeDetails, bundle);
    }


    /**
     * Static, so it can run without the singleton. Reports the opened notification id together
     * with the device token from the app session. The results are only logged, and no dialog or
     * toast is shown, so the user never sees a failure.
     */
    public static void openPushNotificationConnection(Context context, long id) {
        String url = URls.BASE_URL + URls.OPEN_PUSH_NOTIFICATION;
        Log.w("url", url);
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {
                    Log.w("openNotification", response);
                    onOPenNotificationSuccess();
                },
                error -> onOPenNotificationError()
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("notification_id", String.valueOf(id));
                // The token is read from the session when Volley builds the request body, not when
                // this method is called.
                params.put("device_token", GaldaLorApp.getInstance().getSession().getDeviceToken());


                return params;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Only logs; nothing in this class reads the outcome of the report.
     */
    private static void onOPenNotificationSuccess() {
        Log.w("notification", "success");

    }

    private static void onOPenNotificationError() {
        Log.w("notification", "error");
    }
}
