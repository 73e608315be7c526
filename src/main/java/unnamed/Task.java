/*
 * Holds one immutable task record (its scheduling, recurrence, sharing and sync state) and derives
 * new records from it instead of changing it. copy rebuilds a task field by field: for each masked
 * field, a bit in the mask chooses between the source value and a new argument, and every other
 * field is carried over. clearedCopy and withDefaultRevision use copy to restamp modifiedAt and
 * replicationRevision, and withWeekStart rebuilds the task with one part of its RecurrencePhase
 * swapped. equals, hashCode and toString take in every field, the sync fields included. The
 * shorter constructors fill in defaults and all lead to the full constructor, which stores its
 * arguments without any check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Comparable is raw, so compareTo takes an Object and casts it, and sorting a collection that
 * holds anything other than a Task throws ClassCastException.
 */
public final class Task implements Item, Comparable {
    /**
     * This must be non-null, because hashCode starts by calling taskId.hashCode(). Kotlin callers
     * read it as id through getId.
     */
    public final String taskId;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    public final boolean isSyncDeleted;
    public final String assumeRemoteRevision;
    public final String replicationRevision;
    /**
     * hashCode dereferences type, symbol, color, recurringType, energyLevel and recurrencePhase
     * directly, so each of these must be non-null.
     */
    public final TaskLabels type;
    public final String title;
    public final TaskSymbol symbol;
    public final boolean isSymbolSet;
    /**
     * compareTo compares this float numerically, and startPosition treats a value below 0, or of
     * 24 and above, as outside the 0 to 24 band.
     */
    public final float start;
    /**
     * This may be null. It is read only when both compared tasks are all-day, and a null on either
     * side makes the two tasks tie.
     */
    public final Integer orderIndex;
    /**
     * This breaks ties after start whenever the two compared tasks are not both all-day.
     */
    public final int duration;
    public final String day;
    public final boolean isInInbox;
    public final boolean isAllDay;
    public final String note;
    public final ListLocator color;
    /**
     * equals compares this by identity, and isRecurring treats every value except Once as
     * recurring, null included.
     */
    public final RecurrenceType recurringType;
    public final int interval;
    public final String startDay;
    public final String endDay;
    public final int dayOfMonth;
    public final List<WeekDayName> daysOfWeek;
    /**
     * isCompleted reports true exactly when this is non-null.
     */
    public final DateTime completedAt;
    public final boolean isDetached;
    public final List<EventEntry> alerts;
    public final EnergyLevel energyLevel;
    /**
     * This may be null or blank, and getTimezoneOrNull turns both into null.
     */
    public final String timezone;
    public final Integer calendarDayIndex;
    public final boolean isReminderDetached;
    public final boolean isHidden;
    public final boolean isHiddenFromOthers;
    public final String alertSound;
    public final List<Subtask> subtasks;
    public final List<EventSource> events;
    /**
     * copy resets this to an empty list unless bit 16 of mask2 is set, and the constructor that
     * takes defaultsMask always starts it empty.
     */
    public final List<RecurringOccurrence> occurrences;
    public final TaskMetadata metadata;
    public final String sharedGroupId;
    public final List<String> sharedWith;
    public final String sharedLifecycleId;
    public final long sharedStructureRevision;
    public final long recurrenceRevision;
    /**
     * This must be non-null, because withWeekStart reads its anchor and day of month and hashCode
     * calls its hashCode directly.
     */
    public final RecurrencePhase recurrencePhase;
    // The sync's fields: the server's baseline and receipt time, whether the task waits in the
    // queue, and the day of the occurrence it stands for (null for a task of its own).
    public final String serverBaseline;
    public final String serverReceivedAt;
    public final boolean isQueued;
    public final String occurrenceDay;

    /**
     * The sync fields get their defaults here: serverBaseline and serverReceivedAt are null,
     * isQueued is false and occurrenceDay is null. Every other argument passes through unchanged.
     */
    public Task(String taskId, DateTime createdAt, DateTime modifiedAt, boolean isSyncDeleted, String assumeRemoteRevision, String replicationRevision, TaskLabels type, String title, TaskSymbol symbol, boolean isSymbolSet, float start, Integer orderIndex, int duration, String day, boolean isInInbox, boolean isAllDay, String note, ListLocator color, RecurrenceType recurringType, int interval, String startDay, String endDay, int dayOfMonth, List daysOfWeek, DateTime completedAt, boolean isDetached, List alerts, EnergyLevel energyLevel, String timezone, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, boolean isHiddenFromOthers, String alertSound, List subtasks, List events, List occurrences, TaskMetadata metadata, String sharedGroupId, List sharedWith, String sharedLifecycleId, long sharedStructureRevision, long recurrenceRevision, RecurrencePhase recurrencePhase) {
        this(taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol, isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, subtasks, events, occurrences, metadata, sharedGroupId, sharedWith, null, null, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, recurrencePhase, false, null);
    }

    /**
     * Every field, in the order the sync passes them: serverBaseline and serverReceivedAt after
     * sharedWith, isQueued and occurrenceDay last. Stores every argument unchecked, as above.
     */
    public Task(String taskId, DateTime createdAt, DateTime modifiedAt, boolean isSyncDeleted, String assumeRemoteRevision, String replicationRevision, TaskLabels type, String title, TaskSymbol symbol, boolean isSymbolSet, float start, Integer orderIndex, int duration, String day, boolean isInInbox, boolean isAllDay, String note, ListLocator color, RecurrenceType recurringType, int interval, String startDay, String endDay, int dayOfMonth, List daysOfWeek, DateTime completedAt, boolean isDetached, List alerts, EnergyLevel energyLevel, String timezone, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, boolean isHiddenFromOthers, String alertSound, List subtasks, List events, List occurrences, TaskMetadata metadata, String sharedGroupId, List sharedWith, String serverBaseline, String serverReceivedAt, String sharedLifecycleId, long sharedStructureRevision, long recurrenceRevision, RecurrencePhase recurrencePhase, boolean isQueued, String occurrenceDay) {
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isSyncDeleted = isSyncDeleted;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.replicationRevision = replicationRevision;
        this.type = type;
        this.title = title;
        this.symbol = symbol;
        this.isSymbolSet = isSymbolSet;
        this.start = start;
        this.orderIndex = orderIndex;
        this.duration = duration;
        this.day = day;
        this.isInInbox = isInInbox;
        this.isAllDay = isAllDay;
        this.note = note;
        this.color = color;
        this.recurringType = recurringType;
        this.interval = interval;
        this.startDay = startDay;
        this.endDay = endDay;
        this.dayOfMonth = dayOfMonth;
        this.daysOfWeek = daysOfWeek;
        this.completedAt = completedAt;
        this.isDetached = isDetached;
        this.alerts = alerts;
        this.energyLevel = energyLevel;
        this.timezone = timezone;
        this.calendarDayIndex = calendarDayIndex;
        this.isReminderDetached = isReminderDetached;
        this.isHidden = isHidden;
        this.isHiddenFromOthers = isHiddenFromOthers;
        this.alertSound = alertSound;
        this.subtasks = subtasks;
        this.events = events;
        this.occurrences = occurrences;
        this.metadata = metadata;
        this.sharedGroupId = sharedGroupId;
        this.sharedWith = sharedWith;
        this.sharedLifecycleId = sharedLifecycleId;
        this.sharedStructureRevision = sharedStructureRevision;
        this.recurrenceRevision = recurrenceRevision;
        this.recurrencePhase = recurrencePhase;
        this.serverBaseline = serverBaseline;
        this.serverReceivedAt = serverReceivedAt;
        this.isQueued = isQueued;
        this.occurrenceDay = occurrenceDay;
    }

    // Each set bit in mask and mask2 keeps the current task's value for that field.
    public static Task copy(Task task, String newTaskId, DateTime newCreatedAt, DateTime newModifiedAt, boolean newIsSyncDeleted, String newAssumeRemoteRevision, String newReplicationRevision, String newTitle, TaskSymbol newSymbol, float newStart, Integer newOrderIndex, int newDuration, String newDay, boolean newIsInInbox, boolean newIsAllDay, String newNote, RecurrenceType newRecurringType, int newInterval, String newStartDay, String newEndDay, int newDayOfMonth, List newDaysOfWeek, DateTime newCompletedAt, boolean newIsDetached, ArrayList newAlerts, EnergyLevel newEnergyLevel, String newTimezone, boolean newIsHidden, List newSubtasks, int mask, int mask2) {
        // For example, with mask = 1 | 128 = 129, the copy keeps the source task's taskId and
        // title and ignores newTaskId and newTitle. Every other masked field then takes its new
        // argument.
        String taskId = (mask & 1) != 0 ? task.taskId : newTaskId;
        DateTime createdAt = (mask & 2) != 0 ? task.createdAt : newCreatedAt;
        DateTime modifiedAt = (mask & 4) != 0 ? task.modifiedAt : newModifiedAt;
        boolean isSyncDeleted = (mask & 8) != 0 ? task.isSyncDeleted : newIsSyncDeleted;
        String assumeRemoteRevision = (mask & 16) != 0 ? task.assumeRemoteRevision : newAssumeRemoteRevision;
        String replicationRevision = (mask & 32) != 0 ? task.replicationRevision : newReplicationRevision;
        // type, isSymbolSet, color, calendarDayIndex, isReminderDetached, isHiddenFromOthers,
        // alertSound, events, metadata and the sharing and recurrence fields have no mask bit and
        // are always carried over. Bits 64, 512, 131072, 536870912 and 1073741824 of mask are
        // never read.
        TaskLabels type = task.type;
        String title = (mask & 128) != 0 ? task.title : newTitle;
        TaskSymbol symbol = (mask & 256) != 0 ? task.symbol : newSymbol;
        boolean isSymbolSet = task.isSymbolSet;
        float start = (mask & 1024) != 0 ? task.start : newStart;
        Integer orderIndex = (mask & 2048) != 0 ? task.orderIndex : newOrderIndex;
        int duration = (mask & 4096) != 0 ? task.duration : newDuration;
        String day = (mask & 8192) != 0 ? task.day : newDay;
        boolean isInInbox = (mask & 16384) != 0 ? task.isInInbox : newIsInInbox;
        boolean isAllDay = (mask & 32768) != 0 ? task.isAllDay : newIsAllDay;
        String note = (mask & 65536) != 0 ? task.note : newNote;
        ListLocator color = task.color;
        RecurrenceType recurringType = (mask & 262144) != 0 ? task.recurringType : newRecurringType;
        int interval = (mask & 524288) != 0 ? task.interval : newInterval;
        String startDay = (mask & 1048576) != 0 ? task.startDay : newStartDay;
        String endDay = (mask & 2097152) != 0 ? task.endDay : newEndDay;
        int dayOfMonth = (mask & 4194304) != 0 ? task.dayOfMonth : newDayOfMonth;
        List daysOfWeek = (mask & 8388608) != 0 ? task.daysOfWeek : newDaysOfWeek;
        DateTime completedAt = (mask & 16777216) != 0 ? task.completedAt : newCompletedAt;
        boolean isDetached = (mask & 33554432) != 0 ? task.isDetached : newIsDetached;
        List alerts = (mask & 67108864) != 0 ? task.alerts : newAlerts;
        EnergyLevel energyLevel = (mask & 134217728) != 0 ? task.energyLevel : newEnergyLevel;
        String timezone = (mask & 268435456) != 0 ? task.timezone : newTimezone;
        Integer calendarDayIndex = task.calendarDayIndex;
        boolean isReminderDetached = task.isReminderDetached;
        // Integer.MIN_VALUE is bit 31, so any negative mask keeps the source task's isHidden.
        boolean isHidden = (mask & Integer.MIN_VALUE) != 0 ? task.isHidden : newIsHidden;
        boolean isHiddenFromOthers = task.isHiddenFromOthers;
        String alertSound = task.alertSound;
        // Only bits 4 and 16 of mask2 are read.
        List subtasks = (mask2 & 4) != 0 ? task.subtasks : newSubtasks;
        List events = task.events;
        // When bit 16 is clear, the occurrences become an empty list, and no parameter exists to
        // supply new ones.
        List occurrences = (mask2 & 16) != 0 ? task.occurrences : EmptyList.INSTANCE;
        TaskMetadata metadata = task.metadata;
        String sharedGroupId = task.sharedGroupId;
        List sharedWith = task.sharedWith;
        String sharedLifecycleId = task.sharedLifecycleId;
        long sharedStructureRevision = task.sharedStructureRevision;
        long recurrenceRevision = task.recurrenceRevision;
        RecurrencePhase recurrencePhase = task.recurrencePhase;
        // The server baseline and receipt time, isQueued and occurrenceDay always come from the
        // source task, so the copy stays in the same sync state.
        return new Task(taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol, isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, subtasks, events, occurrences, metadata, sharedGroupId, sharedWith, task.serverBaseline, task.serverReceivedAt, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, recurrencePhase, task.isQueued, task.occurrenceDay);
    }

    // The id as Kotlin callers read it (task.id); the field keeps the name taskId.
    public final String getId() {
        return this.taskId;
    }

    @Override
    public final String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    @Override
    public final String getReplicationRevision() {
        return this.replicationRevision;
    }

    @Override
    public final boolean isSyncDeleted() {
        return this.isSyncDeleted;
    }

    /**
     * As an Item the task is sent as its clearedCopy: stamped with the current UTC time and a
     * fresh replication revision, whatever revision it has.
     */
    @Override
    public final Task withDefaultRevision() {
        return clearedCopy();
    }

    /**
     * This returns null when timezone is null or blank. Otherwise it returns the stored string
     * unchanged.
     */
    public final String getTimezoneOrNull() {
        String str = this.timezone;
        // A string of only whitespace counts as blank, so "  " gives null, while " UTC" is
        // returned with its leading space.
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return str;
    }

    // All-day tasks come first and are ordered by orderIndex; timed tasks by start, then duration.
    @Override
    public final int compareTo(Object value) {
        // A non-Task argument throws ClassCastException here. A null argument throws
        // NullPointerException at the first field read.
        Task other = (Task) value;
        boolean thisAllDay = this.isAllDay;
        boolean otherAllDay = other.isAllDay;
        // This branch is taken unless both tasks are all-day, and a mixed pair is settled by the
        // two checks below before start is read.
        if (!thisAllDay || !otherAllDay) {
            if (thisAllDay && !otherAllDay) {
                return -1;
            }
            if (!thisAllDay && otherAllDay) {
                return 1;
            }
            float otherStart = other.start;
            float thisStart = this.start;
            // Unequal starts are settled by Float.compare, and equal starts fall through to
            // duration. For example, starts of 9.0 and 9.0 with durations 30 and 60 return -1, so
            // the shorter task sorts first.
            if (thisStart != otherStart) {
                return Float.compare(thisStart, otherStart);
            }
            int otherDuration = other.duration;
            int thisDuration = this.duration;
            if (thisDuration < otherDuration) {
                return -1;
            }
            // Equal start and equal duration return 0, so the two tasks tie.
            return thisDuration <= otherDuration ? 0 : 1;
        }
        Integer thisOrder = this.orderIndex;
        // A null orderIndex on either side returns 0, so that task ties with every other all-day
        // task.
        if (thisOrder == null) {
            return 0;
        }
        Integer otherOrder = other.orderIndex;
        // The other task's index is passed first, so larger indexes sort earlier. For example,
        // this = 2 and other = 5 gives compareValues(5, 2) > 0, and this task sorts after the
        // other.
        return otherOrder == null ? 0 : ComparisonsKt.compareValues(otherOrder, thisOrder);
    }

    /**
     * The task with its week starting on weekStart (a day index), kept as it is when weekStart is
     * null (a task that is not weekly, or one with an anchor day).
     */
    public final Task withWeekStart(Integer weekStart) {
        // A null weekStart returns this same instance, not a copy.
        if (weekStart == null) {
            return this;
        }
        // Only the middle part of the phase changes, and the anchor and day of month carry over. A
        // null recurrencePhase throws NullPointerException here.
        RecurrencePhase phase = new RecurrencePhase(this.recurrencePhase.getAnchor(), weekStart, this.recurrencePhase.getDayOfMonth());
        // Every other field, the sync fields and occurrences included, passes through unchanged,
        // whereas copy can empty occurrences.
        return new Task(taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol, isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, subtasks, events, occurrences, metadata, sharedGroupId, sharedWith, serverBaseline, serverReceivedAt, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, phase, isQueued, occurrenceDay);
    }

    /**
     * The inbox is checked first, so a task that is both in the inbox and all-day reports "inbox".
     * Only a task that is neither reports "timed".
     */
    public final String scheduleKind() {
        if (this.isInInbox) {
            return "inbox";
        }
        if (this.isAllDay) {
            return "all_day";
        }
        return "timed";
    }

    public final boolean isCompleted() {
        // Completion is read only from completedAt being set.
        return this.completedAt != null;
    }

    public final boolean isRecurring() {
        // Every type other than Once counts as recurring, and a null recurringType also returns
        // true.
        return this.recurringType != RecurrenceType.Once;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Task)) {
            return false;
        }
        Task that = (Task) other;
        // start is compared with Float.compare, so two NaN starts are equal while 0.0 and -0.0 are
        // not. Enum fields are compared by identity and the rest through Intrinsics.areEqual,
        // which accepts nulls. Because the sync fields also take part, a queued task and an
        // otherwise identical unqueued one are not equal.
        return Intrinsics.areEqual(this.taskId, that.taskId) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.modifiedAt, that.modifiedAt) && this.isSyncDeleted == that.isSyncDeleted && Intrinsics.areEqual(this.assumeRemoteRevision, that.assumeRemoteRevision) && Intrinsics.areEqual(this.replicationRevision, that.replicationRevision) && this.type == that.type && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.symbol, that.symbol) && this.isSymbolSet == that.isSymbolSet && Float.compare(this.start, that.start) == 0 && Intrinsics.areEqual(this.orderIndex, that.orderIndex) && this.duration == that.duration && Intrinsics.areEqual(this.day, that.day) && this.isInInbox == that.isInInbox && this.isAllDay == that.isAllDay && Intrinsics.areEqual(this.note, that.note) && Intrinsics.areEqual(this.color, that.color) && this.recurringType == that.recurringType && this.interval == that.interval && Intrinsics.areEqual(this.startDay, that.startDay) && Intrinsics.areEqual(this.endDay, that.endDay) && this.dayOfMonth == that.dayOfMonth && Intrinsics.areEqual(this.daysOfWeek, that.daysOfWeek) && Intrinsics.areEqual(this.completedAt, that.completedAt) && this.isDetached == that.isDetached && Intrinsics.areEqual(this.alerts, that.alerts) && this.energyLevel == that.energyLevel && Intrinsics.areEqual(this.timezone, that.timezone) && Intrinsics.areEqual(this.calendarDayIndex, that.calendarDayIndex) && this.isReminderDetached == that.isReminderDetached && this.isHidden == that.isHidden && this.isHiddenFromOthers == that.isHiddenFromOthers && Intrinsics.areEqual(this.alertSound, that.alertSound) && Intrinsics.areEqual(this.subtasks, that.subtasks) && Intrinsics.areEqual(this.events, that.events) && Intrinsics.areEqual(this.occurrences, that.occurrences) && Intrinsics.areEqual(this.metadata, that.metadata) && Intrinsics.areEqual(this.sharedGroupId, that.sharedGroupId) && Intrinsics.areEqual(this.sharedWith, that.sharedWith) && Intrinsics.areEqual(this.sharedLifecycleId, that.sharedLifecycleId) && this.sharedStructureRevision == that.sharedStructureRevision && this.recurrenceRevision == that.recurrenceRevision && Intrinsics.areEqual(this.recurrencePhase, that.recurrencePhase) && Intrinsics.areEqual(this.serverBaseline, that.serverBaseline) && Intrinsics.areEqual(this.serverReceivedAt, that.serverReceivedAt) && this.isQueued == that.isQueued && Intrinsics.areEqual(this.occurrenceDay, that.occurrenceDay);
    }

    public final boolean isTimed() {
        // This is true only when the task is neither all-day nor in the inbox, which is the same
        // case that scheduleKind reports as "timed".
        return (this.isAllDay || this.isInInbox) ? false : true;
    }

    // Copy stamped with the current UTC time and a fresh replication revision.
    public final Task clearedCopy() {
        // -37 equals ~(4 | 32), so only modifiedAt and replicationRevision take the arguments
        // here, and the null and zero arguments for every other masked field are never read. Since
        // -37 is negative, bit 31 is set and isHidden is kept. mask2 = 4095 includes bits 4 and
        // 16, so subtasks and occurrences are kept too.
        return copy(this, null, null, DateTime.now(DateTimeZone.UTC), false, null, Identifiable.generateVersionId(this), null, null, 0.0f, null, 0, null, false, false, null, null, 0, null, null, 0, null, null, false, null, null, null, false, null, -37, 4095);
    }

    /**
     * Chains the fields with multiplier 31 in declaration order, matching equals. Nullable fields
     * add 0 when null, metadata contributes its own hash, and the non-null fields
     * listed at the constructor throw if null.
     */
    @Override
    public final int hashCode() {
        // The chain starts from taskId's hash times 31 with no seed, so a null taskId throws here
        // before any other field is read.
        int createdHash = HashMixer.hashObject(this.createdAt, this.taskId.hashCode() * 31, 31);
        DateTime modified = this.modifiedAt;
        int syncDeletedHash = DataClassHelpers.hashBoolean(this.isSyncDeleted, (createdHash + (modified == null ? 0 : modified.hashCode())) * 31, 31);
        String assumeRevision = this.assumeRemoteRevision;
        int replicationHash = StringHashing.combine((syncDeletedHash + (assumeRevision == null ? 0 : assumeRevision.hashCode())) * 31, this.replicationRevision, 31);
        int titleHash = StringHashing.combine((this.type.hashCode() + replicationHash) * 31, this.title, 31);
        int symbolSetHash = DataClassHelpers.hashBoolean(this.isSymbolSet, (this.symbol.hashCode() + titleHash) * 31, 31);
        int startHash = HashMixer.hashFloat(this.start, symbolSetHash, 31);
        Integer order = this.orderIndex;
        int dayHash = StringHashing.combine(IntHashing.combine(this.duration, (startHash + (order == null ? 0 : order.hashCode())) * 31, 31), this.day, 31);
        int inboxHash = DataClassHelpers.hashBoolean(this.isInInbox, dayHash, 31);
        int noteHash = StringHashing.combine(DataClassHelpers.hashBoolean(this.isAllDay, inboxHash, 31), this.note, 31);
        int colorHash = (this.color.hashCode() + noteHash) * 31;
        int recurringHash = (this.recurringType.hashCode() + colorHash) * 31;
        int endDayHash = StringHashing.combine(StringHashing.combine(IntHashing.combine(this.interval, recurringHash, 31), this.startDay, 31), this.endDay, 31);
        int dayOfMonthHash = IntHashing.combine(this.dayOfMonth, endDayHash, 31);
        int daysOfWeekHash = DataClassHelpers.hashList(this.daysOfWeek, dayOfMonthHash, 31);
        DateTime completed = this.completedAt;
        int completedHash = (daysOfWeekHash + (completed == null ? 0 : completed.hashCode())) * 31;
        int detachedHash = DataClassHelpers.hashBoolean(this.isDetached, completedHash, 31);
        int alertsHash = DataClassHelpers.hashList(this.alerts, detachedHash, 31);
        int energyHash = (this.energyLevel.hashCode() + alertsHash) * 31;
        String zone = this.timezone;
        int timezoneHash = (energyHash + (zone == null ? 0 : zone.hashCode())) * 31;
        Integer dayIndex = this.calendarDayIndex;
        int dayIndexHash = (timezoneHash + (dayIndex == null ? 0 : dayIndex.hashCode())) * 31;
        int reminderHash = DataClassHelpers.hashBoolean(this.isReminderDetached, dayIndexHash, 31);
        int hiddenHash = DataClassHelpers.hashBoolean(this.isHidden, reminderHash, 31);
        int hiddenFromOthersHash = DataClassHelpers.hashBoolean(this.isHiddenFromOthers, hiddenHash, 31);
        String sound = this.alertSound;
        int soundHash = (hiddenFromOthersHash + (sound == null ? 0 : sound.hashCode())) * 31;
        int subtasksHash = DataClassHelpers.hashList(this.subtasks, soundHash, 31);
        int eventsHash = DataClassHelpers.hashList(this.events, subtasksHash, 31);
        int metadataHash = DataClassHelpers.mixValue(DataClassHelpers.hashList(this.occurrences, eventsHash, 31), 31, this.metadata);
        String groupId = this.sharedGroupId;
        int groupHash = (metadataHash + (groupId == null ? 0 : groupId.hashCode())) * 31;
        int sharedWithHash = DataClassHelpers.hashList(this.sharedWith, groupHash, 31);
        String lifecycleId = this.sharedLifecycleId;
        int lifecycleHash = (sharedWithHash + (lifecycleId != null ? lifecycleId.hashCode() : 0)) * 31;
        int structureHash = DataClassHelpers.hashLong(this.sharedStructureRevision, lifecycleHash, 31);
        int recurrenceHash = DataClassHelpers.hashLong(this.recurrenceRevision, structureHash, 31);
        int phaseHash = (this.recurrencePhase.hashCode() + recurrenceHash) * 31;
        String baseline = this.serverBaseline;
        int baselineHash = (phaseHash + (baseline == null ? 0 : baseline.hashCode())) * 31;
        String receivedAt = this.serverReceivedAt;
        int queuedHash = DataClassHelpers.hashBoolean(this.isQueued, (baselineHash + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31, 31);
        String occurrence = this.occurrenceDay;
        // The last field is added without a final multiply by 31, so the result is the running
        // value plus the hash of occurrenceDay, or plus 0 when it is null.
        return queuedHash + (occurrence == null ? 0 : occurrence.hashCode());
    }

    /**
     * This classifies start against the band [0, 24). For example, -0.5 gives -1, 23.5 gives 0 and
     * 24.0 gives 1. A NaN start fails both tests and gives 0.
     */
    public final int startPosition() {
        float start = this.start;
        if (start < 0.0f) {
            return -1;
        }
        return start >= 24.0f ? 1 : 0;
    }

    @Override
    public final String toString() {
        // taskId is printed under the label "id", and the fields appear in declaration order, with
        // the sync fields after recurrencePhase.
        StringBuilder sb = new StringBuilder("Task(id=");
        sb.append(this.taskId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", isSyncDeleted=");
        sb.append(this.isSyncDeleted);
        sb.append(", assumeRemoteRevision=");
        // Each helper receives the next field's label as its last argument, and the append that
        // follows writes that field's value, so labels and values stay interleaved.
        DataClassHelpers.appendStringPair(sb, this.assumeRemoteRevision, ", replicationRevision=", this.replicationRevision, ", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", isSymbolSet=");
        sb.append(this.isSymbolSet);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", orderIndex=");
        sb.append(this.orderIndex);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", isInInbox=");
        DataClassHelpers.appendBooleanPair(sb, this.isInInbox, ", isAllDay=", this.isAllDay, ", note=");
        sb.append(this.note);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", recurringType=");
        sb.append(this.recurringType);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", startDay=");
        DataClassHelpers.appendStringPair(sb, this.startDay, ", endDay=", this.endDay, ", dayOfMonth=");
        sb.append(this.dayOfMonth);
        sb.append(", daysOfWeek=");
        sb.append(this.daysOfWeek);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(", isDetached=");
        sb.append(this.isDetached);
        sb.append(", alerts=");
        sb.append(this.alerts);
        sb.append(", energyLevel=");
        sb.append(this.energyLevel);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", calendarDayIndex=");
        sb.append(this.calendarDayIndex);
        sb.append(", isReminderDetached=");
        DataClassHelpers.appendBooleanPair(sb, this.isReminderDetached, ", isHidden=", this.isHidden, ", isHiddenFromOthers=");
        DataClassHelpers.appendBooleanString(sb, this.isHiddenFromOthers, ", alertSound=", this.alertSound, ", subtasks=");
        return sb.append(this.subtasks).append(", events=").append(this.events).append(", occurrences=").append(this.occurrences).append(", metadata=")
                .append(this.metadata).append(", sharedGroupId=").append(this.sharedGroupId).append(", sharedWith=").append(this.sharedWith)
                .append(", sharedLifecycleId=").append(this.sharedLifecycleId).append(", sharedStructureRevision=").append(this.sharedStructureRevision)
                .append(", recurrenceRevision=").append(this.recurrenceRevision).append(", recurrencePhase=").append(this.recurrencePhase)
                .append(", serverBaseline=").append(this.serverBaseline).append(", serverReceivedAt=").append(this.serverReceivedAt)
                .append(", isQueued=").append(this.isQueued).append(", occurrenceDay=").append(this.occurrenceDay).append(")")
                .toString();
    }

    // Bit 0x1 of defaultsMask clears isHiddenFromOthers, 0x40 clears sharedGroupId, 0x80 empties sharedWith.
    public Task(String taskId, DateTime createdAt, DateTime modifiedAt, boolean isSyncDeleted, String assumeRemoteRevision, String replicationRevision, TaskLabels type, String title, TaskSymbol symbol, boolean isSymbolSet, float start, Integer orderIndex, int duration, String day, boolean isInInbox, boolean isAllDay, String note, ListLocator color, RecurrenceType recurringType, int interval, String startDay, String endDay, int dayOfMonth, List<WeekDayName> daysOfWeek, DateTime completedAt, List<EventEntry> alerts, EnergyLevel energyLevel, String timezone, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, boolean isHiddenFromOthers, String alertSound, List<Subtask> subtasks, List<EventSource> events, TaskMetadata metadata, String sharedGroupId, List<String> sharedWith, int defaultsMask) {
        // This goes through the constructor that fills the sync defaults. Apart from the masked
        // fields, isDetached is false, occurrences is empty, sharedLifecycleId is null, both
        // revisions are 0 and recurrencePhase holds three nulls. Bits other than 1, 64 and 128 are
        // ignored. For example, defaultsMask = 65 clears isHiddenFromOthers and sharedGroupId but
        // keeps sharedWith.
        this(taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol, isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, false, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden, (defaultsMask & 1) != 0 ? false : isHiddenFromOthers, alertSound, subtasks, events, EmptyList.INSTANCE, metadata, (defaultsMask & 64) != 0 ? null : sharedGroupId, (defaultsMask & 128) != 0 ? EmptyList.INSTANCE : sharedWith, null, 0L, 0L, new RecurrencePhase(null, null, null));
    }

    /**
     * The sync's masked form: each set bit of i replaces the matching argument with a default. Bit 1
     * sets isHiddenFromOthers to false, and bits 64, 256, 512 and 1024 set sharedGroupId,
     * serverBaseline, serverReceivedAt and sharedLifecycleId to null. Bit 128 empties sharedWith,
     * bits 2048 and 4096 set the two revisions to 0, and bit 8192 sets a RecurrencePhase of three
     * nulls. Other bits have no effect. isDetached and isQueued are false and occurrenceDay null.
     */
    public Task(String taskId, DateTime createdAt, DateTime modifiedAt, boolean isSyncDeleted, String assumeRemoteRevision, String replicationRevision, TaskLabels type, String title, TaskSymbol symbol, boolean isSymbolSet, float start, Integer orderIndex, int duration, String day, boolean isInInbox, boolean isAllDay, String note, ListLocator color, RecurrenceType recurringType, int interval, String startDay, String endDay, int dayOfMonth, List daysOfWeek, DateTime completedAt, List alerts, EnergyLevel energyLevel, String timezone, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, boolean isHiddenFromOthers, String alertSound, List subtasks, List events, List occurrences, TaskMetadata metadata, String sharedGroupId, List sharedWith, String serverBaseline, String serverReceivedAt, String sharedLifecycleId, long sharedStructureRevision, long recurrenceRevision, RecurrencePhase recurrencePhase, int i) {
        // For example, i = 192 (64 + 128) sets sharedGroupId to null and empties sharedWith, and i
        // = 0 keeps every masked argument as passed.
        this(taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, title, symbol, isSymbolSet, start, orderIndex, duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, false, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden, (i & 1) != 0 ? false : isHiddenFromOthers, alertSound, subtasks, events, occurrences, metadata, (i & 64) != 0 ? null : sharedGroupId, (i & 128) != 0 ? EmptyList.INSTANCE : sharedWith, (i & 256) != 0 ? null : serverBaseline, (i & 512) != 0 ? null : serverReceivedAt, (i & 1024) != 0 ? null : sharedLifecycleId, (i & 2048) != 0 ? 0L : sharedStructureRevision, (i & 4096) != 0 ? 0L : recurrenceRevision, (i & 8192) != 0 ? new RecurrencePhase(null, null, null) : recurrencePhase, false, null);
    }
}
