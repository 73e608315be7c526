/*
 * Single-argument callback that unpacks a DayLabel and casts its time to a Joda LocalTime. It
 * forwards two values read from that time, plus the label, to the stored three-argument action,
 * then returns the unit result.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class LocalTimeAction implements SuspendFunction1 {
    public final int index;
    public final SuspendPair action;

    public LocalTimeAction(SuspendPair suspendPair, int i) {
        this.index = i;
        this.action = suspendPair;
    }

    @Override
    public final Object invoke(Object obj) {
        DayLabel dayLabel = (DayLabel) obj;
        int i = this.index;
        UnitResult unit = UnitResult.INSTANCE;
        SuspendPair suspendPair = this.action;
        // Both index branches run identical steps, so the index does not change the outcome.
        switch (i) {
            case 0:
                dayLabel.getClass();
                LocalTime localTime = (LocalTime) dayLabel.time;
                suspendPair.invoke(localTime.l(), localTime.o(), dayLabel.label);
                return unit;
            default:
                dayLabel.getClass();
                LocalTime localTime2 = (LocalTime) dayLabel.time;
                suspendPair.invoke(localTime2.l(), localTime2.o(), dayLabel.label);
                return unit;
        }
    }
}
