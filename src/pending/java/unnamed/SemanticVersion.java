/*
 * Version value with major, minor and patch numbers and an optional pre-release label. Ordering
 * compares a BigInteger obtained lazily through LazyValue from a NumericValueProvider. Equality
 * and hashing use only major, minor and patch, so two versions that differ only in pre-release are
 * equal.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue numericValue;

    @Override
    public int compareTo(Object other) {
        SemanticVersion semanticVersion = (SemanticVersion) other;
        semanticVersion.getClass();

        Object thisValue = numericValue.getValue();
        thisValue.getClass();
        BigInteger thisNumericValue = (BigInteger) thisValue;

        Object otherValue = semanticVersion.numericValue.getValue();
        otherValue.getClass();
        final BigInteger otherNumericValue = (BigInteger) otherValue;

        // Both values are checked for null before comparing, and a non-SemanticVersion argument
        // throws ClassCastException at the cast.
        return thisNumericValue.compareTo(otherNumericValue);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) return false;

        return major == ((SemanticVersion) other).major &&
                minor == ((SemanticVersion) other).minor &&
                patch == ((SemanticVersion) other).patch;
    }

    @Override
    public int hashCode() {
        // For 1.2.3 this gives ((527 + 1) * 31 + 2) * 31 + 3 = 507473.
        return ((527 + major) * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        // A null or empty preRelease gives no suffix; otherwise the label is prefixed with a dash,
        // as in "-beta".
        String displayPreRelease = StringUtils.isNullOrEmpty(preRelease) ? "" : "-" + preRelease;
        return MessageFormatter.format(new StringBuilder().append(major).append('.').append(minor).append('.'),
                patch, displayPreRelease);
    }

    public SemanticVersion(String preRelease, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        NumericValueProvider provider = new NumericValueProvider(this, 12);
        this.numericValue = new LazyValue(provider);
    }

    public static final SemanticVersion V0_1_0;
    static {
        SemanticVersion version = new SemanticVersion("", 0, 0, 0);
        version = new SemanticVersion("", 0, 1, 0);
        // V0_1_0 is 0.1.0 with an empty pre-release label.
        V0_1_0 = version;
        version = new SemanticVersion("", 1, 0, 0);
    }
}
