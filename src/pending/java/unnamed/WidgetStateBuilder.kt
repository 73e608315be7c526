/*
 * Builds the widget state for a week. It gathers the source keys of each mention and keeps the
 * active hints that match them as sources. It then checks the stored source filter against the
 * account and those sources and filters the mentions with the result. With no mention left it
 * returns an EmptyState. Otherwise it sorts the mentions, maps them to items with badges and
 * splits them into pending and done rows for a ResultState. Both results carry a
 * ResolvedOccurrences holding the checked filter, the raw filter and the sources.
 */
package unnamed

import java.util.Locale
import org.joda.time.DateTime

class WidgetStateBuilder(private val viewModelScope: TaskWidgetModel) {

    suspend operator fun invoke(
        placeholders: List<MentionKey>,
        mentionFilter: BlameStrategy,
        resolvedPlaceholders: HostHint,
        weekRange: DateTime,
    ): Any {
        val weekStart = TimeFormats.format(weekRange)
        val hintAccountId = resolvedPlaceholders.accountId
        // A filter stored for another account is ignored
        val resolvedFilters: SourceFilter =
            if (hintAccountId != null && hintAccountId != mentionFilter.accountId) NoFilter else resolvedPlaceholders.filter
        // When primaryOnly is set, a source-specific filter survives only if its source is
        // primary.
        val existingLabels = resolvedPlaceholders.primaryOnly
        // Each mention id maps to its source keys; if ids repeat, the last mention's sources win.
        val occurrences = placeholders.associateBy({ it.id }, { mentionFilter.sourcesFor(it) })
        val filterKeys = occurrences.values.flatten().toSet()
        // Only ACTIVE hints are used, and their comparator order also sets the order of the source
        // list.
        val activeHints = mentionFilter.hints.values.toList()
            .filter { it.status == SharedPrefs.ACTIVE }
            .sortedWith(MentionComparator(20))
        // A hint becomes a source only if its lowercased name is a key used by some mention and it
        // has a non-blank label; for example, hint "Work" matches key "work".
        val sources = activeHints.mapNotNull { hint ->
            val filterKey = hint.name.lowercase(Locale.ROOT)
            val label = hint.displayLabel()?.takeUnless { it.isBlank() }

            if (filterKey in filterKeys && label != null) {
                ResolvedSource(hint.id, filterKey, label, hint.description, hint.isPrimary)
            } else {
                null
            }
        }

        val filterRuleOrNull: SourceFilter = when (resolvedFilters) {
            NoFilter -> NoFilter
            // This filter is kept only while at least one mention has sources.
            TaskSyncRepository -> if (filterKeys.isNotEmpty()) resolvedFilters else NoFilter
            is ResolvedBody -> {
                // The filter is kept only if its sourceId is among the resolved sources, and that
                // source is primary when primaryOnly is set.
                val available = sources.any {
                    it.id == resolvedFilters.sourceId && (!existingLabels || it.isPrimary)
                }
                if (available) resolvedFilters else NoFilter
            }
        }

        val filterAwareSelection = ResolvedOccurrences(
            filterRuleOrNull,
            sources,
            filterKeys.isNotEmpty(),
            mentionFilter.accountId,
            mentionFilter.isShared,
            resolvedFilters,
        )
        val filteredMentions = placeholders.filter { mention ->
            when (filterRuleOrNull) {
                NoFilter -> true
                // Keeps only the mentions that have no sources.
                TaskSyncRepository -> occurrences.getValue(mention.id).isEmpty()
                is ResolvedBody -> {
                    val keys: Iterable<String?> = occurrences.getValue(mention.id)
                    keys.contains(filterAwareSelection.selectedSource()?.key)
                }
            }
        }

        val pendingState = PendingState(filteredMentions, filterAwareSelection)
        // When every mention is filtered out, the result is an EmptyState rather than a
        // ResultState with empty lists.
        if (filteredMentions.isEmpty()) {
            return EmptyState(weekStart, filterAwareSelection)
        }

        val items = filteredMentions
            .sortedWith(WrappedComparator(MentionComparator(22), 3))
            .map { mention ->
                viewModelScope.itemMapper.toItem(mention).copy(badges = mentionFilter.badgesFor(mention))
            }
        // Items are split by doneAt, and each group keeps the sorted order.
        val pendingRows = items.filter { it.doneAt == null }.map { WidgetRow(it) }
        val doneRows = items.filter { it.doneAt != null }.map { WidgetRow(it) }
        return ResultState(weekStart, items, pendingRows, doneRows, pendingState.selection)
    }
}
