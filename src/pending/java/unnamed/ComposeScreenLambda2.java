/*
 * Seven Compose content bodies share one three-argument invoke, and each constructor fixes the
 * body by setting caseIndex. The constructors spread their arguments over the seven Object slots,
 * and the matching switch case casts the slots back, so a constructor and its case must agree on
 * which slot holds what. Each case null-checks its scope argument and decides from the changed
 * flags whether to run. It then either skips to the group end, or remembers its callbacks and
 * hands them to the section's drawing calls. A remembered callback is rebuilt when its checked
 * inputs change or its slot still holds the empty marker.
 */
package unnamed;

import java.util.List;

import org.joda.time.LocalTime;

// Composable content lambdas; caseIndex selects which one runs.
public final class ComposeScreenLambda2 implements ComposeLambda3 {
    /**
     * Picks the switch case in invoke. Values 0, 1, 4, 5 and 6 come from their own constructors,
     * and 2 or 3 come through the kind argument. A value of 6, or any value outside 0 to 5, runs
     * the default case.
     */
    public final int caseIndex;
    /**
     * The meaning of each slot depends on the case. For example, stateA is an ActionRequest in
     * case 0, SharingLandingStates in case 1, an EditorState in cases 2 to 4, and a
     * ConnectionConfig in case 5 and the default.
     */
    public final Object stateA;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateB;
    public final Object stateF;
    public final Object stateG;

    /**
     * Builds case 0. Request, done, error and schedule go to slots A to D, and transition,
     * shareable and animationState go to E to G, matching the casts at the top of case 0.
     */
    public ComposeScreenLambda2(ActionRequest request, MutableState done, DelayedDismisser transition,
            SuspendFunction2 shareable, ComposeLambda3 animationState, MutableState error, MutableState schedule) {
        caseIndex = 0;
        this.stateA = request;
        this.stateB = done;
        stateE = transition;
        stateF = shareable;
        stateG = animationState;
        this.stateC = error;
        this.stateD = schedule;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.caseIndex;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot that has not been written yet; each
        // remember block below compares against it to decide whether to build its callback.
        EmptyMarker empty = EmptyMarkers.EMPTY;
        Object stateG = this.stateG;
        Object stateF = this.stateF;
        Object stateE = this.stateE;
        Object stateD = this.stateD;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        // Never set to true; case 5 uses it as the false result of its dirty test.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    ActionRequest request = (ActionRequest) stateA;
                    MutableState done = (MutableState) stateB;
                    DelayedDismisser transition = (DelayedDismisser) stateE;
                    SuspendFunction2 shareable = (SuspendFunction2) stateF;
                    ComposeLambda3 animationState = (ComposeLambda3) stateG;
                    MutableState error = (MutableState) stateC;
                    MutableState schedule = (MutableState) stateD;
                    BoxContent boxContent = (BoxContent) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    // getClass() throws NullPointerException when the box scope is null; the scope
                    // is not used otherwise.
                    boxContent.getClass();
                    // Worked numbers: flags 16 give 16 & 0x11 = 16, so dirty is false; flags 17
                    // give 17 and flags 0 give 0, so dirty is true. Bit 0 goes to shouldExecute
                    // separately.
                    boolean dirty = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false the body does not run and skipToGroupEnd
                    // moves the composer past this group.
                    if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                        // Both branches open a replaceable group, so the end(false) after the if
                        // always has a group to close. A request that is not a RequestCode leaves
                        // its group empty and draws nothing.
                        if (request instanceof RequestCode) {
                            composerImpl.startReplaceableGroup(2113556535);
                            // This callback is remembered with no change check, so it is built
                            // once on the first pass and keeps the schedule state given then.
                            Object scheduleCallback = composerImpl.rememberedValue();
                            if (scheduleCallback == empty) {
                                scheduleCallback = new StateCallback(schedule, 1);
                                composerImpl.updateRememberedValue(scheduleCallback);
                            }
                            Modifier2 modifier = ModifierHelpers.withHandler(modifierCompanion, (Callback2) scheduleCallback);
                            // The non-short-circuit | runs both changed calls on every pass, so
                            // the number of checks stays the same whatever the first one returns.
                            boolean shareInvalid = composerImpl.changed(shareable) | composerImpl.changed(request);
                            Object shareCallback = composerImpl.rememberedValue();
                            // These rememberedValue calls take no key, so each reads the next slot
                            // in turn. The share, start and end callbacks depend on being read in
                            // exactly this order on every pass.
                            if (shareInvalid || shareCallback == empty) {
                                shareCallback = new DelegateCallback(1, shareable, request);
                                composerImpl.updateRememberedValue(shareCallback);
                            }
                            ValueProvider onShare = (ValueProvider) shareCallback;
                            // The start and end callbacks are rebuilt when animationState or error
                            // changes, and differ only in their last constructor argument, 1 and
                            // 2.
                            boolean startInvalid = composerImpl.changed(animationState) | composerImpl.changed(error);
                            Object startCallback = composerImpl.rememberedValue();
                            if (startInvalid || startCallback == empty) {
                                startCallback = new LambdaCallback(animationState, done, error, 1);
                                composerImpl.updateRememberedValue(startCallback);
                            }
                            ValueProvider onStart = (ValueProvider) startCallback;
                            boolean endInvalid = composerImpl.changed(animationState) | composerImpl.changed(error);
                            Object endCallback = composerImpl.rememberedValue();
                            if (endInvalid || endCallback == empty) {
                                endCallback = new LambdaCallback(animationState, done, error, 2);
                                composerImpl.updateRememberedValue(endCallback);
                            }
                            // Receives the schedule-handling modifier, the done state, the
                            // dismisser and the share, start and end callbacks.
                            Background.draw(modifier, done, transition, onShare, onStart, (ValueProvider) endCallback, composer, 438);
                        } else {
                            composerImpl.startReplaceableGroup(2098046770);
                        }
                        // Closes whichever replaceable group the if opened.
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SharingLandingStates states = (SharingLandingStates) stateA;
                    MutableState showWaitlist = (MutableState) stateB;
                    Callback2 onWaitlistToggle = (Callback2) stateE;
                    MutableState showLandingStep = (MutableState) stateC;
                    Callback2 onLandingToggle = (Callback2) stateF;
                    MutableState showProOffer = (MutableState) stateD;
                    Callback2 onProOfferToggle = (Callback2) stateG;
                    BoxContent boxContent = (BoxContent) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    boxContent.getClass();
                    boolean dirty = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                        // Heads three TimelineSection rows, for waitlist, landing step and pro
                        // offer. Each row is built the same way: current value, options callback,
                        // shown flag, setter and toggle.
                        ComposeUtilsKt.SectionTitle(null, "Sharing Landing States", false, composer, 48, 5);
                        Icon waitlist = states.waitlist;
                        // The options callbacks are singletons remembered with no change check, so
                        // they are stored on the first pass and only read back afterwards.
                        Object waitlistCallbacks = composerImpl.rememberedValue();
                        if (waitlistCallbacks == empty) {
                            waitlistCallbacks = WaitlistCallbacks.INSTANCE;
                            composerImpl.updateRememberedValue(waitlistCallbacks);
                        }
                        Callback2 waitlistOptions = (Callback2) (FunctionRef) waitlistCallbacks;
                        // The shown flag is read from the MutableState on every pass. The setter
                        // below is rebuilt only when changed reports a different state object.
                        boolean waitlistShown = (Boolean) showWaitlist.getValue();
                        boolean waitlistChanged = composerImpl.changed(showWaitlist);
                        Object waitlistSetter = composerImpl.rememberedValue();
                        if (waitlistChanged || waitlistSetter == empty) {
                            waitlistSetter = new StateCallback(showWaitlist, 21);
                            composerImpl.updateRememberedValue(waitlistSetter);
                        }
                        Callback2 onWaitlistShown = (Callback2) waitlistSetter;
                        // Takes the default icon, the current value from states, the options
                        // callback, the shown flag and its setter. The toggle callback comes
                        // straight from the constructor without being remembered.
                        DebugScreens.TimelineSection("Waitlist", 2131232689, Icon.DEFAULT, waitlist, waitlistOptions, waitlistShown, onWaitlistShown, onWaitlistToggle,
                                "Only Backend uses and joins the real waitlist. Only available on debug, internal and alpha builds.",
                                composer, 24582);
                        LandingIcon landingStep = states.landingStep;
                        Object landingCallbacks = composerImpl.rememberedValue();
                        if (landingCallbacks == empty) {
                            landingCallbacks = LandingStepCallbacks.INSTANCE;
                            composerImpl.updateRememberedValue(landingCallbacks);
                        }
                        Callback2 landingOptions = (Callback2) (FunctionRef) landingCallbacks;
                        boolean landingShown = (Boolean) showLandingStep.getValue();
                        boolean landingChanged = composerImpl.changed(showLandingStep);
                        Object landingSetter = composerImpl.rememberedValue();
                        if (landingChanged || landingSetter == empty) {
                            landingSetter = new StateCallback(showLandingStep, 22);
                            composerImpl.updateRememberedValue(landingSetter);
                        }
                        Callback2 onLandingShown = (Callback2) landingSetter;
                        DebugScreens.TimelineSection("Landing Step", 2131232334, LandingIcon.DEFAULT, landingStep, landingOptions, landingShown, onLandingShown, onLandingToggle,
                                "Shows a landing step in Settings \u203a Sharing, even with people already connected. The button still acts on your real account.",
                                composer, 24582);
                        // Last row; it differs from the two above only in its values, its
                        // singleton options object and StateCallback code 23.
                        ProOfferIcon proOffer = states.proOffer;
                        Object proOfferCallbacks = composerImpl.rememberedValue();
                        if (proOfferCallbacks == empty) {
                            proOfferCallbacks = ProOfferCallbacks.INSTANCE;
                            composerImpl.updateRememberedValue(proOfferCallbacks);
                        }
                        Callback2 proOfferOptions = (Callback2) (FunctionRef) proOfferCallbacks;
                        boolean proOfferShown = (Boolean) showProOffer.getValue();
                        boolean proOfferChanged = composerImpl.changed(showProOffer);
                        Object proOfferSetter = composerImpl.rememberedValue();
                        if (proOfferChanged || proOfferSetter == empty) {
                            proOfferSetter = new StateCallback(showProOffer, 23);
                            composerImpl.updateRememberedValue(proOfferSetter);
                        }
                        Callback2 onProOfferShown = (Callback2) proOfferSetter;
                        DebugScreens.TimelineSection("Pro Offer", 2131232494, ProOfferIcon.DEFAULT, proOffer, proOfferOptions, proOfferShown, onProOfferShown, onProOfferToggle,
                                "Changes the Not Pro landing's button and footer. A made-up offer can't be bought, so it opens the paywall.",
                                composer, 24582);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    EditorState editor = (EditorState) stateA;
                    EditorController controller = (EditorController) stateC;
                    CoroutineScope scope = (CoroutineScope) stateD;
                    ActionHandler handler = (ActionHandler) stateE;
                    MutableState saving = (MutableState) stateB;
                    Callback2 onSaved = (Callback2) stateF;
                    TextState textState = (TextState) stateG;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    columnScope.getClass();
                    boolean dirty = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedFlags & 1, dirty)) {
                        Modifier2 modifier = ListUtil.padding(ModifierCompanion.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                        String label = ComposeUtilsKt2.getStringRes(composer, 2131886368);
                        long textSize = ModifierHelpers.textSizeOf(textState);
                        // The draft is read through an EditState cast, so the EditorState given to
                        // the constructor must be an EditState at runtime.
                        TaskDraft draft = ((EditState) editor).draft;
                        boolean scheduled = draft.scheduled;
                        DateRange startDate = draft.startDate;
                        DateRange endDate = draft.endDate;
                        // detail takes one of five forms, depending on scheduled, hasTimeRange and
                        // endDate. It is null only for a scheduled draft with no time range.
                        String detail;
                        if (scheduled) {
                            // Each branch opens and closes matching replaceable groups, so the
                            // nesting stays balanced on every path; the end(false) after the inner
                            // if closes this outer group.
                            composerImpl.startReplaceableGroup(-258236076);
                            if (draft.hasTimeRange()) {
                                composerImpl.startReplaceableGroup(-258195404);
                                // With no end date, the start label is formatted into a string
                                // resource. startDate.label is read without a null check, so this
                                // path needs a start date.
                                if (endDate == null) {
                                    composerImpl.startReplaceableGroup(-258149617);
                                    detail = ComposeUtilsKt2.getStringWithArgs(2131886367, new Object[]{startDate.label}, composer);
                                    composerImpl.end(false);
                                } else {
                                    // This group opens and closes empty, and detail is worked out
                                    // after it. Equal start and end dates show the start label
                                    // once; otherwise both labels go to formatRange with "-"
                                    // between them.
                                    composerImpl.startReplaceableGroup(-257938290);
                                    composerImpl.end(false);
                                    detail = Intrinsics.areEqual(startDate, endDate)
                                            ? startDate.label
                                            : IntHashing.formatRange(startDate.label, "-", endDate.label);
                                }
                                composerImpl.end(false);
                            } else {
                                // Scheduled but with no time range: an empty group keeps the
                                // structure the same, and detail stays null.
                                composerImpl.startReplaceableGroup(-257598282);
                                composerImpl.end(false);
                                detail = null;
                            }
                            composerImpl.end(false);
                        } else {
                            // An unscheduled draft gets a fixed string resource read inside a
                            // group that stringInGroup handles.
                            detail = GroupStrings.stringInGroup(composerImpl, -257533616, 2131886366, composer, false);
                        }
                        // All six checks run on every pass because | does not short-circuit; a
                        // change in any one of them rebuilds the save callback.
                        boolean saveInvalid = composerImpl.changedInstance(controller) | composerImpl.changed(editor)
                                | composerImpl.changedInstance(scope) | composerImpl.changedInstance(handler)
                                | composerImpl.changed(saving) | composerImpl.changed(onSaved);
                        Object saveCallback = composerImpl.rememberedValue();
                        if (saveInvalid || saveCallback == empty) {
                            saveCallback = new ActionCallback(controller, editor, scope, saving, onSaved, handler, 2);
                            composerImpl.updateRememberedValue(saveCallback);
                        }
                        // The label comes from a string resource and the text size from textState;
                        // detail may be null here.
                        ButtonText.show(modifier, label, textSize, detail, (ValueProvider) saveCallback, composer, 6, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    EditorState editor = (EditorState) stateA;
                    Callback2 onChange = (Callback2) stateC;
                    CoroutineScope scope = (CoroutineScope) stateD;
                    ActionHandler handler = (ActionHandler) stateE;
                    MutableState saving = (MutableState) stateB;
                    TextState textState = (TextState) stateF;
                    TextState colorState = (TextState) stateG;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    columnScope.getClass();
                    boolean dirty = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, dirty)) {
                        // Reads the draft through the same EditState cast as case 2.
                        TaskDraft draft = ((EditState) editor).draft;
                        List reminders = draft.reminders;
                        Integer startDay = draft.startDay;
                        LocalTime startTime = draft.startTime;
                        // Start and end are new DayTime objects on every pass, each pairing a
                        // boxed day with a LocalTime taken straight from the draft.
                        DayTime start = new DayTime(startDay, startTime);
                        Integer endDay = draft.endDay;
                        LocalTime endTime = draft.endTime;
                        DayTime end = new DayTime(endDay, endTime);
                        String title = draft.title;
                        String location = draft.location;
                        int colorId = draft.colorId;
                        long textSize = ModifierHelpers.textSizeOf(textState);
                        // The colour passed on is the raw long held inside colorState's current
                        // Color2 value.
                        long color = ((Color2) colorState.getValue()).value;
                        boolean changeInvalid = composerImpl.changed(onChange);
                        Object changeCallback = composerImpl.rememberedValue();
                        if (changeInvalid || changeCallback == empty) {
                            // The adapter around onChange is cast to SuspendFunction2 before use,
                            // and is rebuilt whenever onChange changes.
                            changeCallback = new FunctionReferenceAdapter(0, onChange);
                            composerImpl.updateRememberedValue(changeCallback);
                        }
                        SuspendFunction2 onSummaryChange = (SuspendFunction2) changeCallback;
                        boolean clickInvalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(handler) | composerImpl.changed(saving);
                        Object clickCallback = composerImpl.rememberedValue();
                        if (clickInvalid || clickCallback == empty) {
                            // ClickHandler gets kind 1 here and kind 0 in case 4. In both cases it
                            // is rebuilt when scope, handler or saving changes.
                            clickCallback = new ClickHandler(scope, saving, handler, 1);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        EventSummary.render(null, reminders, start, end, title, location, colorId, textSize, color, onSummaryChange, (ValueProvider) clickCallback, composer, 0, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EditorState editor = (EditorState) stateA;
                    // dateState is not read here; it goes straight to drawRow.
                    MutableState dateState = (MutableState) stateB;
                    Callback2 onAction = (Callback2) stateD;
                    CoroutineScope scope = (CoroutineScope) stateE;
                    ActionHandler handler = (ActionHandler) stateF;
                    MutableState saving = (MutableState) stateC;
                    TextState textState = (TextState) stateG;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    columnScope.getClass();
                    boolean dirty = (changedFlags & 0x11) != 16;
                    int skipFlag = 1 & changedFlags;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, dirty)) {
                        Modifier2 modifier = ListUtil.padding(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        String title = ComposeUtilsKt2.getStringRes(composer, 2131886383);
                        String subtitle = ComposeUtilsKt2.getStringRes(composer, 2131886351);
                        long textSize = ModifierHelpers.textSizeOf(textState);
                        TaskDraft draft = ((EditState) editor).draft;
                        DateRange extraDate = draft.extraDate;
                        boolean extraDateEnabled = draft.extraDateEnabled;
                        // The three ActionClickHandler callbacks wrap the same onAction and differ
                        // only in their codes 21, 22 and 23. Each keeps its own changed call, so
                        // every remember block reads its slots in the same fixed order.
                        boolean firstInvalid = composerImpl.changed(onAction);
                        Object firstCallback = composerImpl.rememberedValue();
                        if (firstInvalid || firstCallback == empty) {
                            firstCallback = new ActionClickHandler(21, onAction);
                            composerImpl.updateRememberedValue(firstCallback);
                        }
                        ValueProvider onFirst = (ValueProvider) firstCallback;
                        boolean secondInvalid = composerImpl.changed(onAction);
                        Object secondCallback = composerImpl.rememberedValue();
                        if (secondInvalid || secondCallback == empty) {
                            secondCallback = new ActionClickHandler(22, onAction);
                            composerImpl.updateRememberedValue(secondCallback);
                        }
                        ValueProvider onSecond = (ValueProvider) secondCallback;
                        boolean thirdInvalid = composerImpl.changed(onAction);
                        Object thirdCallback = composerImpl.rememberedValue();
                        if (thirdInvalid || thirdCallback == empty) {
                            thirdCallback = new ActionClickHandler(23, onAction);
                            composerImpl.updateRememberedValue(thirdCallback);
                        }
                        ValueProvider onThird = (ValueProvider) thirdCallback;
                        boolean mapperInvalid = composerImpl.changed(onAction);
                        Object mapperCallback = composerImpl.rememberedValue();
                        if (mapperInvalid || mapperCallback == empty) {
                            // EventMapper wraps the same onAction as a Callback2, with code 14.
                            mapperCallback = new EventMapper(14, onAction);
                            composerImpl.updateRememberedValue(mapperCallback);
                        }
                        Callback2 onMapped = (Callback2) mapperCallback;
                        boolean clickInvalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(handler) | composerImpl.changed(saving);
                        Object clickCallback = composerImpl.rememberedValue();
                        if (clickInvalid || clickCallback == empty) {
                            // Kind 0 here against kind 1 in case 3; otherwise it is built from the
                            // same three inputs.
                            clickCallback = new ClickHandler(scope, saving, handler, 0);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        // Passes the title and subtitle strings, the extra date and its enabled
                        // flag, dateState, the four onAction wrappers and the click callback.
                        Background.drawRow(modifier, title, subtitle, textSize, extraDate, extraDateEnabled, dateState, onFirst, onSecond, onThird, onMapped, (ValueProvider) clickCallback, composer, 32774);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ConnectionConfig config = (ConnectionConfig) stateA;
                    ActivityHost host = (ActivityHost) stateC;
                    CalendarDisconnectState disconnectState = (CalendarDisconnectState) stateD;
                    ValueProvider onDismiss = (ValueProvider) stateE;
                    Callback2 onToggle = (Callback2) stateF;
                    MutableState dialogState = (MutableState) stateB;
                    TextState uiStateHolder = (TextState) stateG;
                    ContentPadding contentPadding = (ContentPadding) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    contentPadding.getClass();
                    // When (flags & 6) is 0, the composer is asked about contentPadding: 4 is ORed
                    // in if it changed, 2 if not. For example, flags 0 with unchanged padding
                    // become 2.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(contentPadding) ? 4 : 2;
                    }
                    // fallback is always false, so only the comparison counts. Flags 2 give 2 &
                    // 0x13 = 2, not 18, so dirty is true; flags 18 give 18, so dirty is false.
                    boolean dirty = (changedFlags & 0x13) != 18 ? true : fallback;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, dirty)) {
                        Modifier2 modifier = ListUtil.fillWidth(modifierCompanion, contentPadding);
                        // The UI state is read from the holder and cast to CalendarUiState on
                        // every pass.
                        CalendarUiState uiState = (CalendarUiState) uiStateHolder.getValue();
                        boolean connectInvalid = composerImpl.changedInstance(host) | composerImpl.changedInstance(disconnectState);
                        Object connectCallback = composerImpl.rememberedValue();
                        if (connectInvalid || connectCallback == empty) {
                            // Connect depends on both host and disconnectState, so a change in
                            // either rebuilds it.
                            connectCallback = new SyncCallback(11, host, disconnectState);
                            composerImpl.updateRememberedValue(connectCallback);
                        }
                        ValueProvider onConnect = (ValueProvider) connectCallback;
                        boolean refreshInvalid = composerImpl.changedInstance(disconnectState);
                        Object refreshCallback = composerImpl.rememberedValue();
                        if (refreshInvalid || refreshCallback == empty) {
                            // This callback is bound to the refresh method of disconnectState; its
                            // JVM descriptor "()V" means it takes no arguments and returns
                            // nothing.
                            refreshCallback = new ActionDispatcher(0, disconnectState, CalendarDisconnectState.class, "refresh", "refresh()V", 0, 24);
                            composerImpl.updateRememberedValue(refreshCallback);
                        }
                        ValueProvider onRefresh = (ValueProvider) (FunctionRef) refreshCallback;
                        boolean toggleInvalid = composerImpl.changed(onToggle);
                        Object toggleCallback = composerImpl.rememberedValue();
                        if (toggleInvalid || toggleCallback == empty) {
                            toggleCallback = new CallbackWrapper(8, onToggle);
                            composerImpl.updateRememberedValue(toggleCallback);
                        }
                        ValueProvider onToggleClick = (ValueProvider) toggleCallback;
                        boolean syncToggleInvalid = composerImpl.changedInstance(disconnectState);
                        Object syncToggleCallback = composerImpl.rememberedValue();
                        if (syncToggleInvalid || syncToggleCallback == empty) {
                            // The descriptor shows toggleCalendarSync takes a String and a
                            // boolean; here it is used as a SuspendFunction2.
                            syncToggleCallback = new SyncToggleReference(2, disconnectState, CalendarDisconnectState.class, "toggleCalendarSync",
                                    "toggleCalendarSync(Ljava/lang/String;Z)V", 0, 13);
                            composerImpl.updateRememberedValue(syncToggleCallback);
                        }
                        SuspendFunction2 onSyncToggle = (SuspendFunction2) (FunctionRef) syncToggleCallback;
                        boolean manualSyncInvalid = composerImpl.changedInstance(disconnectState);
                        Object manualSyncCallback = composerImpl.rememberedValue();
                        if (manualSyncInvalid || manualSyncCallback == empty) {
                            // triggerManualSync takes one String, per its descriptor, and is used
                            // here as a Callback2.
                            manualSyncCallback = new ManualSyncReference(1, disconnectState, CalendarDisconnectState.class, "triggerManualSync",
                                    "triggerManualSync(Ljava/lang/String;)V", 0, 10);
                            composerImpl.updateRememberedValue(manualSyncCallback);
                        }
                        Callback2 onManualSync = (Callback2) (FunctionRef) manualSyncCallback;
                        boolean dialogInvalid = composerImpl.changed(dialogState);
                        Object dialogCallback = composerImpl.rememberedValue();
                        if (dialogInvalid || dialogCallback == empty) {
                            // The dialog setter is rebuilt only when dialogState changes.
                            dialogCallback = new StateSetter(dialogState, 12);
                            composerImpl.updateRememberedValue(dialogCallback);
                        }
                        // onDismiss comes straight from the constructor with no remember block,
                        // and config goes to render unchanged.
                        ReceiptParser.render(modifier, uiState, config, onConnect, onRefresh, onDismiss, onToggleClick, onSyncToggle, onManualSync, (ValueProvider) dialogCallback, composer, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for caseIndex 6, which the last constructor sets, and for any other
                    // value outside 0 to 5.
                    ConnectionConfig config = (ConnectionConfig) stateA;
                    SettingsNavigationAction onTermsClick = (SettingsNavigationAction) stateB;
                    SettingsNavigationAction onPrivacyClick = (SettingsNavigationAction) stateC;
                    SettingsNavigationAction onLicensesClick = (SettingsNavigationAction) stateD;
                    ValueProvider onBack = (ValueProvider) stateE;
                    ToggleHandler toggles = (ToggleHandler) stateF;
                    TextState termsHolder = (TextState) stateG;
                    ContentPadding contentPadding = (ContentPadding) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    contentPadding.getClass();
                    // Completes the flags for contentPadding the same way case 5 does, then runs
                    // the same dirty test.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(contentPadding) ? 4 : 2;
                    }
                    boolean dirty = (changedFlags & 0x13) != 18;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, dirty)) {
                        // Unlike the other cases, this one emits its own layout node: a
                        // filled-width modifier and a column measure policy with top arrangement
                        // and start alignment, with the content composed inside it.
                        Modifier2 modifier = ListUtil.fillWidth(androidx.compose.foundation.layout.b.c, contentPadding);
                        ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        // Folds the 64-bit compound key into an int the way Long.hashCode does,
                        // XOR of the high and low halves. For example, 4294967298 (high 1, low 2)
                        // gives 3.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalsMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 materializedModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactories.INSTANCE.getClass();
                        // startReusableNode must come before createNode or useNode, and the
                        // setters below act on that node, so this order has to stay.
                        composerImpl.startReusableNode();
                        // While inserting, a new node is made from the shared constructor;
                        // otherwise the node already at this position is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposableSingletons.nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, local map and key hash are set before NodeUpdater.end,
                        // and the materialized modifier after it.
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.end(composer);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materializedModifier);
                        // The content reads the terms state and binds five methods of toggles as
                        // callbacks, each rebuilt only when the toggles instance changes.
                        TermsState termsState = (TermsState) termsHolder.getValue();
                        boolean acceptedInvalid = composerImpl.changedInstance(toggles);
                        Object acceptedCallback = composerImpl.rememberedValue();
                        if (acceptedInvalid || acceptedCallback == empty) {
                            // Per the descriptors, onTermsAccepted and onTermsRevoked take no
                            // arguments, onPopupChecked and onSurveyChecked take one boolean, and
                            // the share-data handler takes one object.
                            acceptedCallback = new ReferenceInvoker(0, toggles, ToggleHandler.class, "onTermsAccepted", "onTermsAccepted()V", 0, 12);
                            composerImpl.updateRememberedValue(acceptedCallback);
                        }
                        ValueProvider onTermsAccepted = (ValueProvider) (FunctionRef) acceptedCallback;
                        boolean revokedInvalid = composerImpl.changedInstance(toggles);
                        Object revokedCallback = composerImpl.rememberedValue();
                        if (revokedInvalid || revokedCallback == empty) {
                            revokedCallback = new ReferenceInvoker(0, toggles, ToggleHandler.class, "onTermsRevoked", "onTermsRevoked()V", 0, 13);
                            composerImpl.updateRememberedValue(revokedCallback);
                        }
                        ValueProvider onTermsRevoked = (ValueProvider) (FunctionRef) revokedCallback;
                        boolean popupInvalid = composerImpl.changedInstance(toggles);
                        Object popupCallback = composerImpl.rememberedValue();
                        if (popupInvalid || popupCallback == empty) {
                            popupCallback = new ToggleReference(1, toggles, ToggleHandler.class, "onPopupChecked", "onPopupChecked(Z)V", 0, 15);
                            composerImpl.updateRememberedValue(popupCallback);
                        }
                        Callback2 onPopupChecked = (Callback2) (FunctionRef) popupCallback;
                        boolean surveyInvalid = composerImpl.changedInstance(toggles);
                        Object surveyCallback = composerImpl.rememberedValue();
                        if (surveyInvalid || surveyCallback == empty) {
                            surveyCallback = new ToggleReference(1, toggles, ToggleHandler.class, "onSurveyChecked", "onSurveyChecked(Z)V", 0, 16);
                            composerImpl.updateRememberedValue(surveyCallback);
                        }
                        Callback2 onSurveyChecked = (Callback2) (FunctionRef) surveyCallback;
                        boolean shareAiInvalid = composerImpl.changedInstance(toggles);
                        Object shareAiCallback = composerImpl.rememberedValue();
                        if (shareAiInvalid || shareAiCallback == empty) {
                            shareAiCallback = new ToggleReference(1, toggles, ToggleHandler.class, "onShareAiDataPermissionChanged",
                                    "onShareAiDataPermissionChanged(Lcom/obvanex/preferences/ShareAiDataPermissionOption;)V",
                                    0, 17);
                            composerImpl.updateRememberedValue(shareAiCallback);
                        }
                        // The navigation actions and onBack pass straight from the constructor;
                        // only the toggles methods are remembered.
                        AppUtils.StateContent(termsState, config, onTermsClick, onPrivacyClick, onLicensesClick, onBack, onTermsAccepted, onTermsRevoked, onPopupChecked, onSurveyChecked,
                                (Callback2) (FunctionRef) shareAiCallback, composer, 48);
                        // end(true), unlike the end(false) in the other cases, closes the node
                        // that startReusableNode opened, after the content has been composed
                        // inside it.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds case 1. showWaitlist, showLandingStep and showProOffer go to B, C and D, their toggle
     * callbacks go to E, F and G, and states goes to A.
     */
    public ComposeScreenLambda2(SharingLandingStates states, MutableState showWaitlist, Callback2 onWaitlistToggle,
            MutableState showLandingStep, Callback2 onLandingToggle, MutableState showProOffer, Callback2 onProOfferToggle) {
        caseIndex = 1;
        this.stateA = states;
        this.stateB = showWaitlist;
        stateE = onWaitlistToggle;
        this.stateC = showLandingStep;
        stateF = onLandingToggle;
        this.stateD = showProOffer;
        stateG = onProOfferToggle;
    }

    /**
     * Builds case 4, whose layout differs from the shared constructor for cases 2 and 3: saving
     * sits in C and scope in E, not in B and D.
     */
    public ComposeScreenLambda2(EditorState editor, MutableState dateState, Callback2 onAction, CoroutineScope scope,
            ActionHandler handler, MutableState saving, TextState textState) {
        caseIndex = 4;
        this.stateA = editor;
        this.stateB = dateState;
        this.stateD = onAction;
        stateE = scope;
        stateF = handler;
        this.stateC = saving;
        stateG = textState;
    }

    /**
     * Shared by cases 2 and 3, chosen by kind. target and extra stay Object: case 2 casts them to
     * EditorController and Callback2, and case 3 to Callback2 and TextState. Other kind values
     * reach cases with different casts.
     */
    public ComposeScreenLambda2(EditorState editor, Object target, CoroutineScope scope, ActionHandler handler,
            MutableState saving, Object extra, TextState textState, int kind) {
        caseIndex = kind;
        stateA = editor;
        stateC = target;
        stateD = scope;
        stateE = handler;
        stateB = saving;
        stateF = extra;
        stateG = textState;
    }

    /**
     * Builds case 5; uiStateHolder goes to G, and case 5 reads it back through a TextState cast.
     */
    public ComposeScreenLambda2(ConnectionConfig config, ActivityHost host, CalendarDisconnectState disconnectState,
            ValueProvider onDismiss, Callback2 onToggle, MutableState dialogState, MutableState uiStateHolder) {
        caseIndex = 5;
        this.stateA = config;
        this.stateC = host;
        this.stateD = disconnectState;
        stateE = onDismiss;
        stateF = onToggle;
        this.stateB = dialogState;
        stateG = uiStateHolder;
    }

    /**
     * Builds the default case with caseIndex 6. The three navigation actions fill B to D, onBack
     * fills E, toggles fills F and termsHolder fills G.
     */
    public ComposeScreenLambda2(ConnectionConfig config, SettingsNavigationAction onTermsClick, SettingsNavigationAction onPrivacyClick,
            SettingsNavigationAction onLicensesClick, ValueProvider onBack, ToggleHandler toggles, MutableState termsHolder) {
        caseIndex = 6;
        this.stateA = config;
        this.stateB = onTermsClick;
        this.stateC = onPrivacyClick;
        this.stateD = onLicensesClick;
        stateE = onBack;
        stateF = toggles;
        stateG = termsHolder;
    }
}
