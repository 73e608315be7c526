package unnamed

/** A request that the server did not answer in time (the HTTP client's request timeout). */
typealias ServerException = io.ktor.client.plugins.HttpRequestTimeoutException
