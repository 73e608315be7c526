package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn for floats under the name the timeline's row entity calls. */
public final class NumberBounds {

    /** The value, or the nearer bound when it falls outside [min, max]. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
