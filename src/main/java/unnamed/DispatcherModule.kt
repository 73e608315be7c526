package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the component hands to the classes it builds. */
object DispatcherModule {
    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
