package unnamed

import java.io.InputStream
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.decodeFromStream

/**
 * The symbols store's load (PaywallCoroutine 23): parses the symbol catalog (raw resource
 * 0x7f100000) and indexes it on the store's default dispatcher. Null when the file can't be read.
 */
@OptIn(ExperimentalSerializationApi::class)
suspend fun loadSymbols(argument: Any?): SymbolResponse? {
    val store: CacheManager = argument as CacheManager
    return try {
        val json = store.lazyDelegate
        val stream: InputStream = store.context.resources.openRawResource(2131755008)
        val symbols: SymbolResponse? = stream.use { json.decodeFromStream(SymbolResponse.serializer().nullable, it) }
        store.symbols = symbols
        if (symbols != null) {
            // store.symbols is assigned before indexing. If indexing throws, the field
            // keeps the parsed file but this call still returns null.
            val map = withContext(store.defaultDispatcher) { SymbolIndex(symbols, store).index() } as Map<*, *>
            AppLog.info("Symbols loaded (" + map.size + " symbols)", "SymbolsStore")
        }
        store.symbols
    } catch (e: Exception) {
        AppLog.error("Error loading symbols", e)
        null
    }
}

/** The symbol groups of the store, read and indexed once (the first call loads the catalog). */
suspend fun CacheManager.getSymbols(): Map<SymbolCategory, List<PageEntry>> {
    loadLock.withLock {
        if (symbols == null) {
            loadSymbols(this)
        }
    }
    return groups
}
