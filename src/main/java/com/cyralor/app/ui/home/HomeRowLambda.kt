/*
 * Fills a lazy row with exactly three HomeItemsLambda cards, all at the same width fraction.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.lazy.LazyListScope

internal class HomeRowLambda(
    private val size: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(3) {
            HomeItemsLambda(size)(this)
        }
    }
}
