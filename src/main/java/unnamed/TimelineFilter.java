package unnamed;

/**
 * Filters the timeline's entries; kind 1 is the main filter, 0 the fallback (AppModule.timelineBuilder).
 */
public final class TimelineFilter {
    public final Clock3 clock;
    public final int kind;

    public TimelineFilter(Clock3 clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }
}
