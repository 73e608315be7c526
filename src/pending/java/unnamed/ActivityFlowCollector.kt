/*
 * Forwards each value from the home view model's palette-click and create-palette-click flows to
 * the matching activity handler, and the OnLifecycle variants run that same collection inside the
 * lifecycle's D block.
 */
package unnamed

import com.obvanex.MainActivity

internal suspend fun collectFirst(activity: MainActivity) {
    val homeViewModel = activity.viewModel.value
    homeViewModel.paletteClicks.collect { activity.onPaletteClick(it) }
}

internal suspend fun collectFirstOnLifecycle(activity: MainActivity) {
    activity.lifecycle.D {
        collectFirst(activity)
    }
}

internal suspend fun collectSecond(activity: MainActivity) {
    val homeViewModel = activity.viewModel.value
    homeViewModel.createPaletteClicks.collect { activity.onCreatePaletteClick(it) }
}

internal suspend fun collectSecondOnLifecycle(activity: MainActivity) {
    activity.lifecycle.D {
        collectSecond(activity)
    }
}
