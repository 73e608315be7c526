/*
 * Fetches items for a page's key, looks up matching rows in the store with a query chosen by
 * caseId, and merges each matching row with its item through the loader. run() loads the items and
 * builds one query task from them. It runs that task on the store's dispatcher to get a map of
 * rows by key. It then pairs each item with the row under the same key and calls mergeInto for
 * each pair only after all pairs are collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * caseId only picks which query variant run() builds; the other values feed the load, query and
 * merge steps.
 */
class PageLoader(
    private val loader: PageSource,
    private val session: SyncManager,
    private val page: BaseDto,
    private val tag: String,
    private val caseId: Int,
) {
    suspend fun run() {
        val k = page.key()
        // If load returns null, run ends here without querying or merging anything.
        val items = loader.load(k, tag) ?: return
        // This list is both the query's input and the source of keys matched against the result
        // below.
        val pushed = ListUtils.listOf(items)
        val store = session.store
        val d = loader.tableName
        val columnName = loader.keyColumn
        // Each case id selects its own query task, run on the store's dispatcher
        val query: suspend CoroutineScope.() -> Map<Any, BaseDto> = when (caseId) {
            // The last argument differs from caseId from case 3 on: case 3 passes 4, case 13
            // passes 16 and case 24 passes 29.
            0 -> TableQueryTask(store, d, pushed, columnName, null, 0)
            1 -> TableQueryTask(store, d, pushed, columnName, null, 1)
            2 -> TableQueryTask(store, d, pushed, columnName, null, 2)
            3 -> TableQueryTask(store, d, pushed, columnName, null, 4)
            4 -> TableQueryTask(store, d, pushed, columnName, null, 5)
            5 -> TableQueryTask(store, d, pushed, columnName, null, 7)
            6 -> TableQueryTask(store, d, pushed, columnName, null, 8)
            7 -> TableQueryTask(store, d, pushed, columnName, null, 9)
            8 -> TableQueryTask(store, d, pushed, columnName, null, 10)
            9 -> TableQueryTask(store, d, pushed, columnName, null, 11)
            10 -> TableQueryTask(store, d, pushed, columnName, null, 12)
            11 -> TableQueryTask(store, d, pushed, columnName, null, 13)
            12 -> TableQueryTask(store, d, pushed, columnName, null, 14)
            13 -> TableQueryTask(store, d, pushed, columnName, null, 16)
            14 -> TableQueryTask(store, d, pushed, columnName, null, 17)
            15 -> TableQueryTask(store, d, pushed, columnName, null, 19)
            16 -> TableQueryTask(store, d, pushed, columnName, null, 20)
            17 -> TableQueryTask(store, d, pushed, columnName, null, 21)
            18 -> TableQueryTask(store, d, pushed, columnName, null, 22)
            19 -> TableQueryTask(store, d, pushed, columnName, null, 23)
            20 -> TableQueryTask(store, d, pushed, columnName, null, 24)
            21 -> TableQueryTask(store, d, pushed, columnName, null, 25)
            22 -> TableQueryTask(store, d, pushed, columnName, null, 26)
            23 -> TableQueryTask(store, d, pushed, columnName, null, 28)
            24 -> TableQueryTask(store, d, pushed, columnName, null, 29)
            // Cases 25–28 switch to ColumnQuery with 1–4, and any other id, negatives included,
            // falls to ColumnQuery with 5.
            25 -> ColumnQuery(store, d, pushed, columnName, null, 1)
            26 -> ColumnQuery(store, d, pushed, columnName, null, 2)
            27 -> ColumnQuery(store, d, pushed, columnName, null, 3)
            28 -> ColumnQuery(store, d, pushed, columnName, null, 4)
            else -> ColumnQuery(store, d, pushed, columnName, null, 5)
        }
        // withContext suspends run until the query finishes on the store's dispatcher and returns
        // its map.
        val remote: Map<Any, BaseDto> = withContext(store.dispatcher, query)
        val resolved = ArrayList<Pair<BaseDto, BaseDto>>()
        for (item in pushed) {
            val rk = item.key()
            // An item whose key has no entry in the map gets null here and is left out of the
            // merge.
            val serverRow = remote[rk] as BaseDto?
            if (serverRow != null) {
                resolved.add(Pair(item, serverRow))
            }
        }
        // Each merge gets the server row first and the pushed item second, in the order of the
        // pushed list.
        for ((item, serverRow) in resolved) {
            loader.mergeInto(serverRow, item)
        }
    }
}
