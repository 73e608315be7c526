/*
 * Runs one of many small deferred jobs through a single Runnable. Each instance holds a payload
 * and an integer kind, and run() switches on the kind, casts the payload to the type that case
 * expects and performs the job. The kind is fixed at construction: the general constructor takes
 * it as an argument, and the other two set 9 or 28. Case 21 builds a kind 20 instance itself and
 * posts it to a view. The jobs include Compose layout and content-capture passes, emoji font
 * loading, analytics flushing and upload, lifecycle dispatch, soft-keyboard show and hide, and
 * crash-reporting cleanup, and any throwable leaves run() unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.app.FrameMetricsAggregator;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.posthog.PostHogEvent;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Both fields are final, so one instance always performs the same job, however many times it runs.
 */
public final class TaskDispatcher2 implements Runnable {
    /**
     * Object the job acts on; its required type depends on kind, and a mismatch surfaces as a
     * ClassCastException thrown out of run().
     */
    public final Object payload;
    /**
     * Selects the branch of run(): values 0 to 28 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 9 and keeps only the list; the registry and callback arguments are not stored.
     */
    public TaskDispatcher2(ArrayList arrayList, ListRegistry listRegistry, ListCallback listCallback) {
        this.kind = 9;
        this.payload = arrayList;
    }

    /**
     * Nothing is checked here, so the caller must pair kind with a payload of the type that case
     * casts to.
     */
    public TaskDispatcher2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 28 and keeps only the second argument as payload; the first is not stored, and a
     * null second argument makes case 28 do nothing.
     */
    public TaskDispatcher2(io.sentry.android.core.c0 c0Var, io.sentry.android.core.b0 b0Var) {
        this.kind = 28;
        this.payload = b0Var;
    }

    @Override
    public final void run() {
        // Wraps every case, so a checked exception from any job can still leave run(), whose
        // signature declares none.
        try {
            switch (this.kind) {
                // Kinds 0, 1, 6, 17 and 19 only hand the payload to a single method, and their
                // effects lie entirely in that method.
                case 0:
                    ((ActionHolder) this.payload).execute();
                    return;
                case 1:
                    AmazonBilling.a((AmazonBilling) this.payload);
                    return;
                case 2:
                    LayoutHost layoutNode = (LayoutHost) this.payload;
                    // Layout runs before the semantics check so the check sees this pass's result;
                    // each finally closes its trace section even when the step throws.
                    Trace.beginSection("measureAndLayout");
                    try {
                        layoutNode.owner.t(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        layoutNode.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared only after both steps return; if either throws, the flag stays set.
                    layoutNode.needsSemantics = false;
                    return;
                case 3:
                    ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.payload;
                    boolean enabled = contentCaptureSession.isEnabled();
                    AndroidComposeView view = contentCaptureSession.view;
                    // When capture is disabled the job returns without touching the session, so
                    // the pending state stays as it was.
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.t(true);
                            ObjectIntMap previousIds = contentCaptureSession.previousIds;
                            int[] iArr = previousIds.keys;
                            long[] jArr = previousIds.metadata;
                            // length is the index of the last metadata group; a metadata array of
                            // length 1 makes it -1, and the walk is skipped.
                            int length = jArr.length - 2;
                            // Walks the occupied slots of the set, eight metadata bytes per group.
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = jArr[i];
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // i2 is 8 for every group but the last, where it is 7:
                                        // with length 2 and i 2, ~(0) is -1, -1 >>> 31 is 1, and 8
                                        // - 1 gives 7, while any i below length gives a
                                        // non-negative value that shifts to 0.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A low byte under 128 is treated as an occupied slot;
                                            // the shift below then moves the next slot's byte into
                                            // place.
                                            if ((0xffL & j) < 128L) {
                                                int i4 = iArr[(i << 3) + i3];
                                                // Each id from the previous pass that is absent now
                                                // gets a disappear event and a signal on the
                                                // channel.
                                                if (!contentCaptureSession.currentIds().contains(i4)) {
                                                    contentCaptureSession.bufferedEvents.add(new ViewAppearEvent(i4, contentCaptureSession.sessionId, EventType.VIEW_DISAPPEAR, null));
                                                    contentCaptureSession.channel.trySend(Unit.INSTANCE);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // A group with fewer than 8 slots is the last one, so the
                                        // walk ends after it.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Appear events go out only after all disappear events for this pass
                            // are buffered.
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                contentCaptureSession.sendAppearEvents(view.getSemanticsOwner().a(), contentCaptureSession.appearRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // The current ids become the snapshot that the next pass compares
                            // against.
                            contentCaptureSession.commitSnapshot(contentCaptureSession.currentIds());
                            contentCaptureSession.clearPending();
                            // Reset only after the whole pass completes; a throw anywhere above
                            // leaves the change flagged.
                            contentCaptureSession.changePending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                case 4:
                    ActionMode actionMode = ((ActionModeHolder) this.payload).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                        return;
                    }
                    return;
                case 5:
                    ActionRunnerHolder actionRunner = (ActionRunnerHolder) this.payload;
                    Runnable runnable = actionRunner.action;
                    if (runnable != null) {
                        runnable.run();
                        // The action is dropped after running, so a second run of this job does
                        // nothing; if the action throws, it stays set.
                        actionRunner.action = null;
                        return;
                    }
                    return;
                case 6:
                    ResourceCloser.closeQuietly((ResourceCloser) this.payload);
                    return;
                case 7:
                    SessionHost host = ((ActivityProvider) this.payload).host();
                    // Cases 7 and 8 report the same message and number and differ only in the
                    // payload type that supplies the host.
                    ErrorEvent errorEvent = new ErrorEvent("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3);
                    ((AppEnvironment) host).reportError(errorEvent);
                    return;
                case 8:
                    SessionHost host2 = ((ContextProvider) this.payload).host();
                    ErrorEvent errorEvent2 = new ErrorEvent("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3);
                    ((AppEnvironment) host2).reportError(errorEvent2);
                    return;
                case 9:
                    ArrayList arrayList = (ArrayList) this.payload;
                    // A list with no null element is left as it is.
                    if (arrayList.contains(null)) {
                        arrayList.remove((Object) null);
                        throw null;
                    }
                    return;
                case 10:
                    FontLoader fontLoader = (FontLoader) this.payload;
                    Object obj = fontLoader.lock;
                    // A loader whose callback is already null has no one to notify, so nothing is
                    // fetched.
                    synchronized (obj) {
                        if (fontLoader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult fontFamilyResult = fontLoader.fetchResult();
                        int i5 = fontFamilyResult.statusCode;
                        if (i5 == 2) {
                            Object obj2 = fontLoader.lock;
                            synchronized (obj2) {
                            }
                        }
                        // Any non-zero status aborts the load; the exception reaches the catch
                        // below and is passed to onFailed.
                        if (i5 != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + i5 + ")");
                        }
                        EmojiCompat emojiCompat;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontConfig fontConfig = fontLoader.config;
                            Context context = fontLoader.context;
                            fontConfig.getClass();
                            Typeface create = TypefaceBuilder.create(context, new FontResult[]{fontFamilyResult}, 0);
                            MappedByteBuffer readFontFile = DateFormatter2.readFontFile(fontLoader.context, fontFamilyResult.fileName);
                            // Both the typeface and the mapped font file are required, and a null
                            // from either becomes an exception handled by the catch below.
                            if (readFontFile == null || create == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // Metadata parsing has its own trace section nested in the
                                // typeface section, and the finally blocks close the inner one
                                // first.
                                emojiCompat = new EmojiCompat(create, MetadataParser.parse(readFontFile));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock, so one cleared in the
                        // meantime receives nothing.
                        synchronized (fontLoader.lock) {
                            ParamSetter paramSetter = fontLoader.callback;
                            if (paramSetter != null) {
                                paramSetter.onLoaded(emojiCompat);
                            }
                        }
                        // cleanup is reached on both the success path and the failure path.
                        fontLoader.cleanup();
                    } catch (Throwable th) {
                        synchronized (fontLoader.lock) {
                            ParamSetter paramSetter2 = fontLoader.callback;
                            if (paramSetter2 != null) {
                                paramSetter2.onFailed(th);
                            }
                        }
                        fontLoader.cleanup();
                    }
                    return;
                case 11:
                    CoroutineContextHolder sentryCoroutineDispatcher = (CoroutineContextHolder) this.payload;
                    // A null payload makes this job do nothing.
                    if (sentryCoroutineDispatcher != null) {
                        sentryCoroutineDispatcher.cancel(null);
                        return;
                    }
                    return;
                case 12:
                    ((InvokeHolder) this.payload).action.invoke();
                    return;
                case 13:
                    LifecycleObserverHolder lifecycleObserver = (LifecycleObserverHolder) this.payload;
                    // The holder registers itself as an observer of its own lifecycle.
                    lifecycleObserver.lifecycle.addObserver(lifecycleObserver);
                    return;
                case 14:
                    FlushTask flushTask = (FlushTask) this.payload;
                    AtomicBoolean atomicBoolean = flushTask.flushing;
                    BatchUploader posthogBatchEventProcessor = flushTask.logger;
                    NetworkInfo networkInfo = posthogBatchEventProcessor.networkStatus;
                    // A known disconnected network ends the flush early, while a null status is
                    // treated as connected.
                    if (networkInfo != null && !networkInfo.isConnected()) {
                        posthogBatchEventProcessor.log.warn("Network isn't connected.");
                        // flushing is reset on every exit, so a later flush can start.
                        atomicBoolean.set(false);
                        return;
                    }
                    boolean failed = false;
                    try {
                        // Items are flushed one call at a time; a throw stops the loop and leaves
                        // the rest in the queue.
                        while (!flushTask.queue.isEmpty()) {
                            flushTask.flushOne();
                        }
                        // The retry count is reset only after the queue empties without error.
                        flushTask.retryCount = 0;
                    } catch (Throwable th3) {
                        try {
                            posthogBatchEventProcessor.log.warn("Flushing failed: " + th3 + ".");
                            failed = true;
                            // Each failed flush adds one, so three failures in a row leave the
                            // count at 3.
                            flushTask.retryCount++;
                        } catch (Throwable th4) {
                            flushTask.finish(failed);
                            atomicBoolean.set(false);
                            throw th4;
                        }
                        // finish is called only on failure paths; a clean drain goes straight to
                        // resetting the flag.
                        flushTask.finish(true);
                        atomicBoolean.set(false);
                        return;
                    }
                    atomicBoolean.set(false);
                    return;
                case 15:
                    UploadHandler uploadHandler = (UploadHandler) this.payload;
                    UploadTask uploadTask = uploadHandler.uploadTask;
                    NetworkInfo networkInfo2 = uploadTask.networkStatus;
                    // A null network status counts as connected here too.
                    if (networkInfo2 == null || networkInfo2.isConnected()) {
                        String str = uploadTask.storagePath;
                        // Without a storage path the legacy step is skipped, but both drains at
                        // the end still run.
                        if (str != null) {
                            File file = new File(str);
                            File file2 = new File(file, TextConcat.append(new StringBuilder(), uploadTask.queueName, ".tmp"));
                            // The legacy queue is read only when ensureFile accepts the .tmp file
                            // named after queueName.
                            if (ComposeNodeUpdater.ensureFile(file2, uploadTask)) {
                                EventQueueFile queueFile = null;
                                try {
                                    QueueFileBuilder queueFileBuilder = new QueueFileBuilder(file2);
                                    queueFileBuilder.lenient = true;
                                    queueFile = queueFileBuilder.open();
                                    // Each pass reads up to batchSize events from the front of the
                                    // queue, sends them and removes them, until the queue is
                                    // empty.
                                    while (queueFile.elementCount != 0) {
                                        ArrayList arrayList2 = new ArrayList<>();
                                        QueueIterator queueIterator = new QueueIterator(queueFile);
                                        // Counts the events parsed into this batch; the same
                                        // number of entries is later removed from the queue head.
                                        int i6 = 0;
                                        while (queueIterator.hasNext()) {
                                            byte[] bArr = (byte[]) queueIterator.next();
                                            try {
                                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                                                try {
                                                    EventSerializerHolder jq = uploadTask.createSerializer();
                                                    InputStreamReader reader = new InputStreamReader(byteArrayInputStream, Charsets.utf8);
                                                    BufferedReader readerBuffered = new BufferedReader(reader, 8192);
                                                    PostHogEvent event = (PostHogEvent) jq.logger.fromJson(readerBuffered, new TypeTokenHolder().type);
                                                    // A null parse result goes to skip instead of into
                                                    // the batch.
                                                    if (event != null) {
                                                        arrayList2.add(event);
                                                        i6++;
                                                    } else {
                                                        uploadHandler.skip(queueIterator, null);
                                                    }
                                                } catch (Throwable th6) {
                                                    StreamUtil.closeSuppressed(byteArrayInputStream, th6);
                                                    throw th6;
                                                }
                                                byteArrayInputStream.close();
                                            } catch (Throwable th7) {
                                                uploadHandler.skip(queueIterator, th7);
                                            }
                                            // When every entry parses, batchSize 50 and 120 stored
                                            // events give batches of 50, 50 and 20 over three
                                            // passes.
                                            if (arrayList2.size() >= uploadTask.batchSize) {
                                                break;
                                            }
                                        }
                                        if (!arrayList2.isEmpty()) {
                                            // Sent events leave the queue unless the failure is worth a retry.
                                            boolean deleteFiles = true;
                                            try {
                                                uploadHandler.sink.send(arrayList2);
                                            } catch (Throwable th8) {
                                                // An HTTP status of 400 or above drops the batch and
                                                // a lower one keeps it, so 503 deletes while 302
                                                // keeps.
                                                if (th8 instanceof HttpResponse) {
                                                    deleteFiles = ((HttpResponse) th8).statusCode >= 400;
                                                } else if (th8 instanceof IOException) {
                                                    // An IO error keeps the batch only when judged
                                                    // transient, and any other throwable leaves
                                                    // deleteFiles true.
                                                    deleteFiles = !ComposeNodeUpdater.isTransient((IOException) th8);
                                                }
                                                // Rethrown after the decision, so the finally block
                                                // still removes entries and the outer catch then
                                                // logs and ends the legacy loop.
                                                throw th8;
                                            } finally {
                                                // Removes exactly i6 entries from the queue head,
                                                // one for each event sent.
                                                if (deleteFiles && i6 > 0) {
                                                    for (int i7 = 1; i7 <= i6; i7++) {
                                                        try {
                                                            queueFile.remove();
                                                        } catch (NoSuchElementException unused) {
                                                            ComposeNodeUpdater.deleteFile(file2, uploadTask);
                                                            break;
                                                        } catch (Throwable th5) {
                                                            // Any other removal error is logged and the loop
                                                            // moves on to the next removal.
                                                            uploadTask.log.warn("Error deleting file: " + th5 + ".");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    uploadTask.log.warn("Flushing legacy events failed: " + th + ".");
                                } finally {
                                    // The queue file is closed on every path, and errors while
                                    // closing are ignored.
                                    if (queueFile != null) {
                                        try {
                                            queueFile.close();
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        // The batch file is drained before the snapshot file, whether the legacy
                        // step ran, succeeded or failed.
                        uploadHandler.drain(uploadTask.batchFile, UploadKind.BATCH);
                        uploadHandler.drain(uploadTask.snapshotFile, UploadKind.SNAPSHOT);
                        return;
                    }
                    uploadTask.log.warn("Network isn't connected.");
                    return;
                case 16:
                    ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.payload;
                    LifecycleStateRegistry registry = processLifecycleOwner.r;
                    // ON_STOP can follow ON_PAUSE in the same run, because o set here satisfies
                    // the second test whenever m is also 0.
                    if (processLifecycleOwner.n == 0) {
                        processLifecycleOwner.o = true;
                        registry.handleEvent(LifecycleEventType.ON_PAUSE);
                    }
                    if (processLifecycleOwner.m == 0 && processLifecycleOwner.o) {
                        registry.handleEvent(LifecycleEventType.ON_STOP);
                        processLifecycleOwner.p = true;
                        return;
                    }
                    return;
                case 17:
                    ShutdownTask.execute((ShutdownTask) this.payload);
                    return;
                case 18:
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) ((ClockSource) this.payload).behavior;
                    int i8 = sideSheetBehavior.e;
                    // Only a value of 2 in e is reset to 0; any other value is left as it is.
                    if (i8 == 2 && i8 != 0) {
                        sideSheetBehavior.e = 0;
                    }
                    return;
                case 19:
                    SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) this.payload);
                    return;
                case 20:
                    View view2 = (View) this.payload;
                    ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 0);
                    return;
                case 21:
                    InputConnectionHolder inputConnectionHolder = (InputConnectionHolder) this.payload;
                    InputMethodSession session = inputConnectionHolder.session;
                    // pending is cleared at the start, before any early return.
                    inputConnectionHolder.pending = null;
                    KeyboardState keyboardState = inputConnectionHolder.keyboardState;
                    View hostView = inputConnectionHolder.view;
                    // When another text editor holds focus in the same window, the queued keyboard
                    // actions are dropped instead of applied.
                    if (!hostView.isFocused()) {
                        View viewFindFocus = hostView.getRootView().findFocus();
                        if (viewFindFocus != null && viewFindFocus.onCheckIsTextEditor()) {
                            keyboardState.clear();
                            return;
                        }
                    }
                    // Folds the queued actions in order: ordinal 0 sets both results to TRUE,
                    // ordinal 1 sets both to FALSE, and ordinals 2 and 3 set the show flag to
                    // whether the action is ShowKeyboard unless ordinal 1 has been seen, so 2 then
                    // 1 ends with both FALSE.
                    Object[] objArr = keyboardState.events;
                    int i10 = keyboardState.count;
                    Boolean boolValueOf = null;
                    Boolean boolValueOf2 = null;
                    int i9 = 0;
                    while (true) {
                        if (i9 < i10) {
                            InputAction inputAction = (InputAction) objArr[i9];
                            int ordinal = inputAction.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2 && ordinal != 3) {
                                        // An unknown ordinal reports and breaks out of the outer
                                        // loop, so the queue is not cleared and nothing is
                                        // applied.
                                        AppLog.reportUnknown();
                                        break;
                                    }
                                    if (!ObjectUtils.equal(boolValueOf, Boolean.FALSE)) {
                                        boolValueOf2 = inputAction == InputAction.ShowKeyboard;
                                    }
                                } else {
                                    boolValueOf = Boolean.FALSE;
                                    boolValueOf2 = boolValueOf;
                                }
                            } else {
                                boolValueOf = Boolean.TRUE;
                                boolValueOf2 = boolValueOf;
                            }
                            i9++;
                            continue;
                        }
                        keyboardState.clear();
                        // TRUE restarts input before the keyboard change, FALSE restarts it after,
                        // and null restarts nothing.
                        if (ObjectUtils.equal(boolValueOf, Boolean.TRUE)) {
                            ((InputMethodManager) ((LazyValue) session.inputMethodManager).getValue()).restartInput((View) session.view);
                        }
                        // A null show flag means no show or hide was requested.
                        if (boolValueOf2 != null) {
                            if (boolValueOf2) {
                                SessionRef sessionRef3 = (SessionRef) ((ViewHolderRef) session.insetsHost).ref;
                                View focusedView = (View) sessionRef3.windowView;
                                if (focusedView != null && Build.VERSION.SDK_INT < 33) {
                                    ((InputMethodManager) focusedView.getContext().getSystemService("input_method")).isActive();
                                }
                                WindowInsetsController windowInsetsController = focusedView != null ? focusedView.getWindowInsetsController() : null;
                                if (windowInsetsController != null) {
                                    windowInsetsController.show(WindowInsets.Type.ime());
                                }
                                View view3 = (View) sessionRef3.targetView;
                                if (view3 != null) {
                                    View focusTarget;
                                    // Editors and edit-mode views are focused directly; otherwise
                                    // the current focus under the root is used, and failing that
                                    // the content view.
                                    if (!view3.isInEditMode() && !view3.onCheckIsTextEditor()) {
                                        focusTarget = view3.getRootView().findFocus();
                                    } else {
                                        view3.requestFocus();
                                        focusTarget = view3;
                                    }
                                    if (focusTarget == null) {
                                        focusTarget = view3.getRootView().findViewById(android.R.id.content);
                                    }
                                    // Showing is posted as a kind 20 job only when the target has
                                    // window focus.
                                    if (focusTarget != null && focusTarget.hasWindowFocus()) {
                                        focusTarget.post(new TaskDispatcher2(focusTarget, 20));
                                    }
                                }
                            } else {
                                SessionRef sessionRef4 = (SessionRef) ((ViewHolderRef) session.insetsHost).ref;
                                View focusedView2 = (View) sessionRef4.windowView;
                                WindowInsetsController windowInsetsController2 = focusedView2 != null ? focusedView2.getWindowInsetsController() : null;
                                if (windowInsetsController2 != null) {
                                    // The listener is added and removed around the hide; if it has
                                    // set the flag by then, the input manager hide is skipped and
                                    // only the controller hide runs.
                                    AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                                    InsetsListener insetsListener = new InsetsListener(atomicBoolean2);
                                    windowInsetsController2.addOnControllableInsetsChangedListener(insetsListener);
                                    if (!atomicBoolean2.get() && focusedView2 != null) {
                                        ((InputMethodManager) focusedView2.getContext().getSystemService("input_method")).hideSoftInputFromWindow(focusedView2.getWindowToken(), 0);
                                    }
                                    windowInsetsController2.removeOnControllableInsetsChangedListener(insetsListener);
                                    windowInsetsController2.hide(WindowInsets.Type.ime());
                                } else {
                                    View view4 = (View) sessionRef4.targetView;
                                    if (view4 != null) {
                                        ((InputMethodManager) view4.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view4.getWindowToken(), 0);
                                    }
                                }
                            }
                        }
                        if (ObjectUtils.equal(boolValueOf, Boolean.FALSE)) {
                            ((InputMethodManager) ((LazyValue) session.inputMethodManager).getValue()).restartInput((View) session.view);
                        }
                        break;
                    }
                    return;
                case 22:
                    EmojiCompat emojiCompat2 = (EmojiCompat) this.payload;
                    ((EventDatabase) emojiCompat2.database).enqueue(new DeferredAction(emojiCompat2, 18));
                    return;
                case 23:
                    // listFiles returns null for a missing or unreadable directory, and then
                    // nothing is processed.
                    File[] fileArrListFiles = ((File) this.payload).listFiles();
                    if (fileArrListFiles != null) {
                        for (File file3 : fileArrListFiles) {
                            // Only files last modified before the cutoff are passed on, and newer
                            // ones are kept.
                            if (file3.lastModified() < io.sentry.k4.f - 300000L) {
                                io.sentry.config.a.j(file3);
                            }
                        }
                        return;
                    }
                    return;
                case 24:
                    io.sentry.f5 f5Var = (io.sentry.f5) this.payload;
                    try {
                        // Schedules the same task 40 times with a far-off delay and cancels each
                        // at once, then purges cancelled entries from the executor's queue.
                        for (int i11 = 0; i11 < 40; i11++) {
                            f5Var.a.schedule(f5Var.c, 365L, TimeUnit.DAYS).cancel(true);
                        }
                        f5Var.a.purge();
                        return;
                    } catch (RejectedExecutionException unused2) {
                        return;
                    }
                case 25:
                    MetricsState buildMetricsStateHolder = ((FrameMetricsAggregator) ((io.sentry.util.e) ((SuspendFunctionOwner) this.payload).wrapper).a()).a;
                    ArrayList arrayList3 = (ArrayList) buildMetricsStateHolder.activities;
                    // Walks backwards so that removing index i12 does not shift the entries still
                    // to visit.
                    for (int i12 = arrayList3.size() - 1; i12 >= 0; i12--) {
                        WeakReference weakReference = (WeakReference) arrayList3.get(i12);
                        Activity activity = (Activity) weakReference.get();
                        // Only entries whose activity is still reachable have the listener removed
                        // and are dropped, and cleared references stay in the list.
                        if (weakReference.get() != null) {
                            activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) buildMetricsStateHolder.listener);
                            arrayList3.remove(i12);
                        }
                    }
                    return;
                case 26:
                    ((io.sentry.android.core.f) this.payload).h(true);
                    return;
                case 27:
                    ((io.sentry.android.core.r) this.payload).a(null, true);
                    return;
                case 28:
                    io.sentry.android.core.b0 b0Var = (io.sentry.android.core.b0) this.payload;
                    // A null payload, as the kind 28 constructor allows, makes this job do
                    // nothing.
                    if (b0Var != null) {
                        ProcessLifecycleOwner.t.r.removeObserver(b0Var);
                        return;
                    }
                    return;
                default:
                    // Any kind outside 0 to 28, negative values included, lands here.
                    SystemEventsBreadcrumbsIntegration systemEventsBreadcrumbsIntegration = (SystemEventsBreadcrumbsIntegration) this.payload;
                    systemEventsBreadcrumbsIntegration.p(systemEventsBreadcrumbsIntegration.o);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement itself never fires.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves as
        // it is, without wrapping.
        throw (T) thrown;
    }
}
