/*
 * Holds mutable state for one wireframe, built from its options: the visible, locked and changed
 * flags start false, and the PostHog replay wireframe starts null until it is assigned.
 */
package unnamed;

import com.posthog.internal.replay.RRWireframe;

public final class WireframeState {
    public final WireframeOptions source;
    public boolean isVisible;
    public boolean isLocked;
    public boolean isChanged;
    public RRWireframe wireframe;

    public WireframeState(WireframeOptions source) {
        this.source = source;
        this.isVisible = false;
        this.isLocked = false;
        this.isChanged = false;
        this.wireframe = null;
    }
}
