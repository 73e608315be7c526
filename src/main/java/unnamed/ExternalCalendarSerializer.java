/*
 * Converts ExternalCalendar objects to and from kotlinx.serialization formats using a
 * twelve-element descriptor built once in the static initializer. The descriptor's element order
 * is the contract shared by childSerializers, deserialize and serialize: all three address the
 * same fields by the same indices 0 to 11, so adding or reordering an element means changing all
 * three together. Decoding collects each element into a local and records which indices arrived in
 * a bit mask, which is passed to the ExternalCalendar constructor with the values. Encoding writes
 * indices 0 to 8 unconditionally and the last three only when needed.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ExternalCalendarSerializer implements GeneratedSerializer {
    /**
     * The single shared instance is created first in the static block so the descriptor
     * constructor receives a non-null serializer reference.
     */
    public static final ExternalCalendarSerializer INSTANCE;
    /**
     * Every call shares this descriptor; it is the builder itself, stored only after all twelve
     * elements have been added.
     */
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ExternalCalendarSerializer();
        // The last argument is the element count and must match the twelve addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.obvanex.core.sync.external_calendar.ExternalCalendar", INSTANCE, 12);
        // The boolean marks an element as optional; only syncPausedAt, lastSyncedAt and
        // lastSyncError (indices 9 to 11) are optional, which matches the conditional writes in
        // serialize.
        builder.addElement("id", false);
        builder.addElement("provider", false);
        builder.addElement("providerId", false);
        builder.addElement("name", false);
        builder.addElement("isSynced", false);
        builder.addElement("isPushSupported", false);
        builder.addElement("isOwner", false);
        builder.addElement("color", false);
        builder.addElement("timezone", false);
        builder.addElement("syncPausedAt", true);
        builder.addElement("lastSyncedAt", true);
        builder.addElement("lastSyncError", true);
        descriptor = builder;
    }

    /**
     * Returns one serializer per element in descriptor order. Indices 5 (isPushSupported), 7
     * (color), 9, 10 and 11 are wrapped with getNullable because those values can be null; the
     * rest are plain string or boolean serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Reads elements in whatever order the decoder yields them until it reports -1
     * (CompositeDecoder.DECODE_DONE), so the input may present fields in any order. An element
     * missing from the input leaves its local at null or false.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The getClass() call throws NullPointerException for a null decoder before any reading
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = ExternalCalendarSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String lastSyncError = null;
        String lastSyncedAt = null;
        // Loop flag: it stays 1 while elements remain and is set to 0 when the decoder signals the
        // end.
        int reading = 1;
        String syncPausedAt = null;
        // Bit i is set when element i has been decoded; for example, reading only id, name and
        // lastSyncError gives 1 | 8 | 0x800 = 0x809.
        int mask = 0;
        String id = null;
        String provider = null;
        String providerId = null;
        String name = null;
        boolean isSynced = false;
        Boolean isPushSupported = null;
        boolean isOwner = false;
        String color = null;
        String timezone = null;
        while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    provider = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    providerId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    isSynced = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    // Nullable elements pass the current local as the previous value, so if an
                    // index repeats, the decoder receives what was read before.
                    isPushSupported = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isPushSupported);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    isOwner = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    color = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, color);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    timezone = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    syncPausedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, syncPausedAt);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    lastSyncedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastSyncedAt);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    lastSyncError = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, lastSyncError);
                    mask |= 0x800;
                    break;
                }
                default: {
                    // Any index outside 0 to 11 is an UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure is called only after the loop ends, so the decoder closes the structure
        // before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, followed by every decoded value, including nulls for elements
        // that never appeared.
        return new ExternalCalendar(mask, id, provider, providerId, name, isSynced, isPushSupported, isOwner, color, timezone, syncPausedAt, lastSyncedAt, lastSyncError);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ExternalCalendarSerializer.descriptor;
    }

    /**
     * Writes the elements in index order between beginStructure and endStructure. The cast throws
     * ClassCastException for anything other than an ExternalCalendar.
     */
    @Override
    public final void serialize(Encoder encoder, Object object) {
        ExternalCalendar calendar = (ExternalCalendar)object;
        // Both getClass() calls throw NullPointerException on a null encoder or a null calendar.
        encoder.getClass();
        calendar.getClass();
        SerialDescriptor serialDescriptor = ExternalCalendarSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The three optional values are read into locals up front because each one is tested
        // before it is written.
        String id = calendar.id;
        String lastSyncError = calendar.lastSyncError;
        String lastSyncedAt = calendar.lastSyncedAt;
        String syncPausedAt = calendar.syncPausedAt;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, calendar.provider);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, calendar.providerId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, calendar.name);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, calendar.isSynced);
        // isPushSupported and color are nullable but always written, so a null is encoded
        // explicitly instead of being omitted, unlike indices 9 to 11.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, calendar.isPushSupported);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 6, calendar.isOwner);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, calendar.color);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, calendar.timezone);
        // optional fields are written only when set or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || syncPausedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, syncPausedAt);
        }
        // For example, with lastSyncedAt null and an encoder that does not ask for defaults,
        // element 10 is left out entirely, and decoding it later leaves the value null.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || lastSyncedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, lastSyncedAt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || lastSyncError != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, lastSyncError);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Returns the shared empty array because this serializer takes no type-argument serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
