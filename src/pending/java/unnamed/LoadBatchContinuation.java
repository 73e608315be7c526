/*
 * Keeps a suspended LocalSettingsCategoryHolderWorker.loadBatch call alive between suspension
 * points. invokeSuspend stores the resumed value, flags the label and re-enters loadBatch with
 * this same frame. The public fields carry the lists, workers, snapshots, texts, iterator and
 * counters that loadBatch must keep across a suspension.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Holds the state of a suspended loadBatch call.
public final class LoadBatchContinuation extends ContinuationFrame {
   public List firstList;
   public List secondList;
   public LocalSettingsCategoryHolderWorker secondWorker;
   public WorkerRequest request;
   public CategorySnapshot secondCategory;
   public String thirdText;
   public LoadBatchContinuation nestedFrame;
   public LocalSettingsCategoryHolderWorker thirdWorker;
   public List thirdList;
   public CategorySnapshot thirdCategory;
   public String fourthText;
   public Iterator iterator;
   public Object firstValue;
   public Object secondValue;
   public Object thirdValue;
   public Object fourthValue;
   public Object fifthValue;
   public LocalSettingsCategoryHolderWorker fourthWorker;
   public Object sixthValue;
   public Object seventhValue;
   public String fifthText;
   public LocalSettingsCategoryHolderWorker fifthWorker;
   public Object eighthValue;
   public CategorySnapshot fourthCategory;
   public String sixthText;
   public Object ninthValue;
   public int firstIndex;
   public int secondIndex;
   public int thirdIndex;
   public int fourthIndex;
   public int fifthIndex;
   public int sixthIndex;
   public int seventhIndex;
   public int eighthIndex;
   public int ninthIndex;
   /**
    * Holds the value the suspension resumed with; it is written before loadBatch is re-entered so
    * that loadBatch can read it.
    */
   public Object result;
   public int label;
   public String firstText;
   public Map valuesMap;
   public LocalSettingsCategoryHolderWorker firstWorker;
   public CategorySnapshot firstCategory;
   public String secondText;
   /**
    * The worker whose loadBatch this frame resumes, fixed at construction.
    */
   public final LocalSettingsCategoryHolderWorker worker;

   public LoadBatchContinuation(LocalSettingsCategoryHolderWorker worker, ContinuationFrame completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so loadBatch can tell a resumed call apart from a fresh one and continue
      // from the stored label.
      this.label |= Integer.MIN_VALUE;
      // Passing this frame rather than a new one lets loadBatch reuse its saved fields instead of
      // starting over.
      return this.worker.loadBatch(this);
   }
}
