/*
 * Empty abstract base type, so subclasses inherit no state or methods.
 */
package com.cyralor.app.ui.auth;

public abstract class AuthState {
}
