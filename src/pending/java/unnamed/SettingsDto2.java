/*
 * Settings record of final fields. Its first constructor takes presence masks, seen1 and seen2,
 * checks that every required field arrived and nulls or defaults the optional ones; its failure
 * report uses SettingsDtoSerializer's descriptor. The second constructor builds a new record at
 * schema version 7 with no receivedAt and isDeleted false. It is the only path that sets
 * assumeRemoteRevision, which has no slot in the serialized field order. childSerializers holds
 * per-index serializers for the list and map fields. equals, hashCode and toString all walk the
 * fields in declaration order, so a new field must be added to each of them, to both constructors
 * and to the index layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@mo6
public final class SettingsDto2 extends SettingsDto {

    public static final SerializerProvider2 Companion = new SerializerProvider2();
    /**
     * Indexed by serialized field position, which skips assumeRemoteRevision: 0 is userId and 39
     * is metadata. Only the list and map fields have entries: 14 durationPresets, 15
     * recentSymbols, 16 recentTimezones, 18, 19, 26, 28, 37, 38 and 39 metadata. Each entry is
     * built by uv0.y from PUBLICATION and a supplier, and every other slot is null. Inserting a
     * field shifts every later index, both here and in the constructor's presence masks.
     */
    public static final l64[] childSerializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            uv0.y(xb4.PUBLICATION, new IndexedSupplier(27)),
            uv0.y(xb4.PUBLICATION, new IndexedSupplier(28)),
            uv0.y(xb4.PUBLICATION, new IndexedSupplier(29)),
            null,
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(0)),
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(1)),
            null,
            null,
            null,
            null,
            null,
            null,
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(2)),
            null,
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(3)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(4)),
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(5)),
            uv0.y(xb4.PUBLICATION, new SettingsFieldSerializerSupplier(6))
    };
    /**
     * Serialized index 0 and required on input; hashCode calls userId.hashCode() directly, so it
     * must be non-null.
     */
    public final String userId;
    public final String replicationRevision;
    /**
     * Set to 7 by the second constructor; on input it is read as given and is required.
     */
    public final int schemaVersion;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    /**
     * Optional on input (seen1 bit 5) and always null in records built by the second constructor.
     */
    public final String receivedAt;
    public final boolean isDeleted;
    /**
     * Has no serialized index: the mask constructor always leaves it null, and only the second
     * constructor sets it.
     */
    public final String assumeRemoteRevision;
    public final String theme;
    public final String analyticsId;
    public final String font;
    public final String layout;
    public final boolean didCompleteOnboarding;
    public final boolean isAnalyticsEnabled;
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
     * Serialized index 39; when it is absent on input it becomes y82.m rather than null.
     */
    public final Map metadata;

    /**
     * seen1 holds presence bits for serialized fields 0 to 31, and seen2 holds them for fields 32
     * to 39, where bit n of seen2 stands for field 32 + n. Required fields are copied as given,
     * and optional ones only when their bit is set.
     */
    public SettingsDto2(int seen1, int seen2, String userId, String replicationRevision, int schemaVersion, DateTime createdAt, DateTime modifiedAt, String receivedAt, boolean isDeleted, String theme, String analyticsId, String font, String layout, boolean didCompleteOnboarding, boolean isAnalyticsEnabled, Integer firstWeekDay, List durationPresets, List recentSymbols, List recentTimezones, String alertSound, List allDayDefaultAlerts, List displayedSurveys, Integer initialBuild, String installationDate, boolean isCalendarAlertEnabled, boolean isIconAnalyticsEnabled, boolean isReminderAlertEnabled, String proProvider, List timedDefaultAlerts, float wakeUpTime, List dailyEnergyLevels, boolean isEnergyMonitorEnabled, boolean allowsPopups, boolean allowsSurveys, DateTime aiTermsDate, DateTime cloudTermsDate, DateTime donationTermsDate, boolean isHapticsEnabled, boolean isSoundEffectEnabled, List recentSounds, List themePalette, Map metadata) {
        // Both masks must contain every required bit. 0xFDCF9ECF (-36725041) leaves out exactly
        // bits 4, 5, 8, 13, 14, 20, 21 and 25, the optional fields from modifiedAt to proProvider.
        // 120 requires seen2 bits 3 to 6, which are isHapticsEnabled, isSoundEffectEnabled,
        // recentSounds and themePalette. Example: a payload without firstWeekDay lacks bit 13
        // (8192), which the mask ignores, so it passes. A payload without font lacks bit 9 (512),
        // so seen1 & mask no longer equals the mask and the error branch runs. The
        // non-short-circuit | evaluates both comparisons.
        if ((-36725041 != (seen1 & 0xFDCF9ECF)) | (120 != (seen2 & 120))) {
            // Passes the actual masks, the expected masks and the descriptor to am5.V. The throw
            // null after it makes sure the constructor never completes on this branch.
            am5.V(new int[]{seen1, seen2}, new int[]{-36725041, 120}, SettingsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        // Every optional field follows this pattern: a clear presence bit gives null whatever the
        // argument holds, so a value passed without its bit is dropped.
        if ((seen1 & 16) == 0) this.modifiedAt = null;
        else this.modifiedAt = modifiedAt;
        if ((seen1 & 32) == 0) this.receivedAt = null;
        else this.receivedAt = receivedAt;
        this.isDeleted = isDeleted;
        // Never read from input, so a record built from masks always has a null
        // assumeRemoteRevision.
        this.assumeRemoteRevision = null;
        this.theme = theme;
        if ((seen1 & 256) == 0) this.analyticsId = null;
        else this.analyticsId = analyticsId;
        this.font = font;
        this.layout = layout;
        this.didCompleteOnboarding = didCompleteOnboarding;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        if ((seen1 & 8192) == 0) this.firstWeekDay = null;
        else this.firstWeekDay = firstWeekDay;
        if ((seen1 & 16384) == 0)
            this.durationPresets = null;
        else this.durationPresets = durationPresets;
        this.recentSymbols = recentSymbols;
        this.recentTimezones = recentTimezones;
        this.alertSound = alertSound;
        this.allDayDefaultAlerts = allDayDefaultAlerts;
        this.displayedSurveys = displayedSurveys;
        if ((1048576 & seen1) == 0) this.initialBuild = null;
        else this.initialBuild = initialBuild;
        if ((2097152 & seen1) == 0) this.installationDate = null;
        else this.installationDate = installationDate;
        this.isCalendarAlertEnabled = isCalendarAlertEnabled;
        this.isIconAnalyticsEnabled = isIconAnalyticsEnabled;
        this.isReminderAlertEnabled = isReminderAlertEnabled;
        if ((seen1 & 33554432) == 0)
            this.proProvider = null;
        else this.proProvider = proProvider;
        this.timedDefaultAlerts = timedDefaultAlerts;
        this.wakeUpTime = wakeUpTime;
        this.dailyEnergyLevels = dailyEnergyLevels;
        this.isEnergyMonitorEnabled = isEnergyMonitorEnabled;
        this.allowsPopups = allowsPopups;
        this.allowsSurveys = allowsSurveys;
        // seen2 bits 0 to 2 are serialized fields 32 to 34, the three terms dates.
        if ((seen2 & 1) == 0) this.aiTermsDate = null;
        else this.aiTermsDate = aiTermsDate;
        if ((seen2 & 2) == 0) this.cloudTermsDate = null;
        else this.cloudTermsDate = cloudTermsDate;
        if ((seen2 & 4) == 0) this.donationTermsDate = null;
        else this.donationTermsDate = donationTermsDate;
        this.isHapticsEnabled = isHapticsEnabled;
        this.isSoundEffectEnabled = isSoundEffectEnabled;
        this.recentSounds = recentSounds;
        this.themePalette = themePalette;
        // Unlike the other optional fields, a missing metadata map becomes y82.m instead of null.
        if ((seen2 & 128) == 0) this.metadata = y82.m;
        else this.metadata = metadata;
    }

    /**
     * Direct constructor that takes every field except schemaVersion, receivedAt and isDeleted,
     * which it fixes. No presence checks or defaults apply here, so any null argument is stored as
     * given, including metadata.
     */
    public SettingsDto2(String userId, String replicationRevision, DateTime createdAt, DateTime modifiedAt, String assumeRemoteRevision, String theme, String analyticsId, String font, String layout, boolean didCompleteOnboarding, boolean isAnalyticsEnabled, Integer firstWeekDay, List durationPresets, ArrayList recentSymbols, ArrayList recentTimezones, String alertSound, List allDayDefaultAlerts, List displayedSurveys, Integer initialBuild, String installationDate, boolean isCalendarAlertEnabled, boolean isIconAnalyticsEnabled, boolean isReminderAlertEnabled, String proProvider, ArrayList timedDefaultAlerts, float wakeUpTime, ArrayList dailyEnergyLevels, boolean isEnergyMonitorEnabled, boolean allowsPopups, boolean allowsSurveys, DateTime aiTermsDate, DateTime cloudTermsDate, DateTime donationTermsDate, boolean isHapticsEnabled, boolean isSoundEffectEnabled, ArrayList recentSounds, List themePalette, Map metadata) {
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        // Fixed here, whereas a record built from masks keeps whatever version its input carried.
        this.schemaVersion = 7;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        // Fresh records start with no receivedAt and with isDeleted false.
        this.receivedAt = null;
        this.isDeleted = false;
        this.assumeRemoteRevision = assumeRemoteRevision;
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

    // Not supported by settings records.
    @Override
    public final String getUnsupportedField() {
        // Always throws, because throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final String getAssumeRemoteRevision() {
        return assumeRemoteRevision;
    }

    @Override
    public final String getReceivedAt() {
        return receivedAt;
    }

    @Override
    public final String getReplicationRevision() {
        return replicationRevision;
    }

    @Override
    public final int getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Object
     * fields go through vq3.l and primitives through != or Float.compare. Because the class is
     * final, the instanceof check means a SettingsDto of any other subclass is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDto2)) {
            return false;
        }
        SettingsDto2 other = (SettingsDto2) obj;
        if (!vq3.l(this.userId, other.userId)) {
            return false;
        }
        if (!vq3.l(this.replicationRevision, other.replicationRevision)) {
            return false;
        }
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!vq3.l(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!vq3.l(this.modifiedAt, other.modifiedAt)) {
            return false;
        }
        if (!vq3.l(this.receivedAt, other.receivedAt)) {
            return false;
        }
        if (this.isDeleted != other.isDeleted) {
            return false;
        }
        if (!vq3.l(this.assumeRemoteRevision, other.assumeRemoteRevision)) {
            return false;
        }
        if (!vq3.l(this.theme, other.theme)) {
            return false;
        }
        if (!vq3.l(this.analyticsId, other.analyticsId)) {
            return false;
        }
        if (!vq3.l(this.font, other.font)) {
            return false;
        }
        if (!vq3.l(this.layout, other.layout)) {
            return false;
        }
        if (this.didCompleteOnboarding != other.didCompleteOnboarding) {
            return false;
        }
        if (this.isAnalyticsEnabled != other.isAnalyticsEnabled) {
            return false;
        }
        if (!vq3.l(this.firstWeekDay, other.firstWeekDay)) {
            return false;
        }
        if (!vq3.l(this.durationPresets, other.durationPresets)) {
            return false;
        }
        if (!vq3.l(this.recentSymbols, other.recentSymbols)) {
            return false;
        }
        if (!vq3.l(this.recentTimezones, other.recentTimezones)) {
            return false;
        }
        if (!vq3.l(this.alertSound, other.alertSound)) {
            return false;
        }
        if (!vq3.l(this.allDayDefaultAlerts, other.allDayDefaultAlerts)) {
            return false;
        }
        if (!vq3.l(this.displayedSurveys, other.displayedSurveys)) {
            return false;
        }
        if (!vq3.l(this.initialBuild, other.initialBuild)) {
            return false;
        }
        if (!vq3.l(this.installationDate, other.installationDate)) {
            return false;
        }
        if (this.isCalendarAlertEnabled != other.isCalendarAlertEnabled) {
            return false;
        }
        if (this.isIconAnalyticsEnabled != other.isIconAnalyticsEnabled) {
            return false;
        }
        if (this.isReminderAlertEnabled != other.isReminderAlertEnabled) {
            return false;
        }
        if (!vq3.l(this.proProvider, other.proProvider)) {
            return false;
        }
        if (!vq3.l(this.timedDefaultAlerts, other.timedDefaultAlerts)) {
            return false;
        }
        // Float.compare instead of != makes NaN equal to NaN and makes 0.0f differ from -0.0f.
        if (Float.compare(this.wakeUpTime, other.wakeUpTime) != 0) {
            return false;
        }
        if (!vq3.l(this.dailyEnergyLevels, other.dailyEnergyLevels)) {
            return false;
        }
        if (this.isEnergyMonitorEnabled != other.isEnergyMonitorEnabled) {
            return false;
        }
        if (this.allowsPopups != other.allowsPopups) {
            return false;
        }
        if (this.allowsSurveys != other.allowsSurveys) {
            return false;
        }
        if (!vq3.l(this.aiTermsDate, other.aiTermsDate)) {
            return false;
        }
        if (!vq3.l(this.cloudTermsDate, other.cloudTermsDate)) {
            return false;
        }
        if (!vq3.l(this.donationTermsDate, other.donationTermsDate)) {
            return false;
        }
        if (this.isHapticsEnabled != other.isHapticsEnabled) {
            return false;
        }
        if (this.isSoundEffectEnabled != other.isSoundEffectEnabled) {
            return false;
        }
        if (!vq3.l(this.recentSounds, other.recentSounds)) {
            return false;
        }
        if (!vq3.l(this.themePalette, other.themePalette)) {
            return false;
        }
        if (!vq3.l(this.metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into a running value in the same order as equals, multiplying by 31 after
     * each step. Nullable fields are added inline as 0 when null, and the rest go through the hash
     * helpers, which take the running value and 31. metadata.hashCode() is added last, with no
     * multiply after it.
     */
    @Override
    public final int hashCode() {
        // Starts from userId.hashCode() * 31, then folds in replicationRevision, schemaVersion and
        // createdAt, in that order.
        int createdAtHash = MessageBuilder.hashObject(this.createdAt, BuilderAppender.hashInt(this.schemaVersion, StringBuilders.hashString(this.userId.hashCode() * 31, this.replicationRevision, 31), 31), 31);
        DateTime dateTime = this.modifiedAt;
        // Example: with modifiedAt null this step adds 0, giving createdAtHash * 31, while a
        // non-null value adds its own hash before the multiply.
        int modifiedAtHash = (createdAtHash + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        String str = this.receivedAt;
        int isDeletedHash = StringBuilders.hashBoolean(this.isDeleted, (modifiedAtHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.assumeRemoteRevision;
        int themeHash = StringBuilders.hashString((isDeletedHash + (str2 == null ? 0 : str2.hashCode())) * 31, this.theme, 31);
        String str3 = this.analyticsId;
        int layoutHash = StringBuilders.hashString(StringBuilders.hashString((themeHash + (str3 == null ? 0 : str3.hashCode())) * 31, this.font, 31), this.layout, 31);
        int analyticsEnabledHash = StringBuilders.hashBoolean(this.isAnalyticsEnabled, StringBuilders.hashBoolean(this.didCompleteOnboarding, layoutHash, 31), 31);
        Integer num = this.firstWeekDay;
        int firstWeekDayHash = (analyticsEnabledHash + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.durationPresets;
        int recentSymbolsHash = StringBuilders.hashList(this.recentSymbols, (firstWeekDayHash + (list == null ? 0 : list.hashCode())) * 31, 31);
        int allDayAlertsHash = StringBuilders.hashList(this.allDayDefaultAlerts, StringBuilders.hashString(StringBuilders.hashList(this.recentTimezones, recentSymbolsHash, 31), this.alertSound, 31), 31);
        int surveysHash = StringBuilders.hashList(this.displayedSurveys, allDayAlertsHash, 31);
        Integer num2 = this.initialBuild;
        int initialBuildHash = (surveysHash + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.installationDate;
        int reminderAlertHash = StringBuilders.hashBoolean(this.isReminderAlertEnabled, StringBuilders.hashBoolean(this.isIconAnalyticsEnabled, StringBuilders.hashBoolean(this.isCalendarAlertEnabled, (initialBuildHash + (str4 == null ? 0 : str4.hashCode())) * 31, 31), 31), 31);
        String str5 = this.proProvider;
        int energyLevelsHash = StringBuilders.hashList(this.dailyEnergyLevels, MessageBuilder.hashFloat(this.wakeUpTime, StringBuilders.hashList(this.timedDefaultAlerts, (reminderAlertHash + (str5 == null ? 0 : str5.hashCode())) * 31, 31), 31), 31);
        int allowsSurveysHash = StringBuilders.hashBoolean(this.allowsSurveys, StringBuilders.hashBoolean(this.allowsPopups, StringBuilders.hashBoolean(this.isEnergyMonitorEnabled, energyLevelsHash, 31), 31), 31);
        DateTime dateTime2 = this.aiTermsDate;
        int aiTermsHash = (allowsSurveysHash + (dateTime2 == null ? 0 : dateTime2.hashCode())) * 31;
        DateTime dateTime3 = this.cloudTermsDate;
        int cloudTermsHash = (aiTermsHash + (dateTime3 == null ? 0 : dateTime3.hashCode())) * 31;
        DateTime dateTime4 = this.donationTermsDate;
        int donationTermsHash = (cloudTermsHash + (dateTime4 == null ? 0 : dateTime4.hashCode())) * 31;
        // metadata.hashCode() is called directly, so metadata must be non-null for hashCode to
        // return.
        return this.metadata.hashCode() + StringBuilders.hashList(this.themePalette, StringBuilders.hashList(this.recentSounds, StringBuilders.hashBoolean(this.isSoundEffectEnabled, StringBuilders.hashBoolean(this.isHapticsEnabled, donationTermsHash, 31), 31), 31), 31);
    }

    /**
     * Prints every field in declaration order under the label SettingsDto, including
     * assumeRemoteRevision, which has no serialized index.
     */
    @Override
    public final String toString() {
        // Seeds the builder with the opening text, userId and replicationRevision, and ends on the
        // schemaVersion label, whose value the next append writes.
        StringBuilder builder = MessageFormatter.startBuilder("SettingsDto(userId=", this.userId, ", replicationRevision=", this.replicationRevision, ", schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", modifiedAt=");
        builder.append(this.modifiedAt);
        builder.append(", receivedAt=");
        builder.append(this.receivedAt);
        builder.append(", isDeleted=");
        // Each helper call gets values and labels in turn and ends with the label of the next
        // field, whose value the following line appends. Moving a call breaks that label-value
        // pairing.
        StringBuilders.appendBooleanAndString(builder, this.isDeleted, ", assumeRemoteRevision=", this.assumeRemoteRevision, ", theme=");
        StringBuilders.appendStrings(builder, this.theme, ", analyticsId=", this.analyticsId, ", font=");
        StringBuilders.appendStrings(builder, this.font, ", layout=", this.layout, ", didCompleteOnboarding=");
        StringBuilders.appendBooleans(builder, this.didCompleteOnboarding, ", isAnalyticsEnabled=", this.isAnalyticsEnabled, ", firstWeekDay=");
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
        builder.append(this.isCalendarAlertEnabled);
        builder.append(", isIconAnalyticsEnabled=");
        // The isIconAnalyticsEnabled label was appended just above; this call writes that value,
        // then isReminderAlertEnabled, then the proProvider label.
        StringBuilders.appendBooleans(builder, this.isIconAnalyticsEnabled, ", isReminderAlertEnabled=", this.isReminderAlertEnabled, ", proProvider=");
        builder.append(this.proProvider);
        builder.append(", timedDefaultAlerts=");
        builder.append(this.timedDefaultAlerts);
        builder.append(", wakeUpTime=");
        builder.append(this.wakeUpTime);
        builder.append(", dailyEnergyLevels=");
        builder.append(this.dailyEnergyLevels);
        builder.append(", isEnergyMonitorEnabled=");
        StringBuilders.appendBooleans(builder, this.isEnergyMonitorEnabled, ", allowsPopups=", this.allowsPopups, ", allowsSurveys=");
        builder.append(this.allowsSurveys);
        builder.append(", aiTermsDate=");
        builder.append(this.aiTermsDate);
        builder.append(", cloudTermsDate=");
        builder.append(this.cloudTermsDate);
        builder.append(", donationTermsDate=");
        builder.append(this.donationTermsDate);
        builder.append(", isHapticsEnabled=");
        StringBuilders.appendBooleans(builder, this.isHapticsEnabled, ", isSoundEffectEnabled=", this.isSoundEffectEnabled, ", recentSounds=");
        builder.append(this.recentSounds);
        builder.append(", themePalette=");
        builder.append(this.themePalette);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(")");
        return builder.toString();
    }
}
