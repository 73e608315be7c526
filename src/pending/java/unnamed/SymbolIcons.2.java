package unnamed;

// The rest of class SymbolIcons (the icon tables, view and Compose helpers), kept out of the build
// until the classes they name compile; the symbol index in the build calls only getSymbolResId and
// its tables. Move them back into SymbolIcons.java then.



import kotlin.coroutines.CoroutineContext;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import androidx.compose.foundation.layout.FillElement;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import android.os.Build;
import android.text.TextUtils;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import org.joda.time.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class SymbolIcons {
    public static ThemeHolder2 secondaryCache;

    public static ThemeHolder2 iconCache;

    public static ThemeHolder2 primaryCache;

    public static ThemeHolder2 sharedHolderB;

    /**
     * Get icon drawable resource ID by name
     */
    public static int getIconResourceId(String iconName) {
        // Unknown names give 0, and a null name throws. "questionmark" and "question_mark" are
        // separate keys.
        switch (iconName) {
            case "star_fill":
                return 2131234129;
            case "sun_max_fill":
                return 2131234193;
            case "sunrise_fill":
                return 2131234197;
            case "sunset_fill":
                return 2131234198;
            case "sun_haze_fill":
                return 2131234192;
            case "sunglasses_fill":
                return 2131234194;
            case "mug_fill":
                return 2131233243;
            case "scooter":
                return 2131233841;
            case "skis_fill":
                return 2131234019;
            case "studentdesk":
                return 2131234172;
            case "speedometer":
                return 2131234086;
            case "snowboard_fill":
                return 2131234044;
            case "snowflake":
                return 2131234046;
            case "tennis_racket":
                return 2131234295;
            case "soccerball":
                return 2131234052;
            case "scanner_fill":
                return 2131233830;
            case "sportscourt_fill":
                return 2131234114;
            case "tram_fill_tunnel":
                return 2131234404;
            case "person_2_fill":
                return 2131233507;
            case "phone_fill":
                return 2131233533;
            case "scissors":
                return 2131233840;
            case "storefront_fill":
                return 2131234157;
            case "tablecells":
                return 2131234264;
            case "theatermasks_fill":
                return 2131234326;
            case "text_badge_checkmark":
                return 2131234301;
            case "thermometer":
                return 2131234329;
            case "sink_fill":
                return 2131234009;
            case "shower_fill":
                return 2131233974;
            case "spigot_fill":
                return 2131234088;
            case "stove_fill":
                return 2131234159;
            case "shippingbox_fill":
                return 2131233959;
            case "signature":
                return 2131234002;
            case "simcard_fill":
                return 2131234007;
            case "steeringwheel":
                return 2131234140;
            case "stopwatch_fill":
                return 2131234153;
            case "signpost_right_fill":
                return 2131234004;
            case "shoeprints_fill":
                return 2131233961;
            case "smiley_fill":
                return 2131234034;
            case "swatchpalette_fill":
                return 2131234213;
            case "sailboat_fill":
                return 2131233814;
            case "safari_fill":
                return 2131233811;
            case "trophy_fill":
                return 2131234423;
            case "tray_full_fill":
                return 2131234416;
            case "toilet_fill":
                return 2131234369;
            case "sofa_fill":
                return 2131234055;
            case "tortoise_fill":
                return 2131234390;
            case "tuningfork":
                return 2131234431;
            case "tram_fill":
                return 2131234403;
            case "takeoutbag_and_cup_and_straw_fill":
                return 2131234271;
            case "ruler_fill":
                return 2131233805;
            case "surfboard_fill":
                return 2131234204;
            case "suitcase_cart_fill":
                return 2131234188;
            case "suitcase_rolling_fill":
                return 2131234190;
            case "sdcard_fill":
                return 2131233861;
            case "suitcase_fill":
                return 2131234189;
            case "tag_fill":
                return 2131234269;
            case "tent_fill":
                return 2131234296;
            case "shield_fill":
                return 2131233953;
            case "suit_club_fill":
                return 2131234185;
            case "suit_diamond_fill":
                return 2131234186;
            case "suit_spade_fill":
                return 2131234187;
            case "recordingtape":
                return 2131233718;
            case "radio_fill":
                return 2131233693;
            case "refrigerator_fill":
                return 2131233726;
            case "ticket_fill":
                return 2131234345;
            case "screwdriver_fill":
                return 2131233856;
            case "pencil":
                return 2131233490;
            case "pencil_and_outline":
                return 2131233491;
            case "pencil_and_ruler_fill":
                return 2131233492;
            case "pawprint_fill":
                return 2131233479;
            case "photo_fill":
                return 2131233552;
            case "paintbrush_pointed_fill":
                return 2131233452;
            case "paintpalette_fill":
                return 2131233453;
            case "paperclip":
                return 2131233465;
            case "person_text_rectangle_fill":
                return 2131233520;
            case "pill_fill":
                return 2131233569;
            case "party_popper_fill":
                return 2131233472;
            case "person_fill":
                return 2131233513;
            case "person_3_fill":
                return 2131233509;
            case "paintbrush_fill":
                return 2131233451;
            case "paperplane_fill":
                return 2131233466;
            case "pin_fill":
                return 2131233575;
            case "pianokeys":
                return 2131233562;
            case "pills_fill":
                return 2131233571;
            case "peacesign":
                return 2131233482;
            case "popcorn_fill":
                return 2131233612;
            case "power":
                return 2131233621;
            case "music_mic":
                return 2131233249;
            case "mustache_fill":
                return 2131233253;
            case "oar_2_crossed":
                return 2131233393;
            case "oilcan_fill":
                return 2131233398;
            case "oven_fill":
                return 2131233440;
            case "number":
                return 2131233390;
            case "opticaldisc_fill":
                return 2131233423;
            case "nose_fill":
                return 2131233363;
            case "music_note":
                return 2131233250;
            case "newspaper_fill":
                return 2131233327;
            case "questionmark":
                return 2131233677;
            case "quote_opening":
                return 2131233687;
            case "question_mark":
                return 2131233676;
            case "tv_fill":
                return 2131234439;
            case "trash_fill":
                return 2131234414;
            case "tree_fill":
                return 2131234417;
            case "syringe_fill":
                return 2131234242;
            case "target":
                return 2131234278;
            case "teddybear_fill":
                return 2131234288;
            case "terminal_fill":
                return 2131234298;
            case "testtube_2":
                return 2131234300;
            case "powerplug_fill":
                return 2131233626;
            case "table_furniture_fill":
                return 2131234258;
            case "qrcode":
                return 2131233673;
            case "puzzlepiece_fill":
                return 2131233669;
            case "roman_shade_closed":
                return 2131233785;
            case "roller_shade_closed":
                return 2131233781;
            case "skateboard_fill":
                return 2131234012;
            case "shoe_fill":
                return 2131233960;
            case "play_rectangle_fill":
                return 2131233594;
            case "plus_circle_fill":
                return 2131233602;
            case "video_fill":
                return 2131234502;
            case "sprinkler_and_droplets_fill":
                return 2131234116;
            case "stroller_fill":
                return 2131234170;
            case "timer":
                return 2131234351;
            case "printer_fill":
                return 2131233643;
            case "staroflife_fill":
                return 2131234133;
            case "settings":
                return 2131233904;
            case "umbrella_fill":
                return 2131234453;
            case "tshirt_fill":
                return 2131234426;
            case "stethoscope":
                return 2131234146;

            default:
                return 0;
        }
    }

    /**
     * Fast cube-root estimate from the float's bit pattern, refined by two Newton steps.
     */
    public static final float cubeRoot(float x) {
        // The exponent bits divided by 3 give a rough first guess. Each following line is a Newton
        // step for r³ = x: r - (r³ - x) / (3r²) = r - (r - x/r²) / 3.
        long bits = Float.floatToRawIntBits(x);
        float ret = Float.intBitsToFloat((int) ((bits & 0x1ffffffffL) / 3L) + 709952852);
        ret -= (ret - x / (ret * ret)) * 0.33333334F;
        ret -= (ret - x / (ret * ret)) * 0.33333334F;
        return ret;
    }

    /**
     * Returns the depth (0 is v itself) of the farthest ancestor whose tag equals the first
     * non-null tag found. Integer.MAX_VALUE means no view carries the tag.
     */
    public static final int findAncestorTag(View v, int tag) {
        View view = v;
        int depth = 0;
        int computedDepth = Integer.MAX_VALUE;
        Object last = null;

        while (view != null) {
            Object matchedTag = view.getTag(tag);
            if (matchedTag != null) {
                if (last == null) {
                    last = matchedTag;
                } else if (!matchedTag.equals(last)) {
                    return computedDepth;
                }
                computedDepth = depth;
            }
            depth++;
            ViewParent parent = CommonUtils.findViewParent(view);
            view = parent instanceof View ? (View) parent : null;
        }

        return computedDepth;
    }

    public static final Destination findDestinationByRoute(ClassResolver classResolver, RouteTarget route, NavOptions options) {
        // Dots become '$', matching the binary names of nested classes.
        String target = StringQueryKt.replace(route.destinationRef.classRef.name, '.', '$');
        ClassReference ref = route.classRef;
        // The prefix is added only when the class reference has a non-empty name. A null from the
        // resolver gives null.
        Dispatcher2 wrapper = classResolver.resolve(!ref.name.isEmpty() ? ref + "." + target : target);
        return wrapper != null ? (Destination) wrapper.delegate : null;
    }

    /**
     * Picks the view to work from. An unattached view is returned as it is. The walk up stops at
     * the first view with a ViewOwner. It also stops at the depth of the nearer of the two tagged
     * ancestors. If neither is found, it returns the view just below the root.
     */
    public static final View findNearestTaggedAncestor(View targetView) {
        View current;
        View candidate;
        View view = targetView;
        if (!view.isAttachedToWindow()) {
            return view;
        }

        int horizontalTag = findAncestorTag(view, 2131296862);
        int verticalTag = findAncestorTag(view, 2131296864);
        int tagIndex = Math.min(horizontalTag, verticalTag);
        current = view;

        View result;
        int position = 0;
        result = current;
        candidate = current;

        while (current != null) {
            // At the tagged depth, that view is used only when its parent is a ViewGroup.
            // Otherwise the view one level down is used, or the start view at depth 0.
            if (position == tagIndex) {
                if (!(current.getParent() instanceof ViewGroup)) {
                    return result;
                }
                return current;
            }

            ViewOwner owner = getViewOwner(current);
            if (owner != null) {
                return current;
            }

            position++;
            ViewParent parent = CommonUtils.findViewParent(current);
            View next = parent instanceof View ? (View) parent : null;
            candidate = result;
            result = current;
            current = next;
        }
        return candidate;
    }

    /**
     * Colour lists are cached per (Resources, Theme) pair. An entry counts only while both the
     * configuration and the theme hash match; 0 stands for no theme.
     */
    public static ColorStateList loadColorStateListCached(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey key = new ResourcesKey(resources, theme);
        Object lock;
        ColorStateList cachedResult;

        label115:
        {
            lock = ColorStateListCache.cacheLock;
            synchronized (lock) {
                SparseArray<ColorStateListEntry> cache =
                        (SparseArray<ColorStateListEntry>) ColorStateListCache.caches.get(key);

                if (cache != null && cache.size() > 0) {
                    ColorStateListEntry e = cache.get(resId);
                    if (e != null) {
                        if (e.configuration.equals(resources.getConfiguration()) &&
                                (theme == null && e.themeHash == 0 ||
                                        theme != null && e.themeHash == theme.hashCode())) {
                            cachedResult = e.colors;
                            break label115;
                        }
                        // A stale entry for another configuration or theme is dropped, so the
                        // lookup below inflates the list again.
                        cache.remove(resId);
                    }
                }

                cachedResult = null;
            }
        }

        if (cachedResult != null) {
            return cachedResult;
        }

        // Each thread reuses its own TypedValue, so no allocation or locking is needed for it.
        ThreadLocal<TypedValue> tvLocal = ColorStateListCache.tempTypedValue;
        TypedValue value = tvLocal.get();
        if (value == null) {
            value = new TypedValue();
            tvLocal.set(value);
        }

        resources.getValue(resId, value, true);

        ColorStateList inflated = null;

        // TypedValue types 28 to 31 are the colour-integer types. A literal colour has no XML to
        // inflate, so it goes straight to the framework.
        if (value.type < 28 || value.type > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                inflated = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                // A failed inflation is only logged, and the framework call below handles the
                // resource instead.
                io.sentry.android.core.SentryLogcatAdapter.w("ResourcesCompat",
                        "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        // Only lists inflated here are cached. Lists from the framework call are not.
        if (inflated != null) {
            Object writeLock;
            writeLock = ColorStateListCache.cacheLock;
            synchronized (writeLock) {
                WeakHashMap<ResourcesKey, SparseArray<ColorStateListEntry>> cache =
                        ColorStateListCache.caches;

                SparseArray<ColorStateListEntry> cacheEntry = cache.get(key);
                if (cacheEntry == null) {
                    cacheEntry = new SparseArray<>();
                    cache.put(key, cacheEntry);
                }

                cacheEntry.append(resId,
                        new ColorStateListEntry(
                                inflated,
                                key.resources.getConfiguration(),
                                theme));
            }

            return inflated;
        }

        return resources.getColorStateList(resId, theme);
    }

    public static final ViewOwner getViewOwner(View view) {
        // The tag must hold a WeakReference. Any other tag, or a cleared reference, gives null.
        Object tag = view.getTag(2131296333);
        WeakReference<ViewOwner> ref =
                (WeakReference<ViewOwner>) (tag instanceof WeakReference ? tag : null);
        return ref != null ? ref.get() : null;
    }

    public static final int getMainAxisSize(LazyMeasuredPage page) {
        // The packed size keeps one axis in the high 32 bits and the other in the low 32 bits.
        // Vertical pages use the low half. For example, 0x00000064_000000C8 gives 200 when
        // vertical and 100 otherwise.
        long l = page.orientation == Orientation.Vertical
                ? page.getPackedSize() & 0xFFFFFFFFL
                : page.getPackedSize() >> 32;
        return (int) l;
    }

    /**
     * Tests whether o1 is greater than o2. A null stands for the bound given by its type. A null
     * o1 is above any value only when HIGHEST, and a null o2 is below any value only when LOWEST.
     * Two nulls give true only for HIGHEST against a different type.
     */
    public static final boolean compareNullable(
            Comparable o1,
            Comparable o2,
            BoundType type1,
            BoundType type2) {

        if (o1 == null && o2 != null) {
            return type1 == BoundType.HIGHEST;
        }

        if (o1 != null && o2 == null) {
            return type2 == BoundType.LOWEST;
        }

        // When o1 is not null here, o2 is not null either.
        if (o1 != null) {
            return o1.compareTo(o2) > 0;
        }

        if (type1 == type2) {
            return false;
        }

        switch (type1) {
            case HIGHEST -> {
                return true;
            }
            default -> {
                return false;
            }
        }
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // The wrapper is removed, so handlers see the underlying cause.
        if (exception instanceof WrappedException) {
            exception = ((WrappedException) exception).cause;
        }

        try {
            // Get exception handler from context
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionKeys.HANDLER_KEY);

            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // If the handler itself fails, its failure is wrapped and the original is attached as
            // suppressed. Both then go to the fallback handler. A handler that rethrows the same
            // exception passes it on unwrapped.
            if (exception != t) {
                RuntimeException newException = new RuntimeException(
                        "Exception while trying to handle coroutine exception", t);
                ComposeUtil.addSuppressedSafely(newException, exception);
                exception = newException;
            }
            ComposeHelpersKt.handleCoroutineException(context, exception);
            return;
        }

        // Last resort exception handler
        ComposeHelpersKt.handleCoroutineException(context, exception);
    }

    /**
     * Hashes the input with a 64-byte block digest and returns the finished digest.
     */
    public static final HashResult computeDigest(byte[] next, HasherFactory key) {
        // Hashes the whole input in one pass and finishes it. The state is reset afterwards, so
        // the one from the factory can be used again. Empty input skips the first loop and hashes
        // only the padding block.
        DigestState state = (DigestState) ((Function0) key.buffer).invoke();
        int totalLength = next.length;
        byte[] input = next;
        byte[] dataBuffer = state.block;
        int bufferPosition = 0;
        int bytesRemaining = totalLength;

        while (bytesRemaining > 0) {
            int spaceInBuffer = 64 - state.blockOffset;
            int bytesToWrite = Math.min(spaceInBuffer, bytesRemaining);
            int bufferOffset = state.blockOffset;
            int currentPosition = bufferPosition + bytesToWrite;

            ByteOps.copyRange(
                    bufferOffset, bufferPosition, currentPosition,
                    input, dataBuffer);

            bytesRemaining -= bytesToWrite;
            state.blockOffset += bytesToWrite;

            // A full 64-byte block is processed at once, and the offset goes back to the start of
            // the block.
            if (state.blockOffset >= 64) {
                state.blockOffset -= 64;
                state.processBlock(dataBuffer);
            }
            bufferPosition = currentPosition;
        }

        state.totalBytes += totalLength;

        int paddedLength;
        byte[] trailer = new byte[state.digestSize];
        byte[] buffer = state.block;
        long remainder = (long) state.totalBytes % (long) 64;
        long delta = (long) 64 - remainder;

        // Padding is one 0x80 byte, zeros, then the 64-bit bit count, ending on a 64-byte
        // boundary. If fewer than 9 bytes are left in the current block, the padding spills into a
        // second block. For example, 60 bytes gives a remainder of 60 and a delta of 4, so 68
        // padding bytes make 128 in all. 3 bytes gives 61 padding bytes, making 64. An exact
        // multiple of 64 gets a full 64-byte padding block.
        paddedLength = (int) (delta < 9 ? (128 - remainder) : delta);
        byte[] padding = new byte[paddedLength];
        padding[0] = -128;
        long bitsProcessed = state.totalBytes * 8;

        // The bit length is stored big-endian: the lowest byte goes in the last position of the
        // padding.
        for (int i = 0; i < 8; i++) {
            byte value = (byte) ((bitsProcessed >>> (i * 8)) & 0xFF);
            padding[paddedLength - 1 - i] = value;
        }

        int paddingOffset = 0;
        int blockSize = 64;

        // This relies on blockOffset equalling totalBytes mod 64 on entry. Then each copy tops the
        // block up to exactly 64 bytes, and the last copyEnd lands exactly on paddedLength.
        while (paddingOffset < paddedLength) {
            int copySize = blockSize - state.blockOffset;
            int copyEnd = paddingOffset + copySize;

            ByteOps.copyRange(
                    state.blockOffset, paddingOffset, copyEnd,
                    padding, buffer);

            state.processBlock(buffer);
            state.blockOffset = 0;
            paddingOffset = copyEnd;
        }

        state.writeDigest(trailer);
        state.reset();
        return new HashResult(trailer);
    }

    public static final void resetState(ItemActions itemActions) {
        Unit unit = Unit.INSTANCE;
        itemActions.setValue(unit);
    }

    public static final boolean isDarkTheme(Composer composerScope) {
        // Only UI_MODE_NIGHT_YES counts as dark. An undefined night mode gives false.
        return (((Configuration) ((Composer) composerScope)
                .consume(AndroidCompositionLocals_androidKt.a))
                .uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A high surrogate must be followed directly by a low one. A lone low surrogate, or a high one
     * at the end, fails. An empty string passes.
     */
    public static boolean isValidUtf16(String str) {
        int length = str.length();
        int i = 0;
        while (i != length) {
            int nextIndex = i + 1;
            char c = str.charAt(i);
            if (Character.isSurrogate(c)) {
                if (Character.isLowSurrogate(c) ||
                        nextIndex == length ||
                        !Character.isLowSurrogate(str.charAt(nextIndex))) {
                    return false;
                } else {
                    i += 2;
                    continue;
                }
            } else {
                i++;
            }
        }
        return true;
    }

    public static final float lerpFloat(float start, float stop, float t) {
        // This form gives exactly start at t = 0 and exactly stop at t = 1. Values of t outside
        // that range extrapolate.
        return (stop * t) + (start * (1.0F - t));
    }

    public static final int lerpInt(float progress, int start, int stop) {
        int i = start;
        // Only the offset is rounded. For example, start 10, stop 20 and progress 0.25 give 10 +
        // round(2.5) = 13.
        return i + (int) Math.round(((double) (stop - i) * progress));
    }

    /**
     * Tests whether o1 is less than o2, with null as the bound of its type. Two nulls give true
     * when the types are equal, or for LOWEST against HIGHEST.
     */
    public static final boolean isLessThanNullable(Comparable o1, Comparable o2,
                                                   BoundType type1, BoundType type2) {
        if (o1 == null && o2 != null) {
            return type1 == BoundType.LOWEST;
        }

        if (o1 != null && o2 == null) {
            return type2 == BoundType.HIGHEST;
        }

        if (o1 != null && o2 != null) {
            return o1.compareTo(o2) < 0;
        }

        return type1 == type2
                || type1 == BoundType.LOWEST && type2 == BoundType.HIGHEST;
    }

    /**
     * Maps progress from the `from` circle onto `to`. Both hold points in [0, 1] and are indexed
     * together, so `to` needs at least from.size values. An empty `from` matches no segment and
     * fails. Progress outside [0, 1], or NaN, is rejected first.
     */
    public static final float interpolateMapping(FloatMapping from, FloatMapping to, float progress) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");

        if (!(progress >= 0.0f && progress <= 1.0f)) {
            String message = "Invalid progress: " + progress;
            throw new IllegalArgumentException(message.toString());
        }

        Iterator iterator = MathUtils.indices(0, from.size).iterator();

        while (iterator.hasNext()) {
            int startIndex = ((IntProgressionBase) iterator).nextInt();
            float startValue = from.valueAt(startIndex);
            float endValue = from.valueAt((startIndex + 1) % from.size);

            // A segment whose end is below its start wraps past 1.0, so it matches progress on
            // either side of the wrap.
            boolean progressWithinRange = endValue >= startValue
                    ? progress >= startValue && progress <= endValue
                    : progress >= startValue || progress <= endValue;

            if (progressWithinRange) {
                float shrinkDelta = FloatMath.mod(from.valueAt((startIndex + 1) % from.size) - from.valueAt(startIndex), 1.0F);

                float scaleFactor;
                // A near-zero segment has no usable ratio, so its midpoint is used.
                if (shrinkDelta < 0.001f) {
                    scaleFactor = 0.5f;
                } else {
                    scaleFactor = FloatMath.mod(progress - from.valueAt(startIndex), 1.0f) / shrinkDelta;
                }

                float scaledDelta = FloatMath.mod(to.valueAt((startIndex + 1) % from.size) - to.valueAt(startIndex), 1.0F)
                        * scaleFactor;

                // Example: `from` runs 0.2 to 0.6 and progress is 0.3, so the ratio is 0.1 / 0.4 =
                // 0.25. A `to` segment from 0.1 to 0.5 then gives 0.1 + 0.4 * 0.25 = 0.2.
                float result = scaledDelta + to.valueAt(startIndex);
                result = FloatMath.mod(result, 1.0f);
                return result;
            }
        }

        Coroutines.fail("Collection contains no element matching the predicate.");
        return 0.0f;
    }

    public static final void openUrlOrFallback(Context context, String url,
                                               String fallbackUrl, CoroutineScope2 scope,
                                               ErrorCallback onError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fallbackUrl, "fallbackUrl");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onError, "onError");

        boolean canOpen = false;
        try {
            // startActivity throws when nothing can open the URL. Any such exception triggers the
            // fallback launched in scope.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            canOpen = true;
        } catch (Exception ignored) {
        }

        if (!canOpen) {
            BuildersKt.launch(scope, null, null, new OpenUrlFallback(
                    onError, fallbackUrl, null, 2
            ), 3);
        }
    }

    /**
     * Reads the first start tag, which must be font-family. With authority, package and query all
     * set, it returns a provider family and skips the children. Otherwise it gathers the font
     * children, and returns null when there are none.
     */
    public static FontFamily parseFontFamilyXml(XmlResourceParser parser, Resources resources) {
        try {
            int type;

            do {
                type = parser.next();
            } while (type != XmlResourceParser.START_TAG && type != XmlResourceParser.END_DOCUMENT);

            if (type != XmlResourceParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(XmlResourceParser.START_TAG, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray attributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleable.FONT_FAMILY);
                String authority = attributes.getString(0);
                String providerPkgName = attributes.getString(5);
                String query = attributes.getString(6);
                String fallbackQuery = attributes.getString(2);
                int certificatesArrayResId = attributes.getResourceId(1, 0);
                int fetAxis = attributes.getInteger(3, 1);
                int fetSize = attributes.getInteger(4, 500);
                String variationSettings = attributes.getString(7);
                attributes.recycle();
                if (authority != null && providerPkgName != null && query != null) {
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipElement(parser);
                    }

                    List certificates = loadBase64Arrays(resources, certificatesArrayResId);
                    ProviderRequest fallbackRequest = fallbackQuery != null
                            ? new ProviderRequest(authority, providerPkgName, fallbackQuery, certificates)
                            : null;

                    return new ProviderFontFamily(new ProviderRequest(authority, providerPkgName, query,
                            certificates), fallbackRequest, fetAxis, fetSize, variationSettings);
                }

                ArrayList<FontItem> fontArray = new ArrayList<>();

                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text and other non-tag events between children are skipped.
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    if (parser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleable.FONT);
                        // Each font attribute is read from its first index when set, otherwise
                        // from the second. Weight defaults to 400, and italic is true only for the
                        // value 1.
                        int weightIndex = fontAttributes.hasValue(8) ? 8 : 1;
                        int weight = fontAttributes.getInt(weightIndex, 400);
                        boolean isItalic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = fontAttributes.hasValue(9) ? 9 : 3;
                        String fontVariationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                        int itemTtcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                        int resourceIndex = fontAttributes.hasValue(5) ? 5 : 0;
                        int fontResId = fontAttributes.getResourceId(resourceIndex, 0);
                        fontAttributes.getString(resourceIndex);
                        fontAttributes.recycle();

                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipElement(parser);
                        }

                        fontArray.add(new FontItem(weight, isItalic, fontVariationSettings, itemTtcIndex, fontResId));
                        continue;
                    }

                    // Unknown child elements are skipped whole, so their contents are never read
                    // as fonts.
                    skipElement(parser);
                }

                if (fontArray.isEmpty()) {
                    return null;
                }
                return new FontFamilyFonts(fontArray.toArray(new FontItem[0]));
            }
            skipElement(parser);
            return null;
        } catch (Throwable thrown) {
            // Any exception, checked ones included, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Indices 0 and 1, and negatives, give 0. For example, index 60 with frameRate 1 gives 2.0.
     */
    public static final float frameToSeconds(EnergyLevel energyLevel, int index) {
        Intrinsics.checkNotNullParameter(energyLevel, "energyLevel");

        if (index <= 1) {
            return 0.0F;
        }
        return index / 30.0F * energyLevel.frameRate;
    }

    public static final String formatFrameLabel(EnergyLevel energyLevel, int index) {
        Intrinsics.checkNotNullParameter(energyLevel, "energyLevel");
        float secs = frameToSeconds(energyLevel, index);

        // Zero gives an empty label. Otherwise the magnitude is rounded up, so 2.1 and -2.1 both
        // give "3".
        return secs == (float) 0 ? "" : (secs > (float) 0
                ? String.valueOf((int) ((float) Math.ceil((double) secs)))
                : String.valueOf((int) ((float) Math.ceil((double) -secs))));
    }

    /**
     * Id 0 gives an empty list. If the first item is a reference, each entry names its own string
     * array and becomes one certificate set, and zero ids are skipped. Otherwise the array itself
     * is a single set.
     */
    public static List loadBase64Arrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayId);

        ArrayList<ArrayList<byte[]>> variantList;
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            variantList = new ArrayList<>();
            ArrayList<byte[]> certificateList;
            if (typedArray.getType(0) == 1) {
                for (int i = 0; i < typedArray.length(); ++i) {
                    int id = typedArray.getResourceId(i, 0);
                    if (id != 0) {
                        String[] base64Array = resources.getStringArray(id);
                        certificateList = new ArrayList<>();
                        for (String entryBase64 : base64Array) {
                            // Flag 0 is Base64.DEFAULT. Malformed text makes decode throw, and the
                            // finally block still recycles the array.
                            certificateList.add(Base64.decode(entryBase64, 0));
                        }

                        variantList.add(certificateList);
                    }
                }
            } else {
                String[] cas = resources.getStringArray(arrayId);
                certificateList = new ArrayList<>();
                for (String entryBase64 : cas) {
                    certificateList.add(Base64.decode(entryBase64, 0));
                }

                variantList.add(certificateList);
            }
        } finally {
            typedArray.recycle();
        }
        return variantList;
    }

    public static final PackageHolder rememberValueHolder(ReverseIndexSource initialValue, SuspendFunction2 dispatchFilter, Composer composerScope, int changed) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Composer composer = (Composer) composerScope;
        composer.startReplaceGroup(-1015087902);
        // Bit 2 of `changed` means the caller left dispatchFilter unset, so the default replaces
        // it.
        if ((changed & 2) != 0) {
            dispatchFilter = SuspendDefaults.DEFAULT_ACTION;
        }

        composer.startReplaceGroup(511388516);
        // The non-short-circuit `|` makes both changed() calls run every time, so each input keeps
        // its own slot in the composer.
        boolean invalid = composer.changed(initialValue) | composer.changed(dispatchFilter);
        Object value = composer.rememberedValue();
        // A new holder is made when either input changes or nothing is remembered yet.
        if (invalid || value == Composer.Companion.getEmpty()) {
            PackageHolder created = new PackageHolder(initialValue, dispatchFilter);
            composer.updateRememberedValue(created);
            value = created;
        }

        // The two end calls balance the two startReplaceGroup calls above, in reverse order.
        composer.endReplaceGroup(false);

        PackageHolder valueHolder = (PackageHolder) value;
        composer.endReplaceGroup(false);
        return valueHolder;
    }


  /**
   * Skips the element whose START_TAG the parser is currently on, together with all of its nested
   * children. It returns with the parser on that element's matching END_TAG, so the caller's next
   * call to next() sees whatever follows the element. The current event isn't checked: starting
   * depth at 1 assumes the start tag has already been read.
   */
  public static void skipElement(XmlPullParser parser)
      throws IOException, XmlPullParserException {
    // depth counts the elements still open, starting at 1 for the element being skipped. The loop
    // ends once its own end tag brings the count back to 0.
    int depth = 1;
    while (depth > 0) {
      // An IOException or XmlPullParserException from next() propagates unchanged and leaves the
      // parser partway through the element.
      int type = parser.next();
      // Worked example, starting on <a> in <a><b/>text</a>. <b/> is reported as START_TAG then
      // END_TAG, taking depth to 2 and then back to 1. The TEXT event leaves depth at 1, and </a>
      // brings it to 0, which ends the loop. Events other than START_TAG and END_TAG never change
      // depth.
      if (type == XmlPullParser.START_TAG) {
        depth++;
      } else if (type == XmlPullParser.END_TAG) {
        depth--;
      }
    }
  }

    /**
     * Emits one selectable item. It picks a label color from enabled and selected, animates
     * selection and first-item progress, and lays out the icon and optional label through
     * iconWithLabel.
     */
    public static final void animatedSelection(boolean selected, Function0 onSelected, SuspendFunction2 content, ResolvedColor theme,
            ErrorInfo modifier, ErrorInfo leadingContent, ModifierChain trailingContent, float spaceSmall, float iconSize,
            ColorSetHolder colorScheme, Modifier thumbContent, boolean enabled, ContentSlot trackContent, int index,
            ModifierHolder animatedRowModifier, Composer $composer, int $changed, int $changed1) {
        ModifierHolder fallbackSource = animatedRowModifier;
        ComposerRuntime composer = (ComposerRuntime) $composer;
        composer.startRestartGroup(-1169830672);
        // Each parameter takes a group of bits in the "dirty" masks telling whether it changed.
        int dirty0;
        // Within each three-bit slot, 4 means changed and 2 means same. When the caller already
        // set either bit, the parameter is not compared again.
        if (($changed & 6) == 0) {
            dirty0 = (composer.changedBoolean(selected) ? 4 : 2) | $changed;
        } else {
            dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty0 |= composer.changedInstance(onSelected) ? 32 : 16;
        }
        // The same values serve the second mask below, whose slots use identical bit positions.
        int same128 = 128;
        if (($changed & 0x180) == 0) {
            dirty0 |= composer.changedInstance(content) ? 256 : 128;
        }
        int same1024 = 1024;
        if (($changed & 0xc00) == 0) {
            dirty0 |= composer.changed(theme) ? 2048 : 1024;
        }
        int same8192 = 8192;
        if (($changed & 0x6000) == 0) {
            // A fixed 56.0F rather than a parameter still takes slot 4 (bits 13-15), so the
            // following slots keep their positions. The 4.0F and 8.0F slots work the same way.
            dirty0 |= composer.changedFloat(56.0F) ? 16384 : 8192;
        }
        int same65536 = 65536;
        if (($changed & 0x30000) == 0) {
            dirty0 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int same524288 = 524288;
        if (($changed & 0x180000) == 0) {
            dirty0 |= composer.changed(leadingContent) ? 1048576 : 524288;
        }
        int same4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirty0 |= composer.changed(trailingContent) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty0 |= composer.changedFloat(4.0F) ? 67108864 : 33554432;
        }
        // SpaceSmall is slot 9 (bits 28-30), the last one that fits beside bit 0. The remaining
        // parameters go in the second mask.
        int dirty = ($changed & 0x30000000) == 0 ? dirty0 | (composer.changedFloat(spaceSmall) ? 536870912 : 268435456) : dirty0;
        int dirtyHigh0;
        if (($changed1 & 6) == 0) {
            dirtyHigh0 = (composer.changedFloat(8.0F) ? 4 : 2) | $changed1;
        } else {
            dirtyHigh0 = $changed1;
        }
        int dirtyHigh1 = ($changed1 & 0x30) == 0 ? dirtyHigh0 | (composer.changedFloat(iconSize) ? 32 : 16) : dirtyHigh0;
        int dirty1 = ($changed1 & 0x180) == 0 ? dirtyHigh1 | (composer.changed(colorScheme) ? 256 : same128) : dirtyHigh1;
        if (($changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(thumbContent) ? 2048 : same1024;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 16384 : same8192;
        }
        if (($changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(trackContent) ? 131072 : same65536;
        }
        if (($changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInt(index) ? 1048576 : same524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(animatedRowModifier) ? 8388608 : same4194304;
        }
        // The "same" bit sits at the low bit of each slot. The mask keeps those bits plus bit 0,
        // and 306783378 is that mask with bit 0 clear (4793490 likewise for dirty1). The body runs
        // unless every slot is marked unchanged and bit 0 is clear. Otherwise the composer skips
        // to the group end and keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            // Disabled takes precedence: a disabled item uses disabledColor whether it is selected
            // or not.
            long labelColor = !enabled ? colorScheme.disabledColor : selected ? colorScheme.selectedColor : colorScheme.unselectedColor;
            SuspendFunction2 coloredContent = ComposableLambdas.rememberComposableLambda(1907207050, new ContentColorLambda(labelColor, content, 1), composer);
            // Remembered values are read back by position. Every rememberedValue call in this body
            // must keep its order across recompositions, or a value is handed to the wrong reader.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (remembered == empty) {
                // Created only on the first composition; later passes get the same holder back.
                remembered = new IntHolder(0);
                composer.updateRememberedValue(remembered);
            }
            IntState measuredState = (IntState) remembered;
            Modifier selectableModifier = ModifierFactory.selectable(thumbContent, selected, animatedRowModifier, null, enabled,
                    new SemanticRole(4), onSelected);
            LocalKey spacingLocal = SpacingTokens.localSpacing;
            Modifier paddedModifier = androidx.compose.foundation.layout.b.a(selectableModifier,
                    ((SpacingValues) composer.consume(spacingLocal)).itemPadding,
                    ((SpacingValues) composer.consume(spacingLocal)).itemPadding);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // Built once and bound to measuredState. That holder is itself remembered, so no
                // key is needed.
                rememberedCallback = new StateUpdateLambda(measuredState, 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            Modifier layoutModifier = LayoutCallbacks.onLayoutChange(paddedModifier, (Function1) rememberedCallback);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.outerAlignment, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            UiNodeType.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing one is reused.
            // The setters below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean isFirst;
            // First means index 0 only; any other value, negative included, is not first.
            if (index == 0) {
                isFirst = true;
            } else {
                isFirst = false;
            }
            // Animates towards 1 when selected and towards 0 when not.
            float selectedTarget = selected ? 1.0F : 0.0F;
            MotionSpecKey spatialKey = MotionSpecKey.DefaultSpatial;
            StateHolder selectionProgress = FloatAnimations.animateFloat(selectedTarget, MotionSpecs.specFor(spatialKey, composer), null,
                    composer, 0, 28);
            // Inverted: the target is 0 for the first item and 1 for every other.
            float firstTarget = !isFirst ? 1.0F : 0.0F;
            StateHolder firstProgress = FloatAnimations.animateFloat(firstTarget, MotionSpecs.specFor(spatialKey, composer), null,
                    composer, 0, 28);
            Object rememberedDerived = composer.rememberedValue();
            if (rememberedDerived == empty) {
                // Created only on the first composition, with no keys. The captured isFirst,
                // modifier, leadingContent and firstProgress stay those of that pass.
                rememberedDerived = DerivedStates.derived(new DerivedValueLambda(isFirst, modifier, leadingContent, firstProgress, 0));
                composer.updateRememberedValue(rememberedDerived);
            }
            StateHolder derivedState = (StateHolder) rememberedDerived;
            SuspendFunction2 labelContent;
            if (trackContent != null) {
                // Each branch opens a group with its own key, so the two shapes stay apart when
                // trackContent switches between null and non-null. The empty group keeps the
                // branches balanced.
                composer.startReplaceGroup(-1950043088);
                labelContent = ComposableLambdas.rememberComposableLambda(144656166,
                        new ItemRowLambda(selected, colorScheme, enabled, trackContent, derivedState), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1949720812);
                composer.endGroup(false);
                labelContent = null;
            }
            IndicationSource indicationSource;
            // Only the first item (index 0) builds the density-based action and ActionModifier.
            if (isFirst) {
                composer.startReplaceGroup(-1949560201);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.localDensity);
                // The 56.0F slot (bits 13-15) equal to 16384 means it was reported changed. That,
                // or a new density, rebuilds the remembered action.
                boolean densityChanged = composer.changed(density) | (dirty & 0xe000) == 16384;
                Object rememberedDensityAction = composer.rememberedValue();
                if (densityChanged || rememberedDensityAction == empty) {
                    rememberedDensityAction = new DialogHolder(density, measuredState, 0);
                    composer.updateRememberedValue(rememberedDensityAction);
                }
                Function0 densityAction = (Function0) rememberedDensityAction;
                // 8388608 in bits 22-24 of dirty1 means animatedRowModifier was reported changed,
                // which forces a new ActionModifier below.
                boolean sourceChanged = (dirty1 & 0x1c00000) == 8388608;
                boolean actionChanged = composer.changed(densityAction) | sourceChanged;
                Object rememberedModifier = composer.rememberedValue();
                if (actionChanged || rememberedModifier == empty) {
                    rememberedModifier = new ActionModifier(densityAction, animatedRowModifier);
                    composer.updateRememberedValue(rememberedModifier);
                }
                ActionModifier actionModifier = (ActionModifier) rememberedModifier;
                composer.endGroup(false);
                indicationSource = actionModifier;
            } else {
                composer.startReplaceGroup(-1948790440);
                composer.endGroup(false);
                indicationSource = null;
            }
            // Items other than the first use animatedRowModifier instead. IndicationSource is null
            // here only when animatedRowModifier is null.
            if (indicationSource == null) {
                indicationSource = fallbackSource;
            }
            long indicatorColor = colorScheme.indicatorColor;
            // Readers are rebuilt only when the animation holder object changes, not on each new
            // value. The animated value itself is not read in this body.
            boolean selectionChanged = composer.changed(selectionProgress);
            Object rememberedSelectionReader = composer.rememberedValue();
            if (selectionChanged || rememberedSelectionReader == empty) {
                rememberedSelectionReader = new StateReaderLambda(selectionProgress, 1);
                composer.updateRememberedValue(rememberedSelectionReader);
            }
            Function0 selectionReader = (Function0) rememberedSelectionReader;
            boolean firstChanged = composer.changed(firstProgress);
            Object rememberedFirstReader = composer.rememberedValue();
            if (firstChanged || rememberedFirstReader == empty) {
                rememberedFirstReader = new StateReaderLambda(firstProgress, 2);
                composer.updateRememberedValue(rememberedFirstReader);
            }
            Function0 firstReader = (Function0) rememberedFirstReader;
            int dirtyShifted = dirty << 3;
            int dirty1Shifted = dirty1 << 3;
            iconWithLabel(indicationSource, indicatorColor, theme, selectionReader, coloredContent, index, firstReader, labelContent,
                    trailingContent, spaceSmall, iconSize, composer,
                    dirty >> 3 & 0x380 | 0x6000 | dirty1 >> 3 & 0x70000 | 0xe000000 & dirtyShifted | dirtyShifted & 0x70000000,
                    dirty >> 27 & 0xe | dirty1Shifted & 0x70 | dirty1Shifted & 0x380);
            // Closes the node opened by startReusableNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. It is re-invoked with the
        // same arguments and the caller's original masks, not the computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingRowContent(selected, onSelected, content, theme, modifier, leadingContent, trailingContent,
                    spaceSmall, iconSize, colorScheme, thumbContent, enabled, trackContent, index, animatedRowModifier, $changed,
                    $changed1));
        }
    }

    /**
     * Lays out the indication layers, the icon and, when label is non-null, the label in one node.
     * The node's policy depends on whether a label is present.
     */
    public static final void iconWithLabel(IndicationSource indicationSource, long indicatorColor, ResolvedColor theme,
            Function0 selectionProgress, SuspendFunction2 icon, int index, Function0 firstProgress, ContentSlot label,
            ModifierChain trailingContent, float spaceSmall, float iconSize, Composer $composer, int $changed, int $changed1) {
        ComposerRuntime composer = (ComposerRuntime) $composer;
        composer.startRestartGroup(-1964418729);
        int dirty0;
        if (($changed & 6) == 0) {
            dirty0 = (composer.changed(indicationSource) ? 4 : 2) | $changed;
        } else {
            dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty0 |= composer.changedLong(indicatorColor) ? 32 : 16;
        }
        int changed256 = 256;
        if (($changed & 0x180) == 0) {
            dirty0 |= composer.changed(theme) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty0 |= composer.changedInstance(selectionProgress) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty0 |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty0 |= composer.changedInt(index) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty0 |= composer.changedInstance(firstProgress) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty0 |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty0 |= composer.changed(trailingContent) ? 67108864 : 33554432;
        }
        int dirty = ($changed & 0x30000000) == 0 ? dirty0 | (composer.changedFloat(4.0F) ? 536870912 : 268435456) : dirty0;
        int dirtyHigh0;
        if (($changed1 & 6) == 0) {
            dirtyHigh0 = $changed1 | (composer.changedFloat(spaceSmall) ? 4 : 2);
        } else {
            dirtyHigh0 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirtyHigh0 |= composer.changedFloat(8.0F) ? 32 : 16;
        }
        // The inverted test gives the same result: 256 when iconSize changed, 128 when not.
        int dirty1 = ($changed1 & 0x180) == 0 ? dirtyHigh0 | (!composer.changedFloat(iconSize) ? 128 : changed256) : dirtyHigh0;
        // Same skip rule as animatedSelection. Dirty1 holds only three slots here, so its mask is
        // 0x93 (bits 0, 1, 4, 7), and 146 is that mask with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            LayoutElement element = new LayoutElement(8);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier baseModifier = LayoutModifiers.with(emptyModifier, element);
            // With a label, the policy uses index, both readers, trailingContent and iconSize.
            // Without one, an icon-only policy driven by selectionProgress and spaceSmall is used.
            Object layoutPolicy = label != null
                    ? new LabelLayoutPolicy(index, firstProgress, selectionProgress, trailingContent, iconSize)
                    : new IconLayoutPolicy(false, selectionProgress, spaceSmall, spaceSmall, 0.0F, 0.0F);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            UiNodeType.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, layoutPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetCompositionLocalMap();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 keyHashCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, keyHashCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            // The indication layers are emitted before the icon and label, so they come first
            // among this node's children.
            int dirtyShifted = dirty >> 3;
            // Moves theme from slot 2 to slot 1 (>> 3) while indicationSource stays in slot 0,
            // matching pressIndication's argument order.
            pressIndication(indicationSource, theme, composer, dirty & 0xe | dirtyShifted & 0x70);
            // Shifting by 3 puts indicatorColor, theme and selectionProgress into slots 0-2 (bits
            // 1-9), which 0x3fe keeps.
            selectionIndicator(indicatorColor, theme, selectionProgress, composer, dirtyShifted & 0x3fe);
            // Tags the icon child with the id "icon"; the label child below gets "label", keeping
            // the two apart by id.
            Modifier iconModifier = LayoutIds.layoutId(emptyModifier, "icon");
            AlignmentValue alignment = Alignments.innerAlignment;
            LayoutPolicy iconPolicy = BoxLayouts.boxPolicy(alignment, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot iconLocalMap = composer.currentLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, iconPolicy);
            NodeUpdater.set(composer, setLocalMap, iconLocalMap);
            NodeHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdater.set(composer, setModifier, iconMaterialized);
            // Icon's slot (bits 13-15) shifted down to bits 1-3 becomes the first slot of the
            // content call.
            NodeHelpers.invokeContent(dirty >> 12 & 0xe, icon, composer, true);
            if (label != null) {
                composer.startReplaceGroup(1071084366);
                Modifier labelModifier = LayoutIds.layoutId(emptyModifier, "label");
                LayoutPolicy labelPolicy = BoxLayouts.boxPolicy(alignment, false);
                int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot labelLocalMap = composer.currentLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, labelPolicy);
                NodeUpdater.set(composer, setLocalMap, labelLocalMap);
                NodeHelpers.updateKeyHash(labelKeyHash, composer, setKeyHash, composer, keyHashCheck);
                NodeUpdater.set(composer, setModifier, labelMaterialized);
                // Label's slot (bits 22-24) shifted down to bits 1-3 becomes the first slot of the
                // slot call.
                SlotHelpers.invokeSlot(dirty >> 21 & 0xe, label, composer, true, false);
            } else {
                composer.startReplaceGroup(1071165090);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconWithLabelContent(indicationSource, indicatorColor, theme, selectionProgress, icon, index,
                    firstProgress, label, trailingContent, spaceSmall, iconSize, $changed, $changed1));
        }
    }

    /**
     * Draws a text button whose label and icon depend on selected. The colour and click action are
     * passed through unchanged. Both element and action must be non-null.
     */
    public static final void ChoiceIconRow(Modifier element, boolean selected, long color, Function0 action, Composer composerScope, int changedFlags) {
        // getClass() is called only for its side effect: it throws NullPointerException now if
        // element is null, instead of later inside the button.
        element.getClass();
        // Same early null check, for action.
        action.getClass();
        Composer composer = (Composer) composerScope;
        composer.startRestartGroup(-1626967366);
        // Each argument owns a 3-bit slot: element bits 1-3, selected 4-6, color 7-9, action
        // 10-12. The higher value marks a changed argument and the lower an unchanged one, and bit
        // 0 comes in through changedFlags. For example, if only color changed, this adds
        // 2|16|256|1024 = 1298.
        int flags = changedFlags | (composer.changed(element) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        // Mask 1171 picks bit 0 plus the low bit of every slot. The comparison is false only when
        // all four slots read "unchanged" (2|16|128|1024 = 1170) and bit 0 is clear. With 1298
        // from the example, 1298 & 1171 = 1042, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // The two labels are read under different group keys, so each is tied to its own
            // branch of selected.
            String label = selected ? MessageFormatter.groupedStringResource(composer, -278683577, 2131820745, composer, false) : MessageFormatter.groupedStringResource(composer, -278613207, 2131820740, composer, false);
            Icon2 icon;
            if (selected) {
                // Each branch of selected opens its own replace group with a distinct key. When
                // selected flips, the painter held by one branch is not reused as the other's.
                composer.startReplaceGroup(-278507962);
                icon = PainterResources.painterResource(2131234468, 0, composer);
                // Must close the group opened just above, before leaving the branch, or the groups
                // around it go out of step.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-278436507);
                icon = PainterResources.painterResource(2131231436, 0, composer);
                composer.endGroup(false);
            }
            // Shifting by 3 moves color from bits 7-9 to 10-12 and action from 10-12 to 13-15.
            // These are the slots those arguments take in renderTextButton, where they are the
            // fourth and fifth of its slotted arguments.
            int shifted = flags << 3;
            // (flags & 14) keeps element's slot in place and drops bit 0. 512 sets the top bit of
            // the icon's slot (bits 7-9), since icon is computed here and has no incoming bits.
            // The two masks take only color and action from the shifted value; selected lands in
            // bits 7-9 and is discarded, because renderTextButton has no such argument. Example:
            // color changed, 256 << 3 = 2048, which falls inside 7168.
            renderTextButton(element, label, icon, color, action, composer, (flags & 14) | 512 | (57344 & shifted) | (shifted & 7168));
        } else {
            // Nothing is redrawn when every input is unchanged and no forced run is asked for.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Only a non-null scope can be given a restart block.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changedFlags rather than the computed
            // flags, so a later rerun recomputes the slots from scratch.
            scope.restartBlock = new ChoiceIconRowRestart(changedFlags, 0, color, action, element, selected);
        }
    }

    /**
     * Draws one fixed label and icon as a text button. Only the colour and click action vary. Both
     * element and action must be non-null.
     */
    public static final void StaticIconRow(Modifier element, long color, Function0 action, Composer composerScope, int changedFlags) {
        // Throws NullPointerException at once if element is null.
        element.getClass();
        action.getClass();
        Composer composer = (Composer) composerScope;
        composer.startRestartGroup(-1216639070);
        // Slots here are element bits 1-3, color 4-6 and action 7-9, each set to its higher value
        // when that argument changed.
        int flags = changedFlags | (composer.changed(element) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // Mask 147 is bit 0 plus each slot's low bit. It equals 146 (2|16|128) only when all three
        // arguments are unchanged and bit 0 is clear, and only then is the second argument false.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            String label = ComposeUtilKt.getStringResource(composer, 2131820741);
            Icon2 icon = PainterResources.painterResource(2131232280, 0, composer);
            // A shift of 6, not 3, because color and action sit one slot lower here than in
            // ChoiceIconRow (there is no selected argument). Color moves from bits 4-6 to 10-12,
            // and action from 7-9 to 13-15, matching renderTextButton's slots.
            int shifted = flags << 6;
            // The same packing as in ChoiceIconRow. Element keeps its own slot, 512 fills the icon
            // slot, and the masks keep color and action. Example: action changed, 256 << 6 =
            // 16384, which falls inside 57344.
            renderTextButton(element, label, icon, color, action, composer, flags & 14 | 512 | (57344 & shifted) | (shifted & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun is given the caller's original changedFlags, and the slots are rebuilt on
            // each call.
            scope.restartBlock = new StaticIconRowRestart(element, color, action, changedFlags, 0);
        }
    }

    public static ThemeHolder2 themeHolder;

    /**
     * Draws the summary card for one timeline item. The card spans the bounds stored under key in
     * boundsByKey. It draws only when that span is taller than the card's measured height and the
     * item's colour resolves.
     */
    public static final void drawSummaryCard(boolean highlighted, CardMode mode, TimelineItem item, String key,
            BoundsRegistry boundsByKey, Composer composer, int changed) {
        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
        BoxAlign center = Alignments.center;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-556217710);
        // Each parameter gets its own pair of dirty bits. The higher bit means changed and the
        // lower bit means unchanged, so highlighted sets 4 or 2. The caller's changed bits are
        // merged in as given.
        int dirtyBase = (composerImpl.changed(highlighted) ? 4 : 2) | changed;
        // The mode and key/bounds checks run only when the caller left that parameter's bits at
        // zero. Item has no such guard and is always compared. Mode is compared by ordinal.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composerImpl.changed(mode.ordinal()) ? 32 : 16) : dirtyBase)
                | (composerImpl.changedInstance(item) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(key) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(boundsByKey) ? 16384 : 8192;
        }
        // With every one of the five parameters marked unchanged, the masked bits are
        // 2+16+128+1024+8192 = 9362. Bit 0 must also be clear. In that case shouldExecute may skip
        // the whole body.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // Smallest top edge among the bounds stored for this key
            Map topMap = (Map) boundsByKey.get(key);
            float minTop;
            if (topMap != null) {
                Collection collection = topMap.values();
                if (collection != null) {
                    Iterator iterator = ((Iterable) collection).iterator();
                    Float boxed;
                    if (!iterator.hasNext()) {
                        boxed = null;
                    } else {
                        float top = ((ItemBounds) iterator.next()).top;
                        while (iterator.hasNext()) {
                            top = Math.min(top, ((ItemBounds) iterator.next()).top);
                        }
                        boxed = top;
                    }
                    if (boxed != null) {
                        minTop = boxed;
                    } else {
                        minTop = 0.0F;
                    }
                } else {
                    minTop = 0.0F;
                }
            } else {
                minTop = 0.0F;
            }
            // Largest bottom edge among the bounds stored for this key
            Map bottomMap = (Map) boundsByKey.get(key);
            float maxBottom;
            if (bottomMap != null) {
                Collection collection = bottomMap.values();
                if (collection != null) {
                    Iterator iterator = ((Iterable) collection).iterator();
                    Float boxed;
                    if (!iterator.hasNext()) {
                        boxed = null;
                    } else {
                        float bottom = ((ItemBounds) iterator.next()).bottom;
                        while (iterator.hasNext()) {
                            bottom = Math.max(bottom, ((ItemBounds) iterator.next()).bottom);
                        }
                        boxed = bottom;
                    }
                    if (boxed != null) {
                        maxBottom = boxed;
                    } else {
                        maxBottom = 0.0F;
                    }
                } else {
                    maxBottom = 0.0F;
                }
            } else {
                maxBottom = 0.0F;
            }
            // Remembered slots are matched by call order. These reads must happen in the same
            // order on every pass, or a slot hands back the wrong holder type and the casts below
            // fail.
            Object rememberedFloat = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (rememberedFloat == empty) {
                rememberedFloat = new FloatStateHolder(0.0F);
                composerImpl.updateRememberedValue(rememberedFloat);
            }
            FloatStateHolder floatState = (FloatStateHolder) rememberedFloat;
            Object rememberedInt = composerImpl.rememberedValue();
            if (rememberedInt == empty) {
                rememberedInt = new IntStateHolder(0);
                composerImpl.updateRememberedValue(rememberedInt);
            }
            IntStateRef intState;
            IntStateRef heightState = intState = (IntStateRef) rememberedInt;
            // The span left over once the card height is taken off the lowest bottom. The height
            // state starts at 0, so the first pass uses the raw maxBottom. For example, tops 120
            // and 80, bottoms 200 and 260 and height 40 give limit 220. Since 220 > 80, the card
            // is drawn.
            float limit = maxBottom - ((IntStateHolder) intState).getIntValue();
            ColorSpec colorSpec = item.colorSpec;
            ResolvedColor resolved;
            if (colorSpec != null) {
                resolved = ColorSpecs.resolve(colorSpec);
            } else {
                resolved = null;
            }
            // When the card does not fit inside the span, an empty group is opened instead. The
            // group opened on each path is closed by the single endGroup after the branch.
            if (limit > minTop) {
                composerImpl.startReplaceGroup(-1949249595);
                // An unresolved colour still opens and closes its own empty group. That keeps the
                // group structure the same from one pass to the next while drawing nothing.
                if (resolved == null) {
                    composerImpl.startReplaceGroup(-297180110);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-297180109);
                    ColorStop[] stops = new ColorStop[3];
                    // The gradient runs from the tinted item colour at 0 to the surface colour at
                    // 1 - stopFraction, then holds the surface colour up to 1. For example, a
                    // stopFraction of 0.25 starts the fade at 0.75.
                    float fadeStart = 1.0F - resolved.stopFraction;
                    Float startPosition = 0.0F;
                    long tinted = ComposeUtils.tintColor(resolved.color, highlighted);
                    ColorValue tintedValue = new ColorValue(tinted);
                    stops[0] = new ColorStop(startPosition, tintedValue);
                    Float fadePosition = fadeStart;
                    long surface = AppTheme.colors(composerImpl).surfaceColor;
                    ColorValue surfaceValue = new ColorValue(surface);
                    stops[1] = new ColorStop(fadePosition, surfaceValue);
                    Float endPosition = 1.0F;
                    long surfaceEnd = AppTheme.colors(composerImpl).surfaceColor;
                    ColorValue surfaceEndValue = new ColorValue(surfaceEnd);
                    stops[2] = new ColorStop(endPosition, surfaceEndValue);
                    FillElement fillMax = androidx.compose.foundation.layout.b.c;
                    // Created once and then reused. It is given the float state that
                    // ContentOffsetCallback below also receives.
                    Object rememberedMeasure = composerImpl.rememberedValue();
                    if (rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureCallback(floatState, 21);
                        composerImpl.updateRememberedValue(rememberedMeasure);
                    }
                    Modifier outerModifier = ModifierExtensions.onSizeChanged(fillMax, (Function1) rememberedMeasure);
                    BoxAlign topStart = Alignments.topStart;
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    // Every layout node below follows the same steps: hash, locals and
                    // materialized modifier, then start the node. The node is created while
                    // inserting and reused otherwise. Then the policy, locals, hash and modifier
                    // are set.
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
                    NodeFactory createNode = NodeOps.createNode;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, boxPolicy);
                    NodePropertySetter setLocals = NodeOps.setLocals;
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeOps.setCompoundHash;
                    ComposeUtils.setNodeProperty(composerImpl, setHash, hash);
                    NodeAction applyHash = NodeOps.applyCompoundHash;
                    ComposeUtils.reconcileNode(composerImpl, applyHash);
                    NodePropertySetter setModifier = NodeOps.setModifier;
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, outerMaterialized);
                    // The size-change callback on the row is handed heightState. Its value feeds
                    // limit on the next pass.
                    Object rememberedHeight = composerImpl.rememberedValue();
                    if (rememberedHeight == empty) {
                        rememberedHeight = new IntStateCallback(heightState, 0);
                        composerImpl.updateRememberedValue(rememberedHeight);
                    }
                    Function1 heightCallback = (Function1) rememberedHeight;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier measured = ModifierExtensions.onSizeChanged(modifier, heightCallback);
                    // Bitwise OR rather than || so that all three changed checks run on every
                    // pass. Each check consumes its own slot, and short-circuiting would shift the
                    // ones after it.
                    boolean offsetChanged = composerImpl.changedInstance(item) | composerImpl.changed(minTop)
                            | composerImpl.changed(limit);
                    Object rememberedOffset = composerImpl.rememberedValue();
                    // Rebuilt when the item, minTop or limit changes. Otherwise the remembered
                    // instance is reused.
                    if (offsetChanged || rememberedOffset == empty) {
                        rememberedOffset = new ContentOffsetCallback(item, minTop, limit, floatState);
                        composerImpl.updateRememberedValue(rememberedOffset);
                    }
                    // Row height is 60 with a left padding of 4. It matches the 60 by 60 ring
                    // drawn further down.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.g(Paddings.padding(
                            ModifierExtensions.drawWith(measured, (Function1) rememberedOffset), 4.0F, 0.0F, 0.0F,
                            0.0F, 14), 60.0F);
                    RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically,
                            composerImpl, 0);
                    int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, rowPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, rowLocals);
                    NodeHelpers.updateHash(rowHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, rowMaterialized);
                    // The title and subtitle column is left out only in Minimal mode. Its
                    // replacement is an empty group, so the groups still line up across mode
                    // changes.
                    if (mode != CardMode.Minimal) {
                        composerImpl.startReplaceGroup(-1109316011);
                        Modifier labelBoxModifier = androidx.compose.foundation.layout.b.r(
                                androidx.compose.foundation.layout.b.c(modifier, 1.0F), 48.0F);
                        LayoutPolicy labelBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                        int labelBoxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap labelBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier labelBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, labelBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.setNodeProperty(composerImpl, setPolicy, labelBoxPolicy);
                        ComposeUtils.setNodeProperty(composerImpl, setLocals, labelBoxLocals);
                        NodeHelpers.updateHash(labelBoxHash, composerImpl, setHash, composerImpl, applyHash);
                        ComposeUtils.setNodeProperty(composerImpl, setModifier, labelBoxMaterialized);
                        Modifier fullWidth = androidx.compose.foundation.layout.b.c(modifier, 1.0F);
                        Modifier aligned = BoxScopeImpl.INSTANCE.align(fullWidth, center);
                        ColumnPolicy labelsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.labelsArrangement,
                                centerHorizontally, composerImpl, 6);
                        int labelsHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap labelsLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier labelsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, aligned);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.setNodeProperty(composerImpl, setPolicy, labelsPolicy);
                        ComposeUtils.setNodeProperty(composerImpl, setLocals, labelsLocals);
                        NodeHelpers.updateHash(labelsHash, composerImpl, setHash, composerImpl, applyHash);
                        ComposeUtils.setNodeProperty(composerImpl, setModifier, labelsMaterialized);
                        String title = item.title;
                        // A null title or subtitle is shown as empty text, so the label column
                        // keeps its layout.
                        String titleText = title == null ? "" : title;
                        TextStyleSpec titleStyle = TextStyleSpec.copyWith(AppTheme.typography(composerImpl).captionStyle,
                                0L, 0L, null, null, 0L, AppTheme.colors(composerImpl).accentColor, 0L, null, 16775167);
                        FontWeightSpec weight = FontWeightSpec.standard;
                        TextViews.text(titleText, null, AppTheme.colors(composerImpl).onSurfaceColor, 0L, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0, 131002);
                        String subtitle = item.subtitle;
                        String subtitleText = subtitle == null ? "" : subtitle;
                        TextStyleSpec subtitleStyle = TextStyleSpec.copyWith(AppTheme.typography(composerImpl).captionStyle,
                                0L, 0L, null, null, 0L, AppTheme.colors(composerImpl).accentColor, 0L, null, 16775167);
                        TextViews.text(subtitleText, null, AppTheme.colors(composerImpl).onSurfaceColor, 0L, weight, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 1572864, 0, 131002);
                        // Closes the label column and its enclosing label box, the two nodes
                        // opened in this branch.
                        GroupHelpers.endNodes(composerImpl, true, true, false);
                    } else {
                        composerImpl.startReplaceGroup(-1113825984);
                        composerImpl.endReplaceGroup();
                    }
                    // A 60 by 60 clip with corner radius 30 is a full circle. The gradient ring
                    // draws on it using the stops built above.
                    Modifier ringModifier = GradientModifiers.gradientRing(ClipModifiers.clip(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier,
                                    60.0F), 60.0F), Shapes.rounded(30.0F)), resolved, stops, highlighted, composerImpl);
                    LayoutPolicy ringPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                    int ringHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap ringLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier ringMaterialized = ComposedModifierKt.materializeModifier(composerImpl, ringModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, ringPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, ringLocals);
                    NodeHelpers.updateHash(ringHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, ringMaterialized);
                    ColumnPolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.iconArrangement,
                            centerHorizontally, composerImpl, 6);
                    int innerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeProperty(composerImpl, setPolicy, innerPolicy);
                    ComposeUtils.setNodeProperty(composerImpl, setLocals, innerLocals);
                    NodeHelpers.updateHash(innerHash, composerImpl, setHash, composerImpl, applyHash);
                    ComposeUtils.setNodeProperty(composerImpl, setModifier, innerMaterialized);
                    // Inner disc is 58 with radius 29. That leaves 1 of the ring visible on each
                    // side around the accent-coloured fill.
                    BoxKt.Box(BackgroundModifiers.background(ClipModifiers.clip(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(modifier,
                                    58.0F), 58.0F), Shapes.rounded(29.0F)), AppTheme.colors(composerImpl).accentColor,
                            ShapeDefaults.rectangle), composerImpl, 0);
                    // These closing calls mirror the nested node starts above, from the innermost
                    // outward. Adding or removing a node needs a matching change here.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    GroupHelpers.endNodes(composerImpl, true, true, false);
                }
            } else {
                composerImpl.startReplaceGroup(-300133200);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing asked to recompose this call. Otherwise the scope keeps the
        // same arguments so the function can be run again on its own.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DrawSummaryCardRestart(highlighted, mode, item, key, boundsByKey, changed));
        }
    }

	/** Renders a clickable card entry */
	public static final void ItemCard(
		Modifier modifier,
		long indicatorColor,
		UiCallback onClick,
		Composer $composer,
		int $changed
	) {
		Composer composer = (Composer) $composer;
		// Every pass of this group must make the same calls in the same order, because each
		// rememberedValue read takes the next stored value. Adding, removing or reordering a
		// remember block changes which value each later read gets.
		composer.startRestartGroup(-388928740);
		int $dirty = $changed;
		// Each argument has its own bit slot in $dirty: the higher value means the argument
		// differs from the last pass and the lower means it is the same. Here indicatorColor uses
		// 32/16 and onClick uses 256/128. The modifier slot is taken only from $changed.
		int $dirty2 = $dirty | (composer.changedLong(indicatorColor) ? 32 : 16);
		$dirty2 |= composer.changedInstance(onClick) ? 256 : 128;
		// 0x93 is 147, which is bit 0 plus the three "same" bits (2, 16 and 128). The masked value
		// equals 146 only when every slot reports "same", and only then is the body skipped.
		if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
			Modifier fillModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
			Modifier cardModifier = ArrayUtil.padding(
				fillModifier,
				0.0F,
				16.0F,
				1
			);

			// rounded card shape
			ModifierSpec roundedShape = RoundedShapes.rounded(8.0f);

			// card colors taken from the current color scheme
			ColorSchemeHolder colorScheme = (ColorSchemeHolder) composer.consume(ColorSchemeKey.local);
			CardColorSpec containerColor = NullChecks.cardColors(
				colorScheme.scheme.containerTone, 0L, 0L, composer, 0, 14);

			// card background and click behavior
			boolean onClickAction = ($dirty2 & 0x380) == 256;
			Object it$iv = composer.rememberedValue();
			// A new invoker is stored on the first pass, when the stored value is the empty
			// marker, or when onClick changed. Otherwise the stored one is reused so the card
			// keeps the same click object across passes.
			if (onClickAction || it$iv == Composer.Companion.getEmpty()) {
				it$iv = new ActionInvoker(15, onClick);
				composer.updateRememberedValue(it$iv);
			}
			ClickAction onClickSuspend = (ClickAction) it$iv;

			// Card composition
			CardKt.Card(
				onClickSuspend,
				cardModifier,
				false,
				roundedShape,
				containerColor,
				null,
				null,
				ComposeRuntimeUtils.composableLambda(
					-508301871,
					new ContentLambda2(
						modifier,
						indicatorColor,
						2
					),
					composer
				),
				composer,
				100663344,
				228
			);
		} else {
			// All inputs report unchanged, so the card drawn last time is kept as it is.
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Stores a re-invocation with the same arguments and the original $changed. It is only
			// registered when endRestartGroup returns a scope.
			endRestartGroup.updateScope(new ComposeLambda3(
				modifier, indicatorColor, onClick, $changed));
		}
	}

	/**
	 * Selection panel rendering a list with a remembered,
	 * spring-animated state
	 */
	public static final void AnimatedSelectionPanel(
		PanelScope scope,
		String selectedSymbol,
		boolean isExpanded,
		PanelFocus focus,
		ListState content,
		UiCallback onScrollToTop,
		UiCallback onToggleExpand,
		Composer $composer,
		int $changed
	) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1205243053);
		int $dirty = $changed;
		// A slot is compared only when the caller left it at 0; a non-zero caller value is trusted
		// as it stands. content, onScrollToTop and onToggleExpand below are always compared.
		if (($changed & 6) == 0) {
			$dirty |= composer.changedInstance(scope) ? 4 : 2;
		}
		if (($changed & 48) == 0) {
			$dirty |= composer.changed(selectedSymbol) ? 32 : 16;
		}
		if (($changed & 384) == 0) {
			$dirty |= composer.changedFlag(isExpanded) ? 256 : 128;
		}
		if (($changed & 3072) == 0) {
			$dirty |= composer.changed(focus) ? 2048 : 1024;
		}
		$dirty |= composer.changed(content) ? 16384 : 8192;
		$dirty |= composer.changedInstance(onScrollToTop) ? 131072 : 65536;
		$dirty |= composer.changedInstance(onToggleExpand) ? 1048576 : 524288;
		// 599187 is bit 0 plus the "same" bit of all seven slots (2, 16, 128, 1024, 8192, 65536,
		// 524288). If every argument is unchanged, $dirty is exactly 599186 and the body is
		// skipped.
		if (composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
			// Shifting by 12 moves the content slot down to bits 1 to 3, where 4 means changed and
			// 2 means unchanged. For example, 16384 >> 12 is 4.
			int $dirty5 = $dirty >> 12;
			// The handler is rebuilt when the content slot reads 4, or when the slot was left
			// undetermined and a fresh comparison finds content changed. A handler built on an
			// older ListState would otherwise keep being used.
			boolean shouldRememberSelection = (((($dirty5 & 0xe) ^ 6) > 4 && composer.changed(content)) || ($dirty5 & 6) == 4);
			Object it$iv = composer.rememberedValue();
			EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
			if (shouldRememberSelection || it$iv == emptyMarker) {

				// track selection state
				it$iv = new SelectionChangeHandler(
					content,
					Dispatchers2.SHARED
				);
				composer.updateRememberedValue(it$iv);
			}
			SelectionHolder selectionHandler = (SelectionHolder) it$iv;

			ProviderBase density = (ProviderBase) composer.consume(CompositionLocals.localProvider);
			MotionState animationState = AnimationStateHolder.current(composer);
			// The non-short-circuit | makes all three changed() calls run on every pass, so the
			// sequence of comparisons never varies.
			boolean shouldRebuild = composer.changed(selectionHandler) | composer.changed(animationState) | composer.changed(density);
			Object it$iv3 = composer.rememberedValue();
			// The animated holder is rebuilt when the selection handler, the motion state or the
			// density provider changes, so it never points at a replaced handler.
			if (shouldRebuild || it$iv3 == emptyMarker) {
				// if holder should be updated/renewed
				SpringMotion toggleAnimation = Objects2.spring(0.0f, 400.0f, null, 5);
				it$iv3 = new AnimatedValue(
					selectionHandler,
					animationState,
					toggleAnimation
				);
				composer.updateRememberedValue(it$iv3);
			}
			AnimatedValue containerState = (AnimatedValue) it$iv3;

			// coroutine scope, created once and remembered
			Object it$iv4 = composer.rememberedValue();
			// Unlike the other remembered values, this has no input check. The scope is created on
			// the first pass only and then kept, so work launched in it is not tied to a single
			// pass.
			if (it$iv4 == emptyMarker) {
				it$iv4 = ComposeRuntimeUtils.newCoroutineScope(composer);
				composer.updateRememberedValue(it$iv4);
			}
			CoroutineScope2 coroutineScope = (CoroutineScope2) it$iv4;

			// main panel styling and layout
			Modifier fillModifier = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f),
				modifier = fillModifier;
			SpacedArrangement borderStroke = new SpacedArrangement(8.0f, true, new ErrorLogger(6));
			PaddingValues contentPadding = ArrayUtil.paddingValues(8.0F, 0.0F, 2);
			int $dirty7 = $dirty;
			boolean scopeChanged = composer.changedInstance(scope);
			// Each flag tests one slot for its "changed" value. 7168/2048 is the focus slot,
			// 458752/131072 is onScrollToTop, 896/256 is isExpanded, 112/32 is selectedSymbol and
			// 3670016/1048576 is onToggleExpand.
			boolean clickChanged = ($dirty & 7168) == 2048;
			boolean scrollChanged = composer.changedInstance(coroutineScope);
			boolean selectionChanged2 = ($dirty & 458752) == 131072;
			boolean isSelected = ($dirty & 896) == 256;
			boolean selectionChanged3 = ($dirty & 112) == 32;
			Object it$iv5 = composer.rememberedValue();
			// The callback captures all seven values, so a change in any of them, or in the scope
			// or coroutine scope instance, must produce a new SelectionCallback. Otherwise the
			// callback would act on stale arguments.
			if (scopeChanged | clickChanged | scrollChanged | selectionChanged2 | isSelected | selectionChanged3 | ($dirty & 3670016) == 1048576 || it$iv5 == emptyMarker) {
				it$iv5 = new SelectionCallback(
					scope, focus, coroutineScope, onScrollToTop, isExpanded, selectedSymbol, onToggleExpand
				);
				composer.updateRememberedValue(it$iv5);
			}
			UiCallback selectionCallback = (UiCallback) it$iv5;
			int mergedSelectionState = $dirty7;
			ComposeUtilsKt.RenderOutlinedCard(
				modifier,
				content,
				contentPadding,
				borderStroke,
				null,
				containerState,
				false,
				null,
				selectionCallback,
				composer,
				((mergedSelectionState >> 9) & 112) | 24966,
				424
			);
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Re-invocation reuses every argument and the caller's $changed, not the merged
			// $dirty.
			endRestartGroup.updateScope(new PanelUpdateBlock(
				scope, selectedSymbol, isExpanded,
				focus, content, onScrollToTop, onToggleExpand, $changed
			));
		}
	}

    /**
     * Wraps SymbolPanel with a sheet state remembered here, so callers do not have to supply one.
     */
    public static final void SymbolButton(boolean enabled, TaskColorHolder colorHolder, String symbolName, Function1 positionAction, Function0 onSelect, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1677238095);
        int $dirty = $changed;
        // $changed holds a 3-bit slot per parameter, starting at bit 1. If the caller left a slot
        // at 0, this compares the argument itself and marks 4 for changed or 2 for unchanged.
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(enabled) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= (($composer.changedInstance(colorHolder) ? 32 : 16) | $changed);
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= (($composer.changed(symbolName) ? 256 : 128) | $changed);
        }
        if ((($changed & 0xc00) == 0)) {
            $dirty |= (($composer.changedInstance(positionAction) ? 2048 : 1024) | $changed);
        }
        if ((($changed & 0x6000) == 0)) {
            $dirty |= (($composer.changedInstance(onSelect) ? 16384 : 8192) | $changed);
        }
        // The second argument is false only when bit 0 is clear and the unchanged bit of every
        // slot is set. Otherwise the body runs; else the previous output is kept.
        if ((($dirty & 0x2493) != 0x2492 || !$composer.getSkipping())) {
            SheetStateHolder sheetState = SharedHelpers.rememberSheetState(6, 2, $composer);
            // SymbolPanel takes sheetState as its second parameter, so every slot after enabled
            // moves up 3 bits. For example colorHolder's slot 0x70 becomes 0x380. The sheetState
            // slot is left 0, so SymbolPanel compares it itself.
            SymbolPanel(enabled, sheetState, colorHolder, symbolName, positionAction, onSelect, $composer, ($dirty & 0x000e) | (($dirty << 3) & 0x0380) | (($dirty << 3) & 0x1c00) | (($dirty << 3) & 0xe000) | (($dirty << 3) & 0x70000));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's $changed rather than $dirty, so a re-run repeats
            // the comparisons.
            scope.updateScope(new SymbolButtonBlock(enabled, colorHolder, symbolName, positionAction, onSelect, $changed, 5));
        }
    }

    public static final void SymbolPanel(boolean enabled, SheetStateHolder sheetState, TaskColorHolder colorHolder, String symbolName, Function1 positionAction, Function0 onSelect, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(39729398);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(enabled) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= (($composer.changed(sheetState) ? 32 : 16) | $changed);
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= (($composer.changedInstance(colorHolder) ? 256 : 128) | $changed);
        }
        if ((($changed & 0xc00) == 0)) {
            $dirty |= (($composer.changed(symbolName) ? 2048 : 1024) | $changed);
        }
        if ((($changed & 0x6000) == 0)) {
            $dirty |= (($composer.changedInstance(positionAction) ? 16384 : 8192) | $changed);
        }
        if ((($changed & 0x30000) == 0)) {
            $dirty |= (($composer.changedInstance(onSelect) ? 131072 : 65536) | $changed);
        }
        // Same skip rule as SymbolButton, over six slots.
        if ((($dirty & 0x12493) != 0x12492 || !$composer.getSkipping())) {
            Object $fresh1 = $composer.rememberedValue();
            EmptyMarker empty$iv$iv$iv$iv = ComposerEmpty.EMPTY;
            // The coroutine scope is created only when this slot is still empty. After that the
            // same scope is reused on every recomposition.
            if (($fresh1 == empty$iv$iv$iv$iv)) {
                $fresh1 = AuthServiceLocator.createRememberedObject($composer);
                $composer.updateRememberedValue($fresh1);
            }
            CoroutineScope alternate = (CoroutineScope) $fresh1;
            TaskColor color = colorHolder.colors.taskColor;
            // The launch action is rebuilt when the scope instance changes, or when the sheetState
            // or onSelect slot reports changed (0x20 or 0x20000). A change in colorHolder alone
            // keeps the old action.
            boolean invalid$iv$iv = (($composer.changedInstance(alternate)) | (($dirty & 0x0070) == 0x0020)) | (($dirty & 0x70000) == 0x20000);
            Object $fresh2 = $composer.rememberedValue();
            if (((invalid$iv$iv | ($fresh2 == empty$iv$iv$iv$iv)) ? true : false)) {
                $fresh2 = new ActionLaunchTask(alternate, sheetState, onSelect, 6);
                $composer.updateRememberedValue($fresh2);
            }
            Function0 action = (Function0) $fresh2;
            // The shift moves the sheetState slot from 0x70 to 0x380, which matches sheetState's
            // third position in DrawPanel.
            SharedHelpers.DrawPanel(action, null, sheetState, 0.0f, false, null, ((ColorSchemeHolder) $composer.consume(ColorSchemeKey.KEY)).scheme.primary, 0L, 0L, ComposableLambdas.rememberComposableLambda(1794998753, new TaskColorContent(color, enabled, 0), $composer), null, null, ComposableLambdas.rememberComposableLambda(-1005475500, new FeedbackContentLambda(colorHolder, color, enabled, positionAction, symbolName, alternate, action), $composer), $composer, ($dirty << 3) & 0x0380, 3078);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SymbolPanelBlock(enabled, sheetState, colorHolder, symbolName, positionAction, onSelect, $changed, 6));
        }
    }

    // Looks up the energy level with the given value; falls back to Neutral.
    public static final EnergyLevel fromIntValue(int value) {
        // The first entry whose value matches wins, so duplicate values after the first are never
        // returned.
        Registry $this$firstOrNull$iv = EnergyLevel.REGISTRY;
        EntryIterator iterator = new EntryIterator($this$firstOrNull$iv, 0);
        while (iterator.hasNext()) {
            Object element$iv = iterator.next();
            EnergyLevel it2 = (EnergyLevel) element$iv;
            if ((it2.value == value)) {
                EnergyLevel energyLevel = (EnergyLevel) element$iv;
                return energyLevel == null ? EnergyLevel.Neutral : energyLevel;
            }
        }
        return EnergyLevel.Neutral;
    }

    public static final void IndicatorBar(long indicatorSize, ResolvedColor color, Function0 onSelect, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-273382589);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(indicatorSize) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ((($changed & 0x180) == 0)) {
            $dirty |= $composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((($dirty & 0x93) != 0x92 || !$composer.getSkipping())) {
            Modifier modifier = LayoutIdModifiers.layoutId(EmptyModifier.INSTANCE, "indicator");
            // 0x100 is the changed mark in onSelect's slot. The adapter is rebuilt only then, or
            // when nothing is remembered yet.
            boolean invCheck$iv = ($dirty & 0x0380) == 0x0100;
            Object $fresh1 = $composer.rememberedValue();
            // The remembered adapter keeps the same instance across recompositions while onSelect
            // is unchanged.
            if (invCheck$iv || $fresh1 == Composer.Companion.getEmpty()) {
                $fresh1 = new ActionAdapter(8, onSelect);
                $composer.updateRememberedValue($fresh1);
            }
            BoxKt.Box(SwitchRowComposable.switchRow(LayerModifiers.layer(modifier, (Function1) $fresh1), indicatorSize, color), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorBarBlock(indicatorSize, color, onSelect, $changed));
        }
    }

    // Converts a packed pair of ints into a packed pair of floats.
    public static final long normalizeFloatPair(long packed) {
        // Each 32-bit half is read as a signed int, converted to float, and stored as its raw
        // bits. For example, halves 3 and 5 become 3.0f and 5.0f, that is 0x40400000 and
        // 0x40A00000. Ints above 2^24 can round: 16777217 becomes 16777216.0f. The low half is
        // masked to 32 bits, because a negative float's bits would otherwise sign-extend over the
        // high half.
        return (long) Float.floatToRawIntBits((float) (int) (packed >> 32)) << 32 | (Float.floatToRawIntBits((float) (int) (packed & 0xffffffffL)) & 0xffffffffL);
    }

    public static final void RippleIndicator(InteractionSourceHolder interactions, ResolvedColor color, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-629069867);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty |= (($composer.changed(interactions) ? 4 : 2) | $changed);
        }
        if ((($changed & 0x30) == 0)) {
            $dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ((($dirty & 0x13) != 0x12 || !$composer.getSkipping())) {
            // The color is applied both to the modifier and to the ripple spec below.
            Modifier modifier = AuthServiceLocator.indicatorModifier(LayoutIdModifiers.layoutId(EmptyModifier.INSTANCE, "indicatorRipple"), color);
            BoxKt.Box(IndicationFactory.indication(modifier, interactions, RippleSpec.create(false, 0.0f, 0L, color, false, 247)), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RippleIndicatorBlock($changed, 13, interactions, color));
        }
    }

    // Follows the cause chain through cancellations; returns the original error for a self-caused
    // cancellation or a chain that ends without a non-cancellation cause.
    public static final Throwable unwrapCancellation(Throwable error) {
        Throwable current = error;
        while (true) {
            // Only CancellationException is unwrapped. The first other throwable in the chain is
            // returned as the result.
            if ((current instanceof CancellationException)) {
                Throwable cause = ((CancellationException) current).getCause();
                // A cancellation that is its own cause would loop forever without this check, so
                // the original error is returned instead.
                if ((current.equals(cause))) {
                    return error;
                }
                current = cause;
            } else {
                break;
            }
        }
        // A cancellation whose cause is null leaves current null. In that case the original error
        // is returned, never null.
        return current == null ? error : current;
    }

    /**
     * Renders one selectable item: a centred box that holds an indicator, the icon and an optional
     * label. changed and changed1 carry 3 bits per parameter, in order, starting at bit 1. Bit 0
     * asks for execution even when nothing changed.
     */
    public static final void renderOverlay(boolean state, Function0 checker, ComposableLambda mark, SymbolSpec track, ResolvedColor colors, float barSize, float contentSize, float contentShape, float trackShape, float gap, ColorSet scheme, Modifier modifier, boolean enabled, SuspendFunction2 iconContent, int index, ModifierSlot interactionSource, Composer composer, int changed, int changed1) {
        int i;
        int i2;
        int i3;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(2075155418);
        // If the caller left a parameter's bits at 0, the composer is asked and the result is
        // stored: 4 means changed, 2 means unchanged. The same pattern repeats for every parameter
        // below.
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changedInstance(checker) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(mark) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(track) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            i |= startRestartGroup.changed(colors) ? 16384 : 8192;
        }
        // This slot is always compared against the fixed 56f value
        if ((196608 & changed) == 0) {
            i |= startRestartGroup.changed(56.0f) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i |= startRestartGroup.changed(barSize) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i |= startRestartGroup.changed(contentSize) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= startRestartGroup.changed(contentShape) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i2 = i | (startRestartGroup.changed(trackShape) ? 536870912 : 268435456);
        } else {
            i2 = i;
        }
        if ((changed1 & 6) == 0) {
            i3 = changed1 | (startRestartGroup.changed(gap) ? 4 : 2);
        } else {
            i3 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i3 |= startRestartGroup.changed(scheme) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            i3 |= startRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(iconContent) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            i3 |= startRestartGroup.changed(index) ? 131072 : 65536;
        }
        if ((1572864 & changed1) == 0) {
            i3 |= startRestartGroup.changed(interactionSource) ? 1048576 : 524288;
        }
        // The body is skipped only when every slot reads "unchanged" (2). The masks cover the 10
        // slots of changed and the 7 slots of changed1.
        if (!(((i2 & 306783379) != 306783378 || (i3 & 599187) != 599186) || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Disabled takes precedence over selection, so a disabled selected item uses
            // disabledIconColor.
            long iconColor = !enabled ? scheme.disabledIconColor : state ? scheme.selectedIconColor : scheme.unselectedIconColor;
            ComposableLambda rememberComposableLambda = ComposableLambdas.rememberComposableLambda(1119868672, new OverlayTint(iconColor, mark, 0), startRestartGroup);
            OffsetIndicator offsetIndicator = null;
            ComposableLambda rememberComposableLambda2;
            // Both branches open a group, even the empty one, so the group structure is the same
            // whichever branch runs.
            if (iconContent == null) {
                startRestartGroup.startReplaceableGroup(-803323188);
                startRestartGroup.endReplaceableGroup(false);
                rememberComposableLambda2 = null;
            } else {
                startRestartGroup.startReplaceableGroup(-803287569);
                rememberComposableLambda2 = ComposableLambdas.rememberComposableLambda(1062206119, new TrackContent(state, track, scheme, enabled, iconContent), startRestartGroup);
                startRestartGroup.endReplaceableGroup(false);
            }
            // The int state is created once and kept across recompositions. Both the scroll
            // callback and the index-0 offset lambda share it.
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (rememberedValue == empty) {
                rememberedValue = new MutableStateHolder(0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableIntStateHolder mutableIntStateHolder = (MutableIntStateHolder) rememberedValue;
            Modifier selectable = SelectableFactory.selectable(modifier, state, interactionSource, null, enabled, new FocusCallback(4), checker);
            LocalKey paddingKey = LocalPadding.key;
            Modifier padded = androidx.compose.foundation.layout.b.a(selectable, ((DimensionsProvider) startRestartGroup.consume(paddingKey)).padding, ((DimensionsProvider) startRestartGroup.consume(paddingKey)).padding);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ScrollCallback(mutableIntStateHolder, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Modifier padModifier = SwitchRowComposable.padModifier(padded, (Function1) rememberedValue2);
            AlignmentValue boxAlignment = BoxAlignmentFactory.boxAlignment(Alignments.center, true);
            int i4 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap updater = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, padModifier);
            ComposeNodeFactory.factory.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), boxAlignment);
            NodeUpdater.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositionLocalMap(), updater);
            Integer integer = i4;
            NodeUpdater.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.reconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The spring animates towards 1 when selected and towards 0 otherwise. animatedState
            // reads this value later.
            AnimationState rememberSpring = SpringAnimations.rememberSpring(state ? 1.0f : 0.0f, ComposeHelpersKt.getShapeByToken(FastAnimationSpec.DefaultSpatial, startRestartGroup), null, startRestartGroup, 0, 28);
            // Only index 0 wraps the interaction source in an OffsetIndicator. Every other index
            // passes interactionSource through unchanged.
            if (index == 0) {
                startRestartGroup.startReplaceableGroup(484757512);
                DensityScope densityScope = (DensityScope) startRestartGroup.consume(CompositionLocals.LocalDensity);
                // 458752 selects slot 5, the fixed 56f slot. The lambda is rebuilt when density
                // changes or that slot reported "changed".
                boolean z2 = startRestartGroup.changed(densityScope) | ((i2 & 458752) == 131072);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (z2 || rememberedValue3 == empty) {
                    rememberedValue3 = new BoxContent(densityScope, mutableIntStateHolder, 1);
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function0 action = (Function0) rememberedValue3;
                // 3670016 selects slot 6 of changed1 (interactionSource). A value of 1048576 means
                // the caller reported it changed.
                boolean changed2 = ((i3 & 3670016) == 1048576) | startRestartGroup.changed(action);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new OffsetIndicator(action, interactionSource);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                offsetIndicator = (OffsetIndicator) rememberedValue4;
                startRestartGroup.endReplaceableGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(485520546);
                startRestartGroup.endReplaceableGroup(false);
            }
            Modifier indicator = offsetIndicator != null ? offsetIndicator : interactionSource;
            long colorScheme2 = scheme.indicatorColor;
            boolean changed3 = startRestartGroup.changed(rememberSpring);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new MessageFormatterCallback(rememberSpring, 3);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Function0 animatedState = (Function0) rememberedValue5;
            int i5 = i2 << 3;
            // The flags are re-mapped into renderIconLabel's slot order. colors moves from slot 4
            // to slot 2, and index moves from changed1 slot 5 to slot 4. barSize, contentSize and
            // contentShape each move up one slot to 7, 8 and 9. trackShape (slot 9) becomes
            // changed1 slot 0, and gap becomes changed1 slot 1. The locally built lambdas in slots
            // 5 and 6 pass 0, so they are compared there.
            renderIconLabel(indicator, colorScheme2, colors, rememberComposableLambda, index, rememberComposableLambda2, animatedState, barSize, contentSize, contentShape, trackShape, gap, startRestartGroup, ((i2 >> 6) & 896) | 3072 | ((i3 >> 3) & 57344) | (29360128 & i5) | (234881024 & i5) | (i5 & 1879048192), ((i2 >> 27) & 14) | ((i3 << 3) & 112));
            startRestartGroup.endReplaceableGroup(true);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart block keeps the original arguments and flags so this call can be re-run on
        // its own during recomposition.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderOverlayArgs(state, checker, mark, track, colors, barSize, contentSize, contentShape, trackShape, gap, scheme, modifier, enabled, iconContent, index, interactionSource, changed, changed1));
        }
    }

    // Warns when a progress value lies outside [0, 1] or the progress wraps around more than once
    public static final void validateFloatMapping(FloatMapping mapping) {
        // Throws NullPointerException for a null mapping before anything else runs.
        mapping.getClass();
        Boolean inRange = Boolean.TRUE;
        float[] values = mapping.values;
        int size = mapping.size;
        for (int i = 0; i < size; i++) {
            float f = values[i];
            // Every value must lie in [0, 1]. A single value outside that range sends the "outside
            // of range" warning instead of the wrap check.
            inRange = inRange && 0.0f <= f && f <= 1.0f;
        }
        if (inRange) {
            IndexRange range = MathUtils.intRange(1, mapping.size);
            int i2;
            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                i2 = 0;
            } else {
                Iterator iterator = range.iterator();
                i2 = 0;
                while (((IndexRangeIterator) iterator).hasNext) {
                    int nextInt = ((IndexIterator) iterator).nextInt();
                    // A wrap is any index whose value is lower than the one before it. For
                    // example, 0.2, 0.8, 0.1, 0.5, 0.0 has 2 wraps. The ++i2 < 0 test guards the
                    // counter against int overflow.
                    if (mapping.get(nextInt) < mapping.get(nextInt - 1) && ++i2 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // A single wrap is accepted. Only two or more trigger the warning.
            if (i2 <= 1) {
                return;
            }
            AppLog.warn("FloatMapping - Progress wraps more than once: ".concat(FloatMapping.format(mapping, 31)));
            return;
        }
        AppLog.warn("FloatMapping - Progress outside of range: ".concat(FloatMapping.format(mapping, 31)));
    }

    /**
     * Lays out the indicator, the icon box and an optional label box inside one node. Its flags
     * use the same 3-bits-per-parameter layout as renderOverlay.
     */
    public static final void renderIconLabel(Modifier indicator, long contentColor, ResolvedColor track, ComposableLambda mark, int index, SuspendFunction2 content, Function0 animatedState, float trackShape, float gap, float labelGap, float trackPadding, float labelPadding, Composer composer, int changed, int changed1) {
        int i;
        int i2;
        int i3;
        int i4;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1473868071);
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(indicator) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changed(track) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changedInstance(mark) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changed(index) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= startRestartGroup.changedInstance(content) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= startRestartGroup.changedInstance(animatedState) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= startRestartGroup.changed(trackShape) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= startRestartGroup.changed(gap) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i2 = i | (startRestartGroup.changed(labelGap) ? 536870912 : 268435456);
        } else {
            i2 = i;
        }
        if ((changed1 & 6) == 0) {
            i3 = changed1 | (startRestartGroup.changed(trackPadding) ? 4 : 2);
        } else {
            i3 = changed1;
        }
        if ((changed1 & 48) == 0) {
            i4 = i3 | (startRestartGroup.changed(labelPadding) ? 32 : 16);
        } else {
            i4 = i3;
        }
        // Mask 19 covers the two changed1 slots (trackPadding and labelPadding) plus the force
        // bit.
        if (!(((i2 & 306783379) != 306783378 || (i4 & 19) != 18) || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            SpacerSize spacerSize = new SpacerSize(8);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeIn = CoroutineUtils.sizeIn(companion, spacerSize);
            // A ShapedOverlay policy is used when there is no label or for index 0. Only items
            // with a label and a non-zero index use SegmentOverlay.
            Object segmentOverlay = (content == null || index == 0) ? new ShapedOverlay(content != null, animatedState, trackShape, gap, labelGap, labelPadding) : new SegmentOverlay(animatedState, trackShape, gap, trackPadding);
            int i5 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap updater = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, sizeIn);
            ComposeNodeFactory.factory.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            // On first composition a new node is created. Otherwise the existing node is reused,
            // and the setters below run only for values that changed.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, segmentOverlay);
            Function2 setSlotTable = ComposeUiNode.Companion.getSetCompositionLocalMap();
            NodeUpdater.set(startRestartGroup, setSlotTable, updater);
            Integer integer = i5;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(startRestartGroup, setCompositeKeyHash, integer);
            Function1 setCompositionLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(startRestartGroup, setCompositionLocals);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(startRestartGroup, setModifier, modifier2);
            int i6 = i2 >> 3;
            // The children are emitted in a fixed order: the indicator first, then the bar, then
            // the icon, then the label. Their position is part of what the measure policy
            // receives.
            RippleIndicator(indicator, track, startRestartGroup, (i2 & 14) | (i6 & 112));
            IndicatorBar(contentColor, track, animatedState, startRestartGroup, (i6 & 126) | ((i2 >> 12) & 896));
            Modifier withTestTag = TextFactory.withTestTag(companion, "icon");
            AlignmentSpec alignmentSpec = Alignments.start;
            AlignmentValue boxAlignment = BoxAlignmentFactory.boxAlignment(alignmentSpec, false);
            int i7 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap slotTable = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, withTestTag);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxAlignment);
            NodeUpdater.set(startRestartGroup, setSlotTable, slotTable);
            MessageFormatter.updateCompositeKeyHash(i7, startRestartGroup, setCompositeKeyHash, startRestartGroup, setCompositionLocals);
            NodeUpdater.set(startRestartGroup, setModifier, modifier3);
            MessageFormatter.formatScope((i2 >> 9) & 14, mark, startRestartGroup, true);
            // The label box, tagged "label", exists only when content is non-null. The empty group
            // in the else branch keeps the group structure stable.
            if (content != null) {
                startRestartGroup.startReplaceableGroup(-2087200706);
                Modifier labelTag = TextFactory.withTestTag(companion, "label");
                AlignmentValue boxAlignment2 = BoxAlignmentFactory.boxAlignment(alignmentSpec, false);
                int i8 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
                CompositionLocalMap slotTable2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, labelTag);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(applier);
                } else {
                    startRestartGroup.useNode();
                }
                NodeUpdater.set(startRestartGroup, setMeasurePolicy, boxAlignment2);
                NodeUpdater.set(startRestartGroup, setSlotTable, slotTable2);
                MessageFormatter.updateCompositeKeyHash(i8, startRestartGroup, setCompositeKeyHash, startRestartGroup, setCompositionLocals);
                NodeUpdater.set(startRestartGroup, setModifier, materializeModifier);
                BuilderAppender.appendHashed((i2 >> 15) & 14, content, startRestartGroup, true, false);
            } else {
                startRestartGroup.startReplaceableGroup(-2087119982);
                startRestartGroup.endReplaceableGroup(false);
            }
            startRestartGroup.endReplaceableGroup(true);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconLabelArgs(indicator, contentColor, track, mark, index, content, animatedState, trackShape, gap, labelGap, trackPadding, labelPadding, changed, changed1));
        }
    }

    // Average of the largest item size per line, plus the spacing
    public static final int measureLinesSize(LinearLayoutData linearLayoutData) {
        int i;
        boolean z = linearLayoutData.orientation == Orientation.Vertical;
        List<LinearItem> list = linearLayoutData.items;
        if (list.isEmpty()) {
            return 0;
        }
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i2 < list.size()) {
            LinearItem linearItem = list.get(i2);
            // A vertical layout reads verticalLine, and any other orientation reads
            // horizontalLine. A value of -1 means the item belongs to no line and is skipped.
            int i5 = z ? linearItem.verticalLine : linearItem.horizontalLine;
            if (i5 == -1) {
                i2++;
            } else {
                int i6 = 0;
                // Only consecutive items with the same line index form one line. If the same index
                // appears again after a different one, it counts as a separate line.
                while (i2 < list.size() && (z ? list.get(i2).verticalLine : list.get(i2).horizontalLine) == i5) {
                    // size packs two ints into a long: the high 32 bits are used for horizontal
                    // and the low 32 bits for vertical. For example, (120L << 32) | 40 gives 120
                    // horizontally and 40 vertically.
                    if (z) {
                        i = (int) (list.get(i2).size & 4294967295L);
                    } else {
                        i = (int) (list.get(i2).size >> 32);
                    }
                    i6 = Math.max(i6, i);
                    i2++;
                }
                i3 += i6;
                i4++;
            }
        }
        // Integer division truncates: line maxima of 100 and 51 give 75, before spacing is added.
        return (i3 / i4) + linearLayoutData.spacing;
    }

    /**
     * Draws the track content with a text colour chosen from the item's state.
     */
    public static final void renderTrack(boolean state, SymbolSpec iconSource, ColorSet scheme, boolean enabled, SuspendFunction2 content, Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-2136267443);
        // Every parameter is compared unconditionally, and the results are ORed onto the caller's
        // bits.
        int i = (startRestartGroup.changed(state) ? 4 : 2) | changed | (startRestartGroup.changed(iconSource) ? 32 : 16) | (startRestartGroup.changed(scheme) ? 256 : 128) | (startRestartGroup.changed(enabled) ? 2048 : 1024) | (startRestartGroup.changedInstance(content) ? 16384 : 8192);
        if (!((i & 9363) != 9362 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // As with the icon colour, disabled wins over selected when picking the text colour.
            ThemeIcon.draw(!enabled ? scheme.disabledTextColor : state ? scheme.selectedTextColor : scheme.unselectedTextColor, iconSource, content, startRestartGroup, (i & 112) | ((i >> 6) & 896));
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TrackContent(state, iconSource, scheme, enabled, content, changed));
        }
    }

    public static final void renderTextButton(Modifier modifier, String label, ButtonColors color, long trackColor, Function0 onLongClick, Composer composer, int changed) {
        // Null label, color or onLongClick throws NullPointerException here. modifier is not
        // checked.
        label.getClass();
        color.getClass();
        onLongClick.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1124669328);
        int i = (startRestartGroup.changed(modifier) ? 4 : 2) | changed | (startRestartGroup.changed(label) ? 32 : 16) | (startRestartGroup.changedInstance(color) ? 256 : 128);
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changed(trackColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if (!((i & 9363) != 9362 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            PaddingValues paddingValues = ButtonDefaults.padding;
            ButtonColorScheme buttonColors = ButtonDefaults.buttonColors(((ColorSchemeHolder) startRestartGroup.consume(ColorSchemeKey.key)).scheme.containerColor, 0L, 0L, startRestartGroup, 14);
            // The surface receives onLongClick as its click action. The button colours are taken
            // from the current color scheme's containerColor.
            SurfaceFactory.surface(onLongClick, modifier, false, RoundedShapes.rounded(8.0f), buttonColors, null, null, new PaddingValues(4.0f, 16.0f, 4.0f, 16.0f), ComposableLambdas.rememberComposableLambda(524797344, new LabelContent(color, label, trackColor, 1), startRestartGroup), startRestartGroup, ((i >> 12) & 14) | 805306368 | ((i << 3) & 112), 356);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderTextButtonArgs(modifier, label, color, trackColor, onLongClick, changed, 0));
        }
    }

    /**
     * Registers two callbacks built from actions and viewModelProvider, then lets content render
     * with a clipped fill modifier.
     */
    public static final void renderItemContent(ViewModelHolderTag viewModelProvider, ItemActions actions, ComposableLambda content, Composer composer, int changed) {
        viewModelProvider.getClass();
        actions.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-461751078);
        int i = (startRestartGroup.changed(viewModelProvider) ? 4 : 2) | changed | (startRestartGroup.changed(actions) ? 32 : 16);
        // Mask 147 covers only slots 0 and 1 (viewModelProvider and actions) plus the force bit.
        if (!((i & 147) != 146 || !startRestartGroup.getSkipping())) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // A callback is rebuilt when actions reads 32 (changed) in slot 1 or viewModelProvider
            // reads 4 in slot 0, or when nothing has been remembered yet.
            boolean changed2 = ((i & 112) == 32) | ((i & 14) == 4);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ItemCallback(actions, viewModelProvider, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            AuthServiceLocator.composableHelper(viewModelProvider, (Function1) rememberedValue, startRestartGroup);
            // This second callback, variant 1, is remembered separately under the same condition,
            // so each keeps its own slot.
            boolean changed3 = ((i & 112) == 32) | ((i & 14) == 4);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemCallback(actions, viewModelProvider, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 clipCallback = (Function1) rememberedValue2;
            content.invoke(SurfaceFactory.clipped(Modifier.Companion, clipCallback), startRestartGroup, Integer.valueOf(48));
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentWrapper(viewModelProvider, actions, content, changed, 13));
        }
    }

    public static final void renderDayCell(Modifier modifier, DayState dayState, boolean selected, DayId day, boolean active, boolean focused, SelectionMode mode, ColorSpec colors, Function1 onClick, Composer composer, int changed) {
        String key = day.key;
        Composer comp = (Composer) composer;
        comp.startRestartGroup(353647381);
        int flags = changed | (comp.changed(modifier) ? 4 : 2) | (comp.changed(selected) ? 256 : 128) | (comp.changed(day) ? 2048 : 1024) | (comp.changed(active) ? 16384 : 8192) | (comp.changed(focused) ? 131072 : 65536) | (comp.changed(mode.ordinal()) ? 1048576 : 524288) | (comp.changed(colors) ? 8388608 : 4194304) | (comp.changedInstance(onClick) ? 67108864 : 33554432);
        // Work is skipped only when bit 0 of flags is clear and every tracked argument reports
        // unchanged. dayState adds no bits to flags, so it plays no part in this test.
        if (((flags & 38347923) != 38347922 || !comp.getSkipping())) {
            TaskColor themeColor = ((StructuredThemeColor) comp.consume(SharedConfig.sharedInstance)).color;
            // Shifting by 3 moves the bits for selected from 128/256 down to 16/32. For example,
            // flags carrying 256 gives 32 here, which the & 112 at the marker row keeps.
            int colorInt = flags >> 3;
            StateHolder hasNote = SharedHelpers.rememberMutableState(dayState, comp, 6);
            StateHolder hasTask = InteractionObservers.observeState(dayState, comp, 6);
            // The outline is drawn when either state derived from dayState holds true.
            boolean border = ((Boolean) hasNote.getValue()).booleanValue() || ((Boolean) hasTask.getValue()).booleanValue();
            HorizontalAlignmentSpec center = AlignmentPresets.centerHorizontally;
            ArrangementSpec boxMeasure = Arrangements.defaultArrangement;
            ColumnPolicy equals = ColumnKt.columnMeasurePolicy(boxMeasure, center, comp, 54);
            int val = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap d = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, modifier);
            Function0 clickableIndication = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting for the first time. On recomposition the
            // existing node is reused, so the setters below must run in the same order on both
            // paths.
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(clickableIndication);
            } else {
                comp.useNode();
            }
            Function2 dayTextColorTransform = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(comp, dayTextColorTransform, equals);
            Function2 interactionSourceKClass = ComposeUiNode.Companion.getSetCompositionLocalMap();
            NodeUpdater.set(comp, interactionSourceKClass, d);
            Integer dayScale = val;
            Function2 dayState2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(comp, dayState2, dayScale);
            NodeAttach dayStateKeyTextKeyScaleKey = ComposeNodeSetters.onAttach;
            ComposeNodeUpdater.attach(comp, dayStateKeyTextKeyScaleKey);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(comp, modifierSetter, materialized);
            ModifierRoot base = ModifierRoot.empty;
            Modifier isBusy = CollectionUtils.padding(androidx.compose.foundation.layout.b.e(base, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            String dayNumKey = day.caption;
            TextStyleSpec indicator = ContentRenderer.typography(comp).captionStyle;
            TextLabels.label(dayNumKey, isBusy, ContentRenderer.colors(comp).secondaryText, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, indicator, comp, 48, 0, 130040);
            long indicator2;
            // Background: active and focused uses primary. Active alone uses primary only for the
            // Classic list type, otherwise container. Inactive is transparent.
            if (active && focused) {
                comp.startReplaceGroup(1838613830);
                indicator2 = ContentRenderer.colors(comp).primary;
                comp.endReplaceGroup();
            } else if ((active && !focused)) {
                comp.startReplaceGroup(1838616044);
                if ((themeColor instanceof ThemeData) && ((ThemeData) themeColor).color == ListType.Classic) {
                    comp.startReplaceGroup(1162599770);
                    indicator2 = ContentRenderer.colors(comp).primary;
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(1162678200);
                    indicator2 = ContentRenderer.colors(comp).container;
                    comp.endReplaceGroup();
                }
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1838624298);
                comp.endReplaceGroup();
                indicator2 = ColorValue.transparent;
            }
            long themeColorInt;
            // Text color covers all four active/focused combinations, so themeColorInt is always
            // assigned.
            if (active && focused) {
                comp.startReplaceGroup(1838627210);
                themeColorInt = ComposeNodeUpdater.selectedTextColor(comp);
                comp.endReplaceGroup();
            } else if (active && !focused) {
                comp.startReplaceGroup(1838629641);
                themeColorInt = ContentRenderer.colors(comp).onContainer;
                comp.endReplaceGroup();
            } else if (!active && focused) {
                comp.startReplaceGroup(1838632038);
                themeColorInt = ContentRenderer.colors(comp).primary;
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1838633768);
                themeColorInt = ContentRenderer.colors(comp).container;
                comp.endReplaceGroup();
            }
            StateHolder scaleAnimation = ColorAnimations.animateColor(indicator2, ObjectUtils.tween(300, 0, null, 6), "DayBackgroundColor", comp, 432, 8);
            // Scale springs between 0 and 1 as active flips, while both colors tween over 300 ms.
            StateHolder dayLabelColorTransform = FloatAnimations.animateFloat(active ? 1.0f : 0.0f, ObjectUtils.spring(0.5f, 1500.0f, null, 4), "DayScale", comp, 3120, 20);
            StateHolder textColorState = ColorAnimations.animateColor(themeColorInt, ObjectUtils.tween(300, 0, null, 6), "DayTextColor", comp, 432, 8);
            Modifier particles = androidx.compose.foundation.layout.b.n(base, 28.0f);
            Modifier outline;
            if (border) {
                comp.startReplaceGroup(1163981192);
                outline = SurfaceFactory.border(base, 2.0f, ContentRenderer.colors(comp).primary, RoundedShapes.circle);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1164230091);
                comp.endReplaceGroup();
                outline = base;
            }
            Modifier focusAnimation = particles.then(outline);
            // The draw lambda captures both animation states. It is rebuilt when either state
            // object changes or when nothing has been remembered yet.
            boolean isBusy2 = comp.changed(scaleAnimation) | comp.changed(dayLabelColorTransform);
            Object obj = comp.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (isBusy2 || obj == emptyMarker) {
                DayBackgroundLambda drawer = new DayBackgroundLambda(scaleAnimation, dayLabelColorTransform, 0);
                comp.updateRememberedValue(drawer);
                obj = drawer;
            }
            Modifier swipeDirection = ComposeModifierBuilder.drawLayer(focusAnimation, (Function1) obj);
            AlignmentValue focusOrder = BoxAlignmentFactory.boxPolicy(AlignmentPresets.center, false);
            int logicalSize = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = comp.getCurrentCompositionLocalMap();
            Modifier dayLabelTransform = ComposedModifierKt.materializeModifier(comp, swipeDirection);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(clickableIndication);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, dayTextColorTransform, focusOrder);
            NodeUpdater.set(comp, interactionSourceKClass, boxLocalMap);
            MessageFormatter.updateKeyHash(logicalSize, comp, dayState2, comp, dayStateKeyTextKeyScaleKey);
            NodeUpdater.set(comp, modifierSetter, dayLabelTransform);
            String dayLabel = day.label;
            long themeColorInt2 = ((ColorValue) textColorState.getValue()).value;
            long fontSize = SetFactory.sp(16);
            TextStyleSpec indicator3 = ContentRenderer.typography(comp).labelStyle;
            TextLabels.label(dayLabel, null, themeColorInt2, fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, indicator3, comp, 24576, 0, 130026);
            // Closes the box that holds the day label. Every start must pair with exactly one end
            // here, or the later groups would misalign.
            comp.endNode();
            SelectionMode singleSelection = SelectionMode.Full;
            // Markers are shown only in Full mode with a MarkerSpec. A day with no entry gets an
            // empty list instead of null.
            if (mode == singleSelection && (colors instanceof MarkerSpec)) {
                comp.startReplaceGroup(1165093007);
                List list = (List) ((MarkerSpec) colors).markers.get(key);
                if (list == null) {
                    list = EmptyCollections.emptyList;
                }
                Modifier overlay = androidx.compose.foundation.layout.b.g(base, 8.0f);
                SpacerKt.Spacer(comp, overlay);
                DayCellParts.markerRow(list, selected, comp, colorInt & 112);
            } else {
                // The fallback branch opens a group too, so the endGroup after the if/else stays
                // balanced.
                comp.startReplaceGroup(1155657475);
            }
            comp.endReplaceGroup();
            if (mode == singleSelection && (colors instanceof ProgressSpec)) {
                comp.startReplaceGroup(1165492101);
                ProgressSpec moodSpec = (ProgressSpec) colors;
                // A day with no goal entry falls back to 20, and a day with no count entry falls
                // back to 0.
                Integer baseColor = (Integer) moodSpec.goals.get(key);
                int frontColor = 20;
                if (baseColor != null) {
                    frontColor = baseColor.intValue();
                }
                Integer opacity = (Integer) moodSpec.counts.get(key);
                int particleCount = 0;
                if (opacity != null) {
                    particleCount = opacity.intValue();
                }
                Modifier baseScale = androidx.compose.foundation.layout.b.g(base, 8.0f);
                SpacerKt.Spacer(comp, baseScale);
                Modifier center2 = androidx.compose.foundation.layout.b.e(base, 1.0f);
                RowPolicy rotate = RowKt.rowMeasurePolicy(boxMeasure, AlignmentPresets.centerVertically, comp, 6);
                int bottomSheet = Long.hashCode(comp.getCompoundKeyHash());
                CompositionLocalMap frontLabelColorKey = comp.getCurrentCompositionLocalMap();
                Modifier dayTextContentDescription = ComposedModifierKt.materializeModifier(comp, center2);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(clickableIndication);
                } else {
                    comp.useNode();
                }
                NodeUpdater.set(comp, dayTextColorTransform, rotate);
                NodeUpdater.set(comp, interactionSourceKClass, frontLabelColorKey);
                MessageFormatter.updateKeyHash(bottomSheet, comp, dayState2, comp, dayStateKeyTextKeyScaleKey);
                NodeUpdater.set(comp, modifierSetter, dayTextContentDescription);
                long albumExport = ContentRenderer.colors(comp).indicator;
                // The click lambda is rebuilt when day, onClick or colors report changed, or when
                // the resolved goal or count differs from the last pass. Each masked compare tests
                // that argument's "changed" bit.
                boolean timePenalty = (flags & 7168) == 2048 | (flags & 234881024) == 67108864 | comp.changed(frontColor) | comp.changed(particleCount) | (flags & 29360128) == 8388608;
                Object obj2 = comp.rememberedValue();
                if (timePenalty || obj2 == emptyMarker) {
                    ProgressClickLambda clickLambda = new ProgressClickLambda(onClick, day, frontColor, particleCount, colors);
                    comp.updateRememberedValue(clickLambda);
                    obj2 = clickLambda;
                }
                // flags >> 6 & 14 carries the selected bits along. For example, 256 >> 6 is 4, and
                // 128 >> 6 is 2.
                ProgressRing.show(selected, false, frontColor, particleCount, albumExport, (ValueCallback) obj2, comp, flags >> 6 & 14 | 48, 0);
                comp.endNode();
            } else {
                comp.startReplaceGroup(1155657475);
            }
            comp.endReplaceGroup();
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        // A non-null scope reruns this cell later with the original changed value, not the
        // computed flags.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DayCellRestart(modifier, dayState, selected, day, active, focused, mode, colors, onClick, changed));
        }
    }

    public static final boolean isNearZero(float f) {
        // NaN counts as near zero. The bound is strict, so 0.49f and -0.3f are true while 0.5f is
        // false.
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Trims or splits every range in existingRanges that overlaps [new1, new2], then adds the new
     * range, mutating the caller's set in place. A null start or end is treated as open, so it is
     * ordered lowest or highest in the comparisons.
     */
    public static final void addDateRange(Set existingRanges, int i, LocalDate new1, LocalDate new2) {
        DateRangeRule newRange = new DateRangeRule(i, new1, new2);
        Iterable iterable = (Iterable) existingRanges;
        ArrayList arrayList = new ArrayList();
        for (DateRangeRule dateRange : (Iterable<DateRangeRule>) iterable) {
            LocalDate existingStart = dateRange.start;
            LocalDate old = dateRange.end;
            int index = dateRange.index;
            LocalDate newStart = newRange.start;
            boolean sameStart = ObjectUtils.areEqual(newStart, existingStart);
            BoundKind lowest = BoundKind.LOWEST;
            boolean coversStart = sameStart ? true : isLessThanNullable(newStart, existingStart, lowest, lowest);
            BoundKind boundType = BoundKind.HIGHEST;
            LocalDate newEnd = newRange.end;
            // NONE means no overlap. ALL means the new range covers the existing one. MIDDLE means
            // the existing range strictly contains the new one. START means the new range covers
            // the existing start but ends inside it. END means it starts inside and covers the
            // existing end. The switch below depends on Overlap's declaration order.
            int ordinal = (coversStart && (ObjectUtils.areEqual(newEnd, old) ? true : compareNullable(newEnd, old, boundType, boundType)) ? Overlap.ALL
                    : isLessThanNullable(existingStart, newStart, lowest, lowest) && compareNullable(old, newEnd, boundType, boundType) ? Overlap.MIDDLE
                    : (ObjectUtils.areEqual(newStart, existingStart) ? true : isLessThanNullable(newStart, existingStart, lowest, lowest)) && isLessThanNullable(newEnd, old, boundType, boundType)
                    && (ObjectUtils.areEqual(newEnd, existingStart) ? true : compareNullable(newEnd, existingStart, boundType, lowest)) ? Overlap.START
                    : (ObjectUtils.areEqual(newEnd, old) ? true : compareNullable(newEnd, old, boundType, boundType)) && compareNullable(newStart, existingStart, lowest, lowest)
                    && (ObjectUtils.areEqual(newStart, old) ? true : isLessThanNullable(newStart, old, lowest, boundType)) ? Overlap.END : Overlap.NONE).ordinal();
            // 0 keeps the existing range, 1 drops it, 2 splits it around the new range,
            // 3 keeps its tail after the new range, 4 keeps its head before the new range
            List list;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    LocalDate date2 = null;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Every Overlap value is handled above, so this point is only
                                // reached for an unexpected ordinal.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            LocalDate date3 = new1.r(1);
                            list = CollectionUtils.listOfSingle(new DateRangeRule(index, existingStart, date3));
                        } else {
                            // With a null new2 the tail piece starts at null.
                            if (new2 != null) {
                                date2 = new2.s(1);
                            }
                            list = CollectionUtils.listOfSingle(new DateRangeRule(index, date2, old));
                        }
                    } else {
                        LocalDate date3 = new1.r(1);
                        // Both pieces keep the index of the range they were cut from.
                        DateRangeRule head = new DateRangeRule(index, existingStart, date3);
                        if (new2 != null) {
                            date2 = new2.s(1);
                        }
                        list = CollectionUtils.listOfAll(new DateRangeRule[]{head, new DateRangeRule(index, date2, old)});
                    }
                } else {
                    list = EmptyCollections.emptyList;
                }
            } else {
                list = CollectionUtils.listOfSingle(dateRange);
            }
            CollectionExtensions.addAll(arrayList, list);
        }
        // The set is cleared only after all pieces are built, because the loop iterates over it.
        existingRanges.clear();
        existingRanges.addAll(arrayList);
        // The new range is added last, after the survivors.
        existingRanges.add(newRange);
    }

    public static final Object awaitFuture(PendingFuture future, ContinuationHandle me) {
        try {
            try {
                // makes the ExecutionException handler below legal
                if (false) {
                    throw (ExecutionException) null;
                }
                // A future that is already done is read at once without suspending.
                if (future.isDone()) {
                    return FutureUtils.getDone(future);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // An ExecutionException is unwrapped, so callers see the underlying failure.
                if (cause != null) {
                    throw cause;
                }
                // A missing cause is replaced by a dedicated exception with its stack trace
                // trimmed by ObjectUtils.
                MissingCauseException missing = new MissingCauseException();
                ObjectUtils.sanitizeStackTrace(missing, ObjectUtils.class.getName());
                throw missing;
            }
            SuspendedContinuation continuation = new SuspendedContinuation(1, FlowUtils.intercepted(me));
            // The listener runs inline on the completing thread and resumes the continuation
            // there.
            future.addListener(new FutureCompletionListener(future, continuation, 1), InlineExecutor.INSTANCE);
            // Cancelling the waiting coroutine is tied back to the future.
            continuation.onCancel(new FutureCancelLambda(future, 25));
            return continuation.result();
        } catch (Throwable undeclared) {
            // Every Throwable, including an unwrapped checked cause, leaves through rethrow.
            throw rethrow(undeclared);
        }
    }

    public static int checkPermissionState(Context context, String permission) {
        if (permission == null) {
            Coroutines.fail("permission must be non-null");
            return 0;
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission. The result comes from
        // whether notifications are enabled: 0 when enabled, -1 when not.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            NotificationsCompat managerCompat = new NotificationsCompat(context);
            return managerCompat.manager.areNotificationsEnabled() ? 0 : -1;
        }
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        // The check is made for this process's own pid and uid.
        return context.checkPermission(permission, pid, uid);
    }

    public static final double computeScale(int initialWidth, int initialHeight, int targetWidth, int targetHeight, int type) {
        // The division is done in double to avoid integer truncation. A zero initial dimension
        // gives Infinity, or NaN when the target is also zero.
        double widthScale = ((double) targetWidth) / ((double) initialWidth);
        double heightScale = ((double) targetHeight) / ((double) initialHeight);
        int scaleKind = ComposeStringResources.ordinalOf(type);
        // Kind 0 takes the larger ratio and kind 1 the smaller. For example, 100x50 to 200x200
        // gives ratios 2.0 and 4.0, so kind 0 returns 4.0 and kind 1 returns 2.0.
        if (scaleKind != 0) {
            if (scaleKind != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return Math.min(widthScale, heightScale);
        }
        return Math.max(widthScale, heightScale);
    }

    public static ItemActions createDefaultState() {
        return new DefaultStateImpl(InitialValue.INSTANCE, StatePolicy.standard);
    }

    /** Maps an icon name to its drawable resource id, or 0 if the name is not known here. */
    public static int getIconResIdPrimary(String iconName) {
        // The name is matched as a whole string, case-sensitive, with no trimming. A null name
        // throws NullPointerException from the String switch instead of reaching the default. An
        // empty or differently cased name falls through to 0.
        switch (iconName) {
            case "figure_gymnastics":
                // Each id is a literal, so it does not follow changes to the generated resource
                // table. It has to be updated together with the drawable it names.
                return 2131232222;
            case "custom_therapy":
                return 2131231817;
            case "figure_jumprope":
                return 2131232230;
            case "custom_transgender_sign":
                return 2131231824;
            case "figure_fencing":
                return 2131232218;
            case "custom_soap":
                return 2131231808;
            case "custom_soup":
                return 2131231809;
            case "custom_wrap":
                return 2131231844;
            case "custom_xing":
                return 2131231845;
            case "custom_zoom":
                return 2131231847;
            case "figure_fishing":
                return 2131232219;
            case "faxmachine_fill":
                return 2131232177;
            case "custom_winter_hat":
                return 2131231841;
            case "figure_archery":
                return 2131232198;
            case "figure_handball":
                return 2131232224;
            case "custom_trouser":
                return 2131231825;
            case "custom_trumpet":
                return 2131231826;
            case "dehumidifier_fill":
                return 2131231875;
            case "custom_youtube":
                return 2131231846;
            case "custom_toothbrush":
                return 2131231823;
            case "custom_whatsapp":
                return 2131231839;
            case "figure_pilates":
                return 2131232239;
            case "custom_twitter":
                return 2131231829;
            case "figure_roll_runningpace":
                return 2131232244;
            case "dice_fill":
                return 2131231929;
            case "figure_outdoor_cycle":
                return 2131232237;
            case "desktopcomputer":
                return 2131231900;
            case "doc_richtext":
                return 2131231968;
            case "figure_racquetball":
                return 2131232242;
            case "eyebrow":
                return 2131232146;
            case "figure_cross_training":
                return 2131232211;
            case "figure_basketball":
                return 2131232204;
            case "figure_flexibility":
                return 2131232220;
            case "figure_elliptical":
                return 2131232215;
            case "figure_martial_arts":
                return 2131232233;
            case "figure_and_child_holdinghands":
                return 2131232197;
            case "custom_unicorn":
                return 2131231831;
            case "figure_bowling":
                return 2131232205;
            case "fan_floor":
                return 2131232168;
            case "figure_climbing":
                return 2131232207;
            case "custom_stack_overflow":
                return 2131231811;
            case "envelope_fill":
                return 2131232100;
            case "figure_indoor_cycle":
                return 2131232229;
            case "custom_toilet_paper":
                return 2131231821;
            case "custom_telegram":
                return 2131231816;
            case "eyedropper":
                return 2131232147;
            case "figure_core_training":
                return 2131232209;
            case "facemask_fill":
                return 2131232160;
            case "figure_equestrian_sports":
                return 2131232216;
            case "figure_american_football":
                return 2131232196;
            case "figure_fall":
                return 2131232217;
            case "figure_golf":
                return 2131232221;
            case "figure_play":
                return 2131232240;
            // Names that share a prefix are separate keys with their own ids. "figure_roll",
            // "figure_roll_runningpace" and "figure_rolling" never match one another, because
            // there is no prefix or partial matching.
            case "figure_roll":
                return 2131232243;
            case "figure_open_water_swim":
                return 2131232236;
            case "eurosign":
                return 2131232110;
            case "externaldrive_fill":
                return 2131232145;
            case "figure_barre":
                return 2131232202;
            case "figure_badminton":
                return 2131232201;
            case "figure_dance":
                return 2131232213;
            case "figure_rower":
                return 2131232246;
            case "custom_underwear":
                return 2131231830;
            case "custom_structured":
                return 2131231812;
            case "figure_mixed_cardio":
                return 2131232235;
            case "fan_ceiling_fill":
                return 2131232167;
            case "ear":
                return 2131232038;
            case "eyes":
                return 2131232149;
            case "custom_white_cane":
                return 2131231840;
            case "figure_hand_cycling":
                return 2131232223;
            case "figure_pool_swim":
                return 2131232241;
            case "figure_cricket":
                return 2131232210;
            case "figure_curling":
                return 2131232212;
            case "figure_boxing":
                return 2131232206;
            case "figure_hunting":
                return 2131232228;
            case "door_garage_closed":
                return 2131231992;
            case "figure_hiking":
                return 2131232226;
            case "figure_hockey":
                return 2131232227;
            case "figure_rolling":
                return 2131232245;
            case "custom_winter_jacket":
                return 2131231842;
            // Keys are matched exactly as spelled here, so a caller must pass this same spelling.
            // Changing a label silently turns existing callers' lookups into 0.
            case "custom_snow_showel":
                return 2131231806;
            case "fanblades_fill":
                return 2131232169;
            case "custom_snake":
                return 2131231804;
            case "custom_tiger":
                return 2131231818;
            case "custom_tooth":
                return 2131231822;
            case "custom_vimeo":
                return 2131231833;
            case "custom_weibo":
                return 2131231838;
            case "figure_australian_football":
                return 2131232200;
            case "figure_lacrosse":
                return 2131232232;
            case "figure_arms_open":
                return 2131232199;
            case "door_left_hand_closed":
                return 2131231993;
            case "doc_fill":
                return 2131231967;
            case "figure_2_and_child_holdinghands":
                return 2131232194;
            case "dryer_fill":
                return 2131232025;
            case "dog_fill":
                return 2131231977;
            case "figure_baseball":
                return 2131232203;
            case "figure_mind_and_body":
                return 2131232234;
            case "dishwasher_fill":
                return 2131231952;
            case "figure_2_arms_open":
                return 2131232195;
            case "figure_pickleball":
                return 2131232238;
            case "custom_snapchat":
                return 2131231805;
            case "custom_sponge":
                return 2131231810;
            case "custom_tampon":
                return 2131231813;
            case "custom_taosim":
                return 2131231814;
            case "custom_tattoo":
                return 2131231815;
            case "custom_tiktok":
                return 2131231819;
            case "custom_tinder":
                return 2131231820;
            case "dial_high_fill":
                return 2131231925;
            case "custom_tumblr":
                return 2131231827;
            case "custom_twitch":
                return 2131231828;
            case "dollarsign_circle_fill":
                return 2131231979;
            case "exclamationmark_triangle_fill":
                return 2131232123;
            case "custom_vaccum":
                return 2131231832;
            case "custom_violin":
                return 2131231834;
            case "custom_wechat":
                return 2131231837;
            case "figure_highintensity_intervaltraining":
                return 2131232225;
            case "figure_disc_sports":
                return 2131232214;
            case "doc_zipper":
                return 2131231969;
            case "custom_watering_can":
                return 2131231836;
            case "dumbbell_fill":
                return 2131232027;
            // "faxmachine" and "faxmachine_fill" are both kept as separate names with different
            // ids. The filled variant is not derived from the plain one.
            case "faxmachine":
                return 2131232176;
            case "custom_snowman":
                return 2131231807;
            case "figure_kickboxing":
                return 2131232231;
            case "custom_water_glass":
                return 2131231835;
            case "custom_wordpress":
                return 2131231843;
            case "eyeglasses":
                return 2131232148;
            case "ferry_fill":
                return 2131232186;
            case "engine_combustion_fill":
                return 2131232096;
            case "figure_cooldown":
                return 2131232208;
            // 0 is the "not found" result. Android never uses 0 as a valid resource id, so callers
            // can test for it before loading a drawable. A name that lives only in
            // getIconResIdSecondary also lands here.
            default:
                return 0;
        }
    }

    /** Maps an icon name to its drawable resource id, or 0 if the name is not known here. */
    public static int getIconResIdSecondary(String iconName) {
        // Same contract as getIconResIdPrimary: exact, case-sensitive match, NullPointerException
        // on a null name, 0 for anything not listed. No name in this switch also appears in the
        // primary one. A caller can therefore try one method and then the other, and the order
        // does not change the result.
        switch (iconName) {
            case "hand_thumbsdown_fill":
                return 2131232591;
            case "lungs_fill":
                return 2131233021;
            case "globe_central_south_asia_fill":
                return 2131232532;
            case "headphones":
                return 2131232615;
            case "hifispeaker_fill":
                return 2131232646;
            case "highlighter":
                return 2131232651;
            case "location_fill":
                return 2131232985;
            case "globe_desk_fill":
                return 2131232533;
            case "mic_fill":
                return 2131233116;
            case "lightbulb_fill":
                return 2131232923;
            case "magazine_fill":
                return 2131233036;
            case "movieclapper_fill":
                return 2131233201;
            case "logo_xbox":
                return 2131233002;
            case "magnifyingglass":
                return 2131233044;
            case "hazardsign_fill":
                return 2131232603;
            case "fork_knife":
                return 2131232398;
            case "flag_fill":
                return 2131232337;
            case "globe_europe_africa_fill":
                return 2131232534;
            case "hand_raised_fill":
                return 2131232590;
            case "minus_circle_fill":
                return 2131233129;
            // The "figure_" names are split between the two methods. For example, "figure_roll"
            // and "figure_rower" are in the primary switch, while "figure_rugby", "figure_run" and
            // "figure_walk" are here. A new figure name must go into exactly one of the two
            // switches. Java rejects a duplicate label only within a single switch, so nothing
            // stops the same name from being added to both.
            case "figure_track_and_field":
                return 2131232269;
            case "figure_stair_stepper":
                return 2131232259;
            case "hanger":
                return 2131232596;
            case "flask_fill":
                return 2131232347;
            case "film_fill":
                return 2131232288;
            case "figure_seated_seatbelt":
                return 2131232250;
            case "medical_thermometer_fill":
                return 2131233093;
            case "lock_fill":
                return 2131232992;
            case "football_fill":
                return 2131232395;
            case "frying_pan_fill":
                return 2131232466;
            case "ladybug_fill":
                return 2131232860;
            case "microbe_fill":
                return 2131233121;
            case "heater_vertical_fill":
                return 2131232634;
            case "hare_fill":
                return 2131232601;
            case "figure_strengthtraining_functional":
                return 2131232263;
            case "moon_fill":
                return 2131233164;
            case "medal_fill":
                return 2131233085;
            case "figure_step_training":
                return 2131232262;
            case "globe_asia_australia_fill":
                return 2131232531;
            case "figure_walk_motion":
                return 2131232274;
            case "hand_thumbsup_fill":
                return 2131232592;
            case "figure_run":
                return 2131232248;
            case "figure_walk":
                return 2131232271;
            case "figure_wave":
                return 2131232277;
            case "figure_yoga":
                return 2131232279;
            case "lock_open_fill":
                return 2131232994;
            case "fireplace_fill":
                return 2131232322;
            case "figure_skiing_crosscountry":
                return 2131232252;
            case "figure_softball":
                return 2131232257;
            case "fireworks":
                return 2131232324;
            case "handbag_fill":
                return 2131232593;
            case "metronome_fill":
                return 2131233111;
            case "lamp_ceiling_inverse":
                return 2131232861;
            case "fleuron_fill":
                return 2131232349;
            case "figure_rugby":
                return 2131232247;
            case "figure_stand":
                return 2131232261;
            case "microwave":
                return 2131233123;
            case "fuelpump_fill":
                return 2131232467;
            case "moon_zzz_fill":
                return 2131233166;
            case "join":
                return 2131232810;
            case "link":
                return 2131232944;
            case "gym_bag_fill":
                return 2131232574;
            case "globe":
                return 2131232528;
            case "inbox":
                return 2131232778;
            case "loupe":
                return 2131233011;
            case "folder_fill":
                return 2131232381;
            case "map_fill":
                return 2131233058;
            case "level_fill":
                return 2131232910;
            case "moon_haze_fill":
                return 2131233165;
            case "hammer_fill":
                return 2131232585;
            case "gyroscope":
                return 2131232576;
            case "giftcard_fill":
                return 2131232494;
            case "figure_walk_departure":
                return 2131232273;
            case "guitars":
                return 2131232573;
            case "hourglass_bottom":
                return 2131232690;
            case "ivfluid_bag_fill":
                return 2131232807;
            case "hearingdevice_ear_fill":
                return 2131232627;
            case "fossil_shell_fill":
                return 2131232454;
            case "key_fill":
                return 2131232821;
            case "keyboard":
                return 2131232824;
            case "lamp_desk_fill":
                return 2131232862;
            case "figure_table_tennis":
                return 2131232266;
            case "gift_fill":
                return 2131232493;
            case "figure_walk_arrival":
                return 2131232272;
            case "menucard_fill":
                return 2131233106;
            case "fish_fill":
                return 2131232326;
            case "house_lodge_fill":
                return 2131232698;
            case "figure_soccer":
                return 2131232255;
            case "figure_squash":
                return 2131232258;
            case "figure_stairs":
                return 2131232260;
            case "figure_taichi":
                return 2131232267;
            case "figure_tennis":
                return 2131232268;
            case "laser_burst":
                return 2131232887;
            case "flag_checkered":
                return 2131232335;
            case "horn_blast_fill":
                return 2131232683;
            case "lightrail_fill":
                return 2131232924;
            case "figure_sailing":
                return 2131232249;
            case "hourglass":
                return 2131232689;
            case "icloud_and_arrow_up_fill":
                return 2131232763;
            case "globe_americas_fill":
                return 2131232529;
            case "lifepreserver":
                return 2131232916;
            case "figure_volleyball":
                return 2131232270;
            case "lizard_fill":
                return 2131232956;
            case "leaf_fill":
                return 2131232900;
            case "figure_wrestling":
                return 2131232278;
            case "figure_skating":
                return 2131232251;
            case "flashlight_on_fill":
                return 2131232346;
            case "figure_socialdance":
                return 2131232256;
            case "lamp_floor_fill":
                return 2131232863;
            case "logo_playstation":
                return 2131233001;
            case "lamp_table_fill":
                return 2131232864;
            case "humidifier_and_droplets_fill":
                return 2131232710;
            case "figure_water_fitness":
                return 2131232275;
            case "gearshape_2_fill":
                return 2131232486;
            case "graduationcap_fill":
                return 2131232552;
            case "megaphone_fill":
                return 2131233099;
            case "figure_surfing":
                return 2131232265;
            case "flipphone":
                return 2131232362;
            case "figure_waterpolo":
                return 2131232276;
            case "house_and_flag_fill":
                return 2131232696;
            case "figure_skiing_downhill":
                return 2131232253;
            case "figure_snowboarding":
                return 2131232254;
            case "figure_strengthtraining_traditional":
                return 2131232264;
            case "heart_fill":
                return 2131232629;
            case "mouth_fill":
                return 2131233187;
            case "flame_fill":
                return 2131232339;
            case "house_fill":
                return 2131232697;
            case "gamecontroller_fill":
                return 2131232477;
            // Returns 0 when the name is unknown. This includes every name handled only by
            // getIconResIdPrimary, so the caller must fall back to that method itself.
            default:
                return 0;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
