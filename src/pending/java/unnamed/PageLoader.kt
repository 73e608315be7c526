package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PageLoader(
    private val loader: PageSource,
    private val session: SyncManager,
    private val page: BaseDto,
    private val tag: String,
    private val caseId: Int,
) {
    suspend fun run() {
        val k = page.key()
        // A null load ends the run with nothing queried or merged.
        val items = loader.load(k, tag) ?: return
        val pushed = ListUtils.listOf(items)
        val store = session.store
        val d = loader.tableName
        val columnName = loader.keyColumn
        // Each case id selects its own query task, run on the store's dispatcher
        val query: suspend CoroutineScope.() -> Map<Any, BaseDto> = when (caseId) {
            // Case ids do not pass through as the task argument: 3 becomes 4 and 13 becomes 16,
            // and some values are skipped. Ids 25 to 28 switch to ColumnQuery, and any other id,
            // negative ones included, gets ColumnQuery with 5.
            0 -> TableQueryTask(store, d, pushed, columnName, 0)
            1 -> TableQueryTask(store, d, pushed, columnName, 1)
            2 -> TableQueryTask(store, d, pushed, columnName, 2)
            3 -> TableQueryTask(store, d, pushed, columnName, 4)
            4 -> TableQueryTask(store, d, pushed, columnName, 5)
            5 -> TableQueryTask(store, d, pushed, columnName, 7)
            6 -> TableQueryTask(store, d, pushed, columnName, 8)
            7 -> TableQueryTask(store, d, pushed, columnName, 9)
            8 -> TableQueryTask(store, d, pushed, columnName, 10)
            9 -> TableQueryTask(store, d, pushed, columnName, 11)
            10 -> TableQueryTask(store, d, pushed, columnName, 12)
            11 -> TableQueryTask(store, d, pushed, columnName, 13)
            12 -> TableQueryTask(store, d, pushed, columnName, 14)
            13 -> TableQueryTask(store, d, pushed, columnName, 16)
            14 -> TableQueryTask(store, d, pushed, columnName, 17)
            15 -> TableQueryTask(store, d, pushed, columnName, 19)
            16 -> TableQueryTask(store, d, pushed, columnName, 20)
            17 -> TableQueryTask(store, d, pushed, columnName, 21)
            18 -> TableQueryTask(store, d, pushed, columnName, 22)
            19 -> TableQueryTask(store, d, pushed, columnName, 23)
            20 -> TableQueryTask(store, d, pushed, columnName, 24)
            21 -> TableQueryTask(store, d, pushed, columnName, 25)
            22 -> TableQueryTask(store, d, pushed, columnName, 26)
            23 -> TableQueryTask(store, d, pushed, columnName, 28)
            24 -> TableQueryTask(store, d, pushed, columnName, 29)
            25 -> ColumnQuery(store, d, pushed, columnName, 1)
            26 -> ColumnQuery(store, d, pushed, columnName, 2)
            27 -> ColumnQuery(store, d, pushed, columnName, 3)
            28 -> ColumnQuery(store, d, pushed, columnName, 4)
            else -> ColumnQuery(store, d, pushed, columnName, 5)
        }
        val remote: Map<Any, BaseDto> = withContext(store.dispatcher, query)
        val resolved = ArrayList<Pair<BaseDto, BaseDto>>()
        for (item in pushed) {
            val rk = item.key()
            // Lookup works only if item.key() equals the map key the query produced. Items with no
            // remote row are dropped and never merged.
            val serverRow = remote[rk] as BaseDto?
            if (serverRow != null) {
                resolved.add(Pair(item, serverRow))
            }
        }
        // Every match is found before the first mergeInto, so merging cannot affect the lookups.
        for ((item, serverRow) in resolved) {
            loader.mergeInto(serverRow, item)
        }
    }
}
