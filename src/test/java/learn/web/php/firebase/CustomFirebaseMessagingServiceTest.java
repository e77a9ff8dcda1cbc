/*
 * Robolectric tests for the push service. Each builds a RemoteMessage from a raw bundle and passes
 * it straight to onMessageReceived. The NotificationManager shadow is then inspected under id 455.
 * A message carrying a notification body must post a notification that auto-cancels and opens
 * MainActivity. A data-only message must post nothing and must not throw.
 */
package learn.web.php.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import learn.web.php.R;
import learn.web.php.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseMessagingServiceTest {

    @Test
    public void aMessagePostsANotificationThatOpensMainActivity() {
        CustomFirebaseMessagingService service = Robolectric.setupService(CustomFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("from", "sender");
        // These gcm.n. keys are read by the Firebase RemoteMessage as a notification payload whose
        // body is the given text.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "A new chapter is out");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the id the service posts under; a missing notification would fail here with
        // a null.
        Notification notification = shadowOf(manager).getNotification(455);
        assertEquals(service.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new chapter is out", notification.extras.getString(Notification.EXTRA_TEXT));
        // The body fills both the normal and the expanded text.
        assertEquals("A new chapter is out", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        // Tapping the notification must remove it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content PendingIntent's saved intent must target MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothingAndDoesNotCrash() {
        CustomFirebaseMessagingService service = Robolectric.setupService(CustomFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("from", "sender");
        // No notification keys, so the message has no notification payload; the service must skip
        // posting and not throw.
        data.putString("chapter", "2");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(455));
    }
}
