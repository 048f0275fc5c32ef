/*
 * Empty abstract base for signup errors, so subclasses inherit no members.
 */
package com.cyralor.app.ui.auth.signup;

public abstract class SignupError {
}
