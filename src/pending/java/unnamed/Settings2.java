/*
 * Holds one settings record of 38 final fields: replicationRevision, assumeRemoteRevision and
 * assumeRemoteHash, then 35 serialized values from createdAt to metadata. The bitmask constructor
 * builds a record from serialized data, refusing it unless all 35 values were supplied, and resets
 * the three revision fields. The full constructor sets all 38 fields directly. copy rebuilds a
 * record in which only the revision fields and modifiedAt can change. equals, hashCode and
 * toString visit the fields in declaration order, and the two getters expose the revisions through
 * SyncMetadata.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

@SerializableAnnotation
public final class Settings2 implements SyncMetadata {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Has one slot per serialized value, indexed like the bitmask constructor's value parameters
     * from createdAt (0) to metadata (34), 35 in all. Only the nine List-typed values get an
     * entry: slots 9 to 11 (durationPresets, recentSymbols, recentTimezones), 13 and 14
     * (allDayDefaultAlerts, displayedSurveys), 21 (timedDefaultAlerts), 23 (dailyEnergyLevels),
     * and 32 and 33 (recentSounds, themePalette). Every other slot is null.
     */
    public static final LazyRef[] fieldSerializers;
    /**
     * The three revision fields are not among the serialized parameters. A record read through the
     * bitmask constructor gets two empty revisions and a null hash, and copy can replace them
     * afterwards.
     */
    public final String replicationRevision;
    public final String assumeRemoteRevision;
    public final String assumeRemoteHash;
    /**
     * copy never changes createdAt, while modifiedAt can be replaced through mask bit 16.
     */
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    public final String theme;
    public final String analyticsId;
    public final String font;
    public final String layout;
    public final boolean didCompleteOnboarding;
    public final boolean isAnalyticsEnabled;
    /**
     * firstWeekDay and initialBuild are boxed, so they can be null. hashCode adds 0 for null, and
     * equals compares them through areEqual.
     */
    public final Integer firstWeekDay;
    public final List durationPresets;
    public final List recentSymbols;
    public final List recentTimezones;
    public final String alertSound;
    public final List allDayDefaultAlerts;
    public final List displayedSurveys;
    public final Integer initialBuild;
    public final String installationDate;
    public final boolean isCalendarAlertEnabled;
    public final boolean isIconAnalyticsEnabled;
    public final boolean isReminderAlertEnabled;
    public final String proProvider;
    public final List timedDefaultAlerts;
    public final float wakeUpTime;
    public final List dailyEnergyLevels;
    public final boolean isEnergyMonitorEnabled;
    public final boolean allowsPopups;
    public final boolean allowsSurveys;
    public final DateTime aiTermsDate;
    public final DateTime cloudTermsDate;
    public final DateTime donationTermsDate;
    public final boolean isHapticsEnabled;
    public final boolean isSoundEffectEnabled;
    public final List recentSounds;
    public final List themePalette;
    /**
     * hashCode reads metadata.content directly, so hashing a record whose metadata is null throws
     * NullPointerException.
     */
    public final Metadata metadata;

    static {
        // Each non-null slot wraps a SerializerLambda with its own case number, 18 to 26 in slot
        // order, in LazyFactory.lazy with the PUBLICATION mode. The first one is made as a local
        // before the array and goes into slot 9.
        SerializerLambda first = new SerializerLambda(18);
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        fieldSerializers = new LazyRef[]{null, null, null, null, null, null, null, null, null, LazyFactory.lazy(mode, first), LazyFactory.lazy(mode, new SerializerLambda(19)),
                LazyFactory.lazy(mode, new SerializerLambda(20)), null, LazyFactory.lazy(mode, new SerializerLambda(21)), LazyFactory.lazy(mode, new SerializerLambda(22)), null, null, null, null,
                null, null, LazyFactory.lazy(mode, new SerializerLambda(23)), null, LazyFactory.lazy(mode, new SerializerLambda(24)), null, null, null, null, null, null,
                null, null, LazyFactory.lazy(mode, new SerializerLambda(25)), LazyFactory.lazy(mode, new SerializerLambda(26)), null};
    }

    /**
     * Builds a record from serialized data given two presence bitmasks. The 35 values from
     * createdAt to metadata are stored as passed, lists and dates by reference.
     */
    public Settings2(int seen0, int seen1, DateTime createdAt, DateTime modifiedAt, String theme, String analyticsId, String font, String layout, boolean didCompleteOnboarding, boolean isAnalyticsEnabled, Integer firstWeekDay, List durationPresets, List recentSymbols, List recentTimezones, String alertSound, List allDayDefaultAlerts, List displayedSurveys, Integer initialBuild, String installationDate, boolean isCalendarAlertEnabled, boolean isIconAnalyticsEnabled, boolean isReminderAlertEnabled, String proProvider, List timedDefaultAlerts, float wakeUpTime, List dailyEnergyLevels, boolean isEnergyMonitorEnabled, boolean allowsPopups, boolean allowsSurveys, DateTime aiTermsDate, DateTime cloudTermsDate, DateTime donationTermsDate, boolean isHapticsEnabled, boolean isSoundEffectEnabled, List recentSounds, List themePalette, Metadata metadata) {
        // All serialized fields are required; the revision fields always start out empty.
        if ((seen1 & 7) != 7 || seen0 != -1) {
            // Both bitmasks are reported together with the expected pair {-1, 7} and the
            // SettingsSerializer2 descriptor.
            SerializationErrors.throwMissingFields(new int[]{seen0, seen1}, new int[]{-1, 7}, SettingsSerializer2.INSTANCE.getDescriptor());
            // By the language's rules the branch ends here. If the helper ever returned, a
            // NullPointerException would be raised instead of a record being built.
            throw null;
        }
        this.replicationRevision = "";
        this.assumeRemoteRevision = "";
        this.assumeRemoteHash = null;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.theme = theme;
        this.analyticsId = analyticsId;
        this.font = font;
        this.layout = layout;
        this.didCompleteOnboarding = didCompleteOnboarding;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        this.firstWeekDay = firstWeekDay;
        this.durationPresets = durationPresets;
        this.recentSymbols = recentSymbols;
        this.recentTimezones = recentTimezones;
        this.alertSound = alertSound;
        this.allDayDefaultAlerts = allDayDefaultAlerts;
        this.displayedSurveys = displayedSurveys;
        this.initialBuild = initialBuild;
        this.installationDate = installationDate;
        this.isCalendarAlertEnabled = isCalendarAlertEnabled;
        this.isIconAnalyticsEnabled = isIconAnalyticsEnabled;
        this.isReminderAlertEnabled = isReminderAlertEnabled;
        this.proProvider = proProvider;
        this.timedDefaultAlerts = timedDefaultAlerts;
        this.wakeUpTime = wakeUpTime;
        this.dailyEnergyLevels = dailyEnergyLevels;
        this.isEnergyMonitorEnabled = isEnergyMonitorEnabled;
        this.allowsPopups = allowsPopups;
        this.allowsSurveys = allowsSurveys;
        this.aiTermsDate = aiTermsDate;
        this.cloudTermsDate = cloudTermsDate;
        this.donationTermsDate = donationTermsDate;
        this.isHapticsEnabled = isHapticsEnabled;
        this.isSoundEffectEnabled = isSoundEffectEnabled;
        this.recentSounds = recentSounds;
        this.themePalette = themePalette;
        this.metadata = metadata;
    }

    /**
     * Sets all 38 fields exactly as given, with no checks, and stores lists and dates by
     * reference.
     */
    public Settings2(String replicationRevision, String assumeRemoteRevision, String assumeRemoteHash, DateTime createdAt, DateTime modifiedAt, String theme, String analyticsId, String font, String layout, boolean didCompleteOnboarding, boolean isAnalyticsEnabled, Integer firstWeekDay, List durationPresets, List recentSymbols, List recentTimezones, String alertSound, List allDayDefaultAlerts, List displayedSurveys, Integer initialBuild, String installationDate, boolean isCalendarAlertEnabled, boolean isIconAnalyticsEnabled, boolean isReminderAlertEnabled, String proProvider, List timedDefaultAlerts, float wakeUpTime, List dailyEnergyLevels, boolean isEnergyMonitorEnabled, boolean allowsPopups, boolean allowsSurveys, DateTime aiTermsDate, DateTime cloudTermsDate, DateTime donationTermsDate, boolean isHapticsEnabled, boolean isSoundEffectEnabled, List recentSounds, List themePalette, Metadata metadata) {
        this.replicationRevision = replicationRevision;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.assumeRemoteHash = assumeRemoteHash;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.theme = theme;
        this.analyticsId = analyticsId;
        this.font = font;
        this.layout = layout;
        this.didCompleteOnboarding = didCompleteOnboarding;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        this.firstWeekDay = firstWeekDay;
        this.durationPresets = durationPresets;
        this.recentSymbols = recentSymbols;
        this.recentTimezones = recentTimezones;
        this.alertSound = alertSound;
        this.allDayDefaultAlerts = allDayDefaultAlerts;
        this.displayedSurveys = displayedSurveys;
        this.initialBuild = initialBuild;
        this.installationDate = installationDate;
        this.isCalendarAlertEnabled = isCalendarAlertEnabled;
        this.isIconAnalyticsEnabled = isIconAnalyticsEnabled;
        this.isReminderAlertEnabled = isReminderAlertEnabled;
        this.proProvider = proProvider;
        this.timedDefaultAlerts = timedDefaultAlerts;
        this.wakeUpTime = wakeUpTime;
        this.dailyEnergyLevels = dailyEnergyLevels;
        this.isEnergyMonitorEnabled = isEnergyMonitorEnabled;
        this.allowsPopups = allowsPopups;
        this.allowsSurveys = allowsSurveys;
        this.aiTermsDate = aiTermsDate;
        this.cloudTermsDate = cloudTermsDate;
        this.donationTermsDate = donationTermsDate;
        this.isHapticsEnabled = isHapticsEnabled;
        this.isSoundEffectEnabled = isSoundEffectEnabled;
        this.recentSounds = recentSounds;
        this.themePalette = themePalette;
        this.metadata = metadata;
    }

    // A set bit in mask keeps the current value instead of the given one.
    public static Settings2 copy(Settings2 settings, String newReplicationRevision, String newAssumeRemoteRevision, String newAssumeRemoteHash, DateTime newModifiedAt, int mask) {
        String replicationRevision = (mask & 1) != 0 ? settings.replicationRevision : newReplicationRevision;
        String assumeRemoteRevision = (mask & 2) != 0 ? settings.assumeRemoteRevision : newAssumeRemoteRevision;
        String assumeRemoteHash = (mask & 4) != 0 ? settings.assumeRemoteHash : newAssumeRemoteHash;
        // createdAt is always carried over. Bit 8 is never read, so a mask of 8 acts like 0.
        DateTime createdAt = settings.createdAt;
        int modifiedAtBit = mask & 16;
        DateTime modifiedAt = modifiedAtBit != 0 ? settings.modifiedAt : newModifiedAt;
        // Every remaining field is taken from settings as the same reference, so the copy shares
        // its lists and dates with the original.
        String theme = settings.theme;
        String analyticsId = settings.analyticsId;
        String font = settings.font;
        String layout = settings.layout;
        boolean didCompleteOnboarding = settings.didCompleteOnboarding;
        boolean isAnalyticsEnabled = settings.isAnalyticsEnabled;
        Integer firstWeekDay = settings.firstWeekDay;
        List durationPresets = settings.durationPresets;
        List recentSymbols = settings.recentSymbols;
        List recentTimezones = settings.recentTimezones;
        String alertSound = settings.alertSound;
        List allDayDefaultAlerts = settings.allDayDefaultAlerts;
        List displayedSurveys = settings.displayedSurveys;
        Integer initialBuild = settings.initialBuild;
        String installationDate = settings.installationDate;
        boolean isCalendarAlertEnabled = settings.isCalendarAlertEnabled;
        boolean isIconAnalyticsEnabled = settings.isIconAnalyticsEnabled;
        boolean isReminderAlertEnabled = settings.isReminderAlertEnabled;
        String proProvider = settings.proProvider;
        List timedDefaultAlerts = settings.timedDefaultAlerts;
        float wakeUpTime = settings.wakeUpTime;
        List dailyEnergyLevels = settings.dailyEnergyLevels;
        boolean isEnergyMonitorEnabled = settings.isEnergyMonitorEnabled;
        boolean allowsPopups = settings.allowsPopups;
        boolean allowsSurveys = settings.allowsSurveys;
        DateTime aiTermsDate = settings.aiTermsDate;
        DateTime cloudTermsDate = settings.cloudTermsDate;
        DateTime donationTermsDate = settings.donationTermsDate;
        boolean isHapticsEnabled = settings.isHapticsEnabled;
        boolean isSoundEffectEnabled = settings.isSoundEffectEnabled;
        List recentSounds = settings.recentSounds;
        List themePalette = settings.themePalette;
        Metadata metadata = settings.metadata;
        // Arguments follow the full constructor's order. Swapping two fields of the same type
        // would still compile but would store each value in the other's field.
        return new Settings2(replicationRevision, assumeRemoteRevision, assumeRemoteHash, createdAt, modifiedAt, theme, analyticsId, font, layout, didCompleteOnboarding, isAnalyticsEnabled, firstWeekDay, durationPresets, recentSymbols, recentTimezones, alertSound, allDayDefaultAlerts, displayedSurveys, initialBuild, installationDate, isCalendarAlertEnabled, isIconAnalyticsEnabled, isReminderAlertEnabled, proProvider, timedDefaultAlerts, wakeUpTime, dailyEnergyLevels, isEnergyMonitorEnabled, allowsPopups, allowsSurveys, aiTermsDate, cloudTermsDate, donationTermsDate, isHapticsEnabled, isSoundEffectEnabled, recentSounds, themePalette, metadata);
    }

    /**
     * After deserialization this getter and getReplicationRevision both return an empty string
     * until copy replaces the values.
     */
    @Override
    public final String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    @Override
    public final String getReplicationRevision() {
        return this.replicationRevision;
    }

    /**
     * Compares every field in declaration order and returns at the first difference. Reference
     * fields go through ParameterNames.areEqual, booleans through != and wakeUpTime through
     * Float.compare.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type is unequal, and so is null, since instanceof is false for null.
        if (!(other instanceof Settings2)) {
            return false;
        }
        Settings2 settings = (Settings2) other;
        if (!ParameterNames.areEqual(this.replicationRevision, settings.replicationRevision)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.assumeRemoteRevision, settings.assumeRemoteRevision)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.assumeRemoteHash, settings.assumeRemoteHash)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.createdAt, settings.createdAt)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.modifiedAt, settings.modifiedAt)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.theme, settings.theme)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.analyticsId, settings.analyticsId)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.font, settings.font)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.layout, settings.layout)) {
            return false;
        }
        if (this.didCompleteOnboarding != settings.didCompleteOnboarding) {
            return false;
        }
        if (this.isAnalyticsEnabled != settings.isAnalyticsEnabled) {
            return false;
        }
        if (!ParameterNames.areEqual(this.firstWeekDay, settings.firstWeekDay)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.durationPresets, settings.durationPresets)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.recentSymbols, settings.recentSymbols)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.recentTimezones, settings.recentTimezones)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.alertSound, settings.alertSound)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.allDayDefaultAlerts, settings.allDayDefaultAlerts)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.displayedSurveys, settings.displayedSurveys)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.initialBuild, settings.initialBuild)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.installationDate, settings.installationDate)) {
            return false;
        }
        if (this.isCalendarAlertEnabled != settings.isCalendarAlertEnabled) {
            return false;
        }
        if (this.isIconAnalyticsEnabled != settings.isIconAnalyticsEnabled) {
            return false;
        }
        if (this.isReminderAlertEnabled != settings.isReminderAlertEnabled) {
            return false;
        }
        if (!ParameterNames.areEqual(this.proProvider, settings.proProvider)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.timedDefaultAlerts, settings.timedDefaultAlerts)) {
            return false;
        }
        // Float.compare treats two NaN wake-up times as equal and 0.0f and -0.0f as different. ==
        // does the opposite in both cases.
        if (Float.compare(this.wakeUpTime, settings.wakeUpTime) != 0) {
            return false;
        }
        if (!ParameterNames.areEqual(this.dailyEnergyLevels, settings.dailyEnergyLevels)) {
            return false;
        }
        if (this.isEnergyMonitorEnabled != settings.isEnergyMonitorEnabled) {
            return false;
        }
        if (this.allowsPopups != settings.allowsPopups) {
            return false;
        }
        if (this.allowsSurveys != settings.allowsSurveys) {
            return false;
        }
        if (!ParameterNames.areEqual(this.aiTermsDate, settings.aiTermsDate)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.cloudTermsDate, settings.cloudTermsDate)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.donationTermsDate, settings.donationTermsDate)) {
            return false;
        }
        if (this.isHapticsEnabled != settings.isHapticsEnabled) {
            return false;
        }
        if (this.isSoundEffectEnabled != settings.isSoundEffectEnabled) {
            return false;
        }
        if (!ParameterNames.areEqual(this.recentSounds, settings.recentSounds)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.themePalette, settings.themePalette)) {
            return false;
        }
        if (!ParameterNames.areEqual(this.metadata, settings.metadata)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 38 fields into one int in declaration order with multiply-by-31 steps, some inline
     * and some through the MessageBuilder and StringBuilders helpers, which take the running value
     * and the factor 31. Reordering the steps changes every hash without affecting equals.
     */
    @Override
    public final int hashCode() {
        // replicationRevision is dereferenced without a null check, so it must be non-null
        // whenever a record is hashed.
        int revisionHash = this.replicationRevision.hashCode() * 31;
        String remoteRevision = this.assumeRemoteRevision;
        // Inline nullable steps add 0 for null. For example, with assumeRemoteRevision null the
        // running value becomes (revisionHash + 0) * 31.
        int withRemoteRevision = (revisionHash + (remoteRevision == null ? 0 : remoteRevision.hashCode())) * 31;
        String remoteHash = this.assumeRemoteHash;
        int withCreatedAt = MessageBuilder.hashValue(this.createdAt, (withRemoteRevision + (remoteHash == null ? 0 : remoteHash.hashCode())) * 31, 31);
        DateTime modified = this.modifiedAt;
        int withTheme = StringBuilders.hashString((withCreatedAt + (modified == null ? 0 : modified.hashCode())) * 31, this.theme, 31);
        String analytics = this.analyticsId;
        int withLayout = StringBuilders.hashString(StringBuilders.hashString((withTheme + (analytics == null ? 0 : analytics.hashCode())) * 31, this.font, 31), this.layout, 31);
        int withOnboarding = StringBuilders.hashBoolean(this.didCompleteOnboarding, withLayout, 31);
        int withAnalytics = StringBuilders.hashBoolean(this.isAnalyticsEnabled, withOnboarding, 31);
        Integer weekDay = this.firstWeekDay;
        int withWeekDay = (withAnalytics + (weekDay == null ? 0 : weekDay.hashCode())) * 31;
        List presets = this.durationPresets;
        int withSymbols = StringBuilders.hashList(this.recentSymbols, (withWeekDay + (presets == null ? 0 : presets.hashCode())) * 31, 31);
        int withAlertSound = StringBuilders.hashString(StringBuilders.hashList(this.recentTimezones, withSymbols, 31), this.alertSound, 31);
        List allDayAlerts = this.allDayDefaultAlerts;
        int withSurveys = StringBuilders.hashList(this.displayedSurveys, StringBuilders.hashList(allDayAlerts, withAlertSound, 31), 31);
        Integer build = this.initialBuild;
        int withBuild = (withSurveys + (build == null ? 0 : build.hashCode())) * 31;
        String installed = this.installationDate;
        int withReminder = StringBuilders.hashBoolean(this.isReminderAlertEnabled, StringBuilders.hashBoolean(this.isIconAnalyticsEnabled, StringBuilders.hashBoolean(this.isCalendarAlertEnabled, (withBuild + (installed == null ? 0 : installed.hashCode())) * 31, 31), 31), 31);
        String provider = this.proProvider;
        // The nested calls run innermost first: timedDefaultAlerts, then wakeUpTime,
        // dailyEnergyLevels, isEnergyMonitorEnabled, allowsPopups and finally allowsSurveys, which
        // keeps declaration order.
        int withSurveysAllowed = StringBuilders.hashBoolean(this.allowsSurveys, StringBuilders.hashBoolean(this.allowsPopups, StringBuilders.hashBoolean(this.isEnergyMonitorEnabled, StringBuilders.hashList(this.dailyEnergyLevels, MessageBuilder.hashFloat(this.wakeUpTime, StringBuilders.hashList(this.timedDefaultAlerts, (withReminder + (provider == null ? 0 : provider.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        DateTime aiTerms = this.aiTermsDate;
        int withAiTerms = (withSurveysAllowed + (aiTerms == null ? 0 : aiTerms.hashCode())) * 31;
        DateTime cloudTerms = this.cloudTermsDate;
        int withCloudTerms = (withAiTerms + (cloudTerms == null ? 0 : cloudTerms.hashCode())) * 31;
        // The three terms dates use inline null checks, while createdAt went through
        // MessageBuilder.hashValue instead.
        DateTime donationTerms = this.donationTermsDate;
        // The hash of metadata.content is added to the folded value of the other fields rather
        // than going through another step.
        return this.metadata.content.hashCode() + StringBuilders.hashList(this.themePalette, StringBuilders.hashList(this.recentSounds, StringBuilders.hashBoolean(this.isSoundEffectEnabled, StringBuilders.hashBoolean(this.isHapticsEnabled, (withCloudTerms + (donationTerms != null ? donationTerms.hashCode() : 0)) * 31, 31), 31), 31), 31);
    }

    /**
     * Builds one Settings(...) string with each field written as name=value, separated by ", ", in
     * declaration order. Values appended directly print null as "null".
     */
    @Override
    public final String toString() {
        // builderOf starts the builder with the first two fields and the label of the third,
        // leaving the third value to the next append.
        StringBuilder builder = MessageFormatter.builderOf("Settings(replicationRevision=", this.replicationRevision, ", assumeRemoteRevision=", this.assumeRemoteRevision, ", assumeRemoteHash=");
        builder.append(this.assumeRemoteHash);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", modifiedAt=");
        builder.append(this.modifiedAt);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", analyticsId=");
        // These helpers interleave values and labels in the order given, appending to the same
        // builder.
        StringBuilders.appendStrings(builder, this.analyticsId, ", font=", this.font, ", layout=");
        builder.append(this.layout);
        builder.append(", didCompleteOnboarding=");
        builder.append(this.didCompleteOnboarding);
        builder.append(", isAnalyticsEnabled=");
        builder.append(this.isAnalyticsEnabled);
        builder.append(", firstWeekDay=");
        builder.append(this.firstWeekDay);
        builder.append(", durationPresets=");
        builder.append(this.durationPresets);
        builder.append(", recentSymbols=");
        builder.append(this.recentSymbols);
        builder.append(", recentTimezones=");
        builder.append(this.recentTimezones);
        builder.append(", alertSound=");
        builder.append(this.alertSound);
        builder.append(", allDayDefaultAlerts=");
        builder.append(this.allDayDefaultAlerts);
        builder.append(", displayedSurveys=");
        builder.append(this.displayedSurveys);
        builder.append(", initialBuild=");
        builder.append(this.initialBuild);
        builder.append(", installationDate=");
        builder.append(this.installationDate);
        builder.append(", isCalendarAlertEnabled=");
        StringBuilders.appendBooleans(builder, this.isCalendarAlertEnabled, ", isIconAnalyticsEnabled=", this.isIconAnalyticsEnabled, ", isReminderAlertEnabled=");
        StringBuilders.appendBooleanAndString(builder, this.isReminderAlertEnabled, ", proProvider=", this.proProvider, ", timedDefaultAlerts=");
        builder.append(this.timedDefaultAlerts);
        builder.append(", wakeUpTime=");
        builder.append(this.wakeUpTime);
        builder.append(", dailyEnergyLevels=");
        builder.append(this.dailyEnergyLevels);
        builder.append(", isEnergyMonitorEnabled=");
        builder.append(this.isEnergyMonitorEnabled);
        builder.append(", allowsPopups=");
        StringBuilders.appendBooleans(builder, this.allowsPopups, ", allowsSurveys=", this.allowsSurveys, ", aiTermsDate=");
        builder.append(this.aiTermsDate);
        builder.append(", cloudTermsDate=");
        builder.append(this.cloudTermsDate);
        builder.append(", donationTermsDate=");
        builder.append(this.donationTermsDate);
        builder.append(", isHapticsEnabled=");
        builder.append(this.isHapticsEnabled);
        builder.append(", isSoundEffectEnabled=");
        builder.append(this.isSoundEffectEnabled);
        builder.append(", recentSounds=");
        builder.append(this.recentSounds);
        builder.append(", themePalette=");
        builder.append(this.themePalette);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(")");
        return builder.toString();
    }
}
