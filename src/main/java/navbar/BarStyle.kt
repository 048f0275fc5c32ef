package navbar

import androidx.compose.runtime.Composable

/** Which bar the screen's bottom content sits above: the app's screens sit above the navigation bar. */
@Composable
fun rememberBarStyle(): String = "NavigationBar"
