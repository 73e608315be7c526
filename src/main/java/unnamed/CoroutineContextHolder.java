package unnamed;

/**
 * Kind 3 is the application's options callback for crash reporting, handed to its start-up
 * (io.sentry.android.core.f1.b) in StructuredApplication.onCreate.
 */
public final class CoroutineContextHolder {
    public final int kind;

    public CoroutineContextHolder(int kind) {
        this.kind = kind;
    }
}
