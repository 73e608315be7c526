/*
 * Filters a wrapped ValueSequence lazily. Each call to iterator returns a new
 * FilteredSequenceIterator built on this object, which reads the source sequence, the predicate
 * and the sendWhen flag from it.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ValueSequence {
   public final ValueSequence sequence;
   public final Callback2 predicate;
   public final boolean sendWhen;

   public FilteredSequence(ValueSequence sequence, boolean sendWhen, Callback2 predicate) {
      this.sequence = sequence;
      this.sendWhen = sendWhen;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredSequenceIterator(this);
   }
}
