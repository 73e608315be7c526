package unnamed

/**
 * The sharing sync that the program's start launches on IO (StructuredApplication.sharingJob):
 * it brings the sharing waitlist state up to date from the collaboration service's feature flags.
 * WaitlistSync skips a fetch within 15 minutes of the last one and keeps its state on a failure,
 * so the start may run it on every launch.
 */
class SharingSync(private val waitlistSync: WaitlistSync) {
    suspend fun sync() {
        waitlistSync.refreshWaitlist()
    }
}
