package unnamed;

/**
 * Memoizes the delegate's i computation for the most recent call only. It stores both long
 * arguments, the mode and the result. A repeat call with equal longs and the same mode object
 * returns the stored long without calling the delegate.
 */
public final class CachedTimeSource implements xn5 {
    public zo3 lastInstant;
    public g44 lastChronology;
    public zo3 lastOtherInstant;
    public ro3 lastResult;
    public final AppEnvironment delegate;

    public CachedTimeSource(AppEnvironment appEnvironment) {
        this.delegate = appEnvironment;
    }

    // Reuses the last result while the inputs are unchanged.
    @Override
    public final long i(vo3 anchor, long j, g44 mode, long j2) {
        ro3 cached = this.lastResult;
        if (cached != null) {
            zo3 lastInstant = this.lastInstant;
            boolean z = false;
            // Only the two longs and the mode are compared, the mode by reference. The anchor is
            // not compared, so a call with a new anchor but equal other inputs gets the cached
            // value.
            if ((lastInstant == null ? false : zo3.b(lastInstant.a, j)) && this.lastChronology == mode) {
                zo3 lastOtherInstant = this.lastOtherInstant;
                if (lastOtherInstant != null ? zo3.b(lastOtherInstant.a, j2) : z) {
                    return cached.a;
                }
            }
        }
        // On a miss the four cache fields are replaced only after the delegate returns. An
        // exception from the delegate therefore leaves the previous entry in place.
        long result = this.delegate.i(anchor, j, mode, j2);
        this.lastInstant = new zo3(j);
        this.lastChronology = mode;
        this.lastOtherInstant = new zo3(j2);
        this.lastResult = new ro3(result);
        return result;
    }
}
