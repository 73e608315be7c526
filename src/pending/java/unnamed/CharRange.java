package unnamed;

import java.util.Iterator;

public final class CharRange implements ClosedRange, Iterable, KMappedMarker {
    public final char start;
    public final char end;
    public final int step;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char start, char end) {
        this.start = start;
        this.end = (char) qn5.B(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!this.isEmpty() || !((CharRange)obj).isEmpty()) {
                final CharRange charProgression = (CharRange)obj;
                char c = charProgression.start;
                if (this.start != c || this.end != charProgression.end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        return this.start * 31 + this.end;
    }

    public final boolean isEmpty() {
        return vq3.p(this.start, this.end) > 0;
    }

    @Override
    public final Iterator iterator() {
        return new yn0(this.start, this.end, this.step);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.start);
        sb.append("..");
        sb.append(this.end);
        return sb.toString();
    }
}
