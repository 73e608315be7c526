/*
 * Stateless error case of PremiumPackagesState: any two instances are equal, share one constant
 * hash and print the same fixed text.
 */
package unnamed;

public final class PremiumFetchError extends PremiumPackagesState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PremiumFetchError);
    }

    @Override
    public final int hashCode() {
        return 848878230;
    }

    @Override
    public final String toString() {
        return "Error(message=Error fetching premium packages)";
    }
}
