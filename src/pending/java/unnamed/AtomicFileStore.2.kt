// The rest of class AtomicFileStore (its roles other than the three-slot holder that AppModule,
// ServiceProvider and their callers use: atomic file, Room change store, logger, constraint-layout
// measuring, emoji2, Firebase topic sync, datatransport scheduling, WorkManager, frame callbacks,
// Compose applier), kept out of the build until the types they name compile; move them back then.
package unnamed

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.LocaleList
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Adler32
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Reuses its three untyped slots for unrelated roles, and each method casts them to the types its
 * own role needs, so a method works only on an instance whose constructor or owner filled the
 * slots that way; any other fill fails at the cast. As a NodeApplier it only records operations,
 * into the primary slot's int list and the new slot's object list, and applyOperations later
 * replays that recording onto a real applier.
 */
class AtomicFileStore : TaskCallback, NodeApplier {

    /**
     * Derives both sibling paths from the primary path: for a primary of data.bin, writes go to
     * data.bin.new, and a data.bin.bak found by readAllBytes or openForWrite is moved back over
     * data.bin before anything else happens.
     */
    constructor(primaryFile: File) {
        this.primaryFile = primaryFile
        this.newFile = File(primaryFile.path + ".new")
        this.backupFile = File(primaryFile.path + ".bak")
    }

    /**
     * Variant 27 fills all three slots with empty weak-keyed maps; any other value leaves the
     * primary and new slots null and puts a ChangeFactory(13) in the backup slot, the type
     * getLocaleList casts that slot to for its lock.
     */
    constructor(variant: Int) {
        when (variant) {
            27 -> {
                this.primaryFile = WeakHashMap<Any, Any>()
                this.newFile = WeakHashMap<Any, Any>()
                this.backupFile = WeakHashMap<Any, Any>()
            }
            else -> this.backupFile = ChangeFactory(13)
        }
    }


    companion object {
        @JvmStatic
        fun moveFile(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                io.sentry.android.core.v0.d("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                io.sentry.android.core.v0.d("AtomicFile", "Failed to rename $source to $target")
            }
        }

        @JvmStatic
        suspend fun storeRecord(store: AtomicFileStore, record: ChangeRecord, existing: ChangeEntity?) {
            val deleted = record.deleted
            val entityId = record.entityId
            val id = record.id
            val dao = store.newFile as ChangeDao
            val database = dao.database
            if (deleted) {
                DatabaseUtils.performSuspending(RecordIdAction(id, 6), database, false, true)
            } else {
                val json = ChangeSerializers.json
                val entityType = record.entityType
                val payload = ChangeSerializers.encodePayload(record.payload)
                val items = record.items
                val createdAt = record.createdAt
                // The status is stored as text chosen by ordinal, so reordering the status
                // constants changes which string a row gets; an ordinal above 2 throws.
                val status = when (record.status.ordinal) {
                    0 -> "pending"
                    1 -> "applied"
                    2 -> "rejected"
                    else -> throw NoWhenBranchMatchedException()
                }
                val source = record.source
                val sourceTitle = source?.title
                // A record without a source stores an empty tag list rather than null.
                val sourceTags = source?.tags ?: emptyList()
                val label = record.label
                val groupKey = record.groupKey
                val startTime = record.startTime
                val endTime = record.endTime
                val note = record.note
                val isDeleted = record.deleted
                val remoteId = record.remoteId
                val kind = record.kind?.value
                val extra = record.extra
                val metadata = record.metadata?.let { json.encodeToString(RecordMetadata.serializer(), it) }
                val detail = record.detail
                val sourceSubtitle = source?.subtitle
                val sourceCaption = source?.caption
                val comment = record.comment
                val changes = record.changes?.let { json.encodeToString(ChangeSet.serializer(), it) }
                val target = record.target
                // At most one of localRef and remoteRef is set, chosen by the target ref's runtime
                // type; both stay null when there is no target or the ref is of neither type.
                val localRef = (target?.ref as? LocalTargetRef)?.id
                val remoteRef = (target?.ref as? RemoteTargetRef)?.id
                val attributes = target?.attributes?.let { json.encodeToString(ChangeSerializers.attributesSerializer, it) }
                // The local flag survives only while the stored row still points at the same entity and group
                val flagged = existing != null && existing.flagged &&
                    TextMatching.matches(existing.entityId, entityId) && existing.groupKey == record.groupKey
                // The arguments are positional, so their order must follow ChangeEntity's
                // parameter order; two swapped columns of the same type still compile but store
                // values in the wrong columns. With a null existing row, flagged is always false.
                val entity = ChangeEntity(
                    id, entityId, entityType, payload, items, createdAt, status, sourceTitle, sourceTags, label,
                    groupKey, startTime, endTime, note, isDeleted, flagged, remoteId, kind, extra, metadata, detail,
                    sourceSubtitle, sourceCaption, comment, changes, localRef, remoteRef, attributes
                )
                DatabaseUtils.performSuspending(RecordEntityAction(13, dao, entity), database, false, true)
            }
        }

        @JvmStatic
        suspend fun readCachedValue(store: AtomicFileStore): Any? {
            val source = store.primaryFile as CachedSource
            return source.fetch().getOrNull()
        }

        @JvmStatic
        suspend fun resolveLocales(
            store: AtomicFileStore,
            options: LocalizedItem,
            locale: String,
            current: String
        ): List<LocalizedItem> {
            val resolver = store.newFile as LanguageResolver
            if (!options.isLocalized()) {
                // A record that is not localized matches only its own language: when current
                // differs from locale the result is an empty list.
                return listOfNotNull(if (current == locale) options else null)
            }
            // Only a regional item with a region set is tried under the expanded language list;
            // every other item is tried under locale alone.
            val candidates = if (options.isRegional() && options.region() != null) {
                LanguageResolver.expand(listOf(locale))
            } else {
                listOf(locale)
            }
            val matching = ArrayList<String>()
            // A candidate is kept only when resolving the item copied to that language maps back
            // to locale, e.g. locale pt with a non-regional item keeps pt only if resolving the pt
            // copy gives pt.
            for (candidate in candidates) {
                if (resolver.resolve(options.copy(language = candidate as String)) == locale) {
                    matching.add(candidate)
                }
            }
            val results = ArrayList<LocalizedItem>()
            // Each kept candidate goes through resolveLocale, and candidates whose check fails or
            // whose translation is blocked yield null and are dropped.
            for (candidate in matching) {
                val resolved = store.resolveLocale(options, candidate) as LocalizedItem?
                if (resolved != null) {
                    results.add(resolved)
                }
            }
            return results
        }

        @JvmStatic
        fun awaitTask(task: PendingTask): Any? {
            try {
                return TaskAwaiter.await(task, 30L, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                val cause = e.cause
                if (cause is IOException) {
                    throw cause
                }
                if (cause is RuntimeException) {
                    throw cause
                }
                throw IOException(e)
            } catch (e: InterruptedException) {
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            } catch (e: TimeoutException) {
                throw IOException("SERVICE_NOT_AVAILABLE", e)
            }
        }
    }

    /**
     * Recovers before reading: a backup file is moved back over primary, and a new file found
     * beside an existing primary is deleted as an unfinished write, so data half-written to the
     * new file is discarded rather than read. With no primary file at all, the FileInputStream
     * constructor throws FileNotFoundException.
     */
    fun readAllBytes(): ByteArray {
        val primary = this.primaryFile as File
        val newFile = this.newFile as File
        val backup = this.backupFile as File
        if (backup.exists()) {
            moveFile(backup, primary)
        }
        if (newFile.exists() && primary.exists()) {
            if (!newFile.delete()) {
                io.sentry.android.core.v0.d("AtomicFile", "Failed to delete outdated new file $newFile")
            }
        }
        return io.sentry.config.a.f(FileInputStream(primary), primary).use {
            // The buffer starts at available() and grows whenever available() reports more than
            // the space left. For a 10-byte file reporting 10, the first read fills it,
            // available() then gives 0, and the next zero-length read returns 0 under the
            // InputStream contract and ends the loop.
            var out = ByteArray(it.available())
            var offset = 0
            while (true) {
                val r = it.read(out, offset, out.size - offset)
                if (r <= 0) {
                    break
                }
                offset += r
                val capacity = it.available()
                if (capacity > out.size - offset) {
                    val newOut = ByteArray(capacity + offset)
                    System.arraycopy(out, 0, newOut, 0, offset)
                    out = newOut
                }
            }
            out
        }
    }

    /**
     * Writes never go to primary, only to the new file, so primary keeps its last committed
     * contents until commitWrite renames over it; each stream from here must end in commitWrite or
     * abortWrite. A pending backup is restored to primary first. When the open fails, the parent
     * directories are created and the open retried once; if mkdirs returns false, FileErrors.raise
     * is called and, should it return, so does null.
     */
    fun openForWrite(): FileOutputStream? {
        val newFileValid = this.newFile as File
        val backupValid = this.backupFile as File
        if (backupValid.exists()) {
            moveFile(backupValid, primaryFile as File)
        }
        try {
            val fos = FileOutputStream(newFileValid)
            return io.sentry.config.a.h(fos, newFileValid)
        } catch (_: FileNotFoundException) {
            if (newFileValid.parentFile.mkdirs()) {
                try {
                    val checked = FileOutputStream(newFileValid)
                    return io.sentry.config.a.h(checked, newFileValid)
                } catch (e: FileNotFoundException) {
                    throw IOException("Failed to create new file $newFileValid", e)
                }
            }
            FileErrors.raise("Failed to create directory for ", newFileValid)
            return null
        }
    }

    /**
     * The descriptor is synced before closing so the bytes reach the device before the rename
     * makes them the primary contents. Sync and close failures are only logged, and the rename
     * still happens afterwards.
     */
    fun commitWrite(fos: FileOutputStream) {
        try {
            fos.fd.sync()
        } catch (e: IOException) {
            io.sentry.android.core.v0.d("AtomicFile", "Failed to sync file output stream")
        }
        try {
            fos.close()
        } catch (e: IOException) {
            io.sentry.android.core.v0.e("AtomicFile", "Failed to close file output stream", e)
        }
        moveFile(newFile as File, primaryFile as File)
    }

    /**
     * Ends a write without committing: the stream is synced and closed as in commitWrite, then the
     * new file is deleted and primary is left untouched.
     */
    fun abortWrite(fos: FileOutputStream) {
        val file = newFile as File
        try {
            fos.fd.sync()
        } catch (e: IOException) {
            io.sentry.android.core.v0.d("AtomicFile", "Failed to sync file output stream")
        }
        try {
            fos.close()
        } catch (e: IOException) {
            io.sentry.android.core.v0.e("AtomicFile", "Failed to close file output stream", e)
        }
        if (!file.delete()) {
            io.sentry.android.core.v0.d("AtomicFile", "Failed to delete new file $file")
        }
    }

    /**
     * Runs RecordQuery mode 0 on the work context in the backup slot and drops its result;
     * fetchRecord and fetchRecordByKey use modes 1 and 4 on the same context and return theirs.
     */
    suspend fun countRecords(tableName: String) {
        CoroutineSupport.runWithContext(backupFile as WorkContext, RecordQuery(this, tableName, null, 0))
    }

    suspend fun insertAll(list: List<Any?>) {
        // An empty list returns at once, without starting a transaction on the runner.
        if (!list.isEmpty()) {
            val runner = primaryFile as TransactionRunner
            runner.execute(RecordInsertTask(list, this, null))
        }
    }

    suspend fun updateRecord(record: ChangeRecord) {
        val runner = primaryFile as TransactionRunner
        runner.execute(StoreTask(this, record, null, 6))
    }

    suspend fun fetchRecord(tableName: String): Any? {
        return CoroutineSupport.runWithContext(backupFile as WorkContext, RecordQuery(this, tableName, null, 1))
    }

    suspend fun fetchRecordByKey(key: String): Any? {
        return CoroutineSupport.runWithContext(backupFile as WorkContext, RecordQuery(this, key, null, 4))
    }

    /**
     * The new slot holds the threshold level; a message passes when compareTo does not order its
     * level before that threshold.
     */
    fun isLoggable(level: LogLevel): Boolean {
        return level.compareTo(this.newFile as LogLevel) >= 0
    }

    /**
     * Debug messages carry the fixed code 0 and info messages 5000, while warnings and errors take
     * the caller's code; the code goes in brackets before the text is formatted by the primary
     * slot's formatter and printed.
     */
    fun logDebug(message: String) {
        val loglevel = LogLevel.DEBUG
        if (isLoggable(loglevel)) {
            val formatter = primaryFile as LogFormatter
            val msg = "[0] $message"
            val formattedMessage = formatter.format(msg, loglevel)
            println(formattedMessage)
        }
    }

    fun logInfo(message: String) {
        val loglevel = LogLevel.INFO
        if (isLoggable(loglevel)) {
            val formatter = primaryFile as LogFormatter
            val formattedMessage = formatter.format("[5000] $message", loglevel)
            println(formattedMessage)
        }
    }

    fun logWarning(code: Int, message: String) {
        val loglevel = LogLevel.WARNING
        if (isLoggable(loglevel)) {
            val formatter = primaryFile as LogFormatter
            val formattedMessage = formatter.format("[$code] $message", loglevel)
            println(formattedMessage)
        }
    }

    /**
     * The message is recorded in the backup slot's error sink before the level check, so errors
     * are kept even when the threshold stops them from printing; the exception contributes only
     * its message text.
     */
    fun logError(code: Int, message: String, exception: Exception) {
        val errorLog = backupFile as ErrorSink
        errorLog.record(message)
        val loglevel = LogLevel.ERROR
        if (isLoggable(loglevel)) {
            val formatter = primaryFile as LogFormatter
            val formattedMessage = formatter.format("[$code] $message ${exception.message}", loglevel)
            println(formattedMessage)
        }
    }

    /**
     * Same recording and printing as logError, for callers that have no exception.
     */
    fun logError2(code: Int, message: String) {
        val errorLog = backupFile as ErrorSink
        errorLog.record(message)
        val loglevel = LogLevel.ERROR
        if (isLoggable(loglevel)) {
            val formatter = primaryFile as LogFormatter
            val formattedMessage = formatter.format("[$code] $message", loglevel)
            println(formattedMessage)
        }
    }

    /**
     * The size is applied while both minimums are 0, then the old minimums come back with
     * negatives clamped, e.g. an old minWidth of -5 returns as 0. The layout in the backup slot
     * then runs with the given pass.
     */
    fun layoutWithSize(target: LayoutContainer, pass: Int, width: Int, height: Int) {
        val oldMinWidth = target.minWidth
        val oldMinHeight = target.minHeight
        target.minWidth = 0
        target.minHeight = 0
        target.applyWidth(width)
        target.applyHeight(height)
        target.minWidth = if (oldMinWidth < 0) 0 else oldMinWidth
        target.minHeight = if (oldMinHeight < 0) 0 else oldMinHeight
        val layout = this.backupFile as LayoutContainer
        layout.pass = pass
        layout.layout()
    }

    fun collectWrapContent(layout: LayoutContainer) {
        // The list in the primary slot is emptied and rebuilt on each call, so it holds only
        // children from this layout whose horizontal or vertical behaviour is 3.
        val state = this.primaryFile as ArrayList<LayoutWidget>
        state.clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i] as LayoutWidget
            val behaviour = widget.dimensionBehaviors
            if (behaviour[0] == 3 || behaviour[1] == 3) {
                state.add(widget)
            }
        }
        // Set after every collection, including one that found no children.
        layout.dependencyGraph.invalidated = true
    }

    /**
     * The text style, region, timeout and font family accessors all read and write fields of the
     * config held by the StyleHolder in the backup slot, with no checks on the values.
     */
    fun setTextStyle(style: TextStyleSpec) {
        val host = this.backupFile as StyleHolder
        host.config.textStyle = style
    }

    fun getTextStyle(): TextStyleSpec {
        val host = this.backupFile as StyleHolder
        return host.config.textStyle
    }

    /**
     * Resolution order: a value in the primary slot wins, then a symbol in the new slot; with
     * neither, the backup slot is used only as a name in the log and the wrap symbol is returned.
     */
    fun resolveDimension(): Dimension {
        val dimensionValue = this.primaryFile as DimensionValue?
        if (dimensionValue != null) {
            val value = dimensionValue.value
            return FixedDimension(value)
        }
        val symbol = this.newFile as String?
        if (symbol != null) {
            return DimensionFactory.fromSymbol(symbol)
        }
        io.sentry.android.core.v0.d(
            "CCL",
            "DimensionDescription: Null value & symbol for ${this.backupFile as String?}. Using WrapContent."
        )
        return DimensionFactory.fromSymbol("wrap")
    }

    /**
     * The state map is read and written only under the lock in the new slot. An unchanged state
     * returns early so listeners hear only of real changes, and listeners are called after the
     * lock is released, so a callback that sets state again does not run while it is held.
     */
    fun setActivityState(activity: Activity, state: LayoutState) {
        val data = this.backupFile as WeakHashMap<Activity, LayoutState>
        val lock = this.newFile as ReentrantLock
        lock.lock()
        try {
            if (state == data[activity]) {
                return
            }
            data[activity] = state
        } finally {
            lock.unlock()
        }
        val holder = primaryFile as WindowBackendHolder
        val registry = holder.backend as LayoutListenerRegistry
        // Only listeners bound to this activity are told; lastValue is set before the callback
        // runs.
        for (item in registry.listeners) {
            val listener = item as LayoutListener
            if (listener.activity == activity) {
                listener.lastValue = state
                listener.callback.accept(state)
            }
        }
    }

    /**
     * The new slot caches the wrapped list and the primary slot the platform LocaleList it came
     * from; the check and update run under the backup slot's lock.
     */
    fun getLocaleList(): LocaleSet {
        val locales = LocaleList.getDefault()
        val lock = backupFile as ChangeFactory
        synchronized(lock) {
            val cached = this.newFile as LocaleSet?
            if (cached == null || locales !== this.primaryFile) {
                val size = locales.size()
                val list = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    list.add(LocaleItem(locales.get(i)))
                }
                val created = LocaleSet(list)
                this.primaryFile = locales
                this.newFile = created
                return created
            }
            return cached
        }
    }

    fun getRegion(): RegionSpec {
        val holder = backupFile as StyleHolder
        return holder.config.region
    }

    fun setRegion(region: RegionSpec) {
        val holder = backupFile as StyleHolder
        holder.config.region = region
    }

    fun setTimeout(timeoutValue: Long) {
        val holder = backupFile as StyleHolder
        holder.config.timeout = timeoutValue
    }

    fun getFontFamily(): FontSpec {
        val holder = backupFile as StyleHolder
        return holder.config.fontFamily
    }

    fun setFontFamily(ff: FontSpec) {
        val holder = backupFile as StyleHolder
        holder.config.fontFamily = ff
    }

    fun getTimeout(): Long {
        val holder = backupFile as StyleHolder
        return holder.config.timeout
    }

    /**
     * The holder's current value must be a ScreenState, or the cast throws.
     */
    fun getCurrentState(): ScreenState {
        val holder = primaryFile as StateHolder
        return holder.state.value as ScreenState
    }

    suspend fun syncTopics(first: List<Any?>, second: List<Any?>): Any? {
        // TopicSyncTask receives second before first, so the argument order here is the reverse of
        // this method's parameters.
        return CoroutineSupport.runWithContext(backupFile as WorkContext, TopicSyncTask(second, first, this, null))
    }

    /**
     * The maps and fallback encoder from the slots go into the context for use during encoding.
     * Only an encoder registered for the value's exact class is looked up, so a subclass without
     * its own entry throws EncodingException even when its parent class has one.
     */
    fun encodeTo(value: Any, stream: ByteArrayOutputStream) {
        val encoders = this.primaryFile as HashMap<Any, Any?>
        val valueEncoders = this.newFile as HashMap<Any, Any?>
        val fallback = backupFile as ObjectEncoder

        val context = ProtoEncoderContext(stream, encoders, valueEncoders, fallback)

        val encoder = encoders[value.javaClass] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for ${value.javaClass}")
        }
        encoder.encode(value, context)
    }

    /**
     * The low two bits of cacheFlags cache the answer: 0 unknown, 1 no glyph, 2 has glyph, and bit
     * 4 is kept across updates. Only an unknown run is copied into the reused builder and checked
     * with the paint; later calls read the cached bits. For example, flags 4 with a glyph become
     * 6, and 6 and 3 gives 2, so true is returned.
     */
    fun hasGlyphRun(text: CharSequence, start: Int, end: Int, run: EmojiGlyph): Boolean {
        if ((run.cacheFlags and 3) == 0) {
            val checker = backupFile as GlyphChecker
            val metadata = run.metadataItem()

            val glyphOffset = metadata.fieldOffset(8)
            if (glyphOffset != 0) {
                (metadata.buffer as ByteBuffer).getShort(glyphOffset + metadata.position)
            }

            // The builder is created on first use and reused afterwards, so its length is reset
            // before each copy.
            val builders = GlyphChecker.builderCache
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val currentBuilder = builders.get() as StringBuilder

            currentBuilder.setLength(0)
            for (index in start until end) {
                currentBuilder.append(text[index])
            }

            val hasGlyphResult = checker.paint.hasGlyph(currentBuilder.toString())
            val keptFlags = run.cacheFlags and 4
            run.cacheFlags = if (hasGlyphResult) {
                keptFlags or 2
            } else {
                keptFlags or 1
            }
        }

        return (run.cacheFlags and 3) == 2
    }

    /**
     * Walks text from start to end through the emoji trie rooted at the new slot's repository and
     * passes each complete match to callback until maxCount matches or the callback returns false;
     * the result is callback.result(). When processAll is false, matches the paint can already
     * draw are skipped and not passed on.
     */
    fun processSequence(
        text: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        val state = ProcessorState((newFile as EmojiMetadataRepo).root as EmojiNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var count = 0
        var proceed = true
        // Each pass starts a run at the current index; the loop always ends by returning, so a
        // continue here only starts a new run.
        outer@ while (true) {
            val runStart = index
            while (index < end && count < maxCount && proceed) {
                val children = (state.currentNode as EmojiNode).children
                val child = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1: no match, restart after the run start; 2: keep matching; 3: a complete emoji was found
                val action: Int
                if (state.mode != 2) {
                    if (child == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mode = 2
                        state.currentNode = child
                        state.matchCount = 1
                        action = 2
                    }
                } else if (child != null) {
                    state.currentNode = child
                    state.matchCount++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.currentNode as EmojiNode
                    // A node with a glyph is a complete emoji; a match of a single code point
                    // counts only when isEmojiPresentation holds, otherwise it is dropped.
                    if (current.glyph != null) {
                        if (state.matchCount == 1) {
                            if (!state.isEmojiPresentation()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode as EmojiNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodepoint = codePoint
                when (action) {
                    1 -> {
                        // Restarts one code point after runStart, not after index, so a failed
                        // match over several code points is scanned again from its second one.
                        index = Character.charCount(Character.codePointAt(text, runStart)) + runStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    3 -> {
                        // Index is not advanced here, so the code point that ended the match
                        // becomes the first code point of the next run.
                        if (!processAll && hasGlyphRun(text, runStart, index, (state.flushNode as EmojiNode).glyph)) {
                            continue@outer
                        }
                        proceed = callback.handle(text, runStart, index, (state.flushNode as EmojiNode).glyph)
                        count++
                        continue@outer
                    }
                }
            }
            // A match still open when the text ends is flushed under the same glyph, presentation
            // and skip rules, but only while the count and the callback still allow it.
            if (state.mode == 2 && (state.currentNode as EmojiNode).glyph != null &&
                (state.matchCount > 1 || state.isEmojiPresentation()) && count < maxCount && proceed &&
                (processAll || !hasGlyphRun(text, runStart, index, (state.currentNode as EmojiNode).glyph))
            ) {
                callback.handle(text, runStart, index, (state.currentNode as EmojiNode).glyph)
            }
            return callback.result()
        }
    }

    /**
     * Replays the recording onto a real applier: each opcode in the int list is followed by its
     * int arguments, and opcodes 1, 5 and 6 take one entry and 7 takes two from the object list,
     * in recording order. Both lists are cleared only after a full replay whose object count
     * matches; any exception is wrapped with the lists, the last index read and the reused nodes,
     * and onEndChanges runs in every case.
     */
    fun applyOperations(applier: BaseApplier, context: ApplyContext) {
        val ops = primaryFile as IntList
        val size = ops.count
        val objects = newFile as ObjectList
        val reused = ObjectList()
        var i = 0
        var j = 0
        try {
            try {
                while (i < size) {
                    when (ops.get(i++)) {
                        0 -> applier.clear()
                        1 -> applier.down(objects.get(j++))
                        // Arguments are evaluated left to right, so each call reads its ints in
                        // the order the recorder appended them, e.g. move records from, to, count
                        // and replays move(from, to, count).
                        2 -> applier.remove(ops.get(i++), ops.get(i++))
                        3 -> applier.move(ops.get(i++), ops.get(i++), ops.get(i++))
                        4 -> applier.up()
                        5 -> applier.insertTopDown(ops.get(i++), objects.get(j++))
                        6 -> applier.insertBottomUp(ops.get(i++), objects.get(j++))
                        7 -> {
                            val block = objects.get(j++) as Function2<Any?, Any?, Any?>
                            applier.apply(objects.get(j++), block)
                        }
                        8 -> {
                            val current = applier.current
                            if (current is ReusableNode) {
                                // onReuse is called only for nodes in the context's reusable set,
                                // but every reused node is collected for the failure report.
                                if ((context.reusableNodes as NodeSet).contains(current)) {
                                    current.onReuse()
                                }
                            }
                            reused.add(current)
                            applier.reuse()
                        }
                    }
                }
                // Every recorded object must have been consumed; a leftover or shortfall means the
                // two lists went out of step.
                if (j != objects.count) {
                    RuntimeChecks.fail("Applier operation size mismatch")
                }
                objects.clear()
                ops.count = 0
            } catch (e: Exception) {
                throw OperationFailure(objects, reused, ops, i - 1, e)
            }
        } finally {
            applier.onEndChanges()
        }
    }

    /**
     * Returns whatever the backup slot holds, unchanged.
     */
    override fun getValue(): Any? {
        return backupFile
    }

    /**
     * The job id depends only on package, backend, priority and extras, so the same context always
     * maps to the same job. Unless force is set, a pending job with that id and an attempt number
     * at least as high makes this call return without scheduling; otherwise a job is scheduled
     * under that id, which replaces any pending job with the same id.
     */
    fun scheduleUpload(context: UploadContext, attempt: Int, force: Boolean) {
        val config = backupFile as SchedulerConfig
        val appContext = primaryFile as Context

        val serviceComponent = ComponentName(appContext, JobInfoSchedulerService::class.java)
        val jobScheduler = appContext.getSystemService("jobscheduler") as JobScheduler

        // The job id is a checksum of the package, backend, priority and extras
        val checksum = Adler32()
        checksum.update(appContext.packageName.toByteArray(Charset.forName("UTF-8")))

        val backendName: String = context.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))

        val buffer = ByteBuffer.allocate(4)
        val priority = context.priority
        checksum.update(buffer.putInt(PriorityCodes.toInt(priority)).array())

        val extraDataBytes: ByteArray? = context.extras
        if (extraDataBytes != null) {
            checksum.update(extraDataBytes)
        }

        // The unsigned 32-bit checksum wraps when narrowed to Int, e.g. 3000000000 becomes
        // -1294967296.
        val jobId = checksum.value.toInt()

        if (!force) {
            val pendingJobs: List<JobInfo> = jobScheduler.allPendingJobs
            for (pending in pendingJobs) {
                val attemptNumberLocal = pending.extras.getInt("attemptNumber")

                if (pending.id == jobId) {
                    // A pending job with a lower attempt number ends the search and is replaced by
                    // the schedule below.
                    if (attemptNumberLocal >= attempt) {
                        TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", context)
                        return
                    }
                    break
                }
            }
        }

        val store = newFile as TransportStore

        // Stays 0 when no row exists for this backend and priority.
        var nextRequest = 0L
        store.getDatabase().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityCodes.toInt(priority).toString())
        ).use { cursor ->
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0)
            }
        }

        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay is computed again for the log message from the same inputs.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequest, attempt))

        val flags = (config.configs[priority] as PriorityConfig).flags

        // Network type 2 is required only when the unmetered flag is set; every other
        // configuration asks for 1.
        if (flags.contains(JobFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }

        if (flags.contains(JobFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }

        if (flags.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }

        val bundle = PersistableBundle()
        // The attemptNumber written here is the value the pending-job check above reads back on a
        // later call.
        bundle.putInt("attemptNumber", attempt)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityCodes.toInt(priority))

        if (extraDataBytes != null) {
            // The extras are stored as Base64 text, since the bundle holds them as a string.
            bundle.putString("extras", Base64.encodeToString(extraDataBytes, 0))
        }

        builder.setExtras(bundle)

        val logArgs = arrayOf<Any?>(context, jobId, config.getScheduleDelay(priority, nextRequest, attempt), nextRequest, attempt)
        val tag = "TRuntime." + "JobInfoScheduler"
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", *logArgs))
        }

        jobScheduler.schedule(builder.build())
    }

    /**
     * Wraps the values observed from the primary source, drops consecutive duplicates, maps each
     * value through SourceTransform with switchLatest, sets capacity 0 and drops consecutive
     * duplicates again.
     */
    fun loadConfig(): ValueFlow {
        val source = primaryFile as CachedSource
        val values = source.observe()
        val sourceFlow = SourceFlow(24, values, this)

        return FlowOps.distinctValues(
            FlowOps.withCapacity(
                FlowOps.switchLatest(
                    FlowOps.distinctValues(sourceFlow),
                    SourceTransform(null, this, 22)
                ),
                0
            )
        )
    }

    /**
     * Record list emissions from the DAO are deduplicated and then moved onto the backup slot's
     * work context.
     */
    fun observeState(): ValueFlow {
        val dao = newFile as ChangeDao
        val records = dao.observeAll()
        val recordFlow = RecordListFlow(records, 0)

        return FlowOps.onContext(
            FlowOps.distinctValues(recordFlow),
            backupFile as WorkContext
        )
    }

    /**
     * Every NodeApplier override here only records: it appends an opcode and its int arguments to
     * the primary slot's list and any objects to the new slot's list, and nothing changes until
     * applyOperations replays them.
     */
    override fun clear() {
        (primaryFile as IntList).add(0)
    }

    /**
     * Returns a localized copy when the repository check passes on its dispatcher and the visible
     * translation for language, if any, is not blocked. An empty preferred language falls back to
     * the requested one for the check. Hidden translations are filtered out first, so a blocked
     * but hidden translation does not prevent the copy.
     */
    suspend fun resolveLocale(options: LocalizedItem, language: String): Comparable<*>? {
        val preferred = options.language
        val effective = preferred.ifEmpty { language }
        val ordinals = options.features.map { it.ordinal }
        val repository = primaryFile as LocaleRepository
        val check = LocaleCheckTask(
            options.source, options.title, language, repository, effective, options.version, options.settings,
            ordinals, null
        )
        val available = CoroutineSupport.runWithContext(repository.dispatcher, check)
        if (available as Boolean) {
            val visible = ArrayList<Translation>()
            for (translation in options.translations) {
                if (!translation.hidden) {
                    visible.add(translation)
                }
            }
            val match = visible.firstOrNull { it.language == language }
            return if (match == null || !match.blocked) {
                LocalizedCopies.create(options, language)
            } else {
                null
            }
        }
        return null
    }

    /**
     * Posts a topic subscription change with the operation name after a colon in the path. A 2xx
     * reply returns; 403, 404 and 5xx go to ServiceErrors.raise; any other code below 500 throws
     * IOException; and a failure reading the status throws IOException SERVICE_NOT_AVAILABLE. A
     * missing token or id, or a missing project id, stops before any request.
     */
    fun subscribeTopic(topic: String, fisAuthToken: String?, fisId: String?, operation: String) {
        val app = newFile as AppInstance
        if (fisAuthToken == null || fisId == null) {
            ServiceErrors.raise("FIS auth token or FIS ID is empty")
            return
        }
        app.ensureActive()

        val options = app.options

        val projectId = options.projectId
        app.ensureActive()
        val apiKey = options.apiKey

        if (projectId == null) {
            ServiceErrors.raise("Project ID or API Key is missing")
            return
        }

        val url = URL("https://fcmregistrations.googleapis.com/v1/projects/$projectId/registrations/$fisId/topicSubscriptions/$topic:$operation")
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Topic $operation for: $topic with url: $url")
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("x-goog-api-key", apiKey)
        connection.setRequestProperty("x-goog-firebase-installations-auth", fisAuthToken)
        // No request body is written.
        connection.doOutput = false

        val responseCode: Int
        val responseMessage: String?
        try {
            responseCode = connection.responseCode
            responseMessage = connection.responseMessage
        } catch (e: IOException) {
            throw IOException("SERVICE_NOT_AVAILABLE", e)
        } finally {
            // Both streams are closed and the connection dropped whether or not reading the status
            // failed; close errors are ignored so they cannot replace the status result.
            try {
                val input = connection.inputStream
                input?.close()
            } catch (ignored: IOException) {
            }
            try {
                val error = connection.errorStream
                error?.close()
            } catch (ignored: IOException) {
            }
            connection.disconnect()
        }

        if (responseCode in 200..299) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Topic $operation for: $topic succeeded.")
            }
            return
        }
        if (responseCode != 404 && responseCode != 403) {
            if (responseCode < 500) {
                throw IOException("Topic $operation failed with status: $responseCode")
            }
            ServiceErrors.raise("INTERNAL_SERVER_ERROR")
            return
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Topic $operation failed: $responseMessage")
        }
        ServiceErrors.raise("Topic $operation failed: $responseMessage")
    }

    /**
     * Runs the prepared delete in its own transaction, reported as a child of the current Sentry
     * span when one exists. The span status is set to OK only after the transaction is marked
     * successful, while the span is finished and the statement released even when the delete
     * throws.
     */
    fun deleteProgress() {
        val statement = backupFile as WorkProgressDeleteStatement
        val database = primaryFile as WorkDatabase_Impl
        val span = Sentry.getSpan()
        val childSpan = span?.startChild("db.sql.room", "androidx.work.impl.model.WorkProgressDao")

        // Room rejects this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val sqlStatement = statement.acquire()

        try {
            database.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                database.setTransactionSuccessful()
                childSpan?.setStatus(SpanStatus.OK)
            } finally {
                database.endTransaction()
                childSpan?.finish()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /**
     * Removes the key from the registry's pending map under that map's own lock, then cancels the
     * future without interrupting it if it is already running.
     */
    override fun cancelTask(task: PendingTask) {
        val registry = this.primaryFile as TaskRegistry
        val key = this.newFile as String
        val future = this.backupFile as ScheduledFuture<*>

        val pending = registry.pending

        synchronized(pending) {
            pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Keeps only one FrameTask: a previous one is run on the calling thread before being replaced,
     * and the new one is posted at the front of the handler's queue.
     */
    fun postFrameCallback(frameCallback: FrameRequest) {
        val previous = this.backupFile as FrameTask?
        previous?.run()
        val task = FrameTask(this.primaryFile as FrameHost, frameCallback)
        this.backupFile = task
        val handler = this.newFile as Handler
        handler.postAtFrontOfQueue(task)
    }

    /**
     * Queues a change only for a live, syncable record with a remote id; the change targets that
     * remote id and gets a fresh change id. When the record is missing, deleted, not syncable or
     * has no remote id, nothing is inserted and false is returned.
     */
    suspend fun queryFiltered(key: String, options: ChangeSet, table: String, dateTime: DateTime): Boolean {
        val record = fetchRecord(key) as ChangeRecord?
        if (record != null && !record.deleted && record.isSyncable()) {
            val remoteId = record.remoteId ?: return false
            val target = RemoteTargetRef(remoteId)
            val changeId = Identifiers.newId()
            val change = ChangeFactory.create(record.entityId, target, options, dateTime, changeId, table, key)
            val changes = listOf(change)
            insertAll(changes)
            return true
        }
        return false
    }

    /**
     * The schedule sits in a single entry and filter is passed on as the table argument. A null
     * datetime gives a Timestamp of null millis, and the change time is always the current UTC
     * time, not datetime.
     */
    suspend fun queryByTitle(key: String, filter: String, options: String, datetime: DateTime?): Boolean {
        val millis = datetime?.millis
        val timestamp = Timestamp(millis)
        val entries = listOf(ChangeEntry(options, schedule = timestamp))
        val changes = ChangeSet(entries = entries)
        return queryFiltered(key, changes, filter, DateTime.now(DateTimeZone.UTC))
    }

    /**
     * Unlike queryByTitle, the schedule is set on the ChangeSet itself, with no entries.
     */
    suspend fun queryByTime(key: String, options: String, datetime: DateTime?): Boolean {
        val millis = datetime?.millis
        val timestamp = Timestamp(millis)
        val changes = ChangeSet(schedule = timestamp)
        val now = DateTime.now(DateTimeZone.UTC)
        return queryFiltered(key, changes, options, now)
    }

    /**
     * Copies the widget's behaviours and current size into the shared measure state, hands it to
     * the measurer, and writes the measured size and baseline back. Returns whether the measurer
     * asked for further solving.
     */
    fun measureChild(
        strategy: Int,
        widget: LayoutWidget,
        measurer: WidgetMeasurer,
    ): Boolean {
        val measureState = this.newFile as WidgetMeasure
        val behaviors = widget.dimensionBehaviors
        val matchDefaults = widget.resolvedMatchDefaults

        measureState.horizontalBehavior = behaviors[0]
        measureState.verticalBehavior = behaviors[1]
        measureState.horizontalDimension = widget.currentWidth()
        measureState.verticalDimension = widget.currentHeight()

        // Reset before measuring, so a true left by an earlier widget is not returned for this
        // one.
        measureState.measuredNeedsSolving = false
        measureState.measureStrategy = strategy

        val horizontalMatch = (measureState.horizontalBehavior == 3)
        val verticalMatch = (measureState.verticalBehavior == 3)

        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f

        // A behaviour of 3 with a positive ratio and match default 4 is measured as 1 instead,
        // e.g. ratio 1.5 with matchDefaults[0] 4 sends horizontal as 1, while ratio 0 leaves it at
        // 3.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measureState.horizontalBehavior = 1
        }

        if (verticalUseRatio && matchDefaults[1] == 4) {
            measureState.verticalBehavior = 1
        }

        measurer.measure(widget, measureState)

        widget.applyWidth(measureState.measuredWidth)
        widget.applyHeight(measureState.measuredHeight)
        widget.hasBaseline = measureState.measuredHasBaseline
        widget.applyBaseline(measureState.measuredBaseline)
        // The state is shared across calls, so the strategy is cleared once the results are copied
        // out.
        measureState.measureStrategy = 0

        return measureState.measuredNeedsSolving
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        val ops = this.primaryFile as IntList
        ops.add(5)
        ops.add(index)
        (newFile as ObjectList).add(instance)
    }

    override fun down(node: Any?) {
        (primaryFile as IntList).add(1)
        (newFile as ObjectList).add(node)
    }

    override fun reuse() {
        (primaryFile as IntList).add(8)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val ops = this.primaryFile as IntList
        ops.add(3)
        ops.add(from)
        ops.add(to)
        ops.add(count)
    }

    /**
     * The block is stored before the value, matching opcode 7's replay, which reads the block
     * first.
     */
    override fun apply(value: Any?, block: Function2<Any?, Any?, Any?>) {
        (primaryFile as IntList).add(7)
        val objects = this.newFile as ObjectList
        objects.add(block)
        objects.add(value)
    }

    override fun remove(index: Int, count: Int) {
        val ops = this.primaryFile as IntList
        ops.add(2)
        ops.add(index)
        ops.add(count)
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        val ops = this.primaryFile as IntList
        ops.add(6)
        ops.add(index)
        (newFile as ObjectList).add(instance)
    }
}
