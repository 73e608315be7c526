/*
 * Turns an int tag and one captured object into a one-argument callback: invoke switches on kind,
 * casts captured and the argument to the types that branch expects, and runs it. Branches that act
 * only for their effect return UnitValue.INSTANCE; the others return a computed value such as a
 * TraversalAction, a Boolean, a description string or a float. Kinds 0 to 28 each have their own
 * case, and any other kind falls to the Adapter branch. A kind paired with the wrong captured type
 * fails with ClassCastException, which the catch passes on unchanged.
 */
package unnamed;

import android.content.Intent;

import java.io.Closeable;
import java.util.Set;

/**
 * One callback class for many small callbacks; {@code kind} selects the behaviour
 * and {@code captured} holds the value it was created with.
 */
public final class SwitchLambda implements Callback2 {
    public final int kind;
    public final Object captured;

    /**
     * Always selects kind 6; session is not stored, so it has no effect on the result.
     */
    public SwitchLambda(EditCommand captured, EditSession session) {
        this.kind = 6;
        this.captured = captured;
    }

    public SwitchLambda(Object object, int kind) {
        this.kind = kind;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            // These locals are shared by several branches. consumed stays 0 when case 26 refuses a
            // drag, and index is the loop counter for cases 9 and 24. target holds the position
            // chosen in case 26, and fallback is the answer case 4 gives for other layers.
            float consumed = 0.0f;
            int index = 0;
            ScrollTarget target = null;
            boolean fallback = true;
            UnitValue unitValue = UnitValue.INSTANCE;
            Object captured = this.captured;
            switch (kind) {
                case 0: {
                    Action action = (Action) captured;
                    DependencyHolder holder = (DependencyHolder) object;
                    holder.getClass();
                    action.invoke(holder);
                    return unitValue;
                }
                case 1: {
                    JsonCodec codec = (JsonCodec) captured;
                    TraversalNode node = (TraversalNode) object;
                    TraversalAction action;
                    // A detached node's subtree is skipped entirely. Otherwise any child stored in
                    // current is visited with a fresh kind 1 visitor, and its descendants are
                    // traversed only if that child itself yields ContinueTraversal. The node's
                    // current and pending slots are cleared afterwards.
                    if (!node.getNode().isAttached()) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TraversalNode current = node.current;
                        action = TraversalAction.ContinueTraversal;
                        if (current != null) {
                            SwitchLambda visitor = new SwitchLambda(codec, 1);
                            if (visitor.invoke(current) == action) {
                                NodeTraversal.traverseDescendants(current, visitor);
                            }
                        }
                        node.current = null;
                        node.pending = null;
                    }
                    return action;
                }
                case 2: {
                    DrawAction drawAction = (DrawAction) captured;
                    DrawScope scope = (DrawScope) object;
                    // upper 32 bits of the packed offset hold x
                    drawAction.invoke(scope, Float.intBitsToFloat((int) (PointerMath.positionDelta(scope, false) >> 32)));
                    scope.consume();
                    return unitValue;
                }
                case 3: {
                    OffsetDrawAction drawAction = (OffsetDrawAction) captured;
                    DrawScope scope = (DrawScope) object;
                    // lower 32 bits of the packed offset hold y
                    drawAction.invoke(scope, Float.intBitsToFloat((int) (PointerMath.positionDelta(scope, false) & 0xffffffffL)));
                    scope.consume();
                    return unitValue;
                }
                case 4: {
                    Predicate predicate = (Predicate) captured;
                    Layer layer = (Layer) object;
                    // Only ActiveLayer instances reach the predicate; every other layer answers
                    // true.
                    return layer instanceof ActiveLayer ? ((Boolean) predicate.invoke(layer)).booleanValue() : fallback;
                }
                case 5: {
                    FlowCollector2 collector = (FlowCollector2) captured;
                    Clock2 clock = (Clock2) object;
                    clock.getClass();
                    // Maps offset 0L and passes the float packed in the lower 32 bits of the
                    // result to the collector.
                    collector.update(Float.intBitsToFloat((int) (clock.mapPosition(0L) & 0xffffffffL)));
                    return unitValue;
                }
                case 6: {
                    EditCommand selected = (EditCommand) captured;
                    EditCommand command = (EditCommand) object;
                    // Builds one line of a command listing. The command that is the very same
                    // object as captured gets the marker " > ", and every other command gets three
                    // spaces so the lines align. For a CommitTextCommand with text abc and cursor
                    // 1, the description joins the label, 3, the cursor separator, 1 and a closing
                    // parenthesis.
                    String prefix = selected == command ? " > " : "   ";
                    int length;
                    int cursorPosition;
                    String label;
                    String description;
                    if (command instanceof CommitTextCommand) {
                        CommitTextCommand commit = (CommitTextCommand) command;
                        length = commit.text.value.length();
                        cursorPosition = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = TextHelpers.join(label, length, ", newCursorPosition=", cursorPosition, ")");
                    } else if (!(command instanceof SetComposingTextCommand)) {
                        if (command instanceof RegionCommand) {
                            description = ((RegionCommand) command).toString();
                        } else if (command instanceof SurroundingDeleteCommand) {
                            description = ((SurroundingDeleteCommand) command).toString();
                        } else if (command instanceof CodePointDeleteCommand) {
                            description = ((CodePointDeleteCommand) command).toString();
                        } else if (command instanceof SelectionCommand) {
                            description = ((SelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // An unrecognised subclass is reported by its simple class name, or as
                            // an anonymous EditCommand when it has none.
                            Class type = command.getClass();
                            String name = ClassNames.factory.classOf(type).simpleName();
                            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                        }
                    } else {
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        length = composing.text.value.length();
                        cursorPosition = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = TextHelpers.join(label, length, ", newCursorPosition=", cursorPosition, ")");
                    }
                    return prefix.concat(description);
                }
                case 7: {
                    ((NavigationHandler) captured).invoke((String) object);
                    return unitValue;
                }
                case 8: {
                    AccessLevel level = (AccessLevel) captured;
                    SessionState state = (SessionState) object;
                    state.getClass();
                    // Returns the state copied through SessionState.copy, with the captured access
                    // level in place.
                    return SessionState.copy(state, null, level, null, 47);
                }
                case 9: {
                    ObjectList entries = (ObjectList) captured;
                    Tracker tracker = (Tracker) object;
                    // Releases entries 0 through size minus 1 of the captured list in order,
                    // reading size once before the loop.
                    Object[] content = entries.content;
                    int size = entries.size;
                    for (; index < size; index++) {
                        ((PendingEntry) content[index]).release();
                    }
                    return unitValue;
                }
                case 10: {
                    Factory factory = (Factory) captured;
                    Request request = (Request) object;
                    RequestSpec spec = request.spec;
                    int weight = request.weight;
                    int style = request.style;
                    Object cacheKey = request.cacheKey;
                    // Resolves a copy of the request whose first component is null and whose spec,
                    // weight, style and cache key are unchanged, then returns the resolved value.
                    return factory.resolve(new Request(null, spec, weight, style, cacheKey)).getValue();
                }
                case 11: {
                    Set set = (Set) captured;
                    EventInstance instance = (EventInstance) object;
                    instance.getClass();
                    // Answers whether the captured set contains the event instance's key.
                    return set.contains(instance.key);
                }
                case 12: {
                    ResultSink sink = (DisplayConfig) captured;
                    // resumes only the first time
                    if (OnceFlags.started.compareAndSet(false, true)) {
                        // The flag is a static in OnceFlags rather than state of this object, so
                        // only the first kind 12 callback to win the compareAndSet resumes its
                        // sink; every later one returns without resuming.
                        sink.resume(unitValue);
                    }
                    return unitValue;
                }
                case 13: {
                    CalendarDisconnectState state = (CalendarDisconnectState) captured;
                    Event event = (Event) object;
                    event.getClass();
                    int resultCode = event.resultCode;
                    Intent data = event.data;
                    // Hands the activity's result code and intent to a TaskBlock, launched in the
                    // scope that ViewModelScopes.scopeOf gives for the state.
                    CoreUtils.launch(ViewModelScopes.scopeOf(state), null, null, new TaskBlock(state, resultCode, data, null, 5), 3);
                    return unitValue;
                }
                case 14: {
                    SyncTask task = (SyncTask) captured;
                    Transaction transaction = (Transaction) object;
                    ClipPath clipPath = task.clipPath;
                    // Clipping needs both flags set and a non-null path; otherwise the content is
                    // drawn without a clip.
                    if (task.clipEnabled && task.clipReady && clipPath != null) {
                        DrawingContext context = transaction.getDrawContext();
                        long size = context.getSize();
                        // The canvas is saved before clipping, and the restore sits in finally so
                        // it runs even if drawContent throws.
                        context.getCanvas().save();
                        try {
                            ((DrawingContext) ((ContextHolder) context.owner).context).getCanvas().clip(clipPath, 1);
                            task.drawContent(transaction);
                        } finally {
                            CanvasState.restore(context, size);
                        }
                    } else {
                        task.drawContent(transaction);
                    }
                    return unitValue;
                }
                case 15: {
                    SyncTaskAction action = (SyncTaskAction) captured;
                    Transaction transaction = (Transaction) object;
                    CanvasTarget canvas = transaction.getDrawContext().getCanvas();
                    SuspendFunction2 onDraw = action.onDraw;
                    // onDraw is optional; when it is absent, nothing is drawn.
                    if (onDraw != null) {
                        onDraw.invoke(canvas, (SyncTask) transaction.getDrawContext().node);
                    }
                    return unitValue;
                }
                case 16: {
                    VGroup group = (VGroup) captured;
                    PointerEvent event = (PointerEvent) object;
                    // The group handles the event before its listener, if any, sees it.
                    group.handle(event);
                    Callback2 listener = group.listener;
                    if (listener != null) {
                        listener.invoke(event);
                    }
                    return unitValue;
                }
                case 17: {
                    Binding binding = (Binding) captured;
                    HttpClient client = (HttpClient) object;
                    client.getClass();
                    // One PluginRegistry per client is created through computeIfAbsent on first
                    // use and reused afterwards. The plugin's configure block must be present in
                    // the client's config, or getClass throws NullPointerException. The plugin is
                    // then prepared, installed into the client, and only afterwards recorded under
                    // its key.
                    PluginRegistry registry = (PluginRegistry) client.attributes.computeIfAbsent(PluginKeys.REGISTRY, new RegistryFactory(1));
                    Object configure = client.config.plugins.get(binding.getKey());
                    configure.getClass();
                    Object plugin = binding.prepare((Callback2) configure);
                    binding.install(plugin, client);
                    registry.put(binding.getKey(), plugin);
                    return unitValue;
                }
                case 18: {
                    Closeable closeable = (Resource) captured;
                    Throwable cause = (Throwable) object;
                    // Completion handlers 18, 20 and 21 ignore the cause and release their
                    // captured object the same way, whether the job failed or completed.
                    closeable.close();
                    return unitValue;
                }
                case 19: {
                    RequestHandle request = (RequestHandle) captured;
                    Throwable cause = (Throwable) object;
                    TraceLogger logger = EngineLogging.LOGGER;
                    // A failure cancels the request with a cancellation exception that carries the
                    // engine's error as its cause; normal completion cancels it without one.
                    if (cause != null) {
                        logger.trace("Cancelling request because engine Job failed with error: " + cause);
                        request.cancel(Exceptions.cancellation("Engine failed", cause));
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        request.cancelNormally();
                    }
                    return unitValue;
                }
                case 20: {
                    Disposable disposable = (Disposable) captured;
                    Throwable cause = (Throwable) object;
                    disposable.dispose();
                    return unitValue;
                }
                case 21: {
                    Cancellable job = (PendingSaveJob) captured;
                    Throwable cause = (Throwable) object;
                    job.cancel(null);
                    return unitValue;
                }
                case 22: {
                    Repository repository = (Repository) captured;
                    DataSnapshot snapshot = (DataSnapshot) object;
                    snapshot.getClass();
                    // Runs the repository task for this snapshot through CoreUtils.runBlocking
                    // before returning.
                    CoreUtils.runBlocking(new RepositoryTask(repository, snapshot, null, 13));
                    return unitValue;
                }
                case 23: {
                    ShadowModifier modifier = (ShadowModifier) captured;
                    DrawScope2 scope = (DrawScope2) object;
                    float elevation = ((DpValue) modifier.elevation.read()).value;
                    // The shadow height in pixels is density times elevation; with density 2 and
                    // elevation 4 it is 8.
                    float offset = scope.getDensity() * elevation;
                    PathImpl outlinePath = Paths.newPath();
                    ShapeSpec shape = modifier.shape;
                    // The modifier's own shape is used when set; without one, the theme's corner
                    // shape is used.
                    PathOps.addOutline(outlinePath,
                            (shape == null ? Shapes.of(((ThemeShapes) CoreUtils.currentValueOf(modifier, ThemeLocals.SHAPES)).corner, 5) : shape)
                            .createOutline_Pq9zytI(scope.canvasScope.getSize(), scope.canvasScope.getLayoutDirection(), scope));
                    PathImpl edgePath = Paths.newPath();
                    // The packed size holds the width in its upper 32 bits and the height in its
                    // lower 32 bits. The rectangle spans the full width from height minus offset
                    // down to height, so for an area 100 pixels high with offset 8 it covers y 92
                    // to 100.
                    ClipPath.addRect(edgePath,
                            new RectBounds(0.0F, Float.intBitsToFloat((int) (scope.canvasScope.getSize() & 0xffffffffL)) - offset,
                            Float.intBitsToFloat((int) (scope.canvasScope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & scope.canvasScope.getSize()))));
                    PathImpl combined = Paths.newPath();
                    // Merges the edge strip with the shape outline into one path, which the
                    // returned draw lambda uses together with the modifier.
                    combined.combine(edgePath, outlinePath, 1);
                    return scope.drawWith(new DrawLambda(11, combined, modifier));
                }
                case 24: {
                    Builder builder = (Builder) captured;
                    ConnectionHolder holder = (ConnectionHolder) object;
                    // The holder's connection is closed and cleared first. Then the first list
                    // entry equal to the holder is removed, with index -1 meaning no entry
                    // matched.
                    PooledConnection connection = holder.connection;
                    if (connection != null) {
                        connection.closeConnection();
                        holder.connection = null;
                    }
                    ObjectList holders = builder.holders;
                    Object[] content = holders.content;
                    int size = holders.size;
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                        if (CoreUtils.areEqual((ConnectionEntry) content[index], holder)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        holders.removeAt(index);
                    }
                    // onEmpty fires whenever the list is empty after this step, including when
                    // nothing was removed.
                    if (holders.size == 0) {
                        builder.onEmpty.invoke();
                    }
                    return unitValue;
                }
                case 25:
                    return ((PageLoader) captured).loadPage((Integer) object);
                case 26: {
                    PagerScrollState state = (PagerScrollState) captured;
                    StateValue items = state.items;
                    boolean notify = state.notifyEnabled;
                    // The argument is negated into delta. A drag is accepted only if the list can
                    // scroll in delta's direction; a zero delta passes both checks, while a
                    // refused drag returns -0.0 with nothing consumed.
                    float delta = -(Float) object;
                    if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
                        // Entering with a pending delta above half a step breaks the expected
                        // state and is reported through Checks.fail.
                        if (!(Math.abs(state.pendingDelta) <= 0.5F)) {
                            Checks.fail("entered drag with non-zero pending scroll");
                        }
                        if (Math.abs(state.pendingDelta += delta) > 0.5F) {
                            float pending = state.pendingDelta;
                            // Whole steps come from rounding the pending delta, so -2.3 gives -2
                            // steps, while a pending delta of 0.4 never reaches this point and
                            // causes no shift.
                            int steps = MathUtils.roundToInt(pending);
                            ScrollTarget shifted = ((ScrollTarget) state.current.getValue()).shift(steps, !state.reversed);
                            if (shifted != null) {
                                // When a secondary target exists, both targets must shift or
                                // target stays null. A failed shift stops any running animation
                                // and reports the current position instead of moving.
                                ScrollTarget secondary = state.secondary;
                                if (secondary != null) {
                                    ScrollTarget shiftedSecondary = secondary.shift(steps, true);
                                    if (shiftedSecondary != null) {
                                        state.secondary = shiftedSecondary;
                                        target = shifted;
                                    }
                                } else {
                                    target = shifted;
                                }
                            } else {
                                target = shifted;
                            }
                            if (target != null) {
                                state.applyTarget(target, state.reversed, true);
                                StateUtils.bump(state.version);
                                // scrolled is the part of pending that applying the target used
                                // up, measured as the drop in pendingDelta.
                                float scrolled = pending - state.pendingDelta;
                                ScrollListener listener = state.scrollListener();
                                if (listener != null && notify) {
                                    listener.onScrolled((ScrollInfo) items.getValue(), scrolled, target);
                                }
                            } else {
                                AnimationHandle animation = state.animation;
                                if (animation != null) {
                                    animation.stop();
                                }
                                float scrolled = pending - state.pendingDelta;
                                ScrollTarget current = state.currentTarget();
                                ScrollListener listener = state.scrollListener();
                                if (listener != null && notify) {
                                    listener.onScrolled((ScrollInfo) items.getValue(), scrolled, current);
                                }
                            }
                        }
                        // Leftover beyond half a step is handed back: it is removed from delta and
                        // pendingDelta restarts at 0. If pendingDelta is still -0.8 here, a delta
                        // of -2.3 becomes -1.5 and 1.5 is returned.
                        if (!(Math.abs(state.pendingDelta) <= 0.5F)) {
                            delta -= state.pendingDelta;
                            state.pendingDelta = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 27: {
                    ItemProvider provider = (ItemProvider) captured;
                    Scope scope = (Scope) object;
                    // The scope argument is ignored; the result wraps the provider in a
                    // DelegatingLambda of kind 9, and case 28 does the same with kind 11.
                    return new DelegatingLambda(provider, 9);
                }
                case 28: {
                    SectionProvider provider = (SectionProvider) captured;
                    Scope scope = (Scope) object;
                    return new DelegatingLambda(provider, 11);
                }
                default: {
                    // Any kind without its own case, whether above 28 or negative, treats captured
                    // as an Adapter and returns its itemAt for the argument and the adapter's
                    // source.
                    Adapter adapter = (Adapter) captured;
                    return adapter.itemAt((Integer) object, adapter.source);
                }
            }
        }
        catch (Throwable throwable) {
            // rethrow lets checked exceptions from any branch leave invoke unwrapped; its
            // RuntimeException return type only allows this line to be written as a throw.
            throw rethrow(throwable);
        }
    }

    // Throws any Throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through as it is; because T
        // is inferred as unchecked at the call site, no throws clause is needed.
        throw (T) thrown;
    }
}
