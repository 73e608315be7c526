/*
 * Groups unrelated helpers that share no state. The animation helpers build an animation from an
 * AnimatedValueHolder's value and velocity and hand it to runAnimationLoop; each frame goes
 * through updateAnimationFrame, which mirrors the running AnimationScope2 back into the holder
 * through copyAnimationState. decodeCborItem reads canonical CBOR recursively and relies on
 * checkCborIntegerLength for minimal encodings, and formatTemplate builds lenient messages through
 * safeToString. The Compose functions all follow one shape: open a restart group, pack each
 * parameter's change state into 3-bit slots of a flags word, skip when every slot reads unchanged,
 * otherwise emit content, then give endRestartGroup's scope an update block. renderPurchaseRoute
 * resolves a PurchaseViewModel, collects its plan and status, and calls renderScreenContent.
 */
package unnamed

// The rest of object CommonUtils, kept out of the build until the classes they name compile; no
// caller in the build or the start's files names these members. Move them back into
// CommonUtils.kt then.

import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Modifier
import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.RemoteViews

import androidx.compose.ui.platform.LocalContext

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import org.joda.time.DateTime

object CommonUtils {
    /**
     * The animation starts from the holder's current value and velocity vector. With sequential
     * set, it starts at the holder's lastFrameTimeNanos, so its timeline continues from the
     * previous run's last frame. Otherwise Long.MIN_VALUE tells runAnimationLoop to take the start
     * time from the next frame.
     */
    suspend fun animateTo(
        state: AnimatedValueHolder,
        target: Float?,
        spec: AnimationSpec2 = Objects2.defaultSpring(0.0f, 0.0f, null, 7),
        sequential: Boolean = false,
        block: (AnimationScope2) -> Unit = k67(9),
    ) {
        val value = state.valueState.value
        val converter = state.converter
        val velocity = state.velocityVector
        runAnimationLoop(
            state,
            TargetAnimation(spec, converter, value, target, velocity),
            if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE,
            block
        )
    }

    // Boxes a primitive type descriptor into the descriptor of its wrapper class.
    fun normalizeValue(value: Any, box: Boolean): Any {
        var result = value
        // With box false, the value is returned untouched. With box true, the cast throws
        // ClassCastException for anything that is not a JvmTypeDescriptor. A primitive descriptor
        // without a kind, like any non-primitive descriptor, is returned as it came in.
        if (box) {
            result = value as JvmTypeDescriptor
            if (result is PrimitiveTypeDescriptor) {
                val kind = result.kind
                if (kind != null) {
                    val wrapper = kind.wrapperName
                    // The wrapper's fully qualified name is turned into its internal form before
                    // wrapping it in an ObjectTypeDescriptor.
                    val internalName = ClassNames.fromFqName(wrapper).internalName()
                    return ObjectTypeDescriptor(internalName)
                }
            }
        }
        return result
    }

    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    /**
     * Returns false for any status below 400, and for a 413 while the batch can still shrink;
     * every other status returns true.
     */
    fun handleUploadResponse(response: HttpResponse, uploader: BatchUploader): Boolean {
        val status = response.statusCode
        if (status < 400) {
            uploader.logger.log("Flushing failed with $status, let's try again soon.")
            return false
        }
        // On 413 with maxBatchSize above 1, maxBatchSize and flushAt are both halved by floor
        // division and kept at 1 or more: 5 becomes 2, 2 becomes 1, and a flushAt of 1 stays 1.
        // Once maxBatchSize is 1, a 413 falls through to true.
        if (status == 413) {
            val batchSize = uploader.maxBatchSize
            if (batchSize > 1) {
                uploader.maxBatchSize = Math.max(Math.floorDiv(batchSize, 2), 1)
                uploader.flushAt = Math.max(Math.floorDiv(uploader.flushAt, 2), 1)
                uploader.logger.log("Flushing failed with $status, let's try again with a smaller batch.")
                return false
            }
        }
        return true
    }

    /**
     * Applies one frame to scope, then mirrors scope into the holder and calls block. Play time is
     * scaled wall time since scope.startTimeNanos.
     */
    fun updateAnimationFrame(
        scope: AnimationScope2,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: Animation2,
        state: AnimatedValueHolder,
        block: (AnimationScope2) -> Unit
    ) {
        // A scale of zero jumps straight to the animation's full duration, so the frame lands on
        // the end value and the animation finishes at once. Otherwise, for example, start
        // 1,000,000 ns, frame 17,000,000 ns and scale 2 give 8,000,000 ns of play time.
        val playTimeNanos: Long = if (durationScale == 0.0f) {
            animation.durationNanos()
        } else {
            ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        }
        scope.lastFrameTimeNanos = frameTimeNanos
        scope.valueState.value = animation.valueAt(playTimeNanos)
        scope.velocityVector = animation.velocityVectorAt(playTimeNanos)
        // Finishing stamps the finish time with this frame's time and clears runningState;
        // runAnimationLoop stops on the cleared flag.
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos
            scope.runningState.value = false
        }
        // The holder is updated before block runs, so block already sees the holder carrying this
        // frame's value and velocity.
        copyAnimationState(scope, state)
        block(scope)
    }

    fun parseTlsVersion(version: String): TlsVersion? {
        // Matching is exact and case-sensitive over five protocol names. Any other string, such as
        // "tlsv1.2", goes to ErrorLogger.illegalArgument; null is returned if that call comes
        // back.
        when (version) {
            "SSLv3" -> return TlsVersion.SSL_3_0
            "TLSv1" -> return TlsVersion.TLS_1_0
            "TLSv1.1" -> return TlsVersion.TLS_1_1
            "TLSv1.2" -> return TlsVersion.TLS_1_2
            "TLSv1.3" -> return TlsVersion.TLS_1_3
            else -> {
                ErrorLogger.illegalArgument("Unexpected TLS version: $version")
                return null
            }
        }
    }

    fun parseOperator(operator: String?): ConditionOperator? {
        // A null operator gives null, so a missing operator stays distinct from an unrecognised
        // one, which maps to UNKNOWN.
        return when (operator) {
            "exact" -> ConditionOperator.EXACT
            "icontains" -> ConditionOperator.ICONTAINS
            "regex" -> ConditionOperator.REGEX
            "not_icontains" -> ConditionOperator.NOT_ICONTAINS
            "not_regex" -> ConditionOperator.NOT_REGEX
            "gt" -> ConditionOperator.GT
            "gte" -> ConditionOperator.GTE
            "lt" -> ConditionOperator.LT
            "lte" -> ConditionOperator.LTE
            "is_set" -> ConditionOperator.IS_SET
            "is_not_set" -> ConditionOperator.IS_NOT_SET
            "is_date_before" -> ConditionOperator.IS_DATE_BEFORE
            "is_date_after" -> ConditionOperator.IS_DATE_AFTER
            "flag_evaluates_to" -> ConditionOperator.FLAG_EVALUATES_TO
            "in" -> ConditionOperator.IN
            "is_not" -> ConditionOperator.IS_NOT
            null -> null
            else -> ConditionOperator.UNKNOWN
        }
    }

    /**
     * Reads the DurationScale element from the coroutine context and defaults to 1 when there is
     * none. A negative factor is reported through StateChecks.fail and is still returned if that
     * call comes back.
     */
    fun getScaleFactor(context: CoroutineContext): Float {
        val scale = context[SharedKeys.motionScale] as DurationScale?
        val factor: Float = scale?.scaleFactor() ?: 1f
        if (factor >= 0f) {
            return factor
        } else {
            StateChecks.fail("negative scale factor")
            return factor
        }
    }

    fun getOrNull(record: KeyedRecord, key: ColumnKey): Any? {
        return record.values.get(key)
    }

    fun findViewParent(view: View): ViewParent? {
        // A view without a parent falls back to the ViewParent kept in its tag; a tag of any other
        // type yields null through as?.
        return view.parent ?: (view.getTag(2131296861) as? ViewParent)
    }

    fun invokeBlock(producer: SearchWindowProducer, token: InvocationToken): Any? {
        // The token is ignored; the result is whatever producer returns.
        return producer.invoke()
    }

    /**
     * Requires a real stub id. The inflated id is inflatedId when given, or otherwise the next
     * value from ids.lastId.incrementAndGet(), so repeated calls without an id get increasing ids.
     */
    fun inflateViewStub(views: RemoteViews, ids: ViewIdSource, viewStubId: Int, layoutResId: Int, inflatedId: Int?): Int {
        if (viewStubId != View.NO_ID) {
            val resolvedId = inflatedId ?: ids.lastId.incrementAndGet()
            if (resolvedId != View.NO_ID) {
                views.setInt(viewStubId, "setInflatedId", resolvedId)
            }
            // A layout resource of 0 leaves the stub's existing layout resource in place.
            if (layoutResId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutResId)
            }
            // 0 is View.VISIBLE; showing the stub through RemoteViews is what inflates it. The
            // resolved id is returned so the caller can address the inflated view.
            views.setViewVisibility(viewStubId, 0)
            return resolvedId
        }
        // For View.NO_ID, ErrorLogger.illegalArgument runs and 0 is returned if it comes back.
        ErrorLogger.illegalArgument("viewStubId must not be View.NO_ID")
        return 0
    }

    fun inflateViewStubSimple(views: RemoteViews, ids: ViewIdSource, viewStubId: Int, layoutResId: Int, flags: Int): Int {
        // When bit 4 of flags is set, the layout resource becomes 0, so the stub keeps its own
        // layout; the inflated id is always generated.
        val resolvedLayout = if (flags and 4 != 0) 0 else layoutResId
        return inflateViewStub(views, ids, viewStubId, resolvedLayout, null)
    }

    fun isPunctuation(codePoint: Int): Boolean {
        // True only for the seven Unicode punctuation general categories; symbols such as '+' or
        // '$' fall in symbol categories and give false.
        val type = Character.getType(codePoint)
        return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
    }

    /**
     * Measures the children between startIndex and endIndex along the policy's main axis.
     * Unweighted children are measured first and take the space they need. The space left, minus
     * spacing, is then shared among weighted children in proportion to their weights. Main and
     * cross sizes are written into sizes and placeables, and positions and placement are left to
     * the policy.
     */
    fun measureWeightedChildren(
        policy: RowColumnPolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        spacing: Int,
        scope: MeasureScope2,
        measurables: List<*>,
        placeables: Array<Placeable2?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffset: IntArray,
        currentLine: Int
    ): MeasureResult2 {
        val spacingLong = spacing.toLong()
        val count = endIndex - startIndex
        val sizes = IntArray(count)
        var crossAxisSpace = 0
        var weightedCount = 0
        var fixedSpace = 0
        var lastSpacing = 0
        var totalWeight = 0f
        // First pass: weighted children only add to totalWeight and weightedCount. Each unweighted
        // child is measured against the space still free, or reused if the caller already filled
        // its placeable.
        for (index in startIndex until endIndex) {
            val child = measurables[index] as Measurable2
            val weight = LayoutHelpers.weight(LayoutHelpers.parentData(child))
            if (weight > 0.0f) {
                totalWeight += weight
                weightedCount++
            } else {
                val remaining = mainAxisMax - fixedSpace
                var placeable = placeables[index]
                if (placeable == null) {
                    // An unbounded main axis stays unbounded for each child; otherwise the limit
                    // is the space still free, floored at 0.
                    val maxMain = if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else if (remaining < 0) 0 else remaining
                    placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false))
                }
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                sizes[index - startIndex] = mainSize
                // Spacing after a child is capped by the space left after it. With mainAxisMax
                // 100, spacing 8 and children of 30 and 50, fixedSpace grows to 38, then 96.
                // Without weighted children the final 8 is removed, giving 88.
                var left = remaining - mainSize
                if (left < 0) {
                    left = 0
                }
                lastSpacing = Math.min(spacing, left)
                fixedSpace += mainSize + lastSpacing
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }
        val weightedSpace: Int
        if (weightedCount == 0) {
            fixedSpace -= lastSpacing
            weightedSpace = 0
        } else {
            // Weighted children get the bounded maximum, or mainAxisMin when the axis is
            // unbounded, minus fixed space and the gaps between weighted children. A negative
            // result is clamped to 0.
            val totalSpacing = (weightedCount - 1) * spacingLong
            var remaining: Long = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
            if (remaining < 0L) {
                remaining = 0L
            }
            // weightUnit is a Float, so each child's share is rounded. This loop subtracts every
            // rounded share from remaining, leaving the rounding error. Unweighted children have
            // weight 0 and subtract nothing. Example: 10 px over three weights of 1 gives shares
            // of 3 each and remaining 1. With 11 px over two weights of 1, shares of 6 each leave
            // remaining -1.
            val weightUnit = remaining / totalWeight
            for (index in startIndex until endIndex) {
                remaining -= Math.round(LayoutHelpers.weight(LayoutHelpers.parentData(measurables[index] as Measurable2)) * weightUnit).toLong()
            }
            var weightedMain = 0
            for (index in startIndex until endIndex) {
                if (placeables[index] == null) {
                    val child = measurables[index] as Measurable2
                    val parentData = LayoutHelpers.parentData(child)
                    val weight = LayoutHelpers.weight(parentData)
                    // After the first pass, only weighted children can still have a null
                    // placeable, so this check cannot fail unless that invariant breaks.
                    if (!(weight > 0.0f)) {
                        LayoutChecks.fail("All weights <= 0 should have placeables")
                    }
                    // Spread the rounding remainder one pixel at a time.
                    val remainderUnit = java.lang.Long.signum(remaining)
                    // Continuing the examples: with remaining 1, the first weighted child gets 3 +
                    // 1 = 4 and the rest get 3. With remaining -1, the first gets 6 - 1 = 5 and
                    // the second gets 6. The totals match the space exactly.
                    val size = Math.round(weight * weightUnit) + remainderUnit
                    remaining -= remainderUnit.toLong()
                    val childMain = Math.max(0, size)
                    val placeable = child.measure(
                        policy.createConstraints(
                            if ((parentData?.fill ?: true) && childMain != Int.MAX_VALUE) childMain else 0,
                            childMain,
                            crossAxisMax,
                            true
                        )
                    )
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    sizes[index - startIndex] = mainSize
                    weightedMain += mainSize
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            // Weighted space is capped at what is left of mainAxisMax after the fixed children;
            // this keeps an unbounded-min share from overflowing the container.
            var total = (weightedMain + totalSpacing).toInt()
            val available = mainAxisMax - fixedSpace
            if (total < 0) {
                total = 0
            }
            if (total > available) {
                total = available
            }
            weightedSpace = total
        }
        val mainSize = weightedSpace + fixedSpace
        // The main size is at least mainAxisMin and never negative; the cross size is the tallest
        // child, but no smaller than crossAxisMin.
        val mainAxisSize = Math.max(if (mainSize < 0) 0 else mainSize, mainAxisMin)
        val crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0))
        val positions = IntArray(count)
        policy.populatePositions(mainAxisSize, sizes, positions, scope)
        return policy.placeChildren(placeables, scope, positions, mainAxisSize, crossAxisSize, crossAxisOffset, currentLine, startIndex, endIndex)
    }

    fun flattenToList(list: List<Any?>): List<Any?> {
        // The sequence stages run lazily and only once toList pulls them, so each element passes
        // through all three stages before the next one starts. Duplicates are dropped by the key
        // from r75(22), keeping the first occurrence. An empty result, including an empty input,
        // is replaced by FallbackValues.defaultList().
        var result: List<Any?> = list.asSequence()
            .map(z57.m)
            .filter(a67.m)
            .map(fk6(29))
            .distinctBy(r75(22))
            .toList()
        if (result.isEmpty()) {
            result = FallbackValues.defaultList()
        }
        return result
    }

    // Multiplies two packed float pairs component-wise.
    fun multiplyPacked(first: Long, second: Long): Long {
        // The high 32 bits hold the X float's raw bits and the low 32 bits hold Y. Packing (2.0,
        // 3.0) with (4.0, 0.5) gives (8.0, 1.5).
        val firstX = Float.fromBits((first shr 32).toInt())
        val x = Float.fromBits((second shr 32).toInt()) * firstX
        val firstY = Float.fromBits((first and 0xFFFFFFFFL).toInt())
        val y = Float.fromBits((second and 0xFFFFFFFFL).toInt()) * firstY
        val high = x.toRawBits().toLong()
        // The mask is needed because toLong sign-extends: a negative Y would otherwise set every
        // high bit and overwrite X.
        return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
    }

    /**
     * Mirrors a scope's frame state into the holder. The holder keeps its own velocity vector
     * instance, and the values are copied into it.
     */
    fun copyAnimationState(scope: AnimationScope2, state: AnimatedValueHolder) {
        state.valueState.value = scope.valueState.value
        val target = state.velocityVector
        val source = scope.velocityVector
        val size = target.size()
        // The copy runs over the target's size, so the source vector must have at least as many
        // components.
        for (i in 0 until size) {
            target.set(source.get(i), i)
        }
        state.finishedTimeNanos = scope.finishedTimeNanos
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos
        // runningState is read as a Boolean; a value of another type throws ClassCastException.
        state.isRunning = scope.runningState.value as Boolean
    }

    /**
     * Returns check's own result and hands a message to t0.d when that result is false. A
     * ClassNotFoundException, NoSuchMethodException or NoSuchFieldException gives false with the
     * exception kind prefixed to the message. Any other exception propagates.
     */
    fun checkReflection(message: String, check: () -> Boolean): Boolean {
        try {
            val result = check()
            if (!result) {
                io.sentry.android.core.t0.d("ReflectionGuard", message)
            }
            return result
        } catch (e: ClassNotFoundException) {
            io.sentry.android.core.t0.d("ReflectionGuard", "ClassNotFound: $message")
        } catch (e: NoSuchMethodException) {
            io.sentry.android.core.t0.d("ReflectionGuard", "NoSuchMethod: $message")
        } catch (e: NoSuchFieldException) {
            io.sentry.android.core.t0.d("ReflectionGuard", "NoSuchField: $message")
        }
        return false
    }

    /**
     * Replaces each "%s" from left to right with the next argument. Placeholders left over stay
     * literal: ("a %s b %s", 1) gives "a 1 b %s". Extra arguments are appended in brackets:
     * ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
     */
    fun formatTemplate(template: String, vararg args: Any?): String {
        val length = args.size
        val templateLength = template.length
        // The capacity is only an estimate of 16 characters per argument; the builder grows if
        // more is needed.
        val sb = StringBuilder(templateLength + length * 16)
        var i = 0
        var start = 0
        while (i < args.size) {
            val indexOf = template.indexOf("%s", start)
            if (indexOf == -1) {
                break
            }
            sb.append(template, start, indexOf)
            sb.append(safeToString(args[i]))
            start = indexOf + 2
            i++
        }
        // The rest of the template after the last substituted placeholder is copied whole, even if
        // it still holds placeholders.
        sb.append(template, start, template.length)
        if (i < args.size) {
            var separator = " ["
            while (i < args.size) {
                sb.append(separator)
                sb.append(safeToString(args[i]))
                i++
                separator = ", "
            }
            sb.append(']')
        }
        return sb.toString()
    }

    /**
     * Decodes one item and recurses for array elements and map entries. The header is peeked, not
     * consumed, so each branch's reader call reads the full item.
     */
    fun decodeCborItem(reader: CborReader): CborValue {
        val header: CborHeader?
        try {
            header = reader.peekHeader()
        } catch (e: IOException) {
            throw CborParseException(e)
        }
        // A null header means the stream holds no item; this is reported as a parse error rather
        // than returning a value.
        if (header == null) {
            throw CborParseException("Parser being asked to parse an empty input stream")
        }
        try {
            val additionalInfo = header.additionalInfo
            val majorType = header.majorType.toInt()
            var index = 0
            // The cases match the header's major type kept in the top three bits and read as a
            // signed byte. Unsigned and negative integers, byte strings and text strings are 0,
            // 32, 64 and 96; arrays, maps, tags and simple values are -128, -96, -64 and -32.
            when (majorType) {
                -128 -> {
                    val length = reader.readArrayLength()
                    // The 1000-item limit is checked before the array is allocated, so a hostile
                    // length cannot force a huge allocation or deep recursion fan-out.
                    if (length > 1000L) {
                        throw CborParseException("Parser being asked to read a large CBOR array")
                    }
                    checkCborIntegerLength(additionalInfo, length)
                    val items = arrayOfNulls<CborValue>(length.toInt())
                    while (index < length) {
                        items[index] = decodeCborItem(reader)
                        index++
                    }
                    return CborArray(ImmutableLists.of(items))
                }
                -96 -> {
                    val length = reader.readMapLength()
                    if (length > 1000L) {
                        throw CborParseException("Parser being asked to read a large CBOR map")
                    }
                    checkCborIntegerLength(additionalInfo, length)
                    val count = length.toInt()
                    val entries = arrayOfNulls<TaggedPair>(count)
                    var previousKey: CborValue? = null
                    var position = 0
                    while (position < length) {
                        val key = decodeCborItem(reader)
                        // Canonical maps need keys in strictly ascending order; an equal key also
                        // fails here, because compareTo returns 0.
                        if (previousKey != null && key.compareTo(previousKey) <= 0) {
                            throw CborFormatException(
                                "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " +
                                    previousKey.toString() + "\nCurrent key: " + key.toString()
                            )
                        }
                        entries[position] = TaggedPair(24, key, decodeCborItem(reader))
                        position++
                        previousKey = key
                    }
                    // The TreeMap keeps its keys in natural order, so ImmutableMaps.copyOf gets
                    // the entries sorted.
                    val treeMap = TreeMap<CborValue, CborValue>()
                    while (index < count) {
                        val entry = entries[index]!!
                        if (treeMap.containsKey(entry.first as CborValue)) {
                            throw CborFormatException("Attempted to add duplicate key to canonical CBOR Map.")
                        }
                        treeMap.put(entry.first as CborValue, entry.second as CborValue)
                        index++
                    }
                    return CborMap(ImmutableMaps.copyOf(treeMap))
                }
                -64 -> throw CborParseException("Tags are currently unsupported")
                -32 -> {
                    // Every simple value goes through readBoolean, so how null, undefined or
                    // floats are handled depends entirely on that reader.
                    val value = reader.readBoolean()
                    return CborBoolean(value)
                }
                0, 32 -> {
                    val value = reader.readInteger()
                    // A negative integer n is encoded with the argument -1 - n, which is n.inv().
                    // For -500, the argument checked is 499, which needs the two-byte form.
                    checkCborIntegerLength(additionalInfo, if (value > 0L) value else value.inv())
                    return CborInteger(value)
                }
                64 -> {
                    // The major type is checked again by the reader before the byte payload is
                    // read.
                    reader.expectMajorType(64.toByte())
                    val bytes = reader.readBytes()
                    val length = bytes.size
                    checkCborIntegerLength(additionalInfo, length.toLong())
                    return CborBytes(ByteStrings.copyOf(length, bytes))
                }
                96 -> {
                    reader.expectMajorType(96.toByte())
                    val bytes = reader.readBytes()
                    val string = String(bytes, StandardCharsets.UTF_8)
                    // A text string is checked against the encoded byte count, not the decoded
                    // character count (string.length).
                    checkCborIntegerLength(additionalInfo, bytes.size.toLong())
                    return CborString(string)
                }
                else -> throw CborParseException("Unidentifiable major type: " + (majorType shr 5 and 7))
            }
        } catch (e: IOException) {
            throw CborParseException(e)
        } catch (e: RuntimeException) {
            throw CborParseException(e)
        }
    }

    /**
     * Renders one settings row whose click runs onClick. onClick takes slot 0 of the flags: 4 when
     * its instance changed, 2 when it did not.
     */
    fun renderPromoBanner(onClick: () -> Unit, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(335218952)
        val flags = changed or (if (composer2.changedInstance(onClick)) 4 else 2)
        // With changed 0 and the same onClick, flags is 2, so the body is skipped when the
        // composer allows it. If bit 0 of changed is set, flags becomes 3 and the body always
        // runs.
        if (((flags and 3) != 2 || !composer2.skipping)) {
            val items = arrayOfNulls<SettingsMenuItem>(1)
            val themeLocal = ThemeLocals.theme
            val primary = (composer2.consume(themeLocal) as AppTheme).colors.primary
            val secondaryText = (composer2.consume(themeLocal) as AppTheme).colors.secondaryText
            val title = getStringResource(composer2, 2131821369)
            val primaryText = (composer2.consume(themeLocal) as AppTheme).colors.primaryText
            items[0] = SettingsMenuItem(
                2131233934, primary, true, 2131231450, secondaryText, title, primaryText,
                null, null, null, 0L, false, onClick, null, null, 229248
            )
            ChipRowComposable.render(ArrayUtil.toArrayList(items), null, composer2, 0, 2)
        } else {
            composer2.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing was read that could invalidate this group;
        // only then is no update block stored.
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = h6(changed, 21, onClick)
        }
    }

    // Rejects integers that were encoded with more additional bytes than needed.
    fun checkCborIntegerLength(additionalInfo: Byte, value: Long) {
        // Additional info 24, 25, 26 and 27 mean 1, 2, 4 and 8 trailing bytes. Each rejects a
        // value that would fit in the next smaller form: 23 with info 24 fails because it fits in
        // the header, 24 with info 24 passes, and 255 with info 25 fails. Values up to 23 are
        // carried directly in the header.
        when (additionalInfo.toInt()) {
            24 -> if (value < 24L) throw CborFormatException("Integer value $value after add info could have been represented in 0 additional bytes, but used 1")
            25 -> if (value < 256L) throw CborFormatException("Integer value $value after add info could have been represented in 0-1 additional bytes, but used 2")
            26 -> if (value < 65536L) throw CborFormatException("Integer value $value after add info could have been represented in 0-2 additional bytes, but used 4")
            27 -> if (value < 4294967296L) throw CborFormatException("Integer value $value after add info could have been represented in 0-4 additional bytes, but used 8")
        }
    }

    /**
     * Renders three settings rows: the row carrying subtitle and onMain comes first, then the rows
     * for onFirst and onThird. Each row rereads the theme colors.
     */
    fun renderSettingsGroup(subtitle: String, onFirst: () -> Unit, onThird: () -> Unit, onMain: () -> Unit, composer: Composer, changed: Int) {
        val chevron = 2131231450
        val composer2 = composer as Composer
        composer2.startRestartGroup(977726774)
        val flags = changed or (if (composer2.changed(subtitle)) 4 else 2) or
            (if (composer2.changedInstance(onFirst)) 32 else 16) or
            (if (composer2.changedInstance(onThird)) 256 else 128) or
            (if (composer2.changedInstance(onMain)) 2048 else 1024)
        // 0x493 covers bit 0 plus the low bit of each of the four 3-bit slots. It equals 1170 (2 +
        // 16 + 128 + 1024) only when all four parameters read unchanged and no forcing bit is set.
        if (((flags and 0x493) != 1170 || !composer2.skipping)) {
            val items = arrayOfNulls<SettingsMenuItem>(3)
            val primary = ThemeAccess.colors(composer2).primary
            val secondaryText = ThemeAccess.colors(composer2).secondaryText
            val title = getStringResource(composer2, 2131821096)
            val primaryText = ThemeAccess.colors(composer2).primaryText
            val mainItem = SettingsMenuItem(
                2131233928, primary, true, chevron, secondaryText, title, primaryText,
                null, subtitle, null, 0L, false, onMain, null, null, 227200
            )
            val primary1 = ThemeAccess.colors(composer2).primary
            val secondaryText1 = ThemeAccess.colors(composer2).secondaryText
            val title1 = getStringResource(composer2, 2131821382)
            val primaryText1 = ThemeAccess.colors(composer2).primaryText
            val firstItem = SettingsMenuItem(
                2131233917, primary1, true, chevron, secondaryText1, title1, primaryText1,
                null, null, 2131231469, 0L, false, onFirst, null, null, 225152
            )
            val primary2 = ThemeAccess.colors(composer2).primary
            val secondaryText2 = ThemeAccess.colors(composer2).secondaryText
            val title2 = getStringResource(composer2, 2131821274)
            val primaryText2 = ThemeAccess.colors(composer2).primaryText
            val thirdItem = SettingsMenuItem(
                2131233907, primary2, true, chevron, secondaryText2, title2, primaryText2,
                null, null, null, 0L, false, onThird, null, null, 229248
            )
            // The list order, not the variable names, sets the row order on screen.
            items[0] = mainItem
            items[1] = firstItem
            items[2] = thirdItem
            ChipRowComposable.render(ArrayUtil.toArrayList(items), null, composer2, 0, 2)
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = qa6(subtitle, onFirst, onThird, onMain, changed, 1)
        }
    }

    /**
     * Never throws for a failing toString: null gives "null". An exception is logged at WARNING,
     * and the argument is replaced with its class name and hex identity hash, followed by the
     * exception class.
     */
    fun safeToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        try {
            return o.toString()
        } catch (e: Exception) {
            val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
            Logger.getLogger("com.google.common.base.Strings")
                .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for $objectToString", e)
            return "<" + objectToString + " threw " + e.javaClass.name + ">"
        }
    }

    /**
     * Renders two rows: a plan row with an activity subtitle, then a detail row whose text depends
     * on the plan period unit and on yearly.
     */
    fun renderAlertItem(plan: PlanData, yearly: Boolean, onPlan: () -> Unit, onDetail: () -> Unit, composer: Composer, changed: Int) {
        val chevron = 2131231450
        val composer2 = composer as Composer
        composer2.startRestartGroup(1983139212)
        val flags = changed or (if (composer2.changed(plan)) 4 else 2) or
            (if (composer2.changed(yearly)) 32 else 16) or
            (if (composer2.changedInstance(onPlan)) 256 else 128) or
            (if (composer2.changedInstance(onDetail)) 2048 else 1024)
        if (((flags and 0x493) != 1170 || !composer2.skipping)) {
            val isLoaded = plan is LoadedPlan
            val subtitle: String
            // Only a LoadedPlan gets a subtitle, chosen by isActive. Any other plan gets an empty
            // subtitle, but still opens and closes its own replace group, so the slot layout stays
            // consistent.
            if (isLoaded) {
                composer2.startReplaceGroup(-1869611485)
                subtitle = if ((plan as LoadedPlan).isActive) {
                    ComposeHelpers.groupString(composer2, -1869566690, 2131821294, composer2, false)
                } else {
                    ComposeHelpers.groupString(composer2, -1869473411, 2131821293, composer2, false)
                }
                composer2.endReplaceGroup()
            } else {
                composer2.startReplaceGroup(-1869360046)
                composer2.endReplaceGroup()
                subtitle = ""
            }
            val loadedPlan: LoadedPlan? = if (isLoaded) plan as LoadedPlan else null
            val detail: String?
            if (loadedPlan == null) {
                composer2.startReplaceGroup(-1869255203)
                composer2.endReplaceGroup()
                detail = null
            } else {
                composer2.startReplaceGroup(-1869255202)
                val period = loadedPlan.period
                val ordinal = period.unit.ordinal
                // For period unit ordinal 0, yearly shows period.count as text and otherwise a
                // string resource. Ordinal 1 picks one of two string resources by yearly. Ordinal
                // 2 gives a string only when yearly, and null otherwise. Any other ordinal throws
                // GroupErrors.noBranch.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw GroupErrors.noBranch(composer2, 1940444015, false)
                        }
                        composer2.startReplaceGroup(1940466166)
                        if (yearly) {
                            detail = ComposeHelpers.groupString(composer2, 24917777, 2131821393, composer2, false)
                        } else {
                            composer2.startReplaceGroup(25020480)
                            composer2.endReplaceGroup()
                            detail = null
                        }
                        composer2.endReplaceGroup()
                    } else {
                        composer2.startReplaceGroup(1940456184)
                        detail = if (yearly) {
                            ComposeHelpers.groupString(composer2, 24606692, 2131821329, composer2, false)
                        } else {
                            ComposeHelpers.groupString(composer2, 24723531, 2131821263, composer2, false)
                        }
                        composer2.endReplaceGroup()
                    }
                } else {
                    composer2.startReplaceGroup(24278619)
                    if (yearly) {
                        composer2.startReplaceGroup(24306333)
                        composer2.endReplaceGroup()
                        detail = period.count.toString()
                    } else {
                        detail = ComposeHelpers.groupString(composer2, 24399147, 2131821263, composer2, false)
                    }
                    composer2.endReplaceGroup()
                }
                composer2.endReplaceGroup()
            }
            val primary = ThemeAccess.colors(composer2).primary
            val secondaryText = ThemeAccess.colors(composer2).secondaryText
            val title = getStringResource(composer2, 2131821295)
            val primaryText = ThemeAccess.colors(composer2).primaryText
            val planItem = SettingsMenuItem(
                2131233918, primary, true, chevron, secondaryText, title, primaryText,
                null, subtitle, null, 0L, false, onPlan, null, null, 227200
            )
            val primary1 = ThemeAccess.colors(composer2).primary
            val secondaryText1 = ThemeAccess.colors(composer2).secondaryText
            val title1 = getStringResource(composer2, 2131821342)
            val primaryText1 = ThemeAccess.colors(composer2).primaryText
            // The detail row is highlighted only for a loaded plan while yearly is false.
            val highlighted = isLoaded && !yearly
            val items = arrayOfNulls<SettingsMenuItem>(2)
            val detailItem = SettingsMenuItem(
                2131233914, primary1, true, chevron, secondaryText1, title1, primaryText1,
                null, detail, null, 0L, highlighted, onDetail, null, null, 210816
            )
            items[0] = planItem
            items[1] = detailItem
            ChipRowComposable.render(ArrayUtil.toArrayList(items), null, composer2, 0, 2)
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = i9(changed, 5, plan, onPlan, onDetail, yearly)
        }
    }

    /**
     * Renders a full-width button whose label follows status, with content supplied by the
     * caller's lambda. Bit 1 of defaults means no modifier was passed, so EmptyModifier is used.
     */
    fun renderCardContent(modifier: Modifier, status: PurchaseStatus, onClick: () -> Unit, content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1613000085)
        val useDefaultModifier = defaults and 1
        var flags: Int
        var modifier1: Modifier
        // With the default modifier, its slot is marked 6 without comparing, since the value is
        // not the caller's.
        if (useDefaultModifier != 0) {
            flags = changed or 6
            modifier1 = modifier
        } else {
            modifier1 = modifier
            flags = (if (composer2.changed(modifier)) 4 else 2) or changed
        }
        // A slot already set by the caller in changed is trusted; the composer is queried only for
        // slots the caller left at 0.
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer2.changed(status)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            flags = flags or if (composer2.changedInstance(onClick)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or if (composer2.changedInstance(content)) 2048 else 1024
        }
        if (((flags and 0x493) != 1170 || !composer2.skipping)) {
            if (useDefaultModifier != 0) {
                modifier1 = EmptyModifier.instance
            }
            val label: String
            // IdleStatus has no label. ProcessingStatus has one string. FailedStatus,
            // CancelledStatus and UnavailableStatus share another string. Any other status throws
            // GroupErrors.noBranch.
            if (status is IdleStatus) {
                composer2.startReplaceGroup(-791158669)
                composer2.endReplaceGroup()
                label = ""
            } else if (status is ProcessingStatus) {
                label = ComposeHelpers.groupString(composer2, 390122539, 2131821376, composer2, false)
            } else {
                if (status !is FailedStatus && status !is CancelledStatus && status !is UnavailableStatus) {
                    throw GroupErrors.noBranch(composer2, 390119171, false)
                }
                label = ComposeHelpers.groupString(composer2, 390128248, 2131821261, composer2, false)
            }
            // Shifting right by 6 moves onClick's change state from slot 2 to Button's slot 0, so
            // Button can skip on the same knowledge.
            ButtonKt.Button(
                onClick,
                Widgets.wrapContent(androidx.compose.foundation.layout.b.e(modifier1, 1.0f), null, 3),
                false,
                null,
                UiDefaults.buttonColors((composer2.consume(ThemeLocals.theme) as AppTheme).colors.primary, 0L, 0L, composer2, 0, 14),
                null,
                null,
                ComposableLambdas.rememberComposableLambda(-543945952, b4(status, content, label, 27), composer2),
                composer2,
                ((flags shr 6) and 0xe) or 0x6000000,
                236
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = bm4(modifier1, status, onClick, content, changed, defaults, 1)
        }
    }

    /**
     * Renders a full-width card whose content lambda is built from info; info is compared by
     * instance.
     */
    fun renderPlaceholder(info: SubscriptionInfo, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(637529535)
        val flags = (if (composer2.changedInstance(info)) 4 else 2) or changed
        if (((flags and 3) != 2 || !composer2.skipping)) {
            CardKt.Card(
                androidx.compose.foundation.layout.b.e(ArrayUtil.paddingEdges(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 20.0f, 7), 1.0f),
                null,
                UiDefaults.buttonColors((composer2.consume(ThemeLocals.theme) as AppTheme).colors.primary, 0L, 0L, composer2, 0, 14),
                null,
                null,
                ComposableLambdas.rememberComposableLambda(-1544725875, zt5(info, 1), composer2),
                composer2,
                196614,
                26
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = vs4(changed, 3, info)
        }
    }

    /**
     * Emits a column node holding a back icon button and a list whose content is built from info
     * and the Android context. Bit 1 of defaults replaces the modifier with EmptyModifier.
     */
    fun renderColumnHeader(modifier: Modifier, info: SubscriptionInfo, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(543586834)
        val useDefaultModifier = defaults and 1
        val flags: Int
        var modifier1: Modifier
        if (useDefaultModifier != 0) {
            flags = changed or 6
            modifier1 = modifier
        } else {
            modifier1 = modifier
            flags = (if (composer2.changed(modifier)) 4 else 2) or changed
        }
        // info is always compared by instance, whatever the caller set in its slot; onBack is
        // compared only if the caller left its slot at 0.
        var flags2 = flags or (if (composer2.changedInstance(info)) 32 else 16)
        if ((changed and 0x180) == 0) {
            flags2 = flags2 or if (composer2.changedInstance(onBack)) 256 else 128
        }
        if (((flags2 and 0x93) != 146 || !composer2.skipping)) {
            if (useDefaultModifier != 0) {
                modifier1 = EmptyModifier.instance
            }
            val context = composer2.consume(LocalContext) as Context
            val alignment = Alignments.startHorizontal
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignment, composer2, 48)
            val hash = composer2.compoundKeyHash.hashCode()
            val localMap = composer2.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer2, modifier1)
            val constructor = ComposeUiNode.Constructor
            // The node sequence is fixed: start a reusable node, create it on first insert or
            // reuse it after, set the measure policy, composition locals, key hash and modifier,
            // then emit the children and close with endNode.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, columnPolicy)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositionLocalMap, localMap)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, hash)
            NodeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized)
            val buttonModifier = ArrayUtil.paddingAll(SettingsSingletons.baseModifier(), 16.0f)
            val shape = Shapes2.circle
            IconButtonKt.IconButton(
                onBack,
                buttonModifier,
                false,
                ComposeUtils2.iconButtonColors((composer2.consume(ThemeLocals.theme) as AppTheme).colors.primary, NodeUpdater.disabledColor(composer2), composer2),
                null,
                shape,
                CompositionSingletons.iconButtonContent,
                composer2,
                ((flags2 shr 6) and 0xe) or 0x180000,
                20
            )
            val listModifier = ArrayUtil.paddingSymmetric(modifier1, 16.0f, 0.0f, 2)
            // The list content is rebuilt only when info or the context instance changes, or on
            // the first composition; otherwise the remembered lambda is reused.
            val invalid = composer2.changedInstance(info) or composer2.changedInstance(context)
            var content = composer2.rememberedValue()
            if (invalid || content == ComposerEmpty.EMPTY) {
                content = c53(25, info, context)
                composer2.updateRememberedValue(content)
            }
            ComposeUtils2.list(listModifier, null, null, null, null, null, false, null, content as (Any?) -> Unit, composer2, 0, 510)
            composer2.endNode()
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = DelegatingLambda(modifier1, info, onBack, changed, defaults, 2)
        }
    }

    // Builds a rect from a packed offset and a packed size.
    fun unpackRect(offset: Long, size: Long): Bounds {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        val right = Float.fromBits((size shr 32).toInt()) + x
        val bottom = Float.fromBits((size and 0xFFFFFFFFL).toInt()) + y
        return Bounds(x, y, right, bottom)
    }

    /**
     * Renders a full-width card with divider content. Only the caller's changed bits decide
     * skipping, because modifier is never compared here.
     */
    fun renderDividerLine(modifier: Modifier, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(1909550323)
        if (((changed and 3) != 2 || !composer2.skipping)) {
            CardKt.Card(
                androidx.compose.foundation.layout.b.e(ArrayUtil.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, 20.0f, 7), 1.0f),
                null,
                UiDefaults.buttonColors((composer2.consume(ThemeLocals.theme) as AppTheme).colors.primary, 0L, 0L, composer2, 0, 14),
                null,
                null,
                CompositionSingletons.dividerContent,
                composer2,
                196608,
                26
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = wb(modifier, changed, 4)
        }
    }

    /**
     * Lays out the purchase screen in a Scaffold; the parameters travel into the body lambda
     * unchanged. The eighteen parameters span two flags words: changed covers the first ten slots
     * and changed1 covers the remaining seven.
     */
    fun renderScreenContent(
        errorCallback: ErrorCallback, plan: PlanData, status: PurchaseStatus, title: String,
        onBack: () -> Unit, action1: () -> Unit, action2: () -> Unit, action3: () -> Unit, action4: () -> Unit,
        action5: () -> Unit, action6: () -> Unit, action7: () -> Unit, action8: () -> Unit, action9: () -> Unit,
        action10: () -> Unit, action11: () -> Unit, onPurchase: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int
    ) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-921094500)
        // Slots are filled only where the caller left them at 0. Data parameters are compared by
        // equality through changed, and lambdas by instance through changedInstance.
        var flags = if ((changed and 6) == 0) (if (composer2.changed(errorCallback)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer2.changed(plan)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            flags = flags or if (composer2.changed(status)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or if (composer2.changed(title)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or if (composer2.changedInstance(onBack)) 16384 else 8192
        }
        if ((changed and 0x30000) == 0) {
            flags = flags or if (composer2.changedInstance(action1)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            flags = flags or if (composer2.changedInstance(action2)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            flags = flags or if (composer2.changedInstance(action3)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            flags = flags or if (composer2.changedInstance(action4)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            flags = flags or if (composer2.changedInstance(action5)) 536870912 else 268435456
        }
        var flags1 = if ((changed1 and 6) == 0) changed1 or (if (composer2.changedInstance(action6)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            flags1 = flags1 or if (composer2.changedInstance(action7)) 32 else 16
        }
        if ((changed1 and 0x180) == 0) {
            flags1 = flags1 or if (composer2.changedInstance(action8)) 256 else 128
        }
        if ((changed1 and 0xc00) == 0) {
            flags1 = flags1 or if (composer2.changedInstance(action9)) 2048 else 1024
        }
        if ((changed1 and 0x6000) == 0) {
            flags1 = flags1 or if (composer2.changedInstance(action10)) 16384 else 8192
        }
        if ((changed1 and 0x30000) == 0) {
            flags1 = flags1 or if (composer2.changedInstance(action11)) 131072 else 65536
        }
        val flags2 = if ((changed1 and 0x180000) == 0) flags1 or (if (composer2.changedInstance(onPurchase)) 1048576 else 524288) else flags1
        // The body is skipped only when all ten slots of the first word read unchanged, all seven
        // of the second do too, and the composer allows skipping.
        if ((((flags and 0x12492493) != 306783378 || (flags2 and 0x92493) != 599186) || !composer2.skipping)) {
            // A special offer counts only on a LoadedPlan; the flag is passed into the scaffold
            // body.
            val hasOffer = plan is LoadedPlan && plan.offer is SpecialOffer
            var semanticsBlock = composer2.rememberedValue()
            // The semantics block has no keys, so it is created once and reused on every
            // recomposition.
            if (semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = fk6(18)
                composer2.updateRememberedValue(semanticsBlock)
            }
            val modifier = Semantics2.semantics(EmptyModifier.instance, false, semanticsBlock as (Any?) -> Unit)
            val background = (composer2.consume(ThemeLocals.theme) as AppTheme).colors.background
            val insets = DefaultInsets()
            ScaffoldKt.Scaffold(
                modifier,
                UiDefaults.topBarContent,
                null,
                ComposableLambdas.rememberComposableLambda(-1372518430, d5(errorCallback, 8), composer2),
                null,
                0,
                background,
                0L,
                insets,
                ComposableLambdas.rememberComposableLambda(
                    -259091605,
                    kr6(
                        action4, action11, onBack, action7, action1, action2, action3,
                        action5, action6, action8, action9, action10, onPurchase, status, plan,
                        errorCallback, title, hasOffer
                    ),
                    composer2
                ),
                composer2,
                805309488,
                180
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = lr6(
                errorCallback, plan, status, title, onBack, action1, action2, action3,
                action4, action5, action6, action7, action8, action9, action10,
                action11, onPurchase, changed, changed1
            )
        }
    }

    /**
     * Builds an adaptive list/detail screen: a pane navigator, a three-anchor bottom sheet and a
     * back handler feed PaneScaffold. Eleven parameters fill the first flags word and action gets
     * its own.
     */
    fun renderStatsScreen(
        dp: ActionHandler, errorCallback: ErrorCallback, k: TroubleshootingNavigation, k1: TroubleshootingNavigation,
        content: (Any?) -> Unit, k2: TroubleshootingNavigation, k3: TroubleshootingNavigation, k4: TroubleshootingNavigation,
        b1: ActionInvoker, k5: TroubleshootingNavigation, action: () -> Unit, composer: Composer, changed: Int
    ) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1867690805)
        val flags = changed or
            (if (composer2.changed(dp)) 4 else 2) or
            (if (composer2.changed(errorCallback)) 32 else 16) or
            (if (composer2.changedInstance(k)) 256 else 128) or
            (if (composer2.changedInstance(k1)) 2048 else 1024) or
            (if (composer2.changedInstance(content)) 16384 else 8192) or
            (if (composer2.changedInstance(k2)) 131072 else 65536) or
            (if (composer2.changedInstance(k3)) 1048576 else 524288) or
            (if (composer2.changedInstance(k4)) 8388608 else 4194304) or
            (if (composer2.changedInstance(b1)) 67108864 else 33554432) or
            (if (composer2.changedInstance(k5)) 536870912 else 268435456)
        val flags1 = if (!composer2.changedInstance(action)) 2 else 4
        if ((((flags and 0x12492493) != 306783378 || (flags1 and 3) != 2) || !composer2.skipping)) {
            val noInputs = arrayOfNulls<Any>(0)
            var selectedInit = composer2.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (selectedInit == empty) {
                selectedInit = sq6(7)
                composer2.updateRememberedValue(selectedInit)
            }
            // The selection starts with the value from sq6(7); it is held in saveable state, so it
            // survives configuration changes.
            val selected = Saveables.remember(noInputs, selectedInit as () -> Any?, composer2, 48) as ComposableState
            val adaptiveInfo = WindowInfo2.adaptiveInfo(composer2, 1)
            val windowSize = adaptiveInfo.windowSize
            val posture = adaptiveInfo.posture
            val width = windowSize.width
            var maxColumnWidth = 360.0f
            val columns: Int
            val columnGap: Float
            // The window width picks the pane grid. A match at 0 or 600 gives one column, at 840
            // two columns 360 wide with a gap of 24, and anything else three columns 412 wide with
            // a gap of 24.
            if (DpCompare.matches(width, 0.0f)) {
                columns = 1
                columnGap = 0.0f
            } else if (DpCompare.matches(width, 600.0f)) {
                columns = 1
                maxColumnWidth = 360.0f
                columnGap = 0.0f
            } else if (DpCompare.matches(width, 840.0f)) {
                columnGap = 24.0f
                maxColumnWidth = 360.0f
                columns = 2
            } else {
                maxColumnWidth = 412.0f
                columns = 3
                columnGap = 24.0f
            }
            val isTabletop = posture.isTabletop
            val hinges = posture.hinges
            val rows: Int
            val rowGap: Float
            // Two rows with a gap of 24 are used for a tabletop posture, or for a single column
            // whose height matches 900; every other case keeps one row.
            if (!isTabletop && (columns != 1 || !DpCompare.matches(windowSize.height, 900.0f))) {
                rows = 1
                rowGap = 0.0f
            } else {
                rowGap = 24.0f
                rows = 2
            }
            val hingeBounds = ArrayList<Bounds>()
            // Only hinges that both separate and occlude contribute their bounds; other hinges are
            // ignored.
            for (hinge in hinges as Iterable<HingeInfo>) {
                val bounds = if (hinge.isSeparating && hinge.isOccluding) hinge.bounds else null
                if (bounds != null) {
                    hingeBounds.add(bounds)
                }
            }
            val directive = PaneDirective(columns, columnGap, rows, rowGap, maxColumnWidth, hingeBounds)
            val adaptation = PaneAdaptations.standard
            val strategies = PaneStrategies(adaptation, adaptation, adaptation)
            val destinations = PaneDefaults.destinations
            val noInputs2 = arrayOfNulls<Any>(0)
            val innerSaver = ComposeUtils.listSaver(tt6(10), ln7(21))
            // The saver nests innerSaver, so the navigator is restored with the current directive
            // and strategies.
            val saver = ComposeUtils.listSaver(xa(innerSaver, 18), fb(directive, strategies, innerSaver, 16))
            // The navigator is recreated when destinations, the directive or the strategies
            // change.
            val invalid = composer2.changedInstance(destinations) or composer2.changed(directive) or
                composer2.changedInstance(strategies) or composer2.changed(true)
            var navigatorInit = composer2.rememberedValue()
            if (invalid || navigatorInit == empty) {
                navigatorInit = v56(destinations, directive, strategies, 2)
                composer2.updateRememberedValue(navigatorInit)
            }
            val navigator = Saveables.rememberWithSaver(noInputs2, saver, navigatorInit as () -> Any?, composer2, 0) as PaneNavigator
            // The directive, strategies and flag are written on every composition, so a reused
            // navigator still sees the current window layout.
            navigator.directiveState.value = directive
            navigator.strategiesState.value = strategies
            navigator.flagState.value = true
            val feedback = composer2.consume(FeedbackLocals.local) as FeedbackHandle
            // The sheet has anchors at 0, 0.5 and 1.0; the checks below compare against
            // SheetAnchor values, not positions.
            val sheet = SheetStates.remember(
                null, ArrayUtil.listFrom(arrayOf(SheetAnchor(0.0f), SheetAnchor(0.5f), SheetAnchor(1.0f))),
                null, null, null, composer2, 61
            )
            var scopeValue = composer2.rememberedValue()
            if (scopeValue == empty) {
                scopeValue = LambdaFactory.rememberScope(composer2)
                composer2.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as LaunchScope
            PaneEffects.attach(navigator, composer2, 0)
            val atStart: Boolean
            // atStart is true only when the sheet rests at anchor 0 and both the list and detail
            // panes are hidden; it is the last argument to the back handler.
            if (sheet.currentValue() == SheetAnchor(0.0f)) {
                val listValue = navigator.scaffoldValue().get(OptionButtons.listPane)
                val hidden = SharedKeys.hidden
                atStart = listValue == hidden && navigator.scaffoldValue().get(OptionButtons.detailPane) == hidden
            } else {
                atStart = false
            }
            // The back action is rebuilt only when the launch scope or the sheet changes.
            val invalid2 = composer2.changedInstance(scope) or composer2.changed(sheet)
            var backAction = composer2.rememberedValue()
            if (invalid2 || backAction == empty) {
                backAction = p23(27, scope, sheet)
                composer2.updateRememberedValue(backAction)
            }
            BackAndBorder.backHandler(0, 0, composer2, backAction as () -> Unit, atStart)
            val transitionValue = composer2.rememberedValue()
            val transitionState = (if (transitionValue == empty) ComposeHelpers.rememberNew(composer2) else transitionValue) as TransitionState2
            PaneScaffold.render(
                navigator,
                ComposableLambdas.rememberComposableLambda(-1055851159, ir6(errorCallback, selected, scope, navigator, feedback, sheet, action, 0), composer2),
                ComposableLambdas.rememberComposableLambda(-282809208, jr6(selected, scope, navigator, dp, k3, k, k5, content, k1, feedback, sheet, k2, k4, b1, 0), composer2),
                null,
                null,
                ComposableLambdas.rememberComposableLambda(1558143734, nr6(sheet, transitionState), composer2),
                sheet,
                composer2,
                1573296
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = mv5(dp, errorCallback, k, k1, content, k2, k3, k4, b1, k5, action, changed)
        }
    }

    /**
     * Records target as the selection, then launches a coroutine on scope with the navigator and
     * feedback. When the sheet is at its 1.0 anchor, a second coroutine is launched for the sheet.
     * Both launches return at once; their order of completion is not fixed.
     */
    fun applyAnimationTarget(selected: ComposableState, scope: LaunchScope, sheet: SheetState2, navigator: PaneNavigator, feedback: FeedbackHandle, target: PaneTarget) {
        selected.value = target
        Widgets.launch(scope, null, null, ln2(navigator, target, feedback, null, 24), 3)
        if (sheet.currentValue() == SheetAnchor(1.0f)) {
            Widgets.launch(scope, null, null, or6(sheet, null, 1), 3)
        }
    }

    /**
     * Resolves the view model, collects its plan and status flows, picks a title by dark mode and
     * passes everything to renderScreenContent. model's slot is set to 2 here without comparing
     * the model.
     */
    fun renderPurchaseRoute(
        model: PurchaseViewModel, errorCallback: ErrorCallback, ou: () -> Unit, ou1: () -> Unit, ou3: () -> Unit,
        ou4: () -> Unit, ou5: () -> Unit, ou6: () -> Unit, ou7: () -> Unit, ou9: () -> Unit, ou10: () -> Unit,
        ou11: () -> Unit, ou12: () -> Unit, ou13: () -> Unit, composer: Composer, changed: Int
    ) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1724489260)
        val baseFlags = changed or 2 or (if (composer2.changed(errorCallback)) 32 else 16) or (if (composer2.changedInstance(ou)) 256 else 128)
        val flags = baseFlags or (if (composer2.changedInstance(ou1)) 2048 else 1024) or
            (if (composer2.changedInstance(ou3)) 16384 else 8192) or
            (if (composer2.changedInstance(ou4)) 131072 else 65536) or
            (if (composer2.changedInstance(ou5)) 1048576 else 524288) or
            (if (composer2.changedInstance(ou6)) 8388608 else 4194304) or
            (if (composer2.changedInstance(ou7)) 67108864 else 33554432) or
            (if (composer2.changedInstance(ou9)) 536870912 else 268435456)
        val flags1 = (if (composer2.changedInstance(ou10)) 4 else 2) or
            (if (composer2.changedInstance(ou11)) 32 else 16) or
            (if (!composer2.changedInstance(ou12)) 128 else 256) or
            (if (!composer2.changedInstance(ou13)) 1024 else 2048)
        val viewModel: PurchaseViewModel
        if ((((0x12492493 and flags) != 306783378 || (flags1 and 0x493) != 1170) || !composer2.skipping)) {
            composer2.startDefaults()
            val adjusted: Int
            // When bit 0 of changed is set and the composer's defaults are still valid, the model
            // passed in is used. Otherwise a PurchaseViewModel is resolved from the current
            // ViewModelStoreOwner. Either way, model's slot is cleared from the flags afterwards.
            if ((changed and 1) != 0 && !composer2.defaultsInvalid) {
                composer2.skipToGroupEnd()
                adjusted = flags and 0xe.inv()
                viewModel = model
            } else {
                composer2.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composer2)
                // With no owner, ErrorLogger.illegalState runs and the function returns, if that
                // call comes back.
                if (owner == null) {
                    ErrorLogger.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = ViewModelFactories.factory(owner, composer2)
                composer2.startReplaceableGroup(1729797275)
                // An owner that provides creation extras passes them to the factory; any other
                // owner gets the empty extras.
                val extras = if (owner is ExtrasProvider) owner.getDefaultViewModelCreationExtras() else EmptyExtras.instance
                val created = LayoutHelpers.viewModel(PurchaseViewModel::class.java, owner, factory, extras, composer2)
                composer2.endReplaceGroup()
                composer2.endReplaceGroup()
                viewModel = created as PurchaseViewModel
                adjusted = flags and 0xe.inv()
            }
            composer2.endDefaults()
            val planState = StateCollectors.collect(viewModel.planFlow, composer2)
            val statusState = StateCollectors.collect(viewModel.statusFlow, composer2)
            val dark: Boolean
            // Dark mode counts only when DarkMode reports an override; without one, the light
            // title resource is used.
            if (DarkMode.hasOverride(composer2)) {
                composer2.startReplaceGroup(623226415)
                dark = DarkMode.isDark(composer2)
                composer2.endReplaceGroup()
            } else {
                composer2.startReplaceGroup(2140150918)
                composer2.endReplaceGroup()
                dark = false
            }
            val groupKey: Int
            val titleRes: Int
            if (dark) {
                groupKey = 2140180249
                titleRes = 2131821368
            } else {
                groupKey = 2140270552
                titleRes = 2131821367
            }
            val title = ComposeHelpers.groupString(composer2, groupKey, titleRes, composer2, false)
            val plan = planState.value as PlanData
            val status = statusState.value as PurchaseStatus
            val modelChanged = composer2.changedInstance(viewModel)
            // The purchase callback is bound to the view model's purchasePackage method. It is
            // rebuilt only when the view model instance changes.
            var purchase = composer2.rememberedValue()
            if (modelChanged || purchase == ComposerEmpty.EMPTY) {
                purchase = yv4(1, viewModel, PurchaseViewModel::class.java, "purchasePackage", "purchasePackage(Landroid/app/Activity;)V", 0, 23)
                composer2.updateRememberedValue(purchase)
            }
            val onPurchase = purchase as (Any?) -> Unit
            // renderScreenContent expects its parameters in other slots, so the flags are shifted
            // to match. Shifting left by 6 moves the route's ou to ou6 into the onBack to action5
            // slots; for example, ou's unchanged 128 becomes onBack's 8192. Right by 3 carries
            // errorCallback to slot 0, right by 24 carries ou7 and ou9 to action6 and action7, and
            // flags1 shifted left by 6 carries ou10 to ou13 to action8 to action11. plan, status,
            // title and onPurchase stay 0, so they are compared there.
            val shifted = adjusted shl 6
            val shifted1 = flags1 shl 6
            renderScreenContent(
                errorCallback, plan, status, title, ou, ou1, ou3, ou4, ou5, ou6, ou7, ou9, ou10, ou11, ou12, ou13,
                onPurchase, composer2,
                ((adjusted shr 3) and 0xe) or (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000),
                (shifted1 and 0x380) or ((adjusted shr 24) and 0x7e) or (shifted1 and 0x1c00) or (shifted1 and 0xe000) or (shifted1 and 0x70000)
            )
        } else {
            composer2.skipToGroupEnd()
            viewModel = model
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = gr6(viewModel, errorCallback, ou, ou1, ou3, ou4, ou5, ou6, ou7, ou9, ou10, ou11, ou12, ou13, changed)
        }
    }

    /**
     * Emits a box layout node and renders content inside it. The box measure policy is remembered
     * once.
     */
    fun renderLoadingContainer(modifier: Modifier, content: ContentBlock, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1854833411)
        val flags = (if (composer2.changed(modifier)) 4 else 2) or changed
        // Only modifier is compared here. content's slot comes only from the caller's changed, so
        // skipping needs the caller to report content as unchanged (16).
        if (((flags and 0x13) != 18 || !composer2.skipping)) {
            var policyValue = composer2.rememberedValue()
            if (policyValue == ComposerEmpty.EMPTY) {
                policyValue = MeasurePolicies.box
                composer2.updateRememberedValue(policyValue)
            }
            val policy = policyValue as LayoutPolicy
            val hash = composer2.compoundKeyHash.hashCode()
            val localMap = composer2.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer2, modifier)
            val constructor = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, policy)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositionLocalMap, localMap)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, hash)
            NodeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized)
            ComposeHelpers2.renderContent(6, content, composer2, true)
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ot6(modifier, content, changed, 1)
        }
    }

    /**
     * Builds a centered column holding a title, a row of five clickable icons that each open an
     * external link, a footer line with the formatted version, and a logo. Slot 0 is set to 6
     * without comparing modifier.
     */
    fun renderSocialLinksFooter(modifier: Modifier, errorCallback: ErrorCallback, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(159354345)
        val flags = changed or 6 or (if (composer2.changed(errorCallback)) 32 else 16)
        val modifier1: Modifier
        if (((flags and 0x13) != 18 || !composer2.skipping)) {
            val context = composer2.consume(LocalContext) as Context
            val subject = getStringResource(composer2, 2131821349)
            var scopeValue = composer2.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (scopeValue == empty) {
                scopeValue = LambdaFactory.rememberScope(composer2)
                composer2.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as LaunchScope
            val versionLine = StringRes.format(2131821392, arrayOf<Any>("3.9.6-30537"), composer2)
            val baseInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope)
            val callbackFlags = flags and 0x70
            // Each of the five link lambdas is rebuilt when the context, subject or scope changes,
            // when errorCallback's slot reads changed (32), or on the first composition. Each
            // lambda is the same y4 call with a different last argument.
            val mastodonInvalid = (callbackFlags == 32) or baseInvalid
            var mastodonValue = composer2.rememberedValue()
            if (mastodonInvalid || mastodonValue == empty) {
                val link = y4(context, subject, scope, errorCallback, 19)
                composer2.updateRememberedValue(link)
                mastodonValue = link
            }
            val openMastodon = mastodonValue as () -> Unit
            val instagramInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 32)
            var instagramValue = composer2.rememberedValue()
            if (instagramInvalid || instagramValue == empty) {
                val link = y4(context, subject, scope, errorCallback, 20)
                composer2.updateRememberedValue(link)
                instagramValue = link
            }
            val openInstagram = instagramValue as () -> Unit
            val twitterInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 32)
            var twitterValue = composer2.rememberedValue()
            if (twitterInvalid || twitterValue == empty) {
                val link = y4(context, subject, scope, errorCallback, 21)
                composer2.updateRememberedValue(link)
                twitterValue = link
            }
            val openTwitter = twitterValue as () -> Unit
            val pinterestInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 32)
            var pinterestValue = composer2.rememberedValue()
            if (pinterestInvalid || pinterestValue == empty) {
                val link = y4(context, subject, scope, errorCallback, 22)
                composer2.updateRememberedValue(link)
                pinterestValue = link
            }
            val openPinterest = pinterestValue as () -> Unit
            val linkedinInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 32)
            var linkedinValue = composer2.rememberedValue()
            if (linkedinInvalid || linkedinValue == empty) {
                linkedinValue = y4(context, subject, scope, errorCallback, 23)
                composer2.updateRememberedValue(linkedinValue)
            }
            val openLinkedin = linkedinValue as () -> Unit
            // The layout starts from EmptyModifier, not from the modifier parameter; only the
            // update block receives the parameter back.
            modifier1 = EmptyModifier.instance
            val columnModifier = ArrayUtil.paddingEdges(androidx.compose.foundation.layout.b.e(modifier1, 1.0f), 0.0f, 0.0f, 0.0f, 64.0f, 7)
            val alignment = Alignments.centerHorizontal
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, alignment, composer2, 48)
            val hash = composer2.compoundKeyHash.hashCode()
            val localMap = composer2.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier)
            val constructor = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(composer2, setPolicy, columnPolicy)
            val setLocalMap = ComposeUiNode.SetCompositionLocalMap
            NodeUpdater.set(composer2, setLocalMap, localMap)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            NodeUpdater.set(composer2, setHash, hash)
            val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            NodeUpdater.reconcile(composer2, applyHash)
            val setModifier = ComposeUiNode.SetModifier
            NodeUpdater.set(composer2, setModifier, materialized)
            // The first child is the title text; the row node opened next sits inside the column
            // node and is closed by the first endNode below.
            val titleModifier = ArrayUtil.paddingSymmetric(modifier1, 0.0f, 16.0f, 1)
            val title = getStringResource(composer2, 2131821377)
            val titleStyle = ThemeAccess.typography(composer2).body
            TextKt.Text(title, titleModifier, ThemeAccess.colors(composer2).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 131064)
            val rowModifier = androidx.compose.foundation.layout.b.e(modifier1, 1.0f)
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertical, composer2, 6)
            val rowHash = composer2.compoundKeyHash.hashCode()
            val rowLocalMap = composer2.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier)
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, setPolicy, rowPolicy)
            NodeUpdater.set(composer2, setLocalMap, rowLocalMap)
            ComposeHelpers2.setHash(rowHash, composer2, setHash, composer2, applyHash)
            NodeUpdater.set(composer2, setModifier, rowMaterialized)

            val instagramModifier = androidx.compose.foundation.layout.b.n(modifier1, 34.0f)
            // Each click wrapper is remembered apart from its link lambda and rebuilt only when
            // that lambda changes. The icons appear in a different order from the one the lambdas
            // were built in.
            val instagramChanged = composer2.changed(openInstagram)
            var instagramClick = composer2.rememberedValue()
            if (instagramChanged || instagramClick == empty) {
                instagramClick = f4(19, openInstagram)
                composer2.updateRememberedValue(instagramClick)
            }
            val instagramClickable = ClickModifiers.clickable(instagramModifier, false, null, instagramClick as () -> Unit, 15)
            IconKt.Icon(PainterRes.painter(2131232794, 0, composer2), "Instagram", instagramClickable, ThemeAccess.colors(composer2).secondaryText, composer2, 56, 0)

            val twitterModifier = androidx.compose.foundation.layout.b.n(modifier1, 34.0f)
            val twitterChanged = composer2.changed(openTwitter)
            var twitterClick = composer2.rememberedValue()
            if (twitterChanged || twitterClick == empty) {
                twitterClick = f4(20, openTwitter)
                composer2.updateRememberedValue(twitterClick)
            }
            val twitterClickable = ClickModifiers.clickable(twitterModifier, false, null, twitterClick as () -> Unit, 15)
            IconKt.Icon(PainterRes.painter(2131234444, 0, composer2), "Twitter", twitterClickable, ThemeAccess.colors(composer2).secondaryText, composer2, 56, 0)

            val mastodonModifier = androidx.compose.foundation.layout.b.n(modifier1, 34.0f)
            val mastodonChanged = composer2.changed(openMastodon)
            var mastodonClick = composer2.rememberedValue()
            if (mastodonChanged || mastodonClick == empty) {
                mastodonClick = f4(21, openMastodon)
                composer2.updateRememberedValue(mastodonClick)
            }
            val mastodonClickable = ClickModifiers.clickable(mastodonModifier, false, null, mastodonClick as () -> Unit, 15)
            IconKt.Icon(PainterRes.painter(2131233069, 0, composer2), "Mastodon", mastodonClickable, ThemeAccess.colors(composer2).secondaryText, composer2, 56, 0)

            val pinterestModifier = androidx.compose.foundation.layout.b.n(modifier1, 34.0f)
            val pinterestChanged = composer2.changed(openPinterest)
            var pinterestClick = composer2.rememberedValue()
            if (pinterestChanged || pinterestClick == empty) {
                pinterestClick = f4(22, openPinterest)
                composer2.updateRememberedValue(pinterestClick)
            }
            val pinterestClickable = ClickModifiers.clickable(pinterestModifier, false, null, pinterestClick as () -> Unit, 15)
            IconKt.Icon(PainterRes.painter(2131233580, 0, composer2), "Pinterest", pinterestClickable, ThemeAccess.colors(composer2).secondaryText, composer2, 56, 0)

            val linkedinModifier = androidx.compose.foundation.layout.b.n(modifier1, 34.0f)
            val linkedinChanged = composer2.changed(openLinkedin)
            var linkedinClick = composer2.rememberedValue()
            if (linkedinChanged || linkedinClick == empty) {
                linkedinClick = f4(23, openLinkedin)
                composer2.updateRememberedValue(linkedinClick)
            }
            val linkedinClickable = ClickModifiers.clickable(linkedinModifier, false, null, linkedinClick as () -> Unit, 15)
            IconKt.Icon(PainterRes.painter(2131232947, 0, composer2), "Linkedin", linkedinClickable, ThemeAccess.colors(composer2).secondaryText, composer2, 56, 0)
            composer2.endNode()

            val footerModifier = ArrayUtil.paddingHorizontalVertical(androidx.compose.foundation.layout.b.e(modifier1, 1.0f), 16.0f, 32.0f)
            // The footer line appends versionLine, the formatted version string resource, to fixed
            // text; the last endNode closes the outer column.
            val footerText = "Structured by Sample Studio \u00b7 $versionLine"
            val footerStyle = ThemeAccess.typography(composer2).body
            TextKt.Text(footerText, footerModifier, ThemeAccess.colors(composer2).secondaryText, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, footerStyle, composer2, 0, 0, 130040)
            val logoModifier = androidx.compose.foundation.layout.b.n(modifier1, 84.0f)
            IconKt.Icon(PainterRes.painter(2131234467, 0, composer2), "Sample Studio", logoModifier, ThemeAccess.colors(composer2).secondaryText, composer2, 440, 0)
            composer2.endNode()
        } else {
            composer2.skipToGroupEnd()
            modifier1 = modifier
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = jc4(modifier1, errorCallback, changed, 1)
        }
    }

    /**
     * Renders three settings rows: the first calls onClick, and the second and third open links
     * built by y4 from the context, the subject string and a launch scope.
     */
    fun renderPromoSection(errorCallback: ErrorCallback, onClick: () -> Unit, composer: Composer, changed: Int) {
        val linkIcon = 2131233361
        val composer2 = composer as Composer
        composer2.startRestartGroup(1582622658)
        val flags = changed or (if (composer2.changed(errorCallback)) 4 else 2) or (if (composer2.changedInstance(onClick)) 32 else 16)
        if (((flags and 0x13) != 18 || !composer2.skipping)) {
            val context = composer2.consume(LocalContext) as Context
            val subject = getStringResource(composer2, 2131821349)
            var scopeValue = composer2.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (scopeValue == empty) {
                scopeValue = LambdaFactory.rememberScope(composer2)
                composer2.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as LaunchScope
            val primary = ThemeAccess.colors(composer2).primary
            val secondaryText = ThemeAccess.colors(composer2).secondaryText
            val title = getStringResource(composer2, 2131821343)
            val primaryText = ThemeAccess.colors(composer2).primaryText
            val firstItem = SettingsMenuItem(
                2131233921, primary, true, 2131231450, secondaryText, title, primaryText,
                null, null, null, 0L, false, onClick, null, null, 229248
            )
            val primary1 = ThemeAccess.colors(composer2).primary
            val secondaryText1 = ThemeAccess.colors(composer2).secondaryText
            val title1 = getStringResource(composer2, 2131821378)
            val primaryText1 = ThemeAccess.colors(composer2).primaryText
            // callbackFlags is errorCallback's slot; a value of 4 means it changed, and then both
            // link lambdas are rebuilt along with the context, subject and scope checks.
            val callbackFlags = flags and 0xe
            val secondInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 4)
            var secondValue = composer2.rememberedValue()
            if (secondInvalid || secondValue == empty) {
                secondValue = y4(context, subject, scope, errorCallback, 24)
                composer2.updateRememberedValue(secondValue)
            }
            val secondItem = SettingsMenuItem(
                2131233911, primary1, true, linkIcon, secondaryText1, title1, primaryText1,
                null, null, null, 0L, false, secondValue as () -> Unit, null, null, 229248
            )
            val primary2 = ThemeAccess.colors(composer2).primary
            val secondaryText2 = ThemeAccess.colors(composer2).secondaryText
            val title2 = getStringResource(composer2, 2131821350)
            val primaryText2 = ThemeAccess.colors(composer2).primaryText
            val thirdInvalid = composer2.changedInstance(context) or composer2.changed(subject) or composer2.changedInstance(scope) or (callbackFlags == 4)
            var thirdValue = composer2.rememberedValue()
            if (thirdInvalid || thirdValue == empty) {
                val link = y4(context, subject, scope, errorCallback, 25)
                composer2.updateRememberedValue(link)
                thirdValue = link
            }
            val items = arrayOfNulls<SettingsMenuItem>(3)
            val thirdItem = SettingsMenuItem(
                2131233920, primary2, true, linkIcon, secondaryText2, title2, primaryText2,
                null, null, null, 0L, false, thirdValue as () -> Unit, null, null, 229248
            )
            items[0] = firstItem
            items[1] = secondItem
            items[2] = thirdItem
            ChipRowComposable.render(ArrayUtil.toArrayList(items), null, composer2, 0, 2)
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = v23(changed, 19, errorCallback, onClick)
        }
    }

    /**
     * Renders the reminder row and, when showExtra is true, an extra row calling onExtra. The five
     * parameters are checked against the 0x2493 mask, which expects 9362 when all read unchanged.
     */
    fun renderReminderItems(enabled: Boolean, showExtra: Boolean, result: SyncResult, onClick: () -> Unit, onExtra: () -> Unit, composer: Composer, changed: Int) {
        val chevron = 2131231450
        val composer2 = composer as Composer
        composer2.startRestartGroup(195222919)
        val flags = changed or (if (composer2.changed(enabled)) 4 else 2) or
            (if (composer2.changed(showExtra)) 32 else 16) or
            (if (composer2.changedInstance(result)) 256 else 128) or
            (if (composer2.changedInstance(onClick)) 2048 else 1024) or
            (if (composer2.changedInstance(onExtra)) 16384 else 8192)
        if (((flags and 0x2493) != 9362 || !composer2.skipping)) {
            val primary = ThemeAccess.colors(composer2).primary
            val secondaryText = ThemeAccess.colors(composer2).secondaryText
            val title = getStringResource(composer2, 2131821282)
            val primaryText = ThemeAccess.colors(composer2).primaryText
            val subtitle: String?
            if (!enabled) {
                subtitle = ComposeHelpers.groupString(composer2, 501035341, 2131821393, composer2, false)
            } else {
                composer2.startReplaceGroup(501117367)
                composer2.endReplaceGroup()
                subtitle = null
            }
            val badge: Int? = if (enabled) result.badgeRes() else null
            val items = arrayOfNulls<SettingsMenuItem>(1)
            val badgeColor = ThemeAccess.colors(composer2).secondaryText
            items[0] = SettingsMenuItem(
                2131233916, primary, true, chevron, secondaryText, title, primaryText,
                null, subtitle, badge, badgeColor, false, onClick, null, null, 214912
            )
            val list = ArrayUtil.toArrayList(items)
            // Both branches open a replace group with their own key and share the single
            // endReplaceGroup below; the extra row is appended after the first.
            if (showExtra) {
                composer2.startReplaceGroup(501500248)
                val primary1 = ThemeAccess.colors(composer2).primary
                val secondaryText1 = ThemeAccess.colors(composer2).secondaryText
                val title1 = getStringResource(composer2, 2131821385)
                val primaryText1 = ThemeAccess.colors(composer2).primaryText
                list.add(
                    SettingsMenuItem(
                        2131232564, primary1, false, chevron, secondaryText1, title1, primaryText1,
                        null, null, null, 0L, false, onExtra, null, null, 229252
                    )
                )
            } else {
                composer2.startReplaceGroup(467010299)
            }
            composer2.endReplaceGroup()
            ChipRowComposable.render(list, null, composer2, 0, 2)
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = mg1(enabled, showExtra, result, onClick, onExtra, changed)
        }
    }

    /**
     * Renders a full-width button with an 8-radius rounded shape, a container of the outline color
     * at 0.14 alpha, and a 1.0 border in the primary color.
     */
    fun renderOutlinedCard(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1936420706)
        val flags = (if (composer2.changed(modifier)) 4 else 2) or changed or (if (composer2.changedInstance(onClick)) 32 else 16)
        if (((flags and 0x13) != 18 || !composer2.skipping)) {
            val fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            val themeLocal = ThemeLocals.theme
            val colors = UiDefaults.buttonColors(
                ColorMath.withAlpha(0.14f, (composer2.consume(themeLocal) as AppTheme).colors.outline),
                0L, 0L, composer2, 0, 14
            )
            val border = BackAndBorder.border(1.0f, (composer2.consume(themeLocal) as AppTheme).colors.primary)
            // Shifting right by 3 moves onClick from slot 1 to Button's slot 0.
            ButtonKt.Button(
                onClick, fillModifier, false, Shapes2.rounded(8.0f), colors, null, border,
                UiDefaults.outlinedButtonContent, composer2, ((flags shr 3) and 0xe) or 0x6000000, 164
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = kd(modifier, onClick, changed, 2)
        }
    }

    /**
     * Shows a dialog whose dismiss action is built from visible and onDismiss. When bit 4 of
     * defaults is set, visible is treated as false and its slot is marked static (0x180).
     */
    fun renderTogglePanel(content: (Any?) -> Unit, onDismiss: () -> Unit, visible: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(288264300)
        var flags = if ((changed and 6) == 0) (if (composer2.changedInstance(content)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer2.changedInstance(onDismiss)) 32 else 16
        }
        val useDefault = defaults and 4
        val flags2 = if (useDefault != 0) {
            flags or 0x180
        } else {
            flags or (if (composer2.changed(visible)) 256 else 128)
        }
        var value = visible
        if (((flags2 and 0x93) != 146 || !composer2.skipping)) {
            if (useDefault != 0) {
                value = false
            }
            // The dismiss lambda is rebuilt when visible's slot reads changed (256), when
            // onDismiss's slot reads changed (32), or on the first composition.
            val invalid = ((flags2 and 0x380) == 256) or ((flags2 and 0x70) == 32)
            var dismiss = composer2.rememberedValue()
            if (invalid || dismiss == ComposerEmpty.EMPTY) {
                dismiss = v71(value, onDismiss, 2)
                composer2.updateRememberedValue(dismiss)
            }
            Objects2.dialog(
                dismiss as () -> Unit,
                null,
                ComposableLambdas.rememberComposableLambda(725477109, xp1(content, onDismiss, value), composer2),
                composer2,
                384,
                2
            )
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = gg8(content, onDismiss, value, changed, defaults, 1)
        }
    }

    /**
     * Renders a titled surface holding four full-width buttons. The first three pass onSelect
     * through remembered lambdas and the fourth calls onLast directly. The parameter order differs
     * from the slot order: onSelect takes slot 0, onLast slot 1 and busy slot 2.
     */
    fun renderSectionItems(changed: Int, composer: Composer, onLast: () -> Unit, onSelect: (Any?) -> Unit, busy: Boolean) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(627985310)
        val flags = (if (composer2.changedInstance(onSelect)) 4 else 2) or changed or
            (if (composer2.changedInstance(onLast)) 32 else 16) or
            (if (composer2.changed(busy)) 256 else 128)
        if (((flags and 0x93) != 146 || !composer2.skipping)) {
            val themeLocal = ThemeLocals.theme
            val surface = (composer2.consume(themeLocal) as AppTheme).colors.surface
            val shape = Shapes2.rounded(8.0f)
            val base = EmptyModifier.instance
            val containerModifier = ArrayUtil.paddingAll(BackgroundModifiers.background(base, surface, shape), 8.0f)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0)
            val hash = composer2.compoundKeyHash.hashCode()
            val localMap = composer2.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer2, containerModifier)
            val constructor = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            NodeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, columnPolicy)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositionLocalMap, localMap)
            NodeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, hash)
            NodeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized)
            val titleModifier = ArrayUtil.paddingAll(base, 16.0f)
            val textStyle = (composer2.consume(themeLocal) as AppTheme).typography.body
            val titleColor = (composer2.consume(themeLocal) as AppTheme).colors.primaryText
            TextKt.Text(getStringResource(composer2, 2131820810), titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 131064)
            val firstModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            // All four buttons are disabled while busy is true.
            val enabled = !busy
            val selectFlags = flags and 0xe
            // Each of the three lambdas is rebuilt only when onSelect's slot reads changed (4), or
            // when nothing is remembered yet.
            val firstInvalid = selectFlags == 4
            var firstClick = composer2.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (firstInvalid || firstClick == empty) {
                firstClick = g83(12, onSelect)
                composer2.updateRememberedValue(firstClick)
            }
            ButtonKt.Button(firstClick as () -> Unit, firstModifier, enabled, null, null, null, SettingsSingletons.firstOption, composer2, 805306416, 504)
            val secondModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            val secondInvalid = selectFlags == 4
            var secondClick = composer2.rememberedValue()
            if (secondInvalid || secondClick == empty) {
                secondClick = g83(13, onSelect)
                composer2.updateRememberedValue(secondClick)
            }
            ButtonKt.Button(secondClick as () -> Unit, secondModifier, enabled, null, null, null, SettingsSingletons.secondOption, composer2, 805306416, 504)
            val thirdModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            val thirdInvalid = selectFlags == 4
            var thirdClick = composer2.rememberedValue()
            if (thirdInvalid || thirdClick == empty) {
                thirdClick = g83(14, onSelect)
                composer2.updateRememberedValue(thirdClick)
            }
            ButtonKt.Button(thirdClick as () -> Unit, thirdModifier, enabled, null, null, null, SettingsSingletons.thirdOption, composer2, 805306416, 504)
            // Shifting right by 3 moves onLast from slot 1 to Button's slot 0.
            ButtonKt.Button(
                onLast, androidx.compose.foundation.layout.b.e(base, 1.0f), enabled, null, null, null,
                SettingsSingletons.fourthOption, composer2, ((flags shr 3) and 0xe) or 0x30000030, 504
            )
            composer2.endNode()
        } else {
            composer2.skipToGroupEnd()
        }
        val scopeUpdate = composer2.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = xp1(onSelect, onLast, busy, changed)
        }
    }

    /**
     * Returns a bar 2 units wide, converted to pixels, spanning the cursor's top to bottom at the
     * mapped offset. Right-to-left mirrors it inside width: with width 100, cursor left 30 and bar
     * width 2, left-to-right gives 30 to 32 and right-to-left gives 68 to 70.
     */
    fun calculateIndicatorOffset(density: PixelDensity, offset: Int, transformed: TransformedText2, layout: TextLayoutInfo?, rightToLeft: Boolean, width: Int): Bounds {
        val cursorRect = if (layout != null) {
            // The offset is mapped from original to transformed text before asking the layout; a
            // missing layout puts the bar against Bounds.ZERO.
            layout.cursorRect(transformed.offsetMapping.originalToTransformed(offset))
        } else {
            Bounds.ZERO
        }
        val startX = cursorRect.left
        val indicatorWidth = density.roundToPx(2.0f)
        val left = if (rightToLeft) width - startX - indicatorWidth else startX
        val right = if (rightToLeft) width - startX else indicatorWidth + startX
        val cursorTop = cursorRect.top
        val cursorBottom = cursorRect.bottom
        return Bounds(left, cursorTop, right, cursorBottom)
    }

    /**
     * Uses day when it is not blank, otherwise the task's own day. It returns null when both are
     * blank. The result pairs a start, derived from the day, the task zone and task.start, with an
     * end that is the start plus task.duration.
     */
    fun buildTaskInterval(task: Task, day: String): DayLabel? {
        var dayStr = day
        if (StringUtil.isBlank(dayStr)) {
            dayStr = task.day
        }
        if (StringUtil.isBlank(dayStr)) {
            return null
        }
        val start = DateTime(dayStr).p(task.zone()).v(AppUtils2.floatToTime(task.start))
        val end = start.q(task.duration)
        return DayLabel(start, end)
    }

    /**
     * Animates a plain Float through the float converter and reports progress to block through
     * vx1; the holder it builds is not returned.
     */
    suspend fun animateFloatValue(
        initial: Float,
        target: Float,
        initialVelocity: Float,
        spec: AnimationSpec2,
        block: (Float, Float) -> Unit
    ) {
        val converter = UiDefaults.floatConverter
        val initialBoxed: Float? = initial
        val targetBoxed: Float? = target
        val velocityBoxed: Float? = initialVelocity
        val toVector = converter.toVector
        val velocityVector = toVector.invoke(velocityBoxed) as AnimationVector2?
        val resolvedVelocity = velocityVector ?: (toVector.invoke(initialBoxed) as AnimationVector2).newVector()
        val animation = TargetAnimation(spec, converter, initialBoxed, targetBoxed, resolvedVelocity)
        runAnimationLoop(AnimatedValueHolder(converter, initialBoxed, resolvedVelocity, 56), animation, Long.MIN_VALUE, vx1(block, 1))
    }

    /**
     * Starts at 0 with no initial velocity; the spring defaults apply unless spec is given.
     */
    suspend fun animateFloatDefaults(
        target: Float,
        spec: AnimationSpec2 = Objects2.defaultSpring(0.0f, 0.0f, null, 7),
        block: (Float, Float) -> Unit
    ) {
        animateFloatValue(0.0f, target, 0.0f, spec, block)
    }

    /**
     * Drives animation frame by frame until its scope stops running. scopeRef holds the live
     * AnimationScope2, and every frame applies it through updateAnimationFrame into state. The
     * duration scale is read again on every frame, so a change in the context takes effect
     * mid-run.
     */
    suspend fun runAnimationLoop(
        state: AnimatedValueHolder,
        animation: Animation2,
        startTimeNanos: Long,
        block: (AnimationScope2) -> Unit
    ) {
        val infinitePolicyKey = PolicyKeys.infiniteAnimation
        val initialValue = animation.valueAt(0L)
        val initialVelocity = animation.velocityVectorAt(0L)
        val scopeRef = ValueRef(0)
        try {
            // Long.MIN_VALUE means no start time yet: the first frame callback is passed scopeRef,
            // and the loop below expects scopeRef to hold a scope after that frame.
            if (startTimeNanos == Long.MIN_VALUE) {
                val frame = ae7(scopeRef, initialValue, animation, initialVelocity, state, getScaleFactor(coroutineContext), block)
                if (animation.isInfinite()) {
                    if (coroutineContext[infinitePolicyKey] != null) {
                        throw ClassCastException()
                    }
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(frame)
                } else {
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(MultiCaseConsumer(12, frame))
                }
            } else {
                // With a given start time, the scope is created and its first frame applied at
                // once, without waiting on the frame clock.
                val scope = AnimationScope2(
                    initialValue, animation.typeConverter(), initialVelocity, startTimeNanos,
                    animation.targetValue(), startTimeNanos, be7(0, state)
                )
                updateAnimationFrame(scope, startTimeNanos, getScaleFactor(coroutineContext), animation, state, block)
                scopeRef.value = scope
            }

            // Each pass waits for one frame; the loop ends when updateAnimationFrame clears
            // runningState on a finished animation.
            while ((scopeRef.value as AnimationScope2).runningState.value as Boolean) {
                val durationScale = getScaleFactor(coroutineContext)
                val frame = xb0(scopeRef, durationScale, animation, state, block)
                if (animation.isInfinite()) {
                    if (coroutineContext[infinitePolicyKey] != null) {
                        throw ClassCastException()
                    }
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(frame)
                } else {
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(MultiCaseConsumer(12, frame))
                }
            }
        } catch (cancelled: CancellationException) {
            // On cancellation, the scope is marked stopped and the cancellation is rethrown, so
            // callers still see it.
            val current = scopeRef.value as AnimationScope2?
            if (current != null) {
                current.runningState.value = false
            }
            val currentScope = scopeRef.value as AnimationScope2?
            if (currentScope != null && currentScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            throw cancelled
        }
    }

    /**
     * Builds a decay animation from the holder's value and velocity and runs it through
     * runAnimationLoop. The target value and duration come from the float decay applied to each
     * component.
     */
    suspend fun runVelocityAnimation(
        state: AnimatedValueHolder,
        decay: DecaySpec,
        sequential: Boolean,
        block: (AnimationScope2) -> Unit
    ) {
        val value = state.valueState.value
        val velocity = state.velocityVector
        val converter = state.converter
        val floatDecay = decay.floatDecay
        val vectorDecay = VectorDecay(floatDecay)
        val animation = DecayAnimation2()
        animation.spec = vectorDecay
        animation.converter = converter
        animation.initialValue = value
        val initialVector = converter.toVector.invoke(value) as AnimationVector2
        animation.initialValueVector = initialVector
        animation.initialVelocityVector = ArrayUtil.copyVector(velocity)
        val fromVector = converter.fromVector
        // The decay's target and velocity vectors are created lazily in the shape of the initial
        // value vector, and reused if already set.
        if (vectorDecay.targetVector == null) {
            vectorDecay.targetVector = initialVector.newVector()
        }
        val target = vectorDecay.targetVector ?: run {
            Objects2.uninitialized("targetVector")
            throw NullPointerException()
        }
        val size = target.size()
        var index = 0
        var current: AnimationVector2?
        var spec: FloatDecay
        while (true) {
            current = vectorDecay.targetVector
            spec = vectorDecay.floatSpec
            if (index >= size) {
                break
            }
            if (current == null) {
                Objects2.uninitialized("targetVector")
                throw NullPointerException()
            }
            // Each component's target is where its own start value and velocity decay to. For
            // example, a two-component value gets two independent targets.
            current.set(spec.targetValue(initialVector.get(index), velocity.get(index)), index)
            index++
        }
        if (current == null) {
            Objects2.uninitialized("targetVector")
            throw NullPointerException()
        }
        animation.targetValue = fromVector.invoke(current)
        if (vectorDecay.velocityVector == null) {
            vectorDecay.velocityVector = initialVector.newVector()
        }
        val velocityTarget = vectorDecay.velocityVector ?: run {
            Objects2.uninitialized("velocityVector")
            throw NullPointerException()
        }
        val velocitySize = velocityTarget.size()
        var duration = 0L
        for (i in 0 until velocitySize) {
            // The duration is the longest of the components' durations, so every component has
            // settled by the end.
            duration = Math.max(duration, spec.durationNanos(velocity.get(i)))
        }
        animation.durationNanos = duration
        val endVelocity = ArrayUtil.copyVector(
            (animation.spec as VectorDecay).velocityFromNanos(duration, animation.initialValueVector as AnimationVector2, velocity)
        )
        animation.endVelocityVector = endVelocity
        val endSize = endVelocity.size()
        // Each end-velocity component is clamped to the range from minus to plus
        // velocityThreshold.
        for (i in 0 until endSize) {
            val vector = animation.endVelocityVector as AnimationVector2
            val component = vector.get(i)
            val threshold = (animation.spec as VectorDecay).velocityThreshold
            vector.set(WindowInfo2.clamp(component, -threshold, threshold), i)
        }
        // sequential has the same meaning as in animateTo: continue from the holder's last frame
        // time, or start on the next frame.
        runAnimationLoop(state, animation, if (sequential) state.lastFrameTimeNanos else Long.MIN_VALUE, block)
    }
}
