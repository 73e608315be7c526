package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obvanex.notifications.DelegatingWorker

/**
 * Posts task notifications; TaskNotificationReceiver checks the permission, creates the channel
 * and posts through this context. The timeline tells it when tasks change, so that their alarms
 * follow: the notifications work runs once, without setting the unchanged alarms again.
 */
class TaskNotifier(@JvmField val context: Context) {
    fun taskChanged(taskId: String) {
        refreshAll()
    }

    fun tasksChanged(taskIds: Set<String>) {
        refreshAll()
    }

    fun refreshAll() {
        val request = OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
            .setInputData(AppUtils.buildRescheduleRequest(false))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("TaskChangesWork", ExistingWorkPolicy.REPLACE, request)
    }
}
