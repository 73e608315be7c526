package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

// What the onboarding (OnboardingViewModel and its completion work, OnboardingCompletionJob.kt)
// names, under the names the build has: the task model's types, the task repository and settings
// store members it calls, the time conversions of its analytics, and the lifetime flag.

/** The task's type (TaskLabels). */
typealias TaskKind = TaskLabels

/** The task's recurrence (RecurrenceType). */
typealias RecurrenceMode = RecurrenceType

/** The task's energy level (EnergyLevel). */
typealias Sentiment = EnergyLevel

/** The task's metadata (TaskMetadata). */
typealias TaskExtras = TaskMetadata

/** A theme color of a task (ThemeData). */
typealias ListRef = ThemeData

/** The dispatcher that a repository's work runs on. */
typealias DispatcherContext = CoroutineContext

/** The schedule's clock, read in a given zone. */
typealias BaseInstant = Clock

/** The current time in zone. */
fun BaseInstant.inZone(zone: DateTimeZone): DateTime = now(zone)

/** The task repository's dispatcher: its IO dispatcher. */
val TaskSyncRepository.dispatcher: CoroutineContext get() = ioDispatcher

/** Saves one of the onboarding's daily alarms (a recurring task) as any task is saved. */
suspend fun TaskSyncRepository.saveOnboardingAlarm(task: Task) = saveTask(task)

/** The settings store's dispatcher. */
val PageRepository.context: CoroutineContext get() = dispatcher

/** Runs a task repository job on its dispatcher and waits for it. */
suspend fun runOnDispatcher(dispatcher: DispatcherContext, job: TaskContextJob) = withContext(dispatcher) { job.run() }

/** Runs a settings store job on its dispatcher and waits for it. */
suspend fun runInContext(context: CoroutineContext, job: SettingsUpdateJob) = withContext(context) { job.run() }

/** Runs a settings store job on its dispatcher and waits for it. */
suspend fun runInContext(context: CoroutineContext, job: SettingsFlagJob) = withContext(context) { job.run() }

/** Hours (7.5) as the time of day they stand for (07:30). */
fun toTimeValue(hours: Float): LocalTime = AppUtils2.floatToTime(hours)

/** A time of day as hours (07:30 is 7.5), the form the analytics report. */
fun toHourValue(time: LocalTime): Float = AppUtils2.timeToFloatHours(time)

/**
 * Whether the user holds the lifetime purchase (what the onboarding shows as isLifetime, read from
 * the TaskConverter it is handed). Nothing in the fragment says where this comes from (a gap); the
 * billing here answers unpaid, so it is not held.
 */
fun TaskConverter.isEnabled(): Boolean = false
