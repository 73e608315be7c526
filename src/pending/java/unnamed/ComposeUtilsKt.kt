/*
 * Provides standalone helpers (flattening a value tree, escaping bytes, walking nested maps,
 * parsing filter operators, signed time subtraction, missing-field errors, and conversions between
 * drawables, painters and occurrence records) together with Compose UI functions and
 * pointer-gesture handlers. Every composable here follows one scheme: it packs per-parameter slots
 * from its changed argument into a dirty Int, asks comp.V whether to run its body, shifts slots
 * into the flags of the composables it calls, and ends by storing an object built from its
 * original arguments into comp.v()?.d. Summary composables form a chain: LabeledSummary calls
 * ColumnSection, which calls SummaryBlock (then SubtitleText and TagChip) or StackedAvatars (then
 * TagChip and CountBadge), and buildSummaryText supplies their descriptions.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.b
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException

@JvmField
var defaultFontFamily: fr? = null

/**
 * Also starts as null and is exposed the same way as defaultFontFamily.
 */
@JvmField
var defaultTypography: no? = null

@JvmField
var defaultShapes: nq0? = null

/**
 * Wraps a [Drawable] as an image, using its bitmap directly when it is a [BitmapDrawable].
 */
fun Drawable.toPainter(): z64 = when (this) {
    is BitmapDrawable -> ue0(bitmap)
    else -> fk2(this)
}

/**
 * Appends leaf values to sink depth-first, in the order they appear in the tree, so recursion
 * depth equals nesting depth. Each element of a GroupValue's items is cast to GroupItem, and an
 * element of any other type throws ClassCastException partway through, after earlier leaves have
 * already reached the sink.
 */
fun collectLeafValues(sink: ValueSink, value: Entry) {
    when (value) {
        is LeafValue -> sink.add(value.value)
        is GroupValue -> value.items.forEach { collectLeafValues(sink, it as GroupItem) }
        is EmptyValue -> {}
        is WrapperValue -> collectLeafValues(sink, value.inner)
        is NestedValue -> {
            // The head is visited before rest, so NestedValue(head = LeafValue 1, rest =
            // [LeafValue 2, LeafValue 3]) gives the sink 1, 2, 3 in that order.
            collectLeafValues(sink, value.head)
            value.rest.forEach { collectLeafValues(sink, it) }
        }
        is ForwardValue -> collectLeafValues(sink, value.target)
    }
}

/** Escapes bytes as C-style escape sequences, using three octal digits for non-printable bytes. */
fun escapeBytes(bytes: wm0): String {
    // The capacity is only a starting size; each escaped byte adds two to four characters and the
    // builder grows as needed.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // The element is widened to Int before any test, so every comparison below works on that
        // Int and on its toChar() form.
        val byte = bytes.b(i).toInt()
        when (byte.toChar()) {
            '\n' -> builder.append("\\n")
            '\r' -> builder.append("\\r")
            '\t' -> builder.append("\\t")
            '\u000B' -> builder.append("\\v")
            '\u0007' -> builder.append("\\a")
            '\u0008' -> builder.append("\\b")
            '\u000C' -> builder.append("\\f")
            '\u005C' -> builder.append("\\\\")
            '\u0027' -> builder.append("\\\'")
            '\u0022' -> builder.append("\\\"")
            else -> {
                // Only 0x20 through 0x7E are copied as they are. Backslash, apostrophe and double
                // quote are in that range but are matched above first, so they always come out
                // escaped.
                if (byte in 0x20..0x7E) {
                    builder.append(byte.toChar())
                } else {
                    // Writes the low eight bits as three octal digits. For 27 the digits are 27
                    // ushr 6 and 3 = 0, 27 ushr 3 and 7 = 3, and 27 and 7 = 3, which gives \033.
                    builder.append('\\')
                    // The mask 0x3 keeps the first digit at 3 or below, so even a negative Int
                    // yields exactly three digits; for -1 the result is \377.
                    builder.append('0' + (byte ushr 6 and 0x3))
                    builder.append('0' + (byte ushr 3 and 0x7))
                    builder.append('0' + (byte and 0x7))
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Walks the nested maps from [from] towards [to], taking the furthest step available each time.
 * Returns null when no such path exists.
 */
fun getValuesInRange(container: n95, from: Int, to: Int): List<Any>? {
    // Equal endpoints give an empty list, not null, so callers can tell "no steps needed" apart
    // from "no path".
    if (from == to) return emptyList()
    var current = from
    val ascending = to > from
    val result = ArrayList<Any>()

    // Each pass moves current strictly towards to, because an accepted key must lie between
    // current and to. The loop therefore ends after at most |to - from| steps.
    while (if (ascending) current < to else current > to) {
        // Stops as soon as current has no map; steps already collected are dropped and null is
        // returned.
        val nextMap = container.a[current] as TreeMap<Int, Any>? ?: return null
        // When ascending, keys are tried from largest to smallest, so the first one in range is
        // the longest step that does not pass to. When descending, keys are tried from smallest
        // upward, so the first one in range is the furthest step down that stays at or above to.
        val keys = if (ascending) nextMap.descendingKeySet() else nextMap.keys

        var foundNext = false
        for (key in keys) {
            // Worked case: from 1 to 4, where the map at 1 has keys {2, 3, 5}. Key 5 is tried
            // first and is out of range, so key 3 is taken; the map at 3 must then hold key 4, or
            // the result is null.
            val inRange = if (ascending)
                key in (current + 1)..to
            else
                key in to until current

            if (inRange) {
                // The !! throws NullPointerException if the map stores a null value under the
                // chosen key.
                result.add(nextMap[key]!!)
                current = key
                foundNext = true
                break
            }
        }

        // No key in range means the walk cannot advance, so the whole walk fails with null rather
        // than returning a partial path.
        if (!foundNext) return null
    }

    return result
}

/**
 * Matches exact, case-sensitive strings only, so "GT" or " gt" map to UNKNOWN. Only a null input
 * gives null, which lets callers tell "absent" apart from "unrecognised".
 */
fun parseFilterOperator(s: String?): yv6? = when (s) {
    "not_icontains" -> yv6.NOT_ICONTAINS
    "icontains" -> yv6.ICONTAINS
    "is_not" -> yv6.IS_NOT
    "is_set" -> yv6.IS_SET
    "is_date_after" -> yv6.IS_DATE_AFTER
    "flag_evaluates_to" -> yv6.FLAG_EVALUATES_TO
    "is_date_before" -> yv6.IS_DATE_BEFORE
    "is_not_set" -> yv6.IS_NOT_SET
    "gt" -> yv6.GT
    "in" -> yv6.IN
    "lt" -> yv6.LT
    "gte" -> yv6.GTE
    "lte" -> yv6.LTE
    "exact" -> yv6.EXACT
    "regex" -> yv6.REGEX
    "not_regex" -> yv6.NOT_REGEX
    null -> null
    else -> yv6.UNKNOWN
}

/**
 * Runs SQLite's changes() query, which reports how many rows the most recent INSERT, UPDATE or
 * DELETE on this connection changed. The use block closes the result even if reading it throws.
 */
fun queryChangeCount(connection: zi7): Int =
    connection.r0("SELECT changes()").use {
        it.n0()
        // The first column is read as Long and narrowed to Int only after the result is closed.
        it.getLong(0)
    }.toInt()

/** Returns [rk2.y] for negative [value] and [rk2.x] otherwise. */
fun infinityForSign(value: Long): Long =
    if (value < 0) rk2.y else rk2.x

/**
 * Returns the object produced by the cached xo7's a method, called with thirteen colour arguments.
 * Eleven of them always come from bc9.l with all-zero components, and two can be taken from the
 * caller.
 */
fun rememberDefaultTextStyle(firstOverride: Long, secondOverride: Long, composer: uf1, defaults: Int): xo7 {
    val space = cb1.u
    val color0 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color1 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color2 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    // Bit 8 of defaults set means firstOverride was not supplied; the fourth argument then becomes
    // the same bc9.l value as the others.
    val color3 = if ((defaults and 8) != 0) bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space) else firstOverride
    val color4 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color5 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color6 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color7 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    // Bit 0x100 of defaults plays the same role for secondOverride and the ninth argument.
    val color8 = if ((defaults and 0x100) != 0) bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space) else secondOverride
    val color9 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color10 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color11 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val color12 = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, space)
    val theme = gi5.a
    // The scheme comes from the object comp.j returns for gi5.a, so different theme values have
    // separate caches.
    val scheme = ((composer as mn3).j(theme) as di5).a
    // scheme.b0 holds a single xo7 per scheme object. It is built from the scheme's entries on the
    // first call and reused on every later call, so edits to this constructor only affect schemes
    // that have not been cached yet.
    var cached = scheme.b0
    if (cached == null) {
        cached = xo7(
            0L, ya1.e(scheme, 18), ya1.e(scheme, 18), ya1.e(scheme, 18), 0L, u91.c(0.38f, ya1.e(scheme, 17)),
            u91.c(0.38f, ya1.e(scheme, 17)), u91.c(0.38f, ya1.e(scheme, 17)), ya1.e(scheme, 31),
            u91.c(0.12f, ya1.e(scheme, 17)), ya1.e(scheme, 14), ya1.e(scheme, 25), ya1.e(scheme, 14)
        )
        scheme.b0 = cached
    }
    return cached.a(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12)
}

/**
 * Returns false when going down from [from] to [to] is allowed to skip, and otherwise whether
 * [from] is not listed in the configuration's exclusion set while the requirement flag is set.
 */
fun isIndexVisible(config: fy1, from: Int, to: Int): Boolean {
    // A backward move (from greater than to) is rejected outright when config.l is set, whatever
    // config.k says.
    if (from > to && config.l) return false
    val excluded = config.m
    // Otherwise the result needs config.k to be true and from to be absent from config.m. A null
    // config.m counts as an empty set: with k true and m null, index 5 is visible, while with m =
    // {5} it is not.
    return config.k &&
        (excluded?.contains(from) != true)
}

/** Returns true if the given string contains no unpaired surrogates. */
fun isValidUtf16(s: String): Boolean {
    val n = s.length
    var i = 0
    // i advances by one for ordinary characters and by two for a surrogate pair, so it lands
    // exactly on n and never skips past the end.
    while (i != n) {
        val c = s[i]
        val next = i + 1
        if (c.isSurrogate()) {
            if (!c.isLowSurrogate() && next != n && s[next].isLowSurrogate()) {
                i += 2
                continue
            }
            return false
        }
        i = next
    }
    return true
}

/** Computes the amount of padding in the frame. */
fun calculatePaddingLength(length: Int, flags: Int, padding: Int): Int {
    var k: Int = length
    // When flag 0x8 is set, one unit of length is not available for the payload, so it is taken
    // off before padding is checked.
    if (flags and 0x8 != 0) {
        k -= 1
    }
    // Worked case: length 10, flags 0x8, padding 3 gives k = 9 and a result of 6. Padding 10
    // exceeds 9, so the problem is reported through Messages.h and the result is 0. Padding equal
    // to k gives 0 without any report.
    if ((padding > k)) {
        Messages.h("PROTOCOL_ERROR padding $padding > remaining length $k")
        return 0
    }
    return k - padding
}

/** Interleaves the characters of two strings whose lengths differ by at most one. */
fun interleaveStrings(s1: String, s2: String): String? {
  // s1 must be as long as s2 or one character longer; any other difference reports through
  // ErrorReporter.i and returns null.
  if ((s1.length - s2.length in 0..1)) {
    val result = buildString {
      // Looping over s1's indices reaches every character of s2, because s2 is never longer. "ace"
      // and "bd" give "abcde", and "ab" and "cd" give "acbd".
      for (i in s1.indices) {
        append(s1[i])
        if (s2.length > i) {
          append(s2[i])
        }
      }
    }
    return result
  } else {
    ErrorReporter.i("Invalid input received")
    return null
  }
}

/**
 * Handles one pointer event for text selection. The first change of the event acts as the down
 * change, and bit 0 of event.e picks between two branches. Each branch first tries to start a
 * selection through state.h; only if that succeeds does it follow the drag with gla.O, consume
 * changes that cj3.y accepts once the drag completes, and in every case call state.g() when it
 * finishes.
 */
suspend fun refreshWhenReady(scope: r90, state: wnb, clickCounter: gr, event: dk6) {
    val characterAdjustment = vo4.i0
    val down = event.a[0] as lk6
    if ((event.e and 1) != 0) {
        val position = down.c
        val fieldState = state.y as kj9
        val started: Boolean
        // This branch starts only when fieldState.d?.d() is non-null and fieldState.k() is true.
        // fieldState.s is reset to -1 before anything else happens.
        if (fieldState.d?.d() != null && fieldState.k()) {
            fieldState.s = -1
            val focus = fieldState.k
            if (focus != null) {
                // A non-null fieldState.k is passed to mf3.a before the selection starts.
                mf3.a(focus)
            }
            state.h(fieldState.n(), position, false, vo4.i0)
            started = true
        } else {
            started = false
        }
        // When no selection was started, the function returns without entering try, so state.g()
        // is not called on this path.
        if (!started) return
        try {
            down.a()
            val dragged = gla.O(scope, down.a, j65(state, 29))
            if (dragged) {
                // Consumption happens only when gla.O returns true; an interrupted drag leaves the
                // handler's current changes as they are.
                val changes = (scope as by8).A.A.a
                for (index in 0 until changes.size) {
                    val change = changes[index] as lk6
                    if (cj3.y(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            // Runs on normal completion, on exceptions and on coroutine cancellation, so state is
            // always finalised once a selection has begun.
            state.g()
        }
    } else {
        val clicks = clickCounter.b
        // The click count picks the adjustment: 1 gives vo4.i0 (the characterAdjustment), 2 gives
        // vo4.j0, and 0 or 3 and above give vo4.k0.
        val adjustment = if (clicks != 1) {
            if (clicks != 2) vo4.k0 else vo4.j0
        } else {
            characterAdjustment
        }
        val position = down.c
        val fieldState = state.y as kj9
        val started: Boolean
        // Besides the conditions of the other branch, this one also needs fieldState.n() to have
        // non-empty text in a.w, and it stores the down position in fieldState.n before calling
        // state.h.
        if (fieldState.k() && fieldState.n().a.w.length != 0 && fieldState.d?.d() != null) {
            val focus = fieldState.k
            if (focus != null) {
                mf3.a(focus)
            }
            fieldState.n = position
            fieldState.s = -1
            fieldState.h(true)
            val range = state.h(fieldState.n(), fieldState.n, true, adjustment)
            // For two or more clicks, the range returned by state.h is kept in state.x and state.w
            // is set, so a later drag can refer to that first range.
            if (clicks >= 2) {
                state.w = true
                state.x = sk9(range)
            }
            started = true
        } else {
            started = false
        }
        if (!started) return
        try {
            val adjusted = p77()
            // adjusted.v is true only for double and multi clicks; a single-click drag therefore
            // never consumes the remaining changes below.
            adjusted.v = adjustment != characterAdjustment
            val dragged = gla.O(scope, down.a, r86(state, adjustment, adjusted, 3))
            if (dragged && adjusted.v) {
                val changes = (scope as by8).A.A.a
                for (index in 0 until changes.size) {
                    val change = changes[index] as lk6
                    if (cj3.y(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            state.g()
        }
    }
}

/**
 * Builds an sp6 with its own coroutine scope, made from g62.x combined with a fresh mi3.k()
 * object, so holders from separate calls do not share a scope.
 */
fun createScopedHolder(name: String, config: ks6?, factory: km4?, defaults: Int): sp6 {
    // Bit 2 of defaults means config was omitted, and it is replaced by null even if a value was
    // passed.
    val configValue = if ((defaults and 2) != 0) null else config
    // Bit 4 means factory was omitted; yt5.G is then used in its place.
    val factoryValue: rk3? = if ((defaults and 4) != 0) yt5.G else factory
    val supervisor = mi3.k()
    val scope = onb.h(oya.N(g62.x, supervisor))
    return sp6(name, configValue, factoryValue, scope)
}

/**
 * Returns one DerivedHolder per call site and reuses it until controller or the resolved transform
 * differs, as far as comp.f reports. The two g0 calls are matched by the two q(false) calls that
 * follow, in reverse order.
 */
fun rememberDerivedValue(controller: SyncController, transform: fl3?, composer: uf1, defaults: Int): DerivedHolder {
    val comp = composer as mn3
    comp.g0(-1015087902)
    // Bit 2 of defaults replaces transform with v55.N, so the default and an explicit argument are
    // compared the same way below.
    val transformValue = if ((defaults and 2) != 0) v55.N else transform
    comp.g0(511388516)
    val changed = comp.f(controller) or comp.f(transformValue)
    var cached = comp.Q()
    // sf1.a is tested by identity as the marker for "nothing stored yet"; the first call therefore
    // always builds a holder and stores it with p0.
    if (changed || cached === sf1.a) {
        cached = DerivedHolder(controller, transformValue)
        comp.p0(cached)
    }
    comp.q(false)
    val holder = cached as DerivedHolder
    comp.q(false)
    return holder
}

/**
 * Returns three fixed samples whose ids stay stable across calls. Only the title and subtitle
 * strings vary, since they are resolved through mi3.f0 from the composer on each call.
 */
fun sampleSchedules(composer: uf1): List<SampleSchedule> = listOf(
    SampleSchedule(
        "sample-wake-up",
        mi3.f0(composer, 2131886133),
        mi3.f0(composer, 2131886131),
        false,
        SymbolIcon("alarm.fill", "alarm_fill"),
        ScheduleAppearance(ScheduleColor.Day),
        false
    ),
    SampleSchedule(
        "sample-team-meeting",
        mi3.f0(composer, 2131886132),
        mi3.f0(composer, 2131886130),
        false,
        SymbolIcon("person.2.fill", "person_2_fill"),
        ScheduleAppearance(ScheduleColor.Twilight),
        false
    ),
    SampleSchedule(
        "sample-bedtime",
        mi3.f0(composer, 2131886128),
        mi3.f0(composer, 2131886129),
        false,
        SymbolIcon("moon.fill", "moon_fill"),
        ScheduleAppearance(ScheduleColor.Night),
        false
    )
)

/**
 * Subtracts l1 from l and converts the difference through onb.U as nanoseconds. When the Long
 * subtraction overflows, the difference is rebuilt from separately subtracted parts, or by way of
 * infinityForSign, instead of the wrapped value.
 */
fun subtractTimes(l: Long, l1: Long): Long {
    val l2 = l - l1
    val unit = il2.NANOSECONDS
    // Overflow of the subtraction: split into milliseconds and remainder
    if (((l2 xor l) and (l2 xor l1).inv()) < 0) {
        val unit1 = il2.MILLISECONDS
        // Both units are fixed here, so which branch runs depends only on how il2 orders
        // NANOSECONDS and MILLISECONDS.
        return if (unit >= unit1) {
            rk2.l(infinityForSign(l2))
        } else {
            // Worked case: l = Long.MAX_VALUE and l1 = -1 overflow. mSecDiff = 9223372036854 - 0 =
            // 9223372036854 and nSecDiff = 775807 - (-1) = 775808. Neither part overflows, and
            // rk2.h combines the converted parts.
            val mSecDiff = l / 1000000L - l1 / 1000000L
            val nSecDiff = l % 1000000L - l1 % 1000000L
            rk2.h(onb.U(mSecDiff, unit1), onb.U(nSecDiff, unit))
        }
    }
    return onb.U(l2, unit)
}

/**
 * Builds an accessibility-style summary. The first part is a plural count text, empty when there
 * are no entries; the second is a fixed string that appears only when includesSelf is true.
 */
fun buildSummaryText(summary: SummaryData, composer: uf1): String {
    val entries = summary.entries
    val size = entries.size
    var selfText = ""
    val countText: String
    // Both branches call f0 and q(false) with different keys, so the count group is keyed the same
    // way whether or not it produces text.
    if (size == 0) {
        val comp = composer as mn3
        comp.f0(-1996190076)
        comp.q(false)
        countText = ""
    } else {
        val comp = composer as mn3
        comp.f0(212702023)
        countText = mi3.S(2131755053, entries.size, arrayOf<Any>(entries.size), composer)
        comp.q(false)
    }
    if (summary.includesSelf) {
        selfText = fr1.l(composer as mn3, 212705735, 2131888690, composer, false)
    } else {
        val comp = composer as mn3
        comp.f0(-1996007548)
        comp.q(false)
    }

    // Empty parts are dropped before joining. Three entries plus self gives "<count>. <self>",
    // self alone gives "<self>", and no entries without self gives "".
    return listOf(countText, selfText)
        .filter { it.length > 0 }
        .joinToString(". ")
}

/**
 * StackedAvatars applies this modifier to every avatar after the first and to the overflow badge.
 */
fun defaultModifier(): on5 =
    afb.s(uk.s(ln5.b, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 1, 983039), xy8(29))

/**
 * Always ends by throwing pl5 with descriptor.a() and the collected keys, even when no bit
 * qualifies. seenMasks must be at least as long as requiredMasks, or indexing throws first.
 */
fun throwChangedKeys(seenMasks: IntArray, requiredMasks: IntArray, descriptor: fr7) {
  val keys = ArrayList<Any>()
  for (i in requiredMasks.indices) {
    // A bit is reported when it is set in requiredMasks but clear in seenMasks, that is, a
    // required field that was never seen.
    var changedBits = requiredMasks[i] and seenMasks[i].inv()
    if (changedBits == 0) continue
    for (j in 0..31) {
      // Bit j of word i stands for field index i * 32 + j. With requiredMasks[1] = 0b101 and
      // seenMasks[1] = 0b001, only bit 2 remains, and descriptor.f(34) is added.
      if (changedBits and 1 != 0) keys.add(descriptor.f(i * 32 + j))
      changedBits = changedBits ushr 1
    }
  }
  throw pl5(descriptor.a(), keys)
}

/**
 * Single-word form of throwChangedKeys for descriptors with at most 32 fields. It always throws,
 * and bit j maps directly to descriptor.f(j).
 */
fun throwUnchangedBits(seenMask: Int, requiredMask: Int, descriptor: fr7) {
  val keys = ArrayList<Any>()
  // Worked case: requiredMask 0b110 and seenMask 0b010 leave 0b100, so only descriptor.f(2) is
  // listed.
  var unchangedFields = requiredMask and seenMask.inv()

  for (j in 0..31) {
    if (unchangedFields and 1 != 0) keys.add(descriptor.f(j))
    unchangedFields = unchangedFields ushr 1
  }

  throw pl5(descriptor.a(), keys)
}

fun TimelineTaskViewEntity.getTimezoneIconRes(force: Boolean): Int? {
    val zone = this.timeZone
    // Returns null when there is no zone. Without force, an icon appears only if showTimeZone is
    // set or the zone both changed and is visible; force shows it whatever those flags say.
    if (zone == null || !force && !showTimeZone && (!zoneChanged || !zoneVisible)) {
        return null
    }
    // eo8.k1's result for the zone id and '/' is compared against region names. Any value not
    // listed, including ids without one of these regions, falls to the last resource.
    return when (eo8.k1(zone.id, '/')) {
        "Indian", "Asia" -> 2131232532
        "Australia" -> 2131232531
        "US", "America", "Pacific", "Brazil", "Canada" -> 2131232529
        "GMT", "UTC", "Atlantic", "Africa", "Europe" -> 2131232534
        else -> 2131232528
    }
}

/**
 * Treats one press as the start of a slop-limited drag. The first change is the down change, and
 * gla.A supplies the change to act on. Ending normally calls target.a() or target.onCancel();
 * early exits call neither.
 */
suspend fun handlePressSuspend(scope: r90, target: bi9, event: dk6) {
    try {
        val down = o91.B0(event.a) as lk6
        // A null from gla.A returns at once, so target.d is never called and no cancel is
        // reported.
        val slopChange: lk6 = gla.A(scope, down.a) ?: return
        val position = slopChange.c
        val handler = scope as by8
        val touchSlop = gla.a0(handler.h(), down.i)
        // Proceeds only when the distance between the down position and the new position is
        // strictly less than touchSlop; at or beyond slop it returns without notifying target.
        if (!(g26.c(g26.d(down.c, position)) < touchSlop)) {
            return
        }
        target.d(position, np7.a)
        // target.d is called before gla.O starts following the pointer. If gla.O returns true,
        // matching changes are consumed and target.a() ends the gesture; otherwise onCancel is
        // reported.
        val finished = gla.O(handler, slopChange.a, se5(target, 1))
        if (finished) {
            val changes = handler.A.A.a
            for (index in 0 until changes.size) {
                val change = changes[index] as lk6
                if (cj3.y(change)) {
                    change.a()
                }
            }
            target.a()
            return
        }
        target.onCancel()
    } catch (e: CancellationException) {
        target.onCancel()
        throw e
    }
}

/** Reuses a previous result when its item and children are unchanged, otherwise rebuilds it. */
suspend fun merge(
    items: List<SourceItem>,
    currentChildren: Map<String, List<ChildRecord>>,
    previousChildren: Map<String, List<ChildRecord>>,
    previousResults: List<MergedItem>,
    forcedIds: Set<String>,
    rebuild: dv9
): List<MergedItem> {
    // If previousResults holds two results with the same source id, associateBy keeps the last
    // one.
    val previousById = previousResults.associateBy { it.source.id }

    return items.map { item ->
        val id = item.id
        // An id missing from currentChildren or previousChildren is treated as having no children,
        // so an item whose children were all removed still counts as changed.
        val children = currentChildren[id] ?: emptyList()
        val cached = previousById[id]
        // Ids in forcedIds are always rebuilt. The cached result is reused only when its source
        // equals the current item.
        if (!forcedIds.contains(id) && cached?.source == item) {
            val oldChildren = previousChildren[id] ?: emptyList()
            // Child lists must match in length and pairwise after stripTextStyle, so a change that
            // touches only textStyles keeps the cached result.
            if (oldChildren.size == children.size &&
                oldChildren.zip(children).all { (old, new) -> old.stripTextStyle() == new.stripTextStyle() }
            ) {
                return@map cached
            }
        }
        // Items are rebuilt one by one, in list order, on the calling coroutine; the output keeps
        // the order of items.
        rebuild(item, children)
    }
}

/**
 * Returns the receiver itself when there are no text styles, so no copy is made in the common
 * case, and equality is checked on the stripped forms.
 */
fun ChildRecord.stripTextStyle(): ChildRecord =
    if (textStyles.isEmpty()) this else copy(textStyles = emptyList())

/**
 * Shows a column with a title, two clickable rows and a button that calls onDismiss.
 * onOptionSelected's slot sits in dirty bits 1 to 3 (2 or 4) and onDismiss's slot in bits 4 to 6
 * (16 or 32).
 */
fun SettingsSection(onOptionSelected: rk3, onDismiss: pk3, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(793974056)
    // A slot is computed here only when the caller left it zero; a caller that already knows the
    // state passes it in changed instead.
    var dirty = if ((changed and 6) == 0) changed or (if (comp.h(onOptionSelected)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onDismiss)) 32 else 16)
    }
    // The second argument is false only when bit 0 is clear and both slots hold 2 and 16, the
    // pattern that 0x13 checked against 18 picks out. In that case comp.Y() runs instead of the
    // body.
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        val background = up3.F(comp).n
        val shape = jk4.m
        val base = ln5.b
        val columnModifier = oya.J(gla.V(cta.B(base, background, shape), 32.0f))
        val columnPolicy = ib1.a(s20.c, em2.K, comp, 0)
        val columnHash = comp.U.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = jk4.K(comp, columnModifier)
        // From j0 on, the content is emitted inside this column: k or s0 depending on comp.T, then
        // the policy, locals, hash and modifier setters. The same sequence repeats for each row
        // below, and each one is closed by a later comp.q(true).
        comp.j0()
        val nodeFactory = b05.o0
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        val setPolicy = gx3.H
        h1a.h(comp, setPolicy, columnPolicy)
        val setLocals = gx3.G
        h1a.h(comp, setLocals, columnLocals)
        val setHash = gx3.K
        h1a.h(comp, setHash, columnHash)
        h1a.f(comp)
        val setModifier = gx3.E
        h1a.h(comp, setModifier, columnMaterialized)
        val titleModifier = gla.Y(b.f(base, 1.0f), 16.0f, 16.0f, 16.0f, 52.0f)
        val titleStyle = up3.I(comp).k
        val titleColor = up3.F(comp).q
        fk9.d(mi3.f0(comp, 2131887073), titleModifier, titleColor, 0L, null, null, 0L, null, vg9(3), 0L, 0, false, 0, 0, null,
            titleStyle, comp, 48, 0, 130040)
        val firstRowBase = b.f(base, 1.0f)
        val selectorFlags = dirty and 0xe
        val dismissFlags = dirty and 0x70
        // Both row click handlers are rebuilt when either callback's slot is 4 or 32, because each
        // fe object captures both callbacks.
        val firstInvalid = (selectorFlags == 4) or (dismissFlags == 32)
        var firstClick = comp.Q()
        val empty = sf1.a
        if (firstInvalid || firstClick === empty) {
            firstClick = fe(13, onDismiss, onOptionSelected)
            comp.p0(firstClick)
        }
        val firstRowModifier = pg0.W(firstRowBase, false, null, null, firstClick as pk3, 15)
        val boxAlignment = em2.y
        val firstPolicy = gh0.d(boxAlignment, false)
        val firstHash = comp.U.hashCode()
        val firstLocals = comp.l()
        val firstMaterialized = jk4.K(comp, firstRowModifier)
        comp.j0()
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        h1a.h(comp, setPolicy, firstPolicy)
        h1a.h(comp, setLocals, firstLocals)
        af1.v(firstHash, comp, setHash, comp)
        h1a.h(comp, setModifier, firstMaterialized)
        val firstTextModifier = gla.V(b.f(base, 1.0f), 16.0f)
        val firstStyle = up3.I(comp).j
        val firstSize = vm3.T(16)
        val firstColor = up3.F(comp).q
        fk9.d(mi3.f0(comp, 2131887072), firstTextModifier, firstColor, firstSize, null, null, 0L, null, vg9(3), 0L, 0, false, 0, 0,
            null, firstStyle, comp, 24624, 0, 130024)
        comp.q(true)
        val secondRowBase = b.f(base, 1.0f)
        val secondInvalid = (dismissFlags == 32) or (selectorFlags == 4)
        var secondClick = comp.Q()
        if (secondInvalid || secondClick === empty) {
            secondClick = fe(14, onDismiss, onOptionSelected)
            comp.p0(secondClick)
        }
        val secondRowModifier = pg0.W(secondRowBase, false, null, null, secondClick as pk3, 15)
        val secondPolicy = gh0.d(boxAlignment, false)
        val secondHash = comp.U.hashCode()
        val secondLocals = comp.l()
        val secondMaterialized = jk4.K(comp, secondRowModifier)
        comp.j0()
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        h1a.h(comp, setPolicy, secondPolicy)
        h1a.h(comp, setLocals, secondLocals)
        af1.v(secondHash, comp, setHash, comp)
        h1a.h(comp, setModifier, secondMaterialized)
        val secondTextModifier = gla.V(b.f(base, 1.0f), 16.0f)
        val secondStyle = up3.I(comp).j
        val secondSize = vm3.T(16)
        val secondColor = up3.F(comp).q
        fk9.d(mi3.f0(comp, 2131887071), secondTextModifier, secondColor, secondSize, null, null, 0L, null, vg9(3), 0L, 0, false, 0,
            0, null, secondStyle, comp, 24624, 0, 130024)
        comp.q(true)
        // Shifting dirty left by 24 moves onDismiss's slot from bits 4 to 6 into bits 28 to 30,
        // which is the flag slot of qna.g's tenth argument, the one that receives onDismiss.
        qna.g(null, false, mi3.f0(comp, 2131886110), up3.F(comp).a, 0L, false, 0.0f, false, false, onDismiss, comp,
            (dirty shl 24) and 0x70000000, 499)
        comp.q(true)
    } else {
        comp.Y()
    }
    // The stored r92 gets the caller's original changed, not dirty, together with the two
    // callbacks.
    comp.v()?.d = r92(onOptionSelected, onDismiss, changed, 2)
}

/**
 * Resolves default arguments for a paged or scrolled list and forwards everything to kh3.m. Bits
 * of defaults mark omitted arguments: 4 padding, 8 sizing, 0x20 spacing, 0x40 alignment, 0x80
 * fling, 0x100 scrollEnabled, 0x400 key, 0x800 connection, 0x1000 position and 0x2000 edgeEffect.
 * dirty holds ten 3-bit slots and dirty1 holds six more.
 */
fun ToggleItem(
    state: fb6,
    modifier: on5,
    padding: aa6,
    sizing: vn4,
    count: Int,
    spacing: Float,
    alignment: vl,
    fling: sh8,
    scrollEnabled: Boolean,
    key: rk3?,
    connection: cw5,
    position: xh8,
    edgeEffect: rq,
    snapping: hi0?,
    content: zd1,
    composer: uf1,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val comp = composer as mn3
    comp.h0(-1864473085)
    // Each slot is computed only when the caller's matching bits are zero. An omitted argument's
    // slot is filled with the all-ones pattern (for example 0x180) instead of being compared.
    var dirty = if ((changed and 6) == 0) (if (comp.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    var paddingValue = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(padding)) 256 else 128)
    }
    val sizingDefault = defaults and 8
    var sizingValue = sizing
    if (sizingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(sizing)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.d(count)) 16384 else 8192)
    }
    val spacingDefault = defaults and 0x20
    if (spacingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.c(spacing)) 131072 else 65536)
    }
    val alignmentDefault = defaults and 0x40
    var alignmentValue = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (comp.f(alignment)) 1048576 else 524288)
    }
    var flingValue = fling
    if ((changed and 0xc00000) == 0) {
        // fling is compared only when it was supplied; a defaulted fling always records the "not
        // compared" value 4194304.
        dirty = dirty or (if ((defaults and 0x80) == 0 && comp.f(fling)) 8388608 else 4194304)
    }
    val enabledDefault = defaults and 0x100
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (comp.g(scrollEnabled)) 67108864 else 33554432)
    }
    // The slot at 0x30000000 stands for a constant false rather than a parameter; with defaults
    // bit 0x200 it is forced to 805306368.
    if ((defaults and 0x200) == 0) {
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (comp.g(false)) 536870912 else 268435456)
        }
    } else {
        dirty = dirty or 805306368
    }
    val keyDefault = defaults and 0x400
    var dirty1 = if (keyDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (comp.h(key)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && comp.h(connection)) 32 else 16)
    }
    val positionDefault = defaults and 0x1000
    if (positionDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (comp.f(position)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && comp.f(edgeEffect)) 2048 else 1024)
    }
    // The 0x6000 slot of dirty1 is always set to 0x2000 without any comparison.
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or 0x2000
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (comp.h(content)) 131072 else 65536)
    }
    var spacingValue = spacing
    var enabledValue = scrollEnabled
    val keyValue: rk3?
    val positionValue: xh8
    val snappingValue: hi0?
    val edgeEffectValue: rq
    val connectionValue: cw5
    // The body runs unless bit 0 is clear and both words match their all-unchanged patterns:
    // 0x12492493 against 306783378 for dirty, and 0x12493 against 74898 for dirty1.
    if (comp.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12493) != 74898)) {
        comp.a0()
        val dirtyContent: Int
        // In this branch the caller's values are kept as they are, including snapping. Only the
        // slots of fling, connection and edgeEffect are cleared when those came from defaults, so
        // they are not passed on as compared.
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 and 0x70.inv()
            }
            keyValue = key
            dirtyContent = 0xe000.inv() and (if ((defaults and 0x2000) != 0) dirty1 and 0x1c00.inv() else dirty1)
            connectionValue = connection
            positionValue = position
            edgeEffectValue = edgeEffect
            snappingValue = snapping
        } else {
            // Defaults resolve here. A defaulted spacing becomes 0f, padding becomes ea6 with zero
            // insets, sizing vn4.H, alignment em2.I, key null, scrollEnabled true and position
            // ue8.y. Fling, connection and edgeEffect are built from state or comp.
            var spacingResolved = 0.0f
            if (paddingDefault != 0) {
                paddingValue = ea6(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if (sizingDefault != 0) {
                sizingValue = vn4.H
            }
            if (spacingDefault == 0) {
                spacingResolved = spacing
            }
            alignmentValue = if (alignmentDefault != 0) em2.I else alignmentValue
            if ((defaults and 0x80) != 0) {
                flingValue = zh3.M(state, comp, (dirty and 0xe) or 0x30000)
                dirty = dirty and 0x1c00000.inv()
            }
            enabledValue = if (enabledDefault != 0) true else enabledValue
            keyValue = if (keyDefault != 0) null else key
            if ((defaults and 0x800) != 0) {
                connectionValue = zh3.W(state, comp, (dirty and 0xe) or 0x1b0)
                dirty1 = dirty1 and 0x70.inv()
            } else {
                connectionValue = connection
            }
            positionValue = if (positionDefault != 0) ue8.y else position
            if ((defaults and 0x2000) != 0) {
                edgeEffectValue = d96.b(comp)
                dirty1 = dirty1 and 0x1c00.inv()
            } else {
                edgeEffectValue = edgeEffect
            }
            val stateFlags = (dirty and 0xe) or 0x30
            val context = comp.j(ji0.a) as hi0
            val direction = comp.j(vg1.o) as hz4
            // The n62 is rebuilt when state, the hi0 from comp.j(ji0.a) or the direction's ordinal
            // changes. In this branch it replaces the snapping argument.
            val invalid = ((((stateFlags and 0xe) xor 6) > 4 && comp.f(state)) || (stateFlags and 6) == 4) or
                comp.f(context) or comp.d(direction.ordinal)
            var cached = comp.Q()
            if (invalid || cached === sf1.a) {
                cached = n62(state, context, direction)
                comp.p0(cached)
            }
            val resolvedSnapping = cached as n62
            spacingValue = spacingResolved
            dirtyContent = dirty1 and 0xe000.inv()
            snappingValue = resolvedSnapping
        }
        comp.r()
        val shifted6 = dirty shr 6
        val shifted12 = dirty shl 12
        val content6 = dirtyContent shl 6
        // The shifts regroup slots into kh3.m's own argument order. For example, dirty shr 3 and
        // 0xe moves modifier's slot from bits 4 to 6 down to bits 1 to 3, because modifier is
        // kh3.m's first argument.
        kh3.m(
            modifier, state, paddingValue, flingValue, enabledValue, edgeEffectValue, count, spacingValue, sizingValue,
            connectionValue, keyValue, alignmentValue, positionValue, snappingValue, content, comp,
            (dirty and 0x380) or (((dirty shr 3) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70)) or
                ((dirty shr 18) and 0x1c00) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                ((dirtyContent shl 12) and 0x1c00000) or (shifted12 and 0xe000000) or (shifted12 and 0x70000000),
            ((dirty shr 9) and 0xe) or 0xc00 or (dirtyContent and 0x70) or (content6 and 0x380) or
                (shifted6 and 0xe000) or ((dirtyContent shl 9) and 0x70000) or (content6 and 0x1c00000)
        )
    } else {
        comp.Y()
        keyValue = key
        snappingValue = snapping
        connectionValue = connection
        positionValue = position
        edgeEffectValue = edgeEffect
    }
    // la6 gets the resolved values together with the original changed, changed1 and defaults, so a
    // rerun resolves defaults again from the same bits.
    comp.v()?.d = la6(
        state, modifier, paddingValue, sizingValue, count, spacingValue, alignmentValue, flingValue, enabledValue,
        keyValue, connectionValue, positionValue, edgeEffectValue, snappingValue, content, changed, changed1, defaults
    )
}

/**
 * Shorter overload that always forwards to the full ToggleItem, with key and snapping set to null
 * and edgeEffect taken from d96.b(comp). modifier, sizing, fling, connection and position are
 * replaced by defaults unless the first branch below keeps the caller's values.
 */
fun ToggleItem(
    state: fb6,
    modifier: on5,
    padding: ea6,
    sizing: vn4,
    count: Int,
    spacing: Float,
    alignment: vl,
    fling: sh8,
    scrollEnabled: Boolean,
    connection: cw5,
    position: xh8,
    content: zd1,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(1163833967)
    // Unlike the full overload, every slot here is ORed in unconditionally. Fixed patterns such as
    // 0x30, 0xc00 and 0x36400000 stand for arguments that are not compared.
    val dirty = changed or (if (comp.f(state)) 4 else 2) or 0x30 or (if (comp.f(padding)) 256 else 128) or 0xc00 or
        (if (comp.d(count)) 16384 else 8192) or (if (comp.c(spacing)) 131072 else 65536) or
        (if (comp.f(alignment)) 1048576 else 524288) or 0x36400000
    var enabledValue = true
    val connectionValue: cw5
    val positionValue: xh8
    val modifierValue: on5
    val sizingValue: vn4
    val flingValue: sh8
    if (comp.V(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        comp.a0()
        val forwarded: Int
        // This branch keeps the caller's arguments, including scrollEnabled. The other branch
        // keeps scrollEnabled at its initial true, whatever value was passed.
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            sizingValue = sizing
            flingValue = fling
            enabledValue = scrollEnabled
            connectionValue = connection
            positionValue = position
            forwarded = dirty and 0x1c00000.inv()
            modifierValue = modifier
        } else {
            sizingValue = vn4.H
            flingValue = zh3.M(state, comp, (dirty and 0xe) or 0x30000)
            val defaultConnection = zh3.W(state, comp, (dirty and 0xe) or 0x1b0)
            val defaultPosition = ue8.y
            val base = ln5.b
            connectionValue = defaultConnection
            modifierValue = base
            positionValue = defaultPosition
            forwarded = 0x1c00000.inv() and dirty
        }
        comp.r()
        // forwarded and 0x7ffffffe clears bit 0 and bit 31 before passing dirty on. 196998 and
        // 16384 are fixed dirty1 and defaults values for the call; 16384 sets none of the default
        // bits the full overload tests.
        ToggleItem(
            state, modifierValue, padding, sizingValue, count, spacing, alignment, flingValue, enabledValue, null,
            connectionValue, positionValue, d96.b(comp), null, content, comp, forwarded and 0x7ffffffe, 196998, 16384
        )
    } else {
        comp.Y()
        modifierValue = modifier
        sizingValue = sizing
        flingValue = fling
        enabledValue = scrollEnabled
        connectionValue = connection
        positionValue = position
    }
    comp.v()?.d = ka6(
        state, modifierValue, padding, sizingValue, count, spacing, alignment, flingValue, enabledValue,
        connectionValue, positionValue, content, changed
    )
}

/**
 * Shows a summary as avatars. It stores yb9 with tag 0 when the summary is hidden, tag 1 after
 * falling back to SummaryBlock when there are no entries, and tag 2 otherwise, so each exit path
 * is recorded apart.
 */
fun ColumnSection(summary: SummaryData, color: Long, modifier: on5?, outline: Long, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(-1554949613)
    // Bit 8 of changed picks how summary is compared: comp.h when set, comp.f when clear.
    // LabeledSummary sets it.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) comp.f(summary) else comp.h(summary)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(color)) 32 else 16)
    }
    // The modifier slot is always 0x180. When the caller left the outline slot zero, dirty2 is
    // rebuilt from dirty with 0x580, which sets both that pattern and 0x400.
    var dirty2 = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        dirty2 = dirty or 0x580
    }
    var outlineValue = outline
    val modifierValue: on5?
    if (comp.V(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        comp.a0()
        val dirty3: Int
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            dirty3 = dirty2 and 0x1c00.inv()
            modifierValue = modifier
        } else {
            // In the default branch the outline comes from the theme's a.p and the modifier
            // becomes ln5.b.
            outlineValue = (comp.j(gi5.a) as di5).a.p
            dirty3 = dirty2 and 0x1c00.inv()
            modifierValue = ln5.b
        }
        comp.r()
        val shown = summary.isShown()
        val entries = summary.entries
        if (!shown) {
            comp.v()?.d = yb9(summary, color, modifierValue, outlineValue, changed, 0)
            return
        }
        // With no entries, SummaryBlock draws the summary instead. Its flags move color's slot
        // from bits 4 to 6 into bits 10 to 12, where SummaryBlock keeps color.
        if (entries.size == 0) {
            comp.f0(2013596159)
            SummaryBlock(summary, modifierValue, false, color, outlineValue, comp,
                (dirty3 and 0xe) or 8 or ((dirty3 shr 3) and 0x70) or ((dirty3 shl 6) and 0x1c00), 4)
            comp.q(false)
            comp.v()?.d = yb9(summary, color, modifierValue, outlineValue, changed, 1)
            return
        }
        comp.f0(2009632623)
        comp.q(false)
        val description = buildSummaryText(summary, comp)
        val descriptionChanged = comp.f(description)
        var semantics = comp.Q()
        if (descriptionChanged || semantics === sf1.a) {
            semantics = h67(description, 27)
            comp.p0(semantics)
        }
        val labelled = yp7.b(modifierValue, semantics as rk3)
        val avatars = ArrayList<AvatarItem>(entries.size)
        for (entry in entries) {
            val colorHex = entry.colorHex
            // Color.parseColor throws IllegalArgumentException for malformed text. runCatching
            // turns that into null, and the avatar then uses color.
            val parsed: u91? = if (colorHex != null) {
                // The ARGB Int is sign-extended and shifted into the upper 32 bits. "#FF0000"
                // parses to 0xFFFF0000, which becomes 0xFFFF000000000000.
                runCatching { u91(Color.parseColor(colorHex).toLong() shl 32) }.getOrNull()
            } else {
                null
            }
            val name = entry.name
            // A null name, or a null from k90.d, gives an empty label rather than dropping the
            // avatar, so there is always one avatar per entry.
            val label = if (name != null) k90.d(name) ?: "" else ""
            val itemColor = if (parsed != null) parsed.a else color
            avatars.add(AvatarItem(itemColor, label, entry.isPending))
        }
        StackedAvatars(avatars, labelled, comp, 0)
    } else {
        comp.Y()
        modifierValue = modifier
    }
    comp.v()?.d = yb9(summary, color, modifierValue, outlineValue, changed, 2)
}

fun LabeledSlider(value: Float, range: Float, changed: Int, composer: uf1, onChange: rk3, modifier: on5) {
    val comp = composer as mn3
    comp.h0(-1140585087)
    // Slots are taken in the order onChange, value, range, modifier, which is not the order of the
    // signature. Callers build changed in this slot order.
    var dirty = if ((changed and 6) == 0) (if (comp.h(onChange)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.c(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.c(range)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    if (comp.V(dirty and 1, (dirty and 0x493) != 1170)) {
        // dirty shr 9 and 0xe moves modifier's slot from bits 10 to 12 down to bits 1 to 3,
        // because modifier is bq1.b's first argument.
        bq1.b(modifier, em2.C, nh4.G(941326571, n46(range, onChange, value), comp), comp, ((dirty shr 9) and 0xe) or 0xc30, 4)
    } else {
        comp.Y()
    }
    comp.v()?.d = o46(onChange, value, range, modifier, changed)
}

fun TitledCard(
    modifier: on5,
    background: Long,
    foreground: Long,
    header: gl3,
    insets: iia,
    content: zd1,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(331386280)
    var dirty = if ((changed and 6) == 0) (if (comp.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(background)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.e(foreground)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(header)) 2048 else 1024)
    }
    // The insets slot is always 0x2000 and never compared. Insets are either the caller's (first
    // branch) or rebuilt each time from yf3.L(comp) through o85.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.h(content)) 131072 else 65536)
    }
    val insetsValue: iia
    if (comp.V(dirty and 1, (0x12493 and dirty) != 74898)) {
        comp.a0()
        val dirty2: Int
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            // Clearing 0xe000 drops the insets slot, so it is not forwarded in either branch.
            dirty2 = dirty and 0xe000.inv()
            insetsValue = insets
        } else {
            val systemInsets = yf3.L(comp)
            insetsValue = o85(systemInsets, 57)
            dirty2 = dirty and 0xe000.inv()
        }
        comp.r()
        val body = nh4.G(-812545661, gv5(insetsValue, header, content, 1), comp)
        // Shifting left by 3 moves background from bits 4 to 6 to bits 7 to 9 and foreground from
        // bits 7 to 9 to bits 10 to 12, matching ww8.a's third and fourth arguments; modifier
        // stays in bits 1 to 3.
        val shifted = dirty2 shl 3
        ww8.a(modifier, null, background, foreground, 0.0f, 0.0f, null, body, comp,
            0xc00000 or (dirty2 and 0xe) or (shifted and 0x380) or (shifted and 0x1c00), 114)
    } else {
        comp.Y()
        insetsValue = insets
    }
    comp.v()?.d = ac5(modifier, background, foreground, header, insetsValue, content, changed)
}

/**
 * Draws a selectable item from an icon and an optional label. It animates an indicator's alpha and
 * scale towards 1 when selected and 0 otherwise, and lays out ripple, indicator, icon and label
 * through RowWithIconAndLabel.
 */
fun ExpandableRow(
    selected: Boolean,
    onClick: pk3,
    icon: zd1,
    modifier: on5,
    enabled: Boolean,
    label: fl3?,
    showLabel: Boolean,
    colors: dv5,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(-1620317701)
    var dirty = if ((changed and 6) == 0) (if (comp.g(selected)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(enabled)) 16384 else 8192)
    }
    // showLabel's slot is fixed at 0x180000 rather than compared.
    var dirty2 = (if ((0x30000 and changed) == 0) dirty or (if (comp.h(label)) 131072 else 65536) else dirty) or 0x180000
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (comp.f(colors)) 8388608 else 4194304)
    }
    val dirty3 = if ((0x6000000 and changed) == 0) dirty2 or (if (comp.f(null)) 67108864 else 33554432) else dirty2
    var showLabelValue = true
    if (comp.V(dirty3 and 1, (dirty3 and 0x2492493) != 38347922)) {
        comp.a0()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            showLabelValue = showLabel
        }
        comp.r()
        comp.f0(253276704)
        val remembered = comp.Q()
        val empty = sf1.a
        val interactions = (if (remembered === empty) fr1.i(comp) else remembered) as tq5
        comp.q(false)
        val spec = hm3.X(comp, 3)
        val iconContent = nh4.G(206057749, ev5(colors, selected, enabled, spec, label, showLabelValue, icon), comp)
        val labelContent: zd1?
        if (label == null) {
            comp.f0(254194272)
            comp.q(false)
            labelContent = null
        } else {
            comp.f0(254194273)
            labelContent = nh4.G(-2056532825, pz1(colors, selected, enabled, spec, label), comp)
            comp.q(false)
        }
        // The selection modifier gets selected, interactions, enabled and onClick, then is
        // constrained by two b calls using 56 and 80.
        val itemModifier = b.u(b.b(f2a.S(modifier, selected, interactions, null, enabled, wg7(4), onClick), 56.0f, 1), 80.0f, 0.0f, 2)
        val boxPolicy = gh0.d(em2.C, true)
        val boxHash = comp.U.hashCode()
        val boxLocals = comp.l()
        val boxMaterialized = jk4.K(comp, itemModifier)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, boxPolicy)
        h1a.h(comp, gx3.G, boxLocals)
        h1a.h(comp, gx3.K, boxHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, boxMaterialized)
        // Both animations target 1.0f when selected and 0.0f otherwise; they differ only in the
        // spec passed through hm3.X (3 against 1).
        val target = if (selected) 1.0f else 0.0f
        val indicatorAlpha = bv.b(target, hm3.X(comp, 3), null, comp, 0, 28)
        val indicatorScale = bv.b(if (selected) 1.0f else 0.0f, hm3.X(comp, 1), null, comp, 0, 28)
        val density = comp.j(vg1.i) as fa2
        val densityChanged = comp.f(density)
        var offsetValue = comp.Q()
        // The offset lambda is rebuilt whenever the density from comp.j(vg1.i) changes, so it
        // never keeps values from an old density.
        if (densityChanged || offsetValue === empty) {
            offsetValue = jn(1, density)
            comp.p0(offsetValue)
        }
        val offset = offsetValue as pk3
        val rippleInvalid = comp.f(interactions) or comp.f(offset)
        var rippleValue = comp.Q()
        if (rippleInvalid || rippleValue === empty) {
            rippleValue = ph5(interactions, offset)
            comp.p0(rippleValue)
        }
        val rippleSource = rippleValue as ph5
        val indication: nx7
        // Both branches build the same indication and differ only in the f0 key, so the label and
        // no-label cases are keyed apart.
        if (label != null) {
            comp.f0(-1825536046)
            indication = by7.b(comp, 6)
            comp.q(false)
        } else {
            comp.f0(-1825440690)
            indication = by7.b(comp, 6)
            comp.q(false)
        }
        val indicatorRipple = nh4.G(455696046, qz3(10, indication, rippleSource), comp)
        val indicator = nh4.G(2137606782, gv5(indicatorAlpha, colors, indication, 0), comp)
        val alphaChanged = comp.f(indicatorAlpha)
        var alphaValue = comp.Q()
        if (alphaChanged || alphaValue === empty) {
            alphaValue = cn5(indicatorAlpha, 4)
            comp.p0(alphaValue)
        }
        val alphaProvider = alphaValue as pk3
        val scaleChanged = comp.f(indicatorScale)
        var scaleValue = comp.Q()
        if (scaleChanged || scaleValue === empty) {
            scaleValue = cn5(indicatorScale, 5)
            comp.p0(scaleValue)
        }
        // dirty3 shr 6 and 0xe000 moves showLabel's slot from bits 19 to 21 to bits 13 to 15,
        // where RowWithIconAndLabel keeps showLabel; 0x1b6 gives its first three slots the
        // not-compared pattern.
        RowWithIconAndLabel(indicatorRipple, indicator, iconContent, labelContent, showLabelValue, alphaProvider,
            scaleValue as pk3, comp, (0xe000 and (dirty3 shr 6)) or 0x1b6)
        comp.q(true)
    } else {
        comp.Y()
        showLabelValue = showLabel
    }
    comp.v()?.d = hv5(selected, onClick, icon, modifier, enabled, label, showLabelValue, colors, changed)
}

/**
 * Lays out a row from four content lambdas with a policy built from showLabel, label and
 * scaleProvider. The icon and the label are each wrapped in a box tagged "icon" or "label", and
 * the label box fades through alphaProvider.
 */
fun RowWithIconAndLabel(
    indicatorRipple: zd1,
    indicator: zd1,
    icon: zd1,
    label: fl3?,
    showLabel: Boolean,
    alphaProvider: pk3,
    scaleProvider: pk3,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(-759267492)
    var dirty = if ((changed and 6) == 0) (if (comp.h(indicatorRipple)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(indicator)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(showLabel)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.h(alphaProvider)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.h(scaleProvider)) 1048576 else 524288)
    }
    if (comp.V(dirty and 1, (0x92493 and dirty) != 599186)) {
        val semantics = v4(8)
        val base = ln5.b
        val layoutModifier = afb.D(base, semantics)
        val showLabelFlags = 0xe000 and dirty
        // The layout policy is rebuilt when label's slot is 2048, scaleProvider's slot is 1048576
        // or showLabel's slot is 16384, since iv5 captures all three.
        val policyInvalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380000) == 1048576) or (showLabelFlags == 16384)
        var policyValue = comp.Q()
        val empty = sf1.a
        if (policyInvalid || policyValue === empty) {
            policyValue = iv5(showLabel, label, scaleProvider)
            comp.p0(policyValue)
        }
        val rowPolicy = policyValue as oi5
        val rowHash = comp.U.hashCode()
        val rowLocals = comp.l()
        val rowMaterialized = jk4.K(comp, layoutModifier)
        comp.j0()
        val nodeFactory = b05.o0
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        val setPolicy = gx3.H
        h1a.h(comp, setPolicy, rowPolicy)
        val setLocals = gx3.G
        h1a.h(comp, setLocals, rowLocals)
        val setHash = gx3.K
        h1a.h(comp, setHash, rowHash)
        h1a.f(comp)
        val setModifier = gx3.E
        h1a.h(comp, setModifier, rowMaterialized)
        // Each content lambda gets its own slot moved down to bits 1 to 3: indicatorRipple as is,
        // indicator by 3, icon by 6 and label by 9.
        indicatorRipple.invoke(comp, dirty and 0xe)
        indicator.invoke(comp, (dirty shr 3) and 0xe)
        // The "icon" and "label" tags on these boxes are the only difference between the two
        // children apart from their content, and the policy from iv5 measures them side by side.
        val iconModifier = sya.A(base, "icon")
        val boxAlignment = em2.y
        val iconPolicy = gh0.d(boxAlignment, false)
        val iconHash = comp.U.hashCode()
        val iconLocals = comp.l()
        val iconMaterialized = jk4.K(comp, iconModifier)
        comp.j0()
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        h1a.h(comp, setPolicy, iconPolicy)
        h1a.h(comp, setLocals, iconLocals)
        af1.v(iconHash, comp, setHash, comp)
        h1a.h(comp, setModifier, iconMaterialized)
        icon.invoke(comp, (dirty shr 6) and 0xe)
        comp.q(true)
        if (label != null) {
            comp.f0(773116085)
            val labelModifier = sya.A(base, "label")
            // The label's alpha modifier captures showLabel and alphaProvider, so it is rebuilt
            // when either slot reports a change.
            val alphaInvalid = (showLabelFlags == 16384) or ((dirty and 0x70000) == 131072)
            var alphaValue = comp.Q()
            if (alphaInvalid || alphaValue === empty) {
                alphaValue = gx2(showLabel, alphaProvider, 1)
                comp.p0(alphaValue)
            }
            val fadedModifier = uk.r(labelModifier, alphaValue as rk3)
            val labelPolicy = gh0.d(boxAlignment, false)
            val labelHash = comp.U.hashCode()
            val labelLocals = comp.l()
            val labelMaterialized = jk4.K(comp, fadedModifier)
            comp.j0()
            if (comp.T) {
                comp.k(nodeFactory)
            } else {
                comp.s0()
            }
            h1a.h(comp, setPolicy, labelPolicy)
            h1a.h(comp, setLocals, labelLocals)
            af1.v(labelHash, comp, setHash, comp)
            h1a.h(comp, setModifier, labelMaterialized)
            label.invoke(comp, (dirty shr 9) and 0xe)
            comp.q(true)
            comp.q(false)
        } else {
            comp.f0(773387087)
            comp.q(false)
        }
        comp.q(true)
    } else {
        comp.Y()
    }
    comp.v()?.d = bb(indicatorRipple, indicator, icon, label, showLabel, alphaProvider, scaleProvider, changed)
}

fun WeightedSpacer(
    value: Float,
    range: Float,
    changed: Int,
    composer: uf1,
    onConfirm: pk3,
    onChange: rk3,
    compact: Boolean
) {
    val comp = composer as mn3
    comp.h0(1098930558)
    // All five slots are ORed in without checking changed, in the order onConfirm, value, range,
    // compact, onChange.
    val dirty = changed or (if (comp.h(onConfirm)) 4 else 2) or (if (comp.c(value)) 32 else 16) or
        (if (comp.c(range)) 256 else 128) or (if (comp.g(compact)) 2048 else 1024) or (if (comp.h(onChange)) 16384 else 8192)
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnModifier = gla.V(b.c, 16.0f)
        val columnPolicy = ib1.a(s20.c, em2.K, comp, 0)
        val columnHash = comp.U.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = jk4.K(comp, columnModifier)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, columnPolicy)
        h1a.h(comp, gx3.G, columnLocals)
        h1a.h(comp, gx3.K, columnHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, columnMaterialized)
        val base = ln5.b
        val sliderModifier = gla.V(b.f(base, 1.0f), 16.0f)
        if (!(1.0f > 0.0)) {
            kf4.a("invalid weight; must be greater than zero")
        }
        // Flags for LabeledSlider: dirty shr 12 and 0xe moves onChange from bits 13 to 15 to bits
        // 1 to 3, and value and range stay at 0x70 and 0x380, which are the same slots there.
        LabeledSlider(value, range, ((dirty shr 12) and 0xe) or (dirty and 0x70) or (dirty and 0x380), comp, onChange,
            sliderModifier.then(j15(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)))
        val labelModifier = oya.z(gla.X(b.f(base, 1.0f), 16.0f, 0.0f, 2), value)
        val text = mi3.f0(comp, 2131886769)
        val theme = gi5.a
        val style = (comp.j(theme) as di5).b.k
        fk9.d(text, labelModifier, (comp.j(theme) as di5).a.s, 0L, null, null, 0L, null, vg9(3), 0L, 0, false, 0, 0, null,
            style, comp, 0, 0, 130040)
        val buttonModifier: on5
        // In compact mode the button is limited through b.u with 430 and aligned with em2.L;
        // otherwise it spans the default modifier.
        if (compact) {
            val limited = b.u(base, 0.0f, 430.0f, 1)
            val center = em2.L
            buttonModifier = limited.then(k04(center))
        } else {
            buttonModifier = base
        }
        // dirty shl 27 moves onConfirm's slot from bits 1 to 3 to bits 28 to 30, qna.g's slot for
        // onConfirm.
        qna.g(oya.z(buttonModifier, value), false, mi3.f0(comp, 2131886768), (comp.j(theme) as di5).a.a, 0L, false, 0.0f,
            false, false, onConfirm, comp, (dirty shl 27) and 0x70000000, 498)
        comp.q(true)
    } else {
        comp.Y()
    }
    comp.v()?.d = m46(onConfirm, value, range, compact, onChange, changed)
}

fun AvatarHeader(onOptionSelected: rk3, onDismiss: pk3, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(-1449739735)
    if (comp.V(changed and 1, (changed and 0x13) != 18)) {
        val sheetState = mi3.X(comp)
        var scopeValue = comp.Q()
        val empty = sf1.a
        // The scope is created once per position and never rebuilt, because only the empty marker
        // triggers creation.
        if (scopeValue === empty) {
            scopeValue = vp.h0(comp)
            comp.p0(scopeValue)
        }
        val scope = scopeValue as sr1
        // The dismiss lambda is rebuilt when the scope or the sheet state changes.
        val invalid = comp.h(scope) or comp.f(sheetState)
        var dismissValue = comp.Q()
        if (invalid || dismissValue === empty) {
            dismissValue = h5(scope, sheetState, onDismiss, 11)
            comp.p0(dismissValue)
        }
        val dismiss = dismissValue as pk3
        mi3.d(dismiss, null, sheetState, 0.0f, false, null, (comp.j(gi5.a) as di5).a.n, 0L, 0L, afb.o, null, null,
            nh4.G(1963391367, s92(3, dismiss, onOptionSelected), comp), comp, 0, 3078, 7098)
    } else {
        comp.Y()
    }
    comp.v()?.d = t92(onOptionSelected, onDismiss, changed, 2)
}

fun SectionTitle(modifier: on5?, text: String, uppercase: Boolean, composer: uf1, changed: Int, defaults: Int) {
    var displayText = text
    val comp = composer as mn3
    comp.h0(-330667657)
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifierValue = modifier
    // Bit 1 of defaults marks the modifier as omitted; its slot then gets 6 and the body uses
    // ln5.b.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (comp.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(text)) 32 else 16)
    }
    val uppercaseDefault = defaults and 4
    if (uppercaseDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(uppercase)) 256 else 128)
    }
    var uppercaseValue = uppercase
    if (comp.V(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            modifierValue = ln5.b
        }
        // uppercase defaults to true when bit 4 is set.
        if (uppercaseDefault != 0) {
            uppercaseValue = true
        }
        val padded = gla.Z(b.f(modifierValue, 1.0f), 16.0f, 36.0f, 0.0f, 8.0f, 4)
        if (uppercaseValue) {
            // Locale.ROOT keeps the upper-casing the same on every device, independent of the
            // user's language rules.
            displayText = text.uppercase(Locale.ROOT)
        }
        val theme = gi5.a
        val style = (comp.j(theme) as di5).b.i
        fk9.d(displayText, padded, (comp.j(theme) as di5).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, comp, 0, 0, 131064)
    } else {
        comp.Y()
    }
    comp.v()?.d = e78(modifierValue, text, uppercaseValue, changed, defaults)
}

fun LabeledSummary(
    text: String,
    summary: SummaryData,
    modifier: on5,
    style: al9,
    textColor: Long,
    textAttribute: xh9,
    lineLimit: Int,
    avatarColor: Long,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(-1682418031)
    // The modifier slot is fixed at 0x180; all other slots are ORed in without checking changed.
    val dirty = changed or (if (comp.f(text)) 4 else 2) or (if (comp.h(summary)) 32 else 16) or 0x180 or
        (if (comp.f(style)) 2048 else 1024) or (if (comp.e(textColor)) 16384 else 8192) or
        (if (comp.f(textAttribute)) 131072 else 65536) or (if (comp.d(lineLimit)) 1048576 else 524288) or
        (if (comp.e(avatarColor)) 8388608 else 4194304)
    val modifierValue: on5
    if (comp.V(dirty and 1, (dirty and 0x492493) != 4793490)) {
        comp.a0()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
            modifierValue = modifier
        } else {
            modifierValue = ln5.b
        }
        comp.r()
        val alignment = em2.I
        val rowPolicy = hi7.a(p20(6.0f, true, ErrorReporter(8)), alignment, comp, 54)
        val shifted6 = dirty shr 6
        val rowHash = comp.U.hashCode()
        val rowLocals = comp.l()
        val rowMaterialized = jk4.K(comp, modifierValue)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, rowPolicy)
        h1a.h(comp, gx3.G, rowLocals)
        h1a.h(comp, gx3.K, rowHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, rowMaterialized)
        val weight = j15(1.0f, false)
        val shifted12 = dirty shl 12
        fk9.d(text, weight, textColor, 0L, null, null, 0L, textAttribute, null, 0L, 2, false, lineLimit, 0, null, style, comp,
            (dirty and 0xe) or (shifted6 and 0x380) or (0x70000000 and shifted12),
            (0xe000 and shifted6) or 0x180 or (shifted12 and 0x1c00000), 110072)
        // The flags carry bit 8, which makes ColumnSection compare summary with comp.h. dirty shr
        // 3 moves summary's slot to bits 1 to 3, and dirty shr 18 and 0x70 moves avatarColor from
        // bits 22 to 24 to bits 4 to 6, ColumnSection's color slot.
        ColumnSection(summary, avatarColor, null, 0L, comp, 8 or ((dirty shr 3) and 0xe) or ((dirty shr 18) and 0x70))
        comp.q(true)
    } else {
        comp.Y()
        modifierValue = modifier
    }
    comp.v()?.d = fj(text, summary, modifierValue, style, textColor, textAttribute, lineLimit, avatarColor, changed)
}

/**
 * Shows up to three avatars in full. From four on, only the first two are shown and a CountBadge
 * counts the rest, so 5 avatars give two chips and a badge of 3.
 */
fun StackedAvatars(avatars: ArrayList<AvatarItem>, modifier: on5, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(-1296325741)
    val listChanged = comp.h(avatars)
    var shownCount = 2
    val dirty = (if (listChanged) 4 else 2) or changed or (if (comp.f(modifier)) 32 else 16)
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        // Lists of size 0 to 3 show every item, and hiddenCount is then 0, so no badge is drawn.
        if (avatars.size <= 3) {
            shownCount = avatars.size
        }
        val shown = o91.d1(avatars, shownCount)
        val hiddenCount = avatars.size - shownCount
        val hidden = o91.x0(shownCount, avatars)
        // The badge's pending state is true when any avatar in the list returned by o91.x0 for
        // shownCount is pending.
        val anyPending = hidden.any { (it as AvatarItem).isPending }
        val rowPolicy = hi7.a(p20(-8.0f, true, ErrorReporter(8)), em2.I, comp, 54)
        val rowHash = comp.U.hashCode()
        val rowLocals = comp.l()
        val rowMaterialized = jk4.K(comp, modifier)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, rowPolicy)
        h1a.h(comp, gx3.G, rowLocals)
        h1a.h(comp, gx3.K, rowHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, rowMaterialized)
        comp.f0(264536172)
        shown.forEachIndexed { index, item ->
            val avatar = item as AvatarItem
            // Only the first avatar keeps the plain modifier; each later one and the badge get
            // defaultModifier().
            val avatarModifier = if (index > 0) defaultModifier() else ln5.b
            // 3072 marks the size slot (bits 10 to 12) as not compared, since the size is the
            // constant 28.
            TagChip(avatar.label, avatar.color, avatar.isPending, 28.0f, avatarModifier, comp, 3072, 0)
        }
        comp.q(false)
        if (hiddenCount > 0) {
            comp.f0(-388930594)
            CountBadge(hiddenCount, anyPending, defaultModifier(), comp, 0)
        } else {
            comp.f0(-395368333)
        }
        comp.q(false)
        comp.q(true)
    } else {
        comp.Y()
    }
    comp.v()?.d = nc8(avatars, modifier, changed, 5)
}

fun TagChip(
    label: String,
    color: Long,
    pending: Boolean,
    size: Float,
    modifier: on5?,
    composer: uf1,
    changed: Int,
    defaults: Int
) {
    val comp = composer as mn3
    comp.h0(-401548434)
    var dirty = if ((changed and 6) == 0) (if (comp.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(pending)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.c(size)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks the modifier as omitted; ln5.b is then used.
    val modifierDefault = defaults and 0x10
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 16384 else 8192)
    }
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            modifierValue = ln5.b
        }
        val online = comp.j(s49.a) as Boolean
        // Only pending chips get a tint, made from u91.c with 0.6f and up3.w(color).
        val tint: u91? = if (pending) u91(u91.c(0.6f, up3.w(color))) else null
        // There are three outcomes: not pending (no tint, no icon), pending while comp.j(s49.a) is
        // true (syncing), and pending while it is false (offline icon, not syncing).
        val syncing = pending && online
        val offlineIcon: Int = 2131234656
        val shifted = dirty shl 3
        ph3.d(modifierValue, label, color, tint, false, size, 0.0f, null, null, syncing,
            if (pending && !online) offlineIcon else null, comp,
            ((dirty shr 12) and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or ((dirty shl 6) and 0x70000), 1472)
    } else {
        comp.Y()
    }
    comp.v()?.d = wb9(label, color, pending, size, modifierValue, changed, defaults)
}

fun ActionRow(flags: AppFlags, onConfirm: pk3, onDismiss: pk3, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(1067185476)
    var dirty = (if (comp.f(flags)) 4 else 2) or changed or (if (comp.h(onConfirm)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onDismiss)) 256 else 128)
    }
    if (comp.V(dirty and 1, (dirty and 0x93) != 146)) {
        val sheetState = mi3.X(comp)
        var scopeValue = comp.Q()
        val empty = sf1.a
        if (scopeValue === empty) {
            scopeValue = vp.h0(comp)
            comp.p0(scopeValue)
        }
        val scope = scopeValue as sr1
        // The hide lambda is rebuilt when the scope or sheet state changes; the scope itself is
        // remembered once per position.
        val hideInvalid = comp.h(scope) or comp.f(sheetState)
        var hideValue = comp.Q()
        if (hideInvalid || hideValue === empty) {
            hideValue = u01(scope, sheetState, 4)
            comp.p0(hideValue)
        }
        val hide = hideValue as rk3
        // The dismiss wrapper captures both onDismiss and hide, so it is rebuilt when either one
        // reports a change.
        val dismissInvalid = comp.f(hide) or ((dirty and 0x380) == 256)
        var dismissValue = comp.Q()
        if (dismissInvalid || dismissValue === empty) {
            dismissValue = fe(18, onDismiss, hide)
            comp.p0(dismissValue)
        }
        mi3.d(dismissValue as pk3, null, sheetState, 0.0f, false, null, (comp.j(gi5.a) as di5).a.n, 0L, 0L, bc9.h, null, null,
            nh4.G(-1645241566, t45(flags, hide, onDismiss, onConfirm, 27), comp), comp, 0, 3078, 7098)
    } else {
        comp.Y()
    }
    comp.v()?.d = sa(changed, 20, flags, onConfirm, onDismiss)
}

fun DetailCard(flags: AppFlags, onConfirm: pk3, onSecondary: pk3, modifier: on5, composer: uf1, changed: Int) {
    val schedule = flags.scheduledTime
    val comp = composer as mn3
    comp.h0(-517411238)
    val dirty = changed or (if (comp.f(flags)) 4 else 2) or (if (comp.h(onConfirm)) 32 else 16) or
        (if (comp.h(onSecondary)) 256 else 128) or 0xc00
    val modifierValue: on5
    if (comp.V(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = ln5.b
        val columnModifier = gla.Z(gla.X(b.f(base, 1.0f), 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7)
        val center = em2.L
        val columnPolicy = ib1.a(s20.c, center, comp, 48)
        val columnHash = comp.U.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = jk4.K(comp, columnModifier)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, columnPolicy)
        h1a.h(comp, gx3.G, columnLocals)
        h1a.h(comp, gx3.K, columnHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, columnMaterialized)
        val titleModifier = gla.Z(b.f(base, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13)
        val title = mi3.f0(comp, 2131887232)
        val titleStyle = up3.I(comp).f
        val titleWeight = rh3.G
        fk9.d(title, titleModifier, up3.F(comp).q, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, comp, 1572912, 0, 131000)
        val subtitleModifier = gla.Z(b.f(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val active = flags.isActive
        val timeText: String?
        if (schedule == null) {
            comp.f0(-1746196828)
            comp.q(false)
            timeText = null
        } else {
            comp.f0(-1746196827)
            timeText = c68.f(schedule.hour, schedule.minute, comp)
            comp.q(false)
        }
        val subtitle: String
        // The subtitle has three cases: active, not active with a time (the time is passed as a
        // format argument), and not active without a time.
        if (active) {
            subtitle = fr1.m(comp, -1164705055, 2131887227, comp, false)
        } else if (timeText != null) {
            comp.f0(-1164702512)
            subtitle = mi3.e0(2131887228, arrayOf<Any>(timeText), comp)
            comp.q(false)
        } else {
            subtitle = fr1.m(comp, -1164699998, 2131887226, comp, false)
        }
        val subtitleStyle = up3.I(comp).k
        fk9.d(subtitle, subtitleModifier, up3.F(comp).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle, comp, 48, 0, 131064)
        val imageModifier = gla.X(base, 0.0f, 24.0f, 1)
        kh3.e(hm3.K(2131233953, 0, comp), null, imageModifier, null, null, 0.0f, comp, 440, 120)
        // The main button's label follows the same order of cases: active first, then scheduled,
        // then neither.
        qna.g(null, false, mi3.f0(comp, if (active) 2131887231 else if (schedule != null) 2131887111 else 2131887106),
            up3.F(comp).a, 0L, false, 0.0f, false, false, onConfirm, comp, ((dirty shl 24) and 0x70000000) or 0x180000, 435)
        sm3.r(comp, b.h(base, 8.0f))
        qna.i(null, false, mi3.f0(comp, if (active) 2131887229 else 2131887230), up3.F(comp).s, up3.F(comp).n, 0.0f,
            onSecondary, comp, ((dirty shl 15) and 0x1c00000) or 0x30000, 67)
        comp.q(true)
        modifierValue = base
    } else {
        comp.Y()
        modifierValue = modifier
    }
    comp.v()?.d = a6(changed, 18, onConfirm, onSecondary, flags, modifierValue)
}

fun CountBadge(count: Int, pending: Boolean, modifier: on5, composer: uf1, changed: Int) {
    val comp = composer as mn3
    comp.h0(654257120)
    val dirty = (if (comp.d(count)) 4 else 2) or changed or (if (comp.g(pending)) 32 else 16) or (if (comp.f(modifier)) 256 else 128)
    if (comp.V(dirty and 1, (dirty and 0x93) != 146)) {
        val online = comp.j(s49.a) as Boolean
        val theme = gi5.a
        val textColor = (comp.j(theme) as di5).a.s
        // The avatar state is Count when nothing is pending, Syncing when pending while
        // comp.j(s49.a) is true, and Offline when pending while it is false. It is drawn at size
        // 28 to match the chips in StackedAvatars.
        vw1.c(
            if (!pending) AvatarState.Count else if (online) AvatarState.Syncing else AvatarState.Offline,
            cta.B(b.p(modifier, 28.0f), (comp.j(theme) as di5).a.r, wh7.a), null,
            "stack_overflow_avatar", nh4.G(1606455666, xb9(count, textColor), comp), comp, 27648, 4
        )
    } else {
        comp.Y()
    }
    comp.v()?.d = hm(count, pending, modifier, changed)
}

fun SubtitleText(
    label: String,
    color: Long,
    pending: Boolean,
    background: Long,
    modifier: on5,
    composer: uf1,
    changed: Int
) {
    val comp = composer as mn3
    comp.h0(-1114965193)
    var dirty = if ((changed and 6) == 0) (if (comp.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(pending)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.e(background)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 16384 else 8192)
    }
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The 28 box with 2 of padding holds a 24 chip.
        val boxModifier = gla.V(cta.B(b.p(modifier, 28.0f), background, wh7.a), 2.0f)
        val boxPolicy = gh0.d(em2.C, false)
        val boxHash = comp.U.hashCode()
        val boxLocals = comp.l()
        val boxMaterialized = jk4.K(comp, boxModifier)
        comp.j0()
        if (comp.T) {
            comp.k(b05.o0)
        } else {
            comp.s0()
        }
        h1a.h(comp, gx3.H, boxPolicy)
        h1a.h(comp, gx3.G, boxLocals)
        h1a.h(comp, gx3.K, boxHash)
        h1a.f(comp)
        h1a.h(comp, gx3.E, boxMaterialized)
        // label, color and pending slots pass through in the same bit positions. 0xc00 marks the
        // constant size, and 16 as defaults makes TagChip use its default modifier.
        TagChip(label, color, pending, 24.0f, null, comp, (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380), 16)
        comp.q(true)
    } else {
        comp.Y()
    }
    comp.v()?.d = h77(label, color, pending, background, modifier, changed)
}

fun SummaryBlock(
    summary: SummaryData,
    modifier: on5?,
    describe: Boolean,
    color: Long,
    background: Long,
    composer: uf1,
    changed: Int,
    defaults: Int
) {
    val entries = summary.entries
    val comp = composer as mn3
    comp.h0(1259188060)
    // As in ColumnSection, bit 8 of changed selects comp.h over comp.f for summary.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) comp.f(summary) else comp.h(summary)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 32 else 16)
    }
    val describeDefault = defaults and 4
    if (describeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.g(describe)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.e(color)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (comp.e(background)) 16384 else 8192) else dirty
    var describeValue = describe
    if (comp.V(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
        comp.a0()
        if ((changed and 1) != 0 && !comp.C()) {
            comp.Y()
        } else if (describeDefault != 0) {
            // describe defaults to false when bit 4 of defaults is set.
            describeValue = false
        }
        comp.r()
        // A hidden summary stores vb9 with tag 1 and returns; the normal exit stores tag 0.
        if (!summary.isShown()) {
            comp.v()?.d = vb9(summary, modifier, describeValue, color, background, changed, defaults, 1)
            return
        }
        val description = buildSummaryText(summary, comp)
        // The first entry is used for its colour only if its name is non-null and not blank by
        // eo8.Q0; otherwise there is no tint.
        var first = o91.a1(entries) as SummaryEntry?
        if (first != null) {
            val name = first.name
            if (name == null || eo8.Q0(name)) {
                first = null
            }
        }
        val firstHex = first?.colorHex
        val tint: u91? = if (firstHex != null) {
            runCatching { u91(Color.parseColor(firstHex).toLong() shl 32) }.getOrNull()
        } else {
            null
        }
        val head = o91.a1(entries) as SummaryEntry?
        var label = ""
        val headName = head?.name
        // The label is the result of k90.d for the first entry's non-blank name. When that name is
        // missing, the label comes from vn3.m with the entry count and "+"; with no entries it
        // stays empty.
        val nonBlankName = if (headName != null && !eo8.Q0(headName)) headName else null
        if (nonBlankName != null) {
            val initials = k90.d(nonBlankName)
            if (initials != null) {
                label = initials
            }
        } else if (entries.size > 0) {
            label = vn3.m(entries.size, "+")
        }
        val badgeColor: Long
        // With more than one entry the badge always uses the theme's a.a colour. With one or none
        // it uses the parsed tint, or color when there is none.
        if (entries.size > 1) {
            comp.f0(-1101030621)
            badgeColor = (comp.j(gi5.a) as di5).a.a
            comp.q(false)
        } else {
            comp.f0(227802201)
            comp.q(false)
            badgeColor = if (tint == null) color else tint.a
        }
        val includesSelf = summary.includesSelf
        val describeChanged = (dirty2 and 0x380) == 256
        val semanticsInvalid = comp.f(description) or describeChanged
        var semantics = comp.Q()
        if (semanticsInvalid || semantics === sf1.a) {
            semantics = nd(describeValue, description, 3)
            comp.p0(semantics)
        }
        // dirty2 shr 3 and 0x1c00 moves background's slot from bits 13 to 15 to bits 10 to 12,
        // SubtitleText's slot for background.
        SubtitleText(label, badgeColor, includesSelf, background, yp7.b(modifier, semantics as rk3), comp, (dirty2 shr 3) and 0x1c00)
    } else {
        comp.Y()
    }
    comp.v()?.d = vb9(summary, modifier, describeValue, color, background, changed, defaults, 0)
}

fun LanguageList(summary: SummaryData, modifier: on5, composer: uf1, changed: Int) {
    val entries = summary.entries
    val comp = composer as mn3
    comp.h0(994808292)
    // The modifier slot is fixed at 0x30, and the modifier argument is replaced by ln5.b whenever
    // the body runs.
    val dirty = (if (comp.h(summary)) 4 else 2) or changed or 0x30
    val modifierValue: on5
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        val shown = summary.isShown()
        val base = ln5.b
        // A hidden summary stores ub9 with tag 0 and returns; the normal path stores tag 1.
        if (!shown) {
            comp.v()?.d = ub9(summary, base, changed, 0)
            return
        }
        val summaryFlags = dirty and 0xe
        val description = buildSummaryText(summary, comp)
        val columnPolicy = ib1.a(s20.c, em2.K, comp, 0)
        val columnHash = comp.U.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = jk4.K(comp, base)
        comp.j0()
        val nodeFactory = b05.o0
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        val setPolicy = gx3.H
        h1a.h(comp, setPolicy, columnPolicy)
        val setLocals = gx3.G
        h1a.h(comp, setLocals, columnLocals)
        val setHash = gx3.K
        h1a.h(comp, setHash, columnHash)
        h1a.f(comp)
        val setModifier = gx3.E
        h1a.h(comp, setModifier, columnMaterialized)
        val rowModifier = gla.W(b.f(base, 1.0f), 16.0f, 8.0f)
        // The row semantics are rebuilt when summary's slot is 4, when comp.h reports it changed,
        // or when the description differs.
        val semanticsInvalid = (summaryFlags == 4 || comp.h(summary)) or comp.f(description)
        var semantics = comp.Q()
        if (semanticsInvalid || semantics === sf1.a) {
            semantics = na9(1, summary, description)
            comp.p0(semantics)
        }
        val rowSemantics = yp7.c(rowModifier, true, semantics as rk3)
        val alignment = em2.I
        val rowPolicy = hi7.a(p20(8.0f, true, ErrorReporter(8)), alignment, comp, 54)
        val rowHash = comp.U.hashCode()
        val rowLocals = comp.l()
        val rowMaterialized = jk4.K(comp, rowSemantics)
        comp.j0()
        if (comp.T) {
            comp.k(nodeFactory)
        } else {
            comp.s0()
        }
        h1a.h(comp, setPolicy, rowPolicy)
        h1a.h(comp, setLocals, rowLocals)
        af1.v(rowHash, comp, setHash, comp)
        h1a.h(comp, setModifier, rowMaterialized)
        n64.b(hm3.K(2131233510, 0, comp), null, b.p(base, 18.0f), (comp.j(gi5.a) as di5).a.s, comp, 440, 0)
        // Uses the first locale of the current Configuration for zf3.t.
        val locale = (comp.j(AndroidCompositionLocals_androidKt.a) as Configuration).locales.get(0)
        val names = ArrayList<String>()
        // Entries whose name is null or blank, or whose zf3.t result is null or blank, are left
        // out. They still count towards missing, so [named "a" translated to "A", blank, "b" not
        // translatable] gives names ["A"] and missing 2.
        for (entry in entries) {
            var localized: String? = null
            var name = entry.name
            if (name != null) {
                if (eo8.Q0(name)) {
                    name = null
                }
                if (name != null) {
                    val translated = zf3.t(name, locale)
                    if (translated != null && !eo8.Q0(translated)) {
                        localized = translated
                    }
                }
            }
            if (localized != null) {
                names.add(localized)
            }
        }
        val missing = entries.size - names.size
        var extra: String? = null
        if (missing > 0) {
            comp.f0(-1708339792)
            extra = mi3.S(2131755054, missing, arrayOf<Any>(missing), comp)
            comp.q(false)
        } else {
            comp.f0(-1708228968)
            comp.q(false)
        }
        comp.f0(1330371678)
        // The names and whatever x56.P makes of extra are joined with ", "; if nothing remains,
        // the fallback string resource is shown instead, the same one buildSummaryText uses for
        // self.
        val joined = o91.T0(names, x56.P(extra)).joinToString(", ")
        val text = if (joined.length == 0) mi3.f0(comp, 2131888690) else joined
        comp.q(false)
        val theme = gi5.a
        val style = (comp.j(theme) as di5).b.k
        val textColor = (comp.j(theme) as di5).a.s
        modifierValue = base
        fk9.d(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp, 0, 0, 131066)
        comp.q(true)
        // The line below the row uses modifierValue, which is ln5.b here, with horizontal padding
        // 16.
        lj4.j(gla.X(modifierValue, 16.0f, 0.0f, 2), 1.0f, (comp.j(theme) as di5).a.o, comp, 54, 0)
        comp.q(true)
    } else {
        comp.Y()
        modifierValue = modifier
    }
    comp.v()?.d = ub9(summary, modifierValue, changed, 1)
}

/** Waits until an event arrives in which every change satisfies [cj3.w]. */
suspend fun loadCurrentUser(scope: r90): dk6 {
    var event: dk6 = (scope as by8).c(ek6.Main)
    // The loop continues until every change in one event passes cj3.w; a failing change makes it
    // wait for the next Main event. An event with no changes is returned at once.
    outer@ while (true) {
        val changes = event.a
        for (index in 0 until changes.size) {
            if (!cj3.w(changes[index] as lk6)) {
                event = (scope as by8).c(ek6.Main)
                continue@outer
            }
        }
        return event
    }
}

/**
 * Returns the position of line on this node, or Int.MIN_VALUE when it is unknown. It first checks
 * the map from M0().c(), then asks the child and adds the child's offset from O0().
 */
fun df5.getAlignmentLine(line: yl): Int {
    val child = this.I0()
    if (child == null) {
        mf4.c("Child of $this cannot be null when calculating alignment line")
    }

    // A key that is present but maps to null falls through to Int.MIN_VALUE without asking the
    // child.
    if (this.M0().c().containsKey(line)) {
        val value = this.M0().c().get(line) as Int?
        if (value != null) {
            return value
        }
    } else {
        val position = child!!.h0(line)
        if (position != Int.MIN_VALUE) {
            val childFlag = child.I
            val ownFlag = this.J
            // Both flags are set to true only around S0() and then restored to their saved values,
            // so S0() sees them set while callers see them unchanged.
            child.I = true
            this.J = true
            this.S0()
            child.I = childFlag
            this.J = ownFlag
            // O0() packs two 32-bit halves. A line that is m04 adds the low half and any other
            // adds the high half, so for (5L shl 32) or 7 the m04 case adds 7 and others add 5.
            return position + (if (line is m04) child.O0() and 0xFFFFFFFFL else child.O0() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

suspend fun handleTapSuspend(scope: r90, target: bi9, event: dk6, clickCount: Int) {
    val pointerId: Long
    val dragPosition: s77
    try {
        val down = o91.B0(event.a) as lk6
        pointerId = down.a
        // More than two clicks start with vo4.k0; one or two start with vo4.j0.
        target.d(down.c, if (clickCount > 2) vo4.k0 else vo4.j0)
        dragPosition = s77()
        dragPosition.v = 9205357640488583168L
        val handler = scope as by8
        val timeout = handler.h().c()
        // A null result from handler.l, as when the time runs out, is treated as Timeout.
        var outcome = handler.l(timeout, mp7(pointerId, dragPosition, null)) as yg2?
        if (outcome == null) {
            outcome = yg2.Timeout
        }
        // Cancel and Up end the gesture at once. Drag reports dragPosition.v to target.e and then,
        // like Timeout, keeps following the pointer with gla.O.
        if (outcome == yg2.Cancel) {
            target.onCancel()
            return
        }
        if (outcome == yg2.Up) {
            target.a()
            return
        }
        if (outcome == yg2.Drag) {
            target.e(dragPosition.v)
        }
        // If the follow completes, matching changes are consumed and target.a() is called;
        // otherwise target.onCancel() is called. Cancellation also calls onCancel and is rethrown.
        val finished = gla.O(scope, pointerId, se5(target, 2))
        if (finished) {
            val changes = handler.A.A.a
            for (index in 0 until changes.size) {
                val change = changes[index] as lk6
                if (cj3.y(change)) {
                    change.a()
                }
            }
            target.a()
            return
        }
        target.onCancel()
    } catch (e: CancellationException) {
        target.onCancel()
        throw e
    }
}

/**
 * Copies every field positionally and adds occurrences unchanged, so any reordering of
 * EventOccurrence's constructor parameters has to be mirrored here.
 */
fun RecurringOccurrence.toDisplayModel(occurrences: List<*>): EventOccurrence =
    EventOccurrence(
        id,
        startTime,
        endTime,
        seriesId,
        recurrenceRule,
        completed,
        title,
        notes,
        colorIndex,
        allDay,
        location,
        originalStart,
        occurrences,
        kind,
        calendarId,
        accountId,
        sequence,
        externalId,
        timeZone
    )

/**
 * Reverses toPainter: an fk2 returns its wrapped drawable, a ue0 gets a new BitmapDrawable for the
 * given resources, and any other painter is wrapped in c74.
 */
fun z64.toDrawable(resources: Resources): Drawable =
    when (this) {
        is fk2 -> a
        is ue0 -> BitmapDrawable(
            resources,
            a
        )
        else -> c74(this)
    }

/**
 * Inverse of toDisplayModel without occurrences. A null seriesId becomes "", so after a round trip
 * a missing series id comes back as an empty string rather than null.
 */
fun EventOccurrence.toEntity() =
    RecurringOccurrence(
        id,
        title,
        notes,
        colorIndex,
        allDay,
        location,
        startTime,
        originalStart,
        endTime,
        completed,
        seriesId ?: "",
        recurrenceRule,
        kind,
        calendarId,
        accountId,
        sequence,
        externalId,
        timeZone
    )
