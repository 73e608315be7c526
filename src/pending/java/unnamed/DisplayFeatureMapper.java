/*
 * Function object that casts its argument to SidecarDisplayFeature and converts it through
 * SidecarFeatureConverter.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Callback2 {
    @Override
    public final Object invoke(Object p0) {
        return SidecarFeatureConverter.toDisplayFeature(((SidecarDisplayFeature)p0));
    }
}
