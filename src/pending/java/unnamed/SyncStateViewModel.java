/*
 * Exposes a settings-driven UI state and a separately held sync state for the sync screen. The
 * constructor merges seven flows into uiState. Five of those flows read their own store.data()
 * stream, one comes from a FlowSourceLambda and one counts filters, and the merge starts from
 * SyncUiState.INITIAL. _state starts at None, is published unchanged as state, and is reset by a
 * retrying update loop. Polling is started and stopped by launching PollingCoroutine jobs through
 * xp3.y.
 */
package unnamed;

public final class SyncStateViewModel extends zl8 {
    public final SettingsRepository repository;
    public final DateReaderBase timeSettingsState;
    public final TagHandle tag;
    public final StateFlowHolder uiState;
    public final e37 _state;
    public final e37 state;

    public SyncStateViewModel(SettingsRepository repository, TimeFormatter timeSettingsState) {
        super();
        timeSettingsState.getClass();
        this.repository = repository;
        this.timeSettingsState = timeSettingsState;
        // The tag is created before the flows are built.
        this.tag = FlowFactory.createTag("main");
        // The lambda captures this before uiState and _state are assigned, so it must not read
        // them during construction.
        FlowSource source = FlowFactory.createFlowDispatcher(new FlowSourceLambda(this, 13));
        SettingsStore store = repository.store;
        fn2 firstData = store.data();
        SettingFlow firstSetting = new SettingFlow(firstData, repository, 2);
        FlowTransform firstFlow = new FlowTransform(12, firstSetting, repository);
        fn2 secondData = store.data();
        SettingFlow secondSetting = new SettingFlow(secondData, repository, 5);
        FlowTransform secondFlow = new FlowTransform(13, secondSetting, repository);
        fn2 thirdData = store.data();
        SettingFlow thirdFlow = new SettingFlow(thirdData, repository, 13);
        fn2 fourthData = store.data();
        MappedSettingFlow fourthFlow = new MappedSettingFlow(fourthData, repository, 11);
        fn2 fifthData = store.data();
        // Each setting flow reads a separate store.data() stream, and the array order sets the
        // order in which values reach FlowTransform(10, ..., this).
        fn2[] flows = {source, firstFlow, secondFlow, thirdFlow, fourthFlow,
                new MappedSettingFlow(fifthData, repository, 15), repository.getFiltersCount()};
        // SharingConfig takes 5000L and Long.MAX_VALUE; uiState shows INITIAL until the merged
        // flow produces a value.
        uiState = ComposeUtil.asyncFlow(new FlowTransform(10, flows, this), bm8.a(this),
                new SharingConfig(5000L, Long.MAX_VALUE), SyncUiState.INITIAL);
        _state = StateFlowFactory.create(SyncState.None);
        // Both fields point to the same object, so updates made through _state are what state
        // exposes.
        state = _state;
    }

    public final void startPolling() {
        // startPolling and stopPolling launch the same job class, told apart only by the 0 and 1
        // selector.
        xp3.y(bm8.a(this), null, null, new PollingCoroutine(this, null, 0), 3);
    }

    public final void stopPolling() {
        xp3.y(bm8.a(this), null, null, new PollingCoroutine(this, null, 1), 3);
    }

    public final void resetState() {
        e37 current;
        Object previous;
        // Retry until None replaces the value that was read.
        do {
            current = this._state;
            Object value;
            previous = value = current.getValue();
            SyncState oldState = (SyncState) value;
        } while (!current.i(previous, SyncState.None));
    }
}
