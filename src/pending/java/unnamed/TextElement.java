/*
 * Text item compared and hashed by its string alone; toString joins "Text(text=", the text and
 * ")".
 */
package unnamed;

public final class TextElement extends ChipRowComposable {
    public final String text;

    public TextElement(String string2) {
        this.text = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TextElement) {
                TextElement other = (TextElement) object;
                // A null text makes equals and hashCode throw a NullPointerException.
                boolean bl = this.text.equals(other.text);
                if (bl) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        String string3 = TextJoiner.join("Text(text=", this.text, ")");
        return string3;
    }
}
