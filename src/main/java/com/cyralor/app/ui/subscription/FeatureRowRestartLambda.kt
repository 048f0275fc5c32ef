package com.cyralor.app.ui.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ReviewUtils

/**
 * The restart block of a feature row (ReviewUtils.featureRow), as the Compose compiler generates it.
 * ValueContent kind 1 is the first commit's (still out of the build: its kind 0 calls a LinkText form
 * the subscription screens lack).
 */
class FeatureRowRestartLambda(
    private val text: String,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ReviewUtils.featureRow(n0.d_2.Y(changed or 1), defaults, modifier, text, composer)
    }
}
