/*
 * Value that identifies a method by its owning class, name, parameter text and return type, plus a
 * qualified name computed once. equals and hashCode use only the four inputs, with the derived
 * name left out, and toString prints the class under the label classInternalName.
 */
package unnamed;

public final class NameAndSignature {
    public final String className;
    public final Identifier name;
    public final String parameters;
    public final String returnType;
    public final String qualifiedName;

    public NameAndSignature(String className, Identifier name, String parameters, String returnType) {
        this.className = className;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        this.qualifiedName = MessageFormatter.join('.', className, name + "(" + parameters + ")" + returnType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NameAndSignature)) return false;
        NameAndSignature nameAndSignature = (NameAndSignature) other;
        if (!this.className.equals(nameAndSignature.className)) return false;
        if (!this.name.equals(nameAndSignature.name)) return false;
        if (!this.parameters.equals(nameAndSignature.parameters)) return false;
        return this.returnType.equals(nameAndSignature.returnType);
    }

    @Override
    public final int hashCode() {
        // Mixes class, name and parameters with multiplier 31, then adds the return type's hash.
        return this.returnType.hashCode() + StringUtils2.mixString((this.name.hashCode() + (this.className.hashCode() * 31)) * 31, this.parameters, 31);
    }

    @Override
    public final String toString() {
        // Lists all four inputs and ends with the return type and a closing parenthesis.
        return BuilderAppender.appendClosing(new StringBuilder("NameAndSignature(classInternalName=").append(this.className)
                .append(", name=").append(this.name).append(", parameters=").append(this.parameters)
                .append(", returnType="), this.returnType, ')');
    }
}
