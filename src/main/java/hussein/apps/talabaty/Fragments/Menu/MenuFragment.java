/*
 * Builds the app's side menu: a header showing the signed-in account or selected profile, and a
 * list of options that depends on the session's guest, address and notification state. On view
 * creation the header is filled, the option list is rebuilt from scratch and then pruned, and the
 * fragment watches the activity-scoped SharedViewModel so the header refreshes when another screen
 * flags a change. A tapped option is dispatched by its numeric id to a navigation action, a dialog
 * or the logout flow, and usually records a side-menu user-log entry. Logout posts the session
 * tokens to the server; on success it clears stored user data, uploads the accumulated user log
 * through a job service and restarts at the login screen.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Adapter.MenuOptionsListAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.LoginActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.profiles.BaseProfileDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ProfileViewModel;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;
import hussein.apps.talabaty.newmodelsdata.login.User;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click listener, the receiver for the log-upload service's result, and the
 * callback for the profile update dialog.
 */
public class MenuFragment extends Fragment implements MenuOptionsListAdapter.MenuOptionClickListener, ServiceResultReceiver.Receiver, UpdateProfileDetailsDialog.OnClickListener {

    @BindView(R.id.linHeader) LinearLayout linHeader;
    @BindView(R.id.profileImageView) ImageView profileImageView;
    @BindView(R.id.userNameNavigation) TextView userNameNavigation;
    @BindView(R.id.userEmailNavigation) TextView userEmailNavigation;
    @BindView(R.id.rvMenuOptions) RecyclerView rvMenuOptions;
    @BindView(R.id.userDataHeaderLayout) LinearLayoutCompat userDataHeaderLayout;
    MenuOptionsListAdapter menuOptionsListAdapter;
    /**
     * The adapter holds this same list, so every add or remove here shows up only after
     * notifyDataSetChanged is called.
     */
    ArrayList<MenuOption> menuOptions=new ArrayList<>();
    NavController navController;
    private SharedViewModel model;
    private ServiceResultReceiver mServiceResultReceiver;

    public MenuFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast assumes the host activity is always a HomeActivity; any other host fails with
        // ClassCastException.
        super.onCreate(savedInstanceState);
        ((HomeActivity) getActivity()).showHideVoucherMessageBar(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu, container, false);
        initializeViews(v);
        return v;
    }

    private void initializeViews(View v) {
        // Binding must come first because setupHeader and setMenuOptionAdapter touch the bound
        // views.
        ButterKnife.bind(this, v);
        setupHeader();
        setMenuOptionAdapter();
        navController = NavHostFragment.findNavController(this);

        if (getActivity()!=null) {
        // Scoping the ViewModel to the activity lets other fragments of the same activity push
        // header updates to this menu.
        model = new ViewModelProvider(getActivity()).get(SharedViewModel.class);}
        // Observed with the view lifecycle, so the callback stops when the view is destroyed; a
        // false value leaves the header as it is.
        model.getHeader().observe(getViewLifecycleOwner(), haveHeader -> {
            if (haveHeader) {
                setupHeader();

            }
        });

    }

    private void setMenuOptionAdapter() {

        // Rebuilding the list, pruning it and creating the service receiver all happen here, so
        // each view creation starts from a full list.
        menuOptionsListAdapter = new MenuOptionsListAdapter(getContext(), menuOptions, this);
        rvMenuOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenuOptions.setAdapter(menuOptionsListAdapter);
        addMenuOptions();
        handleGuestActiveModes();
        setupUpdateUserLogService();
    }

    private void setupUpdateUserLogService() {
        // The Handler is created on the calling thread, so the service's results are delivered
        // there and onReceiveResult can touch fragment state.
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }

    /**
     * Removes only the first option whose id matches and does nothing if the id is absent. The
     * break also stops the loop before the shifted indices could skip an element.
     */
    private void removeItemFromMenu(int itemId) {
        for (int i = 0; i < menuOptions.size(); i++) {
            if (menuOptions.get(i).getId() == itemId) {
                menuOptions.remove(i);
                break;
            }
        }

    }

    /**
     * Can run more than once, from view creation, from the ViewModel observer and after a profile
     * update, so each branch sets every view it touches.
     */
    public void setupHeader() {
        Session session = GaldaLorApp.getInstance().getSession();
        String profileName = session.getFirstName();
        String userEmail = session.getEmail();

        // A non-zero profile id means a profile is selected: its first name replaces the
        // account's, and tapping the header opens that profile's update dialog with this fragment
        // as callback. The email shown is always the account email.
        if (session.getProfileId() != 0) {
            profileName = session.getProfileFirstName();
            if (session.getProfileImage() != null && !session.getProfileImage().isEmpty()) {
                // Loads the profile image circle-cropped, showing the default icon while loading
                // and if the load fails.
                Picasso.with(getContext())
                        .load(session.getProfileImage())
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.ic_account_default)
                        .error(R.drawable.ic_account_default)
                        .into(profileImageView);
            } else {
                profileImageView.setImageResource(R.drawable.ic_account_default);
            }
            userDataHeaderLayout.setOnClickListener(v -> {
                BaseProfileDialog.openUpdateProfileDialog(
                        getActivity(),
                        ProfileItem.getProfileDate(),
                        true, this
                );

            });
        } else {
            // Cancelling a pending load stops an earlier profile image request from arriving later
            // and replacing the default icon.
            Picasso.with(getContext()).cancelRequest(profileImageView);
            profileImageView.setImageResource(R.drawable.ic_account_default);
            userDataHeaderLayout.setOnClickListener(null);
        }
        userNameNavigation.setText(profileName);
        userEmailNavigation.setText(userEmail);
    }

    /**
     * Must run after addMenuOptions, because it only removes options from the full list and
     * updates the badge.
     */
    private void handleGuestActiveModes() {

        // Guests get no header, lose ids 0 to 9 and 13, and have their notification count reset to
        // zero, so the badge check below sees no notifications.
        if (GaldaLorApp.getInstance().getSession().getEmail().equals(GaldaLorApp.getInstance().GUEST_EMAIL)) {
            linHeader.setVisibility(View.GONE);
            removeItemFromMenu(0);
            removeItemFromMenu(1);
            removeItemFromMenu(2);
            removeItemFromMenu(3);
            removeItemFromMenu(13);
            removeItemFromMenu(4);
            removeItemFromMenu(5);
            removeItemFromMenu(6);
            removeItemFromMenu(7);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
        }
        if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
            GaldaLorApp.getInstance().getSession().setNewNotification(true);
            // Addresses the option by position rather than id; for a non-guest nothing has been
            // removed yet, so position 2 still holds the notifications option (id 2).
            menuOptions.get(2).setHasNotifications(true);
            menuOptions.get(2).setNotificationsCount(GaldaLorApp.getInstance().getSession().getNotificationsCount());
        } else
            menuOptions.get(2).setHasNotifications(false);

        // With no address set, for example, a non-guest's list shrinks to ids 0, 1, 14, 7, 10, 11,
        // 12. With an address set, only the subscribe option (0) and the change-address option
        // (14) are removed.
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            removeItemFromMenu(2);
            removeItemFromMenu(13);
            removeItemFromMenu(3);
            removeItemFromMenu(4);
            removeItemFromMenu(6);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            removeItemFromMenu(5);
        }
        else {
            removeItemFromMenu(0);
            removeItemFromMenu(14);
        }
            menuOptionsListAdapter.notifyDataSetChanged();

    }

    /**
     * The id is the key onOptionItemSelected switches on; the flag and count drive the option's
     * notification badge.
     */
    private MenuOption createMenuOption(int id, int img, String title, boolean is, int count) {
        MenuOption option = new MenuOption();
        option.setId(id);
        option.setTitle(title);
        option.setIcon(img);
        option.setHasNotifications(is);
        option.setNotificationsCount(count);

        return option;
    }

    /**
     * Display order follows insertion order, not id: ids 13 and 14 sit between 6 and 7. Clearing
     * first keeps a rebuilt view from holding duplicates.
     */
    private void addMenuOptions() {
        menuOptions.clear();

        menuOptions.add(createMenuOption(0, R.drawable.manage_subscribtion, getString(R.string.subscribe_now), false, 0));
        // The promo option's title depends on whether ProfileViewModel reports an inactive user.
        menuOptions.add(createMenuOption(1, R.drawable.ic_coupon, ProfileViewModel.isInActiveUser() ? getString(R.string.promo__referral_code) : getString(R.string.promo_code), false, 0));
        menuOptions.add(createMenuOption(2, R.drawable.notifications_icon, getString(R.string.notifications_title), true, 0));
        menuOptions.add(createMenuOption(3, R.drawable.services, getString(R.string.services), false, 0));
        menuOptions.add(createMenuOption(4, R.drawable.refer_friend_icon, getString(R.string.refer_a_friend), false, 0));
        menuOptions.add(createMenuOption(5, R.drawable.ic_points_rewards, getString(R.string.points_rewards), false, 0));
        menuOptions.add(createMenuOption(6, R.drawable.pause_deliveries_icon, getString(R.string.pause_deliveries), false, 0));
        menuOptions.add(createMenuOption(13, R.drawable.ic_notification_alert, getString(R.string.orders_reminders), false, 0));
        menuOptions.add(createMenuOption(14, R.drawable.register_area_icon, getString(R.string.change_address), false, 0));
        menuOptions.add(createMenuOption(7, R.drawable.change_password_icon, getString(R.string.change_password), false, 0));
        menuOptions.add(createMenuOption(8, R.drawable.manage_profile, getString(R.string.manage_profile), false, 0));
        menuOptions.add(createMenuOption(9, R.drawable.manage_subscribtion, getString(R.string.manage_subscription), false, 0));
        menuOptions.add(createMenuOption(10, R.drawable.change_language_icon, getString(R.string.change_language), false, 0));
        menuOptions.add(createMenuOption(11, R.drawable.auto_mirror_contact_us_icon, getString(R.string.help), false, 0));
        menuOptions.add(createMenuOption(12, R.drawable.logout_icon, getString(R.string.logout), false, 0));
        menuOptionsListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(MenuOption option) {
        onOptionItemSelected(option);

    }

    void onOptionItemSelected(MenuOption option) {
        // Each case navigates or opens a dialog, then records the tag that names the opened
        // screen; logout (12) records its entry only when the user confirms.
        switch (option.getId()) {

            case 0:
                navController.navigate(R.id.action_global_subscriptionBundlesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("un_active_user_subscription");
                break;
            case 1:
                navController.navigate(R.id.action_global_promoCodeFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("promo_code");
                break;
            case 2:
                // The local count and the new-notification flag are cleared at once and the
                // activity's badge is refreshed, without waiting for the server to confirm the
                // mark-as-viewed request.
                if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
                    markInAppNotificationsAsViewedConnection();
                    GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
                    GaldaLorApp.getInstance().getSession().setNewNotification(false);
                    ((HomeActivity) requireActivity()).setMenuBadge();

                }
                navController.navigate(R.id.action_global_notificationFragment);
                HomeActivity.saveOpenSideMenuUserLog("notifications");
                break;
            case 3:
                navController.navigate(R.id.action_global_categoriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("bill_service");
                break;

            case 4:
                navController.navigate(R.id.action_global_referFriendFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("refer_friend");
                break;
            case 5:
                navController.navigate(R.id.action_global_pointsAndRewardsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("points_rewards");
                break;
            case 6:
                navController.navigate(R.id.action_global_pauseDeliveriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("pause_deliveries");
                break;
            case 7:
                navController.navigate(R.id.action_global_changePasswordFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_password");
                break;
            case 8:
                 openManageProfileDialog();
                HomeActivity.saveOpenSideMenuUserLog("manage_profile");
                break;

            case 9:
                navController.navigate(R.id.action_global_manageSubscriptionFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("manage_subscription");
                break;

            case 10:
                navController.navigate(R.id.action_global_changeLanguageFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_language");
                break;

            case 11:
                navController.navigate(R.id.action_global_contactUsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("contact_us");
                break;
            case 12:
                okDialog();
                break;
            case 13:
                navController.navigate(R.id.action_global_orderReminderFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("order_reminder_page");
                break;
            case 14:
                navController.navigate(R.id.action_global_changeAddressFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("order_reminder_page");
                break;

        }
    }

    private void openManageProfileDialog() {
        // Without a connection an error dialog is shown in place of the profile dialog.
        if (!Utils.isNetworkAvailable(getContext())) {
            Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.title_network_error),
                    getResources().getString(R.string.no_internet_connection));
        } else {
            ManageProfilesDialog dialog = new ManageProfilesDialog();
            Bundle bundle = new Bundle();
            // The is_show_edit flag is passed to the dialog in its arguments.
            bundle.putBoolean("is_show_edit",true);
            dialog.setArguments(bundle);
            // Using the child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialog.show(getChildFragmentManager(), "manage_profile_dialog");

        }
    }


    /**
     * Asks for confirmation before logging out; Cancel just closes the dialog.
     */
    private void okDialog() {
        new LovelyStandardDialog(getContext(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation_message)
                .setPositiveButton(android.R.string.ok, v -> {
                    // The logout log entry is recorded here whether or not the server request
                    // later succeeds.
                    Utils.resetShopBackValues(getContext());
                    createLogoutConnection();
                    saveLogoutUserLog();
                })

                .setNegativeButton(android.R.string.cancel, null)
                .show();

    }

    public void createLogoutConnection() {
        // The progress dialog is dismissed in both the success and the error callbacks.
        ProgressDialog progressDialog = Utils.getProgressDialog(getContext());

        CustomStringRequest logoutRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.LOGOUT_URL, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onLogoutSuccess(response);

        }, error -> {
            progressDialog.dismiss();
            // VolleySingleton maps the error to either the network strings or the server strings
            // for the title and the message.
            Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));

        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Both tokens are read from the session when Volley builds the request body; this
                // relies on getActivity() still being non-null at that point.
                params.put("device_token", ((GaldaLorApp) getActivity().getApplication()).getSession().getDeviceToken());
                params.put("token", ((GaldaLorApp) getActivity().getApplication()).getSession().getToken());
                return params;
            }

        };
        VolleySingleton.getInstance(getContext()).addToRequestQueue(logoutRequest);
    }

    /**
     * Only a response whose status is true ends the session; false shows a generic error dialog,
     * and malformed JSON or a missing status is only printed.
     */
    private void onLogoutSuccess(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            if (jsonResponse.getBoolean("status")) {
                // The entry is added before the upload so that it is part of the log text sent by
                // the service.
                saveLogoutUserLog();
                User.logoutDeleteUserDataInSharedPreference(getActivity());
                // The user log is passed to the service as a string snapshot; the in-memory log is
                // cleared only when the service reports back to onReceiveResult.
                UserLogJobIntentService.enqueueWork(getContext(), Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
                Intent goLogin = new Intent(FacebookSdk.getApplicationContext(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes the whole back stack, so Back from the login
                // screen cannot return to the logged-out home screen.
                goLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(goLogin);
                getActivity().finish();
            } else
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.error_occurred), getResources().getString(R.string.error_has_been_occurred));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one side-menu log entry with a timestamp and adds it to the shared Logger; a
     * JSONException only prints and drops the entry.
     */
    private void saveLogoutUserLog() {

        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "side_menu");
            userLog.put("current_view", "logout");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", "submit_logout");
            userLog.put("user_log_id", "");
            Logger.getInstance().addUserLog(userLog);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void markInAppNotificationsAsViewedConnection() {
        String url = URls.BASE_URL + URls.MARK_NOTIFICATIONS_AS_VIEWED;
        Log.w("url", url);

        // The response's status value is read but not acted on; a failure only shows a short
        // toast, since the local count was already cleared.
        CustomStringRequest verifyPromoCodeRequest = new CustomStringRequest(Request.Method.GET, url, response -> {
            Log.w("markNotifications", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonObject.getBoolean("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }, error -> {
            Toast.makeText(getContext(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(getContext()).addToRequestQueue(verifyPromoCodeRequest);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only result code 123 clears the log; any other code keeps the entries in memory.
        if (resultCode == 123) {
            Logger.getInstance().clearUserLog();
        }
    }

    @Override
    public void onUpdateClickListener(ProfileItem profile) {
        // Redraws the header so an edited profile name or image appears right away.
        setupHeader();

    }

    @Override
    public void onDeleteClickListener(int position) {

    }
}
