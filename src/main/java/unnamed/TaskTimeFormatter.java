package unnamed;

/**
 * Formats a task's times for the screens, from the clock and the day planner (AppModule.taskTimeFormatter).
 */
public final class TaskTimeFormatter {
    public final int mode;
    public final Clock3 clock;
    public final DayPlanner planner;

    public TaskTimeFormatter(int mode, Clock3 clock, DayPlanner planner) {
        this.mode = mode;
        this.clock = clock;
        this.planner = planner;
    }
}
