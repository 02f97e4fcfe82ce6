/*
 * Immutable value holding a token, its expiration timestamp and an int response code. Equality,
 * hashing and text are each built from all three fields, and a response code of 0 is handled
 * separately in each.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TokenResult {
    public final String token;
    public final int responseCode;
    public final long tokenExpirationTimestamp;

    public TokenResult(String str, long j, int i) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = this.token;
            int code = this.responseCode;
            // Compares the token null-safely and the timestamp exactly. A code of 0 matches only
            // 0; any other code is compared through Exceptions.sameCode.
            return (str != null ? str.equals(tokenResult.token) : tokenResult.token == null) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp && (code == 0 ? tokenResult.responseCode == 0 : Exceptions.sameCode(code, tokenResult.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int hash = str == null ? 0 : str.hashCode();
        long j = this.tokenExpirationTimestamp;
        // Each step XORs in a field and multiplies by 1000003, and the long timestamp is folded to
        // an int by XORing its high and low halves. The code hash is XORed in last, and a code of
        // 0 contributes 0.
        int result = (((hash ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        int i = this.responseCode;
        return (i != 0 ? Exceptions.codeHash(i) : 0) ^ result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // 2 prints BAD_CONFIG, 3 prints AUTH_ERROR and 1 prints an empty string. 0 and any other
        // value print "null".
        sb.append(i != 0 ? i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "" : "null");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Starts a DrmEventDispatcher builder with its expiration timestamp set to 0.
     */
    public static DrmEventDispatcher empty() {
        DrmEventDispatcher builder = new DrmEventDispatcher((byte) 0, 0);
        builder.expirationTimestamp = 0L;
        return builder;
    }

}
