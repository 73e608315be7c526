package unnamed;

import java.util.List;

/** Hash steps for generated hashCode methods: a list field. */
public final class ListHashing {

    private ListHashing() {
    }

    /** (hash + the list's hash) * multiplier (DataClassHelpers.hashList). */
    public static int i(List value, int hash, int multiplier) {
        return DataClassHelpers.hashList(value, hash, multiplier);
    }
}
