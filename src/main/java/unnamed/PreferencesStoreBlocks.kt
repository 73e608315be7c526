package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation

/** The preferences key under which PreferencesStore keeps the tables' download checkpoints. */
internal const val CHECKPOINTS_KEY = "sync_checkpoints"

/** PreferencesStore's lazy state (kind 0, the only one created): the JSON codec of its stored text. */
class StoreInitializer(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Json {
    override fun invoke(): Json = Json
}

/**
 * PreferencesStore.load's block (kind 1): the stored checkpoints (table name to Checkpoint) read
 * from the preferences' JSON object, none when nothing is stored.
 */
class PreferencesStoreBlock(
    private val store: PreferencesStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> LinkedHashMap<String, Checkpoint> {
    override suspend fun invoke(scope: CoroutineScope): LinkedHashMap<String, Checkpoint> {
        val text = store.preferences.getString(CHECKPOINTS_KEY, null) ?: return LinkedHashMap()
        val json = store.cachedState.value as Json
        return json.parseToJsonElement(text).jsonObject.mapValuesTo(LinkedHashMap()) { (_, value) ->
            val entry = value.jsonObject
            Checkpoint(entry.getValue("receivedAt").jsonPrimitive.content, entry["lastId"]?.jsonPrimitive?.contentOrNull)
        }
    }
}

/** PreferencesStore.save's block (kind 4): [values] (table name to Checkpoint) written to the preferences as one JSON object. */
class IndexedSuspendBlock(
    private val store: PreferencesStore,
    private val values: LinkedHashMap<String, Checkpoint>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JsonObject(values.mapValues { (_, checkpoint) ->
            buildJsonObject {
                put("receivedAt", checkpoint.receivedAt)
                put("lastId", JsonPrimitive(checkpoint.lastId))
            }
        })
        store.preferences.edit().putString(CHECKPOINTS_KEY, (store.cachedState.value as Json).encodeToString(JsonObject.serializer(), json)).apply()
    }
}
