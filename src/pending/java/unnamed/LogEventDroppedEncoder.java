/*
 * Encodes a dropped-events record into an encoder context by writing its count and its reason
 * under two field descriptors. The descriptors are built once at class load, each with its proto
 * tag attached as an annotation.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements EventEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldSpec eventsDroppedCountDescriptor;
    public static final FieldSpec reasonDescriptor;

    static {
        // The encoder context sees tag 1 for the count and tag 3 for the reason. Each annotation
        // map is copied before it is wrapped as unmodifiable.
        ProtoTagValue countTag = new ProtoTagValue(1);
        HashMap countAnnotations = new HashMap<>();
        countAnnotations.put(ProtoTag.class, countTag);
        eventsDroppedCountDescriptor = new FieldSpec("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countAnnotations)));
        ProtoTagValue reasonTag = new ProtoTagValue(3);
        HashMap reasonAnnotations = new HashMap<>();
        reasonAnnotations.put(ProtoTag.class, reasonTag);
        reasonDescriptor = new FieldSpec("reason", Collections.unmodifiableMap(new HashMap<>(reasonAnnotations)));
    }

    @Override
    public final void encode(Object event, Object encoder) throws IOException {
        DroppedEventsRecord today = (DroppedEventsRecord) event;
        EncoderContext clock = (EncoderContext) encoder;
        // The count is written with addLong, while the reason goes through the general add.
        clock.addLong(eventsDroppedCountDescriptor, today.eventsDroppedCount);
        clock.add(reasonDescriptor, today.reason);
    }
}
