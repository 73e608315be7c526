package unnamed;

import java.text.BreakIterator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class PersonNameParser {
    public static final s97 BRACKETED_PATTERN = new s97("\\([^)]*\\)|\\[[^\\]]*\\]|\\{[^}]*\\}|（[^）]*）");

    public static final char[] DASH_CHARS =
        {
            '-',      // U+002D HYPHEN-MINUS
            '‐',      // U+2010 HYPHEN
            '‑',      // U+2011 NON-BREAKING HYPHEN
            '‒',      // U+2012 FIGURE DASH
            '–',      // U+2013 EN DASH
            '—'       // U+2014 EM DASH
        };

    // Character types of combining marks; such a segment is glued to the previous cluster
    public static final Set COMBINING_TYPES = m30.E0(new Byte[]{Byte.valueOf((byte) 6), Byte.valueOf((byte) 8), Byte.valueOf((byte) 7)});

    public static final HashSet TITLES;

    public static final HashSet SUFFIXES;

    public static final List HONORIFICS;

    public static final Set INDIC_VOWEL_SIGNS;

    public static final List SPACING_MARK_RANGES;

    public static final List CJK_RANGES;

    public static final ci4 GEORGIAN_RANGE;

    public static final List RTL_RANGES;

    static {
        Iterable titleWords = (Iterable) m30.E0(new String[]{"dr", "dra", "prof", "mr", "mrs", "ms", "mx", "miss", "sir", "dame", "rev", "fr", "herr", "frau", "mme", "mlle", "sr", "sra", "srta", "lic", "sig", "sigra", "dott", "dottssa", "dhr", "mevr", "د", "الدكتور", "السيد", "السيدة", "آقای", "خانم", "श्री", "श्रीमती", "डॉ"});
        HashSet titles = new HashSet();
        for (String str : (Iterable<String>) titleWords) {
            String word = str;
            Normalizer.Form NFC = Normalizer.Form.NFC;
            word.getClass();
            String strNormalize = Normalizer.normalize(word, NFC);
            strNormalize.getClass();
            titles.add(strNormalize);
        }
        TITLES = titles;
        Iterable suffixWords = (Iterable) m30.E0(new String[]{"jr", "jnr", "sr", "snr", "ii", "iii", "iv", "phd", "md", "mba", "esq", "bey", "hanım", "hanim", "خانم", "जी"});
        HashSet suffixes = new HashSet();
        for (String str2 : (Iterable<String>) suffixWords) {
            String it = str2;
            Normalizer.Form NFC2 = Normalizer.Form.NFC;
            it.getClass();
            String strNormalize2 = Normalizer.normalize(it, NFC2);
            strNormalize2.getClass();
            suffixes.add(strNormalize2);
        }
        SUFFIXES = suffixes;

        // Honorific suffixes that may be written directly after the last name part
        HONORIFICS = x56.O(new String[]{
            "さん",
            "さま",
            "様",
            "くん",
            "ちゃん",
            "氏",
            "殿",
            "先生",
            "老师",
            "老師",
            "女士",
            "小姐",
            "선생님",
            "씨",
            "님"
        });

        // Virama signs; a grapheme ending in one of these is joined with the following one
        INDIC_VOWEL_SIGNS = m30.E0(new Integer[]{
                2381,
                2509,
                2637,
                2765,
                2893,
                3021,
                3149,
                3277,
                3405
        });

        SPACING_MARK_RANGES =
                x56.O(
                        new ci4[]{new ci4(3648, 3652, 1),
                                new ci4(3776, 3780, 1)});
        CJK_RANGES =
                x56.O(
                        new ci4[]{new ci4(4352, 4607, 1), new ci4(12293, 12293, 1),
                                new ci4(12295, 12295, 1), new ci4(12592, 12687, 1),
                                new ci4(13312, 19903, 1), new ci4(19968, 40959, 1),
                                new ci4(44032, 55215, 1),
                                new ci4(63744, 64255, 1), new ci4(131072, 262143, 1)});
        GEORGIAN_RANGE = new ci4(4304, 4351, 1);
        RTL_RANGES =
                x56.O(
                        new ci4[]{new ci4(1536, 1791, 1), new ci4(1872, 1919, 1),
                                new ci4(2160, 2303, 1), new ci4(64336, 65023, 1),
                                new ci4(65136, 65279, 1)});
    }

    public static final String removePunctuation(String text) {
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c != '.' && c != ',') {
                sb.append(c);
            }
        }
        String string = sb.toString();
        String strValueOf = String.valueOf(string);
        Locale root = Locale.ROOT;
        strValueOf.getClass();
        String strToLowerCase = strValueOf.toLowerCase(root);
        strToLowerCase.getClass();
        return strToLowerCase;
    }

    public static final ArrayList splitGraphemes(String text) {
        BreakIterator bi = BreakIterator.getCharacterInstance(Locale.ROOT);
        bi.setText(text);
        ArrayList clusters = new ArrayList();
        int start = bi.first();
        int end = bi.next();
        while (true) {
            int i = start;
            start = end;
            if (start != -1) {
                String seg = text.substring(i, start);
                if (!clusters.isEmpty()) {
                    int cp = seg.codePointAt(0);
                    Byte bValueOf = Byte.valueOf((byte) Character.getType(cp));
                    if (COMBINING_TYPES.contains(bValueOf)) {
                        int last = clusters.size() - 1;
                        clusters.set(last, ((String) clusters.get(last)) + seg);
                        end = bi.next();
                    } else {
                        clusters.add(seg);
                        end = bi.next();
                    }
                } else {
                    clusters.add(seg);
                    end = bi.next();
                }
            } else {
                return clusters;
            }
        }
    }

    public static final String findSurnameToken(String text) {
        ArrayList graphemes = splitGraphemes(text);
        Iterator it = graphemes.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            String cluster = (String) next;
            int cp = cluster.codePointAt(0);
            List list = SPACING_MARK_RANGES;
            boolean skip = false;
            if (!(list == null || list.isEmpty())) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ai4 range = (ci4) it2.next();
                    if (range.v <= cp && cp <= range.w) {
                        skip = true;
                        break;
                    }
                }
            }
            if (!skip && !eo8.E0(cluster, "⃣", false)) {
                byte category = (byte) Character.getType(cp);
                if (category == 1 || category == 2 || category == 3 || category == 5 || category == 9) {
                    break;
                }
            }
            i++;
        }
        Integer it3 = Integer.valueOf(i);
        if (it3.intValue() < 0) {
            it3 = null;
        }
        if (it3 != null) {
            int idx = it3.intValue();
            String token = (String) graphemes.get(idx);
            while (true) {
                Integer numValueOf = Integer.valueOf(token.codePointBefore(token.length()));
                if (!INDIC_VOWEL_SIGNS.contains(numValueOf)) {
                    return token;
                }
                idx++;
                if (idx >= graphemes.size()) {
                    return token;
                }
                token = token + ((String) graphemes.get(idx));
            }
        } else {
            return null;
        }
    }

    public static final String buildShortName(String name) {
        if (name == null) {
            return null;
        }
        Normalizer.Form NFC = Normalizer.Form.NFC;
        String strNormalize = Normalizer.normalize(name, NFC);
        strNormalize.getClass();
        // Bracketed parts are replaced by spaces before splitting into words
        ArrayList words = splitOnWhitespace(BRACKETED_PATTERN.e(strNormalize, " "));
        ArrayList tokens = new ArrayList();
        for (Object word : words) {
            if (findSurnameToken((String) word) != null) {
                tokens.add(word);
            }
        }
        if (tokens.isEmpty()) {
            ArrayList allWords = splitOnWhitespace(strNormalize);
            tokens = new ArrayList();
            for (Object word : allWords) {
                if (findSurnameToken((String) word) != null) {
                    tokens.add(word);
                }
            }
        }
        ArrayList parts = new ArrayList(tokens);
        while (parts.size() > 1 && TITLES.contains(removePunctuation((String) o91.B0(parts)))) {
            parts.remove(0);
        }
        while (parts.size() > 1 && SUFFIXES.contains(removePunctuation((String) o91.K0(parts)))) {
            parts.remove(parts.size() - 1);
        }
        String surname = (String) o91.L0(parts);
        if (surname != null) {
            String honorific = null;
            Iterator it3 = HONORIFICS.iterator();
            while (it3.hasNext()) {
                String candidate = (String) it3.next();
                if (lo8.t0(surname, candidate, false)) {
                    honorific = candidate;
                    break;
                }
            }
            if (honorific != null) {
                String stripped = eo8.Y0(surname, honorific);
                if (findSurnameToken(stripped) != null) {
                    parts.set(parts.size() - 1, stripped);
                } else if (stripped.length() == 0 && parts.size() > 1) {
                    parts.remove(parts.size() - 1);
                }
            }
        }
        String firstName = (String) o91.D0(parts);
        if (firstName == null) {
            return null;
        }
        String surname2 = (String) o91.K0(parts);
        if (!parts.isEmpty()) {
            for (Object part : parts) {
                ArrayList graphemes = splitGraphemes((String) part);
                if (graphemes.isEmpty()) {
                    continue;
                }
                nextGrapheme:
                for (Object grapheme : graphemes) {
                    int cp2 = ((String) grapheme).codePointAt(0);
                    List list = CJK_RANGES;
                    if (!(list == null || list.isEmpty())) {
                        Iterator it8 = list.iterator();
                        while (it8.hasNext()) {
                            ai4 range2 = (ci4) it8.next();
                            if (range2.v <= cp2 && cp2 <= range2.w) {
                                continue nextGrapheme;
                            }
                        }
                    }
                    // A grapheme outside the CJK ranges: initials are built from the name parts
                    Iterable initials;
                    if (parts.size() > 1) {
                        initials = m30.m0(new String[]{findSurnameToken(firstName), findSurnameToken(surname2)});
                    } else {
                        Iterable pieces = eo8.d1(firstName, Arrays.copyOf(DASH_CHARS, DASH_CHARS.length), 6);
                        ArrayList nonEmptyPieces = new ArrayList();
                        for (Object piece : pieces) {
                            if (((String) piece).length() > 0) {
                                nonEmptyPieces.add(piece);
                            }
                        }
                        ArrayList letters = new ArrayList();
                        for (Object piece : nonEmptyPieces) {
                            String letter = findSurnameToken((String) piece);
                            if (letter != null) {
                                letters.add(letter);
                            }
                        }
                        initials = o91.d1(letters, 2);
                    }
                    boolean isTurkish = false;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= strNormalize.length()) {
                            break;
                        } else if (!eo8.F0("ıİğĞşŞ", strNormalize.charAt(i2))) {
                            i2++;
                        } else {
                            isTurkish = true;
                            break;
                        }
                    }
                    ArrayList mapped = new ArrayList(p91.e0(initials, 10));
                    for (Object item : initials) {
                        String ch = (String) item;
                        if (isTurkish && lj4.n(ch, "i")) {
                            ch = "İ";
                        } else {
                            int i3 = GEORGIAN_RANGE.v;
                            int w = GEORGIAN_RANGE.w;
                            int cp = ch.codePointAt(0);
                            if (i3 > cp || cp > w) {
                                String it6 = ch.toUpperCase(Locale.ROOT);
                                it6.getClass();
                                if (splitGraphemes(it6).size() == 1) {
                                    ch = it6;
                                }
                            }
                        }
                        mapped.add(ch);
                    }
                    // Two initials that both start within the RTL ranges are joined with a dot
                    String separator = "";
                    if (mapped.size() == 2) {
                        separator = ".";
                        for (Object item : mapped) {
                            int cp3 = ((String) item).codePointAt(0);
                            boolean isRtl = false;
                            Iterator it7 = RTL_RANGES.iterator();
                            while (it7.hasNext()) {
                                ai4 range = (ci4) it7.next();
                                if (range.v <= cp3 && cp3 <= range.w) {
                                    isRtl = true;
                                    break;
                                }
                            }
                            if (!isRtl) {
                                separator = "";
                                break;
                            }
                        }
                    }
                    String result = Normalizer.normalize(o91.I0(mapped, separator, null, null, null, 62),
                            Normalizer.Form.NFC);
                    result.getClass();
                    return result;
                }
            }
        }
        // Only CJK graphemes: the short name is taken from the last part
        ArrayList graphemes2 = splitGraphemes(surname2);
        Iterable picked = parts.size() > 1 ? o91.d1(graphemes2, 2) : o91.e1(2, graphemes2);
        String result2 = Normalizer.normalize(o91.I0(picked, "", null, null, null, 62), Normalizer.Form.NFC);
        result2.getClass();
        return result2;
    }

    public static final ArrayList splitOnWhitespace(String text) {
        ArrayList result = new ArrayList();
        int lastBreak = 0;
        int pos = 0;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            int pos2 = pos + 1;
            if (Character.isSpaceChar(ch) || '\t' <= ch && ch < '\u000e' || ch == 133) {
                String strSubstring = text.substring(lastBreak, pos);
                strSubstring.getClass();
                result.add(strSubstring);
                lastBreak = pos2;
            }
            pos = pos2;
        }
        String strSubstring2 = text.substring(lastBreak);
        strSubstring2.getClass();
        result.add(strSubstring2);
        ArrayList nonEmpty = new ArrayList();
        for (Object element : result) {
            String it = (String) element;
            if (it.length() > 0) {
                nonEmpty.add(element);
            }
        }
        return nonEmpty;
    }
}
