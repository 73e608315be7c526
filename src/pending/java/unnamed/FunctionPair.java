/*
 * Holds two Function1 values and an index that decides which one getPrimary and getSecondary
 * return.
 */
package unnamed;

public final class FunctionPair {
    public final Function1 first;
    public final Function1 second;
    public final int index;

    /**
     * Index 0 keeps the order, so getPrimary returns the PairedFunction tagged 0 and getSecondary
     * the one tagged 1.
     */
    public FunctionPair(FunctionPair source) {
        index = 0;
        first = new PairedFunction(source, 0);
        second = new PairedFunction(source, 1);
    }

    public final Function1 getPrimary() {
        switch (index) {
            case 0:
                return first;
            default:
                return second;
        }
    }

    public final Function1 getSecondary() {
        switch (index) {
            case 0:
                return second;
            default:
                return first;
        }
    }

    /**
     * Index 1 swaps the roles: built from (a, b), getPrimary returns b and getSecondary returns a.
     */
    public FunctionPair(Function1 first, Function1 second) {
        super();
        this.index = 1;
        this.first = first;
        this.second = second;
    }
}
