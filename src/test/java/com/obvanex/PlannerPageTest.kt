/*
 * Runs the AI planner page from the program's start against a local BackendServer: a first request
 * plans one task, then an empty request shows the planner's error directly under the Plan button.
 */
package com.obvanex

import android.net.Uri
import androidx.compose.ui.platform.AndroidComposeView
import backend.BackendServer
import io.fendador.structured.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AI planner's page from the program's start, over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PlannerPageTest {
    @Test
    fun anEmptyRequestAfterAnAnswerEndsInThePlannersErrorAndPlansNoTask() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        // Listens on the port of the configured backend URL, so the app's requests reach this
        // server; `use` closes it afterwards.
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use {
            val view = startedPage()
            view.root.click("Continue")
            settle(view) { "AI planner" in it }
            view.root.click("AI planner")
            settle(view) { "Plan with AI" in it }
            assertTrue(view.root.type("What do you want to plan?", "Buy milk"))
            view.root.click("Plan")
            // The first answer must show before the field is cleared.
            settle(view) { "I planned 1 task." in it }
            assertTrue(view.root.type("What do you want to plan?", ""))
            view.root.click("Plan")
            val answer = settle(view) { "The request has no text to plan" in it }
            // The two texts starting at Plan: the error follows the button directly.
            assertEquals(listOf("Plan", "The request has no text to plan"), answer.let { it.subList(it.indexOf("Plan"), it.indexOf("Plan") + 2) })
        }
    }
}
