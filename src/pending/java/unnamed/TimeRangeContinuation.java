/*
 * Continuation frame for SunTimesState.compute, with four Joda LocalTime fields for start, end and
 * break bounds. Resuming stores the result, sets the sign bit of label and calls compute again
 * with the owner and itself.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class TimeRangeContinuation extends aq1 {

   public int label;
   public LocalTime startTime;
   public LocalTime endTime;
   public LocalTime breakStart;
   public LocalTime breakEnd;
   public Object result;
   public final SunTimesState owner;


   public TimeRangeContinuation(SunTimesState owner, aq1 completion) {
      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SunTimesState.compute(this.owner, this);
   }
}
