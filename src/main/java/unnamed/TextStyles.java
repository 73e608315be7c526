/*
 * Builds a fixed set of text styles from one base style and exposes the theme composition local.
 * The constructor makes thirty copies of BaseStyles.base, each taking the font size, weight,
 * family, letter spacing and line height from the same-numbered StyleDefaults fields. The first
 * fifteen copies go into final fields in declaration order, and the other fifteen are discarded.
 * Every copy call passes the same trailing int, null and zero arguments, so the styles differ only
 * in those five numbered values. Nothing is computed after construction, so each instance holds
 * the same fifteen styles.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextStyles {
    /** The theme composition local (ThemeLocals.THEME), under the names that some screens read. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTheme = ThemeLocals.THEME;
    /**
     * All seven static fields point to the one object ThemeLocals.THEME. A value provided through
     * any one of them is therefore read through every other, because a composition local is
     * matched by identity, not by the name of the field.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = ThemeLocals.THEME;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_THEME = ThemeLocals.THEME;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL = ThemeLocals.THEME;
    public static final androidx.compose.runtime.ProvidableCompositionLocal THEME = ThemeLocals.THEME;
    public static final androidx.compose.runtime.ProvidableCompositionLocal current = ThemeLocals.THEME;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTextStyles = ThemeLocals.THEME;

    /**
     * Each of the fifteen fields below is filled once in the constructor. The field's position in
     * this list matches the number of its StyleDefaults set, so largeTitle uses set 1 and hint
     * uses set 15.
     */
    public final TextStyle largeTitle;
    public final TextStyle title;
    public final TextStyle headline;
    public final TextStyle subhead;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle label;
    public final TextStyle caption;
    public final TextStyle overline;
    public final TextStyle button;
    public final TextStyle tabLabel;
    public final TextStyle menuLabel;
    public final TextStyle codeText;
    public final TextStyle hint;

    /**
     * The assignments must keep the pairing between each field and its numbered set. Moving one
     * line without renumbering its StyleDefaults references would give that field another style's
     * size and weight.
     */
    public TextStyles() {
        // All thirty copies start from this single base, so any property that copy does not
        // replace is shared by every style here.
        TextStyle b = BaseStyles.base;

        // Set 1: fontSize1, fontWeight1, fontFamily1, letterSpacing1 and lineHeight1 all go into
        // the same call. The line height is passed in its own argument after the second 0L.
        this.largeTitle = TextStyle.copy(b, 0L, StyleDefaults.fontSize1, StyleDefaults.fontWeight1,
            StyleDefaults.fontFamily1, StyleDefaults.letterSpacing1, 0L, StyleDefaults.lineHeight1, null, 16645977);

        // Set 2 feeds title. The argument order is the same in every call, so only the trailing
        // digit changes from line to line.
        this.title = TextStyle.copy(b, 0L, StyleDefaults.fontSize2, StyleDefaults.fontWeight2,
            StyleDefaults.fontFamily2, StyleDefaults.letterSpacing2, 0L, StyleDefaults.lineHeight2, null, 16645977);

        this.headline = TextStyle.copy(b, 0L, StyleDefaults.fontSize3, StyleDefaults.fontWeight3,
            StyleDefaults.fontFamily3, StyleDefaults.letterSpacing3, 0L, StyleDefaults.lineHeight3, null, 16645977);

        this.subhead = TextStyle.copy(b, 0L, StyleDefaults.fontSize4, StyleDefaults.fontWeight4,
            StyleDefaults.fontFamily4, StyleDefaults.letterSpacing4, 0L, StyleDefaults.lineHeight4, null, 16645977);

        // bodyLarge, bodyMedium and bodySmall use consecutive sets 5, 6 and 7, so the three body
        // sizes are controlled from three adjacent groups of StyleDefaults fields.
        this.bodyLarge = TextStyle.copy(b, 0L, StyleDefaults.fontSize5, StyleDefaults.fontWeight5,
            StyleDefaults.fontFamily5, StyleDefaults.letterSpacing5, 0L, StyleDefaults.lineHeight5, null, 16645977);

        this.bodyMedium = TextStyle.copy(b, 0L, StyleDefaults.fontSize6, StyleDefaults.fontWeight6,
            StyleDefaults.fontFamily6, StyleDefaults.letterSpacing6, 0L, StyleDefaults.lineHeight6, null, 16645977);

        this.bodySmall = TextStyle.copy(b, 0L, StyleDefaults.fontSize7, StyleDefaults.fontWeight7,
            StyleDefaults.fontFamily7, StyleDefaults.letterSpacing7, 0L, StyleDefaults.lineHeight7, null, 16645977);

        this.label = TextStyle.copy(b, 0L, StyleDefaults.fontSize8, StyleDefaults.fontWeight8,
            StyleDefaults.fontFamily8, StyleDefaults.letterSpacing8, 0L, StyleDefaults.lineHeight8, null, 16645977);

        this.caption = TextStyle.copy(b, 0L, StyleDefaults.fontSize9, StyleDefaults.fontWeight9,
            StyleDefaults.fontFamily9, StyleDefaults.letterSpacing9, 0L, StyleDefaults.lineHeight9, null, 16645977);

        this.overline = TextStyle.copy(b, 0L, StyleDefaults.fontSize10, StyleDefaults.fontWeight10,
            StyleDefaults.fontFamily10, StyleDefaults.letterSpacing10, 0L, StyleDefaults.lineHeight10, null, 16645977);

        this.button = TextStyle.copy(b, 0L, StyleDefaults.fontSize11, StyleDefaults.fontWeight11,
            StyleDefaults.fontFamily11, StyleDefaults.letterSpacing11, 0L, StyleDefaults.lineHeight11, null, 16645977);

        this.tabLabel = TextStyle.copy(b, 0L, StyleDefaults.fontSize12, StyleDefaults.fontWeight12,
            StyleDefaults.fontFamily12, StyleDefaults.letterSpacing12, 0L, StyleDefaults.lineHeight12, null, 16645977);

        this.menuLabel = TextStyle.copy(b, 0L, StyleDefaults.fontSize13, StyleDefaults.fontWeight13,
            StyleDefaults.fontFamily13, StyleDefaults.letterSpacing13, 0L, StyleDefaults.lineHeight13, null, 16645977);

        // codeText takes its own family, fontFamily14, in the same argument position as the other
        // styles' families.
        this.codeText = TextStyle.copy(b, 0L, StyleDefaults.fontSize14, StyleDefaults.fontWeight14,
            StyleDefaults.fontFamily14, StyleDefaults.letterSpacing14, 0L, StyleDefaults.lineHeight14, null, 16645977);

        // hint uses set 15, the last set whose result is stored in a field.
        this.hint = TextStyle.copy(b, 0L, StyleDefaults.fontSize15, StyleDefaults.fontWeight15,
            StyleDefaults.fontFamily15, StyleDefaults.letterSpacing15, 0L, StyleDefaults.lineHeight15, null, 16645977);

        // The remaining styles are built but not kept.
        TextStyle.copy(b, 0L, StyleDefaults.fontSize16, StyleDefaults.fontWeight16,
            StyleDefaults.fontFamily16, StyleDefaults.letterSpacing16, 0L, StyleDefaults.lineHeight16, null, 16645977);

        // Sets 16 to 30 are still read here, so the StyleDefaults fields they name must keep
        // existing for this class to compile. The copies run on every construction, even though
        // nothing keeps them.
        TextStyle.copy(b, 0L, StyleDefaults.fontSize17, StyleDefaults.fontWeight17,
            StyleDefaults.fontFamily17, StyleDefaults.letterSpacing17, 0L, StyleDefaults.lineHeight17, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize18, StyleDefaults.fontWeight18,
            StyleDefaults.fontFamily18, StyleDefaults.letterSpacing18, 0L, StyleDefaults.lineHeight18, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize19, StyleDefaults.fontWeight19,
            StyleDefaults.fontFamily19, StyleDefaults.letterSpacing19, 0L, StyleDefaults.lineHeight19, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize20, StyleDefaults.fontWeight20,
            StyleDefaults.fontFamily20, StyleDefaults.letterSpacing20, 0L, StyleDefaults.lineHeight20, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize21, StyleDefaults.fontWeight21,
            StyleDefaults.fontFamily21, StyleDefaults.letterSpacing21, 0L, StyleDefaults.lineHeight21, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize22, StyleDefaults.fontWeight22,
            StyleDefaults.fontFamily22, StyleDefaults.letterSpacing22, 0L, StyleDefaults.lineHeight22, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize23, StyleDefaults.fontWeight23,
            StyleDefaults.fontFamily23, StyleDefaults.letterSpacing23, 0L, StyleDefaults.lineHeight23, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize24, StyleDefaults.fontWeight24,
            StyleDefaults.fontFamily24, StyleDefaults.letterSpacing24, 0L, StyleDefaults.lineHeight24, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize25, StyleDefaults.fontWeight25,
            StyleDefaults.fontFamily25, StyleDefaults.letterSpacing25, 0L, StyleDefaults.lineHeight25, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize26, StyleDefaults.fontWeight26,
            StyleDefaults.fontFamily26, StyleDefaults.letterSpacing26, 0L, StyleDefaults.lineHeight26, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize27, StyleDefaults.fontWeight27,
            StyleDefaults.fontFamily27, StyleDefaults.letterSpacing27, 0L, StyleDefaults.lineHeight27, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize28, StyleDefaults.fontWeight28,
            StyleDefaults.fontFamily28, StyleDefaults.letterSpacing28, 0L, StyleDefaults.lineHeight28, null, 16645977);

        TextStyle.copy(b, 0L, StyleDefaults.fontSize29, StyleDefaults.fontWeight29,
            StyleDefaults.fontFamily29, StyleDefaults.letterSpacing29, 0L, StyleDefaults.lineHeight29, null, 16645977);

        // Set 30 is the highest set that the constructor reads.
        TextStyle.copy(b, 0L, StyleDefaults.fontSize30, StyleDefaults.fontWeight30,
            StyleDefaults.fontFamily30, StyleDefaults.letterSpacing30, 0L, StyleDefaults.lineHeight30, null, 16645977);
    }
}
