/*
 * Builds OnboardingViewModel from the app component's repository and settings plus helpers
 * constructed inline, and checks what completing onboarding writes. The store starts with no
 * tasks. After completeOnboarding, the test waits for the content state's navigateToHome flag and
 * reads all tasks. It keeps those whose type name starts with Setup and sorts them by type. It
 * expects the four setup string titles, with five subtasks on the second task. settle pumps the
 * main looper until its condition holds or five seconds pass.
 */
package unnamed

import com.obvanex.StructuredApplication
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obvanex.database.StructuredDatabase
import io.fendador.structured.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val component = (context as StructuredApplication).generatedComponent() as AppModule
    private val db = component.databaseProvider.get() as StructuredDatabase
    private val settings = component.appPreferenceStore()

    /** The task store as the program builds it (AppModule), on the component's database and settings. */
    private val repository = component.taskSyncRepository()

    @After
    fun close() = db.close()

    @Test
    fun finishingOnboardingCreatesTheSetupTasksOnce() {
        val timeFormatter = TimeFormatter(LocaleSource(), ContextHolder(context))
        val analytics = object : Analytics {
            override suspend fun track(event: Event) {}
        }
        val viewModel = OnboardingViewModel(
            SavedStateHandle(), repository, DaySchedule(7f, 22.5f, listOf(LocalTime(9, 0)), timeFormatter, context, timeFormatter),
            settings, timeFormatter, DayTimeState(timeFormatter, StringResolver(context), IdGenerator()), TaskConverter(),
            analytics, TaskTemplates(), settings, DefaultClock(), analytics,
        )
        // Waits for the first content state before checking the empty store and completing
        // onboarding.
        settle { viewModel.uiFlow.value is OnboardingContent }
        assertEquals(emptyList<Task>(), runBlocking { repository.observeAllTasks().first() })

        viewModel.completeOnboarding(false, PermissionStatus.AUTHORIZED)
        // The setup tasks are read only after this flag is set.
        settle { (viewModel.uiFlow.value as OnboardingContent).navigateToHome }

        val setup = runBlocking { repository.observeAllTasks().first() }.filter { it.type.name.startsWith("Setup") }
            .sortedBy { it.type }
        // The list must equal exactly four titles, so setup tasks created twice would fail this
        // comparison.
        assertEquals(
            listOf(R.string.setup_task_1_title, R.string.setup_task_2_title, R.string.setup_task_3_title,
                R.string.setup_task_4_title).map { context.getString(it) },
            setup.map { it.title },
        )
        assertEquals(5, runBlocking { repository.observeSubtasks(setup[1].taskId).first() }.size)
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // The result is not returned, so a timed-out wait shows up in the next assertion or cast.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
