/*
 * Immutable snapshot of timeline data: tasks, days, the current user's profile, three maps of
 * sharing data and the selected connection id. The constructor rejects null for tasks, days and
 * the three maps, while the profile and connection id may be null. equals, hashCode and toString
 * all cover the seven fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TimelineBundle {
    public final List tasks;
    public final TimelineDays days;
    public final ColorInfo currentUserProfile;
    public final Map taskSharingIndicators;
    public final Map sharedTimelineTasks;
    public final Map sharedTimelineLoadStates;
    public final String selectedTimelineConnectionId;

    public TimelineBundle(List tasks, TimelineDays days, ColorInfo currentUserProfile, Map taskSharingIndicators, Map sharedTimelineTasks, Map sharedTimelineLoadStates, String selectedTimelineConnectionId) {
        // getClass on a null argument throws NullPointerException, so a bundle can't be built with
        // any of these five fields missing.
        tasks.getClass();
        days.getClass();
        taskSharingIndicators.getClass();
        sharedTimelineTasks.getClass();
        sharedTimelineLoadStates.getClass();
        this.tasks = tasks;
        this.days = days;
        this.currentUserProfile = currentUserProfile;
        this.taskSharingIndicators = taskSharingIndicators;
        this.sharedTimelineTasks = sharedTimelineTasks;
        this.sharedTimelineLoadStates = sharedTimelineLoadStates;
        this.selectedTimelineConnectionId = selectedTimelineConnectionId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineBundle)) {
            return false;
        }
        TimelineBundle that = (TimelineBundle) other;
        // Two bundles are equal only when all seven fields match pairwise.
        if (!lj4.n(this.tasks, that.tasks) || !lj4.n(this.days, that.days) || !lj4.n(this.currentUserProfile, that.currentUserProfile) || !lj4.n(this.taskSharingIndicators, that.taskSharingIndicators) || !lj4.n(this.sharedTimelineTasks, that.sharedTimelineTasks) || !lj4.n(this.sharedTimelineLoadStates, that.sharedTimelineLoadStates) || !lj4.n(this.selectedTimelineConnectionId, that.selectedTimelineConnectionId)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // A 31-multiplier chain in field order, where a null profile or connection id contributes
        // 0. With tasks hashing to 1 and days to 2, the value is (2 + 1 * 31) * 31 = 1023 before
        // the profile is added.
        int result = this.tasks.hashCode();
        result = (this.days.hashCode() + result * 31) * 31;
        ColorInfo profile = this.currentUserProfile;
        // The three maps are folded in by StringHashing.mix with 31, in the order indicators,
        // timeline tasks, load states. The connection id is added last without another
        // multiplication.
        result = (StringHashing.mix(StringHashing.mix(StringHashing.mix((result + (profile == null ? 0 : profile.hashCode())) * 31, 31, this.taskSharingIndicators), 31, this.sharedTimelineTasks), 31, this.sharedTimelineLoadStates) + (this.selectedTimelineConnectionId != null ? this.selectedTimelineConnectionId.hashCode() : 0));
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TimelineBundle(tasks=");
        builder.append(this.tasks);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", currentUserProfile=");
        builder.append(this.currentUserProfile);
        builder.append(", taskSharingIndicators=");
        builder.append(this.taskSharingIndicators);
        builder.append(", sharedTimelineTasks=");
        builder.append(this.sharedTimelineTasks);
        builder.append(", sharedTimelineLoadStates=");
        builder.append(this.sharedTimelineLoadStates);
        builder.append(", selectedTimelineConnectionId=");
        // The text so far ends with "selectedTimelineConnectionId=", and
        // CompositionKeys.appendAndClose is given the id and ")" to finish it.
        return CompositionKeys.appendAndClose(builder, this.selectedTimelineConnectionId, ")");
    }
}
