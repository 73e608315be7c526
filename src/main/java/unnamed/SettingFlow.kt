package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Turns each store snapshot into the one setting chosen by index; every snapshot emits exactly one
 * value downstream.
 */
class SettingFlow(
    val downstream: FlowCollector<Any?>,
    val keys: AppPreferenceStore,
    val index: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Indexes 0 to 23 pick a setting; any other index, negative ones included, reads the pro
        // cache flag.
        when(index) {
            0 -> downstream.emit(value[keys.recentTimezonesKey] ?: setOf<String>())
            1 -> downstream.emit(value[keys.settingsFetchKey] ?: 0L)
            2 -> downstream.emit(try {
                // A missing value decodes as "{}", and any decode failure yields a default
                // TaskMetadata instead of ending the flow.
                Json.decodeFromString(TaskMetadata.serializer(), value[keys.settingsMetadataKey] ?: "{}")
            } catch (e: Exception) { TaskMetadata() })
            3 -> downstream.emit(value[keys.aiDataPermissionKey] ?: 0)
            // Indexes 4 to 8 have no default, so an absent value is emitted as null.
            4 -> downstream.emit(value[keys.debugSharingAvailKey])
            5 -> downstream.emit(value[keys.debugSharingLandingKey])
            6 -> downstream.emit(value[keys.debugSharingOfferKey])
            7 -> downstream.emit(value[keys.initialBuildKey])
            8 -> downstream.emit(value[keys.installationDateKey])
            9 -> downstream.emit(value[keys.themeColorKey] ?: "day")
            10 -> {
                val orderedPalette = value[keys.orderedPaletteKey]
                downstream.emit(
                    if(orderedPalette != null) {
                        // A stored ordering takes precedence over the selected palette; its
                        // entries are separated by newlines.
                        orderedPalette.split('\n').filterNotNullToList()
                    } else {
                        // If the selection yields no ids, the palette's full list is emitted
                        // instead.
                        val selected = value[keys.themePaletteKey]
                        val palette = ThemePalette.defaultInstance
                        if(selected != null) {
                            val ids = selected.toList().filterNotNullToList()
                            val orderedIds = palette.listIds()
                            val orderedSet = orderedIds.toSet()
                            // Ids known to the palette keep its order; the others follow after them.
                            orderedIds.filter { ids.contains(it) }.plus(ids.filter { !orderedSet.contains(it) }.sorted())
                                .let { if(it.isEmpty()) palette.listIds() else it }
                        } else {
                            palette.listIds()
                        }
                    }
                )
            }
            11 -> downstream.emit(value[keys.timelineLayoutKey] ?: "Full")
            12 -> downstream.emit(value[keys.wakeUpTimeKey] ?: 9.0F)
            13 -> downstream.emit(value[keys.calendarAlertKey] ?: false)
            14 -> downstream.emit(value[keys.hapticsEnabledKey] ?: true)
            15 -> downstream.emit(value[keys.iconAnalyticsKey] ?: false)
            16 -> downstream.emit(value[keys.ignoreSamplingKey] ?: false)
            17 -> downstream.emit(value[keys.popupPermissionKey] ?: true)
            18 -> downstream.emit(value[keys.reminderAlertKey] ?: true)
            19 -> {
                // The stored flag is read but always reported as off.
                value[keys.debugSharingAnnounceKey] == true
                downstream.emit(false)
            }
            20 -> downstream.emit(value[keys.sharingIntroKey] ?: false)
            21 -> downstream.emit(value[keys.sharingUpdatesKey] ?: true)
            22 -> downstream.emit(value[keys.soundEffectKey] ?: true)
            23 -> downstream.emit(value[keys.surveyPermissionKey] ?: true)
            else -> downstream.emit(value[keys.proCacheKey] ?: false)
        }
    }
}
