/*
 * Wraps a single int value that is fixed when the object is built.
 */
package unnamed;

public final class IntValue2 {
    public final int value;

    public IntValue2(int value) {
        this.value = value;
    }
}
