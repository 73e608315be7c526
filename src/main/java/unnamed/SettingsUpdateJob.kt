package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * A write of one value to the settings store, chosen by kind. Kind 1 stores the wake-up time
 * ("wake_up_time", hours such as 7.5), which the onboarding's completion work writes from the
 * morning time before it saves the morning alarm.
 */
class SettingsUpdateJob(val repository: PageRepository, val value: Float, completion: Continuation<*>?, val kind: Int) {
    suspend fun run() {
        when (kind) {
            1 -> repository.dataStore.edit { it[repository.wakeUpTimeKey] = value }
            else -> throw IllegalArgumentException("Unknown settings write $kind")
        }
    }
}
