package unnamed;

/** The sharing account as the sharing screen reads it: being checked, needing setup (sign-in), or ready. */
public enum SharingAccountState {
    CHECKING,
    SETUP_REQUIRED,
    READY,
}
