/*
 * Wraps a non-empty string test as a one-argument function object, with reference metadata naming
 * isNotEmpty on kotlin.text.StringsKt.
 */
package unnamed;

// Function reference to StringUtil.isNotEmpty.
public final class NotEmptyCheck extends FunctionReferenceBase implements UnaryFunction {
    public static final NotEmptyCheck INSTANCE = new NotEmptyCheck(1, kotlin.text.StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public NotEmptyCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        String s = (String)p1;
        return s.length() > 0;
    }
}
