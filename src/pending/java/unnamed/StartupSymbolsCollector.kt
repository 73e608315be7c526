package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.activity.compose.ComponentActivityKt
import com.obvanex.MainActivity
import com.obvanex.MainViewModel
import com.obvanex.StructuredApplication

/**
 * Runs one of the activity's startup tasks, selected by [kind].
 */
class StartupSymbolsCollector(
    private val activity: MainActivity,
    private val viewModel: ActivityState,
    private val kind: Int
) {
    /**
     * Kind 0 collects the view-model state, kind 1 runs that collection bound to the
     * activity lifecycle, any other kind loads the symbols collection and sets the content.
     */
    suspend fun run(scope: sr1) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the view model value is not a MainViewModel.
                val state = (activity.viewModel.value as MainViewModel).uiState
                val action = StateAction(viewModel, null, 18)
                val collector = ue(9, zy5.v, action)

                state.v.collect(collector)
            }
            1 -> {
                // Re-enters this class with kind 0, so the state collection runs within the
                // activity lifecycle.
                ph3.D(activity.lifecycle) { StartupSymbolsCollector(activity, viewModel, 0).run(this) }
            }
            else -> {
                val structuredApplication = activity.application as StructuredApplication
                val symbolsCollection = structuredApplication.symbolsCollection
                // The listener is added before prepare, so it also receives events raised during
                // preparation.
                symbolsCollection.addListener(ActivityCallback(activity, 3))
                symbolsCollection.prepare()
                val content = TextLambda(9, activity, viewModel)
                ComponentActivityKt.setContent(activity, ComposableLambdaImpl(-2048459681, true, content))
            }
        }
    }
}
