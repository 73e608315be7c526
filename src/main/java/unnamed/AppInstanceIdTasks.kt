package unnamed

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** The Play services task that AppInstanceIdFetcher waits for (FirebaseAnalytics.appInstanceId). */
typealias UpdateTask = Task<*>

/** Where AppInstanceIdFetcher's task listeners run: on the thread that completes the task. */
object UpdateExecutor {
    @JvmField
    val executor: Executor = Executor { it.run() }
}
