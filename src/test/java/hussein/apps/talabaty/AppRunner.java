package hussein.apps.talabaty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.Account;
import backend.BackendServer;
import backend.Membership;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;

import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.OrderRatingDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app in Robolectric as Android would: the manifest's launcher activity, then each screen it starts. */
public final class AppRunner {

    private static BackendServer backend;
    /** The activities started since the last launch(), ended by the next one. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppRunner() {
    }

    /**
     * Starts the stand-in backend once and points the app and the card gateway SDK at it through the README's
     * settings. The device is in Cairo, as the shop's customers are, so that its "tomorrow" is the shop's.
     */
    public static BackendServer backend() {
        if (backend == null) {
            TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"));
            backend = BackendServer.start();
            System.setProperty("backend.url", backend.baseUrl() + "/api/");
            System.setProperty("gateway.url", backend.baseUrl());
        }
        return backend;
    }

    /**
     * Starts the launcher activity (a new start of the app: screens asked for before are dropped) and follows the
     * started activities until the app settles on one.
     */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app as launch() does, with the given intent (e.g. a link the launcher activity opens). */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        backend();
        endStarted();
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
        Activity current = null;
        for (int step = 0; intent != null && step < 10; step++) {
            current = start(intent);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = ownNextStarted(app) ? shadowOf(app).getNextStartedActivity() : null;
        }
        return current;
    }

    /**
     * Idles the main looper in short steps (the network answers arrive on background threads and are delivered
     * there), at least once, until the condition holds; fails after 10 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        do {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }

    /**
     * Takes the step while the backend holds its answers (e.g. opening a screen and leaving it), then waits until
     * the app has handled its answer to the path.
     */
    public static void holdingAnswers(String path, Runnable step) {
        List<String> handled = new CopyOnWriteArrayList<>();
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                handled.add(request.getUrl());
            }
        };
        RequestQueue queue = VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        queue.addRequestEventListener(listener);
        try {
            synchronized (backend().state()) {
                step.run();
                shadowOf(Looper.getMainLooper()).idle();
            }
            waitUntil("the answer to " + path, () -> handled.stream().anyMatch(url -> url.endsWith("/" + path)));
        } finally {
            queue.removeRequestEventListener(listener);
        }
    }

    /** Turns the screen: the activity is made anew from its saved state, as on a configuration change. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                controller.recreate();
                shadowOf(Looper.getMainLooper()).idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("Not a started screen: " + activity);
    }

    /** Waits for the next activity the app starts and builds it the way launch() does. */
    public static Activity follow() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil("a started activity", () -> ownNextStarted(app));
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Whether an activity of the app's own is next to start; system screens (a permission request) are dropped. */
    private static boolean ownNextStarted(Application app) {
        Intent next;
        while ((next = shadowOf(app).peekNextStartedActivity()) != null
                && (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
            shadowOf(app).getNextStartedActivity();
        }
        return next != null;
    }

    /** Checks that the activity is Home and waits until its explore tab has had the backend's answer. */
    public static HomeActivity settledHome(Activity activity) {
        if (!(activity instanceof HomeActivity)) {
            throw new AssertionError("Expected HomeActivity, got " + activity);
        }
        waitUntil("the explore tab's answer", () -> {
            ViewFlipper explore = activity.findViewById(R.id.mViewFlipper);
            return explore != null && explore.getDisplayedChild() != 1;
        });
        return (HomeActivity) activity;
    }

    /** Adds a verified customer account of its own for a test (no membership, inactive), password Customer123. */
    public static Account newCustomer(String email) {
        Account account = new Account();
        account.email = email;
        account.password = "Customer123";
        account.firstName = "Test";
        account.lastName = "Customer";
        account.mobile = "+201000000000";
        account.mobileVerified = true;
        account.areaId = 1;
        account.compoundId = 11;
        synchronized (backend().state()) {
            if (backend().state().accountByEmail(email) != null) {
                throw new AssertionError(email + " belongs to another test's account"); // logging in would find that one
            }
            return backend().state().addAccount(account);
        }
    }

    /** Gives a test's account a membership from today for a month and the address that activates it. */
    public static void makeMember(Account account) {
        synchronized (backend().state()) {
            account.addressId = 500 + account.id;
            account.membership = new Membership();
            account.membership.startDate = backend().state().today().toString();
            account.membership.endDate = backend().state().today().plusMonths(1).toString();
        }
    }

    /** Starts the app anew with the saved session and returns Home once explore has answered. */
    public static HomeActivity restart() throws ClassNotFoundException {
        Activity screen = launch();
        return settledHome(screen instanceof SplashActivity ? follow() : screen);
    }

    /**
     * Walks a new inactive customer through the start-up chain's one-time dialogs (the announcements taken as
     * answered): the first start shows the new-user tutorial, the second the app tutorial; returns Home of the
     * third start, where the chain reaches the ratings and the survey.
     */
    public static HomeActivity logInPastTutorials(Account account) throws ClassNotFoundException {
        synchronized (backend().state()) {
            for (JsonObject announcement : backend().state().announcements) {
                account.answeredAnnouncements.add(announcement.get("id").getAsLong());
            }
        }
        HomeActivity home = logIn(account.email, "Customer123");
        // Each start's chain runs on its user-status answer, which may come after explore's; a new start cancels it.
        waitUntil("the new-user tutorial", () -> home.getSupportFragmentManager().findFragmentByTag("NewUserTutorialDialog") != null);
        HomeActivity second = restart();
        waitUntil("the app tutorial", () -> second.getSupportFragmentManager().findFragmentByTag("app_tutorial_dialog") != null);
        return restart();
    }

    /** Logs in through the welcome and login screens and returns Home once explore has answered. */
    public static HomeActivity logIn(String email, String password) throws ClassNotFoundException {
        launch().findViewById(R.id.welcomeLoginButton).performClick();
        Activity login = follow();
        ((EditText) login.findViewById(R.id.loginEmailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.loginPasswordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return settledHome(follow());
    }

    /** Waits until the nav host shows a screen of the type and returns it. */
    public static <T extends Fragment> T screen(HomeActivity home, Class<T> type) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        AppRunner.waitUntil(type.getSimpleName(), () -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Opens the menu tab and taps the option with the title, scrolling the list to it. */
    public static void tapMenuOption(HomeActivity home, String title) {
        home.findViewById(R.id.menu).performClick();
        waitUntil("the menu's options", () -> home.findViewById(R.id.rvMenuOptions) != null);
        RecyclerView list = home.findViewById(R.id.rvMenuOptions);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            waitUntil("option " + i, () -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("No menu option " + title);
    }

    /** The first view under root that shows the text (e.g. a row of a list), or null. */
    public static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The message of the latest alert dialog while it shows one (a progress dialog has none), else null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence message = dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage();
        return message == null || message.length() == 0 ? null : message.toString();
    }

    /**
     * Types the card on the card screen (CollectCardInfoActivity) and submits it; returns the message of the dialog
     * that answers the payment after tapping its OK (a success then closes the screen with its result).
     */
    public static String payWithCard(Activity cardScreen, String number) {
        ((EditText) cardScreen.findViewById(R.id.cardnumber)).setText(number);
        ((EditText) cardScreen.findViewById(R.id.expiry_date)).setText("12/30");
        ((EditText) cardScreen.findViewById(R.id.cvv)).setText("123");
        cardScreen.findViewById(R.id.submit_button).performClick();
        FragmentManager fragments = ((FragmentActivity) cardScreen).getSupportFragmentManager();
        waitUntil("the payment's answer", () -> fragments.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG") != null
                && fragments.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG").getView() != null);
        View dialog = fragments.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG").requireView();
        String message = ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString();
        dialog.findViewById(R.id.okButton).performClick();
        waitUntil("the closed dialog", () -> fragments.findFragmentByTag("GALDALOR_TOP_ICON_FRAGMENT_TAG") == null);
        return message;
    }

    /** Hands the result that a finished screen of the app set back to the screen that started it. */
    public static void returnResult(Activity finished, Activity starter) {
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        waitUntil("the result handled", () -> true);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Ends the activities of the previous start (of this test or an earlier one), as a new start of the app does:
     * left resumed, their screens would still answer the app's events (EventBus) and take its shared listeners.
     */
    /**
     * A new start of the app is a new process: the rating dialog, a singleton that keeps the screen it was first
     * asked from and whether it updates a wallet day's rating, is made anew, and so are the work enqueuers that
     * JobIntentService keeps with the job scheduler of the start that first enqueued (a logout does). The requests
     * of the earlier start are cancelled, so that their late answers reach none of its ended screens, and the
     * orders tab's reload flags start unset, as the app declares them. Home's
     * cut-off warning (00:00 to 06:00 Cairo time by the wall clock) counts as shown today, so that no test's
     * dialogs depend on the hour it runs at.
     */
    private static void newProcess() {
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().cancelAll(request -> true);
        GaldaLorApp.reloadOrders = false;
        GaldaLorApp.fromCreateUpdateDeleteOrder = false;
        GaldaLorApp.ordersScroll = false;
        RuntimeEnvironment.getApplication().getSharedPreferences("demo.apps.shop_preferences", Context.MODE_PRIVATE).edit()
                .putString("cutOfTimeWarning", String.valueOf(LocalDate.now().getDayOfMonth())).commit();
        try {
            Field ratingDialog = OrderRatingDialog.class.getDeclaredField("orderRatingDialog");
            ratingDialog.setAccessible(true);
            ratingDialog.set(null, null);
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends the screens started since the last launch (AppHostRunner: after each test). */
    public static void endStarted() {
        for (ActivityController<? extends Activity> controller : started) {
            Activity activity = controller.get();
            if (activity.getApplication() != RuntimeEnvironment.getApplication()) {
                continue; // a screen of an earlier test's app, whose host is gone
            }
            Lifecycle.State state = activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle().getCurrentState()
                    : activity.isDestroyed() ? Lifecycle.State.DESTROYED : Lifecycle.State.RESUMED;
            if (state == Lifecycle.State.RESUMED) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state != Lifecycle.State.DESTROYED) {
                controller.destroy();
            }
        }
        started.clear();
    }

    /** The texts that a user sees on the activity's screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts that a user sees in a dialog's window, top to bottom. */
    public static List<String> visibleTexts(Window window) {
        List<String> texts = new ArrayList<>();
        collect(window.getDecorView(), texts);
        return texts;
    }

    /**
     * Opens the page that the WebView was told to load as a browser would: asks for it and follows its redirects,
     * telling the WebView's client of each address visited and of the page it finishes on.
     */
    public static void browse(WebView webView) throws IOException {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = shadowOf(webView).getLastLoadedUrl();
        while (url != null) {
            client.doUpdateVisitedHistory(webView, url, false);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            String next = connection.getResponseCode() / 100 == 3 ? connection.getHeaderField("Location") : null;
            connection.disconnect();
            if (next == null) {
                client.onPageFinished(webView, url);
            }
            url = next;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
