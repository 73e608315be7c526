/*
 * Deferred action whose four generic fields are reused with different meanings by its two
 * constructors. classId 0 forwards an ItemEvent, built from a day, two offsets and a handler, to a
 * callback. classId 1 snaps a selection endpoint within a text layout line and returns the mapped
 * offset.
 */
package unnamed;

public final class DispatchAction implements Action {
   public final int classId;
   public final Object dom;
   public final int focusOffset;
   public final Object focusTextLayoutResult;
   public final Object lineIndex;
   public final int targetOffset;

   public DispatchAction(LayoutScope scope, int focusOffset, int targetOffset, SelectionState selection, LazyValue lineIndex) {
      this.classId = 1;
      this.dom = scope;
      this.focusOffset = focusOffset;
      this.targetOffset = targetOffset;
      this.focusTextLayoutResult = selection;
      this.lineIndex = lineIndex;
   }

   public DispatchAction(SuspendFunction1 callback, DayId day, int focusOffset, int targetOffset, AppUtils appUtils) {
      this.classId = 0;
      this.dom = callback;
      this.focusTextLayoutResult = day;
      this.focusOffset = focusOffset;
      this.targetOffset = targetOffset;
      this.lineIndex = appUtils;
   }

   @Override
   public final Object invoke() {
      switch(this.classId) {
      case 0: {
         SuspendFunction1 callback = (SuspendFunction1)this.dom;
         DayId day = (DayId)this.focusTextLayoutResult;
         AppUtils appUtils = (AppUtils)this.lineIndex;
         String key = day.key;
         String label = day.label;
         // appUtils must actually be an AppUtilsState, or this cast throws ClassCastException.
         ActionHandler target = ((AppUtilsState)appUtils).target;
         int focus = this.focusOffset;
         int targetOffsetValue = this.targetOffset;
         callback.invoke(new ItemEvent(key, label, focus, targetOffsetValue, target));
         return UnitValue.INSTANCE;
      }
      default: {
         LayoutScope scope = (LayoutScope)this.dom;
         TextLayoutInfo layout = (TextLayoutInfo)scope.layout;
         SelectionState selection = (SelectionState)this.focusTextLayoutResult;
         int line = ((Number)((LazyValue)this.lineIndex).getValue()).intValue();
         boolean reversed = selection.reversed;
         boolean crossed = selection.getCrossing() == CrossDirection.CROSSED;
         int focus = this.focusOffset;
         long range = layout.getLineRange(focus);
         LineBreakSet lineBreaks = layout.lineBreakSet;
         int defaultRange = ColorWrapper.DEFAULT;
         // the upper 32 bits hold the start offset, the lower 32 bits the end offset
         int start = (int)(range >> 32);
         int startLine = lineBreaks.lineOf(start);
         int lineCount = lineBreaks.lineCount;
         // When the range's start lies on a different line from the requested one, start moves to
         // that line's start. It is clamped to the last line when the requested index is past the
         // end.
         if (startLine != line) {
            if (line >= lineCount) {
               start = layout.getLineStart(lineCount - 1);
            } else {
               start = layout.getLineStart(line);
            }
         }

         // A range of (5L << 32) | 12 gives start 5 and end 12.
         int end = (int)(range & 4294967295L);
         // The end is corrected the same way, using offsetOf(line, false) and the same clamp to
         // the last line.
         if (lineBreaks.lineOf(end) != line) {
            if (line >= lineCount) {
               end = lineBreaks.offsetOf(lineCount - 1, false);
            } else {
               end = lineBreaks.offsetOf(line, false);
            }
         }

         int target = this.targetOffset;
         // A target equal to one end returns the opposite end; otherwise reversed XOR crossed
         // chooses the test. With start 5, end 12, target 8, focus 9 and neither flag set, focus
         // >= start holds, so end 12 is mapped.
         if (start == target) {
            return scope.mapOffset(end);
         } else if (end == target) {
            return scope.mapOffset(start);
         } else {
            return scope.mapOffset((reversed ^ crossed ? focus > end : focus >= start) ? end : start);
         }
      }
      }
   }
}
