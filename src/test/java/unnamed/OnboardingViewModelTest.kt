package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.obvanex.database.StructuredDatabase
import io.fendador.structured.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
@Config(application = Application::class)
class OnboardingViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database").build()
    private val settings = PageRepository(
        PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler { emptyPreferences() }, emptyList(),
            CoroutineScope(Dispatchers.IO + SupervisorJob())) { context.preferencesDataStoreFile("user_preferences") },
        DefaultClock(), SyncConfig(context.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)),
    )
    private val repository = TaskSyncRepository(
        db, db.taskDao(), db.alertDao(), db.eventDao(), db.sharedTaskIntentDao(), TaskMapper(), settings,
        DayPlanner(DayCalculator(Clock3(ClockSource(10), ContextHelper(context)), ClockSource(10), object : CalendarPreferences {})),
        Dispatchers.IO, Dispatchers.Default,
    )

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
        settle { viewModel.uiFlow.value is OnboardingContent }
        assertEquals(emptyList<Task>(), runBlocking { repository.observeAllTasks().first() })

        viewModel.completeOnboarding(false, PermissionStatus.AUTHORIZED)
        settle { (viewModel.uiFlow.value as OnboardingContent).navigateToHome }

        val setup = runBlocking { repository.observeAllTasks().first() }.filter { it.type.name.startsWith("Setup") }
            .sortedBy { it.type }
        assertEquals(
            listOf(R.string.setup_task_1_title, R.string.setup_task_2_title, R.string.setup_task_3_title,
                R.string.setup_task_4_title).map { context.getString(it) },
            setup.map { it.title },
        )
        assertEquals(5, runBlocking { repository.observeSubtasks(setup[1].taskId).first() }.size)
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
