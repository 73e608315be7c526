/*
 * Converts RecurringDto to and from any kotlinx.serialization format as a structure of 43 indexed
 * elements. The static block fixes the element names and their index order once, and
 * childSerializers, deserialize and serialize all depend on that same order. deserialize accepts
 * elements in whatever order the decoder yields them. It records which ones arrived in two int
 * bitmasks and passes those masks, together with the values, to the RecurringDto constructor.
 * serialize writes the elements back in index order and can leave out some null optional elements.
 * Elements 30, 31, 33 and 35 take their serializers from the shared lazy array
 * RecurringDto.serializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.joda.time.DateTime;

public final class RecurringDtoSerializer implements GeneratedSerializer<Object> {
    /**
     * Must stay declared before the static block. Static initializers run in text order, so
     * INSTANCE is already non-null when the block passes it to the descriptor constructor.
     */
    public static final RecurringDtoSerializer INSTANCE = new RecurringDtoSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor. serialize and deserialize
     * both open their structure with this same object, so element indices agree between them.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 43 passed here is the element count. It must equal the number of addElement calls
        // below and the length of the childSerializers array. Indices 0 to 42 are assigned in call
        // order.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.obvanex.core.sync.model.RecurringDto", INSTANCE, 43);
        // The second argument is the optional flag, and it is false for all of elements 0 to 6.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("user_id", false);
        descriptorBuilder.addElement("replication_revision", false);
        descriptorBuilder.addElement("schema_version", false);
        descriptorBuilder.addElement("created_at", false);
        descriptorBuilder.addElement("modified_at", false);
        descriptorBuilder.addElement("_deleted", false);
        // received_at is the first optional element. The optional elements are 7, 12 to 14, 28 and
        // 32 to 42.
        descriptorBuilder.addElement("received_at", true);
        descriptorBuilder.addElement("title", false);
        descriptorBuilder.addElement("symbol", false);
        descriptorBuilder.addElement("is_symbol_set", false);
        descriptorBuilder.addElement("color", false);
        descriptorBuilder.addElement("start_time", true);
        descriptorBuilder.addElement("timezone", true);
        descriptorBuilder.addElement("duration", true);
        descriptorBuilder.addElement("is_all_day", false);
        descriptorBuilder.addElement("note", false);
        descriptorBuilder.addElement("type", false);
        descriptorBuilder.addElement("recurring_type", false);
        descriptorBuilder.addElement("interval", false);
        descriptorBuilder.addElement("monday", false);
        descriptorBuilder.addElement("tuesday", false);
        descriptorBuilder.addElement("wednesday", false);
        descriptorBuilder.addElement("thursday", false);
        descriptorBuilder.addElement("friday", false);
        descriptorBuilder.addElement("saturday", false);
        descriptorBuilder.addElement("sunday", false);
        descriptorBuilder.addElement("start_day", false);
        descriptorBuilder.addElement("end_day", true);
        descriptorBuilder.addElement("energy_level", false);
        descriptorBuilder.addElement("subtasks", false);
        descriptorBuilder.addElement("alerts", false);
        descriptorBuilder.addElement("alert_sound", true);
        descriptorBuilder.addElement("metadata", true);
        descriptorBuilder.addElement("shared_group_id", true);
        descriptorBuilder.addElement("shared_with", true);
        descriptorBuilder.addElement("is_hidden_from_others", true);
        descriptorBuilder.addElement("shared_lifecycle_id", true);
        descriptorBuilder.addElement("shared_structure_revision", true);
        descriptorBuilder.addElement("recurrence_revision", true);
        descriptorBuilder.addElement("recurrence_anchor_day", true);
        descriptorBuilder.addElement("recurrence_week_start", true);
        descriptorBuilder.addElement("recurrence_day_of_month", true);
        // The builder object itself becomes the shared descriptor once all 43 elements have been
        // added.
        descriptor = descriptorBuilder;
    }

    /**
     * Returns one serializer per element in descriptor index order, so position i must describe
     * element i. Reordering here without the same reorder in the static block would pair values
     * with the wrong names.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 30, 31, 33 and 35 of this lazy array are read. getValue creates each
        // serializer on first use and returns that same one afterwards.
        Lazy[] kSerializerArr = RecurringDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Nullable elements are wrapped with getNullable, for example slot 7 (received_at), slot
        // 12 (a nullable Float), slots 38 and 39 (nullable Long) and slot 35 (the lazy list
        // serializer). Slot 33, metadata, is optional but not wrapped, so its value must be
        // non-null.
        KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, DateTimeSerializer.INSTANCE, DateTimeSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE, stringSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, DateTimeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateTimeSerializer.INSTANCE), intSerializer, (KSerializer) kSerializerArr[30].getValue(), (KSerializer) kSerializerArr[31].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) kSerializerArr[33].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[35].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        return serializers;
    }

    /**
     * Opens a structure with the descriptor and loops over element indices until the decoder
     * signals the end. Each value is decoded with the reader that matches its kind, then the
     * structure is closed and the RecurringDto is built. If an element is sent twice, the later
     * value wins for the primitive readers. The serializable readers receive the current value as
     * their previous value.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // This is the same lazy array used in childSerializers, so the slots read for elements 30,
        // 31, 33 and 35 must match there.
        Lazy[] kSerializerArr = RecurringDto.serializers;
        // Each element has a local initialized to null, false or 0. An element absent from the
        // input reaches the constructor with that initial value and without its presence bit.
        Integer recurrenceWeekStart = null;
        String recurrenceAnchorDay = null;
        Long sharedStructureRevision = null;
        String sharedLifecycleId = null;
        Integer recurrenceDayOfMonth = null;
        Boolean isHiddenFromOthers = null;
        Long recurrenceRevision = null;
        // mask1 holds presence bits for elements 32 to 42, using bit i-32 for element i. For
        // example, metadata at 33 sets 1<<1 = 2, and recurrence_day_of_month at 42 sets 1<<10 =
        // 1024.
        int mask1 = 0;
        List subtasks = null;
        List alerts = null;
        String alertSound = null;
        Map metadata = null;
        String sharedGroupId = null;
        List sharedWith = null;
        boolean deleted = false;
        String title = null;
        String symbol = null;
        boolean isSymbolSet = false;
        String color = null;
        boolean reading = true;
        String id = null;
        boolean isAllDay = false;
        String note = null;
        int type = 0;
        int recurringType = 0;
        int interval = 0;
        boolean monday = false;
        boolean tuesday = false;
        boolean wednesday = false;
        boolean thursday = false;
        boolean friday = false;
        boolean saturday = false;
        boolean sunday = false;
        String userId = null;
        String replicationRevision = null;
        int energyLevel = 0;
        int schemaVersion = 0;
        DateTime createdAt = null;
        DateTime modifiedAt = null;
        String receivedAt = null;
        Float startTime = null;
        String timezone = null;
        // mask0 holds presence bits for elements 0 to 31, using bit i for element i. For example,
        // created_at at 4 sets 1<<4 = 16, and alerts at 31 sets 1<<31, which is Integer.MIN_VALUE.
        int mask0 = 0;
        Integer duration = null;
        DateTime startDay = null;
        DateTime endDay = null;
        // reading becomes false only on index -1. Every other known index decodes one element and
        // loops again.
        while (reading) {
            // The decoder chooses the order, so indices can arrive in any sequence. Each case
            // names its index both in the switch label and in the decode call, and the two must
            // match.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Only cases 15 to 26 set bit; they break out to the shared mask0 update after the
            // switch. Every other case updates its mask itself and continues, which skips that
            // update.
            int bit;
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more elements, so
                // the loop ends and endStructure follows.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask0 |= 1;
                    continue;
                case 1:
                    userId = beginStructure.decodeStringElement(descriptor2, 1);
                    mask0 |= 2;
                    continue;
                case 2:
                    replicationRevision = beginStructure.decodeStringElement(descriptor2, 2);
                    mask0 |= 4;
                    continue;
                case 3:
                    schemaVersion = beginStructure.decodeIntElement(descriptor2, 3);
                    mask0 |= 8;
                    continue;
                case 4:
                    // decodeSerializableElement receives the current createdAt as its previous
                    // value. That value is null unless created_at already appeared in this input.
                    createdAt = (DateTime) beginStructure.decodeSerializableElement(descriptor2, 4, DateTimeSerializer.INSTANCE, createdAt);
                    mask0 |= 16;
                    continue;
                case 5:
                    modifiedAt = (DateTime) beginStructure.decodeSerializableElement(descriptor2, 5, DateTimeSerializer.INSTANCE, modifiedAt);
                    mask0 |= 32;
                    continue;
                case 6:
                    deleted = beginStructure.decodeBooleanElement(descriptor2, 6);
                    mask0 |= 64;
                    continue;
                case 7:
                    // Nullable elements use decodeNullableSerializableElement. An explicit null in
                    // the input stores null here and still sets the presence bit 1<<7 = 128.
                    receivedAt = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, receivedAt);
                    mask0 |= 128;
                    continue;
                case 8:
                    title = beginStructure.decodeStringElement(descriptor2, 8);
                    mask0 |= 256;
                    continue;
                case 9:
                    symbol = beginStructure.decodeStringElement(descriptor2, 9);
                    mask0 |= 512;
                    continue;
                case 10:
                    isSymbolSet = beginStructure.decodeBooleanElement(descriptor2, 10);
                    mask0 |= 1024;
                    continue;
                case 11:
                    color = beginStructure.decodeStringElement(descriptor2, 11);
                    mask0 |= 2048;
                    continue;
                case 12:
                    startTime = (Float) beginStructure.decodeNullableSerializableElement(descriptor2, 12, FloatSerializer.INSTANCE, startTime);
                    mask0 |= 4096;
                    continue;
                case 13:
                    timezone = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, timezone);
                    mask0 |= 8192;
                    continue;
                case 14:
                    duration = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, duration);
                    mask0 |= 16384;
                    continue;
                // From here to case 26, each case stores its bit in bit and breaks. For example,
                // is_all_day at 15 gives 32768 = 1<<15, and sunday at 26 gives 67108864 = 1<<26.
                case 15:
                    isAllDay = beginStructure.decodeBooleanElement(descriptor2, 15);
                    bit = 32768;
                    break;
                case 16:
                    note = beginStructure.decodeStringElement(descriptor2, 16);
                    bit = 65536;
                    break;
                case 17:
                    type = beginStructure.decodeIntElement(descriptor2, 17);
                    bit = 131072;
                    break;
                case 18:
                    recurringType = beginStructure.decodeIntElement(descriptor2, 18);
                    bit = 262144;
                    break;
                case 19:
                    interval = beginStructure.decodeIntElement(descriptor2, 19);
                    bit = 524288;
                    break;
                case 20:
                    monday = beginStructure.decodeBooleanElement(descriptor2, 20);
                    bit = 1048576;
                    break;
                case 21:
                    tuesday = beginStructure.decodeBooleanElement(descriptor2, 21);
                    bit = 2097152;
                    break;
                case 22:
                    wednesday = beginStructure.decodeBooleanElement(descriptor2, 22);
                    bit = 4194304;
                    break;
                case 23:
                    thursday = beginStructure.decodeBooleanElement(descriptor2, 23);
                    bit = 8388608;
                    break;
                case 24:
                    friday = beginStructure.decodeBooleanElement(descriptor2, 24);
                    bit = 16777216;
                    break;
                case 25:
                    saturday = beginStructure.decodeBooleanElement(descriptor2, 25);
                    bit = 33554432;
                    break;
                case 26:
                    sunday = beginStructure.decodeBooleanElement(descriptor2, 26);
                    bit = 67108864;
                    break;
                // startDay at 27 is required and non-null. endDay at 28 is nullable but is read
                // with the same DateTimeSerializer.
                case 27:
                    startDay = (DateTime) beginStructure.decodeSerializableElement(descriptor2, 27, DateTimeSerializer.INSTANCE, startDay);
                    mask0 |= 134217728;
                    continue;
                case 28:
                    endDay = (DateTime) beginStructure.decodeNullableSerializableElement(descriptor2, 28, DateTimeSerializer.INSTANCE, endDay);
                    mask0 |= 268435456;
                    continue;
                case 29:
                    energyLevel = beginStructure.decodeIntElement(descriptor2, 29);
                    mask0 |= 536870912;
                    continue;
                // subtasks and alerts use lazy slots 30 and 31, and each slot number equals the
                // index passed to its decode call.
                case 30:
                    subtasks = (List) beginStructure.decodeSerializableElement(descriptor2, 30, (KSerializer) kSerializerArr[30].getValue(), subtasks);
                    mask0 |= 1073741824;
                    continue;
                case 31:
                    alerts = (List) beginStructure.decodeSerializableElement(descriptor2, 31, (KSerializer) kSerializerArr[31].getValue(), alerts);
                    mask0 |= Integer.MIN_VALUE;
                    continue;
                // Element 32 is the first one counted in mask1, so alert_sound sets bit 1 there
                // rather than a bit of mask0.
                case 32:
                    alertSound = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, alertSound);
                    mask1 |= 1;
                    continue;
                case 33:
                    metadata = (Map) beginStructure.decodeSerializableElement(descriptor2, 33, (KSerializer) kSerializerArr[33].getValue(), metadata);
                    mask1 |= 2;
                    continue;
                case 34:
                    sharedGroupId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, sharedGroupId);
                    mask1 |= 4;
                    continue;
                // shared_with wraps lazy slot 35 in a nullable read, which matches the getNullable
                // wrapper in childSerializers.
                case 35:
                    sharedWith = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 35, (KSerializer) kSerializerArr[35].getValue(), sharedWith);
                    mask1 |= 8;
                    continue;
                case 36:
                    isHiddenFromOthers = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 36, BooleanSerializer.INSTANCE, isHiddenFromOthers);
                    mask1 |= 16;
                    continue;
                case 37:
                    sharedLifecycleId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 37, StringSerializer.INSTANCE, sharedLifecycleId);
                    mask1 |= 32;
                    continue;
                // sharedStructureRevision and recurrenceRevision stay null when absent or sent as
                // null. The constructor call below replaces either null with 0L.
                case 38:
                    sharedStructureRevision = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 38, LongSerializer.INSTANCE, sharedStructureRevision);
                    mask1 |= 64;
                    continue;
                case 39:
                    recurrenceRevision = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 39, LongSerializer.INSTANCE, recurrenceRevision);
                    mask1 |= 128;
                    continue;
                case 40:
                    recurrenceAnchorDay = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 40, StringSerializer.INSTANCE, recurrenceAnchorDay);
                    mask1 |= 256;
                    continue;
                case 41:
                    recurrenceWeekStart = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 41, IntSerializer.INSTANCE, recurrenceWeekStart);
                    mask1 |= 512;
                    continue;
                case 42:
                    recurrenceDayOfMonth = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 42, IntSerializer.INSTANCE, recurrenceDayOfMonth);
                    mask1 |= 1024;
                    continue;
                default:
                    // Any index outside 0–42 is an UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
            // Reached only from cases 15 to 26. For example, a decoded monday at 20 ORs in
            // 1048576, setting bit 20 of mask0.
            mask0 |= bit;
        }
        // Finishes reading this structure before the object is built. It is skipped when any
        // exception, such as UnknownFieldException, leaves the loop.
        beginStructure.endStructure(descriptor2);
        // The arguments after sharedWith follow the constructor's order, not element order: 38,
        // 37, 39, 36, 40, 41, 42. Elements 38 and 39 are unboxed to long with 0L for null, so a
        // missing shared_structure_revision passes 0L. The other nullable values pass through
        // unchanged.
        return new RecurringDto(mask0, mask1, id, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, deleted, receivedAt, title, symbol, isSymbolSet, color, startTime, timezone, duration, isAllDay, note, type, recurringType,
                interval, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, energyLevel, subtasks, alerts, alertSound, metadata, sharedGroupId, sharedWith, sharedStructureRevision == null ? 0L : sharedStructureRevision, sharedLifecycleId, recurrenceRevision == null ? 0L : recurrenceRevision, isHiddenFromOthers, recurrenceAnchorDay,
                recurrenceWeekStart, recurrenceDayOfMonth);
    }

    /**
     * Returns the single descriptor built in the static block, so callers see the same element
     * names and indices that serialize and deserialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts obj to RecurringDto, so an object of any other type fails with ClassCastException
     * before anything is written. It then opens a structure, writes each element with the writer
     * for its kind and closes the structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes elements in index order. Elements 7, 12–14 and 34–42 are written only when
        // shouldEncodeElementDefault returns true or the value is non-null. Otherwise a null is
        // left out, and deserialize then keeps its null default.
        RecurringDto recurringDto = (RecurringDto) obj;
        // The nullable fields copied into locals here are the ones tested against null further
        // down before they are written.
        Integer recurrenceDayOfMonth = recurringDto.recurrenceDayOfMonth;
        Integer recurrenceWeekStart = recurringDto.recurrenceWeekStart;
        String recurrenceAnchorDay = recurringDto.recurrenceAnchorDay;
        Long recurrenceRevision = recurringDto.recurrenceRevision;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // This is the same lazy array as in deserialize, read at slots 30, 31, 33 and 35.
        Lazy[] kSerializerArr = RecurringDto.serializers;
        String id = recurringDto.id;
        Long sharedStructureRevision = recurringDto.sharedStructureRevision;
        String sharedLifecycleId = recurringDto.sharedLifecycleId;
        Boolean isHiddenFromOthers = recurringDto.isHiddenFromOthers;
        List sharedWith = recurringDto.sharedWith;
        String sharedGroupId = recurringDto.sharedGroupId;
        Integer duration = recurringDto.duration;
        String timezone = recurringDto.timezone;
        Float startTime = recurringDto.startTime;
        String receivedAt = recurringDto.receivedAt;
        // Elements 0 to 6 are required and written with no condition.
        beginStructure.encodeStringElement(descriptor2, 0, id);
        beginStructure.encodeStringElement(descriptor2, 1, recurringDto.userId);
        beginStructure.encodeStringElement(descriptor2, 2, recurringDto.replicationRevision);
        beginStructure.encodeIntElement(descriptor2, 3, recurringDto.schemaVersion);
        DateTimeSerializer dateTimeSerializer = DateTimeSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(descriptor2, 4, dateTimeSerializer, recurringDto.createdAt);
        beginStructure.encodeSerializableElement(descriptor2, 5, dateTimeSerializer, recurringDto.modifiedAt);
        // Element 6, named _deleted, is written from isDeleted.
        beginStructure.encodeBooleanElement(descriptor2, 6, recurringDto.isDeleted);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || receivedAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, receivedAt);
        }
        beginStructure.encodeStringElement(descriptor2, 8, recurringDto.title);
        beginStructure.encodeStringElement(descriptor2, 9, recurringDto.symbol);
        beginStructure.encodeBooleanElement(descriptor2, 10, recurringDto.isSymbolSet);
        beginStructure.encodeStringElement(descriptor2, 11, recurringDto.color);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || startTime != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, FloatSerializer.INSTANCE, startTime);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || timezone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, timezone);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || duration != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, duration);
        }
        // Elements 15 to 31 have no null check and are always written.
        beginStructure.encodeBooleanElement(descriptor2, 15, recurringDto.isAllDay);
        beginStructure.encodeStringElement(descriptor2, 16, recurringDto.note);
        beginStructure.encodeIntElement(descriptor2, 17, recurringDto.type);
        beginStructure.encodeIntElement(descriptor2, 18, recurringDto.recurringType);
        beginStructure.encodeIntElement(descriptor2, 19, recurringDto.interval);
        beginStructure.encodeBooleanElement(descriptor2, 20, recurringDto.monday);
        beginStructure.encodeBooleanElement(descriptor2, 21, recurringDto.tuesday);
        beginStructure.encodeBooleanElement(descriptor2, 22, recurringDto.wednesday);
        beginStructure.encodeBooleanElement(descriptor2, 23, recurringDto.thursday);
        beginStructure.encodeBooleanElement(descriptor2, 24, recurringDto.friday);
        beginStructure.encodeBooleanElement(descriptor2, 25, recurringDto.saturday);
        beginStructure.encodeBooleanElement(descriptor2, 26, recurringDto.sunday);
        // daySerializer is the same DateTimeSerializer.INSTANCE as dateTimeSerializer above.
        DateTimeSerializer daySerializer = DateTimeSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(descriptor2, 27, daySerializer, recurringDto.startDay);
        // endDay is optional and nullable but is written even when null, unlike element 7.
        // Elements 32 and 33 below are also written without a check.
        beginStructure.encodeNullableSerializableElement(descriptor2, 28, daySerializer, recurringDto.endDay);
        beginStructure.encodeIntElement(descriptor2, 29, recurringDto.energyLevel);
        beginStructure.encodeSerializableElement(descriptor2, 30, (KSerializer) kSerializerArr[30].getValue(), recurringDto.subtasks);
        beginStructure.encodeSerializableElement(descriptor2, 31, (KSerializer) kSerializerArr[31].getValue(), recurringDto.alerts);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 32, stringSerializer, recurringDto.alertSound);
        // metadata goes through the non-nullable lazy serializer from slot 33.
        beginStructure.encodeSerializableElement(descriptor2, 33, (KSerializer) kSerializerArr[33].getValue(), recurringDto.metadata);
        // From here through element 42, each write sits behind the same check as element 7, and
        // the writes stay in ascending index order.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 34) || sharedGroupId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 34, stringSerializer, sharedGroupId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 35) || sharedWith != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 35, (KSerializer) kSerializerArr[35].getValue(), sharedWith);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 36) || isHiddenFromOthers != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 36, BooleanSerializer.INSTANCE, isHiddenFromOthers);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 37) || sharedLifecycleId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 37, stringSerializer, sharedLifecycleId);
        }
        // The Long values for 38 and 39 are passed boxed, so a null is written as a null element
        // whenever the check lets it through.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 38) || sharedStructureRevision != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 38, LongSerializer.INSTANCE, sharedStructureRevision);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 39) || recurrenceRevision != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 39, LongSerializer.INSTANCE, recurrenceRevision);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 40) || recurrenceAnchorDay != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 40, stringSerializer, recurrenceAnchorDay);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 41) || recurrenceWeekStart != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 41, IntSerializer.INSTANCE, recurrenceWeekStart);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 42) || recurrenceDayOfMonth != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 42, IntSerializer.INSTANCE, recurrenceDayOfMonth);
        }
        // Closes the structure opened above. Every path through the method reaches this line,
        // because no branch returns early.
        beginStructure.endStructure(descriptor2);
    }

    /**
     * Returns the library's shared empty array, since this serializer takes no type-argument
     * serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
