/*
 * A line-height span that stretches or shrinks each line's font metrics to a fixed height. A ratio
 * decides how much of the extra or missing space goes above the text; -1 means the ratio follows
 * the font's own ascent share. The target metrics are computed once, on the first call, and cached
 * in the int fields. Each call then writes them into the line's metrics, with the first and last
 * lines optionally keeping the font's own padding. verticalAlign values 1 and 2 change how a line
 * taller than the target is handled.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public int ascentBase;
    public int ascentOverride;
    public int descentBase;
    public int descentOverride;
    public int extraAscent;
    public int extraDescent;
    public final boolean includeFontPadBottom;
    public final boolean includeFontPadTop;
    public final float lineHeight;
    public final int lastLineEnd;
    public final float topRatio;
    public final int verticalAlign;

    public TopRatioLineHeightSpan(float lineHeight, int lastLineEnd, boolean includeFontPadTop, boolean includeFontPadBottom, float topRatio, int verticalAlign) {
        this.lineHeight = lineHeight;
        this.lastLineEnd = lastLineEnd;
        this.includeFontPadTop = includeFontPadTop;
        this.includeFontPadBottom = includeFontPadBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        // Integer.MIN_VALUE marks the cached metrics as not yet computed.
        this.ascentOverride = Integer.MIN_VALUE;
        this.ascentBase = Integer.MIN_VALUE;
        this.descentBase = Integer.MIN_VALUE;
        this.descentOverride = Integer.MIN_VALUE;
        // An out-of-range ratio only logs a warning; the value is kept and used as given.
        if ((0.0f > topRatio || topRatio > 1.0f) && topRatio != -1.0f) {
            Loggable.warn("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightV, Paint.FontMetricsInt fmPaint) {
        float ratio;
        // Empty or inverted font metrics are left untouched.
        if (fmPaint.descent - fmPaint.ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lastLineEnd;
        // A single line that keeps both paddings is left as the font sized it, unless
        // verticalAlign is 2.
        if (isFirstLine && isLastLine && this.includeFontPadTop && this.includeFontPadBottom && this.verticalAlign != 2) {
            return;
        }
        // Metrics are computed once and reused for later lines
        if (this.ascentOverride == Integer.MIN_VALUE) {
            // Example: font ascent -20, descent 5 (height 25), lineHeight 35 gives ceiledHeight 35
            // and diff 10.
            int ceiledHeight = (int) (float) Math.ceil(this.lineHeight);
            int diff = ceiledHeight - (fmPaint.descent - fmPaint.ascent);
            // With verticalAlign 1, a font at least as tall as the target keeps its own metrics
            // and gets no extra space.
            if (this.verticalAlign == 1 && diff <= 0) {
                this.ascentBase = fmPaint.ascent;
                this.descentBase = fmPaint.descent;
                this.ascentOverride = fmPaint.ascent;
                this.descentOverride = fmPaint.descent;
                this.extraAscent = 0;
                this.extraDescent = 0;
            } else {
                float configuredRatio = this.topRatio;
                if (configuredRatio == -1.0f) {
                    // With ratio -1 the ascent share is used: for ascent -20 and height 25, that
                    // is 20/25 = 0.8.
                    ratio = Math.abs((float) fmPaint.ascent) / (fmPaint.descent - fmPaint.ascent);
                } else {
                    ratio = configuredRatio;
                }
                // When the line grows, the bottom gets (1 - ratio) of the difference. With diff 10
                // and ratio 0.6, offset = ceil(4.0) = 4, giving descentBase 9 and ascentBase -26,
                // so 6 pixels go above the text and 4 below.
                int offset = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff));
                this.descentBase = fmPaint.descent + offset;
                this.ascentBase = this.descentBase - ceiledHeight;
                int align = this.verticalAlign;
                // When the font is taller than the target, align 2 clamps the first and last lines
                // between the font and base metrics, according to the padding flags. Align 0, or a
                // line that is not shrinking, takes the branch below.
                if (align != 0 && diff < 0) {
                    if (align == 2) {
                        int ascent = fmPaint.ascent;
                        this.ascentOverride = this.includeFontPadTop ? Math.max(ascent, this.ascentBase) : Math.min(ascent, this.ascentBase);
                        int descent = fmPaint.descent;
                        this.descentOverride = this.includeFontPadBottom ? Math.min(descent, this.descentBase) : Math.max(descent, this.descentBase);
                        this.extraAscent = 0;
                        this.extraDescent = 0;
                    }
                } else {
                    // A padded edge keeps the font metric. extraAscent and extraDescent record how
                    // far the overrides reach past the font: in the example, -20 - (-26) = 6 when
                    // the top is not padded.
                    this.ascentOverride = this.includeFontPadTop ? fmPaint.ascent : this.ascentBase;
                    this.descentOverride = this.includeFontPadBottom ? fmPaint.descent : this.descentBase;
                    this.extraAscent = fmPaint.ascent - this.ascentOverride;
                    this.extraDescent = this.descentOverride - fmPaint.descent;
                }
            }
        }
        // Only the first line uses the top override and only the last line the bottom override;
        // inner lines get the base metrics on both sides.
        fmPaint.ascent = isFirstLine ? this.ascentOverride : this.ascentBase;
        fmPaint.descent = isLastLine ? this.descentOverride : this.descentBase;
    }
}
