/*
 * Function descriptor that adds a dispatch receiver, source, return type, visibility and value
 * parameters to its base. copyWithName builds a new descriptor that carries these same five values
 * with a new owner, kind, containing declaration, original, name and annotations, and it copies
 * inheritedData across.
 */
package unnamed;

public final class ReceiverFunctionDescriptor extends BaseFunctionDescriptor implements ReceiverDescriptorContract {
    public final ReceiverValue dispatchReceiver;
    public final SourceElement source;
    public final KotlinType returnType;
    public final DescriptorVisibility visibility;
    public final ValueParameters valueParameters;

    public ReceiverFunctionDescriptor(NamedMember owner, BaseFunctionDescriptor original, ContainingDeclaration containingDeclaration, Name name, int kind, ReceiverValue dispatchReceiver, SourceElement source, KotlinType returnType, DescriptorVisibility visibility, ValueParameters valueParameters, Annotations annotations) {
        // A null annotations argument is replaced by Annotations.EMPTY before it reaches the base.
        super(
                owner,
                original,
                containingDeclaration,
                name,
                kind,
                annotations == null ? Annotations.EMPTY : annotations
        );

        // These checks run after the base constructor, so a null owner or containing declaration
        // has already been handed to super before getClass() throws; kind 0 is rejected by
        // throwing NullPointerException.
        owner.getClass();
        containingDeclaration.getClass();
        if (kind == 0) {
            throw null;
        }
        dispatchReceiver.getClass();
        source.getClass();
        returnType.getClass();
        visibility.getClass();

        this.dispatchReceiver = dispatchReceiver;
        this.source = source;
        this.returnType = returnType;
        this.visibility = visibility;
        this.valueParameters = valueParameters;
    }

    @Override
    public final KotlinType getReturnType() {
        return returnType;
    }

    @Override
    public final SourceElement getSource() {
        return source;
    }

    @Override
    public final ValueParameters getValueParameters() {
        return valueParameters;
    }

    @Override
    public final AbstractFunctionDescriptor copyWithName(
            int kind,
            ContainingDeclaration containingDeclaration,
            NamedMember newOwner,
            ViewBase original,
            Name newName,
            Annotations annotations
    ) {
        newOwner.getClass();
        if (kind == 0) {
            throw null;
        }
        containingDeclaration.getClass();

        // The original must be a BaseFunctionDescriptor, or the cast throws ClassCastException.
        BaseFunctionDescriptor originalDescriptor = (BaseFunctionDescriptor) original;

        Name usedName;

        // A null newName keeps this descriptor's current name.
        if (newName == null) {
            usedName = this.getName();
            usedName.getClass();
        } else {
            usedName = newName;
        }

        AbstractFunctionDescriptor result = new ReceiverFunctionDescriptor(
                newOwner,
                originalDescriptor,
                containingDeclaration,
                usedName,
                kind,
                this.dispatchReceiver,
                this.source,
                this.returnType,
                this.visibility,
                this.valueParameters,
                annotations
        );
        // The constructor has no parameter for inheritedData, so it is set on the copy afterwards.
        result.inheritedData = inheritedData;
        return result;
    }

    @Override
    public final BaseReceiverValue getDispatchReceiver() {
        return dispatchReceiver;
    }
}
