package com.cyralor.app.ui.subscription

/** The paywall's activity clicks (close, open the sign-up options) stand under this name in the callers. */
typealias SubscriptionAction = ActivityAction
