/*
 * Re-runs one of five composable functions when called with a Composer and an Integer, choosing
 * the function by caseIndex. Each instance stores a time value and two untyped slots, target and
 * payload, whose real types depend on the case; the constructors set caseIndex together with
 * matching values. The Integer argument is only null-checked or unboxed and its value is never
 * read. The flags passed on come from changedFlags in every case except 0.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda2 implements SuspendFunction2 {
   public final int caseIndex;
   public final Object target;
   public final Object payload;
   public final int changedFlags;
   public final long time;

   @Override
   public Object invoke(Object p1, Object p2) {
      int caseIndex = this.caseIndex;
      int changedFlags = this.changedFlags;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      Object target = this.target;
      // Casts follow the constructor that set caseIndex: for example, a case 2 instance whose
      // target is not a Brush fails here with ClassCastException.
      switch (caseIndex) {
         case 0: {
            ComposableTarget composableTarget = (ComposableTarget) target;
            Modifier2 modifier = (Modifier2) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Case 0 derives the flags from the constant 3121 instead of changedFlags, and passes
            // changedFlags as render's first argument.
            int changed = ConnectionFactory.updateChangedFlags(3121);
            composableTarget.render(this.changedFlags, modifier, this.time, composer, changed);
            return unit;
         }
         case 1: {
            Modifier2 modifier = (Modifier2) payload;
            List list = (List) target;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Bit 0 is set before conversion; for example, stored flags 6 become 7.
            int changed = ConnectionFactory.updateChangedFlags(changedFlags | 1);
            ComposeUtils2.ProgressBar(modifier, this.time, list, composer, changed);
            return unit;
         }
         case 2: {
            Brush brush = (Brush) target;
            ValueProvider provider = (ValueProvider) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            int changed = ConnectionFactory.updateChangedFlags(changedFlags | 1);
            BrushComposables.BrushContent(this.time, brush, provider, composer, changed);
            return unit;
         }
         case 3: {
            String script = (String) target;
            ValueProvider provider = (ValueProvider) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            int changed = ConnectionFactory.updateChangedFlags(changedFlags | 1);
            TaskUtils.SectionHeader(script, this.time, provider, composer, changed);
            return unit;
         }
         // Any caseIndex other than 0 to 3 lands here, so the general constructor with index 4 is
         // the way to reach WaitlistStatusCard.
         default: {
            SharingAvailability availability = (SharingAvailability) target;
            ValueProvider provider = (ValueProvider) payload;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            int changed = ConnectionFactory.updateChangedFlags(changedFlags | 1);
            ComposeUtilsKt2.WaitlistStatusCard(this.time, availability, provider, composer, changed);
            return unit;
         }
      }
   }

   public ComposableLambda2(ComposableTarget target, int changedFlags, Modifier2 modifier, long now, int script) {
      this.caseIndex = 0;
      this.target = target;
      this.changedFlags = changedFlags;
      this.payload = modifier;
      this.time = now;
   }

   public ComposableLambda2(Modifier2 modifier, long now, List target, int changedFlags) {
      this.caseIndex = 1;
      this.payload = modifier;
      this.time = now;
      this.target = target;
      this.changedFlags = changedFlags;
   }

   public ComposableLambda2(String script, long now, ValueProvider payload, int changedFlags) {
      this.caseIndex = 3;
      this.target = script;
      this.time = now;
      this.payload = payload;
      this.changedFlags = changedFlags;
   }

   /**
    * The caller picks caseIndex, and target must match that case: a Brush for 2 or a
    * SharingAvailability for 4.
    */
   public ComposableLambda2(long now, Object target, ValueProvider payload, int changedFlags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.time = now;
      this.target = target;
      this.payload = payload;
      this.changedFlags = changedFlags;
   }
}
