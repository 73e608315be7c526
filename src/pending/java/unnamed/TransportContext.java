/*
 * Value object identifying a transport target by name, optional extras bytes and a vs6 priority.
 * Equality compares the extras by content with Arrays.equals, so two separate arrays holding the
 * same bytes count as equal. builder() returns an sx0 with its priority preset to vs6.DEFAULT.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String name;
    public final byte[] extras;
    public final vs6 priority;

    public TransportContext(String name, byte[] extras, vs6 priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static sx0 builder() {
        sx0 builder = new sx0(3, false);
        builder.y = vs6.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            if (name.equals(other.name) && Arrays.equals(extras, other.extras) && priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 in the order name, extras, priority;
        // Arrays.hashCode gives 0 for null extras, consistent with equals treating two null arrays
        // as equal.
        int i = ((name.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003;
        return priority.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Null extras print as an empty string; otherwise Base64 flag 2 (NO_WRAP) keeps the
        // encoding on one line.
        String encoded = extras == null ? "" : Base64.encodeToString(extras, 2);
        return fr1.p(new StringBuilder("TransportContext(").append(name).append(", ").append(priority).append(", "), encoded, ")");
    }
}
