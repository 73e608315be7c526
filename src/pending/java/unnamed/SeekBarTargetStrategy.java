/*
 * Decides where a drag settles after release, using the anchors and current offset held in state.
 * b returns the signed distance from the current offset to the chosen anchor; a always returns 0.
 */
package unnamed;

public final class SeekBarTargetStrategy implements fz6 {
    public final dl state;
    public final kk velocityThreshold;
    public final zu2 snapOffsetForDecayProvider;

    public SeekBarTargetStrategy(dl state, zu2 snapOffsetForDecayProvider, kk velocityThreshold) {
        this.state = state;
        this.snapOffsetForDecayProvider = snapOffsetForDecayProvider;
        this.velocityThreshold = velocityThreshold;
    }

    @Override
    public final float a(float f, float f2) {
        return 0.0f;
    }

    // Picks the anchor to settle on for the given velocity and returns the distance to it.
    @Override
    public final float b(float velocity) {
        // The offset and anchor set are read once; the final position lookup reads state.f()
        // again.
        dl state = this.state;
        float offset = state.j();
        ul1 anchors = state.f();
        boolean naN = Float.isNaN(offset);
        Object target = null;
        if (!naN) {
            float abs = Math.abs(velocity);
            int reached = 0;
            int moving;
            if (abs > 0.0f) {
                moving = 1;
            } else {
                moving = 0;
            }
            boolean forward;
            // forward is true only for a strictly positive velocity; zero or negative counts as
            // backward.
            if (moving != 0 && velocity > 0.0f) {
                forward = true;
            } else {
                forward = false;
            }
            // With zero velocity the target is anchors.a(offset), and direction plays no part.
            if (moving == 0) {
                target = anchors.a(offset);
                // getClass throws NullPointerException if no anchor was returned.
                target.getClass();
            } else if (Math.abs(velocity) >= Math.abs(((Number) this.velocityThreshold.invoke()).floatValue())) {
                target = anchors.b(offset, forward);
                target.getClass();
            } else {
                Object previous = anchors.b(offset, false);
                previous.getClass();
                float previousPosition = anchors.f(previous);
                Object next = anchors.b(offset, true);
                next.getClass();
                float nextPosition = anchors.f(next);
                Float distance = Math.abs(previousPosition - nextPosition);
                // The snap threshold is the absolute value the provider returns for the gap
                // between the previous and next anchors.
                float threshold = Math.abs(((Number) this.snapOffsetForDecayProvider.invoke(distance)).floatValue());
                // Example: previous at 0, next at 100, threshold 50, moving forward. From offset
                // 60, the distance 60 is at least 50, so next is chosen and b returns 40. From
                // offset 30, previous is chosen and b returns -30.
                if (Math.abs((!forward ? nextPosition : previousPosition) - offset) >= threshold) {
                    reached = 1;
                }
                if (reached == 1) {
                    if (forward) {
                        target = next;
                    } else {
                        target = previous;
                    }
                } else if (reached != 0) {
                    ErrorLogger.unreachable();
                } else if (!forward) {
                    target = next;
                } else {
                    target = previous;
                }
            }
        } else {
            ErrorLogger.requireFailed("The offset provided to computeTarget must not be NaN.");
        }
        // If the predicate in state.b rejects the target, the value held in state.e is used
        // instead.
        Object settled = !((Boolean) ((zu2) state.b).invoke(target)).booleanValue() ? ((og5) state.e).getValue() : target;
        // Positive results mean the settle point lies ahead of the current offset.
        return state.f().f(settled) - offset;
    }
}
