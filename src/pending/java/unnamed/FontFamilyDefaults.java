/*
 * Shared constants: one DefaultFontProvider, plus sans-serif, serif and monospace
 * PlatformFontFamily instances, each built from a platform family name and a second descriptive
 * string.
 */
package unnamed;

public abstract class FontFamilyDefaults {

    public static final DefaultFontProvider fontLoader = new DefaultFontProvider();

    public static final PlatformFontFamily sansSerif = new PlatformFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final PlatformFontFamily serif = new PlatformFontFamily("serif", "FontFamily.Serif");
    public static final PlatformFontFamily monospace = new PlatformFontFamily("monospace", "FontFamily.Monospace");
}
