/*
 * Singleton Tagged value whose value() is "basic"; every instance is equal to every other and
 * shares one fixed hash, while toString prints "Basic".
 */
package unnamed;

public final class BasicScheme implements Tagged {
    public static final BasicScheme INSTANCE = new BasicScheme();

    @Override
    public final String value() {
        return "basic";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BasicScheme;
    }

    @Override
    public final int hashCode() {
        return 820752083;
    }

    @Override
    public final String toString() {
        return "Basic";
    }
}
