/*
 * Composable body whose mode field chooses between two layouts: the constructor that takes the
 * holder then the action sets mode 1, and the other constructor sets mode 0. Mode 0 paints a
 * background from the local color scheme and hands a remembered FeedbackListContent, built from
 * all seven captured values, to a lazy column. Mode 1 lays out a padded column whose contents
 * depend on the request's labels. When the labels are out of range, it first adds a row holding a
 * choice icon, a primary or secondary button and a submit icon. It always ends with a full-width
 * button whose text, icon, action and enabled state follow the same tests. Each callback is cached
 * in the composer's remembered slots and rebuilt only when one of its inputs reports a change.
 */
package unnamed;

public final class FeedbackContentLambda implements SuspendPair {
    /**
     * Selects the branch in invoke: 0 for the lazy-column layout, and any other value for the
     * column layout.
     */
    public final int mode;
    public final RequestHolder config;
    public final SuspendFunction1 action;
    public final ListLocator colors;
    public final boolean enabled;
    public final Action onDismiss;
    public final String title;
    public final CoroutineScope2 shape;

    /**
     * Sets mode 1, so invoke takes the column branch.
     */
    public FeedbackContentLambda(RequestHolder holder, SuspendFunction1 action, String title, Action onDismiss, ListLocator colors, boolean enabled, CoroutineScope2 shape) {
        this.mode = 1;
        this.config = holder;
        this.action = action;
        this.title = title;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
    }

    @Override // unnamed.SuspendPair
    public final Object invoke(Object receiver, Object scope, Object changedBits) {
        Unit unit = Unit.INSTANCE;
        FillModifier modifierC = FillModifier.EMPTY;
        // Sentinel that marks an empty remembered slot; each cache check below compares
        // rememberedValue against it.
        EmptyMarker composerEmpty = ComposerEmpty.EMPTY;
        switch (this.mode) {
            case 0: {
                ColumnScopeWrapper columnScopeWrapper = (ColumnScopeWrapper) receiver;
                Composer2 composer2 = (Composer2) scope;
                int iIntValue = ((Integer) changedBits).intValue();
                columnScopeWrapper.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear:
                // changedBits 16 gives false, while 17 or 0 give true. When shouldExecute
                // declines, the whole group is skipped through skipToGroupEnd.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier3 modifier = ModifierOps.wrap(SwitchRowComposable.background(modifierC, ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.LOCAL)).scheme.backgroundColor, MathKt.rectangleShape));
                    HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                    RequestHolder holder = this.config;
                    // The change checks are joined with | rather than ||, so every changed call
                    // runs on each pass and the composer sees the same sequence of calls.
                    boolean changed = composer2.changedInstance(holder);
                    ListLocator listLocator = this.colors;
                    changed = changed | composer2.changedInstance(listLocator);
                    boolean z = this.enabled;
                    changed = changed | composer2.changedFlag(z);
                    SuspendFunction1 suspendFunction1 = this.action;
                    changed = changed | composer2.changed(suspendFunction1);
                    String str = this.title;
                    changed = changed | composer2.changed(str);
                    CoroutineScope2 coroutineScope2 = this.shape;
                    changed = changed | composer2.changedInstance(coroutineScope2);
                    Action action = this.onDismiss;
                    changed = changed | composer2.changed(action);
                    Object content = composer2.rememberedValue();
                    // A new FeedbackListContent is built when any captured value changed or the
                    // slot is still empty, as on the first composition. Otherwise the remembered
                    // instance is reused, so the lazy column receives the same content object.
                    if (changed || content == composerEmpty) {
                        FeedbackListContent listContent = new FeedbackListContent(holder, suspendFunction1, str, action, listLocator, z, coroutineScope2);
                        composer2.updateRememberedValue(listContent);
                        content = listContent;
                    }
                    ComposeUtilsKt.lazyColumn(modifier, null, null, null, alignment, null, false, null, (SuspendFunction1) content, composer2, 196608, 478);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScopeData columnScopeData = (ColumnScopeData) receiver;
                Composer2 composer2 = (Composer2) scope;
                int iIntValue = ((Integer) changedBits).intValue();
                columnScopeData.getClass();
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier3 modifierE = androidx.compose.foundation.layout.b.e(ArrayUtil.padding(modifierC, 16.0f), 1.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                    // The composer's long compound key hash is reduced to an int for the node's
                    // key-hash setter.
                    int i = Long.hashCode(composer2.compoundKeyHash);
                    TextInputState textInputStateL = composer2.currentLocals();
                    Modifier3 modifierK = ComposeLayoutNode.materializeModifier(composer2, modifierE);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeApplier nodeConstructor = ComposeNodeSetters.CONSTRUCTOR;
                    // Opens a reusable node: a new node is created while the composer is
                    // inserting, and otherwise the existing node is reused. The setters below then
                    // push the policy, locals, key hash, initializer and modifier only when they
                    // differ.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    SharedUtils.updateIfChanged(composer2, setPolicy, columnPolicy);
                    NodeUpdater setLocals = ComposeNodeSetters.SET_LOCALS;
                    SharedUtils.updateIfChanged(composer2, setLocals, textInputStateL);
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    SharedUtils.updateIfChanged(composer2, setKeyHash, Integer.valueOf(i));
                    NodeInitializer initializer = ComposeNodeSetters.INITIALIZE;
                    SharedUtils.recordInitializer(composer2, initializer);
                    NodeUpdater setModifier = ComposeNodeSetters.SET_MODIFIER;
                    SharedUtils.updateIfChanged(composer2, setModifier, modifierK);
                    RequestHolder holder = this.config;
                    // labels and completed are read once from the holder's request, and every test
                    // below uses these values.
                    PaywallRequest paywallRequest = holder.request;
                    TaskLabels labels = paywallRequest.labels;
                    boolean completed = paywallRequest.completed;
                    // Computed once for the row branch; the same test on labels is repeated
                    // further down to pick the text, the icon and the action.
                    boolean outOfRange = AppUtils.isOutOfRange(labels);
                    SuspendFunction1 suspendFunction1 = this.action;
                    String str = this.title;
                    Action action = this.onDismiss;
                    ListLocator listLocator = this.colors;
                    boolean z = this.enabled;
                    if (outOfRange) {
                        // Each branch opens a replace group with its own key, so the remembered
                        // slots of the row branch and of the empty branch stay separate.
                        composer2.startReplaceGroup(-599784809);
                        Modifier3 modifierE2 = androidx.compose.foundation.layout.b.e(modifierC, 1.0f);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer2, 0);
                        int i2 = Long.hashCode(composer2.compoundKeyHash);
                        TextInputState textInputStateL2 = composer2.currentLocals();
                        Modifier3 modifierK2 = ComposeLayoutNode.materializeModifier(composer2, modifierE2);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        SharedUtils.updateIfChanged(composer2, setPolicy, rowPolicy);
                        SharedUtils.updateIfChanged(composer2, setLocals, textInputStateL2);
                        // Performs the same key-hash and initializer steps as the outer column,
                        // through one helper.
                        MessageBuilder.setKeyHash(i2, composer2, setKeyHash, composer2, initializer);
                        SharedUtils.updateIfChanged(composer2, setModifier, modifierK2);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        Modifier3 modifierB = rowScope.weight(modifierC, 1.0f, true);
                        boolean zC = paywallRequest.isSelected();
                        long colorForSpec = SharedUtils.getColorForSpec(listLocator, z);
                        boolean zF = composer2.changedInstance(holder);
                        Object objQ = composer2.rememberedValue();
                        // RequestAction tag 0 is remembered for the choice icon and rebuilt only
                        // when the holder instance changes.
                        if (zF || objQ == composerEmpty) {
                            objQ = new RequestAction(holder, 0);
                            composer2.updateRememberedValue(objQ);
                        }
                        SymbolIcons.ChoiceIconRow(modifierB, zC, colorForSpec, (Action) objQ, composer2, 0);
                        Spacers.spacer(composer2, androidx.compose.foundation.layout.b.r(modifierC, 16.0f));
                        // Shows the primary button with RequestAction tag 2 only while the request
                        // is not completed and its labels are not a special pair; otherwise it
                        // shows the secondary button with tag 1. For example, completed true picks
                        // the secondary button whatever the labels are.
                        if (!completed && !AppUtils.isSpecialPair(labels)) {
                            composer2.startReplaceGroup(1848298825);
                            Modifier3 modifierB3 = rowScope.weight(modifierC, 1.0f, true);
                            long colorForSpec3 = SharedUtils.getColorForSpec(listLocator, z);
                            boolean zH2 = composer2.changedInstance(holder);
                            Object objQ3 = composer2.rememberedValue();
                            if (zH2 || objQ3 == composerEmpty) {
                                objQ3 = new RequestAction(holder, 2);
                                composer2.updateRememberedValue(objQ3);
                            }
                            SetFactory.primaryButton(modifierB3, colorForSpec3, (Action) objQ3, composer2, 0);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(1847917463);
                            Modifier3 modifierB2 = rowScope.weight(modifierC, 1.0f, true);
                            long colorForSpec2 = SharedUtils.getColorForSpec(listLocator, z);
                            boolean zH = composer2.changedInstance(holder);
                            Object objQ2 = composer2.rememberedValue();
                            if (zH || objQ2 == composerEmpty) {
                                objQ2 = new RequestAction(holder, 1);
                                composer2.updateRememberedValue(objQ2);
                            }
                            SetFactory.secondaryButton(modifierB2, colorForSpec2, (Action) objQ2, composer2, 0);
                            composer2.endGroup(false);
                        }
                        Spacers.spacer(composer2, androidx.compose.foundation.layout.b.r(modifierC, 16.0f));
                        Modifier3 modifierB4 = rowScope.weight(modifierC, 1.0f, true);
                        long colorForSpec4 = SharedUtils.getColorForSpec(listLocator, z);
                        // The submit action captures five values, so a change in any one of them
                        // rebuilds it.
                        boolean zF2 = composer2.changed(suspendFunction1) | composer2.changedInstance(holder) | composer2.changed(str);
                        CoroutineScope2 coroutineScope2 = this.shape;
                        boolean zF3 = zF2 | composer2.changedInstance(coroutineScope2) | composer2.changed(action);
                        Object objQ4 = composer2.rememberedValue();
                        if (zF3 || objQ4 == composerEmpty) {
                            objQ4 = new SubmitFeedbackAction(suspendFunction1, holder, str, coroutineScope2, action);
                            composer2.updateRememberedValue(objQ4);
                        }
                        SymbolIcons.StaticIconRow(modifierB4, colorForSpec4, (Action) objQ4, composer2, 0);
                        // endGroup(true) closes the row node opened above, and a spacer then
                        // separates the row from the button.
                        composer2.endGroup(true);
                        Spacers.spacer(composer2, androidx.compose.foundation.layout.b.g(modifierC, 16.0f));
                    } else {
                        composer2.startReplaceGroup(-609572687);
                    }
                    // Closes whichever replace group the branch opened, which keeps the group
                    // nesting balanced on both paths.
                    composer2.endGroup(false);
                    int groupKey;
                    int textRes;
                    // The text resource and its group key both switch on the out-of-range test.
                    if (AppUtils.isOutOfRange(labels)) {
                        groupKey = -596822666;
                        textRes = 2131820743;
                    } else {
                        groupKey = -596726380;
                        textRes = 2131820742;
                    }
                    String strJ = MessageFormatter.stringResource(composer2, groupKey, textRes, composer2, false);
                    Icon2 icon2B;
                    if (AppUtils.isOutOfRange(labels)) {
                        composer2.startReplaceGroup(-596551850);
                        // The icon resource is picked by the same test, with each choice inside
                        // its own replace group.
                        icon2B = PainterResources.load(2131232050, 0, composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-596455564);
                        icon2B = PainterResources.load(2131231876, 0, composer2);
                        composer2.endGroup(false);
                    }
                    Action action2;
                    // Out-of-range labels get a RetryFeedbackAction over the action, holder, title
                    // and dismiss callback; other labels get RequestAction tag 3, remembered
                    // against the holder only.
                    if (AppUtils.isOutOfRange(labels)) {
                        composer2.startReplaceGroup(-596229667);
                        boolean zF4 = composer2.changed(suspendFunction1) | composer2.changedInstance(holder) | composer2.changed(str) | composer2.changed(action);
                        Object objQ5 = composer2.rememberedValue();
                        if (zF4 || objQ5 == composerEmpty) {
                            objQ5 = new RetryFeedbackAction(suspendFunction1, holder, str, action);
                            composer2.updateRememberedValue(objQ5);
                        }
                        action2 = (Action) objQ5;
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-595709859);
                        boolean zH3 = composer2.changedInstance(holder);
                        Object objQ5 = composer2.rememberedValue();
                        if (zH3 || objQ5 == composerEmpty) {
                            objQ5 = new RequestAction(holder, 3);
                            composer2.updateRememberedValue(objQ5);
                        }
                        action2 = (Action) objQ5;
                        composer2.endGroup(false);
                    }
                    // The button is enabled unless the labels are a special pair, and even then
                    // only while the request is not completed or is reopenable. For example,
                    // completed true with reopenable false disables it, and completed true with
                    // reopenable true keeps it enabled.
                    boolean buttonEnabled = !AppUtils.isSpecialPair(labels) && (!completed || paywallRequest.reopenable);
                    long jC;
                    // An enabled button takes the spec color for the colors and enabled flag; a
                    // disabled one takes the scheme's disabledColor. The empty group in the
                    // enabled branch still gives that branch its own key.
                    if (buttonEnabled) {
                        composer2.startReplaceGroup(-595342788);
                        composer2.endGroup(false);
                        jC = SharedUtils.getColorForSpec(listLocator, z);
                    } else {
                        composer2.startReplaceGroup(-595252361);
                        jC = ((ColorSchemeHolder) composer2.consume(ColorSchemeKey.LOCAL)).scheme.disabledColor;
                        composer2.endGroup(false);
                    }
                    Modifier3 modifierE3 = androidx.compose.foundation.layout.b.e(modifierC, 1.0f);
                    PaddingValues paddingValues = ButtonStyle.CONTENT_PADDING;
                    ButtonColorSet buttonColors = ButtonStyle.colors(((ColorSchemeHolder) composer2.consume(ColorSchemeKey.LOCAL)).scheme.buttonColor, 0L, 0L, composer2, 14);
                    // The button is full width with rounded corners of radius 8, and its label is
                    // a composable lambda over the chosen icon, text and label color.
                    CloseablesKt.button(action2, modifierE3, buttonEnabled, RoundedShapes.rounded(8.0f), buttonColors, null, null, null, AuthServiceLocator.composableLambda(-1278266367, new ButtonLabel(icon2B, strJ, jC, 0), composer2), composer2, 805306416, 480);
                    // Closes the outer column node.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets mode 0, so invoke takes the lazy-column branch; its argument order differs from the
     * other constructor's.
     */
    public FeedbackContentLambda(RequestHolder holder, ListLocator colors, boolean enabled, SuspendFunction1 action, String title, CoroutineScope2 shape, Action onDismiss) {
        this.mode = 0;
        this.config = holder;
        this.colors = colors;
        this.enabled = enabled;
        this.action = action;
        this.title = title;
        this.shape = shape;
        this.onDismiss = onDismiss;
    }
}
