/*
 * A ResolutionResult that wraps one IntentSender and bases its equality, hash and text on that
 * sender alone.
 */
package unnamed;

import android.content.IntentSender;

public final class RequiresResolution implements ResolutionResult {
    public final IntentSender intentSender;

    public RequiresResolution(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    @Override
    public final boolean equals(Object obj) {
        // The sender is dereferenced without a null check, so equals and hashCode need a non-null
        // intentSender.
        return obj == this || ((obj instanceof RequiresResolution) && this.intentSender.equals(((RequiresResolution) obj).intentSender));
    }

    @Override
    public final int hashCode() {
        return this.intentSender.hashCode();
    }

    @Override
    public final String toString() {
        return "RequiresResolution(intentSender=" + this.intentSender + ")";
    }
}
