package unnamed;

import java.util.ArrayList;

/**
 * Callback that takes an index, clamps it into the values list, reads the number stored there and
 * passes an updated IndexPair to onChange.
 */
public final class SelectionIndexHandler implements ValueTransform {
   public final int mode;
   public final ArrayList values;
   public final SuspendFunction2 onChange;
   public final IndexPair selection;

   public SelectionIndexHandler(ArrayList values, SuspendFunction2 onChange, IndexPair selection, int mode) {
      this.mode = mode;
      this.values = values;
      this.onChange = onChange;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      UnitResult unit = UnitResult.INSTANCE;
      IndexPair selection = this.selection;
      SuspendFunction2 onChange = this.onChange;
      ArrayList values = this.values;
      int index = (Integer)value;
      switch(mode) {
      case 0: {
         // Mode 0 replaces the first value of the pair, and any other mode replaces the second.
         // For example, with five values, index 7 clamps to 4, so the fifth value is picked.
         int picked = ((Number)values.get(MathUtils.coerceIn(index, 0, values.size() - 1))).intValue();
         onChange.invoke(new IndexPair(picked, selection.second), 0);
         return unit;
      }
      default: {
         int picked = ((Number)values.get(MathUtils.coerceIn(index, 0, values.size() - 1))).intValue();
         onChange.invoke(new IndexPair(selection.first, picked), 0);
         return unit;
      }
      }
   }
}
