package unnamed

object FetchUtils {

    @JvmField
    val stateMapper = StateMapper()

    @JvmField
    val errorHandler = ErrorHandler(1)

    @JvmField
    val logger = Logger(1)

    @JvmField
    val fetchFactory = FetchFactory(0)

    /**
     * Runs a [TimedLoadedCallback] on [source] with [RunPriority.Default] and returns the
     * [Elapsed] built from the value it recorded.
     */
    @JvmStatic
    suspend fun loadWithTimeout(
        source: TimeSource,
        token: Long,
    ): Elapsed {
        val ref = ValueHolder()
        // The callback records its value into ref, which is read only after runWithPriority
        // returns.
        source.runWithPriority(
            RunPriority.Default,
            TimedLoadedCallback(source, token, ref, null, 4)
        )
        // The recorded value is converted with toPackedValue before being wrapped.
        return Elapsed(source.toPackedValue(ref.value))
    }

    /**
     * Creates a [FetchSource] from the given [loader], [store] and flags.
     */
    @JvmStatic
    fun createSource(
        loader: FetchLoader,
        store: SourceStore,
        enabled: Boolean,
        success: Boolean,
        scope: SourceScope,
    ): FetchNode {
        return FetchSource(loader, store, enabled, success, scope)
    }
}
