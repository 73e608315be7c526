/*
 * Gathers top-level helpers for several separate jobs: Jetpack Compose screens (a reset dialog, a
 * bottom sheet, a time-entry list and wheel-based time picking), a protobuf wire-format decoder,
 * snapshot read-observer helpers, kotlinx.serialization polymorphism checks, Kotlin reflection
 * descriptor helpers, RemoteViews text styling and path drawing. The decoders share one
 * DecoderRegisters object that carries each decoded value out in int1, long1 or object1 and counts
 * nesting in recursionDepth, so a caller must read the register right after the call that filled
 * it. The composables open and close composer groups and nodes in strict pairs and read remembered
 * slots in a fixed order, because the composer matches them by position. TimePickerContent feeds
 * its hour wheel through NumberWheel, reconcileItems compares tasks through
 * normalizeForComparison, drawPathWithDefaults delegates to drawSmoothPath, and
 * applySnapshotObserver undoes either outcome of reuseSnapshot.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.os.Build
import android.text.Layout
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.AlignmentSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.widget.RemoteViews
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.joda.time.LocalTime

@JvmField
var cachedFlag: Boolean? = null

const val NO_FLAGS = 0

/**
 * Returns a ScaffoldState that is restored through ScaffoldState.Saver when saved state exists and
 * is created through the remembered initializer otherwise, and gives it the current density on
 * every call. The replace group opened here must be closed by the c.end(false) below before
 * returning, or the caller's group structure goes out of step.
 */
fun rememberScaffoldState(composer: Composer): ScaffoldState {
    val c = composer as ComposerImpl
    c.startReplaceGroup(1967007413)

    val inputs = arrayOfNulls<Any>(0)
    var v = c.rememberedValue()
    // The initializer is stored on the first composition only; later compositions get the same
    // instance back, so rememberSaveable always sees one stable factory.
    if (v === ComposerCompanion.Empty) {
        v = ScaffoldStateInit(12)
        c.updateRememberedValue(v)
    }
    val scWrapper = v as Action

    // With an empty inputs array there are no keys that could change, so the saved value is never
    // thrown away for a key change.
    val scaffoldState = SaveableHelpers.rememberSaveable(inputs, ScaffoldState.Saver, scWrapper, c, 384) as ScaffoldState

    // Density is reassigned on every composition rather than remembered, so a density change
    // reaches the existing state object without recreating it.
    scaffoldState.density = c.consume(LocalDensityHolder.current) as DensityValue

    c.end(false)
    return scaffoldState
}

/**
 * Reverses either outcome of reuseSnapshot. When old and new are the same object, the transparent
 * snapshot was reused in place, so only its read observer is set back to block; a same-object
 * snapshot of any other kind is reported through SnapshotErrors. When they differ, old is made
 * current again first and only then is new disposed.
 */
fun applySnapshotObserver(old: NestedSnapshot, new: NestedSnapshot, block: ValueTransform?) {
    if (old === new) {
        if (old is TransparentSnapshotA) {
            old.readObserver = block
            return
        }
        if (old is TransparentSnapshotB) {
            old.readObserver = block
            return
        }
        SnapshotErrors.failWith("Non-transparent snapshot was reused: ", old)
        return
    }
    NestedSnapshot.restoreCurrent(old)
    new.dispose()
}

/**
 * From API 35 only the window call is made. Below that the layout-stable bit of the decor view is
 * cleared when fits is true and set when it is false, leaving every other visibility bit as it
 * was, and the same window call follows.
 */
fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        window.setDecorFitsSystemWindows(fits)
        return
    }
    val decorView: View = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x100 is SYSTEM_UI_FLAG_LAYOUT_STABLE
    decorView.systemUiVisibility = if (fits) systemUiVisibility and 0x100.inv() else systemUiVisibility or 0x100
    window.setDecorFitsSystemWindows(fits)
}

/**
 * Applies text and an optional style to one text view inside RemoteViews. Each style attribute
 * becomes either a direct RemoteViews call (line limit, size, gravity, colour) or a span over the
 * whole string, and the spans are attached before setTextViewText so they travel with the text.
 */
fun applyRemoteTextStyle(
    views: RemoteViews,
    holder: TextHolder,
    viewId: Int,
    text: String,
    style: TextStyleSpec?,
    maxLines: Int,
    gravity: Int
) {
    val context = holder.context
    // Int.MAX_VALUE stands for no limit here, so the view's own maxLines is left untouched.
    if (maxLines != Int.MAX_VALUE) {
        views.setInt(viewId, "setMaxLines", maxLines)
    }
    // Without a style the plain string is set and size, spans and colour are all left to the
    // view's defaults.
    if (style == null) {
        views.setTextViewText(viewId, text)
        return
    }
    val spannableString = SpannableString(text)
    val length = spannableString.length
    val size = style.size
    if (size != null) {
        val value = size.value
        // The size value keeps its unit in bits 32 to 39; only a unit field equal to 1
        // (0x1_0000_0000 after masking), the unit the error message calls Sp, gets past this
        // check. The unit 2 passed below is TypedValue.COMPLEX_UNIT_SP.
        if ((0xff00000000L and value) != 4294967296L) {
            Failures.illegalArgument("Only Sp is currently supported for font sizes")
            return
        }
        views.setTextViewTextSize(viewId, 2, FontSizeSpec.toFloatValue(value))
    }

    // Spans are collected first and attached together once the string exists, so each gets the
    // same full range.
    val spans = ArrayList<ParcelableSpan>()
    val decoration = style.decoration
    if (decoration != null) {
        val mask = decoration.mask
        // Strikethrough is added whenever bit 1 is set. Underline is added whenever bit 0 is
        // set.
        if ((mask or 2) == mask) {
            spans.add(StrikethroughSpan())
        }
        if ((mask or 1) == mask) {
            spans.add(UnderlineSpan())
        }
    }

    val weight = style.weight
    if (weight != null) {
        val value = weight.value
        // Weight 700 and weight 500 each select their own text appearance resource; every other
        // weight falls through to the third one.
        val appearance = if (value == 700) 2131886407 else if (value == 500) 2131886409 else 2131886410
        spans.add(TextAppearanceSpan(context, appearance))
    }

    // Any non-null alignment centres the text, whatever its value. From API 31
    // Gravity.CENTER_HORIZONTAL (1) is ORed into the given gravity; older versions get a centring
    // span instead.
    if (style.alignment != null) {
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViewsApi31.INSTANCE.setGravity(views, viewId, gravity or 1)
        } else {
            spans.add(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER))
        }
    }

    for (span in spans) {
        // Every span runs from 0 to the full length, so it covers the whole string.
        spannableString.setSpan(span, 0, length, 17)
    }
    views.setTextViewText(viewId, spannableString)

    val color = style.color
    // Colour is applied only after the text is set; a literal colour is converted to ARGB
    // directly.
    if (color is ColorLiteral) {
        views.setTextColor(viewId, ColorConversions.toArgb(color.color))
        return
    }
    if (color is ResourceColorProvider) {
        // From API 31 the resource id itself is passed on through
        // RemoteViewsHelpers.setColorResource; earlier versions resolve it now with the holder's
        // context and send a fixed ARGB value.
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViewsHelpers.setColorResource(views, viewId, "setTextColor", color.resId)
            return
        }
        views.setTextColor(viewId, ColorConversions.toArgb(color.resolve(context)))
        return
    }
    // Any other colour type, null included, ends here without a text colour being set.
    io.sentry.android.core.t0.l("GlanceAppWidget", "Unexpected text color: " + color)
}

/**
 * Sorts only when every item is a Subtask with a non-null completedAt; if even one item has a null
 * completedAt, the input list itself comes back unsorted, and an empty list also comes back as is.
 * Example: three completed subtasks are sorted, but if the second is still open the same list
 * object is returned.
 */
fun filterAndSortItems(list: ArrayList<*>): List<*> {
    var result: List<*> = list
    if (!list.isEmpty()) {
        for (item in list) {
            if ((item as Subtask).completedAt != null) {
                continue
            }
            // Reached on the first item whose completedAt is null, ending the scan early.
            return result
        }
        val selectors = arrayOf<ValueTransform>(SubtaskSelector(4), SubtaskSelector(5))
        // Both selectors go to SelectorComparator in this order, and result now refers to the list
        // returned by sortedWith.
        result = CollectionFunctions.sortedWith(list, SelectorComparator(selectors, 0))
    }
    return result
}

/**
 * Builds the type that a star projection of typeParameter stands for: its first upper bound, with
 * the type parameters of the declaring class or function substituted in the out position. Only
 * class and function containers are handled; any other container raises an illegal-argument
 * failure. When the substitution yields null, the built-ins' default bound is returned instead.
 */
fun createStarProjection(typeParameter: TypeParameterRef): TypeRef? {
    val containingDeclaration = typeParameter.containingDeclaration()
    val outVariance = VarianceKind.OUT_VARIANCE
    val parameters: Iterable<*>
    if (containingDeclaration is ClassDescriptorRef) {
        parameters = containingDeclaration.typeConstructor().getParameters()
    } else if (containingDeclaration is FunctionDescriptorRef) {
        parameters = containingDeclaration.getTypeParameters()
    } else {
        Failures.illegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it")
        return null
    }

    // The list holds the type constructor of each of the container's parameters, in declaration
    // order, and TypeConstructorSubstitution is built from it.
    val arrayList = ArrayList<Any?>(SharedFunctions.collectionSizeOrDefault(parameters, 10))
    for (parameter in parameters) {
        arrayList.add((parameter as TypeParameterRef).typeConstructor())
    }

    val upperBounds = typeParameter.getUpperBounds()
    val builtIns = DescriptorUtilsHelpers.builtIns(typeParameter)
    val substitution = TypeConstructorSubstitution(arrayList, 0)
    // Only the first upper bound takes part; any further bounds are ignored.
    val substitute = TypeSubstitutorRef(substitution).substitute(CollectionFunctions.first(upperBounds) as TypeRef, outVariance)
    if (substitute == null) {
        return builtIns.defaultBound()
    }
    return substitute
}

/**
 * Bit 4 of flags forces an open path whatever closed says; without it closed is passed through.
 * Example: flags 5 gives an open path, while flags 1 keeps the caller's closed value.
 */
fun drawPathWithDefaults(data: PathData, canvas: CanvasHolder, closed: Boolean, flags: Int) {
    drawSmoothPath(canvas, if ((flags and 4) != 0) false else closed, data.points, data.x, data.y)
}

/**
 * Returns one resolved item per definition, in definition order, reusing an existing resolved item
 * when nothing it depends on changed and calling resolver otherwise. Reuse needs all of these: the
 * key isn't in forcedKeys, an existing item has that key, its definition equals the new one, and
 * the remote and local lists for the key have the same size and match pairwise after
 * normalizeForComparison. A missing local or remote list counts as empty.
 */
suspend fun reconcileItems(
    definitions: List<*>,
    localValues: Map<Any?, Any?>,
    remoteValues: Map<Any?, Any?>,
    existing: List<*>,
    forcedKeys: Set<Any?>,
    resolver: ItemResolver
): List<*> {
    val capacity = MapHelpers.mapCapacity(SharedFunctions.collectionSizeOrDefault(existing, 10))
    // Existing items are indexed by their definition's key; when two share a key the later one
    // wins. The capacity never goes below 16.
    val existingByKey = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
    for (item in existing) {
        existingByKey.put((item as ResolvedItem).definition.key, item)
    }
    val result = ArrayList<Any?>(SharedFunctions.collectionSizeOrDefault(definitions, 10))
    for (entry in definitions) {
        val definition = entry as ItemDefinition
        val key = definition.key
        val emptyList = EmptyListRef.INSTANCE as List<*>
        // A key with no local list is treated as an empty list, both for the comparison and for
        // the resolver call.
        val localList: List<*> = localValues.get(key) as List<*>? ?: emptyList
        var resolved = existingByKey.get(key) as ResolvedItem?
        var unchanged = false
        // A key in forcedKeys always goes to the resolver, and so does any key with no existing
        // item, because a null definition never equals the new one.
        if (!forcedKeys.contains(key) && Equality.areEqual(resolved?.definition, definition)) {
            var remoteList: List<*> = emptyList
            val stored = remoteValues.get(key) as List<*>?
            if (stored != null) {
                remoteList = stored
            }
            // Lists of different sizes are never reused; equal sizes are compared element by
            // element. Example: remote [a] and local [b], where b differs from a only in what
            // normalizeForComparison takes away, count as unchanged and the old resolved item is
            // kept.
            if (remoteList.size == localList.size) {
                unchanged = true
                // The first mismatching pair stops the scan and leaves unchanged false.
                for (p in CollectionFunctions.zip(remoteList, localList)) {
                    val pair = p as ValuePair
                    if (!normalizeForComparison(pair.first as Task).equals(normalizeForComparison(pair.second as Task))) {
                        unchanged = false
                        break
                    }
                }
            }
        }
        if (!unchanged) {
            // resolver receives the definition, the local list and the continuation, and its
            // result becomes the new resolved item; because this happens inside the loop,
            // definitions are resolved one after another.
            resolved = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                resolver.invoke(definition, localList, continuation)
            } as ResolvedItem
        }
        result.add(resolved)
    }
    return result
}

/**
 * Returns the task itself when extras is empty; otherwise it returns a copy made through
 * Task.copyDefault with the fixed arguments below, and reconcileItems compares these results
 * instead of the originals.
 */
fun normalizeForComparison(task: Task): Task {
    if (task.extras.isEmpty()) {
        return task
    }
    return Task.copyDefault(task, null, null, null, false, null, null, null, null, 0.0f, null, 0, null, false, false, null, null,
        0, null, null, 0, null, null, false, null, null, null, false, null, -1, 4079)
}

/**
 * Decodes a length-delimited bytes field starting at position: a varint length, then that many
 * bytes. The value goes to registers.object1 and the position after the bytes is returned.
 * Negative lengths and lengths past the end of the array raise a parse error; the bound is the
 * array size, not a caller limit. Example: 03 61 62 63 at position 0 gives a three-byte value and
 * returns 4.
 */
@Throws(InvalidProtoException::class)
fun decodeBytes(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val start = decodeVarint32(bytes, position, registers)
    val length = registers.int1
    if (length >= 0) {
        if (length <= bytes.size - start) {
            // Zero length shares the empty constant instead of copying anything.
            if (length == 0) {
                registers.object1 = ByteStringRef.EMPTY
                return start
            }
            registers.object1 = ByteStringRef.copyFrom(bytes, start, length)
            return start + length
        }
        ProtoErrors.raise("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
        return 0
    }
    ProtoErrors.raise("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
    return 0
}

/**
 * Checks only the first count entries and throws a NullPointerException naming the first null
 * index; entries beyond count are never looked at. Example: count 2 with [x, null, null] throws
 * "at index 1".
 */
fun checkNotNullElements(count: Int, items: Array<Any?>) {
    for (index in 0 until count) {
        if (items[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Reads four bytes little-endian; masking each with 0xff stops a negative byte's sign extension
 * from spilling into higher bits. Example: bytes 01 02 00 00 give 0x0201, which is 513. The caller
 * must ensure four bytes remain.
 */
fun decodeFixed32(position: Int, bytes: ByteArray): Int {
    val b0 = bytes[position].toInt() and 0xff
    val b1 = bytes[position + 1].toInt() and 0xff
    val b2 = bytes[position + 2].toInt() and 0xff
    return ((bytes[position + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
}

/**
 * Decodes a run of a repeated message field. The first element's tag has already been consumed, so
 * parsing starts at its length prefix. After each element the next tag is read; while it equals
 * tag another element follows, and on the first different tag the loop stops and returns the
 * position before that tag, so the caller reads it again. Each message is made immutable before it
 * is added to list.
 */
@Throws(InvalidProtoException::class)
fun decodeMessageList(
    schema: MessageSchema,
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    list: ProtobufListRef,
    registers: DecoderRegisters
): Int {
    val message = schema.newInstance()
    var pos = mergeMessageField(message, schema, bytes, position, limit, registers)
    schema.makeImmutable(message)
    registers.object1 = message
    list.add(message)
    while (pos < limit) {
        val next = decodeVarint32(bytes, pos, registers)
        // next is only adopted when the tag matches; otherwise pos still points at the foreign
        // tag.
        if (tag != registers.int1) {
            break
        }
        val nextMessage = schema.newInstance()
        pos = mergeMessageField(nextMessage, schema, bytes, next, limit, registers)
        schema.makeImmutable(nextMessage)
        registers.object1 = nextMessage
        list.add(nextMessage)
    }
    return pos
}

/**
 * Decodes a packed repeated int32 field: a varint byte count, then varints until that many bytes
 * are used. If the last varint runs past the declared end, the position overshoots and a
 * truncation error is raised. Example: 03 01 96 01 adds 1 and 150 and returns 4.
 */
@Throws(InvalidProtoException::class)
fun decodePackedVarint32List(bytes: ByteArray, position: Int, list: ProtobufListRef, registers: DecoderRegisters): Int {
    val intList = list as IntListRef
    var pos = decodeVarint32(bytes, position, registers)
    // end is measured from the position just after the length prefix, so the prefix's own bytes
    // don't count toward the length.
    val end = registers.int1 + pos
    while (pos < end) {
        pos = decodeVarint32(bytes, pos, registers)
        intList.addInt(registers.int1)
    }
    if (pos == end) {
        return pos
    }
    ProtoErrors.raise("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    return 0
}

/**
 * Stores a field the schema doesn't know in unknownFields, keyed by its full tag, and returns the
 * position after it. The wire type in the low three bits selects how it is read: 0 a varint kept
 * as a long, 1 eight little-endian bytes, 2 a length-delimited byte string, 3 a group read
 * recursively up to its end tag, 5 four little-endian bytes. A field number of zero and wire types
 * 4, 6 and 7 raise parse errors.
 */
@Throws(InvalidProtoException::class)
fun decodeUnknownField(
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    unknownFields: UnknownFieldSet,
    registers: DecoderRegisters
): Int {
    var pos = position
    if ((tag ushr 3) != 0) {
        val wireType = tag and 7
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType == 5) {
                            unknownFields.storeField(tag, decodeFixed32(pos, bytes))
                            pos += 4
                            return pos
                        }
                        ProtoErrors.raise("Protocol message contained an invalid tag (zero).")
                        return 0
                    }
                    // The end-group tag has the same field number with wire type 4. Example: tag
                    // 0x0B, field 1 starting a group, expects 0x0C.
                    val endGroupTag = (tag and 7.inv()) or 4
                    val group = UnknownFieldSet.newInstance()
                    // recursionDepth is shared with the message decoders and counts nesting across
                    // all of them; the level that would bring it to 100 is refused.
                    if (++registers.recursionDepth < 100) {
                        var lastTag = 0
                        while (pos < limit) {
                            pos = decodeVarint32(bytes, pos, registers)
                            lastTag = registers.int1
                            if (lastTag == endGroupTag) {
                                break
                            }
                            // Fields inside the group go into group, not unknownFields, through a
                            // recursive call that can itself nest further groups.
                            pos = decodeUnknownField(lastTag, bytes, pos, limit, group, registers)
                        }
                        registers.recursionDepth--
                        if (pos <= limit && lastTag == endGroupTag) {
                            unknownFields.storeField(tag, group)
                            return pos
                        }
                        ProtoErrors.raise("Failed to parse the message.")
                        return 0
                    }
                    ProtoErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    return 0
                }
                val start = decodeVarint32(bytes, pos, registers)
                val length = registers.int1
                if (length >= 0) {
                    // The same checks as in decodeBytes: no negative length, and no length past
                    // the end of the array.
                    if (length <= bytes.size - start) {
                        if (length == 0) {
                            unknownFields.storeField(tag, ByteStringRef.EMPTY)
                        } else {
                            unknownFields.storeField(tag, ByteStringRef.copyFrom(bytes, start, length))
                        }
                        return start + length
                    }
                    ProtoErrors.raise("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                    return 0
                }
                ProtoErrors.raise("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                return 0
            }
            unknownFields.storeField(tag, decodeFixed64(pos, bytes))
            pos += 8
            return pos
        }
        val next = decodeVarint64(bytes, pos, registers)
        unknownFields.storeField(tag, registers.long1)
        return next
    }
    ProtoErrors.raise("Protocol message contained an invalid tag (zero).")
    return 0
}

/**
 * Single-byte fast path: a non-negative byte has no continuation bit, so it is the whole value and
 * the next position is returned. Longer varints go to decodeVarint32Rest with the first byte
 * already read.
 */
fun decodeVarint32(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val next = position + 1
    val first = bytes[position]
    if (first >= 0) {
        registers.int1 = first.toInt()
        return next
    }
    return decodeVarint32Rest(first.toInt(), bytes, next, registers)
}

// Continues a varint whose first byte had the continuation bit set.
fun decodeVarint32Rest(firstByte: Int, bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val b1 = bytes[position]
    val pos1 = position + 1
    val value1 = firstByte and 0x7f
    if (b1 >= 0) {
        // b1 has its top bit clear on this path, so it can be shifted without masking.
        registers.int1 = value1 or (b1.toInt() shl 7)
        return pos1
    }
    val value2 = value1 or ((b1.toInt() and 0x7f) shl 7)
    val pos2 = position + 2
    val b2 = bytes[pos1]
    if (b2 >= 0) {
        registers.int1 = value2 or (b2.toInt() shl 14)
        return pos2
    }
    val value3 = value2 or ((b2.toInt() and 0x7f) shl 14)
    val pos3 = position + 3
    val b3 = bytes[pos2]
    if (b3 >= 0) {
        registers.int1 = value3 or (b3.toInt() shl 21)
        return pos3
    }
    val value4 = value3 or ((b3.toInt() and 0x7f) shl 21)
    var pos4 = position + 4
    val b4 = bytes[pos3]
    if (b4 >= 0) {
        registers.int1 = value4 or (b4.toInt() shl 28)
        return pos4
    }
    val value5 = value4 or ((b4.toInt() and 0x7f) shl 28)
    var end: Int
    // Skip the remaining bytes of an over-long varint.
    while (true) {
        end = pos4 + 1
        if (bytes[pos4] >= 0) {
            break
        }
        pos4 = end
    }
    registers.int1 = value5
    return end
}

/**
 * Non-packed counterpart of decodePackedVarint32List, where each element carries its own tag. The
 * first value is read at position, then elements are added while the following tag equals tag; the
 * first different tag is left unread and its position returned.
 */
fun decodeVarint32List(
    tag: Int,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    list: ProtobufListRef,
    registers: DecoderRegisters
): Int {
    val intList = list as IntListRef
    var pos = decodeVarint32(bytes, position, registers)
    intList.addInt(registers.int1)
    while (pos < limit) {
        val next = decodeVarint32(bytes, pos, registers)
        if (tag != registers.int1) {
            break
        }
        pos = decodeVarint32(bytes, next, registers)
        intList.addInt(registers.int1)
    }
    return pos
}

/**
 * Decodes a varint of up to 64 bits into registers.long1. Unlike the 32-bit path there is no
 * five-byte cut-off: bytes are read until one has its top bit clear, each adding seven bits at a
 * shift seven higher than the one before. Example: 0x80 0x80 0x01 gives 1 shl 14, which is 16384,
 * and returns position + 3.
 */
fun decodeVarint64(bytes: ByteArray, position: Int, registers: DecoderRegisters): Int {
    // toLong keeps the byte's sign, so comparing against zero tests the continuation bit.
    val first = bytes[position].toLong()
    val next = position + 1
    if (first >= 0L) {
        registers.long1 = first
        return next
    }
    var pos = position + 2
    var b = bytes[next]
    var value = (first and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (b < 0) {
        b = bytes[pos]
        shift += 7
        value = value or ((b.toInt() and 0x7f).toLong() shl shift)
        pos++
    }
    registers.long1 = value
    return pos
}

/**
 * Parses a group-encoded message into message through the schema, with endGroup marking where it
 * stops. Nesting depth is counted across every decoder sharing registers, and the call is refused
 * when the depth would reach 100. On success the message is also left in registers.object1 for the
 * caller.
 */
@Throws(InvalidProtoException::class)
fun mergeGroupField(
    message: Any?,
    schema: MessageSchema,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    endGroup: Int,
    registers: DecoderRegisters
): Int {
    val schemaImpl = schema as MessageSchemaImpl
    if (++registers.recursionDepth < 100) {
        val result = schemaImpl.parseGroup(message, bytes, position, limit, endGroup, registers)
        registers.recursionDepth--
        registers.object1 = message
        return result
    }
    ProtoErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    return 0
}

/**
 * Merges a length-prefixed sub-message from bytes into message and returns the position just past
 * it. The length varint is read inline, using decodeVarint32Rest only when the first byte has its
 * continuation bit, and the length must fit between pos and limit before anything is parsed.
 * Example: length byte 0x05 at position 10 parses bytes 11 through 15 and returns 16.
 */
@Throws(InvalidProtoException::class)
fun mergeMessageField(
    message: Any?,
    schema: MessageSchema,
    bytes: ByteArray,
    position: Int,
    limit: Int,
    registers: DecoderRegisters
): Int {
    var pos = position + 1
    var length = bytes[position].toInt()
    if (length < 0) {
        pos = decodeVarint32Rest(length, bytes, pos, registers)
        length = registers.int1
    }
    if (length >= 0 && length <= limit - pos) {
        // Depth goes up before the nested parse and back down after it, so sibling messages at one
        // level all see the same depth.
        if (++registers.recursionDepth < 100) {
            val end = pos + length
            schema.mergeFrom(message, bytes, pos, end, registers)
            registers.recursionDepth--
            registers.object1 = message
            return end
        }
        ProtoErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        return 0
    }
    ProtoErrors.raise("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    return 0
}

/**
 * Eight little-endian bytes; masking each byte with 0xff before the shift stops sign extension
 * from filling the upper bits.
 */
fun decodeFixed64(position: Int, bytes: ByteArray): Long {
    return (bytes[position].toLong() and 0xffL) or
            ((bytes[position + 1].toLong() and 0xffL) shl 8) or
            ((bytes[position + 2].toLong() and 0xffL) shl 16) or
            ((bytes[position + 3].toLong() and 0xffL) shl 24) or
            ((bytes[position + 4].toLong() and 0xffL) shl 32) or
            ((bytes[position + 5].toLong() and 0xffL) shl 40) or
            ((bytes[position + 6].toLong() and 0xffL) shl 48) or
            ((bytes[position + 7].toLong() and 0xffL) shl 56)
}

/**
 * Always throws: it picks a parameter name and a method name from index and formats the not-null
 * argument message around the fixed class name. Index 0 and any index above 11 report parameter a
 * of assertEqualTypes. Example: index 5 reports parameter subtype of assertSubtype, and index 3
 * reports a of assertEqualTypeConstructors.
 */
fun throwNotNullArgument(index: Int) {
    val argArray: Array<Any?> = arrayOfNulls(3)
    val argName: String = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }

    argArray[0] = argName
    argArray[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    argArray[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }

    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *argArray)
    throw IllegalArgumentException(message)
}

/**
 * Composes a column with a title, two tappable rows and a dismiss button. Both rows get remembered
 * click actions built from onDismiss and onReset, each rebuilt only when either callback is
 * reported as changed. Every node is opened with startReusableNode and closed with c.end(true),
 * and the remembered values are read in the same fixed order on every pass.
 */
fun ResetSettingsContent(onReset: ValueTransform, onDismiss: Action, composer: Composer, flags: Int) {
    val c = composer as ComposerImpl
    c.startRestartGroup(793974056)
    var dirty: Int
    // When the caller hasn't already decided onReset's slot (bits 1 and 2 clear), the composer is
    // asked: 4 marks it changed, 2 unchanged. onDismiss is treated the same way in its slot at
    // bits 4 to 6, with 32 and 16.
    if ((flags and 6) == 0) {
        dirty = flags or (if (c.changedInstance(onReset)) 4 else 2)
    } else {
        dirty = flags
    }
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(onDismiss)) 32 else 16)
    }
    // (dirty and 0x13) equals 18 only when both callbacks carry their unchanged bits (2 and 16)
    // and bit 0 is clear; any other pattern forces the body to run, while a skipped body keeps the
    // previous output through skipToGroupEnd.
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val background = ThemeAccessors.colors(c).background
        val topShape = ShapeDefaults.topRounded
        val defaultModifier = ModifierCompanion.Default
        val columnModifier = ModifierExtras.insetsPadding(
            SharedFunctions.padding(DrawHelpers.background(defaultModifier, background, topShape), 32.0f)
        )
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, c, 0)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(c, columnModifier)
        val factory = NodeCallbacks.constructorFactory
        c.startReusableNode()
        // inserting is true on the first composition, when a new layout node is created from the
        // factory; afterwards the existing node is reused and only the updaters below change it.
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
        UpdaterHelpers.set(c, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeCallbacks.setCompositionLocalMap
        UpdaterHelpers.set(c, setLocalMap, localMap)
        val setKeyHash = NodeCallbacks.setCompositeKeyHash
        UpdaterHelpers.set(c, setKeyHash, keyHash)
        val afterKeyHash = NodeCallbacks.afterKeyHash
        UpdaterHelpers.applyAfterKeyHash(c, afterKeyHash)
        val setModifier = NodeCallbacks.setModifier
        UpdaterHelpers.set(c, setModifier, columnMaterialized)

        val titleModifier = SharedFunctions.paddingEdges(
            androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f), 16.0f, 16.0f, 16.0f, 52.0f
        )
        val titleStyle = ThemeAccessors.typography(c).titleMedium
        TextComposables.text("How would you like to reset ExampleApp?", titleModifier, ThemeAccessors.colors(c).onSurface,
            0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, c, 54, 0, 130040)

        val firstRowModifier = androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f)
        val resetChanged = dirty and 0xe
        val dismissChanged = dirty and 0x70
        // firstChanged is 1 when either callback's slot holds its changed value (4 for onReset, 32
        // for onDismiss); the remembered action is then replaced so it never keeps an old
        // callback.
        val firstChanged = (if (resetChanged == 4) 1 else 0) or (if (dismissChanged == 32) 1 else 0)
        var firstClick = c.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (firstChanged != 0 || firstClick === empty) {
            // The two rows differ only in the variant number given to ResetOptionAction: 7 here
            // and 8 in the second row.
            firstClick = ResetOptionAction(7, onDismiss, onReset)
            c.updateRememberedValue(firstClick)
        }
        val firstClickable = Clickables.clickable(firstRowModifier, false, null, firstClick as Action, 15)
        val boxAlignment = Alignments.topStart
        val firstBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
        val firstKeyHash = c.compoundKeyHash.hashCode()
        val firstLocalMap = c.currentCompositionLocalMap()
        val firstMaterialized = ModifierMaterializer.materialize(c, firstClickable)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UpdaterHelpers.set(c, setMeasurePolicy, firstBoxPolicy)
        UpdaterHelpers.set(c, setLocalMap, firstLocalMap)
        NodeHelpers.setKeyHash(firstKeyHash, c, setKeyHash, c, afterKeyHash)
        UpdaterHelpers.set(c, setModifier, firstMaterialized)
        val firstTextModifier = SharedFunctions.padding(androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f), 16.0f)
        val firstStyle = ThemeAccessors.typography(c).bodyLarge
        val firstSize = TextUnits.sp(16)
        TextComposables.text("Reset only this device", firstTextModifier, ThemeAccessors.colors(c).onSurface, firstSize,
            null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, firstStyle, c, 24630, 0, 130024)
        c.end(true)

        val secondRowModifier = androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f)
        val secondChanged = (if (resetChanged == 4) 1 else 0) or (if (dismissChanged == 32) 1 else 0)
        var secondClick = c.rememberedValue()
        if (secondChanged != 0 || secondClick === empty) {
            secondClick = ResetOptionAction(8, onDismiss, onReset)
            c.updateRememberedValue(secondClick)
        }
        val secondClickable = Clickables.clickable(secondRowModifier, false, null, secondClick as Action, 15)
        val secondBoxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false)
        val secondKeyHash = c.compoundKeyHash.hashCode()
        val secondLocalMap = c.currentCompositionLocalMap()
        val secondMaterialized = ModifierMaterializer.materialize(c, secondClickable)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UpdaterHelpers.set(c, setMeasurePolicy, secondBoxPolicy)
        UpdaterHelpers.set(c, setLocalMap, secondLocalMap)
        NodeHelpers.setKeyHash(secondKeyHash, c, setKeyHash, c, afterKeyHash)
        UpdaterHelpers.set(c, setModifier, secondMaterialized)
        val secondTextModifier = SharedFunctions.padding(androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f), 16.0f)
        val secondStyle = ThemeAccessors.typography(c).bodyLarge
        val secondSize = TextUnits.sp(16)
        TextComposables.text("Reset everywhere", secondTextModifier, ThemeAccessors.colors(c).onSurface, secondSize,
            null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, secondStyle, c, 24630, 0, 130024)
        c.end(true)

        // (dirty shl 21) and 0xe000000 moves onDismiss's slot from bits 4 to 6 up to bits 25 to
        // 27, the slot of dialogButton's ninth argument, where onDismiss is passed. Example: a
        // changed onDismiss (32) becomes 0x4000000.
        DrawHelpers.dialogButton(null, false, StringResources.get(c, 2131820573), ThemeAccessors.colors(c).primary,
            UpdaterHelpers.resolveDefault(c), false, false, false, onDismiss, c, (dirty shl 21) and 0xe000000, 227)
        // Closes the column opened at the top; each row node was already closed by its own
        // c.end(true).
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    // endRestartGroup yields a scope only when this group can be restarted on its own; the
    // restarter then calls the composable again with the same arguments and the caller's original
    // flags.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ResetContentRestarter(onReset, onDismiss, flags, 3)
    }
}

/**
 * Shows a modal bottom sheet whose content receives a dismiss action and onReset. Neither callback
 * is compared here, so whether the body may be skipped depends only on the bits the caller put in
 * flags. The coroutine scope is remembered once; the dismiss action captures the scope, the sheet
 * state and onDismiss, and is rebuilt when the scope instance or the sheet state is reported
 * changed.
 */
fun ActionBar(onReset: ValueTransform, onDismiss: Action, composer: Composer, flags: Int) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-1449739735)

    if (c.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
        val state = UiHelpers.rememberSheetState(6, 2, c)

        var v = c.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (v === empty) {
            v = EffectHelpers.createCompositionScope(c)
            c.updateRememberedValue(v)
        }
        val coroutineScope = v as CoroutineScopeRef

        val changed = c.changedInstance(coroutineScope) or c.changed(state)
        var dismiss = c.rememberedValue()
        if (changed || dismiss === empty) {
            dismiss = SheetDismissAction(coroutineScope, state, onDismiss, 10)
            c.updateRememberedValue(dismiss)
        }
        // The same dismiss action goes both to the sheet itself and to its content lambda, so both
        // share one dismiss path.
        val dismissAction = dismiss as Action

        // The sheet's background colour is read from the theme local each time the body runs.
        UiHelpers.modalBottomSheet(
            dismissAction, null, state, 0.0f, false, null,
            (c.consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.background, 0L, 0L,
            ShapeDefaults.sheetDefault, null, null,
            EffectHelpers.rememberComposableLambda(1963391367, SheetContentLambda(4, dismissAction, onReset), c),
            c, 0, 3078
        )
    } else {
        c.skipToGroupEnd()
    }

    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionBarRestarter(onReset, onDismiss, flags, 2)
    }
}

/**
 * Lists entries of one kind as rows and ends with either an add button or a limit message. showAll
 * true keeps only Time entries; false keeps every other type. Each row shows an icon, a label
 * chosen by the entry type's ordinal and an icon button with a remembered click action; the add
 * button appears while the shown kind is under its cap, five Time entries when showAll is true and
 * three Offset entries when it is false.
 */
fun TimeEntryList(
    modifier: Modifier,
    accentColor: Long,
    items: List<*>,
    enabled: Boolean,
    showAll: Boolean,
    onSelect: ValueTransform,
    onDelete: Action,
    onEdit: Action,
    composer: Composer,
    flags: Int
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(1017247584)

    // Each parameter after modifier has a three-bit slot: accentColor at bits 4 to 6 (32 changed,
    // 16 unchanged), items 7 to 9, enabled 10 to 12, showAll 13 to 15, onSelect 16 to 18, onDelete
    // 19 to 21 and onEdit 22 to 24. The modifier slot comes only from flags.
    val dirty = flags or
            (if (c.changedLong(accentColor)) 32 else 16) or
            (if (c.changedInstance(items)) 256 else 128) or
            (if (c.changedBoolean(enabled)) 2048 else 1024) or
            (if (c.changedBoolean(showAll)) 16384 else 8192) or
            (if (c.changedInstance(onSelect)) 131072 else 65536) or
            (if (c.changedInstance(onDelete)) 1048576 else 524288) or
            (if (c.changedInstance(onEdit)) 8388608 else 4194304)

    // 0x492493 selects bit 0 plus the unchanged bit of every slot; the masked value equals
    // 0x492492 (4793490) only when bit 0 is clear and all slots report unchanged, and only then
    // may the composer skip the body.
    if (c.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, c, 0)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(c, modifier)
        val factory = NodeCallbacks.constructorFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UpdaterHelpers.set(c, NodeCallbacks.setMeasurePolicy, columnPolicy)
        UpdaterHelpers.set(c, NodeCallbacks.setCompositionLocalMap, localMap)
        UpdaterHelpers.set(c, NodeCallbacks.setCompositeKeyHash, keyHash)
        UpdaterHelpers.applyAfterKeyHash(c, NodeCallbacks.afterKeyHash)
        UpdaterHelpers.set(c, NodeCallbacks.setModifier, columnMaterialized)

        c.startReplaceGroup(296710310)
        val filtered = ArrayList<Any?>()
        val timeType = EntryType.Time
        for (item in items) {
            val entry = item as TimeEntryItem
            // Example: items [Start, Time, Offset] keep only Time with showAll true, and keep
            // Start and Offset with showAll false.
            if (if (showAll) entry.type == timeType else entry.type != timeType) {
                filtered.add(item)
            }
        }
        val defaultModifier = ModifierCompanion.Default
        val empty = ComposerCompanion.Empty
        for (item in filtered) {
            val entry = item as TimeEntryItem
            // Only with showAll true can an entry be first, and it must equal the first element of
            // the unfiltered items list.
            val isFirst = showAll && Equality.areEqual(CollectionFunctions.first(items), entry)
            val type = entry.type
            val titleRes = entry.titleRes
            val entryEnabled = entry.enabled
            // Start entries and the first entry follow only their own enabled flag; every other
            // entry is also inactive when the whole list is disabled.
            val active = if (type == EntryType.Start || isFirst) entryEnabled else entryEnabled && enabled

            val rowModifier = DrawHelpers.background(
                androidx.compose.foundation.layout.b.e(SharedFunctions.paddingDefaults(defaultModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f),
                ThemeAccessors.colors(c).surface, CornerShapes.rounded(8.0f)
            )
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.centered, verticalAlignment, c, 54)
            val rowKeyHash = c.compoundKeyHash.hashCode()
            val rowLocalMap = c.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(c, rowModifier)
            val rowFactory = NodeCallbacks.constructorFactory
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(rowFactory)
            } else {
                c.useNode()
            }
            UpdaterHelpers.set(c, NodeCallbacks.setMeasurePolicy, rowPolicy)
            UpdaterHelpers.set(c, NodeCallbacks.setCompositionLocalMap, rowLocalMap)
            UpdaterHelpers.set(c, NodeCallbacks.setCompositeKeyHash, rowKeyHash)
            UpdaterHelpers.applyAfterKeyHash(c, NodeCallbacks.afterKeyHash)
            UpdaterHelpers.set(c, NodeCallbacks.setModifier, rowMaterialized)

            // Both branches open a replace group with its own key, even the one that composes
            // nothing, so switching between them is seen as a different group rather than a
            // mismatched slot.
            val iconTint: Long
            if (enabled) {
                c.startReplaceGroup(-1935915537)
                c.end(false)
                iconTint = accentColor
            } else {
                c.startReplaceGroup(-1935855862)
                iconTint = ThemeAccessors.colors(c).onSurfaceVariant
                c.end(false)
            }
            val iconModifier = androidx.compose.foundation.layout.b.n(
                SharedFunctions.paddingDefaults(defaultModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f
            )
            IconComposables.icon(VectorHelpers.vectorResource(entry.icon, 0, c), StringResources.get(c, entry.iconDescriptionRes),
                iconModifier, iconTint, c, 392, 0)

            val fontWeight = if (active) FontWeightValue.ENABLED_WEIGHT else FontWeightValue.DISABLED_WEIGHT
            val textColor: Long
            if (active) {
                c.startReplaceGroup(-1935162423)
                textColor = ThemeAccessors.colors(c).onSurface
                c.end(false)
            } else {
                c.startReplaceGroup(-1935065982)
                textColor = ThemeAccessors.colors(c).onSurfaceVariant
                c.end(false)
            }
            val ordinal = entry.type.ordinal
            val label: String
            // Ordinal 2 formats titleRes with offsetMinutes, or with 5 when that is null; ordinal
            // 3 shows the entry's own label; every other ordinal shows the plain titleRes string.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    label = StringHelpers.stringInGroup(c, -755140930, titleRes, c, false)
                } else {
                    c.startReplaceGroup(-1934663075)
                    c.end(false)
                    label = entry.label
                }
            } else {
                c.startReplaceGroup(-1934869101)
                val minutes = entry.offsetMinutes
                label = StringResources.format(titleRes, arrayOf<Any?>(PickerHelpers.formatNumber(if (minutes != null) minutes.toInt() else 5)), c)
                c.end(false)
            }
            val labelModifier = SharedFunctions.paddingSymmetric(WeightModifier(1.0f, true), 16.0f, 0.0f, 2)
            val labelStyle = ThemeAccessors.typography(c).bodyMedium
            TextComposables.text(label, labelModifier, textColor, TextUnits.sp(16), null, null, 0L, fontWeight, null, 0L,
                0, false, 0, 0, null, labelStyle, c, 24576, 0, 130536)

            val buttonTint: Long
            if (active) {
                c.startReplaceGroup(-1933985942)
                buttonTint = ThemeAccessors.colors(c).onSurfaceVariant
                c.end(false)
            } else {
                c.startReplaceGroup(-1933891857)
                c.end(false)
                buttonTint = accentColor
            }
            // The click action is rebuilt when the entry or its first flag changed, or when the
            // enabled, onSelect or onEdit slot holds its changed value; these are exactly what
            // EntryClickAction captures.
            val clickChanged = c.changedInstance(entry) or c.changedBoolean(isFirst) or
                    ((dirty and 0x1c00) == 2048) or ((0x70000 and dirty) == 131072) or
                    ((dirty and 0x1c00000) == 8388608)
            var click = c.rememberedValue()
            if (clickChanged || click === empty) {
                val action = EntryClickAction(entry, isFirst, enabled, onSelect, onEdit)
                c.updateRememberedValue(action)
                click = action
            }
            ButtonComposables.iconButton(click as Action, null, false, null, null, null,
                EffectHelpers.rememberComposableLambda(-1010785376, EntryIconContent(entry, buttonTint, 0), c), c, 1572864, 62)
            c.end(true)
        }
        c.end(false)

        // Offset and Time entries are counted over the full items list, not the filtered one. A
        // count turning negative means it passed Int.MAX_VALUE, which raises an overflow error.
        var offsetCount: Int
        if (items.isEmpty()) {
            offsetCount = 0
        } else {
            offsetCount = 0
            for (item in items) {
                if ((item as TimeEntryItem).type == EntryType.Offset && ++offsetCount < 0) {
                    SharedFunctions.throwCountOverflow()
                    throw NullPointerException()
                }
            }
        }
        var timeCount: Int
        if (items.isEmpty()) {
            timeCount = 0
        } else {
            timeCount = 0
            for (item in items) {
                if ((item as TimeEntryItem).type == timeType && ++timeCount < 0) {
                    SharedFunctions.throwCountOverflow()
                    throw NullPointerException()
                }
            }
        }
        // Example: showAll true with five Time entries shows the limit text, with four the add
        // button; with showAll false the cap is three Offset entries.
        if (showAll && timeCount < 5 || !showAll && offsetCount < 3) {
            c.startReplaceGroup(612317667)
            val addModifier = SharedFunctions.paddingDefaults(defaultModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            val shape = CornerShapes.rounded(8.0f)
            val buttonColors = ButtonColorDefaults.outlinedColors(
                (c.consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.surface, 0L, 0L, c, 0, 14
            )
            // Rebuilt when enabled, onDelete or onEdit is reported changed, matching what
            // AddEntryAction captures.
            val addChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if ((0x380000 and dirty) == 1048576) 1 else 0) or
                    (if ((dirty and 0x1c00000) == 8388608) 1 else 0)
            var add = c.rememberedValue()
            if (addChanged != 0 || add === empty) {
                add = AddEntryAction(enabled, onDelete, onEdit, 3)
                c.updateRememberedValue(add)
            }
            CoroutineUiHelpers.button(add as Action, addModifier, false, shape, buttonColors, null, null,
                EffectHelpers.rememberComposableLambda(1014475546, AddEntryContent(accentColor, 2), c), c, 100663344, 228)
            c.end(false)
        } else {
            c.startReplaceGroup(613737250)
            val limitModifier = SharedFunctions.paddingDefaults(defaultModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
            val theme = ThemeLocals.LocalTheme
            val limitColor = (c.consume(theme) as MaterialThemeValues).colors.onSurfaceVariant
            val limitStyle = (c.consume(theme) as MaterialThemeValues).typography.titleMedium
            TextComposables.text(StringResources.get(c, 2131820757), limitModifier, limitColor, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, limitStyle, c, 48, 0, 131064)
            c.end(false)
        }
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TimeEntryListRestarter(modifier, accentColor, items, enabled, showAll, onSelect, onDelete, onEdit, flags)
    }
}

/**
 * Shows labels on a vertical pager that snaps one page at a time and keeps it on selectedIndex. A
 * launched effect keyed on selectedIndex scrolls the pager when the selection changes from
 * outside, while page changes are reported through onChange. The number of items sets the page
 * count; labels only reach the page content.
 */
fun NumberWheel(
    modifier: Modifier,
    items: ArrayList<*>,
    labels: ArrayList<*>,
    selectedIndex: Int,
    onChange: ValueTransform,
    composer: Composer,
    flags: Int
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-358837820)
    // Slots: modifier at bits 1 to 3, items 4 to 6, labels 7 to 9, selectedIndex 10 to 12 and
    // onChange 16 to 18; bits 13 to 15 aren't set by this function.
    val dirty = flags or
            (if (c.changed(modifier)) 4 else 2) or
            (if (c.changedInstance(items)) 32 else 16) or
            (if (c.changedInstance(labels)) 256 else 128) or
            (if (c.changedInt(selectedIndex)) 2048 else 1024) or
            (if (c.changedInstance(onChange)) 131072 else 65536)
    if (c.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // (dirty shr 9) and 0xe moves selectedIndex's slot down to bits 1 to 3, the first-argument
        // slot of rememberPagerState. Example: a changed index (2048) becomes 4.
        val pagerState = PagerHelpers.rememberPagerState(selectedIndex, c, (dirty shr 9) and 0xe, 2)
        val flingBehavior = FlingHelpers.rememberSnapFlingBehavior(pagerState, null, c, 2)
        var v = c.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (v === empty) {
            v = EffectHelpers.createCompositionScope(c)
            c.updateRememberedValue(v)
        }
        val coroutineScope = v as CoroutineScopeRef
        val effectKey: Int = selectedIndex
        // The effect object is rebuilt when pagerState changes or selectedIndex is reported
        // changed (2048 in its slot); launchedEffect is keyed on the index itself.
        val effectChanged = c.changed(pagerState) or ((dirty and 0x1c00) == 2048)
        var effect = c.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = ScrollToPageEffect(pagerState, selectedIndex, null, 1)
            c.updateRememberedValue(effect)
        }
        EffectHelpers.launchedEffect(c, effect as BiAction, effectKey)

        val horizontalAlignment = Alignments.centerHorizontally
        val columnModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(modifier, 200.0f), 1.0f)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.centered, horizontalAlignment, c, 54)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(c, columnModifier)
        val factory = NodeCallbacks.constructorFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
        UpdaterHelpers.set(c, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeCallbacks.setCompositionLocalMap
        UpdaterHelpers.set(c, setLocalMap, localMap)
        val setKeyHash = NodeCallbacks.setCompositeKeyHash
        UpdaterHelpers.set(c, setKeyHash, keyHash)
        val afterKeyHash = NodeCallbacks.afterKeyHash
        UpdaterHelpers.applyAfterKeyHash(c, afterKeyHash)
        val setModifier = NodeCallbacks.setModifier
        UpdaterHelpers.set(c, setModifier, columnMaterialized)

        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val boxKeyHash = c.compoundKeyHash.hashCode()
        val boxLocalMap = c.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(c, ModifierCompanion.Default)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UpdaterHelpers.set(c, setMeasurePolicy, boxPolicy)
        UpdaterHelpers.set(c, setLocalMap, boxLocalMap)
        NodeHelpers.setKeyHash(boxKeyHash, c, setKeyHash, c, afterKeyHash)
        UpdaterHelpers.set(c, setModifier, boxMaterialized)

        val size = items.size
        val pageSize = SizeHelpers.dpSize(200.0f, 200.0f)
        // Only onChange feeds the remembered page-change action, so it is rebuilt only when that
        // slot holds 131072.
        val changeChanged = if ((dirty and 0x70000) == 131072) 1 else 0
        var pageChange = c.rememberedValue()
        if (changeChanged != 0 || pageChange === empty) {
            pageChange = PageChangeAction(13, onChange)
            c.updateRememberedValue(pageChange)
        }
        // ((dirty shr 6) and 0x70) moves selectedIndex's slot to bits 4 to 6, matching its place
        // as verticalPager's second argument.
        PickerHelpers.verticalPager(null, selectedIndex, size, pageSize, pagerState, flingBehavior, pageChange as ValueTransform, null,
            EffectHelpers.rememberComposableLambda(642841050, WheelItemContent(pagerState, coroutineScope, flingBehavior, onChange, labels, 0), c),
            c, ((dirty shr 6) and 0x70) or 0x6000000, 129)
        // The two ends close the box and then the column, the reverse of the order they were
        // opened in.
        c.end(true)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = NumberWheelRestarter(modifier, items, labels, selectedIndex, onChange, flags)
    }
}

/**
 * Composes an hour wheel, a minute wheel and, in 12-hour mode, an AM/PM label, all derived from
 * selected, a pair of a day offset and a time. When the defaults group runs, start and end are set
 * to (-1, 12:00) and (1, 11:59). The indexes given to the wheels come from searching the hour and
 * minute lists for the selected value, with a miss clamped to the first entry.
 */
fun TimePickerContent(
    modifier: Modifier,
    start: ValuePair,
    end: ValuePair,
    selected: ValuePair,
    onChange: ValueTransform,
    composer: Composer,
    flags: Int
) {
    val selectedTime = selected.second
    val c = composer as ComposerImpl
    c.startRestartGroup(-360459228)

    // 0x90 marks start and end as unchanged in their slots (16 and 128); selected sits at bits 10
    // to 12 and onChange at 13 to 15.
    val dirty = flags or (if (c.changed(modifier)) 4 else 2) or 0x90 or
            (if (c.changedInstance(selected)) 2048 else 1024) or
            (if (c.changedInstance(onChange)) 16384 else 8192)
    var rangeStart = start
    val rangeEnd: ValuePair
    if (c.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        c.startDefaults()
        val defaultsDirty: Int
        // Bit 0 of flags together with valid defaults means the earlier default values still
        // stand: the defaults group is skipped and end is taken as passed.
        if ((flags and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            // Clearing 0x3f0 removes the slots of start and end (bits 4 to 9), so nothing later
            // treats them as changed.
            defaultsDirty = dirty and 0x3f0.inv()
            rangeEnd = end
        } else {
            rangeStart = ValuePair(-1, LocalTime(12, 0))
            rangeEnd = ValuePair(1, LocalTime(11, 59))
            defaultsDirty = dirty and 0x3f0.inv()
        }
        c.endDefaults()
        // 24-hour mode follows the system setting for the Context read from this composition
        // local.
        val is24HourFormat = DateFormat.is24HourFormat(c.consume(AndroidCompositionLocals_androidKt.b) as Context)
        // hourRange receives 60 and both range ends, and its entries are read below as pairs of a
        // day offset and a LocalTime.
        val hours = PickerHelpers.hourRange(60, rangeStart, rangeEnd)
        val minutes = CollectionFunctions.toList(IntRangeValue(0, 59, 1))

        // Finds the first hour pair whose day offset equals selected's and whose l() value equals
        // that of the selected time; a miss leaves -1, which coerceIn turns into 0.
        var hourIndex = 0
        val hourIterator = hours.iterator()
        while (true) {
            if (!hourIterator.hasNext()) {
                hourIndex = -1
                break
            }
            val pair = hourIterator.next() as ValuePair
            if ((pair.first as Number).toInt() == (selected.first as Number).toInt() &&
                (pair.second as LocalTime).l() == (selectedTime as LocalTime).l()
            ) {
                break
            }
            hourIndex++
        }
        val clampedHour = RangeHelpers.coerceIn(hourIndex, 0, hours.size - 1)

        var minuteIndex = 0
        val minuteIterator = minutes.iterator()
        while (true) {
            if (!minuteIterator.hasNext()) {
                minuteIndex = -1
                break
            }
            // The minute list runs from 0 to 59, so a match's index equals the value compared; a
            // miss is also clamped to 0.
            if ((minuteIterator.next() as Number).toInt() == (selectedTime as LocalTime).o()) {
                break
            }
            minuteIndex++
        }
        val clampedMinute = RangeHelpers.coerceIn(minuteIndex, 0, minutes.size - 1)

        val hourLabels: ArrayList<Any?>
        if (is24HourFormat) {
            hourLabels = ArrayList(SharedFunctions.collectionSizeOrDefault(hours, 10))
            for (item in hours) {
                val pair = item as ValuePair
                // Superscript -1 / +1 marks hours on the previous or next day.
                val suffix = if ((pair.first as Number).toInt() < 0) "\u207b\u00b9"
                else if ((pair.first as Number).toInt() > 0) "\u207a\u00b9" else ""
                hourLabels.add(String.format("%02d", (pair.second as LocalTime).l()) + suffix)
            }
        } else {
            hourLabels = ArrayList(SharedFunctions.collectionSizeOrDefault(hours, 10))
            for (item in hours) {
                val pair = item as ValuePair
                val dayOffset = (pair.first as Number).toInt()
                val time = pair.second as LocalTime
                val hour = time.l()
                val displayHour: Int
                // Twelve-hour display: 0 shows as 12, 1 through 12 as themselves and 13 through 23
                // with 12 subtracted. Example: 15 shows as 03 and 0 as 12.
                if (hour == 0) {
                    displayHour = 12
                } else {
                    displayHour = if (1 <= hour && hour < 13) time.l() else time.l() - 12
                }
                val suffix = if (dayOffset < 0) "\u207b\u00b9" else if (dayOffset > 0) "\u207a\u00b9" else ""
                hourLabels.add(String.format("%02d", displayHour) + suffix)
            }
        }
        val minuteLabels = ArrayList<Any?>(SharedFunctions.collectionSizeOrDefault(minutes, 10))
        for (minute in minutes) {
            minuteLabels.add(String.format("%02d", (minute as Number).toInt()))
        }

        val boxModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 200.0f)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val localMap = c.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(c, boxModifier)
        val factory = NodeCallbacks.constructorFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
        UpdaterHelpers.set(c, setMeasurePolicy, boxPolicy)
        val setLocalMap = NodeCallbacks.setCompositionLocalMap
        UpdaterHelpers.set(c, setLocalMap, localMap)
        val setKeyHash = NodeCallbacks.setCompositeKeyHash
        UpdaterHelpers.set(c, setKeyHash, keyHash)
        val afterKeyHash = NodeCallbacks.afterKeyHash
        UpdaterHelpers.applyAfterKeyHash(c, afterKeyHash)
        val setModifier = NodeCallbacks.setModifier
        UpdaterHelpers.set(c, setModifier, boxMaterialized)

        val defaultModifier = ModifierCompanion.Default
        val rowModifier = androidx.compose.foundation.layout.b.e(defaultModifier, 1.0f)
        val startArrangement = Arrangements.start
        val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.topVertical, c, 0)
        val rowKeyHash = c.compoundKeyHash.hashCode()
        val rowLocalMap = c.currentCompositionLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(c, rowModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UpdaterHelpers.set(c, setMeasurePolicy, rowPolicy)
        UpdaterHelpers.set(c, setLocalMap, rowLocalMap)
        NodeHelpers.setKeyHash(rowKeyHash, c, setKeyHash, c, afterKeyHash)
        UpdaterHelpers.set(c, setModifier, rowMaterialized)

        val rowScope = RowScopeInstance.INSTANCE
        val hourModifier = rowScope.weight(defaultModifier, 1.0f, true)
        val onChangeChanged = defaultsDirty and 0xe000
        // Each wheel's select action is rebuilt when its list instance or selected changed, or
        // when onChange's slot holds 16384; the two actions differ only in their variant number, 5
        // for hours and 6 for minutes.
        val hourChanged = c.changedInstance(hours) or c.changedInstance(selected) or (onChangeChanged == 16384)
        var hourSelect = c.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (hourChanged || hourSelect === empty) {
            hourSelect = WheelSelectAction(hours, selected, onChange, 5)
            c.updateRememberedValue(hourSelect)
        }
        NumberWheel(hourModifier, hours, hourLabels, clampedHour, hourSelect as ValueTransform, c, 24576)

        val minuteModifier = rowScope.weight(defaultModifier, 1.0f, true)
        val minuteChanged = c.changedInstance(minutes) or c.changedInstance(selected) or (onChangeChanged == 16384)
        var minuteSelect = c.rememberedValue()
        if (minuteChanged || minuteSelect === empty) {
            minuteSelect = WheelSelectAction(minutes, selected, onChange, 6)
            c.updateRememberedValue(minuteSelect)
        }
        WheelComposables.minuteWheel(minuteModifier, minutes, minuteLabels, clampedMinute, minuteSelect as ValueTransform, c, 24576)

        if (!is24HourFormat) {
            c.startReplaceGroup(1034519536)
            // The period is PM when selectedTime.a(12:00) is zero or more and AM otherwise.
            val period = if ((selectedTime as LocalTime).a(LocalTime(12, 0)) >= 0) "PM" else "AM"
            val periodModifier = androidx.compose.foundation.layout.b.c(rowScope.weight(defaultModifier, 1.0f, true), 1.0f)
            val periodPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.centerVertically, c, 48)
            val periodKeyHash = c.compoundKeyHash.hashCode()
            val periodLocalMap = c.currentCompositionLocalMap()
            val periodMaterialized = ModifierMaterializer.materialize(c, periodModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            UpdaterHelpers.set(c, setMeasurePolicy, periodPolicy)
            UpdaterHelpers.set(c, setLocalMap, periodLocalMap)
            NodeHelpers.setKeyHash(periodKeyHash, c, setKeyHash, c, afterKeyHash)
            UpdaterHelpers.set(c, setModifier, periodMaterialized)
            val theme = ThemeLocals.LocalTheme
            val periodColor = (c.consume(theme) as MaterialThemeValues).colors.onSurfaceVariant
            val periodStyle = (c.consume(theme) as MaterialThemeValues).typography.labelLarge
            TextComposables.text(period, null, periodColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                null, periodStyle, c, 0, 0, 130042)
            c.end(true)
        } else {
            // The 24-hour branch opens an empty group under its own key, so the single
            // c.end(false) below closes whichever group was opened.
            c.startReplaceGroup(1029889128)
        }
        c.end(false)
        c.end(true)
        c.end(true)
    } else {
        c.skipToGroupEnd()
        rangeEnd = end
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restarter keeps the resolved range ends rather than the passed ones, together with
        // the original flags.
        scope.updateBlock = TimePickerRestarter(modifier, rangeStart, rangeEnd, selected, onChange, flags, 14)
    }
}

/**
 * Runs one session: it builds a recomposer on the session scope's context plus a supervisor job
 * and a SessionContextElement, starts the composition and update tasks, waits until ready
 * satisfies SessionReadyPredicate and then hands control to host.runSession. The finally block
 * disposes the composition, releases the guard, cancels the idle job and closes the recomposer,
 * whether the body returns, fails or is cancelled.
 */
suspend fun runWidgetSession(
    session: SessionScope,
    context: Context,
    host: SessionHost,
    callbacks: SessionCallbacks,
    config: SessionConfig
) {
    val guard = ScopeGuard(session)
    val idleJob = CoroutineUiHelpers.launch(session, null, null, IdleTask(2, null, 1), 3)
    val scope = session.scope
    // FrameClock is given 50; the same clock goes to the update task and, wrapped, to the
    // composition handle.
    val clock = FrameClock(50)
    val ready = StateFlows.create(false)
    val sessionElement = SessionContextElement(session, host, context)
    val supervisor = UiHelpers.supervisorJob()
    val parentJob = scope.coroutineContext.get(JobKeys.KEY) as JobRef?
    if (parentJob != null) {
        // When the scope has a parent job, a completion handler holding the supervisor is
        // registered on it.
        parentJob.invokeOnCompletion(CancelChildHandler(supervisor, 8))
    }
    val recomposerContext = scope.coroutineContext.plus(supervisor).plus(sessionElement)
    val recomposer = RecomposerRef(recomposerContext)
    val clockWrapper = ClockWrapper(clock)
    val composition = CompositionHandle(recomposer, clockWrapper)
    try {
        // The composition task is launched with the guard; the update task receives ready, the
        // clock and callbacks, and both run alongside the wait below.
        CoroutineUiHelpers.launch(session, guard, null, CompositionLaunchTask(composition, host, context, recomposer, session, null, 7), 2)
        CoroutineUiHelpers.launch(session, null, null, SessionUpdateTask(recomposer, host, ready, context, clock, session, callbacks, null), 3)
        // Suspends until ready holds a value that satisfies the predicate; ready starts at false,
        // and of the code here only the update task receives the flow.
        FlowHelpers.first(ready, SessionReadyPredicate(2, null))
        host.runSession(context, SessionBlock(session, callbacks, guard, 10))
    } finally {
        composition.dispose()
        guard.release()
        idleJob.cancel(null)
        recomposer.close()
    }
}

/**
 * Fails when ser is a PolymorphicMarker and other's descriptor has a property named like the class
 * discriminator, because both would be written under one JSON key. Example: discriminator type and
 * a subclass with a property named type fails; a non-polymorphic ser passes without looking at
 * other.
 */
fun checkDiscriminatorConflict(ser: ChildSerializer, other: ChildSerializer, name: String) {
    if (ser is PolymorphicMarker) {
        val descriptor = other.getDescriptor()
        if (BuiltinSerializers.propertyNames(descriptor).contains(name)) {
            val baseName = ser.getDescriptor().serialName()
            MessageErrors.failWith(
                StringHelpers.concat5("Sealed class '", other.getDescriptor().serialName(), "' cannot be serialized as base class '", baseName,
                    "' because it has property name that conflicts with JSON class discriminator '"),
                name,
                "'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
            )
            return
        }
    }
}

/**
 * Resource texts are read through StringResources inside their own replace group; literal texts
 * return their value after an empty group under a different key, so both branches keep a stable
 * group structure. Any other TextValue throws.
 */
fun resolveStringValue(value: TextValue, composer: Composer): String {
    if (value is ResourceText) {
        val c = composer as ComposerImpl
        c.startReplaceGroup(-1901673880)
        val string = StringResources.get(c, value.resId)
        c.end(false)
        return string
    }
    if (value !is LiteralText) {
        throw ComposeErrors.unexpectedBranch(composer as ComposerImpl, -1901675206, false)
    }
    val c = composer as ComposerImpl
    c.startReplaceGroup(-1901672422)
    c.end(false)
    return value.value
}

/**
 * Rejects enum, primitive and polymorphic kinds, checked in that order, each with its own message;
 * every other kind passes.
 */
fun checkPolymorphicSerializer(serializer: SerializerKind) {
    if (serializer !is EnumKind) {
        if (serializer !is PrimitiveKind) {
            if (serializer !is PolymorphicKind) {
                return
            }
            Failures.illegalState("Actual serializer for polymorphic cannot be polymorphic itself")
            return
        }
        Failures.illegalState("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
        return
    }
    Failures.illegalState("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
}

/**
 * The first ClassDiscriminatorAnnotation on the descriptor wins; without one the JSON
 * configuration's default name is used.
 */
fun getClassDiscriminator(json: JsonFormat, descriptor: Descriptor): String {
    for (annotation in descriptor.getAnnotations() as List<*>) {
        if (annotation is ClassDiscriminatorAnnotation) {
            return annotation.discriminator()
        }
    }
    return json.configuration.classDiscriminator
}

/**
 * Each set bit of mask makes that argument take its theme default instead of the passed value: 1
 * content (primary), 2 container (onSurfaceVariant), 4 disabled content (secondary), 8 disabled
 * container and 0x10 selected (both onSurface at 38% alpha), 0x20 unselected, which copies
 * disabledContainerColor.
 */
fun defaultContentColors(
    contentColor: Long,
    containerColor: Long,
    disabledContentColor: Long,
    disabledContainerColor: Long,
    selectedColor: Long,
    unselectedColor: Long,
    composer: Composer,
    mask: Int
): ContentColors {
    var contentColor = contentColor
    var containerColor = containerColor
    var disabledContentColor = disabledContentColor
    var disabledContainerColor = disabledContainerColor
    var selectedColor = selectedColor
    var unselectedColor = unselectedColor
    if ((mask and 1) != 0) {
        contentColor = ((composer as ComposerImpl).consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.primary
    }
    if ((mask and 2) != 0) {
        containerColor = ((composer as ComposerImpl).consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.onSurfaceVariant
    }
    if ((mask and 4) != 0) {
        disabledContentColor = ((composer as ComposerImpl).consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.secondary
    }
    if ((mask and 8) != 0) {
        disabledContainerColor = ColorOps.copyWithAlpha(0.38f,
            ((composer as ComposerImpl).consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.onSurface)
    }
    if ((mask and 0x10) != 0) {
        selectedColor = ColorOps.copyWithAlpha(0.38f,
            ((composer as ComposerImpl).consume(ThemeLocals.LocalTheme) as MaterialThemeValues).colors.onSurface)
    }
    // Runs after the bit-8 step, so it copies the defaulted value when both bits are set. Example:
    // mask 0x28 gives unselected the same 38% onSurface colour.
    if ((mask and 0x20) != 0) {
        unselectedColor = disabledContainerColor
    }
    // Three fully transparent copies are made for ContentColors; contentColor,
    // disabledContainerColor and unselectedColor each appear twice in its argument list.
    val transparentDisabled = ColorOps.copyWithAlpha(0.0f, disabledContentColor)
    val transparentContent = ColorOps.copyWithAlpha(0.0f, contentColor)
    val transparentSelected = ColorOps.copyWithAlpha(0.0f, selectedColor)
    return ContentColors(disabledContentColor, transparentDisabled, contentColor, transparentContent, disabledContainerColor,
        transparentSelected, unselectedColor, contentColor, containerColor, disabledContainerColor, unselectedColor)
}

/**
 * Builds a new parameter list for owner, pairing each type in list with the parameter at the same
 * position in list2; zip stops at the shorter list. Each copy keeps index, annotations, name,
 * default flag, crossinline, noinline and source from the old parameter but takes the new type,
 * and a vararg parameter gets its element type from the built-ins' array element type of that new
 * type.
 */
fun mapTypeArguments(list: ArrayList<*>, list2: List<*>, owner: FunctionDescriptorRef): ArrayList<*> {
    val listOfPairs = CollectionFunctions.zip(list, list2)
    val arrayList = ArrayList<Any?>(SharedFunctions.collectionSizeOrDefault(listOfPairs, 10))
    for (item in listOfPairs) {
        val pair = item as ValuePair
        val type = pair.first as TypeRef
        val parameter = pair.second as ParamRef
        val index = parameter.index
        val annotations = parameter.getAnnotations()
        val name = parameter.getName()
        val declaresDefault = parameter.declaresDefaultValue()
        val isCrossinline = parameter.isCrossinline
        val isNoinline = parameter.isNoinline
        val varargType: TypeRef?
        if (parameter.varargElementType != null) {
            val module = DescriptorUtilsHelpers.module(owner)
            varargType = module.builtIns().arrayElementType(type)
        } else {
            varargType = null
        }
        val source = parameter.source()
        arrayList.add(ParamRef(owner, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline, varargType, source))
    }
    return arrayList
}

/**
 * Expects a snapshot to be current: the non-null cast fails if the holder yields null.
 */
fun currentSnapshot(): NestedSnapshot {
    return SnapshotHolder.current.get() as NestedSnapshot
}

/**
 * Null when PropertyUtils has no field info for the property; otherwise the field held by its lazy
 * value.
 */
fun getBackingField(property: PropertyRef): Field? {
    val info = PropertyUtils.fieldInfo(property)
    if (info != null) {
        return info.javaFieldLazy.getValue() as Field
    }
    return null
}

/**
 * Returns the caller's member only when it is a Method, so a missing info, a missing caller or any
 * other member kind gives null.
 */
fun getJavaMethod(function: FunctionRef): Method? {
    val info = PropertyUtils.methodInfo(function)
    val caller = info?.caller()
    val member: Member? = if (caller != null) caller.member() else null
    if (member is Method) {
        return member
    }
    return null
}

/**
 * Walks up the superclass chain: the first supertype, skipping special types, whose classifier is
 * a class or enum class is taken, and if its member scope is a JavaMemberScope that scope is
 * returned; otherwise the search repeats from that class. Null when no such supertype is found;
 * interfaces are never followed.
 */
fun findEnclosingClass(descriptor: ClassDescriptorNode): JavaMemberScope? {
    val iterator = descriptor.defaultType().typeConstructor().supertypes().iterator()
    var found: ClassDescriptorNode? = null
    while (iterator.hasNext()) {
        val type = iterator.next() as TypeRef
        if (BuiltInsRef.isSpecialType(type)) {
            continue
        }
        val classifier = type.typeConstructor().declarationDescriptor()
        if (DescriptorUtilsHelpers.isKind(classifier, ClassKindRef.CLASS) || DescriptorUtilsHelpers.isKind(classifier, ClassKindRef.ENUM_CLASS)) {
            found = classifier as ClassDescriptorNode
            break
        }
    }
    if (found == null) {
        return null
    }
    val scope = found.memberScope()
    var result: JavaMemberScope? = null
    if (scope is JavaMemberScope) {
        result = scope
    }
    if (result == null) {
        return findEnclosingClass(found)
    }
    return result
}

/**
 * The unset marker ends in an illegal-state failure; any other value is cast to SegmentRef.
 */
fun castNonSentinel(value: Any?): SegmentRef? {
    if (value !== UnsetMarker.value) {
        return value as SegmentRef
    }
    Failures.illegalState("Does not contain segment")
    return null
}

/**
 * Reads Resources from a composition local and looks up id in it.
 */
fun getStringResource(composer: Composer, id: Int): String {
    val c = composer as ComposerImpl
    c.consume(AndroidCompositionLocals_androidKt.a)
    return (c.consume(AndroidCompositionLocals_androidKt.c) as Resources).getString(id)
}

fun isUnsetValue(value: Any?): Boolean {
    return value === UnsetMarker.value
}

/**
 * Returns true as soon as the task has details, is detached, is completed, has a non-zero
 * replication or assume-remote revision, or has a recurrence phase other than the all-null one.
 * Only when none of these hold does the subtask list decide: true when at least one subtask is
 * completed, false otherwise, including when there are no subtasks.
 */
fun hasNoStyling(task: Task): Boolean {
    if (task.details == null && !task.isDetached && task.completedAt == null && task.replicationRevision == 0L &&
        task.assumeRemoteRevision == 0L && Equality.areEqual(task.recurrencePhase, RecurrencePhase(null, null, null))
    ) {
        val subtasks = task.subtasks
        if (!subtasks.isEmpty()) {
            for (subtask in subtasks) {
                if ((subtask as Subtask).completedAt != null) {
                    return true
                }
            }
            return false
        }
        return false
    }
    return true
}

/**
 * A transparent snapshot owned by the current thread is reused after its read observer is cleared;
 * anything else is wrapped in a new transparent snapshot that becomes current. The two outcomes
 * differ in identity, the case applySnapshotObserver checks first.
 */
fun reuseSnapshot(snapshot: NestedSnapshot): NestedSnapshot {
    if (snapshot is TransparentSnapshotA) {
        if (snapshot.ownerThread == ThreadIds.current()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    if (snapshot is TransparentSnapshotB) {
        if (snapshot.ownerThread == ThreadIds.current()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    val transparent = SnapshotHolder.createTransparent(snapshot, null, false)
    transparent.makeCurrent()
    return transparent
}

/**
 * Scales the colour's alpha by factor. NaN and factors of 1 or more return the colour unchanged.
 * Example: alpha 0.8 with factor 0.5 gives alpha 0.4.
 */
fun applyAlphaFactor(factor: Float, color: Long): Long {
    if (!factor.isNaN() && !(factor >= 1.0f)) {
        return ColorOps.copyWithAlpha(ColorOps.alpha(color) * factor, color)
    }
    return color
}

/**
 * Runs block with observer added to read tracking and returns block's result. On a transparent
 * snapshot owned by this thread the observers are swapped in place, the new read observer merged
 * with the previous one, and both are restored in finally. Otherwise a nested snapshot carries the
 * observer: a parent that isn't mutable gets takeNestedSnapshot, while a mutable or missing parent
 * gets a new transparent snapshot over it.
 */
fun observeReads(observer: ReadObserverFn, block: Action): Any? {
    val snapshot = SnapshotHolder.current.get() as NestedSnapshot?
    if (snapshot is TransparentSnapshotA) {
        if (snapshot.ownerThread == ThreadIds.current()) {
            val previousRead = snapshot.readObserver
            val previousWrite = snapshot.writeObserver
            try {
                snapshot.readObserver = SnapshotHolder.mergedReadObserver(true, observer, previousRead)
                snapshot.writeObserver = previousWrite
                return block.invoke()
            } finally {
                snapshot.readObserver = previousRead
                snapshot.writeObserver = previousWrite
            }
        }
    }
    val nested: NestedSnapshot
    if (snapshot != null && snapshot !is MutableSnapshotRef) {
        nested = snapshot.takeNestedSnapshot(observer)
    } else {
        nested = TransparentSnapshotA(if (snapshot is MutableSnapshotRef) snapshot else null, observer, null, true, false)
    }
    val result: Any?
    try {
        // makeCurrent returns the snapshot that was current before; restoring it in the inner
        // finally and disposing nested in the outer one keeps that order even when block throws.
        val previous = nested.makeCurrent()
        try {
            result = block.invoke()
        } finally {
            NestedSnapshot.restoreCurrent(previous)
        }
    } finally {
        nested.dispose()
    }
    return result
}

/**
 * Rebuilds the path held by canvas from points: it moves to the first point's start, then adds one
 * cubic segment per point, with array slots 2 to 5 as control points and x(), y() as the end. When
 * closed, a line goes back to the first point's start and the same segments are drawn a second
 * time before the path is closed. Finally the path is rotated by 270 minus the angle of the first
 * point around the centre.
 */
fun drawSmoothPath(canvas: CanvasHolder, closed: Boolean, points: PointList, centerX: Float, centerY: Float) {
    val mp = canvas as MutablePath

    mp.reset()

    val path: Path = mp.path

    // An empty point list leaves a reset, closed path; point0 stays null, so the rotation below,
    // which reads element 0, is skipped.
    val count = points.size()
    var point0: PointPair? = null
    var first = true

    // The first iteration both moves to the start and adds that point's curve, so every point adds
    // a segment.
    for (ii in 0..<count) {
        val point1 = points.get(ii) as PointPair

        if (first) {
            val array = point1.array
            mp.moveTo(array[0], array[1])
            point0 = point1
            first = false
        }

        val p1array = point1.array
        val cx1 = p1array[2]
        val cy1 = p1array[3]
        val cx2 = p1array[4]
        val cy2 = p1array[5]

        val x = point1.x()
        val y = point1.y()

        path.cubicTo(cx1, cy1, cx2, cy2, x, y)
    }

    if (closed) {
        var firstClosing = true
        val closingCount = points.size()
        for (ii in 0..<closingCount) {
            val point1 = points.get(ii) as PointPair

            if (firstClosing) {
                val array = point1.array
                mp.lineTo(array[0], array[1])
                firstClosing = false
            }

            val p1array = point1.array
            val cx1 = p1array[2]
            val cy1 = p1array[3]
            val cx2 = p1array[4]
            val cy2 = p1array[5]

            val x = point1.x()
            val y = point1.y()

            path.cubicTo(cx1, cy1, cx2, cy2, x, y)
        }
    }
    path.close()

    if (point0 != null) {
        val y0 = (points.get(0) as PointPair).array[1]
        val x0 = (points.get(0) as PointPair).array[0]
        // Angle of the first point around the centre, in degrees.
        val theta = (Math.atan2((y0 - centerY).toDouble(), (x0 - centerX).toDouble()).toFloat() * 180.0 / 3.141592653589793).toFloat()

        val values = MatrixOps.identity()
        // Example: a first point straight right of the centre has theta 0 and gives a 270°
        // rotation; one straight below it, with larger y, has theta 90 and gives 180°.
        MatrixOps.rotate(values, -theta + 270.0f)
        mp.transform(values)
    }
}

/**
 * Appends .preferences_pb to name and lets FileUtils.dataFile choose the location. Example:
 * settings becomes settings.preferences_pb.
 */
fun getDataStoreFile(context: Context, name: String): File {
    return FileUtils.dataFile(context, name + ".preferences_pb")
}
