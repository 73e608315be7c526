/*
 * Renders a classifier symbol's name in one of three styles chosen by mode and shared through
 * CLASS_ID (0), NAME_LIST (1) and FULL (2). Modes 0 and 1 print a BareNameSymbol through the
 * renderer. Otherwise mode 0 renders the path of the symbol's top-level class id, and mode 1 joins
 * the names of the symbol and its enclosing ScreenStatus containers. Any other mode falls through
 * to computeFqName, which builds an escaped qualified name recursively.
 */
package unnamed;

import java.util.ArrayList;

public final class NameFormat {
    public static final NameFormat CLASS_ID = new NameFormat(0);
    public static final NameFormat NAME_LIST = new NameFormat(1);
    public static final NameFormat FULL = new NameFormat(2);
    public final int mode;

    public NameFormat(int mode) {
        this.mode = mode;
    }

    public final String render(ClassifierSymbol symbol, SymbolRenderer renderer) {
        String joinNames;
        switch (mode) {
            case 0:
                if (symbol instanceof BareNameSymbol) {
                    SymbolName name = ((BareNameSymbol) symbol).getName();
                    joinNames = renderer.renderName(name, false);
                } else {
                    ClassId classId = SymbolUtils.topLevelClassId(symbol);
                    joinNames = renderer.renderFqName(AppUtils2.joinNames(ClassId.pathSegments(classId)));
                }
                return joinNames;
            case 1:
                NamedMember current = symbol;
                if (symbol instanceof BareNameSymbol) {
                    SymbolName name = ((BareNameSymbol) symbol).getName();
                    joinNames = renderer.renderName(name, false);
                } else {
                    // Collect names from the symbol outwards through its enclosing classes.
                    ArrayList arrayList = new ArrayList();
                    // Example: Inner nested in Outer, a ScreenStatus whose own container is not
                    // one, adds Inner, then Outer, then stops, giving [Inner, Outer] with the
                    // innermost name first. The do-while always adds the starting symbol.
                    do {
                        arrayList.add(current.getName());
                        current = current.substitute();
                    } while (current instanceof ScreenStatus);
                    joinNames = AppUtils2.joinNames(new WrappedArrayList(arrayList));
                }
                return joinNames;
            default:
                return computeFqName(symbol);
        }
    }

    public static String computeFqName(ClassifierSymbol symbol) {
        SymbolName name = symbol.getName();
        String escapedName = AppUtils2.escapeIdentifier(name);
        if (symbol instanceof BareNameSymbol) {
            return escapedName;
        }
        // Recursion climbs through ScreenStatus containers until it reaches a PackageContainer or
        // some other container, which ends the chain.
        NamedMember container = symbol.substitute();
        String parentName = null;
        if (container instanceof ScreenStatus) {
            parentName = computeFqName((ClassifierSymbol) container);
        } else if (container instanceof PackageContainer) {
            ClassId classId = ((PackageContainerImpl) (PackageContainer) container).location.id;
            parentName = AppUtils2.joinNames(ClassId.pathSegments(classId));
        }
        // A null or empty parent, such as an empty joined package path, yields the escaped name
        // alone with no leading dot.
        if (parentName == null || parentName.equals("")) {
            return escapedName;
        }
        return MessageBuilder.join('.', parentName, escapedName);
    }
}
