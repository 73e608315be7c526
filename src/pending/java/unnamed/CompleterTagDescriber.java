/*
 * Builds a diagnostic description of a completer that is reached through the reference in
 * completer.v, which can come back empty.
 */
package unnamed;

public final class CompleterTagDescriber extends bib {
    public final qlb completer;

    public CompleterTagDescriber(qlb completerRef) {
        super();
        this.completer = completerRef;
    }

    @Override
    public final String c() {
        String msg;
        // A null here gives the collected-object message instead of the tag.
        djb completerValue = (djb) this.completer.v.get();
        if (completerValue == null) {
            msg = "Completer object has been garbage collected, future will fail soon";
        } else {
            return Hashing.concat("tag=[", String.valueOf(completerValue.a), "]");
        }
        return msg;
    }
}
