/*
 * Draws one empty Card whose width is the given fraction of the parent lazy list's width.
 * HomeRowLambda uses it to build the placeholder row.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HomeItemsLambda(private val size : Float) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(modifier = with(scope) { Modifier.fillParentMaxWidth(size) }) {
        }
    }

}
