/*
 * Computes offset ranges that move through laid-out text by the height of a layout node's bounds.
 * getWordRangeBefore steps down by that height and getWordRangeAfter steps up. Both read node for
 * the step height and layoutResult for line positions, then use findBoundaryOffset to turn the
 * target line into an offset. node and layoutResult must be set first; reading either while unset
 * goes through throwUninitializedProperty. A null result means no range: empty text, an offset at
 * the edge, or bounds that throw IllegalStateException.
 */
package unnamed;

public final class TextLineNavigator extends TextNavigator {
    public static TextLineNavigator sharedInstance;
    /**
     * Fixed directions for findBoundaryOffset: getWordRangeBefore passes Ltr and getWordRangeAfter
     * passes Rtl.
     */
    public static final LayoutDirection2 rtlDirection = LayoutDirection2.Rtl;
    public static final LayoutDirection2 ltrDirection = LayoutDirection2.Ltr;
    public LayoutNode node;
    public TextLayoutHolder layoutResult;

    public TextLineNavigator(int i) {
        super(i);
    }

    @Override
    public final int[] getWordRangeBefore(int offset) {
        // Returns null for empty text, or for an offset at or past the end.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        int xStart = 0;
        try {
            LayoutNode layoutNode = this.node;
            if (layoutNode == null) {
                KotlinRuntime.throwUninitializedProperty("node");
                throw null;
            }
            ResultType result = layoutNode.getBounds();
            // The rounded bounds height (bottom - top) becomes the distance to move down. For
            // example, 299.6 becomes 300.
            xStart = Math.round(result.bottom - result.top);
        } catch (IllegalStateException e) {
            // An IllegalStateException from getBounds yields null instead of propagating.
            return null;
        }
        // Negative offsets are clamped to 0 before the line lookup.
        if (offset <= 0) {
            offset = 0;
        }
        TextLayoutHolder textLayoutHolder = this.layoutResult;
        if (textLayoutHolder == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int currentLine = textLayoutHolder.textLayout.getLineForOffset(offset);
        TextLayoutHolder textLayoutHolder2 = this.layoutResult;
        if (textLayoutHolder2 == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        // The target y is the current line's top plus the step height. Example: a line top of 100
        // and a height of 300 give 400.
        float xEnd = textLayoutHolder2.textLayout.getLineTop(currentLine) + xStart;
        TextLayoutHolder textLayoutHolder3 = this.layoutResult;
        if (textLayoutHolder3 == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        TextLayout layout = textLayoutHolder3.textLayout;
        float lineTop = layout.getLineTop(layout.lineCount - 1);
        TextLayoutHolder textLayoutHolder4 = this.layoutResult;
        int lineIdx;
        if (xEnd < lineTop) {
            if (textLayoutHolder4 == null) {
                KotlinRuntime.throwUninitializedProperty("layoutResult");
                throw null;
            }
            lineIdx = textLayoutHolder4.textLayout.getLineForVertical(xEnd);
        } else {
            if (textLayoutHolder4 == null) {
                KotlinRuntime.throwUninitializedProperty("layoutResult");
                throw null;
            }
            lineIdx = textLayoutHolder4.textLayout.lineCount;
        }
        LayoutDirection2 lineDir = ltrDirection;
        // The range runs from the clamped offset to one past the boundary of the line before the
        // target line.
        return createRange(offset, findBoundaryOffset(lineIdx - 1, lineDir) + 1);
    }

    @Override
    public final int[] getWordRangeAfter(int offset) {
        // Returns null for empty text, or for an offset at or before 0.
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        int xStart = 0;
        try {
            LayoutNode layoutNode = this.node;
            if (layoutNode == null) {
                KotlinRuntime.throwUninitializedProperty("node");
                throw null;
            }
            ResultType result = layoutNode.getBounds();
            xStart = Math.round(result.bottom - result.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Clamps offset to the text length, so an offset past the end counts as the end.
        int textLen = getText().length();
        if (textLen > offset) {
            textLen = offset;
        }
        TextLayoutHolder textLayoutHolder = this.layoutResult;
        if (textLayoutHolder == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int currentLine = textLayoutHolder.textLayout.getLineForOffset(textLen);
        TextLayoutHolder textLayoutHolder2 = this.layoutResult;
        if (textLayoutHolder2 == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        float xEnd = textLayoutHolder2.textLayout.getLineTop(currentLine) - xStart;
        int lineIdx;
        if (xEnd > 0.0f) {
            TextLayoutHolder textLayoutHolder3 = this.layoutResult;
            if (textLayoutHolder3 == null) {
                KotlinRuntime.throwUninitializedProperty("layoutResult");
                throw null;
            }
            lineIdx = textLayoutHolder3.textLayout.getLineForVertical(xEnd);
        } else {
            lineIdx = 0;
        }
        // At the very end of the text, when the target line is above the current line, the index
        // moves down one line.
        if (textLen == getText().length() && lineIdx < currentLine) {
            lineIdx++;
        }
        LayoutDirection2 lineDir = rtlDirection;
        // The range runs from the Rtl boundary of the target line up to the clamped offset.
        return createRange(findBoundaryOffset(lineIdx, lineDir), textLen);
    }

    /**
     * Looks up a line by passing lineIdx to the holder's getLineForOffset, then reads that line's
     * direction. If the direction matches dir, it returns line lineIdx's end offset minus one;
     * otherwise it returns the getLineForOffset result itself.
     */
    public final int findBoundaryOffset(int lineIdx, LayoutDirection2 dir) {
        TextLayoutHolder textLayoutHolder = this.layoutResult;
        if (textLayoutHolder == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int lineIdx2 = textLayoutHolder.getLineForOffset(lineIdx);
        TextLayoutHolder textLayoutHolder2 = this.layoutResult;
        if (textLayoutHolder2 == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        LayoutDirection2 lineDirection = textLayoutHolder2.getDirection(lineIdx2);
        if (dir == lineDirection) {
            TextLayoutHolder textLayoutHolder3 = this.layoutResult;
            if (textLayoutHolder3 == null) {
                KotlinRuntime.throwUninitializedProperty("layoutResult");
                throw null;
            }
            return textLayoutHolder3.textLayout.getLineEndOffset(lineIdx, false) - 1;
        }
        TextLayoutHolder textLayoutHolder4 = this.layoutResult;
        if (textLayoutHolder4 == null) {
            KotlinRuntime.throwUninitializedProperty("layoutResult");
            throw null;
        }
        return textLayoutHolder4.getLineForOffset(lineIdx);
    }
}
