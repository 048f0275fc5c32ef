/*
 * Failure state whose message AuthFragment shows in a dialog.
 */
package com.cyralor.app.ui.auth

data class LoginError(val message: String) : AuthState()
