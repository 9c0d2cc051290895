package hussein.apps.talabaty.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs some seconds after a quick-order request was answered (see FastOrderSinglton.checkResponse)
 * and, when the server refused the order, tells the user by a notification titled with the
 * product name and carrying the server's message; tapping it opens the product's category.
 */
public class ShowNotificationWorker extends Worker {

    public ShowNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String productName = getInputData().getString("product_name");
        String response = getInputData().getString("response");
        String categoryId = getInputData().getString("category_id");
        try {
            JSONObject jsonResponse = new JSONObject(response);
            if (!jsonResponse.optBoolean("status", true)) {
                showNotification(productName, jsonResponse.optString("message"), categoryId);
            }
        } catch (JSONException e) {
            return Result.failure();
        }
        return Result.success();
    }

    private void showNotification(String title, String message, String categoryId) {
        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Same channel as the push notifications (MyFirebaseMessagingService).
        String channelId = context.getString(R.string.galdalor_channel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (categoryId != null && !categoryId.equals("-1")) {
            intent.putExtra("type", "category");
            intent.putExtra("type_id", categoryId);
        }
        // Each notification has its own request code, its id, so that it keeps its own extras.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }
}
