/*
 * Holds many unrelated composable bodies in one class. The int given to the constructor picks
 * which case of the switch in invoke runs, and each case casts the three untyped arguments to the
 * types it expects. Cases 0 through 25 emit UI through the Composer2 passed second, then return
 * te8.a. Cases 26 and default instead measure one child and return what densityScope.layout gives.
 * An index that does not match the call site's argument types fails with ClassCastException at
 * that case's first cast.
 */
package unnamed;

/**
 * Implements the three-argument invoke of SuspendPair; all behavior lives in that one method,
 * chosen by switching_field.
 */
public final class ComposeContentLambda3 implements SuspendPair {
    /**
     * Selects the switch case in invoke; being final and set only here, one instance always runs
     * the same case, and any value outside 0 to 26, negative included, falls to default.
     */
    public final int switching_field;

    public ComposeContentLambda3(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.SuspendPair
    public final Object invoke(Object scope, Object composer, Object value) {
        // te8.a is what every case that breaks out of the switch returns.
        te8 unit = te8.a;
        int switching_field = this.switching_field;
        // Both are read before the switch: zeroValue2 is used only by the two layout cases, while
        // fillModifier is the starting point of most modifier chains built below.
        ZeroValue2 zeroValue2 = ZeroValue2.INSTANCE;
        FillModifier fillModifier = FillModifier.INSTANCE;
        // Cases 0 through 25 each end with break and fall through to the final return; only 26 and
        // default return from inside the switch.
        switch (switching_field) {
            case 0:
                // Scope is only cast and null-checked here; the content does not depend on it.
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) scope;
                Composer2 composer2 = (Composer2) composer;
                // Unboxing the third argument throws NullPointerException if it is null, before
                // any content is emitted.
                int intValue = ((Integer) value).intValue();
                // getClass() has no effect beyond throwing NullPointerException when scope is
                // null; the same guard recurs in most cases below.
                columnScopeWrapper.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear: 16
                // gives false, while 17 and 0 give true. Bit 0 is passed separately as the first
                // argument, and when V returns false the branch below calls Y() and emits nothing.
                if (!composer2.V(intValue & 1, (intValue & 17) != 16)) {
                    composer2.Y();
                    break;
                } else {
                    // Cases 0, 1, 2, 3 and 14 differ only in this string resource id; each passes
                    // null first and 0 last to hp5.d.
                    hp5.d(null, StringResources.stringResource(composer2, 2131821299), composer2, 0);
                    break;
                }
            case 1:
                ColumnScopeWrapper columnScopeWrapper2 = (ColumnScopeWrapper) scope;
                Composer2 composer3 = (Composer2) composer;
                int intValue2 = ((Integer) value).intValue();
                columnScopeWrapper2.getClass();
                if (!composer3.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer3.Y();
                    break;
                } else {
                    hp5.d(null, StringResources.stringResource(composer3, 2131821348), composer3, 0);
                    break;
                }
            case 2:
                ColumnScopeWrapper columnScopeWrapper3 = (ColumnScopeWrapper) scope;
                Composer2 composer4 = (Composer2) composer;
                int intValue3 = ((Integer) value).intValue();
                columnScopeWrapper3.getClass();
                if (!composer4.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer4.Y();
                    break;
                } else {
                    hp5.d(null, StringResources.stringResource(composer4, 2131821379), composer4, 0);
                    break;
                }
            case 3:
                ColumnScopeWrapper columnScopeWrapper4 = (ColumnScopeWrapper) scope;
                Composer2 composer5 = (Composer2) composer;
                int intValue4 = ((Integer) value).intValue();
                columnScopeWrapper4.getClass();
                if (!composer5.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer5.Y();
                    break;
                } else {
                    hp5.d(null, StringResources.stringResource(composer5, 2131821273), composer5, 0);
                    break;
                }
            case 4:
                // Builds two nested nodes: an outer one with 16 padding, and inside it an inner
                // one on plain fillModifier holding an icon and a title, with a label text emitted
                // after the inner node's closing call.
                ColumnScopeData columnScopeData = (ColumnScopeData) scope;
                Composer2 composer6 = (Composer2) composer;
                int intValue5 = ((Integer) value).intValue();
                columnScopeData.getClass();
                if (!composer6.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer6.Y();
                    break;
                } else {
                    // The 16 padding applies only to the outer node; the inner one below is
                    // materialized on fillModifier alone.
                    Modifier3 padding = ZeroValue2Helpers.padding(fillModifier, 16.0f);
                    // The outer measure policy comes from vv0.a with oz(8.0f, ...) and
                    // AlignmentValues.Center, while the inner one below uses qf6.a with oz(12.0f,
                    // ...) and CenterVertically, so the two spacing values belong to different
                    // nodes.
                    MutableItemList mutableItemList = vv0.a(new oz(8.0f, true, new ErrorLogger(6)), AlignmentValues.Center, composer6, 6);
                    // Long.hashCode folds the long composer6.T into an int, boxed here because
                    // SetKeyHash is applied through updateIfChanged; the inner node instead hands
                    // the raw int to updateNode.
                    Integer numValueOf = Integer.valueOf(Long.hashCode(composer6.T));
                    TextInputState textInputStateL = composer6.l();
                    Modifier3 modifierMaterializeModifier = ComposeLayoutNode.materializeModifier(composer6, padding);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeSetters.Constructor;
                    composer6.j0();
                    // When S is true a node is created through k from
                    // ComposeNodeSetters.Constructor, otherwise s0() is called; either way the
                    // setters that follow run afterwards.
                    if (composer6.S) {
                        composer6.k(composeNodeApplier);
                    } else {
                        composer6.s0();
                    }
                    // Setters run in a fixed order, measure policy, state, key hash, initializer,
                    // then modifier; the inner node keeps the same order but merges key hash and
                    // initializer into a single updateNode call.
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetMeasurePolicy, mutableItemList);
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetState, textInputStateL);
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetKeyHash, numValueOf);
                    SharedUtils.recordInitializer(composer6, ComposeNodeSetters.SetInitializer);
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetModifier, modifierMaterializeModifier);
                    rf6 rowMeasurePolicyRow = qf6.a(new oz(12.0f, true, new ErrorLogger(6)), AlignmentValues.CenterVertically, composer6, 54);
                    int iHashCode = Long.hashCode(composer6.T);
                    TextInputState textInputStateL2 = composer6.l();
                    Modifier3 modifierMaterializeModifier2 = ComposeLayoutNode.materializeModifier(composer6, fillModifier);
                    composer6.j0();
                    if (composer6.S) {
                        composer6.k(composeNodeApplier);
                    } else {
                        composer6.s0();
                    }
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicyRow);
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetState, textInputStateL2);
                    // updateNode receives both SetKeyHash and SetInitializer, taking the place of
                    // the separate updateIfChanged and recordInitializer calls used for the outer
                    // node.
                    ComposeNodeUpdater.updateNode(iHashCode, composer6, ComposeNodeSetters.SetKeyHash, composer6, ComposeNodeSetters.SetInitializer);
                    SharedUtils.updateIfChanged(composer6, ComposeNodeSetters.SetModifier, modifierMaterializeModifier2);
                    Modifier3 modifier3N = androidx.compose.foundation.layout.b.n(fillModifier, 20.0f);
                    // Icon painter comes from drawable 2131232123 with a null content description
                    // and the onSurface color.
                    Icon2 iconPainterResource = uv0.B(2131232123, 0, composer6);
                    SessionHolder sessionHolder = ColorSchemeKey.INSTANCE;
                    // sessionHolder is the same ColorSchemeKey.INSTANCE used by the other lookups,
                    // so icon tint and both text colors come from the one ColorSchemeHolder that
                    // composer6.j returns.
                    IconComposables.icon(iconPainterResource, (String) null, modifier3N, ((ColorSchemeHolder) composer6.j(sessionHolder)).colors.onSurface, composer6, 440, 0);
                    // Title uses onSurfaceVariant with titleMedium; the second text uses outline
                    // with labelLarge.
                    TextComposables.text(StringResources.stringResource(composer6, 2131821391), null, ((ColorSchemeHolder) composer6.j(ColorSchemeKey.INSTANCE)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer6.j(ColorSchemeKey.INSTANCE)).typography.titleMedium, composer6, 0, 0, 131066);
                    // q(true) is called once for each of the two j0 setups above: the icon and
                    // title come before this first call, the outline label after it and before the
                    // second.
                    composer6.q(true);
                    TextComposables.text(StringResources.stringResource(composer6, 2131821390), null, ((ColorSchemeHolder) composer6.j(ColorSchemeKey.INSTANCE)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer6.j(ColorSchemeKey.INSTANCE)).typography.labelLarge, composer6, 0, 0, 131066);
                    composer6.q(true);
                    break;
                }
            case 5:
                StateFlowHolder2 stateFlowHolder2 = (StateFlowHolder2) scope;
                Composer2 composer7 = (Composer2) composer;
                int intValue6 = ((Integer) value).intValue();
                // When neither bit 1 nor bit 2 of the flags is set, one of them is filled in from
                // composer7.f(stateFlowHolder2): 4 if it returns true, 2 otherwise. With flags 0
                // and a false result the flags become 2.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer7.f(stateFlowHolder2) ? 4 : 2;
                }
                // The branch order is inverted compared with case 0, but the rule is the same. 19
                // covers bits 0, 1 and 4, so the check is false only for patterns like 18 (bits 1
                // and 4 set, bit 0 clear); in the example above, 2 & 19 = 2, so content is
                // emitted.
                if (composer7.V(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // intValue6 & 14 passes on only bits 1 to 3 of the flags, dropping bit 0 and
                    // bit 4.
                    om5.e(stateFlowHolder2, null, null, 0L, 0L, 0L, 0L, 0L, composer7, intValue6 & 14, 510);
                    break;
                } else {
                    composer7.Y();
                    break;
                }
            case 6:
                ColumnScopeWrapper columnScopeWrapper5 = (ColumnScopeWrapper) scope;
                Composer2 composer8 = (Composer2) composer;
                int intValue7 = ((Integer) value).intValue();
                columnScopeWrapper5.getClass();
                if (!composer8.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer8.Y();
                    break;
                } else {
                    // zq5.f is called before uv0.d, so its output comes ahead of the two strings
                    // and CalendarMenuPresets.mainItems handed to uv0.d.
                    zq5.f(composer8, androidx.compose.foundation.layout.b.g(fillModifier, 24.0f));
                    uv0.d(StringResources.stringResource(composer8, 2131821191), StringResources.stringResource(composer8, 2131821190), CalendarMenuPresets.mainItems, composer8, 0);
                    break;
                }
            case 7:
                RowScopeWrapper rowScopeWrapper = (RowScopeWrapper) scope;
                Composer2 composer9 = (Composer2) composer;
                int intValue8 = ((Integer) value).intValue();
                rowScopeWrapper.getClass();
                if (!composer9.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer9.Y();
                    break;
                } else {
                    // Uses the platform android.R.string.ok in the primary color; case 8 uses
                    // android.R.string.cancel in the error color, and both use
                    // typography.bodyMedium.
                    TextComposables.text(StringResources.stringResource(composer9, android.R.string.ok), null, ((ColorSchemeHolder) composer9.j(ColorSchemeKey.INSTANCE)).colors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer9.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium, composer9, 0, 0, 131066);
                    break;
                }
            case 8:
                RowScopeWrapper rowScopeWrapper2 = (RowScopeWrapper) scope;
                Composer2 composer10 = (Composer2) composer;
                int intValue9 = ((Integer) value).intValue();
                rowScopeWrapper2.getClass();
                if (!composer10.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer10.Y();
                    break;
                } else {
                    TextComposables.text(StringResources.stringResource(composer10, android.R.string.cancel), null, ((ColorSchemeHolder) composer10.j(ColorSchemeKey.INSTANCE)).colors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer10.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium, composer10, 0, 0, 131066);
                    break;
                }
            case 9:
                // Here scope is a Boolean and is unboxed at once, so a null scope throws
                // NullPointerException before the flags are read.
                boolean booleanValue = ((Boolean) scope).booleanValue();
                Composer2 composer11 = (Composer2) composer;
                int intValue10 = ((Integer) value).intValue();
                if ((intValue10 & 6) == 0) {
                    // Same flag filling and check as case 5, except the bit comes from
                    // composer11.g on the boolean.
                    intValue10 |= composer11.g(booleanValue) ? 4 : 2;
                }
                if (composer11.V(intValue10 & 1, (intValue10 & 19) != 18)) {
                    Modifier3 modifier3N2 = androidx.compose.foundation.layout.b.n(fillModifier, 24.0f);
                    // true selects drawable 2131232730 with content description "Delete Task",
                    // false selects 2131232716 with "Add Task"; the color argument is 0L, where
                    // case 4 passes onSurface.
                    IconComposables.icon(uv0.B(booleanValue ? 2131232730 : 2131232716, 0, composer11), booleanValue ? "Delete Task" : "Add Task", modifier3N2, 0L, composer11, 392, 8);
                    break;
                } else {
                    composer11.Y();
                    break;
                }
            case 10:
                // Builds one node with 6 padding, laid out with ArrangementValues.Start and
                // CenterVertically, holding an icon, a zq5.f call and a text, followed by a single
                // q(true).
                ColumnScopeData columnScopeData2 = (ColumnScopeData) scope;
                Composer2 composer12 = (Composer2) composer;
                int intValue11 = ((Integer) value).intValue();
                columnScopeData2.getClass();
                if (!composer12.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer12.Y();
                    break;
                } else {
                    Modifier3 padding2 = ZeroValue2Helpers.padding(fillModifier, 6.0f);
                    rf6 rowMeasurePolicyRow2 = qf6.a(ArrangementValues.Start, AlignmentValues.CenterVertically, composer12, 54);
                    Integer numValueOf2 = Integer.valueOf(Long.hashCode(composer12.T));
                    TextInputState textInputStateL3 = composer12.l();
                    Modifier3 modifierMaterializeModifier3 = ComposeLayoutNode.materializeModifier(composer12, padding2);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeApplier composeNodeApplier2 = ComposeNodeSetters.Constructor;
                    composer12.j0();
                    if (composer12.S) {
                        composer12.k(composeNodeApplier2);
                    } else {
                        composer12.s0();
                    }
                    SharedUtils.updateIfChanged(composer12, ComposeNodeSetters.SetMeasurePolicy, rowMeasurePolicyRow2);
                    SharedUtils.updateIfChanged(composer12, ComposeNodeSetters.SetState, textInputStateL3);
                    SharedUtils.updateIfChanged(composer12, ComposeNodeSetters.SetKeyHash, numValueOf2);
                    SharedUtils.recordInitializer(composer12, ComposeNodeSetters.SetInitializer);
                    SharedUtils.updateIfChanged(composer12, ComposeNodeSetters.SetModifier, modifierMaterializeModifier3);
                    Modifier3 modifier3N3 = androidx.compose.foundation.layout.b.n(fillModifier, 14.0f);
                    // The same string 2131821049 serves as the icon's content description and as
                    // the text next to it, so changing one id without the other makes them
                    // disagree.
                    IconComposables.icon(uv0.B(2131230878, 0, composer12), StringResources.stringResource(composer12, 2131821049), modifier3N3, ((ColorSchemeHolder) composer12.j(ColorSchemeKey.INSTANCE)).colors.primary, composer12, 392, 0);
                    zq5.f(composer12, androidx.compose.foundation.layout.b.r(fillModifier, 4.0f));
                    // cs2.x fills the fifth argument, which every other text call in this class
                    // leaves null; the trailing numbers also differ from the other calls.
                    TextComposables.text(StringResources.stringResource(composer12, 2131821049), null, ((ColorSchemeHolder) composer12.j(ColorSchemeKey.INSTANCE)).colors.primary, 0L, cs2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer12.j(ColorSchemeKey.INSTANCE)).typography.labelMedium, composer12, 1572864, 0, 131002);
                    // One q(true) for the one j0 setup in this case, after all three children.
                    composer12.q(true);
                    break;
                }
            case 11:
                RowScopeWrapper rowScopeWrapper3 = (RowScopeWrapper) scope;
                Composer2 composer13 = (Composer2) composer;
                int intValue12 = ((Integer) value).intValue();
                rowScopeWrapper3.getClass();
                if (!composer13.V(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer13.Y();
                    break;
                } else {
                    // Style argument is null here and in cases 12, 20 and 21, where cases 7 and 8
                    // pass bodyMedium; the trailing number is 262138 instead of 131066.
                    TextComposables.text(StringResources.stringResource(composer13, 2131821181), null, ((ColorSchemeHolder) composer13.j(ColorSchemeKey.INSTANCE)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262138);
                    break;
                }
            case 12:
                RowScopeWrapper rowScopeWrapper4 = (RowScopeWrapper) scope;
                Composer2 composer14 = (Composer2) composer;
                int intValue13 = ((Integer) value).intValue();
                rowScopeWrapper4.getClass();
                if (!composer14.V(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer14.Y();
                    break;
                } else {
                    // Same string, outline color and null style as case 21.
                    TextComposables.text(StringResources.stringResource(composer14, 2131820573), null, ((ColorSchemeHolder) composer14.j(ColorSchemeKey.INSTANCE)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262138);
                    break;
                }
            case 13:
                Modifier3 modifier3 = (Modifier3) scope;
                Composer2 composer15 = (Composer2) composer;
                int intValue14 = ((Integer) value).intValue();
                // getClass guards against a null modifier; the flag filling and check then follow
                // case 5, using composer15.f on the modifier.
                modifier3.getClass();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer15.f(modifier3) ? 4 : 2;
                }
                if (composer15.V(intValue14 & 1, (intValue14 & 19) != 18)) {
                    // The caller's modifier comes first and b.c is appended to it through then, so
                    // anything the caller set is applied before it.
                    BoxAlignmentFactory.box(modifier3.then(androidx.compose.foundation.layout.b.c), composer15, 0);
                    break;
                } else {
                    composer15.Y();
                    break;
                }
            case 14:
                ColumnScopeWrapper columnScopeWrapper6 = (ColumnScopeWrapper) scope;
                Composer2 composer16 = (Composer2) composer;
                int intValue15 = ((Integer) value).intValue();
                columnScopeWrapper6.getClass();
                if (!composer16.V(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer16.Y();
                    break;
                } else {
                    hp5.d(null, StringResources.stringResource(composer16, 2131821384), composer16, 0);
                    break;
                }
            case 15:
                ColumnScopeWrapper columnScopeWrapper7 = (ColumnScopeWrapper) scope;
                Composer2 composer17 = (Composer2) composer;
                int intValue16 = ((Integer) value).intValue();
                columnScopeWrapper7.getClass();
                if (!composer17.V(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer17.Y();
                    break;
                } else {
                    // Only text in this class given padding of its own, 16 and 12 on fillModifier
                    // through paddingHorizontalVertical, in outline color with labelLarge.
                    TextComposables.text(StringResources.stringResource(composer17, 2131821383), ZeroValue2Helpers.paddingHorizontalVertical(fillModifier, 16.0f, 12.0f), ((ColorSchemeHolder) composer17.j(ColorSchemeKey.INSTANCE)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeHolder) composer17.j(ColorSchemeKey.INSTANCE)).typography.labelLarge, composer17, 48, 0, 131064);
                    break;
                }
            case 16:
                RowScopeWrapper rowScopeWrapper5 = (RowScopeWrapper) scope;
                Composer2 composer18 = (Composer2) composer;
                int intValue17 = ((Integer) value).intValue();
                rowScopeWrapper5.getClass();
                if (!composer18.V(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer18.Y();
                    break;
                } else {
                    // Cases 16 to 19 and 22 to 25 build their text the same way: e(fillModifier,
                    // 1.0f), bodyMedium, a new TextLayoutCallback(3), and only the string id and
                    // color change.
                    Modifier3 modifier3E = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle = ((ColorSchemeHolder) composer18.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor = ((ColorSchemeHolder) composer18.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource = StringResources.stringResource(composer18, 2131820809);
                    // A new TextLayoutCallback is created on every run of this case; none is
                    // shared between cases.
                    TextLayoutCallback textLayoutCallback = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource, modifier3E, textColor, 0L, null, null, 0L, null, textLayoutCallback, 0L, 0, false, 0, 0, null, textStyle, composer18, 48, 0, 130040);
                    break;
                }
            case 17:
                // Same content as case 23; an edit to one index does not reach its twin.
                RowScopeWrapper rowScopeWrapper6 = (RowScopeWrapper) scope;
                Composer2 composer19 = (Composer2) composer;
                int intValue18 = ((Integer) value).intValue();
                rowScopeWrapper6.getClass();
                if (!composer19.V(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer19.Y();
                    break;
                } else {
                    Modifier3 modifier3E2 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle3 = ((ColorSchemeHolder) composer19.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor2 = ((ColorSchemeHolder) composer19.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource2 = StringResources.stringResource(composer19, 2131820808);
                    TextLayoutCallback textLayoutCallback2 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource2, modifier3E2, textColor2, 0L, null, null, 0L, null, textLayoutCallback2, 0L, 0, false, 0, 0, null, textStyle3, composer19, 48, 0, 130040);
                    break;
                }
            case 18:
                // Same content as case 24.
                RowScopeWrapper rowScopeWrapper7 = (RowScopeWrapper) scope;
                Composer2 composer20 = (Composer2) composer;
                int intValue19 = ((Integer) value).intValue();
                rowScopeWrapper7.getClass();
                if (!composer20.V(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer20.Y();
                    break;
                } else {
                    Modifier3 modifier3E3 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle5 = ((ColorSchemeHolder) composer20.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor3 = ((ColorSchemeHolder) composer20.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource3 = StringResources.stringResource(composer20, 2131820807);
                    TextLayoutCallback textLayoutCallback3 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource3, modifier3E3, textColor3, 0L, null, null, 0L, null, textLayoutCallback3, 0L, 0, false, 0, 0, null, textStyle5, composer20, 48, 0, 130040);
                    break;
                }
            case 19:
                RowScopeWrapper rowScopeWrapper8 = (RowScopeWrapper) scope;
                Composer2 composer21 = (Composer2) composer;
                int intValue20 = ((Integer) value).intValue();
                rowScopeWrapper8.getClass();
                if (!composer21.V(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer21.Y();
                    break;
                } else {
                    Modifier3 modifier3E4 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle7 = ((ColorSchemeHolder) composer21.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    // onSurfaceVariant here and in case 25; the other rows of this group use
                    // onSurface.
                    long textColor4 = ((ColorSchemeHolder) composer21.j(ColorSchemeKey.INSTANCE)).colors.onSurfaceVariant;
                    String strStringResource4 = StringResources.stringResource(composer21, 2131820573);
                    TextLayoutCallback textLayoutCallback4 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource4, modifier3E4, textColor4, 0L, null, null, 0L, null, textLayoutCallback4, 0L, 0, false, 0, 0, null, textStyle7, composer21, 48, 0, 130040);
                    break;
                }
            case 20:
                // Same shape as case 11, with string 2131820580 instead of 2131821181.
                RowScopeWrapper rowScopeWrapper9 = (RowScopeWrapper) scope;
                Composer2 composer22 = (Composer2) composer;
                int intValue21 = ((Integer) value).intValue();
                rowScopeWrapper9.getClass();
                if (!composer22.V(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer22.Y();
                    break;
                } else {
                    TextComposables.text(StringResources.stringResource(composer22, 2131820580), null, ((ColorSchemeHolder) composer22.j(ColorSchemeKey.INSTANCE)).colors.onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262138);
                    break;
                }
            case 21:
                // Same content as case 12.
                RowScopeWrapper rowScopeWrapper10 = (RowScopeWrapper) scope;
                Composer2 composer23 = (Composer2) composer;
                int intValue22 = ((Integer) value).intValue();
                rowScopeWrapper10.getClass();
                if (!composer23.V(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer23.Y();
                    break;
                } else {
                    TextComposables.text(StringResources.stringResource(composer23, 2131820573), null, ((ColorSchemeHolder) composer23.j(ColorSchemeKey.INSTANCE)).colors.outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262138);
                    break;
                }
            case 22:
                // Repeats case 16 exactly, just as 23, 24 and 25 repeat 17, 18 and 19.
                RowScopeWrapper rowScopeWrapper11 = (RowScopeWrapper) scope;
                Composer2 composer24 = (Composer2) composer;
                int intValue23 = ((Integer) value).intValue();
                rowScopeWrapper11.getClass();
                if (!composer24.V(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer24.Y();
                    break;
                } else {
                    Modifier3 modifier3E5 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle9 = ((ColorSchemeHolder) composer24.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor5 = ((ColorSchemeHolder) composer24.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource5 = StringResources.stringResource(composer24, 2131820809);
                    TextLayoutCallback textLayoutCallback5 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource5, modifier3E5, textColor5, 0L, null, null, 0L, null, textLayoutCallback5, 0L, 0, false, 0, 0, null, textStyle9, composer24, 48, 0, 130040);
                    break;
                }
            case 23:
                RowScopeWrapper rowScopeWrapper12 = (RowScopeWrapper) scope;
                Composer2 composer25 = (Composer2) composer;
                int intValue24 = ((Integer) value).intValue();
                rowScopeWrapper12.getClass();
                if (!composer25.V(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer25.Y();
                    break;
                } else {
                    Modifier3 modifier3E6 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle11 = ((ColorSchemeHolder) composer25.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor6 = ((ColorSchemeHolder) composer25.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource6 = StringResources.stringResource(composer25, 2131820808);
                    TextLayoutCallback textLayoutCallback6 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource6, modifier3E6, textColor6, 0L, null, null, 0L, null, textLayoutCallback6, 0L, 0, false, 0, 0, null, textStyle11, composer25, 48, 0, 130040);
                    break;
                }
            case 24:
                RowScopeWrapper rowScopeWrapper13 = (RowScopeWrapper) scope;
                Composer2 composer26 = (Composer2) composer;
                int intValue25 = ((Integer) value).intValue();
                rowScopeWrapper13.getClass();
                if (!composer26.V(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer26.Y();
                    break;
                } else {
                    Modifier3 modifier3E7 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle13 = ((ColorSchemeHolder) composer26.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor7 = ((ColorSchemeHolder) composer26.j(ColorSchemeKey.INSTANCE)).colors.onSurface;
                    String strStringResource7 = StringResources.stringResource(composer26, 2131820807);
                    TextLayoutCallback textLayoutCallback7 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource7, modifier3E7, textColor7, 0L, null, null, 0L, null, textLayoutCallback7, 0L, 0, false, 0, 0, null, textStyle13, composer26, 48, 0, 130040);
                    break;
                }
            case 25:
                RowScopeWrapper rowScopeWrapper14 = (RowScopeWrapper) scope;
                Composer2 composer27 = (Composer2) composer;
                int intValue26 = ((Integer) value).intValue();
                rowScopeWrapper14.getClass();
                if (!composer27.V(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer27.Y();
                    break;
                } else {
                    Modifier3 modifier3E8 = androidx.compose.foundation.layout.b.e(fillModifier, 1.0f);
                    fw7 textStyle15 = ((ColorSchemeHolder) composer27.j(ColorSchemeKey.INSTANCE)).typography.bodyMedium;
                    long textColor8 = ((ColorSchemeHolder) composer27.j(ColorSchemeKey.INSTANCE)).colors.onSurfaceVariant;
                    String strStringResource8 = StringResources.stringResource(composer27, 2131820573);
                    TextLayoutCallback textLayoutCallback8 = new TextLayoutCallback(3);
                    TextComposables.text(strStringResource8, modifier3E8, textColor8, 0L, null, null, 0L, null, textLayoutCallback8, 0L, 0, false, 0, 0, null, textStyle15, composer27, 48, 0, 130040);
                    break;
                }
            case 26:
                // Measure step rather than content: scope is a DensityScope, the second argument a
                // measure scope and the third a RangeValue, each checked for null by getClass.
                DensityScope densityScope = (DensityScope) scope;
                hm4 measureScope = (hm4) composer;
                RangeValue rangeValue = (RangeValue) value;
                densityScope.getClass();
                measureScope.getClass();
                // The upper width bound is the larger of toPx(350.0f) and the incoming width, so
                // it never drops below the lower bound passed next; if toPx gives 700, an incoming
                // 500 yields 700 and an incoming 900 yields 900.
                int iMax = Math.max(densityScope.toPx(350.0f), RangeValue.widthOf(rangeValue.value));
                // Only the second and third arguments are computed here; the trailing 0, 0, 12 are
                // passed as they stand.
                xk5 placeableMeasure = measureScope.w(RangeValue.constraints(rangeValue.value, densityScope.toPx(350.0f), iMax, 0, 0, 12));
                // The first layout argument is the incoming width from RangeValue.widthOf, not the
                // measured child's, followed by placeableMeasure.n and zeroValue2; the
                // DispatchingLambda keeps both the child and the range for placement.
                return densityScope.layout(RangeValue.widthOf(rangeValue.value), placeableMeasure.n, zeroValue2, new DispatchingLambda(2, placeableMeasure, rangeValue));
            default:
                // Catches every index other than 0 to 26 and measures exactly as case 26; only the
                // placement callback differs, a PlacementLambda that gets the child and 13 but not
                // the range.
                DensityScope densityScope2 = (DensityScope) scope;
                hm4 measureScope2 = (hm4) composer;
                RangeValue rangeValue2 = (RangeValue) value;
                densityScope2.getClass();
                measureScope2.getClass();
                int iMax2 = Math.max(densityScope2.toPx(350.0f), RangeValue.widthOf(rangeValue2.value));
                xk5 placeableMeasure2 = measureScope2.w(RangeValue.constraints(rangeValue2.value, densityScope2.toPx(350.0f), iMax2, 0, 0, 12));
                return densityScope2.layout(RangeValue.widthOf(rangeValue2.value), placeableMeasure2.n, zeroValue2, new PlacementLambda(placeableMeasure2, 13));
        }
        return unit;
    }
}
