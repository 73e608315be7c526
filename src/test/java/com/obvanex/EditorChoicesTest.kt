package com.obvanex

import androidx.compose.ui.platform.AndroidComposeView
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppModule

/** The editor's suggestions and the user's own colours, from the program's start, read back from the stores. */
@RunWith(RobolectricTestRunner::class)
class EditorChoicesTest {
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    private val component = app.generatedComponent() as AppModule

    /** Clicks [text] and returns the screen once it shows [shown]. */
    private fun open(view: AndroidComposeView, text: String, shown: String): List<String> {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        return settle(view) { shown in it }
    }

    @Test
    fun aSuggestionIsPickedAndOwnColoursAreAddedMovedAndRemoved() {
        val view = startedPage()
        open(view, "Continue", "Add task")
        Purchases.activateEntitlementForTest("pro")
        open(view, "Add task", "New task")
        assertTrue(view.root.type("Title", "Water the plants"))
        open(view, "Edit the new task", "Edit task")
        open(view, "Save", "Add task")

        // The new task is offered as a suggestion for the next one and becomes its form's task.
        assertTrue(view.root.click("Add task"))
        settle(view) { "New task" in it && "Water the plants" in it }
        assertTrue("Water the plants" in open(view, "Water the plants", "Edit task"))

        // Own colours: two typed on the slider and added, the second moved before the first, the first removed.
        for (color in listOf("#ff0000", "#00ff00")) {
            assertTrue(view.root.type("Own colour", color))
            settle(view) { "Add $color to own colours" in it }
            open(view, "Add $color to own colours", "Own colours: " + (if (color == "#ff0000") "" else "#ff0000, ") + color)
        }
        open(view, "Move own colour #00ff00 up", "Own colours: #00ff00, #ff0000")
        // Added again, the colour is taken last and kept once.
        open(view, "Add #00ff00 to own colours", "Own colours: #ff0000, #00ff00")
        open(view, "Remove own colour #ff0000", "Own colours: #00ff00")
        val store = component.appPreferenceStore()
        assertEquals("#00ff00", runBlocking { store.dataStore.data.first()[store.recentColorsKey] })

        open(view, "Save", "Add task")
        val tasks = runBlocking { component.taskSyncRepository().observeAllTasks().first() }.filter { it.title == "Water the plants" }
        assertEquals(2, tasks.size)
    }
}
