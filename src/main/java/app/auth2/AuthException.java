/*
 * Checked exception for authentication failures, built from a message alone or a message with its
 * cause.
 */
package app.auth2;

public final class AuthException extends Exception {
    public AuthException(String m) {
        super(m);
    }

    public AuthException(String m, Throwable t) {
        super(m, t);
    }
}
