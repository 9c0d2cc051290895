/*
 * Sets up process-wide state when the app starts and acts as a shared holder for navigation flags
 * and caches that other screens read and write through static fields or getInstance(). Before
 * onCreate, the base context is wrapped with a locale chosen from the device language. onCreate
 * then starts the date-time, preferences, Firebase, font, crash-screen, remote-config and Branch
 * libraries, and registers itself as a process lifecycle observer. On each foreground or
 * background transition, a logged-in user's activity and error logs are queued to background
 * services. Those services report back through two result receivers, and the reply clears the
 * matching local log.
 */
package hussein.apps.talabaty;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.cocosw.favor.FavorAdapter;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.hilt.android.HiltAndroidApp;

import hussein.apps.talabaty.Model.ErrorLogger;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.SharedPreferencesSingleton;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.services.AppErrorLogJobIntentService;
import hussein.apps.talabaty.services.FirebaseRemoteConfigSingleton;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The application object is also the callback target for service results, process lifecycle events
 * and crash-screen events, so it outlives every activity that uses them.
 */
@HiltAndroidApp
public class GaldaLorApp extends Hilt_GaldaLorApp implements
        ServiceResultReceiver.Receiver, LifecycleObserver, CustomActivityOnCrash.EventListener, ComponentCallbacks2 {

    public static final int DAYS_DLG = 102;
    public static final int UPDATE_DLG = 103;
    public static final int QUANTITY_DLG = 100;
    public static final String callCenterNumber = "15550";
    public static final int DELIVERY_HOUR = 6;

    /**
     * Mutable per-instance navigation state; the category ids start at -1 and keep that value
     * until some screen assigns them.
     */
    public String FRAGMENT_NAME = "";
    public long CATEGORY_ID = -1;
    public long MAIN_CATEGORY_ID = -1;
    public long SUB_CATEGORY_ID = -1;
    public long SUB_SUB_CATEGORY_ID = -1;
    public Boolean CLEARBACKSTACK = false;

    public String GUEST_EMAIL = "guest@shop.example";
    public String GUEST_PASSWORD = "GUEST_PASSWORD_PLACEHOLDER";

    /**
     * Static and shared by the whole process, so entries persist across screens until the process
     * ends.
     */
    public static Map<String, Object> CONVERSION_DATA = new HashMap<>();

    public static HashMap<Long, Boolean> FAVS_HASHMAP = new HashMap<>();

    public static int childPosition = 0, parentPosition = 0;

    public static boolean reloadOrders = false;
    public static boolean fromCreateUpdateDeleteOrder = false;
    public static boolean ordersScroll = false;
    public static boolean reloadWallet = false;
    public static boolean fixThirdScreen = false;
    public static boolean showHideBottomNavView = false;
    /**
     * Copied into SharedVariables.apiVersion during onCreate so shared code sees the same version
     * string.
     */
    public static final String API_VERSION = "18";

    /**
     * Assigned first thing in onCreate; it stays null for anything that reads it before the
     * application has been created.
     */
    public static GaldaLorApp mInstance;

    @Inject
    PreferencesUtils preferencesUtils;

    /**
     * Both receivers deliver to onReceiveResult here, which tells them apart only by result code.
     */
    private ServiceResultReceiver mServiceResultReceiver;
    private ServiceResultReceiver mErrorServiceResultReceiver;

    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before the base context is attached, so every resource lookup
        // through this context uses the chosen language; MultiDex is installed only after the base
        // context exists.
        super.attachBaseContext(LocaleManager.onAttach(newBase, getDefaultLanguage()));
        MultiDex.install(this);
    }

    private String getDefaultLanguage() {
        // Any device language other than Arabic falls back to English, e.g. "fr" gives "en" and
        // "ar" gives "ar".
        return Locale.getDefault().getLanguage().equals("ar") ?
                "ar" : "en";
    }

    private Session session;

    public Session getSession() {
        // The session is built lazily on first access and reused afterwards; there is no locking
        // around the null check.
        if (session == null) {
            FavorAdapter adapter = new FavorAdapter.Builder(getApplicationContext()).build();
            session = adapter.create(Session.class);
        }
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any other setup so code started below can already reach the instance through
        // getInstance().
        mInstance = this;
        //Init ThreeTenAbp TimeZone
        AndroidThreeTen.init(this);
        //Service Result Receiver
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        // new Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so service results are posted there.
        mServiceResultReceiver.setReceiver(GaldaLorApp.this);
        //Error Service Result Receiver
        mErrorServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mErrorServiceResultReceiver.setReceiver(GaldaLorApp.this);

        SharedVariables.apiVersion = API_VERSION;

        //Init Shared preferences singleton
        SharedPreferencesSingleton.init(this);
        //Init app state listener
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Init Calligraphy Library
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/SegoePro-Semibold.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Sends uncaught crashes to CustomErrorActivity, whose restart button opens
        // SplashActivity; crashes less than 3000 ms apart are not treated as separate events.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .restartActivity(SplashActivity.class)
                .errorActivity(CustomErrorActivity.class)
                .minTimeBetweenCrashesMs(3000)
                .apply();

        // Runs after SharedPreferencesSingleton is initialised, and it creates the Session on its
        // first call.
        handleDefaultLanguage();

        //Init Firebase Remote Config
        FirebaseRemoteConfigSingleton.getInstance().init();

        // Branch object initialization
        Branch.getAutoInstance(this);
    }

    public void onLinkOpen(Context context) {
    }

    private void handleDefaultLanguage() {
        // Only the first launch seeds the language from the device; later launches keep whatever
        // language the session already stores.
        if (getSession().isFirstTimeLaunch()) {
            String language = getDefaultLanguage();
            getSession().setLanguage(language);
            SharedVariables.language = language;
        }
    }

    /**
     * Returns the instance stored in onCreate, or null if called earlier.
     */
    public static synchronized GaldaLorApp getInstance() {
        return mInstance;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Code 123 clears the user log and 223 clears the error log; any other code is ignored.
        switch (resultCode) {
            case 123:
                Logger.getInstance().clearUserLog();
                break;
            case 223:
                ErrorLogger.getInstance().clearErrorLog();
                break;
        }
    }

    @Override
    public void onLaunchErrorActivity() {
        Log.w("crashLog", "onLaunchErrorActivity");
    }

    @Override
    public void onRestartAppFromErrorActivity() {
        Log.w("crashLog", "onRestartAppFromErrorActivity");
    }

    @Override
    public void onCloseAppFromErrorActivity() {
        Log.w("crashLog", "onCloseAppFromErrorActivity");
    }

    //===================== Start onMoveToForeground =====================
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs when the first activity of the process becomes visible. Each log is queued only if
        // it is non-empty and the user is logged in.
        Log.w("userLog", "app moved to foreground");
        // app moved to foreground
        if (!Logger.getInstance().getStringUserLog().isEmpty() && getSession().getIsLoggedIn()) {
            // The log is sent as a string snapshot; it is cleared only when the service replies
            // with code 123.
            UserLogJobIntentService.enqueueWork(this, Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
            Log.w("userLog", "foreground called");
        }
        if (!ErrorLogger.getInstance().getStringErrorLog().isEmpty() && getSession().getIsLoggedIn()) {
            AppErrorLogJobIntentService.enqueueWork(this, ErrorLogger.getInstance().getErrorLog().toString(), mErrorServiceResultReceiver);
            Log.w("appLog", "foreground called");
        }
    }
    //===================== End onMoveToForeground =====================

    //===================== Start onMoveToBackground =====================
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // Runs when the last visible activity stops. Unlike the foreground path, both logs are
        // queued for a logged-in user even when they are empty.
        Log.w("userLog", "app moved to background");
        if (getSession().getIsLoggedIn()) {
            UserLogJobIntentService.enqueueWork(this, Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);
        }
        if (getSession().getIsLoggedIn()) {
            AppErrorLogJobIntentService.enqueueWork(this, ErrorLogger.getInstance().getErrorLog().toString(), mErrorServiceResultReceiver);
        }
    }
    //===================== End onMoveToBackground =====================
}
