/*
 * Wraps one token string as a value object: equality, hash code and the text form all come from
 * that single field through the Objects helpers, so two instances with equal tokens (or both null)
 * are equal.
 */
package app.strings5;

import com.google.android.gms.common.internal.Objects;

public class AuthToken {
    public String token;

    public AuthToken(String token) {
        this.token = token;
    }

    public boolean equals(Object o) {
        if (!(o instanceof AuthToken)) {
            return false;
        }
        return Objects.equal(token, ((AuthToken) o).token);
    }

    public int hashCode() {
        return Objects.hashCode(token);
    }

    public String toString() {
        return Objects.toStringHelper(this).add("token", token).toString();
    }
}
