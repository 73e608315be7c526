/*
 * Composable lambda whose this_id picks one of three layouts. Each layout scales and outlines a
 * modifier, wraps the given content in it and renders the result into an icon slot.
 */
package unnamed;

public final class SizedContentLambda implements SuspendPair {
    public final int this_id;
    public final ComposableContent function2;

    public SizedContentLambda(ComposableContent composableContent, int n) {
        this_id = n;
        function2 = composableContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int n = this_id;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion shape = ModifierCompanion.INSTANCE;
        ComposableContent function = function2;

        ContentScope scope = (ContentScope) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();

        // Id 0 uses scale 4.0 with IconSlots.wide, and id 1 uses scale 2.0 with
        // CompactIconSlots.primary. Every other id, including negatives, falls to the default
        // branch with scale 2.0 and CompactIconSlots.secondary.
        switch (n) {
            case 0:
                Objects2.render(MathKt.wrap(AppUtils.applyOutline(AppUtils.applyScale(shape, 4.0f)), function), null, IconSlots.wide, composer, 384, 2);
                return unit;
            case 1:
                Objects2.render(MathKt.wrap(AppUtils.applyOutline(AppUtils.applyScale(shape, 2.0f)), function), null, CompactIconSlots.primary, composer, 384, 2);
                return unit;
            default:
                Objects2.render(MathKt.wrap(AppUtils.applyOutline(AppUtils.applyScale(shape, 2.0f)), function), null, CompactIconSlots.secondary, composer, 384, 2);
                return unit;
        }
    }
}
