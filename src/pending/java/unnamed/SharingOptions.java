/*
 * Options value built from an ActionsHub, reading enabled from its primary slot and name from its
 * secondary slot. DEFAULT sets only primary, to false. equals and hashCode cover enabled and name.
 */
package unnamed;

import java.util.Arrays;

public final class SharingOptions implements OptionsMarker {
    public static final SharingOptions DEFAULT;
    public final boolean enabled;
    public final String name;

    static {
        ActionsHub builder = new ActionsHub();
        builder.primary = Boolean.FALSE;
        DEFAULT = new SharingOptions(builder);
    }

    public SharingOptions(ActionsHub builder) {
        // primary is unboxed here, so a builder whose primary is null makes this constructor throw
        // NullPointerException.
        this.enabled = (Boolean) builder.primary;
        this.name = (String) builder.secondary;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SharingOptions)) {
            return false;
        } else {
            SharingOptions that = (SharingOptions) other;
            // enabled is compared by value, and name through ConnectionFactory.equalObjects.
            if (!ConnectionFactory.equalObjects(null, null) || this.enabled != that.enabled || !ConnectionFactory.equalObjects(this.name, that.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
