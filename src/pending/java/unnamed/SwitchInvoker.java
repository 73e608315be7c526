/*
 * A no-argument function whose kind picks one of three computations on owner: a cache null check,
 * the resolved type parameters of owner's class descriptor, or resolveOwner for any other kind.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchInvoker implements NullaryFunction {
    public final int kind;
    public final SwitchOwner owner;

    public SwitchInvoker(SwitchOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kind 0 always returns null; when findCompanion finds something, getClass() on a
                // null cache throws NullPointerException.
                if(TypeHelper.findCompanion(this.owner) != null) {
                    // Only the null check of the cache is left here.
                    ((ComponentSet)this.owner.context.holder).cache.getClass();
                }
                return null;
            }
            case 1: {
                ClassModel classDescriptor = this.owner.classDescriptor;
                ArrayList parameters = classDescriptor.getTypeParameters();
                ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(parameters, 10));
                for(Object item: parameters) {
                    TypeParam typeParameter = (TypeParam)item;
                    ResolvedTypeParameter resolved = ((TypeParameterResolver)this.owner.typeSystem.resolver).resolve(typeParameter);
                    // Every parameter must resolve. The first unresolved one throws
                    // AssertionError, so the list is returned only when complete, in parameter
                    // order.
                    if(resolved == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + classDescriptor + ", so it must be resolved");
                    }
                    destination.add(resolved);
                }
                return destination;
            }
            default: {
                return OwnerResolution.resolveOwner(this.owner);
            }
        }
    }
}
