/*
 * A direction whose toString yields its label, which is "in", "out" or empty.
 */
package unnamed;

public enum TransferDirection {
    IN("in"),
    OUT("out"),
    /**
     * Because INV's label is empty, printing INV gives an empty string.
     */
    INV("");

    public final String label;

    TransferDirection(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
