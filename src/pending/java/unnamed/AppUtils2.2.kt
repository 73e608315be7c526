/*
 * Collects static helpers of several unrelated kinds. These include precondition checks that throw
 * with given messages, arithmetic on time slots that pair a day offset with a LocalTime, and
 * two-float vectors packed into one Long. Others look up Kotlin reflection builtins with special
 * JVM names, build kotlinx serialization descriptors, move a Compose slot-table group, and draw
 * Compose screens and controls. Every time-slot function resolves slots through shift, which
 * anchors each slot to today's date in UTC at the moment of the call. Vector functions unpack x
 * from the high and y from the low 32 bits and build their results with
 * MathUtils.euclideanDistance2D. The abstract members are left for subclasses to supply.
 */
package unnamed

// The rest of class AppUtils2, kept out of the build until the classes they name compile; no
// caller in the build or the start's files names these members. Move them back into AppUtils2.kt
// then.

import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.obvanex.MainActivity
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Objects
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonObject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.DurationFieldType
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.ReadablePartial
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology

abstract class AppUtils2 {
    constructor()

    constructor(s: String?, s1: String?, options: Options?)

    abstract fun decodeUtf8(bytes: ByteArray?, index: Int, size: Int): String?

    abstract fun encodeUtf8(text: String?, bytes: ByteArray?, offset: Int, length: Int): Int

    abstract fun takeListeners(future: ListenableTask?): ListenerNode?

    abstract fun takeWaiters(future: ListenableTask?): WaiterNode?

    abstract fun putNext(waiter: WaiterNode?, next: WaiterNode?)

    abstract fun putThread(waiter: WaiterNode?, thread: Thread?)

    abstract fun casListeners(future: ListenableTask?, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun casValue(future: FutureState?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: FutureState?, expect: WaiterNode?, update: WaiterNode?): Boolean

    companion object {
        const val DEFAULT_LIMIT = 0
        const val DEFAULT_OFFSET = 0

        // A slot value is a day offset: negative goes back that many days, positive goes forward.
        private fun shift(v: Int, n: LocalTime): DateTime {
            // Only the date comes from now; the slot's time replaces the clock time, and a value
            // of -2 moves two days back. Because each call reads the clock afresh, a slot maps to
            // a different instant on a different day, while differences between slots stay the
            // same.
            return when {
                v < 0 -> DateTime.now(DateTimeZone.UTC).withTime(n).minusDays(abs(v))
                v > 0 -> DateTime.now(DateTimeZone.UTC).withTime(n).plusDays(v)
                else -> DateTime.now(DateTimeZone.UTC).withTime(n)
            }
        }

        /**
         * The bound is day 1 at 11:59. Adding 30 minutes to (0, 23:50) gives (1, 00:20), which is
         * kept, while (1, 11:40) plus 30 passes 11:59 and returns the bound itself.
         */
        @JvmStatic
        fun clampUpToDayEnd(slot: TimeSlot, i: Int): TimeSlot = clampUpToTime(i, slot, TimeSlot(1, LocalTime(11, 59)))

        /**
         * The bound is day -1 at 12:00. Subtracting 30 minutes from (0, 00:10) gives (-1, 23:40),
         * which is kept, while (-1, 12:20) minus 30 falls before noon and returns the bound.
         */
        @JvmStatic
        fun clampDownToNoon(slot: TimeSlot, i: Int): TimeSlot = clampDownToTime(i, slot, TimeSlot(-1, LocalTime(12, 0)))

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            // Returns silently when the condition holds; otherwise the message, which may be null,
            // becomes the IllegalArgumentException text.
            if (condition) {
                return
            }
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (condition) {
                return
            }
            StateChecks.failState()
        }

        @JvmStatic
        fun checkHandlerThread(handler: Handler) {
            val looper = Looper.myLooper()
            // A thread without a looper never matches and appears as "null current looper" in the
            // message.
            if (looper != handler.looper) {
                val name: String = if (looper != null) {
                    looper.thread.name
                } else {
                    "null current looper"
                }
                val name1 = handler.looper.thread.name
                val length = name1.toString().length
                // Capacity is both thread names plus 35, plus one more for the closing period. The
                // 35 is the length of the two fixed pieces, "Must be called on " (18) and "
                // thread, but got " (17).
                val i = name.toString().length + (length + 35)
                val builder = StringBuilder(i + 1)
                TextHelpers.appendAll(builder, "Must be called on ", name1, " thread, but got ", name)
                StateChecks.failWith(builder, ".")
            }
        }

        @JvmStatic
        fun checkNotEmpty(s: String?) {
            // TextUtils.isEmpty counts both null and the zero-length string as empty, so a string
            // of spaces passes.
            if (!TextUtils.isEmpty(s)) {
                return
            }
            throw IllegalArgumentException("Given String is empty or null")
        }

        @JvmStatic
        fun checkNotEmpty(s: String?, message: String?) {
            if (!TextUtils.isEmpty(s)) {
                return
            }
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun checkNotMainThread(message: String?) {
            // Fails only on the main thread; any other thread, including one without a looper,
            // returns.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                return
            }
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference != null) {
                return
            }
            NullChecks.nullPointer("null reference")
        }

        @JvmStatic
        fun checkNotNull(message: String?, reference: Any?) {
            if (reference != null) {
                return
            }
            NullChecks.nullPointer(message)
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (condition) {
                return
            }
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun unionInto(collection: Collection<Any?>?, other: Collection<Any?>): Collection<Any?>? {
            // Returns the first argument unchanged when there is nothing to add, even if it is
            // null. When the first argument is null, other itself is returned, not a copy.
            if (other.isEmpty()) {
                return collection
            }
            if (collection == null) {
                return other
            }
            // A LinkedHashSet is extended in place and returned, so the caller's set changes; any
            // other collection is copied into a new LinkedHashSet. Either way duplicates collapse
            // and first-seen order holds: [a, b] with [b, c] gives [a, b, c].
            if (collection is LinkedHashSet<*>) {
                (collection as LinkedHashSet<Any?>).addAll(other)
                return collection
            }
            val merged = LinkedHashSet<Any?>(collection)
            merged.addAll(other)
            return merged
        }

        @JvmStatic
        suspend fun copyTo(channel: ByteChannelReader, stream: OutputStream, limit: Long): Long? {
            // Only a negative limit is rejected; zero is accepted.
            if (limit < 0L) {
                throw IllegalArgumentException(NumberText.prefixed(limit, "Limit shouldn't be negative: "))
                return null
            }
            var total = 0L
            // Runs until the channel is closed for reading, so the total covers everything read
            // from it.
            while (!channel.isClosedForRead()) {
                // awaitContent(1) suspends until at least one byte is buffered or the channel
                // closes.
                if (channel.readBuffer().exhausted()) {
                    channel.awaitContent(1)
                }
                // The buffered size is counted before draining. Once the inner loop completes,
                // total therefore equals the bytes written to the stream.
                total += channel.readBuffer().size
                val buffer = channel.readBuffer()
                var remaining = buffer.size
                IoChecks.checkOffsetAndCount(buffer.size, remaining)
                // Each pass writes the readable part of the head segment and skips those bytes,
                // which moves the head forward. remaining reaches zero once the whole buffer has
                // been written.
                while (remaining > 0L) {
                    if (buffer.exhausted()) {
                        throw IllegalArgumentException("Buffer is empty")
                        return null
                    }
                    val segment = buffer.head!!
                    val data = segment.data
                    val pos = segment.pos
                    // The write is bounded by both the bytes left and the segment's readable span:
                    // pos 10 and limit 100 with 500 remaining writes 90 bytes.
                    val count = Math.min(remaining, (segment.limit - pos).toLong()).toInt()
                    stream.write(data, pos, count)
                    val written = count.toLong()
                    remaining -= written
                    if (count != 0) {
                        if (count < 0) {
                            throw IllegalStateException("Returned negative read bytes count")
                            return null
                        }
                        if (count > segment.size()) {
                            throw IllegalStateException("Returned too many bytes")
                            return null
                        }
                        buffer.skip(written)
                    }
                }
            }
            return total
        }

        @JvmStatic
        fun clampDownToTime(i: Int, slot: TimeSlot, bound: TimeSlot): TimeSlot {
            val m2 = bound.value
            val tsVal = (slot.value as Number).toInt()
            val tsTime = slot.time as LocalTime
            // Both the slot and the result are real instants from shift, so crossing midnight is
            // handled by DateTime arithmetic.
            val time1 = shift(tsVal, tsTime)
            val dateTime = time1.minusMinutes(i)
            val time2: BaseDateTime = dateTime.withTimeAtStartOfDay()
            val time3: BaseDateTime = time1.withTimeAtStartOfDay()
            val chronology = time2.chronology ?: ISOChronology.getInstance()
            // The result's day offset is the slot's offset minus the whole days moved back. For
            // example, (0, 00:20) minus 30 minutes lands on the previous day at 23:50; the
            // difference is 1, so the result is (-1, 23:50).
            val number = tsVal - Days.days(DurationFieldType.days().getField(chronology).getDifference(time3.millis, time2.millis)).days
            val time = dateTime.toLocalTime()
            val result = TimeSlot(number, time)
            val boundValue = (m2 as Number).toInt()
            // The result stands when it is on a later day than the bound, or on the bound's day at
            // or after its time; otherwise the bound is returned in its place.
            return if (number >= boundValue && (number != boundValue || !time.isBefore(bound.time as ReadablePartial))) result else bound
        }

        @JvmStatic
        fun clampUpToTime(i: Int, slot: TimeSlot, bound: TimeSlot): TimeSlot {
            val m2 = bound.value
            val tsVal = (slot.value as Number).toInt()
            val tsTime = slot.time as LocalTime
            val time1 = shift(tsVal, tsTime)
            val dateTime2 = time1.plusMinutes(i)
            val time2: BaseDateTime = time1.withTimeAtStartOfDay()
            val time: BaseDateTime = dateTime2.withTimeAtStartOfDay()
            val chronology = time2.chronology ?: ISOChronology.getInstance()
            // Days moved forward are added to the offset: (0, 23:50) plus 20 minutes crosses
            // midnight, so the result is (1, 00:10).
            val number = Days.days(DurationFieldType.days().getField(chronology).getDifference(time.millis, time2.millis)).days + tsVal
            val localTime = dateTime2.toLocalTime()
            val result = TimeSlot(number, localTime)
            val boundValue = (m2 as Number).toInt()
            // The mirror rule: the result stands when it is on an earlier day, or on the bound's
            // day at or before its time; otherwise the bound is returned.
            return if (number <= boundValue && (number != boundValue || !localTime.isAfter(bound.time as ReadablePartial))) result else bound
        }

        @JvmStatic
        fun minutesBetween(slot: TimeSlot, slot1: TimeSlot): Int {
            val tsVal = (slot.value as Number).toInt()
            val tsTime = slot.time as LocalTime
            val tsVal1 = (slot1.value as Number).toInt()
            val tsTime1 = slot1.time as LocalTime
            val time = shift(tsVal, tsTime)
            val time1 = shift(tsVal1, tsTime1)
            // Both slots become instants before subtracting, so day offsets count: from (0, 23:00)
            // to (1, 01:00) is 120, and swapping the slots gives -120.
            return Minutes.minutesBetween(time, time1).minutes
        }

        @JvmStatic
        fun divideVector(f: Float, l: Long): Long {
            // Each component is divided by f before repacking; an f of 0 yields infinite or NaN
            // components under float rules.
            return MathUtils.euclideanDistance2D(getXComponent(l) / f, getYComponent(l) / f)
        }

        @JvmStatic
        fun getXComponent(l: Long): Float {
            // The high 32 bits hold the raw float bits of x; intBitsToFloat turns them back
            // without any scaling.
            return java.lang.Float.intBitsToFloat((l shr 32).toInt())
        }

        @JvmStatic
        fun getYComponent(l: Long): Float {
            // The low 32 bits hold y, masked so the bits of x do not leak in.
            return java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
        }

        @JvmStatic
        fun dotProduct(l1: Long, l2: Long): Float {
            return getXComponent(l1) * getXComponent(l2) + getYComponent(l1) * getYComponent(l2)
        }

        /**
         * Compares the raw bits, so 0.0 and -0.0 differ while two identical NaN bit patterns are
         * equal.
         */
        @JvmStatic
        fun vectorsEqual(l1: Long, l2: Long): Boolean {
            return l1 == l2
        }

        @JvmStatic
        fun normalizeVector(l: Long): Long {
            // Euclidean length of the vector: (3, 4) has length 5, so divideVector yields (0.6,
            // 0.8).
            val sqrt = sqrt(getXComponent(l) * getXComponent(l) + getYComponent(l) * getYComponent(l))
            return if (sqrt > 0.0f) {
                divideVector(sqrt, l)
            } else {
                throw IllegalArgumentException("Can't get the direction of a 0-length vector")
                0L
            }
        }

        /**
         * Component-wise difference of l1 minus l2: (5, 7) minus (2, 3) gives (3, 4).
         */
        @JvmStatic
        fun subtractVectors(l1: Long, l2: Long): Long =
            MathUtils.euclideanDistance2D(getXComponent(l1) - getXComponent(l2), getYComponent(l1) - getYComponent(l2))

        @JvmStatic
        fun transformVector(l: Long, transform: Transform2D): Long {
            // Each component is offset first and then divided by the scale: x = 10 with offsetX 2
            // and scale 4 gives 3.
            val packed = MathUtils.euclideanDistance2D(
                (getXComponent(l) + transform.offsetX) / transform.scale,
                (getYComponent(l) + transform.offsetY) / transform.scale
            )
            // The packed value is split into its two halves and packed again through the same
            // call.
            return MathUtils.euclideanDistance2D(
                java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun addVectors(l1: Long, l2: Long): Long {
            return MathUtils.euclideanDistance2D(
                getXComponent(l1) + getXComponent(l2),
                getYComponent(l1) + getYComponent(l2)
            )
        }

        @JvmStatic
        fun scaleVector(f: Float, l: Long): Long {
            return MathUtils.euclideanDistance2D(getXComponent(l) * f, getYComponent(l) * f)
        }

        @JvmStatic
        fun jvmMethodNameIfSpecial(descriptor: CallableDescriptor): String? {
            // Only builtin members are looked up; for any other member, member stays null and the
            // function returns null.
            val member: CallableMember? = if (BuiltIns.isBuiltIn(descriptor)) {
                overriddenBuiltinWithDifferentJvmName(descriptor)
            } else {
                null
            }
            if (member != null) {
                val property = DescriptorUtils.propertyIfAccessor(member)
                // propertyIfAccessor lifts an accessor to its property. A property is then matched
                // by the fully qualified name of its overridden special property against the JVM
                // getter names. A function is matched by its computed JVM signature instead.
                if (property is PropertyMember) {
                    BuiltIns.isBuiltIn(property)
                    val overridden = DescriptorUtils.firstOverridden(
                        DescriptorUtils.propertyIfAccessor(property),
                        OverridePredicates.isBuiltinSpecialProperty
                    )
                    if (overridden != null) {
                        val name = SpecialProperties.jvmGetterNames.get(DescriptorUtils.fqNameSafe(overridden)) as IdentifierName?
                        if (name != null) {
                            return name.asString()
                        }
                    }
                } else if (property is FunctionMember) {
                    val names = SpecialSignatures.signatureToJvmName
                    val signature = SignatureUtils.computeJvmSignature(property)
                    // A function whose JVM signature cannot be computed has no special name.
                    val name: IdentifierName? = if (signature == null) {
                        null
                    } else {
                        names.get(signature) as IdentifierName?
                    }
                    if (name != null) {
                        return name.asString()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun overriddenBuiltinWithDifferentJvmName(member: CallableMember): CallableMember? {
            // The cheap name checks run first, so the walk over overridden members happens only
            // for names listed as special.
            if (SpecialSignatures.originalShortNames.contains(member.name) ||
                SpecialProperties.shortNames.contains(DescriptorUtils.propertyIfAccessor(member).name)
            ) {
                // Properties and their accessors use one override predicate, functions another;
                // any other member kind yields null.
                if (member is PropertyMember || member is PropertyAccessorMember) {
                    return DescriptorUtils.firstOverridden(member, Lambdas.isSpecialPropertyOverride)
                }
                if (member is FunctionMember) {
                    return DescriptorUtils.firstOverridden(member, Lambdas.isDifferentJvmNameOverride)
                }
            }
            return null
        }

        @JvmStatic
        fun overriddenSpecialBuiltin(member: CallableMember): CallableMember? {
            // An override with a different JVM name takes priority. The erased-parameter names are
            // consulted only when there is none.
            val overridden = overriddenBuiltinWithDifferentJvmName(member)
            if (overridden != null) {
                return overridden
            }
            val name = member.name
            if (!SpecialSignatures.erasedValueParameterNames.contains(name)) {
                return null
            }
            return DescriptorUtils.firstOverridden(member, Lambdas.isSpecialGenericOverride)
        }

        @JvmStatic
        fun changesCount(connection: SqlConnection): Int {
            // changes() is the SQLite function returning how many rows the most recent INSERT,
            // UPDATE or DELETE on this connection touched.
            val statement = connection.prepare("SELECT changes()")
            // use closes the statement even when step or getLong throws; the first column of the
            // single row is read after one step.
            val l = statement.use {
                it.step()
                it.getLong(0)
            }
            return l.toInt()
        }

        @JvmStatic
        fun progressIndicator(brush: BrushSpec?, f: Float, composer: Composer?, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(69135831)
            // Two argument slots, brush and f; 0x13 and 18 below form the all-unchanged test for
            // them.
            val dirty = (if (ui.changedInstance(brush)) 4 else 2) or changed or (if (ui.changed(f)) 32 else 16)
            if (((dirty and 0x13) != 18 || !ui.skipping)) {
                // The box is 44 units square, and f is applied as its alpha.
                LayoutHelpers.box(
                    WidgetSizes.alpha(WidgetSizes.size(WidgetModifiers.EMPTY, 44.0f), f), 1, 0,
                    ComposableLambdas.rememberComposableLambda(-1128913861, IndicatorContent(brush, 0), ui), ui, 3072, 4
                )
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(IndicatorRestart(brush, f, changed, 0))
            }
        }

        @JvmStatic
        fun isInheritedFromNonBuiltIn(classInfo: ClassInfo, member: CallableMember): Boolean {
            // The member's containing declaration is cast to ClassInfo, so a member declared
            // outside a class fails here.
            val declaration = member.containingDeclaration()
            val expectedType = (declaration as ClassInfo).defaultType()
            // The walk starts at the direct superclass and moves up through superClassNotAny until
            // that returns null.
            var superClass: ClassInfo? = ClassHierarchy.superClassNotAny(classInfo)
            while (superClass != null) {
                // Java classes are passed over without testing, and the walk continues with their
                // superclass.
                if (superClass !is JavaClassInfo) {
                    val subtype = superClass.defaultType()
                    if (subtype == null) {
                        val s = String.format(
                            "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype"
                        )
                        throw IllegalArgumentException(s)
                    }
                    // Breadth-first search over supertypes. Each node keeps a link to the node it
                    // came from, so the path back to the start can be replayed.
                    val deque = ArrayDeque<SubtypePathNode>()
                    var found: ResultType? = null
                    deque.add(SubtypePathNode(subtype, null))
                    val expectedConstructor = expectedType.typeConstructor()
                    while (!deque.isEmpty()) {
                        val node = deque.poll()
                        var type = node.type
                        val constructor = type.typeConstructor()
                        if (constructor == null) {
                            NullReports.report(3)
                            throw NullPointerException()
                        }
                        if (expectedConstructor == null) {
                            NullReports.report(4)
                            throw NullPointerException()
                        }
                        // A type whose constructor differs from the declaring class's constructor
                        // only adds its supertypes to the queue.
                        if (!constructor.equals(expectedConstructor)) {
                            for (supertype in constructor.supertypes() as Collection<TypeInfo>) {
                                deque.add(SubtypePathNode(Objects.requireNonNull(supertype), node))
                            }
                            continue
                        }
                        // On a match, the found type is rewritten step by step back along the
                        // path, substituting each step's type arguments. It counts as nullable if
                        // any type on the way is marked nullable.
                        var nullable = type.isMarkedNullable()
                        var previous = node.previous
                        while (previous != null) {
                            val pathType = previous.type
                            val arguments: List<*>? = pathType.arguments()
                            val invariant = VarianceKind.INVARIANT
                            val factory = Substitutions.factory
                            // Only non-invariant projections need captured-type approximation.
                            var hasProjection = false
                            if (arguments == null || !arguments.isEmpty()) {
                                val iterator = arguments!!.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as TypeProjectionInfo).projectionKind() != invariant) {
                                        hasProjection = true
                                        break
                                    }
                                }
                            }
                            if (hasProjection) {
                                val substitution = ColorUtils.wrapWithCapturing(
                                    factory.create(pathType.typeConstructor(), pathType.arguments())
                                )
                                // With projections present, the substitution captures them, and
                                // the upper bound of the approximated result is kept.
                                type = CapturedTypes.approximate(
                                    TypeSubstitutor(substitution).safeSubstitute(type, invariant)
                                ).upper as TypeInfo
                            } else {
                                val substitution = factory.create(pathType.typeConstructor(), pathType.arguments())
                                type = TypeSubstitutor(substitution).safeSubstitute(type, invariant)
                            }
                            nullable = nullable || pathType.isMarkedNullable()
                            previous = previous.previous
                        }
                        val substitutedConstructor = type.typeConstructor()
                        if (substitutedConstructor == null) {
                            NullReports.report(3)
                            throw NullPointerException()
                        }
                        // Substitution must leave the type constructor unchanged; any other
                        // outcome stops with an AssertionError naming both constructors.
                        if (!substitutedConstructor.equals(expectedConstructor)) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                    ResultHelpers.debugText(substitutedConstructor) + ", \n\nsupertype: " +
                                    ResultHelpers.debugText(expectedConstructor) + " \n" +
                                    substitutedConstructor.equals(expectedConstructor)
                            )
                        }
                        found = TypeUtilsHelper.makeNullableAsSpecified(type, nullable)
                        break
                    }
                    // The first non-Java superclass whose supertypes reach the declaring class
                    // decides: the result is true exactly when that superclass is not builtin.
                    // Reaching the top without a match gives false.
                    if (found != null) {
                        return !BuiltIns.isBuiltIn(superClass)
                    }
                }
                superClass = ClassHierarchy.superClassNotAny(superClass)
            }
            return false
        }

        @JvmStatic
        fun createLinearGradient(
            l1: Long,
            l2: Long,
            list: List<Color>,
            list1: List<Float>?,
            i: Int
        ): LinearGradient {
            // Color stops are validated before any array is built.
            ComposeSlotTable.checkColorStops(list, list1)
            val xComponent1 = getXComponent(l1)
            val yComponent1 = getYComponent(l1)
            val xComponent2 = getXComponent(l2)
            val yComponent2 = getYComponent(l2)
            // Each Color value is converted to an ARGB int, in list order.
            val colors = IntArray(list.size)

            for (index in colors.indices) {
                colors[index] = ColorUtils.toArgb(list[index].value)
            }

            // Stop positions come from list1 with the color list alongside; the tile mode is
            // chosen from i.
            val p0 = ComposeSlotTable.stopPositions(list1, list)
            val q0 = ColorScheme.tileModeOf(i)
            // The start point is unpacked from l1 and the end point from l2 as float pairs.
            return LinearGradient(
                xComponent1, yComponent1,
                xComponent2, yComponent2,
                colors, p0,
                q0
            )
        }

        @JvmStatic
        fun filterNonNull(list: ArrayList<RecordSource?>): RecordList {
            val recordSources = RecordList()
            val iterator = list.iterator()

            while (iterator.hasNext()) {
                val element = iterator.next()
                // Drops nulls and the EmptyKeySets.NONE marker, which is compared by identity, and
                // keeps the rest in order.
                if (element != null && element !== EmptyKeySets.NONE) {
                    recordSources.add(element)
                }
            }

            return recordSources
        }

        @JvmStatic
        fun selectableCard(item: SelectableItem?, selected: Boolean, onSelect: Action1, composer: Composer?, changed: Int) {
            val ui = composer as Composer
            ui.startRestartGroup(-84036049)
            val dirty = changed or (if (ui.changedInstance(item)) 4 else 2) or (if (ui.changed(selected)) 32 else 16) or
                (if (ui.changedInstance(onSelect)) 256 else 128)
            // Three argument slots, item, selected and onSelect; 0x93 and 146 form the
            // all-unchanged test for them.
            if (((dirty and 0x93) != 146 || !ui.skipping)) {
                val density = (ui.consume(UiLocals.density) as DensityInfo).density()
                val border: BorderSpec
                // A selected card gets a 3-unit border in the primary color, others a 1-unit
                // border in the outline color, each in its own replace group.
                if (selected) {
                    ui.startReplaceGroup(448261342)
                    border = BorderHelpers.border(3.0f, (ui.consume(ThemeLocals.theme) as ThemeValues).colors.primary)
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(448351893)
                    border = BorderHelpers.border(1.0f, (ui.consume(ThemeLocals.theme) as ThemeValues).colors.outline)
                    ui.endReplaceGroup()
                }
                val modifier = CommonHelpers.padding(Modifier, 16.0f, 0.0f, 16.0f, 16.0f)
                val shape = Shapes.rounded(8.0f)
                val elevation = CardStyle.elevation(60)
                val colors = CardStyle.colors((ui.consume(ThemeLocals.theme) as ThemeValues).colors.surface, 0L, 0L, ui, 0, 14)
                val callbackChanged = (dirty and 0x380) == 256
                // The click action is rebuilt only when item changes or onSelect was flagged
                // changed (0x380 equal to 256); otherwise the remembered action is reused.
                val invalid = ui.changedInstance(item) or callbackChanged
                var onClick = ui.rememberedValue()
                if (invalid || onClick === RememberSentinel.EMPTY) {
                    onClick = SelectAction(23, onSelect, item)
                    ui.updateRememberedValue(onClick)
                }
                CardKt.Card(
                    onClick as Action0, modifier, false, shape, colors, elevation, border,
                    ComposableLambdas.rememberComposableLambda(-1303096294, CardContent(item, density), ui), ui, 100663344, 132
                )
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CardRestart(item, selected, onSelect, changed, 8))
            }
        }

        @JvmStatic
        fun subtractVectorsUnused(): Unit = Unit

        @JvmStatic
        fun createDescriptorChecked(serialName: String, kind: PrimitiveKindSpec): PrimitiveDescriptor? {
            var resultDescriptor: PrimitiveDescriptor? = null

            // Blank names are rejected before the registry is read.
            if (!StringUtil.isBlank(serialName)) {
                val registeredSerializers = ClassRegistry.serializers
                val iterator = registeredSerializers.values.iterator()
                var containsDuplicate = false

                // Every registered serializer's descriptor name is compared with serialName; the
                // first match throws with a message naming that serializer's class.
                while (iterator.hasNext()) {
                    val serializer = iterator.next() as ChildSerializer
                    if (serialName == serializer.descriptor.serialName()) {
                        val builder = MessageFormatter.builderOf(
                            "\n                The name of serial descriptor should uniquely identify associated serializer.\n" +
                                "                For serial name ", serialName, " there already exists "
                        )
                        val serializerClass = serializer.javaClass
                        throw IllegalArgumentException(
                            TextIndent.trimIndent(
                                builder.append(TypeRegistry.factory.classFor(serializerClass).qualifiedName())
                                    .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                                    .toString()
                            )
                        )
                        containsDuplicate = true
                        break
                    }
                }

                // With no name clash, a new PrimitiveDescriptor of the given kind is returned.
                if (!containsDuplicate) {
                    resultDescriptor = PrimitiveDescriptor(serialName, kind)
                }
            } else {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }

            return resultDescriptor
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                // The descriptor is opened for reading only; a null descriptor returns null
                // without mapping.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    // Both the descriptor and the stream close when their blocks end. The returned
                    // mapping stays usable, because a mapped buffer does not depend on its channel
                    // staying open.
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The whole file, from offset 0 to its current size, is mapped read-only.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Any IOException from opening or mapping ends in null rather than an exception.
                return null
            }
        }

        @JvmStatic
        fun pickerScreen(
            modifier: ModifierChain?,
            state: PickerState?,
            onAdd: Action0,
            onSelect: Action1,
            onOpen: Action0,
            onSettings: Action1,
            composer: Composer?,
            changed: Int
        ) {
            val ui = composer as Composer
            ui.startRestartGroup(1507964818)
            // The first slot is forced to both flag bits by or 6, so modifier is never
            // change-checked. The other five slots follow state, onAdd, onSelect, onOpen and
            // onSettings.
            val dirty = changed or 6 or (if (ui.changedInstance(state)) 32 else 16) or (if (ui.changedInstance(onAdd)) 256 else 128) or
                (if (ui.changedInstance(onSelect)) 2048 else 1024) or (if (ui.changedInstance(onOpen)) 16384 else 8192) or
                (if (ui.changedInstance(onSettings)) 131072 else 65536)
            val usedModifier: ModifierChain?
            if (((0x12493 and dirty) != 74898 || !ui.skipping)) {
                val context = ui.consume(LocalContext) as Context
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val hashCode = ui.compoundKeyHash.hashCode()
                val localMap = ui.currentCompositionLocalMap
                val base = Modifier
                val materialized = ComposedModifierKt.materializeModifier(ui, base)
                val factory = NodeSetters.factory
                // The outer box is emitted by hand. A reusable node is started, then created on
                // insertion or reused otherwise. It is given its measure policy, composition
                // locals, key hash and modifier before its children, and endNode further down
                // closes it.
                ui.startReusableNode()
                if (ui.inserting) {
                    ui.createNode(factory)
                } else {
                    ui.useNode()
                }
                NodeUpdater.set(ui, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                NodeUpdater.set(ui, ComposeUiNode.SetCompositionLocalMap, localMap)
                val keyHash: Int = hashCode
                NodeUpdater.set(ui, ComposeUiNode.SetCompositeKeyHash, keyHash)
                LayoutHelpers.runUpdate(ui, NodeSetters.keyHashCallback)
                NodeUpdater.set(ui, ComposeUiNode.SetModifier, materialized)
                // A 252-unit tall header comes first, then a list filling the box. A floating add
                // button at the bottom end and a text button at the bottom center are drawn over
                // it.
                DrawHelpers.spacerBox(base.height(Dp(252.0f)), null, ColorScheme.headerContent, ui, 3078, 6)
                val fillModifier = Modifier.fillMaxSize()
                // List items are rebuilt when onSelect, onOpen or onSettings were flagged changed,
                // or when state or context are different instances.
                val itemsChanged = ((dirty and 0x1c00) == 2048) or ui.changedInstance(state) or ui.changedInstance(context) or
                    ((0xe000 and dirty) == 16384)
                val settingsBits = dirty and 0x70000
                val itemsInvalid = itemsChanged or (settingsBits == 131072)
                var items = ui.rememberedValue()
                val empty = RememberSentinel.EMPTY
                if (itemsInvalid || items === empty) {
                    val pickerItems = PickerItems(state, onSelect, context, onOpen, onSettings)
                    ui.updateRememberedValue(pickerItems)
                    items = pickerItems
                }
                ListHelpers.lazyList(fillModifier, null, null, null, null, null, false, null, items as Action1, ui, 6, 510)
                val padded = CommonHelpers.paddingAll(InsetModifiers.systemBars(), 16.0f)
                val bottomEnd = Alignments.bottomEnd
                val boxScope = BoxScopeImpl.INSTANCE
                val buttonModifier = boxScope.align(padded, bottomEnd)
                val circle = Shapes.circle
                val themeLocal = ThemeLocals.theme
                // ((dirty shr 6) and 0xe) moves onAdd's slot from bits 7 to 9 down to bits 1 to 3,
                // the first argument slot of floatingButton.
                ButtonHelpers.floatingButton(
                    onAdd, buttonModifier, false,
                    ListHelpers.buttonColors((ui.consume(themeLocal) as ThemeValues).colors.primary, LayoutHelpers.contentColor(ui), ui),
                    null, circle, ColorScheme.addIcon, ui,
                    ((dirty shr 6) and 0xe) or 0x180000, 20
                )
                val textModifier = boxScope.align(base, Alignments.bottomCenter)
                val label = getStringResource(ui, 2131821263)
                val primary = (ui.consume(themeLocal) as ThemeValues).colors.primary
                val contentColor = LayoutHelpers.contentColor(ui)
                // The text button's action depends only on context and onSettings.
                val actionInvalid = ui.changedInstance(context) or (settingsBits == 131072)
                var action = ui.rememberedValue()
                if (actionInvalid || action === empty) {
                    action = ContextAction(context, onSettings, 0)
                    ui.updateRememberedValue(action)
                }
                TextButtons.textButton(textModifier, false, label, primary, contentColor, false, false, false, action as Action0, ui, 0, 226)
                ui.endNode()
                // When the body ran, the restart object receives Modifier rather than the passed
                // modifier.
                usedModifier = base
            } else {
                ui.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PickerRestart(usedModifier, state, onAdd, onSelect, onOpen, onSettings, changed))
            }
        }

        // Moves the group at index (with its slots and anchors) from one slot table writer into another.
        @JvmStatic
        fun moveGroup(
            from: SlotTableWriter,
            index: Int,
            to: SlotTableWriter,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean
        ): List<*> {
            // Group records take five ints each. The move copies the groups in [index, index +
            // groupSize) and the slot data between the two data indexes.
            val groupSize = from.groupSize(index)
            val end = index + groupSize
            val dataStart = from.dataIndex(index)
            val dataEnd = from.dataIndex(end)
            val slotCount = dataEnd - dataStart
            // hasMarks reads bits 0xc000000 of the first group's second int; when set, the target
            // parent's mark is updated at the end.
            val hasMarks = index >= 0 && (from.groups[from.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
            // Room is made in the target first, at its current group and slot.
            to.insertGroups(groupSize)
            to.insertSlots(slotCount, to.currentGroup)
            // The source's gaps are moved past the range, so its groups and slots lie contiguous
            // and can be copied with plain array copies.
            if (from.groupGapStart < end) {
                from.moveGroupGapTo(end)
            }
            if (from.slotsGapStart < dataEnd) {
                from.moveSlotGapTo(dataEnd, end)
            }
            val groups = to.groups
            val current = to.currentGroup
            val sourceGroups = from.groups
            val address = current * 5
            ArrayHelpers.copyInto(sourceGroups, groups, address, index * 5, end * 5)
            val slots = to.slots
            val currentSlot = to.currentSlot
            System.arraycopy(from.slots, dataStart, slots, currentSlot, slotCount)
            val parent = to.parent
            // The moved root takes the target's current parent. Every other group keeps its
            // parent, shifted by parentDelta: moving index 10 to target position 3 gives -7, so a
            // child whose parent was 11 now points at 4.
            groups[address + 2] = parent
            val parentDelta = current - index
            val moveEnd = current + groupSize
            val dataDelta = currentSlot - to.dataIndexOf(current, groups)
            var gapOwner = to.slotsGapOwner
            val gapLen = to.slotsGapLen
            val length = slots.size
            for (group in current until moveEnd) {
                if (group != current) {
                    groups[group * 5 + 2] += parentDelta
                }
                // Data anchors are recomputed against the target's slot gap. Groups at or before
                // the gap owner are encoded with the gap start, later ones with 0, and the owner
                // moves forward past each moved group it meets.
                val dataIndex = to.dataIndexOf(group, groups) + dataDelta
                val gapStart: Int = if (gapOwner < group) {
                    0
                } else {
                    to.slotsGapStart
                }
                groups[group * 5 + 4] = SlotTableWriter.dataIndexToDataAnchor(dataIndex, gapStart, gapLen, length)
                if (group == gapOwner) {
                    gapOwner++
                }
            }
            to.slotsGapOwner = gapOwner
            // Anchors inside the moved range are shifted by parentDelta and inserted into the
            // target's list at the current group's position. They are then cleared from the
            // source, keeping both lists ordered by location.
            val anchorStart = AnchorSearch.locationOf(from.anchors, index, from.size())
            val anchorEnd = AnchorSearch.locationOf(from.anchors, end, from.size())
            val list: List<*>
            if (anchorStart < anchorEnd) {
                val anchors = from.anchors
                val moved = ArrayList<Anchor>(anchorEnd - anchorStart)
                list = moved
                for (i9 in anchorStart until anchorEnd) {
                    val anchor = anchors[i9] as Anchor
                    anchor.location += parentDelta
                    moved.add(anchor)
                }
                val insertAt = AnchorSearch.locationOf(to.anchors, to.currentGroup, to.size())
                to.anchors.addAll(insertAt, moved)
                anchors.subList(anchorStart, anchorEnd).clear()
            } else {
                list = EmptyLists.INSTANCE
            }
            if (!list.isEmpty()) {
                // Source information follows its anchor only when both tables keep such maps.
                val sourceInfo = from.sourceInformationMap
                val targetInfo = to.sourceInformationMap
                if (sourceInfo != null && targetInfo != null) {
                    val size = list.size
                    for (i9 in 0 until size) {
                        val info = sourceInfo.remove(list[i9] as Anchor) as GroupSourceInformation?
                        if (info != null) {
                            targetInfo.put(list[i9] as Anchor, info)
                        }
                    }
                }
            }
            val previousParent = to.parent
            to.refreshParent(parent)
            val sourceParent = from.parentOf(index, from.groups)
            val anchorsRemoved: Boolean
            // There are three removal modes. The first removes nothing. The second is
            // cursor-based: it enters the source parent before removing, so the writer's group
            // stack stays balanced. The third is a raw removal of groups and slots at fixed
            // positions.
            if (!removeSourceGroup) {
                anchorsRemoved = false
            } else if (updateFromCursor) {
                val needsStartGroups = sourceParent >= 0
                if (needsStartGroups) {
                    from.startGroup()
                    from.advanceBy(sourceParent - from.currentGroup)
                    from.startGroup()
                }
                from.advanceBy(index - from.currentGroup)
                anchorsRemoved = from.removeGroup()
                if (needsStartGroups) {
                    from.skipToGroupEnd()
                    from.endGroup()
                    from.skipToGroupEnd()
                    from.endGroup()
                }
            } else {
                anchorsRemoved = from.removeGroups(index, groupSize)
                from.removeSlots(dataStart, slotCount, index - 1)
            }
            // The moved anchors were already taken out, so removing the source group must not
            // remove any more.
            if (anchorsRemoved) {
                ComposeErrors.runtimeError("Unexpectedly removed anchors")
            }
            val nodeCount = to.nodeCount
            val flags = groups[address + 1]
            // The moved root adds 1 to the target node count when bit 0x40000000 of its flags is
            // set; otherwise it adds the count held in the low 26 bits of the flags.
            to.nodeCount = nodeCount + (if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff)
            if (updateToCursor) {
                // With updateToCursor, the target's cursor lands right after the moved groups and
                // slots.
                to.currentGroup = moveEnd
                to.currentSlot = currentSlot + slotCount
            }
            if (hasMarks) {
                to.updateContainsMark(parent)
            }
            // The returned list holds the moved anchors and is empty when the range had none.
            return list
        }

        @JvmStatic
        fun segmentedTabs(
            modifier: ModifierChain,
            selectedIndex: Int,
            l: Long,
            l1: Long,
            enabled: Boolean,
            onSelect: Action1,
            composer: Composer?,
            changed: Int
        ) {
            val ui = composer as Composer
            ui.startRestartGroup(97012678)
            // Slot 0 (modifier) is never checked; selectedIndex, l, l1, enabled and onSelect fill
            // slots 1 to 5.
            val dirty = changed or (if (ui.changed(selectedIndex)) 32 else 16) or (if (ui.changed(l)) 256 else 128) or
                (if (ui.changed(l1)) 2048 else 1024) or (if (ui.changed(enabled)) 16384 else 8192) or
                (if (ui.changedInstance(onSelect)) 131072 else 65536)
            if (((0x12493 and dirty) != 74898 || !ui.skipping)) {
                // Four labels from string resources, later tagged with their positions in order.
                val labels = CommonHelpers.listOf(
                    arrayOf(
                        getStringResource(ui, 2131820787), getStringResource(ui, 2131820785),
                        getStringResource(ui, 2131820788), getStringResource(ui, 2131820786)
                    )
                )
                val tabLabels = ArrayList<TabLabel>(CommonHelpers.sizeOrDefault(labels, 10))
                for (s in labels as Iterable<String>) {
                    tabLabels.add(TabLabel(s))
                }
                val tabs = ArrayList<IndexedTab>(CommonHelpers.sizeOrDefault(tabLabels, 10))
                var position = 0
                for (label in tabLabels) {
                    val next = position + 1
                    // position only goes negative after Int overflow, which ends in an exception.
                    if (position < 0) {
                        CommonHelpers.indexOverflow()
                        throw NullPointerException()
                    }
                    tabs.add(IndexedTab(position, label))
                    position = next
                }
                val tabCopies = ArrayList<IndexedTab>(CommonHelpers.sizeOrDefault(tabs, 10))
                for (tab in tabs) {
                    tabCopies.add(IndexedTab(tab.index, tab.label))
                }
                // selectedIndex must lie within the four tabs, or the list access throws
                // IndexOutOfBoundsException.
                val selected = tabs[selectedIndex]
                val haptics = ui.consume(UiLocals.haptics) as Haptics
                val selectedLabel = selected.label
                val offset = ResourceHelpers.offsetFor(selected.index, tabs)
                var remembered = ui.rememberedValue()
                val empty = RememberSentinel.EMPTY
                // The offset state is created once, from the tab selected at first composition.
                // Later compositions reuse the same state object, and this code does not reset it.
                if (remembered === empty) {
                    remembered = FloatState(offset)
                    ui.updateRememberedValue(remembered)
                }
                val floatState = remembered as FloatState
                // The effect is restarted whenever selected changes, and rebuilt when selected or
                // tabs are new instances.
                val effectInvalid = ui.changedInstance(selected) or ui.changedInstance(tabs)
                var effect = ui.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = TabScrollEffect(selected, tabs, floatState, null, 1)
                    ui.updateRememberedValue(effect)
                }
                ComposableLambdas.launchedEffect(ui, effect as Action2, selected)
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val current = floatState.floatValue()
                // Two less than the tab count: four tabs give 2.
                val lastIndex = tabCopies.size - 2
                // The select action is rebuilt when tabs or haptics change or when onSelect
                // carries its changed value, 131072, in slot 5.
                val selectInvalid = ui.changedInstance(tabs) or ((dirty and 0x70000) == 131072) or ui.changedInstance(haptics)
                var selectAction = ui.rememberedValue()
                if (selectInvalid || selectAction === empty) {
                    val action = TabSelectAction(tabs, onSelect, haptics, floatState, 2)
                    ui.updateRememberedValue(action)
                    selectAction = action
                }
                val onTabSelected = selectAction as Action1
                var noOp = ui.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpAction(17)
                    ui.updateRememberedValue(noOp)
                }
                val onIgnored = noOp as Action1
                // Shifting left by 18 moves l from bits 7 to 9 to bits 25 to 27 (0xe000000), and
                // l1 from bits 10 to 12 to bits 28 to 30 (0x70000000). (dirty shr 3) and 0x1c00
                // moves enabled from bits 13 to 15 down to bits 10 to 12.
                val shifted = dirty shl 18
                PickerHelpers.picker(
                    fullWidth, current, onTabSelected, enabled, null, lastIndex, tabCopies, selectedLabel, l, l1, false, onIgnored, null, ui,
                    ((dirty shr 3) and 0x1c00) or (0xe000000 and shifted) or (shifted and 0x70000000), 54, 4112
                )
            } else {
                ui.skipToGroupEnd()
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TabsRestart(modifier, selectedIndex, l, l1, enabled, onSelect, changed))
            }
        }

        @JvmStatic
        fun readPolymorphicJson(json: JsonFormat, discriminator: String, element: JsonObject, serializer: ChildSerializer): Any? {
            // The tree reader is bound to the element, the discriminator key and the serializer's
            // descriptor, then decodes the value through that serializer.
            return JsonTreeReader(json, element, discriminator, serializer.descriptor).decodeValue(serializer)
        }

        @JvmStatic
        fun escapeIdentifier(name: IdentifierName): String {
            // Keywords are always wrapped in backticks. Any other name goes unquoted only when it
            // is non-empty, every character is a letter, digit or underscore, and its first code
            // point can start a Java identifier. So "name_1" stays as is, "1st" and "a-b" get
            // backticks, and an empty name becomes a bare pair of backticks.
            return if (!ValueKindList.KEYWORDS.contains(name.asString())) {
                var canGoUnescaped = false
                var i = 0
                while (true) {
                    if (i >= name.asString().length) {
                        canGoUnescaped = true
                        break
                    }
                    val c = name.asString()[i]
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        canGoUnescaped = false
                        break
                    }
                    i++
                }

                if (canGoUnescaped && name.asString().isNotEmpty() && Character.isJavaIdentifierStart(
                        name.asString().codePointAt(
                            0
                        )
                    )
                ) {
                    name.asString()
                } else {
                    "`" + name.asString() + "`"
                }
            } else {
                "`" + name.asString() + "`"
            }
        }

        @JvmStatic
        fun joinNames(list: List<IdentifierName>): String {
            val builder = StringBuilder()
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // A dot goes before every name but the first: [a, b] gives a.b, and an empty list
                // gives an empty string.
                if (builder.isNotEmpty()) {
                    builder.append(".")
                }
                val escaped = escapeIdentifier(element)
                builder.append(escaped)
            }
            return builder.toString()
        }

        @JvmStatic
        fun stripCommonPrefixSuffix(
            member1First: String,
            member1Last: String,
            member2First: String,
            member2Last: String,
            keyword: String
        ): String? {
            // Each first string must start with its last string, compared case-sensitively;
            // otherwise the result is null.
            if (!StringQueryKt.startsWith(member1First, member1Last, false) || !StringQueryKt.startsWith(
                    member2First,
                    member2Last,
                    false
                )
            ) {
                return null
            }
            val substring = member1First.substring(member1Last.length)
            val substring2 = member2First.substring(member2Last.length)
            val sb = StringBuilder(keyword)
            sb.append(substring)
            // The result is keyword plus the first remainder. When the remainders differ but
            // matchesWildcard accepts them, "!" is appended: remainders "Of" and "Of?" with
            // keyword "k" give "kOf!".
            return if (substring == substring2) {
                sb.toString()
            } else if (matchesWildcard(substring, substring2)) {
                sb.append("!")
                sb.toString()
            } else {
                null
            }
        }

        @JvmStatic
        fun wheelPicker(
            modifier: ModifierChain?,
            i: Int,
            i1: Int,
            l: Long,
            listState: PagerListState,
            flingBehavior: FlingBehaviorSpec,
            onSettled: Action1?,
            onChanged: Action1?,
            itemContent: ComposableContent?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val ui = composer as Composer
            ui.startRestartGroup(-1898471577)
            // The first slot is forced by or 6. Each other slot is change-checked only when the
            // caller's changed bits for it are all zero.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ui.changed(i)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ui.changed(i1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ui.changed(l)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ui.changed(listState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Bit 0x40000 of changed selects an instance comparison for flingBehavior;
                // otherwise changed compares by equality.
                dirty = dirty or (if (if ((changed and 0x40000) == 0) ui.changed(flingBehavior) else ui.changedInstance(flingBehavior)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (ui.changedInstance(onSettled)) 1048576 else 524288)
            }
            // Bit 0x80 of defaults means onChanged was left at its default. When the body runs, a
            // remembered Lambdas.ignoreValue then takes its place.
            val changedDefault = defaults and 0x80
            var onChangedValue: Action1?
            if (changedDefault != 0) {
                dirty = dirty or 0xc00000
                onChangedValue = onChanged
            } else {
                onChangedValue = onChanged
                if ((changed and 0xc00000) == 0) {
                    dirty = dirty or (if (ui.changedInstance(onChanged)) 8388608 else 4194304)
                }
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (ui.changedInstance(itemContent)) 67108864 else 33554432)
            }
            val usedModifier: ModifierChain?
            if (((dirty and 0x2492493) != 38347922 || !ui.skipping)) {
                val empty = RememberSentinel.EMPTY
                if (changedDefault != 0) {
                    var callback = ui.rememberedValue()
                    if (callback === empty) {
                        callback = Lambdas.ignoreValue
                        ui.updateRememberedValue(callback)
                    }
                    onChangedValue = callback as Action1
                }
                val haptics = ui.consume(UiLocals.haptics) as Haptics
                val scrolling = listState.interaction.isActive()
                var remembered = ui.rememberedValue()
                if (remembered === empty) {
                    // The current item is a derived state over listState, remembered once for as
                    // long as this composable stays in the composition.
                    remembered = StateHelpers.derivedState(CurrentItemSelector(listState, 9))
                    ui.updateRememberedValue(remembered)
                }
                val currentItem = remembered as StateValue
                val scrollingKey: Boolean = scrolling
                val itemKey: Int = i1
                val scrollingChanged = ui.changed(scrolling)
                val flingBits = dirty and 0x70000
                val syncChanged = scrollingChanged or (flingBits == 131072 || (dirty and 0x40000) != 0 && ui.changedInstance(flingBehavior))
                val indexBits = dirty and 0x70
                // The sync effect is rebuilt when scrolling, flingBehavior, i or onSettled change,
                // and restarted whenever scrolling or i1 change.
                val syncInvalid = syncChanged or (indexBits == 32) or ((dirty and 0x380000) == 1048576)
                val previousSync = ui.rememberedValue()
                val isScrolling: Boolean
                val syncEffect: Any?
                if (!syncInvalid && previousSync !== empty) {
                    isScrolling = scrolling
                    syncEffect = previousSync
                } else {
                    isScrolling = scrolling
                    syncEffect = ScrollSyncEffect(isScrolling, flingBehavior, i, onSettled, null)
                    ui.updateRememberedValue(syncEffect)
                }
                ComposableLambdas.launchedEffectTwoKeys(scrollingKey, itemKey, syncEffect as Action2, ui)
                val currentIndex: Int = (currentItem.value as Number).toInt()
                // The haptic effect uses onChanged where the sync effect uses onSettled, and it
                // also depends on haptics. It restarts each time the current index changes.
                val hapticInvalid = ui.changed(isScrolling) or (flingBits == 131072 || (dirty and 0x40000) != 0 && ui.changedInstance(flingBehavior)) or
                    (indexBits == 32) or ((dirty and 0x1c00000) == 8388608) or ui.changedInstance(haptics)
                var hapticEffect = ui.rememberedValue()
                if (hapticInvalid || hapticEffect === empty) {
                    hapticEffect = HapticSyncEffect(isScrolling, flingBehavior, i, onChangedValue, haptics, null)
                    ui.updateRememberedValue(hapticEffect)
                }
                ComposableLambdas.launchedEffect(ui, hapticEffect as Action2, currentIndex)
                // f is a fifth of the height, and the content padding gets 2 * f: a height of 250
                // gives f = 50 and a padding argument of 100.
                val f = SizeValue.height(l) / 5.0f
                val height = SizeValue.height(l)
                val base = Modifier
                val sized = base.height(Dp(height)).width(Dp(SizeValue.width(l)))
                val padding = CommonHelpers.paddingValues(0.0f, 2.0f * f, 1)
                ui.startReplaceableGroup(340674139)
                val keys = arrayOfNulls<Any>(4)
                val snapPosition = NodeUpdaters.snapPosition
                val decay = DecayHelpers.rememberDecay(ui)
                val lowVelocitySpec = SnapDefaults.lowVelocitySpec
                val highVelocitySpec = SnapDefaults.highVelocitySpec
                val snapBehavior = SnapHelpers.snapBehavior(listState, snapPosition, ui, 0)
                keys[0] = snapBehavior
                keys[1] = decay
                keys[2] = lowVelocitySpec
                keys[3] = highVelocitySpec
                ui.startReplaceableGroup(1638456080)
                ui.startReplaceableGroup(-568225417)
                var keysChanged = false
                // The snap fling is rebuilt when any of its four inputs differs from the last
                // composition.
                for (k in 0 until 4) {
                    keysChanged = keysChanged or ui.changed(keys[k])
                }
                var fling = ui.rememberedValue()
                if (keysChanged || fling === empty) {
                    fling = SnapFlingBehavior(snapBehavior, decay, lowVelocitySpec, highVelocitySpec)
                    ui.updateRememberedValue(fling)
                }
                ui.endReplaceGroup()
                val snapFling = fling as SnapFlingBehavior
                ui.endReplaceGroup()
                ui.endReplaceGroup()
                // Items are rebuilt when i1, l, listState, flingBehavior, f or itemContent change.
                val itemsInvalid = ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or
                    (flingBits == 131072 || (dirty and 0x40000) != 0 && ui.changedInstance(flingBehavior)) or ui.changed(f) or
                    ((dirty and 0x1c00) == 2048) or ((0xe000000 and dirty) == 67108864)
                var items = ui.rememberedValue()
                if (itemsInvalid || items === empty) {
                    val wheelItems = WheelItems(i1, listState, flingBehavior, f, l, itemContent)
                    ui.updateRememberedValue(wheelItems)
                    items = wheelItems
                }
                // (dirty shr 9) and 0x70 moves listState's slot from bits 13 to 15 into the second
                // argument slot of lazyList.
                ListHelpers.lazyList(sized, listState, padding, null, null, snapFling, false, null, items as Action1, ui, (dirty shr 9) and 0x70, 440)
                usedModifier = base
            } else {
                ui.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = ui.endRestartGroup()
            if (scope != null) {
                scope.updateScope(WheelRestart(usedModifier, i, i1, l, listState, flingBehavior, onSettled, onChangedValue, itemContent, changed, defaults))
            }
        }

        @JvmStatic
        fun appendPlaceholders(i: Int, builder: StringBuilder) {
            // Writes i question marks separated by commas: 3 gives "?,?,?", and 0 or less writes
            // nothing.
            for (i1 in 0 until i) {
                builder.append("?")
                if (i1 < i - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun formatMinutes(i: Int): String {
            // Counts under an hour stay in minutes. From 60 on, the value is split into hours and
            // minutes: 90 gives "1h 30m", while 120 takes the hours-only path below.
            if (i < 60) {
                return TextHelpers.withSuffix(i, "m")
            }
            val hours = i / 60
            val minutes = i % 60
            if (minutes > 0) {
                return "${hours}h ${minutes}m"
            }
            return TextHelpers.withSuffix(hours, "h")
        }

        @JvmStatic
        fun matchesWildcard(member1Last: String, member2Last: String): Boolean {
            // Three spellings of the second name are accepted. The first is equal to the first
            // name once every "?" is removed, so "ab?c" matches "abc". The others are the first
            // name followed by "?", or the first name wrapped as "(first)?".
            if (member1Last == StringQueryKt.replace(member2Last, "?", "")) {
                return true
            }
            if (StringQueryKt.endsWith(member2Last, "?", false) && member1Last + "?" == member2Last) {
                return true
            }
            return "(" + member1Last + ")?" == member2Last
        }

        @JvmStatic
        fun adjustedHours(time: LocalTime, i: Int): Float {
            // Each call logs the offset and time at debug level under the tag "Offset".
            Log.d("Offset", "offset is $i | $time")
            // Offsets -1 and 1 move the hour value a day back or forward, and any other offset
            // throws. For 06:30 the value is 6.5, or -17.5 with -1 and 30.5 with 1.
            return when (i) {
                -1, 0, 1 -> {
                    val timeToFloatHours = timeToFloatHours(time)
                    when (i) {
                        0 -> timeToFloatHours
                        -1 -> timeToFloatHours - 24.0f
                        1 -> timeToFloatHours + 24.0f
                        else -> 0.0f
                    }
                }
                else -> {
                    throw IllegalArgumentException("Offset must be -1, 0, or 1")
                    0.0f
                }
            }
        }

        @JvmStatic
        fun formatTime(time: DateTime): String? {
            // A custom formatter, when set, takes precedence over the default one.
            val formatter = TimeFormats.customFormatter
            if (formatter == null) {
                return TimeFormats.defaultFormatter.print(time)
            }
            return formatter.print(time)
        }

        @JvmStatic
        fun buildClassDescriptor(serialName: String, typeParameters: Array<SerialDescriptorRef>, builderAction: Action1): SerialDescriptorHolder? {
            // builderAction fills the builder before the holder is made, so the element count is
            // read after the action has added its elements.
            if (!StringUtil.isBlank(serialName)) {
                val descriptorBuilder = SerialDescriptorBuilder(serialName)
                builderAction.invoke(descriptorBuilder)
                return SerialDescriptorHolder(
                    serialName, StructureKind.CLASS, descriptorBuilder.elementNames.size,
                    ArrayHelpers.toList(typeParameters), descriptorBuilder
                )
            }
            throw IllegalArgumentException("Blank serial names are prohibited")
            return null
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: SerialKindSpec,
            typeParameters: Array<SerialDescriptorRef>,
            builderAction: Action1
        ): SerialDescriptorHolder? {
            if (!StringUtil.isBlank(serialName)) {
                // StructureKind.CLASS is refused here; buildClassDescriptor is the path that
                // always uses that kind.
                if (kind != StructureKind.CLASS) {
                    val descriptorBuilder = SerialDescriptorBuilder(serialName)
                    builderAction.invoke(descriptorBuilder)
                    return SerialDescriptorHolder(
                        serialName, kind, descriptorBuilder.elementNames.size,
                        ArrayHelpers.toList(typeParameters), descriptorBuilder
                    )
                }
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            }
            throw IllegalArgumentException("Blank serial names are prohibited")
            return null
        }

        @JvmStatic
        fun createDescriptor(
            serialName: String,
            kind: SerialKindSpec,
            typeParameters: Array<SerialDescriptorRef>
        ): SerialDescriptorHolder? {
            val result: SerialDescriptorHolder?

            if (!StringUtil.isBlank(serialName)) {
                // Same checks as buildDescriptor, but no builder action runs, so the holder gets
                // the builder exactly as constructed.
                result = when (kind) {
                    StructureKind.CLASS -> {
                        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                        null
                    }
                    else -> {
                        val descriptorBuilder = SerialDescriptorBuilder(serialName)
                        SerialDescriptorHolder(
                            serialName,
                            kind,
                            descriptorBuilder.elementNames.size,
                            ArrayHelpers.toList(typeParameters),
                            descriptorBuilder
                        )
                    }
                }
            } else {
                throw IllegalArgumentException("Blank serial names are prohibited")
                result = null
            }

            return result
        }

        @JvmStatic
        fun buildTimeSlots(i: Int, start: TimeSlot, end: TimeSlot): ArrayList<TimeSlot>? {
            // With i = 30 and start (-1, 22:10), the start hour begins at the rounded 22:30. The
            // list therefore opens with (-1, 22:30), (-1, 23:00) and (-1, 23:30), followed by the
            // 48 slots of day 0.
            val n = start.time
            val n2 = end.time
            val slots = ArrayList<TimeSlot>()
            val startValue = start.value

            // A negative start offset first lists the rest of that day. The start hour begins at
            // the start time rounded up to the interval, later hours begin at minute 0, and every
            // one of these slots carries the start's offset.
            if ((startValue as Number).toInt() < 0) {
                val time = n as LocalTime
                for (hour in time.hourOfDay until 24) {
                    val startMinute = if (hour == time.hourOfDay) {
                        roundTimeToInterval(time, i)!!.minuteOfHour
                    } else {
                        0
                    }
                    // Minutes step by i below 60: with i = 15 the minutes are 0, 15, 30 and 45.
                    val range = RangeUtils.step(RangeUtils.until(startMinute, 60), i)
                    var minute = range.first
                    val last = range.last
                    val step = range.step
                    if (step > 0 && minute <= last || step < 0 && last <= minute) {
                        while (true) {
                            slots.add(TimeSlot(startValue, LocalTime(hour, minute)))
                            if (minute == last) break
                            minute += step
                        }
                    }
                }
            }

            // Day 0 is always listed in full; i = 30 gives 48 slots from 00:00 to 23:30.
            for (hour in 0 until 24) {
                val range = RangeUtils.step(RangeUtils.until(0, 60), i)
                var minute = range.first
                val last = range.last
                val step = range.step
                if (step > 0 && minute <= last || step < 0 && last <= minute) {
                    while (true) {
                        slots.add(TimeSlot(0, LocalTime(hour, minute)))
                        if (minute == last) break
                        minute += step
                    }
                }
            }

            // A positive end offset adds day 1 from 00:00 through the end time's hour, with that
            // last hour cut at the end minute.
            if ((end.value as Number).toInt() > 0) {
                val time = n2 as LocalTime
                val endHour = time.hourOfDay
                if (endHour >= 0) {
                    var hour = 0
                    while (true) {
                        val endMinute = if (hour == time.hourOfDay) {
                            time.minuteOfHour
                        } else {
                            59
                        }
                        // A step of zero or less leaves the loop and reaches the
                        // IllegalArgumentException below.
                        if (i <= 0) {
                            break
                        }
                        // Minutes run 0, i, 2i and so on, up to the value
                        // ProgressionUtils.lastElement gives for 0, the hour's end minute and i.
                        val last = ProgressionUtils.lastElement(0, endMinute, i)
                        if (last >= 0) {
                            var minute = 0
                            while (true) {
                                slots.add(TimeSlot(1, LocalTime(hour, minute)))
                                if (minute == last) break
                                minute += i
                            }
                        }
                        // The list is returned as soon as the end hour has been filled.
                        if (hour == endHour) {
                            return slots
                        }
                        hour++
                    }
                    throw IllegalArgumentException(IntText.surround(i, "Step must be positive, was: ", "."))
                    return null
                }
            }

            return slots
        }
    }
}
