package unnamed;

/**
 * Plans the days of the timeline over a DayCalculator (AppModule.dayPlanner).
 */
public final class DayPlanner {
    public final DayCalculator calculator;

    public DayPlanner(DayCalculator calculator) {
        this.calculator = calculator;
    }
}
