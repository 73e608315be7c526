/*
 * Fills a lazy list with one page per month across a range of years. Every page is drawn by a
 * MonthPage carrying the formatters, initial state, page tracking, loader, scroll state, layout
 * callback and content given to the constructor.
 */
package unnamed;

public final class MonthPagerContent implements SuspendFunction1 {
    public final YearRange dateRange;
    public final DayFormatter dayFormatter;
    public final PageState pageState;
    public final Long initialPage;
    public final PageChangeCallback pageChangeCallback;
    public final PageLoader pageLoader;
    public final ExpandableCallback layoutInfo;
    public final Action content;
    public final CalendarState initialState;
    public final MonthFormatter monthFormatter;
    public final SuspendFunction1 onPageChanged;
    public final ReverseIndexSource scrollState;

    public MonthPagerContent(CalendarState initialState, DayFormatter dayFormatter, MonthFormatter monthFormatter,
                             PageLoader pageLoader, PageChangeCallback pageChangeCallback, PageState pageState,
                             ExpandableCallback layoutInfo, Action content,
                             SuspendFunction1 onPageChanged, YearRange dateRange,
                             ReverseIndexSource scrollState, Long initialPage) {
        this.dateRange = dateRange;
        this.dayFormatter = dayFormatter;
        this.monthFormatter = monthFormatter;
        this.onPageChanged = onPageChanged;
        this.initialState = initialState;
        this.initialPage = initialPage;
        this.pageState = pageState;
        this.pageChangeCallback = pageChangeCallback;
        this.pageLoader = pageLoader;
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.content = content;
    }

    /**
     * The receiver must be a LazyListBuilder; each call adds pageCount items and returns unit.
     */
    @Override
    public final Object invoke(Object receiver) {
        LazyListBuilder paged = (LazyListBuilder) receiver;
        YearSpan range = dateRange;
        // one page per month of every year in the range
        int pageCount = (range.last - range.first + 1) * 12;
        // One MonthPage instance is the content for every item this call adds.
        MonthPage pageContent =
                new MonthPage(dayFormatter, monthFormatter, onPageChanged, initialState,
                        initialPage, pageState, pageChangeCallback, pageLoader,
                        scrollState, layoutInfo, content);
        ComposeLambda composeLambda = new ComposeLambda(-600599685, pageContent, true);
        LazyListBuilder.addItems(paged, pageCount, composeLambda);
        return UnitValue.INSTANCE;
    }
}
