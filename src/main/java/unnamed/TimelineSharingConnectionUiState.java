/*
 * Immutable UI state for one timeline-sharing connection: id, display name, initials, avatar
 * colour and one viewing flag for each direction, with equals, hashCode and toString built over
 * exactly those six fields.
 */
package unnamed;

public final class TimelineSharingConnectionUiState {
    public final String id;
    public final String initials;
    public final boolean canViewTheirTimeline;
    public final boolean canViewMyTimeline;
    public final String displayName;
    public final long avatarColorArgb;

    public TimelineSharingConnectionUiState(String id, String displayName, String initials, long color, boolean canViewTheirTimeline, boolean canViewMyTimeline){
        super();
        // Only id and displayName are null-checked; initials is stored as given, so it may be
        // null.
        id.getClass();
        displayName.getClass();
        this.id = id;
        this.displayName = displayName;
        this.initials = initials;
        this.avatarColorArgb = color;
        this.canViewTheirTimeline = canViewTheirTimeline;
        this.canViewMyTimeline = canViewMyTimeline;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TimelineSharingConnectionUiState) {
            TimelineSharingConnectionUiState other = (TimelineSharingConnectionUiState) o;
            // Two states are equal only when all six fields match; the strings are compared
            // through ObjectUtils.areEqual, and the colour and both flags by value.
            if (ObjectUtils.areEqual(this.id, other.id) && ObjectUtils.areEqual(this.displayName, other.displayName) && ObjectUtils.areEqual(this.initials, other.initials) && this.avatarColorArgb == other.avatarColorArgb && this.canViewTheirTimeline == other.canViewTheirTimeline && this.canViewMyTimeline == other.canViewMyTimeline) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Folds the six fields in the order equals lists them, multiplying by 31 at each step,
        // then adds Boolean.hashCode(false), the fixed 1237 that matches the constant isFrozen
        // entry in toString.
        return Boolean.hashCode(false) + HashUtils.addBooleanHash(this.canViewMyTimeline, HashUtils.addBooleanHash(this.canViewTheirTimeline, HashUtils.addLongHash(this.avatarColorArgb, HashUtils.addHash(HashUtils.addHash(this.id.hashCode() * 31, this.displayName, 31), this.initials, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimelineSharingConnectionUiState(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", initials=");
        sb.append(this.initials);
        sb.append(", avatarColorArgb=");
        sb.append(this.avatarColorArgb);
        sb.append(", canViewTheirTimeline=");
        sb.append(this.canViewTheirTimeline);
        sb.append(", canViewMyTimeline=");
        sb.append(this.canViewMyTimeline);
        // isFrozen is not a field of this class, so the text always shows false.
        sb.append(", isFrozen=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
