package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Fetches the config once. While an auto-poll configuration is set and the fetch state is still
 * at zero, the fetch is limited to the configured initial wait time; when that runs out, the
 * running activation is cancelled and the cached config is returned.
 */
internal suspend fun RemoteConfigClient.fetchInitial(configKey: String): ConfigResult {
    // Without auto-poll, or once attempts is no longer zero, the fetch runs with no time limit.
    if (
        autoPoll == null ||
        fetchState.attempts != 0
    ) {
        return fetch(configKey)
    }

    val result = withTimeoutOrNull(
        (autoPoll.configuration as AutoPollConfiguration).maxInitWaitTime
    ) {
        fetch(configKey)
    }
    // Null here means the initial wait time ran out before the fetch finished.
    if (result == null) {
        val warningMsg =
            "`maxInitWaitTimeSeconds` for the very first fetch reached (${formatSeconds((autoPoll.configuration as AutoPollConfiguration).maxInitWaitTime)}s). Returning cached config."
        logger.log(
            4200,
            warningMsg
        )

        // Cancels the running activation, so it does not keep working after the cached config has
        // been returned.
        cancel(activation)

        // return from cache
        return ConfigResult(ConfigStatus.CACHED, warningMsg)
    }
    return result
}
