/*
 * Drives the app's messaging service with push intents built by hand and reads the system
 * notifications it posts through Robolectric's NotificationManager shadow. The tests that start
 * from backend state go through receive, which copies the sent record's id, type, type_id and text
 * into the intent's data extras; the notification-block test builds its own intent and calls post
 * directly. A tap is imitated by sending the notification's content intent and then following the
 * activity that intent starts.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import backend.Account;

import com.google.gson.JsonObject;

import hussein.apps.talabaty.FCM.MyFirebaseMessagingService;
import hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen.HomeShopCategoryProductFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push: the data message becomes a system notification, and tapping it opens Home on what the message names. */
@RunWith(AppHostRunner.class)
public class PushNotificationTest {

    @Test
    public void aCategoryPushBecomesANotificationThatOpensTheCategoryAndIsMarkedOpened() throws Exception {
        Account account = AppRunner.newCustomer("push@shop.example");
        AppRunner.logIn(account.email, "Customer123");
        JsonObject sent;
        // sendNotification runs holding the state's lock, the same lock every other write to the
        // backend state in these tests takes.
        synchronized (AppRunner.backend().state()) {
            sent = AppRunner.backend().state().sendNotification(account, "category", 32L, "Fresh fruits just arrived.");
        }

        Notification notification = receive(sent);
        assertEquals("Fresh fruits just arrived.", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // Sending the content intent is the tap; follow then returns the started activity, which
        // must be HomeActivity for the cast to hold.
        notification.contentIntent.send();
        HomeActivity home = (HomeActivity) AppRunner.follow();

        RecyclerView products = AppRunner.screen(home, HomeShopCategoryProductFragment.class).requireView()
                .findViewById(R.id.rvCategoriesProducts);
        AppRunner.waitUntil("the fruits", () -> AppRunner.viewWithText(products, "Bananas") != null);
        // The open is waited for rather than checked once, and it is matched by the sent
        // notification's id, not just by there being some open.
        AppRunner.waitUntil("the push marked opened", () -> AppRunner.backend().state().pushOpens.stream()
                .anyMatch(open -> open.get("notification_id").getAsLong() == sent.get("id").getAsLong()));
    }

    @Test
    public void loggedOutThePushOpensTheLoginScreen() throws Exception {
        // The app is launched without logging in, so the same kind of content intent must end on
        // LoginActivity instead of Home.
        AppRunner.launch();
        JsonObject message = new JsonObject();
        // No backend record backs this message; id is set only because receive reads it and would
        // fail without it.
        message.addProperty("id", 1);
        message.addProperty("type", "product");
        message.addProperty("type_id", 112);
        message.addProperty("text", "Butter croissants are back.");
        receive(message).contentIntent.send();
        assertTrue(AppRunner.follow() instanceof LoginActivity);
    }

    @Test
    public void aPushWithOnlyANotificationBlockShowsItsOwnTitleAndText() throws Exception {
        // Only from and the two gcm.notification keys are set, so the message has a notification
        // block and an empty data map, and the posted title and text can come from nowhere else.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.putExtra("from", "shop");
        push.putExtra("gcm.notification.title", "Deliveries");
        push.putExtra("gcm.notification.body", "No deliveries on Friday.");
        Notification notification = post(push);
        assertEquals("Deliveries", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("No deliveries on Friday.", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
    }

    /** Hands the notification to the messaging service as a push data message and returns the notification it posts. */
    private static Notification receive(JsonObject sent) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.putExtra("from", "shop");
        push.putExtra("notification_id", sent.get("id").getAsString());
        push.putExtra("type", sent.get("type").getAsString());
        push.putExtra("type_id", sent.get("type_id").getAsString());
        // The title is fixed; the tests using receive assert only the text.
        push.putExtra("title", "Galdalor");
        push.putExtra("message", sent.get("text").getAsString());
        push.putExtra("picture_url", "[]");
        return post(push);
    }

    /** Hands the push to the messaging service and returns the notification it posts. */
    private static Notification post(Intent push) {
        // startCommand hands the intent to the service as a started-service command; the
        // notification may be posted later, hence the wait below.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        AppRunner.waitUntil("the system notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The last entry is returned, so a notification already in the manager is not taken for
        // this push.
        return posted.get(posted.size() - 1);
    }
}
