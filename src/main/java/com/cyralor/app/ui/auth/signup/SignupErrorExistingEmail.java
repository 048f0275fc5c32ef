/*
 * An error with no fields, so every instance is equal to every other, has the same fixed hash, and
 * prints the duplicate-email message.
 */
package com.cyralor.app.ui.auth.signup;

public final class SignupErrorExistingEmail extends SignupError {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignupErrorExistingEmail)) return false;
        SignupErrorExistingEmail that = (SignupErrorExistingEmail) other;
        // There are no fields to compare, so any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps the hash consistent with equals for all instances.
        return 1730117905;
    }

    @Override
    public final String toString() {
        return "SignupError(message=A user with that email already exists.)";
    }
}
