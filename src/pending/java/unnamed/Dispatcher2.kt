/*
 * Wraps a single delegate object plus an integer kind, and offers many unrelated operations over
 * it. Each constructor picks the kind and stores the delegate, and each method casts the delegate
 * to the type it needs, so calling a method on an instance built for another delegate fails with a
 * ClassCastException. Only accept and provide branch on kind; every other method assumes the
 * matching constructor was used. The task mappers turn a Task into stored row or entry forms,
 * encoding colours and symbols as strings that the toTask methods parse back. cacheKey and
 * cachedValue share the "coil#size" key extra, and runAndWatch may swap the delegate for a
 * promoted manager.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcel
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.autofill.AutofillManager
import com.android.billingclient.api.ProxyBillingActivityV2
import com.obvanex.database.StructuredDatabase
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlinx.coroutines.withContext

// Wraps one delegate object; [kind] selects which behaviour the shared interface methods use.
class Dispatcher2 : ResourceProvider, ArgumentVisitor, RemoteCall, ScopedTask, EntryLookup, ResultCallback,
    ValueProvider {

    /**
     * Fixed at construction; accept and provide read it to choose a branch, and no other method
     * consults it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because runAndWatch replaces it with a promoted manager and setProductList stores a
     * product list in it; the single-argument kind constructor leaves it null.
     */
    @JvmField
    var delegate: Any? = null

    constructor(window: Window, view: View) {
        kind = 17
        // API level 35 and newer get InsetsControllerApi35, older levels get InsetsControllerImpl;
        // setLightNavigationBars and setLightStatusBars cast the delegate to InsetsControllerImpl.
        delegate = if (Build.VERSION.SDK_INT >= 35) {
            InsetsControllerApi35(window)
        } else {
            InsetsControllerImpl(window)
        }
    }

    constructor(api: CallbackServiceApi, request: CallbackRequest) {
        kind = 24
        // Only the request is kept; the api argument is not stored, and accept's default branch
        // later sends this request.
        delegate = request
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(writer: CodedWriter) {
        kind = 22
        delegate = writer
        // Gives the writer a back-reference to this wrapper, so the writer and writeMessage (which
        // passes this to the schema) share the same pair of objects.
        writer.wrapper = this
    }

    constructor(repository: SymbolRepository) {
        kind = 13
        delegate = repository
    }

    constructor(database: StructuredDatabase) {
        kind = 11
        delegate = database
    }

    constructor(context: Context) {
        kind = 4
        val systemService = context.getSystemService("connectivity")
        // The cast to a non-null ConnectivityManager throws if getSystemService returns null.
        delegate = systemService as ConnectivityManager
    }

    constructor(loader: ImageLoaderImpl, settings: LoaderSettings) {
        kind = 3
        // The settings argument is not stored; cachedValue and cacheKey use only the loader.
        delegate = loader
    }

    constructor(name: String, resource: Resource) {
        kind = 6
        // The name is dropped; resource() later returns this delegate.
        delegate = resource
    }

    constructor(kind: Int) {
        // The delegate stays null until something assigns it.
        this.kind = kind
    }

    @Throws(WriteException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val writer = delegate as CodedWriter
        val protoMessage = message as ProtoMessage
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32NoTag(protoMessage.getSerializedSize(schema))
        schema.writeTo(protoMessage, this)
    }

    override fun resource(): Resource {
        return delegate as Resource
    }

    /**
     * Sends the stored request over Binder. Kind 19 uses the one-way OnewayService path; every
     * other kind uses the CallbackService path, which gets its reply through a callback binder.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind) {
            19 -> {
                val taskCompletion = completion as TaskCompletion
                val service = (client as OnewayServiceClient).service() as OnewayService
                val request = delegate as OnewayRequest?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                if (request == null) {
                    // A leading 0 or 1 marks whether a request follows, so the receiver can tell a
                    // null request from an empty one.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    // One-way call, no reply parcel.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // No reply arrives on this path, so the task completes as soon as transact
                // returns, before the remote side has handled the call.
                taskCompletion.task.setResult(null)
            }
            else -> {
                val taskCompletion = completion as TaskCompletion
                // The callback binder holds the completion, so the task is finished by the remote
                // reply rather than here.
                val callback = TaskResultBinder(taskCompletion, 2)
                val service = (client as CallbackServiceClient).service() as CallbackService
                val request = delegate as CallbackRequest
                val parcel = service.obtainParcel()
                // The binder goes into the parcel before the request, and the receiver has to read
                // them in this order.
                parcel.writeStrongBinder(callback)
                writeTypedParcelable(parcel, request)
                service.transact(parcel, 13)
            }
        }
    }

    override fun visitEnd() {
    }

    override fun complete() {
    }

    /**
     * Flattens a Task into a TaskRow with the recurrence fields and one Boolean column per
     * weekday. toTask(TaskRowWithRelations) reverses this, so any new column has to be added on
     * both sides.
     */
    fun toRecord(task: Task): TaskRow {

        val days = task.days
        val id = task.taskId
        val typeKind = task.type.kind
        val title = task.title
        val symbol = task.symbol
        // The symbol is stored as "packId/symbolId", for example pack "work" and symbol "bag"
        // become "work/bag"; resolveSymbol splits it on "/" when reading it back.
        val symbolPath = "${symbol.packId}/${symbol.symbolId}"

        val isSymbolSet = task.isSymbolSet
        val start = task.start
        val duration = task.duration
        val isTimed = task.isTimed
        val note = task.note

        val colorValue = task.color
        // Theme colours are stored as the theme's kind string and plain locators as their raw
        // value. For example "#FF112233" has length 9, so substring(3) gives "112233" and the
        // stored text is "#112233". Any other hex string is kept unchanged.
        val color = when (colorValue) {
            is ThemeData -> colorValue.theme.kind
            is ColorSpec -> {
                // Drops the alpha byte of "#AARRGGBB" values.
                if (colorValue.hex.startsWith("#") && colorValue.hex.length == 9) {
                    "#${colorValue.hex.substring(3)}"
                } else {
                    colorValue.hex
                }
            }
            is PlainListLocator -> colorValue.value
            else -> throw NoWhenBranchMatchedException()
        }

        val recurringKind = task.recurringType.kind
        val interval = task.interval
        val dayOfMonth = task.dayOfMonth
        val monday = days.contains(StageFlag.Monday)
        val tuesday = days.contains(StageFlag.Tuesday)
        val wednesday = days.contains(StageFlag.Wednesday)
        val thursday = days.contains(StageFlag.Thursday)
        val friday = days.contains(StageFlag.Friday)
        val saturday = days.contains(StageFlag.Saturday)
        val sunday = days.contains(StageFlag.Sunday)
        val startDay = task.startDay
        val endDay = task.endDay
        val completedAt = task.completedAt
        val detachedAt = task.detachedAt
        val isSyncDeleted = task.isSyncDeleted
        val timezone = task.timezone
        val energyKind = task.energyLevel.kind
        // A null calendar day index is stored as an empty string, so reading the row back gives ""
        // instead of null.
        val calendarDayIndex = task.calendarDayIndex ?: ""
        val reminder = task.reminder
        val alertSound = task.alertSound
        val isHiddenFromOthers = task.isHiddenFromOthers
        val hasOccurrences = task.hasOccurrences
        val metadata = task.metadata
        val sharedGroupId = task.sharedGroupId
        val sharedWith = task.sharedWith
        val alerts = task.alerts
        val isShared = task.isShared
        val sharedStructureRevision = task.sharedStructureRevision
        val recurrenceRevision = task.recurrenceRevision
        val syncRevision = task.syncRevision
        val phase = task.recurrencePhase
        // The recurrence phase is split into three separate columns; toTask rebuilds a
        // RecurrencePhase from them.
        val phaseName = phase.name
        val phaseStart = phase.start
        val phaseEnd = phase.end

        val movement = TaskRow(
            id,
            typeKind,
            title,
            symbolPath,
            isSymbolSet,
            color,
            start,
            timezone,
            duration,
            isTimed,
            note,
            recurringKind,
            interval,
            dayOfMonth,
            monday,
            tuesday,
            wednesday,
            thursday,
            friday,
            saturday,
            sunday,
            startDay,
            endDay,
            completedAt,
            detachedAt,
            isSyncDeleted,
            energyKind,
            detachedAt,
            calendarDayIndex,
            reminder,
            alertSound,
            isHiddenFromOthers,
            hasOccurrences,
            metadata,
            sharedGroupId,
            sharedWith,
            alerts,
            isShared,
            sharedStructureRevision,
            recurrenceRevision,
            syncRevision,
            phaseName,
            phaseStart,
            phaseEnd
        )

        return movement
    }

    /**
     * Flattens a Task into the lighter TaskEntry form. It keeps day, order index, all-day flag and
     * start position, but stores no recurrence, weekday or revision fields;
     * toTask(TaskEntryWithRelations) fills those back in with fixed values.
     */
    fun toSummaryRecord(task: Task): TaskEntry {

        val id = task.taskId
        val typeKind = task.type.kind
        val title = task.title
        val symbol = task.symbol
        val symbolPath = "${symbol.packId}/${symbol.symbolId}"

        val isSymbolSet = task.isSymbolSet
        val start = task.start
        val duration = task.duration
        val day = task.day
        val orderIndex = task.orderIndex
        val isAllDay = task.isAllDay
        val isTimed = task.isTimed
        val note = task.note

        val colorValue = task.color
        // Uses the same colour encoding as toRecord; toTask treats text beginning with "#" as a
        // ColorSpec and matches anything else against theme kinds.
        val color = when (colorValue) {
            is ThemeData -> colorValue.theme.kind
            is ColorSpec -> {
                // Drops the alpha byte of "#AARRGGBB" values.
                if (colorValue.hex.startsWith("#") && colorValue.hex.length == 9) {
                    "#${colorValue.hex.substring(3)}"
                } else {
                    colorValue.hex
                }
            }
            is PlainListLocator -> colorValue.value
            else -> throw NoWhenBranchMatchedException()
        }

        val startPosition = task.startPosition
        val completedAt = task.completedAt
        val detachedAt = task.detachedAt
        val isSyncDeleted = task.isSyncDeleted
        val timezone = task.timezone
        val energyKind = task.energyLevel.kind
        val calendarDayIndex = task.calendarDayIndex ?: ""
        val reminder = task.reminder
        val alertSound = task.alertSound
        val isHiddenFromOthers = task.isHiddenFromOthers
        val hasOccurrences = task.hasOccurrences
        val isShared = task.isShared
        val metadata = task.metadata
        val sharedGroupId = task.sharedGroupId
        val sharedWith = task.sharedWith
        val alerts = task.alerts

        return TaskEntry(
            id,
            typeKind,
            title,
            symbolPath,
            isSymbolSet,
            color,
            start,
            timezone,
            duration,
            orderIndex,
            day,
            isAllDay,
            isTimed,
            note,
            startPosition,
            completedAt,
            detachedAt,
            isSyncDeleted,
            energyKind,
            detachedAt,
            calendarDayIndex,
            reminder,
            alertSound,
            isHiddenFromOthers,
            hasOccurrences,
            isShared,
            metadata,
            sharedGroupId,
            sharedWith,
            alerts
        )
    }

    /**
     * Turns a stored symbol path back into a TaskSymbol. "a/b" becomes pack "a" and symbol "b", a
     * single segment goes through symbolForName, and three or more segments fall back to the
     * default. The symbol id is then checked with a query on the repository dispatcher; if that
     * finds nothing, the first record for the pack is used, and if there is none, the default is
     * returned.
     */
    suspend fun resolveSymbol(path: String): TaskSymbol {
        val repository = delegate as SymbolRepository
        val parts = path.split("/")
        val symbol = when (parts.size) {
            1 -> symbolForName(parts[0])
            2 -> TaskSymbol(parts[0], parts[1])
            else -> TaskSymbol.DEFAULT
        }
        val known = withContext(repository.dispatcher, SymbolQuery(repository, symbol.symbolId, null, 2))
        if (known != null) {
            return symbol
        }
        val record = repository.findByPack(symbol.packId) as SymbolRecord?
        if (record != null) {
            return TaskSymbol(record.packId, record.symbolId)
        }
        return TaskSymbol.DEFAULT
    }

    override fun visit(name: Identifier?, value: Any?) {
    }

    /**
     * Ignores the index and always returns the delegate as the entry.
     */
    override fun get(index: Int): LookupEntry {
        return delegate as LookupEntry
    }

    /**
     * Looks up an image in the loader's memory cache and returns it only if it can serve this
     * request. It returns null when reads are disabled, no cache exists, nothing is found, or the
     * found image fails the hardware or size checks below.
     */
    fun cachedValue(request: ImageRequest, key: MemoryKey, size: ImageSize, scale: ScaleMode): CachedValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val memoryCache = (delegate as ImageLoaderImpl).memoryCache()
            val value: CachedValue? = if (memoryCache != null) {
                synchronized(memoryCache.lock) {
                    // The strong LRU is checked first. The weak entries for the key are tried only
                    // on a miss, and the first one whose referent is still alive wins.
                    val strongEntry = memoryCache.strongCache.lru.map[key]
                    var found = if (strongEntry != null) CachedValue(strongEntry.image, strongEntry.extras) else null
                    if (found == null) {
                        val weakCache = memoryCache.weakCache
                        val weakEntries = weakCache.entries[key]
                        if (weakEntries != null) {
                            for (index in 0 until weakEntries.size) {
                                val weakEntry = weakEntries[index]
                                val image = weakEntry.reference.get()
                                found = if (image != null) CachedValue(image, weakEntry.extras) else null
                                if (found != null) {
                                    break
                                }
                            }
                            // Runs after every weak lookup, hit or miss, so cleared references are
                            // pruned on each pass.
                            weakCache.cleanUp()
                        }
                    }
                    // Images that cannot be shared leave the cache once they are handed out.
                    if (found != null && !found.image.isShareable()) {
                        // The lock is already held, and JVM monitors are reentrant, so this nested
                        // block does not deadlock.
                        synchronized(memoryCache.lock) {
                            val lru = memoryCache.strongCache.lru
                            val removed = lru.map.remove(key)
                            if (removed != null) {
                                // Keeps the LRU's running size in step by subtracting the removed
                                // entry's measured size, and then fires the removal hook with a
                                // null replacement.
                                lru.currentSize = lru.size() - lru.sizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            memoryCache.weakCache.entries.remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (value != null) {
                val image = value.image
                val bitmapImage = if (image is BitmapImage) image else null
                val isValid = run {
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        // A null bitmap config is treated as ARGB_8888. A hardware bitmap is
                        // rejected only when the request does not allow hardware bitmaps.
                        if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                            !(requestOption(request, RequestKeys.allowHardware) as Boolean)
                        ) {
                            return@run false
                        }
                    }
                    // Keys built by cacheKey for transformed requests carry the exact size, and
                    // then only an exact string match counts, for example a key made for 100x100
                    // will not serve a 200x200 request.
                    val cachedSize = key.extras["coil#size"]
                    if (cachedSize != null) {
                        return@run cachedSize == size.toString()
                    }
                    val sampled = value.extras["coil#is_sampled"] as? Boolean
                    // An entry that was not sampled is accepted at once when the request asks for
                    // the original size or when precision is INEXACT. Otherwise the scale test
                    // below decides.
                    if (!((sampled ?: false) || size != ImageSize.ORIGINAL && precision != Precision.INEXACT)) {
                        return@run true
                    }
                    val width = image.width()
                    val height = image.height()
                    val maxSize = if (image is BitmapImage) {
                        requestOption(request, ImageKeys.maxBitmapSize) as ImageSize
                    } else {
                        ImageSize.ORIGINAL
                    }
                    // Dimensions that are not pixel values count as Int.MAX_VALUE, and each target
                    // is also capped by the bitmap size limit, which applies only to bitmap
                    // images.
                    val requestedWidth = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val targetWidth = minOf(requestedWidth, (maxSize.width as? PixelDimension)?.px ?: Int.MAX_VALUE)
                    val requestedHeight = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val targetHeight = minOf(requestedHeight, (maxSize.height as? PixelDimension)?.px ?: Int.MAX_VALUE)
                    var multiplier = targetWidth.toDouble() / width
                    val heightMultiplier = targetHeight.toDouble() / height
                    // When either target side is unbounded the mode is forced to FIT, so the
                    // infinite side cannot win the multiplier choice.
                    val mode = if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                    val difference: Int
                    // Ordinal 0 keeps the larger multiplier, ordinal 1 the smaller one.
                    when (mode.ordinal) {
                        0 -> if (multiplier > heightMultiplier) {
                            difference = abs(targetWidth - width)
                        } else {
                            difference = abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                        1 -> if (multiplier < heightMultiplier) {
                            difference = abs(targetWidth - width)
                        } else {
                            difference = abs(targetHeight - height)
                            multiplier = heightMultiplier
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Worked case: a 200x100 image, a 100x100 target and ordinal-1 mode give
                    // multipliers 0.5 and 1.0. The smaller, 0.5, is kept and the difference is
                    // |100-200| = 100. Precision ordinal 0 then rejects because the multiplier is
                    // not 1.0, while ordinal 1 accepts because it is at most 1.0. A difference of
                    // 0 or 1 pixel is always accepted.
                    if (difference > 1) {
                        when (precision.ordinal) {
                            0 -> if (multiplier != 1.0) {
                                return@run false
                            }
                            1 -> if (!(multiplier <= 1.0)) {
                                return@run false
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    true
                }
                if (isValid) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Finds the record whose symbol id matches the name. If there is none, the name is used as
     * both pack and symbol.
     */
    suspend fun symbolForName(name: String): TaskSymbol {
        val repository = delegate as SymbolRepository
        val record = withContext(repository.dispatcher, SymbolQuery(repository, name, null, 2)) as SymbolRecord?
        if (record != null) {
            return TaskSymbol(record.packId, record.symbolId)
        }
        return TaskSymbol(name, name)
    }

    /**
     * Rebuilds a full Task from a stored row and its related checklist, link, attachment and tag
     * rows. The delegate must itself be a Dispatcher2 wrapping a SymbolRepository, because symbol
     * resolution runs through it.
     */
    suspend fun toTask(relations: TaskRowWithRelations): Task {
        val row = relations.row
        val id = row.id
        val type = taskTypeOf(row.typeKind)
        val title = row.title
        val symbol = (delegate as Dispatcher2).resolveSymbol(row.symbol)
        val isSymbolSet = row.isSymbolSet
        val start = row.start
        val duration = row.duration
        val isTimed = row.isTimed
        val note = row.note
        val colorText = row.color
        // Text beginning with "#" is always a ColorSpec. Other text becomes ThemeData when a
        // theme's kind matches it and a PlainListLocator otherwise, which inverts the encoding in
        // toRecord.
        val color: ColorValue = if (!colorText.startsWith("#")) {
            val theme = ThemeColor.all.firstOrNull { it.kind == colorText }
            if (theme != null) ThemeData(theme) else PlainListLocator(colorText)
        } else {
            ColorSpec(colorText)
        }
        val completedAt = row.completedAt
        val detachedAt = row.detachedAt
        val recurrence = recurrenceTypeOf(row.recurringKind)
        val interval = row.interval
        val dayOfMonth = row.dayOfMonth
        val monday = row.monday
        val tuesday = row.tuesday
        val wednesday = row.wednesday
        val thursday = row.thursday
        val friday = row.friday
        val saturday = row.saturday
        val sunday = row.sunday
        // The list is always built Sunday first, whatever order the Task had when toRecord stored
        // it.
        val days = ArrayList<StageFlag>()
        if (sunday) {
            days.add(StageFlag.Sunday)
        }
        if (monday) {
            days.add(StageFlag.Monday)
        }
        if (tuesday) {
            days.add(StageFlag.Tuesday)
        }
        if (wednesday) {
            days.add(StageFlag.Wednesday)
        }
        if (thursday) {
            days.add(StageFlag.Thursday)
        }
        if (friday) {
            days.add(StageFlag.Friday)
        }
        if (saturday) {
            days.add(StageFlag.Saturday)
        }
        val dayList = days.toList()
        val startDay = row.startDay
        val endDay = row.endDay
        // Checklist items are converted and then passed through sortedChecklist, so their order
        // does not depend on the query's row order.
        val checklist = sortedChecklist(relations.checklist.map { toChecklistItem(it) })
        val links = relations.links.map { toLink(it) }
        val attachments = relations.attachments.map { toAttachment(it) }
        val energy = energyLevelOf(row.energyKind)
        val calendarDayIndex = row.calendarDayIndex
        val reminder = row.reminder
        val isSyncDeleted = row.isSyncDeleted
        val timezone = row.timezone
        val alertSound = row.alertSound
        val isHiddenFromOthers = row.isHiddenFromOthers
        val hasOccurrences = row.hasOccurrences
        val isShared = row.isShared
        val metadata = row.metadata
        val tags = relations.tags.map { toTag(it) }
        val sharedGroupId = row.sharedGroupId
        val sharedWith = row.sharedWith
        val alerts = row.alerts
        val sharedStructureRevision = row.sharedStructureRevision
        val recurrenceRevision = row.recurrenceRevision
        val syncRevision = row.syncRevision
        val phase = RecurrencePhase(row.phaseStart, row.phaseEnd, row.phaseName)
        // Row-based tasks get order index -1, an empty day, all-day false and no start position,
        // because TaskRow stores none of these.
        return Task(
            id, completedAt, detachedAt, isSyncDeleted, calendarDayIndex, reminder, type, title, symbol,
            isSymbolSet, start, -1, duration, "", false, isTimed, note, color, recurrence, interval, startDay,
            endDay, dayOfMonth, dayList, null, false, attachments, energy, timezone, alertSound,
            isHiddenFromOthers, hasOccurrences, isShared, metadata, checklist, tags, links, sharedGroupId,
            sharedWith, alerts, sharedStructureRevision, recurrenceRevision, syncRevision, phase
        )
    }

    /**
     * Rebuilds a Task from a TaskEntry and its relations. The entry has no recurrence columns, so
     * the task is set to a one-time recurrence with interval 1, an empty end day, day of month 0
     * and no weekdays. The start day copies the entry's day.
     */
    suspend fun toTask(relations: TaskEntryWithRelations): Task {
        val entry = relations.entry
        val id = entry.id
        val type = taskTypeOf(entry.typeKind)
        val title = entry.title
        val symbol = (delegate as Dispatcher2).resolveSymbol(entry.symbol)
        val isSymbolSet = entry.isSymbolSet
        val start = entry.start
        val duration = entry.duration
        val orderIndex = entry.orderIndex
        val day = entry.day
        val isAllDay = entry.isAllDay
        val isTimed = entry.isTimed
        val note = entry.note
        val colorText = entry.color
        // Uses the same colour decoding as the row-based toTask.
        val color: ColorValue = if (!colorText.startsWith("#")) {
            val theme = ThemeColor.all.firstOrNull { it.kind == colorText }
            if (theme != null) ThemeData(theme) else PlainListLocator(colorText)
        } else {
            ColorSpec(colorText)
        }
        val startPosition = entry.startPosition
        val completedAt = entry.completedAt
        val detachedAt = entry.detachedAt
        val isSyncDeleted = entry.isSyncDeleted
        val checklist = sortedChecklist(relations.checklist.map { toChecklistItem(it) })
        val attachments = relations.attachments.map { toAttachment(it) }
        val energy = energyLevelOf(entry.energyKind)
        val timezone = entry.timezone
        val calendarDayIndex = entry.calendarDayIndex
        val reminder = entry.reminder
        val alertSound = entry.alertSound
        val isHiddenFromOthers = entry.isHiddenFromOthers
        val hasOccurrences = entry.hasOccurrences
        val isShared = entry.isShared
        val metadata = entry.metadata
        val tags = relations.tags.map { toTag(it) }
        val startDay = entry.day
        val sharedGroupId = entry.sharedGroupId
        val sharedWith = entry.sharedWith
        val alerts = entry.alerts
        return Task(
            id, completedAt, detachedAt, isSyncDeleted, calendarDayIndex, reminder, type, title, symbol,
            isSymbolSet, start, orderIndex, duration, day, isAllDay, isTimed, note, color, RecurrenceType.Once, 1,
            startDay, "", 0, emptyList(), startPosition, attachments, energy, timezone, alertSound,
            isHiddenFromOthers, hasOccurrences, isShared, metadata, checklist, tags, sharedGroupId, sharedWith,
            alerts, 3840
        )
    }

    /**
     * Builds the memory-cache key for an image request, or null when caching is disabled or no
     * keyer produces a base. Keyers are tried in list order, only those whose matcher accepts the
     * data run, and the first non-null base wins.
     */
    fun cacheKey(request: ImageRequest, data: Any, options: ImageOptions, eventListener: EventListener): MemoryKey? {
        val policy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (policy != CachePolicy.DISABLED) {
            val keyers = (delegate as ImageLoaderImpl).components.keyers
            var base: String? = null
            for (index in 0 until keyers.size) {
                val pair = keyers[index]
                val keyer = pair.first as Keyer
                if ((pair.second as TypeMatcher).isInstance(data)) {
                    base = when (keyer.variant) {
                        0 -> {
                            val uri = data as ParsedUri
                            if (uri.scheme == "android.resource") {
                                // Resources may differ between light and dark mode.
                                val configuration = options.context.resources.configuration
                                "$uri:${configuration.uiMode and 0x30}"
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // Variant 1 handles only file URIs, or URIs without a scheme, that
                            // have a path. Assets under "android_asset", and requests whose
                            // timestamp option is off, fall through to the next keyer.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (uri.scheme == "file" && pathSegmentsOf(uri).firstOrNull() == "android_asset" ||
                                !(optionValue(options, ImageKeys.includeFileTimestamp) as Boolean)
                            ) {
                                null
                            } else {
                                val filePath = filePathOf(uri)
                                if (filePath != null) {
                                    val lastModified =
                                        options.fileSystem.metadata(toPath(filePath, false)).lastModifiedAtMillis
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as ParsedUri).value
                    }
                    if (base != null) {
                        break
                    }
                }
            }
            if (base == null) {
                return null
            }
            // With transformations present, the size goes into a copy of the extras under
            // "coil#size". cachedValue then requires an exact size match for such keys, and the
            // request's own extras map is left unchanged.
            if (!(requestOption(request, ImageKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap(extras)
                map["coil#size"] = options.size.toString()
                return MemoryKey(base, map)
            }
            return MemoryKey(base, extras)
        }
        return null
    }

    override fun provide(): Any? {
        when (kind) {
            20 -> {
                if (PhenotypeHolder.factory == null) {
                    PhenotypeHolder.factory = PhenotypeFactory()
                }
                synchronized(PhenotypeHolder.lock) {}
                throw IllegalStateException("Must call PhenotypeContext.setContext() first")
            }
            23 -> {
                // Kind 23 forwards to a nested provider and reports an error when it yields null;
                // the value is still returned after the report.
                val value = (delegate as ValueProvider).provide() as ProvidedValue?
                if (value == null) {
                    reportNullProvision("Cannot return null from a non-@Nullable @Provides method")
                }
                return value
            }
            else -> {
                // Every kind other than 20 and 23 builds a new ContextBoundService from the held
                // context on each call, so each call returns a fresh instance.
                val context = ((delegate as ProviderHolder).value as ContextHolder).context
                return ContextBoundService(context)
            }
        }
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
    }

    /**
     * Runs the delegate block against the given scope and returns its result.
     */
    override fun execute(scope: TaskScope): Any? {
        return (delegate as ScopedBlock).invoke(scope)
    }

    /**
     * Handles the result of the billing proxy activity. The response code is taken from the result
     * intent and sent, with the intent extras, when the activity has a receiver. A warning is
     * logged unless the result code is -1 (Activity.RESULT_OK) and the response code is 0. The
     * activity is finished in every case.
     */
    override fun onActivityResult(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResultData
        val data = activityResult.data
        val responseCode = billingResultFromIntent(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.r
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            logWarning(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Only an argument named "b" gets a collector, and it is tied to this wrapper; other array
     * arguments are skipped by returning null.
     */
    override fun visitArray(name: Identifier): ArrayArgumentVisitor? {
        if ("b" == name.asString()) {
            return ArrayArgumentCollector(this, 2)
        }
        return null
    }

    override fun visitEnum(name: Identifier?, enumClass: ClassRef, entryName: Identifier) {
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    override fun visitAnnotation(classRef: ClassRef, name: Identifier?): ArgumentVisitor? {
        return null
    }

    /**
     * Tries the repository's first record for the pack, then a query on the dispatcher. If both
     * find nothing, it pairs the pack id with the default symbol id.
     */
    suspend fun symbolForPack(packId: String): TaskSymbol {
        val repository = delegate as SymbolRepository
        val record = repository.findByPack(packId) as SymbolRecord?
        if (record != null) {
            return TaskSymbol(record.packId, record.symbolId)
        }
        val queried = withContext(repository.dispatcher, SymbolQuery(repository, packId, null, 0)) as SymbolRecord?
        if (queried == null) {
            return TaskSymbol(packId, TaskSymbol.DEFAULT.symbolId)
        }
        return TaskSymbol(queried.packId, queried.symbolId)
    }

    /**
     * Wraps the callback in an ObserverBlock and a DatabaseBlock and runs them in a database
     * transaction, returning whatever the transaction yields.
     */
    suspend fun runObserved(callback: ValueCallback): Any? {
        val database = delegate as StructuredDatabase
        val block = ObserverBlock(callback, null, 1)
        return runInTransaction(database, DatabaseBlock(database, block, null, 7))
    }

    /**
     * Runs block inside a nested snapshot whose read observer belongs to target, so the state read
     * during the block is recorded for that target. Calling it after the delegate is cleared is an
     * error.
     */
    fun runAndWatch(target: WatchTarget, block: Action): Any? {
        if (delegate == null) {
            throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as WatchManager?
        if (manager is SingleWatchManager) {
            val channel = manager.channel
            if (channel != null && channel != target) {
                // A second channel is being watched: move all subscriptions to a multi-channel manager.
                val promoted = MultiWatchManager()
                val current = manager.channel
                if (current == null) {
                    throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscribers = manager.subscribers
                val entries = promoted.entries
                if (subscribers == null) {
                    val single = manager.subscriber!!
                    entries.add(Subscription(single, current))
                } else {
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    // Metadata holds one long per group of 8 slots, and a slot is occupied when
                    // its low byte is below 128. Earlier groups scan all 8 slots, while the last
                    // group scans 7 because (group - lastIndex).inv() ushr 31 is 1 only when group
                    // equals lastIndex, and the loop then stops. Element positions are group * 8 +
                    // slot, for example group 2 slot 3 is element 19.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skip groups in which no slot is occupied.
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        entries.add(Subscription(element, current))
                                    }
                                    // Shifting by 8 brings the next slot's byte down into the low
                                    // byte for the next test.
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.endWatch()
                manager.dispose()
                delegate = promoted
            }
        }
        val activeManager = delegate as WatchManager
        // The observer is taken from whichever manager is current after any promotion, so reads go
        // to the right channel.
        val observer = activeManager.readObserverFor(target)
        val snapshot = currentSnapshot().takeNestedSnapshot(observer)
        activeManager.beginWatch(target)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                // The previous snapshot is restored before the nested one is disposed; the two
                // finally blocks keep this order even when block throws.
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // endWatch is not in a finally block, so it runs only after block returns normally.
        activeManager.endWatch()
        return result
    }

    /**
     * Schedules prefetch work for the children of one item and returns the handles in the same
     * order as the layout's constraint list. An empty list is returned when there is no layout
     * yet.
     */
    fun schedulePrefetch(index: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = delegate as LazyLayoutStateImpl
        val previous = currentThreadSnapshot()
        val observer = previous?.readObserver()
        // Reads made here must not be observed.
        val nonObservable = makeCurrentNonObservable(previous)
        try {
            // The cached layout is used when the state says so; otherwise the lazy layout is read,
            // which may create it.
            val layout = if (state.useCachedLayout) state.cachedLayout else state.layoutLazy.value
            if (layout != null) {
                // One counter starting at 1, the whole constraint list and the parent index go
                // into every callback, so the callbacks share this state.
                val counter = IntCounter()
                counter.value = 1
                val constraintsList = layout.childConstraints.invoke(index) as List<PairEntry>
                for (i in 0 until constraintsList.size) {
                    val pair = constraintsList[i]
                    val prefetcher = state.prefetcher
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as Constraints).value
                    handles.add(
                        prefetcher.schedule(
                            itemIndex,
                            constraints,
                            false,
                            PrefetchCallback(null, counter, constraintsList, index, layout)
                        )
                    )
                }
            }
        } finally {
            // Restores the caller's snapshot and read observer even when scheduling throws.
            restoreNonObservable(previous, nonObservable, observer)
        }
        return handles
    }

    /**
     * Keeps the old decor-view visibility flag (0x10) and the controller's appearance bit (16) in
     * step. Setting passes the mask as both value and mask, and clearing passes 0 with the same
     * mask.
     */
    fun setLightNavigationBars(isLight: Boolean) {
        val impl = delegate as InsetsControllerImpl
        val controller = impl.insetsController as WindowInsetsController
        val window = impl.window as Window?
        if (isLight) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 0x10
            }
            controller.setSystemBarsAppearance(16, 16)
            return
        }
        if (window != null) {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility and 0x10.inv()
        }
        controller.setSystemBarsAppearance(0, 16)
    }

    /**
     * Same pattern as setLightNavigationBars, using decor flag 0x2000 and appearance mask 8.
     */
    fun setLightStatusBars(isLight: Boolean) {
        val impl = delegate as InsetsControllerImpl
        val controller = impl.insetsController as WindowInsetsController
        val window = impl.window as Window?
        if (isLight) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 0x2000
            }
            controller.setSystemBarsAppearance(8, 8)
            return
        }
        if (window != null) {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility and 0x2000.inv()
        }
        controller.setSystemBarsAppearance(0, 8)
    }

    /**
     * Requires a non-empty list in which every product type other than "play_pass_subs" is the
     * same. For example, subs plus play_pass_subs passes, while subs plus inapp fails. Duplicates
     * of one type are allowed, and a list whose only types are null or "play_pass_subs" also
     * passes.
     */
    fun setProductList(products: ArrayList<ProductQuery>) {
        if (!products.isEmpty()) {
            val productTypes = HashSet<String?>()
            for (product in products) {
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            if (productTypes.size <= 1) {
                // Stores an immutable copy, so later changes to the caller's list do not reach the
                // delegate.
                delegate = immutableCopyOf(products)
                return
            }
            failIllegalArgument("All products should be of the same product type.")
            return
        }
        failIllegalArgument("Product list cannot be empty.")
    }
}
