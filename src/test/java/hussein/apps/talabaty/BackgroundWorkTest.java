/*
 * Checks work the app does without a tap of its own. A new customer logs in, and the test waits
 * for the backend to record a conversion report for that account. It then closes the session on
 * the server, so that the next call is refused and written to the error log. Driving the process
 * lifecycle to ON_STOP should upload both the action log and the error log. The nested shadow
 * makes the job scheduler run each JobIntentService's work synchronously, so that the upload
 * finishes within the test's waits.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import backend.Account;
import backend.State;

import hussein.apps.talabaty.Model.ErrorLogger;
import hussein.apps.talabaty.Model.Logger;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/** Work the app does by itself: Home reports the conversion data; going to the background uploads the logs. */
@RunWith(AppHostRunner.class)
@Config(shadows = BackgroundWorkTest.SystemJobScheduler.class)
public class BackgroundWorkTest {

    @Test
    public void homeReportsConversionDataAndTheBackgroundUploadsTheActionAndErrorLogs() throws Exception {
        // newCustomer refuses an email that is already in the shared backend state, so each test
        // keeps its own account.
        Account account = AppRunner.newCustomer("background@shop.example");
        HomeActivity home = AppRunner.logIn(account.email, "Customer123");
        State state = AppRunner.backend().state();
        // The backend's state is shared across tests, so the report is matched by this account's
        // id. The lists are read under the same lock that holdingAnswers takes.
        AppRunner.waitUntil("the conversion report", () -> {
            synchronized (state) {
                return state.conversionReports.stream()
                        .anyMatch(report -> report.has("account_id") && report.get("account_id").getAsInt() == account.id);
            }
        });
        // This is read while the session is still open. It keys both uploaded logs in the final
        // assertions.
        long userLogId = GaldaLorApp.getInstance().getSession().getUserLogId();

        // The server forgets the session: the next call is refused, and the refusal goes to the error log.
        synchronized (state) {
            // Once the token is forgotten, the notifications call below gets a 401. The app
            // records that refusal in ErrorLogger, and the wait ends when that log is no longer
            // empty.
            state.closeSession(GaldaLorApp.getInstance().getSession().getToken());
        }
        home.findViewById(R.id.notificationImageView).performClick();
        AppRunner.waitUntil("the error log entry", () -> !ErrorLogger.getInstance().getStringErrorLog().isEmpty());

        // The last activity stops: the process lifecycle moves to the background.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP puts the process in the background. The wait needs both local logs to be empty,
        // which means both were uploaded and cleared.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppRunner.waitUntil("the uploaded logs", () -> Logger.getInstance().getStringUserLog().isEmpty()
                && ErrorLogger.getInstance().getStringErrorLog().isEmpty());
        // ProcessLifecycleOwner is a single process-wide owner, so it is brought back to the
        // foreground after the upload.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        synchronized (state) {
            // The error entry must carry this session's user log id and the refused path with its
            // 401 message.
            assertTrue(state.appLogs.stream().anyMatch(entry -> entry.get("user_log_id").getAsLong() == userLogId
                    && entry.has("error") && entry.get("error").getAsString().contains("/api/notifications 401 Unauthenticated.")));
            assertTrue(state.userLogs.stream().anyMatch(entry -> entry.get("user_log_id").getAsLong() == userLogId));
        }
    }

    /**
     * The system's job scheduler, which Robolectric's only records: work enqueued for a JobIntentService is handed
     * to a new instance of the service at once.
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class SystemJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

        /**
         * Robolectric's own scheduler only records jobs. This override runs the work before
         * recording it, on the caller's thread, so enqueue returns after the work is done.
         */
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            try {
                // A fresh service instance is built and created for every work item. onHandleWork
                // is protected in JobIntentService, so it is looked up there and made accessible.
                // The invoke call then reaches the subclass's override.
                Class<?> type = Class.forName(job.getService().getClassName());
                Service service = Robolectric.buildService(type.asSubclass(Service.class)).create().get();
                Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                onHandleWork.setAccessible(true);
                onHandleWork.invoke(service, work.getIntent());
            } catch (ReflectiveOperationException e) {
                // Any reflective failure fails the test instead of silently dropping the work.
                throw new AssertionError(e);
            }
            // The job is still recorded by the parent, and its result code is returned.
            return super.enqueue(job, work);
        }
    }
}
