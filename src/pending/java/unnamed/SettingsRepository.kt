/*
 * Holds gs5 keys built from fixed names, setter methods that serialize values and hand them to
 * en5.B, and methods that return flows over dataStore. Each setter turns its input into one stored
 * form: a "/"-joined or ","-joined string, a set of strings, a nullable index, or a raw list. It
 * wraps that in a Save*Action or ListEditAction built with this repository and an integer
 * selector, then passes it with dataStore to en5.B. Each flow method wraps dataStore.a() in
 * SettingsFlow or SettingsValueFlow with a selector, sometimes adding MappedFlow, DerivedFlow or a
 * FlowErrorHandler.
 */
package unnamed

class SettingsRepository(
    val dataStore: ge1,
    dateReader: DateReader,
    val settingsCache: SettingsCache
) {
    /**
     * The constructor takes a DateReader, but the property is typed as DateReaderBase, so users of
     * this class see only the base type's members.
     */
    val dateReader: DateReaderBase = dateReader

    /**
     * Each key is built by gs5 from a literal name, and no two names here repeat.
     */
    val appStructuredCachedPro = gs5("app_structured_cached_pro")
    val themeColor = gs5("theme_color")
    val darkThemeConfig = gs5("dark_theme_config")
    val recentColors = gs5("recent_colors")
    val font = gs5("font")
    val hideOnboarding = gs5("hide_onboarding")
    val analyticsId = gs5("analytics_id")
    val enableAnalytics = gs5("enable_analytics")
    val iconAnalyticsEnabled = gs5("is_icon_analytics_enabled")
    val syncedInitialBuild = gs5("synced_initial_build")
    val syncedInstallationDate = gs5("synced_installation_date")
    val proProvider = gs5("pro_provider")
    val defaultAlerts = gs5("default_alerts")
    val allDayAlerts = gs5("all_day_alerts")
    val notificationSound = gs5("notification_sound")
    val calendarAlertEnabled = gs5("is_calendar_alert_enabled")
    val reminderAlertEnabled = gs5("is_reminder_alert_enabled")
    val durationPresets = gs5("duration_presets")
    val recentSymbols = gs5("recent_symbols")
    val recentTimezones = gs5("recent_timezones")
    val firstDayOfWeek = gs5("first_day_of_week")
    val timelineLayout = gs5("timeline_layout")
    val energyMonitor = gs5("energy_monitor")
    val dailyEnergyLevels = gs5("daily_energy_levels")
    val cloudTermsAcceptedDate = gs5("cloud_terms_accepted_date")
    val aiTermsAcceptedDate = gs5("ai_terms_accepted_date")
    val donationTermsAcceptedDate = gs5("donation_terms_accepted_date")
    val displayedSurveys = gs5("displayed_surveys")
    val wakeUpTime = gs5("wake_up_time")
    val popupPermissionEnabled = gs5("is_popup_permission_enabled")
    val surveyPermissionEnabled = gs5("is_survey_permission_enabled")
    val settingsFetchTimestamp = gs5("settings_fetch_timestamp")
    val recentSounds = gs5("recent_sounds")
    val hapticsEnabled = gs5("is_haptics_enabled")
    val soundEffectEnabled = gs5("is_sound_effect_enabled")
    val themePalette = gs5("theme_palette")
    val themePaletteOrdered = gs5("theme_palette_ordered")
    val notificationsJobLastUpdate = gs5("notifications_job_last_update")
    val settingsMetadata = gs5("settings_metadata")
    val externalCalendarsCache = gs5("external_calendars_cache")
    val externalCalendarsConnectionStatus = gs5("external_calendars_connection_status")
    val shareAiDataPermission = gs5("share_ai_data_permission")
    val googleCalendarDiscovery = gs5("google_calendar_discovery")
    val appStructuredIgnoreAnalyticsSampling = gs5("app_structured_ignore_analytics_sampling")
    val debugProOverride = gs5("debug_pro_override")
    val sharingFeatureEnabled = gs5("sharing_feature_enabled")
    val appStructuredDebugAiModelOverride = gs5("app_structured_debug_ai_model_override")
    val appStructuredDebugAiCustomModelId = gs5("app_structured_debug_ai_custom_model_id")

    /**
     * ItemFormatter(2) turns each element into text, and the results are joined with "/". Three
     * types give a form like "a/b/c", and an empty list gives "". The string is saved through
     * SaveTextAction selector 1.
     */
    suspend fun setEnergyMonitorTypes(types: List<Any?>): Any? {
        val joined = types.joinToString(separator = "/", transform = ItemFormatter(2))
        return en5.B(dataStore, SaveTextAction(this, joined, null, 1))
    }

    /**
     * Duplicate keys collapse in toSet, which keeps first-seen order. An empty input saves an
     * empty set.
     */
    suspend fun setRecentSounds(sounds: Set<KeyedItem>): Any? {
        val keys = sounds.map { it.key() }.toSet()
        return en5.B(dataStore, SaveSetAction(this, keys, null, 0))
    }

    /**
     * The colors are saved the same way as the energy types, but with formatter 3 and text
     * selector 4.
     */
    suspend fun setRecentColors(colors: List<Any?>): Any? {
        val joined = colors.joinToString(separator = "/", transform = ItemFormatter(3))
        return en5.B(dataStore, SaveTextAction(this, joined, null, 4))
    }

    /**
     * The presets are saved the same way, with formatter 1 and text selector 5.
     */
    suspend fun setDurationPresets(presets: List<Any?>): Any? {
        val joined = presets.joinToString(separator = "/", transform = ItemFormatter(1))
        return en5.B(dataStore, SaveTextAction(this, joined, null, 5))
    }

    /**
     * Default is stored as 0, and Selected as its enum ordinal plus one, so the first constant
     * becomes 1. Unset becomes null. The when has no else branch, so every new OrdinalSetting
     * subtype needs a branch here.
     */
    suspend fun setFirstDayOfWeek(setting: OrdinalSetting): Any? {
        val index: Int? = when (setting) {
            is DefaultOrdinalSetting -> 0
            is SelectedOrdinalSetting -> setting.value.ordinal + 1
            is UnsetOrdinalSetting -> null
        }
        // A null index is passed through to SaveIndexAction unchanged.
        return en5.B(dataStore, SaveIndexAction(this, index, null, 0))
    }

    // Appends the item unless present and keeps at most five entries.
    suspend fun recordRecentItem(item: String): Any? {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 23)
        val mapped = MappedFlow(source, 14)
        // The current value comes from y01.J over the twice-mapped flow. The cast below throws
        // ClassCastException if that value is not a Collection.
        val current = y01.J(MappedFlow(mapped, 15))
        val recentList = (current as Collection<*>).toMutableList()
        // An item that is already present is neither added again nor moved. Its position stays the
        // same.
        if (!recentList.contains(item)) {
            recentList.add(item)
            // With five stored items, adding a new one makes six, and removing index 0 drops the
            // oldest, leaving five. Only one entry is removed per call.
            if (recentList.size >= 6) {
                recentList.removeAt(0)
            }
        }
        // This list is joined with ",", not "/". The list is saved even when the item was already
        // present.
        val joined = recentList.joinToString(",")
        return en5.B(dataStore, SaveTextAction(this, joined, null, 11))
    }

    /**
     * Each entry becomes "key/value", so mapOf(10 to true) gives "10/true". The set is saved under
     * SaveSetAction selector 2. The two methods below do the same with selectors 3 and 4.
     */
    suspend fun setDefaultAlerts(entries: Map<*, *>): Any? {
        val values = entries.map { (key, value) -> "$key/$value" }.toSet()
        return en5.B(dataStore, SaveSetAction(this, values, null, 2))
    }

    suspend fun setAllDayAlerts(entries: Map<*, *>): Any? {
        val values = entries.map { (key, value) -> "$key/$value" }.toSet()
        return en5.B(dataStore, SaveSetAction(this, values, null, 3))
    }

    suspend fun setDisplayedSurveys(entries: Map<*, *>): Any? {
        val values = entries.map { (key, value) -> "$key/$value" }.toSet()
        return en5.B(dataStore, SaveSetAction(this, values, null, 4))
    }

    /**
     * The palette goes to ListEditAction as it is, with no joining step.
     */
    suspend fun setThemePalette(palette: List<Any?>): Any? {
        return en5.B(dataStore, ListEditAction(palette, this, null, 14))
    }

    /**
     * The mapped flow is wrapped in DerivedFlow kind 1 together with a FlowErrorHandler. fontFlow
     * and analyticsIdFlow repeat this wrapping and differ only in the handler's last argument.
     */
    fun cachedProFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 3)
        val mapped = MappedFlow(source, 11)
        val fallback = FlowErrorHandler(3, null, 2)
        return DerivedFlow(1, mapped, fallback)
    }

    /**
     * Each call asks dataStore.a() again and builds new flow objects; nothing is cached in fields.
     */
    fun themeColorFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 4)
        return MappedFlow(source, 12)
    }

    /**
     * Here DerivedFlow receives this repository as its third argument, where cachedProFlow passes
     * a FlowErrorHandler.
     */
    fun darkThemeConfigFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 6)
        return DerivedFlow(14, source, this)
    }

    fun recentColorsFlow(): SettingsFlow {
        val data = dataStore.a()
        return SettingsFlow(data, this, 7)
    }

    /**
     * Two layers are applied in order: first a repository-aware DerivedFlow kind 15, then the
     * handler wrapping.
     */
    fun fontFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 9)
        val derived = DerivedFlow(15, source, this)
        val fallback = FlowErrorHandler(3, null, 3)
        return DerivedFlow(1, derived, fallback)
    }

    fun hideOnboardingFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 11)
        return DerivedFlow(16, source, this)
    }

    fun analyticsIdFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 12)
        val mapped = MappedFlow(source, 13)
        val fallback = FlowErrorHandler(3, null, 4)
        return DerivedFlow(1, mapped, fallback)
    }

    fun analyticsEnabledFlow(): SettingsFlow {
        val data = dataStore.a()
        return SettingsFlow(data, this, 14)
    }

    fun iconAnalyticsEnabledFlow(): DerivedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 17)
        return DerivedFlow(17, source, this)
    }

    fun syncedInitialBuildFlow(): SettingsFlow {
        val data = dataStore.a()
        return SettingsFlow(data, this, 19)
    }

    fun syncedInstallationDateFlow(): SettingsFlow {
        val data = dataStore.a()
        return SettingsFlow(data, this, 22)
    }

    fun proProviderFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 24)
        return MappedFlow(source, 16)
    }

    fun defaultAlertsFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 25)
        return MappedFlow(source, 17)
    }

    fun allDayAlertsFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 26)
        return MappedFlow(source, 18)
    }

    fun notificationSoundFlow(): SettingsFlow {
        val data = dataStore.a()
        return SettingsFlow(data, this, 28)
    }

    fun calendarAlertEnabledFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsFlow(data, this, 29)
        return MappedFlow(source, 19)
    }

    /**
     * The source from here on is SettingsValueFlow. Its selector is read under that class's
     * numbering, not SettingsFlow's.
     */
    fun reminderAlertEnabledFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsValueFlow(data, this, 0)
        return MappedFlow(source, 20)
    }

    fun durationPresetsFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsValueFlow(data, this, 1)
        return MappedFlow(source, 21)
    }

    /**
     * DerivedFlow kind 18 runs before MappedFlow 22, so the mapping sees the derived values.
     */
    fun recentSymbolsFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsValueFlow(data, this, 2)
        val derived = DerivedFlow(18, source, this)
        return MappedFlow(derived, 22)
    }

    fun recentTimezonesFlow(): MappedFlow {
        val data = dataStore.a()
        val source = SettingsValueFlow(data, this, 4)
        return MappedFlow(source, 23)
    }

    fun firstDayOfWeekFlow(): SettingsValueFlow {
        val data = dataStore.a()
        return SettingsValueFlow(data, this, 5)
    }

    fun timelineLayoutFlow(): SettingsValueFlow {
        val data = dataStore.a()
        return SettingsValueFlow(data, this, 6)
    }

    fun energyMonitorFlow(): SettingsValueFlow {
        val data = dataStore.a()
        return SettingsValueFlow(data, this, 9)
    }

    fun dailyEnergyLevelsFlow(): SettingsValueFlow {
        val data = dataStore.a()
        return SettingsValueFlow(data, this, 12)
    }
}
