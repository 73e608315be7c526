/*
 * Copies a map into a new LinkedHashMap that keeps the source's iteration order, passing each List
 * value through o91.B0. The initial capacity is th5.I applied to the source size.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class CollectionCopies {
    static {
        Pattern.compile("");
    }

    public static final LinkedHashMap copyListValues(Map map) {
        LinkedHashMap copy = new LinkedHashMap(th5.I(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            copy.put(entry.getKey(), o91.B0((List) entry.getValue()));
        }
        return copy;
    }
}
