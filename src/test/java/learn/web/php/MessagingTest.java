/*
 * Checks that the app's push-messaging service turns a notification message into a system
 * notification that opens the home screen, and posts nothing for a data-only message. The service
 * class is found through the manifest's MESSAGING_EVENT filter rather than named, so the test
 * follows whichever service the manifest declares.
 */
package learn.web.php;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import learn.web.php.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Test
    public void pushMessageBecomesNotificationOpeningHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // resolveService returns null when the app declares no matching service, and the test then
        // fails on the next line.
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // asSubclass throws if the declared class is not a Service.
        Class<? extends Service> type = Class.forName(declared.serviceInfo.name).asSubclass(Service.class);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();

        // The first message carries data only, with no gcm.n keys, so it must post no
        // notification.
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("lesson", "php");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        // The same bundle is reused, so from and lesson stay in it; the gcm.n keys make
        // RemoteMessage read it as a notification message with this body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "New lessons are in");
        service.onMessageReceived(new RemoteMessage(data));

        // The service is expected to post with id 455; getNotification returns null for any other
        // id, which makes the next line fail.
        Notification notification = shadowOf(manager).getNotification(455);
        assertEquals("Learn Web Development", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New lessons are in", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("New lessons are in", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Besides its text, the notification must carry a large icon, cancel itself when tapped
        // and open MainActivity.
        assertNotNull(notification.getLargeIcon());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
