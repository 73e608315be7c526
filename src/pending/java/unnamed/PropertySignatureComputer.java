/*
 * Computes a property's JVM signature string once, in the constructor, and returns it from
 * asString. When the signature proto carries a method signature, its name and descriptor are
 * concatenated. Otherwise a getter signature is built from the field signature: the getter name,
 * an optional "$" suffix, "()" and the field descriptor. The suffix comes from the module name for
 * internal members of deserialized classes, or from the file part's class name for private members
 * in a package that has a facade class.
 */
package unnamed;

public final class PropertySignatureComputer extends LazyKt {
    public final PropertyDescriptor property;
    public final PropertyProto container;
    public final PropertySignatureProto proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final String signature;

    public PropertySignatureComputer(PropertyDescriptor propertyDescriptor, PropertyProto propertyProto, PropertySignatureProto signatureProto, NameResolver resolver, TypeTable table) {
        this.property = propertyDescriptor;
        this.container = propertyProto;
        this.proto = signatureProto;
        this.nameResolver = resolver;
        this.typeTable = table;
        String result;
        // Bit 4 of flags chooses the branch; for example, flags 5 takes the method signature and
        // flags 3 the field path.
        if ((signatureProto.flags & 4) == 4) {
            String string2 = resolver.getString(signatureProto.methodSignature.nameIndex);
            result = string2.concat(resolver.getString(signatureProto.methodSignature.descIndex));
        } else {
            ExtensionRegistry registry = SignatureDeserializer.EXTENSION_REGISTRY;
            FieldSignature fieldSignature = SignatureDeserializer.getFieldSignature(propertyProto, resolver, table, true);
            if (fieldSignature == null) {
                ErrorHelper.errorWith("No field signature for property: ", propertyDescriptor);
                // Without a field signature, construction cannot complete: errorWith is called
                // and, should it return, throw null raises a NullPointerException.
                throw null;
            }
            String name = fieldSignature.name;
            String desc = fieldSignature.desc;
            StringBuilder sb = new StringBuilder().append(AccessorNames.getterName(name));
            DeclarationDescriptor owner = propertyDescriptor.getContainingDeclaration();
            String suffix;
            if (Objects2.areEqual(propertyDescriptor.getVisibility(), Visibilities.INTERNAL) && owner instanceof DeserializedClassDescriptor) {
                ClassProto classProto = ((DeserializedClassDescriptor) owner).classProto;
                ProtoExtension extension = JvmExtensions.CLASS_MODULE_NAME;
                Number moduleNameIndex = (Integer) ProtoUtils.getExtensionOrNull(classProto, extension);
                // Without the module-name extension the module is taken as "main"; special
                // characters become underscores, and only the sanitized name follows "$".
                String moduleName = moduleNameIndex != null ? resolver.getString(moduleNameIndex.intValue()) : "main";
                RegexPattern sanitizer = NameSanitizer.SPECIAL_CHARS;
                String sanitized = sanitizer.pattern.matcher(moduleName).replaceAll("_");
                suffix = "$".concat(sanitized);
            } else if (Objects2.areEqual(propertyDescriptor.getVisibility(), Visibilities.PRIVATE) && owner instanceof PackageFragmentDescriptor) {
                ContainerSource source = ((DeserializedMemberDescriptor) propertyDescriptor).containerSource;
                if (source instanceof PackagePartSource) {
                    PackagePartSource partSource = (PackagePartSource) source;
                    if (partSource.facadeClassName != null) {
                        String internalName = partSource.className.getInternalName();
                        // Only the part after the last "/" of the internal class name is used, so
                        // "pkg/sub/FileKt" gives "$FileKt"; a name without "/" is used whole.
                        suffix = "$" + Name.identifier(StringsKt.substringAfterLast('/', internalName, internalName)).asString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            result = sb.append(suffix).append("()").append(desc).toString();
        }
        this.signature = result;
    }

    @Override
    public final String asString() {
        return this.signature;
    }
}
