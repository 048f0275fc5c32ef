package com.cyralor.app.ui.subscription

/**
 * The restart block of a feature row (ReviewUtils.featureRow), as ReviewUtils names it: ValueContent
 * kind 1 (its text, modifier, changed and defaults constructor).
 */
typealias FeatureRowRestartLambda = ValueContent
