/*
 * Serializes a local time as its string form and reads it back, parsing with java.time when the
 * shared format is in use and wrapping parse errors in DecodingFailure.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

public final class LocalTimeStringSerializer implements ChildSerializer {
    public static final LocalTimeStringSerializer INSTANCE = new LocalTimeStringSerializer();
    /**
     * The descriptor declares a primitive string kind under the kotlinx.datetime.LocalTime name.
     */
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("kotlinx.datetime.LocalTime", PrimitiveKinds.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String input = decoder.decodeString();
        LazyValue lazy = SharedInstances2.sharedState;
        AbstractFormat value = (SharedParsedString) lazy.getValue();
        // The shared default format is parsed directly with java.time
        if (value == (SharedParsedString) lazy.getValue()) {
            try {
                LocalTime time = LocalTime.parse(input);
                return new LocalTimeWrapper(time);
            } catch (DateTimeParseException e) {
                // Input that java.time rejects surfaces as DecodingFailure carrying the original
                // exception.
                throw new DecodingFailure(e);
            }
        }
        return (LocalTimeWrapper) value.parse(input);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LocalTimeWrapper time = (LocalTimeWrapper) value;
        // Writes the wrapper's toString output, which deserialize reads back as a string.
        encoder.encodeString(time.toString());
    }
}
