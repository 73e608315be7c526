/*
 * Wraps one sequence parser together with a list of alternative format parts. The formatting state
 * comes from the parser alone, while the first set merges the parser's set with the set of every
 * alternative.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlternativesParsing implements FormatStructure {
    public final ArrayList alternatives;
    public final SequenceFormat parser;

    public AlternativesParsing(SequenceFormat parser, ArrayList alternatives) {
        this.parser = parser;
        this.alternatives = alternatives;
    }

    @Override // unnamed.FormatStructure
    public final FormatterStructure getState() {
        return this.parser.getState();
    }

    @Override // unnamed.FormatStructure
    public final ParserStructure getFirstSet() {
        // The parser's first set goes in before the alternatives' sets, which follow in list
        // order, and the result pairs an empty list with the built list.
        ListBuilder builder = ArrayUtil.createListBuilder();
        builder.add(this.parser.getFirstSet());
        Iterator it = this.alternatives.iterator();
        while (it.hasNext()) {
            builder.add(((FormatPart) it.next()).getFirstSet());
        }
        return new ParserStructure(EmptyList.INSTANCE, ArrayUtil.build(builder));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlternativesParsing) {
            AlternativesParsing other = (AlternativesParsing) obj;
            if (this.parser.equals(other.parser) && this.alternatives.equals(other.alternatives)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the alternatives' hash to 31 times the hash of the parser's elements list.
        return this.alternatives.hashCode() + (this.parser.elements.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the alternatives appear in the text, and the parser is left out.
        return "AlternativesParsing(" + this.alternatives + ')';
    }
}
