/*
 * Carries a kind selector and four captured slots; invoke casts those slots and its argument to
 * the types the selected branch expects, then runs that branch. Branches handle selection dialogs,
 * animation frames, hex color input, navigation routes, a sign-in launch, event expansion over
 * date ranges, layout size sums, channel reads, toggles and list building. A slot's meaning
 * depends on kind, so a value placed in the wrong slot fails with ClassCastException only when
 * invoke runs. Kind 7 creates kind 8 instances, one per date. Any throwable from a branch
 * propagates unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.joda.time.DateTime;

public final class MultiActionLambda implements SuspendFunction1 {
    // Selects which of the captured actions invoke runs.
    public final int kind;
    /**
     * The types of these slots vary by kind and are fixed by whichever constructor or caller built
     * the instance.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object arg) {
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            final Object fourth = this.fourth;
            final Object third = this.third;
            final Object second = this.second;
            final Object first = this.first;
            switch (i) {
                // Case 0 reports the chosen selection for the task together with the task's extra
                // data. Only after that does it clear the dialog flag and run the dismiss action.
                case 0:
                    SuspendFunction1 onTaskEvent = (SuspendFunction1) first;
                    Task task = (Task) second;
                    ItemActions dialogVisible = (ItemActions) third;
                    Action onDismiss = (Action) fourth;
                    ItemSelection taskSelection = (ItemSelection) arg;
                    // Each getClass() call on an argument acts as a null check: a null throws
                    // NullPointerException before any side effect of the branch.
                    taskSelection.getClass();
                    onTaskEvent.invoke(new TaskEvent(task, taskSelection, task.extra));
                    dialogVisible.setValue(Boolean.FALSE);
                    onDismiss.invoke();
                    return unit;
                // Case 1 mirrors case 0 for an item state and carries no extra data in the event.
                case 1:
                    SuspendFunction1 onItemEvent = (SuspendFunction1) first;
                    ItemState itemState = (ItemState) second;
                    ItemActions itemDialogVisible = (ItemActions) third;
                    Action onItemDismiss = (Action) fourth;
                    ItemSelection itemSelection = (ItemSelection) arg;
                    itemSelection.getClass();
                    onItemEvent.invoke(new ItemStateEvent(itemState, itemSelection));
                    itemDialogVisible.setValue(Boolean.FALSE);
                    onItemDismiss.invoke();
                    return unit;
                // Case 2 runs on each animation frame. It copies the scope's state into the
                // animatable's target and passes the current value through transform. If that
                // changes the value, it writes the new value to both holders, notifies onUpdate,
                // finishes the animation and marks the scroll result as changed; otherwise it only
                // notifies onUpdate. Example: if transform maps 120 to 100, both holders get 100
                // and the animation ends.
                case 2:
                    AnimatableFloat this_animateToWithScroll = (AnimatableFloat) second;
                    AnimatedValueHolder newTarget = (AnimatedValueHolder) third;
                    SuspendFunction1 onUpdate = (SuspendFunction1) first;
                    final ScrollResult scrollResult = (ScrollResult) fourth;
                    final AnimationScope animationScope = (AnimationScope) arg;
                    AnimatedValueHolder animatedValueHolder = this_animateToWithScroll.target;
                    CommonUtils.copyAnimationState(animationScope, animatedValueHolder);
                    final AnimationValue animationValue = animationScope.current;
                    final Object value = this_animateToWithScroll.transform(animationValue.getValue());
                    if (!ObjectUtils.equal(value, animationValue.getValue())) {
                        animatedValueHolder.value.setValue(value);
                        newTarget.value.setValue(value);
                        if (onUpdate != null) {
                            onUpdate.invoke(this_animateToWithScroll);
                        }
                        animationScope.finish();
                        scrollResult.changed = true;
                    } else if (onUpdate != null) {
                        onUpdate.invoke(this_animateToWithScroll);
                    }
                    return unit;
                // Case 3 cleans typed hex text: it removes '#', upper-cases with the default
                // locale and keeps only hex digits, then passes the result with 6 to
                // StringUtil.fixedLength. For example, "#1a2bz" filters to "1A2B". The result is
                // stored only when it differs from the current hex state.
                case 3:
                    String inputText = (String) second;
                    ColorPickerController controller = (ColorPickerController) fourth;
                    SuspendFunction1 onColorChange = (SuspendFunction1) first;
                    ItemActions selectedColorHex = (ItemActions) third;
                    String input = (String) arg;
                    input.getClass();
                    String stripped = StringQueryKt.replace(input, "#", "");
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String upper = stripped.toUpperCase(locale);
                    upper.getClass();
                    StringBuilder sb = new StringBuilder();
                    for (int i2 = 0; i2 < upper.length(); i2++) {
                        char charAt = upper.charAt(i2);
                        // ':' follows '9' and 'G' follows 'F', so these half-open ranges admit
                        // exactly 0-9 and A-F.
                        if (('0' <= charAt && charAt < ':') || ('A' <= charAt && charAt < 'G')) {
                            sb.append(charAt);
                        }
                    }
                    String fixedLength = StringUtil.fixedLength(6, sb.toString());
                    if (!fixedLength.equals((String) selectedColorHex.getValue())) {
                        selectedColorHex.setValue(fixedLength);
                        // Only a six-digit value reaches Color.parseColor, which accepts the
                        // #RRGGBB form. Matching inputText skips pushing a color equal to the text
                        // already shown. The controller is synced before onColorChange is told.
                        if (fixedLength.length() == 6 && !fixedLength.equals(inputText)) {
                            controller.syncFromColor(ColorValues.of(Color.parseColor("#".concat(fixedLength))));
                            onColorChange.invoke(new CommentSegment("#".concat(fixedLength)));
                        }
                    }
                    return unit;
                // Case 4 acts only while the layout controller reports loading. It builds a
                // handler over the controller's snapshot and start offset and starts input on the
                // connector's dispatcher with the state, IME options and end offset. It then
                // publishes a new observer as the connector's current observer and stores it on
                // the flag and in cursorOffset. Marker(2) is returned in both cases.
                case 4:
                    final LayoutController layoutController = (LayoutController) first;
                    Connector connector = (Connector) second;
                    PremiumState state = (PremiumState) third;
                    final ImeOptions imeOptions = (ImeOptions) fourth;
                    Holder actionHolder = (Holder) arg;
                    if (layoutController.isLoading()) {
                        Flag flag = new Flag(0);
                        final Handler handler = new Handler(layoutController.snapshot, layoutController.startOffset, flag, 0);
                        Dispatcher completionScope = connector.dispatcher;
                        completionScope.startInput(state, imeOptions, handler, layoutController.endOffset);
                        InputObserver observer = new InputObserver(connector, completionScope);
                        connector.currentObserver.set(observer);
                        flag.observer = observer;
                        layoutController.cursorOffset = observer;
                    }
                    return new Marker(2);
                // Case 5 registers two destinations on the builder. One is the editor route, with
                // a taskId path segment and seven query parameters, wired to the callbacks and to
                // the enter and pop handlers. The other is the symbol picker route, wired to pop
                // and the callbacks. Both get NavOptions whose first flag is true when
                // actionHandler is not empty.
                case 5:
                    ActionHandler actionHandler = (ActionHandler) first;
                    Callbacks callbacks = (Callbacks) second;
                    NavigationActionHandler navEnterScreen = (NavigationActionHandler) third;
                    NavigationActionHandler navPopBackStack = (NavigationActionHandler) fourth;
                    NavBuilder builder = (NavBuilder) arg;
                    builder.getClass();
                    NavOptions navOptions = new NavOptions(!ResultHelper.isEmpty(actionHandler), 3, 0);
                    ShowcaseItemCallback editorCallback = new ShowcaseItemCallback(callbacks, navEnterScreen, navPopBackStack, 14);
                    CardComposable.composable(builder, "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}", null, navOptions, new ComposableLambda(1745779690, editorCallback, true), 6);
                    List symbolArguments = Empty.LIST;
                    NavOptions navOptions2 = new NavOptions(!ResultHelper.isEmpty(actionHandler), 3, 0);
                    LambdaWrapper symbolPickerCallback = new LambdaWrapper(12, navPopBackStack, callbacks);
                    CardComposable.composable(builder, "symbols?symbolId={symbolId}", symbolArguments, navOptions2, new ComposableLambda(1980405025, symbolPickerCallback, true), 4);
                    return unit;
                // Case 6 starts the sign-in flow unless the signal is already cancelled. It
                // launches HiddenActivity with the sign-in request attached under the
                // BEGIN_SIGN_IN flow and the pending intent as an extra.
                case 6:
                    CancellationSignal cancellationSignal = (CancellationSignal) first;
                    Request request = (Request) second;
                    Context context = request.context;
                    Executor executor = (Executor) third;
                    FailureCallback callback = (FailureCallback) fourth;
                    IntentHolder holder = (IntentHolder) arg;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationUtils.isCanceled(cancellationSignal)) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        Logger.attachFlow(request.signInRequest, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", holder.pendingIntent);
                        try {
                            context.startActivity(intent);
                        } catch (Exception unused) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            // Cancellation is checked again here, so a request cancelled while the
                            // launch was tried gets no failure callback. The callback is posted to
                            // the supplied executor, not run on the current thread.
                            if (!CancellationUtils.isCanceled(cancellationSignal)) {
                                executor.execute(new FailureRunnable(callback, 7));
                            }
                        }
                    }
                    return unit;
                // Case 7 looks up the task's event dates in the map by task id. It flat-maps each
                // date through a new kind-8 instance carrying the query, the task and both
                // date-time bounds, giving a sequence of event lists.
                case 7:
                    final LinkedHashMap map = (LinkedHashMap) first;
                    final QueryRequest queryRequest = (QueryRequest) second;
                    final DateTime dateTime = (DateTime) third;
                    final DateTime dateTime2 = (DateTime) fourth;
                    final Task queryTask = (Task) arg;
                    queryTask.getClass();
                    return Sequences.flatMap(ListUtils.asSequence((Iterable) MapUtil.lookup(queryTask.taskId, map)), new MultiActionLambda(queryRequest, queryTask, dateTime, dateTime2, 8));
                // Case 8 builds the events for one task and date within the range bounds and wraps
                // the resulting list in a ListWrapper.
                case 8:
                    final QueryRequest eventQuery = (QueryRequest) first;
                    final Task eventTask = (Task) second;
                    final DateTime exDateRangeStartDateTime = (DateTime) third;
                    final DateTime exDateRangeEndDateTime = (DateTime) fourth;
                    EventDate eventDate = (EventDate) arg;
                    // These checks reject a null date, end bound or query before building; the
                    // start bound is not checked in this branch.
                    eventDate.getClass();
                    exDateRangeEndDateTime.getClass();
                    eventQuery.getClass();
                    ArrayList list4 = QueryRequest.buildEvents(eventTask, eventDate, exDateRangeStartDateTime, exDateRangeEndDateTime);
                    return new ListWrapper(list4, 1);
                // Case 9 is a per-frame tick for a group of item animations, with the frame time
                // in arg. The clock restarts at this frame, and every animator is marked for
                // reset, when no start is recorded (Long.MIN_VALUE) or the context's scale factor
                // has changed. A zero scale jumps each animator to its target. Otherwise play time
                // is the elapsed time divided by scale: frames at 1000 and 1600 with scale 2 give
                // a play time of 300.
                case 9:
                    StateHolder loop = (ItemActions) third;
                    AnimationTracker snapshot = (AnimationTracker) first;
                    FrameTracker invoker = (FrameTracker) second;
                    CoroutineScope2 frameScope = (CoroutineScope2) fourth;
                    long longValue = ((Long) arg).longValue();
                    StateHolder stateHolder = (StateHolder) loop.getValue();
                    // A value in the state holder replaces the frame time for the play-time
                    // calculation. A restart still records the raw frame time as the start.
                    long longValue2 = stateHolder != null ? ((Number) stateHolder.getValue()).longValue() : longValue;
                    long previousStart = snapshot.startTime;
                    ItemList itemList = snapshot.items;
                    if (previousStart == Long.MIN_VALUE || invoker.value != CommonUtils.getScaleFactor(frameScope.getCoroutineContext())) {
                        snapshot.startTime = longValue;
                        Object[] elements = itemList.elements;
                        int i3 = itemList.count;
                        for (int i4 = 0; i4 < i3; i4++) {
                            ((ItemAnimator) elements[i4]).needsReset = true;
                        }
                        invoker.value = CommonUtils.getScaleFactor(frameScope.getCoroutineContext());
                    }
                    float scale = invoker.value;
                    if (scale == 0.0f) {
                        Object[] elements2 = itemList.elements;
                        int i5 = itemList.count;
                        for (int i6 = 0; i6 < i5; i6++) {
                            ItemAnimator itemAnimator = (ItemAnimator) elements2[i6];
                            Object targetValue = itemAnimator.spec.targetValue;
                            itemAnimator.output.setValue(targetValue);
                            itemAnimator.needsReset = true;
                        }
                    } else {
                        long playTime = (long) ((longValue2 - snapshot.startTime) / scale);
                        Object[] elements3 = itemList.elements;
                        int i7 = itemList.count;
                        boolean allDone = true;
                        for (int i8 = 0; i8 < i7; i8++) {
                            ItemAnimator itemAnimator2 = (ItemAnimator) elements3[i8];
                            if (!itemAnimator2.done) {
                                itemAnimator2.flag.running.setValue(Boolean.FALSE);
                                // A reset animator takes the current play time as its offset, so
                                // its elapsed time starts at zero this frame. With play time 300,
                                // offset becomes 300; the next frame at play time 316 gives
                                // elapsed 16.
                                if (itemAnimator2.needsReset) {
                                    itemAnimator2.needsReset = false;
                                    itemAnimator2.offset = playTime;
                                }
                                long elapsed = playTime - itemAnimator2.offset;
                                Object frameValue = itemAnimator2.spec.valueAt(elapsed);
                                itemAnimator2.output.setValue(frameValue);
                                itemAnimator2.done = itemAnimator2.spec.isFinishedAt(elapsed);
                            }
                            if (!itemAnimator2.done) {
                                allDone = false;
                            }
                        }
                        // running stays true while at least one animator is not done. Animators
                        // that are already done are skipped but still count toward allDone.
                        snapshot.running.setValue(true ^ allDone);
                    }
                    return unit;
                // Case 10 sums one placeable's packed sizes along one axis: the low 32 bits of
                // each entry when vertical, the high 32 bits otherwise. Example: the entry
                // 0x0000000A00000014 adds 20 when vertical and 10 when horizontal. A placeable
                // with no sizes totals 0.
                case 10:
                    List mainAxisPositions = (List) first;
                    Counter keySizeMax = (Counter) second;
                    List placeables = (List) third;
                    LinearLayoutData linearLayoutData = (LinearLayoutData) fourth;
                    Placeable placeable = (Placeable) arg;
                    PackedSizes sizes = placeable.sizes;
                    int count = sizes != null ? sizes.size() : 0;
                    int total = 0;
                    for (int i10 = 0; i10 < count; i10++) {
                        Orientation orientation = linearLayoutData.orientation;
                        PackedSizes currentSizes = placeable.sizes;
                        long packed = 0L;
                        long part;
                        if (orientation == Orientation.Vertical) {
                            if (currentSizes != null) {
                                packed = currentSizes.get(i10);
                            }
                            part = packed & 0xffffffffL;
                        } else {
                            if (currentSizes != null) {
                                packed = currentSizes.get(i10);
                            }
                            part = packed >> 32;
                        }
                        total += (int) part;
                    }
                    // The total is appended only when a position list was supplied. The counter
                    // advances by one per call until it equals the number of placeables.
                    if (mainAxisPositions != null) {
                        mainAxisPositions.add(Integer.valueOf(total));
                    }
                    if (keySizeMax.count != placeables.size()) {
                        keySizeMax.count++;
                    }
                    return unit;
                // Case 11 installs a content search handler, built from the view model and the two
                // click holders, on the target screen data, then returns the target wrapped.
                case 11:
                    ScreenData target = (ScreenData) first;
                    SettingsViewModelHolder viewModel = (SettingsViewModelHolder) second;
                    MutableStateWrapper onMobileServicesClick = (MutableStateWrapper) third;
                    ViewTagHolder onWebSearchClick = (ViewTagHolder) fourth;
                    Holder onContentSearchClick = (Holder) arg;
                    target.content = new ContentSearchHandler(viewModel, onMobileServicesClick, onWebSearchClick);
                    return new Wrapper(target, 10);
                // Case 12 runs per frame of a decay animation. It offers the change since the last
                // recorded value to the spring. If the spring leaves a remainder that is not near
                // zero, the animation finishes without advancing. Otherwise the recorded value
                // advances by delta and onFrame decides whether to stop.
                case 12:
                    FrameTracker invoker2 = (FrameTracker) first;
                    Spring spring = (Spring) second;
                    ScrollAnimState animState = (ScrollAnimState) third;
                    PremiumActionCallback onFrame = (PremiumActionCallback) fourth;
                    AnimationScope decayScope = (AnimationScope) arg;
                    float delta = ((Number) decayScope.current.getValue()).floatValue() - invoker2.value;
                    if (!SymbolIcons.isNearZero(delta)) {
                        // Example: delta 10 with consume returning 10 leaves 0, so the value
                        // advances by 10. consume returning 4 leaves 6 and finishes the animation.
                        // A near-zero delta skips the spring and goes straight to onFrame.
                        if (!SymbolIcons.isNearZero(delta - spring.consume(animState, delta))) {
                            decayScope.finish();
                            return unit;
                        }
                        invoker2.value += delta;
                    }
                    if (((Boolean) onFrame.invoke(invoker2.value)).booleanValue()) {
                        decayScope.finish();
                    }
                    return unit;
                // Case 13 reads one chunk from the channel into the buffer and stores the byte
                // count. ReadableByteChannel.read returns -1 at end of stream, and that -1 is
                // stored unchanged.
                case 13:
                    Counter byteChunk = (Counter) first;
                    ReadableByteChannel source = (ChannelSource) second;
                    HttpRequestData httpRequest = (HttpRequestData) third;
                    CallContext callContext = (CallContext) fourth;
                    ByteBuffer buffer = (ByteBuffer) arg;
                    int read;
                    try {
                        read = source.read(buffer);
                    } catch (Throwable error) {
                        Throwable failure = error;
                        Object jobResult;
                        try {
                            jobResult = SharedHelpers.getJob(callContext).getCancellationException();
                        } catch (Throwable lookupError) {
                            jobResult = new ResultFailure(lookupError);
                        }
                        CancellationException cancellation = (CancellationException) (jobResult instanceof ResultFailure ? null : jobResult);
                        if (cancellation != null) {
                            failure = cancellation;
                        }
                        throw failure instanceof SocketTimeoutException ? ErrorMapper.map(httpRequest, (IOException) failure) : failure;
                    }
                    byteChunk.count = read;
                    return unit;
                // Case 14 sends the toggled value to the dialog-toggle action when enabled holds
                // true, otherwise to the off action. It clears the pending-suggestion flag in both
                // cases. enabled must hold a non-null Boolean, because unboxing null throws.
                case 14:
                    SuspendFunction1 this_toggleDialog = (SuspendFunction1) first;
                    SuspendFunction1 onToggleOff = (SuspendFunction1) second;
                    ItemActions activatePendingSuggestion = (ItemActions) third;
                    StateHolder enabled = (ItemActions) fourth;
                    Long toggledValue = (Long) arg;
                    toggledValue.getClass();
                    if (((Boolean) enabled.getValue()).booleanValue()) {
                        this_toggleDialog.invoke(toggledValue);
                    } else {
                        onToggleOff.invoke(toggledValue);
                    }
                    activatePendingSuggestion.setValue(Boolean.FALSE);
                    return unit;
                // Case 15 adds two items per group entry, keyed by the entry key plus "-title" and
                // "-configuration". Keys "a" and "b" give a-title, a-configuration, b-title and
                // b-configuration. Two entries with the same key would therefore produce duplicate
                // item keys.
                case 15:
                    GroupList groups = (GroupList) first;
                    SuspendFunction2 blockHabitEdit = (SuspendFunction2) second;
                    SuspendFunction2 toggleCompletion = (SuspendFunction2) third;
                    SuspendFunction2 toggleSkip = (SuspendFunction2) fourth;
                    ScreenBuilder screenBuilder = (ScreenBuilder) arg;
                    screenBuilder.getClass();
                    for (QueryBuilder suggestion : (List<QueryBuilder>) groups.groups) {
                        String titleKey = suggestion.key + "-title";
                        KeyedLambda titleContent = new KeyedLambda(suggestion, 15);
                        ScreenBuilder.item(screenBuilder, titleKey, new ComposableLambda(918306367, titleContent, true), 2);
                        String configurationKey = suggestion.key + "-configuration";
                        ComposeLambda2 configurationContent = new ComposeLambda2(suggestion, groups, blockHabitEdit, toggleCompletion, toggleSkip, 8);
                        ScreenBuilder.item(screenBuilder, configurationKey, new ComposableLambda(-694111384, configurationContent, true), 2);
                    }
                    return unit;
                // The default branch covers kind 16 and any other value. It lists the symbols
                // present in the scroll state's map as rows, each with a key provider, a
                // content-type provider and a row composable.
                default:
                    StateMap scrollState = (StateMap) first;
                    ScrollBinder onSymbolChange = (ScrollBinder) second;
                    CoroutineScope2 coroutineScope = (CoroutineScope2) third;
                    TapHandler onEditTapped = (TapHandler) fourth;
                    ScreenBuilder rows = (ScreenBuilder) arg;
                    rows.getClass();
                    // Size, keys, content types and row content all read this one list, so index i
                    // refers to the same symbol in each of them.
                    List usedSymbols = ListUtils.toMutableList((Iterable) scrollState.map.keySet());
                    QueryDispatcher keyFactory = new QueryDispatcher(13);
                    QueryDispatcher contentTypeFactory = new QueryDispatcher(14);
                    int size = usedSymbols.size();
                    RowBinder keyProvider = new RowBinder(2, keyFactory, usedSymbols);
                    RowBinder contentType = new RowBinder(3, contentTypeFactory, usedSymbols);
                    SymbolRowContent rowContent = new SymbolRowContent(usedSymbols, scrollState, onSymbolChange, coroutineScope, onEditTapped);
                    ComposableLambda composableLambda3 = new ComposableLambda(802480018, rowContent, true);
                    ((ContentBuilder) rows).items(size, keyProvider, contentType, composableLambda3);
                    return unit;
            }
        } catch (Throwable th3) {
            // Every throwable from a branch, checked or not, leaves invoke unwrapped. The throw
            // statement exists for the compiler, since rethrow never returns normally.
            throw rethrow(th3);
        }
    }

    /**
     * The typed constructors fix the kind and put each argument in the slot its branch reads. Here
     * the animation tracker goes to first and the item actions to third, matching case 9.
     */
    public MultiActionLambda(ItemActions itemActions, AnimationTracker animationTracker, FrameTracker frameTracker, CoroutineScope2 coroutineScope2) {
        this.kind = 9;
        this.third = itemActions;
        this.first = animationTracker;
        this.second = frameTracker;
        this.fourth = coroutineScope2;
    }

    public MultiActionLambda(AnimatableFloat animatable, AnimatedValueHolder newTarget, SuspendFunction1 onUpdate, ScrollResult scrollResult) {
        this.kind = 2;
        this.second = animatable;
        this.third = newTarget;
        this.first = onUpdate;
        this.fourth = scrollResult;
    }

    /**
     * General constructor: kind comes last, and each argument lands in the slot of the same name.
     */
    public MultiActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public MultiActionLambda(String inputText, ColorPickerController controller, SuspendFunction1 onColorChange, ItemActions selectedColorHex) {
        this.kind = 3;
        this.second = inputText;
        this.fourth = controller;
        this.first = onColorChange;
        this.third = selectedColorHex;
    }

    /**
     * Builds a kind-10 instance. mainAxisPositions may be null, because case 10 checks for null
     * before appending.
     */
    public MultiActionLambda(ArrayList mainAxisPositions, Counter keySizeMax, List placeables, int i, LinearLayoutData linearLayoutData) {
        this.kind = 10;
        this.first = mainAxisPositions;
        this.second = keySizeMax;
        this.third = placeables;
        this.fourth = linearLayoutData;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required. At
        // run time the cast is erased and the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
