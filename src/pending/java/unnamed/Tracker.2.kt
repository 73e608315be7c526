/*
 * Gives Tracker many roles, each picked by a constructor that sets kind and fills the untyped
 * first and second slots with that role's collaborators. The methods cast those slots back, so a
 * method only works on an instance built by the matching constructor. The id-generator and
 * repository constructor feeds the change-record builders, and the repository and store
 * constructor feeds prepareSave, prepareUpdate and resolveSchedule. The installation constructor
 * feeds dataFile, readEntry and writeEntry, and the erasure constructor feeds defaultType,
 * erasedUpperBound and erasedUpperBounds. Several roles keep mutable state in a slot between
 * calls, such as the next protobuf entry in writeUntil, the cached file in dataFile and the
 * serializer cache in get.
 */
package unnamed

// The rest of class Tracker (its other roles: their constructors, members and the interfaces
// they implement), kept out of the build until the classes they name compile; no caller in the
// build or the start's files uses these roles. Move them back into Tracker.kt then.

import android.content.pm.PackageManager
import android.os.Parcel
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.work.impl.WorkDatabase_Impl
import com.google.common.util.concurrent.ListenableFuture
import com.obvanex.MainActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.json.JSONException
import org.json.JSONObject

/**
 * Interface methods such as trim, accept, get, call and cancel each read the slots in the layout
 * one particular constructor gives them; on an instance built by another constructor the casts
 * inside them fail.
 */
class Tracker : TaskHandle, FutureCallable, SerializerCache, Cancellable, EvictionPolicy {
    constructor(kind: Int) {
        this.kind = kind
        // Only kind 14 gets the two key maps that removeScope works on. Every other value is
        // rewritten to kind 7 and gets the point buffers that copyFrom fills, so Tracker(3), for
        // example, ends up with kind 7.
        when (kind) {
            14 -> {
                first = MultiValueMap()
                second = MultiValueMap()
            }
            else -> {
                this.kind = 7
                // first is read by copyFrom as a TripleHolder whose first, second and third are
                // LongArrays, and second is the separate fourth array.
                first = TripleHolder(9)
                second = LongArray(10)
            }
        }
    }

    /**
     * Sets only kind; first and second stay null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The parameters take second before first, the reverse of the (kind, first, second)
     * constructor, so callers must pass the values in this swapped order.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(label: String, support: RuntimeSupport, option: ExtraOption) {
        kind = 2
        second = label
        first = support
    }

    /**
     * Both slots get lambdas that capture this while construction is still running. first is a
     * LazyBox that defaultType reads as its fallback, and second is a function from
     * storage.memoize that erasedUpperBound calls with an ErasureKey of parameter and attributes.
     */
    constructor(config: ErasureConfig) {
        kind = 22
        val storage = StorageManager("Type parameter upper bound erasure results")
        val defaultType = ErasureLambda(this, 2)
        first = LazyBox(defaultType)
        second = storage.memoize(ErasureFunction(this, 3))
    }

    /**
     * first is a bound reference to idGenerator.id and second wraps the repository as a clock. The
     * change-record methods invoke both for each record they build, so the user id and timestamp
     * are read when the record is created, not captured here.
     */
    constructor(idGenerator: IdGenerator, repository: TaskRepository) {
        kind = 21
        val userId = idGenerator::id
        val clock = RepositoryLambda(repository, 1)
        first = userId
        second = clock
    }

    /**
     * Stores the task store in first and the repository in second, the layout that prepareSave,
     * prepareUpdate and resolveSchedule cast to.
     */
    constructor(repository: TaskRepository, store: TaskStore, idGenerator: IdGenerator) {
        kind = 1
        first = store
        second = repository
    }

    /**
     * first is the database that getTagsForWorkSpecId queries, and second holds an insert adapter
     * over the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = RoomInsertAdapter(database, false, 6)
        RoomStatement(database, 20)
    }

    /**
     * second starts at 0 and cancel moves it to 1, so the action in first runs on the first cancel
     * only; later cancels do nothing.
     */
    constructor(action: CancelAction) {
        kind = 15
        first = action
        second = AtomicFlag(0)
    }

    constructor(executor: ExecutorService) {
        kind = 18
        second = PendingCounter(0)
        first = executor
    }

    /**
     * Only second is set here. dataFile fills first with the resolved file on first use and
     * returns that file from then on.
     */
    constructor(app: InstallationApp) {
        kind = 16
        second = app
    }

    /**
     * Maps the index to the key that linkTo writes under: 0 gives "top", 1 gives "bottom", and any
     * other index is logged and falls back to "top".
     */
    constructor(index: Int, constraints: ConstraintObject) {
        kind = 5
        first = constraints
        var name = "top"
        if (index != 0) {
            if (index != 1) {
                SentryLogcatAdapter.d("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                name = "bottom"
            }
        }
        second = name
    }

    /**
     * first computes a serializer for a class, and second caches the results per Java class for
     * get. The cache is a ConcurrentHashMap, so get can publish entries with putIfAbsent.
     */
    constructor(compute: (KClass<*>) -> ValueSerializer?) {
        kind = 4
        first = compute
        second = ConcurrentHashMap<Class<*>, SerializerHolder>()
    }

    /**
     * The selector in first gives the keys that trim and areEquivalent compare. The CountMap in
     * second is reused and is cleared at the start of every trim.
     */
    constructor(selector: KeySelector) {
        kind = 12
        first = selector
        second = CountMap()
    }

    /**
     * Delegating to this(7) allocates the three-array holder and the fourth array, which copyFrom
     * then fills from the completed point.
     */
    constructor(point: CompletedPoint) : this(7) {
        copyFrom(this, point)
    }

    /**
     * Keeps the lower and upper bounds as EdgeInsets, which toString prints for kind 23.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 23
        first = EdgeInsets.of(bounds.lowerBound)
        second = EdgeInsets.of(bounds.upperBound)
    }

    /**
     * second starts as a default SplashLambda and is replaced by the condition passed to
     * keepOnScreenWhile.
     */
    constructor(activity: MainActivity) {
        kind = 20
        first = activity
        second = SplashLambda(29)
    }

    /**
     * first keeps the iterator over the message's extension entries, and second keeps the entry to
     * write next, or null when there is none. writeUntil advances this pair, so advancing the
     * iterator anywhere else would leave second stale.
     */
    constructor(message: ExtendableProtoMessage) {
        kind = 9
        val fieldSet = message.extensions
        val iterator = (fieldSet.fields.entries as FieldEntrySet).iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next()
        }
    }

    /**
     * Detaches everything registered under key. The value removed from second is either one
     * DependencyNode or a ValueList of them, and each node is unlinked from the owner map in first
     * with a KeyLambda for the key. A key with no entry leaves both maps unchanged.
     */
    fun removeScope(key: ScopeKey) {
        val owners = first as MultiValueMap
        val removed = (second as MultiValueMap).remove(key)
        if (removed != null) {
            if (removed is ValueList) {
                val items = removed.items
                val size = removed.size
                // Only indices below size are read, so slots of items past size are never touched.
                for (index in 0 until size) {
                    val item = items[index]
                    DependencyGraph.unlink(owners, item as DependencyNode, KeyLambda(key, 5))
                }
            } else {
                DependencyGraph.unlink(owners, removed as DependencyNode, KeyLambda(key, 5))
            }
        }
    }

    // Writes the pending extension fields whose number is below the given end.
    fun writeUntil(end: Int, output: CodedWriter) {
        // second always holds the next unwritten entry. The loop writes it, advances the iterator
        // into second, and stops at the first entry numbered at or above end without consuming it,
        // so a later call with a larger end writes that entry. For pending numbers 3, 5 and 9 with
        // end 6, fields 3 and 5 are written and 9 stays in second.
        val iterator = first as Iterator<Map.Entry<ExtensionField, Any?>>
        while (true) {
            val next = second as Map.Entry<ExtensionField, Any?>?
            if (next == null || next.key.number >= end) {
                return
            }
            val field = next.key
            val value = next.value
            val type = field.type
            val number = field.number
            // Repeated fields are written one tagged element at a time, and each element repeats
            // the field number.
            if (field.repeated) {
                for (element in value as List<*>) {
                    // Groups are framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) around the message body, as in the protobuf wire format,
                    // instead of being written as length-prefixed fields.
                    if (type == WireType.GROUP) {
                        val message = element as ProtoMessage
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    ProtoFieldSet.writeElementNoTag(output, type, element)
                }
            } else if (type == WireType.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                ProtoFieldSet.writeElementNoTag(output, type, value)
            }
            // Advancing only after the write keeps second pointing at the next entry. Once the
            // iterator runs out, the null here makes every later call return at once.
            second = if (iterator.hasNext()) iterator.next() else null
        }
    }

    // Drops elements once seven entries with the same key have been kept.
    override fun trim(set: TrimmableSet) {
        val counts = second as CountMap
        // Clearing first makes each trim count every key from zero.
        counts.clear()
        val backing = set.backing as LinkedSlotSet
        val elements = backing.elements
        val links = backing.links
        // Walks the set in link order starting from head; Int.MAX_VALUE marks the end of the
        // chain.
        var index = backing.head
        while (index != Int.MAX_VALUE) {
            // The next index comes from shifting this slot's link word right by 31 and masking it.
            // It is read before any removal, so removing the current element does not cut the walk
            // short.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (first as KeySelector).keyOf(element)
            val slot = counts.indexOf(key)
            val count = if (slot >= 0) counts.values[slot] else 0
            // An element whose key already has seven kept entries is removed and not counted;
            // otherwise its key's count goes up by one. With ten elements of the same key, the
            // first seven stay and the last three are removed.
            if (count == 7) {
                set.remove(element)
            } else {
                counts.put(count + 1, key)
            }
            index = next
        }
    }

    /**
     * Sends a request to a bound service over Binder. Kind 25 fills the proxy's own parcel and
     * hands it to transactOneway, while every other kind builds the parcel itself and makes a
     * transact call that waits for a reply.
     */
    override fun accept(o: Any?, o1: Any?) {
        when (kind) {
            25 -> {
                val owner = first as ApiClient
                val source = o1 as TaskSource
                val client: GmsClient = o as BoundClient
                // The callback is built from the owner and the task source and written into the
                // parcel as a binder for the service.
                val callback = ResultCallback(owner, source, 0)
                val proxy: ServiceProxy = client.service() as BoundServiceProxy
                val request = second as ServiceRequest
                val options = CallOptions(-1, -1, 0, true)
                val settings = CallSettings(options, false)
                settings.flag = false
                val parcel = proxy.obtainParcel()
                parcel.writeStrongBinder(callback)
                ParcelWriter.writeTyped(parcel, request)
                ParcelWriter.writeTyped(parcel, settings)
                proxy.transactOneway(parcel, 1)
            }
            else -> {
                val rpc = first as MessagingRpc
                val source = o1 as TaskSource
                val client: GmsClient = o as MessagingClient
                val callback = MessagingCallback(rpc, source)
                val context = rpc.context
                // The version code stays 0 when the package manager cannot find the package, and
                // the request is still sent with that value.
                var versionCode = 0
                try {
                    versionCode = PackageWrappers.of(context).packageInfo(0, context.packageName).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val request = second as MessagingRequest
                request.versionCode = versionCode
                val proxy = client.service() as MessagingServiceProxy
                val options = CallOptions(-1, -1, 0, true)
                val settings = CallSettings(options, true)
                settings.flag = false
                val parcel = Parcel.obtain()
                // The parcel follows the AIDL layout: the interface token, then the callback
                // binder, then, for each parcelable argument, a 1 that marks it non-null followed
                // by its fields. The receiving side reads them back in this order.
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
                parcel.writeStrongBinder(callback)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                parcel.writeInt(1)
                settings.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    // The call blocks for the reply, and readException rethrows any exception the
                    // service wrote. The finally block recycles both parcels whether or not that
                    // happens.
                    proxy.remote.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
        }
    }

    /**
     * Looks up the cached holder for the Java class and computes the serializer on a miss. Holders
     * are cached even when the computed serializer is null, so a null result is not computed
     * again. Two threads that miss at once may both compute, but putIfAbsent keeps only the first
     * holder, and both return its serializer.
     */
    override fun get(key: KClass<*>): ValueSerializer? {
        val cache = second as ConcurrentHashMap<Class<*>, SerializerHolder>
        val type = key.java
        var entry = cache[type]
        if (entry == null) {
            entry = SerializerHolder((first as (KClass<*>) -> ValueSerializer?).invoke(key))
            val previous = cache.putIfAbsent(type, entry)
            if (previous != null) {
                entry = previous
            }
        }
        return entry.serializer
    }

    // Compares the normalized link sets and returns the changes needed to go from the first to the second.
    fun diffLinks(target: TaskTarget, taskId: String, collection: Collection<String>, collection1: Collection<String>): List<ChangeRecord> {
        val scope = ChangeScope.All
        val userId = first as () -> String
        val id = Ids.normalize(taskId)
        // Both sides are normalized, stripped of blanks and of the task's own id, and turned into
        // sets. Order, duplicates and self links therefore never produce changes.
        val current = collection.asSequence()
            .map { Ids.normalize(it) }
            .filter { it.isNotBlank() }
            .filterNot { it == id }
            .toSet()
        val wanted = collection1.asSequence()
            .map { Ids.normalize(it) }
            .filter { it.isNotBlank() }
            .filterNot { it == id }
            .toSet()
        // Equal sets give no records, and in that case the clock and user id are never read.
        if (current == wanted) {
            return emptyList()
        }
        val time = (second as RepositoryLambda).invoke() as DateTime
        // Clearing every link gives a single RemoveOthers record with no values, not a Remove that
        // lists the links.
        if (wanted.isEmpty() && current.isNotEmpty()) {
            val user = userId()
            return listOf(ChangeRecords.create(id, target, ChangeType.RemoveOthers, emptyList<String>(), time, user, scope, null))
        }
        // Otherwise up to two records follow, Add before Remove, each present only when its list
        // is non-empty. Current {a, b} and wanted {b, c} give Add [c] then Remove [a]. Both
        // records share one timestamp, but the user id is read once per record.
        return buildList {
            val added = (wanted - current).toList().takeIf { it.isNotEmpty() }
            if (added != null) {
                val user = userId()
                add(ChangeRecords.create(id, target, ChangeType.Add, added, time, user, scope, null))
            }
            val removed = (current - wanted).toList().takeIf { it.isNotEmpty() }
            if (removed != null) {
                val user = userId()
                add(ChangeRecords.create(id, target, ChangeType.Remove, removed, time, user, scope, null))
            }
        }
    }

    /**
     * The state in first moves from NOT_RUN to STARTED at most once. Only the call that wins that
     * swap runs the callable in second; every other call gets a cancelled future, the shared
     * instance when there is one.
     */
    override fun call(): ListenableFuture<*> {
        val state = first as SequencedTask
        if (!state.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            return CancelledFuture.shared ?: CancelledFuture()
        }
        return (second as FutureCallable).call()
    }

    override fun cancel() {
        if ((second as AtomicFlag).compareAndSet(0, 1)) {
            (first as CancelAction).invoke()
        }
    }

    /**
     * Builds the pending change for saving an input. A blank or missing id creates a new task, and
     * any other id updates the stored task through prepareUpdate. The returned key is the new id
     * or the input id as given, which for an occurrence still carries its +day suffix, while the
     * change itself uses the loaded task's id.
     */
    suspend fun prepareSave(input: TaskInput, source: SaveSource): Pair<String, TaskChange> {
        val prepared: Pair<String, TaskChange>
        val existingId = input.id
        if (existingId == null || existingId.isBlank()) {
            val repository = second as TaskRepository
            val title = input.title
            val type = input.type
            val recurrence = input.recurrence
            // A new task needs a title and a type and cannot be created already removed; each
            // failure throws the same MissingFieldException.
            if (title == null) {
                throw MissingFieldException.instance
            }
            if (type == null) {
                throw MissingFieldException.instance
            }
            if (input.removed == true) {
                throw MissingFieldException.instance
            }
            val newId = IdGenerator.generate()
            // A task created as done gets the repository's current time as its completion time.
            val completedAt = if (input.done == true) repository.now(null) else null
            val note = input.note ?: ""
            val colorValue = input.color
            val color = if (colorValue != null) ColorMapper.fromValue(colorValue) else TaskColor.Neutral
            val tagNames: Iterable<String> = input.tags ?: emptyList()
            // Each tag name becomes a new Tag with a random UUID tied to the new task id, so
            // duplicate names in the input produce separate tags.
            val tags = tagNames.map { name ->
                Tag(UUID.randomUUID().toString(), newId, name, 0, DateTime(), null, 96)
            }
            val schedule = resolveSchedule(input, null, null)
            val date = schedule.date
            val end = schedule.end
            val start = schedule.start
            // These checks run after resolveSchedule has filled in what it can: timed tasks need
            // both a start and an end, and all-day tasks need a non-blank date.
            if (type == TaskType.TIMED && (start == null || end == null)) {
                throw MissingTimeException.instance
            }
            if (type == TaskType.ALL_DAY && (date == null || date.isBlank())) {
                throw MissingDateException.instance
            }
            // A timed task from 09:00 to 10:30 gets 90 minutes, an all-day task gets 0, and any
            // other type gets the input duration, or 0 when none is given.
            val duration = when (type) {
                TaskType.TIMED -> Minutes.minutesBetween(start, end).minutes
                TaskType.ALL_DAY -> 0
                else -> input.duration ?: 0
            }
            // Without a recurrence the task repeats once, with interval 1, no days, no end date,
            // no exclusions and an until day of 0.
            val repeat = if (recurrence != null) recurrence.repeatMode() else RepeatMode.Once
            val interval = if (recurrence != null) recurrence.interval else 1
            val days: List<*> = recurrence?.days() ?: emptyList<Any>()
            val until = if (recurrence != null) repository.parseDate(recurrence.until) else null
            val exclusions = if (recurrence != null) {
                val text = recurrence.exclusions
                if (text == null || text.isBlank()) "" else text
            } else {
                ""
            }
            var untilDay = 0
            if (recurrence != null) {
                val day: Int? = until?.i()
                if (day != null) {
                    untilDay = day
                }
            }
            val dateText = date ?: ""
            val startMinutes = if (start != null) TimeFormats.toMinutes(start) else 0.0f
            val timeZone = schedule.timeZone
            val untilText = if (until != null) TimeFormats.formatDate(until) else ""
            val style = TaskStyle.plain
            val metadata = TaskMetadata()
            val createdAt = repository.now(null)
            var task = Task(newId, createdAt, null, false, null, "", TaskKind.Normal, title, style, false, startMinutes, null, duration, dateText,
                    false, false, note, source, repeat, interval, untilText, exclusions, untilDay, days, completedAt, emptyList<Any>(), color, timeZone, null, false, false,
                    false, null, tags, emptyList<Any>(), emptyList<Any>(), metadata, null, null, null, null, null, 0L, 0L, null, 65473)
            // Type ordinal 0 keeps the task as built. Ordinals 1 and 2 each copy it with a
            // different single boolean argument set to true, and any other ordinal throws.
            task = when (type.ordinal) {
                0 -> task
                1 -> Task.copyWith(task, null, null, null, false, null, null, null, null, null, false, 0.0f, null,
                        0, null, false, true, null, null, null, 0, null, null, 0, null, null, false,
                        null, null, null, false, false, null, null, null, null, null, null, null, null,
                        0L, 0L, null, false, null, -32769, 65535)
                2 -> Task.copyWith(task, null, null, null, false, null, null, null, null, null, false, 0.0f, null,
                        0, null, true, false, null, null, null, 0, null, null, 0, null, null, false,
                        null, null, null, false, false, null, null, null, null, null, null, null, null,
                        0L, 0L, null, false, null, -16385, 65535)
                else -> throw NoWhenBranchMatchedException()
            }
            val taskId = task.id
            val scopeState = ScopeStates.of(null)
            prepared = Pair(taskId, TaskChange(taskId, task, scopeState, input, null, source))
        } else {
            val (original, updated) = prepareUpdate(input)
            // The input scope is only mapped here; a null scope stays null.
            val scope = when (input.scope) {
                null -> null
                EditScopeInput.ONLY_THIS -> EditScope.OnlyThis
                EditScopeInput.ALL_FUTURE -> EditScope.AllFuture
                EditScopeInput.ALL -> EditScope.All
                else -> throw NoWhenBranchMatchedException()
            }
            val originalId = original.id
            val scopeState = ScopeStates.of(scope)
            prepared = Pair(existingId, TaskChange(originalId, updated, scopeState, input, original, source))
        }
        val (key, change) = prepared
        // A change whose status is UNCHANGED is always marked ACCEPTED; any other change keeps its
        // own decision.
        val decision = if (change.status() == ChangeStatus.UNCHANGED) Decision.ACCEPTED else change.decision
        return Pair(key, TaskChange.copyWith(change, null, decision, null, 123))
    }

    /**
     * Two elements count as equivalent when the selector gives them equal keys, the same rule that
     * trim groups by.
     */
    override fun areEquivalent(o: Any?, o1: Any?): Boolean {
        val selector = first as KeySelector
        return selector.keyOf(o) == selector.keyOf(o1)
    }

    /**
     * Builds one DeleteForAll record with no values, stamped with the current user id and clock
     * time.
     */
    fun deleteForAll(target: TaskRef, taskId: String, scope: ChangeScope, parentId: String?): ChangeRecord {
        val userId = (first as () -> String).invoke()
        val id = Ids.normalize(taskId)
        val type = ChangeType.DeleteForAll
        val time = (second as RepositoryLambda).invoke() as DateTime
        return ChangeRecords.create(id, target, type, emptyList<String>(), time, userId, scope, parentId)
    }

    /**
     * Builds the same record type by name instead of by target reference, and passes no scope or
     * parent.
     */
    fun deleteForAllById(name: String, taskId: String): ChangeRecord {
        val userId = (first as () -> String).invoke()
        val id = Ids.normalize(taskId)
        val type = ChangeType.DeleteForAll
        val time = (second as RepositoryLambda).invoke() as DateTime
        return ChangeRecords.createByName(id, name, type, emptyList<String>(), time, userId)
    }

    /**
     * Builds a Remove record aimed at targetId whose only value is the task's own normalized id.
     */
    fun removeSelf(targetId: String, taskId: String, scope: ChangeScope, parentId: String?): ChangeRecord {
        val userId = (first as () -> String).invoke()
        return ChangeRecords.create(Ids.normalize(taskId), TaskRef(targetId), ChangeType.Remove, listOf(Ids.normalize(taskId)),
                (second as RepositoryLambda).invoke() as DateTime, userId, scope, parentId)
    }

    /**
     * Assembles the change records for editing a task's schedule and links, and hangs every record
     * from one head record or parent.
     */
    fun scheduleChanges(targetId: String, taskId: String, collection: Collection<String>, collection1: Collection<String>, scope: ChangeScope,
            note: String, schedule: ScheduleSpec, removeOriginal: Boolean = false, parentId: String?, repeatChange: RepeatChange? = null): List<ChangeRecord> {
        val userId = first as () -> String
        val clock = second as RepositoryLambda
        val target = TaskRef(targetId)
        val id = Ids.normalize(taskId)
        val repeatRecord: ChangeRecord?
        if (repeatChange != null) {
            val type = repeatChange.type
            val base = ChangeRecords.createBare(id, target, type, emptyList<String>(), clock.invoke() as DateTime, userId())
            val rule = repeatChange.rule
            repeatRecord = ChangeRecord.copyWith(base, null, null, null, null, null, if (type == ChangeType.StopRepeating) note else null, rule, parentId, null, null,
                    3473407)
        } else {
            repeatRecord = null
        }
        // Link records hang from the repeat record when there is one, and from parentId otherwise.
        val linkParent = repeatRecord?.id ?: parentId
        val links = diffLinks(target, id, collection, collection1).map { change ->
            ChangeRecord.copyWith(change, null, null, null, null, null, null, null, linkParent, null, null, 3670015)
        }
        val all = ChangeScope.All
        // A scoped edit without a repeat change takes one of the three shapes below.
        if (scope != all && repeatRecord == null) {
            // With no schedule and no removal, the first link record is rebuilt with the edit's
            // scope and becomes the head, and the remaining links are parented to it. No links at
            // all means no records.
            if (schedule.isEmpty() && !removeOriginal) {
                val firstLink = links.firstOrNull() ?: return emptyList()
                val head = ChangeRecord.copyWith(ChangeRecords.create(id, target, firstLink.type, firstLink.values, firstLink.timestamp, userId(), scope, note), null, null, null, null, null, null, null,
                        parentId, null, null, 3670015)
                val rest = links.drop(1).map { change ->
                    ChangeRecord.copyWith(change, null, null, null, null, null, null, null, head.id, null, null, 3670015)
                }
                return listOf(head) + rest
            }
            // Reaching this point with an empty schedule means removeOriginal is true, so with no
            // links the result is a single Remove record.
            if (schedule.isEmpty() && links.isEmpty()) {
                return listOf(ChangeRecord.copyWith(removeSelf(targetId, id, scope, note), null, null, null, null, null, null, null, parentId, null, null, 3670015))
            }
            // Otherwise a Detach record (for OnlyThis) or a Split record (for other scopes) heads
            // the list. It is followed by the schedule record when the schedule is non-empty, then
            // the links, then an unscoped Remove when removeOriginal is set, all parented to the
            // split.
            val split = ChangeRecord.copyWith(ChangeRecords.create(id, target, if (scope == ChangeScope.OnlyThis) ChangeType.Detach else ChangeType.Split, emptyList<String>(), clock.invoke() as DateTime,
                    userId(), scope, note), null, null, null, null, null, null, null, parentId, null, null, 3670015)
            val splitId = split.id
            val scheduleRecord = ChangeRecords.createSchedule(id, target, schedule, clock.invoke() as DateTime, userId(), note, splitId)
            val head = listOf(split) + listOfNotNull(if (!schedule.isEmpty()) scheduleRecord else null)
            val rest = links.map { change ->
                ChangeRecord.copyWith(change, null, null, null, null, null, null, null, split.id, null, null, 3670015)
            }
            return head + rest + listOfNotNull(
                    if (removeOriginal) ChangeRecord.copyWith(removeSelf(targetId, id, ChangeScope.All, null), null, null, null, null, null, null, null, split.id, null, null,
                    3670015) else null)
        }
        // For scope All or any repeat change, the list is the repeat record, the schedule record
        // when non-empty, the links, and an optional Remove. The schedule record is built even
        // when it is then left out, so the clock and user id are read for it either way.
        val scheduleRecord = ChangeRecords.createSchedule(id, target, schedule, clock.invoke() as DateTime, userId(), note, linkParent)
        return listOfNotNull(repeatRecord, if (!schedule.isEmpty()) scheduleRecord else null) + links +
                listOfNotNull(if (removeOriginal) ChangeRecord.copyWith(removeSelf(targetId, id, all, null), null, null, null, null, null, null, null, linkParent, null, null, 3670015)
                else null)
    }

    /**
     * Returns the schedule record (only when parentId is set and the schedule is non-empty), then
     * the link changes, then a StartRepeating record. That record's rule carries frequency and its
     * note is the given note, and every record is parented to parentId.
     */
    fun startRepeating(target: TaskTarget, taskId: String, collection: Collection<String>, collection1: Collection<String>, note: String, frequency: RepeatFrequency, schedule: ScheduleSpec,
            parentId: String?): List<ChangeRecord> {
        val userId = first as () -> String
        val clock = second as RepositoryLambda
        val id = Ids.normalize(taskId)
        val links = diffLinks(target, id, collection, collection1).map { change ->
            ChangeRecord.copyWith(change, null, null, null, null, null, null, null, parentId, null, null, 3670015)
        }
        val scheduleRecord = ChangeRecords.createSchedule(id, target, schedule, clock.invoke() as DateTime, userId(), note, parentId)
        val scheduleChange = if (parentId == null || schedule.isEmpty()) null else scheduleRecord
        val type = ChangeType.StartRepeating
        val time = clock.invoke() as DateTime
        val user = userId()
        val start = ChangeRecord.copyWith(ChangeRecords.createBare(id, target, type, emptyList<String>(), time, user), null, null, null, null, null, note, RepeatRule(null, null, frequency, 63),
                parentId, null, null, 3440639)
        return listOfNotNull(scheduleChange) + links + start
    }

    /**
     * Resolves the installation file once and caches it in first. The second null check inside
     * synchronized(this) means concurrent first calls build it only once.
     */
    fun dataFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    // The name embeds the app's persistence key, so each key gets its own file.
                    val name = "PersistedInstallation." + (second as InstallationApp).persistenceKey() + ".json"
                    val app = second as InstallationApp
                    app.checkNotDeleted()
                    val noBackupFilesDir = app.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    first = file
                    // An existing file in the no-backup directory wins. Otherwise a file of the
                    // same name in the regular files directory is moved over by rename, and when
                    // there is none the new path is returned with no file behind it yet.
                    if (file.exists()) {
                        return first as File
                    }
                    val legacyApp = second as InstallationApp
                    legacyApp.checkNotDeleted()
                    val filesDir = legacyApp.context.filesDir
                    val legacyFile = File(filesDir, name)
                    // If the move fails, this call returns the old file, but first already holds
                    // the new path, so later calls return the new path.
                    if (legacyFile.exists() && !legacyFile.renameTo(first as File)) {
                        SentryLogcatAdapter.e("PersistedInstallation",
                                "Unable to move the file from back up to non back up directory",
                                IOException("Unable to move the file from back up to non back up directory"))
                        return legacyFile
                    }
                }
            }
        }
        return first as File
    }

    /**
     * Uses the attributes' own default type when it converts to an unwrapped type, and otherwise
     * the error value held by the LazyBox in first.
     */
    fun defaultType(attributes: ErasureAttributes): UnwrappedKotlinType {
        val fallback = attributes.defaultType
        if (fallback != null) {
            val type = TypeConversions.toUnwrapped(fallback)
            if (type != null) {
                return type
            }
        }
        return (first as LazyBox).getValue() as ErrorTypeValue
    }

    /**
     * Delegates to the memoized function in second, keyed by parameter and attributes together.
     */
    fun erasedUpperBound(parameter: TypeParameterRef, attributes: ErasureAttributes): KotlinTypeRef {
        return (second as MemoizedFunction).invoke(ErasureKey(parameter, attributes)) as KotlinTypeRef
    }

    /**
     * Runs the tag query for one work spec, with an optional child span of the current tracing
     * span. The statement binds workSpecId at position 1, DISTINCT returns each tag once, and the
     * list is sized to the row count. The finally block closes the cursor, finishes the span and
     * releases the statement even if reading a row throws.
     */
    fun getTagsForWorkSpecId(workSpecId: String): ArrayList<String?> {
        val database: RoomDb = first as WorkDatabase_Impl
        val parentSpan = io.sentry.Sentry.getSpan()
        val span: io.sentry.i1? = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao")
        val statement = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.bindString(1, workSpecId)
        database.checkThread()
        val cursor = DbQueries.query(database, statement, false)
        val tags: ArrayList<String?>
        try {
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            span?.finish()
            statement.release()
        }
        return tags
    }

    /**
     * Saves the entry as JSON by writing a temp file in the files directory and renaming it onto
     * dataFile(), so the stored file is replaced whole and never written in place. A failed write
     * deletes the temp file. JSON and IO failures, including a failed rename, are caught here, so
     * callers see no error and the previous file stays.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // The status is stored through StatusCodes.toStored, and readEntry maps it back by
            // index into StatusCodes.values(5).
            json.put("Status", StatusCodes.toStored(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = second as InstallationApp
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = io.sentry.config.a.h(FileOutputStream(file), file)
            try {
                stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            } catch (e: IOException) {
                file.delete()
                throw e
            }
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Resolves several theme attributes into one reused TypedValue. Only the last lookup decides
     * the outcome: a found, non-zero resource id is applied with setTheme.
     */
    fun applyPostSplashTheme() {
        val value = TypedValue()
        val activity = first as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(2130969925, value, true)
        if (theme.resolveAttribute(2130969923, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969669, value, true)
        if (theme.resolveAttribute(2130969582, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Adds a four-element constraint array under the key in second: the anchor's target, "top" or
     * "bottom" by anchor index (unknown indexes are logged and use "top"), the margin, and 0.
     * Anchor index 1 with margin 8 writes [target, "bottom", 8.0, 0.0].
     */
    fun linkTo(anchor: VerticalAnchor, margin: Float = 0.0f) {
        val index = anchor.index
        var name = "top"
        if (index != 0) {
            if (index != 1) {
                SentryLogcatAdapter.d("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                name = "bottom"
            }
        }
        val array: ConstraintArray = ConstraintArrayImpl(CharArray(0))
        array.add(ConstraintString.from(anchor.target.toString()))
        array.add(ConstraintString.from(name))
        array.add(ConstraintNumber(margin))
        array.add(ConstraintNumber(0.0f))
        (first as ConstraintObject).put(second as String, array)
    }

    /**
     * Kind 8 shows the wrapped callable and kind 23 shows both insets as Bounds{lower=...
     * upper=...}; every other kind falls back to the default text.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> (second as FutureCallable).toString()
            23 -> "Bounds{lower=" + (first as EdgeInsets) + " upper=" + (second as EdgeInsets) + "}"
            else -> super.toString()
        }
    }

    /**
     * Loads the saved entry from dataFile() in 16 KiB chunks. A missing, unreadable or malformed
     * file becomes an empty JSON object, so every field falls back to its default: null strings,
     * status 0 and zero times.
     */
    fun readEntry(): InstallationEntry? {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        val json: JSONObject = try {
            val file = dataFile()
            io.sentry.config.a.f(FileInputStream(file), file).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val fieldsSet = (0 or 2) or 1
        // The stored status is an index into StatusCodes.values(5), and a non-zero result yields
        // an entry.
        val registrationStatus = StatusCodes.values(5)[status]
        if (registrationStatus != 0) {
            val allSet = (fieldsSet or 2) or 1
            if (allSet == 3 && registrationStatus != 0) {
                return InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
            }
            val missing = StringBuilder()
            if (registrationStatus == 0) {
                missing.append(" registrationStatus")
            }
            if (allSet and 1 == 0) {
                missing.append(" expiresInSecs")
            }
            if (allSet and 2 == 0) {
                missing.append(" tokenCreationEpochInSecs")
            }
            MissingProps.fail("Missing required properties:", missing)
            return null
        }
        // A zero status is reported through Nulls.fail as a null registration status, and null is
        // returned if that call returns.
        Nulls.fail("Null registrationStatus")
        return null
    }

    /**
     * Stores the condition in second and registers a PreDrawHook, built from this tracker and the
     * content view, on that view's tree observer.
     */
    fun keepOnScreenWhile(condition: SplashCondition) {
        second = condition
        val view = (first as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(PreDrawHook(this, view, 0))
    }

    /**
     * Collects the erased forms of a list of upper bounds into one set. Class-typed bounds keep
     * their class, but each type argument becomes a star projection when it is missing, its
     * parameter is already visited, or the substitution has nothing for it; the result is then
     * substituted with out variance. Type-parameter bounds recurse into that parameter's own
     * bounds, and bounds with any other declaration are skipped.
     */
    fun erasedUpperBounds(substitutor: TypeSubstitutorRef, list: List<*>, attributes: ErasureAttributes): SetCollector? {
        val substitution = substitutor.substitution
        val result = SetCollector()
        for (item in list) {
            val upperBound = item as KotlinTypeRef
            val declaration = upperBound.typeConstructor().declaration()
            if (declaration is ClassRef) {
                val visited = attributes.visitedParameters
                val unwrapped = upperBound.unwrap()
                val replaced: UnwrappedKotlinType
                // A flexible type gets the same argument rewrite on its lower and upper bounds
                // separately, and the two are then recombined.
                if (unwrapped is FlexibleTypeRef) {
                    var lower = unwrapped.lower
                    if (lower.typeConstructor().getParameters().isNotEmpty() && lower.typeConstructor().declaration() != null) {
                        val parameters: Iterable<TypeParameterRef> = lower.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeProjectionRef>()
                        for (parameter in parameters) {
                            val typeArguments = upperBound.arguments()
                            // Arguments are matched to parameters by index, so an index past the
                            // bound's argument list gives null and therefore a star projection.
                            var argument = typeArguments.getOrNull(parameter.getIndex()) as TypeProjectionRef?
                            val excluded = visited != null && visited.contains(parameter)
                            // For a bound List<T> whose T is already in visitedParameters, the
                            // argument becomes a star and the bound becomes List<*>.
                            if (argument == null || excluded || substitution.get(argument.type()) == null) {
                                argument = StarProjectionRef(parameter)
                            }
                            arguments.add(argument)
                        }
                        lower = TypeReplacement.replaceArguments(lower, arguments, null, 2)
                    }
                    var upper = unwrapped.upper
                    if (upper.typeConstructor().getParameters().isNotEmpty() && upper.typeConstructor().declaration() != null) {
                        val parameters: Iterable<TypeParameterRef> = upper.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeProjectionRef>()
                        for (parameter in parameters) {
                            val typeArguments = upperBound.arguments()
                            var argument = typeArguments.getOrNull(parameter.getIndex()) as TypeProjectionRef?
                            val excluded = visited != null && visited.contains(parameter)
                            if (argument == null || excluded || substitution.get(argument.type()) == null) {
                                argument = StarProjectionRef(parameter)
                            }
                            arguments.add(argument)
                        }
                        upper = TypeReplacement.replaceArguments(upper, arguments, null, 2)
                    }
                    replaced = TypeFactories.flexible(lower, upper)
                } else {
                    // Only flexible and simple unwrapped types are handled; anything else throws.
                    if (unwrapped !is SimpleTypeRef) {
                        throw NoWhenBranchMatchedException()
                    }
                    val simple = unwrapped
                    if (simple.typeConstructor().getParameters().isNotEmpty() && simple.typeConstructor().declaration() != null) {
                        val parameters: Iterable<TypeParameterRef> = simple.typeConstructor().getParameters()
                        val arguments = ArrayList<TypeProjectionRef>()
                        for (parameter in parameters) {
                            val typeArguments = upperBound.arguments()
                            var argument = typeArguments.getOrNull(parameter.getIndex()) as TypeProjectionRef?
                            val excluded = visited != null && visited.contains(parameter)
                            if (argument == null || excluded || substitution.get(argument.type()) == null) {
                                argument = StarProjectionRef(parameter)
                            }
                            arguments.add(argument)
                        }
                        replaced = TypeReplacement.replaceArguments(simple, arguments, null, 2)
                    } else {
                        replaced = simple
                    }
                }
                result.add(substitutor.safeSubstitute(Enhancements.inherit(replaced, unwrapped), ProjectionVariance.OUT_VARIANCE))
            } else if (declaration is TypeParameterRef) {
                val visited = attributes.visitedParameters
                // A parameter already in visitedParameters maps to defaultType instead of
                // recursing, so a bound that refers back to itself terminates.
                if (visited != null && visited.contains(declaration)) {
                    result.add(defaultType(attributes))
                } else {
                    val upperBounds = declaration.getUpperBounds()
                    result.addAll(erasedUpperBounds(substitutor, upperBounds, attributes))
                }
            }
        }
        return TypeFactories.buildSet(result)
    }

    /**
     * Works out the date, start, end and time zone for a new task (task null) or for an edit of an
     * existing one, and prefers whatever the input supplies.
     */
    fun resolveSchedule(input: TaskInput, task: Task?, occurrenceDay: String?): Schedule {
        val repository = second as TaskRepository
        val parser = repository.dateParser
        val startText = input.startText
        val dateText = input.dateText
        var date = occurrenceDay
        var zone: String? = null
        var start: DateTime? = if (startText != null) parser.parse(startText) else null
        // When the input has no date, a new task with a start takes its start's date, and a new
        // task without one takes the recurrence end date or "". An existing timed task takes the
        // input start's date or "", a non-recurring one keeps its date, and a recurring one uses
        // occurrenceDay, or "" when that is missing or blank.
        if (dateText == null || dateText.isBlank()) {
            if (task == null && start != null) {
                date = TimeFormats.formatDate(start)
            } else {
                if (task != null) {
                    if (task.timed) {
                        date = if (start != null) TimeFormats.formatDate(start) else ""
                    } else if (!task.isRecurring()) {
                        date = task.date
                    } else if (date == null || date.isBlank()) {
                        date = ""
                    }
                } else {
                    val recurrence = input.recurrence
                    date = if (recurrence?.until != null) recurrence.until else ""
                }
            }
        } else {
            date = dateText
        }
        // Without an input start, an existing task's start is built from its date and start
        // minutes, and a new task has no start.
        if (start == null) {
            start = if (task != null) {
                val startTime = TimeFormats.toLocalTime(task.startMinutes)
                repository.parseDate(task.date).x(startTime)
            } else {
                null
            }
        }
        val endText = input.endText
        var end: DateTime? = if (endText != null) parser.parse(endText) else null
        // Without an input end, one is derived from start and the task's duration, but only when
        // both the task and a start exist.
        if (end == null) {
            end = if (task != null && start != null) start.r(task.duration) else null
        }
        val startTime = start?.toLocalTime()
        val endTime = end?.toLocalTime()
        val zoneText = input.timeZone
        // An input zone that is null or "floating" falls back to the task's zone, which leaves the
        // zone null for a new task.
        if (zoneText != null && zoneText != "floating") {
            zone = zoneText
        } else if (task != null) {
            zone = task.timeZone
        }
        return Schedule(date, startTime, endTime, zone)
    }

    /**
     * Runs the store query for id on the store's own coroutine context and returns its result.
     */
    suspend fun loadById(id: String): Any? {
        val store = first as QueryStore
        return withContext(store.context, StoreQuery(store, id, null, 0) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Loads the task named by input.id and returns it together with an updated copy that applies
     * the input. An id of the form "abc+X" names occurrence X of task abc, and only the first two
     * parts around "+" are used.
     */
    suspend fun prepareUpdate(input: TaskInput): Pair<Task, Task> {
        val repository = second as TaskRepository
        val rawId = input.id ?: throw MissingFieldException.instance
        val taskId: String
        if (rawId.contains("+")) {
            val parts = rawId.split("+")
            if (parts.size <= 1) {
                throw StackRecovery.recover(IllegalStateException("Invalid id from identifier"))
            }
            taskId = parts[0]
        } else {
            taskId = rawId
        }
        val occurrenceDay: String?
        if (rawId.contains("+")) {
            val parts = rawId.split("+")
            if (parts.size <= 1) {
                throw StackRecovery.recover(IllegalStateException("Invalid recurring day from identifier"))
            }
            occurrenceDay = parts[1]
        } else {
            occurrenceDay = null
        }
        // A missing task throws TaskNotFoundException with the bare task id.
        val loaded = (first as TaskStore).findById(taskId) as Task? ?: throw TaskNotFoundException(taskId)
        var task = loaded
        val occurrence = task.occurrences.firstOrNull { (it as Occurrence).day == occurrenceDay }
        // When an occurrence exists for that day, its overrides are applied first. A recurring
        // task is then also copied with occurrenceDay passed in, so the edit targets that day.
        if (occurrence != null && occurrenceDay != null && !occurrenceDay.isBlank()) {
            task = Occurrences.apply(task, occurrenceDay)
        }
        if (task.isRecurring() && occurrenceDay != null && !occurrenceDay.isBlank()) {
            task = Task.copyWith(task, null, null, null, false, null, null, null, null, null, false, 0.0f, null, 0, occurrenceDay,
                    false, false, null, null, null, 0, null, null, 0, null, null, false, null, null, null, false,
                    false, null, null, null, null, null, null, null, null, 0L, 0L, null, false, null, -8193, 65535)
        }
        // Removing a task that has any non-blank subtask archives it instead of removing it, and a
        // task without one is marked removed. Subtasks ["", "buy milk"], for example, lead to
        // archived = true with removed unchanged.
        val hasContent = task.subtasks.any { !(it as Subtask).text.isBlank() }
        val type = input.type
        val title = input.title
        val recurrence = input.recurrence
        val archived = if (input.removed == true) {
            if (hasContent) true else task.archived
        } else {
            task.archived
        }
        val removed = if (input.removed == true) {
            if (!hasContent) true else task.removed
        } else {
            task.removed
        }
        val done = input.done ?: task.isDone()
        // The completion time is kept while done is unchanged, set to now when done goes from
        // false to true, and cleared when it goes from true to false.
        val completedAt: DateTime? = if (done == task.isDone()) {
            task.completedAt
        } else if (done) {
            repository.now(null)
        } else {
            null
        }
        // If any subtask is locked, the method returns early with a copy built only from the
        // removal, completion and archive values; title, tags, schedule and recurrence from the
        // input are not applied.
        if (task.subtasks.any { SubtaskRules.isLocked(it as Subtask) }) {
            val current = task
            val locked = Task.copyWith(current, null, null, null, removed, null, null, null, null, null, false, 0.0f, null,
                    0, null, false, false, null, null, null, 0, null, null, 0, null, completedAt, false, null,
                    null, null, archived, false, null, null, null, null, null, null, null, null, 0L, 0L, null,
                    false, null, 2130706423, 65535)
            return Pair(current, locked)
        }
        // A null or unchanged title keeps the current one.
        val newTitle = if (title == null || title == task.title) task.title else title
        val current = task
        val style = current.style
        val note = input.note ?: current.note
        val tagNames = input.tags
        // Tags are matched by name: an existing Tag with the same name is reused with its id, and
        // each new name gets a fresh UUID.
        val tags: List<*> = if (tagNames != null) {
            val existing = current.tags
            tagNames.map { name ->
                existing.firstOrNull { (it as Tag).name == name } as Tag?
                        ?: Tag(UUID.randomUUID().toString(), task.id, name, 0, DateTime(), null, 96)
            }
        } else {
            current.tags
        }
        val colorValue = input.color
        val color = if (colorValue != null) ColorMapper.fromValue(colorValue) else task.color
        // Each recurrence field comes from the input recurrence when one is given, and from the
        // task otherwise.
        val repeat = if (recurrence != null) recurrence.repeatMode() else task.repeatMode
        val interval = if (recurrence != null) recurrence.interval else task.interval
        val days = recurrence?.days() ?: task.days
        val until = recurrence?.until ?: task.until
        val untilDay = if (recurrence != null) repository.parseDate(until).i() else task.untilDay
        val exclusions = recurrence?.exclusions ?: task.exclusions
        var base = task
        // The schedule is recomputed only when the input sets a type or the task is not timed, so
        // a timed task edited without a type keeps its schedule as it is.
        if (type != null || !task.timed) {
            val schedule = resolveSchedule(input, task, occurrenceDay)
            val end = schedule.end
            var date = schedule.date
            val start = schedule.start
            base = when (type) {
                // A timed result needs a start, an end and a date, and its duration is the number
                // of minutes between start and end.
                TaskType.TIMED -> {
                    if (start == null || end == null || date == null) {
                        throw MissingTimeException.instance
                    }
                    val minutes = Minutes.minutesBetween(start, end).minutes
                    val source = task
                    val scheduleDate = schedule.date
                    Task.copyWith(source, null, null, null, false, null, null, null, null, null, false, TimeFormats.toMinutes(start), null, minutes,
                            scheduleDate, false, false, null, null, null, 0, null, null, 0, null, null, false, null, null, schedule.timeZone,
                            false, false, null, null, null, null, null, null, null, null, 0L, 0L, null, false, null,
                            -268497921, 65535)
                }
                TaskType.ALL_DAY -> {
                    if (date == null || date.isBlank()) {
                        throw MissingDateException.instance
                    }
                    Task.copyWith(task, null, null, null, false, null, null, null, null, null, false, 0.0f, null,
                            0, schedule.date, false, true, null, null, null, 0, null, null, 0, null, null, false, null, null,
                            null, false, false, null, null, null, null, null, null, null, null, 0L, 0L, null, false,
                            null, -40961, 65535)
                }
                // With no type, a missing schedule date falls back to the task's date; when that
                // is empty it becomes the occurrence day of a recurring task, or "" otherwise.
                // Start minutes and duration fall back to the task's own values.
                null -> {
                    if (date == null) {
                        date = task.date
                        if (date.length == 0) {
                            date = if (!task.isRecurring() || occurrenceDay == null || occurrenceDay.isBlank()) "" else occurrenceDay
                        }
                    }
                    val startMinutes = if (start != null) TimeFormats.toMinutes(start) else task.startMinutes
                    val minutes = if (start != null && end != null) Minutes.minutesBetween(start, end).minutes else task.duration
                    val source = task
                    val timeZone = schedule.timeZone
                    Task.copyWith(source, null, null, null, false, null, null, null, null, null, false, startMinutes, null, minutes,
                            date, false, false, null, null, null, 0, null, null, 0, null, null, false, null, null,
                            timeZone ?: source.timeZone, false, false, null, null, null, null, null, null, null,
                            null, 0L, 0L, null, false, null, -268448769, 65535)
                }
                else -> {
                    // Any other type takes its duration from the input, or keeps the task's
                    // duration.
                    val duration = input.duration
                    val minutes = duration ?: task.duration
                    Task.copyWith(task, null, null, null, false, null, null, null, null, null, false, 0.0f,
                            null, minutes, null, true, false, null, null, null, 0, null, null, 0, null, null, false,
                            null, null, null, false, false, null, null, null, null, null, null, null, null, 0L,
                            0L, null, false, null, -20481, 65535)
                }
            }
        }
        val original = task
        // All non-schedule edits are layered on the schedule-adjusted base. The first element of
        // the returned pair is the task after occurrence handling, not the raw stored task.
        val updated = Task.copyWith(base, null, null, null, removed, null, null, null, newTitle, style, false, 0.0f, null, 0, null, false, false,
                note, null, repeat, interval, until, exclusions, untilDay, days, completedAt, false, null, color, null, archived, false, null, tags, null, null,
                null, null, null, null, 0L, 0L, null, false, null, 1979907703, 65531)
        return Pair(original, updated)
    }

    companion object {
        // Turns a completed point into this point's extended coordinates.
        @JvmStatic
        fun copyFrom(target: Tracker, source: CompletedPoint) {
            // The target must be a kind-7 tracker as built by this(7). Each FieldMath.multiply
            // call passes a target array first and two source arrays after it: x with t, y with z,
            // and z with t fill the holder's three arrays, and x with y fills the separate array
            // in target.second.
            val point = target.first as TripleHolder
            val pointX = point.first as LongArray
            val sourcePoint = source.coords as TripleHolder
            val sourceX = sourcePoint.first as LongArray
            val sourceT = source.t as LongArray
            FieldMath.multiply(pointX, sourceX, sourceT)
            val pointY = point.second as LongArray
            val sourceY = sourcePoint.second as LongArray
            val sourceZ = sourcePoint.third as LongArray
            FieldMath.multiply(pointY, sourceY, sourceZ)
            FieldMath.multiply(point.third as LongArray, sourceZ, sourceT)
            FieldMath.multiply(target.second as LongArray, sourcePoint.first as LongArray, sourcePoint.second as LongArray)
        }
    }
}
