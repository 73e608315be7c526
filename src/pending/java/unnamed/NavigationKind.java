/*
 * Picks the navigation component's name: "NavigationBar" when the flags are compact or when
 * DimensionUtils.isEqual finds either size equal to 0.0f, and "NavigationRail" otherwise.
 */
package unnamed;

public abstract class NavigationKind {
    public static final AlignmentSpec tokens = AlignmentDefaults.standard;

    public static String navigationComponentName(NavigationScope scope) {
        NavigationFlags flags = scope.flags;
        NavigationSize size = scope.size;

        if (flags.isCompact) {
            return "NavigationBar";
        }

        if (DimensionUtils.isEqual(size.secondary, 0.0f)) {
            return "NavigationBar";
        }

        if (DimensionUtils.isEqual(size.primary, 0.0f)) {
            return "NavigationBar";
        }

        return "NavigationRail";
    }
}
