package unnamed;

public final class SharedFlowHolder {
    /**
     * With DROP_OLDEST, a full buffer discards its oldest event instead of holding back the
     * sender.
     */
    public final LoaderConfig eventFlow = SharedFlowFactory.create(1, 1, OverflowPolicy.DROP_OLDEST);
    public final EventCollector eventCollector = new EventCollector(this.eventFlow);
}
