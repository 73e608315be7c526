/*
 * Holds the state of a suspended request.execute call: label records where execution stopped, and
 * the other fields keep values across suspension. invokeSuspend records the resumed result, marks
 * label and calls execute again with this same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

public final class SuspendContinuation8 extends Continuation2 {
  public int label;
  public DateTime startDate;
  public DateTime endDate;
  public List allDayEvents;
  public List events;
  public List items;
  public Map itemsByKey;
  public Set keys;
  public Map groupedItems;
  public Collection destination;
  public Iterator iterator;
  public int index;
  public int count;
  public Object result;
  public final QueryRequest request;

  public SuspendContinuation8(QueryRequest request, Continuation2 completion) {
    super(completion);
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.request.execute(this);
  }
}
