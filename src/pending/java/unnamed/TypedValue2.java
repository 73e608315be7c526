/*
 * Immutable pairing of a ChannelSink with an arbitrary value.
 */
package unnamed;

public final class TypedValue2 {
    public final ChannelSink sink;
    public final Object value;

    public TypedValue2(ChannelSink sink, Object value) {
        super();
        this.sink = sink;
        this.value = value;
    }
}
