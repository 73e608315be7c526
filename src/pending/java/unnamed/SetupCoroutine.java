/*
 * Runs one of five small coroutine bodies in a single class, picked by the integer state fixed at
 * construction. The create method copies an instance's state, two object slots and flag into a new
 * instance, invoke builds that copy and runs its invokeSuspend right away, and invokeSuspend
 * switches on the state. Each branch finishes without suspending. One branch updates profile UI
 * state in a retry loop, one sets up an account repository, one sets an invitation state, one
 * builds an Item2 from an entry, and one starts a calendar sync.
 */
package unnamed;

import java.util.List;

public final class SetupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body to run: 0 to 3 have their own branches, and 4 or any other value falls to
     * the default branch in create and invokeSuspend.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Used for state 1 only: first holds the repository, second the setup state, and flag the
     * first-operation value.
     */
    public SetupCoroutine(AccountRepository accountRepository, boolean firstOperation, SetupState setupState, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.first = accountRepository;
        this.flag = firstOperation;
        this.second = setupState;
    }
    /**
     * Ignores obj and makes a fresh instance with the same state, fields and flag, using the
     * constructor whose argument order fits that state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new SetupCoroutine(0, continuation, (ProfileHolder) first, (String) second, flag);
            case 1:
                return new SetupCoroutine((AccountRepository) this.first, this.flag, (SetupState) this.second, continuation);
            case 2:
                return new SetupCoroutine(this.flag, (MutableState) this.first, (MutableState) this.second, continuation, 2);
            case 3:
                return new SetupCoroutine(3, continuation, (Entry) this.first, (CacheScope) this.second, this.flag);
            default:
                return new SetupCoroutine(this.flag, (CalendarEventManager) this.first, (MutableState) this.second, continuation, 4);
        }
    }

    /**
     * Only state 3 returns what invokeSuspend produced, an Item2; every other state returns Unit
     * even though its body also ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((SetupCoroutine) create((hc3) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        boolean z3 = this.flag;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0:
                hm3.S(obj);
                em8 mutableStateFlow = ((ProfileHolder) obj2).uiState;
                String str = (String) obj3;
                // Retry until the state is swapped without a concurrent change.
                do {
                    em8 mutableStateFlow2 = mutableStateFlow;
                    Object currentValue = mutableStateFlow2.getValue();
                    LoadState loadState = (LoadState) currentValue;
                    // The new content is marked as edited only when the value being replaced is a
                    // LoadingState.
                    boolean isProfileEdited = loadState instanceof LoadingState;
                    String text = str;

                    ((ProfileHolder) obj2).source.getClass();
                    // A new id and a one-item list are built on every pass, so a retry never
                    // reuses an entry from a failed attempt.
                    String itemId = IdGenerator.generate();
                    ItemEntry newItem = new ItemEntry(itemId);
                    List itemEntryList = ListUtils.of(newItem);

                    boolean isProfileNew = z3;

                    ContentState itemType = new ContentState(true, isProfileEdited, null, text, itemEntryList, isProfileNew);
                    // Returns only once this call reports true; otherwise the loop reads the
                    // current value again.
                    if (mutableStateFlow2.h(currentValue, itemType)) {
                        return unit;
                    }
                    mutableStateFlow = mutableStateFlow2;
                } while (true);
            case 1:
                hm3.S(obj);
                AccountRepository accountRepository = (AccountRepository) obj2;
                SetupState setupState = (SetupState) obj3;
                // The setup state is stored on every run, before the guard, so later runs still
                // replace it.
                accountRepository.setupState = setupState;
                // The initialized flag lets initialize run at most once per repository on this
                // path, and firstOperation is taken from the first run only.
                if (!accountRepository.initialized) {
                    accountRepository.initialized = true;
                    accountRepository.firstOperation = z3;
                    accountRepository.initialize();
                }
                return unit;
            case 2:
                MutableState mutableState = (MutableState) obj3;
                hm3.S(obj);
                // Acts only when flag is true, and writes INVITATION only while the holder is
                // null, so a value already there is kept.
                if (z3) {
                    MutableState mutableState2 = (MutableState) obj2;
                    if (((ConnectionState) mutableState2.getValue()).status == SetupStatus.CLOUD_SETUP_REQUIRED && mutableState.getValue() == null) {
                        mutableState.setValue(InvitationState.INVITATION);
                    }
                }
                return unit;
            case 3:
                hm3.S(obj);
                Entry entry3 = (Entry) obj2;
                String entryId = entry3.id;
                String entryName = entry3.name;
                CacheScope userType = (CacheScope) obj3;
                Object state = userType.dataSource;
                boolean sameUserId = lj4.n(state, entryId);
                String userId = entry3.userId;
                // The result is true if the entry is selected, and otherwise falls back to the
                // flag; for example selected false with flag true gives true.
                if (!entry3.selected) {
                    z = z3;
                } else {
                    z = true;
                }
                return new Item2(entryId, entryName, sameUserId, userId, z);
            default:
                hm3.S(obj);
                // Runs only when flag is false and a sync config is present; otherwise the branch
                // does nothing.
                if (!z3) {
                    MutableState mutableState3 = (MutableState) obj3;
                    SyncConfig syncConfig = (SyncConfig) mutableState3.getValue();
                    if (syncConfig != null) {
                        CalendarEventManager calendarEventManager = (CalendarEventManager) obj2;
                        // isReordering is set before the launch, so a later run that finds it
                        // still set starts no second sync; no shown code clears it.
                        if (!calendarEventManager.isReordering) {
                            calendarEventManager.isReordering = true;
                            em8 mutableStateFlow3 = calendarEventManager.stateFlow;
                            mutableStateFlow3.j(null, syncConfig);
                            // Starts a CalendarSyncLambda in the manager's own scope and does not
                            // wait for it.
                            lj4.B(ScopeProvider.scopeOf(calendarEventManager), null, null, new CalendarSyncLambda(4, null, calendarEventManager), 3);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * Used by create for states 0 and 3, where the state comes first and the flag last.
     */
    public SetupCoroutine(int i, Continuation continuation, Object arg1, Object arg2, boolean arg3) {
        super(2, continuation);
        this.state = i;
        this.first = arg1;
        this.second = arg2;
        this.flag = arg3;
    }

    /**
     * Used by create for states 2 and 4; here the state comes last and the second slot must be a
     * MutableState.
     */
    public SetupCoroutine(boolean arg1, Object arg2, MutableState arg3, Continuation continuation, int type) {
        super(2, continuation);
        this.state = type;
        this.flag = arg1;
        this.first = arg2;
        this.second = arg3;
    }
}
