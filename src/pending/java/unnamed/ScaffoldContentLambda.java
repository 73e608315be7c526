/*
 * Content callback that draws an app bar, coloured from the current color scheme's container
 * color, whose action and state slots are remembered lambdas built from the captured fields. The
 * variant picks the title content and the codes given to those lambdas; otherwise both branches
 * follow the same steps.
 */
package unnamed;

public final class ScaffoldContentLambda implements SuspendFunction2 {
    public final int variant;
    public final Action action;
    public final StateHolder state;

    public ScaffoldContentLambda(Action action, ItemActions detailHeroTransition, int i) {
        this.variant = i;
        this.action = action;
        this.state = detailHeroTransition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer holding flags, or the cast fails.
        int flags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) ((ComposerScope) obj);
                // The group is skipped when shouldExecute returns false; it receives bit 0 of
                // flags and whether the two low bits differ from 2, so flags = 2 passes false.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    AppBarColors colors = AppBarDefaults.colors(((ColorSchemeHolder) composer.consume(ColorSchemeKey.LOCAL)).colorScheme.containerColor, 0L, 0L, 0L, 0L, 0L, composer, 62);
                    Action action = this.action;
                    // The remembered lambdas are keyed by fixed integers; here the action lambda
                    // gets code 0 and the state lambda code 1, while the other branch uses 3 for
                    // both.
                    AppBars.appBar(SwitchRowComposable.titleContent, null, ComposableLambdas.remember(1346382904, new ActionContentLambda(0, action), composer), ComposableLambdas.remember(1097661217, new StateContentLambda(this.state, 1), composer), 0.0f, null, colors, null, composer, 3462, 434);
                }
                break;
            default:
                Composer2 composer2 = (Composer2) ((ComposerScope) obj);
                if (!composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    AppBarColors colors2 = AppBarDefaults.colors(((ColorSchemeHolder) composer2.consume(ColorSchemeKey.LOCAL)).colorScheme.containerColor, 0L, 0L, 0L, 0L, 0L, composer2, 62);
                    Action action2 = this.action;
                    AppBars.appBar(TitleContents.titleContent, null, ComposableLambdas.remember(1366985702, new ActionContentLambda(3, action2), composer2), ComposableLambdas.remember(1118264015, new StateContentLambda(this.state, 3), composer2), 0.0f, null, colors2, null, composer2, 3462, 434);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
