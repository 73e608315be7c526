/*
 * Navigator registered under the name "dialog" that builds dialog destinations and moves back
 * stack entries through the shared navigator state, using the transition-aware push and pop calls
 * so entries stay in progress until their transitions are marked complete.
 */
package unnamed

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Name

@Name("dialog")
class DialogNavigator : Navigator<KtDestination>() {

    override fun createDestination(): KtDestination {
        // Default properties and an empty content, until a dialog's builder gives its own.
        return KtDestination(
            this,
            DialogProperties(true, 224),
            { _, _, _ -> }
        )
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // If popUpTo is not in the in-progress list, indexOf gives -1, so every in-progress entry
        // is marked complete below.
        val index = state.transitionsInProgress.value.indexOf(popUpTo)
        state.transitionsInProgress.value.forEachIndexed { i, entry ->
            if (i > index) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
