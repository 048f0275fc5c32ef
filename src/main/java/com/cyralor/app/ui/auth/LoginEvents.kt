package com.cyralor.app.ui.auth

/** Email sign-in went through for the first time on this install: the login form leaves for main. */
object LoginSuccess : AuthState()

/** Email sign-in went through (not the first time): the login form leaves for main. */
object LoginCompleted : AuthState()

/** The sign-in steps' names (SignInContinuation) for the same two outcomes. */
typealias FirstTimeLogin = LoginSuccess
typealias LoginComplete = LoginCompleted
