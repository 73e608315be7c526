/*
 * Converts a settings record (Settings2) to and from a structured format under a 35-element
 * descriptor built once in the static block. Element indices 0 to 34 tie four places together: the
 * addElement order, the childSerializers array, the decode cases in deserialize and the encode
 * calls in serialize, so changing one element means changing it in all four. List elements take
 * their serializers from Settings2.childSerializers at the same index. deserialize also records
 * which elements it read in two bitmasks and passes them to the Settings2 constructor ahead of the
 * values.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

public final class SettingsSerializer2 implements Serializer {
    /**
     * Shared instance; Java runs static initializers in textual order, so INSTANCE exists before
     * the static block hands it to the descriptor builder.
     */
    public static final SettingsSerializer2 INSTANCE = new SettingsSerializer2();
    /**
     * Built once in the static block and used by getDescriptor, deserialize and serialize alike.
     */
    private static final Descriptor descriptor;

    @Override
    public final ChildSerializer[] childSerializers() {
        // Only the indices of list elements (9, 10, 11, 13, 14, 21, 23, 32, 33) are read from this
        // array, each through getValue.
        LazyValue[] lazySerializers = Settings2.childSerializers;
        // A new array is built on each call, one entry per element in index order. Entries 1, 3,
        // 8, 9, 15, 16, 20, 27, 28 and 29 are wrapped with nullable, the same elements that
        // deserialize and serialize handle with the nullable calls; an entry moved out of place
        // would pair an element with the wrong serializer.
        return new ChildSerializer[]{DateTimeSerializer2.INSTANCE, BuiltinSerializersKt.nullable(DateTimeSerializer2.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.nullable(IntSerializer.INSTANCE), BuiltinSerializersKt.nullable((ChildSerializer) lazySerializers[9].getValue()), (ChildSerializer) lazySerializers[10].getValue(), (ChildSerializer) lazySerializers[11].getValue(), StringSerializer.INSTANCE, (ChildSerializer) lazySerializers[13].getValue(), (ChildSerializer) lazySerializers[14].getValue(), BuiltinSerializersKt.nullable(IntSerializer.INSTANCE), BuiltinSerializersKt.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.nullable(StringSerializer.INSTANCE), (ChildSerializer) lazySerializers[21].getValue(), FloatSerializer.INSTANCE, (ChildSerializer) lazySerializers[23].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.nullable(DateTimeSerializer2.INSTANCE), BuiltinSerializersKt.nullable(DateTimeSerializer2.INSTANCE), BuiltinSerializersKt.nullable(DateTimeSerializer2.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (ChildSerializer) lazySerializers[32].getValue(), (ChildSerializer) lazySerializers[33].getValue(), MetadataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() serves as a null check: a null decoder throws NullPointerException before
        // anything is read.
        decoder.getClass();
        Descriptor serialDescriptor = descriptor;
        // The structure opened here is closed by endStructure after the loop, with the same
        // descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The same lazy slots as in childSerializers, fetched again for each list element as it is
        // decoded.
        LazyValue[] lazySerializers = Settings2.childSerializers;
        // Each local starts at null, false or 0.0f and keeps that value when the input never
        // supplies its index; the masks below show which ones were read.
        DateTime createdAt = null;
        DateTime modifiedAt = null;
        String theme = null;
        String analyticsId = null;
        String font = null;
        String layout = null;
        List durationPresets = null;
        List recentSymbols = null;
        Integer firstWeekDay = null;
        String alertSound = null;
        String installationDate = null;
        List recentTimezones = null;
        DateTime aiTermsDate = null;
        DateTime cloudTermsDate = null;
        DateTime donationTermsDate = null;
        List allDayDefaultAlerts = null;
        List displayedSurveys = null;
        List timedDefaultAlerts = null;
        Integer initialBuild = null;
        String proProvider = null;
        List dailyEnergyLevels = null;
        List recentSounds = null;
        List themePalette = null;
        Metadata metadata = null;
        // Bits of the elements read so far: indices 0-31, then 32-34.
        int seenMask = 0;
        int seenMask2 = 0;
        // Boolean elements start false and wakeUpTime 0.0f, since primitives cannot hold null;
        // only the masks tell an unread false from a read one.
        boolean isCalendarAlertEnabled = false;
        boolean isIconAnalyticsEnabled = false;
        boolean isReminderAlertEnabled = false;
        boolean didCompleteOnboarding = false;
        boolean isAnalyticsEnabled = false;
        boolean isEnergyMonitorEnabled = false;
        boolean allowsPopups = false;
        boolean allowsSurveys = false;
        boolean isHapticsEnabled = false;
        boolean isSoundEffectEnabled = false;
        // Cleared only by index -1, so the loop runs until decodeElementIndex reports no more
        // elements.
        boolean decoding = true;
        float wakeUpTime = 0.0f;
        while (decoding) {
            // Indices are handled in whatever order decodeElementIndex returns them, so the input
            // need not follow descriptor order.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each case decodes its element and sets bit 1 << index; here 1 << 0 = 1, and
                    // case 12 sets 1 << 12 = 4096.
                    createdAt = (DateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DateTimeSerializer2.INSTANCE, createdAt);
                    seenMask |= 1;
                    break;
                case 1:
                    // Nullable elements go through decodeNullableSerializableElement with the same
                    // serializer that childSerializers wraps with nullable at that index.
                    modifiedAt = (DateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DateTimeSerializer2.INSTANCE, modifiedAt);
                    seenMask |= 2;
                    break;
                case 2:
                    // theme, font, layout and alertSound are plain strings read with
                    // decodeStringElement; the nullable strings at 3, 16 and 20 use
                    // StringSerializer instead.
                    theme = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    analyticsId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, analyticsId);
                    seenMask |= 8;
                    break;
                case 4:
                    font = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    layout = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // Booleans use decodeBooleanElement and are never null.
                    didCompleteOnboarding = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    isAnalyticsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    // firstWeekDay and initialBuild are nullable Integers; a null read still sets
                    // the bit, since the bit records that the index appeared, not that the value
                    // was non-null.
                    firstWeekDay = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, firstWeekDay);
                    seenMask |= 256;
                    break;
                case 9:
                    // durationPresets is the only list element read with the nullable call; the
                    // other lists use decodeSerializableElement.
                    durationPresets = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, (ChildSerializer) lazySerializers[9].getValue(), durationPresets);
                    seenMask |= 512;
                    break;
                case 10:
                    recentSymbols = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (ChildSerializer) lazySerializers[10].getValue(), recentSymbols);
                    seenMask |= 1024;
                    break;
                case 11:
                    recentTimezones = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, (ChildSerializer) lazySerializers[11].getValue(), recentTimezones);
                    seenMask |= 2048;
                    break;
                case 12:
                    alertSound = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    allDayDefaultAlerts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, (ChildSerializer) lazySerializers[13].getValue(), allDayDefaultAlerts);
                    seenMask |= 8192;
                    break;
                case 14:
                    displayedSurveys = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, (ChildSerializer) lazySerializers[14].getValue(), displayedSurveys);
                    seenMask |= 16384;
                    break;
                case 15:
                    initialBuild = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, initialBuild);
                    seenMask |= 32768;
                    break;
                case 16:
                    installationDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, installationDate);
                    seenMask |= 65536;
                    break;
                case 17:
                    isCalendarAlertEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    isIconAnalyticsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    isReminderAlertEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    proProvider = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, proProvider);
                    seenMask |= 1048576;
                    break;
                case 21:
                    // Same pattern as the other non-nullable lists: serializer from slot 21, bit 1
                    // << 21 = 2097152.
                    timedDefaultAlerts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 21, (ChildSerializer) lazySerializers[21].getValue(), timedDefaultAlerts);
                    seenMask |= 2097152;
                    break;
                case 22:
                    // The only float element; if absent it stays 0.0f.
                    wakeUpTime = compositeDecoder.decodeFloatElement(serialDescriptor, 22);
                    seenMask |= 4194304;
                    break;
                case 23:
                    dailyEnergyLevels = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 23, (ChildSerializer) lazySerializers[23].getValue(), dailyEnergyLevels);
                    seenMask |= 8388608;
                    break;
                case 24:
                    isEnergyMonitorEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 24);
                    seenMask |= 16777216;
                    break;
                case 25:
                    allowsPopups = compositeDecoder.decodeBooleanElement(serialDescriptor, 25);
                    seenMask |= 33554432;
                    break;
                case 26:
                    allowsSurveys = compositeDecoder.decodeBooleanElement(serialDescriptor, 26);
                    seenMask |= 67108864;
                    break;
                case 27:
                    aiTermsDate = (DateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, DateTimeSerializer2.INSTANCE, aiTermsDate);
                    seenMask |= 134217728;
                    break;
                case 28:
                    cloudTermsDate = (DateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, DateTimeSerializer2.INSTANCE, cloudTermsDate);
                    seenMask |= 268435456;
                    break;
                case 29:
                    donationTermsDate = (DateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, DateTimeSerializer2.INSTANCE, donationTermsDate);
                    seenMask |= 536870912;
                    break;
                case 30:
                    isHapticsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 30);
                    seenMask |= 1073741824;
                    break;
                case 31:
                    isSoundEffectEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 31);
                    // Bit 31 is the sign bit, so seenMask turns negative once this element is
                    // read: reading only indices 0 and 31 gives 1 | Integer.MIN_VALUE =
                    // -2147483647.
                    seenMask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    // Index 32 and up use the second mask at bit index − 32, so 32 sets 1, 33 sets
                    // 2 and 34 sets 4.
                    recentSounds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 32, (ChildSerializer) lazySerializers[32].getValue(), recentSounds);
                    seenMask2 |= 1;
                    break;
                case 33:
                    themePalette = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 33, (ChildSerializer) lazySerializers[33].getValue(), themePalette);
                    seenMask2 |= 2;
                    break;
                case 34:
                    // metadata has its own serializer rather than a slot of
                    // Settings2.childSerializers.
                    metadata = (Metadata) compositeDecoder.decodeSerializableElement(serialDescriptor, 34, MetadataSerializer.INSTANCE, metadata);
                    seenMask2 |= 4;
                    break;
                default:
                    // Any index other than -1 to 34 goes to unknownIndex; if that call returns,
                    // deserialize returns null without calling endStructure.
                    SerializationHelper.unknownIndex(index);
                    return null;
            }
        }
        // Reached only after index -1, once every element the input holds has been read.
        compositeDecoder.endStructure(serialDescriptor);
        // Both masks come first, then the values in descriptor order. Example: input holding only
        // createdAt, theme and metadata passes seenMask 1 | 4 = 5 and seenMask2 4, with every
        // other value at its initial default.
        return new Settings2(seenMask, seenMask2, createdAt, modifiedAt, theme, analyticsId, font, layout, didCompleteOnboarding, isAnalyticsEnabled, firstWeekDay, durationPresets, recentSymbols, recentTimezones, alertSound, allDayDefaultAlerts, displayedSurveys, initialBuild, installationDate, isCalendarAlertEnabled, isIconAnalyticsEnabled, isReminderAlertEnabled, proProvider, timedDefaultAlerts, wakeUpTime, dailyEnergyLevels, isEnergyMonitorEnabled, allowsPopups, allowsSurveys, aiTermsDate, cloudTermsDate, donationTermsDate, isHapticsEnabled, isSoundEffectEnabled, recentSounds, themePalette, metadata);
    }

    @Override
    public final Descriptor getDescriptor() {
        // Same descriptor instance as the one used by serialize and deserialize.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Settings2 fails this cast with ClassCastException; the getClass()
        // calls below throw NullPointerException for a null encoder or value.
        Settings2 settings = (Settings2) value;
        encoder.getClass();
        settings.getClass();
        Descriptor serialDescriptor = descriptor;
        // Opens the structure that endStructure closes after the last element.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = Settings2.childSerializers;
        // All 35 elements are written unconditionally in index order 0 to 34, whatever their
        // values, each with the same serializer deserialize uses for that index.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DateTimeSerializer2.INSTANCE, settings.createdAt);
        // Nullable elements such as this one are written with encodeNullableSerializableElement,
        // so a null field can be written as null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DateTimeSerializer2.INSTANCE, settings.modifiedAt);
        // Plain strings use encodeStringElement, mirroring decodeStringElement on the read side.
        compositeEncoder.encodeStringElement(serialDescriptor, 2, settings.theme);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, settings.analyticsId);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, settings.font);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, settings.layout);
        // Booleans and the float are written as primitives, so they carry a value even if never
        // set.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, settings.didCompleteOnboarding);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, settings.isAnalyticsEnabled);
        // Null Integer fields go through the nullable call with IntSerializer, the counterpart of
        // cases 8 and 15.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, settings.firstWeekDay);
        // List elements fetch their serializer from Settings2.childSerializers at the element's
        // own index, the same slot used when reading.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, (ChildSerializer) lazySerializers[9].getValue(), settings.durationPresets);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, (ChildSerializer) lazySerializers[10].getValue(), settings.recentSymbols);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, (ChildSerializer) lazySerializers[11].getValue(), settings.recentTimezones);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, settings.alertSound);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 13, (ChildSerializer) lazySerializers[13].getValue(), settings.allDayDefaultAlerts);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 14, (ChildSerializer) lazySerializers[14].getValue(), settings.displayedSurveys);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, settings.initialBuild);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, settings.installationDate);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 17, settings.isCalendarAlertEnabled);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 18, settings.isIconAnalyticsEnabled);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 19, settings.isReminderAlertEnabled);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, settings.proProvider);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 21, (ChildSerializer) lazySerializers[21].getValue(), settings.timedDefaultAlerts);
        // wakeUpTime is written as a float, matching decodeFloatElement.
        compositeEncoder.encodeFloatElement(serialDescriptor, 22, settings.wakeUpTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 23, (ChildSerializer) lazySerializers[23].getValue(), settings.dailyEnergyLevels);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 24, settings.isEnergyMonitorEnabled);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 25, settings.allowsPopups);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 26, settings.allowsSurveys);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, DateTimeSerializer2.INSTANCE, settings.aiTermsDate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, DateTimeSerializer2.INSTANCE, settings.cloudTermsDate);
        // Three nullable DateTime elements, 27 to 29, written like modifiedAt at index 1.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, DateTimeSerializer2.INSTANCE, settings.donationTermsDate);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 30, settings.isHapticsEnabled);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 31, settings.isSoundEffectEnabled);
        // Indices 32 to 34 are the ones tracked by the second mask when reading.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 32, (ChildSerializer) lazySerializers[32].getValue(), settings.recentSounds);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 33, (ChildSerializer) lazySerializers[33].getValue(), settings.themePalette);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 34, MetadataSerializer.INSTANCE, settings.metadata);
        // Closes the structure after index 34.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final ChildSerializer[] typeParametersSerializers() {
        // Returns the shared empty serializer array: no type-parameter serializers are supplied.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    static {
        // 35 is the element count; exactly 35 addElement calls follow.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.obvanex.core.domain.settings.Settings", INSTANCE, 35);
        // Each call takes the next index, so createdAt is 0 and metadata is 34; every element is
        // added with false as its second argument.
        classDescriptorBuilder.addElement("createdAt", false);
        classDescriptorBuilder.addElement("modifiedAt", false);
        classDescriptorBuilder.addElement("theme", false);
        classDescriptorBuilder.addElement("analyticsId", false);
        classDescriptorBuilder.addElement("font", false);
        classDescriptorBuilder.addElement("layout", false);
        classDescriptorBuilder.addElement("didCompleteOnboarding", false);
        classDescriptorBuilder.addElement("isAnalyticsEnabled", false);
        classDescriptorBuilder.addElement("firstWeekDay", false);
        classDescriptorBuilder.addElement("durationPresets", false);
        classDescriptorBuilder.addElement("recentSymbols", false);
        classDescriptorBuilder.addElement("recentTimezones", false);
        classDescriptorBuilder.addElement("alertSound", false);
        classDescriptorBuilder.addElement("allDayDefaultAlerts", false);
        classDescriptorBuilder.addElement("displayedSurveys", false);
        classDescriptorBuilder.addElement("initialBuild", false);
        classDescriptorBuilder.addElement("installationDate", false);
        classDescriptorBuilder.addElement("isCalendarAlertEnabled", false);
        classDescriptorBuilder.addElement("isIconAnalyticsEnabled", false);
        classDescriptorBuilder.addElement("isReminderAlertEnabled", false);
        classDescriptorBuilder.addElement("proProvider", false);
        classDescriptorBuilder.addElement("timedDefaultAlerts", false);
        classDescriptorBuilder.addElement("wakeUpTime", false);
        classDescriptorBuilder.addElement("dailyEnergyLevels", false);
        classDescriptorBuilder.addElement("isEnergyMonitorEnabled", false);
        classDescriptorBuilder.addElement("allowsPopups", false);
        classDescriptorBuilder.addElement("allowsSurveys", false);
        classDescriptorBuilder.addElement("aiTermsDate", false);
        classDescriptorBuilder.addElement("cloudTermsDate", false);
        classDescriptorBuilder.addElement("donationTermsDate", false);
        classDescriptorBuilder.addElement("isHapticsEnabled", false);
        classDescriptorBuilder.addElement("isSoundEffectEnabled", false);
        classDescriptorBuilder.addElement("recentSounds", false);
        classDescriptorBuilder.addElement("themePalette", false);
        // Last element, index 34; an element added after it would take index 35 and needs a
        // matching serializer, decode case, encode call and a raised count above.
        classDescriptorBuilder.addElement("metadata", false);
        // The builder itself serves as the descriptor that getDescriptor returns.
        descriptor = classDescriptorBuilder;
    }
}
