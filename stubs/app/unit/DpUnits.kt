// Stands in for `app.unit.dp`: compose-ui's Int.dp under a made-up package.
package app.unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp as libraryDp

val Int.dp: Dp get() = libraryDp
