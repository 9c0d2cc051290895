/*
 * Hosts the app's bottom-navigation screens and sets the bottom bar, header icons and up arrow for
 * each destination. onCreate queues a user-status request whose success or failure reaches
 * showPendingDialogs, which takes the first matching branch of a ranked chain of startup dialogs
 * and then, unless the new-user tutorial was chosen, reports the notification setting and may open
 * the box appointment dialog. Launch extras, local broadcasts and EventBus events choose
 * destinations or drive a voucher bar tied to tomorrow's order total and a daily time window.
 * Navigation, back and search actions become JSON entries in Logger, and a main-looper Handler
 * repeats an after-midnight cutoff warning check.
 */
package hussein.apps.talabaty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.common.view.Status;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen.HomeShopFragment;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Model.CallRatingResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.NotificationStatusResponse;
import hussein.apps.talabaty.Model.OrderRating;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.userStatus.UserStatusResponse;
import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.boxappointment.BoxAppointmentDialog;
import hussein.apps.talabaty.dialog.AnnouncementDialog;
import hussein.apps.talabaty.dialog.NewUserTutorialDialog;
import hussein.apps.talabaty.dialog.OrderRatingDialog;
import hussein.apps.talabaty.dialog.SubscriptionAlertDialog;
import hussein.apps.talabaty.dialog.VerificationDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ProfileViewModel;
import hussein.apps.talabaty.dialog.profiles.ProfilesTutorialDialog;
import hussein.apps.talabaty.dialog.tutorial.views.AppTutorialDialog;
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;
import hussein.apps.talabaty.services.FastOrderSinglton;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.survey.SurveyBottomSheet;
import hussein.apps.talabaty.survey.SurveyViewModel;

import io.branch.referral.Branch;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Modifier;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * This Activity will host the fragments related to bottom navigation.
 */
public class HomeActivity extends Hilt_HomeActivity implements ServiceResultReceiver.Receiver,
        Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final String TAG = HomeActivity.class.getName();
    /**
     * Static flag set true in onPostResume and false in onPause, so it is true only between those
     * two callbacks; being public and static, it can be read without a reference to this activity.
     */
    public static boolean isTransactionSafe = false;
    public static boolean clickableSearchIcon = true;
    /**
     * Analytics tab name written into user-log entries. It is recomputed from the selected bottom
     * item on every destination change, and it is static so the static saveOpenSideMenuUserLog can
     * read it. It holds "explore" only until the first destination change.
     */
    private static String currentTab = "explore";
    @Inject
    PreferencesUtils preferencesUtils;
    /**
     * Created in showPendingDialogs, so it stays null until the user-status request has finished;
     * observeGetSurvey and getSurveyQuestions must run after that assignment.
     */
    SurveyViewModel surveyViewModel;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Assigned in setUpNavigation rather than by ButterKnife, so it is null before that call.
     */
    public BottomNavigationView bottomNavigationView;
    ImageView btnScan, btnSearch, ivLogo, ivHomeLogo;
    LinearLayout linOptionsMenu;
    ImageView notificationImageView;
    /**
     * Registered with the application-wide LocalBroadcastManager in setBroadCast and unregistered
     * in onDestroy; the manager keeps a strong reference to this anonymous receiver, which in turn
     * references the activity, so the unregister is what releases it.
     */
    BroadcastReceiver act2InitReceiver;
    @BindView(R.id.subscribeNowLayout)
    public ConstraintLayout subscribeNowLayout;
    /**
     * Parsed from the "notification_id" extra in getExtraData and passed to NotificationUtils when
     * a launch came from a notification.
     */
    long notificationId;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; the callback ignores the answer, so a denial changes nothing here.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });
    /**
     * Fetched lazily in several methods because which of them runs first depends on network
     * timing; ViewModelProvider returns the same instance for this activity each time, so
     * re-fetching keeps its state.
     */
    MainViewModel mainViewModel;
    Bundle extras;
    /**
     * Raw "type_id" string kept for promoCode launches, set to "0" when the key is present but its
     * value is null.
     */
    String associatedValue;
    @BindView(R.id.voucherLayout)
    public ConstraintLayout voucherLayout;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    private HomeShopFragment homeShopFragment;
    public Boolean hasInitializedRootView = false;
    public boolean isFromCreateOrder = false;
    public boolean isFromShop = false, isFromExplore = false, isFromGPay = false;
    private AlertDialog callRatingDialog;
    /**
     * Filled by onLoadingRatingDetails and read later by getRatingLabel and
     * submitRatingConnection, so both depend on a successful details response.
     */
    private CallRatingResponse callRatingResponse;
    private TextView callAgentTextView, callDateTextView, ratingLabelTextView, skipTextView, submitRatingTextView;
    private RatingBar callDialogRatingBar;
    private AppCompatEditText noteEditText;
    /**
     * Main-looper handler recreated by each setDailyAlarm call; onPause and onDestroy remove the
     * pending cutoff runnable through it.
     */
    private Handler handlerr;
    /**
     * Set only from the "order_motivation" extra and null otherwise; every voucher-bar update is
     * skipped or returns early while it is null.
     */
    private OrderMotivation orderMotivation;
    private AppCompatTextView voucherMessageTextView, viewVoucherCategoryTextView;
    /**
     * Set true by setDailyAlarm; showWarningDialogForCutoffTime checks it before cancelling the
     * scheduled runnable.
     */
    private boolean isRunnableRunning = false;
    /**
     * Notification or link type from the "type" extra; getExtraData sets it to null when the extra
     * is absent, so every comparison on it checks for null first.
     */
    String type = "explore";
    /**
     * Numeric "type_id" from the launch extras; -1 means none was given or it was not numeric, and
     * the routing branches test for that value.
     */
    long typeId = -1L;
    /**
     * Written as current_view into every user-log entry except side-menu entries, which use a
     * fixed view name.
     */
    public String currentView = "offers_list";
    private ServiceResultReceiver mServiceResultReceiver;
    /**
     * Built with the no-argument constructor on the main thread, so it runs tasks on the main
     * looper; it only carries delayed voucher-bar hides, which the decrement event clears with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds of the last scheduled cutoff check, compared by setDailyAlarm with the
     * newly computed delay.
     */
    long difBetween = 0;
    private Runnable runnable;

    /**
     * Steps run in a fixed order: ButterKnife must bind before the toolbar and bar layouts are
     * used, initializeViews installs the support action bar that setUpNavigation's action-bar
     * setup needs, and setUpNavigation must assign navController before getExtraData navigates
     * with it. The user-status request is queued first, but Volley delivers its callback on the
     * main thread, so it cannot run before onCreate returns and the navigation is ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        requestNotificationPermission();

        //initialize ButterKnife by binding to the element
        ButterKnife.bind(this);
        getUserStatusConnection();

        persistNavigationBar();

        // View Initialization
        initializeViews(savedInstanceState);

        setUpNavigation();
        setupSubscribeNowBar();
        getExtraData();
        setBroadCast();
        // Sends the application's stored conversion map to the backend each time this activity is
        // created; each value is sent as a string.
        createReportConversionDataConnection(GaldaLorApp.CONVERSION_DATA);
        setIdentifierForLog(String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
    }

    /**
     * Registers one identifier with Facebook app events, Branch and Firebase Analytics, so all
     * three tag their events with the same user id taken from the session.
     */
    private void setIdentifierForLog(String id) {
        AppEventsLogger.setUserID(id);
        Branch.getInstance().setIdentity(id);
        FirebaseAnalytics.getInstance(this).setUserId(id);
    }

    /**
     * Observes with this activity as lifecycle owner, so results arrive only while it is at least
     * started and observation ends at destroy. The survey sheet opens only for a SUCCESS result
     * with non-null data and at least one question; loading, error or an empty question list shows
     * nothing. The sheet is non-cancelable, so back presses and outside taps don't close it. The
     * request itself is started by getSurveyQuestions in showPendingDialogs.
     */
    private void observeGetSurvey() {

        this.surveyViewModel.getSurveyQuestionQuestionsResponse().observe(this, getSurveyResultResource -> {
            if (getSurveyResultResource.getStatus() == Status.SUCCESS) {
                if (getSurveyResultResource.getData() != null) {

                    if (!getSurveyResultResource.getData().getQuestions().isEmpty()) {
                        SurveyBottomSheet surveyBottomSheet = SurveyBottomSheet.Companion.newInstance(getSurveyResultResource.getData());
                        surveyBottomSheet.setCancelable(false);
                        surveyBottomSheet.show(getSupportFragmentManager(), "SURVEY_BOTTOM_SHEET_TAG");

                    }
                }
            }

        });
    }

    /**
     * Looks up the bar's message and claim views, and shows the claim label and makes the bar
     * clickable only when the motivation names a target category; a tap then opens that category
     * through NotificationUtils. It must run before updateVoucherBarMessages writes into
     * voucherMessageTextView, which getExtraData ensures by calling it as soon as orderMotivation
     * is set. The bar's own visibility is left to updateVoucherBarViews.
     */
    private void setupVoucherBar() {
        voucherMessageTextView = voucherLayout.findViewById(R.id.titleTextView);
        viewVoucherCategoryTextView = voucherLayout.findViewById(R.id.claimTextView);

        if (orderMotivation != null && orderMotivation.getTargetCategoryId() != null) {
            viewVoucherCategoryTextView.setVisibility(View.VISIBLE);
            voucherLayout.setOnClickListener(v ->
                    NotificationUtils.getInstance().showCategory(this, orderMotivation.getTargetCategoryId(), navController));
        }
    }

    /**
     * Shows the bar only when the session address id is 0 and hides it otherwise; both the text
     * and the whole bar open the subscription bundles screen. navController is read inside the
     * click handlers, so it only has to exist by the first tap.
     */
    private void setupSubscribeNowBar() {
        int visibility = GaldaLorApp.getInstance().getSession().getAddressId() == 0 ? View.VISIBLE : View.GONE;
        subscribeNowLayout.setVisibility(visibility);
        AppCompatTextView subscribeNowTextView = subscribeNowLayout.findViewById(R.id.subscribeNowTextView);
        subscribeNowTextView.setOnClickListener(view -> {
            navController.navigate(R.id.action_global_subscriptionBundlesFragment);
        });

        subscribeNowLayout.setOnClickListener(view -> {
            navController.navigate(R.id.action_global_subscriptionBundlesFragment);
        });
    }

    /**
     * Lets other components change the screen through local broadcasts. For "selectedTabId" the
     * current destination is popped and the bottom item whose id is in that extra is selected; any
     * other action, which the filter limits to "selectedNavDes", pops and then navigates to the
     * destination id in that extra. Both run 210 ms later on the main looper, and a missing extra
     * yields id 0.
     */
    private void setBroadCast() {
        act2InitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("selectedTabId")) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        navController.popBackStack();
                        bottomNavigationView.setSelectedItemId(intent.getIntExtra("selectedTabId", 0));
                    }, 210);

                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Popping before navigating makes the new destination replace the current
                        // top of the back stack instead of stacking on it.
                        navController.popBackStack();
                        navController.navigate(intent.getIntExtra("selectedNavDes", 0));
                    }, 210);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("selectedTabId");
        filter.addAction("selectedNavDes");

        LocalBroadcastManager.getInstance(GaldaLorApp.getInstance()).registerReceiver(act2InitReceiver, filter);
    }

    /**
     * Removes the pending cutoff check and the broadcast receiver registered in setBroadCast, both
     * of which hold references to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //remove callBacks
        if (handlerr != null) {
            handlerr.removeCallbacks(runnable);
        }
        LocalBroadcastManager.getInstance(GaldaLorApp.getInstance()).unregisterReceiver(act2InitReceiver);
    }


    /**
     * Centres the toolbar title by locating the first child view whose text matches the title,
     * giving it centre gravity and a full-width layout. If nothing matches, the toolbar is left
     * unchanged; the first match is cast to TextView and its layout params to
     * Toolbar.LayoutParams.
     */
    static void centerToolbarTitle(final Toolbar toolbar) {
        final CharSequence title = toolbar.getTitle();
        final ArrayList<View> outViews = new ArrayList<>(1);
        toolbar.findViewsWithText(outViews, title, View.FIND_VIEWS_WITH_TEXT);
        if (!outViews.isEmpty()) {
            TextView titleView = (TextView) outViews.get(0);
            titleView.setGravity(Gravity.CENTER);
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleView.getLayoutParams();
            layoutParams.width = Toolbar.LayoutParams.MATCH_PARENT;
            toolbar.requestLayout();
        }
    }

    /**
     * Wires the NavController from the nav_host_container fragment to the bottom bar, the toolbar
     * and the support action bar, then binds the header icons and installs the destination
     * listener that drives every per-screen visibility change. An AppBarConfiguration built from
     * the graph makes the graph's start destination the only top-level screen. The support action
     * bar must already exist, which initializeToolbar provides.
     */
    private void setUpNavigation() {

        //getting the navController from nav_host_container
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_container);
        navController = navHostFragment.getNavController();

        // setting up bottom_navigationView with navController
        bottomNavigationView = findViewById(R.id.bottom_nav);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        //setting up appBarConfiguration and setting it to the toolbar
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        linOptionsMenu = findViewById(R.id.linOptionsMenu);
        ivLogo = findViewById(R.id.ivLogo);
        ivHomeLogo = findViewById(R.id.ivHomeLogo);
        notificationImageView = findViewById(R.id.notificationImageView);
        btnScan = findViewById(R.id.btnScan);
        btnSearch = findViewById(R.id.btnSearch);


        // The scanner's result comes back through onActivityResult with request code 1.
        btnScan.setOnClickListener(view -> {
            scanBarcodeCustomLayout();
        });

        //open search
        btnSearch.setOnClickListener(view -> {
            saveUserLogSearch("new_explore");
            navController.navigate(R.id.action_global_searchFragment);
        });

        // open notification screen
        notificationImageView.setOnClickListener(view -> {
            navController.navigate(R.id.action_global_notificationFragment);
        });


        // Runs for the first destination and for every later change. It posts a CHANGE_TAB event,
        // recomputes currentTab from the selected bottom item rather than from the destination,
        // logs the destination label as the action, and then sets the bottom bar, header icons and
        // up arrow. For example, opening searchProductsFragment shows the options menu with scan
        // but no search button, hides both logos and enables the up arrow.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            //user's current tab
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB));

            currentTab = getCurrentTab(bottomNavigationView.getSelectedItemId());
            saveUserLog(String.valueOf(destination.getLabel()));
            switch (destination.getId()) {
                case R.id.homeShopScreen:
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    linOptionsMenu.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.VISIBLE);
                    btnScan.setVisibility(View.VISIBLE);

                    ivLogo.setVisibility(View.GONE);
                    ivHomeLogo.setVisibility(View.VISIBLE);
                    notificationImageView.setVisibility(View.VISIBLE);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(false);
                    }

                    break;
                case R.id.homeShopDetailsScreen:
                case R.id.homeShopCategoryProductFragment:
                case R.id.homeShopCategoryProductFragment2:

                    // The bottom bar is hidden on these screens only when both app flags are true;
                    // otherwise it keeps whatever visibility the previous destination gave it.
                    if (GaldaLorApp.fixThirdScreen && GaldaLorApp.showHideBottomNavView) {
                        bottomNavigationView.setVisibility(View.GONE);
                    }

                    ivHomeLogo.setVisibility(View.GONE);
                    btnSearch.setVisibility(View.VISIBLE);
                    btnScan.setVisibility(View.VISIBLE);
                    notificationImageView.setVisibility(View.GONE);
                    linOptionsMenu.setVisibility(View.VISIBLE);
                    ivLogo.setVisibility(View.GONE);
                    break;
                // Tab root screens hide the options menu, show the plain logo and turn the up
                // arrow off.
                case R.id.favorite:
                case R.id.menuScreen:
                case R.id.walletScreen:
                case R.id.ordersScreen:
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    linOptionsMenu.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    ivHomeLogo.setVisibility(View.GONE);
                    notificationImageView.setVisibility(View.GONE);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(false);
                    }
                    break;
                case R.id.searchProductsFragment:
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    linOptionsMenu.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.GONE);
                    btnScan.setVisibility(View.VISIBLE);

                    ivHomeLogo.setVisibility(View.GONE);
                    notificationImageView.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.GONE);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setHomeButtonEnabled(true);
                    }
                    break;
                // walletScreen2 shares the default layout: bottom bar shown, options menu, logos
                // and notification icon hidden, up arrow enabled.
                case R.id.walletScreen2:
                default:
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    linOptionsMenu.setVisibility(View.GONE);
                    ivHomeLogo.setVisibility(View.GONE);
                    notificationImageView.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.GONE);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setHomeButtonEnabled(true);
                    }
                    break;
            }
        });

        //clear notifications count if user is guest
        if (GaldaLorApp.getInstance().getSession().getEmail().equals(GaldaLorApp.getInstance().GUEST_EMAIL))
            GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
        // Runs after the guest reset, so a guest's badge is always hidden.
        setMenuBadge();

    }

    /**
     * Reapplies the header layout for the current destination; onOptionsItemSelected calls it just
     * before onBackPressed. It mirrors the destination listener with differences: only
     * homeShopCategoryProductFragment has the detail-screen case, so homeShopDetailsScreen and
     * homeShopCategoryProductFragment2 take the default branch here, and favorite first makes
     * search and scan visible and then falls through into the tab-root case.
     */
    private void setupView() {
        switch (navController.getCurrentDestination().getId()) {
            case R.id.homeShopScreen:
                bottomNavigationView.setVisibility(View.VISIBLE);
                linOptionsMenu.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.VISIBLE);
                btnScan.setVisibility(View.VISIBLE);

                ivLogo.setVisibility(View.GONE);
                ivHomeLogo.setVisibility(View.VISIBLE);
                notificationImageView.setVisibility(View.VISIBLE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                }

                break;
            case R.id.homeShopCategoryProductFragment:
                if (GaldaLorApp.fixThirdScreen && GaldaLorApp.showHideBottomNavView) {
                    bottomNavigationView.setVisibility(View.GONE);
                }

                ivHomeLogo.setVisibility(View.GONE);
                notificationImageView.setVisibility(View.GONE);
                linOptionsMenu.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
                break;
            case R.id.favorite:
                btnSearch.setVisibility(View.VISIBLE);
                btnScan.setVisibility(View.VISIBLE);
            case R.id.menuScreen:
            case R.id.walletScreen:
            case R.id.ordersScreen:

                bottomNavigationView.setVisibility(View.VISIBLE);
                linOptionsMenu.setVisibility(View.GONE);
                ivLogo.setVisibility(View.VISIBLE);
                ivHomeLogo.setVisibility(View.GONE);
                notificationImageView.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                }
                break;
            case R.id.searchProductsFragment:
                bottomNavigationView.setVisibility(View.VISIBLE);
                linOptionsMenu.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.GONE);
                btnScan.setVisibility(View.VISIBLE);

                ivHomeLogo.setVisibility(View.GONE);
                notificationImageView.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                }
                break;
            default:
                bottomNavigationView.setVisibility(View.VISIBLE);
                linOptionsMenu.setVisibility(View.GONE);
                ivHomeLogo.setVisibility(View.GONE);
                notificationImageView.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                }
                break;
        }
    }

    // set unread messages number on bottom navigation icon
    public void setMenuBadge() {
        // The menu view is the first child of the BottomNavigationView, and the badge is inflated
        // into the item view at index 4; each call adds one more badge view to that item. A
        // positive session notification count is written as text, while zero or less hides the
        // badge.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        View v = LayoutInflater.from(this).inflate(R.layout.unread_message_layout, bottomNavigationMenuView, false);

        BottomNavigationItemView itemView;
        itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(4);

        AutofitTextView badge = v.findViewById(R.id.tvUnreadMessages);
        itemView.addView(v);
        if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
            badge.setText(String.valueOf(GaldaLorApp.getInstance().getSession().getNotificationsCount()));
        } else {
            // findViewById returns the first badge inside the item, which is the one just added
            // when this method has run only once.
            itemView.findViewById(R.id.tvUnreadMessages).setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
        }
    }


    /**
     * Appends one search-click entry to Logger with the given tab label, the current view, a
     * timestamp and the fixed action click_on_search. A JSONException is only printed, so that
     * entry is lost.
     */
    public void saveUserLogSearch(String action) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", action);
            object.put("current_view", currentView);
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "click_on_search");
            Logger.getInstance().addUserLog(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the NavController pop within the graph; only when it has nothing to pop does the
     * default up behaviour run.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Wraps the base context with ViewPump first and hands the wrapped context to LocaleManager,
     * so the locale setup applies on top of the ViewPump wrapper before the activity uses it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.onAttach(ViewPumpContextWrapper.wrap(newBase)));

    }

    /**
     * Reapplies LocaleManager's resources after every configuration change, as onResume also does.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.updateResources(this);
    }

    /**
     * Each setSystemUiVisibility call replaces all earlier flags, so the stable-layout flag is set
     * first and the light status-bar flag is added last by OR-ing it into the current value; the
     * second call repeats the first with the same flag.
     */
    private void persistNavigationBar() {
        //for navigation bar
        View decorView = getWindow().getDecorView();
        int uiOptions;
        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setLightStatusBar(decorView);
    }

    /**
     * Adds the light status-bar flag, which draws dark status-bar icons, while keeping the flags
     * already set. The flag exists from API 23, so older devices are left unchanged.
     */
    public static void setLightStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void main(String[] args) {
        DriverManager.println("hello");
    }

    /**
     * initializeToolbar comes first because setUpNavigation, called next in onCreate, needs the
     * support action bar it installs. The saved state argument is not read.
     */
    private void initializeViews(Bundle savedInstanceState) {
        initializeToolbar();
        setupAppUrl();
        initializeFragments();
        setupUpdateUserLogService();
    }

    /**
     * For the home (up) item it hides the keyboard, reapplies the current screen's header and then
     * goes back, so the action is logged by onBackPressed as a back action. Returning true stops
     * further handling; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Utils.hideKeyboard(this);
            setupView();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs once the user-status request ends, from its success path with status true and from its
     * error path, where userStatusResponse is still null so the announcement and subscription
     * checks are skipped. It takes the first matching branch: new-user tutorial, announcement,
     * expired subscription, app tutorial not yet shown, profile tutorial, order rating after 2 s,
     * call rating, and otherwise the survey request. Only the new-user tutorial returns early,
     * which also skips the notification report and the box appointment check below.
     */
    private void showPendingDialogs() {
        // Both view models are fetched before any branch uses them, and the survey observer is
        // attached before getSurveyQuestions can publish a result.
        this.mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        this.surveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        observeGetSurvey();
        if (isShowNewUserTutorialDialog()) {
            showNewUserTutorialDialog();
            return;
        }
        if (userStatusResponse != null && userStatusResponse.getData().getAnnouncement() != null) {
            showAnnouncementDialog();
        } else if (isUserUnSubscribed()) {
            showSubscriptionAlertDialog();
        } else if (!mainViewModel.isShowAppTutorial()) {
            openAppTutorial();
        } else if (ProfileViewModel.isShowProfileTutorial()) {
            showManageProfilesDialog();
        } else if (GaldaLorApp.getInstance().getSession().getIsShowRatingDialog()) {
            // The order-rating request starts 2000 ms later on a handler of the main thread, where
            // this method runs.
            new Handler().postDelayed(() -> {
                OrderRatingDialog.getInstance(this).getRatingDetailsConnection();
            }, 2000);

        } else {
            if (GaldaLorApp.getInstance().getSession().getIsShowCallRatingDialog()) {
                getCallRatingDetailsConnection();
            } else {
                this.surveyViewModel.getSurveyQuestions();
            }

        }

        // Runs on every path except the new-user tutorial, so the backend gets the current
        // notification setting on each launch that reaches here.
        updateAllowNotificationStatus();

        //open the box appointment dialog if no appointment is reserved yet
        if (!GaldaLorApp.getInstance().getSession().getIsAppointmentReserved()
                && GaldaLorApp.getInstance().getSession().getIsCovered() == 1
                && GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            // Needs all three conditions: no reserved appointment, a covered flag equal to 1 and
            // address id 0. It can open in addition to the dialog picked above.
            openBoxAppointmentDialog();
        }
    }

    /**
     * True only for a session with address id 0 that has not seen the tutorial;
     * showNewUserTutorialDialog sets the seen flag, so it fires at most once per stored session.
     */
    private boolean isShowNewUserTutorialDialog() {
        Session session = GaldaLorApp.getInstance().getSession();
        return session.getAddressId() == 0 && !session.getIsNewUserTutorialShown();
    }

    /**
     * Each link of the chain is null-checked before the expired flag is read, so a missing
     * response or subscription counts as not expired.
     */
    private boolean isUserUnSubscribed() {
        return userStatusResponse != null && userStatusResponse.getData().getSubscription() != null &&
                userStatusResponse.getData().getSubscription().getIsExpired();
    }

    /**
     * Passes the announcement from the user-status response as the "announcement" argument and
     * gives the dialog showManageProfilesDialog as its follow-up. Any fragment already tagged
     * "dialog" is removed in the same transaction, and addToBackStack lets back reverse the whole
     * transaction.
     */
    private void showAnnouncementDialog() {
        AnnouncementDialog dialog = new AnnouncementDialog(this::showManageProfilesDialog);
        Bundle bundle = new Bundle();
        bundle.putParcelable("announcement", userStatusResponse.getData().getAnnouncement());
        dialog.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        dialog.show(fragmentTransaction, "dialog");
    }

    /**
     * The seen flag is stored before the dialog opens, so it counts as shown even if closed at
     * once; the empty listener means no dialog follows it. It has its own tag, so it does not
     * remove fragments tagged "dialog".
     */
    private void showNewUserTutorialDialog() {
        GaldaLorApp.getInstance().getSession().setIsNewUserTutorialShown(true);
        NewUserTutorialDialog dialog = new NewUserTutorialDialog(() -> {
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("NewUserTutorialDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        dialog.show(fragmentTransaction, "NewUserTutorialDialog");
    }

    /**
     * Both buttons lead to the profiles dialog when its tutorial is pending; confirming first
     * navigates to subscription management.
     */
    private void showSubscriptionAlertDialog() {
        SubscriptionAlertDialog subscriptionAlertDialog = new SubscriptionAlertDialog(new SubscriptionAlertDialog.SubscriptionAlertDialogListener() {
            @Override
            public void onConfirm() {
                navController.navigate(R.id.action_global_manageSubscriptionFragment, null);
                if (ProfileViewModel.isShowProfileTutorial())
                    showManageProfilesDialog();
            }

            @Override
            public void onCancel() {
                if (ProfileViewModel.isShowProfileTutorial())
                    showManageProfilesDialog();
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        subscriptionAlertDialog.show(fragmentTransaction, "dialog");
    }

    /**
     * Uses the same "dialog" tag as the announcement and subscription alert, so opening it removes
     * whichever of those is attached under that tag.
     */
    private void openBoxAppointmentDialog() {
        BoxAppointmentDialog boxAppointmentDialog = new BoxAppointmentDialog();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        boxAppointmentDialog.show(fragmentTransaction, "dialog");
    }

    /**
     * Posts the notification setting as is_allowed 1 or 0 with the session's user_log_id. The
     * setting is read once when this method runs, while the params map is built when Volley
     * prepares the request body, so the user log id is read at that later moment. Failures are
     * ignored.
     */
    public void updateAllowNotificationStatus() {
        boolean areNotificationsEnabled = Utils.areNotificationsEnabled(this);
        Log.e("areNotificationsEnabled", String.valueOf(areNotificationsEnabled ? 1 : 0));

        String url = URls.BASE_URL + URls.UPDATE_ALLOW_NOTIFICATIONS_STATUS;
        Log.w("url", url);

        CustomStringRequest requestCustomStringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            Log.w("ResponseNotifis", response);
            onGetNotificationStatusSuccess(response);
        }, error -> {
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("is_allowed", String.valueOf(areNotificationsEnabled ? 1 : 0));
                params.put("user_log_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId()));
                return params;

            }
        };


        VolleySingleton.getInstance(this).addToRequestQueue(requestCustomStringRequest);

    }

    private void onGetNotificationStatusSuccess(String response) {
        if (response != null) {
            boolean status = false;
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            NotificationStatusResponse notificationStatusResponse = gson.fromJson(response,
                    NotificationStatusResponse.class);
            status = notificationStatusResponse.isStatus();

        }
    }

    /**
     * Shows the profiles tutorial under its own tag through the support fragment manager.
     */
    void openTutorialDialog() {
        ProfilesTutorialDialog tutorialDialog = new ProfilesTutorialDialog();
        tutorialDialog.show(getSupportFragmentManager(), "profile_tutorial_dialog");
    }

    /**
     * The app-tutorial flag is set right after show() is requested, not when the dialog closes, so
     * the tutorial is not offered again even if it is dismissed early. The Kotlin callback, which
     * must return Unit, opens the profiles dialog when that tutorial is pending.
     */
    void openAppTutorial() {
        new AppTutorialDialog(fragment -> {
            if (ProfileViewModel.isShowProfileTutorial())
                showManageProfilesDialog();
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "app_tutorial_dialog");
        mainViewModel.setShowAppTutorial(true);
    }

    /**
     * Checks the profile-tutorial flag itself, so callers such as the announcement callback can
     * call it without checking.
     */
    public void showManageProfilesDialog() {
        if (ProfileViewModel.isShowProfileTutorial()) {
            ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_show_edit", false);
            manageProfilesDialog.show(getSupportFragmentManager(), "manage_profile_dialog");
        }
    }

    /**
     * Fetches call-rating details; errors are ignored, so no dialog appears and the session flag
     * stays set, leaving the call-rating branch eligible on a later launch.
     */
    private void getCallRatingDetailsConnection() {
        CustomStringRequest requestCustomStringRequest = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.CALL_RATING_DETAILS, this::onLoadingRatingDetails,
                error -> {
                });
        VolleySingleton.getInstance(this).addToRequestQueue(requestCustomStringRequest);
    }

    /**
     * The parser skips final, transient and static fields of the response classes, and the dialog
     * opens only when the response status is true.
     */
    private void onLoadingRatingDetails(String response) {
        Log.w("call rating", response);

        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();

        callRatingResponse = gson.fromJson(response,
                CallRatingResponse.class);

        if (callRatingResponse.isStatus()) {

            showCallRatingDialog();
        }
    }

    /**
     * Queues the user-status GET; both outcomes end in showPendingDialogs, on success through
     * onGetUserStatus and on error directly, so the startup dialogs still run when the request
     * fails. A response with status false shows none of them.
     */
    private void getUserStatusConnection() {
        CustomStringRequest userStatusCustomStringRequest = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.USER_STATUS, this::onGetUserStatus,
                error -> {
                    showPendingDialogs();
                });
        VolleySingleton.getInstance(this).addToRequestQueue(userStatusCustomStringRequest);
    }

    /**
     * Null until a user-status response has been parsed; each dialog check tests it for null
     * first.
     */
    private UserStatusResponse userStatusResponse;

    /**
     * On status true it stores the subscription in SubscriptionAlertManager, opens the pending
     * dialogs and saves the fast-charge settings; a false status leaves all three undone.
     */
    private void onGetUserStatus(String response) {
        Log.w("userStatus", response);

        Gson gson = new GsonBuilder()
                .create();
        userStatusResponse = gson.fromJson(response,
                UserStatusResponse.class);

        if (userStatusResponse.isStatus()) {
            SubscriptionAlertManager.getInstance().storeSubscription(userStatusResponse.getData().getSubscription());
            showPendingDialogs();
            saveFastChargeSettings(userStatusResponse);
        }
    }

    /**
     * Fetches the view model if it is still null and stores the fast-charge settings only when the
     * response includes them.
     */
    private void saveFastChargeSettings(UserStatusResponse userStatusResponse) {
        if (mainViewModel == null) {
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        if (userStatusResponse.getData().getFastChargeSettings() != null) {
            mainViewModel.putFastCharge(userStatusResponse.getData().getFastChargeSettings());
        }
    }

    /**
     * Builds a non-cancelable dialog from call_rating_dialog, so only skipping or a successful
     * submit closes it. The views are kept in fields because the rating listener and the submit
     * request read them after this method returns. The window feature is requested before show(),
     * and the size is set after show() so it applies to the window that is shown.
     */
    private void showCallRatingDialog() {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        AlertDialog.Builder dialog = new AlertDialog.Builder(HomeActivity.this, R.style.DialogTheme_transparent);

        View view = getLayoutInflater().inflate(R.layout.call_rating_dialog, null);
        dialog.setView(view).setCancelable(false);

        callAgentTextView = view.findViewById(R.id.callAgentTextView);
        callDateTextView = view.findViewById(R.id.callDateTextView);
        callDialogRatingBar = view.findViewById(R.id.callDialogRatingBar);
        ratingLabelTextView = view.findViewById(R.id.ratingLabelTextView);
        noteEditText = view.findViewById(R.id.noteEditText);
        skipTextView = view.findViewById(R.id.skipTextView);
        submitRatingTextView = view.findViewById(R.id.submitRatingTextView);

        // The agent name and the date are read only when there is a call rating. A date appears
        // only for the "en" and "ar" languages.
        if (callRatingResponse.getData().getCallRating() != null) {
            callAgentTextView.setText(callRatingResponse.getData().getCallRating().getCall().getCreatedBy());

            String date = callRatingResponse.getData().getCallRating().getCallDate();

            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en"))
                callDateTextView.setText(getString(R.string.on) + " " + Utils.englishRatingFormattedDate(date));
            else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
                callDateTextView.setText(getString(R.string.on) + " " + Utils.arabicRatingFormattedDate(date));

        }


        // The float rating is truncated to an int, so a value of 3.5 becomes 3.
        callDialogRatingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            int rate = (int) v;
            ratingBarChangeListener(rate);
        });

        submitRatingTextView.setOnClickListener(view12 -> submitRating());

        skipTextView.setOnClickListener(view13 -> skipRating());

        callRatingDialog = dialog.create();
        callRatingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callRatingDialog.show();

        updateDialogDimensions();
    }

    /**
     * Example: a visible frame 1080 px wide gives a dialog width of (int) (1080 * 0.8) = 864 px,
     * with the height wrapping the content. The frame comes from the activity's decor view, not
     * the dialog's.
     */
    private void updateDialogDimensions() {
        if (callRatingDialog.getWindow() != null) {
            // Set the width of the dialog proportional to 80% of the screen width
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            callRatingDialog.getWindow()
                    .setLayout((int) (displayRectangle.width() * 0.8f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Clamps to one star: a rating below 1 resets the bar to 1, and the label is then looked up
     * for 1.
     */
    private void ratingBarChangeListener(int userRate) {
        if (userRate < 1) {
            callDialogRatingBar.setRating(1.0f);// Ensure at least one star is selected
            userRate = 1;
        }
        String ratingLabel = getRatingLabel(userRate);

        ratingLabelTextView.setText(ratingLabel);
    }

    /**
     * Linear search through the star descriptions from the details response, matching on id; with
     * no match it returns an empty string, which clears the label.
     */
    private String getRatingLabel(int userRate) {
        for (OrderRating.StarDescription startDescription : callRatingResponse.getData().getStartsDescription()) {
            if (startDescription.getId() == userRate) {
                return startDescription.getDescription();
            }
        }
        return "";
    }

    /**
     * The rating is truncated to an int; 0 shows a toast and sends nothing.
     */
    private void submitRating() {
        int userRate = (int) callDialogRatingBar.getRating();
        // Only a status of true in the response closes the dialog and stops the call-rating
        // dialog from appearing again.
        if (userRate > 0) {
            submitRatingConnection(userRate);
        } else {
            Toast.makeText(this, getString(R.string.choose_rate_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the skip as rate 0 and closes the dialog at once without waiting for the reply; the
     * session flag is still cleared only if that reply has status true, so after a failed skip the
     * dialog can appear on a later launch.
     */
    private void skipRating() {
        submitRatingConnection(0);
        callRatingDialog.dismiss();
    }

    /**
     * Posts to the same endpoint used for the details GET. rate_id comes from the call rating in
     * the details; rate 0 sends skipped=1 only, and any other rate sends skipped=0, the rating and
     * the note text. Example: 4 stars with the note "late" gives rate_id, skipped 0, rating 4 and
     * comment late. Params are built when Volley prepares the body, so the note is read at send
     * time; errors show a no-internet or server-error toast.
     */
    private void submitRatingConnection(int userRate) {
        CustomStringRequest requestCustomStringRequest = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.CALL_RATING_DETAILS, this::onSubmitRatingSuccess,
                error -> {
                    Toast.makeText(this, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("rate_id", String.valueOf(callRatingResponse.getData().getCallRating().getId()));
                if (userRate == 0) {
                    params.put("skipped", "1");
                } else {
                    params.put("skipped", "0");
                    params.put("rating", String.valueOf(userRate));
                    params.put("comment", noteEditText.getText().toString());
                }
                Log.w("params", params.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(requestCustomStringRequest);
    }

    /**
     * Reads status and message from the JSON reply. Status true clears the session flag and closes
     * the dialog, and the message toast shows either way. A reply that is not JSON or lacks status
     * only prints the exception and leaves the dialog open; a missing message skips just the
     * toast.
     */
    private void onSubmitRatingSuccess(String response) {
        Log.w("submit call rating res", response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            Boolean status = jsonObject.getBoolean("status");
            if (status) {
                GaldaLorApp.getInstance().getSession().setIsShowCallRatingDialog(false);
                callRatingDialog.dismiss();
            }
            Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the HomeShopFragment instance that getExtraData passes to NotificationUtils; it is
     * not added to any container here.
     */
    private void initializeFragments() {
        homeShopFragment = new HomeShopFragment();
    }

    /**
     * Copies the base URL into the shared variables of the core module and stores the Adjust
     * advertising id in the session.
     */
    private void setupAppUrl() {
        SharedVariables.baseUrl = URls.BASE_URL;
        GaldaLorApp.getInstance().getSession().setAdjustAdID(Adjust.getAdid());
    }

    /**
     * Reads the launch extras once. An order motivation sets up the voucher bar. If
     * mobileVerification is present and the mobile is unverified, only the verification dialog
     * opens; otherwise type decides routing: manageSubscription navigates and stops, promoCode
     * keeps type_id as a string, other types parse a numeric type_id into typeId, and pay also
     * reads checksum. A dynamic_link extra routes through NotificationUtils with that data;
     * failing that, a numeric notification_id sends product notifications to a product-details
     * fetch and all others to NotificationUtils.
     */
    private void getExtraData() {
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("order_motivation")) {
                orderMotivation = extras.getParcelable("order_motivation");
                setupVoucherBar();
            }

            // The dialog is posted 500 ms later; in this branch none of the type-based routing
            // below runs.
            if (extras.containsKey("mobileVerification") && GaldaLorApp.getInstance().getSession().getMobileIsVerified() == 0) {

                new Handler().postDelayed(() -> {
                    VerificationDialog dialog = new VerificationDialog(this);
                    dialog.showPhoneVerificationDialog(((GaldaLorApp) getApplication()).getSession().getMobile());

                }, 500);

            } else {
                // Cleared for every launch with extras that skips the verification branch.
                GaldaLorApp.getInstance().getSession().setNewNotification(false);
                type = extras.getString("type");
                if (type != null && type.equals("manageSubscription")) {
                    navController.navigate(R.id.action_global_manageSubscriptionFragment, null);
                    return;
                } else {

                    if (type != null && type.equals("promoCode")) {
                        if (extras.containsKey("type_id")) {
                            associatedValue = extras.getString("type_id", "0");
                        }
                    } else {
                        // A missing or non-numeric type_id leaves typeId at -1, which disables the
                        // typeId-based routes below.
                        if (extras.containsKey("type_id") && extras.getString("type_id") != null && Utils.isNumeric(extras.getString("type_id")))
                            typeId = Long.parseLong(extras.getString("type_id"));
                    }
                    String s = "";
                    // Only pay launches read checksum; s stays empty otherwise, and also when the
                    // stored value is null.
                    if (type != null && type.equals("pay")) {
                        if (extras.containsKey("checksum")) {
                            s = extras.getString("checksum", "");
                        }
                    }
                    // Dynamic links take priority over notification ids; every branch here needs
                    // typeId other than -1, so with typeId -1 nothing is opened.
                    if (extras.containsKey("dynamic_link")) {
                        if (type != null && typeId != -1 && type.equals("promoCode"))
                            NotificationUtils.getInstance().openSpecificFragment(this, homeShopFragment, type, typeId, associatedValue, navController);
                        else if (type != null && typeId != -1 && type.equals("pay"))
                            NotificationUtils.getInstance().openSpecificFragment(this, homeShopFragment, type, typeId, s, navController);
                        else if (typeId != -1)
                            NotificationUtils.getInstance().openSpecificFragment(this, type, typeId, navController);
                    }
                    // Check if the extras contain a notification ID and it's numeric
                    else if (extras.containsKey("notification_id") && Utils.isNumeric(extras.getString("notification_id"))) {

                        // Parse the notification ID from the extras
                        notificationId = Long.parseLong(Objects.requireNonNull(extras.getString("notification_id")));

                        // Log relevant information for debugging purposes
                        Log.w("TAG", "getExtraData: notificationType " + type + " notificationTypeId " + typeId + " notificationId " + notificationId);

                        // Handle notifications of type "product" and a valid type ID
                        if ((type != null) && type.equals("product") && typeId != -1) {
                            // Example: type "product", type_id "42" and notification_id "7" give
                            // typeId 42 and notificationId 7, so the notification is reported and
                            // product 42 is fetched.
                            handleProductTypeNotifications(this, notificationId, type, typeId);
                        } else {
                            // Log details about the notification for debugging purposes
                            Log.e("xxxxxxxxx", "isFromNotification" + type);

                            // Set a flag to indicate that the user opened the app from a notification
                            NotificationUtils.isFromNotification = true;

                            // Check if a type ID is present in the extras
                            if (typeId != -1) {
                                // Log that the user opened the app from a notification with type and type ID
                                Log.e("xxxxxxxxx", "isFromNotification" + type);

                                // Open a specific fragment based on the notification details
                                NotificationUtils.getInstance().openSpecificFragment(
                                        this,
                                        homeShopFragment,
                                        notificationId,
                                        type,
                                        typeId,
                                        navController
                                );
                            } else {
                                // Open a specific fragment based on the notification details without type ID
                                NotificationUtils.getInstance().openSpecificFragment(
                                        this,
                                        homeShopFragment,
                                        notificationId,
                                        type,
                                        navController
                                );
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Recomputes the total that FastOrderSinglton reports for tomorrow's orders under this
     * motivation, refreshes the message, and shows the bar only inside the appearance window while
     * the total is below the target. Example: target 200 and total 150 inside the window shows the
     * bar; a total of 200, or any time outside the window, hides it.
     */
    private void updateVoucherBarViews() {

        double tomorrowTotal = FastOrderSinglton.getInstance().getTomorrowOrdersTotalPrice(orderMotivation);

        updateVoucherBarMessages(tomorrowTotal);

        int show = isTimeInBetween() && tomorrowTotal < orderMotivation.getTargetOrderValue() ? View.VISIBLE : View.GONE;
        voucherLayout.setVisibility(show);
    }

    /**
     * Used after a voucher product is added. The message always updates, and outside the window
     * visibility is left unchanged. Reaching the target shows the target message and hides the bar
     * 2000 ms later, while a total still below it shows the bar at once. A later decrement cancels
     * a pending hide.
     */
    private void updateVoucherBarViewsWhenIncrement() {

        double tomorrowTotal = FastOrderSinglton.getInstance().getTomorrowOrdersTotalPrice(orderMotivation);

        updateVoucherBarMessages(tomorrowTotal);

        if (!isTimeInBetween())
            return;

        if (tomorrowTotal >= orderMotivation.getTargetOrderValue()) {
            handler.postDelayed(() -> voucherLayout.setVisibility(View.GONE), 2000);
        } else {
            voucherLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one of three messages: a total of 0 gives the start message, a total below target
     * gives the while-ordering message with its first "#value#" replaced by the remainder, and any
     * other total gives the target message. Example: target 200 and total 150 put the remainder
     * 50, formatted by Utils.convertDoubleToString, into that placeholder.
     */
    private void updateVoucherBarMessages(double tomorrowTotal) {
        if (orderMotivation == null)
            return;

        if (tomorrowTotal == 0) {
            // Add product
            voucherMessageTextView.setText(orderMotivation.getStartOrderingMessage());

        } else if (tomorrowTotal < orderMotivation.getTargetOrderValue()) {
            // Order more still to reach target
            double remainingOrderValue = orderMotivation.getTargetOrderValue() - tomorrowTotal;
            String whileOrderMessage = orderMotivation.getWhileOrderingMessage().replaceFirst("#value#", Utils.convertDoubleToString(remainingOrderValue, false));
            voucherMessageTextView.setText(whileOrderMessage);

        } else {
            voucherMessageTextView.setText(orderMotivation.getTargetMessage());
        }
    }

    /**
     * Both bounds are exclusive, so exactly the start or end time counts as outside. The times are
     * parsed as ISO local times such as "08:00" on every call, and a window whose start is later
     * than its end can never match.
     */
    private boolean isTimeInBetween() {
        LocalTime now = LocalTime.now();
        return now.isAfter(LocalTime.parse(orderMotivation.getAppearanceStartTime())) && now.isBefore(LocalTime.parse(orderMotivation.getAppearanceEndTime()));
    }

    /**
     * Reports the opened notification through NotificationUtils, then fetches the product so its
     * details screen can open.
     */
    private void handleProductTypeNotifications(Context context, long notificationId, String type, long productId) {
        NotificationUtils.openPushNotificationConnection(context, notificationId);
        getProductDetails(context, productId);
    }

    /**
     * Posts product_id and dismisses the progress dialog on both success and failure before
     * handling the result.
     */
    private void getProductDetails(Context context, long product_id) {

        ProgressDialog progressDialog = Utils.getProgressDialog(this);

        String url = URls.BASE_URL + URls.PRODUCT_DETAILS;

        CustomStringRequest requestCustomStringRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("productDetails", response);

            onCheckProductDetailsSuccess(context, response);

        }, error -> {
            checkProductError(error, progressDialog);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product_id));
                return params;

            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(requestCustomStringRequest);

    }


    /**
     * On status true it marks the app as opened from a notification and navigates to product
     * details with the returned product; otherwise the server message is shown. A null response
     * does nothing.
     */
    private void onCheckProductDetailsSuccess(Context context, String response) {
        if (response != null) {
            boolean status;
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            ProductDetailsResponse productDetailsResponse = gson.fromJson(response,
                    ProductDetailsResponse.class);
            status = productDetailsResponse.isStatus();

            if (status) {
                NotificationUtils.isFromNotification = true;

                Product product = productDetailsResponse.getProduct();
                getProductDetailsFragment(product.getId(), product);
            } else {
                Toast.makeText(this, productDetailsResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * VolleySingleton picks the no-internet or server-error string according to the error.
     */
    private void checkProductError(VolleyError error, ProgressDialog progressDialog) {
        Toast.makeText(this, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();  //No Internet
        progressDialog.dismiss();
    }

    /**
     * Navigation uses the bundle holding the product id, the product and an order source built
     * from "explore" and "deepLinkNavigator"; the fragment created here only receives the same
     * arguments and is returned.
     */
    private Fragment getProductDetailsFragment(long id, Product product) {
        Fragment fragment;
        fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", id);
        bundle.putSerializable("product", product);
        bundle.putString("source", getOrderSource("deepLinkNavigator"));
        fragment.setArguments(bundle);

        navController.navigate(R.id.action_global_productDetailsFragment, bundle);
        return fragment;

    }

    /**
     * Installs the bound toolbar as the support action bar with no title and no up arrow; the
     * destination listener later turns the arrow on where needed.
     */
    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        }
    }

    /**
     * Logs the back action with the tracked tab and view before the default back handling; a JSON
     * error drops the entry but still goes back.
     */
    @Override
    public void onBackPressed() {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", currentTab);
            object.put("current_view", currentView);
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", "back_button/swipe_back");
            Logger.getInstance().addUserLog(object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    /**
     * Logs a navigation entry with the tracked tab and view; the destination listener passes the
     * destination label, which String.valueOf turns into "null" when the label is missing.
     */
    private void saveUserLog(String action) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", currentTab);
            object.put("current_view", currentView);
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", action);
            Logger.getInstance().addUserLog(object);

            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so side-menu actions can be logged without this activity; it reads the static
     * currentTab and records side_menu as the view.
     */
    public static void saveOpenSideMenuUserLog(String action) {
        JSONObject object = new JSONObject();
        try {
            object.put("current_tab", currentTab);
            object.put("current_view", "side_menu");
            object.put("timestamp", Utils.getCurrentTimeStamp());
            object.put("action", action);
            Logger.getInstance().addUserLog(object);
            Log.w("userLogAction", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the search request by opening the platform search UI with no initial query and an
     * extra app-data bundle.
     */
    @Override
    public boolean onSearchRequested() {
        Bundle appData = new Bundle();
        appData.putString("hello", "world");
        startSearch(null, false, appData, false);
        return true;
    }

    /**
     * The receiver delivers results through a handler on the main thread to onReceiveResult.
     */
    private void setupUpdateUserLogService() {
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }


    /**
     * Any other result code leaves Logger's entries as they are.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // user log was uploaded successfully
        if (resultCode == 123) {
            Logger.getInstance().clearUserLog();
        }
    }

    /**
     * Set after super.onPostResume, once resume has completed.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        isTransactionSafe = true;
    }

    /**
     * Checks the cutoff warning right away, so a resume between midnight and 06:00 can show it,
     * then schedules the next check for just after midnight and reapplies the locale.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("xxxxxxx", "resuming");
        showWarningDialogForCutoffTime();
        setDailyAlarm();
        LocaleManager.updateResources(this);

    }

    /**
     * Cancels the scheduled check so it never runs while paused; onResume schedules a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handlerr != null) handlerr.removeCallbacks(runnable);
        isTransactionSafe = false;
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Registering in onStart and unregistering in onStop limits event delivery to the started
     * span; events posted while stopped are not received here.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles several event types on the main thread. pay selects the wallet tab. A product-data
     * update recomputes the voucher bar; increments and decrements do so only when the event's
     * item belongs to the voucher, and a decrement first clears every pending task on handler,
     * which cancels a delayed hide. Each voucher case returns when there is no order motivation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(MessageEvent event) {
        if (event.getEventType().equals("phone_dialog")) {
            Log.w("phone_dialog", "phone_dialog");

        }
        if (event.getEventType().equals("pay")) {
            bottomNavigationView.setSelectedItemId(R.id.wallet);
        }

        if (event.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {

            if (orderMotivation == null) return;

            updateVoucherBarViews();
        }

        if (event.getEventType().equals(MessageEvent.TOMORROW_ORDER_INCREMENT)) {
            if (orderMotivation == null) return;

            if (FastOrderSinglton.getInstance().isProductIncludedInVoucher(orderMotivation, event.getItem()))
                updateVoucherBarViewsWhenIncrement();
        }

        if (event.getEventType().equals(MessageEvent.TOMORROW_ORDER_DECREMENT)) {
            if (orderMotivation == null) return;

            if (FastOrderSinglton.getInstance().isProductIncludedInVoucher(orderMotivation, event.getItem())) {
                handler.removeCallbacksAndMessages(null);
                updateVoucherBarViews();
            }
        }

    }

    /**
     * Request code 1 is the barcode scan started by scanBarcodeCustomLayout; a successful result
     * carries the product id and the product, which open the details screen. A product id missing
     * from the result becomes 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            long product_id = data.getLongExtra("product_id", 0);
            Product product = (Product) data.getSerializableExtra("product");
            openProductDetailsFragment(product_id, product);

        }
    }

    /**
     * Passes barcodeSearch as the entry point and the product's category id, so the product must
     * be non-null.
     */
    private void openProductDetailsFragment(long product_id, Product product) {
        Fragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", getOrderSource("barcodeSearch"));
        bundle.putLong("product_id", product_id);
        bundle.putLong("category_id", product.getCategoryid());
        bundle.putSerializable("product", product);
        fragment.setArguments(bundle);

        navController.navigate(R.id.action_global_productDetailsFragment, bundle);
    }

    public void scanBarcodeCustomLayout() {
        startActivityForResult(new Intent(this, BarCodeScannerActivity.class), 1);
    }

    /**
     * The null check lets callers run this before ButterKnife has bound the layout.
     */
    public void showHideVoucherMessageBar(int visibility) {
        if (voucherLayout != null)
            voucherLayout.setVisibility(visibility);
    }

    public void showHideSubscribeNowBar(int visibility) {
        if (subscribeNowLayout != null)
            subscribeNowLayout.setVisibility(visibility);
    }

    /**
     * Empty implementation required by ActivityLifecycleCallbacks, as are the ones below.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Builds the order source for the explore tab with the given entry point through
     * LoggerOrderSource.
     */
    private String getOrderSource(String accessedFrom) {
        return LoggerOrderSource.getInstance().currentTab("explore", accessedFrom, false);
    }

    /**
     * Posts every entry of the map as a form parameter, converting each value with String.valueOf,
     * so a null value is sent as "null". Responses and errors are only logged.
     */
    public void createReportConversionDataConnection(Map<String, Object> conversionData) {
        String url = URls.BASE_URL + "reportConversionData";

        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> Log.w("conversion_success", response), error -> {
            Log.w("conversion_error", error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                for (String key : conversionData.keySet()) {
                    params.put(key, String.valueOf(conversionData.get(key)));

                }
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(customStringRequest);
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and later, and only when it is not yet granted;
     * older versions need no runtime request.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED) {

            // Ask for the notification permission
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            return;
        }
    }

    /**
     * Schedules the cutoff check for one second after 23:59:59 today. Example: at 22:00:00.5 the
     * target is about 23:59:59.5, since the Calendar keeps the current millisecond, giving roughly
     * 7 199 000 + 1000 = 7 200 000 ms, about midnight. Called just after midnight, the target is
     * still later the same day, so the next check lands at the following midnight.
     */
    private void setDailyAlarm() {
        isRunnableRunning = true;
        handlerr = new Handler(Looper.getMainLooper());
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, 23);
        alarmTime.set(Calendar.SECOND, 59);
        alarmTime.set(Calendar.MINUTE, 59);

        long difBetween1Sec = 1000;
        long differenceBetween =
                (alarmTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) + difBetween1Sec;

        //schedule only if the delay changed since the last scheduling
        if (!isRunnableRunning || differenceBetween != difBetween) {
            difBetween = differenceBetween;

            Log.e("xxxxxxxxxx", difBetween + " ");

            runnable = new Runnable() {
                @Override
                public void run() {
                    //check if activity is not active
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    //show warning dialog
                    showWarningDialogForCutoffTime();
                }
            };
            handlerr.postDelayed(runnable, difBetween);
        }
    }

    /**
     * Decides from the time in the Africa/Cairo zone, truncated to the minute, whether to show the
     * non-cancelable after-midnight ordering warning. It is called from onResume and from the
     * scheduled runnable.
     */
    public void showWarningDialogForCutoffTime() {

        if (mainViewModel == null)
            mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        ZoneId zoneId = ZoneId.of("Africa/Cairo");
        boolean afterZeroAtNight;
        boolean beforeSix;

        boolean dateTimeZoneEqualLocalTimeZone = Utils.isTimeZoneEqualLocalTimeZone();
        if (dateTimeZoneEqualLocalTimeZone == false) {
            // When Utils reports that the zones differ, the Cairo time is moved back one hour
            // before comparing. Example: Cairo 06:30 becomes 05:30, which still counts as before
            // six.
            afterZeroAtNight = (LocalTime.now(zoneId).minusHours(1).withSecond(0).withNano(0).isAfter(LocalTime.MIDNIGHT) || LocalTime.now(zoneId).minusHours(1).withSecond(0).withNano(0).equals(LocalTime.MIDNIGHT));
            beforeSix = (LocalTime.now(zoneId).minusHours(1).withSecond(0).withNano(0).isBefore(LocalTime.parse("06:00")));
        } else {
            afterZeroAtNight = (LocalTime.now(zoneId).withSecond(0).withNano(0).isAfter(LocalTime.MIDNIGHT) || LocalTime.now(zoneId).withSecond(0).withNano(0).equals(LocalTime.MIDNIGHT));
            beforeSix = (LocalTime.now(zoneId).withSecond(0).withNano(0).isBefore(LocalTime.parse("06:00")));
        }

        // Every LocalTime is at or after MIDNIGHT, so the window is 00:00 up to but not including
        // 06:00: 05:59 shows the dialog, 06:00 does not. It also needs the view-model flag unset;
        // the flag is set right after show, so the warning appears once while that flag lasts, and
        // OK triggers a fetch of tomorrow's orders.
        if (afterZeroAtNight &&
                beforeSix &&
                !mainViewModel.isWarningTimeIsShown()) {
            new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.ic_info_outline_white_48dp)
                    .setMessage(R.string.orders_placed_after_12_am_will_not_be_delivered_tonight)
                    .configureMessageView(textView -> textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER))
                    .setCancelable(false)
                    .configureTitleView(textView -> textView.setVisibility(View.GONE))
                    .setPositiveButton(android.R.string.ok, view -> {
                        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
                    }).show();
            mainViewModel.warningTimeIsShown();
        }

        //stop the scheduled check once the warning has been shown
        if (mainViewModel.isWarningTimeIsShown() && isRunnableRunning) {
            Log.e("xxxxx", "runnable stopped");

            handlerr.removeCallbacks(runnable);
        }
    }

    /**
     * Maps the selected bottom item id to its log label; an id outside the five tabs gives an
     * empty string.
     */
    private String getCurrentTab(int selectedItemId) {
        String currentTab = "";
        switch (selectedItemId) {
            case R.id.explore:
                currentTab = "tab_shop";
                break;
            case R.id.favorite:
                currentTab = "tab_favorite";
                break;
            case R.id.orders:
                currentTab = "tab_orders";
                break;
            case R.id.wallet:
                currentTab = "tab_wallet";
                break;
            case R.id.menu:
                currentTab = "tab_account";
                break;

        }
        return currentTab;
    }


}
