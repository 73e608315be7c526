/*
 * Mutable box for one int position, with Integer.MIN_VALUE meaning no position.
 */
package unnamed;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    // Integer.MIN_VALUE marks an unset location.
    public final boolean hasLocation() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Prefixes the default Object text, so the output includes the class name and identity
        // hash, followed by "{ location = N }".
        return MessageBuilder.appendValue(new StringBuilder().append(super.toString()).append("{ location = "),
                location, " }");
    }
}
