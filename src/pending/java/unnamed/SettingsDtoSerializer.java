/*
 * Converts a SettingsDto to and from an encoded structure of 40 named elements, using a descriptor
 * built once in the static initializer. The element index is the only link between the descriptor,
 * childSerializers, the switch in deserialize and the writes in serialize, so all four must list
 * elements in the same order from 0 to 39. deserialize takes elements in whatever order the
 * decoder reports them and records which were seen in two bitmasks. It then passes both masks and
 * every value to the SettingsDto constructor. serialize writes the fields in index order and
 * leaves out some nullable ones when they are null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Keeps no per-call state: the descriptor and INSTANCE are static, and each method reads element
 * serializers fresh from SettingsDto.serializers, so one INSTANCE serves every call.
 */
public final class SettingsDtoSerializer implements Serializer {
    /**
     * The builder itself becomes the descriptor once all 40 elements are added. The order it
     * records gives each name its index, from user_id at 0 to metadata at 39.
     */
    private static final Descriptor descriptor;
    public static final SettingsDtoSerializer INSTANCE;

    static {
        // INSTANCE is created before the builder because the builder is handed this serializer.
        // The 40 passed to it equals the number of addElement calls below, one per element index.
        SettingsDtoSerializer settingsDtoSerializer = new SettingsDtoSerializer();
        INSTANCE = settingsDtoSerializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.obvanex.core.sync.model.SettingsDto", settingsDtoSerializer, 40);
        // The flag is true for twelve elements. The seven that serialize may leave out when null
        // (received_at, analytics_id, first_weekday, duration_presets, initial_build,
        // installation_date, pro_provider) are all among them. modified_at, the three terms dates
        // and metadata also carry true but are always written.
        builder.addElement("user_id", false);
        builder.addElement("replication_revision", false);
        builder.addElement("schema_version", false);
        builder.addElement("created_at", false);
        builder.addElement("modified_at", true);
        builder.addElement("received_at", true);
        builder.addElement("_deleted", false);
        builder.addElement("theme", false);
        builder.addElement("analytics_id", true);
        builder.addElement("font", false);
        builder.addElement("layout", false);
        builder.addElement("did_complete_onboarding", false);
        builder.addElement("is_analytics_enabled", false);
        builder.addElement("first_weekday", true);
        builder.addElement("duration_presets", true);
        builder.addElement("recent_symbols", false);
        builder.addElement("recent_timezones", false);
        builder.addElement("alert_sound", false);
        builder.addElement("all_day_default_alerts", false);
        builder.addElement("displayed_surveys", false);
        builder.addElement("initial_build", true);
        builder.addElement("installation_date", true);
        builder.addElement("is_calendar_alert_enabled", false);
        builder.addElement("is_icon_analytics_enabled", false);
        builder.addElement("is_reminder_alert_enabled", false);
        builder.addElement("pro_provider", true);
        builder.addElement("timed_default_alerts", false);
        builder.addElement("wake_up_time", false);
        builder.addElement("daily_energy_levels", false);
        builder.addElement("is_energy_monitor_enabled", false);
        builder.addElement("allows_popups", false);
        builder.addElement("allows_surveys", false);
        builder.addElement("ai_terms_date", true);
        builder.addElement("cloud_terms_date", true);
        builder.addElement("donation_terms_date", true);
        builder.addElement("is_haptics_enabled", false);
        builder.addElement("is_sound_effect_enabled", false);
        builder.addElement("recent_sounds", false);
        builder.addElement("theme_palette", false);
        builder.addElement("metadata", true);
        descriptor = builder;
    }

    /**
     * Returns one serializer per element, with entry i for element i, in the same order as the
     * descriptor and the deserialize switch. Nullable elements wrap their base serializer with
     * BuiltinSerializersKt.nullable. List and map elements take theirs from the LazyValue in
     * SettingsDto.serializers at the same index, and getValue is called on every invocation.
     */
    @Override
    public ChildSerializer[] childSerializers() {
        LazyValue[] childSerializerArr = SettingsDto.serializers;
        ChildSerializer stringSerializer = StringSerializer.INSTANCE;
        ChildSerializer intSerializer = IntSerializer.INSTANCE;
        ChildSerializer dateTimeSerializer = DateTimeSerializer2.INSTANCE;
        ChildSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Example: entry 13 (first_weekday) is nullable int, entry 14 (duration_presets) is
        // nullable of SettingsDto.serializers[14], entry 27 (wake_up_time) is the float
        // serializer, and entry 39 (metadata) is SettingsDto.serializers[39] unwrapped. Reordering
        // this list without also reordering the descriptor would pair names with the wrong types.
        return new ChildSerializer[]{stringSerializer, stringSerializer, intSerializer, dateTimeSerializer, BuiltinSerializersKt.nullable(dateTimeSerializer), BuiltinSerializersKt.nullable(stringSerializer), booleanSerializer, stringSerializer, BuiltinSerializersKt.nullable(stringSerializer), stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.nullable(intSerializer), BuiltinSerializersKt.nullable((ChildSerializer) childSerializerArr[14].getValue()), (ChildSerializer) childSerializerArr[15].getValue(), (ChildSerializer) childSerializerArr[16].getValue(), stringSerializer, (ChildSerializer) childSerializerArr[18].getValue(), (ChildSerializer) childSerializerArr[19].getValue(), BuiltinSerializersKt.nullable(intSerializer), BuiltinSerializersKt.nullable(stringSerializer), booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.nullable(stringSerializer), (ChildSerializer) childSerializerArr[26].getValue(), FloatSerializer.INSTANCE, (ChildSerializer) childSerializerArr[28].getValue(), booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.nullable(dateTimeSerializer), BuiltinSerializersKt.nullable(dateTimeSerializer), BuiltinSerializersKt.nullable(dateTimeSerializer), booleanSerializer, booleanSerializer, (ChildSerializer) childSerializerArr[37].getValue(), (ChildSerializer) childSerializerArr[38].getValue(), (ChildSerializer) childSerializerArr[39].getValue()};
    }

    /**
     * Reads one SettingsDto. It opens the structure and keeps asking for the next element index
     * until it gets -1. Each element is decoded by its index into a local. After endStructure,
     * every value plus the two presence masks goes to the SettingsDto constructor.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = descriptor;
        // Every path that builds a result pairs this with endStructure. The loop below reads from
        // input, not from decoder.
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        LazyValue[] childSerializerArr = SettingsDto.serializers;
        // Each local starts at the Java default (0, 0.0f, false or null). An element missing from
        // the input keeps that default, and only its clear mask bit lets the constructor tell
        // absence apart from a real zero, false or null.
        float wakeUpTime = 0.0f;
        Map metadata = null;
        List themePalette = null;
        List recentSounds = null;
        DateTime cloudTermsDate = null;
        List allDayDefaultAlerts = null;
        DateTime aiTermsDate = null;
        DateTime donationTermsDate = null;
        // Bits for elements 32..39 that were present in the input
        int mask2 = 0;
        List displayedSurveys = null;
        Integer initialBuild = null;
        String installationDate = null;
        String proProvider = null;
        List timedDefaultAlerts = null;
        List dailyEnergyLevels = null;
        boolean deleted = false;
        String theme = null;
        String font = null;
        String layout = null;
        boolean completedOnboarding = false;
        boolean enableAnalytics = false;
        // An int used as the loop flag: any non-zero value keeps decoding, and only the end marker
        // sets it to 0.
        int continueDecoding = 1;
        String userId = null;
        String replicationRevision = null;
        String alertSound = null;
        int schemaVersion = 0;
        DateTime createdAt = null;
        DateTime modifiedAt = null;
        String receivedAt = null;
        boolean calendarAlertEnabled = false;
        boolean iconAnalyticsEnabled = false;
        boolean reminderAlertEnabled = false;
        String analyticsId = null;
        Integer firstWeekday = null;
        // Bits for elements 0..31 that were present in the input
        int mask = 0;
        boolean energyMonitorEnabled = false;
        boolean allowsPopups = false;
        boolean allowsSurveys = false;
        List durationPresets = null;
        List recentSymbols = null;
        List recentTimezones = null;
        boolean hapticsEnabled = false;
        boolean soundEffectEnabled = false;
        // Elements arrive in whatever order the decoder reports, not necessarily 0 to 39. If an
        // index repeats, the later value overwrites the earlier one and the mask bit stays set.
        // Serializable elements receive the current local as their previous value.
        while (continueDecoding != 0) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's end-of-structure marker. It is the only normal way out of
                // the loop.
                case -1:
                    continueDecoding = 0;
                    break;
                case 0:
                    userId = input.decodeStringElement(descriptor2, 0);
                    // Element i below 32 sets bit 1 << i in mask. For example, index 5 sets 32 and
                    // index 12 sets 4096, so a mask of 4101 means elements 0, 2 and 12 were read.
                    mask |= 1;
                    break;
                case 1:
                    replicationRevision = input.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    schemaVersion = input.decodeIntElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Non-nullable object elements use decodeSerializableElement. Nullable ones,
                    // such as modified_at just below, use decodeNullableSerializableElement,
                    // matching the nullable wrappers in childSerializers.
                    createdAt = (DateTime) input.decodeSerializableElement(descriptor2, 3, DateTimeSerializer2.INSTANCE, createdAt);
                    mask |= 8;
                    break;
                case 4:
                    modifiedAt = (DateTime) input.decodeNullableSerializableElement(descriptor2, 4, DateTimeSerializer2.INSTANCE, modifiedAt);
                    mask |= 16;
                    break;
                case 5:
                    // received_at is read with the string serializer and kept as a String, unlike
                    // the DateTime timestamps at indices 3 and 4.
                    receivedAt = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, receivedAt);
                    mask |= 32;
                    break;
                case 6:
                    deleted = input.decodeBooleanElement(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    theme = input.decodeStringElement(descriptor2, 7);
                    mask |= 128;
                    break;
                case 8:
                    analyticsId = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, analyticsId);
                    mask |= 256;
                    break;
                case 9:
                    font = input.decodeStringElement(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    layout = input.decodeStringElement(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    completedOnboarding = input.decodeBooleanElement(descriptor2, 11);
                    mask |= 2048;
                    break;
                case 12:
                    enableAnalytics = input.decodeBooleanElement(descriptor2, 12);
                    mask |= 4096;
                    break;
                case 13:
                    firstWeekday = (Integer) input.decodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, firstWeekday);
                    mask |= 8192;
                    break;
                case 14:
                    // The list serializer comes from the LazyValue at the same index 14 that
                    // childSerializers and serialize use, so all three agree on the element type.
                    durationPresets = (List) input.decodeNullableSerializableElement(descriptor2, 14, (ChildSerializer) childSerializerArr[14].getValue(), durationPresets);
                    mask |= 16384;
                    break;
                case 15:
                    recentSymbols = (List) input.decodeSerializableElement(descriptor2, 15, (ChildSerializer) childSerializerArr[15].getValue(), recentSymbols);
                    mask |= 32768;
                    break;
                case 16:
                    recentTimezones = (List) input.decodeSerializableElement(descriptor2, 16, (ChildSerializer) childSerializerArr[16].getValue(), recentTimezones);
                    mask |= 65536;
                    break;
                case 17:
                    alertSound = input.decodeStringElement(descriptor2, 17);
                    mask |= 131072;
                    break;
                case 18:
                    allDayDefaultAlerts = (List) input.decodeSerializableElement(descriptor2, 18, (ChildSerializer) childSerializerArr[18].getValue(), allDayDefaultAlerts);
                    mask |= 262144;
                    break;
                case 19:
                    displayedSurveys = (List) input.decodeSerializableElement(descriptor2, 19, (ChildSerializer) childSerializerArr[19].getValue(), displayedSurveys);
                    mask |= 524288;
                    break;
                case 20:
                    initialBuild = (Integer) input.decodeNullableSerializableElement(descriptor2, 20, IntSerializer.INSTANCE, initialBuild);
                    mask |= 1048576;
                    break;
                case 21:
                    installationDate = (String) input.decodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, installationDate);
                    mask |= 2097152;
                    break;
                case 22:
                    calendarAlertEnabled = input.decodeBooleanElement(descriptor2, 22);
                    mask |= 4194304;
                    break;
                case 23:
                    iconAnalyticsEnabled = input.decodeBooleanElement(descriptor2, 23);
                    mask |= 8388608;
                    break;
                case 24:
                    reminderAlertEnabled = input.decodeBooleanElement(descriptor2, 24);
                    mask |= 16777216;
                    break;
                case 25:
                    proProvider = (String) input.decodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, proProvider);
                    mask |= 33554432;
                    break;
                case 26:
                    timedDefaultAlerts = (List) input.decodeSerializableElement(descriptor2, 26, (ChildSerializer) childSerializerArr[26].getValue(), timedDefaultAlerts);
                    mask |= 67108864;
                    break;
                case 27:
                    // wake_up_time is the only float element. If it is absent it stays 0.0f and
                    // bit 1 << 27 stays clear.
                    wakeUpTime = input.decodeFloatElement(descriptor2, 27);
                    mask |= 134217728;
                    break;
                case 28:
                    dailyEnergyLevels = (List) input.decodeSerializableElement(descriptor2, 28, (ChildSerializer) childSerializerArr[28].getValue(), dailyEnergyLevels);
                    mask |= 268435456;
                    break;
                case 29:
                    energyMonitorEnabled = input.decodeBooleanElement(descriptor2, 29);
                    mask |= 536870912;
                    break;
                case 30:
                    allowsPopups = input.decodeBooleanElement(descriptor2, 30);
                    mask |= 1073741824;
                    break;
                case 31:
                    allowsSurveys = input.decodeBooleanElement(descriptor2, 31);
                    // Index 31 sets the sign bit, because Integer.MIN_VALUE is 1 << 31. With all
                    // 32 bits of mask in use, indices 32 and above go into mask2 instead.
                    mask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    aiTermsDate = (DateTime) input.decodeNullableSerializableElement(descriptor2, 32, DateTimeSerializer2.INSTANCE, aiTermsDate);
                    // In mask2, element i sets bit 1 << (i - 32). Index 32 sets 1 and index 39
                    // sets 128, so if all eight later elements are present, mask2 is 255.
                    mask2 |= 1;
                    break;
                case 33:
                    cloudTermsDate = (DateTime) input.decodeNullableSerializableElement(descriptor2, 33, DateTimeSerializer2.INSTANCE, cloudTermsDate);
                    mask2 |= 2;
                    break;
                case 34:
                    donationTermsDate = (DateTime) input.decodeNullableSerializableElement(descriptor2, 34, DateTimeSerializer2.INSTANCE, donationTermsDate);
                    mask2 |= 4;
                    break;
                case 35:
                    hapticsEnabled = input.decodeBooleanElement(descriptor2, 35);
                    mask2 |= 8;
                    break;
                case 36:
                    soundEffectEnabled = input.decodeBooleanElement(descriptor2, 36);
                    mask2 |= 16;
                    break;
                case 37:
                    recentSounds = (List) input.decodeSerializableElement(descriptor2, 37, (ChildSerializer) childSerializerArr[37].getValue(), recentSounds);
                    mask2 |= 32;
                    break;
                case 38:
                    themePalette = (List) input.decodeSerializableElement(descriptor2, 38, (ChildSerializer) childSerializerArr[38].getValue(), themePalette);
                    mask2 |= 64;
                    break;
                case 39:
                    metadata = (Map) input.decodeSerializableElement(descriptor2, 39, (ChildSerializer) childSerializerArr[39].getValue(), metadata);
                    mask2 |= 128;
                    break;
                default:
                    // Any index outside -1 to 39 is passed to reportUnknownIndex, and then null is
                    // returned. On this path endStructure is never called and no SettingsDto is
                    // built.
                    SerializationErrors.reportUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after the -1 marker, so the whole structure has been consumed before the
        // object is built.
        input.endStructure(descriptor2);
        // After the two masks, the arguments follow element index order, not the order the locals
        // are declared in. For example, wakeUpTime (27) sits between timedDefaultAlerts (26) and
        // dailyEnergyLevels (28). Adding an element means extending this list, the switch, the
        // descriptor and both serializer lists at the same index.
        return new SettingsDto(mask, mask2, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, receivedAt, deleted, theme, analyticsId, font, layout, completedOnboarding, enableAnalytics, firstWeekday, durationPresets, recentSymbols, recentTimezones, alertSound, allDayDefaultAlerts, displayedSurveys, initialBuild, installationDate, calendarAlertEnabled, iconAnalyticsEnabled, reminderAlertEnabled, proProvider, timedDefaultAlerts, wakeUpTime, dailyEnergyLevels, energyMonitorEnabled, allowsPopups, allowsSurveys, aiTermsDate, cloudTermsDate, donationTermsDate, hapticsEnabled, soundEffectEnabled, recentSounds, themePalette, metadata);
    }

    @Override
    public Descriptor getDescriptor() {
        // Every call returns the same static descriptor, the one both directions use.
        return descriptor;
    }

    /**
     * Writes all 40 elements in index order straight from the SettingsDto fields; the presence
     * masks play no part here. Seven nullable elements (5, 8, 13, 14, 20, 21, 25) are written only
     * when shouldEncodeElementDefault returns true or the value is non-null. Every other element,
     * nullable or not, is written each time.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any object that is not a SettingsDto fails here with ClassCastException, before the
        // structure is opened.
        SettingsDto value = (SettingsDto) obj;
        Descriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LazyValue[] childSerializerArr = SettingsDto.serializers;
        output.encodeStringElement(serialDesc, 0, value.userId);
        output.encodeStringElement(serialDesc, 1, value.replicationRevision);
        // Unlike the other encode calls, encodeIntElement takes the index and value before the
        // descriptor.
        output.encodeIntElement(2, value.schemaVersion, serialDesc);
        // This one DateTime serializer reference is used for elements 3, 4, 32, 33 and 34.
        DateTimeSerializer2 dateTimeSerializer = DateTimeSerializer2.INSTANCE;
        output.encodeSerializableElement(serialDesc, 3, dateTimeSerializer, value.createdAt);
        output.encodeNullableSerializableElement(serialDesc, 4, dateTimeSerializer, value.modifiedAt);
        // Example: with receivedAt null and shouldEncodeElementDefault returning false, element 5
        // is skipped entirely. Decoding that output leaves receivedAt null and the 32 bit of mask
        // clear. The check receives only the descriptor, not the element index.
        if (output.shouldEncodeElementDefault(serialDesc) || value.receivedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.receivedAt);
        }
        output.encodeBooleanElement(serialDesc, 6, value.deleted);
        output.encodeStringElement(serialDesc, 7, value.theme);
        if (output.shouldEncodeElementDefault(serialDesc) || value.analyticsId != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.analyticsId);
        }
        output.encodeStringElement(serialDesc, 9, value.font);
        output.encodeStringElement(serialDesc, 10, value.layout);
        output.encodeBooleanElement(serialDesc, 11, value.didCompleteOnboarding);
        output.encodeBooleanElement(serialDesc, 12, value.isAnalyticsEnabled);
        if (output.shouldEncodeElementDefault(serialDesc) || value.firstWeekday != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, value.firstWeekday);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || value.durationPresets != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, (ChildSerializer) childSerializerArr[14].getValue(), value.durationPresets);
        }
        output.encodeSerializableElement(serialDesc, 15, (ChildSerializer) childSerializerArr[15].getValue(), value.recentSymbols);
        output.encodeSerializableElement(serialDesc, 16, (ChildSerializer) childSerializerArr[16].getValue(), value.recentTimezones);
        output.encodeStringElement(serialDesc, 17, value.alertSound);
        output.encodeSerializableElement(serialDesc, 18, (ChildSerializer) childSerializerArr[18].getValue(), value.allDayDefaultAlerts);
        output.encodeSerializableElement(serialDesc, 19, (ChildSerializer) childSerializerArr[19].getValue(), value.displayedSurveys);
        if (output.shouldEncodeElementDefault(serialDesc) || value.initialBuild != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, IntSerializer.INSTANCE, value.initialBuild);
        }
        if (output.shouldEncodeElementDefault(serialDesc) || value.installationDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, value.installationDate);
        }
        output.encodeBooleanElement(serialDesc, 22, value.isCalendarAlertEnabled);
        output.encodeBooleanElement(serialDesc, 23, value.isIconAnalyticsEnabled);
        output.encodeBooleanElement(serialDesc, 24, value.isReminderAlertEnabled);
        if (output.shouldEncodeElementDefault(serialDesc) || value.proProvider != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, value.proProvider);
        }
        output.encodeSerializableElement(serialDesc, 26, (ChildSerializer) childSerializerArr[26].getValue(), value.timedDefaultAlerts);
        output.encodeFloatElement(serialDesc, 27, value.wakeUpTime);
        output.encodeSerializableElement(serialDesc, 28, (ChildSerializer) childSerializerArr[28].getValue(), value.dailyEnergyLevels);
        output.encodeBooleanElement(serialDesc, 29, value.isEnergyMonitorEnabled);
        output.encodeBooleanElement(serialDesc, 30, value.allowsPopups);
        output.encodeBooleanElement(serialDesc, 31, value.allowsSurveys);
        // The three terms dates are nullable but are passed to the encoder even when null, rather
        // than being skipped like the guarded elements.
        output.encodeNullableSerializableElement(serialDesc, 32, dateTimeSerializer, value.aiTermsDate);
        output.encodeNullableSerializableElement(serialDesc, 33, dateTimeSerializer, value.cloudTermsDate);
        output.encodeNullableSerializableElement(serialDesc, 34, dateTimeSerializer, value.donationTermsDate);
        output.encodeBooleanElement(serialDesc, 35, value.isHapticsEnabled);
        output.encodeBooleanElement(serialDesc, 36, value.isSoundEffectEnabled);
        output.encodeSerializableElement(serialDesc, 37, (ChildSerializer) childSerializerArr[37].getValue(), value.recentSounds);
        output.encodeSerializableElement(serialDesc, 38, (ChildSerializer) childSerializerArr[38].getValue(), value.themePalette);
        output.encodeSerializableElement(serialDesc, 39, (ChildSerializer) childSerializerArr[39].getValue(), value.metadata);
        // Closes the structure opened at the start, after the last element, metadata at index 39.
        output.endStructure(serialDesc);
    }

    @Override
    public ChildSerializer[] typeParametersSerializers() {
        // Returns the shared SerializerArrays.DEFAULT_TYPE_PARAMETERS array; no type-parameter
        // serializers are built here.
        return SerializerArrays.DEFAULT_TYPE_PARAMETERS;
    }
}
