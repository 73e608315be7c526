/*
 * Converts Joda DateTime values to and from strings for kotlinx.serialization, under a primitive
 * string descriptor named "DateTime". Nulls are written as null markers and read back as null.
 * Malformed input is not reported as an error: it also decodes to null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.joda.time.DateTime;

public final class DateTimeSerializer implements KSerializer {

	public static final DateTimeSerializer INSTANCE = new DateTimeSerializer();

	public static final DateFormatter PARSER = DateFormatters.DATE_TIME_PARSER;

	public static final DateFormatter PRINTER = DateFormatters.DATE_TIME_FORMATTER;

	public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING.INSTANCE);

	@Override
	public final Object deserialize(Decoder decoder) {
		decoder.getClass();
		try {
			// A false not-null mark means the encoded value was null, so no string is read.
			if (decoder.decodeNotNullMark()) {
				return PARSER.parse(decoder.decodeString());
			}
			return null;
		} catch (Exception unused) {
			return null;
		}
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		DateTime dateTime = (DateTime) obj;
		encoder.getClass();
		if (dateTime != null) {
			encoder.encodeString(PRINTER.format(dateTime));
		} else {
			encoder.encodeNull();
		}
	}
}
