/*
 * Pairs an AI task's item state with two optional sets of time labels, one for the updated task
 * and one for the original. The static buildTimeLabel turns a task's schedule into one display
 * string. Equality compares all three fields; the hash tolerates null labels but requires aiTask
 * to be non-null.
 */
package unnamed;

public final class AiTaskViewEntity {

    public final ItemState aiTask;
    public final TimeLabels updatedTaskTimeLabels;
    public final TimeLabels originalTaskTimeLabels;

    public AiTaskViewEntity(ItemState aiTask, TimeLabels updatedTaskTimeLabels, TimeLabels originalTaskTimeLabels) {
        this.aiTask = aiTask;
        this.updatedTaskTimeLabels = updatedTaskTimeLabels;
        this.originalTaskTimeLabels = originalTaskTimeLabels;
    }

    /**
     * Cases are checked in order: all-day, inbox, timed with one minute or less, timed with an
     * end, timed without an end, and otherwise an empty string. For example, the same start and
     * end date "Mon", a start of "9:00", an end of "10:30" and minutes 90 give "Mon 9:00 - 10:30
     * (1h 30min)".
     */
    public static String buildTimeLabel(Task task, boolean hasTime, boolean hasEndTime, String startDate, String startTime, String endDate, String endTime, int minutes) {

        String formattedDuration;
        // Only durations over 60 use hours: 90 gives "1h 30min", 120 uses the whole-hour form, and
        // exactly 60 stays in minutes.
        if (minutes > 60) {
            int hours = minutes / 60;
            int remainder = minutes % 60;
            if (remainder > 0) {
                formattedDuration = hours + "h " + remainder + "min";
            } else {
                formattedDuration = StringBuilders.append(hours, " h");
            }
        } else {
            formattedDuration = StringBuilders.append(minutes, " min");
        }

        if (task.isAllDay) {
            return startDate + " • All Day";
        }

        if (task.isInInbox) {
            // The inbox case looks at task.duration, not the minutes argument, to decide whether
            // to show a duration.
            if (task.duration > 1) {
                return formattedDuration.concat(" • Inbox");
            }
            return "Inbox";
        }

        // A timed task of one minute or less shows only its start, with no range or duration.
        if (hasTime && minutes <= 1) {
            return MessageBuilder.join(startDate, " ", startTime);
        }

        if (hasTime && hasEndTime) {
            // When the dates differ, the end date is repeated before the end time.
            if (!ObjectUtils.equal(startDate, endDate)) {
                // Start and end fall on different dates
                String start = MessageFormatter.join(new StringBuilder()
                        .append(startDate)
                        .append(" ")
                        .append(startTime)
                        .append(" - ")
                        .append(endDate), " ", endTime);
                start += " (";
                start += formattedDuration;
                start += ")";
                return start;
            }
            // On a single date, the end date is left out and only the end time follows the dash.
            String result = startDate + " " + startTime;
            result += " - ";
            result += endTime;
            result += " (";
            result += formattedDuration;
            result += ")";
            return result;
        }

        if (hasTime && !hasEndTime) {
            return startDate + " " + startTime + " (" + formattedDuration + ")";
        }

        // Reached when hasTime is false, as long as the task is neither all-day nor in the inbox.
        return "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiTaskViewEntity)) return false;
        AiTaskViewEntity that = (AiTaskViewEntity) other;
        if (!ObjectUtils.equal(aiTask, that.aiTask)) return false;
        if (!ObjectUtils.equal(updatedTaskTimeLabels, that.updatedTaskTimeLabels)) return false;
        if (!ObjectUtils.equal(originalTaskTimeLabels, that.originalTaskTimeLabels)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = aiTask.hashCode();
        result = 31 * result + (updatedTaskTimeLabels == null ? 0 : updatedTaskTimeLabels.hashCode());
        result = 31 * result + (originalTaskTimeLabels == null ? 0 : originalTaskTimeLabels.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AiTaskViewEntity("
                + "aiTask=" + aiTask + ", "
                + "updatedTaskTimeLabels=" + updatedTaskTimeLabels + ", "
                + "originalTaskTimeLabels=" + originalTaskTimeLabels
                + ")";
    }
}
