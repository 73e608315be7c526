/*
 * Node that reports its attach state into a shared holder and measures through a supplied
 * function. On attach it marks the holder Attached and points the holder's source at itself; on
 * detach it clears both. While detached, or when the function yields null, measurement returns the
 * last rectangle it cached.
 */
package unnamed;

public final class AttachedStateNode extends FocusGroupHolder implements MeasuredNode, InnerStateOwner {

    public LayoutHandle layoutHandle;
    public MultiKindHolder stateHolder;
    public NodeProvider provider;
    public NodeSource source;
    public MeasureFunction measureFn;
    public final LazyValue innerState;
    /**
     * Starts at Rect2.ZERO and is replaced only by non-null results of measureFn obtained while
     * attached.
     */
    public Rect2 cachedResult;

    public AttachedStateNode(
            MultiKindHolder stateHolder,
            NodeProvider provider,
            NodeSource source,
            MeasureFunction measureFn
    ) {
        this.stateHolder = stateHolder;
        this.provider = provider;
        this.source = source;
        this.measureFn = measureFn;
        // Built lazily, so the lambda first runs on the first getInnerState() call.
        this.innerState = ChipRowComposable.lazyOf(new IndexedNodeLambda(this, 6));
        cachedResult = Rect2.ZERO;
    }

    @Override
    public InnerState getInnerState() {
        return (InnerState) innerState.getValue();
    }

    @Override
    public long getMeasuredValue(MeasureContext ioContext) {
        return measure(ioContext).packedValue();
    }

    @Override
    public Rect2 measure(MeasureContext ioContext) {
        if (!isAttached()) return cachedResult;
        Rect2 r = (Rect2) measureFn.invoke(ioContext);
        if (r == null) return cachedResult;
        cachedResult = r;
        return r;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        stateHolder.target = AttachState.Attached;
        stateHolder.source = this;
    }

    @Override
    public final void onDetach() {
        // The holder is reset before super.onDetach(), mirroring onAttach, which calls super first
        // and updates the holder after.
        stateHolder.target = AttachState.Detached;
        stateHolder.source = null;
        super.onDetach();
    }
}
