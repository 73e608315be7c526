package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The local configuration read with the resources on the IO dispatcher, the background dispatcher
 * beside it (AppModule's binding 3).
 */
public final class LocalConfigSource implements ConfigSource {
    public final Context context;
    public final ResourceProvider resources;
    public final AppLog logger;
    public final CoroutineDispatcher io;
    public final CoroutineDispatcher dispatcher;

    public LocalConfigSource(Context context, ResourceProvider resources, AppLog logger, CoroutineDispatcher io, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.resources = resources;
        this.logger = logger;
        this.io = io;
        this.dispatcher = dispatcher;
    }
}
