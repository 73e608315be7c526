package unnamed

import android.app.Application
import androidx.work.Configuration
import com.obvanex.StructuredApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the application. Creates the program's component (AppModule) on first use and fills the
 * application's injected fields before the application's own onCreate goes on, so its lateinit
 * fields are set once super.onCreate() returns. Receivers, services, workers and widgets reach the
 * same component through the application (GeneratedComponentManager). WorkManager is initialized
 * on demand from this application with its default configuration (its workers reach the component
 * the same way).
 */
abstract class InjectedApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    private val componentManager = ApplicationComponentManager { AppModule(ContextHolder(this)) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppModule).injectStructuredApplication(this as StructuredApplication)
        }
        super.onCreate()
    }
}
