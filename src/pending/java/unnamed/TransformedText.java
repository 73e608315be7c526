/*
 * Pairs styled text with its offset mapping, defining equality, hashing and the string form from
 * both fields.
 */
package unnamed;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMap offsetMapping;

    public TransformedText(StyledText styledText, OffsetMap offsetMapping) {
        this.text = styledText;
        this.offsetMapping = offsetMapping;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        if (!Equality.areEqual(this.text, transformedText.text)) {
            return false;
        }
        return Equality.areEqual(this.offsetMapping, transformedText.offsetMapping);
    }

    public int hashCode() {
        // Combines the fields as `text * 31 + mapping`, consistent with `equals`; for example,
        // hashes 2 and 5 give 67.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
