/*
 * Composable content slot that renders one switch row for a setup flow whose state is either
 * initial or code entry. invoke casts its three generic arguments and uses the change bits to
 * decide whether to run or skip the group. When it runs, it derives the switch's checked value,
 * label and click action from the captured state and passes them to the row renderer. Actions are
 * cached in the composer's remembered slot and rebuilt only when their inputs change or the slot
 * is still empty.
 */
package unnamed;

public final class ToggleContentLambda implements ComposeSlotFunction {
    public final SetupState kind;
    public final boolean useLabel;
    public final ItemActions textState;
    public final SuspendFunction1 onValueChange;
    public final ItemActions valueHolder;
    public final SuspendFunction2 onAction;
    public final boolean isEnabled;

    public ToggleContentLambda(
            SetupState kind,
            boolean useLabel,
            ItemActions textState,
            SuspendFunction1 onValueChange,
            ItemActions valueHolder,
            SuspendFunction2 onAction,
            boolean isEnabled
    ) {
        this.kind = kind;
        this.useLabel = useLabel;
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.valueHolder = valueHolder;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object bits) {
        ColumnScopeWrapper scope = (ColumnScopeWrapper) columnScope;
        ComposerScope comp = (ComposerScope) composer;
        int flags = (Integer) bits;
        // Dereferencing scope makes a null column scope fail here.
        scope.getClass();
        // Work is skipped only when bit 16 is set and bit 1 is clear: flags 16 gives false, while
        // flags 17 or 0 give true.
        boolean shouldUpdate = (flags & 17) != 16;
        int slotId = flags & 1;
        Composer2 c = (Composer2) comp;
        if (c.shouldExecute(slotId, shouldUpdate)) {
            SetupState currentKind = kind;
            boolean isInitial = currentKind instanceof InitialSetupState;
            if (isInitial || currentKind instanceof CodeSetupState) {
                c.startReplaceGroup(-855460517);
                ItemActions state = textState;
                boolean enabled = false;
                // In the initial state the switch is checked exactly when useLabel is set. In the
                // code state it is checked only when the entered text is exactly six characters
                // long, so five or seven characters leave it off.
                if (isInitial) {
                    if (useLabel) enabled = true;
                } else if (currentKind instanceof CodeSetupState) {
                    String currentVal = (String) state.getValue();
                    if (currentVal.length() == 6) {
                        enabled = true;
                    }
                }
                String switchLabel;
                if (isInitial) {
                    switchLabel = MessageFormatter.stringInGroup(c, -443228459, 2131820575, c, false);
                } else if (currentKind instanceof CodeSetupState) {
                    switchLabel = MessageFormatter.stringInGroup(c, -443225778, 2131820585, c, false);
                } else {
                    c.startReplaceGroup(-855001967);
                    c.endGroup(false);
                    switchLabel = "";
                }
                ItemActions toggleState = valueHolder;
                EmptyMarker marker = ComposerEmpty.EMPTY;
                Action action;
                if (isInitial) {
                    c.startReplaceGroup(-854863271);
                    SuspendFunction1 onChange = onValueChange;
                    boolean changed = c.changed(onChange) | c.changed(toggleState);
                    Object stored = c.rememberedValue();
                    // The action is rebuilt when the callback or the toggle holder has changed, or
                    // when nothing is stored yet, which the composer reports with the empty
                    // marker. Otherwise the cached instance is reused across recompositions.
                    if (changed || stored == marker) {
                        stored = new InitialStateAction(onChange, toggleState, 0);
                        c.updateRememberedValue(stored);
                    }
                    action = (Action) stored;
                    c.endGroup(false);
                } else if (currentKind instanceof CodeSetupState) {
                    c.startReplaceGroup(-854728297);
                    SuspendFunction2 handler = onAction;
                    boolean changedHandler = c.changed(handler) | c.changed(toggleState);
                    Object stored = c.rememberedValue();
                    if (changedHandler || stored == marker) {
                        // Unlike the initial-state action, this one also receives the text state.
                        stored = new CodeStateAction(handler, state, toggleState, 0);
                        c.updateRememberedValue(stored);
                    }
                    action = (Action) stored;
                    c.endGroup(false);
                } else {
                    c.startReplaceGroup(-854602437);
                    Object stored = c.rememberedValue();
                    if (stored == marker) {
                        stored = new SerializerInitializer(1);
                        c.updateRememberedValue(stored);
                    }
                    action = (Action) stored;
                    c.endGroup(false);
                }
                boolean enabledInv = !isEnabled;
                // The switch color is the primary entry of the color scheme read from the
                // composition local.
                SwitchRowComposable.render(null, enabled, switchLabel,
                        ((ColorSchemeHolder) c.consume(ColorSchemeKey.LOCAL)).scheme.primary,
                        SharedUtils.styleFor(c), false, enabledInv, false, action, c, 12582912, 33);
            } else {
                // Any other state kind renders nothing, but it still opens a group, which the
                // endGroup below closes.
                c.startReplaceGroup(-871107147);
            }
            c.endGroup(false);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
