/*
 * Yields chars from start toward end by step, keeping the next code to return and a flag for
 * whether any remain; remove always throws because the sequence is read-only.
 */
package unnamed;

import java.util.Iterator;

/** Iterator over a progression of Char values, stepping by {@code step}. */
public final class CharRangeIterator implements Iterator, MappedMarker {
  public final int step;
  public final int last;
  public boolean hasMore;
  public int nextCode;

  public CharRangeIterator(char start, char end, int step) {
    this.step = step;
    this.last = end;
    boolean more = false;
    // The range is non-empty when a positive step starts at or below end, or a non-positive step
    // starts at or above it.
    if (step > 0 ? IntrinsicsHelper.compare(start, end) <= 0 : IntrinsicsHelper.compare(start, end) >= 0) {
      more = true;
    }
    hasMore = more;
    nextCode = !more ? (int) end : (int) start;
  }

  @Override
  public final boolean hasNext() {
    return hasMore;
  }

  @Override
  public final Object next() {
    int value = nextCode;
    // Returning last clears hasMore instead of advancing, so 'a' to 'c' by 1 yields a, b, c and
    // then stops.
    if (value == last) {
      if (!hasMore) {
        IteratorErrors.noSuchElement();
        return null;
      }
      hasMore = false;
    } else {
      nextCode = step + value;
    }
    return (char) value;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
