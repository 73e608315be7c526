/*
 * Packs many unrelated one-argument callbacks into one class: the label picks which branch invoke
 * runs, and the receiver and argument fields carry the objects that branch casts and uses. The
 * branches cover connection teardown, frame-callback removal, layout placement, focus and
 * lifecycle wiring, touch dispatch, JSON serialization of PostHog payloads, session-replay draw
 * listeners, channel draining and Sentry replay work. A label whose branch expects other types
 * than those stored fails with a ClassCastException at the cast. Any throwable a branch raises,
 * checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogFlagsRequest;

import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionLambda2 extends LambdaBase implements SuspendFunction1 {
    /**
     * Chooses the branch in invoke. Labels 0 to 24 have their own cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int label;
    /**
     * Stored untyped; each branch casts it to the type it needs, so the constructor caller must
     * pair it with the matching label.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Fixes the label at 14, so invoke stamps and writes this batch using the holder's config. The
     * apiKey parameter is not stored.
     */
    public ActionLambda2(PostHogBatchEvent event, PostHogHolder postHogHolder, String apiKey) {
        super(1);
        this.label = 14;
        this.receiver = event;
        this.argument = postHogHolder;
    }

    public ActionLambda2(int label, Object receiver, Object argument) {
        super(1);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        int index;
        try {
            switch (this.label) {
                // Wraps the connection source and a DelegatingRunnable over the owner into a new
                // SubscriptionHolder. The scope argument is cast but not otherwise used.
                case 0: {
                    CoroutineScope2 p1CoroutineScope2 = (CoroutineScope2) p1;
                    DelegatingRunnable runnable = new DelegatingRunnable((Owner) this.argument, 0);
                    return new SubscriptionHolder((ConnectionSource) this.receiver, runnable);
                }
                case 1: {
                    Throwable cause = (Throwable) p1;
                    SubscriptionHolder holder = (SubscriptionHolder) this.receiver;
                    // The closed flag is set and every connection is torn down inside the same
                    // lock, so code that also synchronizes on holder.lock sees both changes
                    // together.
                    synchronized (holder.lock) {
                        holder.closed = true;
                        ListHolder connections = holder.connections;
                        Object[] entries = connections.items;
                        int entriesCount = connections.size;
                        // The loop is bounded by size, not items.length, so it only visits slots
                        // the list reports as filled.
                        for (index = 0; index < entriesCount; index++) {
                            // A reference whose get() returns null is skipped. A connection whose
                            // impl is already null is also skipped, because impl is cleared right
                            // after closing, so no connection is closed twice.
                            Object connectionRef = ((NullableHeader) entries[index]).get();
                            Connection conn = (connectionRef != null) ? (Connection) connectionRef : null;
                            if (conn != null) {
                                ConnectionImpl cn = conn.impl;
                                if (cn != null) {
                                    cn.closeConnection();
                                    conn.impl = null;
                                }
                            }
                        }
                        holder.connections.clear();
                    }
                    // The client state is reset only after the lock is released: current becomes
                    // null and the handle is released.
                    Owner owner = (Owner) this.argument;
                    ClientState state = owner.clientState;
                    state.current.set(null);
                    state.handle.release();
                    return Unit.INSTANCE;
                }
                case 2: {
                    LayoutEvent p1LayoutEvent = (LayoutEvent) p1;
                    PopupView receiverPopupView = (PopupView) this.receiver;
                    // The provider is set before updatePosition, so the recomputed position uses
                    // the new provider. The branch then returns ResultValue(0).
                    receiverPopupView.setPositionProvider((PositionProvider) this.argument);
                    receiverPopupView.updatePosition();
                    return new ResultValue(0);
                }
                case 3: {
                    Throwable cause = (Throwable) p1;
                    SessionHolder sessionHolder = (SessionHolder) this.receiver;
                    FrameCallbackHolder frameCallback = (FrameCallbackHolder) this.argument;
                    // Removes the frame callback under the session lock; the throwable passed in
                    // is ignored.
                    synchronized (sessionHolder.lock) {
                        sessionHolder.callbacks.remove(frameCallback);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Unregisters the stored frame callback from the holder's Choreographer,
                    // whatever the cause.
                    Throwable cause = (Throwable) p1;
                    ((Choreographer) ((FrameHolder) this.receiver).choreographer)
                            .removeFrameCallback((FrameCallbackHolder) this.argument);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ChainableElement p1ChainableElement = (ChainableElement) p1;
                    LayoutNode receiver = (LayoutNode) this.receiver;
                    // The incoming element comes first and the stored element is chained after it,
                    // so the order of the argument and the stored value matters.
                    receiver.setModifier(p1ChainableElement.then((ChainableElement) this.argument));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ViewHolderBase receiverAppCompatDelegateImpl = (ViewHolderBase) p1;
                    // Places the view at offset (0, 0), reading the z-index state at the moment of
                    // placement rather than when this lambda was built.
                    receiverAppCompatDelegateImpl.place((ViewBase) this.receiver, 0, 0,
                            ((Measurable) this.argument).zIndexState.current());
                    return Unit.INSTANCE;
                }
                case 7:
                    // Places the view at (0, 0) with the layer block taken from the Scope
                    // argument.
                    ViewHolderBase.placeDefault(
                        (ViewHolderBase) p1,
                        (ViewBase) this.receiver,
                        0,
                        0,
                        ((Scope) this.argument).layerBlock,
                        4
                    );
                    return Unit.INSTANCE;
                case 8: {
                    ScopeHolder source = (ScopeHolder) p1;
                    ScopeHolder receiver = (ScopeHolder) this.receiver;
                    ProviderBase provider = source.drawState().getProvider();
                    Stage stage = source.drawState().getStage();
                    Lock lock = source.drawState().getLock();
                    // Every draw-state field of both source and receiver is read into locals
                    // before anything is written, because the receiver's state is overwritten next
                    // and could not be restored otherwise.
                    long size = source.drawState().getSize();
                    Object extra = source.drawState().extra;
                    SuspendFunction1 lambda = (SuspendFunction1) this.argument;
                    ProviderBase savedProvider = receiver.drawState().getProvider();
                    Stage savedStage = receiver.drawState().getStage();
                    Lock savedLock = receiver.drawState().getLock();
                    long savedSize = receiver.drawState().getSize();
                    Object savedExtra = receiver.drawState().extra;
                    // Run the block on the receiver with the source's draw state, then restore the receiver's own
                    DrawState state = receiver.drawState();
                    state.setProvider(provider);
                    state.setStage(stage);
                    state.setLock(lock);
                    state.setSize(size);
                    state.extra = extra;
                    // The source's lock is taken only after the swap. The finally block releases
                    // that same local lock before restoring, so the receiver's fields are put back
                    // even when the block throws.
                    lock.acquire();
                    try {
                        lambda.invoke(receiver);
                    } finally {
                        lock.release();
                        DrawState restored = receiver.drawState();
                        restored.setProvider(savedProvider);
                        restored.setStage(savedStage);
                        restored.setLock(savedLock);
                        restored.setSize(savedSize);
                        restored.extra = savedExtra;
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Unit u = Unit.INSTANCE;
                    // compareAndSet lets only the first call, even among concurrent ones, offer
                    // Unit to the listener; later calls just return Unit.
                    if (((AtomicBoolean) this.receiver).compareAndSet(false, true)) {
                        ((Listener) this.argument).offer(u);
                    }
                    return u;
                }
                case 10: {
                    FocusState focusState = (FocusState) p1;
                    FocusNode focusNode = (FocusNode) this.argument;
                    focusState.getClass();
                    // Both animation fields of the options are zeroed before any navigation check.
                    FocusStateImpl data = focusState.options;
                    data.enterAnim = 0;
                    data.exitAnim = 0;
                    FocusTarget thiz = (FocusTarget) this.receiver;
                    if (thiz instanceof FocusParent) {
                        int targetKind = FocusTarget.targetKind;
                        Iterator it = Sequences.generate(Nodes.PARENT, thiz).iterator();
                        FocusTarget item;
                        FocusTarget focusTarget;
                        // Walks the parent chain starting at the receiver. If some item equals the
                        // parent of focusNode.current(), the loop ends without further changes; if
                        // the chain runs out first, the pop-up branch below runs.
                        do {
                            if (!it.hasNext()) {
                                int parentKind = FocusParent.parentKind;
                                FocusParent parent = focusNode.graph;
                                if (parent != null) {
                                    // Pops up to the id of the graph's start entry, keeps that
                                    // entry (inclusive false) and asks to save state.
                                    focusState.popUpTo(DatabaseQueries.findStart(parent).id);
                                    focusState.inclusive = false;
                                    focusState.saveState = true;
                                    break;
                                }
                                // With no graph set, ErrorLogger.fail receives this message and
                                // invoke returns null instead of Unit.
                                ErrorLogger.fail("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                            item = (FocusTarget) it.next();
                            focusTarget = focusNode.current();
                        } while (!ObjectUtils.areEqual(item, (focusTarget != null) ? focusTarget.parent : null));
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    LayoutEvent p1LayoutEvent = (LayoutEvent) p1;
                    FocusNode receiverFocusNode = (FocusNode) this.receiver;
                    LifecycleOwner owner2 = (LifecycleOwner) this.argument;
                    receiverFocusNode.getClass();
                    owner2.getClass();
                    LifecycleObserver obs = receiverFocusNode.lifecycleObserver;
                    // The observer moves only when the owner changes. It is removed from the
                    // previous lifecycle if that exists, then added to the new one, so repeated
                    // calls with the same owner do not register it twice. The branch returns
                    // ResultValue(6).
                    if (!owner2.equals(receiverFocusNode.lifecycleOwner)) {
                        LifecycleOwner currentOwner = receiverFocusNode.lifecycleOwner;
                        if (currentOwner != null) {
                            Lifecycle cycle = currentOwner.getLifecycle();
                            if (cycle != null) {
                                cycle.removeObserver(obs);
                            }
                        }
                        receiverFocusNode.lifecycleOwner = owner2;
                        owner2.getLifecycle().addObserver(obs);
                    }
                    return new ResultValue(6);
                }
                case 12: {
                    LayoutEvent p1LayoutEvent2 = (LayoutEvent) p1;
                    StateHolder receiverStateHolder = (StateHolder) this.receiver;
                    // Builds a ValueHolder from the state holder and transformer, with 6 as its
                    // first constructor argument.
                    return new ValueHolder(6, receiverStateHolder, (ValueTransformer) this.argument);
                }
                case 13: {
                    MotionEvent p1MotionEvent = (MotionEvent) p1;
                    TouchHolder receiverTouchHolder = (TouchHolder) this.argument;
                    // A masked action of 0 is ACTION_DOWN. Only that event decides the dispatch
                    // state, from the callback's Boolean result; for other events the callback
                    // still runs, but its result is ignored.
                    if (p1MotionEvent.getActionMasked() == 0) {
                        ChannelHolder stateHolder = (ChannelHolder) this.receiver;
                        Callback cb = receiverTouchHolder.onTouchEvent;
                        if (cb == null) {
                            // A missing callback goes to throwUninitialized. The throw null that
                            // follows ends the branch, and raises a NullPointerException if the
                            // helper returns.
                            ObjectUtils.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                        stateHolder.state = ((Boolean) cb.invoke(p1MotionEvent)).booleanValue()
                            ? Dispatch.Dispatching
                            : Dispatch.NotDispatching;
                    } else {
                        Callback cb = receiverTouchHolder.onTouchEvent;
                        if (cb == null) {
                            ObjectUtils.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                        cb.invoke(p1MotionEvent);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    OutputStream p1OutputStream = (OutputStream) p1;
                    p1OutputStream.getClass();
                    PostHogBatchEvent batch = (PostHogBatchEvent) this.receiver;
                    PostHogHolder postHogHolder = (PostHogHolder) this.argument;
                    // sentAt is stamped from the config's date provider just before writing, so
                    // the serialized batch carries the time it was written rather than the time it
                    // was built.
                    batch.setSentAt(postHogHolder.config.dateProvider.currentDate());
                    PostHogSerializer serializer = postHogHolder.config.serializer();
                    OutputStreamWriter osw = new OutputStreamWriter(p1OutputStream, Charsets.DEFAULT);
                    // Wraps the caller's stream in an 8192-character buffered writer. The writer
                    // is flushed, never closed, so the stream stays open for its owner.
                    Writer writer = new BufferedWriter(osw, 8192);
                    serializer.codec.write(batch, new TypeHolder().type, writer);
                    // Without this flush, buffered text could stay in the writer and never reach
                    // the stream.
                    writer.flush();
                    return Unit.INSTANCE;
                }
                case 15: {
                    OutputStream p1OutputStream2 = (OutputStream) p1;
                    p1OutputStream2.getClass();
                    // Same write-then-flush path as label 14, but for the flags request and its
                    // own type token, and with no timestamp.
                    PostHogSerializer serializer2 = ((PostHogHolder) this.receiver).config.serializer();
                    PostHogFlagsRequest flagsRequest = (PostHogFlagsRequest) this.argument;
                    OutputStreamWriter osw2 = new OutputStreamWriter(p1OutputStream2, Charsets.DEFAULT);
                    Writer writer2 = new BufferedWriter(osw2, 8192);
                    serializer2.codec.write(flagsRequest, new FlagsTypeHolder().type, writer2);
                    writer2.flush();
                    return Unit.INSTANCE;
                }
                case 16: {
                    OutputStream p1OutputStream3 = (OutputStream) p1;
                    p1OutputStream3.getClass();
                    // Same path again, writing the list argument with a list type token.
                    PostHogSerializer serializer3 = ((PostHogHolder) this.receiver).config.serializer();
                    ArrayList flags = (ArrayList) this.argument;
                    OutputStreamWriter osw3 = new OutputStreamWriter(p1OutputStream3, Charsets.DEFAULT);
                    Writer writer3 = new BufferedWriter(osw3, 8192);
                    serializer3.codec.write(flags, new ListTypeHolder().type, writer3);
                    writer3.flush();
                    return Unit.INSTANCE;
                }
                case 17: {
                    View view = (View) p1;
                    ViewHolder holder = (ViewHolder) this.receiver;
                    ReplayConfig mRConfig = holder.config;
                    view.getClass();
                    try {
                        RecorderHolder recorder = holder.recorder;
                        ColorSpec decorViewColor = mRConfig.colorSpec;
                        mRConfig.options.getClass();
                        NamedCallback onDrawCb = new NamedCallback(
                            0,
                            holder,
                            ViewHolder.class,
                            "onDrawCallback",
                            "onDrawCallback()V",
                            0,
                            22
                        );
                        // The draw callback gets the holder, the view and the window from the
                        // argument. Together with the named onDrawCallback reference, it is handed
                        // to a listener that also gets the recorder and the decor view colour.
                        DrawCallback drawCallback = new DrawCallback(holder, view, (Window) this.argument, 2);
                        decorViewColor.getClass();
                        DrawListener listener = new DrawListener(view, recorder, decorViewColor, drawCallback, onDrawCb);
                        ViewTreeObserver observer = view.getViewTreeObserver();
                        // ViewTreeObserver.addOnDrawListener throws IllegalStateException on an
                        // observer that is no longer alive, so the listener is attached only after
                        // isAlive().
                        if (observer != null && observer.isAlive()) {
                            ViewTreeObserver aliveObserver = view.getViewTreeObserver();
                            if (aliveObserver != null) {
                                aliveObserver.addOnDrawListener(listener);
                            }
                        }
                        DrawWrapper wrapper = new DrawWrapper(listener);
                        // The wrapper is recorded under the view even when the observer was dead
                        // and nothing was attached.
                        holder.drawListeners.put(view, wrapper);
                    } catch (Throwable t) {
                        // Any failure while wiring the listener is logged through the config's
                        // logger and swallowed, so this branch still returns Unit.
                        mRConfig.logger.log("Session Replay onDecorViewReady failed: " + t + ".");
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Unit unit = Unit.INSTANCE;
                    Throwable ex = (Throwable) p1;
                    ((Function1Holder) this.receiver).invoke(ex);
                    ChannelHolder wrapper = (ChannelHolder) this.argument;
                    Listener channel = (Listener) wrapper.channel;
                    channel.close(ex, false);
                    // Fail every pending update still queued in the closed channel
                    Unit drained;
                    do {
                        // Polls until the channel yields nothing. Each pending entry is completed
                        // exceptionally with the given throwable, or with a new
                        // CancellationException when that is null. For example, three queued
                        // entries take three passes and stop on the fourth poll.
                        Object value = LazyValue.getOrNull(channel.poll());
                        if (value != null) {
                            Throwable actualEx = (ex != null)
                                ? ex
                                : new CancellationException("DataStore scope was cancelled before updateData could complete");
                            ((ChannelCloser) value).completion.completeExceptionally(actualEx);
                            drained = unit;
                        } else {
                            drained = null;
                        }
                    } while (drained != null);
                    return unit;
                }
                case 19:
                    // Same placement as label 7, with the layer block taken from a Spec instead.
                    ViewHolderBase.placeDefault(
                        (ViewHolderBase) p1,
                        (ViewBase) this.receiver,
                        0,
                        0,
                        ((Spec) this.argument).layerBlock,
                        4
                    );
                    return Unit.INSTANCE;
                case 20: {
                    Throwable cause = (Throwable) p1;
                    if (cause instanceof CancelSignal) {
                        ProgressHolder receiverProgressHolder = (ProgressHolder) this.receiver;
                        // A CancelSignal's code is stored only if status still holds -256, so an
                        // earlier stored code is never overwritten. The canceller is cancelled
                        // with false in every case.
                        receiverProgressHolder.status.compareAndSet(-256, ((CancelSignal) cause).code);
                    }
                    ((Canceller) this.argument).cancel(false);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ViewOwner itemAdapterOwner = (ViewOwner) p1;
                    SuspendFunction2 block = (SuspendFunction2) this.argument;
                    HolderState receiver = (HolderState) this.receiver;
                    // Nothing happens once the receiver is disposed. Otherwise the block is stored
                    // first, so both paths below see it.
                    if (!receiver.disposed) {
                        LifecycleOwner registryOwner = itemAdapterOwner.lifecycleOwner;
                        View view = itemAdapterOwner.view;
                        Lifecycle existingLifecycle = registryOwner.getLifecycle();
                        receiver.content = block;
                        if (receiver.lifecycle == null) {
                            // When the receiver has no lifecycle yet and the current thread's
                            // looper is not the view handler's, attaching is posted to the view.
                            // On that looper it attaches at once.
                            if (!ObjectUtils.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                view.post(new Runner(3, receiver, existingLifecycle));
                            } else {
                                receiver.lifecycle = existingLifecycle;
                                existingLifecycle.addObserver(receiver);
                            }
                        } else if (existingLifecycle.getCurrentState().compareTo(State.CREATED) >= 0) {
                            Composer composer = receiver.composer;
                            Updater updater = new Updater(receiver, itemAdapterOwner, block);
                            boolean bl = true;
                            ComposableLambda lambda2 = new ComposableLambda(-1723985096, updater, bl);
                            composer.setContent(lambda2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ViewHolderBase receiverAppCompatDelegateImpl3 = (ViewHolderBase) p1;
                    // Places the view at (0, 0) using the zIndex field of the Measure argument.
                    receiverAppCompatDelegateImpl3.place((ViewBase) this.receiver, 0, 0, ((Measure) this.argument).zIndex);
                    return Unit.INSTANCE;
                }
                case 23: {
                    io.sentry.android.replay.capture.k session = (io.sentry.android.replay.capture.k) p1;
                    session.getClass();
                    io.sentry.android.replay.capture.f segmentHandler = (io.sentry.android.replay.capture.f) this.receiver;
                    ArrayList pendingJobs = segmentHandler.v_2;
                    io.sentry.a1 options = segmentHandler.s;
                    pendingJobs.getClass();
                    // Flush queued segments one by one before handling the current one
                    io.sentry.android.replay.capture.i segmentJob = (io.sentry.android.replay.capture.i) (pendingJobs.isEmpty()
                            ? null : pendingJobs.remove(0));
                    while (segmentJob != null) {
                        io.sentry.android.replay.capture.i.a(segmentJob, options);
                        segmentJob = (io.sentry.android.replay.capture.i) (pendingJobs.isEmpty() ? null : pendingJobs.remove(0));
                        Thread.sleep(100L);
                    }
                    // Only a session that is an instance of i is passed to i.a, and its Date is
                    // handed to the callback argument. Other sessions do nothing after the queue
                    // is drained.
                    if (session instanceof io.sentry.android.replay.capture.i) {
                        io.sentry.android.replay.capture.i created = (io.sentry.android.replay.capture.i) session;
                        io.sentry.android.replay.capture.i.a(created, options);
                        Function1 callback2 = (Function1) this.argument;
                        Date date2 = created.a.G;
                        date2.getClass();
                        callback2.invoke(date2);
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    io.sentry.rrweb.b touchEvent = (io.sentry.rrweb.b) p1;
                    touchEvent.getClass();
                    long timestamp = touchEvent.n;
                    Date replayStartTimestamp = (Date) this.receiver;
                    // Adds the event to the list only when its n value is at or after the stored
                    // date's epoch milliseconds. An equal value is kept.
                    if (timestamp >= replayStartTimestamp.getTime()) {
                        ((ArrayList) this.argument).add(touchEvent);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    io.sentry.android.replay.capture.k session = (io.sentry.android.replay.capture.k) p1;
                    io.sentry.android.replay.capture.n receiver3 = (io.sentry.android.replay.capture.n) this.receiver;
                    session.getClass();
                    // The session goes to i.a only when it is an instance of i. k(-1) and
                    // io.sentry.config.a.j on the File run for every session type.
                    if (session instanceof io.sentry.android.replay.capture.i) {
                        io.sentry.android.replay.capture.i.a((io.sentry.android.replay.capture.i) session, receiver3.s);
                    }
                    receiver3.k(-1);
                    io.sentry.config.a.j((File) this.argument);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Catches everything, including the checked InterruptedException that Thread.sleep can
            // raise in label 23, and rethrows the same object.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is converted. The declared
        // return type lets callers write throw sneakyThrow(t), which the compiler treats as ending
        // the path.
        throw (T) thrown;
    }
}
