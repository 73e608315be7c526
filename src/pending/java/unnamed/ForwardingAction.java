/*
 * Packs many unrelated one-argument callbacks into one Callback2 class. tag picks the branch of
 * invoke, and arg1 and arg2 hold values captured at construction, which each branch casts to its
 * own types along with the call argument p1. Some branches build further ForwardingAction
 * instances with another tag: tag 2 draws through a tag 3 action, and tag 15 registers a tag 19
 * action that remembers the starting thread. Many branches return f6a.a, while others return a
 * Tuple, Token or Releasable holding what they set up. Any Throwable leaves invoke unchanged
 * through rethrow$.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

public final class ForwardingAction implements Callback2 {
    /**
     * Fixed per instance. Values 0 to 26 select their own case in invoke and any other value runs
     * the default case.
     */
    public final int tag;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds the tag 0 query action, with the SQL text in arg1 and the set of ids bound as its
     * parameters in arg2.
     */
    public ForwardingAction(String sql, Set ids, TaskRelatedLoader loader) {
        tag = 0;
        arg1 = sql;
        arg2 = ids;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (tag) {
                case 0: {
                    String sql = (String) arg1;
                    Set ids = (Set) arg2;
                    DatabaseConnection db = (DatabaseConnection) p1;
                    // The statement is closed on both exits: in the catch block before rethrowing,
                    // and after the loop before returning.
                    Statement stmt = db.prepareStatement(sql);
                    ArrayList occurrences = new ArrayList<>();
                    try {
                        // Parameters are bound from index 1 in the set's iteration order, so the
                        // SQL needs one placeholder per id; an empty set binds nothing.
                        int argIdx = 1;
                        for (Object id : ids) {
                            stmt.bindString(argIdx++, (String) id);
                        }
                        // Column positions are resolved by name once, before the first row, and
                        // reused for every row.
                        int idIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "");
                        int recurringIdIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "recurringId");
                        int dayIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "day");
                        int orderIndexIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "orderIndex");
                        int isDetachedIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "isDetached");
                        int detachedTaskIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "detachedTask");
                        int createdAtIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "createdAt");
                        int completedAtIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "completedAt");
                        int modifiedAtIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "modifiedAt");
                        int isDeletedIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "isDeleted");
                        int remoteRevisionIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "remoteRevision");
                        int localRevisionIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "localRevision");
                        int metadataIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "metadata");
                        int sharedGroupIdIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "sharedGroupId");
                        int sharedLifecycleIdIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "sharedLifecycleId");
                        int recurrenceRevisionIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "recurrenceRevision");
                        int serverReceivedAtIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "serverReceivedAt");
                        int serverBaselineIdx = ComposeUtilsKt2.getColumnIndexOrThrow(stmt, "serverBaseline");
                        while (stmt.moveToNext()) {
                            String id = stmt.getString(idIdx);
                            String recurringId = stmt.getString(recurringIdIdx);
                            String day = stmt.getString(dayIdx);
                            // orderIndex stays null for an SQL NULL; otherwise the long is
                            // narrowed to int.
                            Integer orderIndex = null;
                            if (!stmt.isNull(orderIndexIdx)) {
                                orderIndex = (int) stmt.getLong(orderIndexIdx);
                            }
                            // Flags are stored as integers, and any nonzero value reads as true.
                            boolean isDetached = ((int) stmt.getLong(isDetachedIdx)) != 0;
                            String detachedTaskSql = stmt.isNull(detachedTaskIdx) ? null : stmt.getString(detachedTaskIdx);

                            String createdAtStr = stmt.isNull(createdAtIdx) ? null : stmt.getString(createdAtIdx);
                            // createdAt and modifiedAt are required. If DateConverter yields null
                            // for either, the read stops with IllegalStateException and no list is
                            // returned, even for rows already read. completedAt may stay null.
                            DateTime createdAt = DateConverter.parseDateTime(createdAtStr);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            String completedAtStr = stmt.isNull(completedAtIdx) ? null : stmt.getString(completedAtIdx);
                            DateTime completedAt = DateConverter.parseDateTime(completedAtStr);
                            String modifiedAtStr = stmt.isNull(modifiedAtIdx) ? null : stmt.getString(modifiedAtIdx);
                            DateTime modifiedAt = DateConverter.parseDateTime(modifiedAtStr);
                            if (modifiedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }

                            boolean isDeleted = ((int) stmt.getLong(isDeletedIdx)) != 0;
                            String remoteRevision = stmt.getString(remoteRevisionIdx);
                            String localRevision = stmt.getString(localRevisionIdx);
                            String metadataStr = stmt.getString(metadataIdx);
                            TaskMetadata metadata = MetadataParser.parse(metadataStr);
                            String sharedGroupId = stmt.isNull(sharedGroupIdIdx) ? null : stmt.getString(sharedGroupIdIdx);
                            String sharedLifecycleId = stmt.isNull(sharedLifecycleIdIdx) ? null : stmt.getString(sharedLifecycleIdIdx);
                            long recurrenceRevision = stmt.getLong(recurrenceRevisionIdx);
                            String serverReceivedAt = stmt.isNull(serverReceivedAtIdx) ? null : stmt.getString(serverReceivedAtIdx);
                            String serverBaseline = stmt.isNull(serverBaselineIdx) ? null : stmt.getString(serverBaselineIdx);
                            RecurringOccurrence occurrence = new RecurringOccurrence(id, recurringId, day, orderIndex, isDetached, detachedTaskSql, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision, serverReceivedAt, serverBaseline);
                            occurrences.add(occurrence);
                        }
                    } catch (Throwable e) {
                        stmt.close();
                        throw e;
                    }
                    stmt.close();
                    // Holds one RecurringOccurrence per row in cursor order; no rows give an empty
                    // list.
                    return occurrences;
                }
                case 1: {
                    Selection selection = (Selection) arg2;
                    String viewTimeline = (String) arg1;
                    Transaction tx = (Transaction) p1;
                    // The statement runs only when at least one item is selected; an empty
                    // selection leaves the transaction untouched.
                    if (selection.items.size() > 0) {
                        Statements.execute(tx, viewTimeline);
                    }
                    return f6a.a;
                }
                case 2: {
                    nx7 shape = (nx7) arg1;
                    ei9 brush = (ei9) arg2;
                    un0 drawContext = (un0) p1;
                    // The outline is computed from the draw area's size and layout direction. It
                    // is then captured with the brush in a tag 3 action, which drawContext.a
                    // receives inside a Wrapper.
                    ResultFactory outline = shape.createOutline_Pq9zytI(drawContext.v.b(), drawContext.v.getLayoutDirection(), drawContext);
                    ForwardingAction action = new ForwardingAction(3, outline, brush);
                    return drawContext.a(new Wrapper(action, 19));
                }
                case 3: {
                    ResultFactory outline = (ResultFactory) arg1;
                    ei9 brush = (ei9) arg2;
                    // Draws the captured outline, as tag 2 supplies it, with the value of
                    // brush.a() on the scope passed in.
                    ReceiptParser.drawOutline((zj2) p1, outline, brush.a());
                    return f6a.a;
                }
                case 4: {
                    vr5 state = (vr5) arg1;
                    Subscription subscription = (Subscription) arg2;
                    Receiver r = (Receiver) p1;
                    // p1 is not read; the result only bundles the captured state and subscription.
                    return new Tuple(14, state, subscription);
                }
                case 5: {
                    ValueHolder holder = (ValueHolder) arg1;
                    Options options = ((Binder) arg2).options;
                    Target target = (Target) p1;

                    // Bits 1, 2 and 4 of the option flags each admit one more metadata value, and
                    // each admitted value is folded into the previous non-null stage with combine.
                    // For example, flags 3 give
                    // primary.combine(secondary).combine(tertiary).combine(null), because bit 4 is
                    // off and leaves combined null. A null metadata entry leaves every stage null.
                    TaskResult task = (TaskResult) holder.value;
                    Entry entry = task.getMetadata();
                    Value f1 = null;
                    if (entry != null) {
                        f1 = entry.primary;
                    }
                    Value f2 = null;
                    if ((options.getFlags() & 1) != 0) {
                        Entry entryNested = task.getMetadata();
                        if (entryNested != null) {
                            f2 = entryNested.secondary;
                        }
                    }
                    // A null earlier stage passes the next value through uncombined, so a missing
                    // primary lets secondary start the chain.
                    if (f1 != null) {
                        f2 = f1.combine(f2);
                    }
                    Value f3 = null;
                    if ((options.getFlags() & 2) != 0) {
                        Entry entryNested2 = task.getMetadata();
                        if (entryNested2 != null) {
                            f3 = entryNested2.tertiary;
                        }
                    }
                    if (f2 != null) {
                        f3 = f2.combine(f3);
                    }
                    Object combined = null;
                    if ((options.getFlags() & 4) != 0) {
                        Entry entryNested3 = task.getMetadata();
                        if (entryNested3 != null) {
                            Value value3 = entryNested3.quaternary;
                            combined = value3;
                        }
                    }
                    if (f3 != null) {
                        combined = f3.combine(combined);
                    }
                    MutableFlag flag = new MutableFlag();
                    // The new subscription handle is stored on target, overwriting any earlier
                    // handle.
                    TasksForDaysQuery subscription = new TasksForDaysQuery(flag, holder, combined, 12);
                    target.handle = target.source.subscribe(subscription);
                    return f6a.a;
                }
                case 6: {
                    StateHolder stateHolder = (StateHolder) arg1;
                    ValueHolder holder = (ValueHolder) arg2;
                    Sink sink = (Sink) p1;

                    // A path is built only when lj4.n accepts stateHolder.text together with the
                    // laid-out text, a layout is present, and rangeFor finds a range; otherwise
                    // the sink is left unchanged.
                    AnnotatedText text = stateHolder.text;
                    StateRef stateRef = stateHolder.layoutState;
                    TextLayoutHolder layoutHolder = (TextLayoutHolder) stateRef.getValue();
                    Slot range = null;
                    if (layoutHolder != null) {
                        range = layoutHolder.slot;
                    }
                    AnnotatedText text2 = null;
                    if (range != null) {
                        text2 = range.text;
                    }

                    ShapeRef recorder = null;
                    if (lj4.n(text, text2)) {
                        TextLayoutHolder layoutHolder2 = (TextLayoutHolder) stateRef.getValue();
                        if (layoutHolder2 != null) {
                            op5 layout = layoutHolder2.layout;
                            ValueHolder result = StateHolder.rangeFor(holder, layoutHolder2);
                            if (result != null) {
                                int end = result.end;
                                int start = result.start;
                                ShapeRef shapeRef = layoutHolder2.pathForRange(start, end);
                                // The bounds at start and at end - 1 supply the two ends of the
                                // range for the offset below.
                                ResultType start2 = layoutHolder2.boundsAt(start);
                                ResultType end2 = layoutHolder2.boundsAt(end - 1);
                                float left = 0.0f;
                                // left takes the smaller of the two lefts only when layout.d
                                // returns the same value for both ends; otherwise it stays 0 and
                                // only top moves the path.
                                if (layout.d(start) == layout.d(end - 1)) {
                                    left = Math.min(end2.left, start2.left);
                                }
                                float top = start2.top;
                                // packs (left, top) and negates both halves
                                shapeRef.translate(((((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL)) ^ 0x8000000080000000L);
                                recorder = shapeRef;
                            }
                        }
                    }
                    ShapeHolder next = recorder != null ? new ShapeHolder(recorder) : null;
                    // The sink is set and enabled only when a path was produced.
                    if (next != null) {
                        SinkImpl sinkImpl = (SinkImpl) sink;
                        sinkImpl.set(next);
                        sinkImpl.setEnabled(true);
                    }
                    return f6a.a;
                }
                case 7: {
                    List currentItems = (List) arg1;
                    List previousItems = (List) arg2;
                    vi6 placement = (vi6) p1;
                    // Null lists are skipped. Current items supply their values directly, while
                    // previous items read theirs from a provider.
                    if (currentItems != null) {
                        int size = currentItems.size();
                        for (int i = 0; i < size; i++) {
                            lb6 pair = (lb6) currentItems.get(i);
                            Object key = pair.v;
                            Object colorObj = pair.w;
                            vi6.k(placement, (Key) key, ((zh4) colorObj).a);
                        }
                    }
                    if (previousItems != null) {
                        int size2 = previousItems.size();
                        for (int j = 0; j < size2; j++) {
                            lb6 pair2 = (lb6) previousItems.get(j);
                            Object key = pair2.v;
                            ValueProvider provider = (ValueProvider) pair2.w;
                            // A null provider yields 0 without invoking anything.
                            long value = provider == null ? 0 : ((zh4) provider.invoke()).a;
                            vi6.k(placement, (Key) key, value);
                        }
                    }
                    return f6a.a;
                }
                case 8: {
                    Map tasks = (Map) arg1;
                    ObservedEntry task = (ObservedEntry) arg2;
                    Clock2 clock = (Clock2) p1;
                    // Only the low 32 bits of the clock value are kept and read as a raw float,
                    // which is stored for task.key and replaces any earlier value.
                    long value = clock.getBits(0L);
                    float positionY = Float.intBitsToFloat((int) (value & 0xFFFFFFFF));
                    tasks.put(task.key, positionY);
                    return f6a.a;
                }
                case 9: {
                    fl3 callback = (fl3) arg1;
                    TimelineTaskViewEntity entity = (TimelineTaskViewEntity) arg2;
                    // The unboxed flag is boxed again to pass to the two-argument callback
                    // together with the entity.
                    boolean value = ((Boolean) p1).booleanValue();
                    Boolean param = value;
                    callback.invoke(entity, param);
                    return f6a.a;
                }
                case 10: {
                    c95 modifier = (c95) arg1;
                    cs shape = (cs) arg2;
                    zj2 scope = (zj2) p1;

                    // The size is packed with width as a raw float in the high 32 bits and height
                    // in the low 32 bits.
                    float width = Float.intBitsToFloat((int) (scope.b() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.b() & 0xFFFFFFFFL));
                    // For example, a 100 by 40 area gives a segment from (50, 0) to (50, 40).
                    float offsetX = width / 2.0f;
                    // segment from the top center to the bottom center
                    long start = (((long) Float.floatToRawIntBits(offsetX)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 0xFFFFFFFFL);
                    long end = (((long) Float.floatToRawIntBits(offsetX)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
                    zj2.A0(scope, modifier, start, end, scope.o0(3.0f), shape, 0.0f, 464);
                    return f6a.a;
                }
                case 11: {
                    Callback2 callback = (Callback2) arg1;
                    TimelineTaskViewEntity entity = (TimelineTaskViewEntity) arg2;
                    Event event = (Event) p1;
                    // The event is not read; only the entity is forwarded to the callback.
                    callback.invoke(entity);
                    return f6a.a;
                }
                case 12: {
                    // The (int, Object, String) constructor puts the String in arg1 and the other
                    // value in arg2, which is why these casts read arg2 first.
                    TaskId taskId = (TaskId) arg2;
                    String taskKey = (String) arg1;
                    Receiver receiver = (Receiver) p1;
                    return new Tuple(16, taskId, taskKey);
                }
                case 13: {
                    CalendarEventCoordinator coordinator = (CalendarEventCoordinator) arg1;
                    Tracker tracker = (Tracker) arg2;
                    Receiver r = (Receiver) p1;
                    // The runner is posted to the main looper with a 10000 ms delay, and the
                    // handler and runner are returned together in the tuple.
                    Handler h = new Handler(Looper.getMainLooper());
                    Runner runner = new Runner(9, coordinator, tracker);
                    h.postDelayed(runner, 10000);
                    return new Tuple(17, h, runner);
                }
                case 14: {
                    sr1 scope = (sr1) arg1;
                    Registry registry = (Registry) arg2;
                    Receiver r = (Receiver) p1;
                    // Starts an Effect over the registry in scope through lj4.B, passing
                    // vr1.UNDISPATCHED, then returns a Token.
                    lj4.B(scope, null, vr1.UNDISPATCHED, new Effect(registry, null), 1);
                    return new Token(7);
                }
                case 15: {
                    Server server = (Server) arg1;
                    sr1 scope = (sr1) arg2;
                    Receiver r = (Receiver) p1;
                    // The thread running this call is captured now and stored in a tag 19 action,
                    // so that action can later compare it with the thread it runs on.
                    Thread startThread = Thread.currentThread();
                    ForwardingAction handlerInner = new ForwardingAction(19, startThread, scope);
                    Listener listener = new Listener(handlerInner);
                    ((ServerImpl) server).addListener(listener);
                    // The returned Releasable keeps the server the listener was added to.
                    return new Releasable(server, 15);
                }
                case 16: {
                    Registry registry = (Registry) arg1;
                    Observer observer = (Observer) arg2;
                    Receiver receiver = (Receiver) p1;
                    // Registration happens at invoke time, and the tuple keeps the registry and
                    // the added observer together.
                    registry.observers.add(observer);
                    return new Tuple(18, registry, observer);
                }
                case 17: {
                    Observer observer = (Observer) arg1;
                    ObservedItem item = (ObservedItem) arg2;
                    Receiver r = (Receiver) p1;
                    return new Tuple(19, observer, item);
                }
                case 18: {
                    Registry registry = (Registry) arg1;
                    Listener2 listener2 = (Listener2) arg2;
                    Receiver receiver = (Receiver) p1;
                    // Same pattern as tag 16, but adds to the registry's listener list instead of
                    // its observer list.
                    registry.listeners.add(listener2);
                    return new Tuple(20, registry, listener2);
                }
                case 19: {
                    Object targetThread = arg1;
                    sr1 mainScope = (sr1) arg2;
                    ValueProvider provider = (ValueProvider) p1;
                    Thread currentThread = Thread.currentThread();
                    // Thread identity decides the path. On the thread captured by tag 15 the
                    // provider runs at once; on any other thread it is wrapped in a
                    // ReadStateLambda and handed to lj4.B with mainScope.
                    if (targetThread == currentThread) {
                        provider.invoke();
                    } else {
                        lj4.B(mainScope, null, null, new ReadStateLambda(provider, null, 15), 3);
                    }
                    return f6a.a;
                }
                case 20: {
                    ActionsHub hub = (ActionsHub) arg1;
                    Key2 key2 = (Key2) arg2;
                    CacheEntry entry = (CacheEntry) p1;
                    AppLog log = (AppLog) hub.lock;
                    // The validity check and the store change both happen under hub.lock, so calls
                    // sharing a hub apply one at a time. A valid entry is put under key2, and an
                    // invalid one leads to store.remove(key2).
                    synchronized (log) {
                        boolean isValid = entry.isValid();
                        Store store = (Store) hub.store;
                        if (!isValid) {
                            Object prev = store.remove(key2);
                        } else {
                            Object prev2 = store.put(key2, entry);
                        }
                    }
                    return f6a.a;
                }
                case 21: {
                    Accumulator accumulator = (Accumulator) arg1;
                    Callback2 callback = (Callback2) arg2;
                    long value = ((Long) p1).longValue();
                    // The accumulated amount is read and reset to 0 before the callback runs, so
                    // anything added afterwards is kept for the next call. For example, 3.5 is
                    // passed on and the field becomes 0. The Long argument is not used.
                    float delta = accumulator.accumulated;
                    accumulator.accumulated = 0.0f;
                    callback.invoke(Float.valueOf(delta));
                    return f6a.a;
                }
                case 22: {
                    List values = (List) arg1;
                    vr5 state = (vr5) arg2;
                    int index = ((Integer) p1).intValue();
                    // List.get throws IndexOutOfBoundsException for an index outside 0 to size -
                    // 1, before the state is changed.
                    Item item = (Item) values.get(index);
                    state.setValue(item);
                    return f6a.a;
                }
                case 23: {
                    fl3 callback = (fl3) arg1;
                    vr5 selectedState = (vr5) arg2;
                    int index = ((Integer) p1).intValue();
                    // The index argument is not used. The callback gets both parts of the
                    // currently selected item, so a null selection fails with
                    // NullPointerException.
                    Item selected = (Item) selectedState.getValue();
                    callback.invoke(selected.first, ((Item) selectedState.getValue()).second);
                    return f6a.a;
                }
                case 24: {
                    InsetsListenerHolder listenerHolder = (InsetsListenerHolder) arg1;
                    View view = (View) arg2;
                    Receiver r = (Receiver) p1;
                    // The listener is attached immediately, and the tuple keeps the holder and
                    // view together.
                    listenerHolder.attach(view);
                    return new Tuple(21, listenerHolder, view);
                }
                case 25: {
                    Host host = (Host) arg1;
                    ComposableLambdaWrapper content = (ComposableLambdaWrapper) arg2;
                    pf1 holder = (pf1) p1;
                    // Nothing happens once host.attached is true.
                    boolean wasAttached = host.attached;
                    if (!wasAttached) {
                        d85 lifecycleOwner = holder.d();
                        View hostView = holder.a;
                        w75 lifecycle = lifecycleOwner.getLifecycle();
                        // content is stored first, so it is in place whichever branch below
                        // follows.
                        host.content = content;
                        // With no lifecycle yet, the host is registered as observer directly when
                        // the current looper is the view handler's looper. Otherwise a Runner
                        // holding host and lifecycle is posted to the view.
                        if (host.lifecycle == null) {
                            Looper currentLooper = Looper.myLooper();
                            Looper looper = hostView.getHandler().getLooper();
                            boolean onMainThread = lj4.n(currentLooper, looper);
                            if (!onMainThread) {
                                Runner runner = new Runner(11, host, lifecycle);
                                hostView.post(runner);
                            } else {
                                host.lifecycle = lifecycle;
                                lifecycle.addObserver(host);
                            }
                        } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                            mg1 dispatcher = host.dispatcher;
                            Scheduled composition = new Scheduled(host, holder, content, 19);
                            ComposableLambdaWrapper composable = new ComposableLambdaWrapper(composition, true, -1723985096);
                            dispatcher.A(composable);
                        }
                    }
                    return f6a.a;
                }
                // Places the key at offset 0, 0 with the measured value; the default case does the
                // same for SecondaryMeasure.
                case 26: {
                    Key key = (Key) arg1;
                    Measure measure = (Measure) arg2;
                    ((vi6) p1).h(key, 0, 0, measure.value);
                    return f6a.a;
                }
                default: {
                    Key key = (Key) arg1;
                    SecondaryMeasure measure = (SecondaryMeasure) arg2;
                    ((vi6) p1).h(key, 0, 0, measure.value);
                    return f6a.a;
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable itself, checked or not. The throw keyword here
            // only satisfies the compiler and is never reached.
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause on invoke,
     * and erasure means no cast check happens at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Stores the second argument in arg2 and the String in arg1, the reverse of the (int, Object,
     * Object) constructor's order.
     */
    public ForwardingAction(int tag, Object tuple, String th) {
        this.tag = tag;
        this.arg2 = tuple;
        this.arg1 = th;
    }

    /**
     * Fixes tag 5, with holder in arg1 and binder in arg2, the two values that case reads.
     */
    public ForwardingAction(StateHolder stateHolder, ValueHolder holder, Binder binder) {
        this.tag = 5;
        this.arg1 = holder;
        this.arg2 = binder;
    }

    public ForwardingAction(int tag, Object a, Object b) {
        this.tag = tag;
        this.arg1 = a;
        this.arg2 = b;
    }
}
