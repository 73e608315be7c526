/*
 * Tests MainActivity under Robolectric: its view model's state must leave Loading and become
 * Loaded after setup, and a resume with a signed-in account must log a client-context update under
 * the "[FOREGROUND]" trigger.
 */
package com.obvanex

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.MainUiState
import unnamed.SaveUseCase
import unnamed.appBackend
import unnamed.signInByCode
import unnamed.startedComponent
import unnamed.until

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theActivityStartsAndItsStateLeavesLoading() {
        // `setup` takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.viewModel.value as MainViewModel
        // The activity's state collection keeps the view model's state flow subscribed.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value !is MainUiState.Loading) break
            Thread.sleep(20)
        }
        // Requires Loaded in particular, not just any state other than Loading.
        assertTrue(viewModel.uiState.value is MainUiState.Loaded)
    }

    @Test
    fun resumingWithAnAccountUpdatesTheClientContextForTheForeground() = runBlocking<Unit> {
        val session = startedComponent().saveUseCaseProvider.get() as SaveUseCase
        // `use` closes the backend after the block, whether it passes or throws.
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")

            Robolectric.buildActivity(MainActivity::class.java).setup()

            // The update ran for the resume (sent, found current, or failed), under its trigger.
            until { ShadowLog.getLogs().find { "[FOREGROUND]" in it.msg } }
            // Signs out inside the block, while the backend still serves, so the session does not
            // carry into other tests.
            session.signOut()
        }
    }
}
