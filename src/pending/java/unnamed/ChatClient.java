package unnamed;

/**
 * The planner chat: models, session cache and settings (AppModule's binding 46).
 */
public final class ChatClient {
    public final AppLog logger;
    public final MultiTypeHolder tasks;
    public final kotlinx.serialization.json.Json json;
    public final SupabaseEnv env;
    public final okhttp3.OkHttpClient client;
    public final okhttp3.HttpUrl textModel;
    public final okhttp3.HttpUrl voiceModel;
    public final IdGenerator ids;
    public final SessionCache sessionCache;
    public final Clock3 clock;
    public final PageRepository settings;
    public final kotlinx.coroutines.CoroutineDispatcher io;

    public ChatClient(AppLog logger, MultiTypeHolder tasks, kotlinx.serialization.json.Json json, SupabaseEnv env, okhttp3.OkHttpClient client, okhttp3.HttpUrl textModel, okhttp3.HttpUrl voiceModel, IdGenerator ids, SessionCache sessionCache, Clock3 clock, PageRepository settings, kotlinx.coroutines.CoroutineDispatcher io) {
        this.logger = logger;
        this.tasks = tasks;
        this.json = json;
        this.env = env;
        this.client = client;
        this.textModel = textModel;
        this.voiceModel = voiceModel;
        this.ids = ids;
        this.sessionCache = sessionCache;
        this.clock = clock;
        this.settings = settings;
        this.io = io;
    }
}
