/*
 * Subclass of ur0 whose message-only constructor supplies code 0 and the unknown
 * clear-credential-state type.
 */
package unnamed;

public final class vr0 extends ur0 {
    public vr0(String message) {
        super(0, message, "android.credentials.ClearCredentialStateException.TYPE_UNKNOWN");
    }

    public vr0(int i, CharSequence message, String type) {
        super(i, message, type);
    }
}
