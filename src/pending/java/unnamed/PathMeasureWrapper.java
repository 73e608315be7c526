/*
 * Adapts a PathSource to android.graphics.PathMeasure. Only a bs source is unwrapped to its Path
 * field a; any other type goes to UnknownFieldThrower.fail.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final boolean getSegment(float startDistance, float stopDistance, PathSource pathSource) {
        if (pathSource instanceof bs) {
            // The segment is written into the source's own Path a and starts with a moveTo,
            // because startWithMoveTo is true.
            return this.measure.getSegment(startDistance, stopDistance, ((bs) pathSource).a, true);
        }
        UnknownFieldThrower.fail("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void setPath(PathSource pathSource, boolean forceClosed) {
        Path androidPath = null;
        // A null source passes a null Path, which leaves the measure with no path.
        if (pathSource != null) {
            if (pathSource instanceof bs) {
                androidPath = ((bs) pathSource).a;
            } else {
                UnknownFieldThrower.fail("Unable to obtain android.graphics.Path");
                return;
            }
        }
        this.measure.setPath(androidPath, forceClosed);
    }
}
