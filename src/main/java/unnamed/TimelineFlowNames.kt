package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * The names that the calendar side of the timeline view model reads a stored value and makes a
 * new id by.
 */

/** The flow's first value: for a read of one record, null when there is none. */
suspend fun <T> firstOrNullFromFlow(flow: Flow<T>): T = flow.first()

/** The flow's first value: for a read of one record, null when there is none. */
@JvmName("firstOrNullOfFlow")
suspend fun <T> Flow<T>.firstOrNullFromFlow(): T = first()

/** A new id, as IdGenerator.generate makes it. */
fun IdGenerator.newId(): String = generate()
