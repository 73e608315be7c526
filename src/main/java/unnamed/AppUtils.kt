package unnamed

import androidx.work.Data
import com.obvanex.notifications.NotificationsWorker
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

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

        /** No type-parameter serializers. */
        @JvmField
        val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray()

        /**
         * A generated deserialization constructor's check: the fields in [goldenMask] that [seen]
         * lacks are missing, reported as kotlinx.serialization's MissingFieldException.
         */
        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun throwBitDiff(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            throwMissingFieldException(seen, goldenMask, descriptor)
        }

    }
}
