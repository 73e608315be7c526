/*
 * Holds the log tag built from the name "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTag {
    public static final String TAG = fe5.n("WorkForegroundRunnable");
}
