/*
 * Carries a start and end bound, an extras map and callbacks, and on refresh hands an editor
 * selection to onEnd. It reads the state held by the repository's store and prefers the pending
 * selection when the change handler is enabled.
 */
package unnamed;

import java.util.Map;

public final class TaskRefresher implements Refreshable {
   public final TaskRepository repository;
   public final TaskChangeHandler onChange;
   public final ValueTransform onStart;
   public final ValueTransform onEnd;
   public final int start;
   public final int end;
   public final Map extras;

   public TaskRefresher(int start, int end, Map extras, ValueTransform onStart, TaskChangeHandler onChange, TaskRepository repository, ValueTransform onEnd) {
      super();
      this.start = start;
      this.end = end;
      this.extras = extras;
      this.onStart = onStart;
      this.onChange = onChange;
      this.repository = repository;
      this.onEnd = onEnd;
   }

   @Override
   public final int getStart() {
      return this.start;
   }

   @Override
   public final int getEnd() {
      return this.end;
   }

   @Override
   public final Map getExtras() {
      return this.extras;
   }

   @Override
   public final ValueTransform getOnStart() {
      return this.onStart;
   }

   @Override
   public final void refresh() {
      TaskStore store = this.repository.store;
      TaskChangeHandler changeHandler = this.onChange;
      ValueTransform onEnd = this.onEnd;
      // If the handler is enabled and a pending state exists, pending.selection is sent and the
      // method returns. Otherwise, including when pending is null, the current selection is sent,
      // so onEnd gets one call either way.
      if (changeHandler.isEnabled()) {
         PendingState pending = ((EditorState) store.state.value).pending;
         if (pending != null) {
            onEnd.invoke(pending.selection);
            return;
         }
      }

      onEnd.invoke(((EditorState) store.state.value).selection);
   }
}
