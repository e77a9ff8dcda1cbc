/*
 * Receives push messages from Firebase Cloud Messaging and turns each one that carries a
 * notification part into a local system notification. onMessageReceived logs the sender, drops
 * data-only messages, and passes the notification body to showNotification. That method builds a
 * big-text notification with the app name as title, the default sound and a tap action that opens
 * MainActivity. Each post reuses one fixed ID, so a newer message replaces the one still shown.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import learn.web.php.R;
import learn.web.php.activity.MainActivity;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = CustomFirebaseMessagingService.class.getSimpleName();

    private void showNotification(String body) {
        try {
            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.web);
            Intent resultIntent = new Intent(this, MainActivity.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With FLAG_ONE_SHOT the pending intent can be sent only once; CLEAR_TOP above removes
            // activities sitting over an existing MainActivity when it opens.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 455, resultIntent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
            notificationBuilder.setLargeIcon(bm);
            notificationBuilder.setContentTitle(this.getResources().getString(R.string.app_name));
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(body);
            notificationBuilder.setStyle(style);
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(resultPendingIntent);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // The same ID every time means a second message updates the existing notification
            // rather than adding another.
            notificationManager.notify(455 /* ID of notification */, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These log calls sit outside the try in showNotification. A data-only message has no
        // notification part, so there is no body to log or show.
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        this.showNotification(remoteMessage.getNotification().getBody());
    }
}
