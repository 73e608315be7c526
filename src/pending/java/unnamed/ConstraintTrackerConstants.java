/*
 * Holds the log tag that di4.j builds from "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerConstants {
   public static final String TAG = di4.j("ConstraintTracker");
}
