/*
 * Wraps a type node as a type that is never marked nullable, keeping the wrapped node as its
 * delegate. Refinement and delegate replacement build a new wrapper with the same isNullable flag.
 * Substitution and asNullable(true) may instead return an unwrapped type.
 */
package unnamed;

public final class DefinitelyNotNullType extends TypeBase implements TypeMarker, NullabilityMarker {
    public final TypeNode delegate;
    public final boolean isNullable;

    public DefinitelyNotNullType(TypeNode typeNode, boolean z) {
        this.delegate = typeNode;
        this.isNullable = z;
    }

    @Override
    public final ResolvedType substituteWith(TypeExpression replacement) {
        // Three fallbacks are tried in order: first a new wrapper from the factory, then the
        // resolved type as a TypeNode, then the resolved type with nullability turned off.
        ResolvedType resolved = replacement.resolve();
        DefinitelyNotNullType notNullType = NotNullTypeFactory.createOrNull(resolved, this.isNullable);
        if (notNullType != null) {
            return notNullType;
        }
        TypeNode typeNode = TypeConversions.asTypeNodeOrNull(resolved);
        return typeNode != null ? typeNode : resolved.withNullability(false);
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final boolean getIsError() {
        TypeExpression delegate = this.delegate;
        delegate.getConstructor();
        // True only when the delegate's constructor is declared by a TypeParameterNode.
        return delegate.getConstructor().getDeclaration() instanceof TypeParameterNode;
    }

    @Override
    public final TypeNode asNullable(boolean z) {
        // Asking for nullability drops the wrapper and makes the delegate nullable, while asking
        // for non-null returns this unchanged.
        return z ? this.delegate.asNullable(z) : this;
    }

    @Override
    public final TypeNode refine(TypeRefiner typeRefiner) {
        return new DefinitelyNotNullType(this.delegate.refine(typeRefiner), this.isNullable);
    }

    @Override
    public final TypeNode getDelegate() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return this.delegate + " & Any";
    }

    @Override
    public final TypeBase replaceDelegate(TypeNode typeNode) {
        return new DefinitelyNotNullType(typeNode, this.isNullable);
    }
}
