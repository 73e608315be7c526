package unnamed

/** The flow that TokenFetcher collects in its kinds 1, 10 and 18 to 27: kotlinx.coroutines' Flow. */
typealias SharedFlowSource<T> = kotlinx.coroutines.flow.Flow<T>
