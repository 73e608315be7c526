package unnamed;

/**
 * The switch maps of PackageMapper's choices over enum constants: 1 marks the constants that a
 * choice treats apart (the lifetime package, whose description is the app's own text; an offer tag
 * that carries a number), 0 the others.
 */
public final class WhenMappings {

    public static final int[] $SwitchMap$unnamed$PackageKind = new int[PackageKind.values().length];

    public static final int[] $SwitchMap$unnamed$OfferTag = new int[OfferTag.values().length];

    static {
        $SwitchMap$unnamed$PackageKind[PackageKind.LIFETIME.ordinal()] = 1;
    }

    private WhenMappings() {
    }
}
