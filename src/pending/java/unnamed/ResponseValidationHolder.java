/*
 * Static holder for a "ValidateMark" key typed with UnitValue, plus a named logger. If building
 * the full type reference throws, the key keeps only the class reference.
 */
package unnamed;

public abstract class ResponseValidationHolder {

    public static final PluginLogger LOGGER;

    public static final ContentTypeHolder VALIDATE_MARK;

    static {
        ClassRef classRef = TypeFactory.DEFAULT.classRefOf(UnitValue.class);
        TypeRef typeRef = null;
        try {
            typeRef = TypeFactory.typeRefOf(UnitValue.class);
        } catch (Throwable unused) {
        }
        VALIDATE_MARK = new ContentTypeHolder("ValidateMark", new TypeInfoHolder(classRef, typeRef));
        LOGGER = PluginLoggers.named("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
