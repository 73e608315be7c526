package unnamed

/**
 * The details sheet of a tapped timeline task (the timeline view model's DetailsShown drop state):
 * the task and the sheet's four actions as the view model hands them in (two on the task, one on
 * the view model, one item callback). Nothing reads them in the fragment.
 */
class TaskDetails(
    val item: TimelineTaskViewEntity,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val viewModelAction: () -> Unit,
    val itemCallback: () -> Unit,
)
