package unnamed;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Kind 3 is the application's options callback for crash reporting, handed to its start-up
 * (SentryAndroid.init) in StructuredApplication.onCreate.
 */
public final class CoroutineContextHolder implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final int kind;

    public CoroutineContextHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The app's own settings (among them the address reports go to) are not part of this build,
     * so crash reporting is switched off: nothing is recorded or sent.
     */
    @Override
    public void configure(SentryAndroidOptions options) {
        options.setEnabled(false);
    }
}
