/*
 * Abstract base that fixes an int index at construction and exposes it as a public final field.
 */
package unnamed;

public abstract class IndexedBase {

    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
