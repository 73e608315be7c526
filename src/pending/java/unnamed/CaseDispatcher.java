/*
 * Routes a one-argument call to one of many view models, controllers and handlers. It picks the
 * branch by the caseIndex fixed at construction and casts both the bound receiver and the argument
 * to that branch's types. Most branches either launch a coroutine action in the receiver's scope
 * and return Unit at once, or update a MutableStateFlow through a read, copy and compareAndSet
 * retry loop so a concurrent writer's change is not lost. Some branches return the receiver's own
 * result instead, and the UI event branch returns null for content it does not recognise.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/* Bound function reference that dispatches to one of several targets selected by caseIndex. */
public final class CaseDispatcher extends FunctionReferenceBase implements SuspendFunction1 {
    /**
     * Set once in the constructor and read on every invoke to choose the branch; values 0 to 28
     * have their own case, and any other value, negative ones included, falls to the default
     * branch.
     */
    public final int caseIndex;

    /**
     * Passes the arguments to the base class in a different order than it receives them: group
     * goes ahead of the owner class and the owner, so a caller must keep this constructor's own
     * order.
     */
    public CaseDispatcher(int arity, Object owner, Class ownerClass, String name, String signature, int group, int caseIndex) {
        super(arity, group, ownerClass, owner, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch casts the argument to the type it expects, so a mismatched argument fails with a
     * ClassCastException. Branches that launch work return as soon as the coroutine is started,
     * without waiting for it.
     */
    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                boolean enabled = ((Boolean) value).booleanValue();
                TimerController controller = (TimerController) receiver;
                JobRegistry jobs = controller.jobs;
                if (enabled) {
                    controller.onEnabled();
                } else {
                    // With no session, the cancellation launches are skipped, but the registry is
                    // still cleared and onDisabled still runs below.
                    if (controller.session != null) {
                        Object[] slots = jobs.values;
                        long[] metadata = jobs.controls;
                        // Groups are read two short of the array length, so an array of length 1
                        // gives -1 and the scan is skipped. A length of 3 gives lastGroup 1, so
                        // groups 0 and 1 are scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            // Walk the control bytes in groups of 8 and visit every occupied slot.
                            for (int group = 0;; group++) {
                                long word = metadata[group];
                                // Per byte, this test holds only when bit 7 is set and bit 0 is
                                // clear. The group is skipped only if all eight bytes pass it, and
                                // such bytes cannot be occupied. For example, a byte 0x45 has bit
                                // 7 clear, so its group is scanned.
                                if (((~word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Gives 8 while group is below lastGroup and 7 when group
                                    // equals lastGroup, because the sign bit of ~(group -
                                    // lastGroup) is set only when the difference is zero. So the
                                    // final group reads seven bytes.
                                    int shift = 8 - (~(group - lastGroup) >>> 31);
                                    for (int offset = 0; offset < shift; offset++) {
                                        // A byte below 128, meaning bit 7 is clear, marks an
                                        // occupied slot; each step shifts the next byte into the
                                        // low eight bits.
                                        if ((word & 255L) < 128L) {
                                            // The slot index is the group times eight plus the
                                            // byte offset, so group 1, offset 2 reads slot 10.
                                            PendingJob pendingJob = (PendingJob) slots[(group << 3) + offset];
                                            CoroutineUtils.launch(controller.getCoroutineScope(), null, null, new CancelJobAction(controller, pendingJob, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final group has a shift of 7, so this ends the scan
                                    // after it has been read byte by byte.
                                    if (shift != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                            }
                        }
                        PendingJob pendingJob2 = controller.pendingJob;
                        if (pendingJob2 != null) {
                            // The controller's separate pendingJob gets its own cancel action,
                            // with a different last argument from the registry jobs.
                            CoroutineUtils.launch(controller.getCoroutineScope(), null, null, new CancelJobAction(controller, pendingJob2, null, 1), 3);
                        }
                    }
                    // Runs after the scan so the registry's arrays are read before they are
                    // emptied; pendingJob is dropped as well so the next enable starts from empty
                    // state.
                    jobs.clear();
                    controller.pendingJob = (PendingJob) null;
                    controller.onDisabled();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                String query = (String) value;
                AuthViewModel viewModel = (AuthViewModel) receiver;
                MutableStateFlow state = viewModel.stateFlow;
                Object oldValue;
                Object newValue;
                do {
                    // Reads the current state and builds a loading copy, then retries if another
                    // writer changed the state before compareAndSet, so that change is not
                    // overwritten.
                    oldValue = state.getValue();
                    newValue = SetupStates.withLoading((SetupState) oldValue, true);
                } while (!state.compareAndSet(oldValue, newValue));
                // The request is launched only after the loading flag is published.
                CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendAction(viewModel, query, null, 3), 3);
                return Unit.INSTANCE;
            }

            case 2: {
                Stage stage = (Stage) value;
                ViewController viewController = (ViewController) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(viewController), null, null, new SuspendAction(stage, viewController, null, 5), 3);
                return Unit.INSTANCE;
            }

            case 3: {
                UiEvent event = (UiEvent) value;
                AiEventController ref = (AiEventController) receiver;
                MutableStateFlow stateFlow = ref.draftState;
                Object oldValue2;
                Object oldValue3;
                // Chooses between two copies based on the freshly read value's ready flag and the
                // toggle's enabled flag, so the choice is made again on every retry.
                if (event instanceof ToggleEvent) {
                    do {
                        oldValue3 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(oldValue3, ((ItemRef)oldValue3).ready && ((ToggleEvent)event).enabled
                            ? ItemRef.copy((ItemRef)oldValue3, null, true, false, false, false, false, false, false, false, false, null, 1917)
                            : ItemRef.copy((ItemRef)oldValue3, null, ((ToggleEvent)event).enabled, false, false, false, false, false, false, false, false, null, 2045)));
                } else if (event instanceof SubmitPrompt) {
                    // When the enabled flow holds true, the prompt is sent together with the image
                    // URI currently in the draft state. Otherwise only a state reset is written.
                    if ((Boolean)ref.enabledFlow.stateFlow.getValue() == true) {
                        String prompt = ((SubmitPrompt)event).prompt;
                        Uri imageUri = ((ItemRef)stateFlow.getValue()).imageUri;
                        ComposableState permissionDialogState = ((SubmitPrompt)event).permissionDialogState;
                        // Any earlier load is cancelled before a new one starts, so at most one
                        // load launched here is tracked at a time.
                        if (ref.loadJob != null) {
                            JobHandle existing = ref.loadJob;
                            existing.cancel(null);
                        }
                        // The new handle is stored so the next submit can cancel it.
                        ref.loadJob = CoroutineUtils.launch(ViewModelScopes.scopeOf(ref), null, null, new LoadAction(ref, imageUri, prompt, permissionDialogState, null), 3);
                    } else {
                        do {
                            oldValue2 = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(oldValue2, ItemRef.copy((ItemRef)oldValue2, null, false, false, false, false, false, false, false, false, false, null, 1535)));
                    }
                } else if (event instanceof CancelEvent) {
                    // Cancellation is delegated to the controller, and the draft state is not
                    // touched here.
                    ref.cancelJob();
                } else if (event instanceof IsCollapsed) {
                    do {
                        oldValue2 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(oldValue2, ItemRef.copy((ItemRef)oldValue2, null, false, false, false, false, false, false, ((IsCollapsed)event).isCollapsed, false, false, null, 1919)));
                } else if (event instanceof TitleEvent) {
                    do {
                        oldValue2 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(oldValue2, ItemRef.copy((ItemRef)oldValue2, ((TitleEvent)event).title, false, false, false, false, false, false, false, false, false, null, 2046)));
                } else if (event instanceof ElementEvent) {
                    do {
                        oldValue2 = stateFlow.getValue();
                        oldValue3 = (ItemRef)oldValue2;
                        // The element is read inside the loop, so each retry rebuilds the copy
                        // from the latest state.
                        ChipRowComposable content = ((ElementEvent)event).element.content;
                        if (content instanceof TextElement) {
                            oldValue3 = ItemRef.copy((ItemRef)oldValue3, ((TextElement)content).text, false, false, false, false, false, false, false, false, false, null, 2046);
                            // In a do-while, continue jumps straight to the compareAndSet
                            // condition, so the text copy is what gets written.
                            continue;
                        }
                        if (!(content instanceof ResourceElement)) {
                            // Unknown element content is logged and null is returned without
                            // updating the state.
                            ErrorLogger.logUnexpected();
                            return null;
                        }
                        String label = ((ResourceElement)content).name;
                        AppState appState = ref.appState;
                        int resId = ((ResourceElement)content).resId;
                        // Builds an android.resource URI from the app's package name and the
                        // resource id; for id 42 it ends in "/42".
                        Uri imageUri = Uri.parse("android.resource://" + appState.context.getPackageName() + "/" + resId);
                        oldValue3 = ItemRef.copy((ItemRef)oldValue3, label, false, false, false, false, false, false, false, false, false, imageUri, 1022);
                    } while (!stateFlow.compareAndSet(oldValue2, oldValue3));
                } else if (event instanceof ClearEvent) {
                    do {
                        oldValue2 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(oldValue2, ItemRef.copy((ItemRef)oldValue2, null, false, false, false, false, false, false, false, false, false, null, 1023)));
                } else {
                    // Any other event type is logged and null is returned instead of Unit.
                    ErrorLogger.logUnexpected();
                    return null;
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ChangeBase change = (ChangeBase) value;
                AiEventController controller2 = (AiEventController) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(controller2), null, null, new SuspendAction(change, controller2, null, 7), 3);
                return Unit.INSTANCE;
            }

            case 5: {
                ToolSpec toolSpec = (ToolSpec) value;
                SyncStateViewModel stateViewModel = (SyncStateViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(stateViewModel), null, null, new PaywallCoroutine(stateViewModel, toolSpec, null, 9), 3);
                return Unit.INSTANCE;
            }

            case 6: {
                boolean enabled2 = ((Boolean) value).booleanValue();
                PrefsViewModel refreshViewModel = (PrefsViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(refreshViewModel), null, null, new BooleanAction(refreshViewModel, enabled2, null, 0), 3);
                return Unit.INSTANCE;
            }

            case 7: {
                TaskColor taskColor = (TaskColor) value;
                EventOwner owner = (EventOwner) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(owner), null, null, new SuspendAction(owner, taskColor, null, 15), 3);
                return Unit.INSTANCE;
            }

            case 8: {
                Reminder reminder = (Reminder) value;
                EventOwner owner2 = (EventOwner) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(owner2), null, null, new SuspendAction(owner2, reminder, null, 14), 3);
                return Unit.INSTANCE;
            }

            case 9: {
                Sync sync = (Sync) value;
                EventOwner owner3 = (EventOwner) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(owner3), null, null, new SuspendAction(owner3, sync, null, 16), 3);
                return Unit.INSTANCE;
            }

            case 10:
                // Cases 10 to 12 return the target's result directly, so the caller receives that
                // value rather than Unit.
                return ((ResolvedOffer) receiver).resolve((String) value);
            case 11:
                return Normalizer.normalize((String) value);
            case 12:
                return ((Engine) (EngineBase) receiver).process((Continuation) value);
            case 13: {
                boolean disabled = ((Boolean) value).booleanValue();
                DateViewModel dateViewModel = (DateViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(dateViewModel), null, null, new BooleanAction(dateViewModel, disabled, null, 1), 3);
                return Unit.INSTANCE;
            }

            case 14: {
                RegistryEntry registry = (RegistryEntry) value;
                DateViewModel viewModel = (DateViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CoroutineTask(viewModel, registry, null, 7), 3);
                return Unit.INSTANCE;
            }

            case 15: {
                String source = (String) value;
                DateViewModel dateViewModel2 = (DateViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(dateViewModel2), null, null, new CoroutineTask(dateViewModel2, source, null, 6), 3);
                return Unit.INSTANCE;
            }

            case 16: {
                long epochMillis = ((Number) value).longValue();
                DateViewModel dateViewModel3 = (DateViewModel) receiver;
                DateReaderBase reader = dateViewModel3.reader;
                MutableStateFlow stateFlow2 = dateViewModel3.state;
                // The busy flag is checked once before the loop and not rechecked on retries;
                // while busy, the date is ignored.
                if (!((ShowcaseData)stateFlow2.getValue()).busy) {
                    // The conversion runs once outside the loop, so retries reuse the same
                    // DateTime and only repeat the copy.
                    DateTime dateTime = DateReaderBase.toDateTime(dateViewModel3.reader, epochMillis);
                    Object oldValue4;
                    Object newValue2;
                    do {
                        oldValue4 = stateFlow2.getValue();
                        // Stores the date printed with the "yyyy-MM-dd" pattern, which pads month
                        // and day to two digits, together with two other forms produced by the
                        // reader.
                        newValue2 = ShowcaseData.copy(
                                (ShowcaseData)oldValue4,
                                DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime),
                                ((DateReader) reader).toDefaultZone(dateTime).c(),
                                ((DateReader) reader).formatShortDate(dateTime),
                                false,
                                null,
                                8
                        );
                    } while (!stateFlow2.compareAndSet(oldValue4, newValue2));
                }

                return Unit.INSTANCE;
            }

            case 17: {
                ReminderSpec reminderSpec = (ReminderSpec) value;
                DateViewModel dateViewModel4 = (DateViewModel) receiver;
                // A reminder request is dropped while the state is busy; otherwise it is generated
                // in the view model's scope.
                if (!((ShowcaseData)dateViewModel4.state.getValue()).busy) {
                    CoroutineUtils.launch(ViewModelScopes.scopeOf(dateViewModel4), null, null, new TaskGenerator(dateViewModel4, reminderSpec, null), 3);
                }

                return Unit.INSTANCE;
            }

            case 18:
                // Cases 18 to 21 forward the argument to the receiver; 18 to 20 return its result,
                // and 20 builds a new ChainedFlow on every call.
                return ((Mapper) receiver).map(value);
            case 19:
                return ((TransformHandler) receiver).transform((Payload) value);
            case 20:
                return new ChainedFlow((TransformHandler) receiver, (ChainSource) value);
            case 21:
                ((FlowOwner) receiver).dispatchAction((PaletteAction) value);
                return Unit.INSTANCE;
            case 22: {
                String message = (String) value;
                // The message goes to the Android debug log and to Logger2 under the same fixed
                // tag.
                Log.d("GoogleCalendarEventResolver", message);
                Logger2.e(message, "GoogleCalendarEventResolver");
                return Unit.INSTANCE;
            }

            case 23: {
                boolean enabled3 = ((Boolean) value).booleanValue();
                ToggleViewModel toggleViewModel = (ToggleViewModel) receiver;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(toggleViewModel), null, null, new BooleanAction(toggleViewModel, enabled3, null, 2), 3);
                return Unit.INSTANCE;
            }

            case 24: {
                String calendarId = (String) value;
                GoogleCalendarViewModel googleCalendarViewModel = (GoogleCalendarViewModel) receiver;
                // When not signed in, nothing happens and Unit is returned.
                if (googleCalendarViewModel.signInState.signedIn) {
                    // The calendar list comes from the current UI state snapshot, not from a fresh
                    // fetch.
                    List<CalendarItem> calendars = ((GoogleCalendarState)googleCalendarViewModel.uiState.stateFlow.getValue()).calendars;
                    Iterator<CalendarItem> iterator = (Iterator<CalendarItem>) calendars.iterator();
                    while (iterator.hasNext()) {
                        CalendarItem calendarItem = iterator.next();
                        // The worker is launched only for a calendar whose id matches and which is
                        // enabled; if there is no match, nothing is launched.
                        if (Objects1.areEqual(calendarItem.calendarId, calendarId) && calendarItem.isEnabled()) {
                            CoroutineUtils.launch(ViewModelScopes.scopeOf(googleCalendarViewModel), null, null, new SuspendWorker(googleCalendarViewModel, calendarId, null, 5), 3);
                            // Stops at the first match, so one call launches at most one worker.
                            break;
                        }
                    }

                }

                return Unit.INSTANCE;
            }
            case 25: {
                RegistryHolder registryHolder = (RegistryHolder) receiver;
                ReentrantLock targetReentrantLock = registryHolder.lock;
                // The entries are copied to a list while the lock is held, so iteration afterwards
                // does not race with changes to the map.
                targetReentrantLock.lock();
                Iterable handles;
                try {
                    handles = ListUtils.toList((Iterable) registryHolder.entries.values());
                } finally {
                    // Unlocking in finally releases the lock even if the copy throws.
                    targetReentrantLock.unlock();
                }
                Iterator handleIterator = handles.iterator();
                // An empty registry falls through to return Unit.
                if (handleIterator.hasNext()) {
                    ((ResourceHandle) handleIterator.next()).getClass();
                    throw null;
                }

                return Unit.INSTANCE;
            }

            case 26: {
                Throwable throwable = (Throwable) value;
                ErrorSink errorSink = (ErrorSink) receiver;
                // The throwable is passed to the receiver's handler, and Unit is returned rather
                // than rethrowing.
                errorSink.onError(throwable);
                return (Object) Unit.INSTANCE;
            }

            case 27: {
                Query query = (Query) value;
                QueryHandler queryHandler = (QueryHandler) receiver;
                // Cases 27 and 28 return the handler's result for the query or payload.
                return queryHandler.handle(query);
            }

            case 28: {
                Payload payload = (Payload) value;
                return ((ActionHandler) receiver).handlePrimary(payload);
            }

            // Every caseIndex without its own case, not only 29, ends here and is treated as a
            // payload for handleSecondary.
            default: {
                Payload payload = (Payload) value;
                return ((ActionHandler) receiver).handleSecondary(payload);
            }
        }
    }
}
