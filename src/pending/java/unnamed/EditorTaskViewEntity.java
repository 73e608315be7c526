/*
 * Holds a snapshot of a task's editable data as public final fields: schedule times and day
 * offsets, recurrence settings, colors, subtasks, alerts, sync revisions and flags. New snapshots
 * come from three places: the full constructor, the mask-taking constructor that supplies a few
 * defaults, or copy, which merges a source snapshot with replacement values picked by bit masks.
 * findCalendarId and isRecurring derive answers from events and recurringType. equals, hashCode
 * and toString walk every field in declaration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * There are no setters, so changing any field means building a new instance through copy or a
 * constructor.
 */
public final class EditorTaskViewEntity {
   public final String taskId;
   public final boolean isPremium;
   public final boolean canUseRecurringTasks;
   /**
    * copy has no parameter for this field, so every copy keeps the source's type; equals compares
    * it by reference.
    */
   public final TaskLabels type;
   public final TaskTitle name;
   public final TaskSymbol symbol;
   /**
    * copy has no parameter for this flag: it keeps the source's value when mask bit 64 is set and
    * otherwise sets it to true.
    */
   public final boolean isSymbolSet;
   public final LocalTime startTime;
   public final int startDayOffset;
   public final LocalTime endTime;
   public final int endDayOffset;
   public final String startTimeText;
   public final String endTimeText;
   public final List intervals;
   public final DateViewEntity day;
   /**
    * Nullable: hashCode maps a null orderIndex to 0 instead of calling hashCode on it.
    */
   public final Integer orderIndex;
   public final int duration;
   public final DurationTick durationTick;
   public final TaskColor color;
   /**
    * May be null: the mask-taking constructor always passes null here, and copy takes a
    * PaletteTaskColor for it and stores it as a TaskColor.
    */
   public final TaskColor paletteSuggestionColor;
   /**
    * isRecurring tests this against RecurrenceType.Once, and equals compares it by reference.
    */
   public final RecurrenceType recurringType;
   public final int recurringDayOfMonth;
   public final List recurringDaysOfWeek;
   public final int recurringInterval;
   public final DateViewEntity recurringStartDate;
   /**
    * Unlike recurringStartDate and recurringEndDatePlaceholder, this may be null, because hashCode
    * maps a null end date to 0.
    */
   public final DateViewEntity recurringEndDate;
   public final DateViewEntity recurringEndDatePlaceholder;
   public final List subtasks;
   public final TaskNotes notes;
   public final boolean isAllDay;
   public final boolean isInInbox;
   public final DateTime createdAt;
   /**
    * completedAt and modifiedAt may be null; hashCode maps each to 0 in that case, while createdAt
    * goes through ObjectHashSupport.hashObject.
    */
   public final DateTime completedAt;
   public final DateTime modifiedAt;
   public final boolean isDeleted;
   public final List alerts;
   public final EnergyMonitor energyMonitor;
   /**
    * Nullable in hashCode; copy controls it with mask2 bit 32.
    */
   public final LocalTimeBundle localTimeBundle;
   /**
    * The mask-taking constructor always sets this to true; copy chooses it with mask2 bit 64.
    */
   public final boolean showDayPicker;
   public final String assumeRemoteRevision;
   public final String replicationRevision;
   /**
    * calendarDayIndex and alertSound are both null-tolerant in hashCode, each contributing 0 when
    * null.
    */
   public final Integer calendarDayIndex;
   public final boolean isReminderDetached;
   public final boolean isHidden;
   public final String alertSound;
   /**
    * Scanned by findCalendarId, which casts every element to EventSource, so the list must hold
    * only that type.
    */
   public final List events;
   public final Metadata metadata;
   /**
    * The mask-taking constructor forces this to false when its mask has bit 0x8000 set.
    */
   public final boolean isReadOnly;

   /**
    * Stores each argument as given with no checks. Lists are kept by reference, so a list mutated
    * later by its owner changes this snapshot too. Fields that hashCode calls hashCode() on
    * directly, such as taskId, type, name, day, color and energyMonitor, must be non-null or
    * hashCode throws NullPointerException.
    */
   public EditorTaskViewEntity(String taskId, boolean isPremium, boolean canUseRecurringTasks, TaskLabels type, TaskTitle name, TaskSymbol symbol, boolean isSymbolSet, LocalTime startTime, int startDayOffset, LocalTime endTime, int endDayOffset, String startTimeText, String endTimeText, List intervals, DateViewEntity day, Integer orderIndex, int duration, DurationTick durationTick, TaskColor color, TaskColor paletteSuggestionColor, RecurrenceType recurringType, int recurringDayOfMonth, List recurringDaysOfWeek, int recurringInterval, DateViewEntity recurringStartDate, DateViewEntity recurringEndDate, DateViewEntity recurringEndDatePlaceholder, List subtasks, TaskNotes notes, boolean isAllDay, boolean isInInbox, DateTime createdAt, DateTime completedAt, DateTime modifiedAt, boolean isDeleted, List alerts, EnergyMonitor energyMonitor, LocalTimeBundle localTimeBundle, boolean showDayPicker, String assumeRemoteRevision, String replicationRevision, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, String alertSound, List events, Metadata metadata, boolean isReadOnly) {
      super();
      this.taskId = taskId;
      this.isPremium = isPremium;
      this.canUseRecurringTasks = canUseRecurringTasks;
      this.type = type;
      this.name = name;
      this.symbol = symbol;
      this.isSymbolSet = isSymbolSet;
      this.startTime = startTime;
      this.startDayOffset = startDayOffset;
      this.endTime = endTime;
      this.endDayOffset = endDayOffset;
      this.startTimeText = startTimeText;
      this.endTimeText = endTimeText;
      this.intervals = intervals;
      this.day = day;
      this.orderIndex = orderIndex;
      this.duration = duration;
      this.durationTick = durationTick;
      this.color = color;
      this.paletteSuggestionColor = paletteSuggestionColor;
      this.recurringType = recurringType;
      this.recurringDayOfMonth = recurringDayOfMonth;
      this.recurringDaysOfWeek = recurringDaysOfWeek;
      this.recurringInterval = recurringInterval;
      this.recurringStartDate = recurringStartDate;
      this.recurringEndDate = recurringEndDate;
      this.recurringEndDatePlaceholder = recurringEndDatePlaceholder;
      this.subtasks = subtasks;
      this.notes = notes;
      this.isAllDay = isAllDay;
      this.isInInbox = isInInbox;
      this.createdAt = createdAt;
      this.completedAt = completedAt;
      this.modifiedAt = modifiedAt;
      this.isDeleted = isDeleted;
      this.alerts = alerts;
      this.energyMonitor = energyMonitor;
      this.localTimeBundle = localTimeBundle;
      this.showDayPicker = showDayPicker;
      this.assumeRemoteRevision = assumeRemoteRevision;
      this.replicationRevision = replicationRevision;
      this.calendarDayIndex = calendarDayIndex;
      this.isReminderDetached = isReminderDetached;
      this.isHidden = isHidden;
      this.alertSound = alertSound;
      this.events = events;
      this.metadata = metadata;
      this.isReadOnly = isReadOnly;
   }

   /**
    * Builds a new snapshot field by field: where a field has a mask bit, a set bit keeps the
    * source's value and a clear bit takes the matching parameter. mask bits double per field from
    * 1 (taskId) to 1073741824 (isInInbox), and bit 8 is never read because type always comes from
    * source. Example: mask 17 (1 + 16) keeps taskId and name from source, takes the parameters for
    * the other masked fields, and sets isSymbolSet to true because bit 64 is clear.
    */
   public static EditorTaskViewEntity copy(EditorTaskViewEntity source, String taskId, boolean isPremium, boolean canUseRecurringTasks, TaskTitle name, TaskSymbol symbol, LocalTime startTime, int startDayOffset, LocalTime endTime, int endDayOffset, String startTimeText, String endTimeText, List intervals, DateViewEntity day, Integer orderIndex, int duration, DurationTick durationTick, TaskColor color, PaletteTaskColor paletteSuggestionColor, RecurrenceType recurringType, int recurringDayOfMonth, List recurringDaysOfWeek, int recurringInterval, DateViewEntity recurringStartDate, DateViewEntity recurringEndDate, DateViewEntity recurringEndDatePlaceholder, List subtasks, TaskNotes notes, boolean isAllDay, boolean isInInbox, List alerts, EnergyMonitor energyMonitor, LocalTimeBundle localTimeBundle, boolean showDayPicker, int mask, int mask2) {
      TaskColor paletteColor;
      // Resolved ahead of the constructor call from bit 524288, so the PaletteTaskColor parameter
      // can be held in a TaskColor variable.
      if ((mask & 524288) != 0) {
         paletteColor = source.paletteSuggestionColor;
      } else {
         paletteColor = paletteSuggestionColor;
      }

      // mask2 only uses bits 8, 16, 32 and 64, for alerts, energyMonitor, localTimeBundle and
      // showDayPicker. Some fields are copied from source whatever the masks hold: type, the three
      // timestamps, isDeleted, and every field from assumeRemoteRevision to isReadOnly.
      return new EditorTaskViewEntity(
         (mask & 1) != 0 ? source.taskId : taskId,
         (mask & 2) != 0 ? source.isPremium : isPremium,
         (mask & 4) != 0 ? source.canUseRecurringTasks : canUseRecurringTasks,
         source.type,
         (mask & 16) != 0 ? source.name : name,
         (mask & 32) != 0 ? source.symbol : symbol,
         (mask & 64) != 0 ? source.isSymbolSet : true,
         (mask & 128) != 0 ? source.startTime : startTime,
         (mask & 256) != 0 ? source.startDayOffset : startDayOffset,
         (mask & 512) != 0 ? source.endTime : endTime,
         (mask & 1024) != 0 ? source.endDayOffset : endDayOffset,
         (mask & 2048) != 0 ? source.startTimeText : startTimeText,
         (mask & 4096) != 0 ? source.endTimeText : endTimeText,
         (mask & 8192) != 0 ? source.intervals : intervals,
         (mask & 16384) != 0 ? source.day : day,
         (mask & 32768) != 0 ? source.orderIndex : orderIndex,
         (mask & 65536) != 0 ? source.duration : duration,
         (mask & 131072) != 0 ? source.durationTick : durationTick,
         (mask & 262144) != 0 ? source.color : color,
         paletteColor,
         (mask & 1048576) != 0 ? source.recurringType : recurringType,
         (mask & 2097152) != 0 ? source.recurringDayOfMonth : recurringDayOfMonth,
         (mask & 4194304) != 0 ? source.recurringDaysOfWeek : recurringDaysOfWeek,
         (mask & 8388608) != 0 ? source.recurringInterval : recurringInterval,
         (mask & 16777216) != 0 ? source.recurringStartDate : recurringStartDate,
         (mask & 33554432) != 0 ? source.recurringEndDate : recurringEndDate,
         (mask & 67108864) != 0 ? source.recurringEndDatePlaceholder : recurringEndDatePlaceholder,
         (mask & 134217728) != 0 ? source.subtasks : subtasks,
         (mask & 268435456) != 0 ? source.notes : notes,
         (mask & 536870912) != 0 ? source.isAllDay : isAllDay,
         (mask & 1073741824) != 0 ? source.isInInbox : isInInbox,
         source.createdAt,
         source.completedAt,
         source.modifiedAt,
         source.isDeleted,
         (mask2 & 8) != 0 ? source.alerts : alerts,
         (mask2 & 16) != 0 ? source.energyMonitor : energyMonitor,
         (mask2 & 32) != 0 ? source.localTimeBundle : localTimeBundle,
         (mask2 & 64) != 0 ? source.showDayPicker : showDayPicker,
         source.assumeRemoteRevision,
         source.replicationRevision,
         source.calendarDayIndex,
         source.isReminderDetached,
         source.isHidden,
         source.alertSound,
         source.events,
         source.metadata,
         source.isReadOnly
      );
   }

   /**
    * Returns the id of the first event whose kind is "calendar" and whose sourceId equals a fixed
    * identifier string. It returns null when no event matches, including when events is empty.
    * Both tests use ObjectUtils.areEqual, and the first match wins, so any later matching events
    * are ignored.
    */
   public final String findCalendarId() {
      // events must be non-null, because iterator() is called on it directly.
      Iterable eventList = this.events;
      Iterator iterator = eventList.iterator();

      Object calendarEvent;
      // The loop either breaks holding the first matching element or, once the iterator is
      // exhausted, falls through and sets calendarEvent to null.
      while (true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            // Any element that is not an EventSource makes this cast throw ClassCastException.
            EventSource event = (EventSource)element;
            // An element is skipped unless both its kind and its sourceId match.
            if (!ObjectUtils.areEqual(event.kind, "calendar") || !ObjectUtils.areEqual(event.sourceId, "907ADD03-BD4C-40DB-BEF1-3D29A8E8B099")) {
               continue;
            }

            calendarEvent = element;
            break;
         }

         calendarEvent = null;
         break;
      }

      EventSource found = (EventSource)calendarEvent;
      // A failed search yields null rather than an exception.
      return found != null ? found.id : null;
   }

   /**
    * Returns true for every recurringType except Once; because the test is !=, a null
    * recurringType also counts as recurring.
    */
   public final boolean isRecurring() {
      boolean recurring;
      if (this.recurringType != RecurrenceType.Once) {
         recurring = true;
      } else {
         recurring = false;
      }

      return recurring;
   }

   /**
    * Compares fields in declaration order and returns false at the first difference. Booleans,
    * ints, type and recurringType use == or !=, and every other field goes through
    * ObjectUtils.areEqual. Two snapshots that differ only in a revision string or in modifiedAt
    * are therefore unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // instanceof rejects null and any other class, so equals(null) returns false.
      if (!(other instanceof EditorTaskViewEntity)) {
         return false;
      }
      EditorTaskViewEntity that = (EditorTaskViewEntity)other;
      if (!ObjectUtils.areEqual(this.taskId, that.taskId)) {
         return false;
      }
      if (this.isPremium != that.isPremium) {
         return false;
      }
      if (this.canUseRecurringTasks != that.canUseRecurringTasks) {
         return false;
      }
      if (this.type != that.type) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.name, that.name)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.symbol, that.symbol)) {
         return false;
      }
      if (this.isSymbolSet != that.isSymbolSet) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.startTime, that.startTime)) {
         return false;
      }
      if (this.startDayOffset != that.startDayOffset) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.endTime, that.endTime)) {
         return false;
      }
      if (this.endDayOffset != that.endDayOffset) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.startTimeText, that.startTimeText)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.endTimeText, that.endTimeText)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.intervals, that.intervals)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.day, that.day)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.orderIndex, that.orderIndex)) {
         return false;
      }
      if (this.duration != that.duration) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.durationTick, that.durationTick)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.color, that.color)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.paletteSuggestionColor, that.paletteSuggestionColor)) {
         return false;
      }
      if (this.recurringType != that.recurringType) {
         return false;
      }
      if (this.recurringDayOfMonth != that.recurringDayOfMonth) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.recurringDaysOfWeek, that.recurringDaysOfWeek)) {
         return false;
      }
      if (this.recurringInterval != that.recurringInterval) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.recurringStartDate, that.recurringStartDate)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.recurringEndDate, that.recurringEndDate)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.recurringEndDatePlaceholder, that.recurringEndDatePlaceholder)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.subtasks, that.subtasks)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.notes, that.notes)) {
         return false;
      }
      if (this.isAllDay != that.isAllDay) {
         return false;
      }
      if (this.isInInbox != that.isInInbox) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.createdAt, that.createdAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.completedAt, that.completedAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.modifiedAt, that.modifiedAt)) {
         return false;
      }
      if (this.isDeleted != that.isDeleted) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.alerts, that.alerts)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.energyMonitor, that.energyMonitor)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.localTimeBundle, that.localTimeBundle)) {
         return false;
      }
      if (this.showDayPicker != that.showDayPicker) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.assumeRemoteRevision, that.assumeRemoteRevision)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.replicationRevision, that.replicationRevision)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.calendarDayIndex, that.calendarDayIndex)) {
         return false;
      }
      if (this.isReminderDetached != that.isReminderDetached) {
         return false;
      }
      if (this.isHidden != that.isHidden) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.alertSound, that.alertSound)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.events, that.events)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.metadata, that.metadata)) {
         return false;
      }
      // isReadOnly is checked last, so once every earlier field matches, it alone decides the
      // result.
      return this.isReadOnly == that.isReadOnly;
   }

   /**
    * Folds every field into a running result with multiplier 31, in the same order that equals
    * checks them. Inline steps compute (fieldHash + result) * 31, and a nullable field contributes
    * 0 when null. Example: with result 10, a null orderIndex gives (10 + 0) * 31 = 310, while
    * orderIndex 5 gives (10 + 5) * 31 = 465.
    */
   @Override
   public final int hashCode() {
      // Seeds the chain with taskId's hash times 31. The DataClassSupport, IntHashSupport and
      // ObjectHashSupport helpers each take a field, the running result and 31.
      int result = this.taskId.hashCode() * 31;
      result = DataClassSupport.hashBoolean(this.isPremium, result, 31);
      result = DataClassSupport.hashBoolean(this.canUseRecurringTasks, result, 31);
      result = (this.type.hashCode() + result) * 31;
      result = (this.name.hashCode() + result) * 31;
      result = (this.symbol.hashCode() + result) * 31;
      result = DataClassSupport.hashBoolean(this.isSymbolSet, result, 31);
      result = (this.startTime.hashCode() + result) * 31;
      result = IntHashSupport.hashInt(this.startDayOffset, result, 31);
      result = (this.endTime.hashCode() + result) * 31;
      result = DataClassSupport.hashString(DataClassSupport.hashString(IntHashSupport.hashInt(this.endDayOffset, result, 31), this.startTimeText, 31), this.endTimeText, 31);
      result = DataClassSupport.hashList(this.intervals, result, 31);
      result = (this.day.hashCode() + result) * 31;
      Integer orderIndex = this.orderIndex;
      result = (result + (orderIndex == null ? 0 : orderIndex.hashCode())) * 31;
      result = IntHashSupport.hashInt(this.duration, result, 31);
      // durationTick contributes only its value field, while equals compares the whole object.
      result = IntHashSupport.hashInt(this.durationTick.value, result, 31);
      result = (this.color.hashCode() + result) * 31;
      TaskColor paletteSuggestionColor = this.paletteSuggestionColor;
      result = (result + (paletteSuggestionColor == null ? 0 : paletteSuggestionColor.hashCode())) * 31;
      result = (this.recurringType.hashCode() + result) * 31;
      result = IntHashSupport.hashInt(this.recurringDayOfMonth, result, 31);
      result = DataClassSupport.hashList(this.recurringDaysOfWeek, result, 31);
      result = IntHashSupport.hashInt(this.recurringInterval, result, 31);
      result = (this.recurringStartDate.hashCode() + result) * 31;
      DateViewEntity recurringEndDate = this.recurringEndDate;
      result = (result + (recurringEndDate == null ? 0 : recurringEndDate.hashCode())) * 31;
      result = (this.recurringEndDatePlaceholder.hashCode() + result) * 31;
      // notes contributes only its text, hashed as a string after the subtasks list.
      result = DataClassSupport.hashString(DataClassSupport.hashList(this.subtasks, result, 31), this.notes.text, 31);
      result = DataClassSupport.hashBoolean(this.isAllDay, result, 31);
      result = DataClassSupport.hashBoolean(this.isInInbox, result, 31);
      result = ObjectHashSupport.hashObject(this.createdAt, result, 31);
      DateTime completedAt = this.completedAt;
      result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
      DateTime modifiedAt = this.modifiedAt;
      result = (result + (modifiedAt == null ? 0 : modifiedAt.hashCode())) * 31;
      result = DataClassSupport.hashBoolean(this.isDeleted, result, 31);
      result = DataClassSupport.hashList(this.alerts, result, 31);
      result = (this.energyMonitor.hashCode() + result) * 31;
      LocalTimeBundle localTimeBundle = this.localTimeBundle;
      result = (result + (localTimeBundle == null ? 0 : localTimeBundle.hashCode())) * 31;
      result = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashBoolean(this.showDayPicker, result, 31), this.assumeRemoteRevision, 31), this.replicationRevision, 31);
      Integer calendarDayIndex = this.calendarDayIndex;
      result = (result + (calendarDayIndex == null ? 0 : calendarDayIndex.hashCode())) * 31;
      result = DataClassSupport.hashBoolean(this.isReminderDetached, result, 31);
      result = DataClassSupport.hashBoolean(this.isHidden, result, 31);
      String alertSound = this.alertSound;
      result = (result + (alertSound != null ? alertSound.hashCode() : 0)) * 31;
      // metadata enters through hashLast as metadata.value, after the events list has been folded
      // in.
      result = DataClassSupport.hashLast(DataClassSupport.hashList(this.events, result, 31), 31, this.metadata.value);
      // isReadOnly is added without a final multiply by 31, which ends the chain.
      return Boolean.hashCode(this.isReadOnly) + result;
   }

   /**
    * Builds a one-line dump of every field as label=value in declaration order, wrapped in
    * "EditorTaskViewEntity(" and ")". taskId is printed under the label id.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EditorTaskViewEntity(id=");
      builder.append(this.taskId);
      builder.append(", isPremium=");
      builder.append(this.isPremium);
      builder.append(", canUseRecurringTasks=");
      builder.append(this.canUseRecurringTasks);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", symbol=");
      builder.append(this.symbol);
      builder.append(", isSymbolSet=");
      builder.append(this.isSymbolSet);
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", startDayOffset=");
      builder.append(this.startDayOffset);
      builder.append(", endTime=");
      builder.append(this.endTime);
      builder.append(", endDayOffset=");
      builder.append(this.endDayOffset);
      builder.append(", startTimeText=");
      builder.append(this.startTimeText);
      builder.append(", endTimeText=");
      builder.append(this.endTimeText);
      builder.append(", intervals=");
      builder.append(this.intervals);
      builder.append(", day=");
      builder.append(this.day);
      builder.append(", orderIndex=");
      builder.append(this.orderIndex);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", durationTick=");
      builder.append(this.durationTick);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", paletteSuggestionColor=");
      builder.append(this.paletteSuggestionColor);
      builder.append(", recurringType=");
      builder.append(this.recurringType);
      builder.append(", recurringDayOfMonth=");
      builder.append(this.recurringDayOfMonth);
      builder.append(", recurringDaysOfWeek=");
      builder.append(this.recurringDaysOfWeek);
      builder.append(", recurringInterval=");
      builder.append(this.recurringInterval);
      builder.append(", recurringStartDate=");
      builder.append(this.recurringStartDate);
      builder.append(", recurringEndDate=");
      builder.append(this.recurringEndDate);
      builder.append(", recurringEndDatePlaceholder=");
      builder.append(this.recurringEndDatePlaceholder);
      builder.append(", subtasks=");
      builder.append(this.subtasks);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", isAllDay=");
      builder.append(this.isAllDay);
      builder.append(", isInInbox=");
      builder.append(this.isInInbox);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", completedAt=");
      builder.append(this.completedAt);
      builder.append(", modifiedAt=");
      builder.append(this.modifiedAt);
      builder.append(", isDeleted=");
      builder.append(this.isDeleted);
      builder.append(", alerts=");
      builder.append(this.alerts);
      builder.append(", energyMonitor=");
      builder.append(this.energyMonitor);
      builder.append(", localTimeBundle=");
      builder.append(this.localTimeBundle);
      builder.append(", showDayPicker=");
      // The labels for assumeRemoteRevision and replicationRevision are passed in here, so the
      // next line appends only the replicationRevision value.
      DataClassSupport.appendBooleanAndString(builder, this.showDayPicker, ", assumeRemoteRevision=", this.assumeRemoteRevision, ", replicationRevision=");
      builder.append(this.replicationRevision);
      builder.append(", calendarDayIndex=");
      builder.append(this.calendarDayIndex);
      builder.append(", isReminderDetached=");
      // The isHidden and alertSound labels are passed in here, so the chain below starts with the
      // alertSound value itself.
      DataClassSupport.appendBooleans(builder, this.isReminderDetached, ", isHidden=", this.isHidden, ", alertSound=");
      return builder.append(this.alertSound)
         .append(", events=")
         .append(this.events)
         .append(", metadata=")
         .append(this.metadata)
         .append(", isReadOnly=")
         .append(this.isReadOnly)
         .append(")")
         .toString();
   }

   /**
    * Convenience constructor with no paletteSuggestionColor or showDayPicker parameters; it passes
    * null and true for them. Its mask is read only at bit 0x8000: when set, isReadOnly becomes
    * false whatever the argument. For example, mask 0x8000 with isReadOnly true yields false,
    * while mask 0 keeps true.
    */
   public EditorTaskViewEntity(String taskId, boolean isPremium, boolean canUseRecurringTasks, TaskLabels type, TaskTitle name, TaskSymbol symbol, boolean isSymbolSet, LocalTime startTime, int startDayOffset, LocalTime endTime, int endDayOffset, String startTimeText, String endTimeText, List intervals, DateViewEntity day, Integer orderIndex, int duration, DurationTick durationTick, TaskColor color, RecurrenceType recurringType, int recurringDayOfMonth, List recurringDaysOfWeek, int recurringInterval, DateViewEntity recurringStartDate, DateViewEntity recurringEndDate, DateViewEntity recurringEndDatePlaceholder, List subtasks, TaskNotes notes, boolean isAllDay, boolean isInInbox, DateTime createdAt, DateTime completedAt, DateTime modifiedAt, boolean isDeleted, List alerts, EnergyMonitor energyMonitor, LocalTimeBundle localTimeBundle, String assumeRemoteRevision, String replicationRevision, Integer calendarDayIndex, boolean isReminderDetached, boolean isHidden, String alertSound, List events, Metadata metadata, boolean isReadOnly, int mask) {
      this(
         taskId,
         isPremium,
         canUseRecurringTasks,
         type,
         name,
         symbol,
         isSymbolSet,
         startTime,
         startDayOffset,
         endTime,
         endDayOffset,
         startTimeText,
         endTimeText,
         intervals,
         day,
         orderIndex,
         duration,
         durationTick,
         color,
         null,
         recurringType,
         recurringDayOfMonth,
         recurringDaysOfWeek,
         recurringInterval,
         recurringStartDate,
         recurringEndDate,
         recurringEndDatePlaceholder,
         subtasks,
         notes,
         isAllDay,
         isInInbox,
         createdAt,
         completedAt,
         modifiedAt,
         isDeleted,
         alerts,
         energyMonitor,
         localTimeBundle,
         true,
         assumeRemoteRevision,
         replicationRevision,
         calendarDayIndex,
         isReminderDetached,
         isHidden,
         alertSound,
         events,
         metadata,
         (mask & 0x8000) != 0 ? false : isReadOnly
      );
   }
}
