/*
 * Receives push messages and turns the notification part of each into a system notification that
 * opens MainActivity. onMessageReceived logs the sender and, only when the message carries a
 * notification payload, hands its body to showNotification; data-only messages are logged and
 * otherwise ignored.
 */
package learn.web.php.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import learn.web.php.R;
import learn.web.php.activity.MainActivity;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    private static final String logTag = CustomFirebaseMessagingService.class.getSimpleName();

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notificationMessage message body received.
     */

    private void showNotification(String notificationMessage) {
        // Any exception while building or posting, such as a null NotificationManager, is only
        // printed and not rethrown, so the message is dropped.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.web);
            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are closed so that
            // it comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this pending intent fire only once, so the notification's tap
            // opens MainActivity a single time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 455 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this).
                    setSmallIcon(R.drawable.ic_launcher).
                    setLargeIcon(bitmap).
                    setContentTitle(getResources().getString(R.string.app_name)).
                    setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage)).
                    setContentText(notificationMessage).
                    setAutoCancel(true).
                    setSound(notificationSound).
                    setContentIntent(pendingIntent);
            final NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            /*
            Fixed ID: a new notification replaces the previous one.
             */
            final int notificationId = 455;
            notificationManager.notify(notificationId, notificationBuilder.build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(logTag, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getNotification() != null) {
            Log.d(logTag, "Notification Message Body: " + remoteMessage.getNotification().getBody());
            // The body is null when the payload carries no body text; it is passed on as is.
            showNotification(remoteMessage.getNotification().getBody());
        }
    }

}
