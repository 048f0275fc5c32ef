// Stands in for androidx.compose.ui.layout.LayoutCoordinates under the made-up name app.layout.PointerChange
// (its members in their compiled forms are in stubs/app/callback/LibraryMembers.kt, next to the callers).
package app.layout

import androidx.compose.ui.layout.LayoutCoordinates

typealias PointerChange = LayoutCoordinates
