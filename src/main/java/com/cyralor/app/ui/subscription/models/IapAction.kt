package com.cyralor.app.ui.subscription.models

/** What the paywall screen asks its view model to do is the view model's action (Init, Skip, Purchase). */
typealias IapAction = billing.Action
