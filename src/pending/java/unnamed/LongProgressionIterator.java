/*
 * Iterates the longs from first to last by step. o is the has-next flag, p the next value, n the
 * last value and m the step.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, kz3 {

	public final long m;

	public final long n;

	public boolean o;

	public long p;

	public LongProgressionIterator(long first, long last, long step) {
		this.m = step;
		this.n = last;
		boolean hasElements = false;
		// A positive step needs first <= last and a zero or negative step needs first >= last;
		// otherwise the iterator starts empty.
		if (step > 0 ? first <= last : first >= last) {
			hasElements = true;
		}
		this.o = hasElements;
		// When empty, p is set to last so that next() finds p == n with o false and signals that
		// no element is left.
		this.p = !hasElements ? last : first;
	}

	@Override
	public final boolean hasNext() {
		return this.o;
	}

	@Override
	public final Object next() {
		long value = this.p;
		// Iteration stops only when a value exactly equals last, so last must be first plus a
		// whole number of steps. For example, first 1, last 7, step 3 yields 1, 4, 7.
		if (value == this.n) {
			if (!this.o) {
				SchemaInfo.noSuchElement();
				return null;
			}
			this.o = false;
		} else {
			this.p = value + this.m;
		}
		return Long.valueOf(value);
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
