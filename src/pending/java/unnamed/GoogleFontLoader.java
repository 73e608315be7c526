package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Groups unrelated helpers behind one type: JVM-style type descriptor parsing and writing,
 * readable text for flags, user references and entries, a JSON reader name step, a content-type
 * filter, and asynchronous font loading. Instances differ only in kind. kind is read only by c,
 * which gives 26 its own branch and sends every other value to a shared default. The static
 * helpers use no instance state, so any instance or none can call them.
 */
public final class GoogleFontLoader implements
    pv6,
    fc6,
    ho,
    CoroutineContextKey,
    PathFilter,
    sc1
{
    public static ts8 state;
    public static GoogleFontLoader instance;
    /**
     * Shared instances that differ only in kind. In c, KIND_26 takes its own branch and every
     * other constant takes the default branch.
     */
    public static final GoogleFontLoader KIND_0 = new GoogleFontLoader(0);
    public static final GoogleFontLoader KIND_1 = new GoogleFontLoader(1);
    public static final GoogleFontLoader KIND_2 = new GoogleFontLoader(2);
    public static final GoogleFontLoader KIND_3 = new GoogleFontLoader(3);
    public static final GoogleFontLoader KIND_4 = new GoogleFontLoader(4);
    public static final GoogleFontLoader KIND_6 = new GoogleFontLoader(6);
    public static final GoogleFontLoader KIND_7 = new GoogleFontLoader(7);
    public static final GoogleFontLoader KIND_8 = new GoogleFontLoader(8);
    public static final GoogleFontLoader KIND_9 = new GoogleFontLoader(9);
    public static final GoogleFontLoader KIND_11 = new GoogleFontLoader(11);
    public static final GoogleFontLoader KIND_12 = new GoogleFontLoader(12);
    public static final GoogleFontLoader KIND_13 = new GoogleFontLoader(13);
    public static final GoogleFontLoader KIND_14 = new GoogleFontLoader(14);
    public static final GoogleFontLoader KIND_15 = new GoogleFontLoader(15);
    public static final GoogleFontLoader KIND_16 = new GoogleFontLoader(16);
    public static final GoogleFontLoader KIND_17 = new GoogleFontLoader(17);
    public static final GoogleFontLoader KIND_18 = new GoogleFontLoader(18);
    public static final GoogleFontLoader KIND_19 = new GoogleFontLoader(19);
    public static final GoogleFontLoader KIND_20 = new GoogleFontLoader(20);
    public static final GoogleFontLoader KIND_22 = new GoogleFontLoader(22);
    public static final GoogleFontLoader KIND_23 = new GoogleFontLoader(23);
    public static final GoogleFontLoader KIND_24 = new GoogleFontLoader(24);
    public static final GoogleFontLoader KIND_26 = new GoogleFontLoader(26);
    public static final GoogleFontLoader KIND_27 = new GoogleFontLoader(27);
    public static final GoogleFontLoader KIND_29 = new GoogleFontLoader(29);

    public final int kind;

    public GoogleFontLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Looks up the read-only class of readOnly in the ns3.k map. If a mutable counterpart is
     * registered, the collection is converted to it through rr1.e(...).j. Otherwise an error is
     * reported with the given message, and null is returned if that call comes back.
     */
    public static ScreenStatus toMutable(ScreenStatus readOnly) {
        ts2 klass = pr1.g(readOnly);
        String str = ns3.a;
        ss2 mutableClass = ((ss2) ns3.k.get(klass));
        if (mutableClass != null) {
            return rr1.e(readOnly).j(mutableClass);
        } else {
            SerializationHelper.s("Given class ", readOnly, " is not a read-only collection");
            return null;
        }
    }

    /**
     * All four coordinates are NaN. NaN is unequal to every value, itself included, so a test for
     * this rect must use isNaN rather than ==.
     */
    public static final Rect2 UNSET_RECT =
        new Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    /**
     * The first character selects the type. It is checked against the first character of each jx3
     * value's o string in order, and the first match wins. A match gives ey3, 'V' gives ey3(null),
     * '[' gives an array, and anything else is treated as a class name. An empty descriptor throws
     * at charAt(0).
     */
    public static fy3 parseDescriptor(String descriptor) {
        char first = descriptor.charAt(0);
        jx3 primitiveOrVoid;
        // The labelled block lets a match break past the assignment of null below.
        label34:
        {
            for (jx3 value : jx3.values()) {
                if (value.o.charAt(0) == first) {
                    primitiveOrVoid = value;
                    break label34;
                }
            }
            primitiveOrVoid = null;
        }
        if (primitiveOrVoid != null) {
            return new ey3(primitiveOrVoid);
        } else if (first != 'V') {
            if (first != '[') {
                if (first == 'L') {
                    StringUtil.x0(descriptor, ';');
                }
                // Drops the first and last characters, so "Ljava/lang/String;" gives
                // dy3("java/lang/String"). A one-character descriptor that matches nothing throws
                // here because the end index is 0.
                String substring = descriptor.substring(1, descriptor.length() - 1);
                return new dy3(substring);
            } else {
                // Arrays recurse on the rest of the string, so "[[X" becomes a cy3 of a cy3 of
                // whatever "X" parses to.
                fy3 type = parseDescriptor(descriptor.substring(1));
                return new cy3(type);
            }
        } else {
            return new ey3(null);
        }
    }

    /**
     * Formats a [Double] value in a locale-independent manner, so that the decimal separator
     * is always `.`; as a timestamp in seconds, the UTC date is appended.
     */
    public static String formatNumber(Double value, boolean asTimestamp) {
        // Null returns the placeholder text. The pattern keeps up to five decimals and drops
        // trailing zeros, using DecimalFormat's default HALF_EVEN rounding: 2.0 gives "2", 1.5
        // gives "1.5", and 0.1234567 gives "0.12346".
        if (value == null) return "<invalid value>";
        double d = value;
        Locale locale = Locale.UK;
        String result;
        {
            DecimalFormat decimalFormat = new DecimalFormat("0.#####");
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(locale));
            result = decimalFormat.format(d);
        }
        if (asTimestamp) {
            StringBuilder sb = new StringBuilder("'");
            sb.append(result);
            sb.append("' (");
            // The seconds are cut to a whole long before being multiplied by 1000, so fractional
            // seconds are lost and the millisecond field always gets a whole-second value. NaN
            // casts to 0.
            sb.append(mh1.h(
                ((long) value.doubleValue()) * 1000,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            );
            sb.append(" UTC)");
            return sb.toString();
        }
        return StringBuilders.l('\'', "'", result);
    }

    /**
     * Builds text in the form "Flag '<a>' <type name> '<value>'". The type is the first tc2.q
     * entry whose m equals flag.b.
     */
    public static String describeFlag(ku5 flag) {
        StringBuilder sb = new StringBuilder("Flag '");
        sb.append(flag.a);
        sb.append("' ");
        int typeId = flag.b;
        tc2 type;
        {
            tc2 result = null;
            for (tc2 type2 : tc2.q) {
                if (type2.m == typeId) {
                    result = type2;
                    break;
                }
            }
            type = result;
        }
        // If no tc2 matches the id, the null is appended as the text "null".
        sb.append(type != null ? type.n : null);
        sb.append(" '");
        Object value = flag.c;
        // A null flag value prints "<invalid value>" instead of "null".
        sb.append(value == null ? "<invalid value>" : value);
        sb.append('\'');
        return sb.toString();
    }

    public static String describeUserRef(sl6 reference, pl6 user) {
        // A null user is reported as "<invalid reference>". A user with a null a is reported as
        // "<invalid name>". Otherwise the user's own a is used.
        String name = (user != null) ? (user.a != null ? user.a : "<invalid name>") : "<invalid reference>";
        int refId = reference.b;
        uc2 refType;
        {
            uc2 result = null;
            // Linear scan of uc2.q for the first type whose m equals reference.b. If none matches,
            // "null" is printed as the type. The result reads "User <type> '<name>'".
            for (uc2 type2 : uc2.q) {
                if (type2.m == refId) {
                    result = type2;
                    break;
                }
            }
            refType = result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("User ");
        sb.append(refType != null ? refType.n : null);
        sb.append(" '");
        sb.append(name);
        sb.append('\'');
        return sb.toString();
    }

    public static String formatValues(boolean isHashed, String[] strings) {
        // A null array or an empty array gives "<invalid value>" rather than empty brackets.
        if (strings == null) return "<invalid value>";

        // at most this many values are listed
        int maxCount = 10;

        ArrayList<String> values = new ArrayList<>(strings.length);
        for (String s : strings) {
            values.add(s);
        }
        if (values.isEmpty()) return "<invalid value>";

        String suffix;
        // Hashed values never show their contents, only a count with a singular or plural noun:
        // one value gives "<1 hashed value>" and three give "<3 hashed values>".
        if (isHashed) {
            String noun2 = (values.size() == 1) ? "value" : "values";
            suffix = "<" + values.size() + " hashed " + noun2 + ">";
        } else {
            String suffixStart;
            // Only the first maxCount values are listed. With 12 values, ten quoted values are
            // followed by ", ... <2 more values>". With 11, the tail reads "<1 more value>".
            if (values.size() > maxCount) {
                String noun1 = ((values.size() - maxCount) == 1) ? "value" : "values";
                suffixStart = ", ... <" + (values.size() - maxCount) + " more " + noun1 + ">";
            } else {
                suffixStart = "";
            }
            List<String> truncated = values.subList(0, Math.min(maxCount, values.size()));
            StringBuilder sb = new StringBuilder();
            for (int i = 0, len = truncated.size(); i < len; i++) {
                // Each value is single-quoted. A null element comes out as 'null' through string
                // concatenation.
                sb.append("'" + truncated.get(i) + "'");
                if (i != truncated.size() - 1) sb.append(", ");
            }
            sb.append(suffixStart);
            suffix = sb.toString();
        }

        // The hashed summary or the list goes to StringBuilders.l with the bracket characters.
        return StringBuilders.l(']', "[", suffix);
    }

    /**
     * Finds the key as the first vc2.F entry whose m equals entry.b. Its ordinal is mapped through
     * the wc2 table to a case group that decides how the value is shown. The result reads
     * "User.<a> <key name> <value>".
     */
    public static String describeEntry(eh8 entry) {
        Double numericValue = entry.d;
        String[] joinedStrings = entry.e;

        String valueStr;
        int keyId = entry.b;
        vc2 key;
        {
            vc2 result = null;
            for (vc2 type2 : vc2.F) {
                if (type2.m == keyId) {
                    result = type2;
                    break;
                }
            }
            key = result;
        }
        // A key that is not found maps to -1 and falls to the default case, which prints "<invalid
        // value>".
        switch (key == null ? -1 : wc2.$SwitchMap$unnamed$vc2[key.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12: {
                valueStr = formatValues(false, joinedStrings);
                break;
            }
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18: {
                // Cases 13 to 18 show the single value entry.c. They ignore the numeric field and
                // the string array.
                valueStr = StringBuilders.l('\'', "'", entry.c);
                break;
            }
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                valueStr = formatNumber(numericValue, false);
                break;
            }
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32: {
                // Cases 25 to 32 hide the string contents and show only how many there are.
                valueStr = formatValues(true, joinedStrings);
                break;
            }
            case 33:
            case 34: {
                // Cases 33 and 34 treat the number as seconds and add the UTC date.
                valueStr = formatNumber(numericValue, true);
                break;
            }
            case 35:
            case 36: {
                // Cases 36 and 35 always print this fixed placeholder and never read the entry's
                // value fields.
                valueStr = "'<hashed value>'";
                break;
            }
            default:
                valueStr = "<invalid value>";
        }

        StringBuilder builder = new StringBuilder("User.");
        builder.append(entry.a);
        builder.append(' ');
        builder.append(key != null ? key.n : null);
        builder.append(' ');
        builder.append(valueStr);
        return builder.toString();
    }

    public static void expectName(pv3 reader) {
        // A bw3 reader is handled on its own. After A0(5) it takes the next entry from the
        // iterator returned by E0, then passes the entry's value and then an lv3 holding its key
        // to G0, so the key is the later of the two.
        if (reader instanceof bw3) {
            bw3 jsonTreeReader = (bw3) reader;
            jsonTreeReader.A0(5);
            Iterator it = (Iterator) jsonTreeReader.E0();
            Map.Entry entry = (Map.Entry) it.next();
            jsonTreeReader.G0(entry.getValue());
            jsonTreeReader.G0(new lv3((String) entry.getKey()));
            return;
        }
        int previous = reader.t;
        // A cached t of 0 means nothing has been computed yet, so p() is called to compute it.
        if (previous == 0) {
            previous = reader.p();
        }
        // Only the codes 13, 12 and 14 are accepted. They are rewritten to 9, 8 and 10 in
        // reader.t, and any other code is reported as an error together with the reader's s0 and L
        // values.
        if (previous == 13) {
            reader.t = 9;
            return;
        }
        if (previous == 12) {
            reader.t = 8;
            return;
        }
        if (previous == 14) {
            reader.t = 10;
            return;
        }
        SerializationHelper.w("Expected a name but was ",
            MessageBuilder.z(reader.s0()), reader.L());
    }

    /**
     * Writes the reverse of parseDescriptor. An array gives "[" plus its element. ey3 gives its
     * jx3 o string, or "V" when it holds no jx3. dy3 gives 'L' + name + ';'. For example,
     * dy3("java/lang/String") writes back "Ljava/lang/String;". Any other fy3 is reported through
     * ErrorLogger.c and gives null.
     */
    public static String toDescriptor(fy3 type) {
        String result;
        if (type instanceof cy3) {
            result = "[";
            type = ((cy3) type).i;
            result = result + toDescriptor(type);
        } else if (type instanceof ey3) {
            jx3 primitiveOrVoid = ((ey3) type).i;
            if (primitiveOrVoid != null) {
                result = primitiveOrVoid.o;
            } else {
                result = "V";
            }
        } else if (type instanceof dy3) {
            StringBuilder sb = new StringBuilder();
            sb.append('L');
            sb.append(((dy3) type).i);
            sb.append(';');
            result = sb.toString();
        } else {
            ErrorLogger.c();
            result = null;
        }
        return result;
    }

    /**
     * A type accepted by a(i71.a) is accepted at once. Otherwise, when b is non-empty, the type is
     * rebuilt from c and d with x82.m in place of b. It is then accepted only if StringUtil.T0
     * with "application/" and k57.i0 with "+json" both return true, each called with true as the
     * last argument.
     */
    @Override
    public boolean accept(m71 contentType) {
        if (!contentType.a(i71.a)) {
            m71 c = contentType.b.isEmpty() ? contentType : new m71(contentType.c, contentType.d, x82.m);
            String string = c.toString();
            if (!(StringUtil.T0(string, "application/", true) && k57.i0(string, "+json", true))) {
                return false;
            }
        }
        return true;
    }

    /**
     * There is no blocking path. Every call throws, so callers must use awaitLoad.
     */
    @Override
    public Typeface loadBlocking(Context context, BaseVariableFont font) {
        throw new IllegalStateException(("GoogleFont only support async loading: " + font).toString());
    }

    /**
     * lock and unlock are both no-ops, so callers gain no exclusion from them.
     */
    @Override
    public void lock() {
    }

    @Override
    public Object awaitLoad(
        Context context,
        BaseVariableFont baseFont,
        a81 completion
    ) {
        // Only n33 fonts are loaded. Any other BaseVariableFont is reported through
        // SerializationHelper.o, and null is returned if that call comes back.
        if (baseFont instanceof n33) {
            n33 font = (n33) baseFont;
            int italic = (font.d);

            m33 family = font.b;

            String string;
            {
                // Builds the request query. For name Lato, weight m 700, italic and best effort,
                // it reads "name=Lato&weight=700&italic=1&besteffort=true". Only d == 1 counts as
                // italic, and any other value sends 0.
                StringBuilder stringBuilder = new StringBuilder()
                    .append("name=")
                    .append(font.a)
                    .append("&")
                    .append("weight=")
                    .append(font.c.m)
                    .append("&")
                    .append("italic=")
                    .append(italic == 1 ? 1 : 0);

                stringBuilder.append("&");
                stringBuilder.append("besteffort=");
                stringBuilder.append(font.e ? "true" : "false");

                string = stringBuilder.toString();
            }

            String query = string;
            gr2 req = new gr2(
                family.c, family.a, family.b, query
            );

            // requested Typeface style
            boolean isItalic = italic == 1;
            // Bold means the weight compares at or above cs2.x through a(). Together with the
            // italic flag, this picks one of the four Typeface styles.
            boolean isBold = font.c.a(cs2.x) >= 0;
            int style;
            if (isItalic && isBold) {
                style = Typeface.BOLD_ITALIC;
            } else if (isItalic) {
                style = Typeface.ITALIC;
            } else if (isBold) {
                style = Typeface.BOLD;
            } else {
                style = Typeface.NORMAL;
            }

            // The continuation wraps the result of FlowUtils.z(completion). q() is called on it
            // before the callback is built and the request is sent.
            ml0 cancellableContinuation =
                new ml0(1, FlowUtils.z(completion));
            cancellableContinuation.q();

            o33 callback =
                new o33(cancellableContinuation, baseFont);

            Handler handler;
            {
                // Results are delivered on the calling thread's looper, or on the main looper when
                // the thread has none. Handler.createAsync needs Android API 28 or later.
                Looper looper;
                looper = Looper.myLooper();
                if (looper == null) looper = Looper.getMainLooper();
                handler = Handler.createAsync(looper);
            }

            uv0.E(context, List.of(req),
                style, false, 0, handler, callback);
            // Returns what p() gives back. The o33 callback holds the continuation and the font,
            // and the call result comes from that continuation.
            return cancellableContinuation.p();
        } else {
            SerializationHelper.o(41, baseFont, "Only GoogleFontImpl supported (actual ");
            return null;
        }
    }

    @Override
    public void unlock() {

    }

    /**
     * Child lookup chosen by kind. A node of the wrong type for the branch throws
     * ClassCastException at the cast.
     */
    @Override
    public Iterable c(Object node) {
        switch (kind) {
            // For kind 26 the node must be a ck0, and the result is a().h() cast to Iterable. The
            // rw3.t read does not affect the result.
            case 26: {
                ck0 result = (ck0) node;
                ColumnProperty[] columnsShown = rw3.t;
                return (Iterable) result.a().h();
            }
            // Every other kind treats the node as a ScreenStatus. Its p().b() collection is
            // wrapped in o00, mapped through h74.s by co6.z0, and returned wrapped in n00.
            default: {
                or0 type = (ScreenStatus) node;
                int ignored = t84.p;
                Collection supertypes = type.p().b();
                Iterable iterable = (Iterable) supertypes;
                kl2 mapped = co6.z0(new o00(iterable, 1), h74.s);
                return new n00(mapped, 2);
            }
        }
    }
}
