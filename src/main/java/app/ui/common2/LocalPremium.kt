package app.ui.common2

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the signed-in user has the paid plan; false until a screen provides the subscription state. */
val LocalPremium = staticCompositionLocalOf { false }
