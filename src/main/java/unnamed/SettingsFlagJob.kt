package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * A write of one flag to the settings store, chosen by kind. Kind 2 stores whether onboarding is
 * done ("hide_onboarding", which the app's settings read as AppSettingsState's flag); the
 * onboarding's completion work sets it after both daily alarms are saved.
 */
class SettingsFlagJob(val repository: PageRepository, val value: Boolean, completion: Continuation<*>?, val kind: Int) {
    suspend fun run() {
        when (kind) {
            2 -> repository.dataStore.edit { it[repository.hideOnboardingKey] = value }
            else -> throw IllegalArgumentException("Unknown settings flag $kind")
        }
    }
}
