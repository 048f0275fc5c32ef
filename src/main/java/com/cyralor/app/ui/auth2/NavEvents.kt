package com.cyralor.app.ui.auth2

/** After sign-in, a known user goes to the main screen. */
object MainNavEvent : AuthSeparatorBase()

/** After sign-in, a first-time user goes to the introduction (the main screen for now). */
object IntroNavEvent : AuthSeparatorBase()

/** Onboarding is done and the user is fetched: on to the main screen. */
object MainHomeEvent : AuthBaseState()
