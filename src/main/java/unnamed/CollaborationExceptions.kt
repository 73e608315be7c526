package unnamed

/** The collaboration service could not be reached (a timeout or an I/O failure). */
class CollaborationUnavailableException(message: String, cause: Throwable?) : Exception(message, cause)

/** A collaboration request that failed for another reason. */
class CollaborationRequestException(message: String, cause: Throwable?) : Exception(message, cause)
