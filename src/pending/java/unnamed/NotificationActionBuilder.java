/*
 * Collects the parts of a notification action: a fixed icon, a title shortened by
 * NotificationTexts.limitLength, a PendingIntent, an empty Bundle of extras, and flags for
 * generated replies and contextual display, both set to true. The icon's resource id is copied
 * into iconResource only when the icon's type is 2; otherwise iconResource stays 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public boolean allowGeneratedReplies;
    public final Bundle extras;
    public final CharSequence title;
    public IconCompat icon;
    public final boolean isContextual;
    public int iconResource;
    public final PendingIntent contentIntent;

    public NotificationActionBuilder(String str, PendingIntent pendingIntent) {
        // drawable resource id of the action icon
        IconCompat iconCompat = IconCompat.a(2131231539);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int i = iconCompat.a;
            // A stored type of -1 means the type is read from the wrapped platform Icon instead.
            if ((i != -1 ? i : ((Icon) iconCompat.b).getType()) == 2) {
                this.iconResource = iconCompat.b();
            }
        }
        this.title = NotificationTexts.limitLength(str);
        this.contentIntent = pendingIntent;
        this.extras = bundle;
        this.isContextual = true;
        this.allowGeneratedReplies = true;
    }
}
