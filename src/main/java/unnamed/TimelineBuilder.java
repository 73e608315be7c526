package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the timeline from its source, its two filters and the planner (AppModule.timelineBuilder).
 */
public final class TimelineBuilder {
    public TimelineSource source;
    public TimelineFilter filter;
    public Clock3 dates;
    public OperationRunner runner;
    public TimelineFilter fallbackFilter;
    public DayPlanner planner;
    public CoroutineDispatcher dispatcher;
}
