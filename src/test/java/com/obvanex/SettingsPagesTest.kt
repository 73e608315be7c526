package com.obvanex

import androidx.compose.ui.platform.AndroidComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings' pages from the program's start: appearance shows the accent, and it and the
 * calendar connection go back to the settings; each page opens after another with its own state.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @Test
    fun theSettingsPagesGoBackToTheSettings() {
        val view = startedPage()
        view.root.click("Continue")
        settle(view) { "Settings" in it }
        view.root.click("Settings")
        settle(view) { "Appearance" in it }
        // Each page keeps its own state: the calendar opens after the account page.
        view.root.click("Account")
        settle(view) { "Not signed in" in it }
        view.root.click("Settings")
        settle(view) { "Appearance" in it }
        view.root.click("Calendar")
        assertEquals("Calendar connection", settle(view) { "Back" in it }.first())
        view.root.click("Back")
        settle(view) { "Appearance" in it }
        view.root.click("Appearance")
        assertEquals(listOf("Colors and theme", "day", "Back"), settle(view) { "day" in it }.take(3))
        view.root.click("Back")
        assertEquals("Your settings", settle(view) { "Your settings" in it }.first())
        view.root.click("Calendar")
        assertEquals("Calendar connection", settle(view) { "Back" in it }.first())
        view.root.click("Back")
        assertEquals("Your settings", settle(view) { "Your settings" in it }.first())
    }
}
