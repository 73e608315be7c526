/*
 * Value holder pairing a settings map with a fetch time, with value-based equality, hashing and a
 * readable text form.
 */
package unnamed;

import java.util.Map;

public final class SettingResult {
    public final Map settings;
    public final double fetchTime;
    public static final SettingResult DEFAULT;

    static {
        DefaultsValue defaults = DefaultsHolder.VALUE;
        // Shared default: ZeroValue2.EMPTY settings and a fetch time of 0.0.
        DEFAULT = new SettingResult(ZeroValue2.EMPTY, 0.0d);
    }

    public SettingResult(Map settings, double fetchTime) {
        super();
        this.settings = settings;
        this.fetchTime = fetchTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SettingResult) {
            SettingResult other = (SettingResult)o;
            if(this.settings.equals(other.settings)) {
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                return Double.compare(this.fetchTime, other.fetchTime) == 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares: the settings hash times 31, plus the
        // fetchTime hash.
        return Double.hashCode(this.fetchTime) + this.settings.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // fetchTime is printed through DurationFormatter rather than as a raw double.
        String fetchTimeText = DurationFormatter.format(this.fetchTime);
        StringBuilder sb = new StringBuilder();
        sb.append("SettingResult(settings=");
        sb.append(this.settings);
        sb.append(", fetchTime=");
        sb.append(fetchTimeText);
        sb.append(")");
        return sb.toString();
    }
}
