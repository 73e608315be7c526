/*
 * Holds, in final fields, one timeline column's identity, avatar colour, timeline, task blocks,
 * all-day tasks, tappable task ids, expanded flag and load-status fields. The short constructor
 * builds the current user's column with id "me" and every status field false or null, while the
 * full constructor serves any column. withExpanded copies every field except expanded. equals,
 * hashCode and toString each cover all seventeen fields in constructor order.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSharingColumnUiState {
    /**
     * Compared with == in equals and hashed through StringHashing.combineLong.
     */
    public final long avatarColorArgb;
    public final List allDayTasks;
    public final List taskBlocks;
    public final List timeline;
    /**
     * Must be non-null, because hashCode calls its hashCode() directly.
     */
    public final Set tappableTaskIds;
    /**
     * This is the only field that withExpanded changes.
     */
    public final boolean expanded;

    /**
     * These status fields are false in the short constructor and can only be set through the full
     * one.
     */
    public final boolean isLoading;
    public final boolean hasCachedData;
    public final boolean isOffline;
    public final boolean isStale;
    /**
     * Nullable: the short constructor leaves it null, and both equals and hashCode accept null
     * here.
     */
    public final Long lastSuccessfulUpdateAtEpochMillis;
    public final boolean hasLoadError;

    public final String displayName;
    /**
     * Also null from the short constructor; hashCode then adds 0 for it.
     */
    public final String timezoneContextLabel;
    /**
     * Must be non-null, since hashCode starts from id.hashCode() and would otherwise throw a
     * NullPointerException.
     */
    public final String id;
    public final String initials;
    public final boolean isCurrentUser;

    // Public constructor for the current user's column
    public TimelineSharingColumnUiState(String displayName, String initials, long avatarColorArgb, List timeline, List taskBlocks, List allDayTasks, Set tappableTaskIds, boolean expanded) {
        // Passes id "me" and isCurrentUser true. isLoading, hasCachedData, isOffline, isStale and
        // hasLoadError are false, and the last-update time and timezone label are null.
        this(
                "me", displayName, initials, avatarColorArgb, true, timeline, taskBlocks, allDayTasks, tappableTaskIds,
                expanded, false, false, false, false, null, false, null
        );
    }

    /**
     * Stores each argument as given, with no checks or copies, so the caller and this object share
     * the lists and the set.
     */
    public TimelineSharingColumnUiState(
            String id,
            String displayName,
            String initials,
            long avatarColorArgb,
            boolean isCurrentUser,
            List timeline,
            List taskBlocks,
            List allDayTasks,
            Set tappableTaskIds,
            boolean expanded,
            boolean isLoading,
            boolean hasCachedData,
            boolean isOffline,
            boolean isStale,
            Long lastSuccessfulUpdateAtEpochMillis,
            boolean hasLoadError,
            String timezoneContextLabel
    ) {
        this.id = id;
        this.displayName = displayName;
        this.initials = initials;
        this.avatarColorArgb = avatarColorArgb;
        this.isCurrentUser = isCurrentUser;
        this.timeline = timeline;
        this.taskBlocks = taskBlocks;
        this.allDayTasks = allDayTasks;
        this.tappableTaskIds = tappableTaskIds;
        this.expanded = expanded;
        this.isLoading = isLoading;
        this.hasCachedData = hasCachedData;
        this.isOffline = isOffline;
        this.isStale = isStale;
        this.lastSuccessfulUpdateAtEpochMillis = lastSuccessfulUpdateAtEpochMillis;
        this.hasLoadError = hasLoadError;
        this.timezoneContextLabel = timezoneContextLabel;
    }

    /**
     * Builds a new instance equal to state except for expanded, passing the collections by
     * reference. Even an unchanged expanded value yields a new object that equals the old one.
     */
    public static TimelineSharingColumnUiState withExpanded(TimelineSharingColumnUiState state, boolean expanded) {
        return new TimelineSharingColumnUiState(
                state.id,
                state.displayName,
                state.initials,
                state.avatarColorArgb,
                state.isCurrentUser,
                state.timeline,
                state.taskBlocks,
                state.allDayTasks,
                state.tappableTaskIds,
                expanded,
                state.isLoading,
                state.hasCachedData,
                state.isOffline,
                state.isStale,
                state.lastSuccessfulUpdateAtEpochMillis,
                state.hasLoadError,
                state.timezoneContextLabel
        );
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So the nullable
     * update time and label compare without throwing, and lists and sets compare by content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reference fields are compared through Intrinsics.areEqual and primitives with ==, in constructor
        // order.
        return (obj instanceof TimelineSharingColumnUiState) &&
                Intrinsics.areEqual(this.id, ((TimelineSharingColumnUiState) obj).id) &&
                Intrinsics.areEqual(this.displayName, ((TimelineSharingColumnUiState) obj).displayName) &&
                Intrinsics.areEqual(this.initials, ((TimelineSharingColumnUiState) obj).initials) &&
                this.avatarColorArgb == ((TimelineSharingColumnUiState) obj).avatarColorArgb &&
                this.isCurrentUser == ((TimelineSharingColumnUiState) obj).isCurrentUser &&
                Intrinsics.areEqual(this.timeline, ((TimelineSharingColumnUiState) obj).timeline) &&
                Intrinsics.areEqual(this.taskBlocks, ((TimelineSharingColumnUiState) obj).taskBlocks) &&
                Intrinsics.areEqual(this.allDayTasks, ((TimelineSharingColumnUiState) obj).allDayTasks) &&
                Intrinsics.areEqual(this.tappableTaskIds, ((TimelineSharingColumnUiState) obj).tappableTaskIds) &&
                this.expanded == ((TimelineSharingColumnUiState) obj).expanded &&
                this.isLoading == ((TimelineSharingColumnUiState) obj).isLoading &&
                this.hasCachedData == ((TimelineSharingColumnUiState) obj).hasCachedData &&
                this.isOffline == ((TimelineSharingColumnUiState) obj).isOffline &&
                this.isStale == ((TimelineSharingColumnUiState) obj).isStale &&
                Intrinsics.areEqual(this.lastSuccessfulUpdateAtEpochMillis, ((TimelineSharingColumnUiState) obj).lastSuccessfulUpdateAtEpochMillis) &&
                this.hasLoadError == ((TimelineSharingColumnUiState) obj).hasLoadError &&
                Intrinsics.areEqual(this.timezoneContextLabel, ((TimelineSharingColumnUiState) obj).timezoneContextLabel);
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with id.hashCode() * 31. Each helper then takes the next field, the
        // running hash and the multiplier 31.
        int stringsHash = StringHashing.combine(StringHashing.combine(this.id.hashCode() * 31, this.displayName, 31), this.initials, 31);
        long avatarColor = this.avatarColorArgb;
        int currentUserHash = Hashing.combineBoolean(this.isCurrentUser, StringHashing.combineLong(avatarColor, stringsHash, 31), 31);
        int timelineHash = ListHashing.combineList(this.timeline, currentUserHash, 31);
        int taskBlocksHash = ListHashing.combineList(this.taskBlocks, timelineHash, 31);
        int allDayTasksHash = ListHashing.combineList(this.allDayTasks, taskBlocksHash, 31);
        // Steps written inline follow the form (running + fieldHash) * 31, as this set's hash does
        // on the next line.
        int tappableHash = this.tappableTaskIds.hashCode();
        // expanded is folded in before isLoading, which matches constructor order.
        int loadingHash = Hashing.combineBoolean(this.isLoading, Hashing.combineBoolean(this.expanded, (allDayTasksHash + tappableHash) * 31, 31), 31);

        boolean cached = this.hasCachedData;
        int offlineHash = Hashing.combineBoolean(this.isOffline, Hashing.combineBoolean(cached, loadingHash, 31), 31);
        int staleHash = Hashing.combineBoolean(this.isStale, offlineHash, 31);

        Long lastUpdate = this.lastSuccessfulUpdateAtEpochMillis;
        // A null update time adds 0. For example, staleHash 2 with no time gives (2 + 0) * 31 =
        // 62.
        int lastUpdateHash = (staleHash + (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 31;

        int loadErrorHash = Hashing.combineBoolean(this.hasLoadError, lastUpdateHash, 31);

        String label = this.timezoneContextLabel;
        // The last field is added without a final multiply, and a null label adds 0.
        return loadErrorHash + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order inside
        // TimelineSharingColumnUiState(...). Collections use their own toString, and nulls print
        // as null.
        StringBuilder sb = new StringBuilder();

        sb.append("TimelineSharingColumnUiState(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", avatarColorArgb=");
        sb.append(this.avatarColorArgb);
        sb.append(", isCurrentUser=");
        sb.append(this.isCurrentUser);
        sb.append(", timeline=");
        sb.append(this.timeline);
        sb.append(", taskBlocks=");
        sb.append(this.taskBlocks);
        sb.append(", allDayTasks=");
        sb.append(this.allDayTasks);
        sb.append(", tappableTaskIds=");
        sb.append(this.tappableTaskIds);

        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", hasCachedData=");
        sb.append(this.hasCachedData);
        sb.append(", isOffline=");
        sb.append(this.isOffline);
        sb.append(", isStale=");
        sb.append(this.isStale);
        sb.append(", lastSuccessfulUpdateAtEpochMillis=");
        sb.append(this.lastSuccessfulUpdateAtEpochMillis);
        sb.append(", hasLoadError=");
        sb.append(this.hasLoadError);

        sb.append(", timezoneContextLabel=");
        sb.append(this.timezoneContextLabel);
        sb.append(")");

        return sb.toString();
    }
}
