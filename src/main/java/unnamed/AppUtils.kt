package unnamed

import androidx.work.Data
import com.obvanex.notifications.NotificationsWorker

// typeId selects which of the merged implementations an instance belongs to.
public abstract class AppUtils(@JvmField val typeId: Int) {

    public companion object {

        @JvmStatic
        fun buildRescheduleRequest(z: Boolean): Data {
            val builder = Data.Builder()
            // DelegatingWorker reads the worker to run from this key.
            builder.putString("RouterWorkerDelegateClassName", NotificationsWorker::class.qualifiedName)
            // The flag goes into the request's input data under this key.
            builder.putBoolean("RescheduleAllAlarms", z)
            return builder.build()
        }

    }
}
