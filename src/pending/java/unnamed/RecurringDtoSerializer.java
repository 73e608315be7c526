package unnamed;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Serializer for RecurringDto with 43 elements. Indices 0–42 follow the order of the k(...) calls
 * below, and childSerializers, deserialize and serialize must all use those same indices.
 */
public final class RecurringDtoSerializer implements cy2 {
    public static final RecurringDtoSerializer INSTANCE = new RecurringDtoSerializer();
    private static final go6 descriptor;

    static {
        // 43 must equal the number of k(...) calls. The second argument is true for elements that
        // may be absent on input. Not all of them are skipped on output: end_day, alert_sound and
        // metadata are always written.
        cm5 descriptorBuilder = new cm5("com.obvanex.core.sync.model.RecurringDto", INSTANCE, 43);
        descriptorBuilder.k("id", false);
        descriptorBuilder.k("user_id", false);
        descriptorBuilder.k("replication_revision", false);
        descriptorBuilder.k("schema_version", false);
        descriptorBuilder.k("created_at", false);
        descriptorBuilder.k("modified_at", false);
        descriptorBuilder.k("_deleted", false);
        descriptorBuilder.k("received_at", true);
        descriptorBuilder.k("title", false);
        descriptorBuilder.k("symbol", false);
        descriptorBuilder.k("is_symbol_set", false);
        descriptorBuilder.k("color", false);
        descriptorBuilder.k("start_time", true);
        descriptorBuilder.k("timezone", true);
        descriptorBuilder.k("duration", true);
        descriptorBuilder.k("is_all_day", false);
        descriptorBuilder.k("note", false);
        descriptorBuilder.k("type", false);
        descriptorBuilder.k("recurring_type", false);
        descriptorBuilder.k("interval", false);
        descriptorBuilder.k("monday", false);
        descriptorBuilder.k("tuesday", false);
        descriptorBuilder.k("wednesday", false);
        descriptorBuilder.k("thursday", false);
        descriptorBuilder.k("friday", false);
        descriptorBuilder.k("saturday", false);
        descriptorBuilder.k("sunday", false);
        descriptorBuilder.k("start_day", false);
        descriptorBuilder.k("end_day", true);
        descriptorBuilder.k("energy_level", false);
        descriptorBuilder.k("subtasks", false);
        descriptorBuilder.k("alerts", false);
        descriptorBuilder.k("alert_sound", true);
        descriptorBuilder.k("metadata", true);
        descriptorBuilder.k("shared_group_id", true);
        descriptorBuilder.k("shared_with", true);
        descriptorBuilder.k("is_hidden_from_others", true);
        descriptorBuilder.k("shared_lifecycle_id", true);
        descriptorBuilder.k("shared_structure_revision", true);
        descriptorBuilder.k("recurrence_revision", true);
        descriptorBuilder.k("recurrence_anchor_day", true);
        descriptorBuilder.k("recurrence_week_start", true);
        descriptorBuilder.k("recurrence_day_of_month", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final e14[] childSerializers() {
        // Indices 30, 31, 33 and 35 take their serializer from RecurringDto.childSerializers at
        // the same index, read through getValue() each time.
        l64[] kSerializerArr = RecurringDto.childSerializers;
        v47 stringSerializer = v47.a;
        xo3 intSerializer = xo3.a;
        // One entry per element index, in descriptor order. Entries wrapped in gy8.J are exactly
        // the elements that deserialize reads with x(...) and that may come back null: 7, 12–14,
        // 28 and 32–42.
        e14[] serializers = new e14[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, DateTimeSerializer2.INSTANCE, DateTimeSerializer2.INSTANCE, qb0.a, gy8.J(stringSerializer), stringSerializer, stringSerializer, qb0.a, stringSerializer, gy8.J(tm2.a), gy8.J(stringSerializer), gy8.J(intSerializer), qb0.a, stringSerializer, intSerializer, intSerializer, intSerializer, qb0.a, qb0.a, qb0.a, qb0.a, qb0.a, qb0.a, qb0.a, DateTimeSerializer.INSTANCE, gy8.J(DateTimeSerializer.INSTANCE), intSerializer, (e14) kSerializerArr[30].getValue(), (e14) kSerializerArr[31].getValue(), gy8.J(stringSerializer), (e14) kSerializerArr[33].getValue(), gy8.J(stringSerializer), gy8.J((e14) kSerializerArr[35].getValue()), gy8.J(qb0.a), gy8.J(stringSerializer), gy8.J(ui4.a), gy8.J(ui4.a), gy8.J(stringSerializer), gy8.J(intSerializer), gy8.J(intSerializer)};
        return serializers;
    }

    @Override
    public final Object deserialize(cl1 decoder) {
        // Elements are read in whatever order the decoder reports them. Any element that never
        // arrives keeps its Java default here (null, false or 0). Which elements were read is
        // recorded in two masks passed to the constructor.
        go6 descriptor2 = descriptor;
        k01 beginStructure = decoder.c(descriptor2);
        l64[] kSerializerArr = RecurringDto.childSerializers;
        Integer recurrenceWeekStart = null;
        String recurrenceAnchorDay = null;
        Long sharedStructureRevision = null;
        String sharedLifecycleId = null;
        Integer recurrenceDayOfMonth = null;
        Boolean isHiddenFromOthers = null;
        Long recurrenceRevision = null;
        // mask1 holds indices 32–42 at bit (index - 32). For example, index 35 sets 8 and index 42
        // sets 1024.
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
        // mask0 holds indices 0–31 at bit index. For example, index 14 sets 16384, and index 31
        // sets the sign bit.
        int mask0 = 0;
        Integer duration = null;
        DateTime startDay = null;
        DateTime endDay = null;
        // The loop ends only when j(...) returns -1. Elements keep being decoded until then.
        while (reading) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            int bit;
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = beginStructure.n(descriptor2, 0);
                    mask0 |= 1;
                    continue;
                case 1:
                    userId = beginStructure.n(descriptor2, 1);
                    mask0 |= 2;
                    continue;
                case 2:
                    replicationRevision = beginStructure.n(descriptor2, 2);
                    mask0 |= 4;
                    continue;
                case 3:
                    schemaVersion = beginStructure.s(descriptor2, 3);
                    mask0 |= 8;
                    continue;
                case 4:
                    createdAt = (DateTime) beginStructure.r(descriptor2, 4, DateTimeSerializer2.INSTANCE, createdAt);
                    mask0 |= 16;
                    continue;
                case 5:
                    modifiedAt = (DateTime) beginStructure.r(descriptor2, 5, DateTimeSerializer2.INSTANCE, modifiedAt);
                    mask0 |= 32;
                    continue;
                case 6:
                    deleted = beginStructure.y(descriptor2, 6);
                    mask0 |= 64;
                    continue;
                case 7:
                    receivedAt = (String) beginStructure.x(descriptor2, 7, v47.a, receivedAt);
                    mask0 |= 128;
                    continue;
                case 8:
                    title = beginStructure.n(descriptor2, 8);
                    mask0 |= 256;
                    continue;
                case 9:
                    symbol = beginStructure.n(descriptor2, 9);
                    mask0 |= 512;
                    continue;
                case 10:
                    isSymbolSet = beginStructure.y(descriptor2, 10);
                    mask0 |= 1024;
                    continue;
                case 11:
                    color = beginStructure.n(descriptor2, 11);
                    mask0 |= 2048;
                    continue;
                case 12:
                    startTime = (Float) beginStructure.x(descriptor2, 12, tm2.a, startTime);
                    mask0 |= 4096;
                    continue;
                case 13:
                    timezone = (String) beginStructure.x(descriptor2, 13, v47.a, timezone);
                    mask0 |= 8192;
                    continue;
                case 14:
                    duration = (Integer) beginStructure.x(descriptor2, 14, xo3.a, duration);
                    mask0 |= 16384;
                    continue;
                // Cases 15–26 store their bit in `bit` and break to the shared mask0 update after
                // the switch. All other cases update their mask themselves and continue. Either
                // way, each index sets exactly one bit.
                case 15:
                    isAllDay = beginStructure.y(descriptor2, 15);
                    bit = 32768;
                    break;
                case 16:
                    note = beginStructure.n(descriptor2, 16);
                    bit = 65536;
                    break;
                case 17:
                    type = beginStructure.s(descriptor2, 17);
                    bit = 131072;
                    break;
                case 18:
                    recurringType = beginStructure.s(descriptor2, 18);
                    bit = 262144;
                    break;
                case 19:
                    interval = beginStructure.s(descriptor2, 19);
                    bit = 524288;
                    break;
                case 20:
                    monday = beginStructure.y(descriptor2, 20);
                    bit = 1048576;
                    break;
                case 21:
                    tuesday = beginStructure.y(descriptor2, 21);
                    bit = 2097152;
                    break;
                case 22:
                    wednesday = beginStructure.y(descriptor2, 22);
                    bit = 4194304;
                    break;
                case 23:
                    thursday = beginStructure.y(descriptor2, 23);
                    bit = 8388608;
                    break;
                case 24:
                    friday = beginStructure.y(descriptor2, 24);
                    bit = 16777216;
                    break;
                case 25:
                    saturday = beginStructure.y(descriptor2, 25);
                    bit = 33554432;
                    break;
                case 26:
                    sunday = beginStructure.y(descriptor2, 26);
                    bit = 67108864;
                    break;
                case 27:
                    startDay = (DateTime) beginStructure.r(descriptor2, 27, DateTimeSerializer.INSTANCE, startDay);
                    mask0 |= 134217728;
                    continue;
                case 28:
                    endDay = (DateTime) beginStructure.x(descriptor2, 28, DateTimeSerializer.INSTANCE, endDay);
                    mask0 |= 268435456;
                    continue;
                case 29:
                    energyLevel = beginStructure.s(descriptor2, 29);
                    mask0 |= 536870912;
                    continue;
                case 30:
                    subtasks = (List) beginStructure.r(descriptor2, 30, (e14) kSerializerArr[30].getValue(), subtasks);
                    mask0 |= 1073741824;
                    continue;
                case 31:
                    alerts = (List) beginStructure.r(descriptor2, 31, (e14) kSerializerArr[31].getValue(), alerts);
                    // Index 31 is bit 31, the sign bit, so its mask value is Integer.MIN_VALUE.
                    mask0 |= Integer.MIN_VALUE;
                    continue;
                case 32:
                    alertSound = (String) beginStructure.x(descriptor2, 32, v47.a, alertSound);
                    mask1 |= 1;
                    continue;
                case 33:
                    metadata = (Map) beginStructure.r(descriptor2, 33, (e14) kSerializerArr[33].getValue(), metadata);
                    mask1 |= 2;
                    continue;
                case 34:
                    sharedGroupId = (String) beginStructure.x(descriptor2, 34, v47.a, sharedGroupId);
                    mask1 |= 4;
                    continue;
                case 35:
                    sharedWith = (List) beginStructure.x(descriptor2, 35, (e14) kSerializerArr[35].getValue(), sharedWith);
                    mask1 |= 8;
                    continue;
                case 36:
                    isHiddenFromOthers = (Boolean) beginStructure.x(descriptor2, 36, qb0.a, isHiddenFromOthers);
                    mask1 |= 16;
                    continue;
                case 37:
                    sharedLifecycleId = (String) beginStructure.x(descriptor2, 37, v47.a, sharedLifecycleId);
                    mask1 |= 32;
                    continue;
                case 38:
                    sharedStructureRevision = (Long) beginStructure.x(descriptor2, 38, ui4.a, sharedStructureRevision);
                    mask1 |= 64;
                    continue;
                case 39:
                    recurrenceRevision = (Long) beginStructure.x(descriptor2, 39, ui4.a, recurrenceRevision);
                    mask1 |= 128;
                    continue;
                case 40:
                    recurrenceAnchorDay = (String) beginStructure.x(descriptor2, 40, v47.a, recurrenceAnchorDay);
                    mask1 |= 256;
                    continue;
                case 41:
                    recurrenceWeekStart = (Integer) beginStructure.x(descriptor2, 41, xo3.a, recurrenceWeekStart);
                    mask1 |= 512;
                    continue;
                case 42:
                    recurrenceDayOfMonth = (Integer) beginStructure.x(descriptor2, 42, xo3.a, recurrenceDayOfMonth);
                    mask1 |= 1024;
                    continue;
                default:
                    // Any index outside 0–42 is passed to db1.e, and the method returns null
                    // instead of a RecurringDto.
                    db1.e(decodeElementIndex);
                    return null;
            }
            mask0 |= bit;
        }
        // Runs only after j(...) has returned -1, closing the structure opened by c(...).
        beginStructure.a(descriptor2);
        // Both masks go first, then the values in element-index order. This order must track
        // RecurringDto's constructor.
        return new RecurringDto(mask0, mask1, id, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, deleted, receivedAt, title, symbol, isSymbolSet, color, startTime, timezone, duration, isAllDay, note, type, recurringType,
                interval, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, energyLevel, subtasks, alerts, alertSound, metadata, sharedGroupId, sharedWith, isHiddenFromOthers, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, recurrenceAnchorDay,
                recurrenceWeekStart, recurrenceDayOfMonth);
    }

    @Override
    public final go6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(g92 encoder, Object obj) {
        // Writes elements in index order. Elements 7, 12–14 and 34–42 are written only when
        // beginStructure.f(descriptor2) returns true or the value is non-null. Otherwise a null is
        // left out, and deserialize then keeps its null default.
        RecurringDto recurringDto = (RecurringDto) obj;
        Integer recurrenceDayOfMonth = recurringDto.recurrenceDayOfMonth;
        Integer recurrenceWeekStart = recurringDto.recurrenceWeekStart;
        String recurrenceAnchorDay = recurringDto.recurrenceAnchorDay;
        Long recurrenceRevision = recurringDto.recurrenceRevision;
        go6 descriptor2 = descriptor;
        l01 beginStructure = encoder.c(descriptor2);
        l64[] kSerializerArr = RecurringDto.childSerializers;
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
        beginStructure.x(descriptor2, 0, id);
        beginStructure.x(descriptor2, 1, recurringDto.userId);
        beginStructure.x(descriptor2, 2, recurringDto.replicationRevision);
        // w(...) takes the index first and the descriptor last, unlike x, n, o and A.
        beginStructure.w(3, recurringDto.schemaVersion, descriptor2);
        DateTimeSerializer2 dateTimeSerializer = DateTimeSerializer2.INSTANCE;
        beginStructure.o(descriptor2, 4, dateTimeSerializer, recurringDto.createdAt);
        beginStructure.o(descriptor2, 5, dateTimeSerializer, recurringDto.modifiedAt);
        beginStructure.n(descriptor2, 6, recurringDto.deleted);
        if (beginStructure.f(descriptor2) || receivedAt != null) {
            beginStructure.A(descriptor2, 7, v47.a, receivedAt);
        }
        beginStructure.x(descriptor2, 8, recurringDto.title);
        beginStructure.x(descriptor2, 9, recurringDto.symbol);
        beginStructure.n(descriptor2, 10, recurringDto.isSymbolSet);
        beginStructure.x(descriptor2, 11, recurringDto.color);
        if (beginStructure.f(descriptor2) || startTime != null) {
            beginStructure.A(descriptor2, 12, tm2.a, startTime);
        }
        if (beginStructure.f(descriptor2) || timezone != null) {
            beginStructure.A(descriptor2, 13, v47.a, timezone);
        }
        if (beginStructure.f(descriptor2) || duration != null) {
            beginStructure.A(descriptor2, 14, xo3.a, duration);
        }
        beginStructure.n(descriptor2, 15, recurringDto.isAllDay);
        beginStructure.x(descriptor2, 16, recurringDto.note);
        beginStructure.w(17, recurringDto.type, descriptor2);
        beginStructure.w(18, recurringDto.recurringType, descriptor2);
        beginStructure.w(19, recurringDto.interval, descriptor2);
        beginStructure.n(descriptor2, 20, recurringDto.monday);
        beginStructure.n(descriptor2, 21, recurringDto.tuesday);
        beginStructure.n(descriptor2, 22, recurringDto.wednesday);
        beginStructure.n(descriptor2, 23, recurringDto.thursday);
        beginStructure.n(descriptor2, 24, recurringDto.friday);
        beginStructure.n(descriptor2, 25, recurringDto.saturday);
        beginStructure.n(descriptor2, 26, recurringDto.sunday);
        DateTimeSerializer daySerializer = DateTimeSerializer.INSTANCE;
        beginStructure.o(descriptor2, 27, daySerializer, recurringDto.startDay);
        // end_day is written even when null. It does not get the conditional check used for the
        // other optional elements.
        beginStructure.A(descriptor2, 28, daySerializer, recurringDto.endDay);
        beginStructure.w(29, recurringDto.energyLevel, descriptor2);
        beginStructure.o(descriptor2, 30, (e14) kSerializerArr[30].getValue(), recurringDto.subtasks);
        beginStructure.o(descriptor2, 31, (e14) kSerializerArr[31].getValue(), recurringDto.alerts);
        v47 stringSerializer = v47.a;
        // alert_sound is written unconditionally as well, through the nullable path A(...).
        beginStructure.A(descriptor2, 32, stringSerializer, recurringDto.alertSound);
        beginStructure.o(descriptor2, 33, (e14) kSerializerArr[33].getValue(), recurringDto.metadata);
        if (beginStructure.f(descriptor2) || sharedGroupId != null) {
            beginStructure.A(descriptor2, 34, stringSerializer, sharedGroupId);
        }
        if (beginStructure.f(descriptor2) || sharedWith != null) {
            beginStructure.A(descriptor2, 35, (e14) kSerializerArr[35].getValue(), sharedWith);
        }
        if (beginStructure.f(descriptor2) || isHiddenFromOthers != null) {
            beginStructure.A(descriptor2, 36, qb0.a, isHiddenFromOthers);
        }
        if (beginStructure.f(descriptor2) || sharedLifecycleId != null) {
            beginStructure.A(descriptor2, 37, stringSerializer, sharedLifecycleId);
        }
        if (beginStructure.f(descriptor2) || sharedStructureRevision != null) {
            beginStructure.A(descriptor2, 38, ui4.a, sharedStructureRevision);
        }
        if (beginStructure.f(descriptor2) || recurrenceRevision != null) {
            beginStructure.A(descriptor2, 39, ui4.a, recurrenceRevision);
        }
        if (beginStructure.f(descriptor2) || recurrenceAnchorDay != null) {
            beginStructure.A(descriptor2, 40, stringSerializer, recurrenceAnchorDay);
        }
        if (beginStructure.f(descriptor2) || recurrenceWeekStart != null) {
            beginStructure.A(descriptor2, 41, xo3.a, recurrenceWeekStart);
        }
        if (beginStructure.f(descriptor2) || recurrenceDayOfMonth != null) {
            beginStructure.A(descriptor2, 42, xo3.a, recurrenceDayOfMonth);
        }
        beginStructure.a(descriptor2);
    }

    @Override
    public final e14[] typeParametersSerializers() {
        return dn.s;
    }
}
