/*
 * Opens a URI string by starting a VIEW intent from the held context; when no activity handles it,
 * the ActivityNotFoundException becomes an IllegalArgumentException whose message includes the URI
 * and which keeps the cause.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriOpener implements UriLauncher {
    public final Context context;

    public UriOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void openUri(String uri) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(StringBuilders.concat('.', "Can't open ", uri), e);
        }
    }
}
