package sorting

import unnamed.Alert

/**
 * The order of the task editor's alerts after one is added (kind numbers the place that sorts):
 * by kind (before the start, before the end, custom, time of day), then offset alerts by their
 * minutes and time alerts by their time.
 */
class AlertOrder(val kind: Int) : Comparator<Alert> {
    override fun compare(a: Alert, b: Alert): Int = compareValuesBy(a, b, { it.type.ordinal }, { it.offset }, { it.time })
}
