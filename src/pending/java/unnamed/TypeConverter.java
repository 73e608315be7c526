/*
 * Groups thirty conversions in one SuspendFunction2, with kind, fixed at construction, choosing
 * the branch and any kind above 28 taking the default. Kinds 0 to 24 and 27 turn a text-style or
 * related value into a saveable form for a SaveContext. That form is a bare field, a list in which
 * nested values go through TextSavers.save with the matching saver, or Boolean.FALSE standing for
 * an unspecified value. Kinds 25 and 26 return a KeyedEntry's key, and kind 28 and the default
 * look up a ChildSerializer for a TypedDescriptor from argument serializers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeConverter implements SuspendFunction2 {
    public final int kind;

    public TypeConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object converter, Object result) {
        switch (this.kind) {
            // Kinds 0 to 3 return the wrapped value field as is.
            case 0:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((TextDirectionValue) result).value;
                }
            case 1:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((HyphensValue) result).value;
                }
            case 2:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((FontStyleValue) result).value;
                }
            case 3:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((FontSynthesisValue) result).value;
                }
            case 4:
                {
                    SaveContext scope = (SaveContext) converter;
                    TextUnitValue textUnit = (TextUnitValue) result;
                    long unspecified = TextUnitValue.UNSPECIFIED;
                    // An UNSPECIFIED unit is saved as Boolean.FALSE instead of a list; any other
                    // unit becomes a two-entry list of its raw value and its type saved through
                    // textUnitTypeSaver.
                    if (textUnit != null && TextUnitValue.areEqual(textUnit.packed, unspecified)) {
                        return Boolean.FALSE;
                    }
                    Object[] values = new Object[2];
                    values[0] = TextUnitValue.rawValue(textUnit.packed);
                    long type = TextUnitValue.typeOf(textUnit.packed);
                    values[1] = TextSavers.save(new TextUnitTypeValue(type), TextSavers.textUnitTypeSaver, scope);
                    return ArrayUtil.listOf(values);
                }
            case 5:
                {
                    Object[] values = new Object[2];
                    SaveContext scope = (SaveContext) converter;
                    ClickableAnnotation clickable = (ClickableAnnotation) result;
                    // A clickable annotation is saved as its tag followed by its link styles
                    // through linkStylesSaver.
                    values[0] = clickable.tag;
                    values[1] = TextSavers.save(clickable.styles, TextSavers.linkStylesSaver, scope);
                    return ArrayUtil.listOf(values);
                }
            case 6:
                {
                    SaveContext scope = (SaveContext) converter;
                    long type = ((TextUnitTypeValue) result).type;
                    // Only the two listed type constants get a code: 8589934592L saves as 0 and
                    // 4294967296L as 1, and every other type saves as Boolean.FALSE.
                    return TextUnitTypeValue.areEqual(type, 8589934592L) ? Integer.valueOf(0)
                            : TextUnitTypeValue.areEqual(type, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
                }
            case 7:
                {
                    SaveContext scope = (SaveContext) converter;
                    OffsetValue offset = (OffsetValue) result;
                    // Both halves NaN marks an unspecified offset
                    if (offset != null && OffsetValue.areEqual(offset.packed, 9205357640488583168L)) {
                        return Boolean.FALSE;
                    }
                    // The high 32 bits hold the first float and the low 32 bits the second; for
                    // example, packed 0x3F80000040000000 gives [1.0, 2.0].
                    return ArrayUtil.listOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packed >> 32))),
                            Float.valueOf(Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)))});
                }
            case 8:
                {
                    SaveContext scope = (SaveContext) converter;
                    AnnotationRange range = (AnnotationRange) result;
                    Object item = range.item;
                    AnnotationType type;
                    // The instanceof checks run in this order and the first match wins, so an item
                    // that is several of these types is classed by the earliest; anything else
                    // goes to SchemaInfo.unexpectedType and null is returned.
                    if (item instanceof ParagraphStyleData) {
                        type = AnnotationType.Paragraph;
                    } else if (item instanceof SpanStyleData) {
                        type = AnnotationType.Span;
                    } else if (item instanceof VerbatimTtsAnnotation) {
                        type = AnnotationType.VerbatimTts;
                    } else if (item instanceof UrlAnnotation) {
                        type = AnnotationType.Url;
                    } else if (item instanceof LinkAnnotation) {
                        type = AnnotationType.Link;
                    } else if (item instanceof ClickableAnnotation) {
                        type = AnnotationType.Clickable;
                    } else {
                        if (!(item instanceof StringAnnotation)) {
                            SchemaInfo.unexpectedType();
                            return null;
                        }
                        type = AnnotationType.String;
                    }
                    Object saved;
                    // The switch relies on AnnotationType ordinals 0 to 6 being Paragraph, Span,
                    // VerbatimTts, Url, Link, Clickable and String, because each case casts the
                    // item to the class chosen above; reordering the enum would cast to the wrong
                    // type.
                    switch (type.ordinal()) {
                        case 0:
                            saved = TextSavers.save((ParagraphStyleData) item, TextSavers.paragraphSaver, scope);
                            break;
                        case 1:
                            saved = TextSavers.save((SpanStyleData) item, TextSavers.spanSaver, scope);
                            break;
                        case 2:
                            saved = TextSavers.save((VerbatimTtsAnnotation) item, TextSavers.verbatimTtsSaver, scope);
                            break;
                        case 3:
                            saved = TextSavers.save((UrlAnnotation) item, TextSavers.urlSaver, scope);
                            break;
                        case 4:
                            saved = TextSavers.save((LinkAnnotation) item, TextSavers.linkSaver, scope);
                            break;
                        case 5:
                            saved = TextSavers.save((ClickableAnnotation) item, TextSavers.clickableSaver, scope);
                            break;
                        case 6:
                            // String annotations need no saver; the raw value is stored.
                            saved = ((StringAnnotation) item).value;
                            break;
                        default:
                            ErrorLogger.noWhenBranchMatched();
                            return null;
                    }
                    // The saved layout is [type, saved item, start, end, tag].
                    return ArrayUtil.listOf(type, saved, range.start, range.end, range.tag);
                }
            case 9:
                {
                    SaveContext scope = (SaveContext) converter;
                    List locales = ((LocaleListData) result).locales;
                    // Locales keep their list order, each saved through localeSaver; an empty list
                    // saves as an empty ArrayList.
                    ArrayList list = new ArrayList<>(locales.size());
                    int size = locales.size();
                    for (int i = 0; i < size; i++) {
                        list.add(TextSavers.save((LocaleData) locales.get(i), TextSavers.localeSaver, scope));
                    }
                    return list;
                }
            case 10:
                {
                    SaveContext scope = (SaveContext) converter;
                    // Stored as a BCP 47 language tag, so a US English locale gives en-US.
                    return ((LocaleData) result).locale.toLanguageTag();
                }
            case 11:
                {
                    Object[] values = new Object[3];
                    SaveContext scope = (SaveContext) converter;
                    LineHeightStyleData lineHeightStyle = (LineHeightStyleData) result;
                    float alignment = lineHeightStyle.alignment;
                    // Each field is wrapped in its value class and saved with its own saver,
                    // giving [alignment, trim, mode].
                    values[0] = TextSavers.save(new LineAlignmentValue(alignment), TextSavers.lineAlignmentSaver, scope);
                    int trim = lineHeightStyle.trim;
                    values[1] = TextSavers.save(new LineTrimValue(trim), TextSavers.lineTrimSaver, scope);
                    int mode = lineHeightStyle.mode;
                    values[2] = TextSavers.save(new LineModeValue(mode), TextSavers.lineModeSaver, scope);
                    return ArrayUtil.listOf(values);
                }
            // Kinds 12 to 14 return the wrapped field unchanged, and kind 15 returns the verbatim
            // text.
            case 12:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((LineAlignmentValue) result).value;
                }
            case 13:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((LineTrimValue) result).value;
                }
            case 14:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((LineModeValue) result).value;
                }
            case 15:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((VerbatimTtsAnnotation) result).verbatim;
                }
            case 16:
                {
                    // Nine entries in fixed order: text align, direction, line height, indent,
                    // platform style, line height style, line break, hyphens and text motion; the
                    // position is the only record of which entry is which.
                    Object[] values = new Object[9];
                    SaveContext scope = (SaveContext) converter;
                    ParagraphStyleData paragraphStyle = (ParagraphStyleData) result;
                    int textAlign = paragraphStyle.textAlign;
                    values[0] = TextSavers.save(new TextAlignValue(textAlign), TextSavers.textAlignSaver, scope);
                    int textDirection = paragraphStyle.textDirection;
                    values[1] = TextSavers.save(new TextDirectionValue(textDirection), TextSavers.textDirectionSaver, scope);
                    // Primitive fields are boxed into their value classes so the matching saver
                    // can take them.
                    long lineHeight = paragraphStyle.lineHeight;
                    values[2] = TextSavers.save(new TextUnitValue(lineHeight), TextSavers.textUnitSaver, scope);
                    TextIndentData textIndent = paragraphStyle.textIndent;
                    TextIndentData defaultIndent = TextIndentData.DEFAULT;
                    values[3] = TextSavers.save(textIndent, TextSavers.textIndentSaver, scope);
                    values[4] = TextSavers.save(paragraphStyle.platformStyle, ExtraTextSavers.platformStyleSaver, scope);
                    LineHeightStyleData lineHeightStyle = paragraphStyle.lineHeightStyle;
                    LineHeightStyleData defaultLineHeightStyle = LineHeightStyleData.DEFAULT;
                    values[5] = TextSavers.save(lineHeightStyle, TextSavers.lineHeightStyleSaver, scope);
                    int lineBreak = paragraphStyle.lineBreak;
                    values[6] = TextSavers.save(new LineBreakValue(lineBreak), ExtraTextSavers.lineBreakSaver, scope);
                    int hyphens = paragraphStyle.hyphens;
                    values[7] = TextSavers.save(new HyphensValue(hyphens), TextSavers.hyphensSaver, scope);
                    values[8] = TextSavers.save(paragraphStyle.textMotion, ExtraTextSavers.textMotionSaver, scope);
                    return ArrayUtil.listOf(values);
                }
            case 17:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((UrlAnnotation) result).url;
                }
            case 18:
                {
                    // Fourteen entries in fixed order: colour, font size, weight, style,
                    // synthesis, a constant -1, font feature settings, letter spacing, baseline
                    // shift, geometric transform, locale list, background, decoration and shadow.
                    Object[] values = new Object[14];
                    SaveContext scope = (SaveContext) converter;
                    SpanStyleData spanStyle = (SpanStyleData) result;
                    // The foreground colour is read through colorValue and saved with the same
                    // colorSaver later used for the background.
                    long colorValue = spanStyle.foreground.colorValue();
                    ColorValue color = new ColorValue(colorValue);
                    ValueSaver colorSaver = TextSavers.colorSaver;
                    Object savedColor = TextSavers.save(color, colorSaver, scope);
                    long fontSize = spanStyle.fontSize;
                    TextUnitValue fontSizeUnit = new TextUnitValue(fontSize);
                    ValueSaver textUnitSaver = TextSavers.textUnitSaver;
                    Object savedFontSize = TextSavers.save(fontSizeUnit, textUnitSaver, scope);
                    FontWeightData fontWeight = spanStyle.fontWeight;
                    FontWeightData defaultWeight = FontWeightData.DEFAULT;
                    Object savedFontWeight = TextSavers.save(fontWeight, TextSavers.fontWeightSaver, scope);
                    Object savedFontStyle = TextSavers.save(spanStyle.fontStyle, TextSavers.fontStyleSaver, scope);
                    Object savedFontSynthesis = TextSavers.save(spanStyle.fontSynthesis, TextSavers.fontSynthesisSaver, scope);
                    // Slot 5 always holds -1 and slot 6 holds the raw fontFeatureSettings string,
                    // with no saver applied to either.
                    Integer placeholder = -1;
                    String fontFeatureSettings = spanStyle.fontFeatureSettings;
                    long letterSpacing = spanStyle.letterSpacing;
                    // Letter spacing reuses textUnitSaver, the same saver as font size.
                    Object savedLetterSpacing = TextSavers.save(new TextUnitValue(letterSpacing), textUnitSaver, scope);
                    Object savedBaselineShift = TextSavers.save(spanStyle.baselineShift, TextSavers.baselineShiftSaver, scope);
                    Object savedTransform = TextSavers.save(spanStyle.textGeometricTransform, TextSavers.geometricTransformSaver, scope);
                    LocaleListData localeList = spanStyle.localeList;
                    LocaleListData defaultLocales = LocaleListData.DEFAULT;
                    Object savedLocaleList = TextSavers.save(localeList, TextSavers.localeListSaver, scope);
                    long background = spanStyle.background;
                    Object savedBackground = TextSavers.save(new ColorValue(background), colorSaver, scope);
                    Object savedDecoration = TextSavers.save(spanStyle.textDecoration, TextSavers.textDecorationSaver, scope);
                    ShadowData shadow = spanStyle.shadow;
                    ShadowData defaultShadow = ShadowData.DEFAULT;
                    Object savedShadow = TextSavers.save(shadow, TextSavers.shadowSaver, scope);
                    values[0] = savedColor;
                    values[1] = savedFontSize;
                    values[2] = savedFontWeight;
                    values[3] = savedFontStyle;
                    values[4] = savedFontSynthesis;
                    values[5] = placeholder;
                    values[6] = fontFeatureSettings;
                    values[7] = savedLetterSpacing;
                    values[8] = savedBaselineShift;
                    values[9] = savedTransform;
                    values[10] = savedLocaleList;
                    values[11] = savedBackground;
                    values[12] = savedDecoration;
                    values[13] = savedShadow;
                    return ArrayUtil.listOf(values);
                }
            case 19:
                {
                    Object[] values = new Object[4];
                    SaveContext scope = (SaveContext) converter;
                    // Saved as [style, focused, hovered, pressed], each through spanSaver.
                    LinkStylesData linkStyles = (LinkStylesData) result;
                    SpanStyleData style = linkStyles.style;
                    GroupSaver spanSaver = TextSavers.spanSaver;
                    values[0] = TextSavers.save(style, spanSaver, scope);
                    values[1] = TextSavers.save(linkStyles.focusedStyle, spanSaver, scope);
                    values[2] = TextSavers.save(linkStyles.hoveredStyle, spanSaver, scope);
                    values[3] = TextSavers.save(linkStyles.pressedStyle, spanSaver, scope);
                    return ArrayUtil.listOf(values);
                }
            case 20:
                {
                    Object[] values = new Object[2];
                    SaveContext scope = (SaveContext) converter;
                    TextMotionData textMotion = (TextMotionData) result;
                    // subpixelPositioning is stored as is, while linearity is wrapped and saved
                    // through linearitySaver.
                    values[0] = textMotion.subpixelPositioning;
                    GroupSaver annotatedStringSaver = TextSavers.annotatedStringSaver;
                    int linearity = textMotion.linearity;
                    values[1] = TextSavers.save(new LinearityValue(linearity), ExtraTextSavers.linearitySaver, scope);
                    return ArrayUtil.listOf(values);
                }
            // Kinds 21, 22 and 24 return the wrapped field unchanged.
            case 21:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((LinearityValue) result).value;
                }
            case 22:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((LineBreakValue) result).value;
                }
            case 23:
                {
                    Object[] values = new Object[2];
                    SaveContext scope = (SaveContext) converter;
                    PlatformParagraphData platformStyle = (PlatformParagraphData) result;
                    // Saved as [emoji match through emojiMatchSaver, includeFontPadding as is].
                    int emojiMatch = platformStyle.emojiMatch;
                    values[0] = TextSavers.save(new EmojiMatchValue(emojiMatch), ExtraTextSavers.emojiMatchSaver, scope);
                    values[1] = platformStyle.includeFontPadding;
                    return ArrayUtil.listOf(values);
                }
            case 24:
                {
                    SaveContext scope = (SaveContext) converter;
                    return ((EmojiMatchValue) result).value;
                }
            // Kinds 25 and 26 cast the first argument to Integer and unbox it, so anything else
            // fails there; getClass on the entry then rejects null with NullPointerException
            // before the key is returned.
            case 25:
                {
                    ((Integer) converter).intValue();
                    KeyedEntry entry = (KeyedEntry) result;
                    entry.getClass();
                    return entry.key;
                }
            case 26:
                {
                    ((Integer) converter).intValue();
                    KeyedEntry entry = (KeyedEntry) result;
                    entry.getClass();
                    return entry.key;
                }
            case 27:
                {
                    SaveContext scope = (SaveContext) converter;
                    // The scroll target is saved as its current value.
                    return ((ScrollTarget) result).target.currentValue();
                }
            case 28:
                {
                    TypedDescriptor td = (TypedDescriptor) converter;
                    List serializers = (List) result;
                    // The getClass calls null-check both arguments; the argument serializers are
                    // built from the list with DefaultSettings.defaultValue and true before
                    // findSerializer runs with an IndexedListFunction tagged 1.
                    td.getClass();
                    serializers.getClass();
                    ArrayList clearType = MathUtils.serializersForArguments(DefaultSettings.defaultValue, serializers, true);
                    clearType.getClass();
                    return MathUtils.findSerializer(td, clearType, new IndexedListFunction(1, serializers));
                }
            default:
                {
                    TypedDescriptor td = (TypedDescriptor) converter;
                    List serializers = (List) result;
                    td.getClass();
                    serializers.getClass();
                    ArrayList clearType = MathUtils.serializersForArguments(DefaultSettings.defaultValue, serializers, true);
                    clearType.getClass();
                    ChildSerializer found = MathUtils.findSerializer(td, clearType, new IndexedListFunction(2, serializers));
                    // Same lookup with IndexedListFunction tagged 2; a found serializer is passed
                    // through SerializerUtil.nullable, and a missing one gives null.
                    return found != null ? SerializerUtil.nullable(found) : null;
                }
        }
    }
}
