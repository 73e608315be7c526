/*
 * Unpacks an HttpCall's payload and detail into typed fields; values of other types throw
 * ClassCastException.
 */
package unnamed;

public final class AuthInfo {
    public final SessionData session;
    public final String detail;

    public AuthInfo(HttpCall result) {
        this.session = (SessionData)result.payload;
        this.detail = (String)result.detail;
    }
}
