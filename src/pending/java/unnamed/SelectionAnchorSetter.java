/*
 * Callback that puts one AnchorEvent under AnchorEvents.POSITION into the given AnchorBuilder. The
 * event is built from the provider's current position, the start or end handle and the left or
 * right side.
 */
package unnamed;

public final class SelectionAnchorSetter implements Callback2 {
    public final PositionProvider positionProvider;
    public final boolean startHandle;
    public final boolean leftSide;

    public SelectionAnchorSetter(PositionProvider provider, boolean startHandle, boolean leftSide) {
        this.positionProvider = provider;
        this.startHandle = startHandle;
        this.leftSide = leftSide;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorBuilder anchorBuilder = (AnchorBuilder) obj;
        // The position is read on each call, not fixed at construction.
        long position = this.positionProvider.get();
        // The last argument is false when the packed position is the unspecified (NaN, NaN) offset
        anchorBuilder.put(AnchorEvents.POSITION, new AnchorEvent(this.startHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, position, this.leftSide ? ResolvedSide.Left : ResolvedSide.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return f6a.a;
    }
}
