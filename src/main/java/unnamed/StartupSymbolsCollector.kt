package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvanex.MainActivity
import com.obvanex.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the activity's startup tasks, selected by [kind]; the activity launches it in its
 * lifecycle scope.
 */
class StartupSymbolsCollector(
    private val activity: MainActivity,
    private val viewModel: MutableState<MainUiState>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Kind 0 collects the view-model state, kind 1 runs that collection bound to the
     * activity lifecycle, any other kind loads the symbols collection and sets the content.
     */
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the view model value is not a MainViewModel.
                val state = (activity.viewModel.value as MainViewModel).uiState
                // Each state the view model gives is handed to the screen's state.
                state.collect { viewModel.value = it }
            }
            1 -> {
                // Re-enters this class with kind 0, so the state collection runs within the
                // activity lifecycle.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { StartupSymbolsCollector(activity, viewModel, 0).run(this) }
            }
            else -> {
                val content = TextLambda(9, activity, viewModel)
                // The runtime's composable lambda (ComposableLambdaImpl, internal to Kotlin callers).
                @Suppress("UNCHECKED_CAST")
                ComponentActivityKt.setContent(activity, composableLambdaInstance(-2048459681, true, content) as Function2<Composer, Int, Unit>)
            }
        }
    }
}
