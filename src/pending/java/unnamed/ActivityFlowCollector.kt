package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvanex.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectFirst(activity: MainActivity) {
    val homeViewModel = activity.viewModel.value
    // collect suspends until the flow completes or the coroutine is cancelled, so nothing placed
    // after it runs meanwhile.
    homeViewModel.paletteClicks.collect { activity.onPaletteClick(it) }
}

internal suspend fun collectFirstOnLifecycle(activity: MainActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFirst(activity)
    }
}

internal suspend fun collectSecond(activity: MainActivity) {
    val homeViewModel = activity.viewModel.value
    homeViewModel.createPaletteClicks.collect { activity.onCreatePaletteClick(it) }
}

internal suspend fun collectSecondOnLifecycle(activity: MainActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSecond(activity)
    }
}

/**
 * The collections that MainActivity launches in its lifecycle scope: kind 1 the first flow, any
 * other kind the second, each only while the activity is started.
 */
class ActivityFlowCollector(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) collectFirstOnLifecycle(activity) else collectSecondOnLifecycle(activity)
    }
}
