package unnamed;

/**
 * The timeline's days from the settings, the planner and the day calculator (AppModule.timelineBuilder).
 */
public final class TimelineSource {
    public final Clock3 clock;
    public final PageRepository settings;
    public final DayPlanner planner;
    public final DayCalculator calculator;

    public TimelineSource(Clock3 clock, PageRepository settings, DayPlanner planner, DayCalculator calculator) {
        this.clock = clock;
        this.settings = settings;
        this.planner = planner;
        this.calculator = calculator;
    }
}
