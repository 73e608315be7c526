/*
 * Holds one insertion-ordered LinkedHashMap, created empty by the constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMap
{
    public final LinkedHashMap entries;
    
    public EntryMap() {
        this.entries = new LinkedHashMap();
    }
}
