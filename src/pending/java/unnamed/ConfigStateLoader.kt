package unnamed

import androidx.compose.runtime.MutableState

/**
 * Scrolls to the selected result within the list and stores the state built from it.
 */
public suspend fun updateSelection(
    results: List<ConfigResult>,
    selected: ConfigResult,
    scroller: ItemScroller,
    previous: ConfigResult,
    title: String,
    subtitle: String,
    position: Int,
    mutableState: MutableState<EvaluationBus>
) {
    val index = ConfigStateFactory.indexOf(results, selected)
    // The state is replaced only after the suspending scroll returns; if the scroll is cancelled,
    // the state keeps its old value.
    scroller.scrollTo(index)

    val evaluationBus = ConfigStateFactory.create(
        selected,
        previous,
        title,
        subtitle,
        position
    )

    mutableState.value = evaluationBus
}
