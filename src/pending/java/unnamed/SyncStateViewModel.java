package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Exposes uiState, which is combined from settings flows, and a separate state that starts at
 * SyncState.None.
 */
public final class SyncStateViewModel extends ViewModel {
    public final PageRepository repository;
    public final DateReaderBase timeSettingsState;
    public final TagHandle tag;
    public final StateFlow uiState;
    public final MutableStateFlow _state;
    public final MutableStateFlow state;

    public SyncStateViewModel(PageRepository repository, TimeFormatter timeSettingsState) {
        super();
        // A null timeSettingsState throws a NullPointerException here, before any field is set.
        timeSettingsState.getClass();
        this.repository = repository;
        this.timeSettingsState = timeSettingsState;
        this.tag = FlowFactory.createTag("main");
        FlowSource source = FlowFactory.createFlowDispatcher(new FlowSourceLambda(this, 13));
        // The settings store's snapshots; StoredValueFlow picks one setting of each by index.
        androidx.datastore.core.DataStore store = repository.getDataStore();
        Flow firstData = store.getData();
        StoredValueFlow firstSetting = new StoredValueFlow(firstData, repository, 2);
        FlowTransform firstFlow = new FlowTransform(12, firstSetting, repository);
        Flow secondData = store.getData();
        StoredValueFlow secondSetting = new StoredValueFlow(secondData, repository, 5);
        FlowTransform secondFlow = new FlowTransform(13, secondSetting, repository);
        Flow thirdData = store.getData();
        StoredValueFlow thirdFlow = new StoredValueFlow(thirdData, repository, 13);
        Flow fourthData = store.getData();
        MappedSettingFlow fourthFlow = new MappedSettingFlow(fourthData, repository, 11);
        Flow fifthData = store.getData();
        // Seven flows are passed to FlowTransform 10 in this order. Reordering them changes which
        // source sits at each position.
        Flow[] flows = {source, firstFlow, secondFlow, thirdFlow, fourthFlow,
                new MappedSettingFlow(fifthData, repository, 15), repository.getFiltersCount()};
        uiState = FlowKt.stateIn(new FlowTransform(10, flows, this), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), SyncUiState.INITIAL);
        _state = StateFlowKt.MutableStateFlow(SyncState.None);
        // state and _state are the same object, so values set through _state are what state shows.
        state = _state;
    }

    public final void startPolling() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingCoroutine(this, null, 0));
    }

    public final void stopPolling() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingCoroutine(this, null, 1));
    }

    public final void resetState() {
        MutableStateFlow current;
        Object previous;
        // Retry until None replaces the value that was read.
        do {
            current = this._state;
            Object value;
            previous = value = current.getValue();
            SyncState oldState = (SyncState) value;
        } while (!current.compareAndSet(previous, SyncState.None));
    }
}
