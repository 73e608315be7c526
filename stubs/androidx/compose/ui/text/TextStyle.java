// Stand-in for Compose UI's TextStyle (a renderer not rebuilt here): the style values that the
// callers set (colour, font size, weight, family, letter spacing, background, line height) kept
// as given; nothing is measured or drawn.
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextStyle {
    /** The style with nothing set: unspecified colours and text units, no weight or family. */
    public static final TextStyle Default = new TextStyle(0L, 0L, null, null, 0L, 0L, 0L);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long background;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
                     long background, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.lineHeight = lineHeight;
    }

    /**
     * The style with the values whose bit is clear in the mask of defaults replaced (bit 0 the
     * colour, 1 the font size, 2 the weight, 5 the family, 7 the letter spacing, 11 the
     * background, 17 the line height), in the callers' ten-argument form.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
                                 long letterSpacing, long background, long lineHeight, Object unused, int defaults) {
        return new TextStyle(
            (defaults & 1) == 0 ? color : style.color,
            (defaults & 2) == 0 ? fontSize : style.fontSize,
            (defaults & 4) == 0 ? fontWeight : style.fontWeight,
            (defaults & 32) == 0 ? fontFamily : style.fontFamily,
            (defaults & 128) == 0 ? letterSpacing : style.letterSpacing,
            (defaults & 2048) == 0 ? background : style.background,
            (defaults & 131072) == 0 ? lineHeight : style.lineHeight);
    }

    /** The same copy in the callers' eleven-argument form (the font family passed after the weight's slot). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
                                 long letterSpacing, long background, long lineHeight, Object unused, Object unused2,
                                 int defaults) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, lineHeight, unused, defaults);
    }
}
