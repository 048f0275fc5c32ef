package bars

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The bar style's name, as rememberBarStyle gives it. */
fun barStyleName(style: String): String = style

/** The background of content above a bar of this style: the navigation bar's container colour. */
@Composable
fun barBackground(style: String): Color =
    if (style == "NavigationBar") MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surface
