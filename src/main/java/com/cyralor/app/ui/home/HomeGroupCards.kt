package com.cyralor.app.ui.home

import androidx.compose.runtime.Composable
import app.navigation.ActionAdapter
import app.trail.Trail

/**
 * A trail of a home group (HomeGroupLambda: group 0 as rows, the others as cards), drawn by
 * FilterToggleContent of the same kind: the wide card while the group is expanded, else the card of
 * its horizontal row; a tap hands the trail to [handler].
 */
@Composable
internal fun HomeGroupRow(item: Any?, expanded: Boolean, handler: ActionAdapter) {
    FilterToggleContent(expanded, handler, 0)(item as Trail)
}

@Composable
internal fun HomeGroupCard(item: Any?, expanded: Boolean, handler: ActionAdapter) {
    FilterToggleContent(expanded, handler, 1)(item as Trail)
}
