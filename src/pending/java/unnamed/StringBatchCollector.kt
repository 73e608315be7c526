/*
 * Loads a session for each given id through Room, skipping ids with no result.
 */
package unnamed

suspend fun collectStringBatch(
    names: Set<String>,
    repository: SessionRepository
): List<Session> {
    // Results follow the set's iteration order.
    return names.mapNotNull { sessionId ->
        val sessionDao = repository.sessionDao
        RoomSupport.perform(
            SessionQuery(sessionId, sessionDao, 7),
            sessionDao.database,
            true,
            true
        ) as Session?
    }
}
