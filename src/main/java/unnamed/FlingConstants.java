/*
 * Holds fling constants: the platform scroll friction, a ratio of two logarithms, and that ratio
 * minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float FRICTION = ViewConfiguration.getScrollFriction();
    public static final double LOG_DECAY_RATIO = Math.log(0.78d) / Math.log(0.9d);
    public static final double DECAY_OFFSET = LOG_DECAY_RATIO - 1.0d;
}
