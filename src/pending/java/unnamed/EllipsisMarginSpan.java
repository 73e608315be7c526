/*
 * Leading-margin span of zero width that draws no margin. Instead, when the last line of a layout
 * is ellipsized, it shifts the canvas horizontally.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                        int top, int baseline, int bottom,
                                        CharSequence text, int start,
                                        int end, boolean first, Layout textLayout) {
        if (textLayout != null) {
            if (p == null) return;

            int line = textLayout.getLineForOffset(start);
            // Only the layout's final line is handled; the line is found from the span's start
            // offset.
            if (line != textLayout.getLineCount() - 1) return;

            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;

            if (textLayout.getEllipsisCount(line) <= 0) return;

            // The shift is the sum of the left and right measurements for that line with this
            // paint.
            float offset = FlowUtils.measureLeft(textLayout, line, p) +
                    FlowUtils.measureRight(textLayout, line, p);
            // A zero shift leaves the canvas untouched.
            if (offset == 0.0F) return;
            c.getClass();
            c.translate(offset, 0.0F);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
