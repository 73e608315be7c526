package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The planner chat: models, session cache and settings (AppModule's binding 46).
 */
public final class ChatClient {
    public final AppLog logger;
    public final MultiTypeHolder tasks;
    public final Json json;
    public final SupabaseEnv env;
    public final OkHttpClient client;
    public final HttpUrl textModel;
    public final HttpUrl voiceModel;
    public final IdGenerator ids;
    public final SessionCache sessionCache;
    public final Clock3 clock;
    public final PageRepository settings;
    public final CoroutineDispatcher io;

    public ChatClient(AppLog logger, MultiTypeHolder tasks, Json json, SupabaseEnv env, OkHttpClient client, HttpUrl textModel, HttpUrl voiceModel, IdGenerator ids, SessionCache sessionCache, Clock3 clock, PageRepository settings, CoroutineDispatcher io) {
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
