/*
 * A TextMatchBase that adds nothing; the index, matched sequence and input string go straight to
 * the parent constructor.
 */
package unnamed;

public final class IndexedTextMatch extends TextMatchBase {
    public IndexedTextMatch(int index, CharSequence charSequence, String input) {
        super(index, charSequence, input);
    }
}
