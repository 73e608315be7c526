package unnamed

import android.content.Context

/**
 * Posts task notifications; TaskNotificationReceiver checks the permission, creates the channel
 * and posts through this context.
 */
class TaskNotifier(@JvmField val context: Context)
