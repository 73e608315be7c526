/*
 * Builds a preference-backed store from an app handle and resolves the sender id. It uses the
 * configured sender id when present, otherwise one derived from the application id.
 */
package unnamed;

import android.content.Context;

public final class InstanceIdStore {
    public static final KeyPrefix subtypeP = new KeyPrefix("|S||P|");
    public static final KeyPrefix subtypeId = new KeyPrefix("|S|id");
    public static final String[] senderTypes = {"*", "FCM", "GCM", ""};
    public final WidgetSource store;
    public final String senderId;

    public InstanceIdStore(AppHandle app) {
        Object ignored = WidgetSource.LOCK;
        // The app's deleted state is checked before each read of its context or options.
        app.checkNotDeleted();
        Context context = app.context;
        this.store = new WidgetSource(context, "com.google.android.gms.appid");
        app.checkNotDeleted();
        AppOptions options = app.options;
        String configuredId = options.senderId;
        String resolvedId;
        if (configuredId == null) {
            app.checkNotDeleted();
            String applicationId = options.applicationId;
            // Only ids starting with "1:" or "2:" are parsed; any other application id is used
            // whole as the sender id.
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                String[] parts = applicationId.split(":");
                // For example, "1:1234:android:abcd" yields "1234". split drops trailing empty
                // strings, so "1:1234:a:" has three parts and gives null, as does an empty second
                // part.
                if (parts.length != 4) {
                    applicationId = null;
                } else {
                    String projectNumber = parts[1];
                    applicationId = projectNumber.isEmpty() ? null : projectNumber;
                }
            }
            resolvedId = applicationId;
        } else {
            resolvedId = configuredId;
        }
        this.senderId = resolvedId;
    }
}
