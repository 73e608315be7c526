/*
 * Serializer for SharedTaskCreation that maps its 14 recurrence fields to the names registered in
 * the shared descriptor. The descriptor's element order fixes the index each field uses in
 * childSerializers, deserialize and serialize, so all three must change together. deserialize
 * reads fields in whatever order the decoder reports them and records which ones arrived in a
 * bitmask passed to the SharedTaskCreation constructor. serialize always writes the four leading
 * fields; it writes a weekday only when true and a nullable field only when non-null.
 */
package unnamed;

public final class SharedTaskCreationSerializer
implements mo3 {

    /**
     * The single shared instance is created first in the static block because the descriptor takes
     * it as its serializer.
     */
    public static final SharedTaskCreationSerializer INSTANCE;
    private static final fr7 descriptor;

    static {
        SharedTaskCreationSerializer sharedTaskCreationSerializer;
        INSTANCE = sharedTaskCreationSerializer = new SharedTaskCreationSerializer();
        // The element count of 14 must match the number of j calls below and the length of the
        // childSerializers array.
        ak6 pluginGeneratedSerialDescriptor = new ak6("com.obvanex.core.domain.model.SharedTaskIntent.Creation", sharedTaskCreationSerializer, 14);
        // Each element's position here is the index used everywhere else, so recurring_type is 0
        // and recurrence_anchor_day is 13. The second argument is false only for the first three
        // elements.
        pluginGeneratedSerialDescriptor.j("recurring_type", false);
        pluginGeneratedSerialDescriptor.j("interval", false);
        pluginGeneratedSerialDescriptor.j("start_day", false);
        pluginGeneratedSerialDescriptor.j("end_day", true);
        pluginGeneratedSerialDescriptor.j("monday", true);
        pluginGeneratedSerialDescriptor.j("tuesday", true);
        pluginGeneratedSerialDescriptor.j("wednesday", true);
        pluginGeneratedSerialDescriptor.j("thursday", true);
        pluginGeneratedSerialDescriptor.j("friday", true);
        pluginGeneratedSerialDescriptor.j("saturday", true);
        pluginGeneratedSerialDescriptor.j("sunday", true);
        pluginGeneratedSerialDescriptor.j("recurrence_week_start", true);
        pluginGeneratedSerialDescriptor.j("recurrence_day_of_month", true);
        pluginGeneratedSerialDescriptor.j("recurrence_anchor_day", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final zv4[] childSerializers() {
        IntFieldSerializer intSerializer = IntFieldSerializer.INSTANCE;
        vn8 stringSerializer = vn8.a;
        zv4 kSerializer = NodeUtils.nullable(stringSerializer);
        zv4 kSerializer2 = NodeUtils.nullable(intSerializer);
        zv4 kSerializer3 = NodeUtils.nullable(intSerializer);
        zv4 kSerializer4 = NodeUtils.nullable(stringSerializer);
        return new zv4[]{intSerializer, intSerializer, stringSerializer, kSerializer, uf0.a, uf0.a, uf0.a, uf0.a, uf0.a, uf0.a, uf0.a, kSerializer2, kSerializer3, kSerializer4};
    }

    @Override
    public final Object deserialize(y42 decoder) {
        int index;
        decoder.getClass();
        fr7 serialDescriptor = descriptor;
        bg1 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Fields missing from the input keep these starting values: 0 for the ints, null for the
        // strings and nullable ints, and false for each weekday.
        Integer weekStart = null;
        Integer dayOfMonth = null;
        // Bit n of mask is set when field n is decoded; for example, input holding only
        // recurring_type, interval, start_day and monday gives 1|2|4|0x10 = 0x17.
        int mask = 0;
        int recurringType = 0;
        int interval = 0;
        String startDay = null;
        String endDay = null;
        String anchorDay = null;
        boolean monday = false;
        boolean tuesday = false;
        boolean wednesday = false;
        boolean thursday = false;
        boolean friday = false;
        boolean saturday = false;
        boolean sunday = false;
        while (reading) {
            // The decoder reports the next element index, and -1 ends the loop. Fields may
            // therefore arrive in any order, and a repeated field overwrites the earlier value.
            index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    recurringType = compositeDecoder.s(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    interval = compositeDecoder.s(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    startDay = compositeDecoder.n(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // The value read so far is passed as the last argument of each nullable
                    // decode.
                    endDay = (String)compositeDecoder.x(serialDescriptor, 3, vn8.a, endDay);
                    mask |= 8;
                    break;
                }
                case 4: {
                    monday = compositeDecoder.y(serialDescriptor, 4);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    tuesday = compositeDecoder.y(serialDescriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    wednesday = compositeDecoder.y(serialDescriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    thursday = compositeDecoder.y(serialDescriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    friday = compositeDecoder.y(serialDescriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    saturday = compositeDecoder.y(serialDescriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    sunday = compositeDecoder.y(serialDescriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    weekStart = (Integer)compositeDecoder.x(serialDescriptor, 11, IntFieldSerializer.INSTANCE, weekStart);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    dayOfMonth = (Integer)compositeDecoder.x(serialDescriptor, 12, IntFieldSerializer.INSTANCE, dayOfMonth);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    anchorDay = (String)compositeDecoder.x(serialDescriptor, 13, vn8.a, anchorDay);
                    mask |= 0x2000;
                    break;
                }
                default: {
                    // An index outside 0 to 13 goes to UnknownFieldThrower.raise; the null return
                    // is reached only if raise returns.
                    UnknownFieldThrower.raise(index);
                    return null;
                }
            }
        }
        // Closes the composite decoder opened by c before the object is built.
        compositeDecoder.a(serialDescriptor);
        // mask is passed first, followed by every field value in descriptor order.
        return new SharedTaskCreation(mask, recurringType, interval, startDay, endDay, monday, tuesday, wednesday, thursday, friday, saturday, sunday, weekStart, dayOfMonth, anchorDay);
    }

    @Override
    public final fr7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(nv2 encoder, Object object) {
        SharedTaskCreation creation = (SharedTaskCreation)object;
        // getClass on encoder and creation rejects null arguments with a NullPointerException.
        encoder.getClass();
        creation.getClass();
        fr7 serialDescriptor = descriptor;
        cg1 compositeEncoder = encoder.c(serialDescriptor);
        // Indices 0 to 3 are always written; end_day goes through the nullable path, so it is
        // written even when null.
        compositeEncoder.v(0, creation.recurringType, serialDescriptor);
        compositeEncoder.v(1, creation.interval, serialDescriptor);
        compositeEncoder.x(serialDescriptor, 2, creation.startDay);
        compositeEncoder.A(serialDescriptor, 3, vn8.a, creation.endDay);
        // A weekday flag is written only when true; a false flag is left out and reads back as
        // false through the default in deserialize.
        boolean day = creation.monday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 4, day);
        }
        day = creation.tuesday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 5, day);
        }
        day = creation.wednesday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 6, day);
        }
        day = creation.thursday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 7, day);
        }
        day = creation.friday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 8, day);
        }
        day = creation.saturday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 9, day);
        }
        day = creation.sunday;
        if (day) {
            compositeEncoder.n(serialDescriptor, 10, day);
        }
        // Nullable recurrence fields are written only when non-null, so an absent value reads back
        // as null.
        if (creation.recurrenceWeekStart != null) {
            compositeEncoder.A(serialDescriptor, 11, IntFieldSerializer.INSTANCE, creation.recurrenceWeekStart);
        }
        if (creation.recurrenceDayOfMonth != null) {
            compositeEncoder.A(serialDescriptor, 12, IntFieldSerializer.INSTANCE, creation.recurrenceDayOfMonth);
        }
        if (creation.recurrenceAnchorDay != null) {
            compositeEncoder.A(serialDescriptor, 13, vn8.a, creation.recurrenceAnchorDay);
        }
        // Closes the composite encoder after the last field.
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final zv4[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return EmptySerializerArray.EMPTY;
    }
}
