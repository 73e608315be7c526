package unnamed;

/**
 * The app's colour set, light or dark, around the accent that the user chose (the "theme_color"
 * setting: day, nature, classic or night). Colours are Compose colour values (the ARGB in the
 * high 32 bits). The screens read the colour roles under the material names and under their
 * own: each of their names holds the value of the role that it stands for; the one-letter
 * fields are the minified names of the material roles, in the colour scheme's order.
 */
public final class StructuredColors {
    public final long primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface,
        surfaceVariant, onSurfaceVariant, surfaceContainer, outline, outlineVariant, error, onError;

    // The screens' own names for the roles.
    public final long accent, accentColor, highlight, emphasis, buttonColor, fabActive, selectedContainer;
    public final long accentText, fabActiveContent, selectedContent;
    public final long primaryText, textColor, contentColor, bodyText;
    public final long secondaryText, textSecondary, mutedText, mutedColor, placeholder, iconTint, labelText,
        unselectedContent;
    public final long cardSurface, cardContainer, sheetContainer, containerColor, fabIdle, unselectedContainer;
    public final long backgroundColor, track, divider, border, disabledColor;

    // Minified names: primary, onPrimary, ..., in the colour scheme's order.
    public final long a, b, f, j, n, o, p, q, r, s, w, x, z, A;

    public StructuredColors(boolean dark, String accentName) {
        long accentValue = color(accentArgb(accentName, dark));
        primary = accentValue;
        onPrimary = color(dark ? 0xFF1B1B1F : 0xFFFFFFFF);
        secondary = color(dark ? 0xFFC6C5D0 : 0xFF5D5E67);
        tertiary = color(dark ? 0xFFE5BAD8 : 0xFF7A5368);
        background = color(dark ? 0xFF121316 : 0xFFFBF8FD);
        onBackground = color(dark ? 0xFFE4E1E6 : 0xFF1B1B1F);
        surface = background;
        onSurface = onBackground;
        surfaceVariant = color(dark ? 0xFF46464F : 0xFFE3E1EC);
        onSurfaceVariant = color(dark ? 0xFFC7C5D0 : 0xFF46464F);
        surfaceContainer = color(dark ? 0xFF1F1F23 : 0xFFEFEDF1);
        outline = color(dark ? 0xFF90909A : 0xFF777680);
        outlineVariant = color(dark ? 0xFF46464F : 0xFFC7C5D0);
        error = color(dark ? 0xFFFFB4AB : 0xFFBA1A1A);
        onError = color(dark ? 0xFF690005 : 0xFFFFFFFF);

        accent = accentColor = highlight = emphasis = buttonColor = fabActive = selectedContainer = primary;
        accentText = fabActiveContent = selectedContent = onPrimary;
        primaryText = textColor = contentColor = bodyText = onSurface;
        secondaryText = textSecondary = mutedText = mutedColor = placeholder = iconTint = labelText
            = unselectedContent = onSurfaceVariant;
        cardSurface = cardContainer = sheetContainer = containerColor = fabIdle = unselectedContainer
            = surfaceContainer;
        backgroundColor = background;
        track = divider = border = outlineVariant;
        // Disabled content: the surface's content colour at 38% opacity.
        disabledColor = withAlpha(onSurface, 0.38f);

        a = primary;
        b = onPrimary;
        f = secondary;
        j = tertiary;
        n = background;
        o = onBackground;
        p = surface;
        q = onSurface;
        r = surfaceVariant;
        s = onSurfaceVariant;
        w = error;
        x = onError;
        z = onError;
        A = outline;
    }

    /** The accent's ARGB: day is warm orange, nature green, classic blue, night violet. */
    static int accentArgb(String accentName, boolean dark) {
        switch (accentName == null ? "day" : accentName) {
            case "nature":
                return dark ? 0xFF8FD49F : 0xFF2E7D4F;
            case "classic":
                return dark ? 0xFFB0C6FF : 0xFF3659B5;
            case "night":
                return dark ? 0xFFCDBDFF : 0xFF6750A4;
            default:
                return dark ? 0xFFFFB784 : 0xFFB95C1E;
        }
    }

    /** A Compose colour value of an sRGB ARGB. */
    static long color(int argb) {
        return ((long) argb) << 32;
    }

    static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(alpha * 255f);
        return color((argb & 0x00FFFFFF) | (a << 24));
    }
}
