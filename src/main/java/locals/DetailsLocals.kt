package locals

import androidx.compose.runtime.compositionLocalOf

/** Whether a route's details sheet shows its full details (chips and rows) or only its title and notice. */
val LocalDetailsEnabled = compositionLocalOf { true }
