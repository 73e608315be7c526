/*
 * Holds a class reference and a base key, and derives indexed names from the key.
 */
package unnamed;

public abstract class NamedRef {
    public final ClassReference store;
    public final String key;

    public NamedRef(ClassReference classReference, String string2) {
        this.store = classReference;
        this.key = string2;
    }

    public final Name indexedKey(int n) {
        String string2 = this.key;
        // The index is appended in decimal; for example, key "p" with n 3 gives the identifier
        // "p3".
        StringBuilder sb = new StringBuilder();
        sb.append(string2);
        sb.append(n);
        Name name = Name.identifier(sb.toString());
        return name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with the store's string form and a dot, followed by the key.
        sb.append(this.store);
        sb.append('.');
        String string2 = BuilderAppender.appendAndBuild(sb, this.key, 'N');
        return string2;
    }
}
