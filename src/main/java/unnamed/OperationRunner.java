package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs operations on a dispatcher (AppModule.operationRunner) or over a day planner
 * (AppModule.timelineBuilder).
 */
public final class OperationRunner {
    public CoroutineDispatcher dispatcher;
    public DayPlanner planner;

    public OperationRunner() {
    }

    public OperationRunner(DayPlanner planner) {
        this.planner = planner;
    }
}
