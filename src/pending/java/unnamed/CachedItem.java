/*
 * Mutable pair of a key and a main-axis size, printed as CachedItem(key=..., mainAxisSize=...),
 * with a shared DEFAULT_CONSTRAINTS marker.
 */
package unnamed;

public final class CachedItem {
    public static final EmptyMarker DEFAULT_CONSTRAINTS = new EmptyMarker(6);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(this.key);
        sb.append(", mainAxisSize=");
        return MessageFormatter.appendAndClose(sb, this.mainAxisSize, ')');
    }
}
