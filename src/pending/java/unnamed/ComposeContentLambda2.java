/*
 * Holds two untyped values, a boolean flag and a case number, and when invoked with a composer and
 * change bits it renders one of fifteen composable bodies chosen by that number: cases 0 to 13
 * plus a default. Each case casts primary and secondary to its own types, so the constructor's
 * arguments must match the case number, or invoke fails with ClassCastException. Some cases
 * forward straight to another composable with fixed change flags. The others test the low change
 * bits, open layout nodes or scaffolds, and pass the flag down as a formatting or branching
 * choice.
 */
package unnamed;

import com.obvanex.MainActivity;

public final class ComposeContentLambda2 implements SuspendFunction2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 13 falls to the default branch, which
     * expects a CatalogEntry and SelectionFlags.
     */
    public final int caseId;
    /**
     * Typed only as Object; each case casts this and secondary to the types that case needs.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Passed to every case, but its effect depends on the case: text format in case 1, forcing the
     * panel visible in case 7, which content runs in case 13, and whether the color is kept or
     * grayscaled in the default case.
     */
    public final boolean use24Hour;

    /**
     * Fixes the case to 5, so primary is later cast to TextState and secondary to ValueProvider;
     * the vr5 passed here must also be castable to TextState.
     */
    public ComposeContentLambda2(vr5 primary, boolean use24Hour, ValueProvider secondary) {
        this.caseId = 5;
        this.primary = primary;
        this.use24Hour = use24Hour;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        int caseId = this.caseId;
        f6a result = null;
        ComposerKey key = ComposableSingletons.o0;
        LayoutModifiers modifiers = LayoutModifiers.INSTANCE;
        boolean falseFlag = false;
        f6a unit = f6a.a;
        boolean use24Hour = this.use24Hour;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // caseId selects which composable body this instance renders
        switch (caseId) {
            case 0: {
                Modifier2 modifier = (Modifier2) primary;
                Callback2 callback = (Callback2) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                // Here changed only goes through getClass(), which throws NullPointerException on
                // null; the forwarded call gets fixed flags from updateChangedFlags(1) instead of
                // the caller's bits.
                ToggleRow.show(modifier, use24Hour, callback, composer, ConnectionFactory.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                TextState textState = (TextState) primary;
                FeedOptions options = (FeedOptions) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                // Compares the low two bits with 2: changed 2 or 6 gives false, while 0, 1 or 3
                // gives true; V gets bit 0 and this result, and the body is drawn only when V
                // returns true.
                boolean isValid = (intValue & 3) != 2;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(intValue & 1, isValid)) {
                    // Chains three ListUtil calls, and the last one reads v from the current
                    // textState value, so the resulting modifier depends on that state.
                    Modifier2 modifier = ListUtil.Z(ListUtil.Z(ListUtil.X(modifiers, 0.0F, 16.0F, 1), 0.0F, 0.0F, 16.0F, 0.0F, 11),
                            ((ah2) textState.getValue()).v, 0.0F, 0.0F, 0.0F, 14);
                    kb1 policy = MeasurePolicies.rowPolicy(s20.e, em2.K, composer, 6);
                    int hashCode = Long.hashCode(composerImpl.U);
                    th6 localMap = composerImpl.l();
                    Modifier2 modifier1 = jk4.K(composer, modifier);
                    lf1.d.getClass();
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(key);
                    } else {
                        composerImpl.s0();
                    }
                    // Writes policy, local map, the hash of U and the modifier through h1a under
                    // the gx3 keys in this order; the default case repeats the same sequence, and
                    // the q(true) at the end of the branch pairs with the j0() call above.
                    h1a.h(composer, gx3.H, policy);
                    h1a.h(composer, gx3.G, localMap);
                    Integer integer = hashCode;
                    h1a.h(composer, gx3.K, integer);
                    h1a.f(composer);
                    h1a.h(composer, gx3.E, modifier1);
                    // Every slot label switches on use24Hour between 24-hour text such as "13:00"
                    // and 12-hour text such as "1:00 PM".
                    TimeSlotPicker.showSlot(options, use24Hour ? "13:00" : "1:00 PM", 2131231603, composer, 0);
                    TimeSlotPicker.showLabel(options, "", null, 0.0F, composer, 48, 12);
                    TimeSlotPicker.showSlot(options, use24Hour ? "13:15" : "1:15 PM", 2131233766, composer, 0);
                    String s = use24Hour ? "13:30" : "1:30 PM";
                    Integer integer1 = 2131886739;
                    // Maps the option's ordinal to the label's float: ordinal 0 gives 90, 1 gives
                    // 45 and 2 gives 15.
                    int ordinal = options.ordinal();
                    float f;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                CoroutineContextHolder.fail();
                                return result;
                            }
                            f = 15.0F;
                        } else {
                            f = 45.0F;
                        }
                    } else {
                        f = 90.0F;
                    }
                    TimeSlotPicker.showLabel(options, s, integer1, f, composer, 0, 0);
                    TimeSlotPicker.showSlot(options, use24Hour ? "14:00" : "2:00 PM", 2131231347, composer, 0);
                    // The sheet gets notFull, which is false only for FeedOptions.Full, along with
                    // content built from the same options and flag.
                    boolean notFull = options != FeedOptions.Full;
                    ComposableLambdaWrapper content = JsonDates.G(1848409784, new ItemDetails(options, use24Hour, 2), composer);
                    TimeSlotPicker.showSheet(ItemSelection.a, notFull, null, null, null, null, content, composer, 1572870, 30);
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                result = unit;
                return result;
            }
            case 2: {
                ValueProvider provider = (ValueProvider) primary;
                ComposableLambdaWrapper content = (ComposableLambdaWrapper) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                // Unlike the other forwarding cases, this one passes updateChangedFlags(385)
                // rather than updateChangedFlags(1).
                TimeSlotPicker.rememberLatestState(use24Hour, provider, content, composer, ConnectionFactory.updateChangedFlags(385));
                return unit;
            }
            case 3: {
                HostState hostState = (HostState) primary;
                ValueProvider provider = (ValueProvider) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                AppUtils2.ViewModelHost(hostState, use24Hour, provider, composer, ConnectionFactory.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) primary;
                ValueProvider provider = (ValueProvider) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                // The argument order differs from the other forwarding cases: flags and composer
                // come first and the flag comes last.
                ChunkedQuery.b(ConnectionFactory.updateChangedFlags(1), composer, provider, modifier, use24Hour);
                return unit;
            }
            case 5: {
                TextState textState = (TextState) primary;
                ValueProvider provider = (ValueProvider) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(intValue & 1, isValid)) {
                    TaskColor colors = ColorDefaults.a;
                    // Bar colors come from ColorDefaults.c, seeded with the n color of the theme
                    // read from TextStyles.LOCAL; the other color arguments are zero.
                    BarColorSet barColors = ColorDefaults.c(((di5) composerImpl.j(TextStyles.LOCAL)).a.n, 0L, 0L, 0L, 0L, 0L, composer, 62);
                    // Both slots are wrapped with JsonDates.G under fixed constants: the first
                    // shows textState, the third is built from use24Hour and provider.
                    ScaffoldCompat.show(JsonDates.G(-1286723584, new LabelContent(textState, 1), composer), null,
                            JsonDates.G(-1170759038, new ContentBlock(use24Hour, provider, 7, (byte) 0), composer), null, 0.0F, null, barColors, null, composer, 390,
                            442);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 6: {
                ResponseBodyReaderSource source = (ResponseBodyReaderSource) primary;
                ValueProvider provider = (ValueProvider) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                ResponseBodyReader.f(source, use24Hour, provider, composer, ConnectionFactory.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                SettingsState settings = (SettingsState) primary;
                Number number = (Long) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(intValue & 1, isValid)) {
                    // The panel shows when use24Hour is true or the settings hold a catalog entry,
                    // so a true flag shows it even without an entry.
                    boolean show = use24Hour || ((SettingsHolder) settings).g.a() != null;
                    Color2 color;
                    if (number != null) {
                        // Moves the value into the upper 32 bits of the Color2 long, so 0xFF00FF00
                        // becomes 0xFF00FF0000000000; a null secondary gives a null color.
                        long l = number.longValue() << 32;
                        color = new Color2(l);
                    } else {
                        color = null;
                    }
                    // Reads the entry again through g.a(); a missing entry gives a null second
                    // color, and a present one is shifted up 32 bits like the first.
                    CatalogEntry entry = ((SettingsHolder) settings).g.a();
                    Color2 color1;
                    if (entry != null) {
                        long l = entry.argb << 32;
                        color1 = new Color2(l);
                    } else {
                        color1 = null;
                    }
                    SettingsPanel.show(show, color, color1, ComposeUtilsKt2.getStringRes(composer, 2131888716), null, composer, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 8: {
                ChatPanelState chatPanel = (ChatPanelState) primary;
                Callback2 callback = (Callback2) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                // falseFlag is always false, so this equals the plain (intValue & 3) != 2 test
                // used in the other cases.
                boolean isValid = (intValue & 3) != 2 ? true : falseFlag;
                int i = intValue & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i, isValid)) {
                    ComposableLambdaWrapper content = JsonDates.G(-1495384431, new IndexedLambda(chatPanel, 24), composer);
                    // The fourth scaffold slot gets a row built from the panel, callback and flag;
                    // the first slot gets an indexed lambda over the panel only.
                    ComposableLambdaWrapper content2 = JsonDates.G(1271394748, new RowLambda(chatPanel, callback, use24Hour, 5), composer);
                    TaskColor colors = ColorDefaults.a;
                    ScaffoldCompat.show(content, null, null, content2, 0.0F, null,
                            ColorDefaults.c(((di5) composerImpl.j(TextStyles.LOCAL)).a.n, 0L, 0L, 0L, 0L, 0L, composer, 62), null, composer, 3078, 438);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 9: {
                ChooserState chooserState = (ChooserState) primary;
                MainActivity activity = (MainActivity) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2 ? true : falseFlag;
                int i = intValue & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i, isValid)) {
                    // The activity is not passed to the dialog directly; only the content lambda
                    // wrapped by JsonDates.G captures it.
                    ChooserDialog.show(use24Hour, chooserState, JsonDates.G(1322884276, new IndexedLambda(activity, 27), composer), composer, 384);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 10: {
                vr5 state = (vr5) primary;
                ValueProvider provider = (ValueProvider) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2 ? true : falseFlag;
                int i = intValue & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i, isValid)) {
                    // The bitwise | makes both f checks run; the StateUpdater is rebuilt and
                    // handed to p0 when either check is true or Q() gives ComposerEmpty.EMPTY, and
                    // otherwise the value from Q() is reused.
                    boolean invalid = composerImpl.f(state) | composerImpl.f(provider);
                    Object value = composerImpl.Q();
                    if (invalid || value == ComposerEmpty.EMPTY) {
                        value = new StateUpdater(provider, state, 10);
                        composerImpl.p0(value);
                    }
                    // The value is cast to ValueProvider, so whatever Q() returned must be one.
                    ListUtil.t((ValueProvider) value, null, false, null, null, null, JsonDates.G(-1449587766, new ToggleLambda(use24Hour, 1), composer), composer,
                            805306368, 510);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 11: {
                SheetDefinition sheet = (SheetDefinition) primary;
                Callback2 callback = (Callback2) secondary;
                uf1 composer = (uf1) input;
                ((Integer) changed).getClass();
                SettingsPanel.showSheet(sheet, use24Hour, callback, composer, ConnectionFactory.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                SelectionState selection = (SelectionState) primary;
                ItemData itemData = (ItemData) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2 ? true : falseFlag;
                int i = intValue & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i, isValid)) {
                    boolean enabled = selection.enabled;
                    tm8 themeLocal = TextStyles.LOCAL;
                    ((di5) composerImpl.j(themeLocal)).d.getClass();
                    al8 small = SpacingTokens.Small;
                    small.getClass();
                    // Combines spacing tokens into two paddings: small plus a medium top for the
                    // first, large horizontal plus tiny vertical for the second. The getClass()
                    // calls on the theme's d and on each token only check for null.
                    qx2 padding = PaddingHelpers.of(small, 0.0F, 2);
                    ((di5) composerImpl.j(themeLocal)).d.getClass();
                    al8 medium = SpacingTokens.Medium;
                    medium.getClass();
                    qx2 padding1 = padding.a(PaddingHelpers.top(medium, 0.0F, 6));
                    ((di5) composerImpl.j(themeLocal)).d.getClass();
                    al8 large = SpacingTokens.Large;
                    large.getClass();
                    PaddingValuesHolder padding2 = PaddingHelpers.horizontal(large, 0.0F, 2);
                    ((di5) composerImpl.j(themeLocal)).d.getClass();
                    al8 tiny = SpacingTokens.Tiny;
                    tiny.getClass();
                    TimeSlotPicker.showCard(enabled, null, padding1, padding2.plus(PaddingHelpers.vertical(tiny, 0.0F, 6)), null,
                            JsonDates.G(-1526578484, new ItemDetails(itemData, use24Hour, 5), composer),
                            composer, 196608, 18);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            case 13: {
                ComposableLambdaWrapper content = (ComposableLambdaWrapper) primary;
                ComposableLambdaWrapper content2 = (ComposableLambdaWrapper) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                Integer integer = 0;
                boolean isValid = (intValue & 3) != 2;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(intValue & 1, isValid)) {
                    // use24Hour picks which wrapped content runs; each one is invoked with change
                    // bits 0 inside a group opened by f0 with its own constant and closed by
                    // q(false).
                    if (use24Hour) {
                        composerImpl.f0(-783379944);
                        content.invoke(composer, integer);
                        composerImpl.q(false);
                    } else {
                        composerImpl.f0(-783328298);
                        content2.invoke(composer, integer);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            default: {
                // Reached for any caseId outside 0 to 13.
                CatalogEntry entry = (CatalogEntry) primary;
                SelectionFlags selection = (SelectionFlags) secondary;
                uf1 composer = (uf1) input;
                int intValue = (Integer) changed;
                boolean isValid = (intValue & 3) != 2;
                int i = intValue & 1;
                mn3 composerImpl = (mn3) composer;
                if (composerImpl.V(i, isValid)) {
                    td0 verticalAlignment = em2.I;
                    RowLayoutPolicy rowPolicy = RowLayouts.a(s20.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.U);
                    th6 localMap = composerImpl.l();
                    Modifier2 modifier = jk4.K(composer, modifiers);
                    lf1.d.getClass();
                    composerImpl.j0();
                    if (composerImpl.T) {
                        composerImpl.k(key);
                    } else {
                        composerImpl.s0();
                    }
                    h1a.h(composer, gx3.H, rowPolicy);
                    h1a.h(composer, gx3.G, localMap);
                    Integer integer = hashCode;
                    h1a.h(composer, gx3.K, integer);
                    h1a.f(composer);
                    h1a.h(composer, gx3.E, modifier);
                    String title = entry.title;
                    // The entry's argb moves into the upper 32 bits; when use24Hour is false the
                    // value goes through ProfileCatalog.toGrayscale first.
                    long l = entry.argb << 32;
                    // The selected argument is true only when selection is non-null and at least
                    // one of its b, d or f flags is set.
                    ProfileCatalog.ColorLabel(title, !use24Hour ? ProfileCatalog.toGrayscale(l) : l, selection != null && (selection.b || selection.d || selection.f), composer, 0, 0);
                    // A 12-unit spacer from the b.t call separates the color label from the item
                    // title.
                    ResponseBodyReader.Spacer(composer, androidx.compose.foundation.layout.b.t(modifiers, 12.0F));
                    ProfileCatalog.ItemTitle(entry, composer, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; the caller supplies the case number, and the objects must match that
     * case's casts.
     */
    public ComposeContentLambda2(Object primary, Object secondary, boolean use24Hour, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.use24Hour = use24Hour;
    }

    /**
     * The int before caseId is not stored.
     */
    public ComposeContentLambda2(Object primary, boolean use24Hour, bl3 secondary, int ignored, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.use24Hour = use24Hour;
        this.secondary = secondary;
    }

    /**
     * Fixes case 2, so primary is used as a ValueProvider and secondary as a
     * ComposableLambdaWrapper.
     */
    public ComposeContentLambda2(boolean use24Hour, ValueProvider primary, ComposableLambdaWrapper secondary, int ignored) {
        this.caseId = 2;
        this.use24Hour = use24Hour;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the same fields as the constructor above, with the flag given first.
     */
    public ComposeContentLambda2(boolean use24Hour, Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.use24Hour = use24Hour;
        this.primary = primary;
        this.secondary = secondary;
    }
}
