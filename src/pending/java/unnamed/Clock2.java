package unnamed;

/**
 * The local configuration read with the resources on the IO dispatcher, the background dispatcher
 * beside it (AppModule's binding 3).
 */
public final class Clock2 implements ConfigSource {
    public final android.content.Context context;
    public final ResourceProvider resources;
    public final AppLog logger;
    public final kotlinx.coroutines.CoroutineDispatcher io;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public Clock2(android.content.Context context, ResourceProvider resources, AppLog logger, kotlinx.coroutines.CoroutineDispatcher io, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.context = context;
        this.resources = resources;
        this.logger = logger;
        this.io = io;
        this.dispatcher = dispatcher;
    }
}
