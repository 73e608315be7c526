/*
 * Holds one task's display data for drag and drop in final fields: its identity and source task,
 * start and end times (each as an instant, a local time, display text and a day offset), dates,
 * duration, layout and progress flags, and timeline position. The full constructor rejects null
 * for most reference fields and accepts null only for the source task, order index, completion and
 * modification times, time zone bundle and overlap group. equals, hashCode and toString all walk
 * every field in the same order. The shorter constructor fills the text, offsets and display flags
 * with blank, zero or false values.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public final class DragAndDropTask {
    public final String id;
    /**
     * May be null. equals compares it by reference, so two tasks built from equal but distinct
     * source objects are not equal.
     */
    public final Task originalSource;
    public final String title;
    public final TaskLabels type;
    public final TaskSymbol symbol;
    public final DateTime startTime;
    public final LocalTime localStartTime;
    public final String startTimeText;
    public final int startDayOffset;
    public final DateTime endTime;
    public final LocalTime localEndTime;
    public final String endTimeText;
    public final int endDayOffset;
    public final String shortDate;
    public final String longDate;
    public final int duration;
    public final String day;
    /**
     * May be null, so it is boxed rather than an int; equals and hashCode treat null as a distinct
     * value.
     */
    public final Integer orderIndex;
    public final boolean isInInbox;
    public final boolean isAllDay;
    public final String note;
    public final TaskColor color;
    public final List subtasks;
    public final boolean isInProgress;
    /**
     * equals compares this with Float.compare, so NaN matches NaN and 0.0F does not match -0.0F.
     */
    public final float percentageToFinish;
    public final boolean showStartTime;
    public final boolean showEndTime;
    public final boolean showCurrentTime;
    public final DateTime currentTime;
    public final String currentTimeText;
    public final boolean isRecurring;
    public final DateTime completedAt;
    public final DateTime modifiedAt;
    public final boolean isFirstInTimeline;
    public final boolean isLastInTimeline;
    public final EnergyMonitor energyMonitor;
    public final boolean hasEvents;
    /**
     * Both this and overlapGroup may be null, and the shorter constructor always passes null for
     * them.
     */
    public final TimezoneBundle timezoneBundle;
    public final OverlapGroup overlapGroup;

    /**
     * Takes every field in declaration order; callers must keep the argument order exact, because
     * many neighbouring parameters share a type and a swap still compiles.
     */
    public DragAndDropTask(String id, Task originalSource, String title, TaskLabels type, TaskSymbol symbol,
            DateTime startTime, LocalTime localStartTime, String startTimeText, int startDayOffset, DateTime endTime,
            LocalTime localEndTime, String endTimeText, int endDayOffset, String shortDate, String longDate,
            int duration, String day, Integer orderIndex, boolean isInInbox, boolean isAllDay, String note,
            TaskColor color, List subtasks, boolean isInProgress, float percentageToFinish, boolean showStartTime,
            boolean showEndTime, boolean showCurrentTime, DateTime currentTime, String currentTimeText,
            boolean isRecurring, DateTime completedAt, DateTime modifiedAt, boolean isFirstInTimeline,
            boolean isLastInTimeline, EnergyMonitor energyMonitor, boolean hasEvents, TimezoneBundle timezoneBundle,
            OverlapGroup overlapGroup) {
        // Each getClass call throws NullPointerException on null before any field is set, so a
        // half-built object never escapes. The six fields left out of this list are the nullable
        // ones.
        id.getClass();
        title.getClass();
        type.getClass();
        symbol.getClass();
        startTime.getClass();
        localStartTime.getClass();
        startTimeText.getClass();
        endTime.getClass();
        localEndTime.getClass();
        endTimeText.getClass();
        shortDate.getClass();
        longDate.getClass();
        day.getClass();
        note.getClass();
        color.getClass();
        subtasks.getClass();
        currentTime.getClass();
        currentTimeText.getClass();
        energyMonitor.getClass();
        // Values are stored as passed; the subtasks list is kept by reference, so later changes to
        // the caller's list show through this object.
        this.id = id;
        this.originalSource = originalSource;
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
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first. A non-DragAndDropTask or any differing field falls
        // through to the shared false return.
        if (this != other) {
            if (other instanceof DragAndDropTask) {
                DragAndDropTask task = (DragAndDropTask) other;
                // Enum-like fields and originalSource use ==, primitives use == or Float.compare,
                // and all other fields go through Objects2.equal.
                if (Objects2.equal(id, task.id) && originalSource == task.originalSource
                        && Objects2.equal(title, task.title) && type == task.type
                        && Objects2.equal(symbol, task.symbol) && Objects2.equal(startTime, task.startTime)
                        && Objects2.equal(localStartTime, task.localStartTime)
                        && Objects2.equal(startTimeText, task.startTimeText) && startDayOffset == task.startDayOffset
                        && Objects2.equal(endTime, task.endTime) && Objects2.equal(localEndTime, task.localEndTime)
                        && Objects2.equal(endTimeText, task.endTimeText) && endDayOffset == task.endDayOffset
                        && Objects2.equal(shortDate, task.shortDate) && Objects2.equal(longDate, task.longDate)
                        && duration == task.duration && Objects2.equal(day, task.day)
                        && Objects2.equal(orderIndex, task.orderIndex) && isInInbox == task.isInInbox
                        && isAllDay == task.isAllDay && Objects2.equal(note, task.note)
                        && Objects2.equal(color, task.color) && Objects2.equal(subtasks, task.subtasks)
                        && isInProgress == task.isInProgress
                        && Float.compare(percentageToFinish, task.percentageToFinish) == 0
                        && showStartTime == task.showStartTime && showEndTime == task.showEndTime
                        && showCurrentTime == task.showCurrentTime && Objects2.equal(currentTime, task.currentTime)
                        && Objects2.equal(currentTimeText, task.currentTimeText) && isRecurring == task.isRecurring
                        && Objects2.equal(completedAt, task.completedAt) && Objects2.equal(modifiedAt, task.modifiedAt)
                        && isFirstInTimeline == task.isFirstInTimeline && isLastInTimeline == task.isLastInTimeline
                        && Objects2.equal(energyMonitor, task.energyMonitor) && hasEvents == task.hasEvents
                        && Objects2.equal(timezoneBundle, task.timezoneBundle)
                        && Objects2.equal(overlapGroup, task.overlapGroup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31. For example, an id hashing to 2
        // gives 62, and a null originalSource then gives (0 + 62) * 31 = 1922.
        int result = id.hashCode() * 31;
        // The nullable fields hash as 0 when null, matching equals, which treats two nulls as
        // equal.
        result = ((this.originalSource == null ? 0 : this.originalSource.hashCode()) + result) * 31;
        int none = 0;
        // isPlaceholder is always false for this type.
        result = HashSteps.addString(HashSteps.addBoolean(false, result, 31), title, 31);
        result = (this.type.hashCode() + result) * 31;
        result = (this.symbol.hashCode() + result) * 31;
        // startTime, endTime, currentTime and percentageToFinish go through HashMixer rather than
        // a direct hashCode call; the same helpers must be kept so equal objects still hash alike.
        result = HashMixer.hashObject(this.startTime, result, 31);
        result = HashSteps.addString((localStartTime.hashCode() + result) * 31, startTimeText, 31);
        result = BuilderAppender.hashInt(this.startDayOffset, result, 31);
        result = HashMixer.hashObject(this.endTime, result, 31);
        result = HashSteps.addString((localEndTime.hashCode() + result) * 31, this.endTimeText, 31);
        result = HashSteps.addString(HashSteps.addString(BuilderAppender.hashInt(endDayOffset, result, 31), shortDate,
                31), longDate, 31);
        result = HashSteps.addString(BuilderAppender.hashInt(duration, result, 31), day, 31);
        Integer orderIndex = this.orderIndex;
        result = (result + (orderIndex == null ? 0 : orderIndex.hashCode())) * 31;
        result = HashSteps.addBoolean(isInInbox, result, 31);
        result = HashSteps.addString(HashSteps.addBoolean(isAllDay, result, 31), note, 31);
        result = (color.hashCode() + result) * 31;
        result = HashSteps.addList(this.subtasks, result, 31);
        result = HashSteps.addBoolean(isInProgress, result, 31);
        result = HashMixer.hashFloat(percentageToFinish, result, 31);
        result = HashSteps.addBoolean(showStartTime, result, 31);
        result = HashSteps.addBoolean(showEndTime, result, 31);
        result = HashSteps.addBoolean(showCurrentTime, result, 31);
        result = HashSteps.addString(HashMixer.hashObject(currentTime, result, 31), currentTimeText, 31);
        result = HashSteps.addBoolean(isRecurring, result, 31);
        DateTime completedAt = this.completedAt;
        result = (result + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        DateTime modifiedAt = this.modifiedAt;
        result = (result + (modifiedAt == null ? 0 : modifiedAt.hashCode())) * 31;
        result = HashSteps.addBoolean(isFirstInTimeline, result, 31);
        result = HashSteps.addBoolean(isLastInTimeline, result, 31);
        result = (energyMonitor.hashCode() + result) * 31;
        result = HashSteps.addBoolean(hasEvents, result, 31);
        TimezoneBundle timezoneBundle = this.timezoneBundle;
        result = (result + (timezoneBundle == null ? 0 : timezoneBundle.hashCode())) * 31;
        OverlapGroup overlapGroup = this.overlapGroup;
        // The last step is not multiplied by 31, so a null overlapGroup adds 0 to the running
        // value.
        return result + (overlapGroup != null ? overlapGroup.hashCode() : none);
    }

    /**
     * Produces the form DragAndDropTask(id=..., originalSource=..., ...), with fields in
     * declaration order and a fixed isPlaceholder=false after originalSource.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DragAndDropTask(id=");
        builder.append(id);
        builder.append(", originalSource=");
        builder.append(originalSource);
        builder.append(", isPlaceholder=false, title=");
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
        builder.append(shortDate);
        builder.append(", longDate=");
        builder.append(longDate);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", day=");
        builder.append(day);
        builder.append(", orderIndex=");
        builder.append(orderIndex);
        builder.append(", isInInbox=");
        // HashSteps.appendFlags writes isInInbox, then the ", isAllDay=" label and its value, then
        // the ", note=" label that the next append completes.
        HashSteps.appendFlags(builder, isInInbox, ", isAllDay=", isAllDay, ", note=");
        builder.append(note);
        builder.append(", color=");
        builder.append(color);
        builder.append(", subtasks=");
        builder.append(subtasks);
        builder.append(", isInProgress=");
        builder.append(isInProgress);
        builder.append(", percentageToFinish=");
        builder.append(percentageToFinish);
        builder.append(", showStartTime=");
        builder.append(showStartTime);
        builder.append(", showEndTime=");
        // Same helper as above: it writes showEndTime, the showCurrentTime label and value, and
        // the currentTime label.
        HashSteps.appendFlags(builder, showEndTime, ", showCurrentTime=", showCurrentTime, ", currentTime=");
        // The chained appends finish the remaining fields and the closing parenthesis in one
        // expression.
        return builder.append(currentTime).append(", currentTimeText=").append(currentTimeText)
                .append(", isRecurring=").append(isRecurring).append(", completedAt=").append(completedAt)
                .append(", modifiedAt=").append(modifiedAt).append(", isFirstInTimeline=").append(isFirstInTimeline)
                .append(", isLastInTimeline=").append(isLastInTimeline).append(", energyMonitor=")
                .append(energyMonitor).append(", hasEvents=").append(hasEvents).append(", timezoneBundle=")
                .append(timezoneBundle).append(", overlapGroup=").append(overlapGroup).append(")").toString();
    }

    /**
     * Shorter form for callers that have no display text, offsets or layout flags. It still passes
     * through the full constructor's null checks.
     */
    public DragAndDropTask(String id, Task originalSource, String title, TaskLabels type, TaskSymbol symbol,
            DateTime startTime, LocalTime localStartTime, DateTime endTime, LocalTime localEndTime, int duration,
            String day, Integer orderIndex, boolean isInInbox, String note, TaskColor color, List subtasks,
            DateTime currentTime, DateTime completedAt, DateTime modifiedAt, EnergyMonitor energyMonitor,
            boolean hasEvents) {
        // Texts become "", day offsets 0, percentageToFinish 0.0F, every display and timeline flag
        // false, and timezoneBundle and overlapGroup null.
        this(id, originalSource, title, type, symbol, startTime, localStartTime, "", 0, endTime, localEndTime, "", 0,
                "", "", duration, day, orderIndex, isInInbox, false, note, color, subtasks, false, 0.0F, false, false,
                false, currentTime, "", false, completedAt, modifiedAt, false, false, energyMonitor, hasEvents, null,
                null);
    }
}
