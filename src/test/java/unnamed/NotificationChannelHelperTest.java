/*
 * Checks that NotificationChannelHelper registers a channel with id sharing, named from the
 * notification_sharing_channel_name string, at IMPORTANCE_HIGH. The channel is read back from
 * NotificationManager by id; if it is absent, the lookup gives null and assertNotNull fails first.
 * getName returns a CharSequence, so it is converted to a string before comparing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationChannelHelperTest {
    @Test
    public void createsTheSharingChannel() {
        Application context = RuntimeEnvironment.getApplication();
        new NotificationChannelHelper(context).createNotificationChannel();

        NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel("sharing");
        assertNotNull(channel);
        assertEquals(context.getString(R.string.notification_sharing_channel_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
