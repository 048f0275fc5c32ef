package com.cyralor.app.ui.welcome

/** Welcome screen state: nobody is signed in, so the app goes on to AuthActivity. */
object AuthScreen : WelcomeScreenBase()
