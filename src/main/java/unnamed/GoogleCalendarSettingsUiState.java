/*
 * Immutable state snapshot for a calendar settings screen: a view mode, the list of sync records,
 * an optional message, two sets of calendar ids in progress, a disconnect flag, an imported task
 * count and a permission flag. A change means building a new instance, either through copy$default
 * from an existing state and a bit mask, or through the defaulting constructor for a first state.
 * equals, hashCode and toString cover all eight fields in the same order.
 */
package unnamed;

import unnamed.googlecalendar.ViewState;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class GoogleCalendarSettingsUiState {
    public final ViewState mode;
    public final List<SyncStateRecord> calendars;
    public final String message;
    /**
     * Must not be null, because hashCode dereferences both sets, yet the main constructor does not
     * check them and only copy$default does.
     */
    public final Set togglingCalendarIds;
    public final Set manualSyncingCalendarIds;
    public final boolean isDisconnecting;
    public final int importedCalendarTaskCount;
    public final boolean canDisconnectGoogleCalendar;

    /**
     * z, i and z2 become isDisconnecting, importedCalendarTaskCount and
     * canDisconnectGoogleCalendar; only mode and calendars are null-checked, and message may be
     * null.
     */
    public GoogleCalendarSettingsUiState(ViewState mode, List calendars, String message, Set togglingCalendarIds, Set manualSyncingCalendarIds, boolean z, int i, boolean z2) {
        mode.getClass();
        calendars.getClass();
        this.mode = mode;
        this.calendars = calendars;
        this.message = message;
        this.togglingCalendarIds = togglingCalendarIds;
        this.manualSyncingCalendarIds = manualSyncingCalendarIds;
        this.isDisconnecting = z;
        this.importedCalendarTaskCount = i;
        this.canDisconnectGoogleCalendar = z2;
    }

    // Fields whose mask bit is clear take the given value; message and task count then fall back to null and 0.
    public static GoogleCalendarSettingsUiState copy$default(GoogleCalendarSettingsUiState state, ViewState mode, ArrayList calendars, Set togglingCalendarIds, Set manualSyncingCalendarIds, boolean isDisconnecting, int mask) {
        // Bit meanings are 1 mode, 2 calendars, 4 message, 8 toggling ids, 16 syncing ids, 32
        // isDisconnecting and 64 count; for example mask 68 keeps message and count from state and
        // takes every other field from the arguments.
        ViewState newMode = (mask & 1) != 0 ? state.mode : mode;
        List newCalendars = (mask & 2) != 0 ? state.calendars : calendars;
        String newMessage = (mask & 4) != 0 ? state.message : null;
        Set newToggling = (mask & 8) != 0 ? state.togglingCalendarIds : togglingCalendarIds;
        Set newSyncing = (mask & 16) != 0 ? state.manualSyncingCalendarIds : manualSyncingCalendarIds;
        boolean newDisconnecting = (mask & 32) != 0 ? state.isDisconnecting : isDisconnecting;
        int newCount = (mask & 64) != 0 ? state.importedCalendarTaskCount : 0;
        // canDisconnectGoogleCalendar has no mask bit and is always copied from state.
        boolean canDisconnect = state.canDisconnectGoogleCalendar;
        // Checks the chosen non-null fields here, since with a clear bit they come from arguments
        // that may be null.
        newMode.getClass();
        newCalendars.getClass();
        newToggling.getClass();
        newSyncing.getClass();
        return new GoogleCalendarSettingsUiState(newMode, newCalendars, newMessage, newToggling, newSyncing, newDisconnecting, newCount, canDisconnect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleCalendarSettingsUiState)) {
            return false;
        }
        GoogleCalendarSettingsUiState other = (GoogleCalendarSettingsUiState) obj;
        // mode is compared by reference, and the other object fields go through Objects2.equal.
        if (this.mode != other.mode) {
            return false;
        }
        if (!Objects2.equal((Object) this.calendars, (Object) other.calendars)) {
            return false;
        }
        if (!Objects2.equal((Object) this.message, (Object) other.message)) {
            return false;
        }
        if (!Objects2.equal((Object) this.togglingCalendarIds, (Object) other.togglingCalendarIds)) {
            return false;
        }
        if (!Objects2.equal((Object) this.manualSyncingCalendarIds, (Object) other.manualSyncingCalendarIds)) {
            return false;
        }
        if (this.isDisconnecting != other.isDisconnecting) {
            return false;
        }
        if (this.importedCalendarTaskCount != other.importedCalendarTaskCount) {
            return false;
        }
        return this.canDisconnectGoogleCalendar == other.canDisconnectGoogleCalendar;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mode.hashCode() * 31;
        List list = this.calendars;
        // A null message contributes 0, so hashing never dereferences it; fields are folded in the
        // same order as equals, with multiplier 31.
        int hashCode2 = (StringBuilders.combineList(list, hashCode, 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        int hashCode3 = (this.togglingCalendarIds.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.manualSyncingCalendarIds.hashCode() + hashCode3) * 31;
        // The last three fields are combined through helper calls given the running hash and 31,
        // and the permission flag's hash is added last without multiplying.
        return Boolean.hashCode(this.canDisconnectGoogleCalendar) + BuilderAppender.combine(this.importedCalendarTaskCount, StringBuilders.combineBoolean(this.isDisconnecting, hashCode4, 31), 31);
    }

    @Override
    public final String toString() {
        return "GoogleCalendarSettingsUiState(mode=" + this.mode + ", calendars=" + this.calendars + ", message=" + this.message + ", togglingCalendarIds=" + this.togglingCalendarIds + ", manualSyncingCalendarIds=" + this.manualSyncingCalendarIds + ", isDisconnecting=" + this.isDisconnecting + ", importedCalendarTaskCount=" + this.importedCalendarTaskCount + ", canDisconnectGoogleCalendar=" + this.canDisconnectGoogleCalendar + ")";
    }

    /**
     * A set bit in i2 picks a default: 1 Loading, 2 CollectionsKt.emptyList(), 4 null message, 64 count 0, 128 false.
     * Both id sets are always CollectionDefaults.EMPTY and isDisconnecting is always false. For
     * example, i2 = 255 ignores every argument.
     */
    public GoogleCalendarSettingsUiState(ViewState mode, ArrayList calendars, String str, int i, boolean z, int i2) {
        this((i2 & 1) != 0 ? ViewState.Loading : mode, (i2 & 2) != 0 ? CollectionsKt.emptyList() : calendars, (i2 & 4) != 0 ? null : str, CollectionDefaults.EMPTY, CollectionDefaults.EMPTY, false, (i2 & 64) != 0 ? 0 : i, (i2 & 128) != 0 ? false : z);
    }
}
