/*
 * Renders several Compose content bodies through one three-argument lambda class, and the kind
 * value set at construction chooses which body runs. Constructors put their arguments into six
 * untyped slots and one boolean, and invoke casts those slots back to the types each kind expects,
 * so a slot's meaning depends on kind. Kind 1 and the default branch show a progress indicator, an
 * empty message (default only) or a list. Kinds 2 to 5 build a settings row and animated panels,
 * and kind 4 creates a kind-5 instance for its inner content. Kind 6 turns task events into rows
 * with icons, colors, HTML-derived annotated text and formatted times, then hands them to a header
 * list.
 */
package unnamed;

import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All state lives in final fields set by the constructors. Each invoke call reads the fields again
 * and takes its scope, Composer and changed-flags integer from the caller.
 */
public final class ContentLambda implements ComposeLambda3 {
    /**
     * Selects the branch in invoke: values 0 to 6 reach the named cases and any other value falls
     * to the default branch. The first and last constructors fix it at 0 and 5, and the other two
     * take it as a parameter.
     */
    public final int kind;
    /**
     * The six slots have no fixed type; invoke casts them per kind, so a value of the wrong type
     * for a kind fails with a ClassCastException only when that kind is invoked.
     */
    public final Object first;
    /**
     * A boolean carried beside the slots. Kind 6 uses it to choose a 24-hour or 12-hour date
     * pattern, kind 2 blocks editing when it is true, and the other kinds pass it on to the
     * renderers they call.
     */
    public final boolean use24Hour;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds a kind-0 instance: the view model goes in first, the four providers in second to
     * fifth, and the key holder in sixth, which is the order the kind-0 branch casts them back.
     */
    public ContentLambda(SignOutViewModel signOutViewModel, ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3, ValueProvider valueProvider4, boolean z, KeyHolder keyHolder) {
        this.kind = 0;
        this.first = signOutViewModel;
        this.second = valueProvider;
        this.third = valueProvider2;
        this.fourth = valueProvider3;
        this.fifth = valueProvider4;
        this.use24Hour = z;
        this.sixth = keyHolder;
    }

    /**
     * Body of kind 6. It reads a task summary, the list state, the current instant, an icon-name
     * map, a badge map keyed by event id and a badge click callback from the six slots. It builds
     * one StructuredRowData per event and passes the list and an optional footer to
     * LocalDates.header. It returns Unit, or null when an event type's ordinal is outside 0 to 10.
     */
    private final Object composeItems(Object obj, Object obj2, Object obj3) {
        TaskSummary taskSummary = (TaskSummary) this.first;
        TaskListState taskListState = (TaskListState) this.second;
        Instant instant = (Instant) this.third;
        Map map = (Map) this.fourth;
        Map map2 = (Map) this.fifth;
        Callback2 callback2 = (Callback2) this.sixth;
        BoxContent boxContent = (BoxContent) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass on a null scope throws NullPointerException, so a null scope fails here before
        // anything is composed.
        boxContent.getClass();
        // The body is skipped only when bit 4 of the changed flags is set and bit 0 is clear.
        // Example: 16 & 0x11 is 16, so shouldRun is false; 17 & 0x11 is 17 and 0 & 0x11 is 0, so
        // both run. Bit 0 is also handed to shouldExecute on its own.
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and nothing is
        // rebuilt.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Opens the group around the event loop; the endBlock right after the loop closes it.
            composerImpl.startReplaceableGroup(-414416353);
            Iterable events = taskSummary.events;
            // Presizes the row list from the events, with 10 as the default passed to the helper.
            int capacity = Collections2.collectionSizeOrDefault(events, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (TaskEvent taskEvent : (Iterable<TaskEvent>) events) {
                String id = taskEvent.id;
                TaskEventType type = taskEvent.type;
                // Badge info is looked up by event id. A missing entry gives null, which later
                // means a rectangular shape, no badge icon and no click handler.
                BadgeInfo badgeInfo = (BadgeInfo) map2.get(id);
                // Read from the composition local once per event inside the loop. The same flag
                // goes to every resolveColor call for this event: user, attachment and icon
                // colors.
                boolean themeFlag = ((TimeFormatConfig) composerImpl.consume(TimeFormatKey.LOCAL)).value;
                TaskUser taskUser = taskEvent.user;
                TaskAttachment taskAttachment = taskEvent.attachment;
                // This ordinal picks the drawable and accent color here, and the same ordinal
                // picks the message text later, so both switches cover 0 to 10. Several types
                // share an icon: 0 and 6, 1 and 8, 3 and 4.
                int ordinal = type.ordinal();
                ColorSpec twilight = ColorSpec.Twilight;
                ColorSpec sunshine = ColorSpec.Sunshine;
                ColorSpec night = ColorSpec.Night;
                IconSpec iconSpec;
                // Icon and accent color per event type
                switch (ordinal) {
                    case 0:
                    case 6:
                        {
                            ColorSpec nature = ColorSpec.Nature;
                            iconSpec = new IconSpec(2131231433, nature);
                            break;
                        }
                    case 1:
                    case 8:
                        iconSpec = new IconSpec(2131233736, twilight);
                        break;
                    case 2:
                        iconSpec = new IconSpec(2131233479, sunshine);
                        break;
                    case 3:
                    case 4:
                        {
                            ColorSpec day = ColorSpec.Day;
                            iconSpec = new IconSpec(2131230870, day);
                            break;
                        }
                    case 5:
                        iconSpec = new IconSpec(2131234252, night);
                        break;
                    case 7:
                        iconSpec = new IconSpec(2131234431, twilight);
                        break;
                    case 9:
                        iconSpec = new IconSpec(2131232590, sunshine);
                        break;
                    case 10:
                        iconSpec = new IconSpec(2131233173, night);
                        break;
                    default:
                        // An ordinal outside 0 to 10 is reported through ErrorReporter and ends
                        // the whole method with null, so LocalDates.header is not reached for any
                        // event.
                        ErrorReporter.noWhenBranch();
                        return null;
                }
                ColorEntries colorEntries = ColorSpec.ALL;
                ColorSpecCompanion colorCompanion = ColorSpec.COMPANION;
                StyledText styledText;
                // Avatar text is built only for events without an attachment. Events with an
                // attachment get a null styledText and get an icon resource further down instead.
                if (taskAttachment == null) {
                    composerImpl.startReplaceableGroup(-1017098659);
                    String userColor;
                    Color2 userColorValue;
                    // No user, or a user with no color, leaves userColorValue null, and the theme
                    // primary color is then used for the avatar.
                    if (taskUser != null && (userColor = taskUser.color) != null) {
                        ColorRef colorRef;
                        // Colors are either "#..." hex values or names of preset colors
                        if (!StringPrefixes.startsWith(userColor, "#", false)) {
                            colorCompanion.getClass();
                            // A linear scan of ColorSpec.ALL for an entry whose key equals the
                            // string exactly; when the iterator runs out, candidate becomes null.
                            Iterator iterator = colorEntries.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((ColorSpec) candidate).key.equals(userColor));
                            ColorSpec preset = (ColorSpec) candidate;
                            // A found preset becomes a PresetColorRef. A name that matches no key
                            // is kept as a RawColorRef holding the original string, which
                            // resolveColor then has to interpret.
                            colorRef = preset != null ? new PresetColorRef(preset) : new RawColorRef(userColor);
                        } else {
                            // Any string starting with # skips the preset scan. Example: "#3366FF"
                            // becomes a HexColorRef directly.
                            colorRef = new HexColorRef(userColor);
                        }
                        // Turns the reference into a long color using the theme flag read above,
                        // then wraps it so that null can still mean "no user color".
                        long resolved = ComposeHelpers.resolveColor(colorRef, themeFlag);
                        userColorValue = new Color2(resolved);
                    } else {
                        userColorValue = null;
                    }
                    long avatarColor;
                    // The two branches open groups with different keys and each closes its own
                    // group, so the composer records a distinct group for each color source.
                    if (userColorValue == null) {
                        composerImpl.startReplaceableGroup(-864088348);
                        avatarColor = ((AppTheme) composerImpl.consume(TextStyles.THEME)).colors.primary;
                        composerImpl.endBlock(false);
                    } else {
                        composerImpl.startReplaceableGroup(-864092967);
                        composerImpl.endBlock(false);
                        avatarColor = userColorValue.value;
                    }
                    String userName;
                    String initials;
                    // Initials come from the full name, and a null result from buildShortName
                    // becomes an empty string. A missing user or name gives null here, which the
                    // next line also turns into "", so avatarText is never null.
                    if (taskUser != null && (userName = taskUser.name) != null) {
                        initials = PersonNameParser.buildShortName(userName);
                        if (initials == null) {
                            initials = "";
                        }
                    } else {
                        initials = null;
                    }
                    String avatarText = initials == null ? "" : initials;
                    // Pairs the avatar color with the initials for the row's leading badge.
                    styledText = new StyledText(-4294967296L, avatarColor, avatarText);
                    composerImpl.endBlock(false);
                } else {
                    composerImpl.startReplaceableGroup(-1016715375);
                    composerImpl.endBlock(false);
                    styledText = null;
                }
                String displayName;
                if (taskUser != null) {
                    // The display name may be null even when a user is present; the message
                    // helpers below receive it either way.
                    displayName = taskUser.name;
                } else {
                    displayName = null;
                }
                String attachmentLabel;
                String detail;
                // detail is the attachment label with surrounding whitespace stripped, kept only
                // when at least one character remains. Example: "  Report " gives "Report". A
                // label of only spaces, a null label or no attachment gives null.
                if (taskAttachment == null || (attachmentLabel = taskAttachment.label) == null || (detail = Strings.strip(attachmentLabel).toString()) == null || detail.length() <= 0) {
                    detail = null;
                }
                // A null detail is replaced by a string resource, so the message formatting below
                // gets a fallback text instead of null.
                if (detail == null) {
                    detail = CompositionKeys.stringResource(composerImpl, -1270504920, 2131887299, composer, false);
                } else {
                    composerImpl.startReplaceableGroup(-1270507028);
                    composerImpl.endBlock(false);
                }
                String message;
                // Chooses the message by event type. Ordinals 0 to 2 pass only the display name, 3
                // to 7 pass detail and name, 8 and 9 pass only the detail, and 10 uses a fixed
                // resource. Each branch wraps its lookup in a group with its own key.
                switch (type.ordinal()) {
                    case 0:
                        composerImpl.startReplaceableGroup(-1270500649);
                        message = ComposeUtils.stringOrResource(displayName, 2131887273, 2131887274, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 1:
                        composerImpl.startReplaceableGroup(-1270493955);
                        message = ComposeUtils.stringOrResource(displayName, 2131887269, 2131887270, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 2:
                        composerImpl.startReplaceableGroup(-1270487109);
                        message = ComposeUtils.stringOrResource(displayName, 2131887267, 2131887268, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 3:
                        composerImpl.startReplaceableGroup(-1270480474);
                        message = ComposeUtils.stringWithArgs(detail, displayName, 2131887287, 2131887288, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 4:
                        composerImpl.startReplaceableGroup(-1270473532);
                        message = ComposeUtils.stringWithArgs(detail, displayName, 2131887291, 2131887292, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 5:
                        composerImpl.startReplaceableGroup(-1270466618);
                        message = ComposeUtils.stringWithArgs(detail, displayName, 2131887294, 2131887295, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 6:
                        composerImpl.startReplaceableGroup(-1270459574);
                        message = ComposeUtils.stringWithArgs(detail, displayName, 2131887285, 2131887286, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 7:
                        composerImpl.startReplaceableGroup(-1270452474);
                        message = ComposeUtils.stringWithArgs(detail, displayName, 2131887289, 2131887290, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 8:
                        composerImpl.startReplaceableGroup(-1270445183);
                        // The detail goes through escapeHtml before it is formatted in, because
                        // the finished message is parsed as HTML further down.
                        message = StringResources.formatString(2131887293, new Object[]{ComposeUtils.escapeHtml(detail)}, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 9:
                        composerImpl.startReplaceableGroup(-1270440726);
                        message = StringResources.formatString(2131887279, new Object[]{ComposeUtils.escapeHtml(detail)}, composer);
                        composerImpl.endBlock(false);
                        break;
                    case 10:
                        message = CompositionKeys.stringResource(composerImpl, -1270436894, 2131887298, composer, false);
                        break;
                    default:
                        // Only ordinals that passed the icon switch reach this switch, and that
                        // switch already returned for every value outside 0 to 10.
                        throw CompositionKeys.unreachableError(composerImpl, -1270500748, false);
                }
                // The message is HTML; its Android spans are converted into annotated text
                int unusedMarker = AnnotatedText.SPAN_MARKER;
                // Prefixes the message with a self-closing tag that the TaskViews tag handler
                // receives. Html.fromHtml then yields a Spanned carrying the formatting as Android
                // spans.
                Spanned spanned = Html.fromHtml(TextJoin.concat("<ContentHandlerReplacementTag />", message), 63, null, TaskViews.HTML_TAG_HANDLER);
                int length = spanned.length();
                // The builder collects the plain text together with style and annotation ranges,
                // and is presized to the spanned length.
                AnnotatedBuilder builder = new AnnotatedBuilder(length);
                boolean isAnnotated = (Object) spanned instanceof AnnotatedText;
                StringBuilder text = builder.text;
                // An AnnotatedText has its annotations copied in whole. Anything else contributes
                // only its characters here, and its spans are converted one by one in the loop
                // below.
                if (isAnnotated) {
                    builder.append((AnnotatedText) (Object) spanned);
                } else {
                    text.append(spanned);
                }
                // Visits every span over the whole text in the order getSpans returns them. Each
                // known span type becomes a style or an annotation over the same start and end
                // offsets.
                for (Object span : spanned.getSpans(0, text.length(), Object.class)) {
                    // start comes from the high 32 bits of the packed value and end from the low
                    // 32 bits. Example: a span from 4 to 9 unpacks to start 4 and end 9.
                    long range = TextRanges.packRange(spanned.getSpanStart(span), spanned.getSpanEnd(span));
                    int rangeFlags = TextUtil.FLAGS;
                    int start = (int) (range >> 32);
                    int end = (int) (range & 0xffffffffL);
                    // Absolute size spans are dropped, as are span types not matched below; they
                    // add nothing to the annotated text.
                    if (!(span instanceof AbsoluteSizeSpan)) {
                        boolean isAlignment = span instanceof AlignmentSpan;
                        ArrayList annotations = builder.annotations;
                        if (isAlignment) {
                            Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                            int mapped;
                            if (alignment == null) {
                                mapped = -1;
                            } else {
                                mapped = AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                            }
                            // Maps the switch result to a text-align code: 1 gives 5, 2 gives 3, 3
                            // gives 6. Anything else gives 0, including a null alignment mapped to
                            // -1.
                            int textAlign = mapped != 1 ? mapped != 2 ? mapped != 3 ? 0 : 6 : 3 : 5;
                            ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, null, 510);
                            // Paragraph-level results go straight into the annotation list rather
                            // than through addStyle.
                            annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                        } else if (span instanceof CustomSpan) {
                            CustomSpan customSpan = (CustomSpan) span;
                            String tag = customSpan.tag;
                            String annotation = customSpan.annotation;
                            StringAnnotation stringAnnotation = new StringAnnotation(annotation);
                            // A custom span becomes a string annotation under the span's tag,
                            // covering the same range.
                            annotations.add(new AnnotationRange(start, end, stringAnnotation, tag));
                        } else if (span instanceof BackgroundColorSpan) {
                            int backgroundColor = ((BackgroundColorSpan) span).getBackgroundColor();
                            // The 32-bit ARGB int is shifted into the upper half of the long color
                            // value, and every other style field keeps its empty default.
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                    (long) backgroundColor << 32, null, null, 63487), start, end);
                        } else if (span instanceof CustomColorSpan) {
                            long defaultSize = ColorValue.DEFAULT_SIZE;
                            CustomColorSpan customColorSpan = (CustomColorSpan) span;
                            int level = customColorSpan.level;
                            ComposeUtils.checkTextUnit(defaultSize);
                            // The indent is level times the value of the default text size,
                            // keeping the unit bits of the default. Example: level 2 gives twice
                            // the default size, used as both entries of the indent pair.
                            long indent = ComposeUtils.packTextUnit(level * TextUnits.value(defaultSize), defaultSize & 0xff00000000L);
                            ColorValue marker = customColorSpan.marker;
                            IndentPair indentPair = new IndentPair(indent, indent);
                            ParagraphStyle paragraphStyle = new ParagraphStyle(0, indentPair, 503);
                            annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                            // Two annotations cover the same range: the indenting paragraph style
                            // and the span's marker value.
                            annotations.add(new AnnotationRange(marker, start, end, 8));
                        } else if (span instanceof ForegroundColorSpan) {
                            // Same conversion as the background color: the ARGB int moves into the
                            // upper 32 bits of the long.
                            long color = (long) ((ForegroundColorSpan) span).getForegroundColor() << 32;
                            builder.addStyle(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65534), start, end);
                        } else if (span instanceof RelativeSizeSpan) {
                            // The size-change factor is packed together with a constant unit part
                            // to form the font size. Example: a change of 1.5 keeps the factor 1.5
                            // rather than becoming an absolute size.
                            long fontSize = ComposeUtils.packTextUnit(((RelativeSizeSpan) span).getSizeChange(), 8589934592L);
                            builder.addStyle(new SpanStyle(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65533), start, end);
                        } else if (span instanceof StrikethroughSpan) {
                            TextDecoration lineThrough = TextDecoration.LINE_THROUGH;
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null,
                                    61439), start, end);
                        } else if (span instanceof StyleSpan) {
                            // Follows the Typeface style constants: 1 adds bold, 2 adds italic and
                            // 3 adds both. Any other style leaves spanStyle null, and nothing is
                            // added.
                            int style = ((StyleSpan) span).getStyle();
                            SpanStyle spanStyle;
                            if (style != 1) {
                                if (style != 2) {
                                    if (style != 3) {
                                        spanStyle = null;
                                    } else {
                                        FontWeight bold = FontWeight.BOLD;
                                        FontStyle italic = new FontStyle(1);
                                        spanStyle = new SpanStyle(0L, 0L, bold, italic, null, null, null, 0L, null, null, null, 0L, null,
                                                null, 65523);
                                    }
                                } else {
                                    FontStyle italic = new FontStyle(1);
                                    spanStyle = new SpanStyle(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null,
                                            null, 65527);
                                }
                            } else {
                                FontWeight bold = FontWeight.BOLD;
                                spanStyle = new SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                        65531);
                            }
                            if (spanStyle != null) {
                                builder.addStyle(spanStyle, start, end);
                            }
                        } else if (span instanceof SubscriptSpan) {
                            // Subscript shifts the baseline by -0.5 and superscript below by 0.5;
                            // all other fields are the same.
                            BaselineShift baselineShift = new BaselineShift(-0.5F);
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, baselineShift, null, null, 0L, null, null,
                                    65279), start, end);
                        } else if (span instanceof SuperscriptSpan) {
                            BaselineShift baselineShift = new BaselineShift(0.5F);
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, baselineShift, null, null, 0L, null, null,
                                    65279), start, end);
                        } else if (span instanceof TypefaceSpan) {
                            TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                            String family = typefaceSpan.getFamily();
                            FontFamily fontFamily;
                            // The four generic family names map to built-in font families. Any
                            // other non-empty name is looked up as a system typeface.
                            if (Intrinsics.areEqual(family, "cursive")) {
                                fontFamily = FontFamily.CURSIVE;
                            } else if (Intrinsics.areEqual(family, "monospace")) {
                                fontFamily = FontFamily.MONOSPACE;
                            } else if (Intrinsics.areEqual(family, "sans-serif")) {
                                fontFamily = FontFamily.SANS_SERIF;
                            } else if (Intrinsics.areEqual(family, "serif")) {
                                fontFamily = FontFamily.SERIF;
                            } else {
                                String family2 = typefaceSpan.getFamily();
                                if (family2 != null && family2.length() != 0) {
                                    Typeface typeface = Typeface.create(family2, 0);
                                    Typeface defaultTypeface = Typeface.DEFAULT;
                                    // An unknown family resolves to the default typeface; treat that as no family
                                    if (Intrinsics.areEqual(typeface, defaultTypeface) || Intrinsics.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                        typeface = null;
                                    }
                                    // A name that resolves to a real typeface is wrapped as a
                                    // family. An empty or unknown name leaves fontFamily null, yet
                                    // a style with that null family is still added for the range.
                                    if (typeface != null) {
                                        TypefaceWrapper typefaceWrapper = new TypefaceWrapper(typeface, 4);
                                        fontFamily = new FontFamilyHolder(typefaceWrapper);
                                    } else {
                                        fontFamily = null;
                                    }
                                } else {
                                    fontFamily = null;
                                }
                            }
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                    65503), start, end);
                        } else if (span instanceof UnderlineSpan) {
                            TextDecoration underline = TextDecoration.UNDERLINE;
                            builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null,
                                    61439), start, end);
                        } else if (span instanceof URLSpan) {
                            String url = ((URLSpan) span).getURL();
                            // A link span without a URL adds no annotation.
                            if (url != null) {
                                UrlStyle urlStyle = new UrlStyle(url, null, null);
                                annotations.add(new AnnotationRange(urlStyle, start, end, 8));
                            }
                        }
                    }
                }
                // Once every span is converted, the built text supplies both the plain string and
                // the styled version for the row.
                AnnotatedText annotatedText = builder.build();
                Integer iconRes;
                // Only attachment events get an icon resource. The icon key is first looked up in
                // the map, and a missing key or missing mapping falls back to
                // TaskIcon.DEFAULT.key.
                if (taskAttachment != null) {
                    String iconKey = taskAttachment.iconKey;
                    String iconName;
                    if (iconKey == null || (iconName = (String) map.get(iconKey)) == null) {
                        iconName = TaskIcon.DEFAULT.key;
                    }
                    iconRes = IconResources.resolve(iconName);
                } else {
                    iconRes = null;
                }
                String attachmentColor;
                Color2 attachmentColorValue;
                // The attachment color goes through the same hex, preset or raw resolution as the
                // user color above.
                if (taskAttachment != null && (attachmentColor = taskAttachment.color) != null) {
                    ColorRef colorRef;
                    if (!StringPrefixes.startsWith(attachmentColor, "#", false)) {
                        colorCompanion.getClass();
                        Iterator iterator = colorEntries.iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!((ColorSpec) match).key.equals(attachmentColor));
                        ColorSpec preset = (ColorSpec) match;
                        colorRef = preset != null ? new PresetColorRef(preset) : new RawColorRef(attachmentColor);
                    } else {
                        colorRef = new HexColorRef(attachmentColor);
                    }
                    long resolved = ComposeHelpers.resolveColor(colorRef, themeFlag);
                    attachmentColorValue = new Color2(resolved);
                } else {
                    attachmentColorValue = null;
                }
                long iconBackground;
                // With no attachment color, the icon background falls back to the theme primary
                // color.
                if (attachmentColorValue == null) {
                    composerImpl.startReplaceableGroup(-864063804);
                    iconBackground = ((AppTheme) composerImpl.consume(TextStyles.THEME)).colors.primary;
                    composerImpl.endBlock(false);
                } else {
                    composerImpl.startReplaceableGroup(-864068299);
                    composerImpl.endBlock(false);
                    iconBackground = attachmentColorValue.value;
                }
                long tagBackground;
                // Attachment rows get the theme surface-container color behind their tag. Rows
                // without an attachment get a transparent color built from four zero channels.
                if (taskAttachment != null) {
                    composerImpl.startReplaceableGroup(-1016108891);
                    tagBackground = ((AppTheme) composerImpl.consume(TextStyles.THEME)).colors.surfaceContainer;
                    composerImpl.endBlock(false);
                } else {
                    composerImpl.startReplaceableGroup(-1016040164);
                    composerImpl.endBlock(false);
                    tagBackground = SurfaceBoxes.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.DEFAULT);
                }
                ColorSpec iconColor = iconSpec.color;
                // The accent chosen by the first switch is resolved with the same theme flag and
                // then paired with the drawable as the row's icon tint.
                long tint = ComposeHelpers.resolveColor(new PresetColorRef(iconColor), themeFlag);
                int iconDrawable = iconSpec.iconRes;
                IconTint iconTint = new IconTint(iconDrawable, tint);
                // Only RoundBadgeInfo gets rounded corners of 8; any other badge, and no badge,
                // uses a plain rectangle. The badge icon is set whenever any badge info exists.
                CornerShape shape = badgeInfo instanceof RoundBadgeInfo ? Shapes.rounded(8.0F) : Shapes.RECTANGLE;
                Integer badgeIcon = badgeInfo != null ? Integer.valueOf(2131231450) : null;
                ThemeLocal themeLocal = TextStyles.THEME;
                long textColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface;
                String plainText = annotatedText.text;
                FontWeight weight = FontWeight.NORMAL;
                long secondaryColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurfaceVariant;
                // The event time is compared with the instant from the third slot, not with the
                // system clock.
                Instant time = taskEvent.time;
                Locale locale = Locale.getDefault();
                locale.getClass();
                ZoneId zoneId = ZoneId.systemDefault();
                zoneId.getClass();
                String timeText;
                // Events from the last hour show a relative time, older ones a full date
                if (instant.toEpochMilli() - time.toEpochMilli() < 3600000L) {
                    // Example: an event ten minutes before the instant gives 600000 ms, which is
                    // under an hour, so relative text is used. An event after the instant gives a
                    // negative difference and also takes this path, and Math.max makes both times
                    // equal so the span is zero.
                    timeText = DateUtils.getRelativeTimeSpanString(time.toEpochMilli(),
                            Math.max(instant.toEpochMilli(), time.toEpochMilli()), 1000L, 262144).toString();
                } else {
                    // The skeleton asks for year, abbreviated month, day and either 24-hour time
                    // or 12-hour time with a marker. getBestDateTimePattern orders those fields
                    // for the locale.
                    String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale,
                            this.use24Hour ? "yMMMdHHmm" : "yMMMdhmma");
                    android.icu.text.DateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                    // Formats in the system default zone and the locale captured above, so the
                    // same event prints differently on devices with other settings.
                    format.setTimeZone(TimeZone.getTimeZone(zoneId.getId()));
                    long toEpochMilli = time.toEpochMilli();
                    timeText = format.format(new Date(toEpochMilli));
                    timeText.getClass();
                }
                long timeColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface;
                ValueProvider onBadgeClick;
                // Events without badge info get no click handler.
                if (badgeInfo == null) {
                    composerImpl.startReplaceableGroup(-1014972184);
                    composerImpl.endBlock(false);
                    onBadgeClick = null;
                } else {
                    composerImpl.startReplaceableGroup(-1014972183);
                    // The handler is rebuilt only when the callback or the event instance changed,
                    // or the slot is still empty. Otherwise the stored TaskLambda is reused across
                    // recompositions.
                    boolean changed = composerImpl.changed(callback2) | composerImpl.changedInstance(taskEvent);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new TaskLambda(17, callback2, taskEvent);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    onBadgeClick = (ValueProvider) remembered;
                    composerImpl.endBlock(false);
                }
                // Adds one row per event, in event order, combining icon, avatar, annotated text,
                // colors, time text and handler; the remaining arguments are fixed.
                list.add(new StructuredRowData(iconRes, iconBackground, styledText, tagBackground, shape, iconTint, badgeIcon, textColor, plainText, annotatedText, secondaryColor, weight, timeText, timeColor, false, onBadgeClick, null,
                        null, false, null, null, 2130591748));
            }
            // Closes the loop group before the footer groups are opened.
            composerImpl.endBlock(false);
            String footer;
            // The footer text appears only for the last-30-days period while the list state is not
            // set to show everything.
            if (taskSummary.period == TaskPeriod.LAST_30_DAYS && !taskListState.showAll) {
                footer = CompositionKeys.stringResource(composerImpl, 38464132, 2131887284, composer, false);
            } else {
                composerImpl.startReplaceableGroup(38560821);
                composerImpl.endBlock(false);
                footer = null;
            }
            // Passes the finished rows and the footer to the header composable, which draws them.
            LocalDates.header(list, 0L, 0.0F, footer, composer, 0);
        } else {
            // Reached when the skip rule above says nothing changed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        EmptySlot empty = ComposerDefaults.EMPTY;
        NodeKeyHolder nodeFactory = ComposableSingletons.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        // kind selects which composable body this lambda renders
        switch (kind) {
            case 0:
                {
                    SignOutViewModel signOutViewModel = (SignOutViewModel) first;
                    ValueProvider valueProvider = (ValueProvider) second;
                    ValueProvider valueProvider2 = (ValueProvider) third;
                    ValueProvider valueProvider3 = (ValueProvider) fourth;
                    ValueProvider valueProvider4 = (ValueProvider) fifth;
                    KeyHolder keyHolder = (KeyHolder) sixth;
                    ColumnContent columnContent = (ColumnContent) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnContent.getClass();
                    // Same skip rule as composeItems: the body is skipped only when bit 4 is set
                    // and bit 0 is clear.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // The true and 48 arguments are fixed for this kind; all other inputs come
                        // from the slots and the boolean.
                        CardKt.renderBody(signOutViewModel, true, valueProvider, valueProvider2, valueProvider3, valueProvider4, this.use24Hour, keyHolder, composer, 48, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int unchangedFlag = 2;
                    Request request = (Request) first;
                    UiState uiState = (UiState) third;
                    Callback2 callback2 = (Callback2) fourth;
                    Callback2 callback3 = (Callback2) fifth;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) sixth;
                    ValueProvider valueProvider = (ValueProvider) second;
                    ModifierScope modifierScope = (ModifierScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    modifierScope.getClass();
                    // When neither bit 1 nor bit 2 is set, the composer is asked whether the scope
                    // changed; it sets 4 if so and 2 if not. Example: incoming 16 with an
                    // unchanged scope becomes 18, and 18 & 0x13 is 18, so the body is skipped. A
                    // changed scope gives 20, 20 & 0x13 is 16, and the body runs.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(modifierScope) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // While the request is loading, a full-size box aligned center-start shows
                        // a progress indicator; otherwise the list is rendered.
                        if (request.loading) {
                            composerImpl.startReplaceableGroup(-650872487);
                            Modifier2 modifier = ScreenLambdaUtils.fillMaxSize(androidx.compose.foundation.layout.b.c, modifierScope);
                            MeasurePolicy measurePolicy = BoxMeasure.boxPolicy(Alignments.CENTER_START, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocals();
                            Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
                            UiNodes.COMPANION.getClass();
                            // Starts a reusable layout node: a new node is created while
                            // inserting, otherwise the existing one is reused.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // The measure policy, composition locals and hash key are set before
                            // Updater.end and the modifier after it. Every box built in this class
                            // keeps this order.
                            Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                            Updater.set(composer, UiNodeSetters.SET_COMPOSITION_LOCALS, localMap);
                            Integer hashKey = hashCode;
                            Updater.set(composer, UiNodeSetters.SET_HASH, hashKey);
                            Updater.end(composer);
                            Updater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                            ProgressIndicator.show(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                            // endBlock(true) closes the node and endBlock(false) closes the
                            // replaceable group opened for this branch.
                            composerImpl.endBlock(true);
                            composerImpl.endBlock(false);
                        } else {
                            composerImpl.startReplaceableGroup(-650588868);
                            Modifier2 modifier = ScreenLambdaUtils.fillMaxSize(androidx.compose.foundation.layout.b.c, modifierScope);
                            ArrayList items = uiState.items;
                            // The state setter is remembered and rebuilt only when the state
                            // holder changed or the slot is empty.
                            boolean changed = composerImpl.changed(mutableStateHolder);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new StateSetter(mutableStateHolder, 4);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ValueProvider stateSetter = (ValueProvider) remembered;
                            // Uses the same slot layout as the default branch, but the list goes
                            // to TaskViews.renderList together with the request.
                            TaskViews.renderList(modifier, request, items, this.use24Hour, callback2, callback3, stateSetter, valueProvider, composer, 0);
                            composerImpl.endBlock(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) first;
                    ConfigState configState = (ConfigState) second;
                    String name = configState.name;
                    ToggleState toggleState = (ToggleState) third;
                    Callback2 callback2 = (Callback2) fourth;
                    Callback2 callback3 = (Callback2) fifth;
                    List list = (List) sixth;
                    BoxContent boxContent = (BoxContent) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boxContent.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Builds the column node that holds the toggle row and, under it, the
                        // animated card.
                        PagerState columnPolicy = PagerDefaults.measurePolicy(PagerConfig.DEFAULT, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocals();
                        Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
                        UiNodes.COMPANION.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        Updater.set(composer, UiNodeSetters.SET_COMPOSITION_LOCALS, localMap);
                        Integer hashKey = hashCode;
                        Updater.set(composer, UiNodeSetters.SET_HASH, hashKey);
                        Updater.end(composer);
                        Updater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        String title = StringResources.getString(composer, 2131886150);
                        String subtitle = StringResources.formatString(2131886152, new Object[]{name}, composer);
                        boolean enabled = toggleState.enabled;
                        boolean locked = configState.locked;
                        boolean flag = this.use24Hour;
                        // Editing is allowed only when the config is not locked and the boolean
                        // flag is false.
                        boolean editable = !locked && !flag;
                        CardKt.renderRow(null, title, subtitle, enabled, editable,
                                StringResources.formatString(configState.displayMode != DisplayMode.OFF ? 2131887187 : 2131887189, new Object[]{name}, composer), callback2, composer, 0, 1);
                        // Card visibility follows toggleState.enabled, so turning the toggle off
                        // hides the card through the exit transition.
                        boolean visible = toggleState.enabled;
                        // Entering combines a fade with a vertical expand anchored at the top.
                        // Exiting combines a fade with a vertical shrink toward the top, and each
                        // part has its own animation spec.
                        EnterSpec fadeIn = Transitions.fadeIn(FlingConfig.animationSpec(180, 0, null, 6), 0.0F, 2);
                        TweenSpec expandSpec = FlingConfig.animationSpec(220, 0, null, 6);
                        VerticalAlignment top = Alignments.TOP;
                        EnterSpec enter = fadeIn.plus(Transitions.expandVertically(expandSpec, top, 12));
                        ExitSpec exit = Transitions.fadeOut(FlingConfig.animationSpec(120, 0, null, 6), 0.0F, 2).plus(Transitions.shrinkVertically(FlingConfig.animationSpec(180, 0, null, 6), top, 12));
                        // The card content is remembered under a fixed key and receives the
                        // toggle, config, flag, second callback and list.
                        ComposableLambdaWrapper content = ComposableLambdas.remember(-1522549109, new CardContentLambda(toggleState, configState, flag, callback3, list, 2), composer);
                        SurfaceBoxes.Card(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, content, composer, 1600518, 18);
                        // Closes the column node opened above.
                        composerImpl.endBlock(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    EditorState editorState = (EditorState) first;
                    ValueProvider valueProvider = (ValueProvider) second;
                    List list = (List) third;
                    Callback2 callback2 = (Callback2) fourth;
                    TextState textState = (TextState) fifth;
                    TextState textState2 = (TextState) sixth;
                    BoxContent boxContent = (BoxContent) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boxContent.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(boxContent) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // The panel is shown while the editor model is not collapsed. It fades in
                        // while scaling up from 0.9, and scales back to 0.9 while fading out.
                        SurfaceBoxes.AnimatedBox(!((EditorStateImpl) editorState).model.collapsed, null, Transitions.fadeIn(null, 0.0F, 3).plus(Transitions.scaleIn(null, 0.9F, 5)),
                                Transitions.scaleOut(null, 0.9F, 5).plus(Transitions.fadeOut(null, 0.0F, 3)), null,
                                ComposableLambdas.remember(1894931724, new EditorPanelLambda(this.use24Hour, valueProvider, boxContent, list, editorState, callback2, textState, textState2), composer), composer, 200064, 18);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EditorState editorState = (EditorState) first;
                    ValueProvider valueProvider = (ValueProvider) second;
                    LaunchScope launchScope = (LaunchScope) third;
                    SheetController sheetController = (SheetController) fourth;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) fifth;
                    TextState textState = (TextState) sixth;
                    BoxContent boxContent = (BoxContent) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boxContent.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(boxContent) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                        // Same animated box as kind 3, but its content is a new kind-5
                        // ContentLambda built by the last constructor. That instance carries this
                        // boolean, the provider, the box scope and the launch, sheet, state and
                        // text values.
                        SurfaceBoxes.AnimatedBox(!((EditorStateImpl) editorState).model.collapsed, null, Transitions.fadeIn(null, 0.0F, 3).plus(Transitions.scaleIn(null, 0.9F, 5)),
                                Transitions.scaleOut(null, 0.9F, 5).plus(Transitions.fadeOut(null, 0.0F, 3)), null,
                                ComposableLambdas.remember(-2024202101, new ContentLambda(this.use24Hour, valueProvider, boxContent, launchScope, sheetController, mutableStateHolder, textState), composer), composer, 200064, 18);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ValueProvider valueProvider = (ValueProvider) second;
                    BoxContent boxContent = (BoxContent) first;
                    LaunchScope launchScope = (LaunchScope) third;
                    SheetController sheetController = (SheetController) fourth;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) fifth;
                    TextState textState = (TextState) sixth;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    columnScope.getClass();
                    // Wraps the box scope and the remaining slots in a remembered inner lambda,
                    // which the panel then receives as its content.
                    ComposableLambdaWrapper content = ComposableLambdas.remember(-845898471, new ScopeLambda(boxContent, launchScope, sheetController, mutableStateHolder, textState, 4), composer);
                    SurfaceBoxes.Panel(this.use24Hour, valueProvider, content, composer, 384);
                    return unit;
                }
            case 6:
                return this.composeItems(obj, obj2, obj3);
            // Any kind not handled above renders the screen state: progress while loading, a
            // message when empty, and the list otherwise.
            default:
                {
                    ModifierKey setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeKey setHash = UiNodeSetters.SET_HASH;
                    NodeKey setCompositionLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
                    NodeKey setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    StateSetter2Holder screenState = (StateSetter2Holder) first;
                    UiState uiState = (UiState) third;
                    Callback2 callback2 = (Callback2) fourth;
                    Callback2 callback3 = (Callback2) fifth;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) sixth;
                    ValueProvider valueProvider = (ValueProvider) second;
                    ModifierScope modifierScope = (ModifierScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    BoxAlignment boxAlignment = Alignments.CENTER_START;
                    modifierScope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(modifierScope) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Loading is checked before empty, so a screen that is both shows only the
                        // progress indicator.
                        if (screenState.loading) {
                            composerImpl.startReplaceableGroup(-19285895);
                            Modifier2 modifier = ScreenLambdaUtils.fillMaxSize(androidx.compose.foundation.layout.b.c, modifierScope);
                            MeasurePolicy measurePolicy = BoxMeasure.boxPolicy(boxAlignment, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocals();
                            Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
                            UiNodes.COMPANION.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composer, setMeasurePolicy, measurePolicy);
                            Updater.set(composer, setCompositionLocals, localMap);
                            Updater.set(composer, setHash, hashCode);
                            Updater.end(composer);
                            Updater.set(composer, setModifier, materialized);
                            ProgressIndicator.show(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                            composerImpl.endBlock(true);
                            composerImpl.endBlock(false);
                        } else if (screenState.empty) {
                            composerImpl.startReplaceableGroup(-18934076);
                            // The empty box adds horizontal padding of 32 on top of filling the
                            // available size.
                            Modifier2 modifier = ScreenLambdaUtils.paddingHorizontal(ScreenLambdaUtils.fillMaxSize(androidx.compose.foundation.layout.b.c, modifierScope), 32.0F, 0.0F, 2);
                            MeasurePolicy measurePolicy = BoxMeasure.boxPolicy(boxAlignment, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap = composerImpl.currentCompositionLocals();
                            Modifier2 materialized = ComposedModifier.materialize(composer, modifier);
                            UiNodes.COMPANION.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composer, setMeasurePolicy, measurePolicy);
                            Updater.set(composer, setCompositionLocals, localMap);
                            Updater.set(composer, setHash, hashCode);
                            Updater.end(composer);
                            Updater.set(composer, setModifier, materialized);
                            String emptyText = StringResources.getString(composer, 2131887336);
                            ThemeLocal themeLocal = TextStyles.THEME;
                            TextStyle bodyStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.body;
                            // The empty-state text uses the theme body style and on-surface color.
                            TextViews.text(emptyText, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface, 0L, null, null, 0L, null, new TextOverflowMode(3), 0L, 0, false, 0,
                                    0, null, bodyStyle, composer, 0, 0, 130042);
                            composerImpl.endBlock(true);
                            composerImpl.endBlock(false);
                        } else {
                            composerImpl.startReplaceableGroup(-18270893);
                            Modifier2 modifier = ScreenLambdaUtils.fillMaxSize(androidx.compose.foundation.layout.b.c, modifierScope);
                            ArrayList items = uiState.items;
                            boolean changed = composerImpl.changed(mutableStateHolder);
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == empty) {
                                // Same remember rule as kind 1, but it builds a StateSetter2, and
                                // the list goes to AppHelpers.renderList with the screen state.
                                remembered = new StateSetter2(mutableStateHolder, 10);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            ValueProvider stateSetter = (ValueProvider) remembered;
                            AppHelpers.renderList(modifier, screenState, items, this.use24Hour, callback2, callback3, stateSetter, valueProvider, composer, 0);
                            composerImpl.endBlock(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Matches the slot layout kinds 3 and 4 read: the editor state goes in first, the provider in
     * second, two untyped values in third and fourth, and two text states in fifth and sixth.
     */
    public ContentLambda(EditorState editorState, boolean z, ValueProvider valueProvider, Object obj, Object obj2, TextState textState, TextState textState2, int i) {
        this.kind = i;
        this.first = editorState;
        this.use24Hour = z;
        this.second = valueProvider;
        this.third = obj;
        this.fourth = obj2;
        this.fifth = textState;
        this.sixth = textState2;
    }

    /**
     * Stores the provider in second and the UI state in third, which is the layout that kind 1 and
     * the default branch read back.
     */
    public ContentLambda(Object obj, UiState uiState, boolean z, Callback2 callback2, Callback2 callback22, MutableStateHolder mutableStateHolder, ValueProvider valueProvider, int i) {
        this.kind = i;
        this.first = obj;
        this.third = uiState;
        this.use24Hour = z;
        this.fourth = callback2;
        this.fifth = callback22;
        this.sixth = mutableStateHolder;
        this.second = valueProvider;
    }

    /**
     * General form: the arguments fill first to sixth in order, with the boolean between the third
     * and fourth values in the parameter list.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, boolean z, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.use24Hour = z;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Fixes kind at 5 and fills the slots in the order the kind-5 branch reads them; kind 4 builds
     * its inner content through this constructor.
     */
    public ContentLambda(boolean z, ValueProvider valueProvider, BoxContent boxContent, LaunchScope launchScope, SheetController sheetController, MutableStateHolder mutableStateHolder, TextState textState) {
        this.kind = 5;
        this.use24Hour = z;
        this.second = valueProvider;
        this.first = boxContent;
        this.third = launchScope;
        this.fourth = sheetController;
        this.fifth = mutableStateHolder;
        this.sixth = textState;
    }
}
