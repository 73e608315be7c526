package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;

/**
 * One Function2 that re-runs one of nine composable calls, chosen by switchId. The five Object
 * slots are cast back in invoke. Each constructor must fill the slots in the layout its case
 * expects, or invoke throws ClassCastException.
 */
public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable call invoke() re-runs.
    public final int switchId;
    public final Object receiver;
    public final Object scope;
    public final Object argument;
    public final Object extra;
    public final Object lambdaState;
    public final int flags;

    /**
     * Fixes switchId to 0. The changed argument is not stored; only flags reaches invoke.
     */
    public ComposeLambdaWrapper(ScreenContent receiver, Modifier scope, Function1 argument, TimeCombiner extra, StyleParams lambdaState, int changed, int flags) {
        switchId = 0;
        this.receiver = receiver;
        this.scope = scope;
        this.argument = argument;
        this.extra = extra;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Fixes switchId to 1. argument and lambdaState both hold content lambdas.
     */
    public ComposeLambdaWrapper(DialogState receiver, ComposableLambdaImpl argument, ContentSpec extra, Modifier scope, ComposableLambdaImpl lambdaState, int flags) {
        switchId = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.scope = scope;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Fixes switchId to 4. extra holds the ItemState and argument holds the Callback2.
     */
    public ComposeLambdaWrapper(ExitOwner receiver, Modifier scope, ItemState extra, Function1 argument, ComposableLambdaImpl lambdaState, int flags) {
        switchId = 4;
        this.receiver = receiver;
        this.scope = scope;
        this.extra = extra;
        this.argument = argument;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

    /**
     * Generic form. The caller supplies switchId and must match the slot types of that case. Cases
     * 3, 5, 7 and the default case expect a ComposableLambdaImpl in lambdaState.
     */
    public ComposeLambdaWrapper(Modifier scope, Object receiver, Object argument, Object extra, ComposableLambdaImpl lambdaState, int flags, int switchId) {
        this.switchId = switchId;
        this.scope = scope;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.lambdaState = lambdaState;
        this.flags = flags;
    }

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
                Modifier scope = (Modifier) this.scope;
                Function1 argument = (Function1) this.argument;
                TimeCombiner extra = (TimeCombiner) this.extra;
                StyleParams lambdaState = (StyleParams) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Only case 0 passes a fixed constant as well as flags, and it forwards flags
                // without OR-ing in 1.
                ConnectionFactory.render(receiver, scope, argument, extra, lambdaState, activeComposer, ComposeFlags.updateChangedFlags(1572913), ComposeFlags.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            }
            case 1: {
                DialogState receiver2 = (DialogState) this.receiver;
                ComposableLambdaImpl primaryContent = (ComposableLambdaImpl) this.argument;
                ContentSpec extra2 = (ContentSpec) this.extra;
                Modifier scope2 = (Modifier) this.scope;
                ComposableLambdaImpl secondaryContent = (ComposableLambdaImpl) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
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
                CoroutineSupport.renderRow(receiver3, first, second, third, fourth, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.receiver;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                // Here 1 is OR-ed in after updateChangedFlags, not before as in the other cases.
                lambda.invoke(this.scope, this.argument, this.extra, this.lambdaState, activeComposer, ComposeFlags.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            }
            case 4: {
                ExitOwner receiver4 = (ExitOwner) this.receiver;
                Modifier scope3 = (Modifier) this.scope;
                ItemState extra3 = (ItemState) this.extra;
                Function1 argument2 = (Function1) this.argument;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                Dialogs.show(receiver4, scope3, extra3, argument2, content, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier scope4 = (Modifier) this.scope;
                ShapeSource receiver5 = (ShapeSource) this.receiver;
                ShapeParams argument3 = (ShapeParams) this.argument;
                Alignment extra4 = (Alignment) this.extra;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.lambdaState;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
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
                Modifier scope6 = (Modifier) this.scope;
                ((Number) changed).intValue();
                ComposableHelpers.renderTitledContent(scope6, (String) this.receiver, (String) this.argument, (TitleInfo) this.extra, (ComposableLambdaImpl) this.lambdaState, (Composer) composer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Covers switchId 8 and any value outside 0 to 7.
            default: {
                ItemModel scope7 = (ItemModel) this.scope;
                Composer activeComposer = (Composer) composer;
                ((Number) changed).intValue();
                Layouts.render((HeaderState) this.receiver, scope7, this.argument, this.extra, (ItemState) this.lambdaState, activeComposer, ComposeFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
