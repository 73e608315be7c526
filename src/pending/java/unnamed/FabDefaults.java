/*
 * Constant holder for floating action button defaults: color roles, a 0.38 alpha for disabled
 * container and content, and a size of 40, all set once in the static initializer.
 */
package unnamed;

public abstract class FabDefaults {
    public static final ColorRole ContainerColor;
    public static final ColorRole OnPrimaryColor;
    public static final ColorRole OnSurfaceColor;
    public static final ColorRole OnSurfaceVariantColor;
    public static final ColorRole PrimaryColor;
    public static final ColorRole SurfaceColor;
    public static final float DisabledAlpha;
    public static final float DisabledContentAlpha;
    public static final float FabSize;

    static {
        final RoundedShape full = RoundedShapes.full;
        PrimaryColor = ColorRole.Primary;
        OnSurfaceColor = ColorRole.OnSurface;
        DisabledAlpha = 0.38f;
        SurfaceColor = ColorRole.Surface;
        OnPrimaryColor = ColorRole.OnPrimary;
        FabSize = 40.0f;
        DisabledContentAlpha = 0.38f;
        // Must stay after the OnSurfaceColor assignment; read earlier through the class name, the
        // static final would still be null.
        ContainerColor = FabDefaults.OnSurfaceColor;
        OnSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
