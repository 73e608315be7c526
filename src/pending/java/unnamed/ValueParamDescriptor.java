/*
 * Parameter descriptor that adds a lazily evaluated default-value provider to
 * ParameterDescriptorBase. copy rebuilds it under a new owner, name and index, keeping the
 * annotations, type and parameter flags.
 */
package unnamed;

import java.util.Objects;

public final class ValueParamDescriptor extends ParameterDescriptorBase {
    public final LazyValue lazyValue;

    public ValueParamDescriptor(DeclarationDescriptor containingDeclaration, ParameterDescriptorBase original,
                                 int index, Annotations annotations, Name name, TypeConstructor type,
                                 boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
                                 TypeConstructor varargElementType, SourceElement source, Action defaultValueProvider) {
        super(containingDeclaration, original, index, annotations, name, type, declaresDefaultValue,
                isCrossinline, isNoinline, varargElementType, source);
        // The provider is wrapped here, not run.
        this.lazyValue = new LazyValue(defaultValueProvider);
    }

    @Override
    public final ParameterDescriptorBase copy(CallableDescriptor newOwner, Name newName, int newIndex) {
        // requireNonNull throws NullPointerException if the annotations or type are null.
        Annotations newAnnotations = Objects.requireNonNull(getAnnotations());
        TypeConstructor newType = Objects.requireNonNull(getType());
        // The copy gets a null original, no source, and a fresh DefaultValueProvider bound to this
        // descriptor rather than the old provider.
        return new ValueParamDescriptor(newOwner, null, newIndex, newAnnotations, newName, newType,
                declaresDefaultValue(), isCrossinline, isNoinline, this.varargElementType, SourceElement.NO_SOURCE,
                new DefaultValueProvider(this, 2));
    }
}
