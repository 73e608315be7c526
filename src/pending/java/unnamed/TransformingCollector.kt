/*
 * Adapts one flow's values to another: each value given to emit is cast, converted by the branch
 * that the fixed mode selects, and passed on to upstream, so one class serves as the collector for
 * many different conversion steps. Some modes act as filters by emitting nothing, for example on
 * null, on unset points or on input that is not a CheckedValue. Others throw on malformed input,
 * and the exception reaches whoever collects the flow. Token lists share the locators helper, and
 * modes 25 to 28 delegate to the private helpers. Nothing changes after construction, so an
 * instance behaves the same for every value it receives.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import kotlin.math.roundToInt

/**
 * Converts every value according to [mode] and forwards the result to [upstream].
 */
class TransformingCollector<Upstream, Downstream>(
    val upstream: FlowCollector<Downstream>,
    val mode: Int,
) : FlowCollector<Upstream> {

    // The source argument is not used.
    constructor(
        upstream: FlowCollector<Downstream>,
        source: CollectorSource,
        mode: Int,
    ) : this(upstream, mode)

    /**
     * Maps a stage name or a 1-based position to a result and always emits exactly one value. A
     * name that matches a Stage yields StageFound of that same stage. The text "3" yields the
     * stage with ordinal 2. The texts "0", "abc" and null, and any out-of-range number, yield
     * StageEmpty.
     */
    private suspend fun lookupStage(value: Any?) {
        val name = value as String?
        val canonical = Stage.entries.find { stage -> stage.name == name }
        val result: StageResult = when {
            canonical != null -> (canonical.ordinal + 1)
                .takeIf { position -> position != 0 }
                ?.let { next ->
                    Stage.entries.find { stage -> stage.ordinal + 1 == next }
                        ?.let { stage -> StageFound(stage) }
                        ?: StageEmpty
                } ?: StageEmpty

            else -> name?.toIntOrNull()
                ?.takeIf { number -> number != 0 }
                ?.let { number ->
                    Stage.entries.find { stage -> stage.ordinal + 1 == number }
                        ?.let { stage -> StageFound(stage) }
                        ?: StageEmpty
                } ?: StageEmpty
        }
        // The cast to the type parameter Downstream is erased and unchecked, so a mismatched
        // Downstream only fails at the consumer; this holds for every emit in this class.
        this.upstream.emit(result as Downstream)
    }

    private suspend fun splitCsv(value: Any?) {
        val input = value as String
        // String.split on an empty string returns a single empty element, so the empty case is
        // handled here to emit an empty list instead of [""].
        val parts: List<String> = if (input.isEmpty()) {
            emptyList()
        } else {
            input.split(",")
        }
        this.upstream.emit(parts as Downstream)
    }

    private suspend fun prefixHashes(value: Any?) {
        // Tokens are prefixed only when needed, so "a" becomes "#a" while "#b" stays unchanged;
        // duplicates are kept.
        val seed = value as List<String>
        val mapped = seed
            .map { token ->
                if (token.startsWith("#")) {
                    token
                } else {
                    "#$token"
                }
            }
        upstream.emit(mapped as Downstream)
    }

    private suspend fun pairsToDoubles(value: Any?) {
        val source = value as Set<*>
        // Entries are split on "/" and kept only when they give exactly two non-blank parts, so
        // "a/b/c" and "/1" are dropped.
        val segments = source
            .map { element ->
                val entry = element as String
                entry.split("/")
            }
            .filter { parts ->
                parts.size == 2 && parts[0].isNotBlank() && parts[1].isNotBlank()
            }
        val mapping: Map<String, Double> = segments
            .associateBy({ parts -> parts[0] }, { parts -> parts[1].toDouble() })
        upstream.emit(mapping as Downstream)
    }

    /**
     * Each token is classified in this order: a leading "#" makes a CommentSegment, otherwise the
     * first ListType whose key equals the token gives ThemeData, and anything else becomes a
     * PlainListLocator. The output has the same length and order as the input.
     */
    private fun locators(tokens: List<String>): List<TaskColor> =
        tokens.map { token ->
            when {
                token.startsWith("#") -> CommentSegment(token) as TaskColor
                else -> ListType.all.find { it.key == token }
                    ?.let { ThemeData(it) as TaskColor }
                    ?: PlainListLocator(token) as TaskColor
            }
        }

    /**
     * Each input cast below is checked, so a value of the wrong type throws ClassCastException
     * before anything is emitted.
     */
    override suspend fun emit(value: Upstream) {
        when (mode) {
            0 -> {
                // (DateTime?) -> Maybe<DateTime>
                val d = value as DateTime?
                val result: Maybe<DateTime> = when (d) {
                    // A null date is turned into a value rather than skipped, so downstream always
                    // receives one element per input.
                    null -> NoDateTime as Maybe<DateTime>
                    else -> SomeDateTime(d) as Maybe<DateTime>
                }
                upstream.emit(result as Downstream)
            }

            1 -> {
                // (Flag) -> Boolean
                val flag = value as Flag
                upstream.emit((flag == FlagConstant) as Downstream)
            }

            2 -> {
                // (Boolean) -> BooleanValue
                val reachable = value as Boolean
                upstream.emit(BooleanValue(reachable) as Downstream)
            }

            3 -> {
                // keeps only the Marker entries
                val info = value as nq8
                val markers = info.a.filterIsInstance<Marker>()
                upstream.emit(markers as Downstream)
            }

            4 -> {
                // (List<String>) -> List<TaskColor>
                val tokens = value as List<String>
                upstream.emit(this.locators(tokens) as Downstream)
            }

            5 -> {
                // (PointValue) -> PointPair
                val point = value as PointValue
                val converted = point.packed
                // Both coordinates must be at least 0.5 or the point is dropped. NaN fails that
                // comparison, so only infinities reach the isFinite fallback. With x = 2.6 and y =
                // 0.7, the result is PointPair(IntOption(3), IntOption(1)).
                val row: PointPair? = when (converted) {
                    // packed value of a point without coordinates
                    9205357640488583168L -> PointPair.UNSET
                    else -> {
                        val vEnabled = point.x >= 0.5
                        val aActive = point.y >= 0.5
                        if (!vEnabled || !aActive) null else {
                            val vInt = point.x
                                .takeIf { v -> v.isFinite() }
                                ?.let { number -> IntOption(number.roundToInt()) } ?: ChannelHolder.DEFAULT
                            val aInt = point.y
                                .takeIf { v -> v.isFinite() }
                                ?.let { number -> IntOption(number.roundToInt()) } ?: ChannelHolder.DEFAULT
                            PointPair(vInt, aInt)
                        }
                    }
                }
                row?.let { upstream.emit(it as Downstream) }
            }

            6 -> {
                // (NullableValue?) -> NullableValue
                val raw = value as NullableValue?
                raw?.let { nonNull -> upstream.emit(nonNull as Downstream) }
            }

            7 -> {
                // (Any?) -> CheckedValue
                val raw = value as Any?
                if (raw is CheckedValue) upstream.emit(raw as Downstream)
            }

            8 -> {
                // (RangeValue) -> PointPair
                val converted = value as RangeValue
                val row: PointPair? = when {
                    // An unset range emits nothing; a set range missing one axis fills that axis
                    // with ChannelHolder.DEFAULT.
                    converted.isUnset() -> null
                    else -> PointPair(
                        if (converted.hasX()) IntOption(converted.x()) else ChannelHolder.DEFAULT,
                        if (converted.hasY()) IntOption(converted.y()) else ChannelHolder.DEFAULT,
                    )
                }
                row?.let { this.upstream.emit(it as Downstream) }
            }

            9 -> {
                // (Response) -> Any?
                val response = value
                // Only Success carries data downstream. A Failure2 rethrows its cause into the
                // collecting coroutine, and Loading or Finished raise IllegalStateException
                // through error().
                when (response) {
                    is Failure2 -> throw response.cause
                    is Success -> upstream.emit(response.value as Downstream)
                    is Loading, is Finished -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            10 -> {
                // (List<String>) -> List<TaskColor>
                val tokens = value as List<String>
                val mapped = this.locators(tokens)
                this.upstream.emit(mapped as Downstream)
            }

            11 -> {
                // (List<String>) -> List<TaskColor>
                val tokens = value as List<String>
                upstream.emit(this.locators(tokens) as Downstream)
            }

            12 -> {
                // toInt truncates each number, so 2.9 becomes 2; ordering then follows
                // SelectorComparator(13).
                val ids = value as List<Number>
                val converted = ids
                    .map { number -> IntValue(number.toInt()) }
                    .sortedWith(SelectorComparator(13))
                upstream.emit(converted as Downstream)
            }

            13 -> {
                // Nulls are dropped and any other value passes through unchanged, without a type
                // check.
                val result: Any? = when (value) {
                    null -> null
                    else -> value
                }
                result?.let { upstream.emit(value = it as Downstream) }
            }

            14 -> {
                // (Wrapper) -> String
                val item = value as Wrapper
                upstream.emit(item.inner.text as Downstream)
            }

            15 -> {
                val values = value as List<*>
                // Keeps only tasks whose completedAt is null. An element that is not a Task throws
                // ClassCastException.
                val filtered = values.filter(predicate = { element ->
                    val value = element as Task
                    val result = when (value.completedAt) {
                        null -> true
                        else -> false
                    }
                    result
                })
                this.upstream.emit(filtered as Downstream)
            }

            16 -> {
                val snapshots = value as List<*>
                // Only the count is forwarded, so an empty list emits SizeValue(0).
                val size = snapshots.size
                this.upstream.emit(SizeValue(size) as Downstream)
            }

            17 -> {
                val flag = value as Boolean
                this.upstream.emit(!flag as Downstream)
            }

            18 -> {
                // (NullableValue?) -> NullableValue
                val result: NullableValue? = when (value) {
                    null -> null
                    else -> value as NullableValue
                }
                // Unlike mode 22, a null here produces no emission at all.
                result?.let { upstream.emit(value = it as Downstream) }
            }

            19 -> {
                // (Wrapper) -> String
                val item = value as Wrapper
                upstream.emit(item.inner.text as Downstream)
            }

            20 -> {
                val icons = SettingsIcon.all
                val identifier = value as String
                // Emits the first icon whose id equals the string, or null when none matches, so
                // downstream must accept null.
                val match = icons
                    .firstOrNull(predicate = { candidate ->
                        val iconId = candidate.id
                        iconId == identifier
                    })
                this.upstream.emit(match as Downstream)
            }

            21 -> {
                // "1.5/2//3" becomes [1.5, 2.0, 3.0] because blank pieces are removed. An empty
                // string gives an empty list, and a non-numeric piece makes toFloat throw.
                val mapped = (value as String)
                    .takeIf { it.isNotEmpty() }
                    ?.let { it.split("/") }
                    ?.filter { it.isNotBlank() }
                    ?.map { it.toFloat() }
                    ?: emptyList<Float>()
                upstream.emit(mapped as Downstream)
            }

            22 -> {
                // (String?) -> String?
                val result: String? = when (value) {
                    // Null is emitted as null rather than filtered. Kotlin's uppercase() does not
                    // depend on the device locale.
                    null -> null
                    else -> (value as String).uppercase()
                }
                upstream.emit(result as Downstream)
            }

            23 -> {
                // "-2/4/x/-1" becomes [StartMarker, IndexMarker(4), EndMarker]. The codes -2 and
                // -1 are first renamed, so a literal "start" or "end" in the input also yields a
                // marker.
                val mapped = (value as String)
                    .takeIf { it.isNotEmpty() }
                    ?.let { it.split("/") }
                    ?.filter { it.isNotBlank() }
                    ?.map { token ->
                        when (token) {
                            "-2" -> "start"
                            "-1" -> "end"
                            else -> token
                        }
                    }
                    ?.mapNotNull { token ->
                        when (token) {
                            "start" -> StartMarker
                            "end" -> EndMarker
                            else -> try {
                                // Any token that does not parse as an Int is dropped silently
                                // through mapNotNull instead of failing the whole list.
                                IndexMarker(token.toInt())
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    ?: emptyList<BannerPlaceholder>()
                upstream.emit(mapped as Downstream)
            }

            24 -> {
                // Same splitting as mode 21, but with toInt, so a token such as "1.5" throws
                // NumberFormatException.
                val mapped = (value as String)
                    .takeIf { it.isNotEmpty() }
                    ?.let { it.split("/") }
                    ?.filter { it.isNotBlank() }
                    ?.map { it.toInt() }
                    ?: emptyList<Int>()
                upstream.emit(mapped as Downstream)
            }

            25 -> {
                this.lookupStage(value)
            }

            26 -> {
                this.splitCsv(value)
            }

            27 -> {
                this.prefixHashes(value)
            }

            28 -> {
                this.pairsToDoubles(value)
            }

            else -> {
                // Any mode not listed above is handled as pairsToDoubles, the same as mode 28.
                this.pairsToDoubles(value)
            }
        }
    }
}
