package com.cyralor.app.ui.auth;

/**
 * Declares no members; it only serves as a type to implement.
 */
public interface AuthListener {
}
