/*
 * Holds the arguments of one composable call so that the call can be run again later with a
 * Composer through invoke(composer, changed). The five Object slots are untyped storage. switchId
 * chooses which render function invoke() calls and what type each slot is cast to, so one slot can
 * hold a modifier in one case and a string or lambda in another. The constructors taking Object
 * check nothing. A caller must pair switchId with values of the types that case casts to, or
 * invoke() throws ClassCastException.
 */
package unnamed;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable call invoke() re-runs.
    public final int switchId;
    public final Object receiver;
    public final Object scope;
    public final Object argument;
    public final Object extra;
    public final Object lambdaState;
    /**
     * Change flags captured when the wrapper was built; invoke() passes them on through
     * ComposeFlags.updateChangedFlags.
     */
    public final int flags;

    /**
     * Fixes switchId 0 for the ScreenContent render call.
     */
    public ComposeLambdaWrapper(ScreenContent receiver, Modifier2 scope, Callback2 argument, TimeCombiner extra, StyleParams lambdaState, int changed, int flags) {
        switchId = 0;
        this.receiver = receiver;
        this.scope = scope;
        this.argument = argument;
        this.extra = extra;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Fixes switchId 1 and stores the two lambdas in argument and lambdaState.
     */
    public ComposeLambdaWrapper(DialogState receiver, ComposableLambdaWrapper argument, ContentSpec extra, Modifier2 scope, ComposableLambdaWrapper lambdaState, int flags) {
        switchId = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.scope = scope;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Fixes switchId 4, storing the Callback2 in argument and the ItemState in extra.
     */
    public ComposeLambdaWrapper(ExitOwner receiver, Modifier2 scope, ItemState extra, Callback2 argument, ComposableLambdaWrapper lambdaState, int flags) {
        switchId = 4;
        this.receiver = receiver;
        this.scope = scope;
        this.extra = extra;
        this.argument = argument;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Types scope as Modifier2 and takes switchId from the caller, so switchId must name a case
     * that accepts a Modifier2 in that slot.
     */
    public ComposeLambdaWrapper(Modifier2 scope, Object receiver, Object argument, Object extra, ComposableLambdaWrapper lambdaState, int flags, int switchId) {
        this.switchId = switchId;
        this.scope = scope;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Fully untyped form: slot types are checked only when invoke() casts them.
     */
    public ComposeLambdaWrapper(Object receiver, Object scope, Object argument, Object extra, Object lambdaState, int flags, int switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.scope = scope;
        this.argument = argument;
        this.extra = extra;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (switchId) {
            case 0: {
                ScreenContent receiver = (ScreenContent) this.receiver;
                Modifier2 scope = (Modifier2) this.scope;
                Callback2 argument = (Callback2) this.argument;
                TimeCombiner extra = (TimeCombiner) this.extra;
                StyleParams lambdaState = (StyleParams) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // changed is only cast to Number and its value is thrown away. This case passes
                // two flag words, one built from a fixed constant and one from this.flags. Unlike
                // every other case, it does not set the lowest bit.
                ConnectionFactory.render(receiver, scope, argument, extra, lambdaState, activeComposer, ComposeFlags.updateChangedFlags(1572913), ComposeFlags.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            }
            case 1: {
                DialogState receiver2 = (DialogState) this.receiver;
                ComposableLambdaWrapper primaryContent = (ComposableLambdaWrapper) this.argument;
                ContentSpec extra2 = (ContentSpec) this.extra;
                Modifier2 scope2 = (Modifier2) this.scope;
                ComposableLambdaWrapper secondaryContent = (ComposableLambdaWrapper) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Sets the lowest bit of this.flags before updateChangedFlags, as cases 2 and 4
                // through 8 also do.
                ClipModifiers.ComposeOptionalSection(receiver2, primaryContent, extra2, scope2, secondaryContent, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ColorScheme receiver3 = (ColorScheme) this.receiver;
                ValueProvider first = (ValueProvider) this.scope;
                ValueProvider second = (ValueProvider) this.argument;
                ValueProvider third = (ValueProvider) this.extra;
                ValueProvider fourth = (ValueProvider) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Here receiver is a ColorScheme and the other four slots are all ValueProviders,
                // passed in slot order.
                CoroutineSupport.renderRow(receiver3, first, second, third, fourth, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambdaWrapper lambda = (ComposableLambdaWrapper) this.receiver;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // receiver holds the lambda itself, and the other four slots are handed to it
                // uncast. The lowest bit is set after updateChangedFlags rather than before.
                lambda.invoke(this.scope, this.argument, this.extra, this.lambdaState, activeComposer, ComposeFlags.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            }
            case 4: {
                ExitOwner receiver4 = (ExitOwner) this.receiver;
                Modifier2 scope3 = (Modifier2) this.scope;
                ItemState extra3 = (ItemState) this.extra;
                Callback2 argument2 = (Callback2) this.argument;
                ComposableLambdaWrapper content = (ComposableLambdaWrapper) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Passes extra before argument, in the order the switchId-4 constructor filled
                // them.
                Dialogs.show(receiver4, scope3, extra3, argument2, content, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier2 scope4 = (Modifier2) this.scope;
                ShapeSource receiver5 = (ShapeSource) this.receiver;
                ShapeParams argument3 = (ShapeParams) this.argument;
                Alignment extra4 = (Alignment) this.extra;
                ComposableLambdaWrapper content = (ComposableLambdaWrapper) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // scope comes first in this call, unlike most other cases.
                ShapeRenderer.render(scope4, receiver5, argument3, extra4, content, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ChartData receiver6 = (ChartData) this.receiver;
                Theme scope5 = (Theme) this.scope;
                Colors argument4 = (Colors) this.argument;
                Orientation extra5 = (Orientation) this.extra;
                Function2 lambdaState2 = (Function2) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                TextStyles.apply(receiver6, scope5, argument4, extra5, lambdaState2, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier2 scope6 = (Modifier2) this.scope;
                ((Number) changed).intValue();
                // receiver and argument must hold Strings for this case.
                ComposableHelpers.renderTitledContent(scope6, (String) this.receiver, (String) this.argument, (TitleInfo) this.extra, (ComposableLambdaWrapper) this.lambdaState, (Composer) composer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ItemModel scope7 = (ItemModel) this.scope;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Covers any switchId other than 0 to 7, and passes argument and extra uncast.
                Layouts.render((HeaderState) this.receiver, scope7, this.argument, this.extra, (ItemState) this.lambdaState, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
