package unnamed

/**
 * Whether the user can share now, is on the sharing waitlist, or can join it; the sharing settings
 * screen picks its step from it. In the order of the account's sharing states 0, 1 and 2.
 */
enum class SharingAvailability {
    AVAILABLE,
    JOINED_WAITLIST,
    WAITLIST_OPEN,
}
