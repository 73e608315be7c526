/*
 * Text span that on each draw sets the paint's underline and strike-through flags from the two
 * values fixed at construction, so a false value clears that decoration rather than leaving it as
 * it was.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikethrough;

    public DecorationStyle(boolean underline, boolean strikethrough) {
        this.underline = underline;
        this.strikethrough = strikethrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikethrough);
    }
}
