package unnamed

/** Where the app's analytics events go: each event is handed to track. */
interface Analytics {
    suspend fun track(event: Event)
}
