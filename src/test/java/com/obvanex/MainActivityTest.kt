package com.obvanex

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MainUiState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theActivityStartsAndItsStateLeavesLoading() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.viewModel.value as MainViewModel
        // The activity's state collection keeps the view model's state flow subscribed.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value !is MainUiState.Loading) break
            Thread.sleep(20)
        }
        assertTrue(viewModel.uiState.value is MainUiState.Loaded)
    }
}
