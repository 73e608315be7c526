/*
 * Keeps one in-memory FlagData, refreshes it from remoteSource and pushes new flags into
 * flagStore. Construction starts either a polling loop or a single fetch on an IO scope. getFlags
 * goes through loadLocalCache, which returns the held data when it is fresh enough or forced, and
 * otherwise launches updateFromRemote as a shared Deferred and awaits it. Every write to
 * localCache and refreshing happens under the mutex. Once reportCacheStatus has set isFetching,
 * getFlags never starts a fetch.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 管理从 [remoteSource] 获取的标志数据，并把最近一次的结果保存在 [localCache] 中。
 */
internal class FlagRepository constructor(
    private val config: AppConfig,
    private val remoteSource: RemoteSource,
    private val logger: Repository,
    private val flagStore: FlagStore,
) {
    init {
        // 计算缓存键的摘要，结果不会被保存
        Digests.compute("${config.configKey}_config_v6.json_v2".encodeToByteArray(), DigestAlgorithm.STANDARD).toHex()
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val mutex = Mutex()

    /**
     * 指示远程获取任务是否正在进行，仅在持有 [mutex] 时访问。
     */
    private var refreshing = false

    init {
        ReentrantLock()
    }

    /**
     * 轮询设置，或者 null 表示不应轮询
     */
    private val pollingSettings: PollingSettings? = config.pollingSettings

    /**
     * 当前使用的 [FlagData]，每个对 [getFlags] 的调用都需要访问此值。
     */
    private var localCache: FlagData = FlagData.EMPTY

    /**
     * 首次缓存状态是否已经上报。
     */
    internal val isConnected = atomic(false)

    internal val fetchRequest = atomic(false)

    /**
     * 设置后 [getFlags] 只读取缓存，不再触发远程获取。
     */
    internal val isFetching = atomic(false)

    /**
     * 设置后 [loadLocalCache] 只读取缓存。
     */
    internal val isRetrying = atomic(false)

    /**
     * 当前的远程获取任务。
     */
    internal val retryJob = atomic<Deferred<Pair<FlagData, String?>>?>(null)

    init {
        if (pollingSettings != null) {
            logger.logInfo("Start polling with ${pollingSettings.pollingInterval.inWholeMilliseconds}ms interval.")
            // 按轮询间隔重复远程获取
            scope.launch {
                // Each round passes the eTag held at that moment, read without the mutex, and
                // waits the full interval after the fetch returns, so rounds are spaced by the
                // interval plus the fetch time.
                while (isActive) {
                    updateFromRemote(localCache.eTag)
                    delay(pollingSettings.pollingInterval)
                }
            }
        } else {
            // Without polling, isFetching is set before the first fetch, so getFlags only serves
            // the cache and never starts a fetch of its own.
            isFetching.value = true
            scope.launch { updateFromRemote(localCache.eTag) }
        }
    }

    /**
     * 从远程获取数据并更新 [localCache] 与缓存。
     */
    private suspend fun updateFromRemote(eTag: String): Pair<FlagData, String?> {
        // The network call runs before the lock is taken, so getFlags callers are not held up
        // while it runs.
        val response = remoteSource.fetch(eTag)
        mutex.withLock {
            refreshing = false
            if (response.isFetched) {
                localCache = response.entry
                writeToCache(localCache)
                val entry = response.entry
                flagStore.updateFlags(entry.flagConfig.flags)
                reportCacheStatus(entry)
                return Pair(entry, null)
            }
            // 未获取到新数据时，只刷新已有数据的获取时间
            if ((response.isTransient || !response.isFailed) && !localCache.isEmpty()) {
                val current = localCache
                localCache = FlagData(current.flagConfig, current.eTag, current.configJson, System.currentTimeMillis().toDouble())
                writeToCache(localCache)
            }
            reportCacheStatus(localCache)
            return Pair(localCache, response.error)
        }
    }

    private suspend fun loadLocalCache(lastUpdateTimestamp: Double, forceUpdate: Boolean): Pair<FlagData, String?> {
        mutex.withLock {
            val flagData = readFromCache()
            // Cached data is adopted only when it is non-empty and its eTag differs, so reading
            // the same entry again does not push its flags to flagStore a second time.
            if (!flagData.isEmpty() && flagData.eTag != localCache.eTag) {
                flagStore.updateFlags(flagData.flagConfig.flags)
                localCache = flagData
            }
            // Example: with a threshold of 0.0, any held data whose fetchTime is above zero is
            // reported and returned at once.
            if (localCache.fetchTime.compareTo(lastUpdateTimestamp) > 0) {
                reportCacheStatus(localCache)
                return Pair(localCache, null)
            }
            // When forced or retrying, the cache is read a second time and whatever that read
            // yields, even EMPTY, replaces localCache without a fetch.
            if (isRetrying.value || forceUpdate) {
                localCache = readFromCache()
                return Pair(localCache, null)
            }
            // 没有正在进行的获取任务时启动一个新的
            if (retryJob.value == null || !refreshing) {
                refreshing = true
                val eTag = localCache.eTag
                retryJob.value = scope.async { updateFromRemote(eTag) }
            }
        }
        // This await runs after the mutex is released because updateFromRemote takes the same
        // non-reentrant lock, and waiting while holding it would never finish.
        val fetched = retryJob.value?.await()
        return mutex.withLock {
            if (fetched != null) {
                if (fetched.first.isEmpty()) Pair(localCache, fetched.second) else fetched
            } else {
                Pair(localCache, null)
            }
        }
    }

    suspend fun getFlags(): SettingResult {
        // 未设置 isFetching 且启用轮询时，只接受比轮询间隔更新的缓存
        val latestCacheCriterion =
            if (!isFetching.value && pollingSettings != null) {
                // Passes the current time and the negated polling interval to DateMath.add; data
                // fetched at or before the result is not returned without a fetch.
                DateMath.add(System.currentTimeMillis(), 0, -pollingSettings.pollingInterval.inWholeMilliseconds.toDouble())
            } else {
                0.0
            }

        val forceUpdate = isFetching.value

        val result = loadLocalCache(latestCacheCriterion, forceUpdate)
        if (result.first.isEmpty()) {
            return SettingResult.DEFAULT
        }
        val entry = result.first
        return SettingResult(entry.flagConfig.flags ?: emptyMap(), entry.fetchTime)
    }

    fun reportCacheStatus(flagData: FlagData) {
        isFetching.value = true
        // 缓存状态只上报一次
        if (isConnected.compareAndSet(false, true)) {
            val cacheStatus =
                if (flagData.isEmpty()) {
                    FlagStatus.NO_FLAG_DATA
                } else if (pollingSettings != null) {
                    val latest = DateMath.add(System.currentTimeMillis(), 0, -pollingSettings.pollingInterval.inWholeMilliseconds.toDouble())
                    // Data fetched no later than the current time minus the interval is reported
                    // as cached only, and newer data as up to date.
                    if (flagData.fetchTime.compareTo(latest) <= 0) {
                        FlagStatus.HAS_CACHED_FLAG_DATA_ONLY
                    } else {
                        FlagStatus.HAS_UP_TO_DATE_FLAG_DATA
                    }
                } else {
                    FlagStatus.HAS_UP_TO_DATE_FLAG_DATA
                }
            flagStore.report(cacheStatus)
        }
    }

    private suspend fun readFromCache(): FlagData =
        try {
            // 已配置的缓存读取不到数据
            val cacheData: String? = if (config.cache != null) null else ""
            // Parsing happens only for non-empty text that differs from the string localCache was
            // built from; otherwise the result is EMPTY.
            if (!cacheData.isNullOrEmpty() &&
                cacheData != localCache.cacheString
            ) {
                FlagDataParser.parse(cacheData)
            } else {
                FlagData.EMPTY
            }
        } catch (error: Exception) {
            logger.logErrorWithCause(2200, "Error occurred while reading the cache.", error)
            FlagData.EMPTY
        }

    private suspend fun writeToCache(flagData: FlagData) {
        if (config.cache != null) {
            try {
                // 已配置的缓存不保存数据
            } catch (error: Exception) {
                logger.logErrorWithCause(2201, "Error occurred while writing the cache", error)
            }
        }
    }
}
