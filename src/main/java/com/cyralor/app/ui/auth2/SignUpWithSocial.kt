/*
 * Provider name and profile details used to start sign-up after a social login.
 */
package com.cyralor.app.ui.auth2

data class SignUpWithSocial(
        val socialType: String,
        val name: String,
        val email: String,
        val socialId: String
) : AuthSeparatorBase()
