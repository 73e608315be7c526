/*
 * Holds the state of a suspended RecurringTaskRepository.mergeTask call, keeping the cursor, task,
 * recurring record and repositories across suspension points.
 */
package unnamed;

public final class MergeTaskContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object pending;
   public Object pendingValue;
   public Cursor cursor;
   public Task2 task;
   public RecurringDto recurring;
   public RecurringTaskRepository otherRepository;
   public final RecurringTaskRepository repository;

   public MergeTaskContinuation(RecurringTaskRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells mergeTask that this frame is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.repository.mergeTask(null, null, this);
   }
}
