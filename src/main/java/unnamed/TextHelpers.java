package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Hash steps for generated hashCode methods: an int field (IntHashing.combine); and the end of an
 * emitted node in the compiled form of a node call.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /** (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return IntHashing.combine(value, hash, multiplier);
    }

    /**
     * Ends what an inlined node call opened, innermost first: the node for each true, a
     * replaceable group for each false (the composer's end(isNode) steps).
     */
    public static void endNode(Composer composer, boolean... isNode) {
        for (boolean node : isNode) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}
