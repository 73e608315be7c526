/*
 * Encoder that writes a time range entry as two fields, startMs then endMs. It uses descriptors
 * built once at class load with protobuf annotations 1 and 2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements Encoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    public static final EncodedField startMsDescriptor;

    public static final EncodedField endMsDescriptor;

    static {
        // The descriptors are static, so every encode call shares them.
        HashMap startMsAnnotations = CompositionKeys.annotate(TimeRange.class, new ProtobufAnnotation(1));
        startMsDescriptor = new EncodedField("startMs", CompositionKeys.build(startMsAnnotations));
        HashMap endMsAnnotations = CompositionKeys.annotate(TimeRange.class, new ProtobufAnnotation(2));
        endMsDescriptor = new EncodedField("endMs", CompositionKeys.build(endMsAnnotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        TimeRangeEntry timeRangeEntry = (TimeRangeEntry) obj;
        EncoderOutput encoderOutput = (EncoderOutput) obj2;
        encoderOutput.add(startMsDescriptor, timeRangeEntry.startMs);
        encoderOutput.add(endMsDescriptor, timeRangeEntry.endMs);
    }
}
