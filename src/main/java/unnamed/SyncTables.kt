package unnamed

import android.content.SharedPreferences
import androidx.datastore.preferences.core.edit
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.Continuation

/**
 * A synced table as SyncManager drives it, on its handler ([handler]: the task table's is
 * TaskSyncHandler, AppModule.remoteTaskSource(); the recurring table's RecurringTaskRepository,
 * the recurring occurrences' RecurringOccurrenceStore): the rows changed here go up in batches
 * (BaseSyncHandler.uploadRows, insert mode [insertMode], update variant [updateVariant]), and the
 * rows the backend received after the table's checkpoint in [checkpoints] come down a page of
 * [pageSize] at a time (BaseSyncHandler.pullRows, variant [pullVariant]), each page moving the
 * checkpoint on. A request that can't reach the backend fails the step (SyncRetryLaterError), so
 * the rows stay to be sent and the checkpoint stays.
 */
class SyncTable<L : Item, R : BaseDto>(
    override val tableName: String,
    private val handler: BaseSyncHandler<L, R>,
    private val server: SupabaseSyncServer,
    private val checkpoints: CheckpointStore,
    private val pageSize: Int,
    private val insertMode: Int,
    private val updateVariant: Int,
    private val pullVariant: Int,
) : PageSource {
    override val enabled: Boolean
        get() = handler.isEnabled()

    override suspend fun fetchPage(userId: String): Int {
        val from = checkpoint() ?: Checkpoint.initial()
        val (count, next) = handler.pullRows(server, tableName, pullVariant, userId, from, pageSize)
            ?: throw SyncRetryLaterError("Network unavailable")
        checkpoints.save(checkpoints.load() + (tableName to next))
        return count
    }

    override suspend fun hasChanges(): Boolean = countLocalModified() > 0

    // The table's own step: the tables here have none beside their upload and pull, which the
    // sync runs itself.
    override suspend fun process() {}

    // An account change (SyncManager.reassignSyncIdentifiers) gives the rows here new ids, unsent,
    // so that they go up as the new account's (the handler's changeId: TaskSyncHandler.updateTaskId
    // for the tasks).
    override suspend fun reassignIdentifiers() = handler.reassignIds()

    override suspend fun countLocalModified(): Int = handler.loadUpTo(null).size

    override suspend fun loadPending(limit: Int): List<Any> = handler.loadUpTo(limit)

    override suspend fun upload(userId: String, rows: List<Any>): Int {
        @Suppress("UNCHECKED_CAST")
        return handler.uploadRows(server, tableName, insertMode, updateVariant, userId, rows as List<L>)
            ?: throw SyncRetryLaterError("Network unavailable")
    }

    override suspend fun countAvailable(userId: String): Int = server.countReceived(tableName, userId, checkpoint())

    override suspend fun checkpoint(): Checkpoint? = checkpoints.load()[tableName]
}

/** The rows of [table] the backend received for [userId] after [checkpoint] (null: all of them). */
suspend fun SupabaseSyncServer.countReceived(table: String, userId: String, checkpoint: Checkpoint?): Int {
    val since = (checkpoint ?: Checkpoint.initial()).receivedAt.replace("+00:00", "UTC")
    return try {
        checkSession()
        val response = supabase.from(table).select(Columns.list("user_id")) {
            count(Count.EXACT)
            filter {
                eq("user_id", userId)
                gt("received_at", since)
            }
            limit(1)
        }
        response.countOrNull()?.toInt() ?: 0
    } catch (e: HttpRequestTimeoutException) {
        SyncFailures.networkUnavailable()
        throw SyncRetryLaterError("Network unavailable")
    } catch (e: HttpRequestException) {
        SyncFailures.networkUnavailable()
        throw SyncRetryLaterError("Network unavailable")
    } catch (e: RestException) {
        throw mapSyncError(e)
    }
}

/**
 * A table that SyncManager names whose sync handler is not in the build (the fourth table,
 * checkpointTable, named nowhere): the sync finds nothing changed in it to send and pulls nothing from it.
 */
class UnsyncedTable(override val tableName: String) : PageSource {
    override val enabled: Boolean
        get() = false

    override suspend fun fetchPage(userId: String): Int = 0

    override suspend fun hasChanges(): Boolean = false

    override suspend fun process() {}

    override suspend fun reassignIdentifiers() {}

    override suspend fun countLocalModified(): Int = 0

    override suspend fun loadPending(limit: Int): List<Any> = emptyList()

    override suspend fun upload(userId: String, rows: List<Any>): Int = 0

    override suspend fun countAvailable(userId: String): Int = 0

    override suspend fun checkpoint(): Checkpoint? = null
}

/**
 * The tables' download checkpoints (table name to Checkpoint), kept in the app's preferences by
 * the first commit's PreferencesStore: SyncManager's cacheStore (mergeSettings), flagFlow (the
 * settings' checkpoint) and dataSource (performSync clears them).
 */
class CheckpointStore(private val prefs: SharedPreferences) {
    private val store = PreferencesStore(prefs)

    @Suppress("UNCHECKED_CAST")
    suspend fun load(): Map<String, Checkpoint> = store.load() as Map<String, Checkpoint>

    suspend fun save(checkpoints: Map<String, Checkpoint>) {
        store.save(LinkedHashMap(checkpoints))
    }

    suspend fun loadCheckpoints(): Map<String, Checkpoint> = load()

    suspend fun saveCheckpoints(checkpoints: Map<String, Checkpoint>) = save(checkpoints)

    /** Drops every stored checkpoint (the next download starts from the beginning); gives how many were kept. */
    suspend fun preferenceRowCount(): Int {
        val count = load().size
        withContext(Dispatchers.IO) { prefs.edit().remove(CHECKPOINTS_KEY).apply() }
        return count
    }
}

/**
 * What an upload does between batches: [DefaultBatchHandler.INSTANCE] goes on while a batch was
 * full and sent whole (a shorter batch was the last; a batch not sent whole would come back the
 * same).
 */
fun interface BatchHandler {
    fun shouldContinue(batchSize: Int, loaded: Int, sent: Int): Boolean
}

class DefaultBatchHandler private constructor() : BatchHandler {
    override fun shouldContinue(batchSize: Int, loaded: Int, sent: Int): Boolean = loaded == batchSize && sent == loaded

    companion object {
        @JvmField
        val INSTANCE = DefaultBatchHandler()
    }
}

/** Loads the next batch of [table]'s rows changed here for [userId] (SyncManager.uploadChanges' table [index]). */
class PendingBatchLoader(
    private val table: PageSource,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (Int) -> List<Any> {
    override suspend fun invoke(limit: Int): List<Any> = table.loadPending(limit)
}

/** Sends one batch of [table]'s rows as [userId]'s and adds them to the upload progress (table [index]). */
class BatchUploadStep(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val table: PageSource,
    private val manager: SyncManager,
    private val userId: String,
) : suspend (List<Any>) -> Int {
    override suspend fun invoke(rows: List<Any>): Int {
        val sent = table.upload(userId, rows)
        if (sent > 0) manager.logUploadProgress(sent, table.tableName)
        return sent
    }
}

/** Sends a table's changed rows in batches of [batchSize] ([load], then [upload]); gives how many were sent. */
suspend fun uploadInBatches(
    batchSize: Int,
    handler: BatchHandler,
    load: suspend (Int) -> List<Any>,
    upload: suspend (List<Any>) -> Int,
): Int {
    var total = 0
    while (true) {
        val batch = load(batchSize)
        if (batch.isEmpty()) return total
        val sent = upload(batch)
        total += sent
        if (!handler.shouldContinue(batchSize, batch.size, sent)) return total
    }
}

/**
 * The settings table's side of the download: the user's settings row applied here, or the local
 * settings reset when the backend holds none (404).
 */
interface SettingsApi {
    suspend fun applySettings(settings: JsonObject)

    suspend fun resetSettings()
}

/** The settings table's side of the upload: the local settings changed since their last sync, and their refresh. */
interface SettingsSyncSource {
    suspend fun fetchSettings(userId: String): List<Any>

    suspend fun refreshAll()
}

/**
 * The settings' upload while its handler waits (SettingsRepositoryWrapper over SettingsStore, and
 * the row class SettingsDto2, in src/pending): no local settings to send.
 */
object SettingsNotSynced : SettingsSyncSource {
    override suspend fun fetchSettings(userId: String): List<Any> = emptyList()

    override suspend fun refreshAll() {}
}

/**
 * The settings' download into the app's settings store ([store]): the user's settings row's
 * texts, switches, wake-up time and week's first day (first_weekday as first_day_of_week: 0 the
 * device's day, a day's ordinal plus one, none unset) replace the stored ones; its lists, dates
 * and ids are not applied. Without a row in the backend the local settings stay as they are.
 */
class SettingsDownload(private val store: PageRepository) : SettingsApi {
    override suspend fun applySettings(settings: JsonObject) {
        val texts = mapOf(
            "theme" to store.themeColorKey,
            "font" to store.fontKey,
            "layout" to store.timelineLayoutKey,
            "alert_sound" to store.notificationSoundKey,
        )
        val flags = mapOf(
            "is_analytics_enabled" to store.enableAnalyticsKey,
            "is_icon_analytics_enabled" to store.iconAnalyticsKey,
            "is_calendar_alert_enabled" to store.calendarAlertKey,
            "is_reminder_alert_enabled" to store.reminderAlertKey,
            "is_energy_monitor_enabled" to store.energyMonitorKey,
            "allows_popups" to store.popupPermissionKey,
            "allows_surveys" to store.surveyPermissionKey,
            "is_haptics_enabled" to store.hapticsEnabledKey,
            "is_sound_effect_enabled" to store.soundEffectKey,
        )
        store.dataStore.edit { prefs ->
            texts.forEach { (column, key) -> settings[column]?.jsonPrimitive?.contentOrNull?.let { prefs[key] = it } }
            flags.forEach { (column, key) -> settings[column]?.jsonPrimitive?.booleanOrNull?.let { prefs[key] = it } }
            settings["wake_up_time"]?.jsonPrimitive?.floatOrNull?.let { prefs[store.wakeUpTimeKey] = it }
            settings["first_weekday"]?.let { day ->
                day.jsonPrimitive.intOrNull?.let { prefs[store.firstDayKey] = it } ?: prefs.remove(store.firstDayKey)
            }
        }
    }

    override suspend fun resetSettings() {}
}

/** The user's settings row as the backend holds it (null: none), read as JSON while SettingsDto2 waits. */
suspend fun SupabaseSyncServer.fetchSettings(userId: String): JsonObject? {
    return try {
        checkSession()
        supabase.from("settings").select { filter { eq("user_id", userId) } }.decodeList<JsonObject>().firstOrNull()
    } catch (e: HttpRequestTimeoutException) {
        SyncFailures.networkUnavailable()
        null
    } catch (e: HttpRequestException) {
        SyncFailures.networkUnavailable()
        null
    } catch (e: RestException) {
        throw mapSyncError(e)
    }
}

/** The settings row's place in the download: when the backend received it. */
fun JsonObject.checkpoint(): String? = this["received_at"]?.jsonPrimitive?.contentOrNull

/** The task alarms that the sync refreshes after a download (SyncManager.taskReminders). */
typealias TaskReminders = ReminderScheduler

/** The sync's progress mode as resetState names it. */
typealias SyncState = SyncMode

/** After a pass that leaves rows to send, the task alarms are brought up to date with the stored tasks. */
class ReminderRefresh(private val reminders: ReminderScheduler) : PostSyncHandler {
    override suspend fun onItemsSynced() = reminders.refresh()
}
