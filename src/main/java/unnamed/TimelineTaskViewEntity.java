/*
 * Value object describing one task on a timeline: id and title, start and end instants with their
 * display texts and day offsets, a duration in minutes, progress, sharing state and a row of
 * show/hide flags. equals and hashCode cover all 57 fields in the same order, and toString prints
 * them all. Instances come from the full constructor, from a shorter one that fills display and
 * sharing fields from fixed values picked by a bit mask, or from copy, which keeps or replaces
 * chosen fields under two masks. formatTimeRange turns the time texts and duration into a label,
 * and getBlockHeight maps the duration to a bounded height.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Every field is public and final, so none can be reassigned after construction; a changed value
 * means building a new instance, for example through copy.
 */
public final class TimelineTaskViewEntity {
   /**
    * Like title, type, symbol, localStartTime, localEndTime, color, energyMonitor and
    * taskSharingIndicator, this must be non-null, because hashCode calls hashCode on each of them
    * directly; copy swaps in "reorder_placeholder" when bit 0 of mask is clear.
    */
   public final String taskId;
   public final TaskTitle title;
   public final TaskLabels type;
   public final TaskSymbol symbol;
   public final DateTime startTime;
   public final LocalTime localStartTime;
   /**
    * Display text for the start; formatTimeRange returns it alone when duration is 1 or less, and
    * drops its day markers only when a suffix is appended.
    */
   public final String startTimeText;
   public final int startDayOffset;
   public final DateTime endTime;
   public final LocalTime localEndTime;
   public final String endTimeText;
   public final int endDayOffset;
   public final String shortDate;
   public final String longDate;
   /**
    * Length in minutes: formatTimeRange writes 90 as "1h 30m", getBlockHeight scales it into a
    * height, and getDuration and getDurationMinutes both return it.
    */
   public final int duration;
   public final String day;
   /**
    * May be null; hashCode counts null as 0, and equals and toString accept it.
    */
   public final Integer orderIndex;
   public final boolean isInInbox;
   public final boolean isAllDay;
   /**
    * copy replaces it with an empty string, not an argument, when bit 19 (0x80000) of mask is
    * clear.
    */
   public final String note;
   public final ListLocator color;
   /**
    * Kept by reference; copy takes newSubtasks instead when bit 21 (0x200000) of mask is clear.
    */
   public final List subtasks;
   public final boolean isInProgress;
   /**
    * Compared in equals through Float.compare rather than ==, which changes the result only for
    * NaN and for 0.0 versus -0.0.
    */
   public final float percentageToFinish;
   public final boolean showStartTime;
   public final boolean showEndTime;
   public final boolean showCurrentTime;
   public final DateTime currentTime;
   public final String currentTimeText;
   public final boolean isRecurring;
   /**
    * May be null; hasCompletedAt tests exactly that, and hashCode counts null as 0.
    */
   public final DateTime completedAt;
   /**
    * May be null; hashCode counts null as 0.
    */
   public final DateTime modifiedAt;
   public final boolean isFirstInTimeline;
   public final boolean isLastInTimeline;
   public final EnergyMonitor energyMonitor;
   public final boolean hasEvents;
   /**
    * May be null; copy sets it to null when bit 4 (0x10) of mask2 is clear.
    */
   public final TimezoneBundle timezoneBundle;
   /**
    * hashCode treats null as 0; no mask bit in copy covers it, so copy always carries it over.
    */
   public final OverlapGroup overlapGroup;
   public final boolean hasImportedExternalCalendar;
   /**
    * Both copy (when bit 0x80 of mask2 is clear) and the shorter constructor set this to true.
    */
   public final boolean showTaskDetails;
   public final boolean showTaskTitle;
   public final boolean showTaskSymbol;
   public final boolean showTaskAuxiliaryDetails;
   public final boolean showTaskRecurrenceIndicator;
   public final boolean showTaskSourceIndicator;
   public final boolean showTaskCompletionState;
   /**
    * The two default paths disagree: copy falls back to false when bit 0x4000 of mask2 is clear,
    * while the shorter constructor always passes true.
    */
   public final boolean showRelativeTimeText;
   public final boolean forceTaskColor;
   /**
    * hashCode treats null as 0; the shorter constructor sets null when bit 0x10000 of defaults is
    * set.
    */
   public final String sharedGroupId;
   public final boolean isSharedWithViewer;
   public final boolean isSharedWithOthers;
   /**
    * copy always carries the list over; the shorter constructor puts EmptyItems.INSTANCE in its
    * place when bit 0x80000 of defaults is set.
    */
   public final List sharedWithUserIds;
   public final boolean hasExplicitTimezone;
   /**
    * hashCode treats null as 0; the shorter constructor always passes null here.
    */
   public final String remoteTimelineItemId;
   public final TaskSharingIndicator taskSharingIndicator;
   /**
    * No bit in copy covers it, so copy keeps it; the shorter constructor forces false when bit
    * 0x800000 of defaults is set.
    */
   public final boolean isQueued;
   /**
    * When non-null, getQualifiedId joins it to taskId with "@"; hashCode adds its hash last, with
    * no final multiply by 31.
    */
   public final String occurrenceDay;

   /**
    * Stores each argument as given, in field order, with no checks or defaults and keeping both
    * lists by reference; the shorter constructor and copy both build instances through here.
    */
   public TimelineTaskViewEntity(String taskId, TaskTitle title, TaskLabels type, TaskSymbol symbol, DateTime startTime, LocalTime localStartTime, String startTimeText, int startDayOffset, DateTime endTime, LocalTime localEndTime, String endTimeText, int endDayOffset, String shortDate, String longDate, int duration, String day, Integer orderIndex, boolean isInInbox, boolean isAllDay, String note, ListLocator color, List subtasks, boolean isInProgress, float percentageToFinish, boolean showStartTime, boolean showEndTime, boolean showCurrentTime, DateTime currentTime, String currentTimeText, boolean isRecurring, DateTime completedAt, DateTime modifiedAt, boolean isFirstInTimeline, boolean isLastInTimeline, EnergyMonitor energyMonitor, boolean hasEvents, TimezoneBundle timezoneBundle, OverlapGroup overlapGroup, boolean hasImportedExternalCalendar, boolean showTaskDetails, boolean showTaskTitle, boolean showTaskSymbol, boolean showTaskAuxiliaryDetails, boolean showTaskRecurrenceIndicator, boolean showTaskSourceIndicator, boolean showTaskCompletionState, boolean showRelativeTimeText, boolean forceTaskColor, String sharedGroupId, boolean isSharedWithViewer, boolean isSharedWithOthers, List sharedWithUserIds, boolean hasExplicitTimezone, String remoteTimelineItemId, TaskSharingIndicator taskSharingIndicator, boolean isQueued, String occurrenceDay) {
      this.taskId = taskId;
      this.title = title;
      this.type = type;
      this.symbol = symbol;
      this.startTime = startTime;
      this.localStartTime = localStartTime;
      this.startTimeText = startTimeText;
      this.startDayOffset = startDayOffset;
      this.endTime = endTime;
      this.localEndTime = localEndTime;
      this.endTimeText = endTimeText;
      this.endDayOffset = endDayOffset;
      this.shortDate = shortDate;
      this.longDate = longDate;
      this.duration = duration;
      this.day = day;
      this.orderIndex = orderIndex;
      this.isInInbox = isInInbox;
      this.isAllDay = isAllDay;
      this.note = note;
      this.color = color;
      this.subtasks = subtasks;
      this.isInProgress = isInProgress;
      this.percentageToFinish = percentageToFinish;
      this.showStartTime = showStartTime;
      this.showEndTime = showEndTime;
      this.showCurrentTime = showCurrentTime;
      this.currentTime = currentTime;
      this.currentTimeText = currentTimeText;
      this.isRecurring = isRecurring;
      this.completedAt = completedAt;
      this.modifiedAt = modifiedAt;
      this.isFirstInTimeline = isFirstInTimeline;
      this.isLastInTimeline = isLastInTimeline;
      this.energyMonitor = energyMonitor;
      this.hasEvents = hasEvents;
      this.timezoneBundle = timezoneBundle;
      this.overlapGroup = overlapGroup;
      this.hasImportedExternalCalendar = hasImportedExternalCalendar;
      this.showTaskDetails = showTaskDetails;
      this.showTaskTitle = showTaskTitle;
      this.showTaskSymbol = showTaskSymbol;
      this.showTaskAuxiliaryDetails = showTaskAuxiliaryDetails;
      this.showTaskRecurrenceIndicator = showTaskRecurrenceIndicator;
      this.showTaskSourceIndicator = showTaskSourceIndicator;
      this.showTaskCompletionState = showTaskCompletionState;
      this.showRelativeTimeText = showRelativeTimeText;
      this.forceTaskColor = forceTaskColor;
      this.sharedGroupId = sharedGroupId;
      this.isSharedWithViewer = isSharedWithViewer;
      this.isSharedWithOthers = isSharedWithOthers;
      this.sharedWithUserIds = sharedWithUserIds;
      this.hasExplicitTimezone = hasExplicitTimezone;
      this.remoteTimelineItemId = remoteTimelineItemId;
      this.taskSharingIndicator = taskSharingIndicator;
      this.isQueued = isQueued;
      this.occurrenceDay = occurrenceDay;
   }

   // A set bit in the masks keeps the entity's own value; a clear bit takes the argument or a fixed value.
   public static TimelineTaskViewEntity copy(TimelineTaskViewEntity entity, TaskTitle newTitle, ListLocator newColor, List newSubtasks, DateTime newCompletedAt, DateTime newModifiedAt, EnergyMonitor newEnergyMonitor, boolean newShowTaskTitle, boolean newShowTaskSymbol, boolean newShowTaskAuxiliaryDetails, boolean newShowTaskRecurrenceIndicator, boolean newShowTaskSourceIndicator, boolean newShowTaskCompletionState, boolean newForceTaskColor, String newSharedGroupId, boolean newIsSharedWithViewer, boolean newIsSharedWithOthers, boolean newHasExplicitTimezone, String newRemoteTimelineItemId, TaskSharingIndicator newTaskSharingIndicator, String newOccurrenceDay, int mask, int mask2) {
      // Bit n of mask stands for field n in declaration order (taskId 0, title 1, note 19 or
      // 0x80000, modifiedAt 31), and bit n of mask2 for field 32 + n (energyMonitor 2 or 0x4,
      // occurrenceDay 24 or 0x1000000). Example: mask = -1 with mask2 = ~0x1000000 keeps every
      // field but occurrenceDay, which becomes newOccurrenceDay. Arguments for kept fields are
      // ignored.
      String taskId = (mask & 1) != 0 ? entity.taskId : "reorder_placeholder";
      TaskTitle title;
      if ((mask & 2) != 0) {
         title = entity.title;
      } else {
         title = newTitle;
      }
      // type through isAllDay (bits 2 to 18) are never tested, so they always come from entity;
      // the same holds below for isInProgress through isRecurring, the two timeline-edge flags,
      // overlapGroup, sharedWithUserIds and isQueued.
      TaskLabels type = entity.type;
      TaskSymbol symbol = entity.symbol;
      DateTime startTime = entity.startTime;
      LocalTime localStartTime = entity.localStartTime;
      String startTimeText = entity.startTimeText;
      int startDayOffset = entity.startDayOffset;
      DateTime endTime = entity.endTime;
      LocalTime localEndTime = entity.localEndTime;
      String endTimeText = entity.endTimeText;
      int endDayOffset = entity.endDayOffset;
      String shortDate = entity.shortDate;
      String longDate = entity.longDate;
      int duration = entity.duration;
      String day = entity.day;
      Integer orderIndex = entity.orderIndex;
      boolean isInInbox = entity.isInInbox;
      boolean isAllDay = entity.isAllDay;
      String note = (mask & 0x80000) != 0 ? entity.note : "";
      ListLocator color;
      if ((mask & 0x100000) != 0) {
         color = entity.color;
      } else {
         color = newColor;
      }
      List subtasks;
      if ((mask & 0x200000) != 0) {
         subtasks = entity.subtasks;
      } else {
         subtasks = newSubtasks;
      }
      boolean isInProgress = entity.isInProgress;
      float percentageToFinish = entity.percentageToFinish;
      boolean showStartTime = entity.showStartTime;
      boolean showEndTime = entity.showEndTime;
      boolean showCurrentTime = entity.showCurrentTime;
      DateTime currentTime = entity.currentTime;
      String currentTimeText = entity.currentTimeText;
      boolean isRecurring = entity.isRecurring;
      DateTime completedAt = (mask & 0x40000000) != 0 ? entity.completedAt : newCompletedAt;
      // 0x80000000 is the sign bit and a negative int literal; the & test still checks only that
      // bit, so mask = -1 keeps modifiedAt.
      DateTime modifiedAt = (mask & 0x80000000) != 0 ? entity.modifiedAt : newModifiedAt;
      boolean isFirstInTimeline = entity.isFirstInTimeline;
      boolean isLastInTimeline = entity.isLastInTimeline;
      EnergyMonitor energyMonitor;
      if ((mask2 & 4) != 0) {
         energyMonitor = entity.energyMonitor;
      } else {
         energyMonitor = newEnergyMonitor;
      }
      // For this field and a few below, a clear bit gives a fixed value, not an argument: with
      // mask2 = 0, hasEvents is false, timezoneBundle null, hasImportedExternalCalendar false,
      // showTaskDetails true and showRelativeTimeText false.
      boolean hasEvents = (mask2 & 8) != 0 ? entity.hasEvents : false;
      TimezoneBundle timezoneBundle = (mask2 & 0x10) != 0 ? entity.timezoneBundle : null;
      OverlapGroup overlapGroup = entity.overlapGroup;
      boolean hasImportedExternalCalendar;
      if ((mask2 & 0x40) != 0) {
         hasImportedExternalCalendar = entity.hasImportedExternalCalendar;
      } else {
         hasImportedExternalCalendar = false;
      }
      boolean showTaskDetails = (mask2 & 0x80) != 0 ? entity.showTaskDetails : true;
      boolean showTaskTitle = (mask2 & 0x100) != 0 ? entity.showTaskTitle : newShowTaskTitle;
      boolean showTaskSymbol = (mask2 & 0x200) != 0 ? entity.showTaskSymbol : newShowTaskSymbol;
      boolean showTaskAuxiliaryDetails = (mask2 & 0x400) != 0 ? entity.showTaskAuxiliaryDetails : newShowTaskAuxiliaryDetails;
      boolean showTaskRecurrenceIndicator = (mask2 & 0x800) != 0 ? entity.showTaskRecurrenceIndicator : newShowTaskRecurrenceIndicator;
      boolean showTaskSourceIndicator = (mask2 & 0x1000) != 0 ? entity.showTaskSourceIndicator : newShowTaskSourceIndicator;
      boolean showTaskCompletionState = (mask2 & 0x2000) != 0 ? entity.showTaskCompletionState : newShowTaskCompletionState;
      boolean showRelativeTimeText = (mask2 & 0x4000) != 0 ? entity.showRelativeTimeText : false;
      boolean forceTaskColor = (0x8000 & mask2) != 0 ? entity.forceTaskColor : newForceTaskColor;
      String sharedGroupId = (0x10000 & mask2) != 0 ? entity.sharedGroupId : newSharedGroupId;
      boolean isSharedWithViewer = (0x20000 & mask2) != 0 ? entity.isSharedWithViewer : newIsSharedWithViewer;
      boolean isSharedWithOthers = (0x40000 & mask2) != 0 ? entity.isSharedWithOthers : newIsSharedWithOthers;
      List sharedWithUserIds = entity.sharedWithUserIds;
      boolean hasExplicitTimezone = (mask2 & 0x100000) != 0 ? entity.hasExplicitTimezone : newHasExplicitTimezone;
      String remoteTimelineItemId = (mask2 & 0x200000) != 0 ? entity.remoteTimelineItemId : newRemoteTimelineItemId;
      TaskSharingIndicator taskSharingIndicator;
      if ((mask2 & 0x400000) != 0) {
         taskSharingIndicator = entity.taskSharingIndicator;
      } else {
         taskSharingIndicator = newTaskSharingIndicator;
      }
      boolean isQueued = entity.isQueued;
      String occurrenceDay = (mask2 & 0x1000000) != 0 ? entity.occurrenceDay : newOccurrenceDay;
      // Arguments must follow the full constructor's order; swapping two neighbouring booleans or
      // strings still compiles, so any added field must be placed by position.
      return new TimelineTaskViewEntity(taskId, title, type, symbol, startTime, localStartTime, startTimeText, startDayOffset, endTime, localEndTime, endTimeText, endDayOffset, shortDate, longDate, duration, day, orderIndex, isInInbox, isAllDay, note, color, subtasks, isInProgress, percentageToFinish, showStartTime, showEndTime, showCurrentTime, currentTime, currentTimeText, isRecurring, completedAt, modifiedAt, isFirstInTimeline, isLastInTimeline, energyMonitor, hasEvents, timezoneBundle, overlapGroup, hasImportedExternalCalendar, showTaskDetails, showTaskTitle, showTaskSymbol, showTaskAuxiliaryDetails, showTaskRecurrenceIndicator, showTaskSourceIndicator, showTaskCompletionState, showRelativeTimeText, forceTaskColor, sharedGroupId, isSharedWithViewer, isSharedWithOthers, sharedWithUserIds, hasExplicitTimezone, remoteTimelineItemId, taskSharingIndicator, isQueued, occurrenceDay);
   }

   /**
    * Bit 0 of defaults replaces suffix with an empty string and bit 1 forces withDuration to true,
    * so defaults = 3 ignores both arguments. suffix must be non-null whenever bit 0 is clear,
    * because its length is read. For a 90-minute task the result is the start and end texts joined
    * by TextJoin with " - ", then the suffix, then " (1h 30m)" when withDuration holds.
    */
   public static String formatTimeRange(TimelineTaskViewEntity entity, String suffix, boolean withDuration, int defaults) {
      if ((defaults & 1) != 0) {
         suffix = "";
      }

      if ((defaults & 2) != 0) {
         withDuration = true;
      }

      int duration = entity.duration;
      String startText = entity.startTimeText;
      // The \u207b\u00b9 / \u207a\u00b9 day markers are removed whenever a suffix is appended.
      if (duration <= 1) {
         if (suffix.length() > 0) {
            return StringReplacer.replace(StringReplacer.replace(startText, "\u207b\u00b9", ""), "\u207a\u00b9", "").concat(suffix);
         }
         return startText;
      }

      if (suffix.length() > 0) {
         startText = StringReplacer.replace(StringReplacer.replace(startText, "\u207b\u00b9", ""), "\u207a\u00b9", "");
      }

      String endText = entity.endTimeText;
      if (suffix.length() > 0) {
         endText = StringReplacer.replace(StringReplacer.replace(endText, "\u207b\u00b9", ""), "\u207a\u00b9", "");
      }

      // Three cases: under 60 uses numberWithSuffix with "m"; exactly 60 is "1h"; above 60 splits
      // into whole hours and leftover minutes, so 135 gives 2 and 15, written "2h 15m", while 180
      // has no leftover and goes through numberWithSuffix with 3 and "h".
      String durationText;
      if (duration < 60) {
         durationText = StringHashing.numberWithSuffix(duration, "m");
      } else if (duration == 60) {
         durationText = "1h";
      } else {
         int hours = duration / 60;
         int minutes = duration % 60;
         durationText = minutes > 0 ? hours + "h " + minutes + "m" : StringHashing.numberWithSuffix(hours, "h");
      }

      // The suffix follows the end text and comes before the bracketed duration.
      String range = TextJoin.join(startText, endText, " - ").concat(suffix);
      return withDuration ? StringHashing.concat(range, " (", durationText, ")") : range;
   }

   public final String getCurrentTimeText() {
      return currentTimeText;
   }

   /**
    * Returns the same value as getDurationMinutes.
    */
   public final int getDuration() {
      return duration;
   }

   /** The task's id, as the timeline view model reads it. */
   public final String getId() {
      return taskId;
   }

   /** The duration in minutes, as the timeline view model reads it. */
   public final int getDurationMinutes() {
      return duration;
   }

   public final String getEndTimeText() {
      return endTimeText;
   }

   public final EnergyMonitor getEnergyMonitor() {
      return energyMonitor;
   }

   /**
    * Compares all 57 fields in declaration order and stops at the first difference; it must cover
    * the same fields as hashCode, or equal objects could hash differently.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TimelineTaskViewEntity)) {
         return false;
      }
      TimelineTaskViewEntity entity = (TimelineTaskViewEntity) other;
      if (!CoreRuntime.areEqual(taskId, entity.taskId)) {
         return false;
      }
      if (!CoreRuntime.areEqual(title, entity.title)) {
         return false;
      }
      // type is compared by reference, so two distinct TaskLabels objects count as different even
      // if their own equals would match.
      if (type != entity.type) {
         return false;
      }
      if (!CoreRuntime.areEqual(symbol, entity.symbol)) {
         return false;
      }
      if (!CoreRuntime.areEqual(startTime, entity.startTime)) {
         return false;
      }
      if (!CoreRuntime.areEqual(localStartTime, entity.localStartTime)) {
         return false;
      }
      if (!CoreRuntime.areEqual(startTimeText, entity.startTimeText)) {
         return false;
      }
      if (startDayOffset != entity.startDayOffset) {
         return false;
      }
      if (!CoreRuntime.areEqual(endTime, entity.endTime)) {
         return false;
      }
      if (!CoreRuntime.areEqual(localEndTime, entity.localEndTime)) {
         return false;
      }
      if (!CoreRuntime.areEqual(endTimeText, entity.endTimeText)) {
         return false;
      }
      if (endDayOffset != entity.endDayOffset) {
         return false;
      }
      if (!CoreRuntime.areEqual(shortDate, entity.shortDate)) {
         return false;
      }
      if (!CoreRuntime.areEqual(longDate, entity.longDate)) {
         return false;
      }
      if (duration != entity.duration) {
         return false;
      }
      if (!CoreRuntime.areEqual(day, entity.day)) {
         return false;
      }
      if (!CoreRuntime.areEqual(orderIndex, entity.orderIndex)) {
         return false;
      }
      if (isInInbox != entity.isInInbox) {
         return false;
      }
      if (isAllDay != entity.isAllDay) {
         return false;
      }
      if (!CoreRuntime.areEqual(note, entity.note)) {
         return false;
      }
      if (!CoreRuntime.areEqual(color, entity.color)) {
         return false;
      }
      if (!CoreRuntime.areEqual(subtasks, entity.subtasks)) {
         return false;
      }
      if (isInProgress != entity.isInProgress) {
         return false;
      }
      if (Float.compare(percentageToFinish, entity.percentageToFinish) != 0) {
         return false;
      }
      if (showStartTime != entity.showStartTime) {
         return false;
      }
      if (showEndTime != entity.showEndTime) {
         return false;
      }
      if (showCurrentTime != entity.showCurrentTime) {
         return false;
      }
      if (!CoreRuntime.areEqual(currentTime, entity.currentTime)) {
         return false;
      }
      if (!CoreRuntime.areEqual(currentTimeText, entity.currentTimeText)) {
         return false;
      }
      if (isRecurring != entity.isRecurring) {
         return false;
      }
      if (!CoreRuntime.areEqual(completedAt, entity.completedAt)) {
         return false;
      }
      if (!CoreRuntime.areEqual(modifiedAt, entity.modifiedAt)) {
         return false;
      }
      if (isFirstInTimeline != entity.isFirstInTimeline) {
         return false;
      }
      if (isLastInTimeline != entity.isLastInTimeline) {
         return false;
      }
      if (!CoreRuntime.areEqual(energyMonitor, entity.energyMonitor)) {
         return false;
      }
      if (hasEvents != entity.hasEvents) {
         return false;
      }
      if (!CoreRuntime.areEqual(timezoneBundle, entity.timezoneBundle)) {
         return false;
      }
      if (!CoreRuntime.areEqual(overlapGroup, entity.overlapGroup)) {
         return false;
      }
      if (hasImportedExternalCalendar != entity.hasImportedExternalCalendar) {
         return false;
      }
      if (showTaskDetails != entity.showTaskDetails) {
         return false;
      }
      if (showTaskTitle != entity.showTaskTitle) {
         return false;
      }
      if (showTaskSymbol != entity.showTaskSymbol) {
         return false;
      }
      if (showTaskAuxiliaryDetails != entity.showTaskAuxiliaryDetails) {
         return false;
      }
      if (showTaskRecurrenceIndicator != entity.showTaskRecurrenceIndicator) {
         return false;
      }
      if (showTaskSourceIndicator != entity.showTaskSourceIndicator) {
         return false;
      }
      if (showTaskCompletionState != entity.showTaskCompletionState) {
         return false;
      }
      if (showRelativeTimeText != entity.showRelativeTimeText) {
         return false;
      }
      if (forceTaskColor != entity.forceTaskColor) {
         return false;
      }
      if (!CoreRuntime.areEqual(sharedGroupId, entity.sharedGroupId)) {
         return false;
      }
      if (isSharedWithViewer != entity.isSharedWithViewer) {
         return false;
      }
      if (isSharedWithOthers != entity.isSharedWithOthers) {
         return false;
      }
      if (!CoreRuntime.areEqual(sharedWithUserIds, entity.sharedWithUserIds)) {
         return false;
      }
      if (hasExplicitTimezone != entity.hasExplicitTimezone) {
         return false;
      }
      if (!CoreRuntime.areEqual(remoteTimelineItemId, entity.remoteTimelineItemId)) {
         return false;
      }
      if (!CoreRuntime.areEqual(taskSharingIndicator, entity.taskSharingIndicator)) {
         return false;
      }
      if (isQueued != entity.isQueued) {
         return false;
      }
      if (!CoreRuntime.areEqual(occurrenceDay, entity.occurrenceDay)) {
         return false;
      }
      return true;
   }

   public final boolean hasImportedExternalCalendar() {
      return hasImportedExternalCalendar;
   }

   /**
    * Joins taskId, "@" and occurrenceDay through DataClassSupport.concat, so two entities sharing
    * a taskId but with different occurrenceDay values get different ids; with a null occurrenceDay
    * the bare taskId comes back.
    */
   public final String getQualifiedId() {
      String day = occurrenceDay;
      return day != null ? DataClassSupport.concat(taskId, "@", day) : taskId;
   }

   public final boolean isShowCurrentTime() {
      return showCurrentTime;
   }

   /**
    * Folds all 57 fields in the same order as equals: each step adds a field's hash to the running
    * value and multiplies by 31, so after two fields the value is (taskId.hashCode() * 31 +
    * title.hashCode()) * 31. References checked for null here add 0 when null, and int overflow
    * simply wraps.
    */
   @Override
   public final int hashCode() {
      int result = taskId.hashCode() * 31;
      result = (title.hashCode() + result) * 31;
      result = (type.hashCode() + result) * 31;
      result = (symbol.hashCode() + result) * 31;
      result = DataClassHelpers.hashObject(startTime, result, 31);
      result = StringHashing.hashString((localStartTime.hashCode() + result) * 31, startTimeText, 31);
      result = DataClassSupport.hashInt(startDayOffset, result, 31);
      result = DataClassHelpers.hashObject(endTime, result, 31);
      result = StringHashing.hashString((localEndTime.hashCode() + result) * 31, endTimeText, 31);
      result = StringHashing.hashString(StringHashing.hashString(DataClassSupport.hashInt(endDayOffset, result, 31), shortDate, 31), longDate, 31);
      result = StringHashing.hashString(DataClassSupport.hashInt(duration, result, 31), day, 31);
      Integer order = orderIndex;
      result = (result + (order == null ? 0 : order.hashCode())) * 31;
      result = DataClassHelpers.hashBoolean(isInInbox, result, 31);
      result = StringHashing.hashString(DataClassHelpers.hashBoolean(isAllDay, result, 31), note, 31);
      result = (color.hashCode() + result) * 31;
      result = ListHashing.hashList(subtasks, result, 31);
      result = DataClassHelpers.hashBoolean(isInProgress, result, 31);
      result = DataClassHelpers.hashFloat(percentageToFinish, result, 31);
      result = DataClassHelpers.hashBoolean(showStartTime, result, 31);
      result = DataClassHelpers.hashBoolean(showEndTime, result, 31);
      result = DataClassHelpers.hashBoolean(showCurrentTime, result, 31);
      result = StringHashing.hashString(DataClassHelpers.hashObject(currentTime, result, 31), currentTimeText, 31);
      result = DataClassHelpers.hashBoolean(isRecurring, result, 31);
      DateTime completed = completedAt;
      result = (result + (completed == null ? 0 : completed.hashCode())) * 31;
      DateTime modified = modifiedAt;
      result = (result + (modified == null ? 0 : modified.hashCode())) * 31;
      result = DataClassHelpers.hashBoolean(isFirstInTimeline, result, 31);
      result = DataClassHelpers.hashBoolean(isLastInTimeline, result, 31);
      result = (energyMonitor.hashCode() + result) * 31;
      result = DataClassHelpers.hashBoolean(hasEvents, result, 31);
      TimezoneBundle bundle = timezoneBundle;
      result = (result + (bundle == null ? 0 : bundle.hashCode())) * 31;
      OverlapGroup group = overlapGroup;
      result = (result + (group == null ? 0 : group.hashCode())) * 31;
      result = DataClassHelpers.hashBoolean(hasImportedExternalCalendar, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskDetails, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskTitle, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskSymbol, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskAuxiliaryDetails, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskRecurrenceIndicator, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskSourceIndicator, result, 31);
      result = DataClassHelpers.hashBoolean(showTaskCompletionState, result, 31);
      result = DataClassHelpers.hashBoolean(showRelativeTimeText, result, 31);
      result = DataClassHelpers.hashBoolean(forceTaskColor, result, 31);
      String groupId = sharedGroupId;
      result = (result + (groupId == null ? 0 : groupId.hashCode())) * 31;
      result = DataClassHelpers.hashBoolean(isSharedWithViewer, result, 31);
      result = DataClassHelpers.hashBoolean(isSharedWithOthers, result, 31);
      result = ListHashing.hashList(sharedWithUserIds, result, 31);
      result = DataClassHelpers.hashBoolean(hasExplicitTimezone, result, 31);
      String remoteId = remoteTimelineItemId;
      result = (result + (remoteId == null ? 0 : remoteId.hashCode())) * 31;
      result = (taskSharingIndicator.hashCode() + result) * 31;
      result = DataClassHelpers.hashBoolean(isQueued, result, 31);
      String occurrence = occurrenceDay;
      return result + (occurrence != null ? occurrence.hashCode() : 0);
   }

   public final boolean isShowEndTime() {
      return showEndTime;
   }

   public final boolean isShowTaskAuxiliaryDetails() {
      return showTaskAuxiliaryDetails;
   }

   public final boolean isShowTaskRecurrenceIndicator() {
      return showTaskRecurrenceIndicator;
   }

   public final boolean isShowTaskSourceIndicator() {
      return showTaskSourceIndicator;
   }

   public final boolean isShowTaskSymbol() {
      return showTaskSymbol;
   }

   public final TaskTitle getTitle() {
      return title;
   }

   // Block height grows with the duration and is kept between 60 and 240.
   public final float getBlockHeight() {
      // The value rises 1.7142857 per minute from 34.285713, so 15 minutes gives about 60, 60
      // minutes about 137.14 and 120 minutes about 240; anything up to 15 minutes gets 60 and
      // anything over 120 gets 240.
      return NumberBounds.clamp(1.7142857F * duration + 0.0F + 34.285713F + 0.0F, 60.0F, 240.0F);
   }

   public final boolean hasCompletedAt() {
      return completedAt != null;
   }

   public final boolean isFirstInTimeline() {
      return isFirstInTimeline;
   }

   public final boolean isInProgress() {
      return isInProgress;
   }

   public final boolean isLastInTimeline() {
      return isLastInTimeline;
   }

   /**
    * Prints all fields as name=value pairs in declaration order, starting with id= for taskId and
    * closing with ")"; the helper calls take values together with the labels around them, so a new
    * field needs both its label and its value inserted at the matching place.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TimelineTaskViewEntity(id=");
      builder.append(taskId);
      builder.append(", title=");
      builder.append(title);
      builder.append(", type=");
      builder.append(type);
      builder.append(", symbol=");
      builder.append(symbol);
      builder.append(", startTime=");
      builder.append(startTime);
      builder.append(", localStartTime=");
      builder.append(localStartTime);
      builder.append(", startTimeText=");
      builder.append(startTimeText);
      builder.append(", startDayOffset=");
      builder.append(startDayOffset);
      builder.append(", endTime=");
      builder.append(endTime);
      builder.append(", localEndTime=");
      builder.append(localEndTime);
      builder.append(", endTimeText=");
      builder.append(endTimeText);
      builder.append(", endDayOffset=");
      builder.append(endDayOffset);
      builder.append(", shortDate=");
      DataClassHelpers.appendStringPair(builder, shortDate, ", longDate=", longDate, ", duration=");
      builder.append(duration);
      builder.append(", day=");
      builder.append(day);
      builder.append(", orderIndex=");
      builder.append(orderIndex);
      builder.append(", isInInbox=");
      builder.append(isInInbox);
      builder.append(", isAllDay=");
      StringHashing.appendBooleanAndString(builder, isAllDay, ", note=", note, ", color=");
      builder.append(color);
      builder.append(", subtasks=");
      builder.append(subtasks);
      builder.append(", isInProgress=");
      builder.append(isInProgress);
      builder.append(", percentageToFinish=");
      builder.append(percentageToFinish);
      builder.append(", showStartTime=");
      StringHashing.appendBooleanPair(builder, showStartTime, ", showEndTime=", showEndTime, ", showCurrentTime=");
      builder.append(showCurrentTime);
      builder.append(", currentTime=");
      builder.append(currentTime);
      builder.append(", currentTimeText=");
      builder.append(currentTimeText);
      builder.append(", isRecurring=");
      builder.append(isRecurring);
      builder.append(", completedAt=");
      builder.append(completedAt);
      builder.append(", modifiedAt=");
      builder.append(modifiedAt);
      builder.append(", isFirstInTimeline=");
      StringHashing.appendBooleanPair(builder, isFirstInTimeline, ", isLastInTimeline=", isLastInTimeline, ", energyMonitor=");
      builder.append(energyMonitor);
      builder.append(", hasEvents=");
      builder.append(hasEvents);
      builder.append(", timezoneBundle=");
      builder.append(timezoneBundle);
      builder.append(", overlapGroup=");
      builder.append(overlapGroup);
      builder.append(", hasImportedExternalCalendar=");
      StringHashing.appendBooleanPair(builder, hasImportedExternalCalendar, ", showTaskDetails=", showTaskDetails, ", showTaskTitle=");
      StringHashing.appendBooleanPair(builder, showTaskTitle, ", showTaskSymbol=", showTaskSymbol, ", showTaskAuxiliaryDetails=");
      StringHashing.appendBooleanPair(builder, showTaskAuxiliaryDetails, ", showTaskRecurrenceIndicator=", showTaskRecurrenceIndicator, ", showTaskSourceIndicator=");
      StringHashing.appendBooleanPair(builder, showTaskSourceIndicator, ", showTaskCompletionState=", showTaskCompletionState, ", showRelativeTimeText=");
      StringHashing.appendBooleanPair(builder, showRelativeTimeText, ", forceTaskColor=", forceTaskColor, ", sharedGroupId=");
      builder.append(sharedGroupId);
      builder.append(", isSharedWithViewer=");
      builder.append(isSharedWithViewer);
      builder.append(", isSharedWithOthers=");
      builder.append(isSharedWithOthers);
      builder.append(", sharedWithUserIds=");
      builder.append(sharedWithUserIds);
      builder.append(", hasExplicitTimezone=");
      StringHashing.appendBooleanAndString(builder, hasExplicitTimezone, ", remoteTimelineItemId=", remoteTimelineItemId, ", taskSharingIndicator=");
      return BuilderText.appendAndFinish(builder.append(taskSharingIndicator).append(", isQueued=").append(isQueued).append(", occurrenceDay="), occurrenceDay, ")");
   }

   /**
    * Shorter form: it takes no display-flag or remote-id arguments and passes showTaskDetails
    * through showRelativeTimeText as true, forceTaskColor false, isSharedWithViewer false,
    * remoteTimelineItemId null and a new TaskSharingIndicator(3). defaults works the opposite way
    * to copy's masks: a set bit replaces the argument with a default. Bits follow field index
    * minus 32, e.g. 0x40 for hasImportedExternalCalendar (field 38) and 0x1000000 for
    * occurrenceDay (field 56).
    */
   public TimelineTaskViewEntity(String taskId, TaskTitle title, TaskLabels type, TaskSymbol symbol, DateTime startTime, LocalTime localStartTime, String startTimeText, int startDayOffset, DateTime endTime, LocalTime localEndTime, String endTimeText, int endDayOffset, String shortDate, String longDate, int duration, String day, Integer orderIndex, boolean isInInbox, boolean isAllDay, String note, ListLocator color, List subtasks, boolean isInProgress, float percentageToFinish, boolean showStartTime, boolean showEndTime, boolean showCurrentTime, DateTime currentTime, String currentTimeText, boolean isRecurring, DateTime completedAt, DateTime modifiedAt, boolean isFirstInTimeline, boolean isLastInTimeline, EnergyMonitor energyMonitor, boolean hasEvents, TimezoneBundle timezoneBundle, OverlapGroup overlapGroup, boolean hasImportedExternalCalendar, String sharedGroupId, boolean isSharedWithOthers, List sharedWithUserIds, boolean hasExplicitTimezone, boolean isQueued, String occurrenceDay, int defaults) {
      this(taskId, title, type, symbol, startTime, localStartTime, startTimeText, startDayOffset, endTime, localEndTime, endTimeText, endDayOffset, shortDate, longDate, duration, day, orderIndex, isInInbox, isAllDay, note, color, subtasks, isInProgress, percentageToFinish, showStartTime, showEndTime, showCurrentTime, currentTime, currentTimeText, isRecurring, completedAt, modifiedAt, isFirstInTimeline, isLastInTimeline, energyMonitor, hasEvents, timezoneBundle, overlapGroup,
            (defaults & 0x40) != 0 ? false : hasImportedExternalCalendar,
            true, true, true, true, true, true, true, true, false,
            (defaults & 0x10000) != 0 ? null : sharedGroupId, false,
            (defaults & 0x40000) != 0 ? false : isSharedWithOthers,
            (defaults & 0x80000) != 0 ? EmptyItems.INSTANCE : sharedWithUserIds,
            (defaults & 0x100000) != 0 ? false : hasExplicitTimezone, null, new TaskSharingIndicator(3),
            (defaults & 0x800000) != 0 ? false : isQueued,
            (defaults & 0x1000000) != 0 ? null : occurrenceDay);
   }
}
