/*
 * Finds the text segment after or before an offset, in one of three modes chosen by kind. Kinds 0
 * and 1 walk a BreakIterator held in impl, and kind 1 also requires the segment to start on a
 * letter or digit and, going forward, to end a word. Every other kind reads the layout result in
 * impl through lineOf. setText stores the text in b and resets the iterator to it. b looks forward
 * from an offset, e looks backward, and both return null when no segment fits. Any use of a null
 * impl ends in a throw.
 */
package unnamed;

import java.text.BreakIterator;

public final class BoundaryFinder extends f4 {
    // BreakIterator for kinds 0 and 1, the text layout result for the line kind
    public Object impl;

    public void setText(String text) {
        this.b = text;
        BreakIterator breakIterator = (BreakIterator) this.impl;
        if (breakIterator != null) {
            breakIterator.setText(text);
        } else {
            lj4.M("impl");
            throw null;
        }
    }

    public static BoundaryFinder characterFinder;
    public static BoundaryFinder wordFinder;
    public static BoundaryFinder lineFinder;
    public static final ud7 RTL = ud7.Rtl;
    public static final ud7 LTR = ud7.Ltr;

    /**
     * Selects the mode: 0 and 1 take the iterator branches in b and e, and any other value takes
     * the layout branch.
     */
    public final int kind;

    /**
     * Returns c of the first segment at or after offset, or null. Offsets below zero are clamped
     * to 0, but offsets at or past the end of d() give null rather than being clamped.
     */
    @Override
    public final int[] b(int offset) {
        switch (this.kind) {
            // Example: if offset 3 is not a boundary, offset moves to following(3), say 5, and
            // following(5), say 7, gives c(5, 7). A boundary at 3 gives c(3, following(3)).
            // following returns -1 at the text end, which becomes null.
            case 0:
                int length = d().length();
                if (!(length > 0 && offset < length)) {
                    return null;
                }
                if (offset < 0) {
                    offset = 0;
                }
                while (true) {
                    BreakIterator breakIterator = (BreakIterator) this.impl;
                    if (breakIterator == null) {
                        lj4.M("impl");
                        throw null;
                    } else if (breakIterator.isBoundary(offset)) {
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (breakIterator2 != null) {
                            int next = breakIterator2.following(offset);
                            if (next == -1) {
                                return null;
                            }
                            return c(offset, next);
                        }
                        lj4.M("impl");
                        throw null;
                    } else {
                        BreakIterator breakIterator3 = (BreakIterator) this.impl;
                        if (breakIterator3 != null) {
                            offset = breakIterator3.following(offset);
                            if (offset == -1) {
                                return null;
                            }
                        } else {
                            lj4.M("impl");
                            throw null;
                        }
                    }
                }
            case 1:
                if (!(d().length() > 0 && offset < d().length())) {
                    return null;
                }
                if (offset < 0) {
                    offset = 0;
                }
                // Both parts of the test need index offset to be no letter or digit, so the loop
                // skips boundaries until one lands on a letter or digit. The text end is never
                // one, so the walk ends there with -1 and null.
                while (!isWordChar(offset) && (!isWordChar(offset) || (offset != 0 && isWordChar(offset - 1)))) {
                    BreakIterator breakIterator4 = (BreakIterator) this.impl;
                    if (breakIterator4 != null) {
                        offset = breakIterator4.following(offset);
                        if (offset == -1) {
                            return null;
                        }
                    } else {
                        lj4.M("impl");
                        throw null;
                    }
                }
                // Example: for "  hi there" with boundaries 0, 2, 4, 5 and 10 and offset 0, the
                // loop moves to 2 and following(2) is 4, so c(2, 4) is returned. A next boundary
                // that is not a word end gives null.
                BreakIterator breakIterator5 = (BreakIterator) this.impl;
                if (breakIterator5 != null) {
                    int next2 = breakIterator5.following(offset);
                    if (next2 == -1 || !isEndOfWord(next2)) {
                        return null;
                    }
                    return c(offset, next2);
                }
                lj4.M("impl");
                throw null;
            // A negative offset starts from the index that layoutResult.b.d gives for 0. Otherwise
            // the index from d(offset) is kept only when lineOf(index, RTL) equals offset, else it
            // moves one past; e.g. d(12) = 1 with lineOf(1, RTL) = 10 gives 2.
            default:
                if (d().length() <= 0 || offset >= d().length()) {
                    return null;
                }
                ik9 layoutResult = (ik9) this.impl;
                if (offset < 0) {
                    if (layoutResult != null) {
                        offset = layoutResult.b.d(0);
                    } else {
                        lj4.M("layoutResult");
                        throw null;
                    }
                } else {
                    if (layoutResult == null) {
                        lj4.M("layoutResult");
                        throw null;
                    }
                    int line = layoutResult.b.d(offset);
                    if (lineOf(line, RTL) != offset) {
                        line++;
                    }
                    offset = line;
                }
                // The segment runs from lineOf(index, RTL) to one past lineOf(index, LTR), and an
                // index at or beyond layoutResult.b.f gives null.
                ik9 currentLayout = (ik9) this.impl;
                if (currentLayout != null) {
                    return offset < currentLayout.b.f ? c(lineOf(offset, RTL), lineOf(offset, LTR) + 1) : null;
                }
                lj4.M("layoutResult");
                throw null;
        }
    }

    /**
     * Mirror of b: returns c of the segment ending at or before offset, or null. Offsets above the
     * text length are clamped to it, while offsets at or below 0 give null.
     */
    @Override
    public final int[] e(int offset) {
        switch (this.kind) {
            case 0:
                int length = d().length();
                if (!(length > 0 && offset > 0)) {
                    return null;
                }
                if (offset > length) {
                    offset = length;
                }
                // A non-boundary offset first moves back to its preceding boundary, and from a
                // boundary the result is c(preceding, offset). At offset 0 preceding returns -1,
                // so the result is null.
                while (true) {
                    BreakIterator breakIterator = (BreakIterator) this.impl;
                    if (breakIterator == null) {
                        lj4.M("impl");
                        throw null;
                    } else if (breakIterator.isBoundary(offset)) {
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (breakIterator2 != null) {
                            int preceding = breakIterator2.preceding(offset);
                            if (preceding == -1) {
                                return null;
                            }
                            return c(preceding, offset);
                        }
                        lj4.M("impl");
                        throw null;
                    } else {
                        BreakIterator breakIterator3 = (BreakIterator) this.impl;
                        if (breakIterator3 != null) {
                            offset = breakIterator3.preceding(offset);
                            if (offset == -1) {
                                return null;
                            }
                        } else {
                            lj4.M("impl");
                            throw null;
                        }
                    }
                }
            case 1:
                int length2 = d().length();
                if (!(length2 > 0 && offset > 0)) {
                    return null;
                }
                if (offset > length2) {
                    offset = length2;
                }
                // Walks back while offset is above 0 and the character before it is not a letter
                // or digit. isEndOfWord also needs that character to be one, so it adds no other
                // stop.
                while (true) {
                    if (offset <= 0 || isWordChar(offset - 1) || isEndOfWord(offset)) {
                        BreakIterator breakIterator4 = (BreakIterator) this.impl;
                        if (breakIterator4 == null) {
                            lj4.M("impl");
                            throw null;
                        }
                        int preceding2 = breakIterator4.preceding(offset);
                        // The start must begin a word: a letter or digit at 0 or after a non-word
                        // character. Offset need not end a word here; inside "hello" at 3 with the
                        // preceding boundary at 0 the result is c(0, 3).
                        if (preceding2 != -1 && isWordChar(preceding2) && (preceding2 == 0 || !isWordChar(preceding2 - 1))) {
                            return c(preceding2, offset);
                        }
                        return null;
                    }
                    BreakIterator breakIterator5 = (BreakIterator) this.impl;
                    if (breakIterator5 == null) {
                        lj4.M("impl");
                        throw null;
                    }
                    offset = breakIterator5.preceding(offset);
                    if (offset == -1) {
                        return null;
                    }
                }
            default:
                int length3 = d().length();
                if (!(length3 > 0 && offset > 0)) {
                    return null;
                }
                // Offsets past the end take the index for the text length with no adjustment.
                // Other offsets keep the index from d(offset) only when lineOf(index, LTR) + 1
                // equals offset, else step back one. A negative index gives null.
                ik9 layoutResult = (ik9) this.impl;
                if (offset > length3) {
                    if (layoutResult != null) {
                        int length4 = d().length();
                        offset = layoutResult.b.d(length4);
                    } else {
                        lj4.M("layoutResult");
                        throw null;
                    }
                } else if (layoutResult != null) {
                    int line = layoutResult.b.d(offset);
                    if (lineOf(line, LTR) + 1 != offset) {
                        line--;
                    }
                    offset = line;
                } else {
                    lj4.M("layoutResult");
                    throw null;
                }
                if (offset >= 0) {
                    return c(lineOf(offset, RTL), lineOf(offset, LTR) + 1);
                }
                return null;
        }
    }

    /**
     * Compares direction with h of g(i). On a mismatch the result is g(i) itself; on a match it is
     * b.c(i, false) minus one.
     */
    public int lineOf(int i, ud7 direction) {
        ik9 layoutResult = (ik9) this.impl;
        if (layoutResult != null) {
            int g = layoutResult.g(i);
            ik9 directionLayout = (ik9) this.impl;
            if (directionLayout == null) {
                lj4.M("layoutResult");
                throw null;
            } else if (direction != directionLayout.h(g)) {
                ik9 startLayout = (ik9) this.impl;
                if (startLayout != null) {
                    return startLayout.g(i);
                }
                lj4.M("layoutResult");
                throw null;
            } else {
                ik9 endLayout = (ik9) this.impl;
                if (endLayout != null) {
                    return endLayout.b.c(i, false) - 1;
                }
                lj4.M("layoutResult");
                throw null;
            }
        }
        lj4.M("layoutResult");
        throw null;
    }

    /**
     * For "hi there", 2 qualifies because 'i' precedes a space, while 1 does not because 'i' is a
     * letter.
     */
    public boolean isEndOfWord(int i) {
        return i > 0 && isWordChar(i + (-1)) && (i == d().length() || !isWordChar(i));
    }

    /**
     * Out-of-range indexes, d().length() included, are false, so callers may probe i - 1 and i at
     * either end without bounds checks.
     */
    public boolean isWordChar(int i) {
        return i >= 0 && i < d().length() && Character.isLetterOrDigit(d().codePointAt(i));
    }

    public BoundaryFinder(int kind) {
        super(0);
        this.kind = kind;
    }
}
