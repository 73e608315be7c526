package unnamed

import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate

/** Today's date, and the current day as it changes (the timeline follows the day past midnight). */
interface DateProvider {
    fun today(): LocalDate

    val dayChanges: StateFlow<LocalDate>
}
