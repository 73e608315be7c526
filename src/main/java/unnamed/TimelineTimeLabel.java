/*
 * Pairs a label string with a vertical position in Dp, and gives the pair value equality, a hash
 * and a readable form. Equality compares text with Intrinsics.areEqual and y with Dp.areEqual, and
 * the hash is text.hashCode() * 31 + Float.hashCode(y).
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineTimeLabel
{
    public final String text;
    public final float  y;
    
    public TimelineTimeLabel(String text, float y) {
        // Throws NullPointerException right away when text is null, so hashCode and equals can use
        // text without a check.
        text.getClass();
        this.text = text;
        this.y = y;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimelineTimeLabel) {
                final TimelineTimeLabel other = (TimelineTimeLabel)o;
                if (Intrinsics.areEqual(this.text, other.text) && Dp.areEqual(this.y, other.y)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + this.text.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return DataClassHelpers.startWith("TimelineTimeLabel(text=", this.text, ", y=", new Dp(this.y).toString(), ")").toString();
    }
}
