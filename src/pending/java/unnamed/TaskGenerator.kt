/*
 * Runs one of two suspending jobs chosen by the private constructor, each public constructor
 * fixing the kind and what owner and source hold; invoke casts source back and dispatches.
 * Generation reports progress through the owner's state flow; the survey check emits to the
 * collector, then calls completeSurveyCheck, on failure too.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

// kind 0 generates tasks for the owner's current date, kind 1 emits the pending survey (or null).
class TaskGenerator private constructor(
    private val kind: Int,
    private val owner: SettingsRepository?,
    private val source: Any?
) : suspend (Any?) -> Unit {

    constructor(owner: SettingsRepository, source: GenerationRequest) : this(0, owner, source)

    constructor(factory: AlertFactory) : this(1, null, factory)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> generate(owner!!, source as GenerationRequest)
            else -> {
                @Suppress("UNCHECKED_CAST")
                collectTasks(source as AlertFactory, receiver as FlowCollector<Survey?>)
            }
        }
    }

    private suspend fun generate(owner: SettingsRepository, source: GenerationRequest) {
        val date = owner.state.value.date
        owner.state.update { it.copy(isGenerating = true, message = "Generating...") }
        runCatching {
            // first() takes only the first emission, so a loading or error result falls back to
            // the default config.
            val config = when (val result = owner.configRepository.observeConfig().first()) {
                is LoadingResult -> defaultGenerationConfig()
                is ErrorResult -> defaultGenerationConfig()
                is SuccessResult -> result.config
            }
            // The count returned here becomes the success message, e.g. 3 gives "Created 3 tasks".
            owner.planner.generateTasks(
                source,
                (owner.dateParser as LocalDateParser).parse(date),
                config,
                GenerationMode.AUTOMATIC
            )
        }.onSuccess { count ->
            owner.state.update { it.copy(isGenerating = false, message = "Created $count tasks") }
        }.onFailure { e ->
            if (e is CancellationException) {
                // runCatching also catches cancellation, so the flag is cleared and the exception
                // rethrown to let the coroutine still cancel.
                owner.state.update { it.copy(isGenerating = false) }
                throw e
            }
            owner.state.update {
                // A failure with message "timeout" shows "Failed: timeout"; one without a message
                // gets the generic text.
                it.copy(
                    isGenerating = false,
                    message = e.message?.let { message -> "Failed: $message" } ?: "Task generation failed"
                )
            }
        }
    }

    private suspend fun collectTasks(owner: AlertFactory, collector: FlowCollector<Survey?>) {
        val prefs = owner.preferences
        try {
            val enabled = SurveyEnabledFlow(prefs.store.data(), prefs, 15).first()
            if (enabled && !owner.isSurveyDismissed()) {
                val seenIds = SeenSurveyIdsFlow(prefs.store.data(), prefs, 10).first()
                val client = owner.remoteConfig
                val raw = client.fetchString("survey", "{}", owner.fetchOptions()) as String
                // A blank or empty-object string means no survey is configured.
                if (raw.isBlank() || raw == "{}") {
                    collector.emit(null)
                } else {
                    val json = (owner.json as Json)
                    val item = json.decodeFromString(Survey.serializer(), raw)
                    // Surveys whose id is already seen emit null; a new one is marked shown before
                    // it is emitted.
                    if (seenIds.contains(item.id)) {
                        collector.emit(null)
                    } else {
                        owner.markSurveyShown(item)
                        collector.emit(item)
                    }
                }
            } else {
                collector.emit(null)
            }
            owner.completeSurveyCheck()
        } catch (e: Exception) {
            // Any exception, from fetching, decoding or the casts, is logged and still yields a
            // null emission.
            Logger2.log(null, e)
            collector.emit(null)
            owner.completeSurveyCheck()
        }
    }
}
