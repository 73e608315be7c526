/*
 * Maps a color role to a resolved value taken from an app color scheme, either a scheme field
 * as-is or a copy made through ModifierSpec.copy. resolveColorFromComposition reads the scheme
 * from a composition local and delegates to resolveColor. A static initializer builds a
 * StaticLocal from an indexed lambda.
 */
package unnamed;

public abstract class ColorResolver {

    static {
        IndexedLambda factory = new IndexedLambda(8);
        new StaticLocal(factory);
    }

    /** Maps a role to its ResolvedColor using the given scheme. */
    public static final ResolvedColor resolveColor(AppColorScheme scheme, ColorRole2 role) {
        // Dispatch is by enum ordinal, so reordering the ColorRole2 constants changes which value
        // each role gets; ordinals 0 through 14 are handled.
        switch (role.ordinal()) {
            case 0 -> { return scheme.cardBackground; }
            case 1 -> { return scheme.cardContent; }
            case 2 -> { return scheme.cardHeader; }
            case 3 -> { return applyModifier(scheme.cardContent); }
            case 4 -> { return scheme.cardTimeline; }
            case 5 -> { return applyModifier(scheme.cardTimeline); }
            // This role ignores the scheme and returns one shared instance, as the FALLBACK role
            // further down also does.
            case 6 -> { return RoundedShapes.INSTANCE; }
            case 7 -> { return scheme.overlayBackground; }
            case 8 -> {
                // Passes the default for the first and fourth slots, whereas the copy for ordinal
                // 10 sets the second and third.
                return ModifierSpec.copy(scheme.overlayBackground,
                        SpecValues.DEFAULT, null, null, SpecValues.DEFAULT, 6); }
            case 9 -> { return scheme.overlayIcon; }
            case 10 -> {
                return ModifierSpec.copy(scheme.overlayBackground,
                        null, SpecValues.DEFAULT, SpecValues.DEFAULT, null, 9); }
            case 11 -> { return applyModifier(scheme.overlayBackground); }
            case 12 -> { return scheme.overlayCaretBorder; }
            case 13 -> { return ResolvedColorDefaults.FALLBACK; }
            case 14 -> { return scheme.overlayScrim; }
        }
        // Reached only for an ordinal outside 0 to 14; if the logger returns, the caller gets
        // null.
        ErrorLogger.unmatchedBranch();
        return null;
    }

    /** Composition-scope resolver: reads the color scheme from composition locals. */
    public static final ResolvedColor resolveColorFromComposition(ColorRole2 role, ComposerHandle composer) {
        return resolveColor(((ColorSchemeHolder) ((Composer2) composer).readLocal(ColorSchemeKey.LOCAL)).scheme, role);
    }

    // Copies the spec with its third and fourth values set to the default.
    public static ModifierSpec applyModifier(ModifierSpec component) {
        return ModifierSpec.copy(component,
                null, null, SpecValues.DEFAULT, SpecValues.DEFAULT, 3);
    }
}
