/*
 * Setup-screen state made of a loading flag and an optional error message. equals and hashCode
 * both use these two fields. The second constructor fills them in from bit flags.
 */
package unnamed;

public final class InitialSetupState extends SetupState {
    public final boolean loading;
    public final String errorMessage;

    public InitialSetupState(boolean loading, String errorMessage) {
        this.loading = loading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialSetupState)) return false;
        InitialSetupState initialSetupState = (InitialSetupState) other;
        if (loading != initialSetupState.loading) return false;
        if (!ObjectUtils.equal(errorMessage, initialSetupState.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(loading) * 31;
        String str = errorMessage;
        // Example: loading true and no message gives Boolean.hashCode(true) * 31 + 0 = 1231 * 31 =
        // 38161.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "InitialSetup(loading=" + loading + ", errorMessage=" + errorMessage + ")";
    }

    /**
     * Bit 1 of i forces loading to false, and bit 2 forces errorMessage to null. If a bit is
     * clear, the argument or "Network Error" is used instead. For example, i = 3 yields (false,
     * null) and i = 0 yields (loading, "Network Error").
     */
    public InitialSetupState(boolean loading, int i) {
        this((i & 1) != 0 ? false : loading, (i & 2) != 0 ? null : "Network Error");
    }
}
