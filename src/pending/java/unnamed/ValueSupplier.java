/*
 * Supplies a new state object seeded with text. Mode 1 wraps the text in a TextFieldValue, while
 * mode 0 and all other modes wrap the plain string.
 */
package unnamed;

public final class ValueSupplier implements ValueProvider {
    public final int mode;
    public final String text;

    public ValueSupplier(String p0, int p1) {
        this.mode = p1;
        this.text = p0;
    }

    @Override
    public Object invoke() {
        int p = this.mode;
        String str = this.text;
        switch (p) {
            case 0:
                return ComposeUtilsKt2.stateOf(str);
            case 1:
                // Cursor placed at the end of the text
                return ComposeUtilsKt2.stateOf(new TextFieldValue(str, TextRanges.of(str.length(), str.length()), 4));
            default:
                return ComposeUtilsKt2.stateOf(str);
        }
    }
}
