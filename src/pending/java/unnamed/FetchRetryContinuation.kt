/*
 * Calls RequestLoader.execute with 0 when caseIndex is 0 and with 1 otherwise; only the result for
 * 0 is cast to LoadResult.
 */
package unnamed

internal suspend fun fetchWithRetry(
    repository: RequestLoader,
    request: LoadRequest,
    caseIndex: Int,
): Any? {
    return when (caseIndex) {
        0 -> RequestLoader.execute(repository, request, 0) as LoadResult
        else -> RequestLoader.execute(repository, request, 1)
    }
}
