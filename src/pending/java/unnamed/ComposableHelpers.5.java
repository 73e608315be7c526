/*
 * Static helpers for four jobs: building a task model from a task request, packing and mapping
 * float pairs stored in one long, reading size-prefixed fields from a Parcel, and Compose UI
 * functions for task colors, cards, labels, nodes and popups. Packed longs hold x in the high 32
 * bits and y in the low 32 bits, and every packer and unpacker here uses that layout. The Parcel
 * readers share one pattern. Each reads the field size for a header through readIntField2 and
 * notes the data position. It returns null on size zero, reads the value, and then seeks to
 * position plus size. The composable functions build change flags from their arguments and either
 * skip or emit content. When composerImpl.v() returns a scope, they store a callback in it that
 * holds the original arguments and flags.
 */
package unnamed;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class ComposableHelpers {
    /**
     * Serves as the zero start of loops and as the fallback for a missing request count.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns null when no push id can be found. A worked case: a duration of 1.5 is multiplied by
     * 60 to give 90.0 before it goes through MathHelpers.B.
     */
    public static final TaskModel toTaskModel(TaskRequest taskRequest) {
        TaskColor taskColor;
        String name = taskRequest.b;
        String pushId = taskRequest.j;
        // A push id carried on the request wins. Only requests without one fall back to the symbol
        // table lookup by legacy key.
        if (pushId == null) {
            String legacyKey = taskRequest.a;
            // A null legacy key throws NullPointerException here instead of being looked up.
            legacyKey.getClass();
            pushId = (String) SymbolMap.a.get(legacyKey);
            if (pushId == null) {
                // An unmapped key is reported and yields no model, so callers must handle null.
                ErrorReporter.l("Missing Android symbol assignment for shared mock task " + legacyKey);
                return null;
            }
        }
        Double duration = taskRequest.c;
        Integer valueOf = duration != null ? Integer.valueOf(MathHelpers.B(duration.doubleValue() * 60.0)) : null;
        Integer num = taskRequest.d;
        // A missing count becomes DEFAULT_VALUE, which is 0.
        int intValue = num != null ? num.intValue() : DEFAULT_VALUE;
        String colorStr = taskRequest.k;
        colorStr.getClass();
        // Values that StringUtils.B0 accepts together with "#" are kept as a raw color choice.
        // They skip the predefined-color search.
        if (StringUtils.B0(colorStr, "#", false)) {
            taskColor = new ColorChoice(colorStr);
        } else {
            // Look for a predefined color whose key matches the stored value
            ColorSpec.w.getClass();
            ColorSpec match = null;
            Iterator iterator = ColorSpec.E.iterator();
            while (iterator.hasNext()) {
                ColorSpec colorSpec = (ColorSpec) iterator.next();
                // The first ColorSpec in E whose key v equals the stored string wins, so later
                // duplicates are never reached.
                if (colorSpec.v.equals(colorStr)) {
                    match = colorSpec;
                    break;
                }
            }
            if (match != null) {
                taskColor = new ThemeHolder(match);
            } else {
                // An unknown color key is not an error and is kept as a custom bucket holding the
                // raw string.
                taskColor = new CustomBucket(colorStr);
            }
        }
        String str = taskRequest.m;
        Iterable<ArgEntry> list = taskRequest.n;
        ArrayList arrayList = new ArrayList(Collections2.e0(list, 10));
        // Argument entries are copied in iteration order, each as its b and c values.
        for (ArgEntry entry : list) {
            arrayList.add(new ArgEntryModel(entry.b, entry.c));
        }
        EventType eventType = toEventType(taskRequest.e);
        boolean z = taskRequest.f;
        boolean z2 = taskRequest.g;
        EnergyVector energyVector = Spool.O(taskRequest.l);
        return new TaskModel(name, pushId, valueOf, intValue, taskColor, str, arrayList, eventType, z, z2, energyVector);
    }

    public static final long packPointF(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Splits j into x and y, passes them to offsetTransform.a, and then splits the returned long
     * using the same high/low layout. The two halves are rebuilt through Offsets.a.
     */
    public static final long transformOffset(long j, OffsetTransform offsetTransform) {
        long a = offsetTransform.a(offsetX(j), offsetY(j));
        return Offsets.a(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (a & 0xffffffffL)));
    }

    /**
     * Writes i question marks with commas between them, for example 3 gives "?,?,?". Zero or a
     * negative i appends nothing.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        for (int i2 = DEFAULT_VALUE; i2 < i; i2++) {
            sb.append("?");
            // The comma is skipped after the last mark, so the text never ends in a comma.
            if (i2 < i - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Returns the end position of the object, which is the position after the header plus the
     * size. For example, position 8 with size 40 and dataSize 100 returns 48. The size is read
     * before the header id is checked, so the cursor has already moved when a bad header throws.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readIntField2 = readIntField2(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the header must hold the object header id
        if ((65535 & readInt) != 20293) {
            String hexString = Integer.toHexString(readInt);
            StringBuilder sb = new StringBuilder(hexString.length() + 34);
            sb.append("Expected object header. Got 0x");
            sb.append(hexString);
            throw new ParcelException(sb.toString(), parcel);
        }
        int i = readIntField2 + dataPosition;
        // A sum below the start catches a negative size or an int overflow. A sum past dataSize
        // catches a size longer than the remaining data.
        if (i < dataPosition || i > parcel.dataSize()) {
            StringBuilder sb2 = new StringBuilder(54);
            sb2.append("Size read is invalid start=");
            sb2.append(dataPosition);
            sb2.append(" end=");
            sb2.append(i);
            throw new ParcelException(sb2.toString(), parcel);
        }
        return i;
    }

    /**
     * Picks the content color from the entity's progress x. Values above 0.5 use ColorUtils.q with
     * no composer, and 0.5 itself goes to the composer-based ColorUtils.T. Each branch wraps its
     * work in f0 with its own key and closes with q(false).
     */
    public static final long resolveContentColor(TimelineTaskViewEntity timelineTaskViewEntity, boolean z, ComposerHandle composer, int i) {
        timelineTaskViewEntity.getClass();
        TaskColor taskColor = timelineTaskViewEntity.u;
        if (timelineTaskViewEntity.x > 0.5f) {
            ComposerState composerImpl = (ComposerState) composer;
            composerImpl.f0(-1467918506);
            composerImpl.q(false);
            return ColorUtils.q(taskColor, z);
        }
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.f0(-1467917039);
        long color = ColorUtils.T(taskColor, z, composer);
        composerImpl.q(false);
        return color;
    }

    /**
     * Maps two corners of the bounds from BoundsUtils.u through clock2.B. The first is the point
     * returned by bounds.d(), and the second is packed from fields c and d using the packPointF
     * layout. The result takes x and y of the first mapped point, then x and y of the second.
     */
    public static final ResultType transformRect(Clock2 clock2) {
        ResultType bounds = BoundsUtils.u(clock2, true);
        long topLeft = clock2.B(bounds.d());
        float c = bounds.c;
        float d = bounds.d;
        long bottomRight = clock2.B((long) Float.floatToRawIntBits(c) << 32 | Float.floatToRawIntBits(d) & 0xffffffffL);
        return new ResultType(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Chooses the background by exact float comparison on x. 1.0 gives a solid theme color a.r,
     * 0.0 gives a solid color from ColorUtils.q, and any other value, such as 0.999, gives a brush
     * built from colorStops.
     */
    public static final Modifier2 taskBackground(Modifier2 modifier2, TimelineTaskViewEntity entity, ColorStop[] colorStops, boolean z, ComposerHandle composer) {
        ShapeHolder shape = Shapes.m;
        modifier2.getClass();
        entity.getClass();
        float progress = entity.x;
        LayoutModifiers base = LayoutModifiers.b;
        if (progress == 1.0F) {
            ComposerState composerImpl = (ComposerState) composer;
            composerImpl.f0(1909953607);
            // The theme value is read between f0 and q(false), unlike the other branches, which
            // close their group before building the modifier.
            Modifier2 result = modifier2.then(Backgrounds.B(base, ((ThemeValues) composerImpl.j(TextStyles.a)).a.r, shape));
            composerImpl.q(false);
            return result;
        }
        if (progress == 0.0F) {
            ComposerState composerImpl = (ComposerState) composer;
            composerImpl.f0(1910071593);
            composerImpl.q(false);
            return modifier2.then(Backgrounds.B(base, ColorUtils.q(entity.u, z), shape));
        }
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.f0(1910189920);
        composerImpl.q(false);
        // The stops are passed as a fresh array copy, so the caller's array is not handed to
        // BrushFactory.d directly.
        return modifier2.then(Backgrounds.A(base, BrushFactory.d(Brushes.Companion, Arrays.copyOf(colorStops, colorStops.length)), null, 6));
    }

    /**
     * Integer-averages the p of all items and then adds r. For example, p values 10, 20 and 25
     * give 55/3 = 18, and adding r = 4 gives 22. An empty list returns 0 without adding r.
     */
    public static final int averageItemSize(LayoutInfo layoutInfo) {
        List items = layoutInfo.l;
        if (items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((ItemInfo) items.get(i)).p;
        }
        return total / items.size() + layoutInfo.r;
    }

    /**
     * When the size is zero, null is returned and the cursor is left where readIntField2 put it.
     * Otherwise the final seek lands just past the field, however many bytes readBundle consumed.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return readBundle;
    }

    /**
     * Reads the size for header i and throws unless it equals i2. For example, expecting 4 and
     * getting 8 gives "Expected size 4 got 8 (0x8)".
     */
    public static void checkSizeAt(Parcel parcel, int i, int i2) {
        int readIntField2 = readIntField2(parcel, i);
        if (readIntField2 != i2) {
            String hexString = Integer.toHexString(readIntField2);
            StringBuilder sb = new StringBuilder(51 + String.valueOf(hexString).length() + String.valueOf(i2).length() + String.valueOf(readIntField2).length());
            sb.append("Expected size ");
            sb.append(i2);
            sb.append(" got ");
            sb.append(readIntField2);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createByteArray;
    }

    /**
     * Does the same comparison as checkSizeAt on a size already read, so the parcel cursor does
     * not move.
     */
    public static void checkSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            StringBuilder sb = new StringBuilder(51 + String.valueOf(hexString).length() + String.valueOf(i2).length() + String.valueOf(i).length());
            sb.append("Expected size ");
            sb.append(i2);
            sb.append(" got ");
            sb.append(i);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new ParcelException(sb.toString(), parcel);
        }
    }

    /**
     * Reads an element count and then that many byte arrays. A count of 0 yields an empty array,
     * which is distinct from the null returned for a field of size zero. A negative count throws
     * NegativeArraySizeException.
     */
    public static byte[][] readByteArrays(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = DEFAULT_VALUE; i2 < readInt; i2++) {
            bArr[i2] = parcel.createByteArray();
        }
        // Seeking by the declared size realigns the cursor even if the nested arrays occupied a
        // different length.
        parcel.setDataPosition(readIntField2 + dataPosition);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createIntArray;
    }

    /**
     * Builds change flags with two bits per argument: 4 or 2 for action, and 32 or 16 for
     * modifier. Bits the caller already set in i are kept unchanged. For example, i = 0 with
     * h(action) false and f(modifier) false gives 18. Then (18 & 19) == 18 passes false to V, and
     * Y() runs instead of drawing.
     */
    public static final void SurfaceCard(int i, ComposerHandle composer, ValueProvider action, Modifier2 modifier2) {
        int i3;
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.h0(-1426885491);
        if ((i & 6) == 0) {
            if (composerImpl.h(action)) {
                i3 = 4 | i;
            } else {
                i3 = 2 | i;
            }
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.f(modifier2) ? 32 : 16;
        }
        int i4 = i3;
        if (!composerImpl.V(i4 & 1, (i4 & 19) != 18)) {
            composerImpl.Y();
        } else {
            // Draws the card through MutableStateFlow2.a. The modifier comes from b.p with 38f,
            // the shape from RectShapes.a and the theme color from a.p, with 2.0f as an argument.
            // Its content block wraps action in a LambdaWrapper.
            MutableStateFlow2.a(androidx.compose.foundation.layout.b.p(modifier2, 38.0f), RectShapes.a, ((ThemeValues) composerImpl.j(TextStyles.a)).a.p, 0L, 0.0f, 2.0f, null, JsonDates.G(1918612072, new LambdaWrapper(25, action), composerImpl), composerImpl, 12779520, 88);
        }
        RestartScope v = composerImpl.v();
        if (v != null) {
            // Stores a callback holding the same action, modifier and original flags i, so a later
            // call gets the same inputs.
            v.d = new RecomposeCallback(action, modifier2, i);
        }
    }

    /**
     * A size of zero means null, and the creator is not called. The final seek skips any bytes the
     * creator left unread.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return readString;
    }

    public static ArrayList readStringList(Parcel parcel, int i) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createStringArrayList;
    }

    /**
     * Uses createTypedArray with the given creator and then applies the same size-based seek as
     * the other readers.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createTypedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readIntField2 = readIntField2(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readIntField2 == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(readIntField2 + dataPosition);
        return createTypedArrayList;
    }

    public static final ShapeStyle mapShapeType(ShapeType shapeType) {
        ShapeStyle shape;
        // A null type maps to -1 and takes the default branch. Cases come from the enum's ordinal
        // through ShapeTypeMap.
        switch (shapeType == null ? -1 : ShapeTypeMap.$SwitchMap$unnamed$ShapeType[shapeType.ordinal()]) {
            case 1:
                shape = ShapeSet.d;
                break;
            case 2:
                // Case 2 and the default both give ShapeSet.a, so unmapped values look like this
                // case.
                shape = ShapeSet.a;
                break;
            case 3:
                shape = ShapeSet.b;
                break;
            case 4:
                shape = ShapeSet.c;
                break;
            case 5:
                shape = ShapeSet.e;
                break;
            case 6:
                shape = ShapeSet.f;
                break;
            default:
                shape = ShapeSet.a;
                break;
        }
        // Throws NullPointerException if the chosen ShapeSet field is null, so null never escapes.
        shape.getClass();
        return shape;
    }

    /**
     * Divides both coordinates by f, for example (6, 4) with f = 2 gives (3, 2). Under float rules
     * f = 0 gives infinities, or NaN for a zero coordinate.
     */
    public static final long divideOffset(float f, long j) {
        return Offsets.a(offsetX(j) / f, offsetY(j) / f);
    }

    /**
     * Flags are always recomputed from item and onSelect, with 4 or 2 for item and 32 or 16 for
     * onSelect. Unlike the other composables here, it does not keep bits the caller set.
     */
    public static final void SelectableLabel(OptionItem item, ValueConsumer onSelect, ComposerHandle composer, int i) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.h0(700818042);
        int i1 = (composerImpl.f(item) ? 4 : 2) | i | (composerImpl.h(onSelect) ? 32 : 16);
        if (composerImpl.V(i1 & 1, (i1 & 0x13) != 18)) {
            OptionText text = item.a;
            boolean selected = item.b;
            String label;
            // A literal text supplies its string directly. DefaultText reads string resource
            // 2131887047 through GroupHelpers.m. Any other OptionText throws whatever
            // GroupHelpers.g returns.
            if (text instanceof LiteralText) {
                composerImpl.f0(-823719585);
                composerImpl.q(false);
                label = ((LiteralText) text).a;
            } else {
                if (!text.equals(DefaultText.a)) {
                    throw GroupHelpers.g(composerImpl, -823722117, false);
                }
                label = GroupHelpers.m(composerImpl, -823717225, 2131887047, composerImpl, false);
            }
            Modifier2 padded = Paddings.X(LayoutModifiers.b, 16.0F, 0.0F, 2);
            UiRole role = new UiRole(0);
            // The non-short-circuit | evaluates both flag tests. A new ClickAction is built only
            // when item or onSelect flagged a change, or when Q() returns ComposerDefaults.a.
            boolean changed = (i1 & 0x70) == 32 | (i1 & 0xe) == 4;
            Object o = composerImpl.Q();
            if (changed || o == ComposerDefaults.a) {
                o = new ClickAction(13, onSelect, item);
                composerImpl.p0(o);
            }
            Modifier2 clickable = Clickables.W(padded, false, null, role, (ValueProvider) o, 11);
            TextStyleSpec style;
            // A selected label gets style b.g, the FontFamilies.b family, the G weight and color
            // a.q. An unselected label gets style b.k, null family and weight, and color a.s.
            if (selected) {
                composerImpl.f0(234843533);
                style = ((ThemeValues) composerImpl.j(TextStyles.a)).b.g;
                composerImpl.q(false);
            } else {
                composerImpl.f0(234908013);
                style = ((ThemeValues) composerImpl.j(TextStyles.a)).b.k;
                composerImpl.q(false);
            }
            FontFamilySpec family = selected ? FontFamilies.b : null;
            FontWeightSpec weight = selected ? FontWeightSpec.G : null;
            long color;
            if (selected) {
                composerImpl.f0(235224461);
                color = ((ThemeValues) composerImpl.j(TextStyles.a)).a.q;
                composerImpl.q(false);
            } else {
                composerImpl.f0(235289158);
                color = ((ThemeValues) composerImpl.j(TextStyles.a)).a.s;
                composerImpl.q(false);
            }
            TextViews.d(label, clickable, color, 0L, weight, family, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 129848);
        } else {
            composerImpl.Y();
        }
        RestartScope v = composerImpl.v();
        if (v != null) {
            v.d = new LabelRecompose(item, onSelect, i, 24);
        }
    }

    /**
     * Returns x1*x2 + y1*y2, for example (1, 2) and (3, 4) give 3 + 8 = 11.
     */
    public static final float dotProduct(long j, long j2) {
        float x = offsetX(j);
        float xProduct = offsetX(j2) * x;
        float y = offsetY(j);
        return offsetY(j2) * y + xProduct;
    }

    public static final void NodeContainer(ComposableBlock content, ComposerHandle composer, int i) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.h0(441837433);
        if (composerImpl.V(i & 1, (i & 3) != 2)) {
            Object o = composerImpl.Q();
            EmptyMarker empty = ComposerDefaults.a;
            // The HostNode is created once, with v set to null, and stored with p0. Later passes
            // get the same instance from Q().
            if (o == empty) {
                HostNode created = new HostNode();
                o = created;
                created.v = null;
                composerImpl.p0(o);
            }
            HostNode node = (HostNode) o;
            Object o1 = composerImpl.Q();
            if (o1 == empty) {
                o1 = new NodeFactory(29);
                composerImpl.p0(o1);
            }
            ValueProvider factory = (ValueProvider) o1;
            composerImpl.j0();
            // Create the node while inserting, otherwise reuse the existing one
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.s0();
            }
            NodeUpdate update = new NodeUpdate(11);
            // The NodeUpdateWrapper is applied only when T is set, so it runs once for a newly
            // created node, keyed by UnitValue.a.
            if (composerImpl.T) {
                NodeUpdateWrapper wrapper = new NodeUpdateWrapper(6, update);
                composerImpl.b(UnitValue.a, wrapper);
            }
            Updaters.h(composerImpl, new NodeSetter(20), node);
            // Content receives the cached node, the composer and the fixed flag value 48.
            content.invoke(node, composerImpl, Integer.valueOf(48));
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        RestartScope v = composerImpl.v();
        if (v != null) {
            v.d = new ContentRecompose(content, i, 13);
        }
    }

    /**
     * Wraps the suspend function in a PendingCall and hands it to requestScope.a with the
     * continuation. It returns whatever that call returns.
     */
    public static final Object sendRequest(RequestScope requestScope, SuspendFunction2 suspendFunction2, Continuation2 continuation2) {
        return requestScope.a(new PendingCall(suspendFunction2, null, 1), continuation2);
    }

    /**
     * Builds four flag pairs: onDismiss 4/2, offset 32/16, props 256/128 and content 2048/1024.
     * Drawing is skipped only when (i2 & 0x493) equals 1170, which requires the low flag of every
     * pair and bit 0 to be clear.
     */
    public static final void AnchoredPopup(ValueProvider onDismiss, long offset, PopupProps props, ComposableBlock content, ComposerHandle composer, int i) {
        ComposerState composerImpl = (ComposerState) composer;
        composerImpl.h0(-85756322);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.h(onDismiss) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.e(offset) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composerImpl.f(props) ? 256 : 128;
        }
        int i2 = (i & 0xc00) == 0 ? i1 | (composerImpl.h(content) ? 2048 : 1024) : i1;
        if (composerImpl.V(i2 & 1, (i2 & 0x493) != 1170)) {
            composerImpl.a0();
            if ((i & 1) != 0 && !composerImpl.C()) {
                composerImpl.Y();
            }
            composerImpl.r();
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            DensityValue density = (DensityValue) composerImpl.j(CompositionLocals.i);
            LayoutDir direction = (LayoutDir) composerImpl.j(CompositionLocals.o);
            ParentContext parentContext = Spool.H(composerImpl);
            StateHolder currentContent = StateHelpers.Y(content, composerImpl);
            Object[] inputs = new Object[0];
            Object o = composerImpl.Q();
            EmptyMarker empty = ComposerDefaults.a;
            if (o == empty) {
                o = new UuidFactory(23);
                composerImpl.p0(o);
            }
            // The UUID factory is stored once, and the UUID is obtained through Saveables.L with
            // no inputs.
            UUID uuid = (UUID) Saveables.L(inputs, (ValueProvider) o, composerImpl, 48);
            boolean hostChanged = composerImpl.f(view) | composerImpl.f(density);
            Object o1 = composerImpl.Q();
            // A new PopupWindowHost is built only when the view or density flag reports a change,
            // or on first use. Changes to onDismiss, props or offset reach an existing host
            // through PopupUpdate instead.
            if (hostChanged || o1 == empty) {
                PopupWindowHost created = new PopupWindowHost(onDismiss, props, offset, view, direction, density, uuid);
                ContentWrapper wrapper = new ContentWrapper(currentContent, 9, (byte) 0);
                ComposableBlock block = new ComposableBlock(wrapper, true, 1379699857);
                PopupContentView contentView = created.C;
                // The parent context and content block are set before createComposition, so the
                // composition is created with both in place.
                contentView.setParentCompositionContext(parentContext);
                contentView.w.setValue(block);
                contentView.x = true;
                contentView.createComposition();
                composerImpl.p0(created);
                o1 = created;
            }
            PopupWindowHost host = (PopupWindowHost) o1;
            boolean hostInstanceChanged = composerImpl.h(host);
            Object o2 = composerImpl.Q();
            // The DisposeAction is rebuilt for each new host instance and registered through
            // Effects.M keyed on that host.
            if (hostInstanceChanged || o2 == empty) {
                o2 = new DisposeAction(host, 3);
                composerImpl.p0(o2);
            }
            Effects.M(host, (ValueConsumer) o2, composerImpl);
            // The extra e(offset) call happens only when the offset bits are 0, because 0 ^ 0x30 =
            // 48 is the only value above 32. Otherwise the flag value 32 decides.
            boolean updateNeeded = composerImpl.h(host) | (i2 & 0xe) == 4 | (i2 & 0x380) == 256
                    | (((i2 & 0x70) ^ 0x30) > 32 && composerImpl.e(offset) || (i2 & 0x30) == 32) | composerImpl.d(direction.ordinal());
            Object o3 = composerImpl.Q();
            if (updateNeeded || o3 == empty) {
                // The update captures the current host, onDismiss, props, offset and layout
                // direction. Effects.W then receives it.
                PopupUpdate update = new PopupUpdate(host, onDismiss, props, offset, direction);
                composerImpl.p0(update);
                o3 = update;
            }
            Effects.W((ValueProvider) o3, composerImpl);
        } else {
            composerImpl.Y();
        }
        RestartScope v = composerImpl.v();
        if (v != null) {
            v.d = new PopupRecompose(onDismiss, offset, props, content, i);
        }
    }
}
