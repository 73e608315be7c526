package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes app preferences through dataStore; each write goes through dataStore.edit with
 * a typed edit object.
 */
class PageRepository(
    val dataStore: DataStore<Preferences>,
    val preferenceSource: CacheRepository,
    val scheduler: SyncConfig
) {
    val proCacheKey = booleanPreferencesKey("app_structured_cached_pro")

    fun storedValues11() = StoredValueFlow(dataStore.data, this, 11)

    val themeColorKey = stringPreferencesKey("theme_color")

    fun storedValues13() = StoredValueFlow(dataStore.data, this, 13)

    val darkThemeKey = stringPreferencesKey("dark_theme_config")

    fun storedValues14() = StoredValueFlow(dataStore.data, this, 14)

    val fontKey = stringPreferencesKey("font")

    /**
     * Each segment is formatted by KeyFormatter, then the segments are joined with "/" in list
     * order.
     */
    suspend fun saveJoinedPath3(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(18)), null, 3))
    suspend fun saveJoinedPath6(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(19)), null, 6))
    suspend fun saveJoinedPath7(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(17)), null, 7))
    val recentColorsKey = stringPreferencesKey("recent_colors")
    val hideOnboardingKey = booleanPreferencesKey("hide_onboarding")
    val analyticsIdKey = stringPreferencesKey("analytics_id")
    val enableAnalyticsKey = booleanPreferencesKey("enable_analytics")
    val iconAnalyticsKey = booleanPreferencesKey("is_icon_analytics_enabled")
    /**
     * Items with equal stored values collapse into one entry in the saved set.
     */
    suspend fun saveItems(values: Set<StorableItem>) = dataStore.edit(StringSetEdit(this, values.map { it.toStoredValue() }.toSet(), null, 0))


    val initialBuildKey = intPreferencesKey("synced_initial_build")
    val installationDateKey = stringPreferencesKey("synced_installation_date")
    val proProviderKey = stringPreferencesKey("pro_provider")
    val defaultAlertsKey = stringSetPreferencesKey("default_alerts")
    val allDayAlertsKey = stringSetPreferencesKey("all_day_alerts")
    val notificationSoundKey = stringPreferencesKey("notification_sound")
    val calendarAlertKey = booleanPreferencesKey("is_calendar_alert_enabled")
    val reminderAlertKey = booleanPreferencesKey("is_reminder_alert_enabled")
    val durationPresetsKey = stringPreferencesKey("duration_presets")
    val recentSymbolsKey = stringSetPreferencesKey("recent_symbols")
    val recentTimezonesKey = stringSetPreferencesKey("recent_timezones")

    val firstDayKey = intPreferencesKey("first_day_of_week")
    val timelineLayoutKey = stringPreferencesKey("timeline_layout")
    val energyMonitorKey = booleanPreferencesKey("energy_monitor")
    val dailyEnergyKey = stringSetPreferencesKey("daily_energy_levels")
    val cloudTermsKey = stringPreferencesKey("cloud_terms_accepted_date")
    val aiTermsKey = stringPreferencesKey("ai_terms_accepted_date")
    val donationTermsKey = stringPreferencesKey("donation_terms_accepted_date")
    val displayedSurveysKey = stringSetPreferencesKey("displayed_surveys")
    val wakeUpTimeKey = floatPreferencesKey("wake_up_time")
    val popupPermissionKey = booleanPreferencesKey("is_popup_permission_enabled")
    val surveyPermissionKey = booleanPreferencesKey("is_survey_permission_enabled")
    val settingsFetchKey = longPreferencesKey("settings_fetch_timestamp")
    val recentSoundsKey = stringSetPreferencesKey("recent_sounds")
    val hapticsEnabledKey = booleanPreferencesKey("is_haptics_enabled")
    val soundEffectKey = booleanPreferencesKey("is_sound_effect_enabled")
    val themePaletteKey = stringSetPreferencesKey("theme_palette")
    val orderedPaletteKey = stringPreferencesKey("theme_palette_ordered")
    val notificationsJobKey = longPreferencesKey("notifications_job_last_update")
    val settingsMetadataKey = stringPreferencesKey("settings_metadata")
    val externalCalendarsKey = stringPreferencesKey("external_calendars_cache")
    val externalCalendarsConnectionStatusKey = stringPreferencesKey("external_calendars_connection_status")
    val aiDataPermissionKey = intPreferencesKey("share_ai_data_permission")
    val ignoreSamplingKey = booleanPreferencesKey("app_structured_ignore_analytics_sampling")
    val debugProOverrideKey = booleanPreferencesKey("debug_pro_override")
    val sharingUpdatesKey = booleanPreferencesKey("sharing_updates_enabled")
    val sharingIntroKey = booleanPreferencesKey("sharing_introduction_completed")
    val debugAiModelKey = stringPreferencesKey("app_structured_debug_ai_model_override")
    val debugSharingAvailKey = stringPreferencesKey("debug_sharing_availability_override")
    val debugSharingLandingKey = stringPreferencesKey("debug_sharing_landing_override")
    val debugSharingOfferKey = stringPreferencesKey("debug_sharing_offer_override")
    val debugSharingAnnounceKey = booleanPreferencesKey("debug_sharing_announcement_enabled")
    val debugAiCustomModelKey = stringPreferencesKey("app_structured_debug_ai_custom_model_id")



    /**
     * Stored as 0 for the default, ordinal plus one for a manual weekday so the first weekday is 1
     * and never collides with the default, and null when unset.
     */
    suspend fun saveTimelineMode(mode: TimelineModeValue) =
        dataStore.edit(TimelineModeEdit(this,
            when(mode) {
                is ModeDefault -> 0
                is ManualWeekDay -> mode.weekDay.ordinal + 1
                is ModeUnset -> null
            }, null, 0))

    suspend fun setPopupPermission(value: Boolean) = dataStore.edit(BooleanValueEdit(this, value, null, 8))

    suspend fun addRecentSound(uri: String): Any {
        // Reads the current list once from the first emitted value, then edits a mutable copy.
        val list = FlowTransform(FlowTransform(PreferenceFlow(dataStore.data, this, 23), 22), 23).firstValue().toMutableList()
        // Keeps the list short by dropping the oldest entry.
        if(!list.contains(uri)){
            list.add(uri)
            // The cap is applied after adding: with five entries, a sixth is appended, size
            // reaches 6, and the first entry is removed, leaving 5.
            if(list.size >= 6){
                list.removeAt(0)
            }
        }
        // A URI already in the list keeps its position, yet the list is still rewritten as
        // comma-separated text.
        return dataStore.edit(StringValueEdit(this,list.joinToString(","), null, 13))
    }

    /**
     * Each entry is written as "key/value"; a null value is written as the text "null".
     */
    suspend fun saveDebugOverrides(value: Map<String, Int?>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
        .toSet(), null, 2
    ))

    /**
     * Same "key/value" text as saveDebugOverrides, with true or false as the value.
     */
    suspend fun saveFeatureFlags(value: Map<String, Boolean>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
            .toSet(), null, 3
        ))

    /**
     * ThemeColor keys are written through their string form, so that form decides the stored text.
     */
    suspend fun saveThemeMap(value: Map< ThemeColor, Int?>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
            .toSet(), null, 4
        ))

    suspend fun saveList(config: List<String>) = dataStore.edit(StringListEdit(config, this, null, 20))

    suspend fun saveString(config: String) = dataStore.edit(StringValueEdit(this, config, null, 0))

    /**
     * Wraps the transformed flow with a FallbackHandler; safeSetting9 and safeSetting12 use the
     * same shape with a different handler argument.
     */
    fun safeSetting3() = FlowOperator(4, FlowTransform(PreferenceFlow(dataStore.data, this, 3), 19), FallbackHandler(3, null, 2))

    fun transformedSetting4() = FlowTransform(PreferenceFlow(dataStore.data, this, 4), 20)

    fun resolvedSetting5() = FlowOperator(17, PreferenceFlow(dataStore.data, this, 5), this)

    fun resolvedSetting6() = FlowOperator(18, PreferenceFlow(dataStore.data, this, 6), this)

    fun setting7() = PreferenceFlow(dataStore.data, this, 7)

    fun safeSetting9() = FlowOperator(4, FlowOperator(19, PreferenceFlow(dataStore.data, this, 9), this), FallbackHandler(3, null, 3))

    fun setting10() = PreferenceFlow(dataStore.data, this, 10)

    fun resolvedSetting11() = FlowOperator(20, PreferenceFlow(dataStore.data, this, 11), this)

    fun safeSetting12() = FlowOperator(4, FlowTransform(PreferenceFlow(dataStore.data, this, 12), 21), FallbackHandler(3, null, 4))

    fun setting13() = PreferenceFlow(dataStore.data, this, 13)

    fun setting14() = PreferenceFlow(dataStore.data, this, 14)

    fun resolvedSetting17() = FlowOperator(21, PreferenceFlow(dataStore.data, this, 17), this)

    fun setting19() = PreferenceFlow(dataStore.data, this, 19)

    fun setting22() = PreferenceFlow(dataStore.data, this, 22)

    fun transformedSetting24() = FlowTransform(PreferenceFlow(dataStore.data, this, 24), 24)

    fun transformedSetting25() = FlowTransform(PreferenceFlow(dataStore.data, this, 25), 25)

    fun transformedSetting26() = FlowTransform(PreferenceFlow(dataStore.data, this, 26), 26)

    fun setting28() = PreferenceFlow(dataStore.data, this, 28)

    fun transformedSetting29() = FlowTransform(PreferenceFlow(dataStore.data, this, 29), 27)

    fun decodedValues3() = DecodedFlow(StoredValueFlow(dataStore.data, this, 3), 1)

    fun decodedValues4() = DecodedFlow(StoredValueFlow(dataStore.data, this, 4), 2)

    /**
     * Unlike the other decoded flows, the stored values pass through FlowOperator before decoding.
     */
    fun requestExternalCalendars() = DecodedFlow(FlowOperator(22, StoredValueFlow(dataStore.data, this, 5), this), 3)

    fun decodedValues7() = DecodedFlow(StoredValueFlow(dataStore.data, this, 7), 4)

    fun storedValues8() = StoredValueFlow(dataStore.data, this, 8)

    fun storedValues9() = StoredValueFlow(dataStore.data, this, 9)

    /** The dispatcher that the store's callers write on. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val lastTagKey = stringPreferencesKey("last_tag")

    suspend fun saveLastTag(tagId: String) {
        dataStore.edit { it[lastTagKey] = tagId }
    }

    fun lastCategoryFlow(): Flow<String?> = dataStore.data.map { it[lastTagKey] }

    /** The stored theme colour: "day" until one is chosen. */
    fun readAccent(preferences: Preferences): String = preferences[themeColorKey] ?: "day"

    fun readThemeMode(preferences: Preferences): ThemeMode =
        ThemeMode.valueOf(preferences[darkThemeKey] ?: ThemeMode.FOLLOW_SYSTEM.name)

    /** Analytics are on until the user turns them off. */
    fun readAnalyticsSettings(preferences: Preferences): Boolean = preferences[enableAnalyticsKey] ?: true

    fun userSettings(): Flow<UserSettingsState> = dataStore.data.map {
        UserSettingsState(readThemeMode(it), readAccent(it), readAnalyticsSettings(it))
    }

    fun appSettings(): Flow<AppSettingsState> = dataStore.data.map { AppSettingsState(it[hideOnboardingKey] ?: false) }

    /** The app's instance id (stored as the analytics id); null until one is saved. */
    fun observeEnergyLevels(): Flow<String?> = dataStore.data.map { it[analyticsIdKey] }

    suspend fun setUserData(id: String) {
        dataStore.edit { it[analyticsIdKey] = id }
    }
}
