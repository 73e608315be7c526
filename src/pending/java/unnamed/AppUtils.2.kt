/*
 * Gathers unrelated helpers on one abstract base: identity members chosen by typeId, abstract
 * hooks with no body here, and a companion of static functions. The companion's functions mostly
 * stand alone and are linked only in small chains. jvmErasure and jvmErasureOfType recurse into
 * each other, as do makeNotNullRecursive and makeIntersectionNotNull.
 * spaceAndZeroPaddedNumberParser layers numberParser's results, getOrCreateShadow backs the two
 * shadow helpers, and runInTransaction falls back to startTransactionCoroutine. The composable
 * functions fold per-argument change flags into a dirty mask, skip their body when nothing changed
 * and the composer allows it, and hand the restart scope an object that captures their arguments;
 * the route functions resolve a view model and pass collected state down to their screen function.
 */
package unnamed

// The rest of class AppUtils, kept out of the build until the classes they name compile; no
// caller in the build or the start's files names these members. Move them back into AppUtils.kt
// then.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.platform.LocalContext
import com.obvanex.MainActivity
import androidx.work.Data
import com.obvanex.notifications.NotificationsWorker
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import org.joda.time.DateTime

// typeId selects which of the merged implementations an instance belongs to.
public abstract class AppUtils(@JvmField val typeId: Int) {

    /**
     * For typeId 19 the hash is taken from toString, so two instances whose strings are equal hash
     * alike. Every other typeId keeps Object's identity hash.
     */
    override fun hashCode(): Int {
        return when (typeId) {
            19 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * For typeId 19 the text comes from g97.a.b applied to the runtime class and then g(). A null
     * from g() makes !! throw NullPointerException. Other typeIds use Object's default text.
     */
    override fun toString(): String {
        return when (typeId) {
            19 -> g97.a.b(javaClass).g()!!
            else -> super.toString()
        }
    }

    /**
     * Concrete subclasses must supply every abstract member below; apart from typeId, the base
     * holds no state.
     */
    public abstract fun getAccessor(raw: Class<*>, field: Field): Method

    public abstract fun getCanonicalConstructor(raw: Class<*>): Constructor<*>

    public abstract fun intValue(): Int

    public abstract fun getRecordComponentNames(raw: Class<*>): Array<String>

    public abstract fun stringValue(): String

    public abstract fun secondStringValue(): String

    public abstract fun accept(value: Any?)

    public abstract fun isRecord(raw: Class<*>): Boolean

    public abstract fun executeWithArgument(statement: o49, argument: String, continuation: yp1): Any?

    public abstract fun executeQuery(p: r49, ct: yp1): Any?

    public abstract fun execute(p: o49, ct: aq1): Any?

    public abstract fun executeUpdate(items: List<*>, ct: ux8): Any?

    public abstract fun executeBlocking(statement: o49): Any?

    public abstract fun executeBlockingWithArgument(statement: o49, argument: String): Any?

    public companion object {

        @JvmField
        var backgroundThread: Thread? = null

        // Caches one l64 on xa.g0. The first call builds it from l and u91.c(0.38f, l) and stores
        // it. Every later call returns the cached instance and ignores the l it is given, which is
        // why shadowForElevation compares the colour and rebuilds when it differs.
        @JvmStatic
        fun getOrCreateShadow(xa: xa1, l: Long): l64 {
            val t0 = xa.g0
            if (t0 == null) {
                val shadow = l64(0L, l, 0L, u91.c(0.38f, l))
                xa.g0 = shadow
                return shadow
            }
            return t0
        }

        // Decides the outcome of a failed flush from the code in state.v and logs through
        // config.q. A code below 400 logs and returns false without touching the sizes. A 413 with
        // config.j above 1 halves j and h and returns false. Every other case returns true,
        // including a 413 once j is already 1. Example: a 413 with j = 5 and h = 40 leaves j = 2
        // and h = 20.
        @JvmStatic
        fun onFlushFailed(state: mm6, config: qm6): Boolean {
            val code = state.v
            if (code < 400) {
                config.q.l("Flushing failed with $code, let's try again soon.")
                return false
            }
            if (code == 413) {
                val batchSize = config.j
                if (batchSize > 1) {
                    // halve both sizes, rounding toward negative infinity and never below one
                    val halfJ = batchSize / 2
                    // batchSize is above 1 here, so the sign test is false and this is plain
                    // integer halving: 7 becomes 3, 2 becomes 1.
                    config.j = max(if ((batchSize xor 2) < 0 && halfJ * 2 != batchSize) halfJ - 1 else halfJ, 1)
                    val maxSize = config.h
                    val halfH = maxSize / 2
                    // h gets no check before this step, so max is what lifts small results. 0
                    // halves to 0 and ends as 1, and -3 goes to -2 and also ends as 1.
                    config.h = max(if ((maxSize xor 2) < 0 && halfH * 2 != maxSize) halfH - 1 else halfH, 1)
                    config.q.l("Flushing failed with $code, let's try again with a smaller batch.")
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun toHexDigit(i: Int): Char {
            // Maps 0 to 9 onto the ASCII digits, which start at 48 ('0'). Values of 10 and up go
            // through 87, so 10 gives 97 ('a') and 15 gives 'f'. Inputs outside 0 to 15 are not
            // checked and give other characters.
            return (if (i < 10) 48 + i else i + 87).toChar()
        }

        @JvmStatic
        fun jvmErasure(ut: ut4?): ht4? {
            if (ut is ht4) {
                return ut
            }
            if (ut is dw4) {
                val upperBounds: List<*> = ut.upperBounds
                var firstConcrete: Any? = null
                for (candidate in upperBounds) {
                    val bound = candidate as aw4
                    // The first bound accepted has a descriptor that is a un5 whose l() is neither
                    // INTERFACE nor ANNOTATION_CLASS. Bounds without such a descriptor are passed
                    // over.
                    val descriptor: pw0? = (bound as cw4).v.S().a()
                    val classDescriptor = descriptor as? un5
                    if (classDescriptor != null && classDescriptor.l() != bw0.INTERFACE && classDescriptor.l() != bw0.ANNOTATION_CLASS) {
                        firstConcrete = candidate
                        break
                    }
                }
                // fall back to the first upper bound when none is a class
                var chosen = firstConcrete as aw4?
                if (chosen == null) {
                    chosen = o91.D0(upperBounds) as aw4?
                }
                if (chosen != null) {
                    return jvmErasureOfType(chosen)
                }
                // Reached only when no bound was chosen at all; the result is then built from
                // Any's class.
                return g97.a.b(Any::class.java)
            }
            sh3.v("Cannot calculate JVM erasure for type: ", ut)
            return null
        }

        @JvmStatic
        fun jvmErasureOfType(aw: aw4): ht4? {
            val ut = aw.k()
            if (ut != null) {
                return jvmErasure(ut)
            }
            sh3.v("Cannot calculate JVM erasure for type: ", aw)
            return null
        }

        @JvmStatic
        fun formatEnumName(visibility: TimelineVisibility): String {
            val locale = Locale.ROOT
            var lowerCase = visibility.name.lowercase(locale)
            if (lowerCase.isNotEmpty()) {
                val firstChar = lowerCase[0].toString()
                val firstUpper = firstChar.uppercase(locale)
                lowerCase = firstUpper + lowerCase.substring(1)
            }
            return lowerCase
        }

        @JvmStatic
        fun hasLinkAnnotation(bx1: bx): Boolean {
            val textLen = bx1.w.length
            val anns: List<*>? = bx1.v
            if (anns != null) {
                val size = anns.size
                for (i in 0 until size) {
                    val range = anns[i] as ax
                    if (range.a is k95 && cx.b(0, textLen, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun shadowForElevation(uf: Composer): l64 {
            val composer = uf as Composer
            val contentColor = (composer.consume(go1.a) as u91).a
            val colors = getOrCreateShadow((composer.consume(gi5.a) as di5).a, contentColor)
            if (u91.d(colors.b, contentColor)) {
                return colors
            }
            val disabledContentColor = u91.c(0.38f, contentColor)
            return colors.a(colors.a, contentColor, colors.c, disabledContentColor)
        }

        @JvmStatic
        fun shadowWithDefaults(containerColor: Long, contentColor: Long, disabledContentColor: Long, uf: Composer, defaults: Int): l64 {
            val container = if ((defaults and 1) != 0) bc9.l(0.0f, 0.0f, 0.0f, 0.0f, cb1.u) else containerColor
            val disabledContainer = bc9.l(0.0f, 0.0f, 0.0f, 0.0f, cb1.u)
            val disabledContent = if ((defaults and 8) != 0) u91.c(0.38f, contentColor) else disabledContentColor
            val composer = uf as Composer
            return getOrCreateShadow((composer.consume(gi5.a) as di5).a, (composer.consume(go1.a) as u91).a)
                .a(container, contentColor, disabledContainer, disabledContent)
        }

        @JvmStatic
        fun extractBits(i: Int, shift: Int): Int {
            return (i shr shift) and 0x1f
        }

        // Tests whether a tiny square around the point overlaps the given path.
        @JvmStatic
        fun pathContainsPoint(x: Float, y: Float, path: df6): Boolean {
            // The probe square is 0.01 wide and centred on the point. A point lying just off the
            // path's edge still counts when the square reaches across that edge.
            val touchRect = p57(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = es.a()
            df6.a(touchPath, touchRect)
            val intersection = es.a()
            intersection.h(path, touchPath, 1)
            // The emptiness is read before i() is called on the two built paths.
            val empty = intersection.a.isEmpty
            intersection.i()
            touchPath.i()
            return !empty
        }

        @JvmStatic
        fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = Float.fromBits((radii shr 32).toInt())
            val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        @JvmStatic
        fun launchFuture(context: rf1, tag: String?, executor: Executor, block: pk3?): jh7 {
            val unit = f6a.a
            val cancelled = vq5(0)
            val completer = cp0()
            completer.c = qd7()
            val future = fp0(completer)
            completer.b = future
            completer.a = fr1::class.java
            try {
                executor.execute(q03(context, tag, block, cancelled, completer, 1))
                completer.a = unit
            } catch (e: Exception) {
                future.w.l(e)
            }
            val result = jh7()
            result.v = future
            return result
        }

        @JvmStatic
        fun makeNotNullRecursive(s7a1: s7a): s7a {
            val definitelyNotNull = eg1.j(s7a1, false)
            if (definitelyNotNull != null) {
                return definitelyNotNull
            }
            val intersection = makeIntersectionNotNull(s7a1)
            if (intersection != null) {
                return intersection
            }
            return s7a1.j0(false)
        }

        @JvmStatic
        fun makeIntersectionNotNull(s7a1: s7a): fe8? {
            val constructor = s7a1.S()
            val intersectionConstructor = constructor as? xj4
            if (intersectionConstructor != null) {
                val supertypes: Iterable<*> = intersectionConstructor.b
                val list = ArrayList<Any?>(p91.e0(supertypes, 10))
                var changed = false
                for (item in supertypes) {
                    var type: nx4 = item as nx4
                    if (z2a.e(type)) {
                        type = makeNotNullRecursive(type.i0())
                        changed = true
                    }
                    list.add(type)
                }
                val updated: xj4?
                if (!changed) {
                    updated = null
                } else {
                    var alternative: nx4? = intersectionConstructor.a
                    if (alternative != null && z2a.e(alternative)) {
                        alternative = makeNotNullRecursive(alternative.i0())
                    }
                    list.isEmpty()
                    // The LinkedHashSet drops supertypes that have become equal after replacement
                    // and keeps the order of first appearance.
                    val set = LinkedHashSet<Any?>(list)
                    set.hashCode()
                    updated = xj4(set)
                    updated.a = alternative
                }
                if (updated != null) {
                    return updated.e()
                }
            }
            return null
        }

        @JvmStatic
        fun buildNavArgument(builderAction: rk3, name: String): ts5? {
            val builder = zs5()
            builderAction.invoke(builder)
            val argument = builder.a
            var navType = argument.c as mu5?
            if (navType == null) {
                val defaultValue = argument.d
                navType = when (defaultValue) {
                    is Int -> mu5.b
                    is IntArray -> mu5.c
                    is Long -> mu5.d
                    is LongArray -> mu5.e
                    is Float -> mu5.f
                    is FloatArray -> mu5.g
                    is Boolean -> mu5.h
                    is BooleanArray -> mu5.i
                    // A null default and a String get the same type, so an argument without a
                    // default is typed as a string.
                    null, is String -> mu5.j
                    else -> {
                        val valueClass = defaultValue.javaClass
                        // The order of these checks matters because every Java array and every
                        // enum is also Serializable. String arrays, Parcelable arrays,
                        // Serializable arrays and enums must all be tested before the plain
                        // Serializable case, or each would get lu5.
                        if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                            mu5.k
                        } else if (valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType)) {
                            // For arrays the type is built from the component class, not the array
                            // class. requireNonNull holds here because isArray was checked first.
                            iu5(Objects.requireNonNull(valueClass.componentType))
                        } else if (valueClass.isArray && Serializable::class.java.isAssignableFrom(valueClass.componentType)) {
                            ku5(Objects.requireNonNull(valueClass.componentType))
                        } else if (defaultValue is Parcelable) {
                            ju5(valueClass)
                        } else if (defaultValue is Enum<*>) {
                            hu5(valueClass)
                        } else if (defaultValue is Serializable) {
                            lu5(valueClass)
                        } else {
                            sh3.y("Object of type ", valueClass.name, " is not supported for navigation arguments.")
                            return null
                        }
                    }
                }
            }
            val ys5 = ys5(navType, argument.a, argument.d, argument.b)
            return ts5(name, ys5)
        }

        @JvmStatic
        fun processList(list: List<*>): List<*> {
            val source = p30(list, 1)
            val mapped = ez9(source, bp8.v)
            val filtered = e93(mapped, true, cp8.v)
            val transformed: xq7 = ez9(filtered, qo8(15))
            val iterator: Iterator<*> = eg2(transformed.iterator(), xk7(24))
            var result: List<*>
            if (!iterator.hasNext()) {
                result = bv2.v
            } else {
                val first = iterator.next()
                if (!iterator.hasNext()) {
                    result = x56.N(first)
                } else {
                    val items = ArrayList<Any?>()
                    items.add(first)
                    while (iterator.hasNext()) {
                        items.add(iterator.next())
                    }
                    result = items
                }
            }
            if (result.isEmpty()) {
                result = yh7.w()
            }
            return result
        }

        @JvmStatic
        suspend fun runWhenEnabled(enabled: Boolean, check: suspend () -> Any?, action: suspend () -> Any?): Any {
            if (enabled) {
                if ((check() as ue7).v is te7) {
                    return ml4.a
                }
            }
            val outcome = (action() as ue7).v
            if (ue7.a(outcome) == null) {
                val success = outcome as sb7
                return ll4(success.c, success.e)
            }
            return kl4(enabled)
        }

        @JvmStatic
        fun spaceAndZeroPaddedNumberParser(
            minDigits: Int?, maxDigits: Int?, spacePadding: Int?, field: a40, name: String, withMinus: Boolean
        ): qe6? {
            var minLength = (minDigits ?: 1) + (if (withMinus) 1 else 0)
            val maxLength: Int
            if (maxDigits != null) {
                maxLength = if (withMinus) maxDigits + 1 else maxDigits
            } else {
                maxLength = Int.MAX_VALUE
            }
            val padding = spacePadding ?: 0
            val limit = min(maxLength, padding)
            // When no padding is asked for (a null spacePadding counts as 0), or minLength already
            // reaches the limit, no space stages are built. A single parser then spans minLength
            // to maxLength.
            if (minLength >= limit) {
                return numberParser(withMinus, field, name, minLength, maxLength)
            }
            var parser = numberParser(withMinus, field, name, minLength, minLength)
            val none = bv2.v
            while (minLength < limit) {
                minLength++
                parser = qe6(
                    none,
                    x56.O(
                        numberParser(withMinus, field, name, minLength, minLength),
                        no3.m(x56.O(qe6(x56.N(bj6(" ")), none), parser))
                    )
                )
            }
            // Padding beyond maxLength leaves room even for the widest number. A prefix that
            // lo8.x0 builds from padding - maxLength and a space is put before the layered parser.
            if (padding > maxLength) {
                val spaces = bj6(lo8.x0(padding - maxLength, " "))
                return no3.m(x56.O(qe6(x56.N(spaces), none), parser))
            }
            if (padding == maxLength) {
                return parser
            }
            // Padding below maxLength: a parser for lengths padding + 1 to maxLength is placed
            // beside the layered one, for numbers too long to take any space.
            return qe6(none, x56.O(numberParser(withMinus, field, name, padding + 1, maxLength), parser))
        }

        @JvmStatic
        fun numberParser(withMinus: Boolean, field: a40, name: String, minLength: Int, maxLength: Int): qe6? {
            val signLength = if (withMinus) 1 else 0
            if (maxLength >= signLength + 1) {
                val operations = x56.A()
                if (withMinus) {
                    operations.add(bj6("-"))
                }
                operations.add(k16(x56.N(l7a(minLength - signLength, maxLength - signLength, field, name, withMinus))))
                return qe6(x56.v(operations), bv2.v)
            }
            rz2.n("Check failed.")
            return null
        }

        @JvmStatic
        fun formatFloat(f: Float): String {
            if (f.isNaN()) {
                return "NaN"
            }
            if (f.isInfinite()) {
                if (f < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            val decimals = max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = f * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun settingsList(
            hostState: hh8, enabled: Boolean, primaryText: String?, secondaryText: String?,
            firstOption: Boolean, secondOption: Boolean,
            onFirstAction: pk3, onSecondAction: pk3, onThirdAction: pk3, onFourthAction: pk3,
            firstCapability: Boolean, isAndroid12: Boolean, secondCapability: Boolean,
            onFirstChange: rk3, onSecondChange: rk3, uf: Composer, changed: Int, changed1: Int
        ) {
            val composer = uf as Composer
            composer.startRestartGroup(744340265)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(hostState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(primaryText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(secondaryText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(firstOption)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(secondOption)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(onFirstAction)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(onSecondAction)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(onThirdAction)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(onFourthAction)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changed(firstCapability)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(isAndroid12)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(secondCapability)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changed(onFirstChange)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(onSecondChange)) 16384 else 8192)
            }
            // Masking with 0x12492493 keeps bit 0 and the 2-bit of each of the ten slots, and
            // 306783378 is those ten 2-bits alone. Any changed argument, a set bit 0, or a
            // composer that may not skip therefore runs the body. 0x2493 and 9362 do the same for
            // dirty1's five slots.
            if ((((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362) || !composer.skipping)) {
                val context = composer.consume(LocalContext) as Context
                val label = getStringResource(composer, 2131887018)
                var rememberedScope = composer.rememberedValue()
                val empty = sf1.a
                // The scope from vp.h0 is stored on first composition and reused afterwards, so
                // launched work keeps one scope across recompositions.
                if (rememberedScope == empty) {
                    rememberedScope = vp.h0(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as sr1
                val modifier = gla.X(ln5.b, 16.0f, 0.0f, 2)
                val contentPadding = gla.o(0.0f, 0.0f, 0.0f, 16.0f, 7)
                // The content lambda must be rebuilt when anything it captures changed. Each term
                // tests one slot for the value 4 shifted into place, for instance (dirty and 0x70)
                // == 32 for enabled. The context, the label and the scope have no slot and are
                // checked directly.
                val invalid = ((dirty and 0x70000) == 131072) or (((dirty and 0x380000) == 1048576) or
                    ((dirty and 0x70) == 32) or composer.changed(context) or composer.changedInstance(label) or composer.changed(coroutineScope) or
                    ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000000) == 67108864) or
                    ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or
                    ((dirty1 and 0x380) == 256) or ((dirty and 0xe000) == 16384)) or
                    ((dirty1 and 0x1c00) == 2048) or ((dirty1 and 0xe000) == 16384)
                var content = composer.rememberedValue()
                // An et6 capturing all eighteen values is built only on a change or on first use.
                // Otherwise the stored one is passed to dj3.i, keeping its identity stable across
                // recompositions.
                if (invalid || content == empty) {
                    val items = et6(
                        enabled, onFirstAction, context, label, coroutineScope, hostState, primaryText, onSecondAction,
                        secondaryText, onThirdAction, onFourthAction, firstCapability, isAndroid12, secondCapability,
                        firstOption, secondOption, onFirstChange, onSecondChange
                    )
                    composer.updateRememberedValue(items)
                    content = items
                }
                dj3.i(modifier, null, contentPadding, null, null, null, false, null, content as rk3, composer, 390, 506)
            } else {
                composer.skipToGroupEnd()
            }
            // When a restart scope comes back, its d receives an ft6 holding every argument plus
            // the caller's original changed and changed1.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = ft6(
                    hostState, enabled, primaryText, secondaryText, firstOption, secondOption, onFirstAction,
                    onSecondAction, onThirdAction, onFourthAction, firstCapability, isAndroid12, secondCapability,
                    onFirstChange, onSecondChange, changed, changed1
                )
            }
        }

        @JvmStatic
        fun connectionSettings(
            connection: v43, enabled: Boolean, presets: List<*>, timeZones: List<*>,
            onSelectPreset: fl3?, onSelectVisibility: fl3?, onSelectTimeZone: fl3?, uf: Composer, changed: Int
        ) {
            val chevronIcon: Int = 2131232130
            val composer = uf as Composer
            composer.startRestartGroup(1219283281)
            // Here every slot is probed without first reading changed, and the 4 or 2 is ORed onto
            // changed as it was passed.
            val dirty = changed or (if (composer.changed(connection)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
                (if (composer.changed(presets)) 256 else 128) or (if (composer.changed(timeZones)) 2048 else 1024) or
                (if (composer.changed(onSelectPreset)) 16384 else 8192) or (if (composer.changed(onSelectVisibility)) 131072 else 65536) or
                (if (composer.changed(onSelectTimeZone)) 1048576 else 524288)
            // 0x92493 and 599186 cover bit 0 and seven slots, one for each of the seven arguments.
            if (((0x92493 and dirty) != 599186 || !composer.skipping)) {
                val keys = arrayOf<Any?>(connection.a)
                val timeZoneId = connection.f
                var presetLabel = connection.d
                var factory = composer.rememberedValue()
                val empty = sf1.a
                if (factory == empty) {
                    factory = i78(2)
                    composer.updateRememberedValue(factory)
                }
                val dialog = mg3.L(keys, factory as pk3, composer, 48) as vr5
                // connection.c is taken as a 32-bit ARGB int and moved into the high half of a
                // Long, the layout that SolidColorBrush reads as a colour value. The low half
                // stays zero.
                val accentColor = connection.c.toLong() shl 32
                var presetMatch: Any? = null
                for (item in presets) {
                    // The preset is matched by lj4.n on its a against connection.d. The time zone
                    // is matched by equals on its b against connection.f. The first hit wins, and
                    // no hit leaves null.
                    if (lj4.n((item as x43).a, presetLabel)) {
                        presetMatch = item
                        break
                    }
                }
                val preset = presetMatch as x43?
                var zoneMatch: Any? = null
                for (item in timeZones) {
                    if ((item as y43).b.equals(timeZoneId)) {
                        zoneMatch = item
                        break
                    }
                }
                val zone = zoneMatch as y43?
                val measurePolicy = gh0.d(em2.y, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = jk4.K(composer, ln5.b)
                // The node opened here is closed by endNode after the dialog, so everything
                // emitted in between joins it. On first insertion createNode builds the node from
                // b05.o0; on later passes useNode reuses it. The setters then push the measure
                // policy, the locals and the key hash, and after reconcile the modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b05.o0)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, ComposeUiNode.SetCompositionLocalMap, localMap)
                NodeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
                val presetIcon: Int = 2131231342
                val presetBackground = up3.F(composer).s
                val presetContent = up3.F(composer).q
                // The row label falls back to connection.d when no preset matched or the matched
                // preset's b is null.
                if (preset != null) {
                    val name = preset.b
                    if (name != null) {
                        presetLabel = name
                    }
                }
                val presetDialogChanged = composer.changedInstance(dialog)
                var showPresets = composer.rememberedValue()
                // Each row's handler is an ew7 bound to the same dialog state with its own number:
                // 5, 6 and 7 for the rows and 8 for dismiss. A handler is rebuilt only when the
                // dialog instance changes.
                if (presetDialogChanged || showPresets == empty) {
                    showPresets = ew7(dialog, 5)
                    composer.updateRememberedValue(showPresets)
                }
                val presetRow = iv7(
                    presetIcon, accentColor, false, chevronIcon, presetBackground, "Preset", presetContent, null, null,
                    0L, presetLabel, null, 0L, null, false, showPresets as pk3, null, null, enabled, 48167996
                )
                val visibilityIcon: Int = 2131234555
                val visibilityBackground = up3.F(composer).s
                val visibilityContent = up3.F(composer).q
                val visibilityLabel = formatEnumName(connection.e)
                val visibilityDialogChanged = composer.changedInstance(dialog)
                var showVisibility = composer.rememberedValue()
                if (visibilityDialogChanged || showVisibility == empty) {
                    showVisibility = ew7(dialog, 6)
                    composer.updateRememberedValue(showVisibility)
                }
                val visibilityRow = iv7(
                    visibilityIcon, accentColor, false, chevronIcon, visibilityBackground, "Visibility",
                    visibilityContent, null, null, 0L, visibilityLabel, null, 0L, null, false, showVisibility as pk3,
                    null, null, enabled, 48167996
                )
                val timeZoneIcon: Int = 2131233837
                val timeZoneBackground = up3.F(composer).s
                val timeZoneContent = up3.F(composer).q
                // With no matching zone, the label is built by af1.o from "Current value (", the
                // raw id and ")", so an unlisted zone still shows its id.
                val timeZoneLabel = if (zone != null) zone.a else af1.o("Current value (", timeZoneId, ")")
                val timeZoneDialogChanged = composer.changedInstance(dialog)
                var showTimeZones = composer.rememberedValue()
                if (timeZoneDialogChanged || showTimeZones == empty) {
                    showTimeZones = ew7(dialog, 7)
                    composer.updateRememberedValue(showTimeZones)
                }
                val timeZoneRow = iv7(
                    timeZoneIcon, accentColor, false, chevronIcon, timeZoneBackground, "Time Zone", timeZoneContent,
                    null, null, 0L, timeZoneLabel, null, 0L, null, false, showTimeZones as pk3, null, null, enabled,
                    48167996
                )
                zh3.j(x56.O(presetRow, visibilityRow, timeZoneRow), null, composer, 0, 2)
                // The dialog is shown exactly while the dialog state's value is non-null.
                val dialogOpen = (dialog.value as ii6?) != null
                val dismissDialogChanged = composer.changedInstance(dialog)
                var dismiss = composer.rememberedValue()
                if (dismissDialogChanged || dismiss == empty) {
                    dismiss = ew7(dialog, 8)
                    composer.updateRememberedValue(dismiss)
                }
                f2a.n(
                    dialogOpen, dismiss as pk3, null, 0L, null, null, null, 0L, 0.0f,
                    ComposableLambdas.rememberComposableLambda(
                        181845052,
                        w6(presets, zone, timeZones, connection, dialog, onSelectPreset, onSelectVisibility, onSelectTimeZone, 4),
                        composer
                    ),
                    composer, 0, 2044
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ab(connection, enabled, presets, timeZones, onSelectPreset, onSelectVisibility, onSelectTimeZone, changed)
            }
        }

        @JvmStatic
        fun settingsScreenContent(
            state: mt6, hostState: hh8, onFirstAction: yy3?, onSecondAction: yy3?, onThirdAction: yy3?,
            onFourthAction: pk3, onFifthAction: pk3, onSixthAction: pk3,
            onFirstChange: rk3?, onSecondChange: rk3?, onThirdChange: rk3?, uf: Composer, changed: Int
        ) {
            val composer = uf as Composer
            composer.startRestartGroup(-840239004)
            val stateChanged = composer.changedInstance(state)
            // dirty1 holds onThirdChange's slot alone: 4 when it changed, lowered to 2 when not.
            // The skip test compares its low two bits with 2.
            var dirty1 = 4
            val dirty = changed or (if (stateChanged) 4 else 2) or (if (composer.changed(onFirstAction)) 256 else 128) or
                (if (composer.changed(onSecondAction)) 2048 else 1024) or (if (composer.changed(onThirdAction)) 16384 else 8192) or
                (if (composer.changed(onFourthAction)) 131072 else 65536) or (if (composer.changed(onFifthAction)) 1048576 else 524288) or
                (if (composer.changed(onSixthAction)) 8388608 else 4194304) or (if (composer.changed(onFirstChange)) 67108864 else 33554432) or
                (if (composer.changed(onSecondChange)) 536870912 else 268435456)
            if (!composer.changed(onThirdChange)) {
                dirty1 = 2
            }
            if ((((0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2) || !composer.skipping)) {
                if (state is kt6) {
                    composer.startReplaceGroup(-15812984)
                    composer.endReplaceGroup()
                } else if (state is lt6) {
                    composer.startReplaceGroup(-490119143)
                    val enabled = state.a
                    val primaryText = state.b
                    val secondaryText = state.c
                    val firstOption = state.d
                    val secondOption = state.e
                    val firstCapability = yp.q(composer)
                    val secondCapability = yp.p(composer)
                    val sdk = Build.VERSION.SDK_INT
                    // Shifting dirty left by 12 moves onFirstAction's slot from 0x380 to 0x380000
                    // and onSecondAction's from 0x1c00 to 0x1c00000, where settingsList expects
                    // them; the third and fourth actions move the same way. dirty shr 15 moves
                    // onFirstChange from 0xe000000 to 0x1c00 and onSecondChange from 0x70000000 to
                    // 0xe000. The 6 fills hostState's slot, and the slots left at zero are probed
                    // by settingsList itself.
                    val shifted = dirty shl 12
                    settingsList(
                        hostState, enabled, primaryText, secondaryText, firstOption, secondOption,
                        onFirstAction!!, onSecondAction!!, onThirdAction!!, onFourthAction,
                        firstCapability, sdk == 31 || sdk == 32, secondCapability, onFirstChange!!, onSecondChange!!, composer,
                        6 or (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000),
                        (dirty shr 15) and 0xfc00
                    )
                    composer.endReplaceGroup()
                } else if (state is jt6) {
                    composer.startReplaceGroup(-15782239)
                    val message = state.a
                    val shifted = dirty shr 12
                    // onFifthAction's slot 0x380000, shifted right by 12, lands at 0x380, and
                    // onSixthAction's 0x1c00000 lands at 0x1c00. 0x30 fills hostState's slot in
                    // no3.e.
                    no3.e(message, hostState, onFifthAction, onSixthAction, composer, (shifted and 0x380) or 0x30 or (shifted and 0x1c00))
                    composer.endReplaceGroup()
                } else {
                    if (state !is it6) {
                        throw fr1.g(composer, -15813373, false)
                    }
                    composer.startReplaceGroup(-15774288)
                    val text = state.a
                    val detail = state.b
                    val shifted = dirty shr 9
                    // Shifting right by 9 moves onFifthAction to 0x1c00 and onSixthAction to
                    // 0xe000. dirty1 shl 15 puts onThirdChange at 0x70000, so a changed value of 4
                    // becomes 0x20000. 0x180 fills hostState's slot.
                    hi5.a(
                        text, detail, hostState, onFifthAction, onSixthAction, onThirdChange, composer,
                        (shifted and 0xe000) or ((shifted and 0x1c00) or 0x180) or ((dirty1 shl 15) and 0x70000)
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = dt6(
                    state, hostState, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction,
                    onSixthAction, onFirstChange, onSecondChange, onThirdChange, changed
                )
            }
        }

        @JvmStatic
        fun withAbbreviation(type: fe8, abbreviation: fe8): fe8 {
            if (eh3.S(type)) {
                return type
            }
            return k(type, abbreviation)
        }

        @JvmStatic
        fun settingsScreen(
            viewModel: pt6?, showBack: Boolean, onFirstAction: yy3?, onSecondAction: yy3?, onThirdAction: yy3?,
            onFourthAction: pk3, onBack: pk3, uf: Composer, changed: Int
        ) {
            val composer = uf as Composer
            composer.startRestartGroup(-573562025)
            // viewModel's slot is always 2, so it never counts as changed.
            val dirty = changed or 2 or (if (composer.changed(showBack)) 32 else 16) or (if (composer.changed(onFirstAction)) 256 else 128) or
                (if (composer.changed(onSecondAction)) 2048 else 1024) or (if (composer.changed(onThirdAction)) 16384 else 8192) or
                (if (composer.changed(onFourthAction)) 131072 else 65536) or (if (composer.changed(onBack)) 1048576 else 524288)
            val current: pt6?
            if (((0x92493 and dirty) != 599186 || !composer.skipping)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                val resolved: pt6
                // A viewModel supplied by the caller is used only when bit 0 of changed is set and
                // composer.defaultsInvalid is false. Otherwise one is obtained from the current
                // ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xe.inv()
                    resolved = viewModel as pt6
                } else {
                    composer.startReplaceGroup(1890788296)
                    val owner = ad5.a(composer)
                    if (owner == null) {
                        // With no ViewModelStoreOwner, rz2.n is given the message and the function
                        // returns without drawing.
                        rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = yf3.C(owner, composer)
                    composer.startReplaceGroup(1729797275)
                    // Creation extras come from the owner when it is an lw3, else from xs1.b.
                    // saa.g then builds or fetches the pt6 with them inside the 1729797275 group.
                    val extras = if (owner is lw3) owner.defaultViewModelCreationExtras else xs1.b
                    val created = saa.g(pt6::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    resolved = created as pt6
                    dirtyDefaults = dirty and 0xe.inv()
                }
                composer.endDefaults()
                val uiState = gla.I(resolved.d, composer, 0)
                val events = gla.I(resolved.f, composer, 0)
                val remembered = composer.rememberedValue()
                val empty = sf1.a
                // The host state is taken from the remembered slot when one is stored; otherwise
                // vn3.i builds it.
                val hostState = (if (remembered == empty) vn3.i(composer) else remembered) as hh8
                val event = events.value as ht6
                // The effect handler is rebuilt when the events state instance changed, when
                // onBack changed (its slot 0x380000 reading 1048576), or when the view model
                // changed.
                val invalid = composer.changedInstance(events) or ((dirtyDefaults and 0x380000) == 1048576) or composer.changed(resolved)
                var effect = composer.rememberedValue()
                if (invalid || effect == empty) {
                    val handler = dk(onBack, resolved, events, null, 2)
                    composer.updateRememberedValue(handler)
                    effect = handler
                }
                vp.R(composer, effect as fl3, event)
                val background = (composer.consume(gi5.a) as di5).a.n
                val insets = ga3()
                hn3.e(
                    null, ComposableLambdas.rememberComposableLambda(1189757723, r6(showBack, onBack, 13, 0.toByte()), composer), null,
                    ComposableLambdas.rememberComposableLambda(2092678301, m6(hostState, 9), composer), null, 0, background, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(
                        -2015202266,
                        u6(hostState, onFirstAction, onSecondAction, onThirdAction, onFourthAction, resolved, uiState),
                        composer
                    ),
                    composer, 805309488, 181
                )
                current = resolved
            } else {
                composer.skipToGroupEnd()
                current = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ab(current, showBack, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onBack, changed)
            }
        }

        // Expands a task into its concrete series and single occurrences by replaying the recorded changes.
        @JvmStatic
        fun applyRecurrenceChanges(task: l99, changes: List<*>, isDeleted: rk3, now: DateTime): List<*>? {
            val original = task
            val day = task.k0
            val taskId = task.v
            val isSeries = task.h()
            val emptyList = bv2.v
            if (!isSeries) {
                val iterator = changes.listIterator(changes.size)
                var found: Any? = null
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    val change = candidate as s08
                    if (change.I || change.y != r08.StartRepeating || change.O != null || !change.h().equals(o08(taskId))) {
                        continue
                    }
                    val details = change.M
                    if ((details?.g) != null && change.i(day)) {
                        found = candidate
                        break
                    }
                }
                val startChange = found as s08?
                if (startChange == null) {
                    return x56.N(task)
                }
                val changeId = startChange.v
                if (isDeleted.invoke(changeId) as Boolean) {
                    return emptyList
                }
                val details = startChange.M
                val recurrence = details?.g
                if (recurrence != null) {
                    val startDay = startChange.L ?: task.I
                    // The queued occurrence's id is built by af1.p from "queued-", the change id,
                    // "-" and the start day, which is the change's L or else the task's I. Each
                    // subtask that has an f gets an fv8 whose id adds "-" and the subtask's a,
                    // with now for both times.
                    val occurrenceId = af1.p("queued-", changeId, "-", startDay)
                    val seriesId = startChange.v
                    val position = task.G
                    val subtasks: Iterable<*> = task.d0
                    val createdAt = task.T
                    val withReminder = ArrayList<Any?>()
                    for (item in subtasks) {
                        if ((item as xu8).f != null) {
                            withReminder.add(item)
                        }
                    }
                    val reminders = ArrayList<Any?>(p91.e0(withReminder, 10))
                    for (item in withReminder) {
                        val subtask = item as xu8
                        reminders.add(fv8(vn3.p(occurrenceId, "-", subtask.a), subtask.a, occurrenceId, subtask.f, now, now, false))
                    }
                    val occurrence = q67(
                        occurrenceId, now, now, null, "", false, seriesId, startDay, position, false, null, createdAt,
                        reminders, lp8(), null, null, 0L, null, 507904
                    )
                    val newId = startChange.v
                    val rule = recurrence.c
                    val ruleEnd = recurrence.d ?: ""
                    val updatedSubtasks = ArrayList<Any?>(p91.e0(subtasks, 10))
                    for (item in subtasks) {
                        // Every subtask is reassigned through xu8.a to the start change's id, so
                        // the rebuilt series owns them.
                        updatedSubtasks.add(xu8.a(item as xu8, null, startChange.v, null, 0, null, null, 221))
                    }
                    // The recursive call gets a copy that carries the change's id, rule c and end
                    // d (empty when absent), the rewritten subtasks and the single queued
                    // occurrence. yf3.j0 then applies yf3.K of the recurrence to that copy.
                    return applyRecurrenceChanges(
                        yf3.j0(
                            l99.e(
                                task, newId, null, null, false, null, "", null, null, null, false, 0.0f, null, 0, "",
                                false, false, null, null, null, 0, rule, ruleEnd, 0, null, null, false, null, null, null,
                                false, false, null, updatedSubtasks, x56.N(occurrence), null, null, null, null, null, 0L,
                                0L, null, true, null, -19933234, 48363
                            ),
                            yf3.K(recurrence)
                        ),
                        changes, isDeleted, now
                    )
                }
                rz2.i("Required value was null.")
                return null
            }
            val related = ArrayList<Any?>()
            for (candidate in changes) {
                val change = candidate as s08
                if (!change.I && change.h().equals(n08(taskId)) && (change.k() || change.i(day))) {
                    related.add(candidate)
                }
            }
            val sorted: List<*> = o91.b1(related)
            if (sorted.isEmpty()) {
                return x56.N(task)
            }
            // x17 holds the working state. d is the list of series entries (w17) and e the list of
            // singles (v17). f maps change ids to entry ids. It also keeps the isDeleted check (b)
            // and the timestamp (c) used below.
            val expander = x17(task, isDeleted, now)
            for (item in sorted) {
                val change = item as s08
                val details = change.M
                val patch = change.P
                var scope = change.K
                val changeId = change.v
                val type = change.y
                var targetId = change.O
                val idMap = expander.f
                // A change that names a target is redirected through the id map, so it still lands
                // on a series that an earlier split or rule change mapped to another id. A change
                // with no target aims at the task itself.
                if (targetId != null) {
                    val mapped = idMap.get(targetId) as String?
                    if (mapped != null) {
                        targetId = mapped
                    }
                } else {
                    targetId = taskId
                }
                var appliesToScope = false
                val deletes = type == r08.DeleteForAll || change.j()
                var singleMatch: Any? = null
                // Singles are searched first by a; the series list is searched only when no single
                // matches. A change that matches neither does nothing.
                for (candidate in expander.e) {
                    if (lj4.n((candidate as v17).a, targetId)) {
                        singleMatch = candidate
                        break
                    }
                }
                val single = singleMatch as v17?
                val isDeletedCheck = expander.b
                if (single == null) {
                    var seriesMatch: Any? = null
                    for (candidate in expander.d) {
                        if (lj4.n((candidate as w17).a, targetId)) {
                            seriesMatch = candidate
                            break
                        }
                    }
                    val entry = seriesMatch as w17?
                    if (entry != null) {
                        val entryId = entry.a
                        val excluded = entry.j
                        val modified = entry.i
                        val patches = entry.h
                        // ReplaceRule and ChangeRange fall through to the rule and range update
                        // further down. Every other type is handled in this block and then moves
                        // on to the next change.
                        if (type != r08.ReplaceRule && type != r08.ChangeRange) {
                            val changeDay = change.L
                            // StopRepeating ends the entry. When the change has a day, expander.a
                            // is first called with the entry, the day and the change id. The entry
                            // is then flagged e, which keeps it out of the result.
                            if (type == r08.StopRepeating) {
                                if (changeDay != null) {
                                    expander.a(entry, changeDay, changeId)
                                }
                                entry.e = true
                                continue
                            }
                            if (x17.g.contains(type) && !change.j()) {
                                appliesToScope = true
                            }
                            // A change whose k() holds only records patches. patch.e() joins the
                            // entry's list h, which is applied to the whole series, and patch.d()
                            // is filed under the change's day in i. Without a patch, nothing is
                            // recorded.
                            if (change.k()) {
                                if (patch != null) {
                                    patches.add(patch.e())
                                    if (changeDay != null) {
                                        var dayPatches = modified.get(changeDay)
                                        if (dayPatches == null) {
                                            dayPatches = ArrayList<Any?>()
                                            modified.put(changeDay, dayPatches)
                                        }
                                        (dayPatches as MutableCollection<Any?>).add(patch.d())
                                    }
                                }
                                continue
                            }
                            // Deletes default to scope All. Ordinal 0 flags the whole entry e,
                            // ordinal 1 calls entry.a with the day, and ordinal 2 adds the day to
                            // the excluded list. Any other ordinal reaches rz2.b(), and the
                            // function returns null.
                            if (deletes) {
                                if (scope == null) {
                                    scope = k08.All
                                }
                                when (scope.ordinal) {
                                    0 -> entry.e = true
                                    1 -> if (changeDay != null) {
                                        entry.a(changeDay)
                                    }
                                    2 -> if (changeDay != null) {
                                        excluded.add(changeDay)
                                    }
                                    else -> {
                                        rz2.b()
                                        return null
                                    }
                                }
                                continue
                            }
                            // On or before the entry's start c, a split only maps the new id to
                            // this entry. Past c, a new w17 begins at the split day with the
                            // entry's end and options, every series patch, and the modified and
                            // excluded days from that day on. entry.a(changeDay) is called on the
                            // old entry, and the new one is inserted right after it. Days are
                            // compared with String.compareTo.
                            if (changeDay != null && (type == r08.Split || appliesToScope && scope == k08.AllFuture)) {
                                val newSeriesId = change.v
                                if (changeDay.compareTo(entry.c) <= 0) {
                                    idMap.put(newSeriesId, entryId)
                                    continue
                                }
                                val split = w17(
                                    newSeriesId, true, changeDay, entry.d, isDeletedCheck.invoke(newSeriesId) as Boolean,
                                    entry.f, 960
                                )
                                t91.j0(split.h, patches)
                                val laterModified = LinkedHashMap<Any?, Any?>()
                                for (mapEntry in modified.entries) {
                                    if ((mapEntry.key as String).compareTo(changeDay) >= 0) {
                                        laterModified.put(mapEntry.key, mapEntry.value)
                                    }
                                }
                                for (mapEntry in laterModified.entries) {
                                    val key = mapEntry.key as String
                                    val value = mapEntry.value as List<*>
                                    split.i.put(key, o91.k1(value))
                                }
                                val laterExcluded = ArrayList<Any?>()
                                for (excludedDay in excluded) {
                                    if ((excludedDay as String).compareTo(changeDay) >= 0) {
                                        laterExcluded.add(excludedDay)
                                    }
                                }
                                t91.j0(split.j, laterExcluded)
                                entry.a(changeDay)
                                expander.d.add(expander.d.indexOf(entry) + 1, split)
                                continue
                            }
                            // Detach, or a scoped change aimed at OnlyThis, calls expander.a with
                            // the entry, day and change id. That is the same first step as
                            // StopRepeating, but the series is not ended.
                            if (changeDay != null && (type == r08.Detach || appliesToScope && scope == k08.OnlyThis)) {
                                expander.a(entry, changeDay, changeId)
                            }
                            continue
                        }
                        // Rule and range changes map their id to this entry. New options are
                        // copied with label l falling back to the current one. A new range sets
                        // the start c from its a and the end d from its b, or empty when b is
                        // null.
                        idMap.put(changeId, entryId)
                        if (details != null) {
                            val options = details.e
                            if (options != null) {
                                var label = options.l
                                if (label == null) {
                                    val currentOptions = entry.f
                                    label = currentOptions?.l
                                }
                                entry.f = i08(
                                    options.a, options.b, options.c, options.d, options.e, options.f, options.g,
                                    options.h, options.i, options.j, options.k, label
                                )
                            }
                        }
                        if (details != null) {
                            val range = details.f
                            if (range != null) {
                                entry.c = range.a
                                entry.d = range.b ?: ""
                            }
                        }
                    }
                } else {
                    // For a single, patches from k() changes are kept as they are, and deletes
                    // flag it d. StartRepeating with a recurrence flags it d and opens a new
                    // series: its whole-series patches are each patch's e(). The d() results whose
                    // f() is false are filed under the single's b; when none remain, nothing is
                    // filed.
                    val singlePatches = single.c
                    if (change.k()) {
                        if (patch != null) {
                            singlePatches.add(patch)
                        }
                    } else if (deletes) {
                        single.d = true
                    } else if (type == r08.StartRepeating && details != null) {
                        val recurrence = details.g
                        if (recurrence != null) {
                            single.d = true
                            val newSeriesId = change.v
                            val newSeries = w17(
                                newSeriesId, true, recurrence.c, recurrence.d ?: "",
                                isDeletedCheck.invoke(newSeriesId) as Boolean, yf3.K(recurrence), 896
                            )
                            val seriesPatches = ArrayList<Any?>(p91.e0(singlePatches, 10))
                            for (p in singlePatches) {
                                seriesPatches.add((p as sz7).e())
                            }
                            t91.j0(newSeries.h, seriesPatches)
                            val dayPatches = ArrayList<Any?>(p91.e0(singlePatches, 10))
                            for (p in singlePatches) {
                                dayPatches.add((p as sz7).d())
                            }
                            var remaining: ArrayList<Any?>? = ArrayList()
                            for (p in dayPatches) {
                                if (!(p as sz7).f()) {
                                    remaining!!.add(p)
                                }
                            }
                            if (remaining!!.isEmpty()) {
                                remaining = null
                            }
                            if (remaining != null) {
                                newSeries.i.put(single.b, ArrayList<Any?>(remaining))
                            }
                            expander.d.add(newSeries)
                        }
                    }
                }
            }
            // Each series entry not flagged e becomes one task, and each single not flagged d
            // becomes another. The two lists go to o91.T0 in that order.
            val series = expander.d
            val singles = expander.e
            val activeSeries = ArrayList<Any?>()
            for (item in series) {
                if (!(item as w17).e) {
                    activeSeries.add(item)
                }
            }
            val results = ArrayList<Any?>(p91.e0(activeSeries, 10))
            for (item in activeSeries) {
                val timestamp = expander.c
                val entry = item as w17
                val patches: Iterable<*> = entry.h
                val isSplit = entry.b
                var patched = original
                for (p in patches) {
                    val patch = p as sz7
                    val time = patch.k
                    patched = sz7.c(patch, null, if (time != null) lz7.a(time, patched.I) else null, 15359).a(patched, timestamp)
                }
                val rule = entry.c
                val ruleEnd = entry.d
                val occurrences: Iterable<*> = task.f0
                val kept = ArrayList<Any?>()
                for (o in occurrences) {
                    val occurrence = o as q67
                    // Existing occurrences carry over only when entry.g is true, and for a split
                    // only from its start day on. They are keyed by day C, so a later occurrence
                    // on the same day replaces an earlier one, and each is reassigned to the
                    // entry's id.
                    if (entry.g && (!isSplit || occurrence.C.compareTo(entry.c) >= 0)) {
                        kept.add(o)
                    }
                }
                // The map's initial capacity comes from th5.I and is never below 16.
                var capacity = th5.I(p91.e0(kept, 10))
                if (capacity < 16) {
                    capacity = 16
                }
                val byDay = LinkedHashMap<Any?, Any?>(capacity)
                for (o in kept) {
                    byDay.put((o as q67).C, o)
                }
                val reassigned: MutableMap<Any?, Any?> = LinkedHashMap(th5.I(byDay.size))
                for (mapEntry in byDay.entries) {
                    reassigned.put(
                        mapEntry.key,
                        q67.e(
                            mapEntry.value as q67, null, null, null, null, null, false, entry.a, null, null, false, null,
                            null, null, null, null, null, 524223
                        )
                    )
                }
                val occurrencesByDay = LinkedHashMap<Any?, Any?>(reassigned)
                val modified = entry.i
                val seriesId = entry.a
                // Each modified day takes its patches in order. They start from the occurrence
                // kept for that day or, when there is none, one made by expander.b for the series
                // and the day. One r77 is shared by that day's patches.
                for (mapEntry in modified.entries) {
                    val key = mapEntry.key as String
                    val dayPatches: Iterable<*> = mapEntry.value as List<*>
                    var occurrence = occurrencesByDay.get(key) as q67?
                    if (occurrence == null) {
                        occurrence = expander.b(seriesId, key)
                    }
                    val ref = r77()
                    for (p in dayPatches) {
                        occurrence = (p as sz7).b(occurrence, timestamp, v16(8, occurrence, ref))
                    }
                    occurrencesByDay.put(key, occurrence)
                }
                // Excluded days stay in the map as occurrences that q67.e copies with one flag set
                // to true. expander.b makes an occurrence when the day had none.
                for (excludedDay in entry.j) {
                    val key = excludedDay as String
                    var occurrence = occurrencesByDay.get(key) as q67?
                    if (occurrence == null) {
                        occurrence = expander.b(seriesId, key)
                    }
                    occurrencesByDay.put(
                        key,
                        q67.e(
                            occurrence, null, null, null, null, null, false, null, null, null, true, null, null, null,
                            null, null, null, 523775
                        )
                    )
                }
                var updated = l99.e(
                    patched, null, null, null, false, null, null, null, null, null, false, 0.0f, null, 0, null, false,
                    false, null, null, null, 0, rule, ruleEnd, 0, null, null, false, null, null, null, false, false,
                    null, null, o91.i1(occurrencesByDay.values), null, null, null, null, null, 0L, 0L, null, false, null,
                    -3145729, 65519
                )
                // A split entry also takes its own id a, moves the subtasks to that id, and gets
                // the value kh3.g0 builds from expander.a with its N and O.
                if (isSplit) {
                    val newId = entry.a
                    val subtasks: Iterable<*> = updated.d0
                    val reassignedSubtasks = ArrayList<Any?>(p91.e0(subtasks, 10))
                    for (s in subtasks) {
                        reassignedSubtasks.add(xu8.a(s as xu8, null, entry.a, null, 0, null, null, 253))
                    }
                    val source = expander.a
                    updated = l99.e(
                        updated, newId, null, null, false, null, "", null, null, null, false, 0.0f, null, 0, null, false,
                        false, null, null, null, 0, null, null, 0, null, null, false, null, null, null, false, false,
                        null, reassignedSubtasks, null, null, null, null, null, null, 0L, 0L,
                        kh3.g0(source, source.N, source.O, null), true, null, -50, 40187
                    )
                }
                val options = entry.f
                if (options != null) {
                    // Options recorded on the entry, if any, are applied through yf3.j0 after all
                    // the patches.
                    updated = yf3.j0(updated, options)
                }
                results.add(updated)
            }
            val activeSingles = ArrayList<Any?>()
            for (item in singles) {
                if (!(item as v17).d) {
                    activeSingles.add(item)
                }
            }
            val singleResults = ArrayList<Any?>(p91.e0(activeSingles, 10))
            // Each remaining single is built from wh3.D(task, single.b) and patched in order with
            // the expander's timestamp. It then gets the single's id a with its subtasks moved to
            // it, type n77.Once, empty rule and end, empty lists, and an s57 of three nulls.
            for (item in activeSingles) {
                val single = item as v17
                var updated = l99.e(
                    wh3.D(task, single.b), null, null, null, false, null, null, null, null, null, false, 0.0f, null, 0,
                    single.b, false, false, null, null, null, 0, null, null, 0, null, null, false, null, null, null,
                    false, false, null, null, null, null, null, null, null, null, 0L, 0L, null, false, null, -8193, 65535
                )
                for (p in single.c) {
                    updated = (p as sz7).a(updated, expander.c)
                }
                val newId = single.a
                val subtasks: Iterable<*> = updated.d0
                val reassignedSubtasks = ArrayList<Any?>(p91.e0(subtasks, 10))
                for (s in subtasks) {
                    reassignedSubtasks.add(xu8.a(s as xu8, null, single.a, null, 0, null, null, 253))
                }
                val noReminder = s57(null, null, null)
                singleResults.add(
                    l99.e(
                        updated, newId, null, null, false, null, "", null, null, null, false, 0.0f, null, 0, null, false,
                        false, null, null, n77.Once, 0, "", "", 0, emptyList, null, false, null, null, null, false, false,
                        null, reassignedSubtasks, emptyList, null, null, null, null, null, 0L, 0L, noReminder, true, null,
                        -45875250, 39147
                    )
                )
            }
            return o91.T0(results, singleResults)
        }

        @JvmStatic
        fun settingsCard(isSingle: Boolean, isFirst: Boolean, isLast: Boolean, item: ul7, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(-1966125299)
            val dirty = changed or (if (composer.changed(isSingle)) 4 else 2) or (if (composer.changed(isFirst)) 32 else 16) or
                (if (composer.changed(isLast)) 256 else 128) or (if (composer.changedInstance(item)) 2048 else 1024)
            // 0x493 and 1170 cover bit 0 and the same-bits of the four slots.
            if (((dirty and 0x493) != 1170 || !composer.skipping)) {
                val shape: uh7 = if (isSingle) {
                    wh7.b(8.0f)
                } else if (isFirst) {
                    wh7.d(8.0f, 8.0f, 12)
                } else if (isLast) {
                    wh7.d(0.0f, 0.0f, 3)
                } else {
                    wh7.b(0.0f)
                }
                val bottomPadding = if (isLast) 16.0f else 0.0f
                ww8.a(
                    androidx.compose.foundation.layout.b.f(ln5.b, 1.0f), shape, 0L, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberComposableLambda(-1503273176, ol7(isLast, isSingle, item, bottomPadding), composer), composer, 12582918, 124
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ph6(isSingle, isFirst, isLast, item, changed)
            }
        }

        @JvmStatic
        fun startTransactionCoroutine(db: ch7, block: rk3, continuation: yp1): Any? {
            val transactionBlock = dh7(block, null)
            val transactionElement = continuation.context.f0(ty9.w) as ty9?
            val dispatcher = transactionElement?.v
            if (dispatcher != null) {
                return lj4.P(dispatcher, transactionBlock, continuation)
            }
            val cancellable = gq0(1, hn3.v(continuation))
            cancellable.s()
            try {
                val executor = db.d
                if (executor == null) {
                    lj4.M("internalTransactionExecutor")
                    throw NullPointerException()
                }
                executor.execute(lm1(cancellable, db, transactionBlock, 2))
            } catch (e: RejectedExecutionException) {
                cancellable.a(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            return cancellable.r()
        }

        @JvmStatic
        fun detailScreen(state: tl7, onBack: pk3, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(-2073039951)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
            }
            if (((dirty and 0x13) != 18 || !composer.skipping)) {
                val background = (composer.consume(gi5.a) as di5).a.n
                val insets = ga3()
                hn3.e(
                    null, ComposableLambdas.rememberComposableLambda(602685549, y7(23, onBack), composer), null, null, null, 0, background, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(69621186, x6(state, 14), composer), composer, 805306416, 189
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = jj(state, onBack, changed, 15)
            }
        }

        @JvmStatic
        fun detailList(state: rl7, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(1299114792)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed
            if (((dirty and 3) != 2 || !composer.skipping)) {
                val modifier = gla.V(androidx.compose.foundation.layout.b.c, 16.0f)
                val contentPadding = gla.o(0.0f, 0.0f, 0.0f, 24.0f, 7)
                val stateChanged = composer.changed(state)
                var content = composer.rememberedValue()
                if (stateChanged || content == sf1.a) {
                    content = j65(state, 27)
                    composer.updateRememberedValue(content)
                }
                dj3.i(modifier, null, contentPadding, null, null, null, false, null, content as rk3, composer, 390, 506)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = k36(changed, 8, state)
            }
        }

        @JvmStatic
        fun detailRoute(viewModel: wl7?, onBack: pk3, uf: Composer, changed: Int) {
            var resolved = viewModel
            val composer = uf as Composer
            composer.startRestartGroup(380723429)
            val dirty = changed or 2 or (if (composer.changed(onBack)) 32 else 16)
            if (((dirty and 0x13) != 18 || !composer.skipping)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1890788296)
                    val owner = ad5.a(composer)
                    if (owner == null) {
                        rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = yf3.C(owner, composer)
                    composer.startReplaceGroup(1729797275)
                    val extras = if (owner is lw3) owner.defaultViewModelCreationExtras else xs1.b
                    val created = saa.g(wl7::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    resolved = created as wl7
                }
                val dirtyDefaults = dirty and 0xe.inv()
                composer.endDefaults()
                detailScreen(gla.I((resolved as wl7).b, composer, 0).value as tl7, onBack, composer, dirtyDefaults and 0x70)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = qz3(resolved, onBack, changed, 21)
            }
        }

        @JvmStatic
        fun selectableOption(label: String?, selected: Boolean, onClick: pk3?, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(-128398392)
            val dirty = changed or (if (composer.changedInstance(label)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
                (if (composer.changed(onClick)) 256 else 128)
            if (((dirty and 0x93) != 146 || !composer.skipping)) {
                val trailingIcon: ComposableLambdaImpl? = if (selected) x56.i else null
                f2a.o(
                    ComposableLambdas.rememberComposableLambda(-1742496872, ra(label, 15), composer), onClick, null, trailingIcon, null, false, null, null,
                    composer, ((dirty shr 3) and 0x70) or 6, 500
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = x94(label, selected, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun connectionsScreen(
            state: b88?, onBack: pk3?, onToggleMockConnections: rk3?, onSelectPreset: fl3?, onSelectVisibility: fl3?,
            onSelectTimeZone: fl3?, uf: Composer, changed: Int
        ) {
            val composer = uf as Composer
            composer.startRestartGroup(-1595343362)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(onToggleMockConnections)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(onSelectPreset)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(onSelectVisibility)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(onSelectTimeZone)) 131072 else 65536)
            }
            if (((0x12493 and dirty) != 74898 || !composer.skipping)) {
                val background = (composer.consume(gi5.a) as di5).a.n
                val insets = ga3()
                hn3.e(
                    null, ComposableLambdas.rememberComposableLambda(-422560062, h78(onBack, 2, 0.toByte()), composer), null, null, null, 0, background, 0L,
                    insets,
                    ComposableLambdas.rememberComposableLambda(-2119747955, ua(state, onToggleMockConnections, onSelectPreset, onSelectVisibility, onSelectTimeZone), composer),
                    composer, 805306416, 189
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = zj(state, onBack, onToggleMockConnections, onSelectPreset, onSelectVisibility, onSelectTimeZone, changed)
            }
        }

        @JvmStatic
        fun connectionsRoute(viewModel: c88?, onBack: pk3, uf: Composer, changed: Int) {
            val composer = uf as Composer
            composer.startRestartGroup(-83473491)
            val dirty = changed or 2 or (if (composer.changed(onBack)) 32 else 16)
            val current: c88?
            if (((dirty and 0x13) != 18 || !composer.skipping)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                val resolved: c88
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xe.inv()
                    resolved = viewModel as c88
                } else {
                    composer.startReplaceGroup(1890788296)
                    val owner = ad5.a(composer)
                    if (owner == null) {
                        rz2.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = yf3.C(owner, composer)
                    composer.startReplaceGroup(1729797275)
                    val extras = if (owner is lw3) owner.defaultViewModelCreationExtras else xs1.b
                    val created = saa.g(c88::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    resolved = created as c88
                    dirtyDefaults = dirty and 0xe.inv()
                }
                composer.endDefaults()
                val state = gla.I(resolved.c, composer, 0).value as b88
                val empty = sf1.a
                val toggleChanged = composer.changed(resolved)
                var toggleMock = composer.rememberedValue()
                if (toggleChanged || toggleMock == empty) {
                    val reference = g36(1, resolved, c88::class.java, "setUseMockConnections", "setUseMockConnections(Z)V", 0, 22)
                    composer.updateRememberedValue(reference)
                    toggleMock = reference
                }
                val onToggleMockConnections = (toggleMock as cu4) as rk3
                val presetChanged = composer.changed(resolved)
                var selectPreset = composer.rememberedValue()
                if (presetChanged || selectPreset == empty) {
                    val reference = z60(
                        2, resolved, c88::class.java, "selectPreset", "selectPreset(Ljava/lang/String;Ljava/lang/String;)V",
                        0, 28
                    )
                    composer.updateRememberedValue(reference)
                    selectPreset = reference
                }
                val onSelectPreset = (selectPreset as cu4) as fl3
                val visibilityChanged = composer.changed(resolved)
                var selectVisibility = composer.rememberedValue()
                if (visibilityChanged || selectVisibility == empty) {
                    selectVisibility = z60(
                        2, resolved, c88::class.java, "selectVisibility",
                        "selectVisibility(Ljava/lang/String;Lcom/obvanex/core/connections/TimelineVisibility;)V", 0, 29
                    )
                    composer.updateRememberedValue(selectVisibility)
                }
                val onSelectVisibility = (selectVisibility as cu4) as fl3
                val timeZoneChanged = composer.changed(resolved)
                var selectTimeZone = composer.rememberedValue()
                if (timeZoneChanged || selectTimeZone == empty) {
                    val reference = z78(
                        2, resolved, c88::class.java, "selectTimeZone",
                        "selectTimeZone(Ljava/lang/String;Ljava/lang/String;)V", 0, 0
                    )
                    composer.updateRememberedValue(reference)
                    selectTimeZone = reference
                }
                connectionsScreen(
                    state, onBack, onToggleMockConnections, onSelectPreset, onSelectVisibility,
                    (selectTimeZone as cu4) as fl3, composer, dirtyDefaults and 0x70
                )
                current = resolved
            } else {
                composer.skipToGroupEnd()
                current = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = qz3(current, onBack, changed, 26)
            }
        }

        @JvmStatic
        fun optionsMenu(
            expanded: Boolean, options: ArrayList<*>?, text: String, selected: es9?, showExtra: Boolean,
            onDismiss: pk3, onTextChange: rk3, onPrimaryClick: pk3, onSecondaryClick: pk3, onTertiaryClick: pk3?,
            onExtraClick: pk3?, onMoreClick: pk3?, uf: Composer, changed: Int
        ) {
            val composer = uf as Composer
            composer.startRestartGroup(1579558905)
            val dirtyExpanded = changed or (if (composer.changed(expanded)) 4 else 2)
            val dirty = dirtyExpanded or (if (composer.changed(options)) 32 else 16) or (if (composer.changedInstance(text)) 256 else 128) or
                (if (composer.changedInstance(selected)) 2048 else 1024) or (if (composer.changed(showExtra)) 16384 else 8192) or
                (if (composer.changed(onTextChange)) 1048576 else 524288) or (if (composer.changed(onPrimaryClick)) 8388608 else 4194304) or
                (if (composer.changed(onSecondaryClick)) 67108864 else 33554432) or
                (if (composer.changed(onTertiaryClick)) 536870912 else 268435456)
            val dirty1 = (if (composer.changed(onExtraClick)) 4 else 2) or (if (composer.changed(onMoreClick)) 32 else 16)
            if ((((0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18) || !composer.skipping)) {
                f2a.n(
                    expanded, onDismiss, androidx.compose.foundation.layout.b.t(ln5.b, 280.0f), 0L, null, null, null, 0L,
                    0.0f,
                    ComposableLambdas.rememberComposableLambda(
                        -1969282210,
                        ma4(options, selected, onPrimaryClick, onDismiss, onTertiaryClick, showExtra, onExtraClick, onMoreClick, onSecondaryClick, text, onTextChange),
                        composer
                    ),
                    composer, (dirty and 0xe) or 0x1b0, 2040
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ts9(
                    expanded, options, text, selected, showExtra, onDismiss, onTextChange, onPrimaryClick,
                    onSecondaryClick, onTertiaryClick, onExtraClick, onMoreClick, changed
                )
            }
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            m30.c0(0, index, 6, array, result)
            m30.Z(index + 2, index, array.size, array, result)
            result[index] = first
            result[index + 1] = second
            return result
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            m30.c0(0, index, 6, array, result)
            m30.Z(index, index + 2, array.size, array, result)
            return result
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            m30.c0(0, index, 6, array, result)
            m30.Z(index, index + 1, array.size, array, result)
            return result
        }

        // Suspends until the lifecycle reaches STARTED; the observer is always removed afterwards.
        @JvmStatic
        suspend fun awaitLifecycleStarted(lifecycle: w75): Any {
            val unit = f6a.a
            if (lifecycle.currentState.compareTo(v75.STARTED) >= 0) {
                return unit
            }
            val observerRef = t77(0)
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = gq0(1, hn3.v(continuation))
                    cancellable.s()
                    val observer = g(cancellable, 1)
                    observerRef.v = observer
                    lifecycle.addObserver(observer)
                    cancellable.r()
                }
            } finally {
                val observer = observerRef.v as c85?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
            }
            return unit
        }

        @JvmStatic
        fun runInTransaction(db: ch7, block: rk3, continuation: yp1): Any? {
            if (db.p() && db.s() && db.q()) {
                return block.invoke(continuation)
            }
            if (continuation.context.f0(kq0.x) == null) {
                return block.invoke(continuation)
            }
            return startTransactionCoroutine(db, block, continuation)
        }

        @JvmStatic
        fun created(i: Int): qna {
            if (i != 0) {
                if (i != 1) {
                    return xh7()
                }
                return vu1()
            }
            return xh7()
        }
    }
}
