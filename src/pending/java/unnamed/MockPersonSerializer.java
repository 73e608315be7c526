/*
 * Serializer for a 25-field mock person record. The static descriptor names each field in
 * element-index order, childSerializers lists one serializer per index in the same order, and
 * deserialize and serialize both address elements by those indices, so all four must change
 * together. deserialize reads elements in whatever order the decoder reports, sets a presence bit
 * per index read, and passes that mask first to the PersonMockData constructor; serialize writes
 * all 25 elements in index order. Elements 14, 15, 21 and 23 take their serializers from
 * PersonMockData.lazySerializers.
 */
package unnamed;

import java.util.List;

public final class MockPersonSerializer implements Serializer {

    public static final MockPersonSerializer INSTANCE = new MockPersonSerializer();

    /**
     * INSTANCE is declared before the static block, so it is already set when the builder receives
     * it.
     */
    private static final Descriptor descriptor;

    static {
        // The 25 must equal the number of addElement calls below, and an element's position in the
        // call order is its index.
        ClassDescriptorBuilder cm = new ClassDescriptorBuilder("com.obvanex.core.mockdata.MockPerson", INSTANCE, 25);
        cm.addElement("mock_schema_version", false);
        cm.addElement("connection_id", false);
        cm.addElement("created_at", false);
        cm.addElement("other_user_id", false);

        cm.addElement("profile_display_name", false);
        cm.addElement("profile_avatar_color", false);
        cm.addElement("override_display_name", false);
        cm.addElement("override_avatar_color", false);

        cm.addElement("display_name", false);
        cm.addElement("avatar_color", false);

        cm.addElement("other_last_known_timezone", false);
        cm.addElement("other_timezone_updated_at", false);

        cm.addElement("can_share_tasks_with_me", false);
        cm.addElement("can_share_tasks_with_other", false);
        cm.addElement("my_timeline_visibility_for_other", false);
        cm.addElement("other_timeline_visibility_for_me", false);
        cm.addElement("my_timeline_permission_revision_for_other", false);
        cm.addElement("other_timeline_permission_revision_for_me", false);
        cm.addElement("can_view_other_timeline", false);
        cm.addElement("other_can_view_my_timeline", false);
        cm.addElement("mock_task_preset_id", false);
        cm.addElement("mock_default_visibility", false);
        cm.addElement("mock_day_offset", false);
        cm.addElement("mock_overlay_items", false);
        cm.addElement("authoring", false);

        descriptor = cm;
    }

    @Override
    public final Descriptor getDescriptor() {
        // Returns the descriptor built once in the static initializer; deserialize and serialize
        // both fetch it through here.
        return descriptor;
    }

    @Override
    public final ChildSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty serializer array is returned.
        return EmptyArrays.emptySerializers;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        // Position in this array is the element index: ints at 0, 16, 17 and 22, plain strings at
        // 1, 2, 3 and 20, nullable strings at 4 to 11, booleans at 12, 13, 18 and 19, lazily
        // resolved serializers at 14, 15, 21 and 23, and the authoring serializer at 24.
        final LazyValue[] $cachedSerializers$delegate = PersonMockData.lazySerializers;
        final StringSerializer instance = StringSerializer.INSTANCE;
        final IntSerializer instance2 = IntSerializer.INSTANCE;
        // Only index 4 reuses this prebuilt nullable wrapper; indices 5 to 11 each get a fresh one
        // from CommonUtils.nullable.
        final ChildSerializer nullable = CommonUtils.nullable(StringSerializer.INSTANCE);
        final BooleanSerializer instance3 = BooleanSerializer.INSTANCE;
        final ChildSerializer[] array = {
                instance2, instance, instance, instance, nullable,
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                CommonUtils.nullable(StringSerializer.INSTANCE),
                instance3, instance3,
                (ChildSerializer) $cachedSerializers$delegate[14].getValue(),
                (ChildSerializer) $cachedSerializers$delegate[15].getValue(),
                instance2, instance2, instance3, instance3, instance,
                (ChildSerializer) $cachedSerializers$delegate[21].getValue(),
                instance2,
                (ChildSerializer) $cachedSerializers$delegate[23].getValue(),
                AuthoringSerializer.INSTANCE
        };
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass on a null decoder throws a NullPointerException, so null input fails before any
        // reading.
        decoder.getClass();

        final Descriptor descriptor = getDescriptor();

        // Every element is read through this composite decoder, which endStructure later closes
        // with the same descriptor.
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = PersonMockData.lazySerializers;

        VisibilityValue otherTimelineVisibilityForMe;
        String otherUserId;
        boolean canShareTasksWithOther;
        int myTimelinePermissionRevisionForOther;
        VisibilityValue mockDefaultVisibility;
        VisibilityValue myTimelineVisibilityForOther;
        String profileDisplayName;

        List mockOverlayItems;
        int index;
        String connectionId;
        int flags;
        String createdAt;

        String overrideDisplayName;
        String otherTimezoneUpdatedAt;
        String overrideAvatarColor;
        String otherLastKnownTimezone;

        int mockSchemaVersion;
        int dayOffset;

        String avatarColor;
        AuthoringValue authoringValue;
        boolean canShareTasksWithMe;
        boolean canViewOtherTimeline;
        String displayName;
        String mockTaskPresetId;
        String profileAvatarColor;

        int otherTimelinePermissionRevisionForMe;
        boolean otherCanViewMyTimeline;

        // Fields the input never mentions keep these starting values, false, null or 0, and leave
        // their bit in flags clear.
        canViewOtherTimeline = false;

        otherCanViewMyTimeline = false;
        canShareTasksWithOther = false;

        canShareTasksWithMe = false;
        profileDisplayName = null;
        profileAvatarColor = null;
        overrideDisplayName = null;
        overrideAvatarColor = null;
        displayName = null;
        avatarColor = null;

        otherLastKnownTimezone = null;
        otherTimezoneUpdatedAt = null;
        myTimelineVisibilityForOther = null;
        otherTimelineVisibilityForMe = null;

        mockTaskPresetId = null;
        mockDefaultVisibility = null;
        mockOverlayItems = null;
        authoringValue = null;

        dayOffset = 0;
        myTimelinePermissionRevisionForOther = 0;
        otherTimelinePermissionRevisionForMe = 0;
        otherUserId = null;
        createdAt = null;
        connectionId = null;
        mockSchemaVersion = 0;

        // Bit i of flags is set when element i is read: input holding only elements 0, 1 and 3
        // ends with flags = 1 | 2 | 8 = 11. index only serves as the loop's keep-going flag.
        flags = 0;
        index = 1;

        while (index != 0) {
            // The decoder chooses the order, so elements may arrive in any sequence and each case
            // stands alone.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // An index of -1 ends the loop; any other index outside 0 to 24 reaches the
                // default case.
                case -1:
                    index = 0;
                    break;
                case 0:
                    // Required ints and strings are decoded with no old value, so a repeated index
                    // simply overwrites the earlier one.
                    mockSchemaVersion = input.decodeIntElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    connectionId = input.decodeStringElement(descriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    createdAt = input.decodeStringElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    otherUserId = input.decodeStringElement(descriptor, 3);
                    flags |= 8;
                    break;
                case 4:
                    // Nullable elements pass the value already held as the last argument, which is
                    // null unless this index was read before.
                    profileDisplayName = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, (Object) profileDisplayName);
                    flags |= 16;
                    break;
                case 5:
                    profileAvatarColor = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, (Object) profileAvatarColor);
                    flags |= 32;
                    break;
                case 6:
                    overrideDisplayName = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, (Object) overrideDisplayName);
                    flags |= 64;
                    break;
                case 7:
                    overrideAvatarColor = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (Object) overrideAvatarColor);
                    flags |= 128;
                    break;
                case 8:
                    displayName = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, (Object) displayName);
                    flags |= 256;
                    break;
                case 9:
                    avatarColor = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, (Object) avatarColor);
                    flags |= 512;
                    break;
                case 10:
                    otherLastKnownTimezone = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, (Object) otherLastKnownTimezone);
                    flags |= 1024;
                    break;
                case 11:
                    otherTimezoneUpdatedAt = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, (Object) otherTimezoneUpdatedAt);
                    flags |= 2048;
                    break;
                case 12:
                    canShareTasksWithMe = input.decodeBooleanElement(descriptor, 12);
                    flags |= 4096;
                    break;
                case 13:
                    canShareTasksWithOther = input.decodeBooleanElement(descriptor, 13);
                    flags |= 8192;
                    break;
                case 14:
                    // These use the lazily resolved serializer at the same index as the element,
                    // so lazySerializers needs entries at 14, 15, 21 and 23.
                    myTimelineVisibilityForOther = (VisibilityValue) input.decodeSerializableElement(descriptor, 14, (ChildSerializer) lazySerializers[14].getValue(), (Object) myTimelineVisibilityForOther);
                    flags |= 16384;
                    break;
                case 15:
                    otherTimelineVisibilityForMe = (VisibilityValue) input.decodeSerializableElement(descriptor, 15, (ChildSerializer) lazySerializers[15].getValue(), (Object) otherTimelineVisibilityForMe);
                    flags |= 32768;
                    break;
                case 16:
                    myTimelinePermissionRevisionForOther = input.decodeIntElement(descriptor, 16);
                    flags |= 65536;
                    break;
                case 17:
                    otherTimelinePermissionRevisionForMe = input.decodeIntElement(descriptor, 17);
                    flags |= 131072;
                    break;
                case 18:
                    canViewOtherTimeline = input.decodeBooleanElement(descriptor, 18);
                    flags |= 262144;
                    break;
                case 19:
                    otherCanViewMyTimeline = input.decodeBooleanElement(descriptor, 19);
                    flags |= 524288;
                    break;
                case 20:
                    // Element 20 is a plain string, not nullable, unlike the strings at 4 to 11.
                    mockTaskPresetId = input.decodeStringElement(descriptor, 20);
                    flags |= 1048576;
                    break;
                case 21:
                    mockDefaultVisibility = (VisibilityValue) input.decodeSerializableElement(descriptor, 21, (ChildSerializer) lazySerializers[21].getValue(), (Object) mockDefaultVisibility);
                    flags |= 2097152;
                    break;
                case 22:
                    dayOffset = input.decodeIntElement(descriptor, 22);
                    flags |= 4194304;
                    break;
                case 23:
                    mockOverlayItems = (List) input.decodeSerializableElement(descriptor, 23, (ChildSerializer) lazySerializers[23].getValue(), (Object) mockOverlayItems);
                    flags |= 8388608;
                    break;
                case 24:
                    authoringValue = (AuthoringValue) input.decodeSerializableElement(descriptor, 24, AuthoringSerializer.INSTANCE, (Object) authoringValue);
                    // 16777216 is 1 << 24, the highest bit a 25-element record uses.
                    flags |= 16777216;
                    break;
                default:
                    // An unexpected index goes to SerializationHelper.throwUnknownIndex; the
                    // return null runs only if that call returns, and then endStructure is never
                    // called.
                    SerializationHelper.throwUnknownIndex(elementIndex);
                    return null;
            }
        }

        // Reached only after the -1 index, before the record is built from the locals and the
        // mask.
        input.endStructure(descriptor);
        // flags goes first so the constructor receives which of the 25 elements were present
        // alongside their values.
        return new PersonMockData(flags,
                mockSchemaVersion,
                connectionId,
                createdAt,
                otherUserId,
                profileDisplayName,
                profileAvatarColor,
                overrideDisplayName,
                overrideAvatarColor,
                displayName,
                avatarColor,
                otherLastKnownTimezone,
                otherTimezoneUpdatedAt,
                canShareTasksWithMe,
                canShareTasksWithOther,
                myTimelineVisibilityForOther,
                otherTimelineVisibilityForMe,
                myTimelinePermissionRevisionForOther,
                otherTimelinePermissionRevisionForMe,
                canViewOtherTimeline,
                otherCanViewMyTimeline,
                mockTaskPresetId,
                mockDefaultVisibility,
                dayOffset,
                mockOverlayItems,
                authoringValue
        );

    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        // The cast throws a ClassCastException for any value that is not a PersonMockData.
        PersonMockData self = (PersonMockData) value;
        final Descriptor personMockSchemaVersion = getDescriptor();
        // Both getClass calls throw on a null encoder or value before anything is written.
        encoder.getClass();
        self.getClass();

        // Elements are written unconditionally and in index order, 0 to 24, whatever values the
        // fields hold.
        CompositeEncoder output = encoder.beginStructure(personMockSchemaVersion);

        LazyValue[] lazySerializers = PersonMockData.lazySerializers;

        final Descriptor descriptor = personMockSchemaVersion;
        // Unlike the other writers, this encoder's int method takes the index first and the
        // descriptor last.
        output.encodeIntElement(0, self.mockSchemaVersion, descriptor);
        output.encodeStringElement(descriptor, 1, self.connectionId);
        output.encodeStringElement(descriptor, 2, self.createdAt);
        output.encodeStringElement(descriptor, 3, self.otherUserId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer instance serves all eight nullable string elements, 4 to 11, each
        // of which may be written as null.
        output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, self.profileDisplayName);
        output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, self.profileAvatarColor);
        output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, self.overrideDisplayName);
        output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, self.overrideAvatarColor);
        output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, self.displayName);
        output.encodeNullableSerializableElement(descriptor, 9, stringSerializer, self.avatarColor);
        output.encodeNullableSerializableElement(descriptor, 10, stringSerializer, (Object) self.otherLastKnownTimezone);
        output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, (Object) self.otherTimezoneUpdatedAt);
        output.encodeBooleanElement(descriptor, 12, self.canShareTasksWithMe);
        output.encodeBooleanElement(descriptor, 13, self.canShareTasksWithOther);
        // Elements 14, 15, 21 and 23 are written with the same lazily resolved serializers
        // deserialize reads them with, so both directions agree on their format.
        output.encodeSerializableElement(descriptor, 14, (ChildSerializer) lazySerializers[14].getValue(), (Object) self.myTimelineVisibilityForOther);
        output.encodeSerializableElement(descriptor, 15, (ChildSerializer) lazySerializers[15].getValue(), (Object) self.otherTimelineVisibilityForMe);
        output.encodeIntElement(16, self.myTimelinePermissionRevisionForOther, descriptor);
        output.encodeIntElement(17, self.otherTimelinePermissionRevisionForMe, descriptor);
        output.encodeBooleanElement(descriptor, 18, self.canViewOtherTimeline);
        output.encodeBooleanElement(descriptor, 19, self.otherCanViewMyTimeline);
        output.encodeStringElement(descriptor, 20, self.mockTaskPresetId);
        output.encodeSerializableElement(descriptor, 21, (ChildSerializer) lazySerializers[21].getValue(), (Object) self.mockDefaultVisibility);
        output.encodeIntElement(22, self.mockDayOffset, descriptor);
        output.encodeSerializableElement(descriptor, 23, (ChildSerializer) lazySerializers[23].getValue(), (Object) self.mockOverlayItems);
        output.encodeSerializableElement(descriptor, 24, AuthoringSerializer.INSTANCE, (Object) self.authoring);
        output.endStructure(descriptor);
    }
}
