package unnamed

import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The signed-in session (AppModule's binding 9) as the sync, the collaboration clients and the
 * calendar take it: the backend's auth client on the IO dispatcher, which is AuthManager.
 */
class SaveUseCase(
    settings: SupabaseClient,
    logger: AppLog,
    dispatcher: CoroutineDispatcher,
) : AuthManager(settings, AppLogger(), dispatcher)
