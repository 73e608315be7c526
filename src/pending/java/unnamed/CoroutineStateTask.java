/*
 * Runs one of six small coroutine bodies chosen by $build, each working on objects captured in
 * $action, $errorViewAdapter and L$1 to L$4. A caller invokes the task with a scope and a
 * continuation, and invoke uses create to build a fresh copy holding the same captured objects and
 * the new continuation, then runs invokeSuspend on that copy. The bodies sync a display toggle
 * with a config, strip flags equal to their defaults, apply a connection change to flag states,
 * launch two child coroutines, pass an intent to a deep-link handler, or push a newly selected
 * list item. Each field holds a different type per case, so it must hold the type its case casts
 * it to.
 */
package unnamed;

import java.util.List;

public final class CoroutineStateTask extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body run by create, invoke and invokeSuspend: 0 to 4 pick those cases, and any
     * other value, such as the 5 set by the first constructor, falls to the default branch.
     */
    public final int $build;
    /**
     * Holds the new ConfigState in cases 0 and 1, the connection state holder in 2, the first
     * event sink in 3, the navigation handler in 4 and the dispatcher in 5.
     */
    public final Object $errorViewAdapter;
    /**
     * Not final because case 3 sets it after construction: create stores the scope argument here,
     * and invokeSuspend reads it back as the CoroutineScope to launch into.
     */
    public Object $action;

    /**
     * L$1 to L$4 carry the remaining captured values; case 5 keeps its callback in L$4 and its
     * three states in L$1 to L$3.
     */
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    // Constructor for case 5
    public CoroutineStateTask(SettingsState settingsState,
                       Dispatcher dispatcher, Callback2 selectionCallback,
                       MutableState cycleState, MutableState cycleIndexState,
                       MutableState selectedIdState, Continuation4 continuation) {
        // The 2 matches the two parameters that invoke takes.
        super(2, continuation);
        $build = 5;
        this.$action = settingsState;
        this.$errorViewAdapter = dispatcher;
        this.L$4 = selectionCallback;
        this.L$1 = cycleState;
        this.L$2 = cycleIndexState;
        this.L$3 = selectedIdState;
    }

    /**
     * Returns a new task with the same $build and captured objects but bound to completion, so
     * each invoke runs on its own copy. Argument order differs per case because each constructor
     * maps parameters to fields in its own order; case 5 passes L$4 third because its constructor
     * stores the callback there.
     */
    @Override
    public final Continuation4 create(Object value, Continuation4 completion) {
        switch ($build) {
            case 0:
                return new CoroutineStateTask((ToggleState) $action, (ConfigState) $errorViewAdapter,
                        (MutableState) L$1, (MutableState) L$2,
                        (MutableState) L$3, (MutableState) L$4, completion, 0);
            case 1:
                return new CoroutineStateTask((FlagSet) $action, (ConfigState) $errorViewAdapter,
                        (MutableState) L$1, (MutableState) L$2,
                        (MutableState) L$3, (MutableState) L$4, completion, 1);
            case 2:
                return new CoroutineStateTask((MutableState) L$1, (MutableState) L$2,
                        (MutableState) L$3, (MutableState) L$4,
                        (MutableState) $action, (MutableState) $errorViewAdapter, completion);
            case 3: {
                CoroutineStateTask task = new CoroutineStateTask(
                        (EventSink) $errorViewAdapter, (List) L$1,
                        (Tracker) L$2, (FlowCollector2) L$3,
                        (EventSink) L$4, completion);
                // The case 3 constructor leaves $action unset, so the scope given to invoke is
                // stored here; this is the only case that uses value.
                task.$action = value;
                return task;
            }
            case 4:
                return new CoroutineStateTask((HostActivity) $action, (NavigationHandler2) $errorViewAdapter,
                        (Callback2) L$1, (CoroutineScope) L$2,
                        (Function2) L$3, (Callback2) L$4, completion, 4);
            default:
                return new CoroutineStateTask((SettingsState) $action, (Dispatcher) $errorViewAdapter,
                        (Callback2) L$4, (MutableState) L$1,
                        (MutableState) L$2, (MutableState) L$3, completion);
        }
    }

    /**
     * Every case does the same: builds a copy through create, runs its body once with Unit as the
     * prior result, and returns Unit whatever the body returned, including the null that cases 2
     * and 3 can give.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch ($build) {
            case 0:
                CoroutineStateTask timerTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                timerTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineStateTask flagTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                flagTask.invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineStateTask monitorTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                monitorTask.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineStateTask handlerTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                handlerTask.invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineStateTask syncTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                syncTask.invokeSuspend(unit);
                return unit;
            default:
                CoroutineStateTask cycleTask = (CoroutineStateTask) create((CoroutineScope) param1, (Continuation4) param2);
                cycleTask.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch ($build) {
            case 0: {
                DisplayMode resolvedMode = null;
                boolean hasMode = true;
                ResultKt.throwOnFailure(result);
                ToggleState currentToggle = (ToggleState) $action;
                MutableState configStateHolder = (MutableState) L$1;
                // Read before the holder is overwritten at the end of this case, so the test below
                // compares against the last config seen.
                ConfigState prevConfig = (ConfigState) configStateHolder.getValue();
                ConfigState newConfig = (ConfigState) $errorViewAdapter;
                // A toggle that still mirrors the previous config follows the new one
                if (currentToggle.enabled == prevConfig.enabled) {
                    // A toggle without a display mode counts as OFF when matched against the
                    // previous config's mode.
                    DisplayMode off = DisplayMode.OFF;
                    if ((currentToggle.hasDisplayMode ? currentToggle.displayMode : off) == prevConfig.displayMode) {
                        boolean newEnabled = newConfig.enabled;
                        DisplayMode newMode = newConfig.displayMode;
                        // A new mode of OFF yields a toggle with no display mode and FULL stored
                        // as its mode; any other mode X yields a toggle with mode X.
                        if (newMode == off) {
                            hasMode = false;
                        }
                        if (newMode != off) {
                            resolvedMode = newMode;
                        }
                        // Still null only when the new mode is OFF or null, and then falls back to
                        // FULL.
                        if (resolvedMode == null) {
                            resolvedMode = DisplayMode.FULL;
                        }
                        currentToggle = new ToggleState(newEnabled, hasMode, resolvedMode);
                    }
                }
                ((MutableState) L$2).setValue(currentToggle.enabled);
                ((MutableState) L$3).setValue(currentToggle.hasDisplayMode);
                ((MutableState) L$4).setValue(currentToggle.displayMode);
                // Stored last, after the three states are written from the toggle, so the next run
                // treats this config as the previous one.
                configStateHolder.setValue(newConfig);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                FlagSet flagState = (FlagSet) $action;
                ConfigState config = (ConfigState) $errorViewAdapter;
                FlagDefaults defaults = config.flags;
                // With no defaults in the config, the flags go to the four states unchanged.
                if (defaults != null) {
                    // Clear flags that match their defaults
                    Boolean wifiFlag = flagState.wifi;
                    if (KotlinRuntime.areEqual(wifiFlag, defaults.wifi)) {
                        wifiFlag = null;
                    }
                    Boolean bluetoothFlag = flagState.bluetooth;
                    if (KotlinRuntime.areEqual(bluetoothFlag, defaults.bluetooth)) {
                        bluetoothFlag = null;
                    }
                    Boolean locationFlag = flagState.location;
                    if (KotlinRuntime.areEqual(locationFlag, defaults.location)) {
                        locationFlag = null;
                    }
                    Boolean notificationsFlag = flagState.notifications;
                    if (KotlinRuntime.areEqual(notificationsFlag, defaults.notifications)) {
                        notificationsFlag = null;
                    }
                    // For example, wifi TRUE against a default of TRUE becomes null, while
                    // bluetooth FALSE against a default of TRUE stays FALSE.
                    flagState = new FlagSet(wifiFlag, bluetoothFlag, locationFlag, notificationsFlag);
                }

                ((MutableState) L$1).setValue(flagState.wifi);
                ((MutableState) L$2).setValue(flagState.bluetooth);
                ((MutableState) L$3).setValue(flagState.location);
                ((MutableState) L$4).setValue(flagState.notifications);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState notificationsFlag = (MutableState) L$4;
                MutableState locationFlag = (MutableState) L$3;
                MutableState bluetoothFlag = (MutableState) L$2;
                MutableState wifiFlag = (MutableState) L$1;
                ResultKt.throwOnFailure(result);
                // Only the first matching type takes effect, so each run changes at most one
                // state; PermissionPending sets the state held in $action to TRUE.
                ConnectionState currentState = (ConnectionState) ((MutableState) $errorViewAdapter).getValue();
                if (currentState instanceof UnknownConnectionState) {
                    // No action needed for unknown state
                } else if (currentState instanceof WifiOn) {
                    wifiFlag.setValue(Boolean.TRUE);
                } else if (currentState instanceof WifiOff) {
                    wifiFlag.setValue(Boolean.FALSE);
                } else if (currentState instanceof BluetoothOn) {
                    bluetoothFlag.setValue(Boolean.TRUE);
                } else if (currentState instanceof BluetoothOff) {
                    bluetoothFlag.setValue(Boolean.FALSE);
                } else if (currentState instanceof LocationOn) {
                    locationFlag.setValue(Boolean.TRUE);
                } else if (currentState instanceof LocationOff) {
                    locationFlag.setValue(Boolean.FALSE);
                } else if (currentState instanceof NotificationsOn) {
                    notificationsFlag.setValue(Boolean.TRUE);
                } else if (currentState instanceof NotificationsOff) {
                    notificationsFlag.setValue(Boolean.FALSE);
                } else if (currentState instanceof PermissionPending) {
                    ((MutableState) $action).setValue(Boolean.TRUE);
                } else {
                    // A type matched by none of the checks is reported, and the body returns null
                    // instead of Unit.
                    ErrorReporter.report();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) $action;
                EventSink eventSink = (EventSink) $errorViewAdapter;
                List disposables = (List) L$1;
                Tracker tracker = (Tracker) L$2;
                FlowCollector2 flowCollector = (FlowCollector2) L$3;
                EventSink reportEventSink = (EventSink) L$4;

                // When the scope's context has an element under ContextKeys.KEY, this case calls
                // io.sentry.u1.j() and returns null without launching anything.
                boolean hasHandler = scope.getCoroutineContext().get(ContextKeys.KEY) != null;
                if (hasHandler) {
                    io.sentry.u1.j();
                    return null;
                } else {
                    // Launches first a coroutine given the event sink, disposables, tracker and
                    // collector, then one given the second event sink.
                    KotlinRuntime.launch(scope, null, null,
                            new CoroutineTask2(eventSink, disposables, tracker, flowCollector, null), 3);
                    KotlinRuntime.launch(scope, null, null,
                            new ReportTask(reportEventSink, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // The intent is read from the activity when the body runs, not when the task was
                // built.
                DeepLinkHandler.handleIntent(
                        (NavigationHandler2) $errorViewAdapter,
                        (Callback2) L$1,
                        (CoroutineScope) L$2,
                        (Function2) L$3,
                        (Callback2) L$4,
                        ((HostActivity) $action).getIntent()
                );
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                SettingsState settings = (SettingsState) $action;
                // This value is used as an index into the list in L$2, so it must be in range
                // whenever options is non-empty and it differs from L$1.
                int currentState = ((Number) settings.state.getValue()).intValue();
                if (!settings.options.isEmpty()) {
                    int cycleState = ((Number) ((MutableState) L$1).getValue()).intValue();
                    // For example, with state 2 and L$1 holding 0, entry 2 is taken: its value
                    // goes to L$3, the dispatcher receives 9 and the callback receives the item.
                    // This case never writes L$1.
                    if (currentState != cycleState) {
                        List entries = (List) ((MutableState) L$2).getValue();
                        ListItem2 selectedItem = (ListItem2) entries.get(currentState);
                        ((MutableState) L$3).setValue(selectedItem.value);
                        ((DispatchTarget) ((Dispatcher) $errorViewAdapter)).dispatch(9);
                        ((Callback2) L$4).invoke(selectedItem);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Constructor for case 3
    public CoroutineStateTask(EventSink eventSink, List disposables,
                       Tracker tracker, FlowCollector2 flowCollector,
                       EventSink reportEventSink, Continuation4 continuation) {
        super(2, continuation);
        $build = 3;
        this.$errorViewAdapter = eventSink;
        this.L$1 = disposables;
        this.L$2 = tracker;
        this.L$3 = flowCollector;
        this.L$4 = reportEventSink;
    }

    // Constructor for case 2
    public CoroutineStateTask(MutableState wifiState, MutableState bluetoothState,
                       MutableState locationState, MutableState notificationsState,
                       MutableState permissionState, MutableState connectionState,
                       Continuation4 continuation) {
        // Maps the four flag states to L$1 to L$4, the permission state to $action and the
        // connection holder to $errorViewAdapter, the order case 2 of create passes them back in.
        super(2, continuation);
        $build = 2;
        this.L$1 = wifiState;
        this.L$2 = bluetoothState;
        this.L$3 = locationState;
        this.L$4 = notificationsState;
        this.$action = permissionState;
        this.$errorViewAdapter = connectionState;
    }

    // Constructor shared by cases 0, 1 and 4
    public CoroutineStateTask(Object action, Object errorViewAdapter,
                       Object first, Object second,
                       Object third, Object fourth, Continuation4 continuation, int build) {
        // Stores arguments in field order, so create rebuilds cases 0, 1 and 4 by passing the
        // fields back in that order with the case number.
        super(2, continuation);
        $build = build;
        this.$action = action;
        this.$errorViewAdapter = errorViewAdapter;
        this.L$1 = first;
        this.L$2 = second;
        this.L$3 = third;
        this.L$4 = fourth;
    }
}
