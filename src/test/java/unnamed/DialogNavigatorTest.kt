/*
 * Builds a navigation graph by hand, with a composable start screen and a DialogNavigator
 * destination. It checks that navigating to the dialog stacks it over the start screen, and that
 * one pop returns to the start screen.
 */
package unnamed

import android.app.Application
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogNavigatorTest {

    @Test
    fun aDialogGoesOverTheScreenAndAPopTakesItOff() {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        val dialogs = DialogNavigator()
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // Both navigators are registered before the builder is made, because the builder resolves
        // destinations through this same provider.
        controller.navigatorProvider.addNavigator(dialogs)
        val builder = NavGraphBuilder(controller.navigatorProvider, "home", null)
        builder.addDestination(ComposeNavigator.Destination(ComposeNavigator()) { _, _, _, _ -> }.apply { route = "home" })
        builder.addDestination(dialogs.createDestination().apply { route = "editor" })
        controller.graph = builder.build()

        controller.navigate("editor")
        // mapNotNull drops the graph's own back-stack entry, whose route is null, leaving only the
        // two screens in order.
        assertEquals(listOf("home", "editor"), controller.currentBackStack.value.mapNotNull { it.destination.route })
        assertTrue(controller.currentDestination is KtDestination)

        controller.popBackStack()
        assertEquals("home", controller.currentDestination?.route)
    }
}
