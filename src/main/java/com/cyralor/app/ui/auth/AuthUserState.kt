package com.cyralor.app.ui.auth

/** LoginViewModel's name (authState) for the sign-in screen's notice states, [LoginNotice]. */
typealias AuthUserState = LoginNotice
