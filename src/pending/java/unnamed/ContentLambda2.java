/*
 * Three-argument composable body whose caseId picks one of five layouts, each drawn with the
 * stored color: a box hosting optional remembered content, a task symbol, an icon-and-label row, a
 * boxed text label, and a column showing a time range. The content field carries that case's
 * payload and is cast to a different type per case. Every case except 0 first asks the composer
 * whether to execute and otherwise skips to the group end. Cases that emit a layout node all
 * follow the same start, create-or-reuse, set-properties, end sequence.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ContentLambda2 implements SuspendPair {
    /**
     * Selects the branch in invoke; 0 to 3 have their own branches, and any other value, including
     * the 4 set by the ComposableState constructor, falls to the default time-range branch.
     */
    public final int caseId;
    public final long color;
    /**
     * Payload cast per case: SuspendFunction2 (may be null) for 0, TaskSymbol for 1, Modifier3 for
     * 2, TextHolder for 3, and a ComposableState holding a TimeRange otherwise.
     */
    public final Object content;

    /**
     * Time-range variant: caseId 4 routes invoke to its default branch, which reads a TimeRange
     * from this state.
     */
    public ContentLambda2(long color, ComposableState content) {
        this.caseId = 4;
        this.color = color;
        this.content = content;
    }

    /**
     * General form; the payload must match the type that the chosen id's branch casts to, or
     * invoke throws ClassCastException.
     */
    public ContentLambda2(Object object, long j, int i) {
        this.caseId = i;
        this.content = object;
        this.color = j;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int caseId = this.caseId;
        BaseModifier base = BaseModifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object obj = this.content;
        switch (caseId) {
            // Unlike the other cases, this one has no shouldExecute check, so it emits its box
            // every time it is invoked.
            case 0: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
                ItemScope scope = (ItemScope) object;
                Composer composer = (Composer) object2;
                ((Integer) object3).getClass();
                ComposableLambda lambda;
                // Non-null content is wrapped with the color into a remembered composable. The
                // null branch opens an empty group under a different key, so the composer can tell
                // the two shapes apart.
                if (suspendFunction2 != null) {
                    Composer2 impl = (Composer2) composer;
                    impl.startGroup(-1219075416);
                    lambda = ComposableLambdas.remember(-566924201, new ContentLambda(this.color, suspendFunction2, 0, (byte) 0), impl);
                    impl.endGroup(false);
                } else {
                    Composer2 impl = (Composer2) composer;
                    impl.startGroup(-1218883371);
                    impl.endGroup(false);
                    lambda = null;
                }
                Composer2 impl = (Composer2) composer;
                // The state is created only while the slot still holds SlotSentinel.EMPTY, which
                // is on the first pass; later passes reuse the stored state.
                Object remembered = impl.rememberedValue();
                if (remembered == SlotSentinel.EMPTY) {
                    remembered = StateFactory.mutableStateOf(lambda);
                    impl.updateRememberedValue(remembered);
                }
                ComposableState state = (ComposableState) remembered;
                // Only a non-null lambda overwrites the state. If content later becomes null, the
                // lambda stored earlier stays and is still drawn below.
                if (lambda != null) {
                    state.setValue(lambda);
                }
                AlignmentValue policy = BoxAlignmentFactory.boxPolicy(Alignment.BOX_DEFAULT, false);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                SlotTable slots = impl.currentSlots();
                Modifier3 modifier = ComposeLayoutNode.materialize(composer, base);
                ComposeNodeFactory.INSTANCE.getClass();
                ComposeNodeApplier factory = ComposeNodeSetters.FACTORY;
                Composer2 node = (Composer2) composer;
                // Node emission order: startNode, then createNode when the composer is inserting
                // or useNode to reuse the existing node, then policy, slots, hash and modifier are
                // set before any child is composed.
                node.startNode();
                if (node.inserting) {
                    node.createNode(factory);
                } else {
                    node.useNode();
                }
                ComposeNodeUpdater.set(composer, ComposeNodeSetters.SET_POLICY, policy);
                ComposeNodeUpdater.set(composer, ComposeNodeSetters.SET_SLOTS, slots);
                Integer hashValue = keyHash;
                ComposeNodeUpdater.set(composer, ComposeNodeSetters.SET_HASH, hashValue);
                ComposeNodeUpdater.applyHash(composer, ComposeNodeSetters.APPLY_HASH);
                ComposeNodeUpdater.set(composer, ComposeNodeSetters.SET_MODIFIER, modifier);
                // Draws what the state holds rather than the lambda built in this pass; the two
                // differ once content has turned null.
                SuspendFunction2 current = (SuspendFunction2) state.getValue();
                if (current == null) {
                    node.startGroup(-657207800);
                } else {
                    node.startGroup(671536409);
                    current.invoke(composer, 0);
                }
                // The first endGroup closes the content group opened just above, and
                // endGroup(true) closes the node begun by startNode.
                node.endGroup(false);
                node.endGroup(true);
                return unit;
            }
            case 1: {
                TaskSymbol symbol = (TaskSymbol) obj;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                rowScope.getClass();
                // The changed test is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 & 17 = 16 gives false, while 0 or 17 give true. shouldExecute
                // combines this with bit 1 to choose between drawing and skipToGroupEnd.
                boolean changed = (intValue & 17) != 16;
                int flags = intValue & 1;
                Composer2 impl = (Composer2) composer;
                if (impl.shouldExecute(flags, changed)) {
                    TaskSymbol defaultSymbol = TaskSymbol.DEFAULT;
                    // Renders the payload symbol tinted with the stored color.
                    TaskSymbol2.render(symbol, this.color, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier3 modifier = (Modifier3) obj;
                ColumnScopeData columnScope = (ColumnScopeData) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                int flags = intValue & 1;
                Composer2 impl = (Composer2) composer;
                if (impl.shouldExecute(flags, changed)) {
                    // The payload modifier goes through b.e with 1.0f and is then padded with 16
                    // and 0 before becoming the row's modifier.
                    Modifier3 rowModifier = CollectionUtils.paddingSymmetric(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 16.0f, 0.0f, 2);
                    VerticalAlignment vertical = Alignment.ROW_VERTICAL;
                    MeasurePolicy policy = RowLayout.measurePolicy(Arrangements.ROW_ARRANGEMENT, vertical, impl, 54);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    SlotTable slots = impl.currentSlots();
                    Modifier3 materialized = ComposeLayoutNode.materialize(impl, rowModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeApplier factory = ComposeNodeSetters.FACTORY;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_POLICY, policy);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_SLOTS, slots);
                    Integer hashValue = keyHash;
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_HASH, hashValue);
                    ComposeNodeUpdater.applyHash(impl, ComposeNodeSetters.APPLY_HASH);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_MODIFIER, materialized);
                    Modifier3 iconModifier = androidx.compose.foundation.layout.b.n(base, 24.0f);
                    // The icon description and the visible label both load resource 2131820793, so
                    // they always read the same. Both are drawn in the stored color.
                    AnimationSpecs painter = ComposeWidgets.loadPainter(2131232778, 0, impl);
                    String description = StringResources.getString(impl, 2131820793);
                    long color = this.color;
                    IconKt.icon(painter, description, iconModifier, color, impl, 392, 0);
                    // A spacer built from b.r with 8 sits between the icon and the label.
                    SpacerKt.spacer(impl, androidx.compose.foundation.layout.b.r(base, 8.0f));
                    String label = StringResources.getString(impl, 2131820793);
                    // The label style comes from the theme read through the THEME local, and the
                    // text size is fixed at 16 sp.
                    TextStyle style = ((ThemeValues) impl.consume(ThemeLocals.THEME)).typography.labelStyle;
                    TextKt.text(label, null, color, TextUnits.sp(16), FontWeights.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                            1597440, 0, 130986);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TextHolder holder = (TextHolder) obj;
                ColumnScopeData columnScope = (ColumnScopeData) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                columnScope.getClass();
                boolean changed = (intValue & 17) != 16;
                int flags = intValue & 1;
                Composer2 impl = (Composer2) composer;
                if (impl.shouldExecute(flags, changed)) {
                    // The box modifier is the shared b.c element, and the box uses the default box
                    // alignment policy.
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    AlignmentValue policy = BoxAlignmentFactory.boxPolicy(Alignment.BOX_DEFAULT, false);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    SlotTable slots = impl.currentSlots();
                    Modifier3 materialized = ComposeLayoutNode.materialize(impl, fill);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeApplier factory = ComposeNodeSetters.FACTORY;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_POLICY, policy);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_SLOTS, slots);
                    Integer hashValue = keyHash;
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_HASH, hashValue);
                    ComposeNodeUpdater.applyHash(impl, ComposeNodeSetters.APPLY_HASH);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The holder's text is shown in the theme label style and the stored color.
                    String text = holder.text;
                    TextStyle style = ((ThemeValues) impl.consume(ThemeLocals.THEME)).typography.labelStyle;
                    TextKt.text(text, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0,
                            131066);
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ReadableState state = (ComposableState) obj;
                ColumnScopeData columnScope = (ColumnScopeData) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                columnScope.getClass();
                // Same changed test as the other cases; because z is false, the ternary just
                // yields the comparison.
                boolean changed = (intValue & 17) != 16 ? true : z;
                int flags = intValue & 1;
                Composer2 impl = (Composer2) composer;
                if (impl.shouldExecute(flags, changed)) {
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    // Column layout with the column arrangement and horizontal alignment, applied
                    // to the b.c element.
                    ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, Alignment.COLUMN_HORIZONTAL, impl, 54);
                    int keyHash = Long.hashCode(impl.compositeKeyHash);
                    SlotTable slots = impl.currentSlots();
                    Modifier3 materialized = ComposeLayoutNode.materialize(impl, fill);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeApplier factory = ComposeNodeSetters.FACTORY;
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_POLICY, policy);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_SLOTS, slots);
                    Integer hashValue = keyHash;
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_HASH, hashValue);
                    ComposeNodeUpdater.applyHash(impl, ComposeNodeSetters.APPLY_HASH);
                    ComposeNodeUpdater.set(impl, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The TimeRange is read from the state during this pass. When span is 5 or
                    // less, only its startText is shown.
                    TimeRange range = (TimeRange) state.getValue();
                    String end = range.endText;
                    int span = range.span;
                    String text = range.startText;
                    // Only a span above 5 shows both ends. For example, span 3 displays startText
                    // alone, while span 6 displays start, " - ", end.
                    if (span > 5) {
                        // drop the repeated day-period marker from the start when both ends share it
                        if (text.length() > 5 && (StringQueryKt.matches(text, "am", true) && StringQueryKt.matches(end, "am", true)
                                || StringQueryKt.matches(text, "pm", true) && StringQueryKt.matches(end, "pm", true)
                                || StringQueryKt.matches(text, "a. m.", true) && StringQueryKt.matches(end, "a. m.", true)
                                || StringQueryKt.matches(text, "p. m.", true) && StringQueryKt.matches(end, "p. m.", true)
                                || StringQueryKt.matches(text, "am\u207b\u00b9", true) && StringQueryKt.matches(end, "am\u207b\u00b9", true)
                                || StringQueryKt.matches(text, "pm\u207b\u00b9", true) && StringQueryKt.matches(end, "pm\u207b\u00b9", true)
                                || StringQueryKt.matches(text, "am\u207a\u00b9", true) && StringQueryKt.matches(end, "am\u207a\u00b9", true)
                                || StringQueryKt.matches(text, "pm\u207a\u00b9", true) && StringQueryKt.matches(end, "pm\u207a\u00b9", true))) {
                            // Clipping happens only when the start is longer than 5 characters and
                            // both ends match the same marker among the eight listed forms.
                            // Otherwise the start is kept whole.
                            text = StringUtil.clip(5, text);
                        }
                        // The possibly clipped start and the unmodified end are joined with " - ".
                        text = MessageBuilder.concat(text, " - ", end);
                    }
                    // This branch uses the theme's bodyStyle, whereas cases 2 and 3 use
                    // labelStyle.
                    TextStyle style = ((ThemeValues) impl.consume(ThemeLocals.THEME)).typography.bodyStyle;
                    TextKt.text(text, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0,
                            131066);
                    // Closes the column node begun by startNode.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
