/*
 * Captures every argument of a text rendering call and replays it when invoked with a composer.
 * The constructor stores each parameter in the field declared at the same position. invoke passes
 * those fields to TextFieldComposable.render in the same order, followed by the composer and the
 * three stored flag words. The integer second argument is unboxed, but the stored flags are
 * forwarded in its place.
 */
package unnamed;

public final class TextFieldContent implements TwoArgFunction {
    public TextFieldContent(String text, ChainableElement textStyle,
                      long color, long backgroundColor, FontWeightValue fontWeight, 
                      long lineHeight, TextDecorationValue decoration, 
                      long shadowColor, int align, boolean enableHyphens, 
                      int hyphenStrength, int textDirection,
                      InputCallback onChange, TextLayoutCallback onAction, 
                      int thickness, int flag, int publicInterest) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.background = backgroundColor;
        this.fontFamily = fontWeight;
        this.lineHeight = lineHeight;
        this.textDecoration = decoration;
        this.shadow = shadowColor;
        this.overflow = align;
        this.softWrap = enableHyphens;
        this.maxLines = hyphenStrength;
        this.minLines = textDirection;
        this.placeholder = onChange;
        this.onTextLayout = onAction;
        this.changedFlags = thickness;
        this.changedFlags1 = flag;
        this.changedFlags2 = publicInterest;
    }
    public final String text;
    public final ChainableElement textStyle;
    public final long color;
    public final long background;
    public final FontWeightValue fontFamily;
    public final long lineHeight;
    public final TextDecorationValue textDecoration;
    public final long shadow;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final InputCallback placeholder;
    public final TextLayoutCallback onTextLayout;
    /**
     * The three flag words are forwarded to render by invoke, and only the first two are
     * transformed first.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        ComposerScope f;
        boolean result = true;
        f = (ComposerScope) composer;
        ((Integer) changedParam).intValue();
        // The first flag word has bit 0 forced on before interleaving, so a stored 0x4 passes 0x5
        // into interleaveBits; changedFlags2 is forwarded unchanged.
        TextFieldComposable.render(
                this.text,
                this.textStyle,
                this.color,
                this.background,
                this.fontFamily,
                this.lineHeight,
                this.textDecoration,
                this.shadow,
                this.overflow,
                softWrap ? result : false,
                maxLines,
                minLines,
                placeholder,
                onTextLayout, f, TimelineUiKt.interleaveBits(changedFlags | 0x1), TimelineUiKt.interleaveBits(changedFlags1), changedFlags2);
        // Returns the VoidResult singleton once rendering is done.
        return VoidResult.INSTANCE;
    }
}
