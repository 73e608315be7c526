package unnamed

/** Maps summaries, then domain items, to tasks through the context's dispatcher and joins both lists. */
suspend fun pairedSuspendMapper(
    summaries: List<SummaryItem>,
    domainItems: List<DomainSource>,
    queries: TaskContext,
): List<Task> {
    // Map summaries first, then domain items
    val fromSummaries = summaries.map { summary ->
        (queries.dispatcher as Dispatcher2).toDomainItemFromSummary(
            TaskEntry(summary.id, emptyList(), summary.title, emptyList())
        )
    }

    // Each dispatcher cast throws ClassCastException unless the dispatcher is a Dispatcher2.
    val fromDomains = domainItems.map { item ->
        (queries.dispatcher as Dispatcher2).toDomainItem(
            DomainItemRef(item.id, emptyList(), emptyList(), item.title, emptyList())
        )
    }

    // All summary tasks come before all domain tasks, and the size is summaries.size +
    // domainItems.size.
    return fromSummaries + fromDomains
}
