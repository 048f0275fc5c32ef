package com.cyralor.app.ui.map

import androidx.compose.runtime.Composable

/** The fragment's own composable content: its map screen overlay. */
@Composable
fun MapFragment.MapContent() {
    MapScreen()
}
