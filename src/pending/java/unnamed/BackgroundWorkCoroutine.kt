/*
 * Runs one of nine suspend routines chosen by caseId: response validation, list reordering, date
 * rules, recovery scheduling, auth results, two animations, a batch step and a settings reset. The
 * constructors fix caseId and store payloads in primary, secondary and intArg. invoke's argument
 * is read only by cases 0, 5, 6 and the fallback. Case 7 queues a new case-5 instance on its r74
 * target.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import org.joda.time.LocalDate

/**
 * Coroutine body shared by several callers; [caseId] selects the work that [invoke] runs.
 */
class BackgroundWorkCoroutine private constructor(
    private val caseId: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val intArg: Int,
) : suspend (Any?) -> Any? {

    /**
     * Case 8 reaches the else branch, so resetSettings gets invoke's argument, not host.
     */
    constructor(manager: SyncManager2, host: SettingsHost) : this(8, manager, host, 0)

    constructor(state: qk6, index: Int, caseId: Int) : this(caseId, state, null, index)

    constructor() : this(0, null, null, 0)

    constructor(owner: zl8, value: Int, extra: Any?, caseId: Int) : this(caseId, owner, extra, value)

    constructor(first: Any?, second: Any?, value: Int, caseId: Int) : this(caseId, first, second, value)

    /**
     * Casts follow caseId, so a mismatched payload throws ClassCastException. Any caseId outside 0
     * to 7 runs settingsStep.
     */
    override suspend fun invoke(arg: Any?): Any? =
        when (caseId) {
            0 -> validateResponse(arg as md3)
            1 -> syncTaskOrder(primary as FlowOwner, secondary as TaskColor)
            2 -> rebuildSets(primary as DateRangeLocator, secondary as SettingsRepository)
            3 -> scheduleRecovery(primary as RecoveryHost, secondary as Context)
            4 -> handleAuthResult(primary as GoogleCalendarViewModel, secondary as Intent)
            5 -> animateRange(primary as r74, arg as zj6)
            6 -> animateBar(primary as kb4, arg as zj6)
            7 -> runBatch(primary as r74, secondary as SettingsApi)
            else -> settingsStep(primary as SyncManager2, arg as Int)
        }

    private suspend fun validateResponse(response: md3) {
        if (!response.b().attributes.b(ob3.c)) {
            bn1.b.h("Skipping default response validation for " + response.b().d().D())
            return
        }

        val status = response.g().m
        val call = response.b()

        // Statuses below 300 pass, so 204 returns here while 302 goes on to raise an error.
        if (status < 300) return

        // A call that was already validated is not checked again.
        if (call.attributes.c().containsKey(bn1.a)) return

        val savedCall = en5.R(call)
        savedCall.attributes.e(bn1.a, Unit)
        val body = savedCall.e()
        // A decoding failure yields a fixed placeholder so the error can still be built.
        val text = try {
            xh.n(body, fo0.a)
        } catch (decodeError: f78) {
            "<body failed decoding>"
        }

        // The range picks the third ss0 argument: 404 gives 0, 302 gives 1 and 503 gives 2. A
        // status of 600 or more falls to js0.
        val e = when (status) {
            in 300..399 -> ss0(body, text, 1)
            in 400..499 -> ss0(body, text, 0)
            in 500..599 -> ss0(body, text, 2)
            else -> js0(body, text)
        }
        bn1.b.h("Default response validation for ${response.b().d().D()} failed with $e")
        throw e
    }

    private suspend fun syncTaskOrder(
        viewModel: FlowOwner,
        item: TaskColor,
    ) {
        val state = viewModel.firstEdit.value
        // Reordering only happens while firstEdit holds a ScreenState with enabled flags.
        if (state !is ScreenState || !state.flags.enabled) return

        val items = viewModel.taskLists.items.value.toMutableList()
        // Items match by key, and an unknown key returns without saving.
        val index = items.indexOfFirst { it.key() == item.key() }
        if (index == -1) return
        val moving = items.removeAt(index)
        // The index is clamped after removal: with 4 items left, intArg 10 becomes 4 and appends
        // the item, while -2 becomes 0.
        val targetIndex = intArg.coerceIn(0, items.size)
        items.add(targetIndex, moving)

        viewModel.secondary.saveSecondaryList(items.map {
            when (it) {
                is ThemeData -> it.color.name
                // "#AARRGGBB" is stored without its alpha part.
                is CommentSegment -> it.value.let { value ->
                    if (value.startsWith("#") && value.length == 9) "#" + value.substring(3) else value
                }

                is PlainListLocator -> it.value
            }
        })
    }

    private suspend fun rebuildSets(
        kind: DateRangeLocator,
        settings: SettingsRepository,
    ): Unit = when (kind) {
        // Single adds a rule for today to the stored set, while Shift replaces the set with one
        // rule.
        DateRangeLocator.Single -> {
            val rules = settings.preferences.observeFirstState().first().toMutableSet()
            addDateRule(rules, intArg, LocalDate(), null)
            settings.preferences.saveIdentifierSet(rules)
        }

        DateRangeLocator.Shift -> settings.preferences.saveIdentifierSet(setOf(DateRangeRule(intArg, null, null)))
    }

    private suspend fun scheduleRecovery(
        host: RecoveryHost,
        context: Context,
    ) {
        host.scheduler.scheduleRecoveryWork(context, intArg)
    }

    private suspend fun handleAuthResult(
        viewModel: GoogleCalendarViewModel,
        data: Intent,
    ) {
        val result = viewModel.authHandler.handleAuthResult(intArg, data)
        // A failure is tracked with its exception, which may be null, under "complete". Success
        // re-checks calendar access.
        if (result.isFailure) {
            viewModel.trackCalendarSync(result.exceptionOrNull(), "complete")
        } else {
            viewModel.checkCalendarAccess()
        }
    }

    private suspend fun animateRange(
        state: r74,
        scope: zj6,
    ) {
        // The second value is j scaled by 100, while animateBar passes a fixed 100.
        xy0.r(k74(scope, state, 0), intArg, state.e.value.j * 100, state.e.value.i)
    }

    private suspend fun animateBar(
        state: kb4,
        scope: zj6,
    ) {
        xy0.r(k74(scope, state, 1), intArg, 100, state.f.value.i)
    }

    private suspend fun runBatch(
        target: r74,
        provider: SettingsApi,
    ) {
        // intArg indexes entries directly, so an out-of-range index throws.
        val position = provider.entries[intArg].position
        // The new case-5 instance carries this position as intArg, so the queued work animates
        // target from it.
        target.d(fv4.Default, BackgroundWorkCoroutine(target, position, 5))
    }

    private suspend fun settingsStep(manager: SyncManager2, value: Int) {
        manager.resetSettings(value, "settings")
    }
}
