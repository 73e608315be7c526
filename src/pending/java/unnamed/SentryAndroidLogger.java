/*
 * Writes log lines to android.util.Log or to the io.sentry.android.core.t0 helpers, chosen by the
 * ordinal of the severity. If any of that throws an Exception, the same call goes to a
 * DefaultLogWriter instead.
 */
package unnamed;

import android.util.Log;

public final class SentryAndroidLogger extends LogWriter {

    /**
     * Created once per logger and used only from the catch block in log.
     */
    public final DefaultLogWriter fallbackLogger;

    public SentryAndroidLogger() {
        this.fallbackLogger = new DefaultLogWriter();
    }

    @Override
    public final void log(LogSeverity level, String message, String tag, Throwable throwable) {
        try {
            // Without a throwable the two-argument forms are used; with one, the three-argument
            // forms pass it on, so ordinals 0 to 5 each have a branch in both switches.
            if (throwable == null) {
                switch (level.ordinal()) {
                    case 0:
                        Log.v(tag, message);
                        return;
                    case 1:
                        Log.d(tag, message);
                        return;
                    case 2:
                        Log.i(tag, message);
                        return;
                    case 3:
                        io.sentry.android.core.t0.l(tag, message);
                        return;
                    case 4:
                        io.sentry.android.core.t0.d(tag, message);
                        return;
                    case 5:
                        // At ordinal 5 with no throwable the message goes to three places in turn:
                        // t0.a with ERROR, t0.b with FATAL, then Log.wtf.
                        io.sentry.android.core.t0.a(tag, io.sentry.l5.ERROR, message, null);
                        io.sentry.android.core.t0.b(io.sentry.p5.FATAL, message, null);
                        Log.wtf(tag, message);
                        return;
                    default:
                        throw new UnmatchedBranchException();
                }
            }
            switch (level.ordinal()) {
                case 0:
                    Log.v(tag, message, throwable);
                    return;
                case 1:
                    Log.d(tag, message, throwable);
                    return;
                case 2:
                    Log.i(tag, message, throwable);
                    return;
                case 3:
                    io.sentry.android.core.t0.m(tag, message, throwable);
                    return;
                case 4:
                    io.sentry.android.core.t0.e(tag, message, throwable);
                    return;
                case 5:
                    io.sentry.android.core.t0.n(tag, message, throwable);
                    return;
                default:
                    throw new UnmatchedBranchException();
            }
        } catch (Exception ex) {
            // The fallback receives the original level, message, tag and throwable, so a line
            // whose platform call throws is still passed on to DefaultLogWriter.
            DefaultLogWriter fallbackLogger = this.fallbackLogger;
            fallbackLogger.log(level, message, tag, throwable);
        }
    }
}
