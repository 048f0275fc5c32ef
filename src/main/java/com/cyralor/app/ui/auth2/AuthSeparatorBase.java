package com.cyralor.app.ui.auth2;

/**
 * Declares no members; it only gives related types a common supertype.
 */
public abstract class AuthSeparatorBase {
}
