/*
 * Encodes a log request by writing its logEvents list under the single logRequest field
 * descriptor. The value must be a LogRequestData and the context an ObjectEncoderContext, or the
 * casts fail.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogRequest request = (LogRequest) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ArrayList logEvents = ((LogRequestData) request).logEvents;
        ctx.add(LOG_REQUEST_DESCRIPTOR, logEvents);
    }
}
