/*
 * Wraps a delegate type together with an nx4 enhancement and copies the delegate's bounds into the
 * base type. Member scope and getDelegate come from the delegate. makeNullable and refine rebuild
 * the pair through e3a.m, while replaceArguments and substitute return a new wrapper over the same
 * delegate and enhancement. render prints the delegate unless the options flag is true, and then
 * renders the enhancement as an annotation.
 */
package unnamed;

import java.util.Objects;

/**
 * A type that carries, next to its delegate, the enhancement reported as {@code @EnhancedForWarnings};
 * it renders as that enhancement when the renderer options ask for it.
 */
public final class EnhancedWarningType extends BaseType implements EnhancedTypeMarker {
    public final BaseType delegate;
    public final nx4 enhancedWarning;

    public EnhancedWarningType(BaseType delegate, nx4 enhancedWarning) {
        // The delegate must be non-null, since its bounds are read here.
        super(delegate.lowerBound, delegate.upperBound);
        this.delegate = delegate;
        this.enhancedWarning = enhancedWarning;
    }

    @Override
    public final nx4 getEnhancedWarning() {
        return this.enhancedWarning;
    }

    @Override
    public final nx4 replaceArguments(Substitution substitution) {
        // requireNonNull throws NullPointerException if either field is null; the substitution is
        // not applied.
        return new EnhancedWarningType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancedWarning));
    }

    @Override
    public final SimpleTypeResult makeNullable(boolean isNullable) {
        // Nullability is applied to both the delegate and the enhancement's i0() result before
        // they are combined.
        return e3a.m(delegate.makeNullable(isNullable), this.enhancedWarning.i0().makeNullable(isNullable));
    }

    @Override
    public final SimpleTypeResult substitute(Substitution newArguments) {
        return new EnhancedWarningType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancedWarning));
    }

    @Override
    public final SimpleTypeResult refine(TypeRefiner kotlinTypeRefiner) {
        TypeRefiner typeRefiner = kotlinTypeRefiner;
        return e3a.m(delegate.refine(typeRefiner), this.enhancedWarning);
    }

    @Override
    public final fe8 getMemberScope() {
        return delegate.getMemberScope();
    }

    @Override
    public final SimpleTypeResult getDelegate() {
        return delegate;
    }

    @Override
    public final String render(RenderContext renderer, RenderContext options) {
        // The flag value must be a Boolean, or the cast throws ClassCastException.
        if (!((Boolean) options.options.flags.value).booleanValue()) {
            return this.delegate.render(renderer, options);
        }
        return renderer.renderAnnotation(this.enhancedWarning);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancedWarning + ")] " + this.delegate;
    }
}
