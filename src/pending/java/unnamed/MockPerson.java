/*
 * Immutable record of 25 fields: ids, timestamps held as strings, display names, avatar colors,
 * timezone data, sharing and timeline flags with their permission revisions, a day offset, overlay
 * items and authoring details. Instances come from a deserialization constructor that checks a
 * presence mask, and serializers supplies the per-field serializers. equals, hashCode and toString
 * each walk the same fields in constructor order, starting at schemaVersion. A new field therefore
 * has to be added to all three, to the mask and to the serializer array.
 */
package unnamed;

import java.util.List;

@lr7
public final class MockPerson {
    /**
     * Created during class initialization, before the static block that fills serializers.
     */
    public static final MockPersonCompanion Companion = new MockPersonCompanion();
    /**
     * Has 25 slots in constructor parameter order after the mask, from 0 for schemaVersion to 24
     * for authoring. Only slots 14, 15, 21 and 23 are non-null: the three TimelineVisibility
     * fields and overlayItems.
     */
    public static final m15[] serializers;
    public final String avatarColor;
    public final boolean canShareTasksWithMe;
    public final boolean canShareTasksWithOther;
    public final boolean canViewOtherTimeline;
    public final String connectionId;
    public final String createdAt;
    public final String displayName;
    public final int dayOffset;
    public final TimelineVisibility defaultVisibility;
    public final String otherLastKnownTimezone;
    public final TimelineVisibility otherTimelineVisibilityForMe;
    public final String otherTimezoneUpdatedAt;
    public final String otherUserId;
    public final String overrideAvatarColor;
    public final String overrideDisplayName;
    public final boolean otherCanViewMyTimeline;
    public final List overlayItems;
    public final int myTimelinePermissionRevisionForOther;
    public final TimelineVisibility myTimelineVisibilityForOther;
    public final int otherTimelinePermissionRevisionForMe;
    public final String profileAvatarColor;
    public final String profileDisplayName;
    public final String taskPresetId;
    public final Authoring authoring;
    public final int schemaVersion;

    static {
        SerializerSupplier first = new SerializerSupplier(6);
        z65 mode = z65.PUBLICATION;
        // Each of the four non-null slots is built by up3.O in PUBLICATION mode from its own
        // SerializerSupplier, with ids 6 to 9 in slot order.
        serializers = new m15[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, up3.O(mode, first),
                up3.O(mode, new SerializerSupplier(7)), null, null, null, null, null, up3.O(mode, new SerializerSupplier(8)), null, up3.O(mode, new SerializerSupplier(9)),
                null};
    }

    /**
     * seenFields is a presence mask with one bit per field; the remaining parameters follow the
     * order of the serializers array.
     */
    public MockPerson(int seenFields, int schemaVersion, String connectionId, String createdAt, String otherUserId, String profileDisplayName, String profileAvatarColor, String overrideDisplayName, String overrideAvatarColor, String displayName, String avatarColor, String otherLastKnownTimezone, String otherTimezoneUpdatedAt, boolean canShareTasksWithMe, boolean canShareTasksWithOther, TimelineVisibility myTimelineVisibilityForOther, TimelineVisibility otherTimelineVisibilityForMe, int myTimelinePermissionRevisionForOther, int otherTimelinePermissionRevisionForMe, boolean canViewOtherTimeline, boolean otherCanViewMyTimeline, String taskPresetId, TimelineVisibility defaultVisibility, int dayOffset, List overlayItems, Authoring authoring) {
        // All 25 low bits (0x1ffffff, which is 33554431) must be set, and higher bits are masked
        // off. A mask of 0x1fffffe, with bit 0 clear, fails the check.
        if (33554431 != (seenFields & 0x1ffffff)) {
            // fi3.U gets the mask, the expected bits and the serializer descriptor. The throw null
            // runs only if U returns, and then raises NullPointerException.
            fi3.U(seenFields, 33554431, MockPersonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No argument is null-checked here. hashCode dereferences the three visibility enums and
        // authoring, so those four need to be non-null for hashing to work.
        this.schemaVersion = schemaVersion;
        this.connectionId = connectionId;
        this.createdAt = createdAt;
        this.otherUserId = otherUserId;
        this.profileDisplayName = profileDisplayName;
        this.profileAvatarColor = profileAvatarColor;
        this.overrideDisplayName = overrideDisplayName;
        this.overrideAvatarColor = overrideAvatarColor;
        this.displayName = displayName;
        this.avatarColor = avatarColor;
        this.otherLastKnownTimezone = otherLastKnownTimezone;
        this.otherTimezoneUpdatedAt = otherTimezoneUpdatedAt;
        this.canShareTasksWithMe = canShareTasksWithMe;
        this.canShareTasksWithOther = canShareTasksWithOther;
        this.myTimelineVisibilityForOther = myTimelineVisibilityForOther;
        this.otherTimelineVisibilityForMe = otherTimelineVisibilityForMe;
        this.myTimelinePermissionRevisionForOther = myTimelinePermissionRevisionForOther;
        this.otherTimelinePermissionRevisionForMe = otherTimelinePermissionRevisionForMe;
        this.canViewOtherTimeline = canViewOtherTimeline;
        this.otherCanViewMyTimeline = otherCanViewMyTimeline;
        this.taskPresetId = taskPresetId;
        this.defaultVisibility = defaultVisibility;
        this.dayOffset = dayOffset;
        this.overlayItems = overlayItems;
        this.authoring = authoring;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof; since the class is final, this accepts exactly MockPerson instances.
        if (!(obj instanceof MockPerson)) {
            return false;
        }
        MockPerson mockPerson = (MockPerson) obj;
        // Compares the same fields as hashCode. Reference fields go through lj4.n, while enums,
        // ints and booleans use ==.
        return this.schemaVersion == mockPerson.schemaVersion && lj4.n(this.connectionId, mockPerson.connectionId) && lj4.n(this.createdAt, mockPerson.createdAt) && lj4.n(this.otherUserId, mockPerson.otherUserId) && lj4.n(this.profileDisplayName, mockPerson.profileDisplayName) && lj4.n(this.profileAvatarColor, mockPerson.profileAvatarColor) && lj4.n(this.overrideDisplayName, mockPerson.overrideDisplayName) && lj4.n(this.overrideAvatarColor, mockPerson.overrideAvatarColor) && lj4.n(this.displayName, mockPerson.displayName) && lj4.n(this.avatarColor, mockPerson.avatarColor) && lj4.n(this.otherLastKnownTimezone, mockPerson.otherLastKnownTimezone) && lj4.n(this.otherTimezoneUpdatedAt, mockPerson.otherTimezoneUpdatedAt) && this.canShareTasksWithMe == mockPerson.canShareTasksWithMe && this.canShareTasksWithOther == mockPerson.canShareTasksWithOther && this.myTimelineVisibilityForOther == mockPerson.myTimelineVisibilityForOther && this.otherTimelineVisibilityForMe == mockPerson.otherTimelineVisibilityForMe && this.myTimelinePermissionRevisionForOther == mockPerson.myTimelinePermissionRevisionForOther && this.otherTimelinePermissionRevisionForMe == mockPerson.otherTimelinePermissionRevisionForMe && this.canViewOtherTimeline == mockPerson.canViewOtherTimeline && this.otherCanViewMyTimeline == mockPerson.otherCanViewMyTimeline && lj4.n(this.taskPresetId, mockPerson.taskPresetId) && this.defaultVisibility == mockPerson.defaultVisibility && this.dayOffset == mockPerson.dayOffset && lj4.n(this.overlayItems, mockPerson.overlayItems) && lj4.n(this.authoring, mockPerson.authoring);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain. schemaVersion's hash times 31 seeds it (schemaVersion 3
        // gives 93), then connectionId, createdAt and otherUserId are folded in through
        // StringHashing.combine.
        int iCombine = StringHashing.combine(StringHashing.combine(StringHashing.combine(Integer.hashCode(this.schemaVersion) * 31, this.connectionId, 31), this.createdAt, 31), this.otherUserId, 31);
        String str = this.profileDisplayName;
        // The eight strings from profileDisplayName to otherTimezoneUpdatedAt each contribute 0
        // when null, followed by a factor of 31.
        int iHashCode = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.profileAvatarColor;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.overrideDisplayName;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.overrideAvatarColor;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.displayName;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.avatarColor;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.otherLastKnownTimezone;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.otherTimezoneUpdatedAt;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        int iCombine2 = Hashing.combineBoolean(this.canShareTasksWithMe, iHashCode8, 31);
        int iCombine3 = Hashing.combineBoolean(this.canShareTasksWithOther, iCombine2, 31);
        // The visibility enums are dereferenced directly, so a null throws NullPointerException.
        // Enum hash codes are identity-based, so results can differ between runs and should not be
        // stored.
        int iHashCode9 = (this.myTimelineVisibilityForOther.hashCode() + iCombine3) * 31;
        int iHashCode10 = (this.otherTimelineVisibilityForMe.hashCode() + iHashCode9) * 31;
        int iCombine4 = IntHashing.combine(this.myTimelinePermissionRevisionForOther, iHashCode10, 31);
        int iCombine5 = IntHashing.combine(this.otherTimelinePermissionRevisionForMe, iCombine4, 31);
        int iCombine6 = Hashing.combineBoolean(this.canViewOtherTimeline, iCombine5, 31);
        int iCombine7 = StringHashing.combine(Hashing.combineBoolean(this.otherCanViewMyTimeline, iCombine6, 31), this.taskPresetId, 31);
        int iHashCode11 = (this.defaultVisibility.hashCode() + iCombine7) * 31;
        int iCombine8 = IntHashing.combine(this.dayOffset, iHashCode11, 31);
        int iCombine9 = ListHashing.combine(this.overlayItems, iCombine8, 31);
        // authoring is added last, with no trailing factor of 31.
        return this.authoring.hashCode() + iCombine9;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MockPerson(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", connectionId=");
        sb.append(this.connectionId);
        sb.append(", createdAt=");
        // Helper arguments alternate value, label, value, label. Each call appends two values and
        // ends on the label for the next call's first value, which is why createdAt's label is
        // appended by hand just before.
        Hashing.appendStringPair(sb, this.createdAt, ", otherUserId=", this.otherUserId, ", profileDisplayName=");
        Hashing.appendStringPair(sb, this.profileDisplayName, ", profileAvatarColor=", this.profileAvatarColor, ", overrideDisplayName=");
        Hashing.appendStringPair(sb, this.overrideDisplayName, ", overrideAvatarColor=", this.overrideAvatarColor, ", displayName=");
        Hashing.appendStringPair(sb, this.displayName, ", avatarColor=", this.avatarColor, ", otherLastKnownTimezone=");
        Hashing.appendStringPair(sb, this.otherLastKnownTimezone, ", otherTimezoneUpdatedAt=", this.otherTimezoneUpdatedAt, ", canShareTasksWithMe=");
        // Follows the same alternating pattern for the two sharing booleans and ends on the
        // myTimelineVisibilityForOther label.
        StringHashing.appendBooleanPair(sb, this.canShareTasksWithMe, ", canShareTasksWithOther=", this.canShareTasksWithOther, ", myTimelineVisibilityForOther=");
        sb.append(this.myTimelineVisibilityForOther);
        sb.append(", otherTimelineVisibilityForMe=");
        sb.append(this.otherTimelineVisibilityForMe);
        sb.append(", myTimelinePermissionRevisionForOther=");
        sb.append(this.myTimelinePermissionRevisionForOther);
        sb.append(", otherTimelinePermissionRevisionForMe=");
        sb.append(this.otherTimelinePermissionRevisionForMe);
        sb.append(", canViewOtherTimeline=");
        // The canViewOtherTimeline label was appended just above, so this call starts with that
        // value.
        StringHashing.appendBooleanPair(sb, this.canViewOtherTimeline, ", otherCanViewMyTimeline=", this.otherCanViewMyTimeline, ", taskPresetId=");
        // Appends taskPresetId through authoring and the closing parenthesis; overlayItems prints
        // through the list's own toString.
        return sb.append(this.taskPresetId).append(", defaultVisibility=").append(this.defaultVisibility).append(", dayOffset=").append(this.dayOffset)
                .append(", overlayItems=").append(this.overlayItems).append(", authoring=").append(this.authoring).append(")").toString();
    }
}
