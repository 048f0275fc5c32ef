// Stands in for `app.layout.boundsInRoot`: compose-ui's LayoutCoordinates.boundsInRoot() under a made-up package.
package app.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot as libraryBoundsInRoot

fun LayoutCoordinates.boundsInRoot(): Rect = libraryBoundsInRoot()
