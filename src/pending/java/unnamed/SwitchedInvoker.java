/*
 * Runs one of 30 unrelated actions on a single target, chosen by kind. The constructor stores both
 * values; invoke casts target to the type that kind needs and returns that branch's result, or
 * f6a.a for branches run only for their effect. The branches include classpath root discovery,
 * window extensions probing, saved-state writes, cache and timer refreshes, change delivery,
 * subcomposition remeasure, text invalidation and pending-intent sends. Any Throwable from a
 * branch, checked or not, leaves invoke unchanged through rethrow, so a target of the wrong type
 * surfaces as a ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class SwitchedInvoker implements ValueProvider {

    // Fields

    public final Object target;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, takes the default WrapperHolder branch.
     */
    public final int kind;

    // Construction

    public SwitchedInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The whole switch sits in one try so that checked exceptions from getResources, toURI,
     * loadClass, call and send need no throws clause.
     */
    @Override
    public Object invoke() {
        try {
            return switch (kind) {
                case 0 -> ((DeferredValue) target).compute();
                case 1 -> {
                    PositionDispatcher dispatcher = (PositionDispatcher) target;
                    // pending is cleared before dispatch, so it is already reset if dispatch
                    // throws.
                    dispatcher.pending = null;
                    // endSection runs in finally, which keeps the trace section balanced when
                    // dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    yield f6a.a;
                }
                case 2 -> {
                    ClasspathFileSystem fileSystem = (ClasspathFileSystem) target;
                    // Directory roots: each classloader resource for the empty name that passes
                    // the file protocol check becomes a pair of the system file system and its
                    // path. URLs with other protocols are dropped.
                    Enumeration<URL> classLoaderUrls = fileSystem.classLoader.getResources("");
                    classLoaderUrls.getClass();
                    Iterable paths = Collections.list(classLoaderUrls);
                    paths.getClass();
                    ArrayList bases = new ArrayList();
                    for (Object element : paths) {
                        lb6 pair;
                        URL it = (URL) element;
                        it.getClass();
                        if (!lj4.n(it.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String tag = FsPath.SEPARATOR;
                            FsPath filePath = MetadataParser.fromFile(new File(it.toURI()));
                            pair = new lb6(fileSystem.systemFileSystem, filePath);
                        }
                        if (pair != null) {
                            bases.add(pair);
                        }
                    }
                    // Archive roots: each manifest URL that passes the jar:file: check and has a
                    // separator position other than -1 becomes a pair of an opened archive file
                    // system and ClasspathFileSystem.ROOT.
                    Enumeration resources = fileSystem.classLoader.getResources("META-INF/MANIFEST.MF");
                    resources.getClass();
                    Iterable manifests = Collections.list(resources);
                    manifests.getClass();
                    ArrayList manifests2 = new ArrayList();
                    for (Object element : manifests) {
                        lb6 pair2;
                        URL url = (URL) element;
                        url.getClass();
                        String text = url.toString();
                        text.getClass();
                        int sep;
                        if (!lo8.B0(text, "jar:file:", false) || (sep = eo8.T0(text, 0, 6, "!")) == -1) {
                            pair2 = null;
                        } else {
                            String tag2 = FsPath.SEPARATOR;
                            // substring(4, sep) drops the leading jar: and stops at sep; with sep
                            // at the "!", jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives
                            // file:/lib/a.jar.
                            FsPath manifestPath = MetadataParser.fromFile(new File(URI.create(text.substring(4, sep))));
                            ArchiveFileSystem archive = ZipArchives.open(manifestPath, fileSystem.systemFileSystem, new EntryFilter(6));
                            FsPath root = ClasspathFileSystem.ROOT;
                            pair2 = new lb6(archive, root);
                        }
                        if (pair2 != null) {
                            manifests2.add(pair2);
                        }
                    }
                    // Both lists go to o91.T0, with the directory roots first.
                    yield o91.T0(bases, manifests2);
                }
                case 3 -> {
                    ((Runnable) target).run();
                    yield f6a.a;
                }
                // A checked exception from call reaches the caller through rethrow.
                case 4 -> ((Callable) target).call();
                case 5 -> {
                    SyncConfig s = (SyncConfig) target;
                    // Yields true only when WindowExtensionsProvider declares getWindowExtensions,
                    // that method returns WindowExtensions, and it is public. A missing class or
                    // method throws from loadClass or getDeclaredMethod and propagates.
                    Class<?> extensionsProviderClass = ((ClassLoader) s.classLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    extensionsProviderClass.getClass();
                    Method getWindowExtensionsMethod = extensionsProviderClass.getDeclaredMethod("getWindowExtensions");
                    Class<?> windowExtensionsClass = ((ClassLoader) s.classLoader).loadClass("androidx.window.extensions.WindowExtensions");
                    windowExtensionsClass.getClass();
                    getWindowExtensionsMethod.getClass();
                    yield getWindowExtensionsMethod.getReturnType().equals(windowExtensionsClass) && Modifier.isPublic(getWindowExtensionsMethod.getModifiers());
                }
                case 6 -> {
                    SaveableValueHolder holder = (SaveableValueHolder) target;
                    ValueSaver saver = holder.saver;
                    Object value = holder.value;
                    // A null value is reported through ErrorReporter.error; if that returns, the
                    // branch yields null instead of saving.
                    if (value != null) {
                        yield saver.save(holder, value);
                    } else {
                        ErrorReporter.error("Value should be initialized");
                        yield null;
                    }
                }
                case 7 -> {
                    StateRegistry registry = ((StateSaverHost) target).stateRegistry;
                    if (registry != null) {
                        // performSave fills an empty bundle, and an untouched bundle becomes null.
                        // Callers therefore get null both when there is no registry and when
                        // nothing was saved.
                        Bundle state = Bundles.bundleOf(Arrays.copyOf(new lb6[0], 0));
                        registry.performSave(state);
                        Bundle bundle = !state.isEmpty() ? state : null;
                        yield bundle;
                    }
                    yield null;
                }
                case 8 -> SavedStates.create((StateSource) target);
                case 9 -> {
                    RegistryOwner owner = (RegistryOwner) target;
                    owner.getLifecycle().addObserver(new OwnerLifecycleObserver(owner, 0));
                    yield f6a.a;
                }
                case 10 -> {
                    CachingNode node = (CachingNode) target;
                    // The key found for CacheLocals.CURRENT is stored, and a CacheEntry is rebuilt
                    // from its context, settings, timeout and clock; a null key clears both
                    // fields.
                    CacheKey key = (CacheKey) lj4.u(node, CacheLocals.CURRENT);
                    node.cacheKey = key;
                    node.cacheEntry = key != null ? new CacheEntry(key.context, key.settings, key.timeoutMillis, key.clock) : null;
                    yield f6a.a;
                }
                case 11 -> {
                    TimedNode node = (TimedNode) target;
                    TimerState timer = node.timer;
                    // Without a timer, elapsed is reset to 0.
                    node.elapsed = timer != null ? ((Number) timer.elapsedMillis.getValue()).longValue() : 0L;
                    yield f6a.a;
                }
                case 12 -> target;
                case 13 -> {
                    TreeNode node = (TreeNode) target;
                    yield ComposeUtilsKt2.hashCodeOfTree(node, node.key);
                }
                case 14 -> {
                    ((ActionHolder) target).action.invoke();
                    yield f6a.a;
                }
                case 15 -> {
                    PlanTier tier = (PlanTier) target;
                    // A null tier falls back to PREMIUM.
                    yield ComposeUtilsKt2.forTier(tier == null ? PlanTier.PREMIUM : tier);
                }
                case 16 -> {
                    // A shader is created only when the size is specified and not empty; otherwise
                    // the branch yields null.
                    BrushSpan span = (BrushSpan) target;
                    // 9205357640488583168L is the packed value of an unspecified size.
                    yield ((PackedSize) span.size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) span.size.getValue()).packed)
                            ? span.brush.createShader_uvyYCjk(((PackedSize) span.size.getValue()).packed) : null;
                }
                case 17 -> {
                    SharedStatement statement = (SharedStatement) target;
                    String name = statement.createQuery();
                    DatabaseHost database = (DatabaseHost) statement.database;
                    database.getClass();
                    // Both database checks run before openHelper, so if either throws, no database
                    // is opened and nothing is compiled.
                    database.checkNotMainThread();
                    database.checkNoSuspendingTransaction();
                    yield database.openHelper().writableDatabase().compileStatement(name);
                }
                case 18 -> {
                    // Reads the current settings from the state of overviewFlow; when there are
                    // none, the branch yields null.
                    Settings2 settings = ((SettingsSnapshot) ((OverviewSyncManager) target).overviewFlow.state.getValue()).current();
                    if (settings != null) {
                        Iterable entries = settings.entries;
                        // The map starts with a capacity of at least 16. Names are lowercased with
                        // Locale.ROOT, so keys do not depend on the device locale, and names that
                        // differ only in case merge into one key holding the later value.
                        int capacity = MapCapacity.of(p91.e0(entries, 10));
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object element : entries) {
                            Setting setting = (Setting) element;
                            linkedHashMap2.put(setting.name.toLowerCase(Locale.ROOT), setting.value);
                        }
                        yield linkedHashMap2;
                    }
                    yield null;
                }
                case 19 -> {
                    Clock3 c = (Clock3) target;
                    yield c.resolve(null);
                }
                case 20 -> {
                    // Delivers invalidations under observer.lock: each scope map's onChanged runs
                    // for every element of its invalidated set, and the set is then cleared. The
                    // notifying flag blocks a nested call on the same thread, which the reentrant
                    // lock would let in, and it is reset even when a callback throws. The loop
                    // repeats while drainChanges returns true.
                    StateChangeObserver observer = (StateChangeObserver) target;
                    do {
                        Object lock = observer.lock;
                        synchronized (lock) {
                            if (!observer.notifying) {
                                observer.notifying = true;
                                try {
                                    ObjectVector scopeMaps = observer.scopeMaps;
                                    Object[] content = scopeMaps.content;
                                    int size = scopeMaps.size;
                                    for (int index = 0; index < size; index++) {
                                        ScopeMap scopeMap = (ScopeMap) content[index];
                                        HashedSet invalidated = scopeMap.invalidated;
                                        Callback2 function = scopeMap.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // Each metadata long covers a group of eight slots, and
                                        // lastIndex is the final group; a metadata array shorter
                                        // than two words leaves nothing to visit.
                                        int lastIndex = metadata.length - 2;
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Groups whose slots are all empty or deleted are skipped.
                                                if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // slots is 8 for every group before lastIndex and 7
                                                    // for lastIndex: when group equals lastIndex, ~0 is
                                                    // -1, and -1 >>> 31 is 1. A group with fewer than 8
                                                    // slots also ends the scan.
                                                    int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // Only slots whose low control byte is below 128
                                                        // hold an element; shifting word right by 8 bits
                                                        // reaches the next slot's byte.
                                                        if ((255 & word) < 128) {
                                                            function.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                } else {
                                                    group++;
                                                }
                                            }
                                        }
                                        invalidated.clear();
                                    }
                                    observer.notifying = false;
                                } catch (Throwable th) {
                                    observer.notifying = false;
                                    throw th;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    yield f6a.a;
                }
                case 21 -> new ComposeInputHolder(((StructuredNotificationsDatabase_Impl) target));
                case 22 -> {
                    // When the root's child count differs from knownChildCount, every slot state
                    // is flagged forceRecompose using the same group scan as kind 20, and the root
                    // is asked to remeasure.
                    SubcompositionState state = ((SubcomposeLayoutHolder) target).getSubcomposition();
                    UiNode root = state.root;
                    int childCount = ((ObjectVector) ((TrackedVector) root.children()).vector).size;
                    if (state.knownChildCount != childCount) {
                        HashedMap slotStates = state.slotStates;
                        Object[] values = slotStates.values;
                        long[] metadata = slotStates.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Groups whose slots are all empty or deleted are skipped.
                                if (((~word) << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((255 & word) < 128) {
                                            ((SlotState) values[(group << 3) + slot]).forceRecompose = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                } else {
                                    group++;
                                }
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure and any other
                        // root a normal one, each requested only when not already pending.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.lookaheadMeasurePending) {
                                UiNode.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            UiNode.requestRemeasure(root, false, 7);
                        }
                    }
                    yield f6a.a;
                }
                case 23 -> {
                    TextNode q = (TextNode) target;
                    // Clears substitution, then invalidates semantics, measurements and drawing on
                    // the node before yielding TRUE.
                    q.substitution = null;
                    NodeUtils.requireLayoutNode(q).invalidateSemantics();
                    NodeUtils.requireLayoutNode(q).invalidateMeasurements();
                    ChainBuilderBase.invalidateDraw(q);
                    yield Boolean.TRUE;
                }
                case 24 -> {
                    PendingIntent actionIntent = ((RemoteAction) target).getActionIntent();
                    // From API level 34 the intent is sent through
                    // PendingIntentSender.sendOnApi34. Older levels call send directly, and its
                    // CanceledException leaves through rethrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.sendOnApi34(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                    yield f6a.a;
                }
                case 25 -> {
                    AttachableNode node = (AttachableNode) target;
                    // A detached node yields QueryResult.NONE without running the query.
                    yield node.isAttached() ? NodeQueries.query(node) : QueryResult.NONE;
                }
                // Creates a BaseInputConnection on the host view with full editor support turned
                // off.
                case 26 -> new BaseInputConnection(((InputHost) target).view, false);
                case 27 -> {
                    // Each call draws a fresh id from the source.
                    long e = ((IdSource) target).nextId();
                    yield new IdValue(e);
                }
                case 28 -> {
                    // Same invalidation sequence as kind 23, applied to a RichTextNode.
                    RichTextNode q2 = (RichTextNode) target;
                    q2.substitution = null;
                    NodeUtils.requireLayoutNode(q2).invalidateSemantics();
                    NodeUtils.requireLayoutNode(q2).invalidateMeasurements();
                    ChainBuilderBase.invalidateDraw(q2);
                    yield Boolean.TRUE;
                }
                default -> {
                    // Every kind outside 0 to 28 ends here and returns the holder's inner value.
                    WrapperHolder holder = (WrapperHolder) target;
                    yield holder.inner.get();
                }
            };
        } catch (Throwable undeclared) {
            // rethrow always throws; the throw here lets the compiler treat this branch as ending.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}
