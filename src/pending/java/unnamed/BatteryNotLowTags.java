/*
 * Holds one log tag constant, built once by Tags.tagOf from a fixed name.
 */
package unnamed;

public abstract class BatteryNotLowTags {
   public static final String TAG = Tags.tagOf("BatteryNotLowTracker");
}
