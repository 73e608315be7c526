package unnamed

import android.content.Context

/** The app's resources, made by the component from the application context. */
class ResourceProvider(val context: Context)
