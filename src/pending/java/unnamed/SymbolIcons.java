package unnamed;

import kotlin.coroutines.CoroutineContext;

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
        DigestState state = (DigestState) ((Action) key.buffer).invoke();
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

    public static final boolean isDarkTheme(ComposerScope composerScope) {
        // Only UI_MODE_NIGHT_YES counts as dark. An undefined night mode gives false.
        return (((Configuration) ((Composer2) composerScope)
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

    public static final PackageHolder rememberValueHolder(ReverseIndexSource initialValue, SuspendFunction2 dispatchFilter, ComposerScope composerScope, int changed) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Composer2 composer = (Composer2) composerScope;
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
        if (invalid || value == ComposerEmpty.EMPTY) {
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

}
