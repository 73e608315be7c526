/*
 * Tracks an armed flag and a step count across input steps. An empty state arms it and zeroes the
 * count, and each later step while armed increments the count. A scroll event seen after exactly
 * one such step disarms it. Scroll events are always accepted and the state always stays open.
 */
package unnamed;

public final class ScrollTrackingState extends JSON_MEDIA_TYPE {
    public boolean active;
    public int count;
    public final Owner key;

    public ScrollTrackingState(Owner owner) {
        this.key = owner;
    }

    @Override
    public final boolean accepts(EventBase event) {
        if (event instanceof ScrollEvent) {
            if (this.active && this.count == 1) {
                this.active = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final EventBase getKey() {
        return this.key;
    }

    @Override
    public final boolean keepsOpen() {
        return true;
    }

    @Override
    public final StepResult step(InputState state) {
        if (state.empty) {
            this.active = true;
            this.count = 0;
        } else if (this.active) {
            this.count++;
        }
        return StepResult.at(state.position);
    }
}
