/*
 * Carries user-facing error text, emitted as an auth event.
 */
package com.cyralor.app.ui.auth2

data class LoginError(val message: String) : AuthSeparatorBase()
