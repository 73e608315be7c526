/*
 * Holds one recurring entry as an immutable set of 44 public final fields: identity and revision
 * values, text fields, schedule settings (type, interval, seven weekday flags, start and end day,
 * anchor day, week start, day of month), alerts, subtasks, metadata and sharing values. The class
 * is annotated to use RecurringDtoSerializer, and the serializers array gives that path lazily
 * built child serializers for the four collection properties. A second constructor takes presence
 * bitmasks, rejects input that lacks a required property and fills defaults for absent optional
 * ones. copy builds a changed instance while keeping identity, revision and sharing values from
 * the original. equals and hashCode cover every field, and toString lists them in declaration
 * order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

/**
 * Serialization goes through RecurringDtoSerializer, and the mask constructor reports missing
 * properties against that serializer's descriptor.
 */
@kotlinx.serialization.Serializable(with = RecurringDtoSerializer.class)
public final class RecurringDto extends BaseDto {
    public static final RecurringDtoCompanion Companion = new RecurringDtoCompanion();
    /**
     * Indexed by serial property position, with 43 entries: the 32 bits of mask1 plus the 11 mask2
     * bits that the mask constructor reads; each non-null entry is a Lazy, so its child serializer
     * is built only on first use.
     */
    public static final kotlin.Lazy[] serializers;
    public final String alertSound;
    /**
     * The mask constructor has no parameter for this and stores null, so a non-null value comes
     * only from the primary constructor or from copy, which keeps the original's value.
     */
    public final String assumeRemoteRevision;
    public final List alerts;
    public final String color;
    public final DateTime createdAt;
    public final Integer duration;
    public final int energyLevel;
    public final boolean friday;
    /**
     * Required non-null by the primary constructor and by copy; hashCode calls id.hashCode() with
     * no null check and depends on that.
     */
    public final String id;
    public final int interval;
    public final boolean isAllDay;
    public final Boolean isHiddenFromOthers;
    public final boolean isSymbolSet;
    public final String userId;
    public final String replicationRevision;
    public final int schemaVersion;
    public final DateTime modifiedAt;
    public final boolean isDeleted;
    /**
     * Optional when deserialized (null when mask1 bit 7 is clear), and copy always keeps the
     * original's value.
     */
    public final String receivedAt;
    public final String timezone;
    public final int type;
    public final String recurrenceAnchorDay;
    public final Integer recurrenceDayOfMonth;
    public final int recurringType;
    public final long recurrenceRevision;
    public final Integer recurrenceWeekStart;
    public final boolean monday;
    /**
     * The primary constructor rejects null here, so instances built through it never hold a null
     * map.
     */
    public final Map metadata;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean saturday;
    public final boolean tuesday;
    public final String sharedLifecycleId;
    public final String note;
    public final long sharedStructureRevision;
    /**
     * Checked non-null by the primary constructor and always taken unchanged from the original by
     * copy.
     */
    public final List sharedWith;
    /**
     * Nullable: the primary constructor does not check it, copy may set it to null, and
     * deserialization leaves it null when absent.
     */
    public final DateTime endDay;
    public final Float startTime;
    public final String symbol;
    public final String sharedGroupId;
    public final boolean sunday;
    public final String title;
    /**
     * The primary constructor accepts null here, but copy rejects a null startDay, and
     * deserialization requires its bit.
     */
    public final DateTime startDay;
    public final List subtasks;

    // Child serializers by serial property index; only the collection properties have one
    static {
        // Positions 30, 31, 33 and 35 are subtasks, alerts, metadata and sharedWith, in the same
        // order as the mask constructor's parameters (mask1 bits 30 and 31, mask2 bits 1 and 3).
        // PUBLICATION mode lets concurrent first reads each run the factory, but every reader gets
        // the one value that was published.
        serializers = new kotlin.Lazy[]{
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(10)),
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(11)),
            null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(12)),
            null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(13)),
            null, null, null, null, null, null, null
        };
    }

    // Returns a copy; wherever the matching bit of mask1/mask2 is set, the original's value is kept
    // instead of the argument.
    public static RecurringDto copy(RecurringDto original, boolean isDeleted, String title, String symbol, boolean isSymbolSet, String color, Float startTime, String timezone, Integer duration, boolean isAllDay, String note, int type, int recurringType, int interval, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday, DateTime startDay, DateTime endDay, int energyLevel, List subtasks, List alerts, String alertSound, Map metadata, Boolean isHiddenFromOthers, String recurrenceAnchorDay, Integer recurrenceWeekStart, Integer recurrenceDayOfMonth, int mask1, int mask2) {
        // id, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, receivedAt,
        // assumeRemoteRevision and the five sharing and revision values come from original in
        // every case, because the method has no parameters for them.
        String finalId = original.id;
        String finalUserId = original.userId;
        String finalReplicationRevision = original.replicationRevision;
        int finalSchemaVersion = original.schemaVersion;
        DateTime finalCreatedAt = original.createdAt;
        DateTime finalModifiedAt = original.modifiedAt;
        // mask1 bits count properties in declaration order with id as bit 0: isDeleted is bit 6
        // (64), bits 0 to 5, 7 and 8 are not read, and title through subtasks use bits 9 to 31.
        boolean finalIsDeleted = (mask1 & 64) != 0 ? original.isDeleted : isDeleted;
        String finalReceivedAt = original.receivedAt;
        String finalAssumeRemoteRevision = original.assumeRemoteRevision;
        // Example: mask1 = 512 | 8192 = 8704 keeps the original title and startTime and takes
        // every other mask1-controlled value from the arguments; mask1 = 0 takes them all from the
        // arguments.
        String finalTitle = (mask1 & 512) != 0 ? original.title : title;
        String finalSymbol = (mask1 & 1024) != 0 ? original.symbol : symbol;
        boolean finalIsSymbolSet = (mask1 & 2048) != 0 ? original.isSymbolSet : isSymbolSet;
        String finalColor = (mask1 & 4096) != 0 ? original.color : color;
        Float finalStartTime = (mask1 & 8192) != 0 ? original.startTime : startTime;
        String finalTimezone = (mask1 & 16384) != 0 ? original.timezone : timezone;
        Integer finalDuration = (mask1 & 32768) != 0 ? original.duration : duration;
        boolean finalIsAllDay = (mask1 & 65536) != 0 ? original.isAllDay : isAllDay;
        String finalNote = (mask1 & 131072) != 0 ? original.note : note;
        int finalType = (mask1 & 262144) != 0 ? original.type : type;
        int finalRecurringType = (mask1 & 524288) != 0 ? original.recurringType : recurringType;
        int finalInterval = (mask1 & 1048576) != 0 ? original.interval : interval;
        boolean finalMonday = (mask1 & 2097152) != 0 ? original.monday : monday;
        boolean finalTuesday = (mask1 & 4194304) != 0 ? original.tuesday : tuesday;
        boolean finalWednesday = (mask1 & 8388608) != 0 ? original.wednesday : wednesday;
        boolean finalThursday = (mask1 & 16777216) != 0 ? original.thursday : thursday;
        boolean finalFriday = (mask1 & 33554432) != 0 ? original.friday : friday;
        boolean finalSaturday = (mask1 & 67108864) != 0 ? original.saturday : saturday;
        boolean finalSunday = (mask1 & 134217728) != 0 ? original.sunday : sunday;
        DateTime finalStartDay = (mask1 & 268435456) != 0 ? original.startDay : startDay;
        DateTime finalEndDay = (mask1 & 536870912) != 0 ? original.endDay : endDay;
        int finalEnergyLevel = (mask1 & 1073741824) != 0 ? original.energyLevel : energyLevel;
        // Integer.MIN_VALUE is bit 31 alone, so mask1 = -1 keeps every mask1-controlled value of
        // original.
        List finalSubtasks = (mask1 & Integer.MIN_VALUE) != 0 ? original.subtasks : subtasks;

        // mask2 selects alerts, alertSound and metadata with bits 0 to 2, and isHiddenFromOthers,
        // recurrenceAnchorDay, recurrenceWeekStart and recurrenceDayOfMonth with bits 8 to 11;
        // bits 3 to 7 are not read.
        List finalAlerts = (mask2 & 1) != 0 ? original.alerts : alerts;
        String finalAlertSound = (mask2 & 2) != 0 ? original.alertSound : alertSound;
        Map finalMetadata = (mask2 & 4) != 0 ? original.metadata : metadata;
        String finalSharedGroupId = original.sharedGroupId;
        List finalSharedWith = original.sharedWith;
        long finalSharedStructureRevision = original.sharedStructureRevision;
        String finalSharedLifecycleId = original.sharedLifecycleId;
        long finalRecurrenceRevision = original.recurrenceRevision;
        Boolean finalIsHiddenFromOthers = (mask2 & 256) != 0 ? original.isHiddenFromOthers : isHiddenFromOthers;
        String finalRecurrenceAnchorDay = (mask2 & 512) != 0 ? original.recurrenceAnchorDay : recurrenceAnchorDay;
        Integer finalRecurrenceWeekStart = (mask2 & 1024) != 0 ? original.recurrenceWeekStart : recurrenceWeekStart;
        Integer finalRecurrenceDayOfMonth = (mask2 & 2048) != 0 ? original.recurrenceDayOfMonth : recurrenceDayOfMonth;

        // The checks run on the merged values, so a clear bit combined with a null title, symbol,
        // color, note, startDay, subtasks, alerts or metadata argument throws NullPointerException
        // here before any object is built. modifiedAt, startDay, subtasks and alerts are required
        // here even though the primary constructor does not check them.
        Objects.requireNonNull(finalId);
        Objects.requireNonNull(finalUserId);
        Objects.requireNonNull(finalReplicationRevision);
        Objects.requireNonNull(finalCreatedAt);
        Objects.requireNonNull(finalModifiedAt);
        Objects.requireNonNull(finalTitle);
        Objects.requireNonNull(finalSymbol);
        Objects.requireNonNull(finalColor);
        Objects.requireNonNull(finalNote);
        Objects.requireNonNull(finalStartDay);
        Objects.requireNonNull(finalSubtasks);
        Objects.requireNonNull(finalAlerts);
        Objects.requireNonNull(finalMetadata);
        Objects.requireNonNull(finalSharedWith);

        // The List and Map references from original or from the arguments are passed on and stored
        // as they are, so the copy and its source can share the same collection objects.
        return new RecurringDto(finalId, finalUserId, finalReplicationRevision, finalSchemaVersion, finalCreatedAt, finalModifiedAt, finalIsDeleted, finalReceivedAt, finalAssumeRemoteRevision, finalTitle, finalSymbol, finalIsSymbolSet, finalColor, finalStartTime, finalTimezone, finalDuration, finalIsAllDay, finalNote, finalType, finalRecurringType, finalInterval, finalMonday, finalTuesday, finalWednesday, finalThursday, finalFriday, finalSaturday, finalSunday, finalStartDay, finalEndDay, finalEnergyLevel, finalSubtasks, finalAlerts, finalAlertSound, finalMetadata, finalSharedGroupId, finalSharedWith, finalSharedStructureRevision, finalSharedLifecycleId, finalRecurrenceRevision, finalIsHiddenFromOthers, finalRecurrenceAnchorDay, finalRecurrenceWeekStart, finalRecurrenceDayOfMonth);
    }

    /**
     * These BaseDto overrides return the stored fields with no defaulting, so
     * getAssumeRemoteRevision returns null for any instance built by the mask constructor.
     */
    @Override
    public final String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    @Override
    public final String getReceivedAt() {
        return this.receivedAt;
    }

    @Override
    public final String getReplicationRevision() {
        return this.replicationRevision;
    }

    @Override
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all 44 fields in declaration order: primitives with ==, and references with
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so the
        // lists and maps are compared by their own equals.
        if (this == obj) return true;
        // instanceof also returns false for null, and because the class is final only another
        // RecurringDto can match.
        if (!(obj instanceof RecurringDto)) return false;
        RecurringDto dto = (RecurringDto) obj;
        if (!Intrinsics.areEqual(this.id, dto.id)) return false;
        if (!Intrinsics.areEqual(this.userId, dto.userId)) return false;
        if (!Intrinsics.areEqual(this.replicationRevision, dto.replicationRevision)) return false;
        if (this.schemaVersion != dto.schemaVersion) return false;
        if (!Intrinsics.areEqual(this.createdAt, dto.createdAt)) return false;
        if (!Intrinsics.areEqual(this.modifiedAt, dto.modifiedAt)) return false;
        if (this.isDeleted != dto.isDeleted) return false;
        if (!Intrinsics.areEqual(this.receivedAt, dto.receivedAt)) return false;
        if (!Intrinsics.areEqual(this.assumeRemoteRevision, dto.assumeRemoteRevision)) return false;
        if (!Intrinsics.areEqual(this.title, dto.title)) return false;
        if (!Intrinsics.areEqual(this.symbol, dto.symbol)) return false;
        if (this.isSymbolSet != dto.isSymbolSet) return false;
        if (!Intrinsics.areEqual(this.color, dto.color)) return false;
        // Float.equals is used here, so NaN equals NaN while 0.0f and -0.0f count as different.
        if (!Intrinsics.areEqual(this.startTime, dto.startTime)) return false;
        if (!Intrinsics.areEqual(this.timezone, dto.timezone)) return false;
        if (!Intrinsics.areEqual(this.duration, dto.duration)) return false;
        if (this.isAllDay != dto.isAllDay) return false;
        if (!Intrinsics.areEqual(this.note, dto.note)) return false;
        if (this.type != dto.type) return false;
        if (this.recurringType != dto.recurringType) return false;
        if (this.interval != dto.interval) return false;
        if (this.monday != dto.monday) return false;
        if (this.tuesday != dto.tuesday) return false;
        if (this.wednesday != dto.wednesday) return false;
        if (this.thursday != dto.thursday) return false;
        if (this.friday != dto.friday) return false;
        if (this.saturday != dto.saturday) return false;
        if (this.sunday != dto.sunday) return false;
        if (!Intrinsics.areEqual(this.startDay, dto.startDay)) return false;
        if (!Intrinsics.areEqual(this.endDay, dto.endDay)) return false;
        if (this.energyLevel != dto.energyLevel) return false;
        if (!Intrinsics.areEqual(this.subtasks, dto.subtasks)) return false;
        if (!Intrinsics.areEqual(this.alerts, dto.alerts)) return false;
        if (!Intrinsics.areEqual(this.alertSound, dto.alertSound)) return false;
        if (!Intrinsics.areEqual(this.metadata, dto.metadata)) return false;
        if (!Intrinsics.areEqual(this.sharedGroupId, dto.sharedGroupId)) return false;
        if (!Intrinsics.areEqual(this.sharedWith, dto.sharedWith)) return false;
        if (this.sharedStructureRevision != dto.sharedStructureRevision) return false;
        if (!Intrinsics.areEqual(this.sharedLifecycleId, dto.sharedLifecycleId)) return false;
        if (this.recurrenceRevision != dto.recurrenceRevision) return false;
        if (!Intrinsics.areEqual(this.isHiddenFromOthers, dto.isHiddenFromOthers)) return false;
        if (!Intrinsics.areEqual(this.recurrenceAnchorDay, dto.recurrenceAnchorDay)) return false;
        if (!Intrinsics.areEqual(this.recurrenceWeekStart, dto.recurrenceWeekStart)) return false;
        if (!Intrinsics.areEqual(this.recurrenceDayOfMonth, dto.recurrenceDayOfMonth)) return false;
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Starts from id's own hash, so it relies on id being non-null.
        int hash = this.id.hashCode();
        // Each helper call takes the running hash and the multiplier 31, and its result becomes
        // the new hash; fields go in the same order as in equals.
        hash = StringHashing.c(hash * 31, this.userId, 31);
        hash = StringHashing.c(hash, this.replicationRevision, 31);
        hash = IntHashing.b(this.schemaVersion, hash, 31);
        hash = Hashing.d(this.createdAt, hash, 31);
        hash = Hashing.d(this.modifiedAt, hash, 31);
        hash = Hashing.e(this.isDeleted, hash, 31);
        // Nullable fields are mixed in inline: null adds 0, then the sum is multiplied by 31
        // before the next field. Example: with receivedAt null and a running hash h, this step
        // gives h * 31.
        int receivedAtHash = this.receivedAt == null ? 0 : this.receivedAt.hashCode();
        hash = (hash + receivedAtHash) * 31;
        int assumeHash = this.assumeRemoteRevision == null ? 0 : this.assumeRemoteRevision.hashCode();
        hash = (hash + assumeHash) * 31;
        
        hash = StringHashing.c(hash, this.title, 31);
        hash = StringHashing.c(hash, this.symbol, 31);
        hash = Hashing.e(this.isSymbolSet, hash, 31);
        hash = StringHashing.c(hash, this.color, 31);

        int startTimeHash = this.startTime == null ? 0 : this.startTime.hashCode();
        hash = (hash + startTimeHash) * 31;
        int timezoneHash = this.timezone == null ? 0 : this.timezone.hashCode();
        hash = (hash + timezoneHash) * 31;
        int durationHash = this.duration == null ? 0 : this.duration.hashCode();
        hash = (hash + durationHash) * 31;

        hash = Hashing.e(this.isAllDay, hash, 31);
        hash = StringHashing.c(hash, this.note, 31);
        hash = IntHashing.b(this.type, hash, 31);
        hash = IntHashing.b(this.recurringType, hash, 31);
        hash = IntHashing.b(this.interval, hash, 31);
        hash = Hashing.e(this.monday, hash, 31);
        hash = Hashing.e(this.tuesday, hash, 31);
        hash = Hashing.e(this.wednesday, hash, 31);
        hash = Hashing.e(this.thursday, hash, 31);
        hash = Hashing.e(this.friday, hash, 31);
        hash = Hashing.e(this.saturday, hash, 31);
        hash = Hashing.e(this.sunday, hash, 31);
        hash = Hashing.d(this.startDay, hash, 31);

        int endDayHash = this.endDay == null ? 0 : this.endDay.hashCode();
        hash = (hash + endDayHash) * 31;

        hash = IntHashing.b(this.energyLevel, hash, 31);
        hash = ListHashing.i(this.subtasks, hash, 31);
        hash = ListHashing.i(this.alerts, hash, 31);

        int alertSoundHash = this.alertSound == null ? 0 : this.alertSound.hashCode();
        hash = (hash + alertSoundHash) * 31;

        hash = StringHashing.b(hash, 31, this.metadata);

        int sharedGroupIdHash = this.sharedGroupId == null ? 0 : this.sharedGroupId.hashCode();
        hash = (hash + sharedGroupIdHash) * 31;

        hash = ListHashing.i(this.sharedWith, hash, 31);
        hash = StringHashing.d(this.sharedStructureRevision, hash, 31);
        int sharedLifecycleHash = this.sharedLifecycleId == null ? 0 : this.sharedLifecycleId.hashCode();
        hash = (hash + sharedLifecycleHash) * 31;
        hash = StringHashing.d(this.recurrenceRevision, hash, 31);

        int hiddenHash = this.isHiddenFromOthers == null ? 0 : this.isHiddenFromOthers.hashCode();
        hash = (hash + hiddenHash) * 31;

        int anchorDayHash = this.recurrenceAnchorDay == null ? 0 : this.recurrenceAnchorDay.hashCode();
        hash = (hash + anchorDayHash) * 31;

        int weekStartHash = this.recurrenceWeekStart == null ? 0 : this.recurrenceWeekStart.hashCode();
        hash = (hash + weekStartHash) * 31;

        int dayOfMonthHash = this.recurrenceDayOfMonth == null ? 0 : this.recurrenceDayOfMonth.hashCode();
        // The last field is added without the trailing multiply. Example: recurrenceDayOfMonth =
        // null leaves the hash as it is, and recurrenceDayOfMonth = 5 adds 5, because
        // Integer.hashCode returns the value itself.
        hash = (hash + dayOfMonthHash);

        return hash;
    }

    @Override
    public final String toString() {
        // The result has the form RecurringDto(id=..., userId=..., ...) with fields in declaration
        // order and a closing parenthesis. Values appended directly through sb.append print null
        // as the text null, and lists and maps print through their own toString.
        StringBuilder sb = Hashing.t("RecurringDto(id=", this.id, ", userId=", this.userId, ", replicationRevision=");
        sb.append(this.replicationRevision);
        sb.append(", schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", isDeleted=");
        StringHashing.x(sb, this.isDeleted, ", receivedAt=", this.receivedAt, ", assumeRemoteRevision=");
        Hashing.y(sb, this.assumeRemoteRevision, ", title=", this.title, ", symbol=");
        sb.append(this.symbol);
        sb.append(", isSymbolSet=");
        sb.append(this.isSymbolSet);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isAllDay=");
        StringHashing.x(sb, this.isAllDay, ", note=", this.note, ", type=");
        sb.append(this.type);
        sb.append(", recurringType=");
        sb.append(this.recurringType);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", monday=");
        sb.append(this.monday);
        sb.append(", tuesday=");
        StringHashing.y(sb, this.tuesday, ", wednesday=", this.wednesday, ", thursday=");
        StringHashing.y(sb, this.thursday, ", friday=", this.friday, ", saturday=");
        StringHashing.y(sb, this.saturday, ", sunday=", this.sunday, ", startDay=");
        sb.append(this.startDay);
        sb.append(", endDay=");
        sb.append(this.endDay);
        sb.append(", energyLevel=");
        sb.append(this.energyLevel);
        sb.append(", subtasks=");
        sb.append(this.subtasks);
        sb.append(", alerts=");
        sb.append(this.alerts);
        sb.append(", alertSound=");
        sb.append(this.alertSound);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", sharedGroupId=");
        sb.append(this.sharedGroupId);
        sb.append(", sharedWith=");
        sb.append(this.sharedWith);
        sb.append(", sharedStructureRevision=");
        sb.append(this.sharedStructureRevision);
        sb.append(", sharedLifecycleId=");
        sb.append(this.sharedLifecycleId);
        sb.append(", recurrenceRevision=");
        sb.append(this.recurrenceRevision);
        sb.append(", isHiddenFromOthers=");
        sb.append(this.isHiddenFromOthers);
        sb.append(", recurrenceAnchorDay=");
        sb.append(this.recurrenceAnchorDay);
        sb.append(", recurrenceWeekStart=");
        sb.append(this.recurrenceWeekStart);
        sb.append(", recurrenceDayOfMonth=");
        sb.append(this.recurrenceDayOfMonth);
        sb.append(")");
        return sb.toString();
    }

    // Primary constructor
    public RecurringDto(String id, String userId, String replicationRevision, int schemaVersion, DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String assumeRemoteRevision, String title, String symbol, boolean isSymbolSet, String color, Float startTime, String timezone, Integer duration, boolean isAllDay, String note, int type, int recurringType, int interval, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday, DateTime startDay, DateTime endDay, int energyLevel, List subtasks, List alerts, String alertSound, Map metadata, String sharedGroupId, List sharedWith, long sharedStructureRevision, String sharedLifecycleId, long recurrenceRevision, Boolean isHiddenFromOthers, String recurrenceAnchorDay, Integer recurrenceWeekStart, Integer recurrenceDayOfMonth) {
        // Only these ten references are checked, and a failed check throws NullPointerException
        // before any field is assigned. modifiedAt, startDay, subtasks, alerts and the nullable
        // fields may be null here.
        Objects.requireNonNull(id);
        Objects.requireNonNull(userId);
        Objects.requireNonNull(replicationRevision);
        Objects.requireNonNull(createdAt);
        Objects.requireNonNull(title);
        Objects.requireNonNull(symbol);
        Objects.requireNonNull(color);
        Objects.requireNonNull(note);
        Objects.requireNonNull(metadata);
        Objects.requireNonNull(sharedWith);
        // Every value is stored as given, with no copying, so a caller that later changes a passed
        // List or Map also changes this DTO's contents and its hashCode.
        this.id = id;
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
        this.receivedAt = receivedAt;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.title = title;
        this.symbol = symbol;
        this.isSymbolSet = isSymbolSet;
        this.color = color;
        this.startTime = startTime;
        this.timezone = timezone;
        this.duration = duration;
        this.isAllDay = isAllDay;
        this.note = note;
        this.type = type;
        this.recurringType = recurringType;
        this.interval = interval;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.startDay = startDay;
        this.endDay = endDay;
        this.energyLevel = energyLevel;
        this.subtasks = subtasks;
        this.alerts = alerts;
        this.alertSound = alertSound;
        this.metadata = metadata;
        this.sharedGroupId = sharedGroupId;
        this.sharedWith = sharedWith;
        this.sharedStructureRevision = sharedStructureRevision;
        this.sharedLifecycleId = sharedLifecycleId;
        this.recurrenceRevision = recurrenceRevision;
        this.isHiddenFromOthers = isHiddenFromOthers;
        this.recurrenceAnchorDay = recurrenceAnchorDay;
        this.recurrenceWeekStart = recurrenceWeekStart;
        this.recurrenceDayOfMonth = recurrenceDayOfMonth;
    }

    // Serialization constructor: the bits of mask1/mask2 mark which properties were read;
    // optional properties that were not read get their defaults.
    public RecurringDto(int mask1, int mask2, String id, String userId, String replicationRevision, int schemaVersion, DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String title, String symbol, boolean isSymbolSet, String color, Float startTime, String timezone, Integer duration, boolean isAllDay, String note, int type, int recurringType, int interval, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday, DateTime startDay, DateTime endDay, int energyLevel, List subtasks, List alerts, String alertSound, Map metadata, String sharedGroupId, List sharedWith, long sharedStructureRevision, String sharedLifecycleId, long recurrenceRevision, Boolean isHiddenFromOthers, String recurrenceAnchorDay, Integer recurrenceWeekStart, Integer recurrenceDayOfMonth) {
        // -268464257 is 0xEFFF8F7F: every mask1 bit except 7, 12, 13, 14 and 28 (receivedAt,
        // startTime, timezone, duration, endDay) must be set, so those five are the only optional
        // properties among the first 32. The mask2 requirement is 0, so all 11 mask2 properties
        // are optional.
        int checkMask1 = -268464257;
        // Example: input without a title leaves bit 8 clear, so mask1 & 0xEFFF8F7F no longer
        // equals the required value and construction fails here.
        if (checkMask1 != (mask1 & 0xefff8f7f)) {
            // throwArrayMissingFieldException throws kotlinx.serialization's
            // MissingFieldException, naming the required properties whose bits are clear from the
            // RecurringDtoSerializer descriptor, so the throw null after it is never reached.
            kotlinx.serialization.internal.PluginExceptionsKt.throwArrayMissingFieldException(new int[]{mask1, mask2}, new int[]{-268464257, 0}, RecurringDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
        // Bit numbering here differs from copy: this constructor has no assumeRemoteRevision
        // parameter, so receivedAt is bit 7 and each later mask1 property sits one bit lower than
        // in copy (title is bit 8 here and bit 9 in copy).
        if ((mask1 & 128) == 0) {
            this.receivedAt = null;
        } else {
            this.receivedAt = receivedAt;
        }
        this.assumeRemoteRevision = null;
        this.title = title;
        this.symbol = symbol;
        this.isSymbolSet = isSymbolSet;
        this.color = color;
        // startTime, timezone and duration (bits 12 to 14) are set to null when absent, whatever
        // value the argument carries.
        if ((mask1 & 4096) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((mask1 & 8192) == 0) {
            this.timezone = null;
        } else {
            this.timezone = timezone;
        }
        if ((mask1 & 16384) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        this.isAllDay = isAllDay;
        this.note = note;
        this.type = type;
        this.recurringType = recurringType;
        this.interval = interval;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.startDay = startDay;
        // startDay (bit 27) is covered by the required check, while endDay is optional and becomes
        // null when its bit is clear.
        if ((mask1 & 268435456) == 0) {
            this.endDay = null;
        } else {
            this.endDay = endDay;
        }
        this.energyLevel = energyLevel;
        this.subtasks = subtasks;
        this.alerts = alerts;
        // mask2 bit 0 is alertSound; alerts and subtasks are mask1 bits 31 and 30, so they are
        // always required.
        if ((mask2 & 1) == 0) {
            this.alertSound = null;
        } else {
            this.alertSound = alertSound;
        }
        // When absent, metadata and sharedWith take emptyMap() and emptyList() instead of the argument, and
        // are not set to null.
        this.metadata = (mask2 & 2) == 0 ? kotlin.collections.MapsKt.emptyMap() : metadata;
        if ((mask2 & 4) == 0) {
            this.sharedGroupId = null;
        } else {
            this.sharedGroupId = sharedGroupId;
        }
        this.sharedWith = (mask2 & 8) == 0 ? kotlin.collections.CollectionsKt.emptyList() : sharedWith;
        // The sharing bits do not follow field order: sharedWith is bit 3, isHiddenFromOthers bit
        // 4, sharedLifecycleId bit 5, sharedStructureRevision bit 6 and recurrenceRevision bit 7,
        // so each test has to use the bit shown and not one inferred from declaration order.
        if ((mask2 & 64) == 0) {
            this.sharedStructureRevision = 0L;
        } else {
            this.sharedStructureRevision = sharedStructureRevision;
        }
        if ((mask2 & 32) == 0) {
            this.sharedLifecycleId = null;
        } else {
            this.sharedLifecycleId = sharedLifecycleId;
        }
        // A missing revision counter defaults to 0L, the same as sharedStructureRevision above.
        this.recurrenceRevision = (mask2 & 128) == 0 ? 0L : recurrenceRevision;
        if ((mask2 & 16) == 0) {
            this.isHiddenFromOthers = null;
        } else {
            this.isHiddenFromOthers = isHiddenFromOthers;
        }
        // The three recurrence-rule fields use mask2 bits 8 to 10 here but bits 9 to 11 in copy,
        // where isHiddenFromOthers takes bit 8.
        if ((mask2 & 256) == 0) {
            this.recurrenceAnchorDay = null;
        } else {
            this.recurrenceAnchorDay = recurrenceAnchorDay;
        }
        if ((mask2 & 512) == 0) {
            this.recurrenceWeekStart = null;
        } else {
            this.recurrenceWeekStart = recurrenceWeekStart;
        }
        if ((mask2 & 1024) == 0) {
            this.recurrenceDayOfMonth = null;
        } else {
            this.recurrenceDayOfMonth = recurrenceDayOfMonth;
        }
    }
}
