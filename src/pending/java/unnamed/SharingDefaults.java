/*
 * Static style constants for the sharing UI. Gaps, border width and corner radius are plain
 * floats, while text sizes and letter spacing are packed into longs by ComposeUtils. A default
 * alignment, a font weight and iconSize complete the set.
 */
package unnamed;

public abstract class SharingDefaults {
    public static final AlignmentRef defaultStyle;
    public static final int iconSize;
    public static final float gapSmall = 12.0F;
    public static final float gapMedium = 8.0F;
    public static final float gapLarge = 24.0F;
    public static final float borderWidth = 1.0F;
    public static final float cornerRadius = 8.0F;
    public static final long titleFontSize;
    public static final TextWeight fontWeight;
    public static final long subtitleFontSize;
    public static final long letterSpacing;

    static {
        defaultStyle = em2.I;
        iconSize = 5;
        titleFontSize = ComposeUtils.packInt(14);
        fontWeight = TextWeight.preset;
        subtitleFontSize = ComposeUtils.packInt(20);
        letterSpacing = ComposeUtils.packFloatBits(0.1F, 4294967296L);
    }
}
