/*
 * Keeps a paged, locally cached list of shared-task activity events for the current session and
 * publishes it as a StateFlow of UI state. A collector started in init passes auth status changes
 * to handleEvent, which wipes the data whenever the session cursor changes. refresh and loadMore
 * each claim the single request slot through fetchPage, fetch from the API, merge the result in
 * syncTasks and free the slot in completeRequest. A generation counter, raised by reset, lets
 * results of requests started before a session change be discarded. Every public method takes the
 * mutex; the private helpers reset and storeTasks run only inside locked sections.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The dispatcher is used only for the scope that collects auth status in init.
 */
internal class SharedTaskRepository(
    private val api: CollaborationApi,
    private val store: TaskStore,
    sessionProvider: SessionProvider,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Supplies a fallback cursor when the signed-in user has no id; a blank result counts as none.
     */
    private val fetcher = CursorFetcher(sessionProvider)
    private val nowMillis: () -> Long = CurrentTimeMillis
    /**
     * Kotlin's Mutex is not reentrant, so locked code calls only the unlocked helpers, never
     * another locked method.
     */
    private val mutex = Mutex()
    private val stateFlow = MutableStateFlow(TaskUiState())
    val state: StateFlow<TaskUiState> = stateFlow.asStateFlow()
    /**
     * Identifies the current session and keys the cache entry; null means no session is known.
     */
    private var cursor: String? = null
    /**
     * Each PageRequest copies this value when created; reset raises it, so any request created
     * earlier no longer matches.
     */
    private var generation = 0L
    /**
     * At most one request at a time; cleared by completeRequest for the same instance or by reset.
     */
    private var pendingRequest: PageRequest? = null
    private var tasks: List<RemoteTask> = emptyList()
    private var cachedPage: CachedPage<TaskPage>? = null

    /**
     * Data is reset only when the cursor actually changes, so repeated AuthSuccess for the same
     * user keeps loaded tasks; for example, user id a followed by b resets and raises the
     * generation by one.
     */
    private suspend fun handleEvent(v: AuthStatus) = mutex.withLock {
        when (v) {
            is AuthSignedOut -> {
                reset()
                cursor = null
            }
            is AuthSuccess -> {
                val user = v.user
                val sessionCursor = user?.id
                when {
                    sessionCursor != null -> {
                        if (sessionCursor != cursor) {
                            reset()
                            cursor = sessionCursor
                        }
                    }
                    else -> {
                        // A blank fallback equals null, so with no cursor yet it causes no reset.
                        val storeCursor = fetcher.invoke()?.takeUnless { it.isBlank() }
                        if (storeCursor != cursor) {
                            reset()
                            cursor = storeCursor
                        }
                    }
                }
            }
            // Transitional states leave everything unchanged.
            AuthLoading, AuthIdle -> Unit
        }
    }

    /**
     * Returns null if a request is running, no cursor can be found, or LOAD_MORE has no next
     * cursor; otherwise the caller must pass the returned request to completeRequest, as loadMore
     * and refresh do in finally.
     */
    suspend fun fetchPage(v: LoadType): PageRequest? = mutex.withLock {
        // Only one request may run at a time
        if (pendingRequest != null) return@withLock null
        val f = cursor
            ?: fetcher.invoke()?.takeUnless { it.isBlank() }
            ?: return@withLock null
        // The fallback cursor is remembered so later calls and the cache key use it.
        cursor = f
        val b = if (v == LoadType.LOAD_MORE) {
            // A missing next cursor means the end of the list; no request is created and no flag
            // is set.
            stateFlow.value.nextCursor ?: return@withLock null
        } else {
            null
        }
        PageRequest(v, f, generation, b).also {
            pendingRequest = it
            stateFlow.update { state ->
                when (v) {
                    LoadType.LOAD_MORE -> state.copy(isAppending = true)
                    LoadType.REFRESH -> state.copy(isRefreshing = true)
                }
            }
        }
    }

    /**
     * Identity comparison means a request dropped by reset cannot clear a newer request's slot or
     * loading flag.
     */
    suspend fun completeRequest(v: PageRequest) = mutex.withLock {
        if (pendingRequest === v) {
            pendingRequest = null
            stateFlow.update { state ->
                when (v.type) {
                    LoadType.LOAD_MORE -> state.copy(isAppending = false)
                    LoadType.REFRESH -> state.copy(isRefreshing = false)
                }
            }
        }
    }

    suspend fun loadCachedPage(v: PageRequest): CachedPage<TaskPage>? = mutex.withLock {
        if (v.generation != generation) return@withLock null
        // With tasks already in memory the store is not read; the in-memory page is returned, and
        // it may be null.
        if (tasks.isNotEmpty()) return@withLock cachedPage
        val d = store.read(CacheConfig.sharedTasksKey(v.cursor), TaskPage.serializer())
        if (d != null) {
            cachedPage = d
            storeTasks(d.data.nextCursor, d.data.items)
        }
        d
    }

    suspend fun loadMore() {
        var v = fetchPage(LoadType.LOAD_MORE) ?: return
        try {
            val w = api.fetchItems(
                v.pageToken ?: throw IllegalStateException("Required value was null.")
            )
            // If the server returns the cursor just requested, the next cursor becomes null, which
            // stops further LOAD_MORE requests instead of loading the same page again.
            val s = w.nextCursor.takeIf { it != v.pageToken }
            val lz = TaskPage(w.items, s)
            syncTasks(v, lz, MergeMode.APPEND)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutex.withLock {
                // Errors from an earlier session are not shown.
                if (v.generation == generation) {
                    stateFlow.update { it.copy(appendError = e) }
                }
            }
        } finally {
            completeRequest(v)
        }
    }

    /**
     * A true argument forces a network fetch; otherwise a cached page is used until it expires,
     * e.g. expiresAt 1000 and now 999 means no fetch and the cached tasks are shown.
     */
    suspend fun refresh(v: Boolean) {
        var w = fetchPage(LoadType.REFRESH) ?: return
        try {
            val ps = loadCachedPage(w)
            val shouldRefresh = v || ps == null || nowMillis() >= ps.expiresAt
            if (!shouldRefresh) {
                // This return still runs finally, which frees the slot.
                return
            }
            val lz = api.fetchLatest()
            syncTasks(w, lz, MergeMode.PREPEND)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutex.withLock {
                if (w.generation == generation) {
                    stateFlow.update { it.copy(refreshError = e) }
                }
            }
        } finally {
            completeRequest(w)
        }
    }

    private suspend fun syncTasks(t: PageRequest, w: TaskPage, r: MergeMode) = mutex.withLock {
        // Results for an earlier session are dropped.
        if (t.generation != generation) return@withLock
        val list = when (r) {
            MergeMode.PREPEND -> {
                // Older items are kept only if they are at most 30 days old
                val maxAgeMillis = TimeUnit.DAYS.toMillis(30)
                // Fresh items go first, so deduplication in storeTasks keeps their version. Older
                // items with unparseable dates are dropped; if now is day 40, the cutoff is day 10
                // and an item from day 5 is removed.
                w.items.plus(
                    tasks.filter { task ->
                        val instant = parseInstant(task.createdAt)
                        instant != null && instant.toEpochMilli() >= nowMillis() - maxAgeMillis
                    }
                )
            }
            // Existing entries come first, so on duplicate ids the already loaded version wins.
            MergeMode.APPEND -> tasks.plus(w.items)
        }
        storeTasks(
            w.nextCursor,
            list
        )
        // A refresh clears both errors; an append clears only its own.
        stateFlow.update { state ->
            when (r) {
                MergeMode.PREPEND -> state.copy(refreshError = null, appendError = null)
                MergeMode.APPEND -> state.copy(appendError = null)
            }
        }
        // Appending keeps the timestamp of the existing cached page; a refresh, or an append with
        // no cached page, stamps the current time.
        val indexCorrectTime: Long = when (r) {
            MergeMode.APPEND -> cachedPage?.timestamp
            MergeMode.PREPEND -> null
        } ?: nowMillis()

        // Writes the deduplicated tasks field, not the merged list.
        cachedPage = store.write(
            TaskPage(tasks, w.nextCursor),
            TaskPage.serializer(),
            CacheConfig.sharedTasksKey(t.cursor),
            CacheConfig.sharedTasksPolicy,
            indexCorrectTime
        )
    }

    /**
     * Must be called under the lock; the cursor is left for the caller to set.
     */
    private fun reset() {
        generation += 1L
        pendingRequest = null
        tasks = emptyList()
        cachedPage = null
        stateFlow.value = TaskUiState()
    }

    private fun storeTasks(s: String?, list: List<RemoteTask>) {
        // Keeps the first occurrence of each id.
        tasks = list.distinctBy { it.id }
        stateFlow.update { state ->
            state.copy(
                tasks = tasks.mapNotNull { task ->
                    val instant = parseInstant(task.createdAt) ?: return@mapNotNull null
                    TaskEvent(
                        id = task.id,
                        type = eventType(task.type),
                        dateTime = instant,
                        user = task.user?.let {
                            // Names that are blank after trimming become null.
                            TaskUser(
                                it.id,
                                it.name?.trim()?.takeIf { value -> value.isNotEmpty() },
                                it.avatarUrl
                            )
                        },
                        attachment = task.voiceAttachment?.let {
                            TaskAttachment(
                                id = it.id,
                                contentType = it.contentType,
                                title = it.title,
                                imageUrl = it.imageUrl,
                                isVoice = true,
                                durationMillis = it.durationMillis
                            )
                        } ?: task.attachment?.let {
                            TaskAttachment(
                                id = it.id,
                                contentType = it.contentType,
                                title = it.title,
                                imageUrl = it.imageUrl,
                                isVoice = false,
                                durationMillis = null
                            )
                        },
                        resource = task.action?.let {
                            // Unknown action types, or a missing target id, give no resource.
                            when (it.type) {
                                "open_task" -> it.taskId?.let { id -> OpenTaskAction(id) }
                                "open_recurring" -> it.recurringId?.let { id ->
                                    OpenRecurringAction(
                                        recurringId = id,
                                        recurrence = it.recurrence
                                    )
                                }
                                else -> null
                            }
                        }?.takeUnless {
                            // No action is kept for deleted or removed tasks and recurrings.
                            task.type == "shared_task_deleted" ||
                                task.type == "shared_recurring_deleted" ||
                                task.type == "shared_task_removed" ||
                                task.type == "shared_recurring_removed"
                        }
                    )
                },
                nextCursor = s
            )
        }
    }

    private fun parseInstant(text: String): Instant? {
        return try {
            // Accepts ISO-8601 text with an offset; any other format yields null.
            OffsetDateTime.parse(text).toInstant()
        } catch (_: DateTimeParseException) {
            null
        }
    }

    /**
     * Task and recurring variants share one event type; unlisted values map to UNKNOWN.
     */
    private fun eventType(value: String): TaskEventType = when (value) {
        "connection_frozen" -> TaskEventType.CONNECTION_PAUSED
        "connection_removed" -> TaskEventType.CONNECTION_REMOVED
        "shared_task_completed",
        "shared_recurring_completed" -> TaskEventType.TASK_COMPLETED
        "shared_task_created",
        "shared_recurring_created" -> TaskEventType.TASK_CREATED
        "shared_task_updated",
        "shared_recurring_updated" -> TaskEventType.TASK_UPDATED
        "shared_task_added",
        "shared_recurring_added" -> TaskEventType.TASK_SHARED
        "shared_task_removed",
        "shared_recurring_removed" -> TaskEventType.TASK_UNSHARED
        "shared_task_deleted",
        "shared_recurring_deleted" -> TaskEventType.TASK_DELETED
        "invite_accepted" -> TaskEventType.INVITE_ACCEPTED
        "offline_shared_task_rejected" -> TaskEventType.OFFLINE_SHARE_REJECTED
        else -> TaskEventType.UNKNOWN
    }

    init {
        val statusFlow = sessionProvider.authStatus()
        // Property initializers run before this block, so the mutex and state exist when
        // collection starts; this class never cancels the scope.
        CoroutineScope(SupervisorJob() + dispatcher).launch {
            statusFlow.collect { handleEvent(it) }
        }
    }
}
