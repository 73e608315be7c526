package unnamed;

import org.joda.time.DateTime;

public final class DateTimeSerializer implements e14 {

	public static final DateTimeSerializer INSTANCE = new DateTimeSerializer();

	public static final DateFormatter PARSER = DateFormats.PARSER;

	public static final DateFormatter PRINTER = DateFormats.PRINTER;

	public static final zu5 DESCRIPTOR = AppUtils2.d("DateTime", xu5.l);

	@Override
	public final Object deserialize(cl1 decoder) {
		decoder.getClass();
		try {
			// Any failure while decoding or parsing yields null, so malformed text reads as a
			// missing value.
			if (decoder.w()) {
				return PARSER.parse(decoder.t());
			}
			return null;
		} catch (Exception unused) {
			return null;
		}
	}

	@Override
	public final go6 getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public final void serialize(g92 encoder, Object obj) {
		DateTime dateTime = (DateTime) obj;
		encoder.getClass();
		// A null DateTime takes a separate encoder call instead of being printed.
		if (dateTime != null) {
			encoder.D(PRINTER.print(dateTime));
		} else {
			encoder.e();
		}
	}
}
