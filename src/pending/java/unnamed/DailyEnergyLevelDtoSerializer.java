/*
 * Writes and reads a DailyEnergyLevelDto as three indexed elements: level at index 0 through
 * xo3.a, and start and end at indices 1 and 2 through LocalDateSerializer. The descriptor built at
 * class load names the elements in that same order, and serialize, deserialize and
 * childSerializers all use those indices. The decode side records which indices actually arrived
 * as a bitmask, and the DTO's own constructor turns that mask into the final object.
 */
package unnamed;

import org.joda.time.LocalDate;

public final class DailyEnergyLevelDtoSerializer implements cy2 {
    public static final DailyEnergyLevelDtoSerializer INSTANCE = new DailyEnergyLevelDtoSerializer();
    private static final go6 descriptor;

    @Override
    public final e14[] typeParametersSerializers() {
        return EmptyArrays.emptySerializers;
    }

    @Override
    public final e14[] childSerializers() {
        // Each entry in this array wraps the serializer used at the same index by serialize and
        // deserialize. All three are wrapped the same way through gy8.J.
        e14 kSerializer = gy8.J(xo3.a);
        LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
        e14[] kSerializerArr = new e14[3];
        kSerializerArr[0] = kSerializer;
        kSerializerArr[1] = gy8.J(localDateSerializer);
        kSerializerArr[2] = gy8.J(localDateSerializer);
        return kSerializerArr;
    }

    @Override
    public final go6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(g92 encoder, Object o) {
        DailyEnergyLevelDto value = (DailyEnergyLevelDto) o;
        go6 descriptor2 = descriptor;
        l01 composite = encoder.c(descriptor2);
        composite.A(descriptor2, 0, xo3.a, value.level);
        LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
        // start and end share one LocalDateSerializer instance and differ only by index.
        composite.A(descriptor2, 1, localDateSerializer, value.start);
        composite.A(descriptor2, 2, localDateSerializer, value.end);
        composite.a(descriptor2);
    }

    @Override
    public final Object deserialize(cl1 decoder) {
        go6 serialDescriptor = descriptor;
        k01 composite = decoder.c(serialDescriptor);
        int decodeElementIndex;
        int i = 0;
        Integer num = null;
        LocalDate localDate = null;
        LocalDate localDate2 = null;
        boolean z = true;
        // Reads elements in whatever order the decoder reports them until it returns -1. Each
        // index seen sets its own bit: 1 for level, 2 for start, 4 for end. For example, input
        // holding only level and end ends with i = 5 and start still null.
        while (z) {
            decodeElementIndex = composite.j(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous value is passed in with each read, so a repeated index hands
                    // the earlier result back to the decoder.
                    num = (Integer) composite.x(serialDescriptor, 0, xo3.a, num);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    localDate = (LocalDate) composite.x(serialDescriptor, 1, LocalDateSerializer.INSTANCE, localDate);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    localDate2 = (LocalDate) composite.x(serialDescriptor, 2, LocalDateSerializer.INSTANCE, localDate2);
                    i |= 4;
                } else {
                    // Any index other than 0, 1 or 2 is handed to throwUnknownIndex, and no DTO is
                    // built.
                    SerializationHelper.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        composite.a(serialDescriptor);
        // The bitmask goes to the DTO's seen-bits constructor, so absent elements are settled
        // there rather than here.
        return new DailyEnergyLevelDto(i, num, localDate, localDate2);
    }

    static {
        // Element names must stay in index order 0, 1, 2 to match the indices used above. Each is
        // registered with the same true flag.
        ClassDescriptorBuilder cm = new ClassDescriptorBuilder("com.obvanex.core.sync.model.DailyEnergyLevelDto", INSTANCE, 3);
        cm.element("level", true);
        cm.element("start", true);
        cm.element("end", true);
        descriptor = cm;
    }
}
