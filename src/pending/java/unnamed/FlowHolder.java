/*
 * Holds two mp values from pp.a and an op buffer from es8.j, all set once.
 */
package unnamed;

public final class FlowHolder {
    public final mp bufferedFlow;
    public final mp pendingFlow;
    public final op buffer;

    public FlowHolder() {
        this.pendingFlow = pp.a();
        this.buffer = es8.j();
        this.bufferedFlow = pp.a();
    }
}
