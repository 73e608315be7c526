package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serializable because Pattern is.
 */
public final class RegexWrapper implements Serializable {
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        Pattern pattern2 = Pattern.compile(pattern);
        this.pattern = pattern2;
    }

    public static ey2 matchSequence(RegexWrapper regex, String input) {
        if (input.length() >= 0) {
            p23 next = new p23(25, regex, input);
            return new ey2(next, t86.m);
        }
        StringBuilder sb = BuilderAppender.s(0, "Start index out of bounds: ", ", input length: ");
        SchemaInfo.e(input.length(), sb);
        return null;
    }

    /**
     * Attempts to match the entire [input]
     *                 sequence against the pattern.
     *
     * @return An instance of [MatchResult] if the entire input matches or `null` otherwise.
     */
    public final vl4 matchEntire(CharSequence input) {
        // matches() requires the whole input to match, so a partial match returns null.
        Matcher matcher = this.pattern.matcher(input);
        if (matcher.matches()) {
            return new vl4(matcher, input);
        } else {
            return null;
        }
    }

    /**
     * Indicates whether the regular expression matches the entire [input].
     */
    public final boolean matches2(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    /**
     * Replaces all occurrences of this pattern in the specified [input] string
     * with specified [replacement] expression.
     *
     * @param replacement a function that takes a match result and returns the text
     *  to put in its place.
     *
     * @return The string obtained by replacing all matches of the pattern in the [input] string
     * with the result of calling [replacement] on each matching.
     */
    public final String replace(String input, zu2 replacement) {
        Matcher nativeMatcher = this.pattern.matcher(input);
        vl4 match = SharedUtils.findMatchFrom(nativeMatcher, 0, input);
        // With no match the input comes back unchanged.
        if (match == null) {
            return input.toString();
        }
        int lastStart = 0;
        int length = input.length();
        // Input length is used as the starting capacity.
        StringBuilder sb = new StringBuilder(length);
        do {
            // パターンが見つかった範囲の前までは直接、文字列を追加する
            sb.append(input, lastStart, match.b().m);
            // (パターンが見つかった部分を) 置換する
            sb.append((CharSequence) replacement.invoke(match));
            // 次に見つかるであろ範囲の始まりまで進める
            lastStart = match.b().n + 1;
            match = match.c();
            // 最後部まで調べ終わるか、それ以上調べる必要がなくなるまで繰り返す
        } while (lastStart < length && match != null);
        // 最後部まで調べ終わっていない場合 (パターンが見つかった範囲の後部)
        if (lastStart < length) {
            sb.append(input, lastStart, length); // rest string
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        String result = this.pattern.toString();
        return result;
    }
}
