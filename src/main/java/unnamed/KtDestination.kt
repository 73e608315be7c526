package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * A destination of [DialogNavigator]: a floating window (the screen under it stays) with the
 * dialog's properties and the content composed for its back stack entry.
 */
class KtDestination(
    navigator: DialogNavigator,
    @JvmField val dialogProperties: DialogProperties,
    @JvmField val content: Function3<NavBackStackEntry, Composer, Int, Unit>,
) : NavDestination(navigator), FloatingWindow
