/*
 * Builds a view model whose state is a set of flows, all assembled once in the constructor from
 * settings, subscription, sync and clock sources. statusFlow follows the sync manager's connection
 * flow. summaryFlow merges subscription state, one setting, a four-way usage combination and a
 * date-plus-settings combination into one value. Both are shared in the view model's own scope.
 * forecastState is seeded from the clock at construction time and is not recomputed here.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class DateRangeViewModel extends BaseViewModel {
    public final SettingsStore settings;
    public final QueryRequest repository;
    public final Clock5 preferences;
    public final SyncManager userProfile;
    public final TaskDispatcher2 clock;
    public final MutableValueFlow fetchState;
    /**
     * Refers to the same flow object as fetchState, not a copy; both start at null.
     */
    public final MutableValueFlow lastFetchState;
    public final MutableValueFlow forecastState;
    public final ValueFlow statusFlow;
    public final ValueFlow summaryFlow;

    public DateRangeViewModel(SubscriptionManager subscriptionManager, SettingsStore settingsStore, QueryRequest queryRequest, Clock3 clock3, SyncManager syncManager, TaskDispatcher2 taskDispatcher2) {
        super();
        // These getClass() calls only null-check three of the arguments. settingsStore is used
        // later and fails there if null.
        subscriptionManager.getClass();
        clock3.getClass();
        syncManager.getClass();
        this.settings = settingsStore;
        this.repository = queryRequest;
        this.preferences = clock3;
        this.userProfile = syncManager;
        this.clock = taskDispatcher2;
        this.fetchState = LazyValue.create(null);
        this.lastFetchState = this.fetchState;
        // Shared in the view model's scope, with null as the value until the connection flow
        // emits.
        this.statusFlow = ClipModifiers.launchAsSharedFlow(new FlowKindCollector(syncManager.connectedFlow, 9), ViewModelScopes.scopeFor(this), new SharingPolicy(5000L, Long.MAX_VALUE), null);
        DateTime time = clock3.now(null).toDateTime();
        // Seeds the current date formatted as yyyy-MM-dd, the zone offset in milliseconds at that
        // instant, and the clock's week number for it.
        this.forecastState = LazyValue.create(new ForecastState(DateTimeFormat.forPattern("yyyy-MM-dd").print(time), Long.valueOf(clock3.zoneOffsetAt(time).getMillis()), clock3.weekNumber(time), 24));
        // Each settings-backed source calls dataStore.createFlow() again, so every branch gets its
        // own flow from the store.
        CombinedFlow libTypeFlow = ClipModifiers.combineThreeFlows(this.forecastState, new TokenFetcher(new SettingsFlow(settingsStore.dataStore.createFlow(), settingsStore, 1), 18), new SettingsFlow(settingsStore.dataStore.createFlow(), settingsStore, 0), new RetryPolicy(4, null, 2));
        TokenFetcher borrowedUsageFlow = new TokenFetcher(new MutableSharedFlowSource(settingsStore.dataStore.createFlow(), settingsStore, 0), 28);
        TokenFetcher calendarUsageFlow = new TokenFetcher(new MutableSharedFlowSource(settingsStore.dataStore.createFlow(), settingsStore, 1), 29);
        FilteredFlow weeklyUsageFlow = new FilteredFlow(new MutableSharedFlowSource(settingsStore.dataStore.createFlow(), settingsStore, 2), 0);
        PairedFlow timelineFlow = new PairedFlow(settingsStore.observeTimelineLayout(), new MutableSharedFlowSource(settingsStore.dataStore.createFlow(), settingsStore, 15), new SummaryMapper(3, null, 0), 1);
        // Combines the four usage flows. This result and libTypeFlow then feed the five-way
        // combination below.
        CombinedFlow usageFlow = ClipModifiers.combineFourFlows(borrowedUsageFlow, calendarUsageFlow, weeklyUsageFlow, timelineFlow, new ErrorMapper(5, null, 0));
        // Until the combined inputs emit, subscribers see the ShareConfig built here as the
        // initial value.
        this.summaryFlow = ClipModifiers.launchAsSharedFlow(ClipModifiers.combineFiveFlows(subscriptionManager.recurringState, subscriptionManager.proState, new SettingsFlow(settingsStore.dataStore.createFlow(), settingsStore, 8), usageFlow, libTypeFlow, new SummaryCombiner(0, null)), ViewModelScopes.scopeFor(this), new SharingPolicy(5000L, Long.MAX_VALUE), new ShareConfig(new TimeSpan(59), new TimeSpan(59), null, null, null, null, 0, false, false, new ForecastState(null, null, null, 31), null, ""));
    }
}
