package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The settings key of whether the home screen hides completed tasks. */
val hideCompletedTasksKey = booleanPreferencesKey("hide_completed_tasks")

/** Whether the home screen hides the completed tasks of the day: not until the setting is on. */
val PageRepository.hideCompletedTasks: Flow<Boolean>
    get() = dataStore.data.map { it[hideCompletedTasksKey] ?: false }.distinctUntilChanged()
