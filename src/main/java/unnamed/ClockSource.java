package unnamed;

/**
 * The device's wall-clock time in epoch milliseconds, read by Clock3 and DayCalculator.
 */
public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long millis() {
        return System.currentTimeMillis();
    }
}
