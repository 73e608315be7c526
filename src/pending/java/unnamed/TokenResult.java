/*
 * Value type holding a token, its expiration timestamp and an int response code. A code of 0 is
 * treated as absent by equals and hashCode, and toString prints readable names for codes 1–3.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof TokenResult) {
                TokenResult tokenResult = (TokenResult) obj;
                String str = tokenResult.token;
                String str2 = this.token;
                // Null tokens compare equal only to other null tokens, and the timestamps must
                // match exactly.
                if ((str2 == null ? str == null : str2.equals(str)) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                    int i = tokenResult.responseCode;
                    int i2 = this.responseCode;
                    // A code of 0 matches only another 0; any other code is compared through
                    // Outlines.valuesEqual.
                    if (i2 == 0 ? i == 0 : Outlines.valuesEqual(i2, i)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.token;
        long j = this.tokenExpirationTimestamp;
        int i = this.responseCode;
        // Uses the 1000003 multiply-and-xor scheme over the token, the timestamp folded from 64 to
        // 32 bits, and the code; a null token and a code of 0 each contribute 0.
        return ((((1000003 ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ (i != 0 ? Outlines.valueHash(i) : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR, and any other value, including
        // 0, prints null.
        sb.append(i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
