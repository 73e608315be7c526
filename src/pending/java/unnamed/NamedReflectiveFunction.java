/*
 * AuthException subtype that passes its two strings and its HttpBody unchanged to the superclass
 * constructor.
 */
package unnamed;

public final class NamedReflectiveFunction extends AuthException {
    public NamedReflectiveFunction(String str, String str2, HttpBody httpBody) {
        super(str, str2, httpBody);
    }
}
