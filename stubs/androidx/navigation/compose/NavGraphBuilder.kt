// Stand-in for navigation-compose's NavGraphBuilder.composable and .dialog (part of the Compose UI
// layer, a renderer not rebuilt here), in the callers' form: the route, its arguments and deep
// links (null: none), the transition factories (kept by nothing, since nothing is animated), the
// content and the mask of the arguments left at their default. A dialog is shown by the stand-in
// NavHost like a screen, over nothing (nothing is drawn).
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

fun composable(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    deepLinks: List<NavDeepLink>?,
    enterTransition: Any?,
    exitTransition: Any?,
    popEnterTransition: Any?,
    popExitTransition: Any?,
    content: Function4<Any?, NavBackStackEntry, Composer, Int, Any?>,
    defaults: Int,
) {
    add(builder, route, arguments, deepLinks, content)
}

fun dialog(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    dialogProperties: DialogProperties?,
    content: Function3<NavBackStackEntry, Composer, Int, Any?>,
    defaults: Int,
) {
    add(builder, route, arguments, null) { _, entry, composer, changed -> content.invoke(entry, composer, changed) }
}

private fun add(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    deepLinks: List<NavDeepLink>?,
    content: Function4<Any?, NavBackStackEntry, Composer, Int, Any?>,
) {
    val destination = ComposeNavigator.Destination(builder.provider.getNavigator(ComposeNavigator::class.java), content)
    destination.route = route
    arguments?.forEach { destination.addArgument(it.name, it.argument) }
    deepLinks?.forEach { destination.addDeepLink(it) }
    builder.addDestination(destination)
}
