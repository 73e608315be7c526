/*
 * refresh calls the inherited b() and then TaskDelegate.clearField on this.n, in that order.
 */
package unnamed;

public final class ReloadAction extends t29 {
    public final void refresh() {
        b();
        TaskDelegate.clearField((TaskDelegate) this.n);
    }

    public ReloadAction(u29 defaultInstance) {
        super(defaultInstance);
    }
}
