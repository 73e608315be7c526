/*
 * Static helpers for UI code: splitting a long into two floats, casting StateHolder values,
 * measuring a duration from a producer's text layout and clock, classifying code points, matching
 * a collection's ordering, and looking up navigator names. Only the navigator-name cache is shared
 * state, and it lasts across calls.
 */
package unnamed;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.SortedSet;

public abstract class ComposableHelpers {

    // Low 32 bits of a packed pair, read as a float.
    public static final float lowBitsToFloat(long l) {
        // Masking keeps bits 0 to 31, the low float of the pair.
        return Float.intBitsToFloat((int) (l & 4294967295L));
    }

    // High 32 bits of a packed pair, read as a float.
    public static final float highBitsToFloat(long l) {
        // The int cast drops the sign-extended upper half left by the shift.
        return Float.intBitsToFloat((int) (l >> 32));
    }

    /**
     * A non-Boolean value throws ClassCastException, and a null value throws NullPointerException
     * when unboxed.
     */
    public static final boolean unwrapBoolean(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean unwrapFlag(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final Integer unwrapInteger(StateHolder mutableState) {
        return (Integer) mutableState.getValue();
    }

    public static final String unwrapString2(StateHolder mutableState) {
        return (String) mutableState.getValue();
    }

    public static final SharingSettingsUiState unwrapUiState(StateHolder mutableState) {
        return (SharingSettingsUiState) mutableState.getValue();
    }

    public static final StateEntry unwrapEntry(StateHolder mutableState) {
        return (StateEntry) mutableState.getValue();
    }

    public static final StateRecord unwrapRecord(StateHolder mutableState) {
        return (StateRecord) mutableState.getValue();
    }

    public static final long calculateDuration(Producer producer, ResultType resultType, int iMeasure) {
        MeasureContext context = Constants.CONTEXT;
        long duration;
        Wrapper wrapper = producer.getWrapper();
        TextLayout textLayout = wrapper != null ? wrapper.inner.textLayout : null;
        Clock2 clock2 = producer.getClock();
        // Without a wrapper, layout or clock, the result is TextUtil.ZERO.
        if (textLayout == null || clock2 == null) {
            duration = TextUtil.ZERO;
        } else {
            // The clock reading at 0L is converted by the result type before the layout measures
            // it.
            long jElapsed = resultType.convert(clock2.elapsed(0L));
            duration = textLayout.measure(jElapsed, iMeasure, context);
        }
        return duration;
    }

    public static final boolean isHorizontalWhitespace(int i) {
        // Only whitespace or 160, the no-break space, passes this check; line and paragraph
        // separators and newline 10 are then excluded, so ' ' passes and '\n' fails.
        if (!isSpaceOrNbsp(i)) {
            return false;
        }
        int type = Character.getType(i);
        return (type == 14 || type == 13 || i == 10) ? false : true;
    }

    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // These are Java's seven punctuation categories.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceOrNbsp(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    public static boolean isComparatorEqual(Comparator comparator, Collection collection) {
        Comparator comparator2;
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            // A SortedSet without a comparator uses natural order.
            if (comparator2 == null) {
                comparator2 = NaturalComparator.INSTANCE;
            }
        } else {
            if (!(collection instanceof ComparatorSet)) {
                return false;
            }
            comparator2 = ((ComparatorSet) collection).comparator;
        }
        return comparator.equals(comparator2);
    }

    public static String getNavigatorName(Class navigator) {
        LinkedHashMap mMap = NavigatorNameCache.cache;
        String name = (String) mMap.get(navigator);
        // Only non-empty names are cached, so a missing name is reported and returns null on every
        // call.
        if (name == null) {
            NavigatorName navigatorName = (NavigatorName) navigator.getAnnotation(NavigatorName.class);
            name = navigatorName != null ? navigatorName.value() : null;
            if (name != null && name.length() > 0) {
                mMap.put(navigator, name);
            } else {
                ErrorReporter.report("No @Navigator.Name annotation found for ".concat(navigator.getSimpleName()));
                return null;
            }
        }
        return name;
    }
}
