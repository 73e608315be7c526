/*
 * Gathers unrelated static helpers. The first group is arithmetic on integers modulo 2^255 - 19,
 * each held as ten signed limbs of alternately 26 and 25 bits, plus byte encoding and decoding
 * driven by the offset and shift tables at the top. The second group is Compose UI functions built
 * on an explicit composer, restart groups and per-parameter change bits. The rest are small
 * utilities for coroutine resumption, HTML span conversion, parser token names, shape-feature
 * matching, fling absorption and argument checks. The field routines chain: feMul or feSquare
 * produce 19 partial products, feReduce folds the upper nine into the lower ten with the factor
 * 19, and feCarry brings each limb back to its width. Each UI function opens a restart group,
 * decides from the change bits whether its body must run, and registers a restart object carrying
 * its arguments so the composer can call it again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class AppUtils2 {

    public static final SuspendContinuation[] EMPTY_CONTINUATIONS = new SuspendContinuation[0];
    /**
     * The unchecked set holds the negated attribute, which in an Android state set means the state
     * must be absent.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] UNCHECKED_STATE_SET = {-android.R.attr.state_checked};

    /**
     * Each slot wraps one lambda object with a fixed integer key. Static initialisers build it
     * once when the class loads, so every use shares the same instance.
     */
    public static final ComposableLambdaWrapper SHARED_SLOT_1 = new ComposableLambdaWrapper(new ContentLambdas(2), false, -284812315);

    public static final ComposableLambdaWrapper SHARED_SLOT_2 = new ComposableLambdaWrapper(new ContentLambdas(3), false, 669759361);

    public static final ComposableLambdaWrapper SHARED_SLOT_3 = new ComposableLambdaWrapper(new LayoutLambdas(0), false, -1935816797);

    public static final ComposableLambdaWrapper SHARED_SLOT_4 = new ComposableLambdaWrapper(new KeyedLambdas(2), false, -106033795);

    public static final ComposableLambdaWrapper SHARED_SLOT_5 = new ComposableLambdaWrapper(new MemberLambdas(27), false, 621004709);

    public static final ComposableLambdaWrapper SHARED_SLOT_6 = new ComposableLambdaWrapper(new NestedLambdas(11), false, -1477322298);

    public static final ComposableLambdaWrapper SHARED_SLOT_7 = new ComposableLambdaWrapper(new BinaryLambdas(12), false, -444818034);

    public static final ComposableLambdaWrapper SHARED_SLOT_8 = new ComposableLambdaWrapper(new BinaryLambdas(13), false, -477414421);

    public static final ComposableLambdaWrapper SHARED_SLOT_9 = new ComposableLambdaWrapper(new BinaryLambdas(14), false, -760608237);

    public static final ComposableLambdaWrapper SHARED_SLOT_10 = new ComposableLambdaWrapper(new BinaryLambdas(15), false, 1419778096);

    public static final ComposableLambdaWrapper SHARED_SLOT_11 = new ComposableLambdaWrapper(new BinaryLambdas(16), false, 974658487);

    public static final ComposableLambdaWrapper SHARED_SLOT_12 = new ComposableLambdaWrapper(new BinaryLambdas(17), false, -285698348);

    public static final ComposableLambdaWrapper SHARED_SLOT_13 = new ComposableLambdaWrapper(new BinaryLambdas(18), false, -143522026);

    public static final ComposableLambdaWrapper SHARED_SLOT_14 = new ComposableLambdaWrapper(new BinaryLambdas(19), false, -1403878861);

    /**
     * Limb i of a field element starts at bit BYTE_OFFSETS[i]*8 + BIT_SHIFTS[i] of the 32-byte
     * encoding. For limb 3 that is 9*8 + 5 = 77, which is 26 + 25 + 26 bits after limb 0.
     * feFromBytes and feToBytes both index these two tables.
     */
    public static final int[] BYTE_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    public static final int[] BIT_SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * Index 0 serves even limbs (26 bits) and index 1 serves odd limbs (25 bits), selected with i
     * & 1. Ten limbs alternating this way cover 5*26 + 5*25 = 255 bits.
     */
    public static final int[] LIMB_MASKS = {0x03FFFFFF, 0x01FFFFFF};
    public static final int[] LIMB_BITS = {26, 25};

    public static final byte[] CODE_015 = {48, 49, 53, 0};
    public static final byte[] CODE_010 = {48, 49, 48, 0};
    public static final byte[] CODE_009 = {48, 48, 57, 0};
    public static final byte[] CODE_005 = {48, 48, 53, 0};
    public static final byte[] CODE_001 = {48, 48, 49, 0};
    public static final byte[] CODE_001_SECOND = {48, 48, 49, 0};
    public static final byte[] CODE_002 = {48, 48, 50, 0};

    public static final ByteSlots BYTE_SLOTS = new ByteSlots(8);

    public static final Operation GET_CREDENTIAL_OPTION = new Operation(1L, "GET_CREDENTIAL");

    /**
     * GET_CREDENTIAL_OPTION is stored as the first entry itself, so a reference comparison against
     * that field matches OPERATIONS[0].
     */
    public static final Operation[] OPERATIONS = { GET_CREDENTIAL_OPTION, new Operation(1L, "CREDENTIAL_REGISTRY"), new Operation(2L, "CLEAR_REGISTRY"), new Operation(1L, "CLEAR_CREATION_OPTIONS"), new Operation(1L, "CLEAR_CREDENTIAL_STATE"), new Operation(3L, "CREATE_CREDENTIAL"), new Operation(1L, "REGISTER_CREATION_OPTIONS"), new Operation(1L, "REGISTER_EXPORT"), new Operation(1L, "IMPORT_CREDENTIALS"), new Operation(1L, "SIGNAL_CREDENTIAL_STATE"), new Operation(1L, "CLEAR_EXPORT"), new Operation(3L, "IMPORT_CREDENTIALS_FOR_DEVICE_SETUP"), new Operation(3L, "EXPORT_CREDENTIALS_TO_DEVICE_SETUP"), new Operation(3L, "GET_CREDENTIAL_TRANSFER_CAPABILITIES") };

    /**
     * Appends one ChainedModifier, built from the three extra arguments, after m1's existing chain
     * through m1.then.
     */
    public static final Modifier2 chainModifier(Modifier2 m1, ScopeHook m2, Producer m3, TextManager m4) {
        return m1.then(new ChainedModifier(m2, m3, m4));
    }

    // Multiplies two field elements in 10-limb form and reduces the product into dest.
    public static void feMul(final long[] dest, final long[] a, final long[] b) {
        // Schoolbook product: res[k] collects every a[i]*b[j] with i + j = k, giving 19
        // coefficients for indices 0 to 18 before reduction.
        final long[] res = new long[19];
        res[0] = a[0] * b[0];
        res[1] = a[0] * b[1] + a[1] * b[0];
        // A term is doubled when both indices are odd. Limb 1 starts at bit 26, so a[1]*b[1] lies
        // at bit 52, while res[2] is counted from bit 51, one bit lower; the term is therefore
        // worth twice its face value. The same rule explains every 2L in this method.
        res[2] = a[0] * b[2] + 2L * a[1] * b[1] + a[2] * b[0];
        res[3] = a[0] * b[3] + a[1] * b[2] + a[2] * b[1] + a[3] * b[0];
        res[4] = a[0] * b[4] + 2L * (a[1] * b[3] + a[3] * b[1]) + a[2] * b[2] + a[4] * b[0];
        res[5] = a[0] * b[5] + a[1] * b[4] + a[2] * b[3] + a[3] * b[2] + a[4] * b[1] + a[5] * b[0];
        res[6] = 2L * (a[1] * b[5] + a[3] * b[3] + a[5] * b[1]) + a[0] * b[6] + a[2] * b[4] + a[4] * b[2] + a[6] * b[0];
        res[7] = a[0] * b[7] + a[1] * b[6] + a[2] * b[5] + a[3] * b[4] + a[4] * b[3] + a[5] * b[2] + a[6] * b[1] + a[7] * b[0];
        res[8] = 2L * (a[1] * b[7] + a[3] * b[5] + a[5] * b[3] + a[7] * b[1]) + a[0] * b[8] + a[2] * b[6] + a[4] * b[4] + a[6] * b[2] + a[8] * b[0];
        res[9] = a[0] * b[9] + a[1] * b[8] + a[2] * b[7] + a[3] * b[6] + a[4] * b[5] + a[5] * b[4] + a[6] * b[3] + a[7] * b[2] + a[8] * b[1] + a[9] * b[0];
        res[10] = 2L * (a[1] * b[9] + a[3] * b[7] + a[5] * b[5] + a[7] * b[3] + a[9] * b[1]) + a[2] * b[8] + a[4] * b[6] + a[6] * b[4] + a[8] * b[2];
        res[11] = a[2] * b[9] + a[3] * b[8] + a[4] * b[7] + a[5] * b[6] + a[6] * b[5] + a[7] * b[4] + a[8] * b[3] + a[9] * b[2];
        res[12] = 2L * (a[3] * b[9] + a[5] * b[7] + a[7] * b[5] + a[9] * b[3]) + a[4] * b[8] + a[6] * b[6] + a[8] * b[4];
        res[13] = a[4] * b[9] + a[5] * b[8] + a[6] * b[7] + a[7] * b[6] + a[8] * b[5] + a[9] * b[4];
        res[14] = 2L * (a[5] * b[9] + a[7] * b[7] + a[9] * b[5]) + a[6] * b[8] + a[8] * b[6];
        res[15] = a[6] * b[9] + a[7] * b[8] + a[8] * b[7] + a[9] * b[6];
        res[16] = 2L * (a[7] * b[9] + a[9] * b[7]) + a[8] * b[8];
        res[17] = a[8] * b[9] + a[9] * b[8];
        res[18] = 2L * (a[9] * b[9]);
        // The 19-entry res is handed over as is, so feReduce works on it in place and only its
        // first ten entries reach dest. dest may be the same array as a or b, because every read
        // of them finishes before this call.
        feReduce(res, dest);
    }

    public static final InstanceMap createInstanceMap(EntrySource... builder) {
        ArrayList list = new ArrayList<>(builder.length);
        if (builder.length > 0) {
            EntrySource first = builder[0];
            throw null;
        }
        KeyValuePair[] pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
        LinkedHashMap map = MapFactories.toLinkedMap(Arrays.copyOf(pairs, pairs.length));
        return new InstanceMap(map);
    }

    // Folds the upper limbs (multiplied by 19) into the lower ten and carries the result into dest.
    public static void feReduce(final long[] _t, final long[] dest) {
        // Shorter input is copied into a zero-padded 19-entry array, while an input of exactly 19
        // entries is used and modified in place. An input longer than 19 entries would make the
        // arraycopy throw.
        final long[] t;
        if (_t.length != 19) {
            t = new long[19];
            System.arraycopy(_t, 0, t, 0, _t.length);
        } else {
            t = _t;
        }
        // Limb 10 sits at bit 255, and 2^255 is congruent to 19 modulo 2^255 - 19, so each t[k+10]
        // is added to t[k] times 19, built as shifts worth 16 + 2 + 1. No target is also a source,
        // so the order of these nine folds does not matter. t[9] receives nothing because there is
        // no t[19].
        t[8] += t[18] << 4;
        t[8] += t[18] << 1;
        t[8] += t[18];
        t[7] += t[17] << 4;
        t[7] += t[17] << 1;
        t[7] += t[17];
        t[6] += t[16] << 4;
        t[6] += t[16] << 1;
        t[6] += t[16];
        t[5] += t[15] << 4;
        t[5] += t[15] << 1;
        t[5] += t[15];
        t[4] += t[14] << 4;
        t[4] += t[14] << 1;
        t[4] += t[14];
        t[3] += t[13] << 4;
        t[3] += t[13] << 1;
        t[3] += t[13];
        t[2] += t[12] << 4;
        t[2] += t[12] << 1;
        t[2] += t[12];
        t[1] += t[11] << 4;
        t[1] += t[11] << 1;
        t[1] += t[11];
        t[0] += t[10] << 4;
        t[0] += t[10] << 1;
        t[0] += t[10];
        // feCarry needs an eleventh slot to hold the carry out of t[9], which the 19-entry array
        // provides.
        feCarry(t);
        System.arraycopy(t, 0, dest, 0, 10);
    }

    /**
     * Carries each limb into the next so that even limbs stay under 2^26 and odd limbs under 2^25
     * in magnitude. It then folds the carry that leaves limb 9 back into limb 0 times 19 and
     * carries limb 0 once more. The array must have at least eleven entries; b[10] is scratch
     * space and ends as zero.
     */
    public static void feCarry(final long[] b) {
        b[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            // Division truncates toward zero, so a negative limb keeps its sign: -70000000 / 2^26
            // gives -1, leaving -2891136 in b[i] and subtracting 1 from b[i+1]. A positive
            // 100000000 gives carry 1 and leaves 32891136.
            final long c0 = b[i] / 67108864L;
            b[i] -= c0 << 26;
            b[i + 1] += c0;
            final long c1 = b[i + 1] / 33554432L;
            b[i + 1] -= c1 << 25;
            b[i + 2] += c1;
        }
        // On the last pass (i = 8) the carry from b[9] lands in b[10]. It is multiplied by 19 into
        // b[0], and b[10] is then cleared so the array leaves with that slot at zero.
        b[0] += b[10] << 4;
        b[0] += b[10] << 1;
        b[0] += b[10];
        b[10] = 0;
        // Adding 19 times a carry can push b[0] past 2^26 again, so one more carry moves the
        // excess into b[1]. b[1] may then exceed 2^25 by that small carry.
        final long c0 = b[0] / 67108864L;
        b[0] -= c0 << 26;
        b[1] += c0;
    }

    public static final void resumeTask(DispatchedTaskBase task, SuspendContinuation delegate, boolean undispatched) {
        // Reads the task's state once and turns it into either a ResultFailure holding the
        // exception or the successful value. The continuation is then resumed with that object.
        Object state = DispatchedTaskBase.STATE_UPDATER.get(task);
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new ResultFailure(exception);
        } else {
            result = task.successfulResult(state);
        }
        // When undispatched is set, delegate must be a DispatchedResumable. Its inner continuation
        // is resumed directly on the current thread after the thread-context value from
        // countOrElement is installed.
        if (undispatched) {
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            SuspendContinuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            TaskContext context = continuation.getContext();
            Object oldValue = ThreadContextUtil.update(context, countOrElement);
            UndispatchedTask undispatchedTask;
            // NO_ELEMENTS means update installed nothing, so no completion helper is created and
            // restoring is left to the plain path below.
            if (oldValue != ThreadContextUtil.NO_ELEMENTS) {
                undispatchedTask = CoroutineHelpers.undispatchedCompletionFor(continuation, context, oldValue);
            } else {
                undispatchedTask = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // The old context is restored when there is no helper or when clearThreadContext
                // returns true. This holds both on a throw, before rethrowing, and on normal
                // return; when the helper returns false, restoring is left to it.
                if (undispatchedTask == null || undispatchedTask.clearThreadContext()) {
                    ThreadContextUtil.restore(context, oldValue);
                }
                throw e;
            }
            if (undispatchedTask != null && !undispatchedTask.clearThreadContext()) {
                return;
            }
            ThreadContextUtil.restore(context, oldValue);
            return;
        }
        // Dispatched case: the delegate's own resumeWith decides where the result runs.
        delegate.resumeWith(result);
    }

    // Squares a field element and reduces the result into dest.
    public static void feSquare(final long[] dest, final long[] a) {
        // Same layout as feMul with b equal to a. Each symmetric pair a[i]*a[j] appears once times
        // 2, and odd-odd pairs are doubled again. For example, res[4] = 2*a0*a4 + 4*a1*a3 + a2*a2,
        // where the 4 is two for the pair and two for the odd limbs.
        final long[] res = new long[19];
        res[0] = a[0] * a[0];
        res[1] = 2L * a[0] * a[1];
        res[2] = 2L * (a[0] * a[2] + a[1] * a[1]);
        res[3] = 2L * a[0] * a[3] + 2L * a[1] * a[2];
        res[4] = 2L * a[0] * a[4] + 4L * a[1] * a[3] + a[2] * a[2];
        res[5] = 2L * (a[0] * a[5] + a[1] * a[4] + a[2] * a[3]);
        res[6] = 2L * (a[0] * a[6] + 2L * a[1] * a[5] + a[2] * a[4] + a[3] * a[3]);
        res[7] = 2L * (a[0] * a[7] + a[1] * a[6] + a[2] * a[5] + a[3] * a[4]);
        res[8] = 2L * (a[0] * a[8] + a[2] * a[6] + 2L * (a[1] * a[7] + a[3] * a[5])) + a[4] * a[4];
        res[9] = 2L * (a[0] * a[9] + a[1] * a[8] + a[2] * a[7] + a[3] * a[6] + a[4] * a[5]);
        res[10] = 2L * (2L * (a[1] * a[9] + a[3] * a[7]) + a[2] * a[8] + a[4] * a[6] + a[5] * a[5]);
        res[11] = 2L * (a[2] * a[9] + a[3] * a[8] + a[4] * a[7] + a[5] * a[6]);
        res[12] = 2L * (2L * (a[3] * a[9] + a[5] * a[7]) + a[4] * a[8]) + a[6] * a[6];
        res[13] = 2L * (a[4] * a[9] + a[5] * a[8] + a[6] * a[7]);
        res[14] = 2L * (2L * a[5] * a[9] + a[6] * a[8] + a[7] * a[7]);
        res[15] = 2L * (a[6] * a[9] + a[7] * a[8]);
        res[16] = 4L * a[7] * a[9] + a[8] * a[8];
        res[17] = 2L * a[8] * a[9];
        res[18] = 2L * a[9] * a[9];
        feReduce(res, dest);
    }

    /**
     * Subtracts limb by limb without carrying, so limbs may turn negative; feCarry inside a later
     * multiply or square, or feToBytes, brings them back into range. dest may be the same array as
     * a or b, because each index is read before it is written.
     */
    public static void feSub(final long[] dest, final long[] a, final long[] b) {
        for (int i = 0; i < 10; i++) {
            dest[i] = a[i] - b[i];
        }
    }

    /**
     * Adds limb by limb without carrying, so each limb can grow by one bit, which the 64-bit limbs
     * absorb until the next reduction. The same aliasing rule as in feSub applies.
     */
    public static void feAdd(final long[] dest, final long[] a, final long[] b) {
        for (int i = 0; i < 10; i++) {
            dest[i] = a[i] + b[i];
        }
    }

    public static final StyledText htmlToStyledText(String html, long emphasisColor, UiComposer composer, int defaults) {
        // Bit 1 of defaults marks emphasisColor as not supplied, and the theme's primary color
        // then replaces it. This reads the theme through the composer, so that case must run
        // during composition.
        if ((defaults & 1) != 0) {
            StaticLocal theme = ThemeLocals.THEME;
            emphasisColor = ((AppTheme) ((UiComposerImpl) composer).consume(theme)).colors.primary;
        }
        Spanned spanned = Html.fromHtml(html, 63);
        StyledTextBuilder builder = new StyledTextBuilder();
        // The plain characters of the parsed HTML are copied first. The loop below then adds
        // styles over the same character ranges, so offsets taken from spanned stay valid in the
        // builder.
        if ((Object) spanned instanceof StyledText) {
            builder.append((StyledText) (Object) spanned);
        } else {
            builder.text.append(spanned);
        }
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        for (Object span : spans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // StyleSpan styles map as follows: 1 becomes bold, 2 becomes bold in emphasisColor,
            // and 3 becomes bold with slant 1. Any other style adds nothing, and span types not
            // tested below are dropped.
            if (span instanceof StyleSpan) {
                int style = ((StyleSpan) span).getStyle();
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            TextWeight weight = TextWeight.BOLD;
                            TextSlant slant = new TextSlant(1);
                            builder.addStyle(new TextSpanStyle(0L, 0L, weight, slant, null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                                    spanStart, spanEnd);
                        }
                    } else {
                        TextWeight weight = TextWeight.BOLD;
                        builder.addStyle(new TextSpanStyle(emphasisColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
                                spanStart, spanEnd);
                    }
                } else {
                    TextWeight weight = TextWeight.BOLD;
                    builder.addStyle(new TextSpanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                            spanStart, spanEnd);
                }
            } else if (span instanceof UnderlineSpan) {
                TextLine underline = TextLine.UNDERLINE;
                builder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439),
                        spanStart, spanEnd);
            } else if (span instanceof ForegroundColorSpan) {
                // The ARGB int is widened and shifted into the upper 32 bits of the long, leaving
                // the lower 32 bits zero. For 0xFF0000FF the color becomes 0xFF0000FF00000000.
                long color = (long) ((ForegroundColorSpan) span).getForegroundColor() << 32;
                builder.addStyle(new TextSpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        spanStart, spanEnd);
            } else if (span instanceof RelativeSizeSpan) {
                // The size is a 16 sp base scaled by the span's factor, keeping the base's unit
                // bits through the 0xff00000000 mask; a factor of 1.5 yields 24 sp. The text in
                // that range is also made bold.
                long baseSize = UnitHelpers.spFromInt(16);
                float sizeChange = ((RelativeSizeSpan) span).getSizeChange();
                UnitHelpers.checkUnit(baseSize);
                long scaledSize = UnitHelpers.packUnit(TextUnitValues.unitValue(baseSize) * sizeChange, 0xff00000000L & baseSize);
                TextWeight weight = TextWeight.BOLD;
                builder.addStyle(new TextSpanStyle(0L, scaledSize, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529),
                        spanStart, spanEnd);
            } else if (span instanceof SuperscriptSpan) {
                // Superscript text gets a fixed 10 sp size and a baseline shift of 0.5, whatever
                // the surrounding size is.
                long smallSize = UnitHelpers.spFromInt(10);
                ShiftBaseline shift = new ShiftBaseline(0.5F);
                builder.addStyle(new TextSpanStyle(0L, smallSize, null, null, null, null, null, 0L, shift, null, null, 0L, null, null, 65277),
                        spanStart, spanEnd);
            }
        }
        return builder.toStyledText();
    }

    public static final String debugString(SuspendContinuation continuation) {
        // A DispatchedResumable supplies its own text. Any other continuation becomes its toString
        // plus '@' and its identity hash in hex.
        if (continuation instanceof DispatchedResumable) {
            return ((DispatchedResumable) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + hexAddress(continuation);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // If toString throws, the failure is caught as a ResultFailure and the class name replaces
        // the toString text, so that exception does not escape this method.
        return (String) (ResultHelpers.exceptionOrNull(result) != null ? continuation.getClass().getName() + "@" + hexAddress(continuation) : result);
    }

    /**
     * Maps the byte codes of structural tokens to readable names for messages. Codes without a
     * case here, such as 0, 3 and 11 to 126, all read as 'valid token'.
     */
    public static final String tokenDescription(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * Returns true only when the snapshot provider yields a snapshot holding captured data. In
     * that case a SnapshotException wrapping the snapshot is attached to exception as a suppressed
     * throwable. If such an exception is already among the suppressed ones, the method returns
     * false at once, so later calls on the same exception do not add a second one.
     */
    public static final boolean shouldIgnoreException(Throwable exception, NoArgFunction snapshotProvider) {
        try {
            Integer javaVersion = PlatformInfo.javaVersion;
            Throwable failure = null;
            List suppressedList;
            // Below Java 19, getSuppressed is reached through a stored reflective Method, and a
            // missing method or a null result counts as no suppressed throwables. An unknown
            // version (null) takes the direct call.
            if (javaVersion != null && javaVersion.intValue() < 19) {
                Method getSuppressed = SuppressedReflection.GET_SUPPRESSED;
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(exception, (Object[]) null);
                    if (suppressed != null) {
                        suppressedList = Arrays.asList((Throwable[]) suppressed);
                    } else {
                        suppressedList = EmptyListHolder.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyListHolder.INSTANCE;
                }
            } else {
                Throwable[] suppressed = exception.getSuppressed();
                suppressedList = Arrays.asList(suppressed);
            }
            int size = suppressedList.size();
            boolean captured = false;
            for (int i = 0; i < size; i++) {
                if ((Throwable) suppressedList.get(i) instanceof SnapshotException) {
                    return false;
                }
            }
            // Any failure while reading the snapshot is attached to the exception instead of thrown.
            try {
                StateSnapshot snapshot = (StateSnapshot) snapshotProvider.invoke();
                if (snapshot != null) {
                    boolean strict = snapshot.strict;
                    List entries = snapshot.entries;
                    // In strict mode only entries with a non-null value count, so a list whose
                    // values are all null captures nothing. Otherwise any entry at all counts.
                    if (strict) {
                        int count = entries.size();
                        for (int i = 0; i < count; i++) {
                            if (((SnapshotEntry) entries.get(i)).value != null) {
                                captured = true;
                                break;
                            }
                        }
                    } else if (!entries.isEmpty()) {
                        captured = true;
                    }
                    if (captured) {
                        failure = new SnapshotException(snapshot);
                    }
                }
            } catch (Throwable t) {
                // A failure from the provider, or from building the SnapshotException, is kept and
                // attached as suppressed instead of thrown. captured keeps whatever value it had
                // reached, so a throw from the constructor still returns true.
                failure = t;
            }
            if (failure != null) {
                CoroutineHelpers.addSuppressedSafely(exception, failure);
            }
            return captured;
        } catch (Throwable thrown) {
            // Anything thrown by reflection or by attaching the suppressed throwable leaves
            // unchanged through rethrowUnchecked, checked exceptions included.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final ContentKind withCharset(ContentKind kind, Charset charset) {
        // Only a kind whose type is 'text' in any letter case gains the charset parameter;
        // TEXT/html, for example, qualifies. All other kinds are returned unchanged.
        String type = kind.type.toLowerCase(Locale.ROOT);
        if (!type.equals("text")) {
            return kind;
        }
        String name = charset.name();
        return kind.withCharsetName(name);
    }

    /**
     * Each parameter owns a 3-bit field of changed and dirty: modifier starts at bit 1, kind at
     * bit 4, and so on up to onClick at bit 19. Within a field, 4 means changed and 2 means
     * unchanged, and a zero field from the caller means this method must compare the value itself.
     */
    public static final void actionButton(Modifier2 modifier, ActionKind kind, long containerColor, long contentColor, RecordItem item, RecordItem original, NoArgFunction onClick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1553712860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // For item and original, the extra bit above their field (0x8000 and 0x40000) selects
            // a reference comparison through changedInstance instead of changed.
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composerImpl.changed(original) : composerImpl.changedInstance(original)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 of dirty is clear and all seven fields carry their
        // unchanged bit: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // dirty >> 6 & 0x7e moves the two color fields down to the first two fields of the
            // color call. dirty >> 18 & 0xe moves onClick's field to bits 1-3, and dirty << 3 &
            // 0x70 moves modifier's field to bits 4-6.
            Widgets.button(onClick, modifier, false, null, ColorDefaults.colors(containerColor, contentColor, 0L, composerImpl, dirty >> 6 & 0x7e, 12), null, null,
                    LambdaMemo.rememberLambda(-1545007151, new ContentTriple(kind, item, original, 5), composerImpl), composerImpl, dirty >> 18 & 0xe | 0x6000000 | dirty << 3 & 0x70,
                    236);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object keeps the original changed value rather than dirty, so a restart
        // recomputes the field checks from the caller's flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new ActionButtonRestart(modifier, kind, containerColor, contentColor, item, original, onClick, changed);
        }
    }

    /**
     * Draws the row or column of action buttons for one item. Which actions appear depends on the
     * status and origin ordinals, and every button routes its click through one remembered
     * dispatcher that holds all five callbacks.
     */
    public static final void actionBar(RecordItem item, ItemStatus status, ItemOrigin origin, RecordItem original, OneArgFunction firstAction, OneArgFunction secondAction, OneArgFunction thirdAction, OneArgFunction fourthAction, OneArgFunction fifthAction, UiComposer composer, int changed) {
        BinaryLambdas setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        ShapeSpec rectangle = UiHelpers.RECTANGLE;
        Category category = item.category;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-16431490);
        // Unlike actionButton, every one of the nine parameters is compared here whatever the
        // caller's flags say; those flags are only ORed in.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInt(status.ordinal()) ? 32 : 16) | (composerImpl.changedInt(origin.ordinal()) ? 256 : 128)
                | (composerImpl.changedInstance(original) ? 2048 : 1024) | (composerImpl.changedInstance(firstAction) ? 16384 : 8192) | (composerImpl.changedInstance(secondAction) ? 131072 : 65536)
                | (composerImpl.changedInstance(thirdAction) ? 1048576 : 524288) | (composerImpl.changedInstance(fourthAction) ? 8388608 : 4194304) | (composerImpl.changedInstance(fifthAction) ? 67108864 : 33554432);
        // Skipping requires all nine unchanged bits: 599186 for the first seven fields, plus
        // 4194304 and 33554432, gives 38347922.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Container and content colors come from the item's category and the current light or
            // dark display mode, so a mode change recolors every button.
            boolean dark = ((DisplayMode) composerImpl.consume(DisplayLocals.LOCAL_DISPLAY)).dark;
            long containerColor = ThemeAccess.containerColor(category, dark);
            long contentColor = ThemeAccess.contentColor(category, dark, composerImpl);
            // Action lists by status ordinal: status 0 gives Add, Edit, Discard with origin 0,
            // adds Show as a fourth with origin 1 or 2, and gives none with origin 3. Status 1
            // gives Edit, Show with origin 0 or 1, none with origin 2, and Show, Edit with origin
            // 3. Status 2 gives none. An ordinal outside these cases calls noBranch and returns.
            int statusIndex = status.ordinal();
            ActionKind show = ActionKind.Show;
            ActionKind edit = ActionKind.Edit;
            List kinds = EmptyListHolder.INSTANCE;
            if (statusIndex != 0) {
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        SharedFunctions.noBranch();
                        return;
                    }
                } else {
                    int originIndex = origin.ordinal();
                    if (originIndex != 0 && originIndex != 1) {
                        if (originIndex != 2) {
                            if (originIndex != 3) {
                                SharedFunctions.noBranch();
                                return;
                            }
                            kinds = CollectionHelpers.listOf(new ActionKind[]{show, edit});
                        }
                    } else {
                        kinds = CollectionHelpers.listOf(new ActionKind[]{edit, show});
                    }
                }
            } else {
                int originIndex = origin.ordinal();
                ActionKind discard = ActionKind.Discard;
                ActionKind add = ActionKind.Add;
                if (originIndex != 0) {
                    if (originIndex != 1 && originIndex != 2) {
                        if (originIndex != 3) {
                            SharedFunctions.noBranch();
                            return;
                        }
                    } else {
                        kinds = CollectionHelpers.listOf(new ActionKind[]{add, edit, discard, show});
                    }
                } else {
                    kinds = CollectionHelpers.listOf(new ActionKind[]{add, edit, discard});
                }
            }
            boolean fresh;
            // fresh is true only for a PENDING item of NEW origin with no original. It is passed
            // to the dispatcher and is also one of the keys for rebuilding it.
            if (original == null && (status == ItemStatus.PENDING && origin == ItemOrigin.NEW)) {
                fresh = true;
            } else {
                fresh = false;
            }
            // The dispatcher is rebuilt when item, fresh or any of the five callbacks changed.
            // Each test compares one field of dirty with its changed value, for example (dirty &
            // 0xe000) == 16384 for firstAction.
            boolean invalid = (dirty & 0xe000) == 16384 | ((dirty & 0xe) == 4 || composerImpl.changedInstance(item)) | composerImpl.changedBoolean(fresh) | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x70000) == 131072 | (dirty & 0xe000000) == 67108864;
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid || remembered == empty) {
                // The constructor takes firstAction, item and fresh, then fourth, third, second
                // and fifth, which is not the parameter order.
                ActionDispatcher dispatcher = new ActionDispatcher(firstAction, item, fresh, fourthAction, thirdAction, secondAction, fifthAction);
                composerImpl.updateRememberedValue(dispatcher);
                remembered = dispatcher;
            }
            OneArgFunction dispatch = (OneArgFunction) remembered;
            // An empty list still opens and closes a replace group with its own key, so the slot
            // layout stays consistent when the list switches between empty and non-empty.
            if (kinds.isEmpty()) {
                composerImpl.startReplaceGroup(117014050);
                composerImpl.endGroup(false);
            } else {
                int count = kinds.size();
                ModifierRoot root = ModifierRoot.INSTANCE;
                NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                // Up to three actions go in a row with 8 dp gaps, where each button has weight 1
                // and so takes an equal share of the width. Four actions go in a column of
                // full-width buttons. For status 0, origin 0 (three actions) gives a row and
                // origin 1 (four actions) gives a column.
                if (count <= 3) {
                    composerImpl.startReplaceGroup(117070470);
                    Modifier2 rowModifier = androidx.compose.foundation.layout.b.f(LayoutHelpers.symmetric(Widgets.background(root, ColorValue.withAlpha(0.5F, containerColor), rectangle), 16.0F, 8.0F),
                            1.0F);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new SharedFunctions(8)), Alignments.CENTER_VERTICALLY, composerImpl, 6);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier2 materialized = UiHelpers.materialize(composerImpl, rowModifier);
                    // Emits the layout node in a fixed order: reuse or create the node, then set
                    // the measure policy, locals, composite hash and modifier, then compose the
                    // children and close the node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, rowPolicy);
                    Updater.set(composerImpl, setLocals, locals);
                    HashKeys.setCompositeHash(hash, composerImpl, setHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialized);
                    composerImpl.startReplaceGroup(555530839);
                    // Each button's click lambda is remembered in slot order. It is rebuilt when
                    // the dispatcher or the action ordinal at that position changed.
                    for (ActionKind kind : (List<ActionKind>) kinds) {
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        boolean clickChanged = composerImpl.changed(dispatch) | composerImpl.changedInt(kind.ordinal());
                        Object click = composerImpl.rememberedValue();
                        if (clickChanged || click == empty) {
                            click = new ActionClick(dispatch, kind, 0);
                            composerImpl.updateRememberedValue(click);
                        }
                        // These flags move item's field from bits 1-3 here to actionButton's bits
                        // 13-15, and original's field from bits 10-12 to bits 16-18. 0x48000 sets
                        // the bits that make actionButton compare both by reference. The modifier
                        // field stays zero, so actionButton compares the new weight modifier
                        // itself.
                        actionButton(weight, kind, containerColor, contentColor, item, original, (NoArgFunction) click, composerImpl, dirty << 12 & 0xe000 | 0x48000 | dirty << 6 & 0x70000);
                    }
                    GroupHelpers.closeGroups(composerImpl, false, true, false);
                } else {
                    composerImpl.startReplaceGroup(117878020);
                    Modifier2 columnModifier = androidx.compose.foundation.layout.b.f(LayoutHelpers.symmetric(Widgets.background(root, ColorValue.withAlpha(0.5F, containerColor), rectangle), 16.0F, 8.0F),
                            1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    Modifier2 materialized = UiHelpers.materialize(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setPolicy, columnPolicy);
                    Updater.set(composerImpl, setLocals, locals);
                    HashKeys.setCompositeHash(hash, composerImpl, setHash, composerImpl);
                    Updater.set(composerImpl, setModifier, materialized);
                    composerImpl.startReplaceGroup(2004080621);
                    for (ActionKind kind : (List<ActionKind>) kinds) {
                        Modifier2 fullWidth = androidx.compose.foundation.layout.b.f(root, 1.0F);
                        boolean clickChanged = composerImpl.changed(dispatch) | composerImpl.changedInt(kind.ordinal());
                        Object click = composerImpl.rememberedValue();
                        if (clickChanged || click == empty) {
                            click = new ActionClick(dispatch, kind, 1);
                            composerImpl.updateRememberedValue(click);
                        }
                        // Same mapping as in the row case, plus 6 in the modifier field.
                        // actionButton therefore skips comparing the modifier, and its skip test
                        // sees that field as unchanged.
                        actionButton(fullWidth, kind, containerColor, contentColor, item, original, (NoArgFunction) click, composerImpl, dirty << 12 & 0xe000 | 0x48006 | dirty << 6 & 0x70000);
                    }
                    GroupHelpers.closeGroups(composerImpl, false, true, false);
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new ActionBarRestart(item, status, origin, original, firstAction, secondAction, thirdAction, fourthAction, fifthAction, changed);
        }
    }

    /**
     * Draws a full-width swipeable box. The drag handler, tap handler and content lambda all
     * receive the same offset holder, pixel threshold and state, along with the remembered objects
     * created below.
     */
    public static final void swipeBox(Modifier2 modifier, SwipeState state, float size, OneArgFunction onSwipe, ColorValue tint, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(32416737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        // The third field is filled from a comparison of the constant 28, and the fourth field is
        // forced to 0xc00, so its bit 10 is always set. The skip target 74898 is 73874 for the
        // five compared fields plus that 1024.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedFloat(28.0F) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changedInstance(onSwipe) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changed(tint) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            // offset is a new holder on each composition and is shared by both gesture handlers
            // and the content lambda of that pass.
            LongBox offset = new LongBox();
            offset.value = 0L;
            // Remembered values come back in the order they were stored. dragging, pressed, scope,
            // animatable, the state callback and the effect must therefore be read in this
            // sequence on every pass, and none of these reads may be made conditional.
            Object rememberedDragging = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedDragging == empty) {
                rememberedDragging = States.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDragging);
            }
            MutableValue dragging = (MutableValue) rememberedDragging;
            Object rememberedPressed = composerImpl.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = States.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedPressed);
            }
            MutableValue pressed = (MutableValue) rememberedPressed;
            // 22 dp is converted with the current density, giving for example 66 px at density 3.
            // Both gesture handlers and the content use this pixel value.
            float thresholdPx = ((ScreenDensity) composerImpl.consume(UiLocals.DENSITY)).toPx(22.0F);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.scopeFor(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedAnimatable = composerImpl.rememberedValue();
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = MathHelpers.animatableOf(0.0F);
                composerImpl.updateRememberedValue(rememberedAnimatable);
            }
            FloatAnimatable animatable = (FloatAnimatable) rememberedAnimatable;
            // stateBits == 32 means state changed, which replaces the remembered callback before
            // it is handed to sideEffect.
            int stateBits = dirty2 & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object stateCallback = composerImpl.rememberedValue();
            if (stateChanged != 0 || stateCallback == empty) {
                stateCallback = new StateCallback(state, 15);
                composerImpl.updateRememberedValue(stateCallback);
            }
            Effects.sideEffect((NoArgFunction) stateCallback, composerImpl);
            // The effect object is rebuilt when the scope, state or onSwipe changed.
            // disposableEffect is keyed on state.
            boolean effectChanged = composerImpl.changedInstance(scope) | stateBits == 32 | (dirty2 & 0xe000) == 16384;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ScopedEffect(scope, state, onSwipe, 11);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.disposableEffect(state, (OneArgFunction) effect, composerImpl);
            Modifier2 filled = androidx.compose.foundation.layout.b.f(modifier, 1.0F);
            SwipeDragHandler dragHandler = new SwipeDragHandler(offset, thresholdPx, state);
            UnitValue unit = UnitValue.INSTANCE;
            // Two pointer-input layers are stacked on the filled modifier, both keyed on Unit: the
            // inner one carries the drag handler and the outer one the tap handler.
            Boxes.box(PointerInputs.pointerInput(PointerInputs.pointerInput(filled, unit, dragHandler), unit, new SwipeTapHandler(pressed, offset, thresholdPx, state)), null,
                    LambdaMemo.rememberLambda(-2134381897, new SwipeContent(state, thresholdPx, animatable, 22.0F, tint, offset, pressed, dragging), composerImpl), composerImpl, 3072, 6);
            // The restart object receives 22 as size whenever the body ran; when the body was
            // skipped it receives size as passed in.
            size = 22.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new SwipeBoxRestart(modifier, state, size, onSwipe, tint, changed);
        }
    }

    public static final CubicPoints cubicPoints(float anchor0X, float anchor0Y, float control0X, float control0Y, float control1X, float control1Y, float anchor1X, float anchor1Y) {
        return new CubicPoints(new float[]{anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y});
    }

    /**
     * Shows a bottom sheet whose dismiss action is built from the remembered scope, the sheet
     * state and visible. Its content lambda receives both onDismiss and onPick.
     */
    public static final void pickerSheet(MutableValue visible, OneArgFunction onPick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(753876901);
        // Only onPick is compared here; visible's field (bits 1-3) is taken from the caller as
        // given.
        int dirty = (composerImpl.changedInstance(onPick) ? 32 : 16) | changed;
        // Skips when bit 0 is clear and bits 1 and 4 are both set. pickerCard passes 6, so with an
        // unchanged onPick dirty is 6 | 16 = 22, and 22 & 0x13 = 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SheetState sheetState = States.rememberSheetState(composerImpl);
            Object rememberedScope = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.scopeFor(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            // The dismiss lambda is rebuilt when the scope or sheet state instance changes;
            // visible is captured but not compared.
            boolean dismissChanged = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState);
            Object dismiss = composerImpl.rememberedValue();
            if (dismissChanged || dismiss == empty) {
                dismiss = new SheetDismiss(scope, sheetState, visible, 0);
                composerImpl.updateRememberedValue(dismiss);
            }
            NoArgFunction onDismiss = (NoArgFunction) dismiss;
            States.bottomSheet(onDismiss, null, sheetState, 0.0F, false, null, ((AppTheme) composerImpl.consume(ThemeLocals.THEME)).colors.background, 0L, 0L, Insets.NONE, null, null,
                    LambdaMemo.rememberLambda(927761539, new SheetContent(1, onDismiss, onPick), composerImpl), composerImpl, 0, 3078, 7098);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new PickerSheetRestart(visible, onPick, changed);
        }
    }

    /**
     * A card that keeps its own selection and sheet visibility. While the sheet is visible it also
     * composes pickerSheet, whose pick callback is built from onResult and the selection.
     */
    public static final void pickerCard(int initial, ResultCallback onResult, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(253036588);
        int dirty = (composerImpl.changedInt(initial) ? 4 : 2) | changed | (composerImpl.changedInstance(onResult) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedVisible = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedVisible == empty) {
                rememberedVisible = States.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            MutableValue sheetVisible = (MutableValue) rememberedVisible;
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                // The selection is seeded from initial only on first composition. Later values of
                // initial are compared for skipping but do not reset the stored selection.
                rememberedSelection = new SimpleIntState(initial);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            IntStateHolder selection = (IntStateHolder) rememberedSelection;
            Widgets.card(null, Shapes.rounded(8.0F), ColorDefaults.colors(((AppTheme) composerImpl.consume(ThemeLocals.THEME)).colors.surfaceVariant, 0L, 0L, composerImpl, 0, 14), null, null,
                    LambdaMemo.rememberLambda(1100026142, new CardContent(19, selection, sheetVisible), composerImpl), composerImpl, 196608, 25);
            // The two branches use different replace-group keys, so the composer treats the sheet
            // and its absence as separate content; endGroup closes whichever group was opened.
            if ((Boolean) sheetVisible.getValue()) {
                composerImpl.startReplaceGroup(549356010);
                // The callback is rebuilt only when onResult's field reports changed (32).
                // selection is a remembered object, so its identity stays fixed.
                int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object pickCallback = composerImpl.rememberedValue();
                if (callbackChanged != 0 || pickCallback == empty) {
                    pickCallback = new SelectionCallback(29, onResult, selection);
                    composerImpl.updateRememberedValue(pickCallback);
                }
                pickerSheet(sheetVisible, (OneArgFunction) pickCallback, composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(534295094);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new PickerCardRestart(initial, onResult, changed);
        }
    }

    /**
     * Builds a lazy column whose item content is one remembered lambda holding the model, both
     * callbacks, the context, a resource string, the coroutine scope and the message host.
     */
    public static final void settingsList(ScreenModel model, OneArgFunction onChange, ResultCallback onResult, MessageHostState messages, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(83487157);
        int dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onResult) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(messages) ? 2048 : 1024;
        }
        // Four fields are checked: the body is skipped only when the unchanged bits sum to 2 + 16
        // + 128 + 1024 = 1170 and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Effects.scopeFor(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            String message = States.stringResource(composerImpl, 2131887018);
            Modifier2 padding = LayoutHelpers.symmetricDefault(ModifierRoot.INSTANCE, 16.0F, 0.0F, 2);
            PaddingSpec contentPadding = LayoutHelpers.values(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // A change in any of model, onChange, onResult, messages, context, message or scope
            // rebuilds the content lambda.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composerImpl.changedInstance(context) | composerImpl.changed(message) | composerImpl.changedInstance(scope) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256;
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                content = new SettingsListContent(model, onChange, context, message, scope, messages, onResult);
                composerImpl.updateRememberedValue(content);
            }
            Lists.lazyColumn(padding, null, contentPadding, null, null, null, false, null, (OneArgFunction) content, composerImpl, 390, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new IndexedRestart(changed, 6, model, onChange, onResult, messages);
        }
    }

    /**
     * Resolves a ScreenViewModel from the current owner when no earlier value applies, collects
     * its state, and hosts it in a scaffold with a top bar, message host and content.
     */
    public static final void viewModelScreen(ScreenViewModel viewModel, boolean showBack, NoArgFunction onBack, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(850772956);
        // viewModel's field is forced to 2 (unchanged), so only showBack and onBack decide
        // skipping; the target 146 is 2 + 16 + 128.
        int dirty = changed | 2 | (composerImpl.changedBoolean(showBack) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128);
        ScreenViewModel resolved;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            // Bit 0 of changed together with still-valid defaults means a restart with an already
            // resolved view model, so the stored value is reused and the default group skipped.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = viewModel;
            } else {
                composerImpl.startGroup(1890788296);
                ViewModelOwner owner = ViewModelOwners.current(composerImpl);
                // Without an owner the call reports an illegal state with a fixed message and
                // returns. With an owner, the factory and creation extras come from it, and the
                // extras fall back to the empty instance when the owner does not supply defaults.
                if (owner == null) {
                    SharedFunctions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                composerImpl.startGroup(1729797275);
                ViewModelExtras extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = ViewModels.get(ScreenViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                resolved = (ScreenViewModel) created;
            }
            composerImpl.endDefaults();
            // The collected state, the view model and the message host are handed together to the
            // content lambda below.
            MutableValue uiState = LayoutHelpers.collectState(resolved.state, composerImpl, 0);
            Object remembered = composerImpl.rememberedValue();
            MessageHostState messages = (MessageHostState) (remembered == ComposerConstants.EMPTY ? GroupHelpers.createMessageHost(composerImpl) : remembered);
            long background = ((AppTheme) composerImpl.consume(ThemeLocals.THEME)).colors.background;
            ZeroInsets insets = new ZeroInsets();
            Scaffolds.scaffold(null, LambdaMemo.rememberLambda(-1393562720, new TopBarContent(showBack, onBack, 5, (byte) 0), composerImpl), null, LambdaMemo.rememberLambda(-744969950, new MessageHostContent(messages, 3), composerImpl),
                    null, 0, background, 0L, insets, LambdaMemo.rememberLambda(2026476203, new ContentTriple(resolved, messages, uiState, 18), composerImpl), composerImpl, 805309488, 181);
        } else {
            composerImpl.skipToGroupEnd();
            resolved = viewModel;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Passing resolved instead of the argument lets a restart reuse the same view model
            // through the defaults branch above.
            restartScope.updater = new ScreenRestart(resolved, showBack, onBack, changed, 3);
        }
    }

    /**
     * Builds a column with a card holding a toggle titled from a string resource, followed by a
     * clickable link text that calls onMore. Here changed comes first in the parameter list.
     */
    public static final void optionSection(int changed, UiComposer composer, NoArgFunction onMore, OneArgFunction onToggle, boolean enabled) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-799735868);
        int dirty = changed | (composerImpl.changedBoolean(enabled) ? 4 : 2) | (composerImpl.changedInstance(onToggle) ? 32 : 16) | (composerImpl.changedInstance(onMore) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StyledText title = SpannedConverter.toStyledText(new SpannableStringBuilder(States.stringResource(composerImpl, 2131886960)), 0L, composerImpl, 1);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 materialized = UiHelpers.materialize(composerImpl, root);
            // Opens the column node in the same order as actionBar: reuse or create, then policy,
            // locals, hash and modifier. endGroup(true) at the end closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer hashKey = hash;
            Updater.set(composerImpl, NodeSetters.SET_HASH, hashKey);
            Updater.finishHashUpdate(composerImpl);
            Updater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            Modifier2 cardModifier = androidx.compose.foundation.layout.b.f(LayoutHelpers.sides(root, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F);
            RoundedShape shape = Shapes.rounded(8.0F);
            StaticLocal theme = ThemeLocals.THEME;
            Widgets.card(cardModifier, shape, ColorDefaults.colors(((AppTheme) composerImpl.consume(theme)).colors.surfaceVariant, 0L, 0L, composerImpl, 0, 14), null, null,
                    LambdaMemo.rememberLambda(532478892, new ToggleContent(title, enabled, onToggle, 4), composerImpl), composerImpl, 196614, 24);
            StyledText link = SpannedConverter.toStyledText(new SpannableStringBuilder(States.stringResource(composerImpl, 2131886955)), 0L, composerImpl, 1);
            Modifier2 linkPadding = LayoutHelpers.symmetric(androidx.compose.foundation.layout.b.f(root, 1.0F), 16.0F, 8.0F);
            // The click for onMore is rebuilt only when its field, bits 7-9, reports changed
            // (256).
            int moreChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (moreChanged != 0 || click == ComposerConstants.EMPTY) {
                click = new ClickAction(11, onMore);
                composerImpl.updateRememberedValue(click);
            }
            Modifier2 clickable = Clickables.clickable(linkPadding, false, null, null, (NoArgFunction) click, 15);
            TypeStyle linkStyle = ((AppTheme) composerImpl.consume(theme)).typography.bodyMedium;
            Texts.styledText(link, clickable, ((AppTheme) composerImpl.consume(theme)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, linkStyle, composerImpl, 0, 0,
                    262136);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new OptionSectionRestart(enabled, onToggle, onMore, changed);
        }
    }

    /**
     * Builds a padded column with a bold title, three icon-and-text rows, a centered image and a
     * clickable link that calls onLinkClick.
     */
    public static final void infoPanel(NoArgFunction onLinkClick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1939465868);
        int dirty = changed | (composerImpl.changedInstance(onLinkClick) ? 4 : 2);
        // There is one parameter: the body is skipped when bit 0 is clear and bit 1 (unchanged) is
        // set, that is when dirty & 3 == 2.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 padded = LayoutHelpers.symmetric(root, 24.0F, 24.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier2 materialized = UiHelpers.materialize(composerImpl, padded);
            composerImpl.startReusableNode();
            // The constructor and the four setters are looked up once here and reused for the
            // three rows below. Each row opens its own node and closes it with endGroup(true)
            // before the next row starts.
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composerImpl, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composerImpl, setLocals, locals);
            Integer hashKey = hash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            Updater.set(composerImpl, setHash, hashKey);
            Updater.finishHashUpdate(composerImpl);
            BinaryLambdas setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, materialized);
            String title = States.stringResource(composerImpl, 2131886959);
            TypeStyle titleStyle = ThemeAccess.typography(composerImpl).titleSmall;
            Texts.text(title, null, ThemeAccess.colors(composerImpl).onSurface, 0L, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0,
                    131002);
            // first row: icon and text
            Modifier2 firstRowPadding = LayoutHelpers.sides(root, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy firstRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composerImpl, 0);
            int firstHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap firstLocals = composerImpl.currentLocals();
            Modifier2 firstMaterialized = UiHelpers.materialize(composerImpl, firstRowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setPolicy, firstRowPolicy);
            Updater.set(composerImpl, setLocals, firstLocals);
            HashKeys.setCompositeHash(firstHash, composerImpl, setHash, composerImpl);
            Updater.set(composerImpl, setModifier, firstMaterialized);
            // Row icons are 20 dp, and all three use the same content-description resource.
            Modifier2 firstIconSize = androidx.compose.foundation.layout.b.p(root, 20.0F);
            PainterRef firstPainter = Painters.painterResource(2131231234, 0, composerImpl);
            long firstTint = ThemeAccess.colors(composerImpl).onSurface;
            Icons.icon(firstPainter, States.stringResource(composerImpl, 2131886954), firstIconSize, firstTint, composerImpl, 392, 0);
            Modifier2 firstTextPadding = LayoutHelpers.sides(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            String firstText = States.stringResource(composerImpl, 2131886956);
            TypeStyle firstStyle = ThemeAccess.typography(composerImpl).bodyMedium;
            Texts.text(firstText, firstTextPadding, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle, composerImpl, 48, 0, 131064);
            composerImpl.endGroup(true);
            // second row
            Modifier2 secondRowPadding = LayoutHelpers.sides(root, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composerImpl, 0);
            int secondHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap secondLocals = composerImpl.currentLocals();
            Modifier2 secondMaterialized = UiHelpers.materialize(composerImpl, secondRowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setPolicy, secondRowPolicy);
            Updater.set(composerImpl, setLocals, secondLocals);
            HashKeys.setCompositeHash(secondHash, composerImpl, setHash, composerImpl);
            Updater.set(composerImpl, setModifier, secondMaterialized);
            Modifier2 secondIconSize = androidx.compose.foundation.layout.b.p(root, 20.0F);
            PainterRef secondPainter = Painters.painterResource(2131233731, 0, composerImpl);
            long secondTint = ThemeAccess.colors(composerImpl).onSurface;
            Icons.icon(secondPainter, States.stringResource(composerImpl, 2131886954), secondIconSize, secondTint, composerImpl, 392, 0);
            Modifier2 secondTextPadding = LayoutHelpers.sides(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            String secondText = States.stringResource(composerImpl, 2131886957);
            TypeStyle secondStyle = ThemeAccess.typography(composerImpl).bodyMedium;
            Texts.text(secondText, secondTextPadding, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyle, composerImpl, 48, 0,
                    131064);
            composerImpl.endGroup(true);
            // third row
            Modifier2 thirdRowPadding = LayoutHelpers.sides(root, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowPolicy thirdRowPolicy = RowPolicies.rowPolicy(start, centerVertically, composerImpl, 0);
            int thirdHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap thirdLocals = composerImpl.currentLocals();
            Modifier2 thirdMaterialized = UiHelpers.materialize(composerImpl, thirdRowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setPolicy, thirdRowPolicy);
            Updater.set(composerImpl, setLocals, thirdLocals);
            HashKeys.setCompositeHash(thirdHash, composerImpl, setHash, composerImpl);
            Updater.set(composerImpl, setModifier, thirdMaterialized);
            Modifier2 thirdIconSize = androidx.compose.foundation.layout.b.p(root, 20.0F);
            PainterRef thirdPainter = Painters.painterResource(2131231378, 0, composerImpl);
            long thirdTint = ThemeAccess.colors(composerImpl).onSurface;
            Icons.icon(thirdPainter, States.stringResource(composerImpl, 2131886954), thirdIconSize, thirdTint, composerImpl, 392, 0);
            Modifier2 thirdTextPadding = LayoutHelpers.sides(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            String thirdText = States.stringResource(composerImpl, 2131886958);
            TypeStyle thirdStyle = ThemeAccess.typography(composerImpl).bodyMedium;
            Texts.text(thirdText, thirdTextPadding, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdStyle, composerImpl, 48, 0,
                    131064);
            composerImpl.endGroup(true);
            // The image gets sides padding of 52 and 16 and a 38 dp size, then is centered
            // horizontally with an align modifier; its content description is an empty string.
            Modifier2 imageModifier = androidx.compose.foundation.layout.b.p(LayoutHelpers.sides(root, 0.0F, 52.0F, 0.0F, 16.0F, 5), 38.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier2 centeredImage = imageModifier.then(new AlignModifier(centerHorizontally));
            Icons.icon(Painters.painterResource(2131231275, 0, composerImpl), "", centeredImage, ThemeAccess.colors(composerImpl).onSurfaceVariant, composerImpl, 56, 0);
            StyledText link = SpannedConverter.toStyledText(new SpannableStringBuilder(States.stringResource(composerImpl, 2131886953)), 0L, composerImpl, 1);
            Modifier2 linkPadding = LayoutHelpers.sides(root, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            // (dirty & 0xe) == 4 means onLinkClick changed, which rebuilds its click wrapper.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerConstants.EMPTY) {
                click = new ClickAction(12, onLinkClick);
                composerImpl.updateRememberedValue(click);
            }
            Modifier2 clickable = Clickables.clickable(linkPadding, false, null, null, (NoArgFunction) click, 15);
            TypeStyle linkStyle = ThemeAccess.typography(composerImpl).bodyMedium;
            Texts.styledText(link, clickable, ThemeAccess.colors(composerImpl).onSurfaceVariant, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, linkStyle, composerImpl, 0, 0,
                    261112);
            // Closes the outer column opened at the top; each of the three rows was already
            // closed.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new CallbackRestart(changed, 15, onLinkClick);
        }
    }

    // Absorbs the fling into the edge effect when its spline distance fits within the current stretch.
    public static float absorbVelocity(EdgeEffect effect, float velocity, float scale, ScreenDensity density) {
        // Predicts how far the fling would travel and returns velocity when the edge effect takes
        // it, or 0 otherwise. The distance is frictionCoefficient * exp(decelerationRate /
        // decelerationMinusOne * ln(0.35 * |velocity| / frictionCoefficient)).
        float friction = FlingConstants.friction;
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double frictionCoefficient = FlingConstants.friction * physicalCoefficient;
        double log = Math.log(scaledVelocity / frictionCoefficient);
        float distance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationMinusOne * log) * frictionCoefficient);
        int sdk = Build.VERSION.SDK_INT;
        // From API 31 the limit is the effect's current stretch distance times scale. Below 31 the
        // limit is 0, so only a computed distance of 0 or less passes.
        if (distance <= (sdk >= 31 ? EdgeEffectApi.distance(effect) : 0.0F) * scale) {
            int roundedVelocity = MathHelpers.roundToInt(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(roundedVelocity);
                return velocity;
            }
            // Below API 31 the effect absorbs only when it is finished, but velocity is returned
            // in both cases once the distance test has passed.
            if (effect.isFinished()) {
                effect.onAbsorb(roundedVelocity);
            }
            return velocity;
        }
        // The fling would travel farther than the stretch allows, so none of it is absorbed.
        return 0.0F;
    }

    /**
     * Returns the first index of the largest value, or -1 for an empty array. Because the test is
     * strict and max starts at Integer.MIN_VALUE, an array holding only Integer.MIN_VALUE also
     * yields -1. For {3, 7, 7} the result is 1.
     */
    public static final int indexOfMax(int[] values) {
        int length = values.length;
        int maxIndex = -1;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < length; i++) {
            int value = values[i];
            if (value > max) {
                maxIndex = i;
                max = value;
            }
        }
        return maxIndex;
    }

    /**
     * Adds the platform set-progress accessibility action only when the node is actionable and its
     * config holds a SET_PROGRESS entry; the label comes from that entry.
     */
    public static final void addSetProgressAction(NodeInfo info, SemanticsNodeRef node) {
        if (UiHelpers.isActionable(node)) {
            SemanticsConfig config = node.config;
            SemanticsKey key = SemanticsKeys.SET_PROGRESS;
            Object value = config.props.get(key);
            AccessibleAction action = (AccessibleAction) value;
            if (action != null) {
                info.addAction(new NodeAction(android.R.id.accessibilityActionSetProgress, action.label));
            }
        }
    }

    /**
     * Wraps the service's resolveUrl and parseErrorResponse as bound references, each named with
     * its JVM descriptor, and combines them with settings. config() is called on the service
     * before the bindings are built, and its result is not used.
     */
    public static ApiBindings apiBindings(HttpSettings settings, ApiService service) {
        UrlResolverRef resolver = new UrlResolverRef(1, service, ApiService.class, "resolveUrl", "resolveUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 14);
        ErrorParserRef parser = new ErrorParserRef(2, service, ApiService.class, "parseErrorResponse",
                "parseErrorResponse(Lio/ktor/client/statement/HttpResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0);
        service.config();
        return new ApiBindings(resolver, parser, settings);
    }

    /**
     * Component 0 takes the initial value and velocity, and every other component takes zero. The
     * result read back is the vector's value field after targetValue has been stored.
     */
    public static final float decayTarget(DecaySpec spec, float initialValue, float initialVelocity) {
        FloatDecay animation = spec.animation;
        SingleFloatVector vector = new SingleFloatVector(0.0F);
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            vector.set(animation.targetValue(i == 0 ? initialValue : 0.0F, i == 0 ? initialVelocity : 0.0F), i);
        }
        return vector.value;
    }

    /**
     * Characters below '~' (126) index the token-class table directly; '~' and everything above it
     * map to class 0.
     */
    public static final byte tokenClassOf(char c) {
        if (c < '~') {
            return CharTables.TOKEN_CLASSES[c];
        }
        return 0;
    }

    /**
     * Returns the Charset named by the charset parameter, or null when the parameter is absent or
     * names no supported charset. Charset.forName signals illegal and unsupported names with
     * subclasses of IllegalArgumentException, which this catch covers.
     */
    public static final Charset toCharset(ContentKind kind) {
        String name = kind.parameter("charset");
        if (name != null) {
            try {
                Charset defaultCharset = CharsetDefaults.UTF8;
                Charset charset = Charset.forName(name);
                return charset;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Rejects an entry with a null key or value, checking the key first. A null key gives 'null
     * key in entry: null=' followed by the value.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String text = String.valueOf(value);
            // 24 is the length of the fixed prefix 'null key in entry: null=', so the builder
            // starts at exactly the needed size.
            int capacity = text.length() + 24;
            String message = new StringBuilder(capacity).append("null key in entry: null=").append(text).toString();
            throw new NullPointerException(message);
        }
        if (value == null) {
            String text = String.valueOf(key);
            // 26 covers 'null value in entry: ' (21 characters) and '=null' (5 characters).
            int capacity = text.length() + 26;
            String message = new StringBuilder(capacity).append("null value in entry: ").append(text).append("=null").toString();
            throw new NullPointerException(message);
        }
    }

    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            // 40 allows for ' cannot be negative but was: ' (29 characters) plus the longest
            // negative int, -2147483648 (11 characters).
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }

    // Fully reduces a field element and encodes it as 32 little-endian bytes.
    public static byte[] feToBytes(final long[] a) {
        // Works on a copy of the first ten limbs, so a is left unchanged. Negative limbs are first
        // made non-negative by borrowing, then plain carries bring each limb to 26 or 25 bits. The
        // value is reduced once more below the modulus, and the limbs are packed into bytes.
        final long[] t = Arrays.copyOf(a, 10);
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < 9; i++) {
                final int bits = LIMB_BITS[i & 1];
                final long c = t[i];
                // Assuming limbs fit in a signed 32-bit range, for negative c the expression c >>
                // 31 & c equals c, and m becomes the number of 2^bits units to borrow. For c = -5
                // with 26 bits, m = 1, the limb becomes 67108859, and the next limb loses 1. For
                // non-negative c, m is 0 and nothing changes.
                final int m = -(int) ((c >> 31 & c) >> bits);
                t[i] = c + (m << bits);
                t[i + 1] -= m;
            }
            final long c = t[9];
            final int m = -(int) ((c >> 31 & c) >> 25);
            t[9] = c + (m << 25);
            // The borrow out of limb 9 is worth 2^255, which equals 19 modulo 2^255 - 19, so t[0]
            // pays 19 per unit. That payment can make t[0] negative again, which is why two passes
            // are made and t[0] is handled once more after the loop.
            t[0] -= m * 19;
        }
        final long c0 = t[0];
        final int m0 = -(int) ((c0 >> 31 & c0) >> 26);
        t[0] = c0 + (m0 << 26);
        t[1] -= m0;
        // Two passes of plain carries: each limb keeps its low 26 or 25 bits and passes the rest
        // upward. The carry out of limb 9 is folded back into t[0] times 19 after the loop.
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < 9; i++) {
                final int b = i & 1;
                final long c = t[i];
                t[i] = c & LIMB_MASKS[b];
                t[i + 1] += (int) (c >> LIMB_BITS[b]);
            }
        }
        final long c9 = t[9];
        t[9] = c9 & 0x1ffffffL;
        t[0] += (int) (c9 >> 25) * 19;
        // all ones when the value is at least 2^255 - 19, so it gets subtracted once
        int mAdjust = ~((int) t[0] - 0x3ffffed >> 31);
        // ~(t[i] ^ mask) is all ones only when the limb equals its maximum. The shifts below fold
        // all 32 bits into bit 31, so mask >> 31 is -1 only in that case, and mAdjust survives
        // only if every limb from 1 to 9 is at its maximum.
        for (int i = 1; i < 10; i++) {
            int mask = ~((int) t[i] ^ LIMB_MASKS[i & 1]);
            mask &= mask << 16;
            mask &= mask << 8;
            mask &= mask << 4;
            mask &= mask << 2;
            mask &= mask << 1;
            mAdjust &= (mask >> 31);
        }
        // With mAdjust all ones this subtracts the modulus limb by limb: 2^26 - 19 from t[0] and
        // the full mask from every other limb. That leaves limbs 1 to 9 at zero and t[0] at t[0] -
        // (2^26 - 19). With mAdjust zero nothing changes.
        t[0] -= 0x3ffffed & mAdjust;
        final long highMask = 0x1ffffff & mAdjust;
        t[1] -= highMask;
        for (int i = 2; i < 10; i += 2) {
            t[i] -= 0x3ffffff & mAdjust;
            t[i + 1] -= highMask;
        }
        // Shifting each limb by its BIT_SHIFTS entry lines it up inside its 4-byte window; the
        // shifted limb then fits in 32 bits (at most 26 + 6).
        for (int i = 0; i < 10; i++) {
            t[i] <<= BIT_SHIFTS[i];
        }
        final byte[] rv = new byte[32];
        // Neighbouring windows share a byte, such as byte 3 for limbs 0 and 1; |= merges them
        // because their bits do not overlap.
        for (int i = 0; i < 10; i++) {
            final int offset = BYTE_OFFSETS[i];
            rv[offset] |= (byte) (t[i] & 0xFF);
            rv[offset + 1] |= (byte) ((t[i] >> 8) & 0xFF);
            rv[offset + 2] |= (byte) ((t[i] >> 16) & 0xFF);
            rv[offset + 3] |= (byte) ((t[i] >> 24) & 0xFF);
        }
        return rv;
    }

    // Pairs each feature of source with the closest following feature of target, walking target cyclically.
    public static final ArrayList matchFeatures(ItemList source, ItemList target) {
        // First finds the target index nearest to source[0] over the whole of target. The
        // remaining sources are then matched in order, each from a window of target positions
        // after the previous match.
        Iterator indices = CollectionHelpers.indices(target).iterator();
        IntProgressionIterator progress = (IntProgressionIterator) indices;
        if (progress.hasNextValue) {
            IntIteratorBase ints = (IntIteratorBase) indices;
            int best = ints.nextInt();
            if (progress.hasNextValue) {
                float bestDistance = featureDistanceSquared(((FeatureEntry) source.get(0)).feature, ((FeatureEntry) target.get(best)).feature);
                do {
                    int candidate = ints.nextInt();
                    float distance = featureDistanceSquared(((FeatureEntry) source.get(0)).feature, ((FeatureEntry) target.get(candidate)).feature);
                    // A strict comparison keeps the earliest index on ties.
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = candidate;
                        bestDistance = distance;
                    }
                } while (progress.hasNextValue);
            }
            int sourceSize = source.size();
            int targetSize = target.size();
            ArrayList result = CollectionHelpers.arrayListOf(new FeatureEntry[]{(FeatureEntry) target.get(best)});
            int last = best;
            for (int index = 1; index < sourceSize; index++) {
                // The window runs from last + 1 to end, where end stops (sourceSize - index)
                // positions before best and has targetSize added to wrap when needed. With 6
                // targets, 3 sources and best 4, for index 1 end is 2 + 6 = 8, so positions 5 to 8
                // map to targets 5, 0, 1 and 2.
                int end = best - (sourceSize - index);
                if (end <= last) {
                    end += targetSize;
                }
                Iterator range = new IntProgression(++last, end, 1).iterator();
                IntProgressionIterator rangeProgress = (IntProgressionIterator) range;
                if (!rangeProgress.hasNextValue) {
                    // An empty window reports no such element, and the method returns null after
                    // that call.
                    Errors.noSuchElement();
                    return null;
                }
                IntIteratorBase rangeInts = (IntIteratorBase) range;
                last = rangeInts.nextInt();
                if (rangeProgress.hasNextValue) {
                    // Positions beyond the list are taken modulo targetSize, so last may exceed
                    // targetSize while the target that is read wraps around.
                    float bestDistance = featureDistanceSquared(((FeatureEntry) source.get(index)).feature, ((FeatureEntry) target.get(last % targetSize)).feature);
                    do {
                        int candidate = rangeInts.nextInt();
                        float distance = featureDistanceSquared(((FeatureEntry) source.get(index)).feature, ((FeatureEntry) target.get(candidate % targetSize)).feature);
                        if (Float.compare(bestDistance, distance) > 0) {
                            last = candidate;
                            bestDistance = distance;
                        }
                    } while (rangeProgress.hasNextValue);
                }
                result.add(target.get(last % targetSize));
            }
            return result;
        }
        Errors.noSuchElement();
        return null;
    }

    /**
     * Reads four little-endian bytes at each limb's offset, shifts out the bits that belong to the
     * previous limb, and masks to 26 or 25 bits. For limb 1 that means bytes 3 to 6 shifted right
     * by 2, which gives bits 26 to 50. Bit 255 of the input belongs to no limb, and the input
     * needs at least 32 bytes.
     */
    public static long[] feFromBytes(final byte[] _in) {
        final long[] rv = new long[10];
        for (int i = 0; i < 10; i++) {
            final int offset = BYTE_OFFSETS[i];
            final long l0 = _in[offset] & 0xFF;
            final long l1 = ((long) _in[offset + 1]) & 0xFF;
            final long l2 = (((long) _in[offset + 2]) & 0xFF) << 16;
            final long l3 = (((long) _in[offset + 3]) & 0xFF) << 24;
            long l4 = (l0 | (l1 << 8) | l2 | l3) >> BIT_SHIFTS[i];
            l4 &= LIMB_MASKS[i & 1];
            rv[i] = l4;
        }
        return rv;
    }

    /**
     * Each call builds a new spec around a new default decay.
     */
    public static DecaySpec newDecaySpec() {
        DefaultFloatDecay decay = new DefaultFloatDecay();
        return new DecaySpec(decay);
    }

    /**
     * Measures two features by the squared distance between their centers, where a center is the
     * midpoint of the first cubic's start anchor and the last cubic's end anchor. Two corners of
     * opposite convexity get Float.MAX_VALUE, so in matchFeatures any finite candidate wins over
     * them.
     */
    public static final float featureDistanceSquared(ShapeFeature first, ShapeFeature second) {
        List firstCubics = first.cubics;
        List secondCubics = second.cubics;
        if (first instanceof CornerFeature && second instanceof CornerFeature && ((CornerFeature) first).convex != ((CornerFeature) second).convex) {
            return Float.MAX_VALUE;
        }
        float firstStartX = ((CubicPoints) ListHelpers.first(firstCubics)).points[0];
        // Start anchors come from points[0] and points[1], as laid out by cubicPoints. For centers
        // (1, 0) and (2, 2) the result is 1 + 4 = 5.
        float firstCenterX = (((CubicPoints) ListHelpers.last(firstCubics)).anchor1X() + firstStartX) / 2.0F;
        float firstStartY = ((CubicPoints) ListHelpers.first(firstCubics)).points[1];
        float firstCenterY = (((CubicPoints) ListHelpers.last(firstCubics)).anchor1Y() + firstStartY) / 2.0F;
        float secondStartX = ((CubicPoints) ListHelpers.first(secondCubics)).points[0];
        float secondCenterX = (((CubicPoints) ListHelpers.last(secondCubics)).anchor1X() + secondStartX) / 2.0F;
        float secondStartY = ((CubicPoints) ListHelpers.first(secondCubics)).points[1];
        float secondCenterY = (((CubicPoints) ListHelpers.last(secondCubics)).anchor1Y() + secondStartY) / 2.0F;
        float dx = firstCenterX - secondCenterX;
        float dy = firstCenterY - secondCenterY;
        return dy * dy + dx * dx;
    }

    /**
     * Uses the identity hash, so the text depends on none of the object's equals, hashCode or
     * toString, and no exception from them can arise.
     */
    public static final String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Returns the check's description when target fails it and null when it passes, so a non-null
     * result signals failure.
     */
    public static String failureDescription(Check check, CheckTarget target) {
        if (!check.isSatisfiedBy(target)) {
            return check.getDescription();
        }
        return null;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown whatever
        // its type. The RuntimeException return type lets callers write throw rethrowUnchecked(e),
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
