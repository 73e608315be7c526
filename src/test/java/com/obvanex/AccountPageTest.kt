package com.obvanex

import androidx.compose.ui.platform.AndroidComposeView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SaveUseCase
import unnamed.appBackend
import unnamed.startedComponent

/** The account page (the settings' Account): signing in by an e-mail code and out, on the pages alone. */
@RunWith(RobolectricTestRunner::class)
class AccountPageTest {
    private fun click(view: AndroidComposeView, text: String, vararg shown: String): List<String> {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        return settle(view) { it.containsAll(shown.toList()) }
    }

    private fun type(view: AndroidComposeView, label: String, value: String): List<String> {
        assertTrue("$label in ${view.root.texts()}", view.root.type(label, value))
        return settle(view) { value in it }
    }

    @Test
    fun aUserSignsInWithTheCodeMailedToThemAndSignsOut() {
        val component = runBlocking { startedComponent() }
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        appBackend().use { server ->
            val view = startedPage()
            click(view, "Continue", "Settings")
            click(view, "Settings", "Account")
            assertEquals(listOf("Your account", "Not signed in"), click(view, "Account", "Not signed in").take(2))

            // The code that the backend mails to the typed address signs the user in.
            type(view, "E-mail", "ann@example.com")
            click(view, "Send a sign-in code")
            settle(view) { server.codeSentTo("ann@example.com") != null }
            // A wrong code shows the page's error; the right one signs in and clears it.
            type(view, "Code", "000000")
            click(view, "Sign in with the code", "Unexpected Error. Please try again.")
            type(view, "Code", server.codeSentTo("ann@example.com")!!)
            assertTrue(view.root.click("Sign in with the code"))
            val signedIn = settle(view) { "Signed in as ann@example.com" in it && "Unexpected Error. Please try again." !in it }
            assertEquals(listOf("Your account", "Signed in as ann@example.com", "Sign out", "Timeline"), signedIn.take(4))
            assertEquals("ann@example.com", session.getSession()?.email)
            assertNull(server.codeSentTo("ann@example.com"))
            val token = runBlocking { session.getCurrentAccessTokenOrNull() }!!
            assertEquals(200, userStatus(server.url, token))

            // Sign out ends the session here and at the backend.
            click(view, "Sign out", "Not signed in")
            assertNull(session.getSession())
            assertEquals(401, userStatus(server.url, token))
        }
    }

    /** The backend's answer to the current user's request under [token]. */
    private fun userStatus(url: String, token: String): Int {
        val connection = URL("$url/auth/v1/user").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.responseCode.also { connection.disconnect() }
    }
}
