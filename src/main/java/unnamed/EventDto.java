package unnamed;

/**
 * A task's calendar event in the sync rows (serial name com.obvanex.core.sync.model.EventDto), as
 * EventDtoSerializer reads and writes it: id, device and source, all required.
 */
public final class EventDto {
    public final String id;
    public final String device;
    public final String source;

    public EventDto(String id, String device, String source) {
        this(7, id, device, source);
    }

    // Deserialization constructor; seen0 flags which elements were read (bits 0 to 2).
    public EventDto(int seen0, String id, String device, String source) {
        if (7 != (seen0 & 7)) {
            AppUtils.throwBitDiff(seen0, 7, EventDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.device = device;
        this.source = source;
    }
}
