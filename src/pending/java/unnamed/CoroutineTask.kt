// SuspendLambda and the Result internals are not public in the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the block that runs.
 */
class CoroutineTask : SuspendLambda, (Any?) -> Any? {
    /**
     * Resume point of the state machine in invokeSuspend: 0 means not started, and each branch
     * sets it just before a suspending call so that a resumption enters the code that handles that
     * call's result.
     */
    var label = 0
    /**
     * Fixed for the life of an instance; it picks both the branch in invokeSuspend and which
     * constructor create uses.
     */
    val caseIndex: Int
    /**
     * Input for cases 0 and 7 to 10. Other cases use it to save a local across a suspension, so
     * its type depends on the case and label.
     */
    var first: Any? = null
    /**
     * Input for most cases. Cases 5 and 6 also use it to save the client or request while
     * suspended.
     */
    var second: Any? = null
    /**
     * Like extra, an input whose type is set by the case: a String, store, context, builder
     * function, controller, record and so on.
     */
    val tag: Any?
    val extra: Any?

    constructor(
        first: Any?,
        second: Any?,
        tag: String,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(1, completion) {
        // Used by create for cases 0 and 7 to 10. The String parameter means tag must be a String
        // for those cases.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.tag = tag
        this.extra = extra
    }

    /**
     * Leaves first null, so cases 1 to 4 and the fallback start with first free to hold saved
     * state.
     */
    constructor(
        second: Any?,
        tag: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(1, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.tag = tag
        this.extra = extra
    }

    /**
     * Only tag and extra are set; cases 5 and 6 use first and second purely as save slots.
     */
    constructor(
        tag: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(1, completion) {
        this.caseIndex = caseIndex
        this.tag = tag
        this.extra = extra
    }

    /**
     * Builds a fresh instance with label 0, bound to the new completion, so each run keeps its own
     * state. Any index outside 0 to 10 is turned into 11, which reaches the else branch of
     * invokeSuspend.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0, 7, 8, 9, 10 -> CoroutineTask(first, second, tag as String, extra, continuation, caseIndex)
            1, 2, 3, 4 -> CoroutineTask(second, tag, extra, continuation, caseIndex)
            5, 6 -> CoroutineTask(tag, extra, continuation, caseIndex)
            else -> CoroutineTask(second, tag, extra, continuation, 11)
        }
    }

    /**
     * The single argument is the completion. The new instance is started with a successful Unit,
     * which every branch consumes with getOrThrow at label 0.
     */
    override operator fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * On resumption, result carries the awaited call's outcome. getOrThrow rethrows a failure at
     * the point of the awaited call, so exceptions surface inside the branch that made it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // fetchItem delivers a boxed Result. Its raw value is taken out here, and the
                    // getOrThrow below rethrows it if it holds a failure.
                    response = (result.getOrThrow() as Result<*>).value
                } else {
                    result.getOrThrow()
                    val client = first as Client
                    val task = second as TaskRef
                    label = 1
                    // label is set before the call so that a suspended fetch resumes in the label
                    // 1 path instead of starting over.
                    response = client.api.fetchItem(task.id, tag as String, extra as String, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Only checks for failure; a successful response is discarded and the block
                // returns Unit.
                Result<Any?>(response).getOrThrow()
                return Unit
            }

            1 -> {
                // Reads the stored value into valueRef, then the current version into versionRef.
                // If either step throws CorruptedDataException, it writes valueRef.element back
                // and records the version the write returns instead. Labels are 1 after the read,
                // 2 after the version and 3 after the write.
                val versionRef = extra as Ref.IntRef
                val valueRef = second as Ref.ObjectRef<Any?>
                val store = tag as DataStoreCore
                when (label) {
                    0 -> result.getOrThrow()
                    // Labels 1 and 2 fall into the try so that a failure carried by a resumed read
                    // or version result is also caught as corrupted data.
                    1, 2 -> {}
                    3 -> {
                        val target = first as Ref.IntRef
                        target.element = (result.getOrThrow() as Number).toInt()
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 2) {
                        val valueTarget: Ref.ObjectRef<Any?>
                        val value: Any?
                        if (label == 0) {
                            // Holds valueRef while the read is suspended, so the resumed path can
                            // restore it.
                            first = valueRef
                            label = 1
                            value = store.readStoredValue(this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            valueTarget = valueRef
                        } else {
                            valueTarget = first as Ref.ObjectRef<Any?>
                            value = result.getOrThrow()
                        }
                        valueTarget.element = value
                        val tracker = store.versionTracker()
                        // The same slot is reused for versionRef across the version call.
                        first = versionRef
                        label = 2
                        val version = tracker.currentVersion(this)
                        if (version === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        versionRef.element = (version as Number).toInt()
                        return Unit
                    }
                    val versionTarget = first as Ref.IntRef
                    versionTarget.element = (result.getOrThrow() as Number).toInt()
                    return Unit
                } catch (e: CorruptedDataException) {
                    // Unreadable data: write the current value back and keep the version it gets.
                }
                // Reached only from the catch. valueRef.element is whatever it held when the
                // exception was thrown, which is the caller's value if the read itself failed.
                first = versionRef
                label = 3
                val written = store.writeValue(valueRef.element, true, this)
                if (written === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                versionRef.element = (written as Number).toInt()
                return Unit
            }

            // Reads a snapshot, runs the transform in extra with the snapshot inside the context
            // held in tag, then writes the result if it changed. Labels are 1 after the read, 2
            // after the transform and 3 after the write.
            2 -> {
                val store = second as DataStoreCore
                val snapshot: StoreSnapshot
                val newValue: Any?
                when (label) {
                    0, 1 -> {
                        val read: Any?
                        if (label == 1) {
                            read = result.getOrThrow()
                        } else {
                            result.getOrThrow()
                            label = 1
                            read = DataStoreCore.readSnapshot(store, true, this)
                            if (read === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        snapshot = read as StoreSnapshot
                        val context = tag as CoroutineContext
                        val block = CoroutineBlock(extra as Function2<Any?, Any?, Any?>, snapshot, null, 18)
                        first = snapshot
                        label = 2
                        newValue = Coroutines.withContext(context, block, this)
                        if (newValue === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> {
                        snapshot = first as StoreSnapshot
                        newValue = result.getOrThrow()
                    }
                    // The write's own result is ignored; the new value saved in first before the
                    // write is returned.
                    3 -> {
                        val written = first
                        result.getOrThrow()
                        return written
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val stored = snapshot.value
                // The stored value must still have the hash it was read with.
                if ((stored?.hashCode() ?: 0) == snapshot.valueHash) {
                    // An equal result skips the write and is returned as is.
                    if (snapshot.value != newValue) {
                        first = newValue
                        label = 3
                        // If the write finishes without suspending, execution falls through and
                        // returns newValue, which matches what label 3 returns after a suspended
                        // write.
                        if (store.writeValue(newValue, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    return newValue
                }
                error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            }

            // Loads a key through client.keyLoader, builds a request spec from it with the
            // function in tag, then executes it with the handler in extra. A null key throws
            // Errors.missingValue before any request is built.
            3 -> {
                // A var because the label 2 path replaces it with the client saved in first.
                var client = second as RequestClient
                val spec: Any?
                when (label) {
                    0, 1 -> {
                        val key: Any?
                        if (label == 1) {
                            key = result.getOrThrow()
                        } else {
                            result.getOrThrow()
                            val loader = client.keyLoader
                            label = 1
                            key = loader.invoke(this)
                            if (key === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        val value = (key as String?) ?: throw Errors.missingValue
                        val build = tag as Function2<String, Continuation<Any?>, Any?>
                        first = client
                        label = 2
                        spec = build.invoke(value, this)
                        if (spec === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> {
                        client = first as RequestClient
                        spec = result.getOrThrow()
                    }
                    3 -> return result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Drops the saved client before the final call. That call's result, or its
                // suspension marker, is returned directly, and label 3 returns the resumed value.
                first = null
                label = 3
                return RequestClient.execute(client, spec as RequestSpec, extra as ResponseHandler, this)
            }

            // Same flow as case 3 without a key: the builder in tag takes only the continuation.
            4 -> {
                val client: RequestClient
                val spec: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        client = second as RequestClient
                        val build = tag as Function1<Continuation<Any?>, Any?>
                        first = client
                        label = 1
                        spec = build.invoke(this)
                        if (spec === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        client = first as RequestClient
                        spec = result.getOrThrow()
                    }
                    2 -> return result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                return RequestClient.execute(client, spec as RequestSpec, extra as ResponseHandler, this)
            }

            // Switches the controller to the session key in tag. It returns at once if that key is
            // already active. Otherwise it loads a value from keySource, runs the key request
            // inside client.context, and sets activeKey only after that completes, so a failure
            // leaves the old key in place.
            5 -> {
                val controller = extra as SessionController
                val key: SessionKey
                val client: RequestClient
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        key = SessionKey(tag as String)
                        if (controller.activeKey == key) return Unit
                        client = controller.client
                        val source = controller.keySource
                        // key and client are saved so the label 1 path can continue after the
                        // load.
                        first = key
                        second = client
                        label = 1
                        loaded = source.load(this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        client = second as RequestClient
                        key = first as SessionKey
                        loaded = result.getOrThrow()
                    }
                    2 -> {
                        val pendingKey = first as SessionKey
                        result.getOrThrow()
                        controller.activeKey = pendingKey
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val value = loaded as String
                first = key
                // The client is no longer needed after this point, and key stays in first so label
                // 2 can set activeKey.
                second = null
                label = 2
                val request = KeyRequestTask(client, value, null, 6)
                val wrapper = RequestTaskWrapper(client, request, null, 4)
                if (Coroutines.withContext(client.context, ContextTask(wrapper, null, 3), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                controller.activeKey = key
                return Unit
            }

            // Looks up request.key through the processor's service, which must be a LookupService,
            // then hands the request and result to RequestProcessor.handle. The block returns Unit
            // on both the direct and resumed paths.
            6 -> {
                val processor: RequestProcessor
                val request: LookupRequest
                val found: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        processor = tag as RequestProcessor
                        request = extra as LookupRequest
                        val service = processor.service as LookupService
                        val key = request.key
                        first = processor
                        second = request
                        label = 1
                        found = service.lookup(key, this)
                        if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        request = second as LookupRequest
                        processor = first as RequestProcessor
                        found = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Saved references are cleared before the last suspension, since the label 2 path
                // needs neither.
                first = null
                second = null
                label = 2
                if (RequestProcessor.handle(processor, request, found as LookupResult, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Cases 7 to 10 run identical code. Each finds an entry by the name of the Entry in
            // second and by tag, reports its payload to the listener in extra and returns it. When
            // nothing is found, it returns null and the listener is not called.
            7, 8, 9, 10 -> {
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    found = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = first as EntryRepository
                    val name = (second as Entry).name()
                    label = 1
                    found = repository.find(name, tag as String, this)
                    if (found === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val entry = found as Entry?
                if (entry != null) {
                    (extra as EntryListener).invoke(entry.payload())
                    return entry
                }
                return null
            }

            else -> {
                // The fallback case merges a remote record with the stored row that has the same
                // id, then saves the merge. Label 1 follows the load and label 2 returns the
                // save's result.
                val record = tag as RemoteRecord
                val syncer = second as RecordSyncer
                val local: RecordEntity
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        local = syncer.mapper.toEntity(record)
                        val dao = syncer.dao
                        val id = record.id
                        // The mapped local entity is kept in first, because the load below may
                        // suspend.
                        first = local
                        label = 1
                        val database = dao.database
                        loaded = DatabaseCalls.perform(this, DaoQuery(17, dao, id), database, true, false)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        local = first as RecordEntity
                        loaded = result.getOrThrow()
                    }
                    2 -> return result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val stored = loaded as RecordEntity?
                // A stored row without a remote id whose value differs from the local one is replaced.
                val replaced = stored != null && stored.remoteId == null && stored.value != local.value
                val dao = syncer.dao
                // With no stored row, the local entity is saved as is, except that a missing
                // localOrder takes the value from extra. For example, local null with extra 5
                // gives 5.
                val merged = if (stored == null) {
                    val fallbackOrder = extra as Int?
                    val localOrder = local.localOrder
                    local.copy(localOrder = localOrder ?: fallbackOrder)
                } else {
                    // A replaced row loses its remoteOrder and revision. A kept row without a
                    // remoteId takes the local remoteOrder when that is non-null. A row with a
                    // remoteId keeps its own remoteOrder.
                    var remoteOrder = stored.remoteOrder
                    val remoteId = stored.remoteId
                    val revision = if (!replaced) stored.revision else null
                    if (replaced) {
                        remoteOrder = null
                    } else if (remoteId == null) {
                        val ownOrder = local.remoteOrder
                        if (ownOrder != null) {
                            remoteOrder = ownOrder
                        }
                    }
                    // Fields not listed here, including value, come from the local entity; all the
                    // others come from the stored row.
                    local.copy(
                        name = stored.name,
                        entries = stored.entries,
                        remoteId = remoteId,
                        createdAt = stored.createdAt,
                        updatedAt = stored.updatedAt,
                        revision = revision,
                        localOrder = stored.localOrder,
                        remoteOrder = remoteOrder,
                        extras = stored.extras,
                        metadata = stored.metadata,
                    )
                }
                first = null
                label = 2
                return dao.save(merged, this)
            }
        }
    }
}
