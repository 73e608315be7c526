package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PredicateFunction implements UnaryCallback {
   public final int kind;
  public final Object operand;

  public PredicateFunction(final Object value, final int kind) {
      this.kind = kind;
      operand = value;
   }

   @Override
   public final Object invoke(final Object argument) {
      // Kinds 0 and 1 test Intrinsics.areEqual equality and its negation; other kinds return operand but cast
      // argument to Integer first.
      switch (kind) {
         case 0: return Intrinsics.areEqual(argument, operand);
         case 1: return (!Intrinsics.areEqual(argument, operand));
         case 2: { ((Integer) argument).intValue();
            return operand;
         }
         default: { ((Integer)argument).getClass(); return operand;}
      }
   }
}
