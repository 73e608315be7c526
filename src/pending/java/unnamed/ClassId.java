/*
 * Identifies a class by a dot-separated qualified name, caching its outer id, short name and
 * package reference in transient fields. Nested ids are built by appending a short name. An id
 * whose outer is unknown derives it by splitting its name at the last separator outside backticks.
 * Equality and hashing use only the qualified name, so the cached parts never affect identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ClassId {
    public static final Name ROOT_NAME = Name.createSpecial("<root>");

    public final String fqName;

    /**
     * These three caches may be null until first use; each constructor fills only some of them,
     * and the getters and computeOuterAndShortName fill the rest.
     */
    public transient ClassReference packageFqName;
    public transient ClassId outerClassId;
    public transient Name shortName;

    static {
        Pattern separator = Pattern.compile("\\.");
        separator.getClass();
    }

    public ClassId(ClassReference packageFqName, String fqName) {
        fqName.getClass();
        this.fqName = fqName;
        this.packageFqName = packageFqName;
    }

    public ClassId(String fqName) {
        this.fqName = fqName;
    }

    public ClassId(String fqName, ClassId outerClassId, Name shortName) {
        this.fqName = fqName;
        this.outerClassId = outerClassId;
        this.shortName = shortName;
    }

    public final boolean isRoot() {
        return fqName.length() == 0;
    }

    /**
     * The child keeps this id as its outer and the given name as its short name, so neither needs
     * recomputing; "a" plus "B" gives "a.B", while the root (empty name) plus "B" gives "B".
     */
    public final ClassId createNestedClassId(Name name) {
        name.getClass();
        String childName;
        if (this.isRoot()) {
            childName = name.asString();
        } else {
            childName = fqName + "." + name.asString();
        }
        childName.getClass();

        return new ClassId(childName, this, name);
    }

    /**
     * Recurses through outer ids and appends each short name on the way back, so the list runs
     * from the outermost name to this id's own; a root id yields a new empty list.
     */
    public static final List getPathSegments(ClassId classId) {
        if (classId.isRoot()) {
            return new ArrayList();
        } else {
            ClassId parent = classId.outerClassId;
            if (parent == null) {
                if (classId.isRoot()) {
                    ErrorLogger.fail("root");
                    return null;
                }

                classId.computeOuterAndShortName();
                parent = classId.outerClassId;
                parent.getClass();
            }

            List list = getPathSegments(parent);
            list.add(classId.getShortClassName());
            return list;
        }
    }

    /**
     * True when a package reference is cached, otherwise only when the search for '<' in the name
     * returns a negative index.
     */
    public final boolean isTopLevel() {
        boolean topLevel;
        if (packageFqName != null) {
            topLevel = true;
        } else {
            if (StringUtil.indexOfChar(fqName, '<', 0, 6) < 0) {
                topLevel = true;
            } else {
                topLevel = false;
            }
        }

        return topLevel;
    }

    // Splits at the last '.' that is not inside backticks; a backslash escapes the preceding character.
    public final void computeOuterAndShortName() {
        // The scan runs from the end toward the start; each backtick flips this flag, and a dot
        // seen while it is 1 is passed over.
        byte inBackticks = 0;

        int index = fqName.length() - 1;

        while (true) {
            if (index >= 0) {
                char ch = fqName.charAt(index);
                if (ch == '.' && inBackticks == 0) {
                    break;
                }

                if (ch == '`') {
                    inBackticks ^= 1;
                } else if (ch == '\\') {
                    --index;
                }

                --index;
                continue;
            }

            index = -1;
            break;
        }

        // "a.b.C" splits at index 3 into short name "C" and outer "a.b"; "a.`b.c`" passes the
        // quoted dot and splits at index 1 into "`b.c`" and "a".
        if (index >= 0) {
            String shortPart = fqName.substring(index + 1);
            Name name = Name.parse(shortPart);
            shortName = name;

            // The new outer carries no cached parts, so its own split happens only when something
            // asks for it.
            ClassId parent = new ClassId(fqName.substring(0, index));
            outerClassId = parent;
        } else {
            Name name = Name.parse(fqName);
            shortName = name;

            // With no separator the whole name becomes the short name, and the outer is the id
            // held by ClassReference.ROOT.
            outerClassId = ClassReference.ROOT.classId;
        }

    }

    @Override
    public final boolean equals(final Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof ClassId)) {
                return false;
            }

            String otherFqName = ((ClassId) other).fqName;
            if (!Objects2.areEqual(this.fqName, otherFqName)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    /**
     * Computes and caches the split on first use; the root has no short name, so it goes to
     * ErrorLogger.fail and returns null.
     */
    public final Name getShortClassName() {
        Name name = this.shortName;
        if (name != null) {
            return name;
        } else {
            if (this.isRoot()) {
                ErrorLogger.fail("root");
                return null;
            } else {
                this.computeOuterAndShortName();
                name = this.shortName;
                name.getClass();
                return name;

            }
        }
    }


    public final ClassReference getPackageFqNameCache() {
        ClassReference reference = this.packageFqName;
        if (reference == null) {
            reference = new ClassReference(this);
            this.packageFqName = reference;
        }

        return reference;
    }

    @Override
    public final String toString() {
        String text;
        if (this.isRoot()) {
            text = ROOT_NAME.asString();
            text.getClass();
            return text;
        } else {
            text = this.fqName;
            return text;
        }
    }
}
