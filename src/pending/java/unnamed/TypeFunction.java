/*
 * Callback whose behavior is chosen by kind: 0 casts the argument to ValueElement, 1 adds a
 * Spliterator signature to a SignatureBuilder, and any other kind tests a QualifiedName.
 */
package unnamed;

public final class TypeFunction implements Callback2 {
    public final int kind;

    public TypeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return (ValueElement) obj;
            case 1:
                SignatureBuilder builder = (SignatureBuilder) obj;
                builder.getClass();
                // Registers java/util/Spliterator with two STANDARD qualifiers and then returns
                // Unit.
                builder.addSignature("java/util/".concat("Spliterator"), new TypeQualifier[]{TypeQualifiers.STANDARD, TypeQualifiers.STANDARD});
                return Unit.INSTANCE;
            default:
                QualifiedName name = (QualifiedName) obj;
                Boolean bool = null;
                if (name != null) {
                    // Returns true when the name differs from BuiltinNames.FILTERED_NAME; a null
                    // name is reported, and null is returned.
                    bool = Boolean.valueOf(true ^ name.equals(BuiltinNames.FILTERED_NAME));
                } else {
                    ErrorReporter.failArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return bool;
        }
    }
}
