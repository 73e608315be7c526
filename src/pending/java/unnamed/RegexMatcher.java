/*
 * Wraps a java.util.regex Matcher that sits on one match in the input. groupValues builds its list
 * view once and caches it, and currentRange turns the match's start and end into a range through
 * MathUtils.Y. next starts a fresh matcher from the same pattern at the end of this match and
 * hands it to MathUtils.h.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatcher implements vh5 {
    public wh5 groupValuesList;
    public final Matcher matcher;
    public final CharSequence input;
    public final xh5 groups;

    public RegexMatcher(Matcher matcher, CharSequence input) {
        // Fails at once with a NullPointerException when input is null.
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new xh5(this, 0);
    }

    public final List groupValues() {
        if (this.groupValuesList == null) {
            this.groupValuesList = new wh5(this);
        }
        return this.groupValuesList;
    }

    public final ci4 currentRange() {
        Matcher matcher = this.matcher;
        return MathUtils.Y(matcher.start(), matcher.end());
    }

    public final RegexMatcher next() {
        Matcher matcher = this.matcher;
        int nextStart = matcher.end();
        // An empty match advances by one character so the search does not loop on the same position.
        if (nextStart == matcher.start()) {
            nextStart++;
        }
        CharSequence input = this.input;
        // A start equal to the input length is still tried because an empty match can occur at the
        // very end; any later start ends the sequence with null. For input "ab" with an empty
        // match at 2, nextStart becomes 3 and null is returned.
        if (nextStart <= input.length()) {
            // A new matcher is created instead of moving this one, so this object's start and end
            // stay valid.
            Matcher nextMatcher = matcher.pattern().matcher(input);
            nextMatcher.getClass();
            return MathUtils.h(nextMatcher, nextStart, input);
        }
        return null;
    }
}
