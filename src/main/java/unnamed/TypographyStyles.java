/*
 * Maps a TypographyRole to one TextStyle of the Typography held by the ColorSchemeHolder that the
 * ColorSchemeKey.local composition local supplies, so the returned style follows whichever holder
 * the current composition provides.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

public abstract class TypographyStyles {
    /**
     * Shared TextStyles instance created once when the class loads; resolveTextStyle does not read
     * it.
     */
    public static final TextStyles typography;

    static {
        typography = new TextStyles();
    }

    public static final TextStyle resolveTextStyle(TypographyRole role, Composer composer) {
        ProvidableCompositionLocal key = ColorSchemeKey.local;
        // Reads the current ColorSchemeKey.local value through the composer; a provided value that
        // is not a ColorSchemeHolder fails the cast with ClassCastException.
        Typography set = ((ColorSchemeHolder) ((Composer) composer).consume(key)).typography;
        // Ordinals 0 to 14 select the fifteen base styles, body, display, headline, label and
        // title, each in Large, Medium and Small. Ordinals 15 to 29 select their Emphasized
        // versions in the same order, so ordinal 16 gives bodyMediumEmphasized.
        switch (role.ordinal()) {
            case 0:
                return set.bodyLarge;
            case 1:
                return set.bodyMedium;
            case 2:
                return set.bodySmall;
            case 3:
                return set.displayLarge;
            case 4:
                return set.displayMedium;
            case 5:
                return set.displaySmall;
            case 6:
                return set.headlineLarge;
            case 7:
                return set.headlineMedium;
            case 8:
                return set.headlineSmall;
            case 9:
                return set.labelLarge;
            case 10:
                return set.labelMedium;
            case 11:
                return set.labelSmall;
            case 12:
                return set.titleLarge;
            case 13:
                return set.titleMedium;
            case 14:
                return set.titleSmall;
            case 15:
                return set.bodyLargeEmphasized;
            case 16:
                return set.bodyMediumEmphasized;
            case 17:
                return set.bodySmallEmphasized;
            case 18:
                return set.displayLargeEmphasized;
            case 19:
                return set.displayMediumEmphasized;
            case 20:
                return set.displaySmallEmphasized;
            case 21:
                return set.headlineLargeEmphasized;
            case 22:
                return set.headlineMediumEmphasized;
            case 23:
                return set.headlineSmallEmphasized;
            case 24:
                return set.labelLargeEmphasized;
            case 25:
                return set.labelMediumEmphasized;
            case 26:
                return set.labelSmallEmphasized;
            case 27:
                return set.titleLargeEmphasized;
            case 28:
                return set.titleMediumEmphasized;
            case 29:
                return set.titleSmallEmphasized;
            // Any ordinal outside 0 to 29 throws, as no branch matches.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

}
