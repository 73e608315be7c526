/*
 * Creates the high-importance "sharing" notification channel from string resources, and looks up
 * string resources by name at runtime, formatting them when arguments are given. It also exposes
 * an atomic counter whose start value comes from elapsed realtime.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.core.app.NotificationManagerCompat;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationChannelHelper {
    public final Context context;
    public final AtomicInteger notificationIdCounter;

    public NotificationChannelHelper(Context context) {
        this.context = context;
        // Casting elapsedRealtime milliseconds to int keeps only the low 32 bits, so after about
        // 24.8 days of uptime the start value can be negative.
        this.notificationIdCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());
    }

    public final void createNotificationChannel() {
        Context context = this.context;
        String name = context.getString(R.string.notification_sharing_channel_name);
        String description = context.getString( R.string.notification_sharing_channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;


        // Creating a channel whose id already exists updates its name and description but keeps
        // the importance, so repeated calls with the "sharing" id are harmless.
        NotificationChannel channel = new NotificationChannel("sharing", name, importance);
        channel.setDescription(description);

        NotificationManagerCompat notificationManagerHolder = NotificationManagerCompat.from(context);

        notificationManagerHolder.createNotificationChannel(channel);
    }

    public final String getLocalizedString(String resourceName, List values) {
        Context context = this.context;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app package has no string resource of that name, which
        // becomes a null result.
        int resourceId = resources.getIdentifier(resourceName, "string", context.getPackageName());
        if (resourceId == 0) {
            return null;
        } else {
            String string;
            // With no values the plain getString is used, so the resource text comes back without
            // format processing.
            if (values.isEmpty()) {
                string = context.getString(resourceId);
            } else {
                // A failed format falls back to null
                try {
                    // A non-String element makes toArray throw ArrayStoreException, and a format
                    // mismatch throws while formatting; both are caught below and give null.
                    Object array = values.toArray(new String[0]);
                    string = context.getString(resourceId, Arrays.copyOf((Object[]) array, ((Object[]) array).length));
                } catch (Throwable e) {
                    string = null;
                }
            }
            return string;
        }
    }
}
