/*
 * Wrapper around a map of extra data with value-based equality. EMPTY is one shared instance built
 * from an empty LinkedHashMap passed through AtomicOps.toReadOnlyMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {

    public static final Extras EMPTY;

    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new Extras(AtomicOps.toReadOnlyMap(linkedHashMap));
    }

    public Extras(Map data) {
        // The map is stored as given, so equality and hashing follow its current contents.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        if (!vq3.l(this.data, ((Extras) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "Extras(data=" followed by the map's string form and ")".
        return StringBuilders.appendValue(new StringBuilder("Extras(data="), this.data, ')');
    }
}
