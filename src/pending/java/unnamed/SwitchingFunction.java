/*
 * Packs many small one-argument functions into one class: kind picks the body, and captured is the
 * single value that body closes over. invoke casts captured and its argument to the types that
 * kind expects, so pairing a kind with the wrong objects fails with a ClassCastException. The
 * bodies fall into groups: completion handlers that close, dispose or cancel something given a
 * Throwable; scroll-delta consumers for a list and a grid; semantics, inspector and layer setup
 * blocks; serial-descriptor builders; and effect callbacks that return a DisposeAction. Any
 * Throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;

import com.revenuecat.purchases.PurchasesError;

import java.io.Closeable;
import java.util.List;

public final class SwitchingFunction implements SuspendFunction1 {
    public final int kind;
    public final Object captured;

    /**
     * The third argument is ignored; both constructors store only kind and captured.
     */
    public SwitchingFunction(int i, Object arg, Object unused) {
        this.kind = i;
        this.captured = arg;
    }

    public SwitchingFunction(Object arg, int i) {
        this.kind = i;
        this.captured = arg;
    }

    // Each kind selects the body this instance stands for.
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Closeable closeable = (CloseableResource) captured;
                    Throwable cause = (Throwable) obj;
                    // The cause is ignored, so the resource is closed whether the job ended
                    // normally or failed, and an IOException from close escapes through
                    // sneakyThrow.
                    closeable.close();
                    return Unit.INSTANCE;
                }
                case 1: {
                    RequestJob job = (RequestJob) captured;
                    Throwable cause = (Throwable) obj;
                    TraceLogger logger = EngineLogging.LOGGER;
                    // A null cause means the engine job completed normally, so the request job is
                    // completed too; otherwise it is cancelled with a CancellationException that
                    // carries the cause.
                    if (cause != null) {
                        logger.trace("Cancelling request because engine Job failed with error: " + cause);
                        job.cancel(KtxUtils.cancellationException("Engine failed", cause));
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        job.complete();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DisposableResource resource = (DisposableResource) captured;
                    Throwable cause = (Throwable) obj;
                    resource.dispose();
                    return Unit.INSTANCE;
                }
                case 3: {
                    CancellableJob job = (JobHandle) captured;
                    Throwable cause = (Throwable) obj;
                    // Cancels without a cause, ignoring the Throwable received; kind 16 below does
                    // the same.
                    job.cancel(null);
                    return Unit.INSTANCE;
                }
                case 4: {
                    CallbackOwner owner = (CallbackOwner) captured;
                    CallbackEvent event = (CallbackEvent) obj;
                    // A null event is rejected; owner and event are then handed to a kind-21
                    // SuspendBlock run through runBlockingTask.
                    event.getClass();
                    CoroutineBuilders.runBlockingTask(new SuspendBlock(owner, event, null, 21));
                    return Unit.INSTANCE;
                }
                case 5: {
                    BottomBorderNode node = (BottomBorderNode) captured;
                    DrawCacheScope scope = (DrawCacheScope) obj;
                    // Thickness is held in dp, and multiplying by the density gives pixels, so 2
                    // dp at density 3 is 6 px.
                    float thickness = ((DpValue) node.thickness.current()).value;
                    float thicknessPx = scope.getDensity() * thickness;
                    PathHandle outlinePath = PathFactory.create();
                    ShapeModel shape = node.shape;
                    // Uses the node's shape when set, otherwise builds one from the theme's
                    // default shape read through LOCAL_SHAPES, and adds its outline at the current
                    // size and layout direction.
                    PathOutlines.addOutline(outlinePath,
                            (shape == null ? ShapeFactory.create(((ShapeTheme) KtxUtils.currentValueOf(node, ShapeLocals.LOCAL_SHAPES)).defaultShape, NullChecks.SHAPE_SIDES) : shape)
                            .createOutline_Pq9zytI(scope.params.size(), scope.params.getLayoutDirection(), scope));
                    PathHandle stripPath = PathFactory.create();
                    // The size long packs the width as float bits in its high 32 bits and the
                    // height in its low 32 bits. The rectangle is the bottom strip from (0, height
                    // - thickness) to (width, height); for a 100 x 40 px area and 6 px it spans
                    // (0, 34) to (100, 40).
                    PathOps.addRect(stripPath,
                            new FloatRect(0.0F, Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL)) - thicknessPx,
                            Float.intBitsToFloat((int) (scope.params.size() >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & scope.params.size()))));
                    PathHandle borderPath = PathFactory.create();
                    // The strip and outline are combined with path operation 1 into borderPath,
                    // which a kind-6 DrawBlock receives along with the node.
                    borderPath.op(stripPath, outlinePath, 1);
                    return scope.drawWithContent(new DrawBlock(6, borderPath, node));
                }
                case 6:
                    // The argument must be an Integer index, and the provider's value at that
                    // index is returned as is.
                    return ((IndexedProvider) captured).valueAt((Integer) obj);
                case 7: {
                    ListScrollState state = (ListScrollState) captured;
                    // The delta is negated on entry and the consumed amount negated again on
                    // return, so the caller gets back its own sign. Scrolling is refused,
                    // consuming 0, when a negative delta cannot go forward or a positive one
                    // cannot go backward.
                    float delta = -(Float) obj;
                    float consumed = 0.0F;
                    if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                        // Any earlier drag must have left at most half a pixel pending.
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            StateChecks.illegalState("entered drag with non-zero pending scroll");
                        }
                        // Movement accumulates in pendingScroll and is applied only once it
                        // exceeds half a pixel; for example, 0.3 pending plus a 1.4 delta gives
                        // 1.7, which rounds to a step of 2.
                        if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                            float pending = state.pendingScroll;
                            int step = LayoutHelpers.fastRound(pending);
                            ListMeasureResult target = null;
                            // First tries to shift the existing measure result by the step without
                            // measuring again; when an approach result exists, it must shift as
                            // well, or target stays null.
                            ListMeasureResult shifted = ((ListMeasureResult) state.layoutResultState.getValue()).withScrollDelta(step, !state.lookaheadDone);
                            if (shifted != null) {
                                ListMeasureResult approach = state.approachResult;
                                if (approach != null) {
                                    ListMeasureResult shiftedApproach = approach.withScrollDelta(step, true);
                                    if (shiftedApproach != null) {
                                        state.approachResult = shiftedApproach;
                                        target = shifted;
                                    }
                                } else {
                                    target = shifted;
                                }
                            } else {
                                target = shifted;
                            }
                            // A shifted result is applied and placement is invalidated; otherwise
                            // a remeasure is forced. Either way, prefetch gets the pending value
                            // from before minus pendingScroll as it stands after.
                            if (target != null) {
                                state.applyResult(target, state.lookaheadDone, true);
                                ScopeInvalidation.invalidate(state.placementInvalidator);
                                state.notifyPrefetch(pending - state.pendingScroll, target);
                            } else {
                                Remeasurer remeasurer = state.remeasurement;
                                if (remeasurer != null) {
                                    remeasurer.forceRemeasure();
                                }
                                state.notifyPrefetch(pending - state.pendingScroll, state.currentResult());
                            }
                        }
                        // Leftover pending scroll over half a pixel counts as unconsumed. With
                        // delta 10 and 3 left over, 7 is consumed, pendingScroll resets to 0 and
                        // -7 is returned.
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            delta -= state.pendingScroll;
                            state.pendingScroll = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 8: {
                    LifecycleBinding binding = (LifecycleBinding) captured;
                    EffectScope scope = (EffectScope) obj;
                    // The effect scope is unused, and the returned kind-9 DisposeAction holds the
                    // binding; kind 9 below does the same with kind 11.
                    return new DisposeAction(binding, 9);
                }
                case 9: {
                    ScopeBinding binding = (ScopeBinding) captured;
                    EffectScope scope = (EffectScope) obj;
                    return new DisposeAction(binding, 11);
                }
                case 10: {
                    IndexedNode node = (IndexedNode) captured;
                    // Passes the index along with the node's own settings.
                    return node.handleIndex((Integer) obj, node.settings);
                }
                case 11: {
                    GridScrollState state = (GridScrollState) captured;
                    float delta = -(Float) obj;
                    float consumed = 0.0F;
                    // Follows the same steps as the list branch above, except that dragStarted is
                    // set and the step is rounded with Math.round.
                    if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            StateChecks.illegalState("entered drag with non-zero pending scroll");
                        }
                        state.dragStarted = true;
                        if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                            float pending = state.pendingScroll;
                            int step = Math.round(pending);
                            GridMeasureResult target = null;
                            GridMeasureResult shifted = ((GridMeasureResult) state.layoutResultState.getValue()).withScrollDelta(step, !state.lookaheadDone);
                            if (shifted != null) {
                                GridMeasureResult approach = state.approachResult;
                                if (approach != null) {
                                    GridMeasureResult shiftedApproach = approach.withScrollDelta(step, true);
                                    if (shiftedApproach != null) {
                                        state.approachResult = shiftedApproach;
                                        target = shifted;
                                    }
                                } else {
                                    target = shifted;
                                }
                            } else {
                                target = shifted;
                            }
                            if (target != null) {
                                state.applyResult(target, state.lookaheadDone, true);
                                ScopeInvalidation.invalidate(state.placementInvalidator);
                                state.notifyPrefetch(pending - state.pendingScroll, target);
                            } else {
                                Remeasurer remeasurer = state.remeasurement;
                                if (remeasurer != null) {
                                    remeasurer.forceRemeasure();
                                }
                                state.notifyPrefetch(pending - state.pendingScroll, state.currentResult());
                            }
                        }
                        if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                            delta -= state.pendingScroll;
                            state.pendingScroll = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 12: {
                    ValueFilter filter = (ValueFilter) captured;
                    // A null filter accepts every value.
                    return filter != null ? filter.accepts(obj) : Boolean.TRUE;
                }
                case 13: {
                    PurchaseUserSync sync = (PurchaseUserSync) captured;
                    PurchasesError error = (PurchasesError) obj;
                    // The error must be non-null; its code goes into the report message and its
                    // message into the wrapped IllegalStateException.
                    error.getClass();
                    ErrorReporter reporter = sync.errorReporter;
                    IllegalStateException exception = new IllegalStateException(error.getMessage());
                    String message = "Error replacing RevenueCat user id: " + error.getCode();
                    reporter.getClass();
                    ErrorReporter.report(message, exception);
                    return Unit.INSTANCE;
                }
                case 14:
                    return ((IndexedSource) captured).valueAt((Integer) obj);
                case 15: {
                    Dialog dialog = (AppDialog) captured;
                    EffectScope scope = (EffectScope) obj;
                    // The dialog is shown as soon as the effect runs, and the returned kind-12
                    // DisposeAction keeps the dialog.
                    dialog.show();
                    return new DisposeAction(dialog, 12);
                }
                case 16: {
                    PendingJob job = (PendingJob) captured;
                    Throwable cause = (Throwable) obj;
                    job.cancel(null);
                    return Unit.INSTANCE;
                }
                case 17: {
                    EntryOwner owner = (EntryOwner) captured;
                    // True only when the entry's owner is this very instance, compared by
                    // reference.
                    return ((NodeEntry) obj).owner == owner;
                }
                case 18: {
                    AnnotationHolder holder = (AnnotationHolder) captured;
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    builder.getClass();
                    // The holder's annotations become the builder's annotations; a null list
                    // throws here.
                    List annotations = (List) holder.annotations;
                    annotations.getClass();
                    builder.annotations = annotations;
                    return Unit.INSTANCE;
                }
                case 19: {
                    CloseableHandle handle = (CloseableHandle) captured;
                    Throwable cause = (Throwable) obj;
                    // A null handle is allowed and skipped.
                    if (handle != null) {
                        handle.close();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    PaddingSpec padding = (PaddingSpec) captured;
                    InspectorData info = (InspectorData) obj;
                    // Fills inspector data with the name "padding" and the padding spec under
                    // "paddingValues".
                    info.name = "padding";
                    info.properties.set("paddingValues", padding);
                    return Unit.INSTANCE;
                }
                case 21: {
                    PagerController controller = (PagerController) captured;
                    float floatValue = (Float) obj;
                    PagerModel pager = controller.pager;
                    // Turns a pixel distance into whole pages: divide by the page span, round, add
                    // to the current page and clamp. With a span of 100, 230 px from page 4
                    // targets page 6 before clamping; a zero span gives a step of 0.
                    int step = LayoutHelpers.fastRound(pager.pageSpan() != 0 ? floatValue / pager.pageSpan() : 0.0F);
                    int page = pager.clampPage(((PageIndexState) pager.scrollPosition.indexState).currentPage() + step);
                    pager.targetPage.setIntValue(page);
                    return Unit.INSTANCE;
                }
                case 22: {
                    EntryModel entry = (EntryModel) captured;
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    // The content description is always set. A state description is added only
                    // when stateText returns a source, and a click action with its label only when
                    // actionText does.
                    String description = ResourceStrings.string(receiver, 2131820859);
                    TextSource stateSource = entry.stateText();
                    String stateLabel;
                    if (stateSource != null) {
                        stateLabel = ResourceStrings.format(receiver, 2131820860, stateSource.resolve(receiver));
                    } else {
                        stateLabel = null;
                    }
                    TextSource actionSource = entry.actionText();
                    String actionLabel = null;
                    if (actionSource != null) {
                        actionLabel = ResourceStrings.format(receiver, 2131820858, actionSource.resolve(receiver));
                    }
                    Semantics.setContentDescription(receiver, description);
                    if (stateLabel != null) {
                        SemanticsKey key = SemanticsKeys.DESCRIPTION_KEY;
                        PropertyRef property = Semantics.PROPERTIES[0];
                        receiver.set(key, stateLabel);
                    }
                    if (actionSource != null) {
                        Semantics.onClick(receiver, actionLabel, new ClickAction(receiver, entry, actionSource, 29));
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    FloatMapper mapper = (FloatMapper) captured;
                    Float value = (Float) obj;
                    value.getClass();
                    // A null value is rejected first; the value is then passed to the mapper's
                    // transform and the result unboxed to a float.
                    return ((Number) ((SuspendFunction1) mapper.transform).invoke(value)).floatValue();
                }
                case 24: {
                    StatusKind status = (StatusKind) captured;
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Semantics.markHeading(receiver);
                    StringRes label = null;
                    // The heading mark is always set, but only statuses mapped to 1, 2 or 3 get a
                    // state description; any other leaves it unset.
                    switch (StatusSwitchMap.ORDINALS[status.ordinal()]) {
                        case 1:
                            label = new StringRes(2131820864);
                            break;
                        case 2:
                            label = new StringRes(2131820865);
                            break;
                        case 3:
                            label = new StringRes(2131820866);
                            break;
                        default:
                            break;
                    }
                    if (label != null) {
                        Semantics.setStateDescription(receiver, ResourceStrings.string(receiver, label.id));
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    TypeDescriptor descriptor = (TypeDescriptor) captured;
                    int index = (Integer) obj;
                    // Describes one element as its name, a colon and its serial name, for example
                    // "id: kotlin.Int".
                    return descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName();
                }
                case 26: {
                    PolySerializer serializer = (PolySerializer) captured;
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    builder.getClass();
                    // The descriptor gets two elements: "type" with the text serializer's
                    // descriptor, and "value" as a contextual descriptor named after the base
                    // class. It then takes the serializer's annotations.
                    builder.addElement(TextSerializer.DESCRIPTOR, "type");
                    builder.addElement(DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.typeName() + ">", SerialKinds.CONTEXTUAL, new TypeDescriptor[0]), "value");
                    List annotations = serializer.annotations;
                    annotations.getClass();
                    builder.annotations = annotations;
                    return Unit.INSTANCE;
                }
                case 27: {
                    ScaleNode node = (ScaleNode) captured;
                    LayerScope scope = (LayerScope) obj;
                    // One scale value drives both axes, so the layer scales uniformly about
                    // node.origin.
                    float scale = ((Number) node.scaleState.current()).floatValue();
                    LayerProperties layer = (LayerProperties) scope;
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    layer.setTransformOrigin(node.origin);
                    return Unit.INSTANCE;
                }
                case 28: {
                    PurchaseViewModel model = (PurchaseViewModel) captured;
                    PurchasesError error = (PurchasesError) obj;
                    // The error is passed, together with the model, to a PurchaseErrorTask that
                    // launchDefault starts in the view model's scope.
                    CoroutineBuilders.launchDefault(ViewModelScopes.scopeOf(model), null, null, new PurchaseErrorTask(model, error, null, 2), 3);
                    return Unit.INSTANCE;
                }
                default:
                    ((ValueConsumer) captured).accept(obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable propagates as
        // is. The RuntimeException return type lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
