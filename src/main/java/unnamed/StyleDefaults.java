/*
 * Static constants only, filled once when the class loads: each of the thirty styles owns five
 * fields whose names end in its index, and every size, spacing and line height goes through sp,
 * which packs the float into one long beside the sp unit flag. Each Emphasized style (indexes 16
 * to 30) repeats the size, spacing and line height of the base style fifteen places before it, and
 * its weight is 100 heavier. A change to one half of such a pair leaves the other as it was. Only
 * the shared number ties five fields to one style, so a renumbered style must move all five
 * together.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The type scale of the app's typography: for each style, by its index (1 to 30, in
 * TypographyRole's order: the fifteen base styles, then their fifteen Emphasized forms), the font
 * size, weight, family, letter spacing and line height that TextStyles copies onto BaseStyles.base.
 * Sizes, spacings and line heights are Compose text units in sp; the family is the default one.
 */
public final class StyleDefaults {
    // BodyLarge
    public static final long fontSize1 = sp(16.0f);
    /**
     * FontWeight takes a weight from 1 to 1000, and Compose's constructor rejects values outside
     * that range, which here would fail the class load; 400 is the regular weight that the body
     * styles share.
     */
    public static final FontWeight fontWeight1 = new FontWeight(400);
    /**
     * Typed as Object and set to null, so no family is chosen here; each of the thirty family
     * fields holds the same null.
     */
    public static final Object fontFamily1 = null;
    /**
     * The float 0.5f has the bits 0x3F000000, so once sp adds the unit flag this field holds
     * 0x13F000000.
     */
    public static final long letterSpacing1 = sp(0.5f);
    public static final long lineHeight1 = sp(24.0f);
    // BodyMedium
    public static final long fontSize2 = sp(14.0f);
    public static final FontWeight fontWeight2 = new FontWeight(400);
    public static final Object fontFamily2 = null;
    public static final long letterSpacing2 = sp(0.25f);
    public static final long lineHeight2 = sp(20.0f);
    // BodySmall
    public static final long fontSize3 = sp(12.0f);
    public static final FontWeight fontWeight3 = new FontWeight(400);
    public static final Object fontFamily3 = null;
    public static final long letterSpacing3 = sp(0.4f);
    public static final long lineHeight3 = sp(16.0f);
    // DisplayLarge
    public static final long fontSize4 = sp(57.0f);
    public static final FontWeight fontWeight4 = new FontWeight(400);
    public static final Object fontFamily4 = null;
    /**
     * A negative spacing draws letters closer; its float bits carry the sign, so -0.25f is
     * 0xBE800000 and sp stores 0x1BE800000.
     */
    public static final long letterSpacing4 = sp(-0.25f);
    public static final long lineHeight4 = sp(64.0f);
    // DisplayMedium
    public static final long fontSize5 = sp(45.0f);
    public static final FontWeight fontWeight5 = new FontWeight(400);
    public static final Object fontFamily5 = null;
    /**
     * Zero spacing is still the long 0x100000000, not 0, because the unit flag is set even when
     * the float bits are all zero.
     */
    public static final long letterSpacing5 = sp(0.0f);
    public static final long lineHeight5 = sp(52.0f);
    // DisplaySmall
    public static final long fontSize6 = sp(36.0f);
    public static final FontWeight fontWeight6 = new FontWeight(400);
    public static final Object fontFamily6 = null;
    public static final long letterSpacing6 = sp(0.0f);
    public static final long lineHeight6 = sp(44.0f);
    // HeadlineLarge
    public static final long fontSize7 = sp(32.0f);
    public static final FontWeight fontWeight7 = new FontWeight(400);
    public static final Object fontFamily7 = null;
    public static final long letterSpacing7 = sp(0.0f);
    public static final long lineHeight7 = sp(40.0f);
    // HeadlineMedium
    public static final long fontSize8 = sp(28.0f);
    public static final FontWeight fontWeight8 = new FontWeight(400);
    public static final Object fontFamily8 = null;
    public static final long letterSpacing8 = sp(0.0f);
    public static final long lineHeight8 = sp(36.0f);
    // HeadlineSmall
    public static final long fontSize9 = sp(24.0f);
    public static final FontWeight fontWeight9 = new FontWeight(400);
    public static final Object fontFamily9 = null;
    public static final long letterSpacing9 = sp(0.0f);
    public static final long lineHeight9 = sp(32.0f);
    // LabelLarge
    public static final long fontSize10 = sp(14.0f);
    /**
     * The Label styles start at weight 500, one step above the body and display styles, so their
     * Emphasized forms at 25 to 27 reach 600.
     */
    public static final FontWeight fontWeight10 = new FontWeight(500);
    public static final Object fontFamily10 = null;
    public static final long letterSpacing10 = sp(0.1f);
    public static final long lineHeight10 = sp(20.0f);
    // LabelMedium
    public static final long fontSize11 = sp(12.0f);
    public static final FontWeight fontWeight11 = new FontWeight(500);
    public static final Object fontFamily11 = null;
    public static final long letterSpacing11 = sp(0.5f);
    public static final long lineHeight11 = sp(16.0f);
    // LabelSmall
    public static final long fontSize12 = sp(11.0f);
    /**
     * LabelSmall has the smallest size of the scale at 11 sp, yet its 16 sp line height matches
     * LabelMedium and BodySmall.
     */
    public static final FontWeight fontWeight12 = new FontWeight(500);
    public static final Object fontFamily12 = null;
    public static final long letterSpacing12 = sp(0.5f);
    public static final long lineHeight12 = sp(16.0f);
    // TitleLarge
    public static final long fontSize13 = sp(22.0f);
    /**
     * TitleLarge keeps weight 400 while TitleMedium and TitleSmall use 500, so its Emphasized form
     * at index 28 is 500, not 600.
     */
    public static final FontWeight fontWeight13 = new FontWeight(400);
    public static final Object fontFamily13 = null;
    public static final long letterSpacing13 = sp(0.0f);
    public static final long lineHeight13 = sp(28.0f);
    // TitleMedium
    public static final long fontSize14 = sp(16.0f);
    public static final FontWeight fontWeight14 = new FontWeight(500);
    public static final Object fontFamily14 = null;
    public static final long letterSpacing14 = sp(0.15f);
    public static final long lineHeight14 = sp(24.0f);
    // TitleSmall
    public static final long fontSize15 = sp(14.0f);
    public static final FontWeight fontWeight15 = new FontWeight(500);
    public static final Object fontFamily15 = null;
    public static final long letterSpacing15 = sp(0.1f);
    public static final long lineHeight15 = sp(20.0f);
    // BodyLargeEmphasized
    public static final long fontSize16 = sp(16.0f);
    /**
     * The Emphasized styles start here: index 16 pairs with index 1, and so on up to 30 with 15,
     * with only the weight raised by 100.
     */
    public static final FontWeight fontWeight16 = new FontWeight(500);
    public static final Object fontFamily16 = null;
    /**
     * Same spacing as BodyLarge at index 1; emphasis changes no metric but the weight.
     */
    public static final long letterSpacing16 = sp(0.5f);
    public static final long lineHeight16 = sp(24.0f);
    // BodyMediumEmphasized
    public static final long fontSize17 = sp(14.0f);
    public static final FontWeight fontWeight17 = new FontWeight(500);
    public static final Object fontFamily17 = null;
    public static final long letterSpacing17 = sp(0.25f);
    public static final long lineHeight17 = sp(20.0f);
    // BodySmallEmphasized
    public static final long fontSize18 = sp(12.0f);
    public static final FontWeight fontWeight18 = new FontWeight(500);
    public static final Object fontFamily18 = null;
    public static final long letterSpacing18 = sp(0.4f);
    public static final long lineHeight18 = sp(16.0f);
    // DisplayLargeEmphasized
    public static final long fontSize19 = sp(57.0f);
    public static final FontWeight fontWeight19 = new FontWeight(500);
    public static final Object fontFamily19 = null;
    public static final long letterSpacing19 = sp(-0.25f);
    public static final long lineHeight19 = sp(64.0f);
    // DisplayMediumEmphasized
    public static final long fontSize20 = sp(45.0f);
    public static final FontWeight fontWeight20 = new FontWeight(500);
    public static final Object fontFamily20 = null;
    public static final long letterSpacing20 = sp(0.0f);
    public static final long lineHeight20 = sp(52.0f);
    // DisplaySmallEmphasized
    public static final long fontSize21 = sp(36.0f);
    public static final FontWeight fontWeight21 = new FontWeight(500);
    public static final Object fontFamily21 = null;
    public static final long letterSpacing21 = sp(0.0f);
    public static final long lineHeight21 = sp(44.0f);
    // HeadlineLargeEmphasized
    public static final long fontSize22 = sp(32.0f);
    public static final FontWeight fontWeight22 = new FontWeight(500);
    public static final Object fontFamily22 = null;
    public static final long letterSpacing22 = sp(0.0f);
    public static final long lineHeight22 = sp(40.0f);
    // HeadlineMediumEmphasized
    public static final long fontSize23 = sp(28.0f);
    public static final FontWeight fontWeight23 = new FontWeight(500);
    public static final Object fontFamily23 = null;
    public static final long letterSpacing23 = sp(0.0f);
    public static final long lineHeight23 = sp(36.0f);
    // HeadlineSmallEmphasized
    public static final long fontSize24 = sp(24.0f);
    public static final FontWeight fontWeight24 = new FontWeight(500);
    public static final Object fontFamily24 = null;
    public static final long letterSpacing24 = sp(0.0f);
    public static final long lineHeight24 = sp(32.0f);
    // LabelLargeEmphasized
    public static final long fontSize25 = sp(14.0f);
    /**
     * LabelLarge's 500 becomes 600 here, the heaviest weight in the scale, which the Emphasized
     * labels share with TitleMedium and TitleSmall Emphasized.
     */
    public static final FontWeight fontWeight25 = new FontWeight(600);
    public static final Object fontFamily25 = null;
    public static final long letterSpacing25 = sp(0.1f);
    public static final long lineHeight25 = sp(20.0f);
    // LabelMediumEmphasized
    public static final long fontSize26 = sp(12.0f);
    public static final FontWeight fontWeight26 = new FontWeight(600);
    public static final Object fontFamily26 = null;
    public static final long letterSpacing26 = sp(0.5f);
    public static final long lineHeight26 = sp(16.0f);
    // LabelSmallEmphasized
    public static final long fontSize27 = sp(11.0f);
    public static final FontWeight fontWeight27 = new FontWeight(600);
    public static final Object fontFamily27 = null;
    public static final long letterSpacing27 = sp(0.5f);
    public static final long lineHeight27 = sp(16.0f);
    // TitleLargeEmphasized
    public static final long fontSize28 = sp(22.0f);
    public static final FontWeight fontWeight28 = new FontWeight(500);
    public static final Object fontFamily28 = null;
    public static final long letterSpacing28 = sp(0.0f);
    public static final long lineHeight28 = sp(28.0f);
    // TitleMediumEmphasized
    public static final long fontSize29 = sp(16.0f);
    public static final FontWeight fontWeight29 = new FontWeight(600);
    public static final Object fontFamily29 = null;
    public static final long letterSpacing29 = sp(0.15f);
    public static final long lineHeight29 = sp(24.0f);
    // TitleSmallEmphasized
    public static final long fontSize30 = sp(14.0f);
    public static final FontWeight fontWeight30 = new FontWeight(600);
    public static final Object fontFamily30 = null;
    public static final long letterSpacing30 = sp(0.1f);
    /**
     * Last group: index 30 pairs with TitleSmall at 15, which it matches in size, spacing and line
     * height, with weight 600 instead of 500.
     */
    public static final long lineHeight30 = sp(20.0f);

    /**
     * Private and empty, so no instance can exist; callers read only the static fields.
     */
    private StyleDefaults() {
    }

    /** A text unit in sp: the unit type in the high bits, the value's float bits in the low 32. */
    static long sp(float value) {
        // The mask keeps the float's 32 bits unsigned: without it, a negative value's int would
        // sign-extend into the high half and erase the unit flag. Example: sp(16.0f) takes the
        // bits 0x41800000 and returns 0x141800000.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
