/*
 * A function descriptor that carries annotations, visibility, modality, source and container
 * source alongside the data its base class holds. Both copy hooks funnel into createCopy, which
 * builds a descriptor for the new owner and container while reusing this instance's metadata and
 * shared state. The expect, external, inline and suspend queries all answer false.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements DeserializedMember {

    public final FunctionAnnotations annotations;

    public final VisibilityData visibility;

    public final ModalityData modality;

    public final SourceData source;

    public final ContainerSourceData containerSource;

    public DeserializedFunctionDescriptor(ScreenStatus screenStatus,
                                          ViewState2 viewState,
                                          DescriptorName name,
                                          boolean isSuspend,
                                          int kind,
                                          FunctionAnnotations annotations,
                                          VisibilityData visibility,
                                          ModalityData modality,
                                          SourceData source,
                                          ContainerSourceData containerSource,
                                          DescriptorSource original) {
        
        // A null original is replaced with DescriptorSource.DEFAULT before it reaches the base
        // constructor.
        super(screenStatus, viewState, name, isSuspend, kind, original == null ? DescriptorSource.DEFAULT : original);

        // These getClass calls reject a null screenStatus or name with a NullPointerException,
        // though the base constructor has already run by then.
        screenStatus.getClass();
        name.getClass();
        
        // Kind 0 is refused: throw null raises a NullPointerException, so callers must pass a
        // nonzero kind.
        if (kind == 0) {
            throw null;
        }

        annotations.getClass();
        visibility.getClass();
        modality.getClass();
        source.getClass();
        
        // containerSource is the only one of these stored without a null check, so
        // getContainerSource can return null.
        this.annotations = annotations;
        this.visibility = visibility;
        this.modality = modality;
        this.source = source;
        this.containerSource = containerSource;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final ModalityData getModality() {
        return this.modality;
    }

    @Override
    public final VisibilityData getVisibility() {
        return this.visibility;
    }

    @Override
    public final ContainerSourceData getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final CallableCopy newCopyBuilder(int kind, DescriptorName name, OwnerDescriptor newOwner, ContainerDescriptor newContainer, CopyArgument argument, DescriptorSource original) {
        // The copy argument is ignored; only owner, container, kind, name and original shape the
        // copy.
        return createCopy(newOwner, newContainer, kind, name, original);
    }

    @Override
    public final FunctionDescriptorBase newCopyBuilderForSubstitutor(int kind, DescriptorName name, OwnerDescriptor newOwner, ContainerDescriptor newContainer, CopyArgument argument, DescriptorSource original) {
        return createCopy(newOwner, newContainer, kind, name, original);
    }

    public final DeserializedFunctionDescriptor createCopy(OwnerDescriptor newOwner, ContainerDescriptor newContainer, int kind, DescriptorName name, DescriptorSource original) {
        newOwner.getClass();

        if (kind == 0) {
            throw null;
        }

        name.getClass();

        // call primary constructor
        ScreenStatus ScreenStatus = (ScreenStatus) newOwner;
        // newOwner must be a ScreenStatus and newContainer a ViewState2 (a null container passes
        // the cast), or these casts throw ClassCastException.
        ViewState2 ViewState2 = (ViewState2) newContainer;

        SourceData source = this.source;
        ContainerSourceData containerSource = this.containerSource;
        DeserializedFunctionDescriptor createdCopy = new DeserializedFunctionDescriptor(
                ScreenStatus,
                ViewState2, 
                name,
                suspendFlag,
                kind,
                annotations, 
                visibility,
                modality,
                source, 
                containerSource,
                original
        );
        // The copy is given the same sharedState reference as this descriptor.
        createdCopy.sharedState = sharedState;
        return createdCopy;
    }

    @Override
    public final AnnotationsValue getAnnotations() {
        return this.annotations;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
