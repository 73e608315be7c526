/*
 * Logs uncaught throwables from a named thread to the measurement runtime's error log, tagged with
 * the thread name given at construction.
 */
package unnamed;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final ServiceRunner host;
    public final String threadName;

    public CrashReporter(ServiceRunner host, String threadName) {
        this.host = host;
        this.threadName = threadName;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Synchronized on this handler, so crashes on threads that share it are logged one at a
        // time.
        synchronized (this) {
            MeasurementRuntime runtime = (MeasurementRuntime) this.host.runtime;
            EventLogger logger = ((MeasurementRuntime) runtime).logger;
            MeasurementRuntime.ensureInitialized(logger);
            logger.errorLog.log(this.threadName, throwable);
        }
    }
}
