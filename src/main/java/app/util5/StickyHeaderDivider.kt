package app.util5

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The divider under a sticky section header of the profile list. */
@Composable
fun StickyHeaderDivider() {
    HorizontalDivider()
}
