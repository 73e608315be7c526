/*
 * Function object whose invoke runs one of two bodies, fixed by which constructor built it. Type 0
 * takes a layout scope and, when the callback returns true, draws the owner module state with the
 * items renderer, optionally inside a transform that is saved first and restored after. Type 1
 * takes a ComposeLambdas receiver and adds four keyed entries built from the owner item state. The
 * shared fields hold different types for each body and are cast back inside invoke.
 */
package unnamed;

import java.util.List;

public final class ContentLambda3 implements ValueTransform {
    /** Selects the body run by {@link #invoke}: 0 draws, 1 adds the list content. */
    public final int type;
    public final Object owner;
    public final boolean enabled;
    public final Object items;
    public final Action callback;

    public ContentLambda3(Action callback, boolean enabled, ModuleState owner, Renderer items) {
        this.type = 0;
        this.callback = callback;
        this.enabled = enabled;
        this.owner = owner;
        this.items = items;
    }

    public ContentLambda3(ItemState owner, Action callback, List list, boolean enabled) {
        this.type = 1;
        this.owner = owner;
        this.enabled = enabled;
        this.items = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type other than 0 takes the default branch.
        switch (this.type) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                layoutScope.prepare();
                TimelineState timelineState = layoutScope.context;
                // The callback is evaluated on each invoke; when it yields false nothing is drawn
                // and Unit is still returned.
                if (((Boolean) this.callback.invoke()).booleanValue()) {
                    if (this.enabled) {
                        long pivot = timelineState.sizeValue();
                        ObjectHolder objectHolder = timelineState.holder;
                        // State is saved before the push and the transform, so the finally block
                        // restores it even if drawing throws.
                        long savedState = objectHolder.saveState();
                        objectHolder.target().push();
                        try {
                            ((ResultLoader) objectHolder.transform).transformBy(-1.0f, 1.0f, pivot);
                            Effects.draw(layoutScope, (ModuleState) this.owner, 0L, 0.0f, (Renderer) this.items, 46);
                        } finally {
                            MessageFormatter.restore(objectHolder, savedState);
                        }
                    } else {
                        // Without enabled the same draw runs with no save, transform or restore.
                        Effects.draw(layoutScope, (ModuleState) this.owner, 0L, 0.0f, (Renderer) this.items, 46);
                    }
                }
                return Unit.INSTANCE;
            default:
                ComposeLambdas composeLambdas = (ComposeLambdas) obj;
                composeLambdas.getClass();
                // Entries go in a fixed order: RenderStep 0, the wrapper carrying callback, list
                // and enabled, then RenderSteps 1 and 2, each under its own constant key.
                RenderStep compositionRunnable = new RenderStep((ItemState) this.owner, 0);
                ComposeLambdas.addEntry(composeLambdas, null, new ComposeLambda(1763082924, compositionRunnable, true), 3);
                ComposeLambdaWrapper renderer = new ComposeLambdaWrapper((ItemState) this.owner, this.callback, (List) this.items, this.enabled);
                ComposeLambdas.addEntry(composeLambdas, null, new ComposeLambda(-1425183787, renderer, true), 3);
                RenderStep compositionRunnable2 = new RenderStep((ItemState) this.owner, 1);
                ComposeLambdas.addEntry(composeLambdas, null, new ComposeLambda(-2099250572, compositionRunnable2, true), 3);
                RenderStep compositionRunnable3 = new RenderStep((ItemState) this.owner, 2);
                ComposeLambdas.addEntry(composeLambdas, null, new ComposeLambda(1521649939, compositionRunnable3, true), 3);
                return Unit.INSTANCE;
        }
    }
}
