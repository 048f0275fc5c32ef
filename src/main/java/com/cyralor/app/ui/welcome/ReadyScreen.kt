package com.cyralor.app.ui.welcome

/** Welcome screen state: start-up is done, so the app goes on to the upgrade or main screen. */
object ReadyScreen : WelcomeScreenBase()
