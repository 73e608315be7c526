/*
 * Keeps the app's settings in a Preferences DataStore. Each stored value has a typed key here, and
 * reads turn the store's data flow into flows of plain values or state objects, filling in a
 * default wherever a key is absent. Writes go through suspending dataStore.edit calls, and each
 * write makes every flow built on dataStore.data emit again. The readers take one Preferences
 * snapshot, so userSettings builds its whole state object from a single emission.
 */
package unnamed

import android.content.SharedPreferences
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
 * Besides the store, the two other constructor values are handed out again, unchanged, through
 * timeFormatter and sharedPrefsStore.
 */
class PageRepository(
    val dataStore: DataStore<Preferences>,
    val preferenceSource: Clock,
    val scheduler: SyncConfig
) {
    /**
     * The string inside each key is what the store saves under. Changing it leaves the old value
     * stored under the old name, and reads then fall back to their default.
     */
    val proCacheKey = booleanPreferencesKey("app_structured_cached_pro")


    val themeColorKey = stringPreferencesKey("theme_color")


    val darkThemeKey = stringPreferencesKey("dark_theme_config")


    val fontKey = stringPreferencesKey("font")

    val recentColorsKey = stringPreferencesKey("recent_colors")
    val hideOnboardingKey = booleanPreferencesKey("hide_onboarding")
    val analyticsIdKey = stringPreferencesKey("analytics_id")
    val enableAnalyticsKey = booleanPreferencesKey("enable_analytics")
    val iconAnalyticsKey = booleanPreferencesKey("is_icon_analytics_enabled")


    val initialBuildKey = intPreferencesKey("synced_initial_build")
    val installationDateKey = stringPreferencesKey("synced_installation_date")
    val proProviderKey = stringPreferencesKey("pro_provider")
    /**
     * String-set keys hold no order and no duplicates, so two equal entries are kept only once.
     */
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
    /**
     * Acceptance dates are kept as strings, and an absent key reads as null.
     */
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
    /**
     * This palette set holds no order, while the key below keeps the palette as one string, where
     * order can survive.
     */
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
    /** The Google Calendar discovery flag, which an edit sets to true (the store's second copy, SettingsRepository, names it). */
    val googleCalendarDiscoveryKey = booleanPreferencesKey("google_calendar_discovery")




    /** The date reader that stored dates are parsed with, as PreferenceFlow names the second part. */
    val timeFormatter: Clock get() = preferenceSource

    /** The holder of the store's SharedPreferences, as PreferenceFlow names the third part. */
    val sharedPrefsStore: SyncConfig get() = scheduler

    /** The dispatcher that the store's callers write on. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Written by saveLastTag and read back by lastCategoryFlow, which emits null until the first
     * save.
     */
    val lastTagKey = stringPreferencesKey("last_tag")

    /**
     * Overwrites any earlier tag. The edit suspends until the value is stored, and
     * lastCategoryFlow then emits the new id.
     */
    suspend fun saveLastTag(tagId: String) {
        dataStore.edit { it[lastTagKey] = tagId }
    }

    fun lastCategoryFlow(): Flow<String?> = dataStore.data.map { it[lastTagKey] }

    /** The stored theme colour: "day" until one is chosen. */
    fun readAccent(preferences: Preferences): String = preferences[themeColorKey] ?: "day"

    /**
     * An absent key gives FOLLOW_SYSTEM. A stored string must be the exact name of a ThemeMode
     * constant, because valueOf throws IllegalArgumentException for any other, which would end the
     * userSettings flow with that error.
     */
    fun readThemeMode(preferences: Preferences): ThemeMode =
        ThemeMode.valueOf(preferences[darkThemeKey] ?: ThemeMode.FOLLOW_SYSTEM.name)

    /** Analytics are on until the user turns them off. */
    fun readAnalyticsSettings(preferences: Preferences): Boolean = preferences[enableAnalyticsKey] ?: true

    /**
     * Each store change yields a fresh state from one snapshot. On an empty store the result is
     * UserSettingsState(FOLLOW_SYSTEM, "day", true).
     */
    fun userSettings(): Flow<UserSettingsState> = dataStore.data.map {
        UserSettingsState(readThemeMode(it), readAccent(it), readAnalyticsSettings(it))
    }

    /**
     * The hide-onboarding flag reads false until it is stored, so an empty store gives
     * AppSettingsState(false).
     */
    fun appSettings(): Flow<AppSettingsState> = dataStore.data.map { AppSettingsState(it[hideOnboardingKey] ?: false) }

    /** The app's instance id (stored as the analytics id); null until one is saved. */
    fun observeEnergyLevels(): Flow<String?> = dataStore.data.map { it[analyticsIdKey] }

    /** The stored settings, each time they change (WeekSettings reads the week's first day from them). */
    fun observeSettings(): Flow<Preferences> = dataStore.data

    /**
     * Stores the id under the analytics id key, the same key that observeEnergyLevels emits, and
     * replaces any earlier id.
     */
    suspend fun setUserData(id: String) {
        dataStore.edit { it[analyticsIdKey] = id }
    }
}

/** The SharedPreferences that AppModule hands the settings store in its SyncConfig ("id_preferences"). */
val SyncConfig.prefs: SharedPreferences get() = first as SharedPreferences
