/*
 * One class whose behaviour depends on `type`, and which reuses `label`, `head` and `tail` with
 * different meanings for each constructor. Each method casts those fields, so it only works on
 * instances built for its mode. The string constructor plus `add` build a linked list that
 * `toString` renders as `label{...}`. The no-argument form feeds `record`, which merges message
 * bytes by name and indexes names per key in concurrent maps. The three- and four-object forms
 * serve `get`, which assembles an app-update manager from providers, and `onUploadResult`, which
 * turns an upload response into storage or queue updates.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChainedHolder implements InstanceProvider, UploadCallback, KeyValueSink {
    /**
     * Chooses the branch in `toString` and `onUploadResult`; set from the argument, or fixed at 4
     * or 5 by the other constructors.
     */
    public final int type;
    public final Object label;
    public final Object head;
    /**
     * Not final because `add` advances it to the newest list node; other constructors store a map,
     * a manager or an upload here.
     */
    public Object tail;

    /**
     * Starts a list with a sentinel head that holds no value, and `toString` begins at
     * `head.next`. Type 1 uses `NamedValueNode` so `add` can append to it. Any other type uses
     * `MultiTypeHolder`, which `toString` prints only when the type is 0.
     */
    public ChainedHolder(String str, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.tail = this.head = new NamedValueNode(3);
                this.label = str;
                return;
            default:
                this.tail = this.head = new MultiTypeHolder(26, false);
                this.label = str;
                return;
        }
    }

    /**
     * Type 4 state for `record`: `label` is a one-shot flag, `head` maps each name to its merged
     * bytes, and `tail` maps each key to the names recorded for it.
     */
    public ChainedHolder() {
        this.type = 4;
        this.label = new AtomicBoolean(false);
        new ConcurrentHashMap<>();
        this.head = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        this.tail = new ConcurrentHashMap<>();
    }

    /**
     * Type 5 is handled by the default branch of `onUploadResult`: `label` is the app id, `head`
     * the batch, `tail` the manager.
     */
    public ChainedHolder(MeasurementManager manager, String str, UploadBatch batch) {
        this.type = 5;
        this.label = str;
        this.head = batch;
        this.tail = manager;
    }

    public ChainedHolder(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.label = obj;
        this.head = obj2;
        this.tail = obj3;
    }

    @Override
    public Object get() {
        // `label` and `head` must be `InstanceProvider`s and `tail` a `ContextHolder` wrapping an
        // `ApplicationRef`. All three are resolved on every call, so each call builds a new
        // manager.
        Object service = ((InstanceProvider) this.label).get();
        UpdateInfoSource source = (UpdateInfoSource) ((InstanceProvider) this.head).get();
        Context context = ((ApplicationRef) ((ContextHolder) this.tail).holder).context;
        return new AppUpdateManagerHolder((AppUpdateService) service, source, context);
    }

    /**
     * Appends after the current tail, keeping insertion order for `toString`. It only works for
     * type 1, because `tail` is cast to `NamedValueNode`.
     */
    public void add(String str, Object obj) {
        NamedValueNode node = new NamedValueNode(3);
        ((NamedValueNode) this.tail).next = node;
        // Linking the old tail first, then advancing, keeps the chain unbroken from the sentinel.
        this.tail = node;
        node.value = obj;
        node.name = str;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0: {
                // Produces `label{v1, v2}`; the separator starts empty so nothing precedes the
                // first value, and an empty list gives `label{}`.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.label);
                sb.append('{');
                String separator = "";
                MultiTypeHolder holder = (MultiTypeHolder) ((MultiTypeHolder) this.head).next;
                while (true) {
                    if (holder != null) {
                        Object value = holder.value;
                        sb.append(separator);
                        // Arrays print by content: `deepToString` of a one-element wrapper around
                        // `int[]{1, 2}` gives "[[1, 2]]". Trimming the outer brackets leaves "[1,
                        // 2]".
                        if (value != null && value.getClass().isArray()) {
                            String deepToString = Arrays.deepToString(new Object[]{value});
                            sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                        } else {
                            sb.append(value);
                        }
                        holder = (MultiTypeHolder) holder.next;
                        separator = ", ";
                    } else {
                        sb.append('}');
                        return sb.toString();
                    }
                }
            }
            // Same as case 0, but a node with a name is printed as `name=value`, for example
            // `Foo{id=3, x}` when the second node has no name.
            case 1: {
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.label);
                sb2.append('{');
                String separator = "";
                NamedValueNode node = (NamedValueNode) ((NamedValueNode) this.head).next;
                while (true) {
                    if (node != null) {
                        Object value = node.value;
                        sb2.append(separator);
                        String name = (String) node.name;
                        if (name != null) {
                            sb2.append(name);
                            sb2.append('=');
                        }
                        if (value != null && value.getClass().isArray()) {
                            String deepToString2 = Arrays.deepToString(new Object[]{value});
                            sb2.append((CharSequence) deepToString2, 1, deepToString2.length() - 1);
                        } else {
                            sb2.append(value);
                        }
                        node = (NamedValueNode) node.next;
                        separator = ", ";
                    } else {
                        sb2.append('}');
                        return sb2.toString();
                    }
                }
            }
            // Types other than 0 and 1 have no list rendering and fall back to the identity
            // string.
            default:
                return super.toString();
        }
    }

    /**
     * Stores the bytes under `str2` in `head`, then records `str2` for each key in `tail`. A key
     * holds a single `NamedBytes` while only one name exists, and an array sorted by name once
     * there are more.
     */
    public void record(SerializedMessage message, Set set, String str2) {
        // `getAndSet` lets exactly one call with a non-empty set install the hook; later calls,
        // and calls with an empty set, skip this block.
        if (!set.isEmpty() && !((AtomicBoolean) this.label).getAndSet(true)) {
            // Double-checked creation under the class lock, so concurrent first callers share one
            // `Registry`; the hook goes in at index 0, ahead of existing listeners.
            if (Registry.instance == null) {
                synchronized (Registry.class) {
                    if (Registry.instance == null) {
                        Registry.instance = new Registry(0, (byte) 0);
                    }
                }
            }
            Registry registry = Registry.instance;
            RegistryHook hook = new RegistryHook(14);
            ((CopyOnWriteArrayList) registry.listeners).add(0, hook);
        }
        byte[] bytes = message.toBytes();
        ((ConcurrentHashMap) this.head).compute(str2, new BytesMerger(bytes));
        keys:
        for (String key : (Set<String>) set) {
            // A null result means the key was new and the fresh reference already holds this
            // entry, so there is nothing more to do for it.
            AtomicReference atomicReference = (AtomicReference) ((ConcurrentHashMap) this.tail)
                    .putIfAbsent(key, new AtomicReference<>(new NamedBytes(bytes, str2)));
            if (atomicReference != null) {
                // Lock-free update: read the current value, build a replacement, then
                // compare-and-set it; a lost race restarts from a fresh read.
                while (true) {
                    Object current = atomicReference.get();
                    NamedBytes[] entries;
                    if (current instanceof NamedBytes) {
                        NamedBytes existing = (NamedBytes) current;
                        // A repeat name updates the existing entry in place, so the reference
                        // itself is not replaced.
                        if (str2.equals(existing.name)) {
                            existing.update(bytes);
                            break;
                        }
                        NamedBytes added = new NamedBytes(bytes, str2);
                        // entries stay sorted by name
                        if (str2.compareTo(existing.name) < 0) {
                            entries = new NamedBytes[]{added, existing};
                        } else {
                            entries = new NamedBytes[]{existing, added};
                        }
                    } else {
                        NamedBytes[] existingEntries = (NamedBytes[]) current;
                        // The search compares entries against the name string, which is why the
                        // array must stay sorted by name.
                        int binarySearch = Arrays.binarySearch(existingEntries, str2);
                        if (binarySearch >= 0) {
                            existingEntries[binarySearch].update(bytes);
                            break;
                        }
                        // A miss returns `-(insertion point) - 1`, so `~` recovers the slot. For
                        // example, inserting "b" into [a, c] returns -2, `~(-2)` is 1, and c
                        // shifts to index 2.
                        int i = ~binarySearch;
                        int length = existingEntries.length;
                        int newLength = length + 1;
                        int tailLength = length - i;
                        // Inserting at the end needs no shifting; `copyOf` grows the array and
                        // leaves the last slot empty for the new entry.
                        if (tailLength == 0) {
                            entries = Arrays.copyOf(existingEntries, newLength);
                        } else {
                            entries = new NamedBytes[newLength];
                            System.arraycopy(existingEntries, 0, entries, 0, i);
                            System.arraycopy(existingEntries, i, entries, i + 1, tailLength);
                        }
                        entries[i] = new NamedBytes(bytes, str2);
                    }
                    // Success moves on to the next key. If another thread has replaced the value,
                    // the outer loop rebuilds from the new value instead of overwriting it.
                    do {
                        if (atomicReference.compareAndSet(current, entries)) {
                            continue keys;
                        }
                    } while (atomicReference.get() == current);
                }
            }
        }
    }

    @Override
    public void onUploadResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        Throwable th2 = th;
        switch (this.type) {
            // Type 3: success means 200, 204 or 304 with no exception. Other statuses are BACKOFF
            // when listed in the comma-separated `uploadBackoffCodes` flag, otherwise FAILURE.
            case 3: {
                UploadStatus status;
                UploadComponent component = (UploadComponent) this.label;
                component.checkOnWorkerThread();
                QueuedUpload upload = (QueuedUpload) this.tail;
                if ((i == 200 || i == 204 || i == 304) && th2 == null) {
                    EventLog log = ((MeasurementService) component.service).logger;
                    MeasurementService.checkInitialized(log);
                    log.verbose.log("[sgtm] Upload succeeded for row_id", upload.rowId);
                    status = UploadStatus.SUCCESS;
                } else {
                    EventLog log2 = ((MeasurementService) component.service).logger;
                    MeasurementService.checkInitialized(log2);
                    log2.error.log("[sgtm] Upload failed for row_id. response, exception", upload.rowId, i, th);
                    // For example, with a flag of "429,503" a 503 yields BACKOFF and a 500 yields
                    // FAILURE; the match is on the exact decimal string.
                    if (Arrays.asList(((String) ConfigFlags.uploadBackoffCodes.get(null)).split(",")).contains(String.valueOf(i))) {
                        status = UploadStatus.BACKOFF;
                    } else {
                        status = UploadStatus.FAILURE;
                    }
                }
                AtomicReference atomicReference = (AtomicReference) this.head;
                Storage storage = ((MeasurementService) component.service).getStorage();
                long rowId = upload.rowId;
                int code = status.code;
                long timestamp = upload.timestamp;
                // The row is identified by its id and original timestamp, and the update carries
                // the status's numeric code.
                UploadStatusUpdate update = new UploadStatusUpdate(code, rowId, timestamp);
                storage.checkOnWorkerThread();
                storage.checkInitialized();
                StorageContext storageContext = storage.buildContext(true);
                storage.post(new TaskRunnable((Object) storage, (Object) storageContext, (Object) update, 15));
                EventLog log3 = ((MeasurementService) component.service).logger;
                MeasurementService.checkInitialized(log3);
                log3.verbose.log("[sgtm] Updated status for row_id", rowId, status);
                // The status is published only after the storage update is queued; `notifyAll`
                // under the reference's monitor wakes every thread waiting on it.
                synchronized (atomicReference) {
                    atomicReference.set(status);
                    atomicReference.notifyAll();
                }
                return;
            }
            // Batch upload result for type 5 and any other type. Only 200 or 204 with no exception
            // counts as success here; unlike type 3, 304 does not.
            default: {
                long batchId = ((UploadBatch) this.head).id;
                MeasurementManager manager = (MeasurementManager) this.tail;
                String str2 = (String) this.label;
                manager.scheduler().checkOnWorkerThread();
                manager.checkInitialized();
                try {
                    // A null body becomes empty, so the failure path can still decode it.
                    if (bArr == null) {
                        bArr = new byte[0];
                    }
                    if ((i == 200 || i == 204) && th2 == null) {
                        QueueDatabase database = manager.database;
                        MeasurementManager.ensureInitialized(database);
                        // After deleting the sent batch, the next one is uploaded at once only if
                        // the network is connected and this app still has queued batches;
                        // otherwise the next upload is scheduled.
                        database.deleteQueuedBatch(batchId);
                        manager.getLog().verbose.log("Successfully uploaded batch from upload queue. appId, status", str2, i);
                        NetworkMonitor network = manager.network;
                        MeasurementManager.ensureInitialized(network);
                        if (network.isConnected()) {
                            QueueDatabase database2 = manager.database;
                            MeasurementManager.ensureInitialized(database2);
                            if (database2.hasQueuedBatches(str2)) {
                                manager.uploadNext(str2);
                                return;
                            }
                        }
                        manager.scheduleNext();
                        return;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String str3 = new String(bArr, charset);
                    // Logs at most the first 32 characters of the body, and only when there is no
                    // exception; a 100-character body is cut to 32.
                    String substring = str3.substring(0, Math.min(32, str3.length()));
                    manager.getLog().warning.log("Network upload failed. Will retry later. appId, status, error", str2, i,
                            th2 == null ? substring : th2);
                    QueueDatabase database3 = manager.database;
                    MeasurementManager.ensureInitialized(database3);
                    // The batch stays queued, marked for retry, and a later attempt is scheduled.
                    database3.markBatchRetry(batchId);
                    manager.scheduleNext();
                } finally {
                    manager.uploading = false;
                    manager.finishUpload();
                }
                return;
            }
        }
    }
}
