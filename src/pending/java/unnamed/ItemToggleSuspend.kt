/*
 * Toggles one marker in the stored marker order. It reads a single snapshot of the list from the
 * repository's flow, then saves either that list without the marker or a copy with the marker
 * inserted at index 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ItemToggleSuspend(
    private val type: Int,
    private val owner: MarkerSettingsModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // type 0 toggles the end marker, any other type the start marker; an added marker goes first
        val list = owner.repository.markerOrder().first()
        if (this.type == 0) {
            if (list.contains(EndMarker)) {
                // filter removes every occurrence of the marker, not only the first.
                owner.saveMarkerOrder(list.filter { p0 -> p0 !is EndMarker })
            } else {
                owner.saveMarkerOrder(list.toMutableList().apply { add(0, EndMarker) })
            }
        } else {
            if (list.contains(StartMarker)) {
                owner.saveMarkerOrder(list.filter { p0 -> p0 !is StartMarker })
            } else {
                owner.saveMarkerOrder(list.toMutableList().apply { add(0, StartMarker) })
            }
        }
    }
}
