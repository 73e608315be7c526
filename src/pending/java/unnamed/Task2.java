/*
 * Immutable task record that exposes its sync identity through the Item getters and a sort order
 * through Comparable. Instances come from the full constructor, from a flag-driven constructor
 * that puts defaults in place of some sharing and recurrence arguments, or from copyWith, which
 * takes each field from a source task or from an argument according to two bit masks; duplicate is
 * copyWith called with fixed masks. compareTo places all-day tasks before the rest, then orders by
 * start and duration. equals and hashCode walk the fields in declaration order, and toString
 * prints them in that order under a "Task(" label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class Task2 implements Item, Comparable {
    /**
     * Returned by getId; duplicate keeps it, because its mask -37 has bit 0x1 set.
     */
    public final String id;
    public final DateTime createdAt;
    /**
     * duplicate replaces this with the current time in UTC.
     */
    public final DateTime modifiedAt;
    public final boolean isSyncDeleted;
    public final String assumeRemoteRevision;
    /**
     * duplicate replaces this with the result of ComposeHelpers.createUniqueId(this).
     */
    public final String replicationRevision;
    /**
     * equals compares this by identity rather than by calling equals.
     */
    public final CalendarRef type;
    public final String title;
    public final TaskIcon symbol;
    public final boolean isSymbolSet;
    /**
     * First sort key between two tasks that are not all-day; equals compares it with
     * Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public final float start;
    /**
     * compareTo reads this only when both tasks are all-day, and a null on either side makes the
     * pair compare as 0.
     */
    public final Integer orderIndex;
    /**
     * Second sort key after start for tasks that are not all-day, with shorter durations first.
     */
    public final int duration;
    public final String day;
    /**
     * compareTo never reads this flag, so inbox tasks sort together with timed ones by start and
     * duration.
     */
    public final boolean isInInbox;
    public final boolean isAllDay;
    public final String note;
    public final TaskColor color;
    /**
     * isRecurring is true for any value other than RecurringType.Once, null included.
     */
    public final RecurringType recurringType;
    public final int interval;
    public final String startDay;
    public final String endDay;
    public final int dayOfMonth;
    public final List daysOfWeek;
    /**
     * isCompleted treats any non-null value as completed.
     */
    public final DateTime completedAt;
    /**
     * The flag-driven constructor always sets this to false; copyWith controls it through mask bit
     * 0x2000000.
     */
    public final boolean isDetached;
    public final List alerts;
    public final EnergyLevel energyLevel;
    /**
     * May hold null; getTimezoneOrNull also turns values for which eo8.Q0 returns true into null.
     */
    public final String timezone;
    public final Integer calendarDayIndex;
    public final boolean isReminderDetached;
    public final boolean isHidden;
    public final boolean isHiddenFromOthers;
    public final String alertSound;
    public final List subtasks;
    public final List events;
    public final List occurrences;
    /**
     * hashCode folds in only metadata.version, while equals passes the whole object to lj4.n.
     */
    public final TaskMetadata metadata;
    public final String sharedGroupId;
    public final List sharedWith;
    public final String serverBaseline;
    public final String serverReceivedAt;
    public final String sharedLifecycleId;
    public final long sharedStructureRevision;
    public final long recurrenceRevision;
    public final RecurrencePhase recurrencePhase;
    /**
     * The flag-driven constructor always sets isQueued to false and occurrenceDay to null;
     * copyWith reads mask2 bits 0x4000 and 0x8000 for them.
     */
    public final boolean isQueued;
    public final String occurrenceDay;

    /**
     * Stores each argument as passed, without checks, so the lists stay shared with the caller;
     * the flag-driven constructor and copyWith both finish by calling this constructor.
     */
    public Task2(
        String id,
        DateTime createdAt,
        DateTime modifiedAt,
        boolean isSyncDeleted,
        String assumeRemoteRevision,
        String replicationRevision,
        CalendarRef type,
        String title,
        TaskIcon symbol,
        boolean isSymbolSet,
        float start,
        Integer orderIndex,
        int duration,
        String day,
        boolean isInInbox,
        boolean isAllDay,
        String note,
        TaskColor color,
        RecurringType recurringType,
        int interval,
        String startDay,
        String endDay,
        int dayOfMonth,
        List daysOfWeek,
        DateTime completedAt,
        boolean isDetached,
        List alerts,
        EnergyLevel energyLevel,
        String timezone,
        Integer calendarDayIndex,
        boolean isReminderDetached,
        boolean isHidden,
        boolean isHiddenFromOthers,
        String alertSound,
        List subtasks,
        List events,
        List occurrences,
        TaskMetadata metadata,
        String sharedGroupId,
        List sharedWith,
        String serverBaseline,
        String serverReceivedAt,
        String sharedLifecycleId,
        long sharedStructureRevision,
        long recurrenceRevision,
        RecurrencePhase recurrencePhase,
        boolean isQueued,
        String occurrenceDay
    ) {
        this.id = id;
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
        this.serverBaseline = serverBaseline;
        this.serverReceivedAt = serverReceivedAt;
        this.sharedLifecycleId = sharedLifecycleId;
        this.sharedStructureRevision = sharedStructureRevision;
        this.recurrenceRevision = recurrenceRevision;
        this.recurrencePhase = recurrencePhase;
        this.isQueued = isQueued;
        this.occurrenceDay = occurrenceDay;
    }

    /**
     * Has no isDetached, isQueued or occurrenceDay parameter and always sets them to false, false
     * and null; i is a flag word in which a set bit makes the constructor drop the matching
     * argument and use a default instead.
     */
    public Task2(
        String id,
        DateTime createdAt,
        DateTime modifiedAt,
        boolean isSyncDeleted,
        String assumeRemoteRevision,
        String replicationRevision,
        CalendarRef type,
        String title,
        TaskIcon symbol,
        boolean isSymbolSet,
        float start,
        Integer orderIndex,
        int duration,
        String day,
        boolean isInInbox,
        boolean isAllDay,
        String note,
        TaskColor color,
        RecurringType recurringType,
        int interval,
        String startDay,
        String endDay,
        int dayOfMonth,
        List daysOfWeek,
        DateTime completedAt,
        List alerts,
        EnergyLevel energyLevel,
        String timezone,
        Integer calendarDayIndex,
        boolean isReminderDetached,
        boolean isHidden,
        boolean isHiddenFromOthers,
        String alertSound,
        List subtasks,
        List events,
        List occurrences,
        TaskMetadata metadata,
        String sharedGroupId,
        List sharedWith,
        String serverBaseline,
        String serverReceivedAt,
        String sharedLifecycleId,
        long sharedStructureRevision,
        long recurrenceRevision,
        RecurrencePhase recurrencePhase,
        int i
    ) {
        // Bit 1 forces isHiddenFromOthers to false, bit 64 nulls sharedGroupId, bit 128 uses bv2.v
        // for sharedWith, bits 256, 512 and 1024 null serverBaseline, serverReceivedAt and
        // sharedLifecycleId, bits 2048 and 4096 zero the two revisions, and bit 8192 uses a
        // RecurrencePhase of three nulls; only these bits affect the result. Example: i = 64 |
        // 2048 = 2112 nulls sharedGroupId, zeroes sharedStructureRevision and keeps every other
        // argument.
        this(
            id,
            createdAt,
            modifiedAt,
            isSyncDeleted,
            assumeRemoteRevision,
            replicationRevision,
            type,
            title,
            symbol,
            isSymbolSet,
            start,
            orderIndex,
            duration,
            day,
            isInInbox,
            isAllDay,
            note,
            color,
            recurringType,
            interval,
            startDay,
            endDay,
            dayOfMonth,
            daysOfWeek,
            completedAt,
            false,
            alerts,
            energyLevel,
            timezone,
            calendarDayIndex,
            isReminderDetached,
            isHidden,
            (i & 1) != 0 ? false : isHiddenFromOthers,
            alertSound,
            subtasks,
            events,
            occurrences,
            metadata,
            (i & 64) != 0 ? null : sharedGroupId,
            (i & 128) != 0 ? bv2.v : sharedWith,
            (i & 256) != 0 ? null : serverBaseline,
            (i & 512) != 0 ? null : serverReceivedAt,
            (i & 1024) != 0 ? null : sharedLifecycleId,
            (i & 2048) != 0 ? 0L : sharedStructureRevision,
            (i & 4096) != 0 ? 0L : recurrenceRevision,
            (i & 8192) != 0 ? new RecurrencePhase(null, null, null) : recurrencePhase,
            false,
            null
        );
    }

    // A set bit in mask/mask2 keeps the source task's value; a cleared bit takes the given argument.
    // calendarDayIndex, isReminderDetached, events and metadata are always taken from the source task.
    public static Task2 copyWith(
        Task2 task,
        String id,
        DateTime createdAt,
        DateTime modifiedAt,
        boolean isSyncDeleted,
        String assumeRemoteRevision,
        String replicationRevision,
        CalendarRef type,
        String title,
        TaskIcon symbol,
        boolean isSymbolSet,
        float start,
        Integer orderIndex,
        int duration,
        String day,
        boolean isInInbox,
        boolean isAllDay,
        String note,
        TaskColor color,
        RecurringType recurringType,
        int interval,
        String startDay,
        String endDay,
        int dayOfMonth,
        List daysOfWeek,
        DateTime completedAt,
        boolean isDetached,
        ArrayList alerts,
        EnergyLevel energyLevel,
        String timezone,
        boolean isHidden,
        boolean isHiddenFromOthers,
        String alertSound,
        List subtasks,
        List occurrences,
        String sharedGroupId,
        List sharedWith,
        String serverBaseline,
        String serverReceivedAt,
        String sharedLifecycleId,
        long sharedStructureRevision,
        long recurrenceRevision,
        RecurrencePhase recurrencePhase,
        boolean isQueued,
        String occurrenceDay,
        int mask,
        int mask2
    ) {
        // mask gives one bit to each field in declaration order, from 0x1 for id to 0x10000000 for
        // timezone; for example, mask 0x80 | 0x4 keeps title and modifiedAt from task and takes
        // every other field that mask controls from the arguments.
        String newId = (mask & 0x1) != 0 ? task.id : id;
        DateTime newCreatedAt = (mask & 0x2) != 0 ? task.createdAt : createdAt;
        DateTime newModifiedAt = (mask & 0x4) != 0 ? task.modifiedAt : modifiedAt;
        boolean newIsSyncDeleted = (mask & 0x8) != 0 ? task.isSyncDeleted : isSyncDeleted;
        String newAssumeRemoteRevision = (mask & 0x10) != 0 ? task.assumeRemoteRevision : assumeRemoteRevision;
        String newReplicationRevision = (mask & 0x20) != 0 ? task.replicationRevision : replicationRevision;
        CalendarRef newType = (mask & 0x40) != 0 ? task.type : type;
        String newTitle = (mask & 0x80) != 0 ? task.title : title;
        TaskIcon newSymbol = (mask & 0x100) != 0 ? task.symbol : symbol;
        boolean newIsSymbolSet = (mask & 0x200) != 0 ? task.isSymbolSet : isSymbolSet;
        float newStart = (mask & 0x400) != 0 ? task.start : start;
        Integer newOrderIndex = (mask & 0x800) != 0 ? task.orderIndex : orderIndex;
        int newDuration = (mask & 0x1000) != 0 ? task.duration : duration;
        String newDay = (mask & 0x2000) != 0 ? task.day : day;
        boolean newIsInInbox = (mask & 0x4000) != 0 ? task.isInInbox : isInInbox;
        boolean newIsAllDay = (mask & 0x8000) != 0 ? task.isAllDay : isAllDay;
        String newNote = (mask & 0x10000) != 0 ? task.note : note;
        TaskColor newColor = (mask & 0x20000) != 0 ? task.color : color;
        RecurringType newRecurringType = (mask & 0x40000) != 0 ? task.recurringType : recurringType;
        int newInterval = (mask & 0x80000) != 0 ? task.interval : interval;
        String newStartDay = (mask & 0x100000) != 0 ? task.startDay : startDay;
        String newEndDay = (mask & 0x200000) != 0 ? task.endDay : endDay;
        int newDayOfMonth = (mask & 0x400000) != 0 ? task.dayOfMonth : dayOfMonth;
        List newDaysOfWeek = (mask & 0x800000) != 0 ? task.daysOfWeek : daysOfWeek;
        DateTime newCompletedAt = (mask & 0x1000000) != 0 ? task.completedAt : completedAt;
        boolean newIsDetached = (mask & 0x2000000) != 0 ? task.isDetached : isDetached;
        List newAlerts = (mask & 0x4000000) != 0 ? task.alerts : alerts;
        EnergyLevel newEnergyLevel = (mask & 0x8000000) != 0 ? task.energyLevel : energyLevel;
        String newTimezone = (mask & 0x10000000) != 0 ? task.timezone : timezone;
        // These two fields have no bit, while isHidden keeps its place at 0x80000000, so bits
        // 0x20000000 and 0x40000000 of mask have no effect.
        Integer newCalendarDayIndex = task.calendarDayIndex;
        boolean newIsReminderDetached = task.isReminderDetached;
        // 0x80000000 is the sign bit, so any negative mask keeps the source task's isHidden.
        boolean newIsHidden = (mask & 0x80000000) != 0 ? task.isHidden : isHidden;
        // mask2 continues the field order at 0x1 for isHiddenFromOthers; its bits 0x8 and 0x20
        // line up with events and metadata and have no effect, and 0x8000 for occurrenceDay is the
        // highest bit it reads.
        boolean newIsHiddenFromOthers = (mask2 & 0x1) != 0 ? task.isHiddenFromOthers : isHiddenFromOthers;
        String newAlertSound = (mask2 & 0x2) != 0 ? task.alertSound : alertSound;
        List newSubtasks = (mask2 & 0x4) != 0 ? task.subtasks : subtasks;
        List newEvents = task.events;
        List newOccurrences = (mask2 & 0x10) != 0 ? task.occurrences : occurrences;
        TaskMetadata newMetadata = task.metadata;
        String newSharedGroupId = (mask2 & 0x40) != 0 ? task.sharedGroupId : sharedGroupId;
        List newSharedWith = (mask2 & 0x80) != 0 ? task.sharedWith : sharedWith;
        String newServerBaseline = (mask2 & 0x100) != 0 ? task.serverBaseline : serverBaseline;
        String newServerReceivedAt = (mask2 & 0x200) != 0 ? task.serverReceivedAt : serverReceivedAt;
        String newSharedLifecycleId = (mask2 & 0x400) != 0 ? task.sharedLifecycleId : sharedLifecycleId;
        long newSharedStructureRevision = (mask2 & 0x800) != 0 ? task.sharedStructureRevision : sharedStructureRevision;
        long newRecurrenceRevision = (mask2 & 0x1000) != 0 ? task.recurrenceRevision : recurrenceRevision;
        RecurrencePhase newRecurrencePhase = (mask2 & 0x2000) != 0 ? task.recurrencePhase : recurrencePhase;
        boolean newIsQueued = (mask2 & 0x4000) != 0 ? task.isQueued : isQueued;
        String newOccurrenceDay = (mask2 & 0x8000) != 0 ? task.occurrenceDay : occurrenceDay;
        // The chosen values go to the full constructor unchanged, so list references are shared
        // with the source task or the caller; alerts arrives typed as ArrayList, and callers
        // keeping the source alerts can pass null with bit 0x4000000 set.
        return new Task2(
            newId,
            newCreatedAt,
            newModifiedAt,
            newIsSyncDeleted,
            newAssumeRemoteRevision,
            newReplicationRevision,
            newType,
            newTitle,
            newSymbol,
            newIsSymbolSet,
            newStart,
            newOrderIndex,
            newDuration,
            newDay,
            newIsInInbox,
            newIsAllDay,
            newNote,
            newColor,
            newRecurringType,
            newInterval,
            newStartDay,
            newEndDay,
            newDayOfMonth,
            newDaysOfWeek,
            newCompletedAt,
            newIsDetached,
            newAlerts,
            newEnergyLevel,
            newTimezone,
            newCalendarDayIndex,
            newIsReminderDetached,
            newIsHidden,
            newIsHiddenFromOthers,
            newAlertSound,
            newSubtasks,
            newEvents,
            newOccurrences,
            newMetadata,
            newSharedGroupId,
            newSharedWith,
            newServerBaseline,
            newServerReceivedAt,
            newSharedLifecycleId,
            newSharedStructureRevision,
            newRecurrenceRevision,
            newRecurrencePhase,
            newIsQueued,
            newOccurrenceDay
        );
    }

    /**
     * These Item accessors return the stored fields directly.
     */
    @Override
    public final boolean isSyncDeleted() {
        return this.isSyncDeleted;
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
    public final String getId() {
        return this.id;
    }

    /**
     * The cast throws ClassCastException for an argument that is not a Task2.
     */
    public final int compareTo(Object obj) {
        Task2 other = (Task2) obj;
        // Calling getClass on other makes a null argument fail with NullPointerException before
        // any field is read.
        other.getClass();

        // This task all-day and the other not gives -1, so all-day tasks come first in ascending
        // order.
        if (this.isAllDay) {
            if (!other.isAllDay) {
                return -1;
            }
            Integer num = this.orderIndex;
            Integer other2;
            // With both indexes present, the result comes from lj4.r with the other task's index
            // passed first.
            return (num == null || (other2 = other.orderIndex) == null) ? 0 : lj4.r(other2, num);
        }

        // The mirror case gives 1; past this point neither task is all-day, whether it is in the
        // inbox or timed.
        if (other.isAllDay) {
            return 1;
        }

        // Example: starts 9.0 and 10.5 give -1 through Float.compare, while two NaN starts count
        // as different under != and Float.compare then returns 0.
        float f = this.start;
        float f2 = other.start;
        if (f != f2) {
            return Float.compare(f, f2);
        }

        // With equal starts, durations 30 and 60 give -1 and equal durations give 0, so distinct
        // tasks with the same start and duration compare as 0 and count as duplicates in sorted
        // collections.
        int i = this.duration;
        int i2 = other.duration;
        if (i < i2) {
            return -1;
        }
        return i <= i2 ? 0 : 1;
    }

    /**
     * Checks every field in declaration order and returns false at the first mismatch; type,
     * recurringType and energyLevel are compared by identity, primitive fields with == (start with
     * Float.compare), and the other references through lj4.n.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task2)) {
            return false;
        }
        Task2 other = (Task2) obj;
        if (!lj4.n(this.id, other.id)) {
            return false;
        }
        if (!lj4.n(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!lj4.n(this.modifiedAt, other.modifiedAt)) {
            return false;
        }
        if (this.isSyncDeleted != other.isSyncDeleted) {
            return false;
        }
        if (!lj4.n(this.assumeRemoteRevision, other.assumeRemoteRevision)) {
            return false;
        }
        if (!lj4.n(this.replicationRevision, other.replicationRevision)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!lj4.n(this.title, other.title)) {
            return false;
        }
        if (!lj4.n(this.symbol, other.symbol)) {
            return false;
        }
        if (this.isSymbolSet != other.isSymbolSet) {
            return false;
        }
        if (Float.compare(this.start, other.start) != 0) {
            return false;
        }
        if (!lj4.n(this.orderIndex, other.orderIndex)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (!lj4.n(this.day, other.day)) {
            return false;
        }
        if (this.isInInbox != other.isInInbox) {
            return false;
        }
        if (this.isAllDay != other.isAllDay) {
            return false;
        }
        if (!lj4.n(this.note, other.note)) {
            return false;
        }
        if (!lj4.n(this.color, other.color)) {
            return false;
        }
        if (this.recurringType != other.recurringType) {
            return false;
        }
        if (this.interval != other.interval) {
            return false;
        }
        if (!lj4.n(this.startDay, other.startDay)) {
            return false;
        }
        if (!lj4.n(this.endDay, other.endDay)) {
            return false;
        }
        if (this.dayOfMonth != other.dayOfMonth) {
            return false;
        }
        if (!lj4.n(this.daysOfWeek, other.daysOfWeek)) {
            return false;
        }
        if (!lj4.n(this.completedAt, other.completedAt)) {
            return false;
        }
        if (this.isDetached != other.isDetached) {
            return false;
        }
        if (!lj4.n(this.alerts, other.alerts)) {
            return false;
        }
        if (this.energyLevel != other.energyLevel) {
            return false;
        }
        if (!lj4.n(this.timezone, other.timezone)) {
            return false;
        }
        if (!lj4.n(this.calendarDayIndex, other.calendarDayIndex)) {
            return false;
        }
        if (this.isReminderDetached != other.isReminderDetached) {
            return false;
        }
        if (this.isHidden != other.isHidden) {
            return false;
        }
        if (this.isHiddenFromOthers != other.isHiddenFromOthers) {
            return false;
        }
        if (!lj4.n(this.alertSound, other.alertSound)) {
            return false;
        }
        if (!lj4.n(this.subtasks, other.subtasks)) {
            return false;
        }
        if (!lj4.n(this.events, other.events)) {
            return false;
        }
        if (!lj4.n(this.occurrences, other.occurrences)) {
            return false;
        }
        if (!lj4.n(this.metadata, other.metadata)) {
            return false;
        }
        if (!lj4.n(this.sharedGroupId, other.sharedGroupId)) {
            return false;
        }
        if (!lj4.n(this.sharedWith, other.sharedWith)) {
            return false;
        }
        if (!lj4.n(this.serverBaseline, other.serverBaseline)) {
            return false;
        }
        if (!lj4.n(this.serverReceivedAt, other.serverReceivedAt)) {
            return false;
        }
        if (!lj4.n(this.sharedLifecycleId, other.sharedLifecycleId)) {
            return false;
        }
        if (this.sharedStructureRevision != other.sharedStructureRevision) {
            return false;
        }
        if (this.recurrenceRevision != other.recurrenceRevision) {
            return false;
        }
        if (!lj4.n(this.recurrencePhase, other.recurrencePhase)) {
            return false;
        }
        if (this.isQueued != other.isQueued) {
            return false;
        }
        if (!lj4.n(this.occurrenceDay, other.occurrenceDay)) {
            return false;
        }
        return true;
    }

    public final String getTypeName() {
        // isInInbox is checked before isAllDay, so the flag pairs (true, true) give "inbox",
        // (false, true) give "all_day" and (false, false) give "timed".
        return this.isInInbox ? "inbox" : this.isAllDay ? "all_day" : "timed";
    }

    public final boolean isCompleted() {
        return this.completedAt != null;
    }

    public final boolean isRecurring() {
        return this.recurringType != RecurringType.Once;
    }

    /**
     * True exactly when getTypeName returns "timed".
     */
    public final boolean isTimed() {
        return !this.isAllDay && !this.isInInbox;
    }

    /**
     * Mask -37 has every bit set except 0x4 and 0x20 (36 = 0x20 + 0x4), and 65535 sets all sixteen
     * mask2 bits from 0x1 to 0x8000. The copy therefore keeps every field of this task, id
     * included, and takes new values only for modifiedAt (the current UTC time) and
     * replicationRevision (ComposeHelpers.createUniqueId(this)); the masks discard every other
     * argument.
     */
    @Override
    public final Task2 duplicate() {
        return copyWith(
            this,
            null,
            null,
            DateTime.now(DateTimeZone.UTC),
            false,
            null,
            ComposeHelpers.createUniqueId(this),
            null,
            null,
            null,
            false,
            0.0f,
            null,
            0,
            null,
            false,
            false,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
            0L,
            null,
            false,
            null,
            -37,
            65535
        );
    }

    /**
     * Returns null both for a null timezone and for one on which eo8.Q0 returns true; otherwise
     * returns the stored string itself.
     */
    public final String getTimezoneOrNull() {
        String str = this.timezone;
        if (str == null || eo8.Q0(str)) {
            return null;
        }
        return str;
    }

    /**
     * The ModelSupport, ModelUtils and StringBuilding helpers are passed the builder along with
     * field values and the following label strings, so renaming or reordering a label means
     * editing those arguments as well as the plain append calls.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task(id=");
        sb.append(this.id);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", isSyncDeleted=");
        sb.append(this.isSyncDeleted);
        sb.append(", assumeRemoteRevision=");
        ModelSupport.appendFields(sb, this.assumeRemoteRevision, ", replicationRevision=", this.replicationRevision, ", type=");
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
        ModelUtils.appendBooleanFields(sb, this.isInInbox, ", isAllDay=", this.isAllDay, ", note=");
        sb.append(this.note);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", recurringType=");
        sb.append(this.recurringType);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", startDay=");
        ModelSupport.appendFields(sb, this.startDay, ", endDay=", this.endDay, ", dayOfMonth=");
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
        ModelUtils.appendBooleanFields(sb, this.isReminderDetached, ", isHidden=", this.isHidden, ", isHiddenFromOthers=");
        ModelUtils.appendBooleanAndText(sb, this.isHiddenFromOthers, ", alertSound=", this.alertSound, ", subtasks=");
        sb.append(this.subtasks);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", occurrences=");
        sb.append(this.occurrences);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", sharedGroupId=");
        sb.append(this.sharedGroupId);
        sb.append(", sharedWith=");
        sb.append(this.sharedWith);
        sb.append(", serverBaseline=");
        ModelSupport.appendFields(sb, this.serverBaseline, ", serverReceivedAt=", this.serverReceivedAt, ", sharedLifecycleId=");
        return StringBuilding.appendAndBuild(sb.append(this.sharedLifecycleId).append(", sharedStructureRevision=")
                .append(this.sharedStructureRevision).append(", recurrenceRevision=").append(this.recurrenceRevision)
                .append(", recurrencePhase=").append(this.recurrencePhase).append(", isQueued=").append(this.isQueued)
                .append(", occurrenceDay="), this.occurrenceDay, ")");
    }

    public final int hashCode() {
        // id, type, symbol, color, recurringType, energyLevel and recurrencePhase are hashed with
        // no null check, and metadata is read for its version, so each of them must be non-null
        // here.
        int result = this.id.hashCode() * 31;
        result = ModelSupport.combineHash(this.createdAt, result, 31);
        DateTime modifiedAt = this.modifiedAt;
        // For a nullable reference the step adds its hash, or 0 for null, then multiplies by 31;
        // e.g. a running result of 5 with a null modifiedAt becomes 155.
        result = (result + (modifiedAt == null ? 0 : modifiedAt.hashCode())) * 31;
        result = ModelSupport.combineBooleanHash(this.isSyncDeleted, result, 31);
        String assumeRemoteRevision = this.assumeRemoteRevision;
        result = ModelUtils.combineStringHash((result + (assumeRemoteRevision == null ? 0 : assumeRemoteRevision.hashCode())) * 31, this.replicationRevision, 31);
        result = ModelUtils.combineStringHash((this.type.hashCode() + result) * 31, this.title, 31);
        result = (this.symbol.hashCode() + result) * 31;
        result = ModelSupport.combineBooleanHash(this.isSymbolSet, result, 31);
        result = ModelSupport.combineFloatHash(this.start, result, 31);
        Integer orderIndex = this.orderIndex;
        result = (result + (orderIndex == null ? 0 : orderIndex.hashCode())) * 31;
        result = ModelUtils.combineStringHash(IntHashing.combineIntHash(this.duration, result, 31), this.day, 31);
        result = ModelSupport.combineBooleanHash(this.isInInbox, result, 31);
        result = ModelUtils.combineStringHash(ModelSupport.combineBooleanHash(this.isAllDay, result, 31), this.note, 31);
        result = (this.color.hashCode() + result) * 31;
        result = (this.recurringType.hashCode() + result) * 31;
        result = ModelUtils.combineStringHash(ModelUtils.combineStringHash(IntHashing.combineIntHash(this.interval, result, 31), this.startDay, 31), this.endDay, 31);
        result = IntHashing.combineIntHash(this.dayOfMonth, result, 31);
        result = ListHashing.combineListHash(this.daysOfWeek, result, 31);
        DateTime completedAt = this.completedAt;
        result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        result = ModelSupport.combineBooleanHash(this.isDetached, result, 31);
        result = ListHashing.combineListHash(this.alerts, result, 31);
        result = (this.energyLevel.hashCode() + result) * 31;
        String timezone = this.timezone;
        result = (result + (timezone == null ? 0 : timezone.hashCode())) * 31;
        Integer calendarDayIndex = this.calendarDayIndex;
        result = (result + (calendarDayIndex == null ? 0 : calendarDayIndex.hashCode())) * 31;
        result = ModelSupport.combineBooleanHash(this.isReminderDetached, result, 31);
        result = ModelSupport.combineBooleanHash(this.isHidden, result, 31);
        result = ModelSupport.combineBooleanHash(this.isHiddenFromOthers, result, 31);
        String alertSound = this.alertSound;
        result = (result + (alertSound == null ? 0 : alertSound.hashCode())) * 31;
        result = ListHashing.combineListHash(this.subtasks, result, 31);
        result = ListHashing.combineListHash(this.events, result, 31);
        // After occurrences, only metadata.version enters the hash, so two metadata objects with
        // the same version add the same amount.
        result = ModelUtils.combineIntHash(ListHashing.combineListHash(this.occurrences, result, 31), 31, this.metadata.version);
        String sharedGroupId = this.sharedGroupId;
        result = (result + (sharedGroupId == null ? 0 : sharedGroupId.hashCode())) * 31;
        result = ListHashing.combineListHash(this.sharedWith, result, 31);
        String serverBaseline = this.serverBaseline;
        result = (result + (serverBaseline == null ? 0 : serverBaseline.hashCode())) * 31;
        String serverReceivedAt = this.serverReceivedAt;
        result = (result + (serverReceivedAt == null ? 0 : serverReceivedAt.hashCode())) * 31;
        String sharedLifecycleId = this.sharedLifecycleId;
        result = (result + (sharedLifecycleId == null ? 0 : sharedLifecycleId.hashCode())) * 31;
        result = ModelUtils.combineLongHash(this.sharedStructureRevision, result, 31);
        result = ModelUtils.combineLongHash(this.recurrenceRevision, result, 31);
        result = (this.recurrencePhase.hashCode() + result) * 31;
        result = ModelSupport.combineBooleanHash(this.isQueued, result, 31);
        String occurrenceDay = this.occurrenceDay;
        // occurrenceDay is added last without a further multiply by 31, and null adds 0.
        return result + (occurrenceDay != null ? occurrenceDay.hashCode() : 0);
    }
}
