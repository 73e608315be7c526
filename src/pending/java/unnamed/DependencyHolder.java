/*
 * Creates three dependencies when constructed, and a() returns the first of them.
 */
package unnamed;

public final class DependencyHolder implements a44 {
    public final zw3 primary = new zw3(0);
    public final s4a secondary = new s4a();
    public final ih1 tertiary = new ih1();

    @Override
    public final zw3 a() {
        return primary;
    }
}
