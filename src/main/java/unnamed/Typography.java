/*
 * Builds one fixed set of text styles from a TextStyles instance and shared defaults. The
 * constructor first fills the fifteen base role fields straight from TextStyles. It then creates
 * the fifteen Emphasized styles by copying BaseStyles.base with values from StyleDefaults. Last,
 * it points the screen-name fields and the single-letter fields at those same objects. Every field
 * is final and set once, so nothing changes after construction. The alias fields are plain
 * references to role fields, which is why the order of the constructor's steps matters.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The app's typography: the thirty styles of TypographyRole (the base styles from TextStyles, in
 * its field order, and their Emphasized forms from StyleDefaults 16 to 30). The screens also read
 * the styles under their own names, each holding the style of the role it stands for, and under
 * the minified names a to o (display, headline, title, body and label, large to small).
 */
public final class Typography {
    /**
     * These fields take TextStyles fields whose names differ from the role names: for example,
     * bodyLarge holds styles.largeTitle and titleSmall holds styles.hint.
     */
    public final TextStyle bodyLarge, bodyMedium, bodySmall, displayLarge, displayMedium,
        displaySmall, headlineLarge, headlineMedium, headlineSmall, labelLarge, labelMedium,
        labelSmall, titleLarge, titleMedium, titleSmall;
    /**
     * Each of these fields is a new TextStyle built in the constructor; none is read from
     * TextStyles.
     */
    public final TextStyle bodyLargeEmphasized, bodyMediumEmphasized, bodySmallEmphasized,
        displayLargeEmphasized, displayMediumEmphasized, displaySmallEmphasized,
        headlineLargeEmphasized, headlineMediumEmphasized, headlineSmallEmphasized,
        labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized, titleLargeEmphasized,
        titleMediumEmphasized, titleSmallEmphasized;
    // The screens' own names.
    public final TextStyle body, bodyStyle, textStyle, primaryStyle, title, titleStyle, headerStyle,
        caption, captionStyle, label, labelStyle, smallLabel, footnote;
    // Minified names.
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    /**
     * Only the base roles depend on the argument. The Emphasized set reads BaseStyles.base and
     * StyleDefaults, so Typography instances made from different TextStyles get Emphasized styles
     * built from the same inputs.
     */
    public Typography(TextStyles styles) {
        // Each role is paired with one TextStyles field in a fixed order. For example,
        // displayLarge, the fourth TypographyRole, takes subhead, the fourth field read here.
        bodyLarge = styles.largeTitle;
        bodyMedium = styles.title;
        bodySmall = styles.headline;
        displayLarge = styles.subhead;
        displayMedium = styles.bodyLarge;
        displaySmall = styles.bodyMedium;
        headlineLarge = styles.bodySmall;
        headlineMedium = styles.label;
        headlineSmall = styles.caption;
        labelLarge = styles.overline;
        labelMedium = styles.button;
        labelSmall = styles.tabLabel;
        titleLarge = styles.menuLabel;
        titleMedium = styles.codeText;
        titleSmall = styles.hint;
        // Base is read once into a local, so all fifteen copies below start from the same style.
        TextStyle base = BaseStyles.base;
        // Each copy takes font size, weight, family, letter spacing and line height from the
        // StyleDefaults constants numbered fifteen above its role's position. For example,
        // bodyLargeEmphasized, position 1, uses the 16 constants, and titleSmallEmphasized,
        // position 15, uses the 30 constants. The other arguments are the same in all fifteen
        // calls.
        bodyLargeEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize16, StyleDefaults.fontWeight16,
            StyleDefaults.fontFamily16, StyleDefaults.letterSpacing16, 0L, StyleDefaults.lineHeight16, null, 16645977);
        bodyMediumEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize17, StyleDefaults.fontWeight17,
            StyleDefaults.fontFamily17, StyleDefaults.letterSpacing17, 0L, StyleDefaults.lineHeight17, null, 16645977);
        bodySmallEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize18, StyleDefaults.fontWeight18,
            StyleDefaults.fontFamily18, StyleDefaults.letterSpacing18, 0L, StyleDefaults.lineHeight18, null, 16645977);
        displayLargeEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize19, StyleDefaults.fontWeight19,
            StyleDefaults.fontFamily19, StyleDefaults.letterSpacing19, 0L, StyleDefaults.lineHeight19, null, 16645977);
        displayMediumEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize20, StyleDefaults.fontWeight20,
            StyleDefaults.fontFamily20, StyleDefaults.letterSpacing20, 0L, StyleDefaults.lineHeight20, null, 16645977);
        displaySmallEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize21, StyleDefaults.fontWeight21,
            StyleDefaults.fontFamily21, StyleDefaults.letterSpacing21, 0L, StyleDefaults.lineHeight21, null, 16645977);
        headlineLargeEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize22, StyleDefaults.fontWeight22,
            StyleDefaults.fontFamily22, StyleDefaults.letterSpacing22, 0L, StyleDefaults.lineHeight22, null, 16645977);
        headlineMediumEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize23, StyleDefaults.fontWeight23,
            StyleDefaults.fontFamily23, StyleDefaults.letterSpacing23, 0L, StyleDefaults.lineHeight23, null, 16645977);
        headlineSmallEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize24, StyleDefaults.fontWeight24,
            StyleDefaults.fontFamily24, StyleDefaults.letterSpacing24, 0L, StyleDefaults.lineHeight24, null, 16645977);
        labelLargeEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize25, StyleDefaults.fontWeight25,
            StyleDefaults.fontFamily25, StyleDefaults.letterSpacing25, 0L, StyleDefaults.lineHeight25, null, 16645977);
        labelMediumEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize26, StyleDefaults.fontWeight26,
            StyleDefaults.fontFamily26, StyleDefaults.letterSpacing26, 0L, StyleDefaults.lineHeight26, null, 16645977);
        labelSmallEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize27, StyleDefaults.fontWeight27,
            StyleDefaults.fontFamily27, StyleDefaults.letterSpacing27, 0L, StyleDefaults.lineHeight27, null, 16645977);
        titleLargeEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize28, StyleDefaults.fontWeight28,
            StyleDefaults.fontFamily28, StyleDefaults.letterSpacing28, 0L, StyleDefaults.lineHeight28, null, 16645977);
        titleMediumEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize29, StyleDefaults.fontWeight29,
            StyleDefaults.fontFamily29, StyleDefaults.letterSpacing29, 0L, StyleDefaults.lineHeight29, null, 16645977);
        titleSmallEmphasized = TextStyle.copy(base, 0L, StyleDefaults.fontSize30, StyleDefaults.fontWeight30,
            StyleDefaults.fontFamily30, StyleDefaults.letterSpacing30, 0L, StyleDefaults.lineHeight30, null, 16645977);
        // These lines must follow the role assignments, because Java rejects reading a blank final
        // field before it is definitely assigned. The aliases share objects with the roles: body
        // resolves to bodyMedium and from there to styles.title.
        body = bodyMedium;
        bodyStyle = bodyMedium;
        textStyle = bodyMedium;
        primaryStyle = bodyLarge;
        title = titleMedium;
        titleStyle = titleMedium;
        headerStyle = titleLarge;
        caption = bodySmall;
        captionStyle = bodySmall;
        label = labelMedium;
        labelStyle = labelMedium;
        smallLabel = labelSmall;
        footnote = labelSmall;
        // The same ordering rule applies here. The letters follow any change to the role mapping
        // above; for example, j reaches styles.largeTitle through bodyLarge.
        a = displayLarge;
        b = displayMedium;
        c = displaySmall;
        d = headlineLarge;
        e = headlineMedium;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
    }
}
