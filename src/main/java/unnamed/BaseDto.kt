package unnamed

/**
 * A row of a synced table as the backend holds it (TaskDto, RecurringDto, RecurringOccurrenceDto):
 * its id, owner, schema version, the replication revision it carries, when the backend received
 * it, and the revision it had there when last read (null for a row not yet on the backend).
 */
abstract class BaseDto {
    abstract val id: String
    abstract val userId: String
    abstract val replicationRevision: String
    abstract val schemaVersion: Int
    abstract val receivedAt: String?
    abstract val assumeRemoteRevision: String?
}
