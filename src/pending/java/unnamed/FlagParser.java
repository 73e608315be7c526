/*
 * Reads a single flag character at a string index. A '-' reports true to the setter and a '+'
 * reports false, each consuming one character. Any other character is left to a handler built from
 * this parser and that character.
 */
package unnamed;

public final class FlagParser implements ValueParser {
    public final FlagSetter setter;
    public final String label;

    public FlagParser(FlagSetter setter, String label) {
        this.setter = setter;
        this.label = label;
    }

    @Override
    public final Object parse(ElementKey element, String str, int startIndex) {
        // At or past the end of the string, the index comes back unchanged, so nothing is
        // consumed.
        if (startIndex >= str.length()) {
            return startIndex;
        } else {
            char c = str.charAt(startIndex);
            FlagSetter fun = this.setter;
            if (c == '-') {
                fun.invoke(element, Boolean.TRUE);
                return startIndex + 1;
            } else if (c == '+') {
                fun.invoke(element, Boolean.FALSE);
                return startIndex + 1;
            }

            // The character is not consumed here; the continuation keeps the original start index
            // with the handler.
            var result = new CharFlagHandler(this, c);
            return new ParseContinuation(startIndex, result);
        }
    }

    @Override
    public final String toString() {
        return label;
    }
}
