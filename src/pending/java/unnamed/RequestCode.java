/*
 * Immutable form state holding an email, a reset flag, a loading flag and an optional error
 * message, where the email must be non-null. copy rebuilds a state from an existing one using a
 * bit mask, and equality and hashing cover all four fields.
 */
package unnamed;

public final class RequestCode extends RequestCodeBase
{
    public final String email;
    public final boolean resetCode;
    public final boolean loading;
    public final String errorMessage;
    
    public RequestCode(final String email, final boolean resetCode, final boolean loading, final String errorMessage) {
        email.getClass();
        this.email = email;
        this.resetCode = resetCode;
        this.loading = loading;
        this.errorMessage = errorMessage;
    }
    
    /**
     * Always keeps the source email and always uses b2 for loading. Bit 0x2 keeps the source
     * resetCode instead of b, and bit 0x8 keeps the source errorMessage instead of s. For example,
     * n = 0x8 with b2 = true keeps the email and message, sets resetCode to b and sets loading to
     * true.
     */
    public static RequestCode copy(final RequestCode requestCode, final boolean b, final boolean b2, final String s, final int n) {
        String email = requestCode.email;
        boolean b3 = b;
        if ((n & 0x2) != 0x0) {
            b3 = requestCode.resetCode;
        }
        String s2 = s;
        if ((n & 0x8) != 0x0) {
            s2 = requestCode.errorMessage;
        }
        requestCode.getClass();
        email.getClass();
        return new RequestCode(email, b3, b2, s2);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RequestCode && EqualityHelper.areEqual((Object)this.email, (Object)((RequestCode)o).email) && this.resetCode == ((RequestCode)o).resetCode && this.loading == ((RequestCode)o).loading && EqualityHelper.areEqual((Object)this.errorMessage, (Object)((RequestCode)o).errorMessage));
    }
    
    @Override
    public final int hashCode() {
        // Starts from the email hash times 31, then folds in both flags before adding the error
        // message's hash, or 0 when it is null.
        final int combineBooleanHash = DataClassHelpers.combineBooleanHash(this.resetCode, this.email.hashCode() * 31, 31);
        final int combineBooleanHash2 = DataClassHelpers.combineBooleanHash(this.loading, combineBooleanHash, 31);
        final String errorMessage = this.errorMessage;
        return combineBooleanHash2 + ((errorMessage == null) ? 0 : errorMessage.hashCode());
    }
    
    @Override
    public final String toString() {
        return "RequestCode(email=" + this.email + ", resetCode=" + this.resetCode + ", loading=" + this.loading + ", errorMessage=" + this.errorMessage + ")";
    }
}
