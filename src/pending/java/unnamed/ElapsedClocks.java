package unnamed;

import android.os.SystemClock;

public abstract class ElapsedClocks {
    public static final ElapsedClock clock;

    static {
        ElapsedClock elapsedClock;
        // Use the nanosecond clock where available, else the millisecond one.
        try {
            SystemClock.elapsedRealtimeNanos();
            elapsedClock = new ElapsedClock(0);
        } catch (Throwable unused) {
            // If this call also throws, class initialization fails and clock is never assigned.
            SystemClock.elapsedRealtime();
            elapsedClock = new ElapsedClock(1);
        }
        clock = elapsedClock;
    }
}
