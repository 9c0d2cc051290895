/*
 * Turns incoming push messages into posted notifications. onMessageReceived copies the payload
 * into instance fields, and sendNotification then reads those fields. sendNotification picks where
 * a tap leads from the message type and the login state. It makes sure the channel exists on
 * Android 8 and later, tries to attach the first picture, and posts the notification under a
 * time-based id. onNewToken hands each refreshed token to the session and to Adjust.
 * handleBigPictureNotification and toggleSingleMultipleImage build an alternative custom layout
 * from the same picture list.
 */
package hussein.apps.talabaty.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.adjust.sdk.Adjust;
import com.bumptech.glide.request.target.NotificationTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.LoginActivity;
import hussein.apps.talabaty.R;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives push messages and turns them into system notifications. The parsed payload fields are
 * instance state, so sendNotification reads whatever the last message stored; a
 * notification-only message stores its own title and body and clears the other fields.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Looked up on the first sendNotification call and reused for every later message handled by
     * this service instance.
     */
    private NotificationManager notificationManager;
    /**
     * Written by onMessageReceived and read by sendNotification, so the two calls must run in that
     * order for each message.
     */
    String notificationId, type, title, message, picturesString;
    /**
     * The data branch sets these only for matching types: notificationTypeId for category, product
     * or offer, and url for browser. Any other data type leaves the values from an earlier message
     * in place, and sendNotification puts notificationTypeId into the intent extras regardless.
     */
    String notificationTypeId, url;
    private List<String> products;
    private NotificationTarget notificationTarget;
    private String GROUP_KEY = "notifications_group";


    public MyFirebaseMessagingService() {
        products = new ArrayList<>();
    }


    /**
     * Stores the new token in the app session and passes it, with this service as the context, to
     * Adjust.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.w("token", "Refreshed token: " + token);
        ((GaldaLorApp) getApplication()).getSession().setDeviceToken(token);
        Adjust.setPushToken(token, this);
    }


    /**
     * A data payload takes precedence. When a message carries both a data and a notification
     * payload, only the data branch runs and the notification title and body are ignored.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.w("TAG", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Log.w("TAG", "Message data : " + remoteMessage.getData());
            // Raises the session's new-notification flag for every data message; the browser path
            // in sendNotification lowers it again.
            GaldaLorApp.getInstance().getSession().setNewNotification(true);
            notificationId = remoteMessage.getData().get("notification_id");
            type = remoteMessage.getData().get("type");
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
            picturesString = remoteMessage.getData().get("picture_url");
            // Log.w throws when the message is null, so a missing "picture_url" is logged as "null".
            Log.w("pic_string", String.valueOf(picturesString));

            if (title == null) {
                title = this.getResources().getString(R.string.app_name);
            }

            // The type decides which extra key is read: "type_id" for category, product or offer,
            // and "type_item" (the address to open) for browser.
            if (type.equals("category") || type.equals("product") || type.equals("offer")) {
                notificationTypeId = remoteMessage.getData().get("type_id");

            } else if (type.equals("browser")) {
                url = remoteMessage.getData().get("type_item");
            }

            sendNotification(remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            {
                Log.w("TAG", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                notificationId = null;
                type = null;
                notificationTypeId = null;
                picturesString = null;
                title = remoteMessage.getNotification().getTitle();
                message = remoteMessage.getNotification().getBody();
                if (title == null) {
                    title = this.getResources().getString(R.string.app_name);
                }
                sendNotification(remoteMessage);
            }
        }
    }


    /**
     * Chooses the tap target, wraps it in a PendingIntent, and creates the channel if needed. It
     * then builds a text notification, upgrades it to a picture style when a download succeeds,
     * and posts it.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The two strings are used the other way round from their names. The channel id is the
        // galdalor_channel string and the visible channel name is app_name, and the builder at
        // 142 uses the same id.
        String defaultChannelId = this.getResources().getString(R.string.app_name);
        String defaultChannelName = this.getResources().getString(R.string.galdalor_channel);
        // The default target is HomeActivity with type, type_id and notification_id as extras.
        // NEW_TASK is needed because the activity is launched from a service context.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("type_id", notificationTypeId);
        intent.putExtra("notification_id", notificationId);
        // A logged-out user is sent to LoginActivity with a fresh intent, so the extras set above
        // are dropped.
        if (!((GaldaLorApp) (this.getApplication())).getSession().getIsLoggedIn()) {
            intent = new Intent(this, LoginActivity.class);
        }
        if ("browser".equals(type)) {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            GaldaLorApp.getInstance().getSession().setNewNotification(false);
        }


        // Each notification uses its own request code, equal to its notification id, so every
        // notification keeps its own PendingIntent and extras. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        int notificationRequestId = (int) System.currentTimeMillis();
        // The millisecond clock is narrowed to int, so only its low 32 bits remain and the id can
        // be negative. Two messages handled within the same millisecond share an id, and the later
        // one replaces the earlier.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                notificationRequestId,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel if there is no one
            if (notificationManager.getNotificationChannel(defaultChannelName) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(defaultChannelName, defaultChannelId, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Galdalor Notifications");
                notificationChannel.enableLights(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLightColor(Color.GREEN);
                // 0 is Notification.VISIBILITY_PRIVATE, so the lock screen shows the notification
                // without its content.
                notificationChannel.setLockscreenVisibility(0);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle lets the expanded notification show the whole message. The picture block
        // below may replace this style.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, defaultChannelName)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(getResources().getColor(R.color.orange))
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setColorized(false)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message));

        // picturesString is parsed as a JSON array of image addresses, and only element 0 is
        // downloaded, synchronously. Any failure, such as bad JSON, an empty array or a network or
        // decode error, is swallowed, and the text-only notification is kept.
        try {
            JSONArray jsonArray = new JSONArray(picturesString);

            String imageUrl = jsonArray.get(0).toString();
            URL url = new URL(imageUrl);

            Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            if (picturesString != null && !picturesString.isEmpty()) {
                // The picture replaces BigTextStyle. The same bitmap serves as the large icon, and
                // the message text becomes the expanded title.
                notificationBuilder.setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .bigLargeIcon(bitmap)
                                .setBigContentTitle(message)
                        );
            }
        } catch (Exception e) {

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getResources().getColor(R.color.orange));
        }

        // Uses the same time-based value as the PendingIntent request code, so each message
        // normally appears as its own notification rather than replacing the previous one.
        notificationManager.notify(notificationRequestId, notificationBuilder.build());
    }


    /**
     * Builds custom collapsed and expanded layouts from picturesString and applies them to the
     * given builder. The collapsed view shows the first image with the title and message. The
     * expanded view shows one big picture, or up to four thumbnails when there are several.
     */
    private void handleBigPictureNotification(NotificationCompat.Builder notificationBuilder) {
        try {
            RemoteViews notificationCollapsedView = new RemoteViews(getPackageName(), R.layout.notification_collapsed);
            RemoteViews notificationExpandedView = new RemoteViews(getPackageName(), R.layout.notification_expanded);

            try {
                JSONArray jsonArray = new JSONArray(picturesString);

                String imageUrl = jsonArray.get(0).toString();
                URL url = new URL(imageUrl);

                // A download failure here throws IOException, which the outer catch handles, so
                // the builder's style is left unchanged.
                Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                notificationCollapsedView.setImageViewBitmap(R.id.notificationSmallIcon, bitmap);
                notificationCollapsedView.setTextViewText(R.id.notificationTitle, title);
                notificationCollapsedView.setTextViewText(R.id.notificationContent, message);

                notificationExpandedView.setTextViewText(R.id.notificationTitle, title);
                notificationExpandedView.setTextViewText(R.id.notificationContent, message);

                // With three addresses, for example, the multi-image layout is shown and slots
                // firstImage to thirdImage are filled. The first image is downloaded a second time
                // in the loop. Addresses past the fourth are still downloaded but have no slot.
                if (jsonArray.length() == 1) {
                    toggleSingleMultipleImage(notificationExpandedView, true);
                    notificationExpandedView.setImageViewBitmap(R.id.big_picture, bitmap);
                } else if (jsonArray.length() > 1) {
                    // Handling Multiple images.
                    toggleSingleMultipleImage(notificationExpandedView, false);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        imageUrl = jsonArray.get(i).toString();
                        url = new URL(imageUrl);

                        bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());

                        if (i == 0) {
                            notificationExpandedView.setViewVisibility(R.id.firstImage, View.VISIBLE);
                            notificationExpandedView.setImageViewBitmap(R.id.firstImage, bitmap);
                        } else if (i == 1) {
                            notificationExpandedView.setViewVisibility(R.id.secondImage, View.VISIBLE);
                            notificationExpandedView.setImageViewBitmap(R.id.secondImage, bitmap);
                        } else if (i == 2) {
                            notificationExpandedView.setViewVisibility(R.id.thirdImage, View.VISIBLE);
                            notificationExpandedView.setImageViewBitmap(R.id.thirdImage, bitmap);
                        } else if (i == 3) {
                            notificationExpandedView.setViewVisibility(R.id.fourthImage, View.VISIBLE);
                            notificationExpandedView.setImageViewBitmap(R.id.fourthImage, bitmap);
                        }
                    } // Handling multiple images.
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            // A JSONException is caught above, so this still runs, possibly with layouts whose
            // text and images were never set.
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(notificationCollapsedView)
                    .setCustomBigContentView(notificationExpandedView);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes exactly one of big_picture and multiImageLayout visible in the expanded view, so the
     * two never show together.
     */
    private void toggleSingleMultipleImage(RemoteViews notificationExpandedView, boolean isSingle) {
        if (isSingle) {
            notificationExpandedView.setViewVisibility(R.id.multiImageLayout, View.GONE);
            notificationExpandedView.setViewVisibility(R.id.big_picture, View.VISIBLE);
        } else {
            notificationExpandedView.setViewVisibility(R.id.big_picture, View.GONE);
            notificationExpandedView.setViewVisibility(R.id.multiImageLayout, View.VISIBLE);
        }
    }
}
