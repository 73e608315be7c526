package unnamed

/**
 * Merges the sessions with the segments whose ids are referenced by the operation records
 * and drops the hidden items of the result.
 */
internal suspend fun mergeSessionItems(
    sessions: List<Session>,
    segments: List<SegmentEntry>,
    records: List<OperationRecord>,
    repository: SessionRepository
): List<SessionItem> {
    val operations = records.map { record ->
        OperationMapper.map(record)
    }

    // Only ids of operations that are not excluded are kept; the HashSet drops duplicates and
    // makes each lookup below cheap.
    val activeSegments = operations.mapNotNullTo(HashSet()) { operation ->
        operation.segmentId.takeIf { operation.excluded.not() }
    }

    val matchingSegments = segments.filter { segment -> activeSegments.contains(segment.key.id) }

    val itemsFromSegments = matchingSegments.map { segment ->
        repository.itemFactory.fromSegment(segment)
    }

    val itemsFromSessions = sessions.map { session ->
        repository.itemFactory.fromSession(session)
    }

    // Session items come before segment items in the input to the merge.
    val items = itemsFromSessions + itemsFromSegments

    val pending = repository.loadPending(operations)

    // Hidden items are dropped only after merging, so they still take part in the merge.
    return SessionMerger.merge(items, operations, pending, MergeRule(8)).filterNot { item ->
        item.isHidden()
    }
}
