/*
 * Walks text.input and yields, as IntRanges, the pieces between successive matches returned by
 * text.getNextMatch, followed by one last range for the rest of the input. state is -1 when the
 * next range is not yet computed, 1 when nextMatch is ready and 0 when there is nothing left.
 * hasNext and next compute lazily and next resets state to -1, so each range is computed once.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, MappedMarker {
    public int state;
    public int lastStartIndex;
    public int currentStartIndex;
    public int counter;
    public final DelimitedRanges text;

    public IntRange nextMatch;

    public RegexMatchIterator(DelimitedRanges ranges) {
        this.text = ranges;
        this.state = -1;
        // Coercing 0 into 0..length always gives 0, so the walk starts at the beginning.
        this.lastStartIndex = this.currentStartIndex = MathUtils.coerceIn(0, 0, ranges.input.length());
    }

    public final void computeNextMatch() {
        CharSequence input = this.text.input;
        if (this.lastStartIndex < 0) {
            this.state = 0;
            this.nextMatch = null;
            return;
        }
        int limit = this.text.limit;
        // counter rises once per computed range. With limit 2, the first call searches normally
        // and the second returns the rest of the input as the last range. Passing the input end
        // has the same effect.
        if (limit > 0 && ++this.counter >= limit || this.lastStartIndex > input.length()) {
            this.nextMatch = new IntRange(this.currentStartIndex, Strings.lastIndex(input), 1);
            // A negative lastStartIndex makes the next computation report that the iteration is
            // finished.
            this.lastStartIndex = -1;
        } else {
            Pair match = (Pair) this.text.getNextMatch.invoke(input, this.lastStartIndex);
            if (match == null) {
                this.nextMatch = new IntRange(this.currentStartIndex, Strings.lastIndex(input), 1);
                this.lastStartIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                // The piece runs from the previous end up to the match start, exclusive. For "a,b"
                // with a match at (1, 1), the first range is 0..0, and the next search starts at
                // 2.
                this.nextMatch = MathUtils.until(this.currentStartIndex, index);
                this.currentStartIndex = index + length;
                // An empty match advances by one so the search makes progress
                this.lastStartIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNextMatch();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNextMatch();
        }
        // Calling next without hasNext still computes first; with state 0 it raises noSuchElement
        // instead of returning.
        if (this.state != 0) {
            IntRange result = this.nextMatch;
            result.getClass();
            this.nextMatch = null;
            // Clearing nextMatch and resetting state to -1 makes the following call compute the
            // next range.
            this.state = -1;
            return result;
        }
        UnknownFieldThrower.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
