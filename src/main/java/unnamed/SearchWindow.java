/*
 * Immutable pair of millisecond bounds with value equality over both fields, so instances can
 * serve as map keys or be compared directly.
 */
package unnamed;

public final class SearchWindow {
    public final long startMillis;
    public final long endMillis;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchWindow)) {
            return false;
        }
        SearchWindow searchWindow = (SearchWindow) obj;
        return this.startMillis == searchWindow.startMillis && this.endMillis == searchWindow.endMillis;
    }

    public final int hashCode() {
        // The hash is 31 times the start hash plus the end hash, so swapping start and end usually
        // gives a different hash.
        return Long.hashCode(this.endMillis) + (Long.hashCode(this.startMillis) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SearchWindow(startMillis=");
        stringBuilder.append(this.startMillis);
        stringBuilder.append(", endMillis=");
        stringBuilder.append(this.endMillis);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public SearchWindow(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
