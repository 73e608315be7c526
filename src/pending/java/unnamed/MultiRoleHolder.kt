/*
 * Holds two untyped slots, primary and secondary, whose contents are set by the chosen constructor
 * and tagged by kind; each method casts them to the types its own role needs, so calling a method
 * on an instance built for another role fails with a cast error. The roles include a grid layout
 * adapter over a LayoutInfo, annotation and constant loading over an ExtensionProtocol and
 * AnnotationReader, a synchronized key-value store, text cursor boundaries over a TextPaint, HTTP
 * callbacks that resume a continuation, file-locked database opening, a block counter, preference
 * queries, and item and entry syncing through an ItemStore. Mutable state lives in the two slots.
 * A few methods replace a slot lazily: the spannable text in handleGlyph, the lock file channel in
 * lockFile and open, and the float array in addStop.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import androidx.work.impl.WorkDatabase
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * One class serving several unrelated roles; [kind] tells which one, and
 * [primary] / [secondary] hold the state of that role.
 */
class MultiRoleHolder : AnnotationLoader, ConstantLoader, DatabaseDriver, HttpCallback, SpanProcessCallback,
    LazyLineInfo, LazyPrefetcher, KeyValueStore, TextSegmentFinder, ClientCall {
    /**
     * Role tag. Only accept reads it, to choose between two binder calls; the other methods depend
     * on the constructor that was used rather than checking kind.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on the constructor, for example a LayoutInfo, an ItemStore, a
     * lock path String or the lock object of the key-value store.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary. Its type is likewise fixed by the constructor, for example
     * a TextPaint, a continuation, a FileChannel or a WorkExecutor.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 13 keeps the main looper and a Handler on it. Kind 17 keeps a plain lock object and an
     * empty insertion-ordered map, which put, remove, getAll and getOrDefault guard with
     * synchronized(primary). Every other kind gets an empty list and a five-slot NaN float array
     * for addStop.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                val looper: Looper = Looper.getMainLooper()!!
                primary = looper
                secondary = Handler(looper)
            }
            17 -> {
                primary = Any()
                secondary = linkedMapOf<Any?, Any?>()
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = FloatArray(5) { Float.NaN }
            }
        }
    }

    /**
     * Sets only kind; both slots stay null until something assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 27 keeps the items in primary and the source in secondary.
     */
    constructor(source: GroupSource, items: ArrayList<Any?>) {
        kind = 27
        primary = items
        secondary = source
    }

    /**
     * Kind 29 fills only secondary; primary stays null.
     */
    constructor(source: FrameSource) {
        kind = 29
        secondary = source
    }

    /**
     * Kind 5 keeps settings and pro status for buildAnalyticsContext; the textSupport argument is
     * not stored.
     */
    constructor(settings: UserSettings, proStatus: ProStatusSource, textSupport: TextSupport) {
        kind = 5
        primary = settings
        secondary = proStatus
    }

    /**
     * Kind 2 keeps the protocol in primary and, in secondary, an AnnotationReader built from
     * module and bundle; the annotation loaders below read both.
     */
    constructor(module: ModuleRef, bundle: StateBundle, protocol: ExtensionProtocol) {
        kind = 2
        primary = protocol
        secondary = AnnotationReader(module, bundle)
    }

    /**
     * Kind 23 keeps the item store and the date-time service; the sync and duplicate methods call
     * IdGenerator statically instead of through ids.
     */
    constructor(dateTimes: DateTimeService, store: ItemStore, ids: IdGenerator) {
        kind = 23
        primary = store
        secondary = dateTimes
    }

    /**
     * Kind 21, read by loadSyncSettings: the preferences supply stored strings and the
     * DateTimeService parses the two timestamps.
     */
    constructor(prefs: SharedPreferences, dateTimes: DateTimeService) {
        kind = 21
        primary = prefs
        secondary = dateTimes
    }

    /**
     * Kind 20 records the thread that ran this constructor alongside the value.
     */
    constructor(value: Any?) {
        kind = 20
        primary = value
        secondary = Thread.currentThread()
    }

    /**
     * Kind 0 keeps the database in primary and a PreferenceInserter on the same database in
     * secondary, for getLongValue and insertPreference.
     */
    constructor(db: WorkDatabase) {
        kind = 0
        primary = db
        secondary = PreferenceInserter(db)
    }

    /**
     * Kind 15 is the HTTP callback: onResponse and onFailure resume the continuation with the
     * call's outcome.
     */
    constructor(request: RequestData, continuation: PendingContinuation<HttpResponse>) {
        kind = 15
        primary = request
        secondary = continuation
    }

    /**
     * Lock path for lockFile, e.g. "/data/app.db" becomes "/data/app.db.lck"; secondary stays null
     * until lockFile opens a channel.
     */
    constructor(path: String) {
        kind = 9
        primary = path + ".lck"
    }

    /**
     * Kind 4 starts the block counter at 0 with the blocking flag false, for tryBlock and unblock;
     * owner is not stored.
     */
    constructor(owner: LockOwner) {
        kind = 4
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    /**
     * Kind 24: startWork and stopWork post tasks to the executor, and stopWork hands the processor
     * to its task.
     */
    constructor(processor: WorkProcessor, executor: WorkExecutor) {
        kind = 24
        primary = processor
        secondary = executor
    }

    /**
     * The driver goes in primary and the manager in secondary, which is the layout open() casts
     * to.
     */
    constructor(manager: ConnectionManager, driver: DatabaseDriver) {
        kind = 3
        secondary = manager
        primary = driver
    }

    constructor(part: ConfigPart, value: ConfigValue) {
        kind = 19
        primary = part
        secondary = value
    }

    /**
     * Generic form for roles without a dedicated constructor. For example, accept's kind 25 branch
     * expects an AuthClient and an AuthorizationRequest, and its other branch a package name
     * String and a String array.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    companion object {
        /**
         * Shared instance of kind 1 built through the generic constructor.
         */
        @JvmField
        val DEFAULT: MultiRoleHolder = MultiRoleHolder(1, IndexedFunction(13), IndexedFunction(14))

        /** Maps the key of every field that is not deleted to its value. */
        @JvmStatic
        fun activeFieldValues(fields: List<EntryField>): LinkedHashMap<String, DateTime?> {
            // Deleted fields are dropped first, so they never reach the map.
            val active = ArrayList<EntryField>()
            for (field in fields) {
                if (!field.isDeleted) {
                    active.add(field)
                }
            }
            // associateBy keeps first-seen key order, and a later field with the same key
            // overwrites the earlier value: fields [a=t1, b=t2, a=t3] give {a=t3, b=t2}.
            return active.associateBy({ it.key }, { it.value }) as LinkedHashMap<String, DateTime?>
        }
    }

    override fun visibleLineCount(): Int = lastVisibleLine() - firstVisibleLine() + 1

    override fun loadExtensionReceiverAnnotations(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<LoadedAnnotation> {
        // This cast only checks that the instance was built for the annotation role; its value is
        // not used.
        primary as ExtensionProtocol
        // Function and property protos are accepted, the latter only as a property, getter or
        // setter; after these checks the result is always an empty list.
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            if (kind != CallableKind.PROPERTY && kind != CallableKind.PROPERTY_GETTER &&
                kind != CallableKind.PROPERTY_SETTER
            ) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kind")
            }
        }
        return ArrayList()
    }

    override fun withValue(value: BundleValue): StateBundle {
        // The bundle is copied, so the stored primary bundle is not modified here.
        val bundle = (primary as StateBundle).copy()
        val key = secondary as String
        // Key in secondary; the set value is also marked dirty in the copy's dirty flags so it can
        // be told apart from copied values.
        bundle.set(key, value)
        (bundle.dirtyFlags as HashMap<String, Boolean>)[key] = true
        return bundle
    }

    override fun loadPropertyConstant(container: ProtoOwner, proto: PropertyProto, expectedType: TypeRef): Any? {
        // A property without the compile-time value extension has no constant and yields null.
        val value = ProtoUtils.getExtensionOrNull(proto, (primary as ExtensionProtocol).compileTimeValue) as ValueProto?
            ?: return null
        // The reader converts the proto value to the expected type, resolving names through the
        // container's name table.
        return (secondary as AnnotationReader).resolveConstant(expectedType, value, container.nameResolver)
    }

    override fun writeStartOverflow(out: IntArray) {
        // Start offset of the first visible item minus the leading content padding; e.g. offset
        // -40 with padding 10 gives -50.
        val offset = GridMath.mainAxisOffset(layoutInfo().visibleItems.first(), layoutInfo().orientation) +
            -layoutInfo().beforeContentPadding
        // A positive result means no overflow and writes 0; -50 writes 50.
        out[0] = Math.abs(if (offset > 0) 0 else offset)
    }

    override fun put(key: String, value: Any) {
        // Every access to the map locks the same primary object, so reads and writes from
        // different threads do not interleave.
        synchronized(primary!!) {
            (secondary as LinkedHashMap<String, Any>)[key] = value
        }
    }

    override fun keyOfLine(line: Int): Any {
        val absoluteLine = firstVisibleLine() + line
        val items = layoutInfo().visibleItems
        val inLine = ArrayList<GridItem>(items.size)
        for (index in 0 until items.size) {
            val item = items[index]
            // Vertical grids group items by row, horizontal ones by column.
            if ((if (layoutInfo().orientation == Axis.Vertical) item.row else item.column) == absoluteLine) {
                inLine.add(item)
            }
        }
        val firstInLine = inLine.firstOrNull()
        if (firstInLine != null) {
            return firstInLine.key
        }
        // With no visible item on that line the placeholder key is returned instead of failing.
        return PlaceholderKey.value
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        val continuation = secondary as PendingContinuation<HttpResponse>
        // A continuation that is already cancelled is left alone, so a late failure does not
        // resume it twice.
        if (PendingContinuation.STATE.get(continuation) is CancelledState) {
            return
        }
        val request = primary as RequestData
        var error: Throwable = e
        // For a stream reset the underlying cause is reported when one exists; otherwise the reset
        // error itself is used.
        if (e is StreamResetError) {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // The match ignores case: a message such as "failed to connect to host" gives a
            // connect timeout, while "timeout" or a null message gives a socket timeout.
            error = if (message != null && message.contains("connect", true)) {
                TimeoutErrors.connectTimeout(request, e)
            } else {
                TimeoutErrors.socketTimeout(request, e)
            }
        }
        // Any other IOException is passed through unchanged.
        continuation.resumeWith(Result.failure(error))
    }

    override fun handleGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // When the bit with value 4 is set in the glyph's flags no span is added, yet true is
        // still returned.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The spannable copy is made only on the first glyph that needs a span; text that is not
        // already Spannable is wrapped in a SpannableString. Later glyphs add spans to the same
        // copy.
        if (primary as MutableSpannableText? == null) {
            primary = MutableSpannableText(if (text is Spannable) text else SpannableString(text))
        }
        // Only checks that secondary holds a TextSupport; the value is not used.
        secondary as TextSupport
        val span = GlyphSpan(glyph)
        (primary as MutableSpannableText).setSpan(span, start, end, 33)
        return true
    }

    override fun firstVisibleLine(): Int {
        // first() throws on an empty list, so callers need hasVisibleItems to be true before
        // asking for lines.
        val item = layoutInfo().visibleItems.first()
        if (layoutInfo().orientation == Axis.Vertical) {
            return item.row
        }
        return item.column
    }

    override fun loadClassAnnotations(container: ClassContainer): List<LoadedAnnotation> {
        // A class without the annotation extension yields an empty list; each proto is read
        // through loadAnnotation.
        val annotations = container.classProto.getExtension((primary as ExtensionProtocol).classAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * Delegates to the wrapped driver that open() also uses.
     */
    override fun hasConnectionPool(): Boolean = (primary as DatabaseDriver).hasConnectionPool()

    override fun previousStartBoundary(offset: Int): Int {
        val paint = secondary as TextPaint
        val text = primary as CharSequence
        // Searches the whole text as a left-to-right run from offset; unlike previousEndBoundary,
        // the raw result is returned without a second check.
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
    }

    /**
     * Stops and weights stay index-aligned: the weight of the nth stop is stored at index n-1 of
     * the float array.
     */
    fun addStop(stop: StopValue, weight: Float) {
        val list = primary as ArrayList<Any?>
        list.add(stop)
        val floatArray = secondary as FloatArray
        if (floatArray.size < list.size) {
            // Grows by two beyond the need: when a sixth stop is added to the initial 5-slot
            // array, it is copied to 8 slots, and the new slots hold 0f rather than NaN until
            // written.
            val newSize = list.size + 2
            secondary = floatArray.copyOf(newSize)
        }
        (secondary as FloatArray)[list.size - 1] = weight
    }

    override fun nextEndBoundary(offset: Int): Int {
        val paint = secondary as TextPaint
        val text = primary as CharSequence
        // Same run settings as nextStartBoundary, but the raw cursor is returned even when it is
        // -1.
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
    }

    fun tryBlock(): Boolean {
        // Blocking succeeds only while the flag is false; each success raises the counter and must
        // be paired with one unblock.
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    suspend fun buildAnalyticsContext(): AnalyticsContext {
        val settings = primary as UserSettings
        // Reads the first emitted value of each settings flow; a missing user id becomes an empty
        // string.
        val userId = settings.userId().first() ?: ""
        val isPro = (secondary as ProStatusSource).isPro()
        // All values are strings except the energy-monitor flag, which is taken as-is from its
        // flow.
        val properties = mapOf(
            "Pro" to if (isPro) "true" else "false",
            "Language" to TextSupport.currentLocale().language,
            "Version" to "4.1.0",
            "energy_monitor_enabled" to settings.energyMonitorEnabled().first()
        )
        return AnalyticsContext(userId, properties)
    }

    fun loadSyncSettings(): SyncSettingsState {
        val clock = secondary as TimeSource
        val prefs = primary as SharedPreferences
        // Each preference that is absent falls back to the matching field of
        // SyncSettingsState.DEFAULT.
        val localRevision = prefs.getString("sync_settings_local_revision", null)
            ?: SyncSettingsState.DEFAULT.localRevision
        val remoteRevision = prefs.getString("sync_settings_remote_revision", null)
            ?: SyncSettingsState.DEFAULT.remoteRevision
        val remoteHash = prefs.getString("sync_settings_remote_hash", null)
            ?: SyncSettingsState.DEFAULT.remoteHash
        val createdAtText = prefs.getString("sync_settings_created_at", null)

        // Timestamps are stored as text and parsed with the ISO parser; an absent string uses the
        // default time.
        val parsedCreatedAt: DateTime? = createdAtText?.let { str ->
            (clock as DateTimeService).isoParser.parse(str)
        }
        val createdAt = parsedCreatedAt ?: SyncSettingsState.DEFAULT.createdAt

        val modifiedAtText = prefs.getString("sync_settings_modified_at", null)
        val parsedModifiedAt: DateTime? = modifiedAtText?.let { str ->
            (clock as DateTimeService).isoParser.parse(str)
        }
        val modifiedAt = parsedModifiedAt ?: SyncSettingsState.DEFAULT.modifiedAt

        return SyncSettingsState(localRevision, remoteRevision, remoteHash, createdAt, modifiedAt)
    }

    /**
     * Layout methods get their LayoutInfo here; if primary is null this throws the same exception
     * as an uninitialized lateinit property.
     */
    fun layoutInfo(): LayoutInfo = primary as LayoutInfo?
        ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Returns null both when no row matches the key and when its long_value column is null.
     */
    fun getLongValue(key: String): Long? {
        val database = primary as SqlDatabase
        val parentSpan = io.sentry.Sentry.getSpan()
        var result: Long? = null
        // The Sentry span, if one is active, wraps the whole query and is finished in the finally
        // block.
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        // The bound query object is acquired with one argument slot and released after the cursor
        // is closed.
        val query: BoundQuery = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        // The query must not run on the main thread.
        database.assertNotMainThread()
        val cursor = QueryRunner.query(database, query, false)
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getLong(0)
            }
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        return result
    }

    /**
     * Inserts inside a transaction, marking the span OK only when the insert returned normally.
     */
    fun insertPreference(preference: PreferenceRow) {
        val database = primary as SqlDatabase
        val parentSpan = io.sentry.Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (secondary as PreferenceInserter).insert(preference)
            // Without this call endTransaction rolls the insert back, so an exception from insert
            // discards it.
            database.setTransactionSuccessful()
            span?.setStatus(io.sentry.SpanStatus.OK)
        } finally {
            database.endTransaction()
            span?.finish()
        }
    }

    /**
     * Every annotation loader in this class ends here, delegating to the AnnotationReader in
     * secondary.
     */
    fun loadAnnotation(proto: AnnotationProto, names: NameTable): LoadedAnnotation {
        val reader = secondary as AnnotationReader
        return reader.readAnnotation(proto, names)
    }

    @Throws(IOException::class)
    fun lockFile() {
        val lockFileName = primary as String
        // An existing channel means the lock is already held, so a second call does nothing;
        // open() closes the channel and resets it to null afterwards.
        if ((secondary as FileChannel?) == null) {
            try {
                val lockFile = File(lockFileName)
                // Missing parent directories are created before the file is opened.
                lockFile.parentFile?.mkdirs()
                val channel = io.sentry.config.a.h(FileOutputStream(lockFile), lockFile).channel
                secondary = channel
                // lock() blocks until this process holds an exclusive lock on the file.
                channel?.lock()
            } catch (t: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$lockFileName'.", t)
            }
        }
    }

    /** Saves a copy of [source] made from the template [templateId], with its fields and links. */
    suspend fun duplicateItem(source: Item, templateId: String): Item? {
        val clock = secondary as TimeSource
        val store = primary as ItemStore
        val entryId = IdGenerator.newId()
        val sourceId = source.id
        val utc = DateTimeZone.UTC
        val dateTimes = clock as DateTimeService
        val createdAt = dateTimes.now(utc)
        val modifiedAt = dateTimes.now(utc)
        // A new entry tied to the source item and template is built with both timestamps set to
        // the current UTC time.
        val created = Entry(
            entryId, createdAt, modifiedAt, "", "", false, sourceId, templateId, 0, false, null, null,
            emptyList(), EntryExtras()
        )
        val entry = created.copy(fromTemplate = true)
        // The entry is saved before the source item is loaded, so it stays stored even when the
        // item is missing and null is returned.
        store.saveEntry(entry.normalized())

        val original = store.getItem(source.id) ?: return null
        // The copy gets a fresh id, is marked as coming from the template, is not itself a
        // template, and repeats only once.
        val copy = RuntimeUtils.withNewId(original, IdGenerator.newId()).copy(
            updatedAt = (clock as DateTimeService).now(DateTimeZone.UTC),
            templateId = templateId,
            fromTemplate = true,
            isTemplate = false,
            repeatMode = RepeatMode.Once
        )
        store.saveItem(copy.normalized())
        // Fields and links are re-created with fresh ids pointing at the copy, so the original's
        // rows are left unchanged.
        for (field in original.fields) {
            store.saveItemField(field.copy(id = IdGenerator.newId(), itemId = copy.id))
        }
        for (link in original.links) {
            store.saveItemLink(link.copy(id = IdGenerator.newId(), itemId = copy.id))
        }
        return copy
    }

    suspend fun syncEntryFields(
        target: EntryTarget,
        entry: Entry,
        updateCheckedAt: Boolean,
        checkedAt: DateTime?,
        changes: Map<String, DateTime?>
    ) {
        val store = primary as ItemStore
        // Stops silently when the item is missing, deleted, owned by someone else or at a
        // different revision from the entry.
        val found = store.observeItem(target.itemId).first() ?: return
        val item = if (found.isDeleted || found.ownerId != target.ownerId || found.revision != entry.revision) {
            null
        } else {
            found
        } ?: return
        val now = DateTime.now(DateTimeZone.UTC)
        val existing = store.observeEntry(item.id, entry.templateId).first()
        // Reuses the item's entry for this template if there is one; otherwise a new entry with a
        // random UUID and the current time is created.
        val base = existing ?: Entry(
            UUID.randomUUID().toString(), now, now, null, "", false, item.id, entry.templateId, null, false,
            null, null, emptyList(), EntryExtras()
        )
        // The check time is changed only when updateCheckedAt is set; otherwise the stored or new
        // value is kept.
        val saved = (if (updateCheckedAt) base.copy(checkedAt = checkedAt) else base).normalized()
        store.saveEntry(saved)

        for ((changedKey, value) in changes) {
            var key = changedKey
            // Change keys are mapped to target keys where a mapping exists; unmapped keys are used
            // as they are.
            val mapped = target.fieldKeys[key]
            if (mapped != null) {
                key = mapped
            }
            // Only non-deleted fields of the saved entry are matched; a newly created entry has no
            // fields, so every change adds a field.
            val field = saved.fields.firstOrNull { it.key == key && !it.isDeleted }
            if (field != null) {
                store.saveEntryField(field.copy(value = value, updatedAt = now))
                continue
            }
            // A removed value (null) with no existing field has nothing to clear and is ignored.
            if (value != null) {
                store.saveEntryField(EntryField(IdStrings.newFieldId(), key, saved.id, value, now, now, false))
            }
        }
    }

    override fun hasVisibleItems(): Boolean = layoutInfo().visibleItems.isNotEmpty()

    suspend fun syncItemFields(
        target: ItemTarget,
        updateCheckedAt: Boolean,
        checkedAt: DateTime?,
        changes: Map<String, DateTime?>
    ) {
        val store = primary as ItemStore
        val found = store.loadItem(target.itemId) ?: return
        // Deleted items are not updated.
        val item = (if (found.isDeleted) null else found) ?: return
        val now = DateTime.now(DateTimeZone.UTC)
        val fieldsById = item.fields.associateBy { it.id }
        val updates = ArrayList<ItemField>()
        for ((changedKey, value) in changes) {
            var key = changedKey
            // Change keys become field ids through the target's map; keys with no field on the
            // item are ignored.
            val mapped = target.fieldIds[key]
            if (mapped != null) {
                key = mapped
            }
            val updated = fieldsById[key]?.copy(checkedAt = value, updatedAt = now)
            if (updated != null) {
                updates.add(updated)
            }
        }
        // The item is saved before its fields.
        val toSave = (if (updateCheckedAt) item.copy(checkedAt = checkedAt) else item).normalized()
        store.saveItem(toSave)
        for (field in updates) {
            store.saveItemField(field)
        }
    }

    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            // Kind 25 sends an authorization request; every other kind sends a config lookup. Each
            // writes the parcel in the order its remote service reads it.
            25 -> {
                val owner = primary as AuthClient
                val completion = source as CompletionSource
                val remote = client as IdentityClient
                // The callback completes the given completion source when the service answers.
                val callback = AuthorizationCallback(owner, completion)
                val service = remote.getRemoteService() as IdentityService
                val request = secondary as AuthorizationRequest
                val version = ClientVersion(-1, -1, 0, true)
                val options = CallOptions(version, false)
                options.isEnabled = false
                val parcel = service.obtainParcel()
                parcel.writeStrongBinder(callback)
                // The request is written after the callback binder and before the call options.
                ParcelCodec.writeParcelable(parcel, request)
                ParcelCodec.writeParcelable(parcel, options)
                service.dispatch(parcel, 1)
            }
            else -> {
                val completion = source as CompletionSource
                val remote = client as ConfigClient
                val callback = ConfigResultCallback(completion)
                val service = remote.getRemoteService() as ConfigService
                val names = secondary as Array<String>
                val packageName = primary as String
                val parcel = service.newParcel()
                BinderParcels.writeBinder(parcel, callback)
                parcel.writeString(packageName)
                // The package name is followed by an int 0, the name array and a null byte array.
                parcel.writeInt(0)
                parcel.writeStringArray(names)
                parcel.writeByteArray(null)
                service.send(parcel, 1)
            }
        }
    }

    /**
     * Returns -1 for an empty grid; otherwise the line of the last item, e.g. 10 items look up
     * item 9.
     */
    override fun lastItemLine(): Int {
        val info = layoutInfo()
        if (layoutInfo().totalItemsCount == 0) {
            return -1
        }
        return info.lineOfItem(layoutInfo().totalItemsCount - 1)
    }

    /** Pushes the changed check time and field values of [entry] to the item or entry it belongs to. */
    suspend fun syncEntry(entry: Entry, previous: Entry?) {
        // Check times are compared in milliseconds; a null check time on either side compares as
        // null.
        val checkedAtMillis = entry.checkedAt?.millis
        val previousCheckedAtMillis = previous?.checkedAt?.millis
        val unchanged = checkedAtMillis == previousCheckedAtMillis
        val checkedAtChanged = !unchanged
        val currentValues = activeFieldValues(entry.fields)
        val previousValues: Map<String, DateTime?> = previous?.fields?.let { activeFieldValues(it) } ?: emptyMap()
        // Keys are gathered from both sides, so removed fields count as well: previous {a=t1,
        // b=t2} and current {a=t1, c=t3} give b mapped to null and c mapped to t3.
        val changedKeys = (currentValues.keys + previousValues.keys).filter { key ->
            currentValues[key]?.millis != previousValues[key]?.millis
        }
        val changes = changedKeys.associateWith { key -> currentValues[key] }
        // Nothing is written when neither the check time nor any field value changed.
        if (unchanged && changes.isEmpty()) {
            return
        }
        val target = CoreUtils.resolveTarget(
            entry.itemId, entry.ownerId, entry.revision, entry.templateId, LookupBlock(this, null, 9)
        ) ?: return
        // The check time is forwarded only when it changed; otherwise null is passed together with
        // updateCheckedAt false.
        var checkedAt = entry.checkedAt
        if (!checkedAtChanged) {
            checkedAt = null
        }
        when (target) {
            is ItemTarget -> syncItemFields(target, checkedAtChanged, checkedAt, changes)
            is EntryTarget -> syncEntryFields(target, entry, checkedAtChanged, checkedAt, changes)
        }
    }

    /**
     * Main-axis size of a line is the largest main-axis size among its items; a line with no
     * visible items gives 0.
     */
    override fun lineMainAxisSize(line: Int): Int {
        val absoluteLine = firstVisibleLine() + line
        val items = layoutInfo().visibleItems
        val inLine = ArrayList<GridItem>(items.size)
        for (index in 0 until items.size) {
            val item = items[index]
            if ((if (layoutInfo().orientation == Axis.Vertical) item.row else item.column) == absoluteLine) {
                inLine.add(item)
            }
        }
        var maxSize = 0
        for (index in 0 until inLine.size) {
            maxSize = Math.max(GridMath.mainAxisSize(inLine[index], layoutInfo().orientation), maxSize)
        }
        return maxSize
    }

    /**
     * The task runs on the executor, not on the calling thread.
     */
    fun startWork(token: WorkToken, extras: WorkExtras?) {
        (secondary as WorkExecutor).execute(StartWorkTask(this, token, extras, 12))
    }

    override fun loadValueParameterAnnotations(
        container: ProtoOwner,
        callable: ProtoMessage,
        kind: CallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<LoadedAnnotation> {
        // A parameter without the annotation extension yields an empty list.
        val annotations = proto.getExtension((primary as ExtensionProtocol).parameterAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * Posts a stop task for the token with the given reason; the false argument is passed
     * unchanged.
     */
    fun stopWork(token: WorkToken, reason: Int) {
        (secondary as WorkExecutor).execute(StopWorkTask(primary as WorkProcessor, token, false, reason))
    }

    override fun viewportMainAxisSize(): Int {
        val info = layoutInfo()
        // The viewport size is packed into one Long: vertical grids take the low 32 bits and
        // horizontal grids the high 32 bits.
        return (if (info.orientation == Axis.Vertical) info.viewportSize() and 0xffffffffL else info.viewportSize() shr 32)
            .toInt()
    }

    fun unblock() {
        // Each unblock undoes one successful tryBlock; more unblocks than successful blocks makes
        // the counter negative and throws.
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun nextStartBoundary(offset: Int): Int {
        val paint = secondary as TextPaint
        val text = primary as CharSequence
        // A cursor is returned only if another search from it also succeeds; otherwise the result
        // is -1.
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
        if (cursor == -1 || (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 0) == -1) {
            return -1
        }
        return cursor
    }

    override fun loadEnumEntryAnnotations(container: ProtoOwner, proto: EnumEntryProto): List<LoadedAnnotation> {
        // An enum entry without the annotation extension yields an empty list.
        val annotations = proto.getExtension((primary as ExtensionProtocol).enumEntryAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    override fun getAll(): LinkedHashMap<String, Any?> {
        val snapshot: Map<String, Any?>
        // The map is copied under the lock and filtered afterwards, so the lock is not held during
        // filtering.
        synchronized(primary!!) {
            snapshot = (secondary as LinkedHashMap<String, Any?>).toMap()
        }
        val result = LinkedHashMap<String, Any?>()
        for ((key, value) in snapshot) {
            // Reserved keys are never returned, even when stored with put.
            if (!KeyValueStore.reservedKeys.contains(key)) {
                result[key] = value
            }
        }
        return result
    }

    override fun getDensity(): ScreenDensity = layoutInfo().density

    override fun writeFirstVisibleLine(out: IntArray) {
        out[0] = firstVisibleLine()
    }

    override fun lastVisibleLine(): Int {
        // last() throws on an empty list, like first() in firstVisibleLine.
        val item = layoutInfo().visibleItems.last()
        if (layoutInfo().orientation == Axis.Vertical) {
            return item.row
        }
        return item.column
    }

    override fun loadTypeAnnotations(proto: TypeProto, names: NameTable): List<LoadedAnnotation> {
        // Types carry their own name table, so names is used instead of a container's.
        val annotations = proto.getExtension((primary as ExtensionProtocol).typeAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, names) }
    }

    override fun itemCount(): Int = layoutInfo().totalItemsCount

    /**
     * Schedules prefetch for every item of the given line and returns the scheduled requests; the
     * list is empty when there is no layout info or no prefetch handle.
     */
    override fun prefetchLine(line: Int, onPrefetched: (Any?) -> Unit): List<PrefetchRequest> {
        val scope = secondary as PrefetchScope?
            ?: throw UninitializedPropertyAccessException("lateinit property prefetchScope has not been initialized")
        val adapter = CallbackAdapter(14, onPrefetched)
        val requests = ArrayList<PrefetchRequest>()
        val completed = ArrayList<Any?>()
        val state = scope.state
        // Read the layout state without recording the reads in the current snapshot.
        val snapshot = RuntimeUtils.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = RuntimeUtils.makeCurrent(snapshot)
        try {
            // Lookahead info is used when the state asks for it; otherwise the current value of
            // the layout state is used.
            val useLookahead = state.useLookahead
            val layoutState = state.layoutState
            val info = if (useLookahead) state.lookaheadInfo else layoutState.value as LayoutInfo?
            if (info != null) {
                // The counter starts at 1 and is shared by every callback created for this line.
                val remaining = IntBox()
                remaining.value = 1
                val lineItems = info.lineItems(line)
                for (index in 0 until lineItems.size) {
                    val item = lineItems[index]
                    // The prefetch handle is read inside its own switch of the current snapshot,
                    // and the previous one is restored even if the read throws.
                    val innerSnapshot = RuntimeUtils.currentSnapshot()
                    val innerObserver = innerSnapshot?.readObserver()
                    val innerPrevious = RuntimeUtils.makeCurrent(innerSnapshot)
                    val handle = try {
                        (layoutState.value as LayoutInfo).prefetchHandle
                    } finally {
                        RuntimeUtils.restoreCurrent(innerSnapshot, innerPrevious, innerObserver)
                    }
                    val request = if (handle != null) {
                        handle.schedule(
                            item.first,
                            item.second.value,
                            false,
                            PrefetchCallback(completed, remaining, lineItems, adapter, line, info)
                        )
                    } else {
                        null
                    }
                    if (request != null) {
                        requests.add(request)
                    }
                }
            }
        } finally {
            RuntimeUtils.restoreCurrent(snapshot, previous, readObserver)
        }
        // Items without a handle add no request, so the list can be shorter than the line.
        return requests
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // A response to a cancelled call is closed and the continuation is not resumed.
        if (!call.canceled) {
            (secondary as PendingContinuation<HttpResponse>).resumeWith(Result.success(response))
        } else {
            response.close()
        }
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, names: NameTable): List<LoadedAnnotation> {
        val annotations = proto.getExtension((primary as ExtensionProtocol).typeParameterAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, names) }
    }

    /**
     * No default values are loaded for annotation properties; the result is always null.
     */
    override fun loadAnnotationDefaultValue(container: ProtoOwner, proto: PropertyProto, expectedType: TypeRef): Any? {
        return null
    }

    /**
     * Checks the role with the cast and always returns an empty list.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoOwner, proto: PropertyProto): List<LoadedAnnotation> {
        primary as ExtensionProtocol
        return ArrayList()
    }

    /**
     * Null until handleGlyph has added at least one span.
     */
    override fun getResult(): Any? = primary as MutableSpannableText?

    override fun open(fileName: String): DbConnection {
        val manager = secondary as ConnectionManager
        var path = fileName
        // ":memory:" is passed through as is; every other name is resolved to an absolute path
        // under the app's database directory.
        if (path != ":memory:") {
            path = (manager.config as DbConfig).context.getDatabasePath(path).absolutePath
        }
        // The flag is true only for a file-backed database opened before the manager is configured
        // or initializing.
        val openLock = DbOpenLock(path, !manager.isConfigured && !manager.isInitializing && path != ":memory:")
        val threadLock = openLock.threadLock
        // The thread lock is held for the whole open, including initialization, and released in
        // the outer finally.
        threadLock.lock()
        try {
            val fileLock = openLock.fileLock
            try {
                fileLock?.lockFile()
            } catch (t: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path +
                        "'. Was a proper path / name used in Room's database builder?",
                    t
                )
            }
            val connection: DbConnection
            try {
                // Opening from inside initialization is rejected, because the manager is still
                // being set up.
                if (manager.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                connection = (primary as DatabaseDriver).open(path)
                // The first open runs full initialization with isInitializing set; the flag is
                // cleared even if initialization throws.
                if (!manager.isConfigured) {
                    try {
                        manager.isInitializing = true
                        ConnectionManager.initialize(manager, connection)
                    } finally {
                        manager.isInitializing = false
                    }
                } else {
                    ConnectionManager.configure(connection)
                    // Write-ahead logging is paired with synchronous NORMAL; any other journal
                    // mode uses FULL.
                    if ((manager.config as DbConfig).journalMode == JournalKind.WRITE_AHEAD_LOGGING) {
                        CoreUtils.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        CoreUtils.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    (manager.callbacks as ConnectionCallbacks).onOpened(connection)
                }
            } finally {
                // Release the file lock whether opening worked or not.
                if (fileLock != null) {
                    // Closing the channel releases the file lock; clearing the slot lets lockFile
                    // lock again on the next open.
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    override fun remove(key: String) {
        // Removing a missing key changes nothing.
        synchronized(primary!!) {
            (secondary as LinkedHashMap<String, Any>).remove(key)
        }
    }

    override fun previousEndBoundary(offset: Int): Int {
        val paint = secondary as TextPaint
        val text = primary as CharSequence
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
        // Mirrors nextStartBoundary: a cursor is returned only when another search from it also
        // succeeds, otherwise -1.
        if (cursor == -1 || (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 2) == -1) {
            return -1
        }
        return cursor
    }

    /**
     * Converts a line relative to the first visible line into an absolute one.
     */
    override fun absoluteLine(line: Int): Int = firstVisibleLine() + line

    override fun lastItemIndexInLine(line: Int): Int {
        val items = layoutInfo().lineItems(line)
        if (items.isEmpty()) {
            return -1
        }
        // Assumes the items of a line have consecutive indices: first index 12 with 4 items gives
        // 15.
        val firstIndex = items.first().first
        return items.size + firstIndex - 1
    }

    override fun writeEndOverflow(out: IntArray) {
        val item = layoutInfo().visibleItems.last()
        val offset = GridMath.mainAxisOffset(item, layoutInfo().orientation)
        // Distance from the last item's end, plus spacing, to the viewport end: size 100, offset
        // 950, spacing 8 and end 1000 give 58.
        out[0] = Math.abs(
            GridMath.mainAxisSize(item, layoutInfo().orientation) + offset +
                layoutInfo().mainAxisSpacing - layoutInfo().viewportEndOffset
        )
    }

    override fun loadCallableAnnotations(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<LoadedAnnotation> {
        val protocol = primary as ExtensionProtocol
        // The extension is chosen by proto type; property protos also need the callable kind to
        // pick the property, getter or setter annotations.
        val annotations = when (proto) {
            is ConstructorProto -> proto.getExtension(protocol.constructorAnnotation)
            is FunctionProto -> proto.getExtension(protocol.functionAnnotation)
            is PropertyProto -> when (kind) {
                CallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation)
                CallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation)
                CallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> throw IllegalStateException("Unknown message: $proto")
        } as List<AnnotationProto>? ?: emptyList()
        return annotations.map { loadAnnotation(it, container.nameResolver) }
    }

    /**
     * Checks the role with the cast and always returns an empty list.
     */
    override fun loadPropertyDelegateFieldAnnotations(container: ProtoOwner, proto: PropertyProto): List<LoadedAnnotation> {
        primary as ExtensionProtocol
        return ArrayList()
    }

    override fun writeLastVisibleLine(out: IntArray) {
        out[0] = lastVisibleLine()
    }

    override fun getOrDefault(key: String, defaultValue: Serializable?): Any? {
        var result: Any? = defaultValue
        synchronized(primary!!) {
            // A missing key returns the given default.
            val stored = (secondary as LinkedHashMap<String, Any>)[key]
            if (stored != null) {
                result = stored
            }
        }
        return result
    }
}
