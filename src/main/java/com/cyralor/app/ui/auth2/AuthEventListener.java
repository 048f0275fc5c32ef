package com.cyralor.app.ui.auth2;

/**
 * Declares no members; it only serves as a type to implement.
 */
public interface AuthEventListener {
}
