/*
 * Runs one of 30 unrelated one-argument callbacks. The integer kind, fixed at construction, picks
 * the branch, and the branch uses the two captured objects, first and second. Each branch casts
 * first, second and the input to the types it expects, so a caller must pair a kind with values of
 * those types or invoke throws ClassCastException. Most branches mutate the captured objects or
 * forward to them and return Unit.INSTANCE. Kinds 1, 3, 20, 26 and 28 return a built value, and
 * kinds 15 and 16 return a Boolean. Kinds 0–28 have their own branch; every other kind falls to
 * the default branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// One-argument callback whose behaviour is chosen by kind, using up to two captured values.
public final class CaptureLambda implements SuspendFunction1 {
    /**
     * Selects the branch in invoke. Never changes after construction. Values 0 to 28 match
     * explicit cases and anything else, including negatives, runs the default branch.
     */
    public final int kind;
    /**
     * First captured value. Its runtime type must match the cast made by the branch for kind, for
     * example a String for kind 6 or a CancellationSignal for kinds 18 and 19.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. Several branches dereference it without a
     * null check, so for those kinds it must be non-null.
     */
    public final Object second;

    /**
     * Builds the kind 6 callback, which adds a bearer Authorization header using first as the
     * token and then hands the flow to second.
     */
    public CaptureLambda(String first, SuspendFunction1 second, Marker marker) {
        kind = 6;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on kind. The input is cast inside each branch, so its type is checked only when
     * that branch runs.
     */
    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Only branches 8 and 10 read flag; they clear it to 0 to choose the second of two
        // alternatives. Every other branch ignores it.
        int flag = 1;
        switch (kind) {
            case 0:
                {
                    // Completion handler: whatever Throwable (or null) arrives, the token is
                    // removed from the owner's handle, so cleanup happens on both normal and
                    // failed completion.
                    Owner owner = (Owner) this.first;
                    Token token = (Token) this.second;
                    Throwable error = (Throwable) input;
                    ((Handle) owner).remove(token);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Schedules a task on the main looper one second later and returns a
                    // Cancelable built from the same handler and task, so a caller can withdraw
                    // the pending post. The getClass call on the input only forces a
                    // NullPointerException when it is null.
                    CoroutineOwner owner = (CoroutineOwner) this.first;
                    Observer observer = (Observer) this.second;
                    ((LifecycleSource) input).getClass();
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    ScheduledTask task = new ScheduledTask(2, owner, observer);
                    handler.postDelayed(task, 1000L);
                    return new Cancelable(0, handler, task);
                }
            case 2:
                {
                    // The new value is written to state only while status is an InitialSetupState.
                    // For any other status the frame is ignored and state keeps its value.
                    SetupState status = (SetupState) this.first;
                    ComposableState state = (ComposableState) this.second;
                    Frame frame = (Frame) input;
                    frame.getClass();
                    if (status instanceof InitialSetupState) {
                        state.setValue(Queries.toState(frame, true));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Delegates creation to the launcher's factory with the non-null connection
                    // and the captured request, and returns whatever the factory builds.
                    Launcher launcher = (Launcher) this.first;
                    Request request = (Request) this.second;
                    DatabaseConnection connection = (DatabaseConnection) input;
                    connection.getClass();
                    return launcher.factory.create(connection, request);
                }
            case 4:
                {
                    ScrollController controller = (ScrollController) this.first;
                    Scroller scroller = (Scroller) this.second;
                    // packedValue holds two floats: x in the high 32 bits and y in the low 32
                    // bits.
                    long packed = ((PackedOffset) input).packedValue;
                    long offset;
                    // The offset goes through Offsets.times with -1.0 when the controller is
                    // reversed and 1.0 otherwise, before one axis is extracted.
                    if (controller.isReversed()) {
                        offset = Offsets.times(-1.0F, packed);
                    } else {
                        offset = Offsets.times(1.0F, packed);
                    }
                    // Vertical orientation takes the low 32 bits (y); any other orientation takes
                    // the high 32 bits (x). Those bits are reinterpreted as a float, which is the
                    // amount given to scrollBy.
                    float scrollValue = Float.intBitsToFloat((int) (controller.orientation == Orientation.Vertical ? offset & 0xffffffffL : offset >> 32));
                    Scroller.apply(scroller, controller.flinger.scrollBy(scrollValue));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Runs only when the measurer has a node. It recomputes a distance between the
                    // resolved frame and the node, updates the query only when that distance
                    // changed, and then lays out at the origin.
                    Mover mover = (Mover) this.first;
                    QueryRequest query = mover.query;
                    Layout layout = (Layout) this.second;
                    Measurer measurer = (Measurer) input;
                    if (measurer.getNode() != null) {
                        Resolver resolver = mover.resolver;
                        Frame frame1 = resolver.resolve(measurer);
                        Frame frame2 = measurer.getNode();
                        frame2.getClass();
                        long distance = Geometry.toLong(resolver.distance(frame1, frame2));
                        TimeRange2 current = (TimeRange2) query.current;
                        // When the stored distance differs, target takes the reference's current
                        // value unless the reference equals AtomicOps.EMPTY, in which case target
                        // takes the new distance. Current is updated afterwards, so an unchanged
                        // distance on the next call skips this block.
                        if (!PackedSize.equal(current.value, distance)) {
                            ((TimeRange2) query.target).value = !((Reference) query.reference).equals(AtomicOps.EMPTY) ? ((Reference) query.reference).current() : distance;
                            current.value = distance;
                        }
                        // Scale is reset to 1.0 on every call unless the mover sets skipScale.
                        if (!mover.skipScale) {
                            query.setScale(1.0F);
                        }
                        measurer.layout(layout, 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Sets an Authorization header of the form Bearer followed by the captured
                    // token on the flow, and only then forwards the flow to next. Header setup
                    // therefore always happens before the wrapped callback runs.
                    String token = (String) this.first;
                    SuspendFunction1 next = (SuspendFunction1) this.second;
                    FlowValue flow = (FlowValue) input;
                    flow.getClass();
                    List headers = Flows.headers;
                    HeaderUtils.set(flow, "Authorization", "Bearer ".concat(token));
                    next.invoke(flow);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Disposes the pending disposable and resumes the session's continuation with
                    // Unit. Both fields are nulled afterwards, so a second invocation finds
                    // nothing to dispose or resume and does nothing.
                    Pending pending = (Pending) this.first;
                    Session session = (Session) this.second;
                    Ignored result = (Ignored) input;
                    Unit unit = Unit.INSTANCE;
                    Disposable disposable = pending.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    pending.disposable = null;
                    PendingContinuation continuation = session.continuation;
                    if (continuation != null) {
                        continuation.resume(unit);
                    }
                    session.continuation = null;
                    return unit;
                }
            case 8:
                {
                    Layout layout = (Layout) this.first;
                    Layout other = (Layout) this.second;
                    Measurer measurer = (Measurer) input;
                    // A layout no wider than the compact width in pixels clears flag and uses 6
                    // and 6 as gaps; wider layouts keep flag at 1 and use 12 horizontally and 14
                    // vertically.
                    if (layout.width <= measurer.roundToPx(Objects2.compactWidth)) {
                        flag = 0;
                    }
                    float horizontalGap = flag != 0 ? 12.0F : 6.0F;
                    float verticalGap = flag != 0 ? 14.0F : 6.0F;
                    // other is placed at the origin first; layout is then positioned relative to
                    // other's width and the two alignment lines.
                    Measurer.place(measurer, other, 0, 0);
                    // The x position is the smaller of other's width minus the horizontal gap and
                    // the end line minus layout's width. For example, if the gap is 36 px, other
                    // is 200 wide, the end line is at 180 and layout is 40 wide, then min(164,
                    // 140) gives 140.
                    int min = Math.min(other.width - measurer.roundToPx(horizontalGap), (int) measurer.linePosition(TextFieldComposable.endLine, Float.POSITIVE_INFINITY) - layout.width);
                    int negativeHeight = -layout.height;
                    // The y position is the larger of the vertical gap minus layout's height and
                    // the start line. With a 30 px gap and a height of 50, the first term is -20,
                    // so a start line above -20 is ignored and -20 is used.
                    Measurer.place(measurer, layout, min, Math.max(measurer.roundToPx(verticalGap) + negativeHeight, (int) measurer.linePosition(TextFieldComposable.startLine, Float.NEGATIVE_INFINITY)));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Forwards the new state to next only when it differs from the captured
                    // previous state by Objects2.equal. Equal states produce no call.
                    PremiumState previous = (PremiumState) this.first;
                    SuspendFunction1 next = (SuspendFunction1) this.second;
                    PremiumState state = (PremiumState) input;
                    if (!Objects2.equal(previous, state)) {
                        next.invoke(state);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Draws a border whose stroke width comes from batcher.width. A width equal to
                    // 0 becomes 1 px. The width is capped at half of the size measure minus twice
                    // the padding, rounded up, and never goes below 0.
                    MetricsBatcher batcher = (MetricsBatcher) this.first;
                    PremiumCheckData data = (PremiumCheckData) this.second;
                    DrawContext draw = (DrawContext) input;
                    Action widthAction = (Action) batcher.width;
                    widthAction.getClass();
                    float widthValue = ((Dimension) widthAction.invoke()).value;
                    // Example: a width of 2 that toPx turns into 6 px, with padding 0 and a size
                    // measure of 100, gives min(6, ceil(100 / 2)) = 6.
                    float widthPx = !Dimension.isEqual(widthValue, 0.0F) ? (float) Math.ceil(draw.toPx(widthValue)) : 1.0F;
                    float minSide = PointValue.sizeOf(draw.getSize());
                    Action paddingAction = (Action) batcher.padding;
                    paddingAction.getClass();
                    float min = Math.min(widthPx,
                            (float) Math.ceil((minSide - (float) Math.ceil(draw.toPx(((Dimension) paddingAction.invoke()).value)) * 2.0F) / 2.0F));
                    if (min < 0.0F) {
                        min = 0.0F;
                    }
                    Action insetAction = (Action) batcher.padding;
                    insetAction.getClass();
                    // Inset is the padding in whole pixels, ceiled like the other pixel values.
                    float inset = (float) Math.ceil(draw.toPx(((Dimension) insetAction.invoke()).value));
                    // The rectangle starts half the stroke width plus the inset in from the corner
                    // on both axes; the same start value is used for x and y. With min 6 and inset
                    // 0, start is 3.
                    float start = min / 2.0F + inset;
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                    long startBits = Float.floatToRawIntBits(start);
                    long topLeft = Float.floatToRawIntBits(start) & 0xffffffffL | startBits << 32;
                    float reducedWidth = Float.intBitsToFloat((int) (draw.getSize() >> 32)) - min;
                    float doubleInset = inset * 2.0F;
                    // The inner size is the draw size reduced by the full stroke width plus twice
                    // the inset on each axis. A 100 by 100 area with min 6 and inset 0 gives 94 by
                    // 94.
                    float innerHeight = Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL)) - min - doubleInset;
                    long widthBits = Float.floatToRawIntBits(reducedWidth - doubleInset);
                    long innerSize = Float.floatToRawIntBits(innerHeight) & 0xffffffffL | widthBits << 32;
                    // flag stays 1 only when there is no inset and twice the stroke width exceeds
                    // the size measure, that is, when the stroke would cover the area. The whole
                    // area is then drawn with Shadows.NONE instead of a stroked inner rectangle.
                    if (inset != 0.0F || !(2.0F * min > PointValue.sizeOf(draw.getSize()))) {
                        flag = 0;
                    }
                    DrawContext.drawRect(draw, data, flag != 0 ? 0L : topLeft, flag != 0 ? draw.getSize() : innerSize, 0.0F,
                            flag != 0 ? Shadows.NONE : new Stroke(min, 0.0F, 0, 0, 30), null, 104);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Draws the existing content first and then the painter with the brush on top
                    // of it, so the painter output overlays the content.
                    Painter painter = (Painter) this.first;
                    Brush brush = (Brush) this.second;
                    Canvas canvas = (Canvas) (ContentScope) input;
                    canvas.drawContent();
                    DrawContext.drawPainter(canvas, painter, brush, 0.0F, null, null, 60);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Same as kind 11, but the painter is read from the holder at call time rather
                    // than being captured directly.
                    PainterHolder painterHolder = (PainterHolder) this.first;
                    Brush brush = (Brush) this.second;
                    Canvas canvas = (Canvas) (ContentScope) input;
                    canvas.drawContent();
                    DrawContext.drawPainter(canvas, painterHolder.painter, brush, 0.0F, null, null, 60);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Holder holder = (Holder) this.first;
                    ColorPickerController controller = (ColorPickerController) this.second;
                    DrawContext draw = (DrawContext) input;
                    draw.getClass();
                    // Stores the draw size truncated to integers in holder.value, with width in
                    // the high 32 bits and height in the low 32 bits, so other code can read the
                    // last measured pixel size.
                    holder.value = (long) (int) Float.intBitsToFloat((int) (draw.getSize() >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (draw.getSize() & 0xffffffffL)) & 0xffffffffL;
                    Color1[] strokeColors = new Color1[2];
                    Color1[] fillColors = new Color1[2];
                    float[] hsv = new float[3];
                    // Converts the selected color to HSV and forces the value component to 1.0 to
                    // get the brightest color of the same hue and saturation. Example: ARGB
                    // 0xFF800000 gives hue 0, saturation 1, value about 0.5, and becomes
                    // 0xFFFF0000.
                    Color.colorToHSV(Colors.toArgb(((Color1) controller.selectedColorAlias.getValue()).value), hsv);
                    hsv[2] = 1.0F;
                    long brightColor = Colors.fromArgb(Color.HSVToColor(hsv));
                    float radiusX = draw.toPx(28.0F);
                    float radiusY = draw.toPx(28.0F);
                    // The corner radius packs the 28-unit radius in pixels as x in the high bits
                    // and y in the low bits, both the same.
                    long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                    BrushCompanion companion = Brush.Companion;
                    long baseColor = Color1.BASE;
                    fillColors[0] = new Color1(baseColor);
                    fillColors[1] = new Color1(brightColor);
                    // Fills the rounded rectangle with a gradient from BASE to the bright color,
                    // then strokes the same outline 3 units wide with a second gradient of the
                    // same two colors.
                    DrawContext.drawRoundRect(draw, BrushCompanion.gradient(companion, ArrayUtil.listOf(fillColors)), 0L, draw.getSize(), cornerRadius, 0.0F, null, null, 242);
                    strokeColors[0] = new Color1(baseColor);
                    strokeColors[1] = new Color1(brightColor);
                    Shader shader = BrushCompanion.gradient(companion, ArrayUtil.listOf(strokeColors));
                    long size = draw.getSize();
                    float strokeWidth = draw.toPx(3.0F);
                    DrawContext.drawRoundRect(draw, shader, 0L, size, cornerRadius, 0.0F, new Stroke(strokeWidth, 0.0F, 0, 0, 30), null, 210);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Failure or success alike: the listener is unregistered from the handle's
                    // listener set whenever this runs.
                    TaskCompletionHandle handle = (TaskCompletionHandle) this.first;
                    Listener listener = (Listener) this.second;
                    Throwable error = (Throwable) input;
                    handle.listeners.unregister(listener);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Visits one node and ORs its result into holder.value, then returns the
                    // negation. The traversal therefore keeps going only while no node has
                    // returned true.
                    Lambda1 lambda = (Lambda1) this.first;
                    Holder2 holder = (Holder2) this.second;
                    boolean v = ((Node) input).process(lambda);
                    boolean z;
                    // Example: the first node returns false, so holder stays false and true is
                    // returned. The next returns true, so holder becomes true and false is
                    // returned. Once holder is true, every later call returns false whatever the
                    // node says.
                    if (!holder.value && !v) {
                        z = false;
                    } else {
                        z = true;
                    }
                    holder.value = z;
                    return !z;
                }
            case 16:
                {
                    // Same accumulation as kind 15, using dispatch instead of process:
                    // holder.value records whether any node has handled the call, and the return
                    // value is its negation.
                    Lambda2 lambda = (Lambda2) this.first;
                    Holder2 holder = (Holder2) this.second;
                    boolean z = ((Node) input).dispatch(lambda);
                    boolean handled;
                    if (!holder.value && !z) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                    holder.value = handled;
                    return !handled;
                }
            case 17:
                {
                    LayoutController controller = (LayoutController) this.first;
                    Brush brush = (Brush) this.second;
                    Canvas canvas = (Canvas) (ContentScope) input;
                    // The content is always drawn; the brush rectangle is added over it only while
                    // either the loading flag or the active-request flag is true.
                    canvas.drawContent();
                    if ((Boolean) controller.loadingState.getValue() || (Boolean) controller.activeRequest.getValue()) {
                        DrawContext.drawRect(canvas, brush, 0L, 0L, 0.0F, null, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Starts HiddenActivity for the sign-in response only if the signal is not
                    // cancelled. The receiver is attached under the BEGIN_SIGN_IN type, and the
                    // response's pending intent goes in as an extra.
                    CancellationSignal signal = (CancellationSignal) this.first;
                    StateHolder2 holder = (StateHolder2) this.second;
                    Context context = holder.context;
                    SignInResponse response = (SignInResponse) input;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!Cancellation.isCancelled(signal)) {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        Intents.attach(holder.receiver, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent);
                        try {
                            // If startActivity throws, cancellation is checked again, because it
                            // may have happened meanwhile. Runner 7 is posted on the holder's
                            // executor only when the request is still live, so a cancelled request
                            // gets no callback.
                            context.startActivity(intent);
                        } catch (Exception e) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!Cancellation.isCancelled(signal)) {
                                holder.getExecutor().execute(new Runner(holder, 7));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Same flow as kind 18, but the input itself is the PendingIntent (null
                    // rejected) and the receiver is attached under SIGN_IN_INTENT.
                    CancellationSignal signal = (CancellationSignal) this.first;
                    StateHolder3 holder = (StateHolder3) this.second;
                    Context context = holder.context;
                    PendingIntent intent = (PendingIntent) input;
                    intent.getClass();
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!Cancellation.isCancelled(signal)) {
                        Intent hiddenIntent = new Intent(context, HiddenActivity.class);
                        Intents.attach(holder.receiver, hiddenIntent, "SIGN_IN_INTENT");
                        hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", intent);
                        try {
                            context.startActivity(hiddenIntent);
                        } catch (Exception e) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            // On a failed launch of a request that is still live, Runner 8 is
                            // posted instead of Runner 7.
                            if (!Cancellation.isCancelled(signal)) {
                                holder.getExecutor().execute(new Runner(holder, 8));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Builds a Label from a list of at least five elements. Indices 0 and 1 are
                    // Longs that may be null. Indices 2 and 3 are the start and end Integers of a
                    // YearRange with step 1, and index 4 is an Integer mode. Null at indices 2–4
                    // throws NullPointerException; a shorter list throws
                    // IndexOutOfBoundsException.
                    Factory factory = (Factory) this.first;
                    Locale locale = (Locale) this.second;
                    List list = (List) input;
                    Long firstValue = (Long) list.get(0);
                    Long secondValue = (Long) list.get(1);
                    Object rangeCompanion = YearRange.companion;
                    Object startValue = list.get(2);
                    startValue.getClass();
                    int start = (Integer) startValue;
                    Object endValue = list.get(3);
                    endValue.getClass();
                    int end = (Integer) endValue;
                    YearRange range = new YearRange(start, end, 1);
                    Object modeValue = list.get(4);
                    modeValue.getClass();
                    int mode = (Integer) modeValue;
                    return new Label(firstValue, secondValue, range, mode, factory, locale);
                }
            case 21:
                {
                    // Like kind 4, but sends the extracted axis (low bits y when vertical, high
                    // bits x otherwise) to the drag state. The reverse flag and orientation come
                    // from the handler.
                    DragState drag = (DragState) this.first;
                    DragHandler handler = (DragHandler) this.second;
                    long packed = ((PackedOffset) input).packedValue;
                    long offset;
                    if (handler.reversed) {
                        offset = Offsets.times(-1.0F, packed);
                    } else {
                        offset = Offsets.times(1.0F, packed);
                    }
                    Orientation orientation = handler.orientation;
                    DragDispatcher dispatcher = DragDispatchers.instance;
                    drag.dragBy(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? offset & 0xffffffffL : offset >> 32)));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    DragOffsets drag = (DragOffsets) this.first;
                    StateHolder state = (StateHolder) this.second;
                    Ctx ctx = (Ctx) input;
                    ctx.getClass();
                    // Translation is base plus delta on each axis, and both scale axes take the
                    // same value from state. Clipping is turned off, so scaled or moved content
                    // can draw outside its bounds.
                    float translationX = drag.baseX + drag.deltaX;
                    PointerCanvas canvas = (PointerCanvas) ctx;
                    canvas.setTranslationX(translationX);
                    canvas.setTranslationY(drag.baseY + drag.deltaY);
                    canvas.setScaleX(((Number) state.getValue()).floatValue());
                    canvas.setScaleY(((Number) state.getValue()).floatValue());
                    canvas.setClip(false);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Launches a coroutine block for the target in the captured scope only while
                    // the event is active. Inactive events are ignored.
                    CoroutineScope2 scope = (CoroutineScope2) this.first;
                    LaunchTarget target = (LaunchTarget) this.second;
                    StateEvent event = (StateEvent) input;
                    event.getClass();
                    if (((StateEventImpl) event).isActive()) {
                        CoroutineLauncher.launch(scope, null, null, new CoroutineBlock(target, null, 6), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Stores the new value in state and copies its content text into the text
                    // holder, keeping both in step. A null value or text throws before the text
                    // holder is written.
                    ComposableState state = (ComposableState) this.first;
                    TextHolder textHolder = (TextHolder) this.second;
                    PremiumState value = (PremiumState) input;
                    value.getClass();
                    state.setValue(value);
                    String text = value.content.text;
                    textHolder.getClass();
                    text.getClass();
                    textHolder.text.setValue(text);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Calls the function with the observer's current value and the non-null
                    // payload, in that order.
                    SuspendFunction2 function = (SuspendFunction2) this.first;
                    Observer observer = (Observer) this.second;
                    Payload payload = (Payload) input;
                    payload.getClass();
                    function.invoke(((ObserverImpl) observer).current(), payload);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Same shape as kind 3: the holder's factory builds the result from the
                    // non-null connection and the captured request.
                    TaskQueueHolder holder = (TaskQueueHolder) this.first;
                    TaskRequest request = (TaskRequest) this.second;
                    DatabaseConnection connection = (DatabaseConnection) input;
                    connection.getClass();
                    return holder.factory.create(connection, request);
                }
            case 27:
                {
                    // Like kind 0: removes the subscription from the owner's handle whatever
                    // Throwable arrives.
                    Owner owner = (Owner) this.first;
                    Subscription subscription = (Subscription) this.second;
                    Throwable error = (Throwable) input;
                    ((Handle) owner).remove(subscription);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Resolves a typeface. For a FontList family it selects candidate fonts, then
                    // tries them by loading strategy and returns an immediate result or one that
                    // completes asynchronously. Any other family goes to a platform lookup, which
                    // returns null after ErrorLogger.fail when the family type is not recognised.
                    FontResolver resolver = (FontResolver) this.first;
                    TypefaceRequest request = (TypefaceRequest) this.second;
                    SuspendFunction1 callback = (SuspendFunction1) input;
                    FontProvider provider = resolver.provider;
                    Fetcher fetcher = resolver.fetcher;
                    Fallback fallback = resolver.fallback;
                    provider.getClass();
                    FontSpec family = request.family;
                    Object asyncResult;
                    if (family instanceof FontList) {
                        // Keep the fonts matching weight and style; otherwise fall back to the closest weight.
                        List fonts = ((FontList) family).fonts;
                        TextWeight requested = request.weight;
                        int style = request.style;
                        int initialCapacity = fonts.size();
                        ArrayList list = new ArrayList<>(initialCapacity);
                        int fontCount = fonts.size();
                        for (int index = 0; index < fontCount; index++) {
                            Object element;
                            Object item = element = fonts.get(index);
                            FontEntry font = (FontEntry) element;
                            if (Objects2.equal(font.getWeight(), requested) && font.getStyle___LCdwA() == style) {
                                list.add(item);
                            }
                        }
                        // With no exact match, candidates narrow to same-style fonts when any
                        // exist; otherwise every font stays. A weight is then chosen by comparing
                        // the request with LOWER and UPPER.
                        if (list.isEmpty()) {
                            int styleCapacity = fonts.size();
                            ArrayList sameStyle = new ArrayList<>(styleCapacity);
                            int styleCount = fonts.size();
                            for (int index = 0; index < styleCount; index++) {
                                Object element;
                                Object item = element = fonts.get(index);
                                if (((FontEntry) element).getStyle___LCdwA() == style) {
                                    sameStyle.add(item);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            int comparison = requested.compareTo(TextWeight.LOWER);
                            int target = requested.value;
                            // Each scan keeps the closest lighter weight in below and the closest
                            // heavier one in above; an exact match sets both and stops. Below
                            // LOWER, the lighter one wins and the heavier one is used only when
                            // nothing is lighter. Example: weights 200 and 600 with target 250
                            // pick 200.
                            if (comparison < 0) {
                                int candidateCount = fonts.size();
                                TextWeight below = null;
                                TextWeight above = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    TextWeight weight = ((FontEntry) fonts.get(index)).getWeight();
                                    int candidate = weight.value;
                                    if (Objects2.compare(candidate, target) < 0) {
                                        if (below == null || Objects2.compare(candidate, below.value) > 0) {
                                            below = weight;
                                        }
                                    } else {
                                        if (Objects2.compare(candidate, target) <= 0) {
                                            below = weight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Objects2.compare(candidate, above.value) < 0) {
                                            above = weight;
                                        }
                                    }
                                }
                                if (below == null) {
                                    below = above;
                                }
                                int matchCapacity = fonts.size();
                                list = new ArrayList<>(matchCapacity);
                                int matchCount = fonts.size();
                                for (int index = 0; index < matchCount; index++) {
                                    Object element;
                                    Object item = element = fonts.get(index);
                                    if (Objects2.equal(((FontEntry) element).getWeight(), below)) {
                                        list.add(item);
                                    }
                                }
                            } else {
                                TextWeight upper = TextWeight.UPPER;
                                // Above UPPER the preference flips: the closest heavier weight
                                // wins, and the closest lighter one is used only when nothing
                                // heavier exists. Weights 200 and 600 with target 250 would pick
                                // 600 here.
                                if (requested.compareTo(upper) > 0) {
                                    int candidateCount = fonts.size();
                                    TextWeight below = null;
                                    TextWeight above = null;
                                    for (int index = 0; index < candidateCount; index++) {
                                        TextWeight weight = ((FontEntry) fonts.get(index)).getWeight();
                                        int candidate = weight.value;
                                        if (Objects2.compare(candidate, target) < 0) {
                                            if (below == null || Objects2.compare(candidate, below.value) > 0) {
                                                below = weight;
                                            }
                                        } else {
                                            if (Objects2.compare(candidate, target) <= 0) {
                                                below = weight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Objects2.compare(candidate, above.value) < 0) {
                                                above = weight;
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    int matchCapacity = fonts.size();
                                    list = new ArrayList<>(matchCapacity);
                                    int matchCount = fonts.size();
                                    for (int index = 0; index < matchCount; index++) {
                                        Object element;
                                        Object item = element = fonts.get(index);
                                        if (Objects2.equal(((FontEntry) element).getWeight(), below)) {
                                            list.add(item);
                                        }
                                    }
                                } else {
                                    // For a request from LOWER to UPPER, only weights not above
                                    // UPPER are considered first, and among them the closest
                                    // heavier weight is preferred over the closest lighter.
                                    // Example: with 300 and 700 and 700 above UPPER, 700 is
                                    // skipped and 300 is chosen.
                                    int candidateCount = fonts.size();
                                    TextWeight below = null;
                                    TextWeight above = null;
                                    for (int index = 0; index < candidateCount; index++) {
                                        TextWeight weight = ((FontEntry) fonts.get(index)).getWeight();
                                        if (Objects2.compare(weight.value, upper.value) <= 0) {
                                            int candidate = weight.value;
                                            if (Objects2.compare(candidate, target) < 0) {
                                                if (below == null || Objects2.compare(candidate, below.value) > 0) {
                                                    below = weight;
                                                }
                                            } else {
                                                if (Objects2.compare(candidate, target) <= 0) {
                                                    below = weight;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || Objects2.compare(candidate, above.value) < 0) {
                                                    above = weight;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    int matchCapacity = fonts.size();
                                    list = new ArrayList<>(matchCapacity);
                                    int matchCount = fonts.size();
                                    for (int index = 0; index < matchCount; index++) {
                                        Object element;
                                        Object item = element = fonts.get(index);
                                        if (Objects2.equal(((FontEntry) element).getWeight(), below)) {
                                            list.add(item);
                                        }
                                    }
                                    // The list is still empty only when no candidate weight is at
                                    // or below UPPER. The scan is then repeated over weights at or
                                    // above UPPER, again preferring the closest heavier.
                                    if (list.isEmpty()) {
                                        TextWeight limit = TextWeight.UPPER;
                                        int fallbackCount = fonts.size();
                                        TextWeight fallbackBelow = null;
                                        TextWeight fallbackAbove = null;
                                        for (int index = 0; index < fallbackCount; index++) {
                                            TextWeight weight = ((FontEntry) fonts.get(index)).getWeight();
                                            if (limit == null || Objects2.compare(weight.value, limit.value) >= 0) {
                                                int candidate = weight.value;
                                                if (Objects2.compare(candidate, target) < 0) {
                                                    if (fallbackBelow == null || Objects2.compare(candidate, fallbackBelow.value) > 0) {
                                                        fallbackBelow = weight;
                                                    }
                                                } else {
                                                    if (Objects2.compare(candidate, target) <= 0) {
                                                        fallbackBelow = weight;
                                                        fallbackAbove = fallbackBelow;
                                                        break;
                                                    }
                                                    if (fallbackAbove == null || Objects2.compare(candidate, fallbackAbove.value) < 0) {
                                                        fallbackAbove = weight;
                                                    }
                                                }
                                            }
                                        }
                                        if (fallbackAbove != null) {
                                            fallbackBelow = fallbackAbove;
                                        }
                                        int fallbackCapacity = fonts.size();
                                        list = new ArrayList<>(fallbackCapacity);
                                        int fallbackMatchCount = fonts.size();
                                        for (int index = 0; index < fallbackMatchCount; index++) {
                                            Object element;
                                            Object item = element = fonts.get(index);
                                            if (Objects2.equal(((FontEntry) element).getWeight(), fallbackBelow)) {
                                                list.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Strategy 0 loads at once, 1 loads optionally, 2 only uses the cache and defers the rest.
                        ScopedStore store = provider.store;
                        // Walks the chosen fonts in order. Each continue moves on to the next
                        // font, and the first font that yields a typeface, or the end of the list,
                        // produces an outcome that ends the loop.
                        int count = list.size();
                        int index = 0;
                        List pending = null;
                        while (true) {
                            DayLabel outcome;
                            if (index < count) {
                                FontEntry font = (FontEntry) list.get(index);
                                int loadingStrategy = font.getLoadingStrategy_PKNRLFQ();
                                if (loadingStrategy != 0) {
                                    if (loadingStrategy == 1) {
                                        IdGenerator lock = (IdGenerator) store.lock;
                                        Object loaded;
                                        // Cache and permanent cache are read while holding the
                                        // store lock, but the load runs after the lock is
                                        // released, so a slow fetch does not block other lookups.
                                        optionalLookup: {
                                            synchronized (lock) {
                                                fetcher.getClass();
                                                FontKey key = new FontKey(font);
                                                AsyncTypefaceResultHolder cached = (AsyncTypefaceResultHolder) ((Cache) store.cache).get(key);
                                                if (cached == null) {
                                                    cached = (AsyncTypefaceResultHolder) ((Pending2) store.permanentCache).get(key);
                                                }
                                                if (cached != null) {
                                                    loaded = cached.result;
                                                    break optionalLookup;
                                                }
                                            }
                                            try {
                                                loaded = fetcher.load(font);
                                            } catch (Throwable error) {
                                                loaded = new Failure(error);
                                            }
                                            // Any failure during an optional load becomes null.
                                            // The null is still saved, so later lookups find the
                                            // cached miss and skip this font without loading
                                            // again.
                                            if (loaded instanceof Failure) {
                                                loaded = null;
                                            }
                                            ScopedStore.save(store, font, fetcher, loaded);
                                        }
                                        if (loaded == null) {
                                            index++;
                                            continue;
                                        }
                                        Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, loaded, font, request.weight, request.style);
                                        outcome = new DayLabel(pending, synthesized);
                                    } else {
                                        // Any strategy other than 0, 1 or 2 reports an unknown
                                        // font type, and the whole resolution returns null.
                                        if (loadingStrategy != 2) {
                                            SerializationHelper.reportUnknown("Unknown font type ", font);
                                            return null;
                                        }
                                        store.getClass();
                                        fetcher.getClass();
                                        FontKey key = new FontKey(font);
                                        AsyncTypefaceResultHolder cached;
                                        synchronized ((IdGenerator) store.lock) {
                                            cached = (AsyncTypefaceResultHolder) ((Cache) store.cache).get(key);
                                            if (cached == null) {
                                                cached = (AsyncTypefaceResultHolder) ((Pending2) store.permanentCache).get(key);
                                            }
                                        }
                                        // A cache-only font not yet cached is added to pending for
                                        // loading later, and the search continues. A cached null
                                        // result means an earlier load failed, so that font is
                                        // skipped.
                                        if (cached == null) {
                                            if (pending == null) {
                                                pending = ArrayUtil.mutableListOf(new FontEntry[]{font});
                                            } else {
                                                pending.add(font);
                                            }
                                            index++;
                                            continue;
                                        }
                                        Object loaded = cached.result;
                                        if (loaded == null) {
                                            index++;
                                            continue;
                                        }
                                        Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, loaded, font, request.weight, request.style);
                                        outcome = new DayLabel(pending, synthesized);
                                    }
                                } else {
                                    IdGenerator lock = (IdGenerator) store.lock;
                                    Object loaded;
                                    // A blocking font always produces an outcome. An exception
                                    // from load is replaced by the fallback typeface, which is
                                    // then cached, and a null result also becomes the fallback.
                                    blockingLookup: {
                                        synchronized (lock) {
                                            fetcher.getClass();
                                            FontKey key = new FontKey(font);
                                            AsyncTypefaceResultHolder cached = (AsyncTypefaceResultHolder) ((Cache) store.cache).get(key);
                                            if (cached == null) {
                                                cached = (AsyncTypefaceResultHolder) ((Pending2) store.permanentCache).get(key);
                                            }
                                            if (cached != null) {
                                                loaded = cached.result;
                                                break blockingLookup;
                                            }
                                        }
                                        try {
                                            loaded = fetcher.load(font);
                                        } catch (Exception error) {
                                            loaded = fallback.invoke(request);
                                        }
                                        ScopedStore.save(store, font, fetcher, loaded);
                                    }
                                    Object resolved = loaded == null ? fallback.invoke(request) : loaded;
                                    Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                                    outcome = new DayLabel(pending, synthesized);
                                }
                            } else {
                                // When every candidate was skipped or deferred, the fallback
                                // typeface is used, together with any fonts collected in pending.
                                Object fallbackTypeface = fallback.invoke(request);
                                outcome = new DayLabel(pending, fallbackTypeface);
                            }
                            List remaining = (List) outcome.list;
                            Object value = outcome.value;
                            // With no deferred fonts the value is final and is returned as a
                            // TypefaceResult. Otherwise a ResultTracker is launched UNDISPATCHED
                            // in the provider scope with the pending fonts, interim value and
                            // callback, and a DeferredResult wrapping it is returned.
                            if (remaining == null) {
                                asyncResult = new TypefaceResult(value, true);
                                break;
                            }
                            ScopedStore currentStore = provider.store;
                            ResultTracker tracker = new ResultTracker(remaining, value, request, currentStore, callback, fetcher);
                            CoroutineLauncher.launch(provider.scope, null, CoroutineStart.UNDISPATCHED, new CoroutineBlock(tracker, null, 9), 1);
                            asyncResult = new DeferredResult(tracker);
                            break;
                        }
                    } else {
                        asyncResult = null;
                    }
                    if (asyncResult != null) {
                        return asyncResult;
                    }
                    Object platformValue = resolver.platform.value;
                    FontSpec spec = request.family;
                    int platformStyle = request.style;
                    TextWeight platformWeight = request.weight;
                    TypefaceResult result;
                    platformLookup: {
                        Typeface typeface;
                        // A null or FontSpecEmpty family gets a default typeface for the requested
                        // weight and style. A local family builds one from its family name, and a
                        // remote family uses the typeface already held in its holder.
                        if (spec != null && !(spec instanceof FontSpecEmpty)) {
                            if (spec instanceof FontFamilyLocal) {
                                typeface = JsonParser.createTypeface(((FontFamilyLocal) spec).family, platformWeight, platformStyle);
                            } else {
                                if (!(spec instanceof FontFamilyRemote)) {
                                    result = null;
                                    break platformLookup;
                                }
                                typeface = (Typeface) ((FontFamilyRemote) spec).holder.value;
                            }
                        } else {
                            typeface = JsonParser.createTypeface(null, platformWeight, platformStyle);
                        }
                        result = new TypefaceResult(typeface, true);
                    }
                    if (result != null) {
                        return result;
                    }
                    // Reached only for a family that is neither FontList nor one of the platform
                    // kinds handled above.
                    ErrorLogger.fail("Could not load font");
                    return null;
                }
            default:
                {
                    // Default branch for any kind outside 0–28: calls the function with the tag's
                    // key and the non-null Boolean input. A null input throws before the call.
                    SuspendFunction2 function = (SuspendFunction2) this.first;
                    Tag tag = (Tag) this.second;
                    Boolean value = (Boolean) input;
                    value.getClass();
                    function.invoke(tag.key, value);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor. The caller chooses kind and must supply first and second of the types
     * that kind's branch casts to.
     */
    public CaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
