/*
 * Immutable state for one timeline day: the synced result, a loading flag, the last error and the
 * time of the last successful fetch. New states come from the full constructor, a bit-mask
 * constructor or the static copy helper. equals, hashCode and toString all use every one of the
 * four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CollaborationTimelineDayState {
    public final SyncResult data;
    public final boolean isLoading;
    public final Throwable error;
    public final Long lastSuccessfulFetchAtEpochMillis;

    public CollaborationTimelineDayState(final SyncResult data, final boolean isLoading, final Throwable error, final Long lastSuccessfulFetchAtEpochMillis) {
        this.data = data;
        this.isLoading = isLoading;
        this.error = error;
        this.lastSuccessfulFetchAtEpochMillis = lastSuccessfulFetchAtEpochMillis;
    }

    /**
     * Mask bit 1 sets data to null and bit 8 sets the fetch time to null. Loading is always false
     * and error always null. For example, mask 9 gives a state with every field empty or false.
     */
    public CollaborationTimelineDayState(final SyncResult data, final Long lastSuccessfulFetchAtEpochMillis, final int mask) {
        this((mask & 1) != 0 ? null : data, false, null, (mask & 8) != 0 ? null : lastSuccessfulFetchAtEpochMillis);
    }

    /**
     * Each set mask bit keeps that field from state and ignores the argument: 1 is data, 2
     * isLoading, 4 error, 8 fetch time. For example, mask 14 replaces only data and keeps the
     * other three fields.
     */
    public static CollaborationTimelineDayState copy(CollaborationTimelineDayState state, SyncResult data, boolean isLoading, Throwable error, Long lastSuccessfulFetchAtEpochMillis, int mask) {
        SyncResult newData = (mask & 1) != 0 ? state.data : data;
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        Throwable newError = (mask & 4) != 0 ? state.error : error;
        Long newFetchedAt = (mask & 8) != 0 ? state.lastSuccessfulFetchAtEpochMillis : lastSuccessfulFetchAtEpochMillis;
        return new CollaborationTimelineDayState(newData, newIsLoading, newError, newFetchedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollaborationTimelineDayState)) {
            return false;
        }
        CollaborationTimelineDayState state = (CollaborationTimelineDayState) other;
        // areEqual tolerates nulls, so two states whose data and error are both null can still be
        // equal.
        if (!Intrinsics.areEqual(data, state.data)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, state.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastSuccessfulFetchAtEpochMillis, state.lastSuccessfulFetchAtEpochMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SyncResult data = this.data;
        int result = (data == null ? 0 : data.hashCode()) * 31;
        // The running hash and the 31 multiplier go to a helper. The fields are combined in the
        // order data, loading, error, fetch time, and changing that order changes every hash.
        int withLoading = HashCodes.addBoolean(isLoading, result, 31);
        Throwable error = this.error;
        int withError = (withLoading + (error == null ? 0 : error.hashCode())) * 31;
        Long fetchedAt = this.lastSuccessfulFetchAtEpochMillis;
        return withError + (fetchedAt != null ? fetchedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CollaborationTimelineDayState(data=" + data + ", isLoading=" + isLoading + ", error=" + error
                + ", lastSuccessfulFetchAtEpochMillis=" + lastSuccessfulFetchAtEpochMillis + ")";
    }
}
