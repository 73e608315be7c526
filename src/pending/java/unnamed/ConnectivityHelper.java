package unnamed;

/**
 * Whether the device is connected, over the application context (AppModule's binding 14).
 */
public final class ConnectivityHelper {
    public final android.content.Context context;

    public ConnectivityHelper(android.content.Context context) {
        this.context = context;
    }
}
