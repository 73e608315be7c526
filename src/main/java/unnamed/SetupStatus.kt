package unnamed

/**
 * Whether sharing can be used yet: the account is being checked, is ready, or must first be set
 * up (signed in to the cloud).
 */
enum class SetupStatus {
    CHECKING,
    READY,
    SETUP_REQUIRED,
}
