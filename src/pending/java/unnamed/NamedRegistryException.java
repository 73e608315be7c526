/*
 * Wraps a name, a label and an HTTP response in a cancellation exception, then scans the
 * NamedEntry list for the entry with that name.
 */
package unnamed;

import java.util.Iterator;

public class NamedRegistryException extends CancelException {
    public final String label;

    public NamedRegistryException(String name, String label, HttpResponse response) {
        // The message is the label, a colon and the name, so label "Bad" and name "x" give "Bad:
        // x". It is built before the null checks below run.
        super(name, label + ": " + name, response);
        name.getClass();
        label.getClass();
        response.getClass();
        this.label = label;
        NamedEntry.Companion.getClass();
        // Looks up the entry registered under this name; the result is not used.
        Iterator iterator = NamedEntry.entries.iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (!((NamedEntry) entry).name.equals(name));
        NamedEntry match = (NamedEntry) entry;
    }
}
