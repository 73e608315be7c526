// Stand-in for navigation-compose's ComposeNavigator (part of the Compose UI layer, a renderer not
// rebuilt here): the navigator of the "composable" destinations, each holding the content that the
// stand-in NavHost composes for its back stack entry. Entries are pushed and popped at once (no
// transitions are animated).
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {

    override fun createDestination(): Destination = Destination(this) { _, _, _, _ -> }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A screen: its content is called with the animation scope (which animates nothing here), the entry, the composer and the change bits. */
    class Destination(
        navigator: ComposeNavigator,
        @JvmField val content: Function4<Any?, NavBackStackEntry, Composer, Int, Any?>,
    ) : NavDestination(navigator)
}
